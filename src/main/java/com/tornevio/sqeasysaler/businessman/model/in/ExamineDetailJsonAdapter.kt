/*
 * Reads and writes ExamineDetail as a JSON object with the keys detailID and examineQty. The
 * number values are delegated to Int and BigDecimal adapters taken from Moshi. On read, both keys
 * are required and must not be null, and unknown keys are skipped. On write, both keys are emitted
 * in the same order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

@Suppress("DEPRECATION")
@OptIn(ExperimentalStdlibApi::class)
class ExamineDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExamineDetail>() {

    /**
     * Index 0 selects detailID and index 1 selects examineQty, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("detailID", "examineQty")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "detailID")

    /**
     * The Moshi instance supplies this adapter, so whichever BigDecimal adapter it holds sets how
     * quantities are parsed and written.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "examineQty")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ExamineDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): ExamineDetail {
        reader.beginObject()
        var detailID: Int? = null
        var examineQty: BigDecimal? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    detailID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailID", "detailID", reader)
                }
                1 -> {
                    examineQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examineQty", "examineQty", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value lets unknown keys pass without an
                    // error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty here, and an empty object fails on
        // detailID first.
        return ExamineDetail(
            detailID = detailID ?: throw Util.missingProperty("detailID", "detailID", reader),
            examineQty = examineQty ?: throw Util.missingProperty("examineQty", "examineQty", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExamineDetail?) {
        if (value_ == null) {
            // The non-null root object is required here, so nullable values must go through
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("detailID")
        intAdapter.toJson(writer, value_.detailID)
        writer.name("examineQty")
        bigDecimalAdapter.toJson(writer, value_.examineQty)
        writer.endObject()
    }
}
