/*
 * Converts between JSON objects and SaleDetailsIn values with Moshi. fromJson reads the object
 * once: it matches each key against the options table, decodes the value with one of three shared
 * adapters (Int, BigDecimal or String), and clears that property's bit in a mask. When every
 * property was present it calls the plain constructor; otherwise it calls a cached reflective
 * constructor that receives the mask, so absent properties get their declared defaults. toJson
 * writes all 28 properties back in the same fixed order, and the cached constructor is the only
 * state kept between calls.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * The Moshi instance is used only here, to resolve the three value adapters; after construction
 * the adapter keeps no per-call state.
 */
class SaleDetailsInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaleDetailsIn>() {
    /**
     * Each name's position is both the index selectName returns and the bit position in fromJson's
     * mask. For example, index 0 (fulfillID) is bit 1, index 7 (uQty) is bit 128, and index 27
     * (isSpecial) is bit 134217728. Matching is exact and case-sensitive, so the capitalized
     * Discount key must stay as written. Reordering this list means renumbering every case and
     * mask constant in fromJson together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fulfillID", "pTypeID",
        "kTypeID", "pTypeCookID", "costPrice", "costTotal", "Discount", "uQty", "uPrice", "uTotal",
        "uDiscountPrice", "uDiscountTotal", "accountID", "unitID", "unitRate", "goodsStockID",
        "goodsStockJobID", "jobNumber", "outFactoryDate", "usefulEndDate", "priceSource", "saleType",
        "remark", "isGift", "consultUPrice", "returnTypeID", "focusType", "isSpecial")

    /**
     * Shared by the 13 Int properties; fromJson turns any null it returns into an error instead of
     * storing it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "fulfillID")

    /**
     * Shared by the 10 BigDecimal properties; the adapter is whatever the Moshi instance resolves
     * for BigDecimal, so that registration decides the number format on both read and write.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "costPrice")

    /**
     * Shared by the 5 String properties (jobNumber, outFactoryDate, usefulEndDate, remark,
     * focusType).
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "jobNumber")

    @Volatile
    private var constructorRef: Constructor<SaleDetailsIn>? = null

    override fun toString(): String {
        // The capacity only presizes the builder; the result is fixed text naming the target type.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("SaleDetailsIn").append(')')
        }
    }

    /**
     * Reads exactly one JSON object. Unknown keys are skipped, a key that appears twice keeps its
     * last value, and a JSON null for any known key throws JsonDataException through
     * Util.unexpectedNull, naming that key and the reader's path.
     */
    override fun fromJson(reader: JsonReader): SaleDetailsIn {
        // Starts with all 32 bits set. Each property read clears its own bit, so a bit still set
        // at the end marks a property that was absent and should take its default.
        var mask0 = -1
        // Int locals start at 0 and object locals at null only as placeholders. The direct path
        // runs only when every one has been overwritten, and on the reflective path the
        // constructor replaces each value whose mask bit is still set with the property's default.
        var fulfillID: Int? = 0
        var pTypeID: Int? = 0
        var kTypeID: Int? = 0
        var pTypeCookID: Int? = 0
        var costPrice: BigDecimal? = null
        var costTotal: BigDecimal? = null
        var discount: BigDecimal? = null
        var uQty: BigDecimal? = null
        var uPrice: BigDecimal? = null
        var uTotal: BigDecimal? = null
        var uDiscountPrice: BigDecimal? = null
        var uDiscountTotal: BigDecimal? = null
        var accountID: Int? = 0
        var unitID: Int? = 0
        var unitRate: BigDecimal? = null
        var goodsStockID: Int? = 0
        var goodsStockJobID: Int? = 0
        var jobNumber: String? = null
        var outFactoryDate: String? = null
        var usefulEndDate: String? = null
        var priceSource: Int? = 0
        var saleType: Int? = 0
        var remark: String? = null
        var isGift: Int? = 0
        var consultUPrice: BigDecimal? = null
        var returnTypeID: Int? = 0
        var focusType: String? = null
        var isSpecial: Int? = 0
        // beginObject fails if the next token is not an object, so an array or scalar here is
        // rejected before any property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 when the key is not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed to keep the reader aligned on
                    // the next key; skipValue skips a nested object or array whole.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Because null is rejected rather than stored, an explicit null and a missing
                    // key behave differently: the first throws, the second leaves the bit set and
                    // falls back to the default.
                    fulfillID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fulfillID",
                        "fulfillID", reader)
                    // Clears bit 0. Each later case clears the next power of two, matching its
                    // index in options.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID",
                        "pTypeID", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID",
                        "kTypeID", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    pTypeCookID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pTypeCookID", "pTypeCookID", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    costPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "costPrice", "costPrice", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    costTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "costTotal", "costTotal", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    // The JSON key and the error text use the capitalized Discount while the local
                    // is lowercase; only the options entry decides what matches.
                    discount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Discount", "Discount", reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    uQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uQty",
                        "uQty", reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    uPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uPrice", "uPrice", reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    uTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uTotal",
                        "uTotal", reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    uDiscountPrice = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("uDiscountPrice", "uDiscountPrice", reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    uDiscountTotal = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("uDiscountTotal", "uDiscountTotal", reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    accountID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountID",
                        "accountID", reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    unitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID",
                        "unitID", reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    unitRate = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unitRate", "unitRate", reader)
                    // unitRate is index 14, so it clears 16384, which is 1 shifted left 14 times.
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    goodsStockID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "goodsStockID", "goodsStockID", reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    goodsStockJobID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "goodsStockJobID", "goodsStockJobID", reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    jobNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "jobNumber", "jobNumber", reader)
                    // Strings get the same treatment as numbers: a present key clears the bit even
                    // when the value is an empty string.
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    outFactoryDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "outFactoryDate", "outFactoryDate", reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    usefulEndDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "usefulEndDate", "usefulEndDate", reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    priceSource = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "priceSource", "priceSource", reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    saleType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleType",
                        "saleType", reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark",
                        "remark", reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    isGift = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGift",
                        "isGift", reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    consultUPrice = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("consultUPrice", "consultUPrice", reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    returnTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "returnTypeID", "returnTypeID", reader)
                    mask0 = mask0 and 33554432.inv()
                }
                26 -> {
                    focusType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "focusType", "focusType", reader)
                    mask0 = mask0 and 67108864.inv()
                }
                27 -> {
                    isSpecial = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSpecial", "isSpecial", reader)
                    // This is the highest bit used. Once all 28 cases have run, only bits 28 to 31
                    // remain set.
                    mask0 = mask0 and 134217728.inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject()
        // 0xf0000000 has only the top four bits set, which is exactly what remains when all 28
        // lower bits were cleared; in that case every local was assigned, so the !! and as casts
        // below cannot fail. Example: an object missing only remark leaves bit 22 (4194304) set,
        // so mask0 is 0xf0400000 and the else branch runs.
        if (mask0 == 0xf0000000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SaleDetailsIn(
                fulfillID!!,
                pTypeID!!,
                kTypeID!!,
                pTypeCookID!!,
                costPrice as BigDecimal,
                costTotal as BigDecimal,
                discount as BigDecimal,
                uQty as BigDecimal,
                uPrice as BigDecimal,
                uTotal as BigDecimal,
                uDiscountPrice as BigDecimal,
                uDiscountTotal as BigDecimal,
                accountID!!,
                unitID!!,
                unitRate as BigDecimal,
                goodsStockID!!,
                goodsStockJobID!!,
                jobNumber as String,
                outFactoryDate as String,
                usefulEndDate as String,
                priceSource!!,
                saleType!!,
                remark as String,
                isGift!!,
                consultUPrice as BigDecimal,
                returnTypeID!!,
                focusType as String,
                isSpecial!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SaleDetailsIn> = this.constructorRef ?:
                    SaleDetailsIn::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                BigDecimal::class.java, BigDecimal::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, BigDecimal::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, BigDecimal::class.java,
                Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The cached constructor was looked up with the 28 property types, one more primitive
            // Int for the mask, and the marker class, so that list must stay in step with
            // SaleDetailsIn's primary constructor, or getDeclaredConstructor throws
            // NoSuchMethodException on the first defaulted read. Arguments are passed in property
            // order, then mask0, then null for the marker. An exception thrown inside the
            // constructor surfaces wrapped in InvocationTargetException, as usual for reflective
            // calls.
            return localConstructor.newInstance(
                fulfillID,
                pTypeID,
                kTypeID,
                pTypeCookID,
                costPrice,
                costTotal,
                discount,
                uQty,
                uPrice,
                uTotal,
                uDiscountPrice,
                uDiscountTotal,
                accountID,
                unitID,
                unitRate,
                goodsStockID,
                goodsStockJobID,
                jobNumber,
                outFactoryDate,
                usefulEndDate,
                priceSource,
                saleType,
                remark,
                isGift,
                consultUPrice,
                returnTypeID,
                focusType,
                isSpecial,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, including those equal to their defaults, so the output always holds
     * all 28 keys in options order. Reading that output back with fromJson clears all 28 bits and
     * takes the direct constructor.
     */
    override fun toJson(writer: JsonWriter, value_: SaleDetailsIn?) {
        // This adapter does not accept null itself; callers that need nullable values must wrap it
        // with nullSafe(), which handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order here follows options, but fromJson does not depend on it, since it matches
        // keys in any order.
        writer.beginObject()
        writer.name("fulfillID")
        intAdapter.toJson(writer, value_.fulfillID)
        writer.name("pTypeID")
        intAdapter.toJson(writer, value_.pTypeID)
        writer.name("kTypeID")
        intAdapter.toJson(writer, value_.kTypeID)
        writer.name("pTypeCookID")
        intAdapter.toJson(writer, value_.pTypeCookID)
        writer.name("costPrice")
        bigDecimalAdapter.toJson(writer, value_.costPrice)
        writer.name("costTotal")
        bigDecimalAdapter.toJson(writer, value_.costTotal)
        writer.name("Discount")
        // Reads the capitalized Discount property so that the written key matches the one fromJson
        // expects.
        bigDecimalAdapter.toJson(writer, value_.Discount)
        writer.name("uQty")
        bigDecimalAdapter.toJson(writer, value_.uQty)
        writer.name("uPrice")
        bigDecimalAdapter.toJson(writer, value_.uPrice)
        writer.name("uTotal")
        bigDecimalAdapter.toJson(writer, value_.uTotal)
        writer.name("uDiscountPrice")
        bigDecimalAdapter.toJson(writer, value_.uDiscountPrice)
        writer.name("uDiscountTotal")
        bigDecimalAdapter.toJson(writer, value_.uDiscountTotal)
        writer.name("accountID")
        intAdapter.toJson(writer, value_.accountID)
        writer.name("unitID")
        intAdapter.toJson(writer, value_.unitID)
        writer.name("unitRate")
        bigDecimalAdapter.toJson(writer, value_.unitRate)
        writer.name("goodsStockID")
        intAdapter.toJson(writer, value_.goodsStockID)
        writer.name("goodsStockJobID")
        intAdapter.toJson(writer, value_.goodsStockJobID)
        writer.name("jobNumber")
        // jobNumber, like the other String properties, goes through stringAdapter, so its written
        // form is whatever that adapter produces for the stored value.
        stringAdapter.toJson(writer, value_.jobNumber)
        writer.name("outFactoryDate")
        stringAdapter.toJson(writer, value_.outFactoryDate)
        writer.name("usefulEndDate")
        stringAdapter.toJson(writer, value_.usefulEndDate)
        writer.name("priceSource")
        intAdapter.toJson(writer, value_.priceSource)
        writer.name("saleType")
        intAdapter.toJson(writer, value_.saleType)
        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)
        writer.name("isGift")
        intAdapter.toJson(writer, value_.isGift)
        writer.name("consultUPrice")
        bigDecimalAdapter.toJson(writer, value_.consultUPrice)
        writer.name("returnTypeID")
        intAdapter.toJson(writer, value_.returnTypeID)
        writer.name("focusType")
        stringAdapter.toJson(writer, value_.focusType)
        writer.name("isSpecial")
        // isSpecial is the last of the 28 keys, matching the final entry in options.
        intAdapter.toJson(writer, value_.isSpecial)
        // Closes the object opened by beginObject above; the two calls must stay paired or the
        // writer ends in an unbalanced state.
        writer.endObject()
    }
}
