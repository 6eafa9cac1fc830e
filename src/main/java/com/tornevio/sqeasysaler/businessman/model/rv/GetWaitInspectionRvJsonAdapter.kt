/*
 * Converts between JSON objects keyed data, message and status and GetWaitInspectionRv instances
 * through Moshi. fromJson matches each key by its position in options and hands the value to a
 * per-field adapter fetched from the Moshi instance once, at construction. It also records which
 * keys appeared. Only data is passed to a constructor, while message and status are assigned on
 * the built object afterwards. toJson writes the same three keys back in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetWaitInspectionRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetWaitInspectionRv>() {
    /**
     * Index order must match the when branches in fromJson: 0 is data, 1 is message, 2 is status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableWaitInspectionRvAdapter: JsonAdapter<WaitInspectionRv?> =
        moshi.adapter(WaitInspectionRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetWaitInspectionRv>? = null

    /**
     * Capacity 41 is the exact length: 21 characters of prefix, 19 of type name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("GetWaitInspectionRv").append(')') }

    override fun fromJson(reader: JsonReader): GetWaitInspectionRv {
        var data: WaitInspectionRv? = null
        var message: String? = null
        var status: Boolean? = null
        var mask0 = -1
        var message_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    data = this.nullableWaitInspectionRvAdapter.fromJson(reader)
                    // -1 and 0xFFFFFFFE gives -2, which clears bit 0 to record that data was
                    // present, even when its JSON value was null.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    message = this.nullableStringAdapter.fromJson(reader)
                    message_set = true
                }
                2 -> {
                    status = this.booleanAdapter.fromJson(reader)
                    // The Boolean adapter yields null for a JSON null, and because status is
                    // non-nullable, this throws a JsonDataException naming the field and path.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: GetWaitInspectionRv
        if (mask0 == 0xFFFFFFFE.toInt()) {
            result = GetWaitInspectionRv(
                data = data
            )
        } else {
            // Runs when data was absent: Kotlin's synthetic constructor takes the data value, the
            // mask and a marker, and since bit 0 of -1 is set, the passed null is ignored in
            // favour of data's declared default.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor = GetWaitInspectionRv::class.java.getDeclaredConstructor(
                    WaitInspectionRv::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            result = localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
        if (message_set) {
            result.message = message
        }
        // An absent status key leaves whatever value the object held after construction.
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetWaitInspectionRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableWaitInspectionRvAdapter.toJson(writer, value_.data)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        this.booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
