/*
 * Converts PurchaseAndReturnOrderCommodityDetail between JSON objects and instances using Moshi's
 * streaming reader and writer. fromJson matches each key to its index in options and decodes the
 * value with one of three shared delegate adapters. It rejects JSON null for the Int and
 * BigDecimal fields and records which of the 44 fields were seen by clearing bits in two int
 * masks. When every field was seen, it calls the primary constructor directly. Otherwise it looks
 * up the Kotlin default-argument constructor by reflection, caches it in constructorRef, and
 * passes the masks so that absent parameters take their declared defaults; toJson writes all 44
 * keys in the same order as options.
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
 * Gets its delegate adapters from the given Moshi once, at construction, so one instance can be
 * reused for every read and write. Its only mutable state is the cached constructor in
 * constructorRef.
 */
class PurchaseAndReturnOrderCommodityDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseAndReturnOrderCommodityDetail>() {

    /**
     * A name's position in this list is the index selectName returns. It is also the branch number
     * in fromJson and the bit position in the masks: indices 0 to 31 map to mask0 bits 0 to 31,
     * and 32 to 43 map to mask1 bits 0 to 11. Adding, removing or reordering a name means changing
     * the branch numbers, bit constants, completeness check, reflective signature and newInstance
     * arguments together. Building Options once lets the reader match names against precomputed
     * entries for every object it parses.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "assistUnitName",
        "barcode",
        "billID",
        "brandName",
        "costPrice",
        "costTotal",
        "discount",
        "discountPrice",
        "discountTotal",
        "excStatus",
        "goodsStockID",
        "goodsStockJobID",
        "id",
        "imageUrl",
        "jobNumber",
        "kTypeID",
        "littleBarcode",
        "lowPrice",
        "outFactoryDate",
        "pTypeCode",
        "pTypeCookID",
        "pTypeID",
        "pTypeName",
        "preBuyPrice1",
        "preSalePrice1",
        "preSalePrice2",
        "price",
        "qty",
        "remark",
        "standard",
        "total",
        "type",
        "uDiscountPrice",
        "uDiscountTotal",
        "uPrice",
        "uQty",
        "uTotal",
        "unitID",
        "unitName",
        "unitRate",
        "unitRateName",
        "usefulEndDate",
        "isGift",
        "freightTotal",
    )

    /**
     * Shared by all 15 String fields, it passes JSON null through as Kotlin null, so those
     * branches never call unexpectedNull. The trailing name only labels the field if the adapter
     * lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "assistUnitName")
    /**
     * Shared by the 10 Int fields; the null check after each read in fromJson guards the non-null
     * properties.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "billID")
    /**
     * Shared by the 19 BigDecimal fields. The lookup runs in this constructor, so a Moshi that
     * cannot supply a BigDecimal adapter fails when this adapter is created, not when a payload is
     * parsed.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "costPrice")

    @Volatile
    private var constructorRef: Constructor<PurchaseAndReturnOrderCommodityDetail>? = null

    /**
     * Identifies this adapter wherever it is printed, such as in logs or debugger views.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(PurchaseAndReturnOrderCommodityDetail)"

    /**
     * Reads one JSON object and builds an instance. Keys may arrive in any order, and unknown keys
     * are skipped. A repeated key overwrites the earlier value while its bit stays cleared. A
     * non-nullable field given JSON null raises a JsonDataException via Util.unexpectedNull.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PurchaseAndReturnOrderCommodityDetail {
        // Int locals start at 0 rather than null so that, for an absent key, newInstance can unbox
        // the value into the constructor's primitive int parameter. The Kotlin default-argument
        // constructor then ignores that value because the field's mask bit is still set.
        var billID: Int? = 0
        // Throws if the next token is not the start of an object, including a bare JSON null.
        // Accepting null requires wrapping this adapter with nullSafe().
        reader.beginObject()
        var excStatus: Int? = 0
        var goodsStockID: Int? = 0
        var goodsStockJobID: Int? = 0
        var id: Int? = 0
        var kTypeID: Int? = 0
        var pTypeCookID: Int? = 0
        var pTypeID: Int? = 0
        var unitID: Int? = 0
        var isGift: Int? = 0
        // Both masks start with all 32 bits set, since -0x1 is -1, and a set bit means the key was
        // never read. For example, a payload holding only billID clears bit 2 (0x4), leaving mask0
        // equal to 0xFFFFFFFB.
        var mask0 = -0x1
        // Only the low 12 bits of mask1 are ever cleared, for indices 32 to 43. Its upper 20 bits
        // stay set, which is why the completeness check compares it with 0xfffff000 instead of 0.
        var mask1 = -0x1
        // BigDecimal locals start null, meaning not seen. A JSON null for any of them throws
        // before the loop continues, so after the loop a null here can only mean an absent key.
        var costPrice: BigDecimal? = null
        var costTotal: BigDecimal? = null
        var discount: BigDecimal? = null
        var discountPrice: BigDecimal? = null
        var discountTotal: BigDecimal? = null
        var lowPrice: BigDecimal? = null
        var preBuyPrice1: BigDecimal? = null
        var preSalePrice1: BigDecimal? = null
        var preSalePrice2: BigDecimal? = null
        var price: BigDecimal? = null
        var qty: BigDecimal? = null
        var total: BigDecimal? = null
        var uDiscountPrice: BigDecimal? = null
        var uDiscountTotal: BigDecimal? = null
        var uPrice: BigDecimal? = null
        var uQty: BigDecimal? = null
        var uTotal: BigDecimal? = null
        var unitRate: BigDecimal? = null
        var freightTotal: BigDecimal? = null

        // String locals stay null both when the key is absent and when it is present with JSON
        // null. Only the mask bit tells those cases apart, and only an absent key lets the
        // constructor's default apply.
        var assistUnitName: String? = null
        var barcode: String? = null
        var brandName: String? = null
        var imageUrl: String? = null
        var jobNumber: String? = null
        var littleBarcode: String? = null
        var outFactoryDate: String? = null
        var pTypeCode: String? = null
        var pTypeName: String? = null
        var remark: String? = null
        var standard: String? = null
        var type: String? = null
        var unitName: String? = null
        var unitRateName: String? = null
        var usefulEndDate: String? = null
        // Each pass must consume exactly one name and one value; otherwise the next selectName
        // would land on a value token and the parse would fail.
        while (reader.hasNext()) {
            // selectName consumes the name only when it matches an entry in options. On -1 the
            // name is still pending, which is why that branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    // Discards the unknown key and its whole value, nested objects and arrays
                    // included. skipName throws instead if the reader is set to fail on unknown
                    // names.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch number equals the key's position in options. String branches have no
                // null check because their properties accept null.
                0 -> {
                    assistUnitName = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit marks the field as supplied even when its value was null.
                    // An explicit null therefore replaces the property's default rather than
                    // falling back to it.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    barcode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    billID = intAdapter.fromJson(reader)
                    // The check runs before the bit is cleared. An explicit null for a
                    // non-nullable field raises an error that names the field and the reader's
                    // path instead of letting a default take over; every Int and BigDecimal branch
                    // follows this pattern.
                    if (billID == null) {
                        throw Util.unexpectedNull("billID", "billID", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    brandName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    costPrice = bigDecimalAdapter.fromJson(reader)
                    if (costPrice == null) {
                        throw Util.unexpectedNull("costPrice", "costPrice", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    costTotal = bigDecimalAdapter.fromJson(reader)
                    if (costTotal == null) {
                        throw Util.unexpectedNull("costTotal", "costTotal", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    discount = bigDecimalAdapter.fromJson(reader)
                    if (discount == null) {
                        throw Util.unexpectedNull("discount", "discount", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    discountPrice = bigDecimalAdapter.fromJson(reader)
                    if (discountPrice == null) {
                        throw Util.unexpectedNull("discountPrice", "discountPrice", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    discountTotal = bigDecimalAdapter.fromJson(reader)
                    if (discountTotal == null) {
                        throw Util.unexpectedNull("discountTotal", "discountTotal", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    excStatus = intAdapter.fromJson(reader)
                    if (excStatus == null) {
                        throw Util.unexpectedNull("excStatus", "excStatus", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    goodsStockID = intAdapter.fromJson(reader)
                    if (goodsStockID == null) {
                        throw Util.unexpectedNull("goodsStockID", "goodsStockID", reader)
                    }
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    goodsStockJobID = intAdapter.fromJson(reader)
                    if (goodsStockJobID == null) {
                        throw Util.unexpectedNull("goodsStockJobID", "goodsStockJobID", reader)
                    }
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    jobNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    kTypeID = intAdapter.fromJson(reader)
                    if (kTypeID == null) {
                        throw Util.unexpectedNull("kTypeID", "kTypeID", reader)
                    }
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    littleBarcode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    lowPrice = bigDecimalAdapter.fromJson(reader)
                    if (lowPrice == null) {
                        throw Util.unexpectedNull("lowPrice", "lowPrice", reader)
                    }
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    outFactoryDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    pTypeCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    pTypeCookID = intAdapter.fromJson(reader)
                    if (pTypeCookID == null) {
                        throw Util.unexpectedNull("pTypeCookID", "pTypeCookID", reader)
                    }
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    pTypeID = intAdapter.fromJson(reader)
                    if (pTypeID == null) {
                        throw Util.unexpectedNull("pTypeID", "pTypeID", reader)
                    }
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    pTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    preBuyPrice1 = bigDecimalAdapter.fromJson(reader)
                    if (preBuyPrice1 == null) {
                        throw Util.unexpectedNull("preBuyPrice1", "preBuyPrice1", reader)
                    }
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    preSalePrice1 = bigDecimalAdapter.fromJson(reader)
                    if (preSalePrice1 == null) {
                        throw Util.unexpectedNull("preSalePrice1", "preSalePrice1", reader)
                    }
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    preSalePrice2 = bigDecimalAdapter.fromJson(reader)
                    if (preSalePrice2 == null) {
                        throw Util.unexpectedNull("preSalePrice2", "preSalePrice2", reader)
                    }
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    price = bigDecimalAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    qty = bigDecimalAdapter.fromJson(reader)
                    if (qty == null) {
                        throw Util.unexpectedNull("qty", "qty", reader)
                    }
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    standard = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    total = bigDecimalAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // 0x80000000 exceeds Int.MAX_VALUE, so Kotlin types the literal as Long.
                    // toInt() turns it into Int.MIN_VALUE, the sign bit, and inv() then clears bit
                    // 31, the last bit mask0 holds.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    uDiscountPrice = bigDecimalAdapter.fromJson(reader)
                    if (uDiscountPrice == null) {
                        throw Util.unexpectedNull(
                            "uDiscountPrice",
                            "uDiscountPrice",
                            reader
                        )
                    }
                    // Index 32 restarts at bit 0 of mask1: field index i for i of 32 or more uses
                    // bit i minus 32. For example, freightTotal at index 43 uses 0x800.
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    uDiscountTotal = bigDecimalAdapter.fromJson(reader)
                    if (uDiscountTotal == null) {
                        throw Util.unexpectedNull(
                            "uDiscountTotal",
                            "uDiscountTotal",
                            reader
                        )
                    }
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    uPrice = bigDecimalAdapter.fromJson(reader)
                    if (uPrice == null) {
                        throw Util.unexpectedNull("uPrice", "uPrice", reader)
                    }
                    mask1 = mask1 and 0x4.inv()
                }
                35 -> {
                    uQty = bigDecimalAdapter.fromJson(reader)
                    if (uQty == null) {
                        throw Util.unexpectedNull("uQty", "uQty", reader)
                    }
                    mask1 = mask1 and 0x8.inv()
                }
                36 -> {
                    uTotal = bigDecimalAdapter.fromJson(reader)
                    if (uTotal == null) {
                        throw Util.unexpectedNull("uTotal", "uTotal", reader)
                    }
                    mask1 = mask1 and 0x10.inv()
                }
                37 -> {
                    unitID = intAdapter.fromJson(reader)
                    if (unitID == null) {
                        throw Util.unexpectedNull("unitID", "unitID", reader)
                    }
                    mask1 = mask1 and 0x20.inv()
                }
                38 -> {
                    unitName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
                39 -> {
                    unitRate = bigDecimalAdapter.fromJson(reader)
                    if (unitRate == null) {
                        throw Util.unexpectedNull("unitRate", "unitRate", reader)
                    }
                    mask1 = mask1 and 0x80.inv()
                }
                40 -> {
                    unitRateName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }
                41 -> {
                    usefulEndDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200.inv()
                }
                42 -> {
                    isGift = intAdapter.fromJson(reader)
                    if (isGift == null) {
                        throw Util.unexpectedNull("isGift", "isGift", reader)
                    }
                    mask1 = mask1 and 0x400.inv()
                }
                43 -> {
                    freightTotal = bigDecimalAdapter.fromJson(reader)
                    if (freightTotal == null) {
                        throw Util.unexpectedNull("freightTotal", "freightTotal", reader)
                    }
                    mask1 = mask1 and 0x800.inv()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object, ready, for example, for
        // the next element of an enclosing array.
        reader.endObject()
        // True only when all 44 keys appeared: mask0 equal to 0 means indices 0 to 31 were
        // cleared, and mask1 equal to 0xfffff000 means bits 0 to 11 were. For example, a payload
        // missing only remark (index 28) leaves mask0 at 0x10000000 and takes the reflective path.
        if (mask0 == 0 && mask1 == 0xfffff000.toInt()) {
            // Path without reflection. Here the !! operators cannot throw: all bits being cleared
            // means every branch ran, and each Int and BigDecimal branch throws on null before
            // clearing its bit.
            return PurchaseAndReturnOrderCommodityDetail(
                assistUnitName = assistUnitName,
                barcode = barcode,
                billID = billID!!,
                brandName = brandName,
                costPrice = costPrice!!,
                costTotal = costTotal!!,
                discount = discount!!,
                discountPrice = discountPrice!!,
                discountTotal = discountTotal!!,
                excStatus = excStatus!!,
                goodsStockID = goodsStockID!!,
                goodsStockJobID = goodsStockJobID!!,
                id = id!!,
                imageUrl = imageUrl,
                jobNumber = jobNumber,
                kTypeID = kTypeID!!,
                littleBarcode = littleBarcode,
                lowPrice = lowPrice!!,
                outFactoryDate = outFactoryDate,
                pTypeCode = pTypeCode,
                pTypeCookID = pTypeCookID!!,
                pTypeID = pTypeID!!,
                pTypeName = pTypeName,
                preBuyPrice1 = preBuyPrice1!!,
                preSalePrice1 = preSalePrice1!!,
                preSalePrice2 = preSalePrice2!!,
                price = price!!,
                qty = qty!!,
                remark = remark,
                standard = standard,
                total = total!!,
                type = type,
                uDiscountPrice = uDiscountPrice!!,
                uDiscountTotal = uDiscountTotal!!,
                uPrice = uPrice!!,
                uQty = uQty!!,
                uTotal = uTotal!!,
                unitID = unitID!!,
                unitName = unitName,
                unitRate = unitRate!!,
                unitRateName = unitRateName,
                usefulEndDate = usefulEndDate,
                isGift = isGift!!,
                freightTotal = freightTotal!!,
            )
        } else {
            // Some fields were absent: use the synthetic constructor so their defaults apply
            var localConstructor = constructorRef
            // The volatile field is read once into a local so the null check and the later use see
            // the same reference.
            if (localConstructor == null) {
                // The types must match the constructor Kotlin generates for default arguments: the
                // 44 property types in declaration order, with Integer.TYPE for primitive int.
                // Then come one int mask per 32 parameters, two here, and finally the
                // DefaultConstructorMarker. Any mismatch surfaces as NoSuchMethodException the
                // first time a key is missing.
                @Suppress("UNCHECKED_CAST")
                localConstructor = PurchaseAndReturnOrderCommodityDetail::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    String::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    String::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    String::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    Integer.TYPE,
                    String::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    BigDecimal::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            }
            // Arguments are positional and must follow the same order as the types above. For
            // absent keys, the placeholder 0 or null is passed and replaced by the default because
            // its mask bit is set. The trailing null fills the marker slot, and an exception
            // thrown inside the constructor arrives wrapped in InvocationTargetException.
            val localInstance = localConstructor.newInstance(
                assistUnitName,
                barcode,
                billID,
                brandName,
                costPrice,
                costTotal,
                discount,
                discountPrice,
                discountTotal,
                excStatus,
                goodsStockID,
                goodsStockJobID,
                id,
                imageUrl,
                jobNumber,
                kTypeID,
                littleBarcode,
                lowPrice,
                outFactoryDate,
                pTypeCode,
                pTypeCookID,
                pTypeID,
                pTypeName,
                preBuyPrice1,
                preSalePrice1,
                preSalePrice2,
                price,
                qty,
                remark,
                standard,
                total,
                type,
                uDiscountPrice,
                uDiscountTotal,
                uPrice,
                uQty,
                uTotal,
                unitID,
                unitName,
                unitRate,
                unitRateName,
                usefulEndDate,
                isGift,
                freightTotal,
                mask0,
                mask1,
                null,
            )
            return localInstance
        }
    }

    /**
     * Writes one JSON object with the 44 keys in the same order as options, reading each property
     * directly from the instance. A null instance throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PurchaseAndReturnOrderCommodityDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call is paired with exactly one delegate write. For a null string, whether the
        // key appears in the output is decided by the delegate and the writer's serializeNulls
        // setting, not here.
        writer.beginObject()
        writer.name("assistUnitName")
        nullableStringAdapter.toJson(writer, value_.assistUnitName)
        writer.name("barcode")
        nullableStringAdapter.toJson(writer, value_.barcode)
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("costPrice")
        // BigDecimal values pass through the same delegate that fromJson uses, so that delegate
        // alone decides their JSON form.
        bigDecimalAdapter.toJson(writer, value_.costPrice)
        writer.name("costTotal")
        bigDecimalAdapter.toJson(writer, value_.costTotal)
        writer.name("discount")
        bigDecimalAdapter.toJson(writer, value_.discount)
        writer.name("discountPrice")
        bigDecimalAdapter.toJson(writer, value_.discountPrice)
        writer.name("discountTotal")
        bigDecimalAdapter.toJson(writer, value_.discountTotal)
        writer.name("excStatus")
        intAdapter.toJson(writer, value_.excStatus)
        writer.name("goodsStockID")
        intAdapter.toJson(writer, value_.goodsStockID)
        writer.name("goodsStockJobID")
        intAdapter.toJson(writer, value_.goodsStockJobID)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("jobNumber")
        nullableStringAdapter.toJson(writer, value_.jobNumber)
        writer.name("kTypeID")
        intAdapter.toJson(writer, value_.kTypeID)
        writer.name("littleBarcode")
        nullableStringAdapter.toJson(writer, value_.littleBarcode)
        writer.name("lowPrice")
        bigDecimalAdapter.toJson(writer, value_.lowPrice)
        writer.name("outFactoryDate")
        nullableStringAdapter.toJson(writer, value_.outFactoryDate)
        writer.name("pTypeCode")
        nullableStringAdapter.toJson(writer, value_.pTypeCode)
        writer.name("pTypeCookID")
        intAdapter.toJson(writer, value_.pTypeCookID)
        writer.name("pTypeID")
        intAdapter.toJson(writer, value_.pTypeID)
        writer.name("pTypeName")
        nullableStringAdapter.toJson(writer, value_.pTypeName)
        writer.name("preBuyPrice1")
        bigDecimalAdapter.toJson(writer, value_.preBuyPrice1)
        writer.name("preSalePrice1")
        bigDecimalAdapter.toJson(writer, value_.preSalePrice1)
        writer.name("preSalePrice2")
        bigDecimalAdapter.toJson(writer, value_.preSalePrice2)
        writer.name("price")
        bigDecimalAdapter.toJson(writer, value_.price)
        writer.name("qty")
        bigDecimalAdapter.toJson(writer, value_.qty)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("standard")
        nullableStringAdapter.toJson(writer, value_.standard)
        writer.name("total")
        bigDecimalAdapter.toJson(writer, value_.total)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("uDiscountPrice")
        bigDecimalAdapter.toJson(writer, value_.uDiscountPrice)
        writer.name("uDiscountTotal")
        bigDecimalAdapter.toJson(writer, value_.uDiscountTotal)
        writer.name("uPrice")
        bigDecimalAdapter.toJson(writer, value_.uPrice)
        writer.name("uQty")
        bigDecimalAdapter.toJson(writer, value_.uQty)
        writer.name("uTotal")
        bigDecimalAdapter.toJson(writer, value_.uTotal)
        writer.name("unitID")
        intAdapter.toJson(writer, value_.unitID)
        writer.name("unitName")
        nullableStringAdapter.toJson(writer, value_.unitName)
        writer.name("unitRate")
        bigDecimalAdapter.toJson(writer, value_.unitRate)
        writer.name("unitRateName")
        nullableStringAdapter.toJson(writer, value_.unitRateName)
        writer.name("usefulEndDate")
        nullableStringAdapter.toJson(writer, value_.usefulEndDate)
        writer.name("isGift")
        intAdapter.toJson(writer, value_.isGift)
        writer.name("freightTotal")
        bigDecimalAdapter.toJson(writer, value_.freightTotal)
        // endObject fails if a name was written without a value, which is why every name above is
        // followed by one delegate call.
        writer.endObject()
    }
}
