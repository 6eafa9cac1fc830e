/*
 * Converts GetOrderSettingRv to and from a JSON object keyed data, message and status. fromJson
 * gathers the values in one pass and notes which keys were present. It builds the object through
 * the plain constructor when data was read, or otherwise through a reflective defaults constructor
 * that is looked up once. message and status are then applied to the built object.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOrderSettingRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetOrderSettingRv>() {
    /**
     * Positions 0, 1 and 2 here are the values selectName returns, and they must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableOrderSettingDataAdapter: JsonAdapter<OrderSettingData?> =
        moshi.adapter(OrderSettingData::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "status")

    /**
     * Holds the defaults constructor once a read without data has looked it up; until then it is
     * null.
     */
    @Volatile
    private var constructorRef: Constructor<GetOrderSettingRv>? = null

    /**
     * The buffer size of 39 is 21 characters of prefix, plus 17 for the type name, plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GetOrderSettingRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetOrderSettingRv {
        var data: OrderSettingData? = null
        var message: String? = null
        var messageSet = false
        var status: Boolean? = null
        // A mask of -1 means every parameter uses its default; only bit 0, which belongs to data,
        // is ever cleared below.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options list are dropped with their values rather than
                    // causing an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableOrderSettingDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // The flag, not the value, decides the later assignment, because a null
                    // message read from JSON still counts as given.
                    messageSet = true
                }
                // A null status in the JSON raises an error naming the status field and the
                // reader's position.
                2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
            }
        }
        reader.endObject()
        
        // When -2 is reached, data was present, even if it was null, so no default is needed and
        // no reflection is used.
        if (mask0 == 0xfffffffe.toInt()) {
            return GetOrderSettingRv(data).also {
                if (messageSet) it.message = message
                it.status = status ?: it.status
            }
        }
        // The parameters are the data type, the int mask and a marker type; concurrent first calls
        // may each run this lookup.
        val localConstructor = constructorRef ?: GetOrderSettingRv::class.java.getDeclaredConstructor(
            OrderSettingData::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        }
        // Passing the mask with bit 0 set makes the constructor substitute data's declared default
        // for the null given here.
        return localConstructor.newInstance(data, mask0, null).also {
            if (messageSet) it.message = message
            it.status = status ?: it.status
        }
    }

    override fun toJson(writer: JsonWriter, value: GetOrderSettingRv?) {
        // Null input is rejected outright; a caller writing nullable values must wrap this adapter
        // with nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        nullableOrderSettingDataAdapter.toJson(writer, value.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
