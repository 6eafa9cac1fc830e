/*
 * Converts GetSaleReportDetail objects to and from JSON objects with Moshi, using one shared
 * adapter each for Int, nullable String and BigDecimal values. Reading walks the object's keys and
 * matches each against a fixed name table. It stores the value in a local and clears that key's
 * bit in one of two Int masks. When every known key has been seen, the object is built directly.
 * Otherwise the masks and a marker go to the class's default-argument constructor, found once by
 * reflection and cached, so absent keys take their declared defaults. Writing emits the properties
 * in the same fixed order the name table uses.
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
 * Takes a Moshi instance only to obtain the three value adapters at construction. Apart from the
 * cached constructor, the adapter keeps no state between calls, so one instance serves repeated
 * reads and writes.
 */
class GetSaleReportDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSaleReportDetail>() {
    /**
     * Position in this list is the index selectName returns, and it picks the when branch in
     * fromJson that handles the key. Each index maps to one mask bit: indices 0 to 31 to mask0
     * bits 0 to 31, and indices 32 to 53 to mask1 bits 0 to 21. Adding, removing or reordering a
     * name means changing the branch, the bit, the constructor type list, the newInstance
     * arguments and the mask1 test to match. Names match exactly, including case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billID",
        "billType", "billCode", "pTypeID", "pTypeName", "billTypeName", "customerID", "eTypeID",
        "departmentId", "customerName", "eTypeName", "creatorId", "creatorName", "brandId",
        "brandName", "kTypeID", "kTypeName", "deliveryQty", "deliveryTotal", "deliveryPrice",
        "returnQty", "returnTotal", "returnPrice", "costTotal", "costPrice", "maori", "saleMaori",
        "costMaori", "giftCostTotal", "giftQty", "deliveryCostTotal", "returnCostTotal",
        "deliveryCostPrice", "returnCostPrice", "saleType", "standard", "type", "netSalesAmount",
        "redFlag", "redWord", "firstBarCode", "secondBarCode", "thirdBarCode", "presetPrice1",
        "presetPrice2", "presetPrice3", "presetPrice4", "presetPrice5", "presetPrice6",
        "presetPrice7", "preSalePrice1", "preSalePrice2", "preBuyPrice1", "deliveryName")

    /**
     * Shared by every Int property. It is requested for the primitive int type, so it reads and
     * writes plain JSON numbers. The last argument is only a property name Moshi can use in
     * messages; the adapter itself is the same for every Int property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "billID")

    /**
     * Used for all String? properties. A JSON null comes back as null and is kept as is, so these
     * keys accept null where the Int and BigDecimal keys do not.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "billCode")

    /**
     * Shared by every BigDecimal property. Each read through it is followed by a null check, so a
     * JSON null for any of these keys ends reading with an error.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "deliveryTotal")

    @Volatile
    private var constructorRef: Constructor<GetSaleReportDetail>? = null

    /**
     * Keys may arrive in any order and unknown keys are skipped. A later copy of the same key
     * overwrites the earlier value. A JSON null for an Int or BigDecimal property throws through
     * Util.unexpectedNull, naming the property.
     */
    override fun fromJson(reader: JsonReader): GetSaleReportDetail {
        // Int locals start at 0 and the rest at null only so that each has something to pass on.
        // When a key is missing, its mask bit stays set, and the default-argument constructor then
        // uses the declared default instead of the passed value.
        var billID: Int? = 0
        var billType: Int? = 0
        var billCode: String? = null
        var pTypeID: Int? = 0
        var pTypeName: String? = null
        var billTypeName: String? = null
        var customerID: Int? = 0
        var eTypeID: Int? = 0
        var departmentId: Int? = 0
        var customerName: String? = null
        var eTypeName: String? = null
        var creatorId: Int? = 0
        var creatorName: String? = null
        var brandId: Int? = 0
        var brandName: String? = null
        var kTypeID: Int? = 0
        var kTypeName: String? = null
        var deliveryQty: String? = null
        var deliveryTotal: BigDecimal? = null
        var deliveryPrice: BigDecimal? = null
        var returnQty: String? = null
        var returnTotal: BigDecimal? = null
        var returnPrice: BigDecimal? = null
        var costTotal: BigDecimal? = null
        var costPrice: BigDecimal? = null
        var maori: BigDecimal? = null
        var saleMaori: String? = null
        var costMaori: String? = null
        var giftCostTotal: BigDecimal? = null
        var giftQty: BigDecimal? = null
        var deliveryCostTotal: BigDecimal? = null
        var returnCostTotal: BigDecimal? = null
        var deliveryCostPrice: BigDecimal? = null
        var returnCostPrice: BigDecimal? = null
        var saleType: Int? = 0
        var standard: String? = null
        var type: String? = null
        var netSalesAmount: BigDecimal? = null
        var redFlag: Int? = 0
        var redWord: Int? = 0
        var firstBarCode: String? = null
        var secondBarCode: String? = null
        var thirdBarCode: String? = null
        var presetPrice1: BigDecimal? = null
        var presetPrice2: BigDecimal? = null
        var presetPrice3: BigDecimal? = null
        var presetPrice4: BigDecimal? = null
        var presetPrice5: BigDecimal? = null
        var presetPrice6: BigDecimal? = null
        var presetPrice7: BigDecimal? = null
        var preSalePrice1: BigDecimal? = null
        var preSalePrice2: BigDecimal? = null
        var preBuyPrice1: BigDecimal? = null
        var deliveryName: String? = null
        // Each mask starts with all 32 bits set, one bit per property, meaning not yet read;
        // reading the key clears its bit. The same masks are later handed to the constructor,
        // where a bit that is still set selects that parameter's default value.
        var mask0 = -1
        var mask1 = -1
        // beginObject throws unless the next token opens an object, so a top-level array, string
        // or null is rejected before any key is read.
        reader.beginObject()
        // Loops until the object's closing brace. Each pass consumes exactly one name and its
        // value, either in a branch or through the skip below.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, including any nested object or array, are
                    // consumed, so the next hasNext call sees the following key.
                    reader.skipValue()
                }
                0 -> {
                    billID = intAdapter.fromJson(reader)
                    // Without this check, a null would reach the !! in the direct constructor call
                    // or be passed in place of a primitive. The check turns it into an error that
                    // names billID instead.
                    if (billID == null) {
                        throw Util.unexpectedNull("billID", "billID", reader)
                    }
                    // Clearing bit 0: 0x00000001.inv() is 0xFFFFFFFE, so ANDing leaves every other
                    // bit unchanged. Each branch clears only its own bit, so reading the same key
                    // twice leaves the mask as it was after the first read.
                    mask0 = mask0 and (0x00000001.inv())
                }
                1 -> {
                    billType = intAdapter.fromJson(reader)
                    if (billType == null) {
                        throw Util.unexpectedNull("billType", "billType", reader)
                    }
                    mask0 = mask0 and (0x00000002.inv())
                }
                2 -> {
                    // There is no null check here. An explicit JSON null is stored and still
                    // clears the bit, so the object receives null rather than this property's
                    // default.
                    billCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004.inv())
                }
                3 -> {
                    pTypeID = intAdapter.fromJson(reader)
                    if (pTypeID == null) {
                        throw Util.unexpectedNull("pTypeID", "pTypeID", reader)
                    }
                    mask0 = mask0 and (0x00000008.inv())
                }
                4 -> {
                    pTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000010.inv())
                }
                5 -> {
                    billTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000020.inv())
                }
                6 -> {
                    customerID = intAdapter.fromJson(reader)
                    if (customerID == null) {
                        throw Util.unexpectedNull("customerID", "customerID", reader)
                    }
                    mask0 = mask0 and (0x00000040.inv())
                }
                7 -> {
                    eTypeID = intAdapter.fromJson(reader)
                    if (eTypeID == null) {
                        throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
                    }
                    mask0 = mask0 and (0x00000080.inv())
                }
                8 -> {
                    departmentId = intAdapter.fromJson(reader)
                    if (departmentId == null) {
                        throw Util.unexpectedNull("departmentId", "departmentId", reader)
                    }
                    mask0 = mask0 and (0x00000100.inv())
                }
                9 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000200.inv())
                }
                10 -> {
                    eTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000400.inv())
                }
                11 -> {
                    creatorId = intAdapter.fromJson(reader)
                    if (creatorId == null) {
                        throw Util.unexpectedNull("creatorId", "creatorId", reader)
                    }
                    mask0 = mask0 and (0x00000800.inv())
                }
                12 -> {
                    creatorName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00001000.inv())
                }
                13 -> {
                    brandId = intAdapter.fromJson(reader)
                    if (brandId == null) {
                        throw Util.unexpectedNull("brandId", "brandId", reader)
                    }
                    mask0 = mask0 and (0x00002000.inv())
                }
                14 -> {
                    brandName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00004000.inv())
                }

                15 -> {
                    // Index 15 clears bit 15, which is 0x00008000. Throughout mask0, the bit
                    // number equals the options index.
                    kTypeID = intAdapter.fromJson(reader)
                    if (kTypeID == null) {
                        throw Util.unexpectedNull("kTypeID", "kTypeID", reader)
                    }
                    mask0 = mask0 and (0x00008000.inv())
                }
                16 -> {
                    kTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00010000.inv())
                }

                17 -> {
                    deliveryQty = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00020000.inv())
                }
                18 -> {
                    deliveryTotal = bigDecimalAdapter.fromJson(reader)
                    if (deliveryTotal == null) {
                        throw Util.unexpectedNull("deliveryTotal", "deliveryTotal",
                            reader)
                    }
                    mask0 = mask0 and (0x00040000.inv())
                }
                19 -> {
                    deliveryPrice = bigDecimalAdapter.fromJson(reader)
                    if (deliveryPrice == null) {
                        throw Util.unexpectedNull("deliveryPrice", "deliveryPrice",
                            reader)
                    }
                    mask0 = mask0 and (0x00080000.inv())
                }
                20 -> {
                    returnQty = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00100000.inv())
                }
                21 -> {
                    returnTotal = bigDecimalAdapter.fromJson(reader)
                    if (returnTotal == null) {
                        throw Util.unexpectedNull("returnTotal", "returnTotal",
                            reader)
                    }
                    mask0 = mask0 and (0x00200000.inv())
                }
                22 -> {
                    returnPrice = bigDecimalAdapter.fromJson(reader)
                    if (returnPrice == null) {
                        throw Util.unexpectedNull("returnPrice", "returnPrice",
                            reader)
                    }
                    mask0 = mask0 and (0x00400000.inv())
                }
                23 -> {
                    costTotal = bigDecimalAdapter.fromJson(reader)
                    if (costTotal == null) {
                        throw Util.unexpectedNull("costTotal", "costTotal", reader)
                    }
                    mask0 = mask0 and (0x00800000.inv())
                }
                24 -> {
                    costPrice = bigDecimalAdapter.fromJson(reader)
                    if (costPrice == null) {
                        throw Util.unexpectedNull("costPrice", "costPrice", reader)
                    }
                    mask0 = mask0 and (0x01000000.inv())
                }
                25 -> {
                    maori = bigDecimalAdapter.fromJson(reader)
                    if (maori == null) {
                        throw Util.unexpectedNull("maori", "maori", reader)
                    }
                    mask0 = mask0 and (0x02000000.inv())
                }
                26 -> {
                    saleMaori = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x04000000.inv())
                }
                27 -> {
                    costMaori = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x08000000.inv())
                }
                28 -> {
                    giftCostTotal = bigDecimalAdapter.fromJson(reader)
                    if (giftCostTotal == null) {
                        throw Util.unexpectedNull("giftCostTotal", "giftCostTotal",
                            reader)
                    }
                    mask0 = mask0 and (0x10000000.inv())
                }
                29 -> {
                    giftQty = bigDecimalAdapter.fromJson(reader)
                    if (giftQty == null) {
                        throw Util.unexpectedNull("giftQty", "giftQty", reader)
                    }
                    mask0 = mask0 and (0x20000000.inv())
                }
                30 -> {
                    deliveryCostTotal = bigDecimalAdapter.fromJson(reader)
                    if (deliveryCostTotal == null) {
                        throw Util.unexpectedNull("deliveryCostTotal",
                            "deliveryCostTotal", reader)
                    }
                    mask0 = mask0 and (0x40000000.inv())
                }
                31 -> {
                    returnCostTotal = bigDecimalAdapter.fromJson(reader)
                    if (returnCostTotal == null) {
                        throw Util.unexpectedNull("returnCostTotal",
                            "returnCostTotal", reader)
                    }
                    // 0x80000000 does not fit in Int, so Kotlin types the literal as Long. toInt()
                    // turns it into Int.MIN_VALUE (bit 31), and inv() gives 0x7FFFFFFF. This is
                    // the last bit of mask0; from index 32 onward, tracking moves to mask1.
                    mask0 = mask0 and (0x80000000.toInt().inv())
                }
                32 -> {
                    deliveryCostPrice = bigDecimalAdapter.fromJson(reader)
                    if (deliveryCostPrice == null) {
                        throw Util.unexpectedNull("deliveryCostPrice",
                            "deliveryCostPrice", reader)
                    }
                    // deliveryCostPrice is index 32 and the first property tracked in mask1, at
                    // bit 0. Bit n of mask1 stands for options index 32 + n.
                    mask1 = mask1 and (0x00000001.inv())
                }
                33 -> {
                    returnCostPrice = bigDecimalAdapter.fromJson(reader)
                    if (returnCostPrice == null) {
                        throw Util.unexpectedNull("returnCostPrice",
                            "returnCostPrice", reader)
                    }
                    mask1 = mask1 and (0x00000002.inv())
                }

                34 -> {
                    saleType = intAdapter.fromJson(reader)
                    if (saleType == null) {
                        throw Util.unexpectedNull("saleType", "saleType", reader)
                    }
                    mask1 = mask1 and (0x00000004.inv())
                }
                35 -> {
                    // standard and type are nullable Strings tracked in mask1 bits 3 and 4. As
                    // with the other String keys, an explicit null still counts as present.
                    standard = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00000008.inv())
                }
                36 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00000010.inv())
                }

                37 -> {
                    netSalesAmount = bigDecimalAdapter.fromJson(reader)
                    if (netSalesAmount == null) {
                        throw Util.unexpectedNull("netSalesAmount", "netSalesAmount",
                            reader)
                    }
                    mask1 = mask1 and (0x00000020.inv())
                }
                38 -> {
                    redFlag = intAdapter.fromJson(reader)
                    if (redFlag == null) {
                        throw Util.unexpectedNull("redFlag", "redFlag", reader)
                    }
                    mask1 = mask1 and (0x00000040.inv())
                }
                39 -> {
                    redWord = intAdapter.fromJson(reader)
                    if (redWord == null) {
                        throw Util.unexpectedNull("redWord", "redWord", reader)
                    }
                    mask1 = mask1 and (0x00000080.inv())
                }
                40 -> {
                    firstBarCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00000100.inv())
                }
                41 -> {
                    secondBarCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00000200.inv())
                }
                42 -> {
                    thirdBarCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (0x00000400.inv())
                }
                43 -> {
                    // presetPrice1 through presetPrice7 occupy options indices 43 to 49 and mask1
                    // bits 11 to 17 (0x00000800 to 0x00020000). Each must be a non-null number
                    // when present.
                    presetPrice1 = bigDecimalAdapter.fromJson(reader)
                    if (presetPrice1 == null) {
                        throw Util.unexpectedNull("presetPrice1", "presetPrice1",
                            reader)
                    }
                    mask1 = mask1 and (0x00000800.inv())
                }
                44 -> {
                    presetPrice2 = bigDecimalAdapter.fromJson(reader)
                    if (presetPrice2 == null) {
                        throw Util.unexpectedNull("presetPrice2", "presetPrice2",
                            reader)
                    }
                    mask1 = mask1 and (0x00001000.inv())
                }
                45 -> {
                    presetPrice3 = bigDecimalAdapter.fromJson(reader)
                    if (presetPrice3 == null) {
                        throw Util.unexpectedNull("presetPrice3", "presetPrice3",
                            reader)
                    }
                    mask1 = mask1 and (0x00002000.inv())
                }
                46 -> {
                    presetPrice4 = bigDecimalAdapter.fromJson(reader)
                    if (presetPrice4 == null) {
                        throw Util.unexpectedNull("presetPrice4", "presetPrice4",
                            reader)
                    }
                    mask1 = mask1 and (0x00004000.inv())
                }
                47 -> {
                    presetPrice5 = bigDecimalAdapter.fromJson(reader)
                    if (presetPrice5 == null) {
                        throw Util.unexpectedNull("presetPrice5", "presetPrice5",
                            reader)
                    }
                    mask1 = mask1 and (0x00008000.inv())
                }
                48 -> {
                    presetPrice6 = bigDecimalAdapter.fromJson(reader)
                    if (presetPrice6 == null) {
                        throw Util.unexpectedNull("presetPrice6", "presetPrice6",
                            reader)
                    }
                    mask1 = mask1 and (0x00010000.inv())
                }
                49 -> {
                    presetPrice7 = bigDecimalAdapter.fromJson(reader)
                    if (presetPrice7 == null) {
                        throw Util.unexpectedNull("presetPrice7", "presetPrice7",
                            reader)
                    }
                    mask1 = mask1 and (0x00020000.inv())
                }
                50 -> {
                    // preSalePrice1, preSalePrice2 and preBuyPrice1 follow at indices 50 to 52,
                    // using bits 18 to 20 of mask1.
                    preSalePrice1 = bigDecimalAdapter.fromJson(reader)
                    if (preSalePrice1 == null) {
                        throw Util.unexpectedNull("preSalePrice1", "preSalePrice1",
                            reader)
                    }
                    mask1 = mask1 and (0x00040000.inv())
                }
                51 -> {
                    preSalePrice2 = bigDecimalAdapter.fromJson(reader)
                    if (preSalePrice2 == null) {
                        throw Util.unexpectedNull("preSalePrice2", "preSalePrice2",
                            reader)
                    }
                    mask1 = mask1 and (0x00080000.inv())
                }
                52 -> {
                    preBuyPrice1 = bigDecimalAdapter.fromJson(reader)
                    if (preBuyPrice1 == null) {
                        throw Util.unexpectedNull("preBuyPrice1", "preBuyPrice1",
                            reader)
                    }
                    mask1 = mask1 and (0x00100000.inv())
                }
                53 -> {
                    deliveryName = nullableStringAdapter.fromJson(reader)
                    // deliveryName is index 53, bit 21 of mask1 (0x00200000), the highest bit any
                    // branch clears. Bits 22 to 31 of mask1 are never cleared.
                    mask1 = mask1 and (0x00200000.inv())
                }

            }
        }
        // endObject consumes the closing brace. It runs before the masks are tested, so
        // construction only starts once the whole object has been read.
        reader.endObject()
        // The fast path applies only when all 54 properties were read. mask0 must be 0, and mask1
        // must keep only its ten unused top bits, which is 0xFFC00000. For example, if
        // deliveryName is absent, mask1 ends as 0xFFE00000, the test fails, and the reflective
        // path below supplies the default.
        if (mask0 == 0 && mask1 == 0xffc00000.toInt()) {
            // On this path every required local was assigned and null-checked in its branch, so
            // none of the !! operators can fail.
            return GetSaleReportDetail(
                billID = billID!!,
                billType = billType!!,
                billCode = billCode,
                pTypeID = pTypeID!!,
                pTypeName = pTypeName,
                billTypeName = billTypeName,
                customerID = customerID!!,
                eTypeID = eTypeID!!,
                departmentId = departmentId!!,
                customerName = customerName,
                eTypeName = eTypeName,
                creatorId = creatorId!!,
                creatorName = creatorName,
                brandId = brandId!!,
                brandName = brandName,
                kTypeID = kTypeID!!,
                kTypeName = kTypeName,
                deliveryQty = deliveryQty,
                deliveryTotal = deliveryTotal!!,
                deliveryPrice = deliveryPrice!!,
                returnQty = returnQty,
                returnTotal = returnTotal!!,
                returnPrice = returnPrice!!,
                costTotal = costTotal!!,
                costPrice = costPrice!!,
                maori = maori!!,
                saleMaori = saleMaori,
                costMaori = costMaori,
                giftCostTotal = giftCostTotal!!,
                giftQty = giftQty!!,
                deliveryCostTotal = deliveryCostTotal!!,
                returnCostTotal = returnCostTotal!!,
                deliveryCostPrice = deliveryCostPrice!!,
                returnCostPrice = returnCostPrice!!,
                saleType = saleType!!,
                standard = standard,
                type = type,
                netSalesAmount = netSalesAmount!!,
                redFlag = redFlag!!,
                redWord = redWord!!,
                firstBarCode = firstBarCode,
                secondBarCode = secondBarCode,
                thirdBarCode = thirdBarCode,
                presetPrice1 = presetPrice1!!,
                presetPrice2 = presetPrice2!!,
                presetPrice3 = presetPrice3!!,
                presetPrice4 = presetPrice4!!,
                presetPrice5 = presetPrice5!!,
                presetPrice6 = presetPrice6!!,
                presetPrice7 = presetPrice7!!,
                preSalePrice1 = preSalePrice1!!,
                preSalePrice2 = preSalePrice2!!,
                preBuyPrice1 = preBuyPrice1!!,
                deliveryName = deliveryName
            )
        }
        // Reached when at least one key was missing. The type list must match, in order, the
        // class's constructor parameters followed by two Int masks and DEFAULT_CONSTRUCTOR_MARKER.
        // That is the shape of the constructor Kotlin uses for calls that omit default arguments.
        // Int parameters are looked up as primitive int. The constructor found is stored in
        // constructorRef through also.
        val localConstructor = this.constructorRef ?: GetSaleReportDetail::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, String::class.java,
            String::class.java, BigDecimal::class.java, BigDecimal::class.java,
            String::class.java, BigDecimal::class.java, BigDecimal::class.java,
            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
            String::class.java, String::class.java, BigDecimal::class.java,
            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
            BigDecimal::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
            String::class.java, String::class.java, BigDecimal::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, BigDecimal::class.java,
            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
            String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Arguments follow the same order as the type list, and the Int locals box to Integer for
        // the reflective call. mask0 and mask1 tell the constructor which parameters to replace
        // with defaults, and the final null fills the marker slot. An exception thrown inside the
        // constructor arrives wrapped in an InvocationTargetException, as Java reflection does.
        return localConstructor.newInstance(
            billID, billType, billCode, pTypeID, pTypeName, billTypeName, customerID,
            eTypeID, departmentId, customerName, eTypeName, creatorId, creatorName,
            brandId, brandName, kTypeID, kTypeName, deliveryQty, deliveryTotal, deliveryPrice,
            returnQty, returnTotal, returnPrice, costTotal, costPrice, maori, saleMaori,
            costMaori, giftCostTotal, giftQty, deliveryCostTotal, returnCostTotal,
            deliveryCostPrice, returnCostPrice, saleType, standard, type, netSalesAmount,
            redFlag, redWord, firstBarCode, secondBarCode, thirdBarCode, presetPrice1,
            presetPrice2, presetPrice3, presetPrice4, presetPrice5, presetPrice6, presetPrice7,
            preSalePrice1, preSalePrice2, preBuyPrice1, deliveryName, mask0, mask1, null
        )
    }

    /**
     * Writes each property under the same name options reads. When nulls are serialized, the
     * output reads back through fromJson with every bit cleared and takes the direct path. If the
     * writer drops null names, those keys are absent on reading and take their defaults.
     */
    override fun toJson(writer: JsonWriter, value_: GetSaleReportDetail?) {
        // A null object is rejected here. Wrapping this adapter with nullSafe() makes null come
        // out as JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in the same order as options. Required values are always written.
        // A null String goes through the writer's nullValue, which may omit both the value and its
        // name when null serialization is off.
        writer.beginObject()
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("billCode")
        nullableStringAdapter.toJson(writer, value_.billCode)
        writer.name("pTypeID")
        intAdapter.toJson(writer, value_.pTypeID)
        writer.name("pTypeName")
        nullableStringAdapter.toJson(writer, value_.pTypeName)
        writer.name("billTypeName")
        nullableStringAdapter.toJson(writer, value_.billTypeName)
        writer.name("customerID")
        intAdapter.toJson(writer, value_.customerID)
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)
        writer.name("departmentId")
        intAdapter.toJson(writer, value_.departmentId)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("eTypeName")
        nullableStringAdapter.toJson(writer, value_.eTypeName)
        writer.name("creatorId")
        intAdapter.toJson(writer, value_.creatorId)
        writer.name("creatorName")
        nullableStringAdapter.toJson(writer, value_.creatorName)
        writer.name("brandId")
        intAdapter.toJson(writer, value_.brandId)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("kTypeID")
        intAdapter.toJson(writer, value_.kTypeID)
        writer.name("kTypeName")
        nullableStringAdapter.toJson(writer, value_.kTypeName)
        writer.name("deliveryQty")
        nullableStringAdapter.toJson(writer, value_.deliveryQty)
        writer.name("deliveryTotal")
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
        writer.name("giftCostTotal")
        bigDecimalAdapter.toJson(writer, value_.giftCostTotal)
        writer.name("giftQty")
        bigDecimalAdapter.toJson(writer, value_.giftQty)
        writer.name("deliveryCostTotal")
        bigDecimalAdapter.toJson(writer, value_.deliveryCostTotal)
        writer.name("returnCostTotal")
        bigDecimalAdapter.toJson(writer, value_.returnCostTotal)
        writer.name("deliveryCostPrice")
        bigDecimalAdapter.toJson(writer, value_.deliveryCostPrice)
        writer.name("returnCostPrice")
        bigDecimalAdapter.toJson(writer, value_.returnCostPrice)
        writer.name("saleType")
        intAdapter.toJson(writer, value_.saleType)
        writer.name("standard")
        nullableStringAdapter.toJson(writer, value_.standard)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("netSalesAmount")
        bigDecimalAdapter.toJson(writer, value_.netSalesAmount)
        writer.name("redFlag")
        intAdapter.toJson(writer, value_.redFlag)
        writer.name("redWord")
        intAdapter.toJson(writer, value_.redWord)
        writer.name("firstBarCode")
        nullableStringAdapter.toJson(writer, value_.firstBarCode)
        writer.name("secondBarCode")
        nullableStringAdapter.toJson(writer, value_.secondBarCode)
        writer.name("thirdBarCode")
        nullableStringAdapter.toJson(writer, value_.thirdBarCode)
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
        writer.name("preSalePrice1")
        bigDecimalAdapter.toJson(writer, value_.preSalePrice1)
        writer.name("preSalePrice2")
        bigDecimalAdapter.toJson(writer, value_.preSalePrice2)
        writer.name("preBuyPrice1")
        bigDecimalAdapter.toJson(writer, value_.preBuyPrice1)
        writer.name("deliveryName")
        nullableStringAdapter.toJson(writer, value_.deliveryName)
        // Closes the object opened above; begin and end calls on a JsonWriter must pair up, or the
        // written JSON is left incomplete.
        writer.endObject()
    }

    /**
     * The capacity 41 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 19 for "GetSaleReportDetail" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetSaleReportDetail").append(')')
    }
}
