/*
 * Converts RebateLabel to and from a JSON object with the keys type and outID, sharing one Int
 * adapter for both. Reading matches keys by their index in the options table, skips unknown keys,
 * and builds the object only after the whole JSON object has been consumed. Both keys are
 * required, so their absence is tracked through null locals rather than a bit mask. Writing always
 * emits both keys in table order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class RebateLabelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RebateLabel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "outID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "type")

    /**
     * 33 is the exact length: 21 for the prefix, 11 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("RebateLabel").append(')')
    }

    override fun fromJson(reader: JsonReader): RebateLabel {
        // Null here means the key has not been seen yet; a later duplicate key overwrites the
        // earlier value.
        var type: Int? = null
        var outID: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    outID = intAdapter.fromJson(reader)
                    if (outID == null) {
                        throw Util.unexpectedNull("outID", "outID", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RebateLabel(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            outID = outID ?: throw Util.missingProperty("outID", "outID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RebateLabel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)

        writer.name("outID")
        intAdapter.toJson(writer, value_.outID)

        writer.endObject()
    }
}
