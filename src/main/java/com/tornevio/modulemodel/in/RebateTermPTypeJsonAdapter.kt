/*
 * Reads and writes RebateTermPType as a JSON object with the two int keys outID and outType.
 * fromJson loops over the keys, keeps each int in a local with a seen flag and skips unknown keys.
 * It constructs the object only after endObject, so a missing key raises Moshi's missing-property
 * error. toJson writes both keys in the same order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RebateTermPTypeJsonAdapter(moshi: Moshi) : JsonAdapter<RebateTermPType>() {

    /**
     * selectName returns 0 for outID and 1 for outType, and the when branches in fromJson rely on
     * these indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "outID",
        "outType"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        kotlin.collections.emptySet(), "outID")

    /**
     * 37 is the exact length: 21 prefix characters, 15 for RebateTermPType and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RebateTermPType").append(')')
    }

    override fun fromJson(reader: JsonReader): RebateTermPType {
        var outID: Int? = null
        var outIDSet = false
        var outType: Int? = null
        var outTypeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here instead of being stored, so outID is non-null
                    // whenever outIDSet is true.
                    outID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("outID", "outID", reader)
                    outIDSet = true
                }
                1 -> {
                    outType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("outType", "outType", reader)
                    outTypeSet = true
                }
            }
        }
        reader.endObject()

        return RebateTermPType(
            outID = if (outIDSet) { outID!! } else { throw Util.missingProperty("outID", "outID", reader) },
            outType = if (outTypeSet) { outType!! } else { throw Util.missingProperty("outType", "outType", reader) }
        )
    }

    override fun toJson(writer: JsonWriter, value_: RebateTermPType?) {
        // Null input is refused; callers that need null written must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("outID")
        intAdapter.toJson(writer, value_.outID)
        writer.name("outType")

        intAdapter.toJson(writer, value_.outType)
        writer.endObject()
    }
}
