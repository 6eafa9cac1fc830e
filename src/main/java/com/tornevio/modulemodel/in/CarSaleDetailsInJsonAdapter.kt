/*
 * Converts JSON objects to and from CarSaleDetailsIn with Moshi, using three shared value adapters
 * for the Int, BigDecimal and String properties. Reading walks the object's names once and matches
 * each against a fixed option table. A name's index picks both the local that receives the value
 * and a bit in a presence mask, and unknown names are skipped. When all 29 names were seen, the
 * object is built through its ordinary constructor; otherwise a reflected Kotlin defaults
 * constructor is looked up once, cached and given the mask so missing properties take their
 * declared defaults. Writing emits every property in the same order as the option table.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * The Moshi instance is used only here, to resolve the three value adapters, and is not kept as a
 * field.
 */
class CarSaleDetailsInJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CarSaleDetailsIn>() {
    /**
     * Index order here matters: selectName returns a name's position, the when in fromJson maps
     * position i to its local, and that branch clears bit 1 shl i in the mask. Inserting or
     * reordering a name means renumbering the branches, the mask constants, the completion
     * constant and the reflected parameter list together. Matching is by exact name, so "Discount"
     * with a capital D is a different key from "discount".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "distributionID",
        "pTypeID",
        "kTypeID",
        "pTypeCookID",
        "accountID",
        "costPrice",
        "costTotal",
        "Discount",
        "uQty",
        "uPrice",
        "uTotal",
        "uDiscountPrice",
        "uDiscountTotal",
        "unitID",
        "unitRate",
        "goodsStockID",
        "goodsStockJobID",
        "jobNumber",
        "outFactoryDate",
        "usefulEndDate",
        "priceSource",
        "saleType",
        "remark",
        "isGift",
        "consultUPrice",
        "returnTypeID",
        "focusType",
        "isSpecial",
        "fulfillID"
    )

    /**
     * One Int adapter serves all 14 Int properties; the name argument only labels errors if Moshi
     * cannot resolve the adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "distributionID"
    )

    /**
     * Shared by the 10 BigDecimal properties, for both reading and writing.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "costPrice"
    )

    /**
     * Shared by the 5 String properties; a null it returns while reading is turned into an error
     * by each branch that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "jobNumber"
    )

    /**
     * Filled lazily the first time a read lacks some property; volatile so a constructor cached by
     * one thread is visible to others, and a race only makes the reflective lookup run more than
     * once.
     */
    @Volatile
    private var constructorRef: Constructor<CarSaleDetailsIn>? = null

    /**
     * Consumes exactly one JSON object, including its closing brace. A known name holding JSON
     * null throws through Util.unexpectedNull, so a present property is never null.
     */
    override fun fromJson(reader: JsonReader): CarSaleDetailsIn {
        // Absent Int properties stay at 0 rather than null because the defaults constructor takes
        // primitive int parameters and cannot receive null for them; the 0 is replaced by the
        // default for any parameter whose mask bit is still set.
        var distributionID: Int? = 0
        var pTypeID: Int? = 0
        var kTypeID: Int? = 0
        var pTypeCookID: Int? = 0
        var accountID: Int? = 0
        // Object-typed locals start at null; passing null for an absent BigDecimal or String is
        // fine because its set mask bit makes the defaults constructor compute the default
        // instead.
        var costPrice: BigDecimal? = null
        var costTotal: BigDecimal? = null
        var Discount: BigDecimal? = null
        var uQty: BigDecimal? = null
        var uPrice: BigDecimal? = null
        var uTotal: BigDecimal? = null
        var uDiscountPrice: BigDecimal? = null
        var uDiscountTotal: BigDecimal? = null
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
        var fulfillID: Int? = 0
        // Starts with all 32 bits set, and each property read clears its own bit, so after the
        // loop a set bit among the low 29 marks a property that never appeared. Bits 29 to 31 are
        // never cleared.
        var mask: Int = -1
        // Throws if the next token is not the start of an object, so a top-level JSON null fails
        // here.
        reader.beginObject()
        // A name repeated in the input is read again and the later value wins; its bit is already
        // clear, so the mask is unaffected.
        while (reader.hasNext()) {
            // selectName returns the option index for a known name, or -1 while leaving an
            // unmatched name unconsumed.
            when (reader.selectName(options)) {
                0 -> {
                    // The bit is cleared only after a non-null value is read; a JSON null throws
                    // before the mask changes.
                    distributionID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "distributionID",
                        "distributionID",
                        reader
                    )
                    // 1.inv() has every bit set except bit 0, so the and clears only
                    // distributionID's bit.
                    mask = mask and 1.inv()
                }

                1 -> {
                    pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pTypeID",
                        "pTypeID",
                        reader
                    )
                    mask = mask and 2.inv()
                }

                2 -> {
                    kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "kTypeID",
                        "kTypeID",
                        reader
                    )
                    mask = mask and 4.inv()
                }

                3 -> {
                    pTypeCookID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pTypeCookID",
                        "pTypeCookID",
                        reader
                    )
                    mask = mask and 8.inv()
                }

                4 -> {
                    accountID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accountID",
                        "accountID",
                        reader
                    )
                    mask = mask and 16.inv()
                }

                5 -> {
                    costPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "costPrice",
                        "costPrice",
                        reader
                    )
                    // 32 is 1 shl 5, matching costPrice's index 5 in options.
                    mask = mask and 32.inv()
                }

                6 -> {
                    costTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "costTotal",
                        "costTotal",
                        reader
                    )
                    mask = mask and 64.inv()
                }

                7 -> {
                    Discount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Discount",
                        "Discount",
                        reader
                    )
                    mask = mask and 128.inv()
                }

                8 -> {
                    uQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uQty",
                        "uQty",
                        reader
                    )
                    mask = mask and 256.inv()
                }

                9 -> {
                    uPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uPrice",
                        "uPrice",
                        reader
                    )
                    mask = mask and 512.inv()
                }

                10 -> {
                    uTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uTotal",
                        "uTotal",
                        reader
                    )
                    mask = mask and 1024.inv()
                }

                11 -> {
                    uDiscountPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uDiscountPrice",
                        "uDiscountPrice",
                        reader
                    )
                    mask = mask and 2048.inv()
                }

                12 -> {
                    uDiscountTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uDiscountTotal",
                        "uDiscountTotal",
                        reader
                    )
                    mask = mask and 4096.inv()
                }

                13 -> {
                    unitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unitID",
                        "unitID",
                        reader
                    )
                    mask = mask and 8192.inv()
                }

                14 -> {
                    unitRate = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unitRate",
                        "unitRate",
                        reader
                    )
                    mask = mask and 16384.inv()
                }

                15 -> {
                    goodsStockID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "goodsStockID",
                        "goodsStockID",
                        reader
                    )
                    mask = mask and 32768.inv()
                }

                16 -> {
                    goodsStockJobID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "goodsStockJobID",
                        "goodsStockJobID",
                        reader
                    )
                    mask = mask and 65536.inv()
                }

                17 -> {
                    jobNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "jobNumber",
                        "jobNumber",
                        reader
                    )
                    // 131072 is 1 shl 17 for jobNumber; each branch's constant must equal 1 shl
                    // its when index.
                    mask = mask and 131072.inv()
                }

                18 -> {
                    outFactoryDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "outFactoryDate",
                        "outFactoryDate",
                        reader
                    )
                    mask = mask and 262144.inv()
                }

                19 -> {
                    usefulEndDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "usefulEndDate",
                        "usefulEndDate",
                        reader
                    )
                    mask = mask and 524288.inv()
                }

                20 -> {
                    priceSource = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "priceSource",
                        "priceSource",
                        reader
                    )
                    mask = mask and 1048576.inv()
                }

                21 -> {
                    saleType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "saleType",
                        "saleType",
                        reader
                    )
                    mask = mask and 2097152.inv()
                }

                22 -> {
                    remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "remark",
                        "remark",
                        reader
                    )
                    mask = mask and 4194304.inv()
                }

                23 -> {
                    isGift = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isGift",
                        "isGift",
                        reader
                    )
                    mask = mask and 8388608.inv()
                }

                24 -> {
                    consultUPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "consultUPrice",
                        "consultUPrice",
                        reader
                    )
                    mask = mask and 16777216.inv()
                }

                25 -> {
                    returnTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "returnTypeID",
                        "returnTypeID",
                        reader
                    )
                    mask = mask and 33554432.inv()
                }

                26 -> {
                    focusType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "focusType",
                        "focusType",
                        reader
                    )
                    mask = mask and 67108864.inv()
                }

                27 -> {
                    isSpecial = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSpecial",
                        "isSpecial",
                        reader
                    )
                    mask = mask and 134217728.inv()
                }

                28 -> {
                    fulfillID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fulfillID",
                        "fulfillID",
                        reader
                    )
                    // 268435456 is 1 shl 28, the highest bit used, for the last option, fulfillID.
                    mask = mask and 268435456.inv()
                }


                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed first because selectName did not consume the unmatched
                    // name; skipValue then discards the value whatever its shape, including nested
                    // objects or arrays.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; without it the reader would be left inside this object when
        // control returns to the caller.
        reader.endObject()
        // -0x20000000 has only bits 29 to 31 set, which is -1 with all 29 property bits cleared.
        // For example, input lacking only remark (index 22) leaves bit 22 set, giving -532676608,
        // which fails this test and takes the defaults path.
        if (mask == -0x20000000) {
            // Every property was read here, and each read either stored a non-null value or threw,
            // so none of these !! can fail.
            return CarSaleDetailsIn(
                distributionID = distributionID!!,
                pTypeID = pTypeID!!,
                kTypeID = kTypeID!!,
                pTypeCookID = pTypeCookID!!,
                accountID = accountID!!,
                costPrice = costPrice!!,
                costTotal = costTotal!!,
                Discount = Discount!!,
                uQty = uQty!!,
                uPrice = uPrice!!,
                uTotal = uTotal!!,
                uDiscountPrice = uDiscountPrice!!,
                uDiscountTotal = uDiscountTotal!!,
                unitID = unitID!!,
                unitRate = unitRate!!,
                goodsStockID = goodsStockID!!,
                goodsStockJobID = goodsStockJobID!!,
                jobNumber = jobNumber!!,
                outFactoryDate = outFactoryDate!!,
                usefulEndDate = usefulEndDate!!,
                priceSource = priceSource!!,
                saleType = saleType!!,
                remark = remark!!,
                isGift = isGift!!,
                consultUPrice = consultUPrice!!,
                returnTypeID = returnTypeID!!,
                focusType = focusType!!,
                isSpecial = isSpecial!!,
                fulfillID = fulfillID!!
            )
        } else {
            // The parameter list is the 29 property types in declaration order, then an int for
            // the mask and a marker type. That is the shape of the Kotlin constructor that fills
            // in default arguments. If the types do not match the class exactly,
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<CarSaleDetailsIn> = this.constructorRef ?:
            CarSaleDetailsIn::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                Int::class.javaPrimitiveType,
                BigDecimal::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                BigDecimal::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the same order. The mask tells the constructor which parameters to
            // replace with defaults, and the trailing null fills the marker slot. Exceptions from
            // newInstance are not caught here and propagate to the caller.
            return localConstructor.newInstance(
                distributionID,
                pTypeID,
                kTypeID,
                pTypeCookID,
                accountID,
                costPrice,
                costTotal,
                Discount,
                uQty,
                uPrice,
                uTotal,
                uDiscountPrice,
                uDiscountTotal,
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
                fulfillID,
                mask,
                null
            )
        }
    }

    /**
     * Writes every property as a name followed by its value through the matching shared adapter,
     * producing one JSON object.
     */
    override fun toJson(writer: JsonWriter, value: CarSaleDetailsIn?) {
        // A null value is refused rather than written as JSON null; writing null needs the
        // nullSafe wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written literally and must stay identical to the options table, or a round
        // trip would silently drop the renamed property to its default.
        writer.beginObject()
        writer.name("distributionID")
        intAdapter.toJson(writer, value.distributionID)
        writer.name("pTypeID")
        intAdapter.toJson(writer, value.pTypeID)
        writer.name("kTypeID")
        intAdapter.toJson(writer, value.kTypeID)
        writer.name("pTypeCookID")
        intAdapter.toJson(writer, value.pTypeCookID)
        writer.name("accountID")
        intAdapter.toJson(writer, value.accountID)
        writer.name("costPrice")
        bigDecimalAdapter.toJson(writer, value.costPrice)
        writer.name("costTotal")
        bigDecimalAdapter.toJson(writer, value.costTotal)
        writer.name("Discount")
        // The capitalised name matches the "Discount" option used when reading.
        bigDecimalAdapter.toJson(writer, value.Discount)
        writer.name("uQty")
        bigDecimalAdapter.toJson(writer, value.uQty)
        writer.name("uPrice")
        bigDecimalAdapter.toJson(writer, value.uPrice)
        writer.name("uTotal")
        bigDecimalAdapter.toJson(writer, value.uTotal)
        writer.name("uDiscountPrice")
        bigDecimalAdapter.toJson(writer, value.uDiscountPrice)
        writer.name("uDiscountTotal")
        bigDecimalAdapter.toJson(writer, value.uDiscountTotal)
        writer.name("unitID")
        intAdapter.toJson(writer, value.unitID)
        writer.name("unitRate")
        bigDecimalAdapter.toJson(writer, value.unitRate)
        writer.name("goodsStockID")
        intAdapter.toJson(writer, value.goodsStockID)
        writer.name("goodsStockJobID")
        intAdapter.toJson(writer, value.goodsStockJobID)
        writer.name("jobNumber")
        stringAdapter.toJson(writer, value.jobNumber)
        writer.name("outFactoryDate")
        stringAdapter.toJson(writer, value.outFactoryDate)
        writer.name("usefulEndDate")
        stringAdapter.toJson(writer, value.usefulEndDate)
        writer.name("priceSource")
        intAdapter.toJson(writer, value.priceSource)
        writer.name("saleType")
        intAdapter.toJson(writer, value.saleType)
        writer.name("remark")
        stringAdapter.toJson(writer, value.remark)
        writer.name("isGift")
        intAdapter.toJson(writer, value.isGift)
        writer.name("consultUPrice")
        bigDecimalAdapter.toJson(writer, value.consultUPrice)
        writer.name("returnTypeID")
        intAdapter.toJson(writer, value.returnTypeID)
        writer.name("focusType")
        stringAdapter.toJson(writer, value.focusType)
        writer.name("isSpecial")
        intAdapter.toJson(writer, value.isSpecial)
        writer.name("fulfillID")
        intAdapter.toJson(writer, value.fulfillID)
        writer.endObject()
    }

    /**
     * 38 is the exact length of the result: 21 characters for the prefix with its parenthesis, 16
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CarSaleDetailsIn").append(')')
    }
}
