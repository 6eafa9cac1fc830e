/*
 * Reads and writes JSON for GetPTypePriceOfferRecentlyPriceContent, matching each of the six
 * fields by name and passing its value to a string, BigDecimal or nullable Int adapter from Moshi.
 * fromJson records which fields appeared in a bit mask and rejects JSON null for the three
 * amounts. When all six fields appeared it calls the plain constructor; otherwise it uses a cached
 * reflective constructor that applies the declared defaults for the rest.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class GetPTypePriceOfferRecentlyPriceContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPTypePriceOfferRecentlyPriceContent>() {

    override fun toString(): String = "GeneratedJsonAdapter(${"GetPTypePriceOfferRecentlyPriceContent"})"

    /**
     * selectName returns the index in this list, and both the when branches and the mask bits
     * follow it, so reordering needs both renumbered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billDate", "unitName", "uQty",
        "uPrice", "uDiscountPrice", "unitID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "billDate")

    /**
     * One adapter serves uQty, uPrice and uDiscountPrice. It can return null, which fromJson
     * checks for.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "uQty")

    /**
     * The boxed Integer type lets a JSON null come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "unitID")

    @Volatile
    private var constructorRef: Constructor<GetPTypePriceOfferRecentlyPriceContent>? = null

    override fun fromJson(reader: JsonReader): GetPTypePriceOfferRecentlyPriceContent {
        var billDate: String? = null
        var unitName: String? = null
        var uQty: BigDecimal? = null
        var uPrice: BigDecimal? = null
        var uDiscountPrice: BigDecimal? = null
        var unitID: Int? = null
        // Bit n stands for constructor parameter n: billDate is bit 0 and unitID is bit 5. All
        // bits start set, meaning absent, and each branch clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    billDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    unitName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    uQty = bigDecimalAdapter.fromJson(reader)
                    // A JSON null for an amount throws instead of storing null, because these
                    // properties are non-null with zero defaults.
                    if (uQty == null) {
                        throw Util.unexpectedNull("uQty", "uQty", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    uPrice = bigDecimalAdapter.fromJson(reader)
                    if (uPrice == null) {
                        throw Util.unexpectedNull("uPrice", "uPrice", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    uDiscountPrice = bigDecimalAdapter.fromJson(reader)
                    if (uDiscountPrice == null) {
                        throw Util.unexpectedNull("uDiscountPrice", "uDiscountPrice", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    unitID = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, so it means every field appeared. For
        // example, if uQty is missing, bit 2 stays set, the mask is 0xffffffc4, and the else
        // branch leaves uQty at BigDecimal.ZERO.
        return if (mask0 == 0xffffffc0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            GetPTypePriceOfferRecentlyPriceContent(
                billDate = billDate,
                unitName = unitName,
                uQty = uQty as BigDecimal,
                uPrice = uPrice as BigDecimal,
                uDiscountPrice = uDiscountPrice as BigDecimal,
                unitID = unitID
            )
        } else {
            // The parameter types match the defaults constructor: the six field types, then the
            // Int mask and the marker type.
            val localConstructor: Constructor<GetPTypePriceOfferRecentlyPriceContent> =
                this.constructorRef ?: GetPTypePriceOfferRecentlyPriceContent::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Missing fields go in as null, and the mask tells the constructor to swap in their
            // defaults.
            localConstructor.newInstance(
                billDate,
                unitName,
                uQty,
                uPrice,
                uDiscountPrice,
                unitID,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all six names in declaration order, and null billDate, unitName or unitID values go
     * to their adapters as null.
     */
    override fun toJson(writer: JsonWriter, value_: GetPTypePriceOfferRecentlyPriceContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billDate")
        nullableStringAdapter.toJson(writer, value_.billDate)
        writer.name("unitName")
        nullableStringAdapter.toJson(writer, value_.unitName)
        writer.name("uQty")
        bigDecimalAdapter.toJson(writer, value_.uQty)
        writer.name("uPrice")
        bigDecimalAdapter.toJson(writer, value_.uPrice)
        writer.name("uDiscountPrice")
        bigDecimalAdapter.toJson(writer, value_.uDiscountPrice)
        writer.name("unitID")
        nullableIntAdapter.toJson(writer, value_.unitID)
        writer.endObject()
    }
}
