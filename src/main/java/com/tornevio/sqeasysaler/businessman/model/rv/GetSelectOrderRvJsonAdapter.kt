/*
 * Serializes GetSelectOrderRv to a JSON object with data, message and status and rebuilds it from
 * one through Moshi. fromJson reads the keys in any order and tracks which were seen. It then
 * builds the object and applies message and status only if they were present. Whether the data key
 * appeared is recorded as bit 0 of a mask. That bit picks either the direct constructor or a
 * cached reflective defaults constructor.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetSelectOrderRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetSelectOrderRv>() {
    /**
     * Matching names against this fixed list lets the reader recognise keys without decoding each
     * one to a string.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableSelectOrderRvAdapter: JsonAdapter<SelectOrderRv?> =
            moshi.adapter(SelectOrderRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetSelectOrderRv>? = null
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GetSelectOrderRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetSelectOrderRv {
        var result: GetSelectOrderRv
        var mask = -1
        var data: SelectOrderRv? = null
        var message: String? = null
        var messageSet = false
        var status: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unlisted key both the name and the value must be consumed, or the
                    // next hasNext and selectName would see the leftover value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableSelectOrderRvAdapter.fromJson(reader)
                    // Clear bit 0: "data" was present, so its default is not used
                    mask = mask and (1.inv())
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                2 -> {
                    status = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)
                }
            }
        }
        reader.endObject()
        // mask -2 means data was read, so every constructor argument is known and no reflection is
        // needed.
        if (mask == -2) {
            result = GetSelectOrderRv(data)
        } else {
            @Suppress("UNCHECKED_CAST") var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef = GetSelectOrderRv::class.java.getDeclaredConstructor(SelectOrderRv::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            result = constructorRef.newInstance(data, mask, null)
        }
        // An absent message leaves the constructed value, while an explicit null clears it.
        if (messageSet) {
            result.message = message
        }
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetSelectOrderRv?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null data or message is still passed to its nullable adapter, and the writer's own
        // null setting decides whether the key appears.
        writer.name("data")
        nullableSelectOrderRvAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
