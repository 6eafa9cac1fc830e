/*
 * Converts ReportReceiptTotalInfo to and from a JSON object with four BigDecimal keys, all sharing
 * one BigDecimal adapter taken from the Moshi instance. fromJson reads the keys in any order,
 * skips unknown ones and clears one mask bit per key it sees. If every key appears it calls the
 * primary constructor. Otherwise it passes the mask to Kotlin's default-argument constructor,
 * found by reflection and cached, so each missing total becomes BigDecimal.ZERO.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ReportReceiptTotalInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportReceiptTotalInfo>() {
    /**
     * selectName returns a name's index in this list, 0 to 3, and each when branch below is tied
     * to one of those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("advanceTotal",
            "beforeReceivableBalance", "endReceivableBalance", "receivableTotal")

    /**
     * One adapter serves all four properties because they share the type BigDecimal; the last
     * argument only names the property for error messages.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "advanceTotal")

    /**
     * Caches the reflective constructor after its first lookup; volatile publishes it to other
     * threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReportReceiptTotalInfo>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ReportReceiptTotalInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ReportReceiptTotalInfo {
        var advanceTotal: BigDecimal? = null
        var beforeReceivableBalance: BigDecimal? = null
        var endReceivableBalance: BigDecimal? = null
        var receivableTotal: BigDecimal? = null
        // -1 has every bit set; bits 0 to 3 are cleared as advanceTotal, beforeReceivableBalance,
        // endReceivableBalance and receivableTotal are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped along with their whole value, so extra fields
                    // never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key with a JSON null value throws a JsonDataException, because the
                    // property is non-null and only a missing key gets the ZERO default.
                    advanceTotal = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("advanceTotal", "advanceTotal", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    beforeReceivableBalance = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("beforeReceivableBalance",
                                    "beforeReceivableBalance", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    endReceivableBalance = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("endReceivableBalance", "endReceivableBalance",
                                    reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    receivableTotal = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("receivableTotal", "receivableTotal", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits are cleared. For example, if only advanceTotal
        // arrives, mask0 is 0xfffffffe, so the else branch runs and the other three totals become
        // ZERO.
        if (mask0 == 0xfffffff0.toInt()) {
            // Every variable was assigned a non-null value when its bit was cleared, so these
            // assertions hold on this branch.
            return ReportReceiptTotalInfo(
                    advanceTotal = advanceTotal!!,
                    beforeReceivableBalance = beforeReceivableBalance!!,
                    endReceivableBalance = endReceivableBalance!!,
                    receivableTotal = receivableTotal!!
            )
        } else {
            val localConstructor: Constructor<ReportReceiptTotalInfo> = this.constructorRef ?:
                    ReportReceiptTotalInfo::class.java.getDeclaredConstructor(BigDecimal::class.java,
                            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Variables for absent keys are still null here, but their mask bits are set, so the
            // constructor replaces them with ZERO.
            return localConstructor.newInstance(advanceTotal,
                    beforeReceivableBalance,
                    endReceivableBalance,
                    receivableTotal,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReportReceiptTotalInfo?) {
        // Null values are refused; a nullSafe() wrapper is needed to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four keys are written every time, in a fixed order.
        writer.name("advanceTotal")
        bigDecimalAdapter.toJson(writer, value_.advanceTotal)
        writer.name("beforeReceivableBalance")
        bigDecimalAdapter.toJson(writer, value_.beforeReceivableBalance)
        writer.name("endReceivableBalance")
        bigDecimalAdapter.toJson(writer, value_.endReceivableBalance)
        writer.name("receivableTotal")
        bigDecimalAdapter.toJson(writer, value_.receivableTotal)
        writer.endObject()
    }
}
