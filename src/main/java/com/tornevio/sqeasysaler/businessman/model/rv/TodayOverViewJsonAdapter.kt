/*
 * Converts JSON objects to and from TodayOverView with Moshi, reading nine non-null BigDecimal
 * amounts and one nullable string. fromJson matches each key against a fixed name table and passes
 * the value to a shared BigDecimal or String adapter. It clears one bit per key it sees in a mask.
 * The mask then decides whether to call the constructor directly or to call the Kotlin defaults
 * constructor by reflection, whose lookup is cached. toJson writes the same ten keys in the same
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

@Suppress("unused")
class TodayOverViewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TodayOverView>() {
    /**
     * The order here is the contract with fromJson: selectName returns a key's position in this
     * list, so index 0 is saleTotalMoney and 9 is saleMaori. Reordering this list means the when
     * branches and bit shifts must change to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("saleTotalMoney",
        "totalNetSalesAmount", "saleTotalQty", "refundTotalMoney", "refundTotalQty",
        "receiveMoney", "saleVisitsMoney", "saleVisitsQty", "maori", "saleMaori")

    /**
     * One adapter instance serves all nine amount fields for both reading and writing.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "saleTotalMoney")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "saleMaori")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; concurrent first
     * calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<TodayOverView>? = null

    override fun toString(): String {
        // The capacity 35 is the exact length of the result: 21 characters for the prefix, 13 for
        // TodayOverView and 1 for the closing parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("TodayOverView").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TodayOverView {
        var saleTotalMoney: BigDecimal? = null
        var totalNetSalesAmount: BigDecimal? = null
        var saleTotalQty: BigDecimal? = null
        var refundTotalMoney: BigDecimal? = null
        var refundTotalQty: BigDecimal? = null
        var receiveMoney: BigDecimal? = null
        var saleVisitsMoney: BigDecimal? = null
        var saleVisitsQty: BigDecimal? = null
        var maori: BigDecimal? = null
        var saleMaori: String? = null
        // Starts with all bits set, and bit i is cleared when option i is read. After the loop,
        // any low bit that is still set marks a parameter that was absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null amount throws through Util.unexpectedNull instead
                    // of being stored. If a key repeats, the last value read wins.
                    saleTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleTotalMoney", "saleTotalMoney", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    totalNetSalesAmount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalNetSalesAmount",
                            "totalNetSalesAmount", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    saleTotalQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleTotalQty", "saleTotalQty", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    refundTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refundTotalMoney",
                            "refundTotalMoney", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    refundTotalQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refundTotalQty", "refundTotalQty", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    receiveMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiveMoney", "receiveMoney", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    saleVisitsMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleVisitsMoney", "saleVisitsMoney", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    saleVisitsQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleVisitsQty", "saleVisitsQty", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    maori = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maori", "maori", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    // Unlike the amounts, null is accepted here and the bit is still cleared, so
                    // an explicit null replaces whatever default the constructor would supply.
                    saleMaori = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has its low ten bits clear, meaning all ten keys were seen. Example: if
        // saleMaori is missing, bit 9 stays set, mask0 is 0xfffffe00, and the reflective path runs
        // so that the constructor fills that parameter itself.
        if (mask0 == 0xfffffc00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TodayOverView(saleTotalMoney as BigDecimal,
                    totalNetSalesAmount as BigDecimal,
                    saleTotalQty as BigDecimal,
                    refundTotalMoney as BigDecimal,
                    refundTotalQty as BigDecimal,
                    receiveMoney as BigDecimal,
                    saleVisitsMoney as BigDecimal,
                    saleVisitsQty as BigDecimal,
                    maori as BigDecimal,
                    saleMaori)
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazy lookup)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TodayOverView> = this.constructorRef ?:
            TodayOverView::class.java.getDeclaredConstructor(BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The synthetic constructor takes the ten values, then mask0, then a null marker. Each
            // set bit in mask0 makes Kotlin use that parameter's default, so the null passed for
            // an absent field is ignored.
            return localConstructor.newInstance(saleTotalMoney,
                    totalNetSalesAmount,
                    saleTotalQty,
                    refundTotalMoney,
                    refundTotalQty,
                    receiveMoney,
                    saleVisitsMoney,
                    saleVisitsQty,
                    maori,
                    saleMaori,
                    mask0,
                    null)
        }
    }

    /**
     * Writes all ten keys in the same order as the options table. A null value is only handled
     * when the adapter is wrapped with nullSafe; otherwise this throws.
     */
    override fun toJson(writer: JsonWriter, value_: TodayOverView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("saleTotalMoney")
        bigDecimalAdapter.toJson(writer, value_.saleTotalMoney)
        writer.name("totalNetSalesAmount")
        bigDecimalAdapter.toJson(writer, value_.totalNetSalesAmount)
        writer.name("saleTotalQty")
        bigDecimalAdapter.toJson(writer, value_.saleTotalQty)
        writer.name("refundTotalMoney")
        bigDecimalAdapter.toJson(writer, value_.refundTotalMoney)
        writer.name("refundTotalQty")
        bigDecimalAdapter.toJson(writer, value_.refundTotalQty)
        writer.name("receiveMoney")
        bigDecimalAdapter.toJson(writer, value_.receiveMoney)
        writer.name("saleVisitsMoney")
        bigDecimalAdapter.toJson(writer, value_.saleVisitsMoney)
        writer.name("saleVisitsQty")
        bigDecimalAdapter.toJson(writer, value_.saleVisitsQty)
        writer.name("maori")
        bigDecimalAdapter.toJson(writer, value_.maori)
        writer.name("saleMaori")
        nullableStringAdapter.toJson(writer, value_.saleMaori)
        writer.endObject()
    }
}
