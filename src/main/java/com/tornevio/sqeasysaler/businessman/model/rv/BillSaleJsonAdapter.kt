/*
 * Converts BillSale objects to and from JSON objects with Moshi, mapping 63 JSON names one-to-one
 * onto constructor parameters of the same names. fromJson matches each incoming name against a
 * prebuilt options table and decodes the value with one of three shared delegate adapters. Each
 * read also clears a bit in one of two int masks, which record which parameters were seen. Once
 * the object ends, a fully populated read calls the BillSale constructor directly. A partial read
 * instead calls the synthetic defaults constructor through reflection, passing the masks and
 * caching that constructor in a volatile field. toJson writes every property in the same fixed
 * order as the options table.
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
 * @Description: 单据：销售
 */
class BillSaleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillSale>() {
    /**
     * Order matters: selectName returns the position of the matched name, and three things follow
     * this list: fromJson's when branches, the mask bit each branch clears, and the reflective
     * constructor's parameter order. Inserting a name shifts every later index, so "id" at index
     * 32 would no longer land on mask1 bit 0. A name not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("settlementBillCode",
            "settlementBillID", "customerID", "customerName", "customerAddress", "creatorID",
            "creatorName", "kTypeID", "kTypeName", "eTypeID", "eTypeName", "discountMoney",
            "billCode", "billTypeName", "billDate", "createDate", "lastUpdateDate", "departmentId",
            "totalMoney", "totalQty", "auditStatus", "status", "isDelted", "summary", "remark",
            "saleTypeCollection", "saleTotalMoney", "refundTotalMoney", "changeTotalMoney",
            "dstbStatus", "deliveryID", "deliveryName", "id", "auditStatusString", "statusString",
            "editAuth", "printAuth", "deleteAuth", "redWordAuth", "copyAuth", "cloudPrintAuth",
            "shareAuth", "redReason", "isDraft", "telNumber", "phoneNumber", "arrearsTotal",
            "canYRTotal", "yrTotal", "arTotal", "redFlag", "redWord", "printNumber",
            "nowPatrolCustomerID", "patrolItemID", "payType", "balanceTotal", "saleTotalQty",
            "saleTotalQtyStr", "returnTotalQty", "returnTotalQtyStr", "ptrlStatus",
            "patrolCustomerID")

    /**
     * One instance serves every String? property, not just the one named here. A JSON null comes
     * back as Kotlin null, so the string branches in fromJson store it without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "settlementBillCode")

    /**
     * Shared by every Int property. fromJson still checks its result for null, so a JSON null on a
     * non-null Int field is reported through Util.unexpectedNull with the property name and the
     * reader's path.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "settlementBillID")

    /**
     * Shared by every BigDecimal property. As with Int, fromJson null-checks each read because
     * every BigDecimal parameter here is non-null. The wire format depends on the BigDecimal
     * adapter the supplied Moshi instance resolves.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "discountMoney")

    @Volatile
    private var constructorRef: Constructor<BillSale>? = null

    /**
     * A capacity of 30 exactly fits the fixed text "GeneratedJsonAdapter(BillSale)" (21 + 8 + 1
     * characters), so the builder never has to grow.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("BillSale").append(')')
    }

    /**
     * Reads one JSON object into a BillSale. Fields may arrive in any order or be absent, unknown
     * names are skipped, and a repeated name overwrites the earlier value. A JSON null for any Int
     * or BigDecimal property throws a JsonDataException before the object is finished.
     */
    override fun fromJson(reader: JsonReader): BillSale {
        // Both masks start with every bit set, meaning "use the default" for each parameter, and
        // each field that is read clears its bit. mask0 covers option indices 0..31 (bit n for
        // index n). mask1 covers indices 32..62 (bit n - 32).
        var mask0 = -1
        var mask1 = -1
        var settlementBillCode: String? = null
        // Int locals start at 0 rather than null because the defaults constructor takes primitive
        // ints, which cannot receive null. When a field is absent, its mask bit stays set, so the
        // constructor ignores this 0 and uses the parameter's declared default. Reference-typed
        // locals can start at null for the same reason.
        var settlementBillID: Int? = 0
        var customerID: Int? = 0
        var customerName: String? = null
        var customerAddress: String? = null
        var creatorID: Int? = 0
        var creatorName: String? = null
        var kTypeID: Int? = 0
        var kTypeName: String? = null
        var eTypeID: Int? = 0
        var eTypeName: String? = null
        var discountMoney: BigDecimal? = null
        var billCode: String? = null
        var billTypeName: String? = null
        var billDate: String? = null
        var createDate: String? = null
        var lastUpdateDate: String? = null
        var departmentId: Int? = 0
        var totalMoney: BigDecimal? = null
        var totalQty: BigDecimal? = null
        var auditStatus: Int? = 0
        var status: Int? = 0
        var isDelted: Int? = 0
        var summary: String? = null
        var remark: String? = null
        var saleTypeCollection: String? = null
        var saleTotalMoney: BigDecimal? = null
        var refundTotalMoney: BigDecimal? = null
        var changeTotalMoney: BigDecimal? = null
        var dstbStatus: Int? = 0
        var deliveryID: Int? = 0
        var deliveryName: String? = null
        var id: Int? = 0
        var auditStatusString: String? = null
        var statusString: String? = null
        var editAuth: Int? = 0
        var printAuth: Int? = 0
        var deleteAuth: Int? = 0
        var redWordAuth: Int? = 0
        var copyAuth: Int? = 0
        var cloudPrintAuth: Int? = 0
        var shareAuth: Int? = 0
        var redReason: String? = null
        var isDraft: Int? = 0
        var telNumber: String? = null
        var phoneNumber: String? = null
        var arrearsTotal: BigDecimal? = null
        var canYRTotal: BigDecimal? = null
        var yrTotal: BigDecimal? = null
        var arTotal: BigDecimal? = null
        var redFlag: Int? = 0
        var redWord: Int? = 0
        var printNumber: Int? = 0
        var nowPatrolCustomerID: Int? = 0
        var patrolItemID: Int? = 0
        var payType: Int? = 0
        var balanceTotal: BigDecimal? = null
        var saleTotalQty: BigDecimal? = null
        var saleTotalQtyStr: String? = null
        var returnTotalQty: BigDecimal? = null
        var returnTotalQtyStr: String? = null
        var ptrlStatus: Int? = 0
        var patrolCustomerID: Int? = 0
        // Consumes the opening brace; if the current value is not an object, the reader throws
        // here.
        reader.beginObject()
        while (reader.hasNext()) {
            // When the name matches an entry in options, selectName consumes it and returns its
            // index. On -1 it leaves the name unread, which is why the unknown-name branch must
            // call skipName before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value, including any nested array or object, so the next
                    // hasNext sees the following name.
                    reader.skipValue()
                }
                // String? branches, here and for every other nullable string field, accept JSON
                // null without error. The bit is still cleared, so an explicit null reaches the
                // constructor as null instead of falling back to that parameter's default.
                0 -> {
                    settlementBillCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                // Int branches throw on JSON null rather than storing it, so a cleared bit for an
                // Int or BigDecimal field always pairs with a non-null value. The
                // direct-constructor path below relies on this when it applies !!.
                1 -> {
                    settlementBillID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "settlementBillID", "settlementBillID", reader)
                    // Index 1 clears bit 0x2: for example, a mask0 of -1 (0xFFFFFFFF) becomes
                    // 0xFFFFFFFD.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID",
                        "customerID", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    customerAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    creatorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creatorID",
                        "creatorID", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    creatorName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID", "kTypeID",
                        reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    kTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID", "eTypeID",
                        reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    eTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                // BigDecimal fields follow the same throw-on-null rule as Int fields, so the later
                // casts to BigDecimal on the direct path cannot meet null.
                11 -> {
                    discountMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "discountMoney", "discountMoney", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    billCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    billTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    billDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    createDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    lastUpdateDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    departmentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departmentId",
                        "departmentId", reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMoney",
                        "totalMoney", reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    totalQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalQty",
                        "totalQty", reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    auditStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditStatus",
                        "auditStatus", reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                        reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    isDelted = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDelted", "isDelted",
                        reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    summary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    saleTypeCollection = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    saleTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "saleTotalMoney", "saleTotalMoney", reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    refundTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refundTotalMoney", "refundTotalMoney", reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    changeTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "changeTotalMoney", "changeTotalMoney", reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    dstbStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbStatus",
                        "dstbStatus", reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    deliveryID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryID",
                        "deliveryID", reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                // Index 31 is the last bit mask0 can hold.
                31 -> {
                    deliveryName = nullableStringAdapter.fromJson(reader)
                    // 0x80000000 is a Long literal in Kotlin, so toInt() is needed to get the Int
                    // with only the sign bit set. Inverting it gives 0x7FFFFFFF, which clears bit
                    // 31.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                // From index 32 on, bits go into mask1 starting again at 0x1, so index k uses bit
                // 1 shl (k - 32).
                32 -> {
                    // id keeps the Int throw-on-null rule, so a body containing "id": null fails
                    // the whole read rather than letting id take its default.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    auditStatusString = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    statusString = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
                35 -> {
                    editAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editAuth", "editAuth",
                        reader)
                    mask1 = mask1 and 0x8.inv()
                }
                36 -> {
                    printAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("printAuth",
                        "printAuth", reader)
                    mask1 = mask1 and 0x10.inv()
                }
                37 -> {
                    deleteAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleteAuth",
                        "deleteAuth", reader)
                    mask1 = mask1 and 0x20.inv()
                }
                38 -> {
                    redWordAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redWordAuth",
                        "redWordAuth", reader)
                    mask1 = mask1 and 0x40.inv()
                }
                39 -> {
                    copyAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copyAuth",
                        "copyAuth", reader)
                    mask1 = mask1 and 0x80.inv()
                }
                40 -> {
                    cloudPrintAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cloudPrintAuth",
                        "cloudPrintAuth", reader)
                    mask1 = mask1 and 0x100.inv()
                }
                41 -> {
                    shareAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareAuth",
                        "shareAuth", reader)
                    mask1 = mask1 and 0x200.inv()
                }
                42 -> {
                    redReason = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400.inv()
                }
                43 -> {
                    isDraft = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDraft", "isDraft",
                        reader)
                    mask1 = mask1 and 0x800.inv()
                }
                44 -> {
                    telNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }
                45 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000.inv()
                }
                46 -> {
                    arrearsTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "arrearsTotal", "arrearsTotal", reader)
                    mask1 = mask1 and 0x4000.inv()
                }
                47 -> {
                    canYRTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canYRTotal",
                        "canYRTotal", reader)
                    mask1 = mask1 and 0x8000.inv()
                }
                48 -> {
                    yrTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yrTotal",
                        "yrTotal", reader)
                    mask1 = mask1 and 0x10000.inv()
                }
                49 -> {
                    arTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arTotal",
                        "arTotal", reader)
                    mask1 = mask1 and 0x20000.inv()
                }
                50 -> {
                    redFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redFlag", "redFlag",
                        reader)
                    mask1 = mask1 and 0x40000.inv()
                }
                51 -> {
                    redWord = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redWord", "redWord",
                        reader)
                    mask1 = mask1 and 0x80000.inv()
                }
                52 -> {
                    printNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("printNumber",
                        "printNumber", reader)
                    mask1 = mask1 and 0x100000.inv()
                }
                53 -> {
                    nowPatrolCustomerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nowPatrolCustomerID", "nowPatrolCustomerID", reader)
                    mask1 = mask1 and 0x200000.inv()
                }
                54 -> {
                    patrolItemID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patrolItemID",
                        "patrolItemID", reader)
                    mask1 = mask1 and 0x400000.inv()
                }
                55 -> {
                    payType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payType", "payType",
                        reader)
                    mask1 = mask1 and 0x800000.inv()
                }
                56 -> {
                    balanceTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "balanceTotal", "balanceTotal", reader)
                    mask1 = mask1 and 0x1000000.inv()
                }
                57 -> {
                    saleTotalQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "saleTotalQty", "saleTotalQty", reader)
                    mask1 = mask1 and 0x2000000.inv()
                }
                58 -> {
                    saleTotalQtyStr = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000000.inv()
                }
                59 -> {
                    returnTotalQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "returnTotalQty", "returnTotalQty", reader)
                    mask1 = mask1 and 0x8000000.inv()
                }
                60 -> {
                    returnTotalQtyStr = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000000.inv()
                }
                61 -> {
                    ptrlStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ptrlStatus",
                        "ptrlStatus", reader)
                    mask1 = mask1 and 0x20000000.inv()
                }
                // Index 62 maps to mask1 bit 30 (0x40000000). mask1 bit 31 has no field and is
                // never cleared, which the completeness test below accounts for.
                62 -> {
                    patrolCustomerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "patrolCustomerID", "patrolCustomerID", reader)
                    mask1 = mask1 and 0x40000000.inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for any
        // enclosing parse.
        reader.endObject()
        // All 63 fields were read exactly when mask0 has no bits left and mask1 has only its
        // unused bit 31 left, which is Int.MIN_VALUE. Example: a payload missing only "remark"
        // (index 24) leaves mask0 = 0x01000000. It fails this test and takes the reflective path.
        if (mask0 == 0x0 && mask1 == 0x80000000.toInt()) {
            // With every field present no defaults are needed, so the public constructor is called
            // directly. The !! and as BigDecimal conversions only unwrap nullable locals, which
            // the null-checking branches guaranteed were assigned non-null values.
            return BillSale(
                settlementBillCode = settlementBillCode,
                settlementBillID = settlementBillID!!,
                customerID = customerID!!,
                customerName = customerName,
                customerAddress = customerAddress,
                creatorID = creatorID!!,
                creatorName = creatorName,
                kTypeID = kTypeID!!,
                kTypeName = kTypeName,
                eTypeID = eTypeID!!,
                eTypeName = eTypeName,
                discountMoney = discountMoney as BigDecimal,
                billCode = billCode,
                billTypeName = billTypeName,
                billDate = billDate,
                createDate = createDate,
                lastUpdateDate = lastUpdateDate,
                departmentId = departmentId!!,
                totalMoney = totalMoney as BigDecimal,
                totalQty = totalQty as BigDecimal,
                auditStatus = auditStatus!!,
                status = status!!,
                isDelted = isDelted!!,
                summary = summary,
                remark = remark,
                saleTypeCollection = saleTypeCollection,
                saleTotalMoney = saleTotalMoney as BigDecimal,
                refundTotalMoney = refundTotalMoney as BigDecimal,
                changeTotalMoney = changeTotalMoney as BigDecimal,
                dstbStatus = dstbStatus!!,
                deliveryID = deliveryID!!,
                deliveryName = deliveryName,
                id = id!!,
                auditStatusString = auditStatusString,
                statusString = statusString,
                editAuth = editAuth!!,
                printAuth = printAuth!!,
                deleteAuth = deleteAuth!!,
                redWordAuth = redWordAuth!!,
                copyAuth = copyAuth!!,
                cloudPrintAuth = cloudPrintAuth!!,
                shareAuth = shareAuth!!,
                redReason = redReason,
                isDraft = isDraft!!,
                telNumber = telNumber,
                phoneNumber = phoneNumber,
                arrearsTotal = arrearsTotal as BigDecimal,
                canYRTotal = canYRTotal as BigDecimal,
                yrTotal = yrTotal as BigDecimal,
                arTotal = arTotal as BigDecimal,
                redFlag = redFlag!!,
                redWord = redWord!!,
                printNumber = printNumber!!,
                nowPatrolCustomerID = nowPatrolCustomerID!!,
                patrolItemID = patrolItemID!!,
                payType = payType!!,
                balanceTotal = balanceTotal as BigDecimal,
                saleTotalQty = saleTotalQty as BigDecimal,
                saleTotalQtyStr = saleTotalQtyStr,
                returnTotalQty = returnTotalQty as BigDecimal,
                returnTotalQtyStr = returnTotalQtyStr,
                ptrlStatus = ptrlStatus!!,
                patrolCustomerID = patrolCustomerID!!
            )
        } else {
            // A partial read goes through the synthetic constructor Kotlin emits for parameters
            // with defaults. It takes the 63 declared parameter types in order, then one int mask
            // per 32 parameters, then a DefaultConstructorMarker. This type list must match
            // BillSale's primary constructor exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
            BillSale::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                BigDecimal::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                BigDecimal::class.java,
                BigDecimal::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                BigDecimal::class.java,
                BigDecimal::class.java,
                String::class.java,
                BigDecimal::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            .also { constructorRef = it }
            // Arguments follow the same order as the type list, and the Int locals are unboxed
            // into primitive parameters, which is why they must not be null. Each set mask bit
            // makes the constructor replace the passed argument with that parameter's default.
            // Example: a payload holding only "id" passes mask0 = -1 and mask1 = 0xFFFFFFFE. Any
            // exception from the constructor itself arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                settlementBillCode,
                settlementBillID,
                customerID,
                customerName,
                customerAddress,
                creatorID,
                creatorName,
                kTypeID,
                kTypeName,
                eTypeID,
                eTypeName,
                discountMoney,
                billCode,
                billTypeName,
                billDate,
                createDate,
                lastUpdateDate,
                departmentId,
                totalMoney,
                totalQty,
                auditStatus,
                status,
                isDelted,
                summary,
                remark,
                saleTypeCollection,
                saleTotalMoney,
                refundTotalMoney,
                changeTotalMoney,
                dstbStatus,
                deliveryID,
                deliveryName,
                id,
                auditStatusString,
                statusString,
                editAuth,
                printAuth,
                deleteAuth,
                redWordAuth,
                copyAuth,
                cloudPrintAuth,
                shareAuth,
                redReason,
                isDraft,
                telNumber,
                phoneNumber,
                arrearsTotal,
                canYRTotal,
                yrTotal,
                arTotal,
                redFlag,
                redWord,
                printNumber,
                nowPatrolCustomerID,
                patrolItemID,
                payType,
                balanceTotal,
                saleTotalQty,
                saleTotalQtyStr,
                returnTotalQty,
                returnTotalQtyStr,
                ptrlStatus,
                patrolCustomerID,
                mask0,
                mask1,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * Writes one BillSale as a JSON object containing all 63 names. A null value is rejected here;
     * a JSON null for the whole object has to come from a nullSafe() wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: BillSale?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the options table. fromJson accepts any order, so
        // the order only affects the text of the output.
        writer.beginObject()
        writer.name("settlementBillCode")
        // A null String? property goes through JsonWriter.nullValue(), which drops the name unless
        // the writer has serializeNulls enabled. Such output read back is partial: it takes the
        // reflective path, and the dropped fields get their constructor defaults rather than null.
        nullableStringAdapter.toJson(writer, value_.settlementBillCode)
        writer.name("settlementBillID")
        // Int and BigDecimal properties are non-null, so their names always appear in the output
        // with a value.
        intAdapter.toJson(writer, value_.settlementBillID)
        writer.name("customerID")
        intAdapter.toJson(writer, value_.customerID)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("customerAddress")
        nullableStringAdapter.toJson(writer, value_.customerAddress)
        writer.name("creatorID")
        intAdapter.toJson(writer, value_.creatorID)
        writer.name("creatorName")
        nullableStringAdapter.toJson(writer, value_.creatorName)
        writer.name("kTypeID")
        intAdapter.toJson(writer, value_.kTypeID)
        writer.name("kTypeName")
        nullableStringAdapter.toJson(writer, value_.kTypeName)
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)
        writer.name("eTypeName")
        nullableStringAdapter.toJson(writer, value_.eTypeName)
        writer.name("discountMoney")
        // The text produced for every BigDecimal property comes from the bigDecimalAdapter
        // obtained from the Moshi passed to this adapter.
        bigDecimalAdapter.toJson(writer, value_.discountMoney)
        writer.name("billCode")
        nullableStringAdapter.toJson(writer, value_.billCode)
        writer.name("billTypeName")
        nullableStringAdapter.toJson(writer, value_.billTypeName)
        writer.name("billDate")
        nullableStringAdapter.toJson(writer, value_.billDate)
        writer.name("createDate")
        nullableStringAdapter.toJson(writer, value_.createDate)
        writer.name("lastUpdateDate")
        nullableStringAdapter.toJson(writer, value_.lastUpdateDate)
        writer.name("departmentId")
        intAdapter.toJson(writer, value_.departmentId)
        writer.name("totalMoney")
        bigDecimalAdapter.toJson(writer, value_.totalMoney)
        writer.name("totalQty")
        bigDecimalAdapter.toJson(writer, value_.totalQty)
        writer.name("auditStatus")
        intAdapter.toJson(writer, value_.auditStatus)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("isDelted")
        intAdapter.toJson(writer, value_.isDelted)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value_.summary)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("saleTypeCollection")
        nullableStringAdapter.toJson(writer, value_.saleTypeCollection)
        writer.name("saleTotalMoney")
        bigDecimalAdapter.toJson(writer, value_.saleTotalMoney)
        writer.name("refundTotalMoney")
        bigDecimalAdapter.toJson(writer, value_.refundTotalMoney)
        writer.name("changeTotalMoney")
        bigDecimalAdapter.toJson(writer, value_.changeTotalMoney)
        writer.name("dstbStatus")
        intAdapter.toJson(writer, value_.dstbStatus)
        writer.name("deliveryID")
        intAdapter.toJson(writer, value_.deliveryID)
        writer.name("deliveryName")
        nullableStringAdapter.toJson(writer, value_.deliveryName)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("auditStatusString")
        nullableStringAdapter.toJson(writer, value_.auditStatusString)
        writer.name("statusString")
        nullableStringAdapter.toJson(writer, value_.statusString)
        writer.name("editAuth")
        intAdapter.toJson(writer, value_.editAuth)
        writer.name("printAuth")
        intAdapter.toJson(writer, value_.printAuth)
        writer.name("deleteAuth")
        intAdapter.toJson(writer, value_.deleteAuth)
        writer.name("redWordAuth")
        intAdapter.toJson(writer, value_.redWordAuth)
        writer.name("copyAuth")
        intAdapter.toJson(writer, value_.copyAuth)
        writer.name("cloudPrintAuth")
        intAdapter.toJson(writer, value_.cloudPrintAuth)
        writer.name("shareAuth")
        intAdapter.toJson(writer, value_.shareAuth)
        writer.name("redReason")
        nullableStringAdapter.toJson(writer, value_.redReason)
        writer.name("isDraft")
        intAdapter.toJson(writer, value_.isDraft)
        writer.name("telNumber")
        nullableStringAdapter.toJson(writer, value_.telNumber)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("arrearsTotal")
        bigDecimalAdapter.toJson(writer, value_.arrearsTotal)
        writer.name("canYRTotal")
        bigDecimalAdapter.toJson(writer, value_.canYRTotal)
        writer.name("yrTotal")
        bigDecimalAdapter.toJson(writer, value_.yrTotal)
        writer.name("arTotal")
        bigDecimalAdapter.toJson(writer, value_.arTotal)
        writer.name("redFlag")
        intAdapter.toJson(writer, value_.redFlag)
        writer.name("redWord")
        intAdapter.toJson(writer, value_.redWord)
        writer.name("printNumber")
        intAdapter.toJson(writer, value_.printNumber)
        writer.name("nowPatrolCustomerID")
        intAdapter.toJson(writer, value_.nowPatrolCustomerID)
        writer.name("patrolItemID")
        intAdapter.toJson(writer, value_.patrolItemID)
        writer.name("payType")
        intAdapter.toJson(writer, value_.payType)
        writer.name("balanceTotal")
        bigDecimalAdapter.toJson(writer, value_.balanceTotal)
        writer.name("saleTotalQty")
        bigDecimalAdapter.toJson(writer, value_.saleTotalQty)
        writer.name("saleTotalQtyStr")
        // saleTotalQtyStr and returnTotalQtyStr are written as separate String? properties beside
        // their BigDecimal counterparts. Nothing here derives one from the other or checks that
        // the two agree.
        nullableStringAdapter.toJson(writer, value_.saleTotalQtyStr)
        writer.name("returnTotalQty")
        bigDecimalAdapter.toJson(writer, value_.returnTotalQty)
        writer.name("returnTotalQtyStr")
        nullableStringAdapter.toJson(writer, value_.returnTotalQtyStr)
        writer.name("ptrlStatus")
        intAdapter.toJson(writer, value_.ptrlStatus)
        writer.name("patrolCustomerID")
        intAdapter.toJson(writer, value_.patrolCustomerID)
        // Closes the object opened at beginObject. Any property added to this method needs both
        // its name call and its value call before this line, or the writer's nesting will not
        // balance.
        writer.endObject()
    }
}
