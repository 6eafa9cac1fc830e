/*
 * Converts between JSON objects and UnDeliveryBillsDetail values using Moshi. fromJson walks the
 * object's names and matches each one against a fixed list of 47 keys. It decodes each value with
 * one of four shared per-type adapters and clears a bit in one of two masks for every key it sees.
 * When every key was seen it calls the primary constructor directly; otherwise it calls the Kotlin
 * default-argument constructor through a reflected, cached Constructor and passes it the masks, so
 * absent parameters take their declared defaults. toJson writes every property back under the same
 * names and in the same order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Takes its value adapters from the given Moshi when it is built, so any adapter registered on
 * that Moshi for Int, String or BigDecimal changes how these fields are read and written.
 */
class UnDeliveryBillsDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnDeliveryBillsDetail>() {
    /**
     * Caches the reflected default-argument constructor after the first read that lacks a key.
     * Volatile makes a reference stored by one thread visible to other threads. If two threads
     * race, each does the lookup and stores an equal Constructor, and the later write replaces the
     * earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<UnDeliveryBillsDetail>? = null

    /**
     * This key order is shared by several parts of the class. selectName returns a key's position,
     * and the when branches below act on that position. The same position picks the mask bit (0 to
     * 31 in mask0, then 32 to 46 as bits 0 to 14 of mask1) and the parameter slot in the reflected
     * constructor. Adding or reordering a key means updating all of these together. Names match
     * exactly, so a key with different casing counts as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("distributionID",
            "detailID", "billID", "pTypeID", "pTypeName", "kTypeID", "kTypeName", "pTypeCookID",
            "qty", "price", "total", "discount", "discountPrice", "discountTotal", "costPrice",
            "costTotal", "uQty", "uPrice", "consultUPrice", "uTotal", "uDiscountPrice",
            "uDiscountTotal", "unitID", "unitName", "unitRate", "goodsStockID", "goodsStockJobID",
            "jobNumber", "outFactoryDate", "usefulEndDate", "priceSource", "saleType", "isGift",
            "remark", "imageUrl", "selfQty", "selfUTotal", "selfTotalAmountAfterDiscount",
            "expensesID", "expensesName", "returnTypeID", "returnTypeName", "focusType",
            "isSpecial", "fulfillID", "fulfillName", "notFulfillUQty")

    /**
     * One adapter per value type is shared by all 16 Int properties. The trailing property name
     * only labels the error Moshi raises if it cannot find an adapter; it does not tie the adapter
     * to distributionID.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "distributionID")

    /**
     * Used for the eleven String properties that may be null; whatever it returns, null included,
     * is stored without a check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "pTypeName")

    /**
     * Shared by all 19 BigDecimal properties. Every one of their call sites turns a null result
     * into a JsonDataException.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "qty")

    /**
     * Used only for focusType, the one String property whose reader branch throws on null and
     * whose constructor argument is cast to a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "focusType")

    /**
     * Capacity 43 is the exact length of the result: 21 characters for the prefix with its opening
     * parenthesis, 21 for the class name and 1 for the closing parenthesis, so the builder never
     * has to grow.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UnDeliveryBillsDetail").append(')')
    }

    /**
     * Reads one JSON object, starting at its opening brace and consuming its closing brace. Keys
     * may be missing, repeated or in any order; a repeated key overwrites the earlier value, and
     * its bit stays cleared. A non-object input, a malformed value or a null for a non-nullable
     * property ends the read with an exception, and no object is built.
     */
    override fun fromJson(reader: JsonReader): UnDeliveryBillsDetail {
        // Int locals start at 0 rather than null so that, on the reflective path, every primitive
        // int parameter receives a non-null value, because newInstance cannot unbox null. For an
        // absent key whose parameter declares a default, the constructor reads the set mask bit
        // and uses that default instead of this value.
        var distributionID: Int? = 0
        var detailID: Int? = 0
        var billID: Int? = 0
        var pTypeID: Int? = 0
        var pTypeName: String? = null
        var kTypeID: Int? = 0
        var kTypeName: String? = null
        var pTypeCookID: Int? = 0
        // Reference-typed locals start as null. On the direct path every one of them has been
        // assigned by the time it is used. On the reflective path, a null reaches the constructor
        // only for a key that was never read or for a nullable String read as null.
        var qty: BigDecimal? = null
        var price: BigDecimal? = null
        var total: BigDecimal? = null
        var discount: BigDecimal? = null
        var discountPrice: BigDecimal? = null
        var discountTotal: BigDecimal? = null
        var costPrice: BigDecimal? = null
        var costTotal: BigDecimal? = null
        var uQty: BigDecimal? = null
        var uPrice: BigDecimal? = null
        var consultUPrice: BigDecimal? = null
        var uTotal: BigDecimal? = null
        var uDiscountPrice: BigDecimal? = null
        var uDiscountTotal: BigDecimal? = null
        var unitID: Int? = 0
        var unitName: String? = null
        var unitRate: BigDecimal? = null
        var goodsStockID: Int? = 0
        var goodsStockJobID: Int? = 0
        var jobNumber: String? = null
        var outFactoryDate: String? = null
        var usefulEndDate: String? = null
        var priceSource: Int? = 0
        var saleType: Int? = 0
        var isGift: Int? = 0
        var remark: String? = null
        var imageUrl: String? = null
        var selfQty: BigDecimal? = null
        var selfUTotal: BigDecimal? = null
        var selfTotalAmountAfterDiscount: BigDecimal? = null
        var expensesID: Int? = 0
        var expensesName: String? = null
        var returnTypeID: Int? = 0
        var returnTypeName: String? = null
        var focusType: String? = null
        var isSpecial: Int? = 0
        var fulfillID: Int? = 0
        var fulfillName: String? = null
        var notFulfillUQty: BigDecimal? = null
        // One bit per key, all set at the start. Each key that is read clears its bit, so a bit
        // still set at the end marks a key absent from the input. Two Ints are needed for 47 keys:
        // mask0 covers keys 0 to 31 and mask1 covers keys 32 to 46.
        var mask0 = -1
        var mask1 = -1
        // Throws if the next token is not the start of an object, so an array, a string or a null
        // here fails before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next name against the prebuilt options and returns its
            // index, or -1 when the name is not in the list.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including a nested object or array, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
                0 -> {
                    // A null result from the Int adapter raises a JsonDataException that names the
                    // property, its JSON key and the reader's path.
                    distributionID = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("distributionID", "distributionID", reader)
                    // Clears bit 0 of mask0. For example, -1 (all bits set) combined with the
                    // inverse of 1 gives 0xFFFFFFFE.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    detailID = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("detailID", "detailID", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    billID = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("billID", "billID", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    pTypeID = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pTypeID", "pTypeID", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    // Nullable String properties skip the null check but still clear their bit. An
                    // explicit JSON null therefore counts as present and reaches the constructor
                    // as null rather than as the parameter's default.
                    pTypeName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    kTypeID = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("kTypeID", "kTypeID", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    kTypeName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    pTypeCookID = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pTypeCookID", "pTypeCookID", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    // BigDecimal values get the same null rejection as the Int fields above.
                    qty = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("qty", "qty", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    price = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("price", "price", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    total = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("total", "total", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    discount = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("discount", "discount", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    discountPrice = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("discountPrice", "discountPrice", reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    discountTotal = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("discountTotal", "discountTotal", reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    costPrice = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("costPrice", "costPrice", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    costTotal = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("costTotal", "costTotal", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    uQty = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("uQty", "uQty", reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    uPrice = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("uPrice", "uPrice", reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    consultUPrice = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("consultUPrice", "consultUPrice", reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    uTotal = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("uTotal", "uTotal", reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    uDiscountPrice = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("uDiscountPrice", "uDiscountPrice", reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    uDiscountTotal = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("uDiscountTotal", "uDiscountTotal", reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    unitID = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("unitID", "unitID", reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    unitName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    unitRate = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("unitRate", "unitRate", reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    goodsStockID = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("goodsStockID", "goodsStockID", reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    goodsStockJobID = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("goodsStockJobID", "goodsStockJobID", reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    jobNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    outFactoryDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    usefulEndDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    priceSource = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("priceSource", "priceSource", reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    saleType = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("saleType", "saleType", reader)
                    // 1 shl 31 is Int.MIN_VALUE, so its inverse 0x7FFFFFFF clears the sign bit;
                    // this is the last bit of mask0.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    isGift = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isGift", "isGift", reader)
                    // Index 32 does not fit in mask0, so counting restarts at bit 0 of mask1; from
                    // here on, key n uses bit n minus 32.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    remark = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    imageUrl = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    selfQty = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("selfQty", "selfQty", reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    selfUTotal = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("selfUTotal", "selfUTotal", reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    selfTotalAmountAfterDiscount = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("selfTotalAmountAfterDiscount",
                            "selfTotalAmountAfterDiscount", reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    expensesID = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("expensesID", "expensesID", reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    expensesName = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
                40 -> {
                    returnTypeID = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("returnTypeID", "returnTypeID", reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    returnTypeName = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    // focusType is the only String property whose null is rejected. A missing
                    // focusType key is not rejected here; it leaves the bit set and sends the read
                    // to the reflective path.
                    focusType = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("focusType", "focusType", reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }
                43 -> {
                    isSpecial = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isSpecial", "isSpecial", reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }
                44 -> {
                    fulfillID = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("fulfillID", "fulfillID", reader)
                    mask1 = mask1 and (1 shl 12).inv()
                }
                45 -> {
                    fulfillName = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 13).inv()
                }
                46 -> {
                    // The last key, index 46, clears bit 14 of mask1. Bits 15 to 31 of mask1 have
                    // no key and stay set on every read.
                    notFulfillUQty = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("notFulfillUQty", "notFulfillUQty", reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }
            }
        }
        // Consumes the closing brace. The loop has already ended because hasNext reported no more
        // names, so every unknown key has been skipped by this point.
        reader.endObject()
        // Takes the direct path only when every key was read. mask0 must have all 32 bits cleared,
        // which gives 0. mask1 starts at -1 and can lose only bits 0 to 14, so with all 15 of its
        // keys read it becomes 0xFFFF8000, with bits 15 to 31 set and bits 0 to 14 clear. A single
        // missing key, such as isGift at bit 0, leaves mask1 at 0xFFFF8001 and sends the read to
        // the reflective branch.
        return if (mask0 == 0 && mask1 == 0xffff8000.toInt()) {
            // Every value cast here to a non-null type was assigned from a checked, non-null
            // adapter result, so the casts hold on this path. The nullable Strings are passed as
            // read.
            UnDeliveryBillsDetail(
                distributionID = distributionID as Int,
                detailID = detailID as Int,
                billID = billID as Int,
                pTypeID = pTypeID as Int,
                pTypeName = pTypeName,
                kTypeID = kTypeID as Int,
                kTypeName = kTypeName,
                pTypeCookID = pTypeCookID as Int,
                qty = qty as BigDecimal,
                price = price as BigDecimal,
                total = total as BigDecimal,
                discount = discount as BigDecimal,
                discountPrice = discountPrice as BigDecimal,
                discountTotal = discountTotal as BigDecimal,
                costPrice = costPrice as BigDecimal,
                costTotal = costTotal as BigDecimal,
                uQty = uQty as BigDecimal,
                uPrice = uPrice as BigDecimal,
                consultUPrice = consultUPrice as BigDecimal,
                uTotal = uTotal as BigDecimal,
                uDiscountPrice = uDiscountPrice as BigDecimal,
                uDiscountTotal = uDiscountTotal as BigDecimal,
                unitID = unitID as Int,
                unitName = unitName,
                unitRate = unitRate as BigDecimal,
                goodsStockID = goodsStockID as Int,
                goodsStockJobID = goodsStockJobID as Int,
                jobNumber = jobNumber,
                outFactoryDate = outFactoryDate,
                usefulEndDate = usefulEndDate,
                priceSource = priceSource as Int,
                saleType = saleType as Int,
                isGift = isGift as Int,
                remark = remark,
                imageUrl = imageUrl,
                selfQty = selfQty as BigDecimal,
                selfUTotal = selfUTotal as BigDecimal,
                selfTotalAmountAfterDiscount = selfTotalAmountAfterDiscount as BigDecimal,
                expensesID = expensesID as Int,
                expensesName = expensesName,
                returnTypeID = returnTypeID as Int,
                returnTypeName = returnTypeName,
                focusType = focusType as String,
                isSpecial = isSpecial as Int,
                fulfillID = fulfillID as Int,
                fulfillName = fulfillName,
                notFulfillUQty = notFulfillUQty as BigDecimal
            )
        } else {
            // Looks up the default-argument constructor. Its parameters are the 47 property types
            // in key order, then two Int masks, then the Kotlin marker type. Int properties use
            // javaPrimitiveType because those parameters are primitive int; String and BigDecimal
            // use their classes. A change to the property list or its types must be mirrored here,
            // or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<UnDeliveryBillsDetail> = this.constructorRef ?:
                    UnDeliveryBillsDetail::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, Int::class.javaPrimitiveType,
                    String::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, BigDecimal::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stores the constructor after the first successful lookup, so later reads with
                // missing keys reuse it.
                this.constructorRef = it
            }
            // The arguments follow the lookup's order. The masks tell the constructor which
            // parameters to replace with their declared defaults; a set bit means the key was
            // absent. The trailing null fills the marker parameter. An exception thrown inside the
            // constructor comes out of newInstance wrapped in InvocationTargetException and
            // propagates from fromJson.
            localConstructor.newInstance(distributionID, detailID, billID, pTypeID, pTypeName,
                    kTypeID, kTypeName, pTypeCookID, qty, price, total, discount, discountPrice,
                    discountTotal, costPrice, costTotal, uQty, uPrice, consultUPrice, uTotal,
                    uDiscountPrice, uDiscountTotal, unitID, unitName, unitRate, goodsStockID,
                    goodsStockJobID, jobNumber, outFactoryDate, usefulEndDate, priceSource, saleType,
                    isGift, remark, imageUrl, selfQty, selfUTotal, selfTotalAmountAfterDiscount,
                    expensesID, expensesName, returnTypeID, returnTypeName, focusType, isSpecial,
                    fulfillID, fulfillName, notFulfillUQty, mask0, mask1, null)
        }
    }

    /**
     * Writes one JSON object with all 47 properties, named and ordered as in options.
     */
    override fun toJson(writer: JsonWriter, value_: UnDeliveryBillsDetail?) {
        // A null value is refused rather than written as JSON null; callers that may pass null
        // must use the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written as literal strings, not taken from options. They must stay identical
        // to the keys there, or fromJson will skip what toJson writes.
        writer.beginObject()
        writer.name("distributionID")
        this.intAdapter.toJson(writer, value_.distributionID)
        writer.name("detailID")
        this.intAdapter.toJson(writer, value_.detailID)
        writer.name("billID")
        this.intAdapter.toJson(writer, value_.billID)
        writer.name("pTypeID")
        this.intAdapter.toJson(writer, value_.pTypeID)
        writer.name("pTypeName")
        // A null here is handed to the writer. When serializeNulls is off, Moshi's JsonWriter
        // drops both the name and the value, so a later fromJson sees the key as missing and uses
        // the constructor's default instead of null.
        this.nullableStringAdapter.toJson(writer, value_.pTypeName)
        writer.name("kTypeID")
        this.intAdapter.toJson(writer, value_.kTypeID)
        writer.name("kTypeName")
        this.nullableStringAdapter.toJson(writer, value_.kTypeName)
        writer.name("pTypeCookID")
        this.intAdapter.toJson(writer, value_.pTypeCookID)
        writer.name("qty")
        this.bigDecimalAdapter.toJson(writer, value_.qty)
        writer.name("price")
        this.bigDecimalAdapter.toJson(writer, value_.price)
        writer.name("total")
        this.bigDecimalAdapter.toJson(writer, value_.total)
        writer.name("discount")
        this.bigDecimalAdapter.toJson(writer, value_.discount)
        writer.name("discountPrice")
        this.bigDecimalAdapter.toJson(writer, value_.discountPrice)
        writer.name("discountTotal")
        this.bigDecimalAdapter.toJson(writer, value_.discountTotal)
        writer.name("costPrice")
        this.bigDecimalAdapter.toJson(writer, value_.costPrice)
        writer.name("costTotal")
        this.bigDecimalAdapter.toJson(writer, value_.costTotal)
        writer.name("uQty")
        this.bigDecimalAdapter.toJson(writer, value_.uQty)
        writer.name("uPrice")
        this.bigDecimalAdapter.toJson(writer, value_.uPrice)
        writer.name("consultUPrice")
        this.bigDecimalAdapter.toJson(writer, value_.consultUPrice)
        writer.name("uTotal")
        this.bigDecimalAdapter.toJson(writer, value_.uTotal)
        writer.name("uDiscountPrice")
        this.bigDecimalAdapter.toJson(writer, value_.uDiscountPrice)
        writer.name("uDiscountTotal")
        this.bigDecimalAdapter.toJson(writer, value_.uDiscountTotal)
        writer.name("unitID")
        this.intAdapter.toJson(writer, value_.unitID)
        writer.name("unitName")
        this.nullableStringAdapter.toJson(writer, value_.unitName)
        writer.name("unitRate")
        this.bigDecimalAdapter.toJson(writer, value_.unitRate)
        writer.name("goodsStockID")
        this.intAdapter.toJson(writer, value_.goodsStockID)
        writer.name("goodsStockJobID")
        this.intAdapter.toJson(writer, value_.goodsStockJobID)
        writer.name("jobNumber")
        this.nullableStringAdapter.toJson(writer, value_.jobNumber)
        writer.name("outFactoryDate")
        this.nullableStringAdapter.toJson(writer, value_.outFactoryDate)
        writer.name("usefulEndDate")
        this.nullableStringAdapter.toJson(writer, value_.usefulEndDate)
        writer.name("priceSource")
        this.intAdapter.toJson(writer, value_.priceSource)
        writer.name("saleType")
        this.intAdapter.toJson(writer, value_.saleType)
        writer.name("isGift")
        this.intAdapter.toJson(writer, value_.isGift)
        writer.name("remark")
        this.nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("imageUrl")
        this.nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("selfQty")
        this.bigDecimalAdapter.toJson(writer, value_.selfQty)
        writer.name("selfUTotal")
        this.bigDecimalAdapter.toJson(writer, value_.selfUTotal)
        writer.name("selfTotalAmountAfterDiscount")
        this.bigDecimalAdapter.toJson(writer, value_.selfTotalAmountAfterDiscount)
        writer.name("expensesID")
        this.intAdapter.toJson(writer, value_.expensesID)
        writer.name("expensesName")
        this.nullableStringAdapter.toJson(writer, value_.expensesName)
        writer.name("returnTypeID")
        this.intAdapter.toJson(writer, value_.returnTypeID)
        writer.name("returnTypeName")
        this.nullableStringAdapter.toJson(writer, value_.returnTypeName)
        writer.name("focusType")
        // focusType uses the non-null adapter, matching the reader side, which rejects a null
        // focusType.
        this.stringAdapter.toJson(writer, value_.focusType)
        writer.name("isSpecial")
        this.intAdapter.toJson(writer, value_.isSpecial)
        writer.name("fulfillID")
        this.intAdapter.toJson(writer, value_.fulfillID)
        writer.name("fulfillName")
        this.nullableStringAdapter.toJson(writer, value_.fulfillName)
        writer.name("notFulfillUQty")
        this.bigDecimalAdapter.toJson(writer, value_.notFulfillUQty)
        // notFulfillUQty is the last field written, so a new property must be added both here and
        // in options to round-trip.
        writer.endObject()
    }
}
