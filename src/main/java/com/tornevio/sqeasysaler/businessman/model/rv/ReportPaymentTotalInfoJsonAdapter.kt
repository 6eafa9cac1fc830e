/*
 * Converts ReportPaymentTotalInfo to and from a JSON object through Moshi's streaming reader and
 * writer. Reading matches each key against a fixed name table, decodes amounts through one shared
 * BigDecimal adapter, skips unknown keys and sets any absent amount to zero. Writing emits all
 * four keys in the same order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class ReportPaymentTotalInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportPaymentTotalInfo>() {
    /**
     * The order here fixes the indexes selectName returns, 0 for advancePayTotal through 3 for
     * payableTotal, which the branches in fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("advancePayTotal",
        "beforePayableBalance", "endPayableBalance", "payableTotal")

    /**
     * One adapter serves all four amounts because they share the BigDecimal type.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "advancePayTotal")

    override fun toString(): String = "GeneratedJsonAdapter(ReportPaymentTotalInfo)"

    override fun fromJson(reader: JsonReader): ReportPaymentTotalInfo {
        // Null here means the key never appeared, which later becomes zero.
        var advancePayTotal: BigDecimal? = null
        var beforePayableBalance: BigDecimal? = null
        var endPayableBalance: BigDecimal? = null
        var payableTotal: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with an explicit null throws rather than defaulting, unlike a
                // missing key.
                0 -> advancePayTotal = bigDecimalAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("advancePayTotal", "advancePayTotal", reader)
                1 -> beforePayableBalance = bigDecimalAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("beforePayableBalance", "beforePayableBalance", reader)
                2 -> endPayableBalance = bigDecimalAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("endPayableBalance", "endPayableBalance", reader)
                3 -> payableTotal = bigDecimalAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("payableTotal", "payableTotal", reader)
                -1 -> {
                    // Keys outside the table come back as -1, and both name and value are consumed
                    // so parsing can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input holding only payableTotal and one unknown key, the result carries that
        // payableTotal and zero for the other three.
        return ReportPaymentTotalInfo(
                advancePayTotal?:BigDecimal.ZERO,
                beforePayableBalance?:BigDecimal.ZERO,
                endPayableBalance?:BigDecimal.ZERO,
                payableTotal?:BigDecimal.ZERO
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReportPaymentTotalInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")
        }
        writer.beginObject()
        writer.name("advancePayTotal")
        bigDecimalAdapter.toJson(writer, value_.advancePayTotal)
        writer.name("beforePayableBalance")
        bigDecimalAdapter.toJson(writer, value_.beforePayableBalance)
        writer.name("endPayableBalance")
        bigDecimalAdapter.toJson(writer, value_.endPayableBalance)
        writer.name("payableTotal")
        bigDecimalAdapter.toJson(writer, value_.payableTotal)
        writer.endObject()
    }
}
