/*
 * Converts PTypeDetails to and from a JSON object with sixteen fixed keys, through Moshi. Reading
 * walks the object once and matches each key by its index in the options table. Each value is
 * decoded with one of three shared adapters, for Int, BigDecimal and String, and a bit mask
 * records which keys were seen. When every key was seen, the primary constructor is called
 * directly. Otherwise a constructor looked up by reflection takes the mask and fills the unseen
 * properties with their defaults. Writing emits all sixteen keys in the same order as the table.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

@Suppress("unused")
public class PTypeDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PTypeDetails>() {
    /**
     * Order matters: selectName returns the position of the matched name here, and that position
     * is both the case number in fromJson and the bit cleared in mask0, so inserting a name shifts
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pTypeID", "pTypeCookID",
                "inUPrice", "inUTotal", "outPrice", "costPrice", "uQty", "unitID", "unitRate",
                "goodsStockID", "goodsStockJobID", "jobNumber", "outFactoryDate", "usefulEndDate",
                "remark", "inKTypeID")

    /**
     * One Int adapter is shared by every Int property and is looked up once per adapter instance.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "pTypeID")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "inUPrice")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "jobNumber")

    /**
     * Caches the constructor that takes a defaults mask after the first partial read; it is
     * volatile so other threads see the stored reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PTypeDetails>? = null

    /**
     * Capacity 34 is the exact length: 21 characters of prefix, 12 of type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PTypeDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): PTypeDetails {
        // Int locals start at 0, not null, because on the partial path they go to primitive int
        // parameters of a reflective call, where null would fail; the constructor ignores them
        // when their bit is set.
        var pTypeID: Int? = 0
        var pTypeCookID: Int? = 0
        // Non-Int locals start null; when a key is missing, that null is passed with its bit set
        // and the constructor supplies the default instead.
        var inUPrice: BigDecimal? = null
        var inUTotal: BigDecimal? = null
        var outPrice: BigDecimal? = null
        var costPrice: BigDecimal? = null
        var uQty: BigDecimal? = null
        var unitID: Int? = 0
        var unitRate: BigDecimal? = null
        var goodsStockID: Int? = 0
        var goodsStockJobID: Int? = 0
        var jobNumber: String? = null
        var outFactoryDate: String? = null
        var usefulEndDate: String? = null
        var remark: String? = null
        var inKTypeID: Int? = 0
        // Each set bit marks a property that was not read and keeps its default value
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is decoded again and overwrites the earlier value; clearing its bit a
            // second time changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    pTypeID = intAdapter.fromJson(reader)
                    if (pTypeID == null) {
                        // An explicit JSON null is rejected with a JsonDataException rather than
                        // falling back to the default, so a key that is present must carry a
                        // value.
                        throw Util.unexpectedNull("pTypeID", "pTypeID", reader)
                    }
                    // Clears bit 0 to mark pTypeID as read; each later case clears the bit equal
                    // to its case number, e.g. 0xfffffeff clears bit 8 for unitRate.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    pTypeCookID = intAdapter.fromJson(reader)
                    if (pTypeCookID == null) {
                        throw Util.unexpectedNull("pTypeCookID", "pTypeCookID", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    inUPrice = bigDecimalAdapter.fromJson(reader)
                    if (inUPrice == null) {
                        throw Util.unexpectedNull("inUPrice", "inUPrice", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    inUTotal = bigDecimalAdapter.fromJson(reader)
                    if (inUTotal == null) {
                        throw Util.unexpectedNull("inUTotal", "inUTotal", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    outPrice = bigDecimalAdapter.fromJson(reader)
                    if (outPrice == null) {
                        throw Util.unexpectedNull("outPrice", "outPrice", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    costPrice = bigDecimalAdapter.fromJson(reader)
                    if (costPrice == null) {
                        throw Util.unexpectedNull("costPrice", "costPrice", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    uQty = bigDecimalAdapter.fromJson(reader)
                    if (uQty == null) {
                        throw Util.unexpectedNull("uQty", "uQty", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    unitID = intAdapter.fromJson(reader)
                    if (unitID == null) {
                        throw Util.unexpectedNull("unitID", "unitID", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    unitRate = bigDecimalAdapter.fromJson(reader)
                    if (unitRate == null) {
                        throw Util.unexpectedNull("unitRate", "unitRate", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    goodsStockID = intAdapter.fromJson(reader)
                    if (goodsStockID == null) {
                        throw Util.unexpectedNull("goodsStockID", "goodsStockID", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    goodsStockJobID = intAdapter.fromJson(reader)
                    if (goodsStockJobID == null) {
                        throw Util.unexpectedNull("goodsStockJobID", "goodsStockJobID", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    jobNumber = stringAdapter.fromJson(reader)
                    if (jobNumber == null) {
                        throw Util.unexpectedNull("jobNumber", "jobNumber", reader)
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    outFactoryDate = stringAdapter.fromJson(reader)
                    if (outFactoryDate == null) {
                        throw Util.unexpectedNull("outFactoryDate", "outFactoryDate", reader)
                    }
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    usefulEndDate = stringAdapter.fromJson(reader)
                    if (usefulEndDate == null) {
                        throw Util.unexpectedNull("usefulEndDate", "usefulEndDate", reader)
                    }
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    remark = stringAdapter.fromJson(reader)
                    if (remark == null) {
                        throw Util.unexpectedNull("remark", "remark", reader)
                    }
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    inKTypeID = intAdapter.fromJson(reader)
                    if (inKTypeID == null) {
                        throw Util.unexpectedNull("inKTypeID", "inKTypeID", reader)
                    }
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                -1 -> {
                    // selectName returns -1 for a name not in options without consuming it, so the
                    // name must be skipped before its value, or the reader would be left mid-pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the low 16 bits are ever cleared, so this equals 0xffff0000 exactly when all
        // sixteen keys were read; e.g. a body lacking only remark leaves bit 14 set, giving
        // 0xffff4000, and takes the else branch.
        if (mask0 == 0xffff0000.toInt()) {
            // The non-null assertions and casts cannot fail here, because every clear bit means
            // that value was read and passed its null check.
            return PTypeDetails(
                pTypeID = pTypeID!!,
                pTypeCookID = pTypeCookID!!,
                inUPrice = inUPrice as BigDecimal,
                inUTotal = inUTotal as BigDecimal,
                outPrice = outPrice as BigDecimal,
                costPrice = costPrice as BigDecimal,
                uQty = uQty as BigDecimal,
                unitID = unitID!!,
                unitRate = unitRate as BigDecimal,
                goodsStockID = goodsStockID!!,
                goodsStockJobID = goodsStockJobID!!,
                jobNumber = jobNumber as String,
                outFactoryDate = outFactoryDate as String,
                usefulEndDate = usefulEndDate as String,
                remark = remark as String,
                inKTypeID = inKTypeID!!,
            )
        } else {
            // The parameter list is the sixteen property types in declaration order, then an int
            // for the mask and the marker class, matching the constructor Kotlin provides for
            // default arguments; its order must track both PTypeDetails and options.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                PTypeDetails::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                        BigDecimal::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
                        BigDecimal::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
            // mask0 tells that constructor which arguments to replace with defaults: a set bit i
            // means argument i is ignored, and bits above 15 match no parameter; the trailing null
            // fills the marker slot.
            return localConstructor.newInstance(
                pTypeID,
                pTypeCookID,
                inUPrice,
                inUTotal,
                outPrice,
                costPrice,
                uQty,
                unitID,
                unitRate,
                goodsStockID,
                goodsStockJobID,
                jobNumber,
                outFactoryDate,
                usefulEndDate,
                remark,
                inKTypeID,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Writes every property in options order and omits none; a null value is rejected, so nullable
     * positions need the nullSafe wrapper that the message names.
     */
    override fun toJson(writer: JsonWriter, value_: PTypeDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pTypeID")
        intAdapter.toJson(writer, value_.pTypeID)

        writer.name("pTypeCookID")
        intAdapter.toJson(writer, value_.pTypeCookID)

        writer.name("inUPrice")
        bigDecimalAdapter.toJson(writer, value_.inUPrice)

        writer.name("inUTotal")
        bigDecimalAdapter.toJson(writer, value_.inUTotal)

        writer.name("outPrice")
        bigDecimalAdapter.toJson(writer, value_.outPrice)

        writer.name("costPrice")
        bigDecimalAdapter.toJson(writer, value_.costPrice)

        writer.name("uQty")
        bigDecimalAdapter.toJson(writer, value_.uQty)

        writer.name("unitID")
        intAdapter.toJson(writer, value_.unitID)

        writer.name("unitRate")
        bigDecimalAdapter.toJson(writer, value_.unitRate)

        writer.name("goodsStockID")
        intAdapter.toJson(writer, value_.goodsStockID)

        writer.name("goodsStockJobID")
        intAdapter.toJson(writer, value_.goodsStockJobID)

        writer.name("jobNumber")
        stringAdapter.toJson(writer, value_.jobNumber)

        writer.name("outFactoryDate")
        stringAdapter.toJson(writer, value_.outFactoryDate)

        writer.name("usefulEndDate")
        stringAdapter.toJson(writer, value_.usefulEndDate)

        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)

        writer.name("inKTypeID")
        intAdapter.toJson(writer, value_.inKTypeID)

        writer.endObject()
    }
}
