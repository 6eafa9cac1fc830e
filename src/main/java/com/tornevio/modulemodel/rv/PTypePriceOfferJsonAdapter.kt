/*
 * Converts PTypePriceOffer objects to and from JSON objects through Moshi, mapping eighteen JSON
 * names one-to-one onto constructor parameters and properties. Reading fills local variables from
 * delegate adapters for Int, nullable String and BigDecimal, while a bit mask records which names
 * appeared. If every name appeared, the object is built directly; otherwise a reflective
 * constructor takes the mask so that absent parameters get their declared defaults. Writing emits
 * all eighteen names in a fixed order, and the only state kept across calls is the cached
 * reflective constructor.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class PTypePriceOfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PTypePriceOffer>() {
    /**
     * The position of each name here is both the index selectName returns and the bit cleared in
     * mask0: pTypeID is 0 and bit 0, presetPrice7 is 17 and bit 17. Reordering this list means
     * changing the when branches and masks together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pTypeID", "unitID", "uName",
            "uRate", "isBase", "lastDiscountPrice", "preSalePrice1", "preSalePrice2", "preBuyPrice1",
            "costPrice", "lowPrice", "presetPrice1", "presetPrice2", "presetPrice3", "presetPrice4",
            "presetPrice5", "presetPrice6", "presetPrice7")

    /**
     * Shared by pTypeID, unitID and isBase; the third argument names the field only for Moshi's
     * diagnostics.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "pTypeID")

    /**
     * This is the only delegate whose type admits null, and it serves uName alone.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uName")

    /**
     * Serves uRate and all thirteen price fields.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "uRate")

    // Cached defaults constructor, looked up on first use.
    @Volatile
    private var constructorRef: Constructor<PTypePriceOffer>? = null

    /**
     * Fixed label for debugging output; 37 is only the initial buffer capacity.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PTypePriceOffer").append(')') }

    /**
     * Names may come in any order, unknown names are skipped, any name may be absent, and a
     * repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): PTypePriceOffer {
        // Int fields start at 0 and the others at null; these values reach an object only through
        // the defaults constructor, which replaces every parameter whose mask bit is still set.
        var pTypeID: Int? = 0
        var unitID: Int? = 0
        var uName: String? = null
        var uRate: BigDecimal? = null
        var isBase: Int? = 0
        var lastDiscountPrice: BigDecimal? = null
        var preSalePrice1: BigDecimal? = null
        var preSalePrice2: BigDecimal? = null
        var preBuyPrice1: BigDecimal? = null
        var costPrice: BigDecimal? = null
        var lowPrice: BigDecimal? = null
        var presetPrice1: BigDecimal? = null
        var presetPrice2: BigDecimal? = null
        var presetPrice3: BigDecimal? = null
        var presetPrice4: BigDecimal? = null
        var presetPrice5: BigDecimal? = null
        var presetPrice6: BigDecimal? = null
        var presetPrice7: BigDecimal? = null
        // All 32 bits start set; each recognised name clears bit i for option index i, so a set
        // bit among bits 0 to 17 marks a field not seen.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null field fails here with the property
                    // name, the JSON name and the reader's location, instead of building an
                    // object.
                    pTypeID = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pTypeID", "pTypeID", reader)
                    // 0xfffffffe clears bit 0 only; each following branch clears the next bit, up
                    // to 0xfffdffff clearing bit 17.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    unitID = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("unitID", "unitID", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // Null is kept as is and the bit is still cleared, so an explicit null for
                    // uName overrides its default rather than triggering it.
                    uName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // Every BigDecimal branch from here on follows the same pattern as pTypeID:
                    // reject null, store, clear this field's bit.
                    uRate = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("uRate", "uRate", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    isBase = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isBase", "isBase", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    lastDiscountPrice = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("lastDiscountPrice", "lastDiscountPrice",
                                    reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    preSalePrice1 = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("preSalePrice1", "preSalePrice1", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    preSalePrice2 = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("preSalePrice2", "preSalePrice2", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    preBuyPrice1 = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("preBuyPrice1", "preBuyPrice1", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    costPrice = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("costPrice", "costPrice", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    lowPrice = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("lowPrice", "lowPrice", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    presetPrice1 = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("presetPrice1", "presetPrice1", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    presetPrice2 = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("presetPrice2", "presetPrice2", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    presetPrice3 = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("presetPrice3", "presetPrice3", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    presetPrice4 = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("presetPrice4", "presetPrice4", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    presetPrice5 = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("presetPrice5", "presetPrice5", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    presetPrice6 = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("presetPrice6", "presetPrice6", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    presetPrice7 = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("presetPrice7", "presetPrice7", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
            }
        }
        // Consumes the closing brace, so the reader is positioned after this object for whatever
        // reads next.
        reader.endObject()
        // Equals 0xfffc0000 only when bits 0 to 17 are all cleared, meaning every name appeared;
        // the high fourteen bits are never touched. The casts then hold, because each non-null
        // branch either assigned a value or threw.
        if (mask0 == 0xfffc0000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return PTypePriceOffer(
                pTypeID = pTypeID as Int,
                unitID = unitID as Int,
                uName = uName,
                uRate = uRate as BigDecimal,
                isBase = isBase as Int,
                lastDiscountPrice = lastDiscountPrice as BigDecimal,
                preSalePrice1 = preSalePrice1 as BigDecimal,
                preSalePrice2 = preSalePrice2 as BigDecimal,
                preBuyPrice1 = preBuyPrice1 as BigDecimal,
                costPrice = costPrice as BigDecimal,
                lowPrice = lowPrice as BigDecimal,
                presetPrice1 = presetPrice1 as BigDecimal,
                presetPrice2 = presetPrice2 as BigDecimal,
                presetPrice3 = presetPrice3 as BigDecimal,
                presetPrice4 = presetPrice4 as BigDecimal,
                presetPrice5 = presetPrice5 as BigDecimal,
                presetPrice6 = presetPrice6 as BigDecimal,
                presetPrice7 = presetPrice7 as BigDecimal
            )
        }
        // Reached when at least one name was missing. For example, JSON with only pTypeID and
        // uName leaves mask0 at 0xfffffffa, so the constructor keeps those two and defaults the
        // other sixteen. Its parameter list is the eighteen field types in declaration order, then
        // the Int mask, then the marker type.
        val localConstructor: Constructor<PTypePriceOffer> = this.constructorRef
                ?: PTypePriceOffer::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
                BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                BigDecimal::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Concurrent first calls may each look the constructor up and store it; either
                    // result builds the same object, so the race is harmless.
                    this.constructorRef = it }
        // Arguments follow the lookup order exactly; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
                pTypeID, unitID, uName, uRate, isBase, lastDiscountPrice, preSalePrice1, preSalePrice2,
                preBuyPrice1, costPrice, lowPrice, presetPrice1, presetPrice2, presetPrice3,
                presetPrice4, presetPrice5, presetPrice6, presetPrice7, mask0, null)
    }

    /**
     * Writes every field on each call, in the same order as options, whether or not a value equals
     * its default.
     */
    override fun toJson(writer: JsonWriter, value: PTypePriceOffer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pTypeID")
        intAdapter.toJson(writer, value.pTypeID)
        writer.name("unitID")
        intAdapter.toJson(writer, value.unitID)
        writer.name("uName")
        // uName may be null here; whether the name and null appear in the output depends on the
        // writer's null serialization setting.
        nullableStringAdapter.toJson(writer, value.uName)
        writer.name("uRate")
        bigDecimalAdapter.toJson(writer, value.uRate)
        writer.name("isBase")
        intAdapter.toJson(writer, value.isBase)
        writer.name("lastDiscountPrice")
        bigDecimalAdapter.toJson(writer, value.lastDiscountPrice)
        writer.name("preSalePrice1")
        bigDecimalAdapter.toJson(writer, value.preSalePrice1)
        writer.name("preSalePrice2")
        bigDecimalAdapter.toJson(writer, value.preSalePrice2)
        writer.name("preBuyPrice1")
        bigDecimalAdapter.toJson(writer, value.preBuyPrice1)
        writer.name("costPrice")
        bigDecimalAdapter.toJson(writer, value.costPrice)
        writer.name("lowPrice")
        bigDecimalAdapter.toJson(writer, value.lowPrice)
        writer.name("presetPrice1")
        bigDecimalAdapter.toJson(writer, value.presetPrice1)
        writer.name("presetPrice2")
        bigDecimalAdapter.toJson(writer, value.presetPrice2)
        writer.name("presetPrice3")
        bigDecimalAdapter.toJson(writer, value.presetPrice3)
        writer.name("presetPrice4")
        bigDecimalAdapter.toJson(writer, value.presetPrice4)
        writer.name("presetPrice5")
        bigDecimalAdapter.toJson(writer, value.presetPrice5)
        writer.name("presetPrice6")
        bigDecimalAdapter.toJson(writer, value.presetPrice6)
        writer.name("presetPrice7")
        bigDecimalAdapter.toJson(writer, value.presetPrice7)
        // Closes the object opened above; every beginObject must be matched or the writer is left
        // in an incomplete state.
        writer.endObject()
    }
}
