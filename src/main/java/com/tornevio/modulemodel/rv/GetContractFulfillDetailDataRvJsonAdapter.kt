/*
 * Converts GetContractFulfillDetailDataRv to and from a JSON object with the keys data, message
 * and status, each value handled by an adapter taken from Moshi. Reading gathers the values,
 * builds the object from data alone, then assigns message and status as properties. Writing emits
 * all three keys in a fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetContractFulfillDetailDataRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetContractFulfillDetailDataRv>()
{
    /**
     * The index of each name here is what selectName returns below, so this order must match the
     * when branches 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableGetContractFulfillDetailRvAdapter: JsonAdapter<GetContractFulfillDetailRv?> = moshi.adapter(GetContractFulfillDetailRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

    /**
     * Holds the constructor after the first reflective lookup; volatile so other threads see it,
     * and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetContractFulfillDetailDataRv>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("GetContractFulfillDetailDataRv").append(')') }

    override fun fromJson(reader: JsonReader): GetContractFulfillDetailDataRv
    {
        var data: GetContractFulfillDetailRv? = null
        var message: String? = null
        var status: Boolean? = null

        reader.beginObject()
        // A cleared bit marks a constructor parameter that was read from the JSON
        var mask = -1
        // Tracks whether the key was present, apart from its value, so an explicit JSON null
        // replaces the default message while a missing key keeps it.
        var `message$isSet` = false

        while (reader.hasNext())
        {
            when (reader.selectName(options))
            {
                -1 ->
                {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                {
                    data = nullableGetContractFulfillDetailRvAdapter.fromJson(reader)
                    mask = mask and 0b1.inv()}

                1 ->
                {
                    message = nullableStringAdapter.fromJson(reader)
                    `message$isSet` = true
                }

                2 ->
                {
                    // A JSON null for status fails here with the key name, because the property is
                    // a non-null Boolean.
                    status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
            }
        }

        reader.endObject()
        // If data was read, bit 0 of -1 is cleared, giving -2, and the plain constructor is used;
        // otherwise the mask is passed so that data takes its default value.
        val newInstance: GetContractFulfillDetailDataRv = when (mask)
        {
            -2 -> GetContractFulfillDetailDataRv(data)
            else ->
            {
                val localConstructor: Constructor<GetContractFulfillDetailDataRv> = this.constructorRef ?: GetContractFulfillDetailDataRv::class.java.getDeclaredConstructor(GetContractFulfillDetailRv::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                localConstructor.newInstance(data, mask, null)
            }
        }

        if (`message$isSet`)
        {
            newInstance.message = message
        }

        // A missing status key leaves the value the constructor set.
        newInstance.status = status ?: newInstance.status

        return newInstance
    }

    override fun toJson(writer: JsonWriter, value_: GetContractFulfillDetailDataRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableGetContractFulfillDetailRvAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

}
