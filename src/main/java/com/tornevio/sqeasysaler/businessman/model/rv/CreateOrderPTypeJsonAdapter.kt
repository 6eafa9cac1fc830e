/*
 * Converts CreateOrderPType objects to and from JSON objects with Moshi, keyed by 58 fixed
 * property names. The constructor obtains one delegate adapter per value type from the supplied
 * Moshi, and both fromJson and toJson send each property through them. fromJson collects values
 * into locals and records which keys were seen in two bit masks. When every key arrived, it calls
 * the primary constructor directly. Otherwise it calls a reflective constructor that fills in
 * defaults for the missing keys, and it caches that constructor in a shared volatile field.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.order.ProductPrice
import com.tornevio.modulemodel.rv.LabelGroupItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * The delegate adapters are all resolved once, as the fields below are built. If Moshi cannot
 * supply one, building this adapter fails, rather than a later parse.
 */
class CreateOrderPTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateOrderPType>() {
    /**
     * A capacity of 38 is exact: 21 characters of prefix, 16 of the type name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CreateOrderPType").append(')')
    }

    /**
     * selectName returns a key's position in this table, so case 0 in fromJson is pTypeName and
     * case 57 is notFulfillQty. Inserting or reordering a name shifts every case index and mask
     * bit after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pTypeName", "unitName",
        "userCode", "pTypeId", "unitId", "priceEditAuth", "pTypeRemark", "uRate",
        "basePTypeUnitLists", "isGift", "imageUrl", "assistUnitName", "standard",
        "barcode", "type", "stockQty", "consultUPrice", "availableStockQty", "discount",
        "uQty", "uPrice", "costPrice", "defaultPrice", "uAmount", "uTotal",
        "uDiscountAmount", "uDiscountPrice", "preBuyPrice1", "preSalePrice1",
        "preSalePrice2", "lowPrice", "labelLists", "goodsStockID", "goodsStockJobID",
        "jobNumber", "outFactoryDate", "usefulEndDate", "priceSource", "saleType", "id",
        "isSelect", "freight", "distributionID", "expenseId", "expenseName",
        "inKTypeId", "inKTypeName", "returnTypeId", "returnTypeName", "priceTypes",
        "recentlyBuyInfo", "initDeliveryQty", "detailId", "isSpecial",
        "refuseWithDelivery", "agreementName", "agreementId", "notFulfillQty")

    /**
     * This adapter is shared by every String property that must not be null. The last argument
     * names the field in Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "pTypeName")

    /**
     * This boxed Int adapter yields null for a JSON null, which is what lets the elvis checks in
     * fromJson fire for integer properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "pTypeId")

    /**
     * One instance serves every BigDecimal property, in both directions.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "uRate")

    /**
     * Builds the runtime type List<BasePTypeUnitList>, so each element object is decoded by the
     * adapter Moshi holds for BasePTypeUnitList.
     */
    private val listOfBasePTypeUnitListAdapter: JsonAdapter<List<BasePTypeUnitList>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            BasePTypeUnitList::class.java), emptySet(), "basePTypeUnitLists")

    /**
     * Same pattern as above for labelLists, whose elements are LabelGroupItem objects.
     */
    private val listOfLabelGroupItemAdapter: JsonAdapter<List<LabelGroupItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LabelGroupItem::class.java),
            emptySet(), "labelLists")

    /**
     * Used for isSelect, isSpecial and refuseWithDelivery; a JSON null for any of them is rejected
     * in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isSelect")

    /**
     * The map key is the boxed Integer (javaObjectType) because a generic type argument cannot be
     * primitive int. Its result is stored without a null check, so a JSON null for priceTypes is
     * accepted.
     */
    private val nullableMutableMapOfIntListOfProductPriceAdapter:
            JsonAdapter<Map<Int, List<ProductPrice>>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, Int::class.javaObjectType,
            Types.newParameterizedType(List::class.java, ProductPrice::class.java)),
            emptySet(), "priceTypes")

    /**
     * This has the same String type as stringAdapter but is used where the result may stay null:
     * recentlyBuyInfo and agreementName accept JSON null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "recentlyBuyInfo")

    @Volatile
    private var constructorRef: Constructor<CreateOrderPType>? = null

    /**
     * Reads one JSON object. A key that is present but null throws, unless the property is one of
     * the three nullable ones. A missing key leaves its mask bit set, so the class default is
     * used. An unknown key is skipped, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): CreateOrderPType {
        // Reference locals start null. They reach the constructor either as ignored placeholders,
        // while their bit is still set, or as values after a successful read.
        var pTypeName: String? = null
        var unitName: String? = null
        var userCode: String? = null
        // Int locals start at 0 rather than null because the reflective path passes them to
        // primitive parameters, and reflection cannot unbox null into int. The 0 is ignored
        // whenever the mask bit says to use the default.
        var pTypeId: Int? = 0
        var unitId: Int? = 0
        var priceEditAuth: Int? = 0
        var pTypeRemark: String? = null
        var uRate: BigDecimal? = null
        var basePTypeUnitLists: List<BasePTypeUnitList>? = null
        var isGift: Int? = 0
        var imageUrl: String? = null
        var assistUnitName: String? = null
        var standard: String? = null
        var barcode: String? = null
        var type: String? = null
        var stockQty: BigDecimal? = null
        var consultUPrice: BigDecimal? = null
        var availableStockQty: BigDecimal? = null
        var discount: BigDecimal? = null
        var uQty: BigDecimal? = null
        var uPrice: BigDecimal? = null
        var costPrice: BigDecimal? = null
        var defaultPrice: BigDecimal? = null
        var uAmount: BigDecimal? = null
        var uTotal: BigDecimal? = null
        var uDiscountAmount: BigDecimal? = null
        var uDiscountPrice: BigDecimal? = null
        var preBuyPrice1: BigDecimal? = null
        var preSalePrice1: BigDecimal? = null
        var preSalePrice2: BigDecimal? = null
        var lowPrice: BigDecimal? = null
        var labelLists: List<LabelGroupItem>? = null
        var goodsStockID: Int? = 0
        var goodsStockJobID: Int? = 0
        var jobNumber: String? = null
        var outFactoryDate: String? = null
        var usefulEndDate: String? = null
        var priceSource: Int? = 0
        var saleType: Int? = 0
        var id: Int? = 0
        // The Boolean locals start at false for the same reason as the Int ones: the defaults
        // constructor takes primitive boolean parameters.
        var isSelect: Boolean? = false
        var freight: BigDecimal? = null
        var distributionID: Int? = 0
        var expenseId: Int? = 0
        var expenseName: String? = null
        var inKTypeId: Int? = 0
        var inKTypeName: String? = null
        var returnTypeId: Int? = 0
        var returnTypeName: String? = null
        // priceTypes, recentlyBuyInfo and agreementName are the only locals that may reach the
        // direct constructor as null.
        var priceTypes: Map<Int, List<ProductPrice>>? = null
        var recentlyBuyInfo: String? = null
        var initDeliveryQty: BigDecimal? = null
        var detailId: Int? = 0
        var isSpecial: Boolean? = false
        var refuseWithDelivery: Boolean? = false
        var agreementName: String? = null
        var agreementId: Int? = 0
        var notFulfillQty: BigDecimal? = null
        // Each bit is cleared once its field has been read; set bits mark parameters left to their defaults.
        var mask1 = -1
        // mask2 covers keys 32 to 57 in bits 0 to 25. Its top 6 bits belong to no property and
        // stay set. For example, key 32 goodsStockID clears bit 0 with 0xfffffffe.
        var mask2 = -1
        // beginObject throws if the next token is not an object, so arrays or scalars are rejected
        // before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value must be consumed to leave the reader at the next
                    // key; skipValue also skips nested objects and arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null makes the adapter return null, and the elvis then throws a
                    // JsonDataException that names the property and the reader's path.
                    pTypeName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pTypeName", "pTypeName", reader)
                    // Bit n of mask1 belongs to key n; each following case clears the next bit
                    // (0xfffffffd for bit 1, 0xfffffffb for bit 2). The literal exceeds the Int
                    // range, so it is a Long, and toInt() keeps its low 32 bits.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    unitName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("unitName", "unitName", reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                2 -> {
                    userCode = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("userCode", "userCode", reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                3 -> {
                    pTypeId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pTypeId", "pTypeId", reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                4 -> {
                    unitId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("unitId", "unitId", reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                5 -> {
                    priceEditAuth = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("priceEditAuth", "priceEditAuth", reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                6 -> {
                    pTypeRemark = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pTypeRemark", "pTypeRemark", reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                7 -> {
                    uRate = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("uRate", "uRate", reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                8 -> {
                    // For a repeated key, a list read here replaces any earlier one rather than
                    // being merged with it.
                    basePTypeUnitLists = listOfBasePTypeUnitListAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("basePTypeUnitLists", "basePTypeUnitLists", reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                9 -> {
                    // isGift is read as a number, not a JSON boolean, so true or false in the
                    // input fails inside intAdapter.
                    isGift = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isGift", "isGift", reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                10 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                11 -> {
                    assistUnitName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("assistUnitName", "assistUnitName", reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                12 -> {
                    standard = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("standard", "standard", reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                13 -> {
                    barcode = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("barcode", "barcode", reader)
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                14 -> {
                    type = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("type", "type", reader)
                    mask1 = mask1 and 0xffffbfff.toInt()
                }
                15 -> {
                    stockQty = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("stockQty", "stockQty", reader)
                    mask1 = mask1 and 0xffff7fff.toInt()
                }
                16 -> {
                    consultUPrice = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("consultUPrice", "consultUPrice", reader)
                    mask1 = mask1 and 0xfffeffff.toInt()
                }
                17 -> {
                    availableStockQty = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("availableStockQty", "availableStockQty", reader)
                    mask1 = mask1 and 0xfffdffff.toInt()
                }
                18 -> {
                    discount = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("discount", "discount", reader)
                    mask1 = mask1 and 0xfffbffff.toInt()
                }
                19 -> {
                    uQty = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("uQty", "uQty", reader)
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }
                20 -> {
                    uPrice = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("uPrice", "uPrice", reader)
                    mask1 = mask1 and 0xffefffff.toInt()
                }
                21 -> {
                    costPrice = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("costPrice", "costPrice", reader)
                    mask1 = mask1 and 0xffdfffff.toInt()
                }
                22 -> {
                    defaultPrice = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("defaultPrice", "defaultPrice", reader)
                    mask1 = mask1 and 0xffbfffff.toInt()
                }
                23 -> {
                    uAmount = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("uAmount", "uAmount", reader)
                    mask1 = mask1 and 0xff7fffff.toInt()
                }
                24 -> {
                    uTotal = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("uTotal", "uTotal", reader)
                    mask1 = mask1 and 0xfeffffff.toInt()
                }
                25 -> {
                    uDiscountAmount = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("uDiscountAmount", "uDiscountAmount", reader)
                    mask1 = mask1 and 0xfdffffff.toInt()
                }
                26 -> {
                    uDiscountPrice = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("uDiscountPrice", "uDiscountPrice", reader)
                    mask1 = mask1 and 0xfbffffff.toInt()
                }
                27 -> {
                    preBuyPrice1 = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("preBuyPrice1", "preBuyPrice1", reader)
                    mask1 = mask1 and 0xf7ffffff.toInt()
                }
                28 -> {
                    preSalePrice1 = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("preSalePrice1", "preSalePrice1", reader)
                    mask1 = mask1 and 0xefffffff.toInt()
                }
                29 -> {
                    preSalePrice2 = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("preSalePrice2", "preSalePrice2", reader)
                    mask1 = mask1 and 0xdfffffff.toInt()
                }
                30 -> {
                    lowPrice = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("lowPrice", "lowPrice", reader)
                    mask1 = mask1 and 0xbfffffff.toInt()
                }
                31 -> {
                    labelLists = listOfLabelGroupItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("labelLists", "labelLists", reader)
                    // Bit 31 is the last bit of mask1. 0x7fffffff already fits an Int, so it needs
                    // no toInt(). From key 32 onward the cases switch to mask2.
                    mask1 = mask1 and 0x7fffffff
                }
                32 -> {
                    goodsStockID = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("goodsStockID", "goodsStockID", reader)
                    // Key 32 restarts at bit 0 of mask2, and the bit is the key index minus 32.
                    // For example, key 39 id clears bit 7 with 0xffffff7f.
                    mask2 = mask2 and 0xfffffffe.toInt()
                }
                33 -> {
                    goodsStockJobID = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("goodsStockJobID", "goodsStockJobID", reader)
                    mask2 = mask2 and 0xfffffffd.toInt()
                }
                34 -> {
                    jobNumber = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("jobNumber", "jobNumber", reader)
                    mask2 = mask2 and 0xfffffffb.toInt()
                }
                35 -> {
                    outFactoryDate = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("outFactoryDate", "outFactoryDate", reader)
                    mask2 = mask2 and 0xfffffff7.toInt()
                }
                36 -> {
                    usefulEndDate = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("usefulEndDate", "usefulEndDate", reader)
                    mask2 = mask2 and 0xffffffef.toInt()
                }
                37 -> {
                    priceSource = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("priceSource", "priceSource", reader)
                    mask2 = mask2 and 0xffffffdf.toInt()
                }
                38 -> {
                    saleType = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("saleType", "saleType", reader)
                    mask2 = mask2 and 0xffffffbf.toInt()
                }
                39 -> {
                    id = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                    mask2 = mask2 and 0xffffff7f.toInt()
                }
                40 -> {
                    isSelect = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isSelect", "isSelect", reader)
                    mask2 = mask2 and 0xfffffeff.toInt()
                }
                41 -> {
                    freight = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("freight", "freight", reader)
                    mask2 = mask2 and 0xfffffdff.toInt()
                }
                42 -> {
                    distributionID = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("distributionID", "distributionID", reader)
                    mask2 = mask2 and 0xfffffbff.toInt()
                }
                43 -> {
                    expenseId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("expenseId", "expenseId", reader)
                    mask2 = mask2 and 0xfffff7ff.toInt()
                }
                44 -> {
                    expenseName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("expenseName", "expenseName", reader)
                    mask2 = mask2 and 0xffffefff.toInt()
                }
                45 -> {
                    inKTypeId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("inKTypeId", "inKTypeId", reader)
                    mask2 = mask2 and 0xffffdfff.toInt()
                }
                46 -> {
                    inKTypeName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("inKTypeName", "inKTypeName", reader)
                    mask2 = mask2 and 0xffffbfff.toInt()
                }
                47 -> {
                    returnTypeId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("returnTypeId", "returnTypeId", reader)
                    mask2 = mask2 and 0xffff7fff.toInt()
                }
                48 -> {
                    returnTypeName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("returnTypeName", "returnTypeName", reader)
                    mask2 = mask2 and 0xfffeffff.toInt()
                }
                49 -> {
                    // There is no elvis here, so a JSON null stores null and still clears bit 17.
                    // The constructor then receives an explicit null rather than its default.
                    priceTypes = nullableMutableMapOfIntListOfProductPriceAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffdffff.toInt()
                }
                50 -> {
                    // recentlyBuyInfo gets the same nullable handling at bit 18. An absent key
                    // keeps the bit set and leaves the value to the constructor default.
                    recentlyBuyInfo = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffbffff.toInt()
                }
                51 -> {
                    initDeliveryQty = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("initDeliveryQty", "initDeliveryQty", reader)
                    mask2 = mask2 and 0xfff7ffff.toInt()
                }
                52 -> {
                    detailId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("detailId", "detailId", reader)
                    mask2 = mask2 and 0xffefffff.toInt()
                }
                53 -> {
                    isSpecial = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isSpecial", "isSpecial", reader)
                    mask2 = mask2 and 0xffdfffff.toInt()
                }
                54 -> {
                    refuseWithDelivery = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("refuseWithDelivery", "refuseWithDelivery", reader)
                    mask2 = mask2 and 0xffbfffff.toInt()
                }
                55 -> {
                    // agreementName is nullable while agreementId after it is not, so a JSON null
                    // is kept for the name but rejected for the id.
                    agreementName = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xff7fffff.toInt()
                }
                56 -> {
                    agreementId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("agreementId", "agreementId", reader)
                    mask2 = mask2 and 0xfeffffff.toInt()
                }
                57 -> {
                    notFulfillQty = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("notFulfillQty", "notFulfillQty", reader)
                    // Key 57 clears bit 25, the highest bit used. Bits 26 to 31 are never cleared,
                    // which is why the completeness check below compares against 0xfc000000.
                    mask2 = mask2 and 0xfdffffff.toInt()
                }
            }
        }
        // endObject expects the closing brace next, which holds once the loop has consumed every
        // name and value pair.
        reader.endObject()
        // This is true only when all 58 keys were read: mask1 is fully cleared and mask2 keeps
        // only its 6 unused high bits. For example, if only id is missing, bit 7 stays set, mask2
        // equals 0xfc000080, and the reflective path runs instead.
        if (mask1 == 0 && mask2 == 0xfc000000.toInt()) {
            // In this branch every local was assigned by a case above, so the casts and !! cannot
            // fail. The three nullable properties are passed exactly as read.
            return CreateOrderPType(
                pTypeName as String,
                unitName as String,
                userCode as String,
                pTypeId!!,
                unitId!!,
                priceEditAuth!!,
                pTypeRemark as String,
                uRate as BigDecimal,
                basePTypeUnitLists as List<BasePTypeUnitList>,
                isGift!!,
                imageUrl as String,
                assistUnitName as String,
                standard as String,
                barcode as String,
                type as String,
                stockQty as BigDecimal,
                consultUPrice as BigDecimal,
                availableStockQty as BigDecimal,
                discount as BigDecimal,
                uQty as BigDecimal,
                uPrice as BigDecimal,
                costPrice as BigDecimal,
                defaultPrice as BigDecimal,
                uAmount as BigDecimal,
                uTotal as BigDecimal,
                uDiscountAmount as BigDecimal,
                uDiscountPrice as BigDecimal,
                preBuyPrice1 as BigDecimal,
                preSalePrice1 as BigDecimal,
                preSalePrice2 as BigDecimal,
                lowPrice as BigDecimal,
                labelLists as List<LabelGroupItem>,
                goodsStockID!!,
                goodsStockJobID!!,
                jobNumber as String,
                outFactoryDate as String,
                usefulEndDate as String,
                priceSource!!,
                saleType!!,
                id!!,
                isSelect!!,
                freight as BigDecimal,
                distributionID!!,
                expenseId!!,
                expenseName as String,
                inKTypeId!!,
                inKTypeName as String,
                returnTypeId!!,
                returnTypeName as String,
                priceTypes,
                recentlyBuyInfo,
                initDeliveryQty as BigDecimal,
                detailId!!,
                isSpecial!!,
                refuseWithDelivery!!,
                agreementName,
                agreementId!!,
                notFulfillQty as BigDecimal
            )
        } else {
            // The parameter types must match the defaults constructor exactly: the 58 property
            // types in declaration order, then two Int masks, then the marker class. MutableList
            // and MutableMap resolve to java.util.List and java.util.Map. Any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?: CreateOrderPType::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Int::class.java,
                    Int::class.java, Int::class.java, String::class.java, BigDecimal::class.java,
                    MutableList::class.java, Int::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, MutableList::class.java,
                    Int::class.java, Int::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.java, Int::class.java, Int::class.java,
                    Boolean::class.java, BigDecimal::class.java, Int::class.java,
                    Int::class.java, String::class.java, Int::class.java, String::class.java,
                    Int::class.java, String::class.java, MutableMap::class.java, String::class.java,
                    BigDecimal::class.java, Int::class.java, Boolean::class.java,
                    Boolean::class.java, String::class.java, Int::class.java, BigDecimal::class.java,
                    Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Storing the constructor means later objects with missing keys skip the
                    // reflective search.
                    this.constructorRef = it
                }
            // Passes every local, plus mask1 and mask2, whose set bits tell the constructor which
            // arguments to replace with defaults, and null for the marker parameter. An exception
            // thrown inside the constructor arrives wrapped in an InvocationTargetException.
            return localConstructor.newInstance(
                pTypeName,
                unitName,
                userCode,
                pTypeId,
                unitId,
                priceEditAuth,
                pTypeRemark,
                uRate,
                basePTypeUnitLists,
                isGift,
                imageUrl,
                assistUnitName,
                standard,
                barcode,
                type,
                stockQty,
                consultUPrice,
                availableStockQty,
                discount,
                uQty,
                uPrice,
                costPrice,
                defaultPrice,
                uAmount,
                uTotal,
                uDiscountAmount,
                uDiscountPrice,
                preBuyPrice1,
                preSalePrice1,
                preSalePrice2,
                lowPrice,
                labelLists,
                goodsStockID,
                goodsStockJobID,
                jobNumber,
                outFactoryDate,
                usefulEndDate,
                priceSource,
                saleType,
                id,
                isSelect,
                freight,
                distributionID,
                expenseId,
                expenseName,
                inKTypeId,
                inKTypeName,
                returnTypeId,
                returnTypeName,
                priceTypes,
                recentlyBuyInfo,
                initDeliveryQty,
                detailId,
                isSpecial,
                refuseWithDelivery,
                agreementName,
                agreementId,
                notFulfillQty,
                mask1,
                mask2,
                null
            )
        }
    }

    /**
     * Writes every property unconditionally, in the same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value_: CreateOrderPType?) {
        if (value_ == null) {
            // Rejecting null keeps this method's value non-null. Wrapping the adapter with
            // nullSafe writes JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names written here must match the options strings exactly, or fromJson would skip
        // these values as unknown keys when reading them back.
        writer.beginObject()
        writer.name("pTypeName")
        stringAdapter.toJson(writer, value_.pTypeName)
        writer.name("unitName")
        stringAdapter.toJson(writer, value_.unitName)
        writer.name("userCode")
        stringAdapter.toJson(writer, value_.userCode)
        writer.name("pTypeId")
        intAdapter.toJson(writer, value_.pTypeId)
        writer.name("unitId")
        intAdapter.toJson(writer, value_.unitId)
        writer.name("priceEditAuth")
        intAdapter.toJson(writer, value_.priceEditAuth)
        writer.name("pTypeRemark")
        stringAdapter.toJson(writer, value_.pTypeRemark)
        writer.name("uRate")
        bigDecimalAdapter.toJson(writer, value_.uRate)
        writer.name("basePTypeUnitLists")
        listOfBasePTypeUnitListAdapter.toJson(writer, value_.basePTypeUnitLists)
        writer.name("isGift")
        intAdapter.toJson(writer, value_.isGift)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("assistUnitName")
        stringAdapter.toJson(writer, value_.assistUnitName)
        writer.name("standard")
        stringAdapter.toJson(writer, value_.standard)
        writer.name("barcode")
        stringAdapter.toJson(writer, value_.barcode)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("stockQty")
        bigDecimalAdapter.toJson(writer, value_.stockQty)
        writer.name("consultUPrice")
        bigDecimalAdapter.toJson(writer, value_.consultUPrice)
        writer.name("availableStockQty")
        bigDecimalAdapter.toJson(writer, value_.availableStockQty)
        writer.name("discount")
        bigDecimalAdapter.toJson(writer, value_.discount)
        writer.name("uQty")
        bigDecimalAdapter.toJson(writer, value_.uQty)
        writer.name("uPrice")
        bigDecimalAdapter.toJson(writer, value_.uPrice)
        writer.name("costPrice")
        bigDecimalAdapter.toJson(writer, value_.costPrice)
        writer.name("defaultPrice")
        bigDecimalAdapter.toJson(writer, value_.defaultPrice)
        writer.name("uAmount")
        bigDecimalAdapter.toJson(writer, value_.uAmount)
        writer.name("uTotal")
        bigDecimalAdapter.toJson(writer, value_.uTotal)
        writer.name("uDiscountAmount")
        bigDecimalAdapter.toJson(writer, value_.uDiscountAmount)
        writer.name("uDiscountPrice")
        bigDecimalAdapter.toJson(writer, value_.uDiscountPrice)
        writer.name("preBuyPrice1")
        bigDecimalAdapter.toJson(writer, value_.preBuyPrice1)
        writer.name("preSalePrice1")
        bigDecimalAdapter.toJson(writer, value_.preSalePrice1)
        writer.name("preSalePrice2")
        bigDecimalAdapter.toJson(writer, value_.preSalePrice2)
        writer.name("lowPrice")
        bigDecimalAdapter.toJson(writer, value_.lowPrice)
        writer.name("labelLists")
        listOfLabelGroupItemAdapter.toJson(writer, value_.labelLists)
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
        writer.name("priceSource")
        intAdapter.toJson(writer, value_.priceSource)
        writer.name("saleType")
        intAdapter.toJson(writer, value_.saleType)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("isSelect")
        booleanAdapter.toJson(writer, value_.isSelect)
        writer.name("freight")
        bigDecimalAdapter.toJson(writer, value_.freight)
        writer.name("distributionID")
        intAdapter.toJson(writer, value_.distributionID)
        writer.name("expenseId")
        intAdapter.toJson(writer, value_.expenseId)
        writer.name("expenseName")
        stringAdapter.toJson(writer, value_.expenseName)
        writer.name("inKTypeId")
        intAdapter.toJson(writer, value_.inKTypeId)
        writer.name("inKTypeName")
        stringAdapter.toJson(writer, value_.inKTypeName)
        writer.name("returnTypeId")
        intAdapter.toJson(writer, value_.returnTypeId)
        writer.name("returnTypeName")
        stringAdapter.toJson(writer, value_.returnTypeName)
        writer.name("priceTypes")
        // When priceTypes is null, the nullable adapter writes JSON null. A JsonWriter without
        // serializeNulls then drops the pending name too, so the key is absent, and a later read
        // uses the constructor default instead of null.
        nullableMutableMapOfIntListOfProductPriceAdapter.toJson(writer, value_.priceTypes)
        writer.name("recentlyBuyInfo")
        // recentlyBuyInfo and agreementName below follow the same rule: a null value may leave the
        // key out of the output entirely.
        nullableStringAdapter.toJson(writer, value_.recentlyBuyInfo)
        writer.name("initDeliveryQty")
        bigDecimalAdapter.toJson(writer, value_.initDeliveryQty)
        writer.name("detailId")
        intAdapter.toJson(writer, value_.detailId)
        writer.name("isSpecial")
        booleanAdapter.toJson(writer, value_.isSpecial)
        writer.name("refuseWithDelivery")
        booleanAdapter.toJson(writer, value_.refuseWithDelivery)
        writer.name("agreementName")
        nullableStringAdapter.toJson(writer, value_.agreementName)
        writer.name("agreementId")
        intAdapter.toJson(writer, value_.agreementId)
        writer.name("notFulfillQty")
        bigDecimalAdapter.toJson(writer, value_.notFulfillQty)
        // Closes the object opened by beginObject. If a delegate adapter throws partway through,
        // the writer is left in the middle of an unfinished object.
        writer.endObject()
    }
}
