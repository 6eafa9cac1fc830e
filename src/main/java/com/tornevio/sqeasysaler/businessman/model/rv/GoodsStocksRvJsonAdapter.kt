/*
 * Converts GoodsStocksRv to and from JSON with four keys, passing the nested TotalStocks and
 * GoodsStocks objects to their own adapters. fromJson records each key it sees in a bit mask. When
 * all four are present it calls the constructor directly; otherwise it uses a reflective
 * constructor that fills missing fields with the defaults declared in GoodsStocksRv. toJson writes
 * all four keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodsStocksRvJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsStocksRv>() {
    /**
     * Indexes 0 to 3 follow this order and map to mask bits 0 to 3 in fromJson, so reordering
     * these names also means changing the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage",
            "costViewAuth", "totalStocksInfo", "goodsStocksInfos")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasNextPage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "costViewAuth")

    private val nullableTotalStocksAdapter: JsonAdapter<TotalStocks?> =
            moshi.adapter(TotalStocks::class.java, emptySet(), "totalStocksInfo")

    private val nullableGoodsStocksAdapter: JsonAdapter<GoodsStocks?> =
            moshi.adapter(GoodsStocks::class.java, emptySet(), "goodsStocksInfos")

    @Volatile
    private var constructorRef: Constructor<GoodsStocksRv>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GoodsStocksRv)"

    override fun fromJson(reader: JsonReader): GoodsStocksRv {
        var hasNextPage0: Boolean? = false
        // Placeholder values only. When a key is missing, its bit stays set and the constructor
        // substitutes the declared defaults instead, false and DISABLE_AUTH.
        var costViewAuth1: Int? = 0
        var totalStocksInfo2: TotalStocks? = null
        var goodsStocksInfos3: GoodsStocks? = null
        // Each field read clears its own bit: hasNextPage bit 0, costViewAuth bit 1,
        // totalStocksInfo bit 2, goodsStocksInfos bit 3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hasNextPage0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
                            "hasNextPage", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // The two primitive fields reject an explicit JSON null by throwing, while the
                    // two object fields accept null.
                    costViewAuth1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costViewAuth",
                            "costViewAuth", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    totalStocksInfo2 = nullableTotalStocksAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    goodsStocksInfos3 = nullableGoodsStocksAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing all four keys clears the low four bits and leaves 0xfffffff0, so every value
        // comes from the JSON and the !! cannot fail.
        return if (mask0 == 0xfffffff0.toInt()) {
            GoodsStocksRv(
                hasNextPage = hasNextPage0!!,
                costViewAuth = costViewAuth1!!,
                totalStocksInfo = totalStocksInfo2,
                goodsStocksInfos = goodsStocksInfos3
            )
        } else {
            // Example: JSON with only hasNextPage and goodsStocksInfos leaves the mask at
            // 0xfffffff6. Bits 1 and 2 are set, so costViewAuth becomes DISABLE_AUTH and
            // totalStocksInfo becomes null. The constructor is looked up once and cached in
            // constructorRef.
            val localConstructor: Constructor<GoodsStocksRv> = this.constructorRef ?:
                    GoodsStocksRv::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, TotalStocks::class.java, GoodsStocks::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the marker parameter that the defaults-aware constructor
            // signature requires.
            localConstructor.newInstance(hasNextPage0, costViewAuth1,
                    totalStocksInfo2, goodsStocksInfos3, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GoodsStocksRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("costViewAuth")
        intAdapter.toJson(writer, value_.costViewAuth)
        writer.name("totalStocksInfo")
        nullableTotalStocksAdapter.toJson(writer, value_.totalStocksInfo)
        writer.name("goodsStocksInfos")
        nullableGoodsStocksAdapter.toJson(writer, value_.goodsStocksInfos)
        writer.endObject()
    }
}
