/*
 * Converts BasePTypeUnitList objects to and from JSON objects with 29 named keys, using Moshi.
 * Reading matches each key against a fixed option table and decodes its value with one of three
 * delegate adapters. Each key also clears one bit of a presence mask. The mask then decides
 * between calling the normal constructor and reflectively calling the Kotlin default-argument
 * constructor, which is looked up once and cached. Writing emits every property in the same key
 * order, and the option table's index order, the when branches, the mask bits and the
 * constructor's parameter order must stay aligned.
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
 * The Moshi instance is used only while the adapter is being built, to obtain the three delegate
 * adapters; it is not kept in a field afterwards.
 */
class BasePTypeUnitListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BasePTypeUnitList>() {

    /**
     * Position in this list is the index that selectName returns, and fromJson's when branches and
     * mask bits rely on it: index n clears bit 1 shl n. Note that preSalePrice3 sits at index 10
     * before preSalePrice2 at index 11. Reordering or inserting a key means renumbering every
     * later branch and mask constant.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pTypeID",
            "unitID",
            "isBase",
            "uName",
            "discount",
            "barcode",
            "basePtypeUnitName",
            "consultUPrice",
            "uRate",
            "preSalePrice1",
            "preSalePrice3",
            "preSalePrice2",
            "preBuyPrice1",
            "lowPrice",
            "presetPrice1",
            "presetPrice2",
            "presetPrice3",
            "presetPrice4",
            "presetPrice5",
            "presetPrice6",
            "presetPrice7",
            "defaultPrice",
            "selfUnitQty",
            "selfUnitPrice",
            "selfUnitDiscount",
            "selfUnitDiscountAmount",
            "selfGiftUnitQty",
            "returnTypeName",
            "returnTypeId")

    /**
     * One Int adapter serves pTypeID, unitID, isBase and returnTypeId; it yields Int?, so fromJson
     * can turn a JSON null into an error for these non-null properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "pTypeID")

    /**
     * Shared by uName, barcode, basePtypeUnitName and returnTypeName, the only properties whose
     * JSON null is stored as is rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "uName")

    /**
     * Declared nullable so a JSON null comes back as null instead of failing inside the delegate;
     * every BigDecimal property then rejects that null explicitly in fromJson.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "discount")

    /**
     * Holds the default-argument constructor once reflection has found it, so later reads skip the
     * lookup. Volatile makes a reference written by one thread visible to others. If two threads
     * race, both look it up and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<BasePTypeUnitList>? = null

    /**
     * The capacity 39 equals the exact length of the result: 21 characters for the prefix, 17 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BasePTypeUnitList").append(')') }

    /**
     * Reads one JSON object. Unknown keys are ignored, missing keys fall back to the class's
     * default values, and a JSON null for any Int or BigDecimal key throws through
     * Util.unexpectedNull. A key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): BasePTypeUnitList {

        // The Int locals start at 0 and the others at null only as placeholders. When a key is
        // absent, its value is still passed to the default-argument constructor, which ignores any
        // parameter whose mask bit is set.
        var pTypeID: Int? = 0
        var unitID: Int? = 0
        var isBase: Int? = 0
        var uName: String? = null
        var discount: BigDecimal? = null
        var barcode: String? = null
        var basePtypeUnitName: String? = null
        var consultUPrice: BigDecimal? = null
        var uRate: BigDecimal? = null
        var preSalePrice1: BigDecimal? = null
        var preSalePrice3: BigDecimal? = null
        var preSalePrice2: BigDecimal? = null
        var preBuyPrice1: BigDecimal? = null
        var lowPrice: BigDecimal? = null
        var presetPrice1: BigDecimal? = null
        var presetPrice2: BigDecimal? = null
        var presetPrice3: BigDecimal? = null
        var presetPrice4: BigDecimal? = null
        var presetPrice5: BigDecimal? = null
        var presetPrice6: BigDecimal? = null
        var presetPrice7: BigDecimal? = null
        var defaultPrice: BigDecimal? = null
        var selfUnitQty: BigDecimal? = null
        var selfUnitPrice: BigDecimal? = null
        var selfUnitDiscount: BigDecimal? = null
        var selfUnitDiscountAmount: BigDecimal? = null
        var selfGiftUnitQty: BigDecimal? = null
        var returnTypeName: String? = null
        var returnTypeId: Int? = 0
        // -1 sets all 32 bits, and each recognised key clears its own bit, so afterwards any set
        // bit among the low 29 marks a property absent from the JSON. Example: if only barcode
        // (bit 0x20) is missing, mask0 ends as 0xe0000020 and the else branch runs.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming the name when
            // the key is not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    // The elvis throw turns a JSON null into an error naming the property and the
                    // JSON path, since pTypeID cannot hold null; the bit is cleared only after a
                    // value is stored.
                    pTypeID = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pTypeID", "pTypeID", reader)

                    // 0x1.inv() has every bit set except bit 0, so the and clears exactly
                    // pTypeID's presence bit; each later branch uses the next power of two.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    unitID = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("unitID", "unitID", reader)

                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    isBase = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isBase", "isBase", reader)

                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // No null check here: a JSON null is stored and still counts as present, so
                    // the class default for uName is not applied in that case.
                    uName = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    discount = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("discount", "discount", reader)

                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    barcode = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    basePtypeUnitName = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    consultUPrice = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("consultUPrice", "consultUPrice", reader)

                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    uRate = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("uRate", "uRate", reader)

                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    preSalePrice1 = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("preSalePrice1", "preSalePrice1", reader)

                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    // Index 10 maps to preSalePrice3, not preSalePrice2, following the order in
                    // options; the bit 0x400 likewise belongs to preSalePrice3.
                    preSalePrice3 = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("preSalePrice3", "preSalePrice3", reader)

                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    preSalePrice2 = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("preSalePrice2", "preSalePrice2", reader)

                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    preBuyPrice1 = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("preBuyPrice1", "preBuyPrice1", reader)

                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    lowPrice = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("lowPrice", "lowPrice", reader)

                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    presetPrice1 = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("presetPrice1", "presetPrice1", reader)

                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    presetPrice2 = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("presetPrice2", "presetPrice2", reader)

                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    presetPrice3 = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("presetPrice3", "presetPrice3", reader)

                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    presetPrice4 = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("presetPrice4", "presetPrice4", reader)

                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    presetPrice5 = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("presetPrice5", "presetPrice5", reader)

                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    presetPrice6 = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("presetPrice6", "presetPrice6", reader)

                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    presetPrice7 = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("presetPrice7", "presetPrice7", reader)

                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    defaultPrice = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("defaultPrice", "defaultPrice", reader)

                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    selfUnitQty = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("selfUnitQty", "selfUnitQty", reader)

                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    selfUnitPrice = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("selfUnitPrice", "selfUnitPrice", reader)

                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    selfUnitDiscount = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("selfUnitDiscount", "selfUnitDiscount", reader)

                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    selfUnitDiscountAmount = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("selfUnitDiscountAmount", "selfUnitDiscountAmount", reader)

                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    selfGiftUnitQty = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("selfGiftUnitQty", "selfGiftUnitQty", reader)

                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    returnTypeName = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    returnTypeId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("returnTypeId", "returnTypeId", reader)

                    // Bit 0x10000000 is bit 28, the highest one used. Bits 29 to 31 are never
                    // cleared, which is why the all-present value is 0xe0000000 rather than 0.
                    mask0 = mask0 and 0x10000000.inv()
                }
                -1 -> {
                    // The name must be consumed before skipValue, because selectName leaves it
                    // unread on a miss; both the key and its value are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Throws if the object still has unread content; after this the reader sits past the
        // closing brace.
        reader.endObject()
        // Every property was present in the JSON, so no defaults are needed
        if (mask0 == 0xe0000000.toInt()) {
            // Reached only when all 29 bits were cleared, so each non-null local has been assigned
            // a non-null value and the !! assertions cannot fail.
            return BasePTypeUnitList(
                pTypeID = pTypeID!!,
                unitID = unitID!!,
                isBase = isBase!!,
                uName = uName,
                discount = discount!!,
                barcode = barcode,
                basePtypeUnitName = basePtypeUnitName,
                consultUPrice = consultUPrice!!,
                uRate = uRate!!,
                preSalePrice1 = preSalePrice1!!,
                preSalePrice3 = preSalePrice3!!,
                preSalePrice2 = preSalePrice2!!,
                preBuyPrice1 = preBuyPrice1!!,
                lowPrice = lowPrice!!,
                presetPrice1 = presetPrice1!!,
                presetPrice2 = presetPrice2!!,
                presetPrice3 = presetPrice3!!,
                presetPrice4 = presetPrice4!!,
                presetPrice5 = presetPrice5!!,
                presetPrice6 = presetPrice6!!,
                presetPrice7 = presetPrice7!!,
                defaultPrice = defaultPrice!!,
                selfUnitQty = selfUnitQty!!,
                selfUnitPrice = selfUnitPrice!!,
                selfUnitDiscount = selfUnitDiscount!!,
                selfUnitDiscountAmount = selfUnitDiscountAmount!!,
                selfGiftUnitQty = selfGiftUnitQty!!,
                returnTypeName = returnTypeName,
                returnTypeId = returnTypeId!!
            )
        } else {
            // Some properties are missing: use the synthetic defaults constructor with the presence mask
            val localConstructor: Constructor<BasePTypeUnitList> = this.constructorRef ?:
                    BasePTypeUnitList::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            BigDecimal::class.java,
                            String::class.java,
                            String::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            BigDecimal::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order. Then mask0 tells it which
            // parameters to replace with defaults, and the trailing null fills the marker slot.
            // Int locals are boxed here and unboxed by reflection, and a null in a set-bit
            // BigDecimal slot is ignored. Exceptions thrown by the class's own initialisation
            // reach the caller wrapped in InvocationTargetException.
            return localConstructor.newInstance(pTypeID,
                    unitID,
                    isBase,
                    uName,
                    discount,
                    barcode,
                    basePtypeUnitName,
                    consultUPrice,
                    uRate,
                    preSalePrice1,
                    preSalePrice3,
                    preSalePrice2,
                    preBuyPrice1,
                    lowPrice,
                    presetPrice1,
                    presetPrice2,
                    presetPrice3,
                    presetPrice4,
                    presetPrice5,
                    presetPrice6,
                    presetPrice7,
                    defaultPrice,
                    selfUnitQty,
                    selfUnitPrice,
                    selfUnitDiscount,
                    selfUnitDiscountAmount,
                    selfGiftUnitQty,
                    returnTypeName,
                    returnTypeId,
                    mask0,
                    null)
        }
    }

    /**
     * Writes all 29 keys in the same order as options and omits none; absent values of the
     * nullable string properties are handed to nullableStringAdapter as null.
     */
    override fun toJson(writer: JsonWriter, value_: BasePTypeUnitList?) {
        if (value_ == null) {
            // Thrown before beginObject, so a null value never leaves a half-written object in the
            // output.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must be followed by exactly one value write, which is why every name is
        // paired with a delegate call.
        writer.beginObject()
        writer.name("pTypeID")
        intAdapter.toJson(writer, value_.pTypeID)
        writer.name("unitID")
        intAdapter.toJson(writer, value_.unitID)
        writer.name("isBase")
        intAdapter.toJson(writer, value_.isBase)
        writer.name("uName")
        nullableStringAdapter.toJson(writer, value_.uName)
        writer.name("discount")
        bigDecimalAdapter.toJson(writer, value_.discount)
        writer.name("barcode")
        nullableStringAdapter.toJson(writer, value_.barcode)
        writer.name("basePtypeUnitName")
        nullableStringAdapter.toJson(writer, value_.basePtypeUnitName)
        writer.name("consultUPrice")
        bigDecimalAdapter.toJson(writer, value_.consultUPrice)
        writer.name("uRate")
        bigDecimalAdapter.toJson(writer, value_.uRate)
        writer.name("preSalePrice1")
        bigDecimalAdapter.toJson(writer, value_.preSalePrice1)
        writer.name("preSalePrice3")
        bigDecimalAdapter.toJson(writer, value_.preSalePrice3)
        writer.name("preSalePrice2")
        bigDecimalAdapter.toJson(writer, value_.preSalePrice2)
        writer.name("preBuyPrice1")
        bigDecimalAdapter.toJson(writer, value_.preBuyPrice1)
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
        writer.name("defaultPrice")
        bigDecimalAdapter.toJson(writer, value_.defaultPrice)
        writer.name("selfUnitQty")
        bigDecimalAdapter.toJson(writer, value_.selfUnitQty)
        writer.name("selfUnitPrice")
        bigDecimalAdapter.toJson(writer, value_.selfUnitPrice)
        writer.name("selfUnitDiscount")
        bigDecimalAdapter.toJson(writer, value_.selfUnitDiscount)
        writer.name("selfUnitDiscountAmount")
        bigDecimalAdapter.toJson(writer, value_.selfUnitDiscountAmount)
        writer.name("selfGiftUnitQty")
        bigDecimalAdapter.toJson(writer, value_.selfGiftUnitQty)
        writer.name("returnTypeName")
        nullableStringAdapter.toJson(writer, value_.returnTypeName)
        writer.name("returnTypeId")
        // returnTypeId is written last, matching its index 28 in options; endObject then closes
        // the object opened above.
        intAdapter.toJson(writer, value_.returnTypeId)
        writer.endObject()
    }

}
