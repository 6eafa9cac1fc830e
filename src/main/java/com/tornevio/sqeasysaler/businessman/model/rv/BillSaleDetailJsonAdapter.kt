/*
 * Converts BillSaleDetail objects to and from JSON objects through Moshi's streaming reader and
 * writer. Reading matches each key against a fixed table of 59 names and decodes the value with
 * one of four delegate adapters, picked by the property's type. It also records in two bitmasks
 * which properties appeared. When all of them appeared it calls the primary constructor; otherwise
 * it looks up the Kotlin defaults constructor once by reflection and passes the masks, so the
 * parameters left unread take their default expressions. Writing emits the same 59 properties in
 * the same fixed order, so the name table, the mask bits, both argument lists and the writer calls
 * must all follow BillSaleDetail's constructor parameter order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Holds no per-call state apart from the lazily cached constructor. The delegate adapters are
 * resolved from the given Moshi instance when this adapter is built, so a missing adapter for Int,
 * String or BigDecimal fails here rather than during a read.
 */
internal class BillSaleDetailJsonAdapter(moshi: Moshi) : JsonAdapter<BillSaleDetail>() {
    /**
     * The position of each name in this table is the value selectName returns, and the
     * when-branches in fromJson depend on it. Inserting or reordering a name shifts every later
     * index, so the matching branch numbers and mask bits must shift with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("detailID",
            "id", "pTypeCode", "pTypeName", "barcode", "littleBarcode", "billID", "pTypeID",
            "kTypeID", "pTypeCookID", "qty", "price", "total", "discount", "discountPrice",
            "discountTotal", "costPrice", "costTotal", "uQty", "uPrice", "uTotal", "uDiscountPrice",
            "uDiscountTotal", "unitID", "unitName", "unitRate", "goodsStockID", "goodsStockJobID",
            "jobNumber", "outFactoryDate", "usefulEndDate", "priceSource", "saleType", "remark",
            "imageUrl", "consultUPrice", "isGift", "expensesName", "accountID", "excStatus", "type",
            "standard", "brandName", "unitRateName", "preBuyPrice1", "preSalePrice1",
            "preSalePrice2", "lowPrice", "assistUnitName", "distributionID", "returnTypeID",
            "returnTypeName", "rejectionQty", "deliveryQty", "focusType", "isSpecial", "fulfillName",
            "fulfillID", "notFulfillQty")

    /**
     * One adapter serves every Int property, and the property name passed here is only the label
     * Moshi uses if the lookup fails. It is looked up as a non-null type, so a JSON null for any
     * Int key is rejected in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "detailID")

    /**
     * Used for every String property that the constructor accepts as null. A JSON null passes
     * straight through as a Kotlin null, and the mask bit is still cleared because the key was
     * present.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "pTypeCode")

    /**
     * Whatever BigDecimal adapter the Moshi instance resolves is shared by all decimal properties.
     * Its result is null-checked in fromJson, so a JSON null for any decimal key raises an error.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "qty")

    /**
     * Used only for returnTypeName, the single String property that is non-null, so its reads are
     * null-checked while the other strings' reads are not.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "returnTypeName")

    @Volatile
    private var constructorRef: Constructor<BillSaleDetail>? = null

    /**
     * The builder's initial capacity of 36 only pre-sizes its buffer; the text is the same
     * whatever the capacity.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BillSaleDetail").append(')')
    }

    /**
     * Reads exactly one JSON object. Each property goes into a local variable, and each read
     * clears that property's bit in mask0 (properties 0 to 31) or mask1 (properties 32 to 58). If
     * a key repeats, the later value overwrites the earlier one and the bit simply stays cleared.
     * An empty object {} leaves both masks at -1, which makes the defaults constructor supply
     * every parameter.
     */
    override fun fromJson(reader: JsonReader): BillSaleDetail {
        // Int locals start at 0 and the others at null. These values reach the constructor only
        // for properties absent from the JSON, and there the set mask bit tells the defaults
        // constructor to ignore them.
        var detailID: Int? = 0
        var id: Int? = 0
        var pTypeCode: String? = null
        var pTypeName: String? = null
        var barcode: String? = null
        var littleBarcode: String? = null
        var billID: Int? = 0
        var pTypeID: Int? = 0
        var kTypeID: Int? = 0
        var pTypeCookID: Int? = 0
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
        var remark: String? = null
        var imageUrl: String? = null
        var consultUPrice: BigDecimal? = null
        var isGift: Int? = 0
        var expensesName: String? = null
        var accountID: Int? = 0
        var excStatus: Int? = 0
        var type: String? = null
        var standard: String? = null
        var brandName: String? = null
        var unitRateName: String? = null
        var preBuyPrice1: BigDecimal? = null
        var preSalePrice1: BigDecimal? = null
        var preSalePrice2: BigDecimal? = null
        var lowPrice: BigDecimal? = null
        var assistUnitName: String? = null
        var distributionID: Int? = 0
        var returnTypeID: Int? = 0
        var returnTypeName: String? = null
        var rejectionQty: BigDecimal? = null
        var deliveryQty: BigDecimal? = null
        var focusType: String? = null
        var isSpecial: Int? = 0
        var fulfillName: String? = null
        var fulfillID: Int? = 0
        var notFulfillQty: BigDecimal? = null
        // One bit per property; a cleared bit means the property was read from the JSON.
        var mask0 = -1
        // mask0 has room for 32 properties, so the remaining 27 (indices 32 to 58) use bits 0 to
        // 26 of mask1. Bits 27 to 31 are never cleared.
        var mask1 = -1
        // Throws if the next token is not the start of an object. Unlike the nullSafe wrapper,
        // this method itself never returns null for a JSON null.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the key against the prepared options and returns its index in
            // the table, or -1 when the key is unknown. The when-branch with that number decodes
            // the value.
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for a non-null Int ends the whole read with an error naming both
                    // the property and the JSON key. No partial object is built.
                    detailID = this.intAdapter.fromJson(reader) ?: throw
                            unexpectedNull("detailID", "detailID", reader)
                    // (1 shl 0).inv() is all ones except bit 0, so the AND clears only this
                    // property's bit. Starting from -1 the result is -2.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    id = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    // No null check here: pTypeCode may legitimately be null, and an explicit JSON
                    // null still counts as present.
                    pTypeCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    pTypeName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    barcode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    littleBarcode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    billID = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("billID",
                            "billID", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    pTypeID = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("pTypeID",
                            "pTypeID", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    kTypeID = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("kTypeID",
                            "kTypeID", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    pTypeCookID = this.intAdapter.fromJson(reader) ?: throw
                            unexpectedNull("pTypeCookID", "pTypeCookID", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    qty = this.bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull("qty",
                            "qty", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    price = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            unexpectedNull("price", "price", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    total = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            unexpectedNull("total", "total", reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    discount = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            unexpectedNull("discount", "discount", reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    discountPrice = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            unexpectedNull("discountPrice", "discountPrice", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    discountTotal = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            unexpectedNull("discountTotal", "discountTotal", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    costPrice = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            unexpectedNull("costPrice", "costPrice", reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    costTotal = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            unexpectedNull("costTotal", "costTotal", reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    uQty = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            unexpectedNull("uQty", "uQty", reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    uPrice = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            unexpectedNull("uPrice", "uPrice", reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    uTotal = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            unexpectedNull("uTotal", "uTotal", reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    uDiscountPrice = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            unexpectedNull("uDiscountPrice", "uDiscountPrice", reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    uDiscountTotal = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            unexpectedNull("uDiscountTotal", "uDiscountTotal", reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    unitID = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("unitID",
                            "unitID", reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    unitName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    unitRate = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            unexpectedNull("unitRate", "unitRate", reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    goodsStockID = this.intAdapter.fromJson(reader) ?: throw
                            unexpectedNull("goodsStockID", "goodsStockID", reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    goodsStockJobID = this.intAdapter.fromJson(reader) ?: throw
                            unexpectedNull("goodsStockJobID", "goodsStockJobID", reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    jobNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    outFactoryDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    usefulEndDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                // priceSource is index 31, the last property that fits in mask0.
                31 -> {
                    priceSource = this.intAdapter.fromJson(reader) ?: throw
                            unexpectedNull("priceSource", "priceSource", reader)
                    // 1 shl 31 is Int.MIN_VALUE, and its inverse is Int.MAX_VALUE, so this clears
                    // the sign bit. When all 32 of the first properties were read, mask0 ends at
                    // exactly 0.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    saleType = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("saleType",
                            "saleType", reader)
                    // From index 32 on, the bit number is the index minus 32, so saleType clears
                    // bit 0 of mask1.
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
                    consultUPrice = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            unexpectedNull("consultUPrice", "consultUPrice", reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    isGift = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("isGift",
                            "isGift", reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    expensesName = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    accountID = this.intAdapter.fromJson(reader) ?: throw
                            unexpectedNull("accountID", "accountID", reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    excStatus = this.intAdapter.fromJson(reader) ?: throw
                            unexpectedNull("excStatus", "excStatus", reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
                40 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    standard = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    brandName = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }
                43 -> {
                    unitRateName = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }
                44 -> {
                    preBuyPrice1 = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            unexpectedNull("preBuyPrice1", "preBuyPrice1", reader)
                    mask1 = mask1 and (1 shl 12).inv()
                }
                45 -> {
                    preSalePrice1 = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            unexpectedNull("preSalePrice1", "preSalePrice1", reader)
                    mask1 = mask1 and (1 shl 13).inv()
                }
                46 -> {
                    preSalePrice2 = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            unexpectedNull("preSalePrice2", "preSalePrice2", reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }
                47 -> {
                    lowPrice = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            unexpectedNull("lowPrice", "lowPrice", reader)
                    mask1 = mask1 and (1 shl 15).inv()
                }
                48 -> {
                    assistUnitName = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 16).inv()
                }
                49 -> {
                    distributionID = this.intAdapter.fromJson(reader) ?: throw
                            unexpectedNull("distributionID", "distributionID", reader)
                    mask1 = mask1 and (1 shl 17).inv()
                }
                50 -> {
                    returnTypeID = this.intAdapter.fromJson(reader) ?: throw
                            unexpectedNull("returnTypeID", "returnTypeID", reader)
                    mask1 = mask1 and (1 shl 18).inv()
                }
                51 -> {
                    // Unlike the other strings, a JSON null here is an error, because
                    // returnTypeName uses the non-null string adapter.
                    returnTypeName = this.stringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("returnTypeName", "returnTypeName", reader)
                    mask1 = mask1 and (1 shl 19).inv()
                }
                52 -> {
                    rejectionQty = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            unexpectedNull("rejectionQty", "rejectionQty", reader)
                    mask1 = mask1 and (1 shl 20).inv()
                }
                53 -> {
                    deliveryQty = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            unexpectedNull("deliveryQty", "deliveryQty", reader)
                    mask1 = mask1 and (1 shl 21).inv()
                }
                54 -> {
                    focusType = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 22).inv()
                }
                55 -> {
                    isSpecial = this.intAdapter.fromJson(reader) ?: throw
                            unexpectedNull("isSpecial", "isSpecial", reader)
                    mask1 = mask1 and (1 shl 23).inv()
                }
                56 -> {
                    fulfillName = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 24).inv()
                }
                57 -> {
                    fulfillID = this.intAdapter.fromJson(reader) ?: throw
                            unexpectedNull("fulfillID", "fulfillID", reader)
                    mask1 = mask1 and (1 shl 25).inv()
                }
                58 -> {
                    notFulfillQty = this.bigDecimalAdapter.fromJson(reader) ?: throw
                            unexpectedNull("notFulfillQty", "notFulfillQty", reader)
                    // notFulfillQty is the last property, index 58, so it clears bit 26 of mask1,
                    // the highest bit used.
                    mask1 = mask1 and (1 shl 26).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value also has to be skipped, whatever its shape (scalar, array or
                    // nested object), so the reader lands on the next name before hasNext and
                    // selectName run again.
                    reader.skipValue()
                }
            }
        }
        // Throws if the object has trailing content the loop did not consume. Only one object is
        // read per call.
        reader.endObject()
        // Every property present: call the primary constructor directly.
        if (mask0 == 0 && mask1 == -134217728) {
            // The !! operators cannot fail on this path. Every non-null property was present, and
            // its read either produced a non-null value or threw. The nullable strings are passed
            // as read.
            return BillSaleDetail(
                    detailID!!, id!!,
                    pTypeCode,pTypeName,
                    barcode, littleBarcode, billID!!, pTypeID!!,
                    kTypeID!!, pTypeCookID!!, qty!!, price!!,
                    total!!, discount!!, discountPrice!!, discountTotal!!,
                    costPrice!!, costTotal!!, uQty!!, uPrice!!,
                    uTotal!!, uDiscountPrice!!, uDiscountTotal!!, unitID!!,
                    unitName, unitRate!!, goodsStockID!!, goodsStockJobID!!,
                    jobNumber, outFactoryDate, usefulEndDate, priceSource!!,
                    saleType!!, remark, imageUrl, consultUPrice!!,
                    isGift!!, expensesName, accountID!!, excStatus!!,
                    type, standard, brandName, unitRateName,
                    preBuyPrice1!!, preSalePrice1!!, preSalePrice2!!, lowPrice!!,
                    assistUnitName, distributionID!!, returnTypeID!!, returnTypeName!!,
                    rejectionQty!!, deliveryQty!!, focusType, isSpecial!!,
                    fulfillName, fulfillID!!, notFulfillQty!!)
        }
        // Some properties missing: use the synthetic defaults constructor with the masks.
        var localConstructor =
                this.constructorRef
        // The lookup runs only when the cache is empty, so the reflective search happens once per
        // adapter in the usual case.
        if (localConstructor == null) {
            // The parameter list is the 59 property types in constructor order (Int as the
            // primitive int), then two int masks, then the Kotlin marker class. This is the shape
            // of the Kotlin synthetic defaults constructor, and any mismatch with BillSaleDetail's
            // constructor makes this lookup throw NoSuchMethodException.
            localConstructor = BillSaleDetail::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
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
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                BigDecimal::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                BigDecimal::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                BigDecimal::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Stores the constructor so later partial reads skip the lookup. Writing it after the
            // lookup means another thread sees either null or a complete constructor.
            this.constructorRef = localConstructor
        }
        // For each parameter whose mask bit is still set, the defaults constructor uses that
        // parameter's default expression and ignores the placeholder passed here. The final null
        // fills the marker parameter. Example: if only imageUrl is missing, bit 2 of mask1 is set
        // and imageUrl gets its declared default rather than null.
        return localConstructor.newInstance(
                detailID, id,
                pTypeCode, pTypeName, barcode, littleBarcode,
                billID, pTypeID, kTypeID, pTypeCookID,
                qty, price, total, discount,
                discountPrice, discountTotal, costPrice, costTotal,
                uQty, uPrice, uTotal, uDiscountPrice,
                uDiscountTotal, unitID, unitName, unitRate,
                goodsStockID, goodsStockJobID, jobNumber, outFactoryDate,
                usefulEndDate, priceSource, saleType, remark,
                imageUrl, consultUPrice, isGift, expensesName,
                accountID, excStatus, type, standard,
                brandName, unitRateName, preBuyPrice1, preSalePrice1,
                preSalePrice2, lowPrice, assistUnitName, distributionID,
                returnTypeID, returnTypeName, rejectionQty, deliveryQty,
                focusType, isSpecial, fulfillName, fulfillID,
                notFulfillQty, mask0, mask1, null)
    }

    /**
     * Writes all 59 properties in the same order as the name table. Each value goes through the
     * same delegate adapter that fromJson uses for that property, so a written object reads back
     * through the all-present constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: BillSaleDetail?) {
        // A null top-level value is rejected outright. Callers that need JSON null must wrap the
        // adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written as they are, with no check against defaults. A property equal to
        // its default is still written, so a reader sees every key.
        writer.beginObject()
        writer.name("detailID")
        this.intAdapter.toJson(writer, value_.detailID)
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("pTypeCode")
        // For a null pTypeCode the nullable adapter writes a JSON null. Whether the name and null
        // appear in the output depends on the writer's serializeNulls setting; the same applies to
        // every nullable string below.
        this.nullableStringAdapter.toJson(writer, value_.pTypeCode)
        writer.name("pTypeName")
        this.nullableStringAdapter.toJson(writer, value_.pTypeName)
        writer.name("barcode")
        this.nullableStringAdapter.toJson(writer, value_.barcode)
        writer.name("littleBarcode")
        this.nullableStringAdapter.toJson(writer, value_.littleBarcode)
        writer.name("billID")
        this.intAdapter.toJson(writer, value_.billID)
        writer.name("pTypeID")
        this.intAdapter.toJson(writer, value_.pTypeID)
        writer.name("kTypeID")
        this.intAdapter.toJson(writer, value_.kTypeID)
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
        writer.name("remark")
        this.nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("imageUrl")
        this.nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("consultUPrice")
        this.bigDecimalAdapter.toJson(writer, value_.consultUPrice)
        writer.name("isGift")
        this.intAdapter.toJson(writer, value_.isGift)
        writer.name("expensesName")
        this.nullableStringAdapter.toJson(writer, value_.expensesName)
        writer.name("accountID")
        this.intAdapter.toJson(writer, value_.accountID)
        writer.name("excStatus")
        this.intAdapter.toJson(writer, value_.excStatus)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("standard")
        this.nullableStringAdapter.toJson(writer, value_.standard)
        writer.name("brandName")
        this.nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("unitRateName")
        this.nullableStringAdapter.toJson(writer, value_.unitRateName)
        writer.name("preBuyPrice1")
        this.bigDecimalAdapter.toJson(writer, value_.preBuyPrice1)
        writer.name("preSalePrice1")
        this.bigDecimalAdapter.toJson(writer, value_.preSalePrice1)
        writer.name("preSalePrice2")
        this.bigDecimalAdapter.toJson(writer, value_.preSalePrice2)
        writer.name("lowPrice")
        this.bigDecimalAdapter.toJson(writer, value_.lowPrice)
        writer.name("assistUnitName")
        this.nullableStringAdapter.toJson(writer, value_.assistUnitName)
        writer.name("distributionID")
        this.intAdapter.toJson(writer, value_.distributionID)
        writer.name("returnTypeID")
        this.intAdapter.toJson(writer, value_.returnTypeID)
        writer.name("returnTypeName")
        // returnTypeName is non-null in the class, so it is always written as a string value,
        // never as null.
        this.stringAdapter.toJson(writer, value_.returnTypeName)
        writer.name("rejectionQty")
        this.bigDecimalAdapter.toJson(writer, value_.rejectionQty)
        writer.name("deliveryQty")
        this.bigDecimalAdapter.toJson(writer, value_.deliveryQty)
        writer.name("focusType")
        this.nullableStringAdapter.toJson(writer, value_.focusType)
        writer.name("isSpecial")
        this.intAdapter.toJson(writer, value_.isSpecial)
        writer.name("fulfillName")
        this.nullableStringAdapter.toJson(writer, value_.fulfillName)
        writer.name("fulfillID")
        this.intAdapter.toJson(writer, value_.fulfillID)
        writer.name("notFulfillQty")
        this.bigDecimalAdapter.toJson(writer, value_.notFulfillQty)
        // Closes the object opened at the start. If a delegate adapter throws partway through, the
        // writer is left inside an unfinished object.
        writer.endObject()
    }
}
