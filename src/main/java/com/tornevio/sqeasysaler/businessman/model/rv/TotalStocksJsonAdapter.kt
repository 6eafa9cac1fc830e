/*
 * Converts TotalStocks to and from a JSON object keyed by its four property names, handing each
 * value to a BigDecimal or nullable String adapter taken from the Moshi instance at construction.
 * Reading records in a bit mask which keys appeared. When all four keys appear, it calls the
 * primary constructor. Otherwise it invokes, through reflection, a constructor that takes the
 * mask, so absent properties keep their Kotlin defaults. That constructor is looked up once and
 * cached in a field shared across calls, while writing always emits all four names in a fixed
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

class TotalStocksJsonAdapter(moshi: Moshi) : JsonAdapter<TotalStocks>() {
    /**
     * The position in this list is what selectName returns, so the order must match the when
     * branches below and the bit each branch clears.
     */
    private val options = JsonReader.Options.of("pTypeStocksQty",
        "stocksQty",
        "stocksTotalMoney",
        "assistUnitName")
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "pTypeStocksQty")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "assistUnitName")

    /**
     * Concurrent first reads may both look up the constructor, and whichever result is stored is
     * reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<TotalStocks>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TotalStocks)"

    override fun fromJson(reader: JsonReader): TotalStocks {
        var pTypeStocksQty: BigDecimal? = null
        var stocksQty: BigDecimal? = null
        var stocksTotalMoney: BigDecimal? = null
        var assistUnitName: String? = null
        // All bits start set, and each key found clears one bit (1, 2, 4 and 8 for the four
        // properties in order), so a bit still set marks a property left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pTypeStocksQty = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                    // An explicit JSON null for any BigDecimal key fails the read instead of
                    // falling back to zero.
                    if (pTypeStocksQty == null) {
                        throw Util.unexpectedNull("pTypeStocksQty", "pTypeStocksQty", reader)
                    }
                }
                1 -> {
                    stocksQty = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                    if (stocksQty == null) {
                        throw Util.unexpectedNull("stocksQty", "stocksQty", reader)
                    }
                }
                2 -> {
                    stocksTotalMoney = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                    if (stocksTotalMoney == null) {
                        throw Util.unexpectedNull("stocksTotalMoney", "stocksTotalMoney", reader)
                    }
                }
                3 -> {
                    assistUnitName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Keys outside the options list are consumed together with their values and
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When every key is present, the low four bits are cleared, since -1 with 15 removed gives
        // 0xfffffff0.
        if (mask0 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return TotalStocks(
                pTypeStocksQty = pTypeStocksQty as BigDecimal,
                stocksQty = stocksQty as BigDecimal,
                stocksTotalMoney = stocksTotalMoney as BigDecimal,
                assistUnitName = assistUnitName
            )
        } else {
            // For example, JSON holding only stocksQty leaves the mask at 0xfffffffd, so the
            // constructor defaults the other three properties, and the trailing null fills the
            // marker parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                ?: TotalStocks::class.java.getDeclaredConstructor(BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(pTypeStocksQty,
                stocksQty,
                stocksTotalMoney,
                assistUnitName,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TotalStocks?) {
        // A null value is rejected here rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pTypeStocksQty")
        bigDecimalAdapter.toJson(writer, value_.pTypeStocksQty)
        writer.name("stocksQty")
        bigDecimalAdapter.toJson(writer, value_.stocksQty)
        writer.name("stocksTotalMoney")
        bigDecimalAdapter.toJson(writer, value_.stocksTotalMoney)
        writer.name("assistUnitName")
        nullableStringAdapter.toJson(writer, value_.assistUnitName)
        writer.endObject()
    }
}
