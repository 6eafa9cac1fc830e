/*
 * Converts between JSON objects and PTypePriceOfferContent using Moshi, reading eighteen named
 * fields and writing them all back in a fixed order. fromJson matches each key against the options
 * table and decodes its value with the shared int, nullable-string or BigDecimal adapter. For each
 * field it sees, it clears one bit of a local mask. If all eighteen were seen, it calls the
 * primary constructor directly. Otherwise it looks up a reflective constructor that also takes the
 * mask, caches it, and uses it so that the unseen fields get their defaults.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class PTypePriceOfferContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PTypePriceOfferContent>() {
    /**
     * The position of each name here is both the index selectName returns and the mask bit that
     * branch clears, so reordering names means changing the when branches and their masks
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pTypeID", "unitID", "uName",
            "uRate", "isBase", "lastDiscountPrice", "preSalePrice1", "preSalePrice2", "preBuyPrice1",
            "costPrice", "lowPrice", "presetPrice1", "presetPrice2", "presetPrice3", "presetPrice4",
            "presetPrice5", "presetPrice6", "presetPrice7")

    /**
     * Decodes pTypeID, unitID and isBase; because it yields a non-null Int, a JSON null for any of
     * them throws instead of becoming 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pTypeID")
    /**
     * uName is the only field read through a nullable adapter, so it is the one field where a JSON
     * null is accepted and stored.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uName")
    /**
     * Shared by the fourteen BigDecimal properties, from uRate to presetPrice7; each branch that
     * uses it turns a JSON null into an exception.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "uRate")

    @Volatile
    private var constructorRef: Constructor<PTypePriceOfferContent>? = null

    /**
     * 44 is the exact length of the built text: 21 characters of prefix, 22 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("PTypePriceOfferContent").append(')')
        }

    /**
     * Keys may arrive in any order, unknown keys are skipped, and a repeated key overwrites the
     * earlier value while clearing the same bit again.
     */
    override fun fromJson(reader: JsonReader): PTypePriceOfferContent {
        reader.beginObject()
        // Starts with all bits set; each recognised field clears the bit at its options index,
        // e.g. pTypeID (index 0) ANDs with 0xfffffffe to clear bit 0, and unitID (index 1) uses
        // 0xfffffffd to clear bit 1.
        var mask = -1
        // These 0 and null starting values are placeholders; a local is only meaningful once its
        // mask bit has been cleared.
        var pTypeID: Int = 0
        var unitID: Int = 0
        var uName: String? = null
        var uRate: BigDecimal? = null
        var isBase: Int = 0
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
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 means the name is not in options; both the name and its value must
                    // be consumed so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pTypeID = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pTypeID", "pTypeID", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    unitID = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("unitID", "unitID", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // Bit 2 is cleared even when the value is null, so an explicit null counts as
                    // present and is passed on rather than replaced by a default.
                    uName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    uRate = bigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("uRate", "uRate", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    isBase = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isBase", "isBase", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    lastDiscountPrice = bigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lastDiscountPrice", "lastDiscountPrice", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    preSalePrice1 = bigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("preSalePrice1", "preSalePrice1", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    preSalePrice2 = bigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("preSalePrice2", "preSalePrice2", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    preBuyPrice1 = bigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("preBuyPrice1", "preBuyPrice1", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    costPrice = bigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("costPrice", "costPrice", reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    lowPrice = bigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lowPrice", "lowPrice", reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    presetPrice1 = bigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("presetPrice1", "presetPrice1", reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    presetPrice2 = bigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("presetPrice2", "presetPrice2", reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    presetPrice3 = bigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("presetPrice3", "presetPrice3", reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    presetPrice4 = bigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("presetPrice4", "presetPrice4", reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    presetPrice5 = bigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("presetPrice5", "presetPrice5", reader)
                    mask = mask and 0xffff7fff.toInt()
                }
                16 -> {
                    presetPrice6 = bigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("presetPrice6", "presetPrice6", reader)
                    mask = mask and 0xfffeffff.toInt()
                }
                17 -> {
                    presetPrice7 = bigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("presetPrice7", "presetPrice7", reader)
                    mask = mask and 0xfffdffff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffc0000 has its low 18 bits clear, which happens only after each of the 18 options
        // was seen at least once; the upper 14 bits are never touched. Example: input missing only
        // costPrice (index 9) leaves mask 0xfffc0200, so the else branch runs.
        if (mask == 0xfffc0000.toInt()) {
            // The BigDecimal casts cannot fail here, because each BigDecimal branch either stored
            // a non-null value or threw, and the full mask proves every branch ran.
            return PTypePriceOfferContent(
                pTypeID = pTypeID,
                unitID = unitID,
                uName = uName,
                uRate = uRate as BigDecimal,
                isBase = isBase,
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
        } else {
            // Some properties were absent: the synthetic constructor fills in their defaults from the mask
            val localConstructor: Constructor<PTypePriceOfferContent> =
                this.constructorRef ?:
                    PTypePriceOfferContent::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, String::class.java, BigDecimal::class.java,
                        Int::class.javaPrimitiveType, BigDecimal::class.java, BigDecimal::class.java,
                        BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                        BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                        BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                        BigDecimal::class.java, BigDecimal::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Storing the constructor means the getDeclaredConstructor lookup runs once
                    // per adapter instance instead of on every incomplete object.
                    this.constructorRef = it
                }
            // Arguments must follow the parameter types listed above: the eighteen values, then
            // the mask, then null for the marker slot. Fields whose bit is still set are passed as
            // their 0 or null placeholders, and the constructor substitutes defaults for them.
            return localConstructor.newInstance(pTypeID,
                unitID,
                uName,
                uRate,
                isBase,
                lastDiscountPrice,
                preSalePrice1,
                preSalePrice2,
                preBuyPrice1,
                costPrice,
                lowPrice,
                presetPrice1,
                presetPrice2,
                presetPrice3,
                presetPrice4,
                presetPrice5,
                presetPrice6,
                presetPrice7,
                mask,
                null)
        }
    }

    /**
     * Writes every property under the same key names fromJson reads, in options order, so its
     * output parses back into an equal set of fields.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PTypePriceOfferContent?
    ) {
        // Throws rather than writing a JSON null, which leaves null handling to a wrapping
        // adapter.
        if (value_ == null) {
            throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
        }
        
        writer.beginObject()
        writer.name("pTypeID")
        intAdapter.toJson(writer, value_.pTypeID)
        writer.name("unitID")
        intAdapter.toJson(writer, value_.unitID)
        writer.name("uName")
        // uName goes through the nullable adapter, so a null name is handed to the writer as a
        // null value instead of failing.
        nullableStringAdapter.toJson(writer, value_.uName)
        writer.name("uRate")
        // Each BigDecimal is passed straight to the shared adapter; the declared types suggest
        // these properties are non-null.
        bigDecimalAdapter.toJson(writer, value_.uRate)
        writer.name("isBase")
        intAdapter.toJson(writer, value_.isBase)
        writer.name("lastDiscountPrice")
        bigDecimalAdapter.toJson(writer, value_.lastDiscountPrice)
        writer.name("preSalePrice1")
        bigDecimalAdapter.toJson(writer, value_.preSalePrice1)
        writer.name("preSalePrice2")
        bigDecimalAdapter.toJson(writer, value_.preSalePrice2)
        writer.name("preBuyPrice1")
        bigDecimalAdapter.toJson(writer, value_.preBuyPrice1)
        writer.name("costPrice")
        bigDecimalAdapter.toJson(writer, value_.costPrice)
        writer.name("lowPrice")
        bigDecimalAdapter.toJson(writer, value_.lowPrice)
        writer.name("presetPrice1")
        bigDecimalAdapter.toJson(writer, value_.presetPrice1)
        writer.name("presetPrice2")
        bigDecimalAdapter.toJson(writer, value_.presetPrice2)
        writer.name("presetPrice3")
        bigDecimalAdapter.toJson(writer, value_.presetPrice3)
        writer.name("presetPrice4")
        bigDecimalAdapter.toJson(writer, value_.presetPrice4)
        writer.name("presetPrice5")
        bigDecimalAdapter.toJson(writer, value_.presetPrice5)
        writer.name("presetPrice6")
        bigDecimalAdapter.toJson(writer, value_.presetPrice6)
        writer.name("presetPrice7")
        bigDecimalAdapter.toJson(writer, value_.presetPrice7)
        writer.endObject()
    }

}
