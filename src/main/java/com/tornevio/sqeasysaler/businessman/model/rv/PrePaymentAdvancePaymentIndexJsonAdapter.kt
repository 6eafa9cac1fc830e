/*
 * Converts between JSON objects and PrePaymentAdvancePaymentIndex values with Moshi, reading and
 * writing 32 named properties. fromJson walks the object's names and matches each against a fixed
 * option table. It decodes each value with one of three shared child adapters (Int, nullable
 * String, BigDecimal) and records in a bit mask which properties were seen. If every property that
 * has a default was supplied, it calls the constructor directly. Otherwise it looks up and caches
 * the Kotlin default-arguments constructor by reflection and passes the mask, so absent properties
 * take their declared defaults. toJson writes all 32 properties back in the same fixed order.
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
 * Child adapters are obtained from the given Moshi once, at construction. Apart from the cached
 * constructor, no state survives between calls, so one instance serves repeated reads and writes.
 */
class PrePaymentAdvancePaymentIndexJsonAdapter(moshi: Moshi) :
    JsonAdapter<PrePaymentAdvancePaymentIndex>() {
    /**
     * A name's position in this list is the index selectName returns. That index is both the
     * when-branch number in fromJson and the bit number in mask0 for that property, so reordering
     * names means shifting both in step. For example, "totalMoney" sits at index 4 and clears bit
     * 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billID", "billCode", "bTypeID",
            "bTypeName", "totalMoney", "discountMoney", "useYPTotal", "ypTotal", "eTypeID",
            "eTypeName", "billDate", "createDate", "isDraft", "deleteAuth", "redWordAuth",
            "cloudPrintAuth", "shareAuth", "billType", "billTypeName", "creatorName", "auditStatus",
            "remark", "summary", "creatorID", "editAuth", "apTotal", "printAuth", "copyAuth",
            "redReason", "redFlag", "redWord", "printNumber")

    /**
     * One adapter instance decodes and encodes every Int property, although the lookup names only
     * billID.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "billID")

    /**
     * Yields null for a JSON null, so every String property accepts an explicit null without
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "billCode")

    /**
     * Every BigDecimal property treats a null result from this adapter as an error, so each one
     * must be a non-null JSON value when present.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "totalMoney")

    @Volatile
    private var constructorRef: Constructor<PrePaymentAdvancePaymentIndex>? = null

    /**
     * The capacity of 51 is exactly the result's length: 21 characters for
     * "GeneratedJsonAdapter(", 29 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
            StringBuilder(51).append("GeneratedJsonAdapter(").append("PrePaymentAdvancePaymentIndex").append(')').toString()

    /**
     * Expects a JSON object. Throws on a JSON null for any non-String property and when
     * deleteAuth, redWordAuth or billType is absent. Unknown names are ignored, and a repeated
     * name keeps its last value, since assignments overwrite and clearing a bit twice changes
     * nothing.
     */
    override fun fromJson(reader: JsonReader): PrePaymentAdvancePaymentIndex {
        // The 0 in Int locals and the null in BigDecimal locals are only placeholders. When such a
        // property is absent, its mask bit stays set and the default constructor ignores the
        // passed placeholder. deleteAuth, redWordAuth and billType start at null instead, so their
        // absence can be detected after the loop.
        var billID: Int? = 0
        var billCode: String? = null
        var bTypeID: Int? = 0
        var bTypeName: String? = null
        var totalMoney: BigDecimal? = null
        var discountMoney: BigDecimal? = null
        var useYPTotal: BigDecimal? = null
        var ypTotal: BigDecimal? = null
        var eTypeID: Int? = 0
        var eTypeName: String? = null
        var billDate: String? = null
        var createDate: String? = null
        var isDraft: Int? = 0
        var deleteAuth: Int? = null
        var redWordAuth: Int? = null
        var cloudPrintAuth: Int? = 0
        var shareAuth: Int? = 0
        var billType: Int? = null
        var billTypeName: String? = null
        var creatorName: String? = null
        var auditStatus: Int? = 0
        var remark: String? = null
        var summary: String? = null
        var creatorID: Int? = 0
        var editAuth: Int? = 0
        var apTotal: BigDecimal? = null
        var printAuth: Int? = 0
        var copyAuth: Int? = 0
        var redReason: String? = null
        var redFlag: Int? = 0
        var redWord: Int? = 0
        var printNumber: Int? = 0
        // All 32 bits start set, one per property at its option index; a set bit means "absent,
        // use the default". The Kotlin default-arguments constructor reads one Int mask per 32
        // parameters, so this class's 32 properties fit in a single Int.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The local is typed Int?, but a JSON null is rejected here, which is why the
                    // later billID!! cannot fail. The bit is cleared only after a successful read.
                    billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID",
                            "billID", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // An explicit JSON null still clears the bit, so it yields a null property
                    // rather than the property's default.
                    billCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    bTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bTypeID",
                            "bTypeID", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    bTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "totalMoney", "totalMoney", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    discountMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "discountMoney", "discountMoney", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    useYPTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "useYPTotal", "useYPTotal", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    ypTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "ypTotal", "ypTotal", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID",
                            "eTypeID", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    eTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    billDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    createDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    isDraft = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDraft",
                            "isDraft", reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    // deleteAuth, redWordAuth and billType clear no bit because they have no
                    // default. Their bits (13, 14 and 17) stay set on every path, and their
                    // presence is checked instead through their null-initialized locals after the
                    // loop.
                    deleteAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleteAuth",
                            "deleteAuth", reader)
                }
                14 -> redWordAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "redWordAuth", "redWordAuth", reader)
                15 -> {
                    cloudPrintAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "cloudPrintAuth", "cloudPrintAuth", reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    shareAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareAuth",
                            "shareAuth", reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
                            "billType", reader)
                }
                18 -> {
                    billTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    creatorName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    auditStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditStatus",
                            "auditStatus", reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    summary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    creatorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creatorID",
                            "creatorID", reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    editAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editAuth",
                            "editAuth", reader)
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    apTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "apTotal", "apTotal", reader)
                    mask0 = mask0 and 0x02000000.inv()
                }
                26 -> {
                    printAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("printAuth",
                            "printAuth", reader)
                    mask0 = mask0 and 0x04000000.inv()
                }
                27 -> {
                    copyAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copyAuth",
                            "copyAuth", reader)
                    mask0 = mask0 and 0x08000000.inv()
                }
                28 -> {
                    redReason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    redFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redFlag",
                            "redFlag", reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    redWord = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redWord",
                            "redWord", reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    printNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "printNumber", "printNumber", reader)
                    // In Kotlin 0x80000000 is a Long literal, since it exceeds Int.MAX_VALUE.
                    // toInt() turns it into the sign bit, so inv() clears bit 31, which belongs to
                    // printNumber.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
            }
        }
        reader.endObject()
        // Only the bits of the properties without defaults remain: every defaulted property was present.
        if (mask0 == 0x00026000) {
            // The target mask is 0x2000 (bit 13) | 0x4000 (bit 14) | 0x20000 (bit 17) = 0x26000.
            // Reaching here means every defaulted property was read as a value that passed its
            // branch's null check. So the !! on Int locals and the casts on BigDecimal locals
            // cannot fail, and only the three required properties still need a missing check.
            // Example: a payload with all other names but no billType still has mask 0x26000 and
            // throws missingProperty for billType.
            return PrePaymentAdvancePaymentIndex(
                    billID = billID!!,
                    billCode = billCode,
                    bTypeID = bTypeID!!,
                    bTypeName = bTypeName,
                    totalMoney = totalMoney as BigDecimal,
                    discountMoney = discountMoney as BigDecimal,
                    useYPTotal = useYPTotal as BigDecimal,
                    ypTotal = ypTotal as BigDecimal,
                    eTypeID = eTypeID!!,
                    eTypeName = eTypeName,
                    billDate = billDate,
                    createDate = createDate,
                    isDraft = isDraft!!,
                    deleteAuth = deleteAuth ?: throw Util.missingProperty("deleteAuth", "deleteAuth", reader),
                    redWordAuth = redWordAuth ?: throw Util.missingProperty("redWordAuth", "redWordAuth", reader),
                    cloudPrintAuth = cloudPrintAuth!!,
                    shareAuth = shareAuth!!,
                    billType = billType ?: throw Util.missingProperty("billType", "billType", reader),
                    billTypeName = billTypeName,
                    creatorName = creatorName,
                    auditStatus = auditStatus!!,
                    remark = remark,
                    summary = summary,
                    creatorID = creatorID!!,
                    editAuth = editAuth!!,
                    apTotal = apTotal as BigDecimal,
                    printAuth = printAuth!!,
                    copyAuth = copyAuth!!,
                    redReason = redReason,
                    redFlag = redFlag!!,
                    redWord = redWord!!,
                    printNumber = printNumber!!
            )
        } else {
            // Some defaulted properties were absent; the synthetic constructor applies their defaults
            // according to the mask.
            val localConstructor = constructorRef
                    ?: PrePaymentAdvancePaymentIndex::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType, String::class.java,
                            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                            BigDecimal::class.java, Int::class.javaPrimitiveType, String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            BigDecimal::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Arguments follow the parameter order of the lookup above, then mask0, then a null
            // marker that the synthetic constructor's signature requires. Example: an empty object
            // {} leaves mask0 at -1 and arrives here, but deleteAuth's missing check throws while
            // the arguments are evaluated, before the constructor runs.
            return localConstructor.newInstance(
                            billID,
                            billCode,
                            bTypeID,
                            bTypeName,
                            totalMoney,
                            discountMoney,
                            useYPTotal,
                            ypTotal,
                            eTypeID,
                            eTypeName,
                            billDate,
                            createDate,
                            isDraft,
                            deleteAuth ?: throw Util.missingProperty("deleteAuth", "deleteAuth", reader),
                            redWordAuth ?: throw Util.missingProperty("redWordAuth", "redWordAuth", reader),
                            cloudPrintAuth,
                            shareAuth,
                            billType ?: throw Util.missingProperty("billType", "billType", reader),
                            billTypeName,
                            creatorName,
                            auditStatus,
                            remark,
                            summary,
                            creatorID,
                            editAuth,
                            apTotal,
                            printAuth,
                            copyAuth,
                            redReason,
                            redFlag,
                            redWord,
                            printNumber,
                            mask0,
                            null, // DefaultConstructorMarker
                    )
        }
    }

    /**
     * Writes every property in option-table order, so output names match what fromJson selects.
     * Null Strings go through nullableStringAdapter; whether their names appear then depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PrePaymentAdvancePaymentIndex?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("billCode")
        nullableStringAdapter.toJson(writer, value_.billCode)
        writer.name("bTypeID")
        intAdapter.toJson(writer, value_.bTypeID)
        writer.name("bTypeName")
        nullableStringAdapter.toJson(writer, value_.bTypeName)
        writer.name("totalMoney")
        bigDecimalAdapter.toJson(writer, value_.totalMoney)
        writer.name("discountMoney")
        bigDecimalAdapter.toJson(writer, value_.discountMoney)
        writer.name("useYPTotal")
        bigDecimalAdapter.toJson(writer, value_.useYPTotal)
        writer.name("ypTotal")
        bigDecimalAdapter.toJson(writer, value_.ypTotal)
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)
        writer.name("eTypeName")
        nullableStringAdapter.toJson(writer, value_.eTypeName)
        writer.name("billDate")
        nullableStringAdapter.toJson(writer, value_.billDate)
        writer.name("createDate")
        nullableStringAdapter.toJson(writer, value_.createDate)
        writer.name("isDraft")
        intAdapter.toJson(writer, value_.isDraft)
        // deleteAuth, redWordAuth and billType are always written as Int values, so JSON produced
        // here never triggers fromJson's missing-property checks for them.
        writer.name("deleteAuth")
        intAdapter.toJson(writer, value_.deleteAuth)
        writer.name("redWordAuth")
        intAdapter.toJson(writer, value_.redWordAuth)
        writer.name("cloudPrintAuth")
        intAdapter.toJson(writer, value_.cloudPrintAuth)
        writer.name("shareAuth")
        intAdapter.toJson(writer, value_.shareAuth)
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
        writer.name("apTotal")
        bigDecimalAdapter.toJson(writer, value_.apTotal)
        writer.name("printAuth")
        intAdapter.toJson(writer, value_.printAuth)
        writer.name("copyAuth")
        intAdapter.toJson(writer, value_.copyAuth)
        writer.name("redReason")
        nullableStringAdapter.toJson(writer, value_.redReason)
        writer.name("redFlag")
        intAdapter.toJson(writer, value_.redFlag)
        writer.name("redWord")
        intAdapter.toJson(writer, value_.redWord)
        writer.name("printNumber")
        intAdapter.toJson(writer, value_.printNumber)
        writer.endObject()
    }
}
