/*
 * Converts WealthDetail to and from a JSON object with the keys total, accountBalance, stockTotal,
 * arDebt and apDebt. All five go through one BigDecimal adapter taken from Moshi. Because the
 * properties are non-null, fromJson rejects an explicit JSON null for any of them, and it tracks
 * the keys it has seen in a bit mask. When all five keys appear, the plain constructor is used.
 * Otherwise a cached reflective default-arguments constructor fills the missing amounts with zero.
 * toJson writes the five amounts in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class WealthDetailJsonAdapter(moshi: Moshi) : JsonAdapter<WealthDetail>() {
    /**
     * The indices 0 to 4 that selectName returns follow this order and must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total",
    "accountBalance",
    "stockTotal",
    "arDebt",
    "apDebt")

    /**
     * One adapter serves all five fields; it can still return null for a JSON null, which fromJson
     * checks on every read.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java,
    emptySet(), "total")

    /**
     * Filled on the first parse that lacks a key, then reused.
     */
    @Volatile private var constructorRef: Constructor<WealthDetail>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("WealthDetail").append(')') }

    override fun fromJson(reader: JsonReader): WealthDetail {
        // The locals are nullable so that "not seen yet" can be held until the object ends.
        var total: BigDecimal? = null
        var accountBalance: BigDecimal? = null
        var stockTotal: BigDecimal? = null
        var arDebt: BigDecimal? = null
        var apDebt: BigDecimal? = null
        // Each key clears one bit: total 1, accountBalance 2, stockTotal 4, arDebt 8, apDebt 0x10.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {

                    // A JSON null throws here and aborts the whole parse, instead of putting null
                    // into a non-null property.
                    total = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                            "total", reader)

                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    accountBalance = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountBalance",
                            "accountBalance", reader)

                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    stockTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockTotal",
                            "stockTotal", reader)

                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    arDebt = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arDebt",
                            "arDebt", reader)

                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    apDebt = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apDebt",
                            "apDebt", reader)

                    // 0x10 is bit 4, the fifth and last field.
                    mask0 = mask0 and 0x10.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 means all five low bits are cleared. If arDebt is missing, the mask is
        // 0xFFFFFFE8 with bit 3 still set, so the else branch runs and arDebt becomes zero.
        if (mask0 == 0xffffffe0.toInt()) {
            return WealthDetail(
            total = total!!,
            accountBalance = accountBalance!!,
            stockTotal = stockTotal!!,
            arDebt = arDebt!!,
            apDebt = apDebt!!
            )
        } else {
            // The signature is five BigDecimal parameters, the int mask and the marker type, in
            // the same order as the properties.
            val localConstructor: Constructor<WealthDetail> =
                this.constructorRef ?:
                    WealthDetail::class.java.getDeclaredConstructor(BigDecimal::class.java,
                        BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                        BigDecimal::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Missing amounts are passed as null, and the constructor swaps them for zero because
            // their mask bits are still set.
            return localConstructor.newInstance(
            total,
            accountBalance,
            stockTotal,
            arDebt,
            apDebt,
            mask0,
            null
            )
        }
    }

    /**
     * Null input throws; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: WealthDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        bigDecimalAdapter.toJson(writer, value_.total)
        writer.name("accountBalance")
        bigDecimalAdapter.toJson(writer, value_.accountBalance)
        writer.name("stockTotal")
        bigDecimalAdapter.toJson(writer, value_.stockTotal)
        writer.name("arDebt")
        bigDecimalAdapter.toJson(writer, value_.arDebt)
        writer.name("apDebt")
        bigDecimalAdapter.toJson(writer, value_.apDebt)
        writer.endObject()
    }
}
