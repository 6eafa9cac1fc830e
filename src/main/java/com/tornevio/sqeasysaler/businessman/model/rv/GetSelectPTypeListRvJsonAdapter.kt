/*
 * Reads and writes GetSelectPTypeListRv JSON, nesting the page adapter under data. It also handles
 * message and status, which the class inherits rather than takes in its constructor. fromJson
 * builds the object from data first, through either the plain constructor or a cached reflective
 * one. It then assigns message and status only when their keys were seen. toJson always writes the
 * three keys in order and refuses a null root.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetSelectPTypeListRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetSelectPTypeListRv>() {
    /**
     * Indexes follow this order: 0 data, 1 message, 2 status; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "message",
            "status")

    private val nullableGetSelectPTypeListDataAdapter: JsonAdapter<GetSelectPTypeListData?> =
            moshi.adapter(GetSelectPTypeListData::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetSelectPTypeListRv>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetSelectPTypeListRv)"

    override fun fromJson(reader: JsonReader): GetSelectPTypeListRv {
        var data: GetSelectPTypeListData? = null
        var message: String? = null
        // Tracks presence separately because an explicit null message and an absent key both leave
        // message null, but only the former should overwrite the inherited value.
        var messageSet = false
        var status: Boolean? = null
        // Only the lowest bit matters here, for data, the sole constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableGetSelectPTypeListDataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                2 -> {
                    status = booleanAdapter.fromJson(reader)
                    // An explicit null status fails parsing; an absent key leaves status null and
                    // the inherited value untouched.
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
        // When data was read the mask is 0xfffffffe; otherwise it stays -1 and the defaults
        // constructor sets data to its default null.
        @Suppress("UNCHECKED_CAST")
        val result = if (mask0 == 0xfffffffe.toInt()) {
            GetSelectPTypeListRv(data)
        } else {
            val localConstructor: Constructor<GetSelectPTypeListRv> =
                constructorRef ?:
                GetSelectPTypeListRv::class.java.getDeclaredConstructor(GetSelectPTypeListData::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            localConstructor.newInstance(
                data,
                mask0,
                null)
        }
        // Assigned after construction since message and status are not constructor parameters of
        // this class.
        if (messageSet) {
            result.message = message
        }
        status?.let { result.status = it }
        return result
    }

    override fun toJson(writer: JsonWriter, value: GetSelectPTypeListRv?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableGetSelectPTypeListDataAdapter.toJson(writer, value.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
