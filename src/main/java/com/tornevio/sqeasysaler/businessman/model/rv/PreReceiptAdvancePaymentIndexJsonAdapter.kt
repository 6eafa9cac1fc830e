/*
 * Converts PreReceiptAdvancePaymentIndex objects to and from JSON objects with Moshi. Each of the
 * 35 constructor properties becomes one JSON member. fromJson matches member names against the
 * options table and decodes each value with one of three shared delegate adapters. It also records
 * in two bitmasks which properties that have defaults were present. It then calls the primary
 * constructor directly when nothing needs a default. Otherwise it calls the Kotlin synthetic
 * default-argument constructor, found by reflection and cached in constructorRef. toJson writes
 * every property back under the same names and in the same order. The options order, the when
 * branches, the mask bits and the constructor argument order must stay aligned whenever a property
 * is added or moved.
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
 * moshi is used only while the fields are initialised, to resolve the three delegate adapters. The
 * adapter does not keep a reference to it.
 */
class PreReceiptAdvancePaymentIndexJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreReceiptAdvancePaymentIndex>() {

    /**
     * selectName returns a name's position in this list, and that position is the branch number in
     * fromJson: billID is 0 and shareAuth is 34. Inserting a name here shifts every later branch
     * index and mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billID",
        "billCode", "bTypeID", "bTypeName", "totalMoney", "discountMoney", "useYRTotal",
        "yrTotal", "eTypeID", "eTypeName", "customerAddress", "telNumber", "phoneNumber",
        "billDate", "createDate", "isDraft", "deleteAuth", "redWordAuth", "billType",
        "billTypeName", "creatorName", "auditStatus", "remark", "summary", "creatorID",
        "editAuth", "printAuth", "copyAuth", "arTotal", "redReason", "redFlag", "redWord",
        "printNumber", "cloudPrintAuth", "shareAuth")

    /**
     * This one primitive-int delegate serves all 17 Int properties in both directions. The
     * trailing name only labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "billID")

    /**
     * This delegate is shared by the 13 String? properties. A JSON null is stored as null instead
     * of raising unexpectedNull, unlike the Int and BigDecimal branches.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "billCode")

    /**
     * This delegate is shared by the 5 BigDecimal properties. Number parsing is done by whatever
     * adapter the supplied Moshi resolves for BigDecimal.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "totalMoney")

    /**
     * The capacity of 51 is exactly the result length: 21 characters for the prefix, 29 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PreReceiptAdvancePaymentIndex")
        append(')')
    }

    @Volatile
    private var constructorRef: Constructor<PreReceiptAdvancePaymentIndex>? = null

    /**
     * Reads one JSON object and builds the value. Absent properties that have defaults get the
     * class defaults. deleteAuth, redWordAuth and billType are required. A null for any Int or
     * BigDecimal property is an error.
     */
    @Suppress("LongMethod")
    override fun fromJson(
        reader: JsonReader
    ): PreReceiptAdvancePaymentIndex {
        // Locals start at placeholders of 0 or null. When a property is absent, its placeholder is
        // ignored, because its mask bit stays set and the synthetic constructor substitutes the
        // class default. deleteAuth, redWordAuth and billType start at null so that their absence
        // can be detected later.
        var billID: Int? = 0
        var billCode: String? = null
        var bTypeID: Int? = 0
        var bTypeName: String? = null
        var totalMoney: BigDecimal? = null
        var discountMoney: BigDecimal? = null
        var useYRTotal: BigDecimal? = null
        var yrTotal: BigDecimal? = null
        var eTypeID: Int? = 0
        var eTypeName: String? = null
        var customerAddress: String? = null
        var telNumber: String? = null
        var phoneNumber: String? = null
        var billDate: String? = null
        var createDate: String? = null
        var isDraft: Int? = 0
        var deleteAuth: Int? = null
        var redWordAuth: Int? = null
        var billType: Int? = null
        var billTypeName: String? = null
        var creatorName: String? = null
        var auditStatus: Int? = 0
        var remark: String? = null
        var summary: String? = null
        var creatorID: Int? = 0
        var editAuth: Int? = 0
        var printAuth: Int? = 0
        var copyAuth: Int? = 0
        var arTotal: BigDecimal? = null
        var redReason: String? = null
        var redFlag: Int? = 0
        var redWord: Int? = 0
        var printNumber: Int? = 0
        var cloudPrintAuth: Int? = 0
        var shareAuth: Int? = 0
        // Every bit starts set, meaning use the default. Bit n of mask1 tracks options index n for
        // indices 0 to 31, except 16 to 18, which have no bit. Bits 0 to 2 of mask0 track indices
        // 32 to 34.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the delegate yields null for this non-null property, the read fails with
                    // unexpectedNull rather than falling back to the default. Clearing the bit
                    // marks the value as supplied. A duplicate key overwrites the local and clears
                    // the same bit again, so the last occurrence wins.
                    billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID",
                        "billID", reader)
                    mask1 = mask1 and 0x01.inv()
                }
                1 -> {
                    // An explicit JSON null still clears bit 1, so the object receives null rather
                    // than the class default for billCode.
                    billCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x02.inv()
                }
                2 -> {
                    bTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bTypeID",
                        "bTypeID", reader)
                    mask1 = mask1 and 0x04.inv()
                }
                3 -> {
                    bTypeName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x08.inv()
                }
                4 -> {
                    totalMoney = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalMoney", "totalMoney", reader)
                    mask1 = mask1 and 0x10.inv()
                }
                5 -> {
                    discountMoney = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("discountMoney", "discountMoney", reader)
                    mask1 = mask1 and 0x20.inv()
                }
                6 -> {
                    useYRTotal = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("useYRTotal", "useYRTotal", reader)
                    mask1 = mask1 and 0x40.inv()
                }
                7 -> {
                    yrTotal = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("yrTotal", "yrTotal", reader)
                    mask1 = mask1 and 0x80.inv()
                }
                8 -> {
                    eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID",
                        "eTypeID", reader)
                    mask1 = mask1 and 0x0100.inv()
                }
                9 -> {
                    eTypeName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0200.inv()
                }
                10 -> {
                    customerAddress = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0400.inv()
                }
                11 -> {
                    telNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0800.inv()
                }
                12 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }
                13 -> {
                    billDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000.inv()
                }
                14 -> {
                    createDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000.inv()
                }
                15 -> {
                    isDraft = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDraft",
                        "isDraft", reader)
                    // -32769 equals the inverse of 0x8000, so this clears bit 15. Later branches
                    // write their masks as negative decimals or as hex, but each one clears only
                    // bit n for index n.
                    mask1 = mask1 and -32769
                }
                16 -> {
                    // This branch has no mask bit because deleteAuth has no default. Its presence
                    // is known only from the local no longer being null. The same holds for the
                    // next two branches.
                    deleteAuth = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deleteAuth", "deleteAuth", reader)
                }
                17 -> {
                    redWordAuth = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("redWordAuth", "redWordAuth", reader)
                }
                18 -> {
                    billType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("billType", "billType", reader)
                }
                19 -> {
                    billTypeName = nullableStringAdapter.fromJson(reader)
                    // -524289 equals the inverse of 0x80000, which is bit 19. Bits 16 to 18 stay
                    // untouched, as the final check expects.
                    mask1 = mask1 and -524289
                }
                20 -> {
                    creatorName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -1048577
                }
                21 -> {
                    auditStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("auditStatus", "auditStatus", reader)
                    mask1 = mask1 and 0xFFDFFFFF.toInt()
                }
                22 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -4194305
                }
                23 -> {
                    summary = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -8388609
                }
                24 -> {
                    creatorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creatorID",
                        "creatorID", reader)
                    mask1 = mask1 and 0xFEFFFFFF.toInt()
                }
                25 -> {
                    editAuth = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("editAuth", "editAuth", reader)
                    mask1 = mask1 and 0xFDFFFFFF.toInt()
                }
                26 -> {
                    printAuth = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("printAuth", "printAuth", reader)
                    mask1 = mask1 and 0xFBFFFFFF.toInt()
                }
                27 -> {
                    copyAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copyAuth",
                        "copyAuth", reader)
                    mask1 = mask1 and -134217729
                }
                28 -> {
                    arTotal = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("arTotal", "arTotal", reader)
                    mask1 = mask1 and -268435457
                }
                29 -> {
                    redReason = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -536870913
                }
                30 -> {
                    redFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redFlag",
                        "redFlag", reader)
                    mask1 = mask1 and -1073741825
                }
                31 -> {
                    redWord = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redWord",
                        "redWord", reader)
                    // 0x7FFFFFFF clears only the sign bit, which is bit 31 for index 31.
                    mask1 = mask1 and 0x7FFFFFFF
                }
                32 -> {
                    printNumber = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("printNumber", "printNumber", reader)
                    // Index 32 no longer fits in a 32-bit mask, so counting restarts at bit 0 of
                    // mask0.
                    mask0 = mask0 and 0x01.inv()
                }
                33 -> {
                    cloudPrintAuth = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cloudPrintAuth", "cloudPrintAuth", reader)
                    mask0 = mask0 and 0x02.inv()
                }
                34 -> {
                    shareAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareAuth",
                        "shareAuth", reader)
                    mask0 = mask0 and 0x04.inv()
                }
                -1 -> {
                    // selectName returns -1 for an unknown name. The name and its whole value,
                    // including any nested object or array, are skipped, so extra members are
                    // ignored without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The missing-property checks below run only after the whole object has been consumed. A
        // required member can therefore appear anywhere in the object.
        reader.endObject()
        // Bits 16-18 (deleteAuth, redWordAuth, billType) have no defaults and are never cleared
        if (mask1 == 0x70000 && mask0 == 0xFFFFFFF8.toInt()) {
            // This is the fast path. mask1 equal to 0x70000 means only bits 16 to 18 remain set,
            // and mask0 equal to 0xFFFFFFF8 means bits 0 to 2 were cleared, so every defaulted
            // property arrived. Each !! holds because a cleared bit means its branch stored a
            // non-null value. Example: an object with all 35 names except shareAuth leaves mask0
            // at 0xFFFFFFFC and falls through to the reflective path.
            return PreReceiptAdvancePaymentIndex(
                billID!!,
                billCode,
                bTypeID!!,
                bTypeName,
                totalMoney!!,
                discountMoney!!,
                useYRTotal!!,
                yrTotal!!,
                eTypeID!!,
                eTypeName,
                customerAddress,
                telNumber,
                phoneNumber,
                billDate,
                createDate,
                isDraft!!,
                deleteAuth ?: throw Util.missingProperty("deleteAuth", "deleteAuth", reader),
                redWordAuth ?: throw Util.missingProperty("redWordAuth", "redWordAuth", reader),
                billType ?: throw Util.missingProperty("billType", "billType", reader),
                billTypeName,
                creatorName,
                auditStatus!!,
                remark,
                summary,
                creatorID!!,
                editAuth!!,
                printAuth!!,
                copyAuth!!,
                arTotal!!,
                redReason,
                redFlag!!,
                redWord!!,
                printNumber!!,
                cloudPrintAuth!!,
                shareAuth!!
            )
        }
        // This path is reached when at least one defaulted property was absent. The synthetic
        // constructor takes the 35 properties, then two int masks, then the marker type, for 38
        // parameters in total. javaPrimitiveType makes the signature match int rather than
        // Integer.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
                PreReceiptAdvancePaymentIndex::class.java
                    .getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        BigDecimal::class.java,
                        BigDecimal::class.java,
                        BigDecimal::class.java,
                        BigDecimal::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        BigDecimal::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also { this.constructorRef = it }
        
        // mask1 fills the first mask slot and mask0 the second. Any set bit makes the constructor
        // use the class default for that position instead of the passed local. Example: an object
        // lacking only totalMoney gives mask1 = 0x70010, so bit 4 replaces the null totalMoney
        // with its default. The trailing null fills the marker slot. The three required properties
        // still throw missingProperty here when absent.
        val result = localConstructor.newInstance(
                    billID,
                    billCode,
                    bTypeID,
                    bTypeName,
                    totalMoney,
                    discountMoney,
                    useYRTotal,
                    yrTotal,
                    eTypeID,
                    eTypeName,
                    customerAddress,
                    telNumber,
                    phoneNumber,
                    billDate,
                    createDate,
                    isDraft,
                    deleteAuth ?: throw Util.missingProperty("deleteAuth", "deleteAuth", reader),
                    redWordAuth ?: throw Util.missingProperty("redWordAuth", "redWordAuth", reader),
                    billType ?: throw Util.missingProperty("billType", "billType", reader),
                    billTypeName,
                    creatorName,
                    auditStatus,
                    remark,
                    summary,
                    creatorID,
                    editAuth,
                    printAuth,
                    copyAuth,
                    arTotal,
                    redReason,
                    redFlag,
                    redWord,
                    printNumber,
                    cloudPrintAuth,
                    shareAuth,
                    mask1,
                    mask0,
                    null
            )

        return result
    }

    /**
     * Writes all 35 properties in options order. Defaulted values are never omitted, so output
     * always carries every name the reader knows.
     */
    override fun toJson(writer: JsonWriter, value_: PreReceiptAdvancePaymentIndex?) {
        // This adapter rejects a null value outright. Wrapping it with nullSafe() is what lets a
        // null value be written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("billCode")
        // For a null billCode the delegate writes a null value. Whether the name appears in the
        // output then depends on the writer's serializeNulls setting. The same applies to every
        // String? property below.
        nullableStringAdapter.toJson(writer, value_.billCode)
        writer.name("bTypeID")
        intAdapter.toJson(writer, value_.bTypeID)
        writer.name("bTypeName")
        nullableStringAdapter.toJson(writer, value_.bTypeName)
        writer.name("totalMoney")
        bigDecimalAdapter.toJson(writer, value_.totalMoney)
        writer.name("discountMoney")
        bigDecimalAdapter.toJson(writer, value_.discountMoney)
        writer.name("useYRTotal")
        bigDecimalAdapter.toJson(writer, value_.useYRTotal)
        writer.name("yrTotal")
        bigDecimalAdapter.toJson(writer, value_.yrTotal)
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)
        writer.name("eTypeName")
        nullableStringAdapter.toJson(writer, value_.eTypeName)
        writer.name("customerAddress")
        nullableStringAdapter.toJson(writer, value_.customerAddress)
        writer.name("telNumber")
        nullableStringAdapter.toJson(writer, value_.telNumber)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("billDate")
        nullableStringAdapter.toJson(writer, value_.billDate)
        writer.name("createDate")
        nullableStringAdapter.toJson(writer, value_.createDate)
        writer.name("isDraft")
        intAdapter.toJson(writer, value_.isDraft)
        writer.name("deleteAuth")
        // deleteAuth, redWordAuth and billType are written like any other Int. Reading this output
        // back therefore always satisfies the required-property checks in fromJson.
        intAdapter.toJson(writer, value_.deleteAuth)
        writer.name("redWordAuth")
        intAdapter.toJson(writer, value_.redWordAuth)
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("billTypeName")
        nullableStringAdapter.toJson(writer, value_.billTypeName)
        writer.name("creatorName")
        nullableStringAdapter.toJson(writer, value_.creatorName)
        writer.name("auditStatus")
        intAdapter.toJson(writer, value_.auditStatus)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value_.summary)
        writer.name("creatorID")
        intAdapter.toJson(writer, value_.creatorID)
        writer.name("editAuth")
        intAdapter.toJson(writer, value_.editAuth)
        writer.name("printAuth")
        intAdapter.toJson(writer, value_.printAuth)
        writer.name("copyAuth")
        intAdapter.toJson(writer, value_.copyAuth)
        writer.name("arTotal")
        // arTotal is written through the same BigDecimal delegate used for reading. Its textual
        // form therefore round-trips through fromJson.
        bigDecimalAdapter.toJson(writer, value_.arTotal)
        writer.name("redReason")
        nullableStringAdapter.toJson(writer, value_.redReason)
        writer.name("redFlag")
        intAdapter.toJson(writer, value_.redFlag)
        writer.name("redWord")
        intAdapter.toJson(writer, value_.redWord)
        writer.name("printNumber")
        intAdapter.toJson(writer, value_.printNumber)
        writer.name("cloudPrintAuth")
        intAdapter.toJson(writer, value_.cloudPrintAuth)
        writer.name("shareAuth")
        // shareAuth is the last name in options, so the member order here matches the branch order
        // in fromJson from billID to shareAuth.
        intAdapter.toJson(writer, value_.shareAuth)
        writer.endObject()
    }

}
