/*
 * Reads and writes GetTogetherAllocationDetailRv as a JSON object with the keys data, message and
 * status. data goes through the constructor, and mask0 decides between a direct call and a cached
 * reflective call that supplies the declared default when data is missing. message and status are
 * assigned to the resulting object afterwards. The nested TogetherAllocateDetail is handled by
 * whatever adapter Moshi returns for that type.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetTogetherAllocationDetailRvJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetTogetherAllocationDetailRv>() {
    /**
     * The index order matters: selectName returns 0, 1 or 2 for these keys and -1 for anything
     * else, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableTogetherAllocateDetailAdapter:
            JsonAdapter<TogetherAllocateDetail?> = moshi.adapter(TogetherAllocateDetail::class.java,
        emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "status")

    /**
     * The constructor is filled in on the first reflective build and reused afterwards, and
     * Volatile lets other threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<GetTogetherAllocationDetailRv>? = null

    /**
     * 51 is the exact length of the result: 21 for the prefix, 29 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GetTogetherAllocationDetailRv").append(')') }

    override fun fromJson(reader: JsonReader): GetTogetherAllocationDetailRv {
        var mask0 = -1
        var data: TogetherAllocateDetail? = null
        var message: String? = null
        var status: Boolean?  = null
        var mask=0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableTogetherAllocateDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // message is tracked apart from mask0 because it is not a constructor
                    // parameter. The flag lets a JSON null replace the message, while a missing
                    // key keeps the value the object starts with.
                    mask=mask or 0x01
                }
                2 -> {
                    status = booleanAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 of mask0 is ever cleared, so this test is true exactly when data appeared,
        // even if its value was JSON null.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            GetTogetherAllocationDetailRv(
                data = data
            ).apply {
                if (mask and 0x01 != 0)this.message=message
                this.status = status ?: this.status
            }
        } else {

            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<GetTogetherAllocationDetailRv> = this.constructorRef ?:
                GetTogetherAllocationDetailRv::class.java.getDeclaredConstructor(
                    TogetherAllocateDetail::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            localConstructor.newInstance(
                data,
                mask0,
                null
            ).also {
                if (mask and 0x01 != 0)it.message=message
                // When the status key is missing, status is still null here, so the elvis operator
                // keeps the object's own value instead of assigning null.
                it.status = status ?: it.status
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetTogetherAllocationDetailRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableTogetherAllocateDetailAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
