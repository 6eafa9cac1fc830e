/*
 * Reads and writes PurchaseAndReturnOrderDetail objects as JSON through Moshi. The adapter looks
 * up one Int, one nullable String and one BigDecimal adapter and uses them for every property in
 * both directions. While parsing, it matches each key to its position in a fixed name table,
 * stores the value in a local variable and clears that key's bit in one of two Int masks. At the
 * end of the object, the masks decide how the object is built. When every tracked key was seen,
 * the normal constructor is called. Otherwise a defaults-aware constructor is found by reflection
 * and cached, and it gets both masks. Writing emits every property in the same table order.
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
 * Converts between JSON objects and PurchaseAndReturnOrderDetail. Each instance holds the adapters
 * it resolved from the given Moshi, plus a cached reflective constructor, so one instance can be
 * reused for many reads and writes.
 */
class PurchaseAndReturnOrderDetailJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PurchaseAndReturnOrderDetail>() {

    /**
     * The position of each name here is the index that selectName returns, and fromJson's when
     * branches and mask bits are keyed to those same indexes. Inserting, removing or reordering a
     * name without updating both breaks the mapping. For example, index 6 is "discountMoney",
     * which fromJson reads with bigDecimalAdapter and marks by clearing bit 6 of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(

            "id",

            "deliveryID",
            "deliveryName",
            "supplierName",
            "kTypeName",
            "eTypeName",
            "discountMoney",
            "billCode",
            "billTypeName",
            "address",
            "billDate",
            "supplierID",
            "kTypeID",
            "eTypeID",
            "departmentId",
            "creatorID",
            "creatorName",
            "totalMoney",
            "totalQty",
            "createDate",
            "lastUpdateDate",
            "auditStatus",
            "status",
            "isDelted",
            "remark",
            "summary",
            "saleTypeCollection",
            "saleTotalMoney",
            "refundTotalMoney",
            "auditStatusString",
            "statusString",
            "editAuth",
            "printAuth",
            "deleteAuth",
            "redWordAuth",
            "copyAuth",
            "cloudPrintAuth",
            "shareAuth",
            "isDraft",
            "telNumber",
            "phoneNumber",
            "canYPTotal",
            "ypTotal",
            "arrearsTotal",
            "addYPTotal",
            "settlementBillCode",
            "settlementBillID",
            "freightTotalMoney",

            "freightType",
            "redReason",
            "redFlag",
            "redWord",
            "printNumber",
            "totalQtyStr",
            "examineStatus"
    )

    /**
     * Looked up once for the primitive int type and shared by every Int property in both
     * directions. The name argument only labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Shared by every String property. A JSON null passes through as null here instead of being
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "deliveryID")

    /**
     * Resolved eagerly in the constructor. If the Moshi instance cannot supply a BigDecimal
     * adapter, building this adapter fails, rather than the first parse.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "discountMoney")

    /**
     * Lazily filled cache for the reflective constructor used when some keys are missing. It is
     * volatile so that a lookup stored by one thread can be seen by others. Two threads racing on
     * the first partial parse may each look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PurchaseAndReturnOrderDetail>? = null
    /**
     * Gives a fixed label naming the target type, which shows up when the adapter is printed, for
     * example in Moshi error chains.
     */
    override fun toString(): String = StringBuilder(50)
            .append("GeneratedJsonAdapter(")
            .append("PurchaseAndReturnOrderDetail")
            .append(')')
            .toString()

    /**
     * Reads one JSON object into a PurchaseAndReturnOrderDetail. It throws if a non-null Int or
     * BigDecimal key holds null, or if editAuth never appears. Other absent keys are left for the
     * constructor's defaults, using the masks built in the loop.
     */
    override fun fromJson(reader: JsonReader): PurchaseAndReturnOrderDetail {

        // Int locals start at 0, not null, because on the reflective path they are passed as
        // arguments to primitive int parameters. Reflection cannot unbox null into an int, so a
        // null there would fail the call even when the key was absent and its bit tells the
        // constructor to use the default.
        var id: Int? = 0
        // Nullable strings start at null. Whether a key was absent or held an explicit JSON null
        // cannot be told from the local alone. Only its mask bit tells these apart, and only the
        // absent case falls back to the constructor default.
        var deliveryID: String? = null
        var deliveryName: String? = null
        var supplierName: String? = null
        var kTypeName: String? = null
        var eTypeName: String? = null
        // BigDecimal locals may start at null because they are passed as object references. A
        // missing one keeps its mask bit set, so for a parameter with a default, the constructor
        // ignores this null.
        var discountMoney: BigDecimal? = null
        var billCode: String? = null
        var billTypeName: String? = null
        var address: String? = null
        var billDate: String? = null
        var supplierID: Int? = 0
        var kTypeID: Int? = 0
        var eTypeID: Int? = 0
        var departmentId: Int? = 0
        var creatorID: Int? = 0
        var creatorName: String? = null
        var totalMoney: BigDecimal? = null
        var totalQty: BigDecimal? = null
        var createDate: String? = null
        var lastUpdateDate: String? = null
        var auditStatus: Int? = 0
        var status: Int? = 0
        var isDelted: Int? = 0
        var remark: String? = null
        var summary: String? = null
        var saleTypeCollection: String? = null
        var saleTotalMoney: BigDecimal? = null
        var refundTotalMoney: BigDecimal? = null
        var auditStatusString: String? = null
        var statusString: String? = null
        // Unlike the other Int locals, this starts at null and has no mask bit. It is the one
        // property that must appear in the JSON: if it is still null after the loop, either
        // construction path throws missingProperty.
        var editAuth: Int? = null
        var printAuth: Int? = 0
        var deleteAuth: Int? = 0
        var redWordAuth: Int? = 0
        var copyAuth: Int? = 0
        var cloudPrintAuth: Int? = 0
        var shareAuth: Int? = 0
        var isDraft: Int? = 0
        var telNumber: String? = null
        var phoneNumber: String? = null
        var canYPTotal: BigDecimal? = null
        var ypTotal: BigDecimal? = null
        var arrearsTotal: BigDecimal? = null
        var addYPTotal: BigDecimal? = null
        var settlementBillCode: String? = null
        var settlementBillID: Int? = 0

        var freightTotalMoney: BigDecimal? = null
        var freightType: Int? = 0
        var redReason: String? = null
        var redFlag: Int? = 0

        var redWord: Int? = 0
        var printNumber: Int? = 0
        var totalQtyStr: String? = null
        var examineStatus: Int? = 0

        // The reader must be positioned at the start of an object. Any other token makes this
        // throw before any local is touched.
        reader.beginObject()

        // All bits start set, meaning "not seen". Bit i of mask0 covers constructor parameter i
        // for i from 0 to 30. Bit i of mask1 covers parameter 32 + i, from printAuth (bit 0) to
        // examineStatus (bit 22). Parameter 31, editAuth, has no bit that is ever cleared. So 31
        // plus 23, or 54 keys, are tracked.
        var mask0 = -1
        var mask1 = -1

        // Keys are handled in whatever order they arrive. A duplicate key simply overwrites the
        // local, and its bit, once cleared, stays cleared.
        while (reader.hasNext()) {

            // selectName matches the next key against options and returns its index, or -1 when
            // the key is not in the table.
            when (reader.selectName(options)) {

                -1 -> {
                    // An unknown key is consumed together with its whole value, including nested
                    // objects or arrays. Extra server fields are therefore ignored rather than
                    // failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // Example: {"id":7} takes this branch. id becomes 7, and mask0 goes from -1
                // (0xffffffff) to 0xfffffffe, so bit 0 now says id was supplied.
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null is accepted and still clears bit 1. The property then ends
                    // up null even if the constructor declares a non-null default for it.
                    deliveryID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    deliveryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    supplierName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    kTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    eTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // A null BigDecimal is rejected at once with a JsonDataException naming the
                    // key and the reader's path. Absence, in contrast, is left to the constructor
                    // default.
                    discountMoney = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("discountMoney", "discountMoney", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    billCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    billTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    billDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    supplierID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supplierID", "supplierID", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID", "kTypeID", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    departmentId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("departmentId", "departmentId", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    creatorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creatorID", "creatorID", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    creatorName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    totalMoney = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalMoney", "totalMoney", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    totalQty = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalQty", "totalQty", reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    createDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    lastUpdateDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    auditStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditStatus", "auditStatus", reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    isDelted = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDelted", "isDelted", reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    summary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    saleTypeCollection = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    saleTotalMoney = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("saleTotalMoney", "saleTotalMoney", reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    refundTotalMoney = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("refundTotalMoney", "refundTotalMoney", reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    auditStatusString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    statusString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    // No mask update here: editAuth is the required parameter, and its presence is
                    // checked later only through its non-null local.
                    editAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editAuth", "editAuth", reader)
                }
                32 -> {
                    printAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("printAuth", "printAuth", reader)
                    // printAuth is constructor parameter 32, so its bit is bit 0 of the second
                    // mask. The bit numbering restarts at zero here rather than continuing in
                    // mask0.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    deleteAuth = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deleteAuth", "deleteAuth", reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    redWordAuth = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("redWordAuth", "redWordAuth", reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    copyAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copyAuth", "copyAuth", reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    cloudPrintAuth = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cloudPrintAuth", "cloudPrintAuth", reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    shareAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareAuth", "shareAuth", reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    isDraft = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDraft", "isDraft", reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    telNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                40 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                41 -> {
                    canYPTotal = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canYPTotal", "canYPTotal", reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                42 -> {
                    ypTotal = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ypTotal", "ypTotal", reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                43 -> {
                    arrearsTotal = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("arrearsTotal", "arrearsTotal", reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                44 -> {
                    addYPTotal = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("addYPTotal", "addYPTotal", reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                45 -> {
                    settlementBillCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                46 -> {
                    settlementBillID = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("settlementBillID", "settlementBillID", reader)
                    mask1 = mask1 and 0xffffbfff.toInt()
                }

                47 -> {
                    freightTotalMoney = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("freightTotalMoney", "freightTotalMoney", reader)
                    // freightTotalMoney is parameter 47, which is 32 + 15, so bit 15 of mask1. It
                    // follows settlementBillID's bit 14, keeping mask1 contiguous.
                    mask1 = mask1 and 0xffff7fff.toInt()
                }

                48 -> {
                    freightType = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("freightType", "freightType", reader)
                    mask1 = mask1 and 0xfffeffff.toInt()
                }

                49 -> {
                    redReason = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffdffff.toInt()
                }

                50 -> {
                    redFlag = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("redFlag", "redFlag", reader)
                    mask1 = mask1 and 0xfffbffff.toInt()
                }

                51 -> {
                    redWord = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("redWord", "redWord", reader)
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }

                52 -> {
                    printNumber = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("printNumber", "printNumber", reader)
                    mask1 = mask1 and 0xffefffff.toInt()
                }

                53 -> {
                    totalQtyStr = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffdfffff.toInt()
                }

                54 -> {
                    examineStatus = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("examineStatus", "examineStatus", reader)
                    // examineStatus is the last key, parameter 54, which is 32 + 22, so bit 22 of
                    // mask1. This is the highest bit the fast-path check below expects to be
                    // cleared.
                    mask1 = mask1 and 0xffbfffff.toInt()
                }
            }
        }

        // This consumes the closing brace. The reader must be at the end of the object, which the
        // loop guarantees once hasNext returns false.
        reader.endObject()

        // Every defaultable property was present: call the primary constructor directly
        if (mask0 == 0x80000000.toInt() && mask1 == 0xff800000.toInt()) {

            // When every tracked bit is cleared, each non-null Int or BigDecimal local was
            // assigned a value that passed its null check in the loop. So every !! here succeeds.
            // The check values work out as follows: clearing bits 0–30 of 0xffffffff leaves
            // 0x80000000, and clearing bits 0–22 leaves 0xff800000.
            return PurchaseAndReturnOrderDetail(
                    id!!,
                    deliveryID,
                    deliveryName,
                    supplierName,
                    kTypeName,
                    eTypeName,
                    discountMoney!!,
                    billCode,
                    billTypeName,
                    address,
                    billDate,
                    supplierID!!,
                    kTypeID!!,
                    eTypeID!!,
                    departmentId!!,
                    creatorID!!,
                    creatorName,
                    totalMoney!!,
                    totalQty!!,
                    createDate,
                    lastUpdateDate,
                    auditStatus!!,
                    status!!,
                    isDelted!!,
                    remark,
                    summary,
                    saleTypeCollection,
                    saleTotalMoney!!,
                    refundTotalMoney!!,
                    auditStatusString,
                    statusString,
                    editAuth ?: throw Util.missingProperty("editAuth", "editAuth", reader),
                    printAuth!!,
                    deleteAuth!!,
                    redWordAuth!!,
                    copyAuth!!,
                    cloudPrintAuth!!,
                    shareAuth!!,
                    isDraft!!,
                    telNumber,
                    phoneNumber,
                    canYPTotal!!,
                    ypTotal!!,
                    arrearsTotal!!,
                    addYPTotal!!,
                    settlementBillCode,
                    settlementBillID!!,
                    freightTotalMoney!!,
                    freightType!!,
                    redReason,
                    redFlag!!,
                    redWord!!,
                    printNumber!!,
                    totalQtyStr,
                    examineStatus!!
            )
        }

        // The volatile field is read once into a local. The rest of the method then uses a single
        // consistent value, even if another thread stores the cache in the meantime.
        var localConstructor: Constructor<PurchaseAndReturnOrderDetail>? = constructorRef
        if (localConstructor == null) {
            // These types must list the target class's constructor parameters in exact declared
            // order. After them come two ints for the masks and the marker type that identifies
            // the defaults-aware constructor. Any mismatch makes this lookup throw
            // NoSuchMethodException on the first partial parse.
            localConstructor = PurchaseAndReturnOrderDetail::class.java.getDeclaredConstructor(

                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, // 11
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    BigDecimal::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // The cache is stored only after a successful lookup. A failed lookup leaves the field
            // null and is retried on the next partial parse.
            this.constructorRef = localConstructor
        }
        // Only reached when at least one tracked key was missing. Example: {"id":5,"editAuth":1}
        // leaves mask0 = 0xfffffffe and mask1 = 0xffffffff. The constructor then receives id 5 and
        // editAuth 1, and for each other parameter with a declared default, it uses that default
        // instead of the placeholder passed here. The final null fills the marker parameter.
        return localConstructor.newInstance(

                id,
                deliveryID,
                deliveryName,
                supplierName,
                kTypeName,
                eTypeName,
                discountMoney,
                billCode,
                billTypeName,
                address,
                billDate,
                supplierID,
                kTypeID,
                eTypeID,
                departmentId,
                creatorID,
                creatorName,
                totalMoney,
                totalQty,
                createDate,
                lastUpdateDate,
                auditStatus,
                status,
                isDelted,
                remark,
                summary,
                saleTypeCollection,
                saleTotalMoney,
                refundTotalMoney,
                auditStatusString,
                statusString,
                editAuth ?: throw Util.missingProperty("editAuth", "editAuth", reader),
                printAuth,
                deleteAuth,
                redWordAuth,
                copyAuth,
                cloudPrintAuth,
                shareAuth,
                isDraft,
                telNumber,
                phoneNumber,
                canYPTotal,
                ypTotal,
                arrearsTotal,
                addYPTotal,
                settlementBillCode,
                settlementBillID,
                freightTotalMoney,
                freightType,
                redReason,
                redFlag,
                redWord,
                printNumber,
                totalQtyStr,
                examineStatus,
                mask0,
                mask1,
                null
        )
    }

    /**
     * Writes every property as one JSON object, with keys in the same order as options. No key is
     * skipped based on its value.
     */
    override fun toJson(writer: JsonWriter, value: PurchaseAndReturnOrderDetail?) {
        // This adapter does not accept a null object. A caller that may pass null has to wrap the
        // adapter with nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        // Each value goes through the same shared adapter that reads it, so reading and writing
        // use one number format per type.
        intAdapter.toJson(writer, value.id)

        writer.name("deliveryID")
        // A null string is handed to the writer as a JSON null. Whether the key then appears in
        // the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.deliveryID)

        writer.name("deliveryName")
        nullableStringAdapter.toJson(writer, value.deliveryName)

        writer.name("supplierName")
        nullableStringAdapter.toJson(writer, value.supplierName)

        writer.name("kTypeName")
        nullableStringAdapter.toJson(writer, value.kTypeName)

        writer.name("eTypeName")
        nullableStringAdapter.toJson(writer, value.eTypeName)

        writer.name("discountMoney")
        bigDecimalAdapter.toJson(writer, value.discountMoney)

        writer.name("billCode")
        nullableStringAdapter.toJson(writer, value.billCode)

        writer.name("billTypeName")
        nullableStringAdapter.toJson(writer, value.billTypeName)

        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)

        writer.name("billDate")
        nullableStringAdapter.toJson(writer, value.billDate)

        writer.name("supplierID")
        intAdapter.toJson(writer, value.supplierID)

        writer.name("kTypeID")
        intAdapter.toJson(writer, value.kTypeID)

        writer.name("eTypeID")
        intAdapter.toJson(writer, value.eTypeID)

        writer.name("departmentId")
        intAdapter.toJson(writer, value.departmentId)

        writer.name("creatorID")
        intAdapter.toJson(writer, value.creatorID)

        writer.name("creatorName")
        nullableStringAdapter.toJson(writer, value.creatorName)

        writer.name("totalMoney")
        bigDecimalAdapter.toJson(writer, value.totalMoney)

        writer.name("totalQty")
        bigDecimalAdapter.toJson(writer, value.totalQty)

        writer.name("createDate")
        nullableStringAdapter.toJson(writer, value.createDate)

        writer.name("lastUpdateDate")
        nullableStringAdapter.toJson(writer, value.lastUpdateDate)

        writer.name("auditStatus")
        intAdapter.toJson(writer, value.auditStatus)

        writer.name("status")
        intAdapter.toJson(writer, value.status)

        writer.name("isDelted")
        intAdapter.toJson(writer, value.isDelted)

        writer.name("remark")
        nullableStringAdapter.toJson(writer, value.remark)

        writer.name("summary")
        nullableStringAdapter.toJson(writer, value.summary)

        writer.name("saleTypeCollection")
        nullableStringAdapter.toJson(writer, value.saleTypeCollection)

        writer.name("saleTotalMoney")
        bigDecimalAdapter.toJson(writer, value.saleTotalMoney)

        writer.name("refundTotalMoney")
        bigDecimalAdapter.toJson(writer, value.refundTotalMoney)

        writer.name("auditStatusString")
        nullableStringAdapter.toJson(writer, value.auditStatusString)

        writer.name("statusString")
        nullableStringAdapter.toJson(writer, value.statusString)

        writer.name("editAuth")
        // editAuth is written like any other Int. So output from this method always carries the
        // one key that fromJson requires.
        intAdapter.toJson(writer, value.editAuth)

        writer.name("printAuth")
        intAdapter.toJson(writer, value.printAuth)

        writer.name("deleteAuth")
        intAdapter.toJson(writer, value.deleteAuth)

        writer.name("redWordAuth")
        intAdapter.toJson(writer, value.redWordAuth)

        writer.name("copyAuth")
        intAdapter.toJson(writer, value.copyAuth)

        writer.name("cloudPrintAuth")
        intAdapter.toJson(writer, value.cloudPrintAuth)

        writer.name("shareAuth")
        intAdapter.toJson(writer, value.shareAuth)

        writer.name("isDraft")
        intAdapter.toJson(writer, value.isDraft)

        writer.name("telNumber")
        nullableStringAdapter.toJson(writer, value.telNumber)

        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)

        writer.name("canYPTotal")
        bigDecimalAdapter.toJson(writer, value.canYPTotal)

        writer.name("ypTotal")
        bigDecimalAdapter.toJson(writer, value.ypTotal)

        writer.name("arrearsTotal")
        bigDecimalAdapter.toJson(writer, value.arrearsTotal)

        writer.name("addYPTotal")
        bigDecimalAdapter.toJson(writer, value.addYPTotal)

        writer.name("settlementBillCode")
        nullableStringAdapter.toJson(writer, value.settlementBillCode)

        writer.name("settlementBillID")
        intAdapter.toJson(writer, value.settlementBillID)

        writer.name("freightTotalMoney")
        bigDecimalAdapter.toJson(writer, value.freightTotalMoney)

        writer.name("freightType")
        intAdapter.toJson(writer, value.freightType)

        writer.name("redReason")
        nullableStringAdapter.toJson(writer, value.redReason)

        writer.name("redFlag")
        intAdapter.toJson(writer, value.redFlag)

        writer.name("redWord")
        intAdapter.toJson(writer, value.redWord)

        writer.name("printNumber")
        intAdapter.toJson(writer, value.printNumber)

        writer.name("totalQtyStr")
        nullableStringAdapter.toJson(writer, value.totalQtyStr)

        writer.name("examineStatus")
        intAdapter.toJson(writer, value.examineStatus)

        // This closes the object opened above. Every beginObject needs a matching endObject, or
        // the writer is left in an unfinished state.
        writer.endObject()
    }
}
