/*
 * Reads and writes ReceiptPayAccount as a JSON object through Moshi. Names are matched by index
 * against an options table, and values are decoded by per-type adapters into locals. The
 * ReceiptPayAccount is built only after the object has closed, and both fields are required and
 * non-null.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class ReceiptPayAccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceiptPayAccount>() {
    /**
     * Index 0 is accountID and index 1 is total, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountID", "total")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "accountID")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "total")

    override fun toString(): String = "GeneratedJsonAdapter(ReceiptPayAccount)"

    override fun fromJson(reader: JsonReader): ReceiptPayAccount {
        var accountID: Int? = null
        var total: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null in either field throws at once, while a missing field throws only
                // after endObject.
                0 -> accountID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountID",
                        "accountID", reader)
                1 -> total = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                -1 -> {
                    // Unknown names are skipped together with their values, so extra keys do not
                    // cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"total":5} gets through the loop but throws missingProperty for accountID
        // here.
        return ReceiptPayAccount(
            accountID = accountID ?: throw Util.missingProperty("accountID", "accountID", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    /**
     * Both fields are written in a fixed order, and a null value_ throws instead of being written
     * as null.
     */
    override fun toJson(writer: JsonWriter, value_: ReceiptPayAccount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountID")
        intAdapter.toJson(writer, value_.accountID)
        writer.name("total")
        bigDecimalAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
