/*
 * Converts GetSaleReport objects to and from JSON objects with Moshi, delegating each value to one
 * of three adapters taken from the Moshi instance: Int, nullable String and BigDecimal. Reading
 * matches each key against a fixed table of 46 names, stores the value in a local, and clears that
 * property's bit in one of two presence masks; unknown keys are skipped. If every key was seen, it
 * calls the GetSaleReport constructor directly. Otherwise it looks up Kotlin's default-arguments
 * constructor by reflection, caches it, and passes it the masks so that absent properties take
 * their declared defaults. Writing emits all 46 properties under the same key names and in the
 * same order. The name table, the mask bits, the reflective parameter list and the newInstance
 * argument list share one index order, so adding or moving a property means changing all four
 * together.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state apart from the lazily cached constructor, so one instance can serve any
 * number of fromJson and toJson calls.
 */
class GetSaleReportJsonAdapter(moshi : Moshi) : JsonAdapter<GetSaleReport>(){
    /**
     * The position of each name here is the index that selectName returns and the case number in
     * fromJson's when. Index i below 32 maps to bit i of mask0, and index 32 + k maps to bit k of
     * mask1. For example, "preBuyPrice1" is index 32, so it clears bit 0 of mask1. Reordering this
     * list without reordering the when cases silently stores values in the wrong properties.
     */
    private val options : JsonReader.Options = JsonReader.Options.of("pTypeID",
            "pTypeName",
            "pTypeCode",
            "customerID",
            "eTypeID",
            "departmentId",
            "deliveryQty",
            "deliveryTotal",
            "deliveryPrice",
            "returnQty",
            "returnTotal",
            "returnPrice",
            "costTotal",
            "costPrice",
            "maori",
            "saleMaori",
            "costMaori",
            "basePtypeUnits",
            "netSalesAmount",
            "giftQty",
            "giftCostTotal",
            "salesClientCount",
            "revenueReturnRateStr",
            "quantityReturnRateStr",
            "shelfCoverageRateStr",
            "orderSharePercentageStr",
            "pTypeSkuCount",
            "notPaymentTotal",
            "firstBarCode",
            "secondBarCode",
            "thirdBarCode",
            "eTypeName",
            "preBuyPrice1",
            "presetPrice1",
            "presetPrice2",
            "presetPrice3",
            "presetPrice4",
            "presetPrice5",
            "presetPrice6",
            "presetPrice7",
            "preSalePrice2",
            "standard",
            "type",
            "deliveryAssistUnitName",
            "saleCount",
            "preSalePrice1")
    /**
     * Non-null Int adapter used for pTypeID, customerID, eTypeID, departmentId and saleCount. The
     * last argument is only the field name that Moshi reports in error messages, so the one
     * adapter is shared by all five keys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "pTypeID")
    /**
     * Accepts JSON null and returns Kotlin null, so the string properties read through it never
     * throw on null. A missing string key leaves the local at null, with its mask bit still set.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "pTypeName")
    /**
     * Shared by every BigDecimal property. Unlike the string adapter, a null result from it is
     * turned into an exception at each call site in fromJson.
     */
    private val bigDecimalAdapter: JsonAdapter<java.math.BigDecimal> = moshi.adapter(java.math.BigDecimal::class.java, emptySet<Annotation>(), "deliveryTotal")
    /**
     * Reflective default-arguments constructor, looked up on the first parse that lacks any key
     * and reused afterwards. Volatile makes a constructor written by one thread visible to others.
     * Two threads that both read null may each perform the lookup; both results refer to the same
     * constructor, so the duplicate assignment is harmless.
     */
    @Volatile private var constructorRef : Constructor<GetSaleReport>? =  null

    /**
     * The initial capacity of 35 equals the length of the result, which is 21 characters for
     * "GeneratedJsonAdapter(", 13 for the type name and 1 for the closing parenthesis.
     */
    override fun toString() : String = buildString(35) {
        append("GeneratedJsonAdapter(").append("GetSaleReport").append(')')
    }

    /**
     * Reads one JSON object into a GetSaleReport. Non-null properties that arrive as JSON null
     * raise the exception built by Util.unexpectedNull, naming the key and the reader path. If a
     * key repeats, the later value overwrites the earlier one, and the mask bit simply stays
     * cleared. The method always returns a non-null object or throws.
     */
    override fun fromJson(reader : JsonReader) : GetSaleReport? {
        // Reads the volatile field once into a local, so the rest of the call sees one consistent
        // value even if another thread assigns it meanwhile.
        val constructor = this.constructorRef
        var result : GetSaleReport? = null
        // Throws if the next token is not the start of an object, so a JSON null here is rejected
        // rather than mapped to a null result.
        reader.beginObject()
        // Both masks start with every bit set, meaning "absent, use the default". Each key read
        // clears its bit. With 46 properties, all 32 bits of mask0 and the low 14 bits of mask1
        // are in use; the upper 18 bits of mask1 are never cleared.
        var mask0 = -1
        var mask1 = -1
        // The Int locals start at 0 rather than null because the reflective constructor takes
        // primitive int parameters. Passing null to one would make newInstance fail, even though
        // the mask bit already tells the constructor to ignore that value.
        var pTypeID : Int? = 0
        // Reference-typed locals may stay null when their key is absent, because the defaults
        // constructor disregards any argument whose mask bit is set.
        var pTypeName : String? = null
        var pTypeCode : String? = null
        var customerID : Int? = 0
        var eTypeID : Int? = 0
        var departmentId : Int? = 0
        var deliveryQty : String? = null
        var deliveryTotal : java.math.BigDecimal? = null
        var deliveryPrice : java.math.BigDecimal? = null
        var returnQty : String? = null
        var returnTotal : java.math.BigDecimal? = null
        var returnPrice : java.math.BigDecimal? = null
        var costTotal : java.math.BigDecimal? = null
        var costPrice : java.math.BigDecimal? = null
        var maori : java.math.BigDecimal? = null
        var saleMaori : String? = null
        var costMaori : String? = null
        var basePtypeUnits : String? = null
        var netSalesAmount : java.math.BigDecimal? = null
        var giftQty : java.math.BigDecimal? = null
        var giftCostTotal : java.math.BigDecimal? = null
        var salesClientCount : java.math.BigDecimal? = null
        var revenueReturnRateStr : String? = null
        var quantityReturnRateStr : String? = null
        var shelfCoverageRateStr : String? = null
        var orderSharePercentageStr : String? = null
        var pTypeSkuCount : java.math.BigDecimal? = null
        var notPaymentTotal : java.math.BigDecimal? = null
        var firstBarCode : String? = null
        var secondBarCode : String? = null
        var thirdBarCode : String? = null
        var eTypeName : String? = null
        var preBuyPrice1 : java.math.BigDecimal? = null
        var presetPrice1 : java.math.BigDecimal? = null
        var presetPrice2 : java.math.BigDecimal? = null
        var presetPrice3 : java.math.BigDecimal? = null
        var presetPrice4 : java.math.BigDecimal? = null
        var presetPrice5 : java.math.BigDecimal? = null
        var presetPrice6 : java.math.BigDecimal? = null
        var presetPrice7 : java.math.BigDecimal? = null
        var preSalePrice2 : java.math.BigDecimal? = null
        var standard : String? = null
        var type_ : String? = null
        var deliveryAssistUnitName : String? = null
        var saleCount : Int? = 0
        var preSalePrice1 : java.math.BigDecimal? = null
        // Consumes the object key by key until it is exhausted. The order of keys in the input
        // does not matter, because each case is chosen by name through the options table.
        while (reader.hasNext()) {
            // Returns the index of the matching name in options, or -1 for a name not in the
            // table. The value is consumed separately by the adapter in each branch.
            when (reader.selectName(options)) {
                0 -> {
                    // The elvis throw turns a JSON null into an error instead of storing null in a
                    // property the constructor needs as a non-null Int.
                    pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID", "pTypeID", reader)
                    // Clears bit 0. Starting from -1 (0xffffffff), the mask becomes 0xfffffffe.
                    // Every following case clears the next bit: the constant for index n has only
                    // bit n zero.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // No elvis here: a JSON null is stored as null, and the bit is still cleared.
                    // An explicit null is therefore passed to the constructor, whereas an absent
                    // key falls back to the declared default.
                    pTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    pTypeCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID", "customerID", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    departmentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departmentId", "departmentId", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    deliveryQty = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    deliveryTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryTotal",
                        "deliveryTotal", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    deliveryPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryPrice",
                        "deliveryPrice", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    returnQty = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    returnTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnTotal",
                        "returnTotal", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    returnPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnPrice",
                        "returnPrice", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    costTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costTotal",
                        "costTotal", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    costPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costPrice",
                        "costPrice", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    // The key is matched exactly as spelled in options; a payload using any other
                    // spelling is skipped by the -1 branch and leaves this property at its
                    // default.
                    maori = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maori", "maori", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    saleMaori = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    costMaori = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    basePtypeUnits = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    netSalesAmount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("netSalesAmount",
                        "netSalesAmount", reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    giftQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftQty", "giftQty", reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    giftCostTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftCostTotal",
                        "giftCostTotal", reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    salesClientCount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salesClientCount",
                        "salesClientCount", reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    revenueReturnRateStr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    quantityReturnRateStr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    shelfCoverageRateStr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    orderSharePercentageStr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    pTypeSkuCount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeSkuCount",
                        "pTypeSkuCount", reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    notPaymentTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notPaymentTotal",
                        "notPaymentTotal", reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    firstBarCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    secondBarCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    thirdBarCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    eTypeName = nullableStringAdapter.fromJson(reader)
                    // Index 31 is the sign bit. Its mask is written as a plain Int literal because
                    // 0x7fffffff already fits in Int, while the other constants exceed Int's range
                    // and need toInt() to reinterpret their bits.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    preBuyPrice1 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preBuyPrice1",
                        "preBuyPrice1", reader)
                    // From index 32 on, bits go into mask1, restarting at bit 0, because an Int
                    // holds only 32 flags.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    presetPrice1 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presetPrice1",
                        "presetPrice1", reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    presetPrice2 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presetPrice2",
                        "presetPrice2", reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    presetPrice3 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presetPrice3",
                        "presetPrice3", reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    presetPrice4 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presetPrice4",
                        "presetPrice4", reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    presetPrice5 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presetPrice5",
                        "presetPrice5", reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    presetPrice6 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presetPrice6",
                        "presetPrice6", reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    presetPrice7 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presetPrice7",
                        "presetPrice7", reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                40 -> {
                    preSalePrice2 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preSalePrice2",
                        "preSalePrice2", reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                41 -> {
                    standard = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                42 -> {
                    type_ = nullableStringAdapter.fromJson(reader)
                    // The JSON key "type" is held in type_ and passed as the constructor argument
                    // type.
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                43 -> {
                    deliveryAssistUnitName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                44 -> {
                    // Cleared bit 12 of mask1 corresponds to option index 44, which is 32 + 12.
                    saleCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleCount", "saleCount", reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                45 -> {
                    preSalePrice1 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preSalePrice1",
                        "preSalePrice1", reader)
                    // This is the highest bit used, bit 13 of mask1 (index 45). After it, the low
                    // 14 bits of mask1 are all cleared when every key is present.
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped along with their whole value, including nested
                    // objects or arrays, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace and checks that the object ended, so the reader is left
        // positioned after this object for any enclosing parse.
        reader.endObject()
        // Every property was present: call the primary constructor directly
        if (mask0 == 0 && mask1 == 0xffffc000.toInt()) {
            // The casts cannot fail here: every key was seen, and each non-null branch has already
            // rejected JSON null. The Int locals hold either read values or, at worst, their
            // initial 0.
            result = GetSaleReport(
                pTypeID = pTypeID as Int,
                pTypeName = pTypeName,
                pTypeCode = pTypeCode,
                customerID = customerID as Int,
                eTypeID = eTypeID as Int,
                departmentId = departmentId as Int,
                deliveryQty = deliveryQty,
                deliveryTotal = deliveryTotal as java.math.BigDecimal,
                deliveryPrice = deliveryPrice as java.math.BigDecimal,
                returnQty = returnQty,
                returnTotal = returnTotal as java.math.BigDecimal,
                returnPrice = returnPrice as java.math.BigDecimal,
                costTotal = costTotal as java.math.BigDecimal,
                costPrice = costPrice as java.math.BigDecimal,
                maori = maori as java.math.BigDecimal,
                saleMaori = saleMaori,
                costMaori = costMaori,
                basePtypeUnits = basePtypeUnits,
                netSalesAmount = netSalesAmount as java.math.BigDecimal,
                giftQty = giftQty as java.math.BigDecimal,
                giftCostTotal = giftCostTotal as java.math.BigDecimal,
                salesClientCount = salesClientCount as java.math.BigDecimal,
                revenueReturnRateStr = revenueReturnRateStr,
                quantityReturnRateStr = quantityReturnRateStr,
                shelfCoverageRateStr = shelfCoverageRateStr,
                orderSharePercentageStr = orderSharePercentageStr,
                pTypeSkuCount = pTypeSkuCount as java.math.BigDecimal,
                notPaymentTotal = notPaymentTotal as java.math.BigDecimal,
                firstBarCode = firstBarCode,
                secondBarCode = secondBarCode,
                thirdBarCode = thirdBarCode,
                eTypeName = eTypeName,
                preBuyPrice1 = preBuyPrice1 as java.math.BigDecimal,
                presetPrice1 = presetPrice1 as java.math.BigDecimal,
                presetPrice2 = presetPrice2 as java.math.BigDecimal,
                presetPrice3 = presetPrice3 as java.math.BigDecimal,
                presetPrice4 = presetPrice4 as java.math.BigDecimal,
                presetPrice5 = presetPrice5 as java.math.BigDecimal,
                presetPrice6 = presetPrice6 as java.math.BigDecimal,
                presetPrice7 = presetPrice7 as java.math.BigDecimal,
                preSalePrice2 = preSalePrice2 as java.math.BigDecimal,
                standard = standard,
                type = type_,
                deliveryAssistUnitName = deliveryAssistUnitName,
                saleCount = saleCount as Int,
                preSalePrice1 = preSalePrice1 as java.math.BigDecimal)
        } else {
            // Some properties are missing: use the synthetic defaults constructor with the presence masks
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructor ?: Util.DEFAULT_CONSTRUCTOR_MARKER.let {
                // Asks for a constructor taking one class per property in option order, then two
                // Int mask slots and the marker class. If GetSaleReport's parameters change in
                // type or order, this lookup throws NoSuchMethodException at the first parse with
                // a missing key. The enclosing let ignores its argument; it only scopes the lookup
                // and the caching also.
                GetSaleReport::class.java.getDeclaredConstructor(Int::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    String::class.java,
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    String::class.java,
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    java.math.BigDecimal::class.java,
                    Int::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
            }
            // Arguments must follow the same order as the parameter classes above, followed by
            // both masks and null for the marker. For example, if only "saleCount" is missing,
            // mask1 ends as 0xffffd000 with bit 12 set, so the constructor uses saleCount's
            // declared default and ignores the 0 passed for it.
            result = localConstructor.newInstance(pTypeID, pTypeName, pTypeCode, customerID, eTypeID,
                departmentId, deliveryQty, deliveryTotal, deliveryPrice, returnQty, returnTotal, returnPrice,
                costTotal, costPrice, maori, saleMaori, costMaori, basePtypeUnits, netSalesAmount, giftQty,
                giftCostTotal, salesClientCount, revenueReturnRateStr, quantityReturnRateStr, shelfCoverageRateStr,
                orderSharePercentageStr, pTypeSkuCount, notPaymentTotal, firstBarCode, secondBarCode, thirdBarCode,
                eTypeName, preBuyPrice1, presetPrice1, presetPrice2, presetPrice3, presetPrice4, presetPrice5,
                presetPrice6, presetPrice7, preSalePrice2, standard, type_, deliveryAssistUnitName, saleCount,
                preSalePrice1, mask0, mask1, null)
        }
        // Both branches assign result, so it is never null at this point despite the nullable
        // declaration.
        return result
    }

    /**
     * Writes every property, always in the same key order that fromJson's table uses, so output
     * from this method reads back through fromJson on the fast path.
     */
    override fun toJson(writer : JsonWriter, value_ : GetSaleReport?) {
        // The adapter itself does not accept null; callers needing that must wrap it with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Emits one JSON object whose names come from literal strings here, not from the options
        // table. A key renamed in one place must also be renamed in the other.
        writer.beginObject()
        writer.name("pTypeID")
        intAdapter.toJson(writer, value_.pTypeID)
        writer.name("pTypeName")
        // Null strings are passed to the writer as null values. Whether the name and null value
        // appear in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.pTypeName)
        writer.name("pTypeCode")
        nullableStringAdapter.toJson(writer, value_.pTypeCode)
        writer.name("customerID")
        intAdapter.toJson(writer, value_.customerID)
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)
        writer.name("departmentId")
        intAdapter.toJson(writer, value_.departmentId)
        writer.name("deliveryQty")
        nullableStringAdapter.toJson(writer, value_.deliveryQty)
        writer.name("deliveryTotal")
        // BigDecimal properties are written through the same adapter that reads them, so their
        // textual form round-trips through fromJson.
        bigDecimalAdapter.toJson(writer, value_.deliveryTotal)
        writer.name("deliveryPrice")
        bigDecimalAdapter.toJson(writer, value_.deliveryPrice)
        writer.name("returnQty")
        nullableStringAdapter.toJson(writer, value_.returnQty)
        writer.name("returnTotal")
        bigDecimalAdapter.toJson(writer, value_.returnTotal)
        writer.name("returnPrice")
        bigDecimalAdapter.toJson(writer, value_.returnPrice)
        writer.name("costTotal")
        bigDecimalAdapter.toJson(writer, value_.costTotal)
        writer.name("costPrice")
        bigDecimalAdapter.toJson(writer, value_.costPrice)
        writer.name("maori")
        bigDecimalAdapter.toJson(writer, value_.maori)
        writer.name("saleMaori")
        nullableStringAdapter.toJson(writer, value_.saleMaori)
        writer.name("costMaori")
        nullableStringAdapter.toJson(writer, value_.costMaori)
        writer.name("basePtypeUnits")
        nullableStringAdapter.toJson(writer, value_.basePtypeUnits)
        writer.name("netSalesAmount")
        bigDecimalAdapter.toJson(writer, value_.netSalesAmount)
        writer.name("giftQty")
        bigDecimalAdapter.toJson(writer, value_.giftQty)
        writer.name("giftCostTotal")
        bigDecimalAdapter.toJson(writer, value_.giftCostTotal)
        writer.name("salesClientCount")
        bigDecimalAdapter.toJson(writer, value_.salesClientCount)
        writer.name("revenueReturnRateStr")
        nullableStringAdapter.toJson(writer, value_.revenueReturnRateStr)
        writer.name("quantityReturnRateStr")
        nullableStringAdapter.toJson(writer, value_.quantityReturnRateStr)
        writer.name("shelfCoverageRateStr")
        nullableStringAdapter.toJson(writer, value_.shelfCoverageRateStr)
        writer.name("orderSharePercentageStr")
        nullableStringAdapter.toJson(writer, value_.orderSharePercentageStr)
        writer.name("pTypeSkuCount")
        bigDecimalAdapter.toJson(writer, value_.pTypeSkuCount)
        writer.name("notPaymentTotal")
        bigDecimalAdapter.toJson(writer, value_.notPaymentTotal)
        writer.name("firstBarCode")
        nullableStringAdapter.toJson(writer, value_.firstBarCode)
        writer.name("secondBarCode")
        nullableStringAdapter.toJson(writer, value_.secondBarCode)
        writer.name("thirdBarCode")
        nullableStringAdapter.toJson(writer, value_.thirdBarCode)
        writer.name("eTypeName")
        nullableStringAdapter.toJson(writer, value_.eTypeName)
        writer.name("preBuyPrice1")
        bigDecimalAdapter.toJson(writer, value_.preBuyPrice1)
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
        writer.name("preSalePrice2")
        bigDecimalAdapter.toJson(writer, value_.preSalePrice2)
        writer.name("standard")
        nullableStringAdapter.toJson(writer, value_.standard)
        writer.name("type")
        // The property type is written under the key "type", matching option index 42.
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("deliveryAssistUnitName")
        nullableStringAdapter.toJson(writer, value_.deliveryAssistUnitName)
        writer.name("saleCount")
        // saleCount goes under the same key that fromJson maps to index 44.
        intAdapter.toJson(writer, value_.saleCount)
        writer.name("preSalePrice1")
        bigDecimalAdapter.toJson(writer, value_.preSalePrice1)
        // Closes the object opened above. Every name written in between must be followed by
        // exactly one value, or the writer raises an error here or at the next name.
        writer.endObject()
    }
}
