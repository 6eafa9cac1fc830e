/*
 * Converts between JSON objects and OrderDetails values using Moshi, reading and writing 40 named
 * properties: strings that may be null, ints, and BigDecimals that may not be null. fromJson fills
 * one local per property and clears a bit in mask0 or mask1 for each name it finds. After the
 * object ends, the masks decide the path. If every property was present, the primary constructor
 * is called directly. Otherwise a constructor found by reflection, and cached in constructorRef,
 * receives the masks so that absent properties take their Kotlin defaults. toJson writes all 40
 * names back in the same order as the options list.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Built from a Moshi instance, from which it takes its three value adapters once; after that every
 * read and write goes through those adapters.
 */
public class OrderDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetails>() {
    /**
     * The position of each name here is the number that selectName returns, and it picks both the
     * when branch and the mask bit in fromJson. Index 0 to 31 map to bits 0 to 31 of mask0, and 32
     * to 39 map to bits 0 to 7 of mask1. Inserting or reordering a name means renumbering the
     * branches and masks to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pTypeName", "pTypeCode",
            "unitName", "imageUrl", "barcode", "littleBarcode", "billID", "pTypeID", "inKTypeID",
            "inKTypeName", "outKTypeID", "pTypeCookID", "unitID", "qty", "inPrice", "inTotal",
            "outPrice", "outTotal", "costPrice", "costTotal", "uQty", "unitRate", "preSalePrice2",
            "preSaleTotal2", "inUPrice", "inUTotal", "outUPrice", "outUTotal", "goodsStockID",
            "goodsStockJobID", "jobNumber", "outFactoryDate", "usefulEndDate", "remark", "id",
            "standard", "type", "brandName", "unitRateName", "assistUnitName")

    /**
     * Shared by all 20 string properties; a JSON null comes back as a Kotlin null and is stored
     * without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "pTypeName")

    /**
     * Used for every Int property. Its result is checked with the elvis operator, so a JSON null
     * for any of them stops the read with an exception instead of leaving the 0 placeholder.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "billID")

    /**
     * Used for the 15 BigDecimal properties, none of which accepts null from the JSON.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java,
            emptySet(), "qty")

    /**
     * Starts null and is set on the first read that lacks some property. Because it is volatile, a
     * value stored by one thread is visible to others. Two threads that miss at once both look the
     * constructor up and store the same result.
     */
    @Volatile
    private var constructorRef: Constructor<OrderDetails>? = null

    /**
     * The capacity of 34 is the exact length of the text it builds, so the builder never grows.
     */
    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("OrderDetails").append(')') }

    /**
     * Reads a single JSON object from reader. Names may arrive in any order, and names not in
     * options are skipped. A repeated name overwrites the earlier value, and its bit stays
     * cleared. Nothing is checked until the object ends, and then the masks choose which
     * constructor builds the result.
     */
    public override fun fromJson(reader: JsonReader): OrderDetails {
        var pTypeName: String? = null
        var pTypeCode: String? = null
        var unitName: String? = null
        var imageUrl: String? = null
        var barcode: String? = null
        var littleBarcode: String? = null
        // The Int locals start at 0 only because a primitive needs some value. When a property is
        // absent its bit stays set, so the defaults path uses the declared default and never sees
        // this 0.
        var billID: Int = 0
        var pTypeID: Int = 0
        var inKTypeID: Int = 0
        var inKTypeName: String? = null
        var outKTypeID: Int = 0
        var pTypeCookID: Int = 0
        var unitID: Int = 0
        // The BigDecimal locals stay null when absent and are passed as null only on the defaults
        // path, where their set bit makes the constructor ignore them.
        var qty: BigDecimal? = null
        var inPrice: BigDecimal? = null
        var inTotal: BigDecimal? = null
        var outPrice: BigDecimal? = null
        var outTotal: BigDecimal? = null
        var costPrice: BigDecimal? = null
        var costTotal: BigDecimal? = null
        var uQty: BigDecimal? = null
        var unitRate: BigDecimal? = null
        var preSalePrice2: BigDecimal? = null
        var preSaleTotal2: BigDecimal? = null
        var inUPrice: BigDecimal? = null
        var inUTotal: BigDecimal? = null
        var outUPrice: BigDecimal? = null
        var outUTotal: BigDecimal? = null
        var goodsStockID: Int = 0
        var goodsStockJobID: Int = 0
        var jobNumber: String? = null
        var outFactoryDate: String? = null
        var usefulEndDate: String? = null
        var remark: String? = null
        var id: Int = 0
        var standard: String? = null
        var type: String? = null
        var brandName: String? = null
        var unitRateName: String? = null
        var assistUnitName: String? = null
        // Both masks start as -1, every bit set, meaning nothing has been seen yet. Each property
        // found clears exactly one bit, so a set bit left at the end marks a property to fill from
        // its default.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1 for a
            // name that is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    pTypeName = nullableStringAdapter.fromJson(reader)
                    // 0xFFFFFFFE has every bit set except bit 0, so the AND clears only the bit
                    // for index 0 and leaves the others as they were.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    pTypeCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    unitName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    barcode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    littleBarcode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    // A JSON null here makes Util.unexpectedNull build an exception naming billID
                    // and the reader's position, and that exception is thrown. The same pattern
                    // guards every Int and BigDecimal branch below.
                    billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID",
                            "billID", reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID",
                            "pTypeID", reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    inKTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inKTypeID",
                            "inKTypeID", reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    inKTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    outKTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outKTypeID",
                            "outKTypeID", reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    pTypeCookID = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pTypeCookID", "pTypeCookID", reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    unitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID",
                            "unitID", reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    // After this line, qty is either non-null or the read has failed. That rule is
                    // what makes the casts in the all-present branch sound.
                    qty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty",
                            "qty", reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    inPrice = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("inPrice", "inPrice", reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    inTotal = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("inTotal", "inTotal", reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    outPrice = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("outPrice", "outPrice", reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    outTotal = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("outTotal", "outTotal", reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    costPrice = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("costPrice", "costPrice", reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    costTotal = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("costTotal", "costTotal", reader)
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    uQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uQty",
                            "uQty", reader)
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }
                21 -> {
                    unitRate = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("unitRate", "unitRate", reader)
                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }
                22 -> {
                    preSalePrice2 = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("preSalePrice2", "preSalePrice2", reader)
                    mask0 = mask0 and 0xFFBFFFFF.toInt()
                }
                23 -> {
                    preSaleTotal2 = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("preSaleTotal2", "preSaleTotal2", reader)
                    mask0 = mask0 and 0xFF7FFFFF.toInt()
                }
                24 -> {
                    inUPrice = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("inUPrice", "inUPrice", reader)
                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }
                25 -> {
                    inUTotal = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("inUTotal", "inUTotal", reader)
                    mask0 = mask0 and 0xFDFFFFFF.toInt()
                }
                26 -> {
                    outUPrice = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("outUPrice", "outUPrice", reader)
                    mask0 = mask0 and 0xFBFFFFFF.toInt()
                }
                27 -> {
                    outUTotal = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("outUTotal", "outUTotal", reader)
                    mask0 = mask0 and 0xF7FFFFFF.toInt()
                }
                28 -> {
                    goodsStockID = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("goodsStockID", "goodsStockID", reader)
                    mask0 = mask0 and 0xEFFFFFFF.toInt()
                }
                29 -> {
                    goodsStockJobID = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("goodsStockJobID", "goodsStockJobID", reader)
                    mask0 = mask0 and 0xDFFFFFFF.toInt()
                }
                30 -> {
                    jobNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xBFFFFFFF.toInt()
                }
                31 -> {
                    outFactoryDate = nullableStringAdapter.fromJson(reader)
                    // 0x7FFFFFFF already fits in an Int, so it needs no toInt(); it clears bit 31,
                    // the last bit of mask0.
                    mask0 = mask0 and 0x7FFFFFFF
                }
                32 -> {
                    usefulEndDate = nullableStringAdapter.fromJson(reader)
                    // Index 32 is the first property counted in mask1, so the bits there start
                    // again at bit 0.
                    mask1 = mask1 and 0xFFFFFFFE.toInt()
                }
                33 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFFD.toInt()
                }
                34 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask1 = mask1 and 0xFFFFFFFB.toInt()
                }
                35 -> {
                    standard = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFF7.toInt()
                }
                36 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFEF.toInt()
                }
                37 -> {
                    brandName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFDF.toInt()
                }
                38 -> {
                    unitRateName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFBF.toInt()
                }
                39 -> {
                    assistUnitName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFF7F.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Throws if the object is not properly closed, so a truncated object fails here before any
        // construction.
        reader.endObject()
        // mask0 == 0 means all 32 of its bits were cleared, so indexes 0 to 31 were all seen.
        // mask1 == -256 is 0xFFFFFF00, which has only bits 0 to 7 cleared, so indexes 32 to 39
        // were all seen. For example, if only remark (index 33) is missing, mask1 is 0xFFFFFF02,
        // which is -254, and the else branch runs.
        if (mask0 == 0 && mask1 == -256) {
            // Runs only when every property was read. Each BigDecimal local was then either set to
            // a non-null value or caused a throw, so the casts here cannot see null.
            return OrderDetails(
                pTypeName = pTypeName,
                pTypeCode = pTypeCode,
                unitName = unitName,
                imageUrl = imageUrl,
                barcode = barcode,
                littleBarcode = littleBarcode,
                billID = billID,
                pTypeID = pTypeID,
                inKTypeID = inKTypeID,
                inKTypeName = inKTypeName,
                outKTypeID = outKTypeID,
                pTypeCookID = pTypeCookID,
                unitID = unitID,
                qty = qty as BigDecimal,
                inPrice = inPrice as BigDecimal,
                inTotal = inTotal as BigDecimal,
                outPrice = outPrice as BigDecimal,
                outTotal = outTotal as BigDecimal,
                costPrice = costPrice as BigDecimal,
                costTotal = costTotal as BigDecimal,
                uQty = uQty as BigDecimal,
                unitRate = unitRate as BigDecimal,
                preSalePrice2 = preSalePrice2 as BigDecimal,
                preSaleTotal2 = preSaleTotal2 as BigDecimal,
                inUPrice = inUPrice as BigDecimal,
                inUTotal = inUTotal as BigDecimal,
                outUPrice = outUPrice as BigDecimal,
                outUTotal = outUTotal as BigDecimal,
                goodsStockID = goodsStockID,
                goodsStockJobID = goodsStockJobID,
                jobNumber = jobNumber,
                outFactoryDate = outFactoryDate,
                usefulEndDate = usefulEndDate,
                remark = remark,
                id = id,
                standard = standard,
                type = type,
                brandName = brandName,
                unitRateName = unitRateName,
                assistUnitName = assistUnitName
            )
        } else {
            // Reads the volatile field into a local once, so the null check and the later call use
            // the same reference.
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            // The reflective lookup happens only on the first read that takes this path; later
            // reads reuse the stored constructor.
            if (constructorRef == null) {
                // Selects Kotlin's synthetic constructor for parameters with defaults. It has the
                // 40 property types in declared order, followed by two int masks and the marker
                // type. If a property type or its order changes in OrderDetails, this list must
                // change too, or the lookup fails.
                constructorRef = (OrderDetails::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)).apply {
                    // Stores the constructor so later reads of incomplete objects skip the lookup.
                    this@OrderDetailsJsonAdapter.constructorRef = this
                }
            }
            // Each property's bit left set in mask0 or mask1 tells the constructor to use that
            // parameter's default and ignore the argument passed. For example, with only remark
            // missing, bit 1 of mask1 is set, so the null in the remark slot is replaced by its
            // default. The final null fills the marker slot.
            return constructorRef.newInstance(
                pTypeName,
                pTypeCode,
                unitName,
                imageUrl,
                barcode,
                littleBarcode,
                billID,
                pTypeID,
                inKTypeID,
                inKTypeName,
                outKTypeID,
                pTypeCookID,
                unitID,
                qty,
                inPrice,
                inTotal,
                outPrice,
                outTotal,
                costPrice,
                costTotal,
                uQty,
                unitRate,
                preSalePrice2,
                preSaleTotal2,
                inUPrice,
                inUTotal,
                outUPrice,
                outUTotal,
                goodsStockID,
                goodsStockJobID,
                jobNumber,
                outFactoryDate,
                usefulEndDate,
                remark,
                id,
                standard,
                type,
                brandName,
                unitRateName,
                assistUnitName,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes value_ as one JSON object with all 40 names, in the same order as options, so output
     * read back by fromJson takes the all-present path.
     */
    public override fun toJson(writer: JsonWriter, value_: OrderDetails?) {
        // A null value is rejected outright; the message points callers to nullSafe() for writing
        // JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written whatever its value. A null string is passed to the writer, whose
        // serializeNulls setting decides whether it appears as null or is dropped along with its
        // name.
        writer.beginObject()
        writer.name("pTypeName")
        nullableStringAdapter.toJson(writer, value_.pTypeName)
        writer.name("pTypeCode")
        nullableStringAdapter.toJson(writer, value_.pTypeCode)
        writer.name("unitName")
        nullableStringAdapter.toJson(writer, value_.unitName)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("barcode")
        nullableStringAdapter.toJson(writer, value_.barcode)
        writer.name("littleBarcode")
        nullableStringAdapter.toJson(writer, value_.littleBarcode)
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("pTypeID")
        intAdapter.toJson(writer, value_.pTypeID)
        writer.name("inKTypeID")
        intAdapter.toJson(writer, value_.inKTypeID)
        writer.name("inKTypeName")
        nullableStringAdapter.toJson(writer, value_.inKTypeName)
        writer.name("outKTypeID")
        intAdapter.toJson(writer, value_.outKTypeID)
        writer.name("pTypeCookID")
        intAdapter.toJson(writer, value_.pTypeCookID)
        writer.name("unitID")
        intAdapter.toJson(writer, value_.unitID)
        writer.name("qty")
        // The BigDecimal properties are never null on OrderDetails, so bigDecimalAdapter always
        // writes a value for them.
        bigDecimalAdapter.toJson(writer, value_.qty)
        writer.name("inPrice")
        bigDecimalAdapter.toJson(writer, value_.inPrice)
        writer.name("inTotal")
        bigDecimalAdapter.toJson(writer, value_.inTotal)
        writer.name("outPrice")
        bigDecimalAdapter.toJson(writer, value_.outPrice)
        writer.name("outTotal")
        bigDecimalAdapter.toJson(writer, value_.outTotal)
        writer.name("costPrice")
        bigDecimalAdapter.toJson(writer, value_.costPrice)
        writer.name("costTotal")
        bigDecimalAdapter.toJson(writer, value_.costTotal)
        writer.name("uQty")
        bigDecimalAdapter.toJson(writer, value_.uQty)
        writer.name("unitRate")
        bigDecimalAdapter.toJson(writer, value_.unitRate)
        writer.name("preSalePrice2")
        bigDecimalAdapter.toJson(writer, value_.preSalePrice2)
        writer.name("preSaleTotal2")
        bigDecimalAdapter.toJson(writer, value_.preSaleTotal2)
        writer.name("inUPrice")
        bigDecimalAdapter.toJson(writer, value_.inUPrice)
        writer.name("inUTotal")
        bigDecimalAdapter.toJson(writer, value_.inUTotal)
        writer.name("outUPrice")
        bigDecimalAdapter.toJson(writer, value_.outUPrice)
        writer.name("outUTotal")
        bigDecimalAdapter.toJson(writer, value_.outUTotal)
        writer.name("goodsStockID")
        intAdapter.toJson(writer, value_.goodsStockID)
        writer.name("goodsStockJobID")
        intAdapter.toJson(writer, value_.goodsStockJobID)
        writer.name("jobNumber")
        nullableStringAdapter.toJson(writer, value_.jobNumber)
        writer.name("outFactoryDate")
        nullableStringAdapter.toJson(writer, value_.outFactoryDate)
        writer.name("usefulEndDate")
        nullableStringAdapter.toJson(writer, value_.usefulEndDate)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("standard")
        nullableStringAdapter.toJson(writer, value_.standard)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("unitRateName")
        nullableStringAdapter.toJson(writer, value_.unitRateName)
        writer.name("assistUnitName")
        nullableStringAdapter.toJson(writer, value_.assistUnitName)
        // Closes the object. A caller may write further values after it, because the writer is
        // left open.
        writer.endObject()
    }
}
