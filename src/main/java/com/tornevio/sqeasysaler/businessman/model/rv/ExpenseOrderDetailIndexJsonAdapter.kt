/*
 * Converts ExpenseOrderDetailIndex objects to and from JSON objects with Moshi, covering 34 named
 * properties. Reading goes through fromJson, which matches each name against a fixed options table
 * and records every property it sees by clearing a bit in two int masks. At the end it builds the
 * object in one of two ways. If all properties were present, it calls the Kotlin constructor
 * directly. Otherwise it reflectively calls the constructor that takes the masks, so the
 * properties left out get their declared defaults. Writing goes through toJson, which emits every
 * property in the same fixed order. Both directions share the three delegate adapters created once
 * in the constructor.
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
 * Delegate adapters are resolved from the given Moshi instance when the adapter is built, so each
 * call to fromJson or toJson reuses them instead of looking them up again.
 */
class ExpenseOrderDetailIndexJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpenseOrderDetailIndex>() {
    /**
     * The position of each name here is the index selectName returns. That index picks the when
     * branch in fromJson and also fixes the mask bit for the property. Reordering or inserting a
     * name means renumbering the branches and bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auditStatus",
        "billCode", "billDate", "billType", "billTypeName", "createDate", "customerID",
        "customerName", "customerAddress", "telNumber", "phoneNumber", "eTypeID", "eTypeName",
        "id", "isDraft", "isVoid", "remark", "summary", "totalMoney", "creatorName", "editAuth",
        "printAuth", "deleteAuth", "redWordAuth", "copyAuth", "redReason", "cloudPrintAuth",
        "shareAuth", "redFlag", "redWord", "printNumber", "nowPatrolCustomerID", "patrolItemID",
        "patrolCustomerID")

    /**
     * One Int adapter serves all the non-null Int properties. The trailing string only names the
     * property when Moshi reports a lookup problem.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "auditStatus")

    /**
     * Shared by every String? property, so a JSON null is read as a null value for these fields
     * and never rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "billCode")

    /**
     * Used only for totalMoney. fromJson still rejects a null result from it, because the property
     * is non-null.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "totalMoney")

    /**
     * Caches the reflective constructor used when some properties are missing, so the lookup
     * happens at most once in the common case. Because the field is volatile, a write from one
     * thread is seen by others. Two threads that race on the first lookup each store an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ExpenseOrderDetailIndex>? = null

    /**
     * The capacity of 45 is exactly the length of the resulting label, 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ExpenseOrderDetailIndex").append(')')
    }

    /**
     * Expects the reader to be positioned at a JSON object and consumes it entirely, including
     * endObject, before constructing anything.
     */
    override fun fromJson(reader: JsonReader): ExpenseOrderDetailIndex {
        // Int locals start at 0, not null, so they can be unboxed by the reflective newInstance
        // call even when the property was absent. In that case the mask bit tells the constructor
        // to ignore the placeholder and use its default.
        var auditStatus: Int? = 0
        var billCode: String? = null
        var billDate: String? = null
        var billType: Int? = 0
        var billTypeName: String? = null
        var createDate: String? = null
        var customerID: Int? = 0
        var customerName: String? = null
        var customerAddress: String? = null
        var telNumber: String? = null
        var phoneNumber: String? = null
        var eTypeID: Int? = 0
        var eTypeName: String? = null
        var id: Int? = 0
        var isDraft: Int? = 0
        var isVoid: Int? = 0
        var remark: String? = null
        var summary: String? = null
        // totalMoney can stay null here, which is fine for the reflective path because its mask
        // bit stays set when it is absent. It also never reaches the direct constructor null,
        // since that path needs every bit cleared.
        var totalMoney: BigDecimal? = null
        var creatorName: String? = null
        var editAuth: Int? = 0
        var printAuth: Int? = 0
        var deleteAuth: Int? = 0
        var redWordAuth: Int? = 0
        var copyAuth: Int? = 0
        var redReason: String? = null
        var cloudPrintAuth: Int? = 0
        var shareAuth: Int? = 0
        var redFlag: Int? = 0
        var redWord: Int? = 0
        var printNumber: Int? = 0
        var nowPatrolCustomerID: Int? = 0
        var patrolItemID: Int? = 0
        var patrolCustomerID: Int? = 0
        // Both masks start with every bit set, meaning "use the default". Bit i of mask0 covers
        // option index i for 0–31, and bits 0 and 1 of mask1 cover indices 32 and 33. For example,
        // reading only "id" and "totalMoney" clears bits 13 and 18, leaving mask0 = -1 & ~8192 &
        // ~262144.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1 when
            // the name is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown properties are skipped as a name and value pair, so extra fields
                    // sent by the server do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result from the Int adapter becomes an exception through
                    // unexpectedNull, so a JSON null never silently leaves the 0 placeholder in
                    // place. The mask bit is cleared only after a successful read. If the same key
                    // appears twice, the later value wins and the bit simply stays cleared.
                    auditStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditStatus", "auditStatus", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // No null check here: a JSON null still counts as present and clears the bit,
                    // so the constructor receives null rather than the property's default.
                    billCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    billDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType", "billType", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    billTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    createDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID", "customerID", reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    customerAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    telNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    eTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    isDraft = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDraft", "isDraft", reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    isVoid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVoid", "isVoid", reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    summary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    // totalMoney is the only BigDecimal property. A JSON null for it throws just
                    // like the Int properties.
                    totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMoney", "totalMoney", reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    creatorName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    editAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editAuth", "editAuth", reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    printAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("printAuth", "printAuth", reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    deleteAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleteAuth", "deleteAuth", reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    redWordAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redWordAuth", "redWordAuth", reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    copyAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copyAuth", "copyAuth", reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    redReason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }
                26 -> {
                    cloudPrintAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cloudPrintAuth", "cloudPrintAuth", reader)
                    mask0 = mask0 and 67108864.inv()
                }
                27 -> {
                    shareAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareAuth", "shareAuth", reader)
                    mask0 = mask0 and 134217728.inv()
                }
                28 -> {
                    redFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redFlag", "redFlag", reader)
                    mask0 = mask0 and 268435456.inv()
                }
                29 -> {
                    redWord = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redWord", "redWord", reader)
                    mask0 = mask0 and 536870912.inv()
                }
                30 -> {
                    printNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("printNumber", "printNumber", reader)
                    mask0 = mask0 and 1073741824.inv()
                }
                31 -> {
                    nowPatrolCustomerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nowPatrolCustomerID", "nowPatrolCustomerID", reader)
                    // Bit 31 is the sign bit, so clearing it with (1 shl 31).inv() makes mask0
                    // reach exactly 0 once all 32 low-index properties are read.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    patrolItemID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patrolItemID", "patrolItemID", reader)
                    // Properties past index 31 do not fit in mask0 and continue in mask1, starting
                    // again at bit 0.
                    mask1 = mask1 and 1.inv()
                }
                33 -> {
                    patrolCustomerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patrolCustomerID", "patrolCustomerID", reader)
                    mask1 = mask1 and 2.inv()
                }
                else -> {
                }
            }
        }
        // endObject must run before the checks below so that the reader is left just past this
        // object for the caller.
        reader.endObject()
        // All 34 properties were seen only when mask0 is 0 and mask1 has just its two low bits
        // cleared, which is 0xfffffffc as an int. The non-null assertions in this branch hold
        // because each such variable starts non-null or was assigned a checked value. Any other
        // mask combination falls through to the reflective constructor. Its parameter list must
        // repeat the constructor's parameter types in declaration order, with primitive int for
        // non-null Int, followed by the two masks and the marker class.
        if (mask0 == 0 && mask1 == 0xfffffffcL.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ExpenseOrderDetailIndex(
                auditStatus = auditStatus!!,
                billCode = billCode,
                billDate = billDate,
                billType = billType!!,
                billTypeName = billTypeName,
                createDate = createDate,
                customerID = customerID!!,
                customerName = customerName,
                customerAddress = customerAddress,
                telNumber = telNumber,
                phoneNumber = phoneNumber,
                eTypeID = eTypeID!!,
                eTypeName = eTypeName,
                id = id!!,
                isDraft = isDraft!!,
                isVoid = isVoid!!,
                remark = remark,
                summary = summary,
                totalMoney = totalMoney!!,
                creatorName = creatorName,
                editAuth = editAuth!!,
                printAuth = printAuth!!,
                deleteAuth = deleteAuth!!,
                redWordAuth = redWordAuth!!,
                copyAuth = copyAuth!!,
                redReason = redReason,
                cloudPrintAuth = cloudPrintAuth!!,
                shareAuth = shareAuth!!,
                redFlag = redFlag!!,
                redWord = redWord!!,
                printNumber = printNumber!!,
                nowPatrolCustomerID = nowPatrolCustomerID!!,
                patrolItemID = patrolItemID!!,
                patrolCustomerID = patrolCustomerID!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ExpenseOrderDetailIndex> = this.constructorRef
                ?: ExpenseOrderDetailIndex::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the same order as the parameter types looked up above. The masks
            // follow the 34 values so the constructor knows which slots to replace with defaults,
            // and null fills the marker parameter. For the "id" and "totalMoney" example, every
            // property except those two takes its default value.
            return localConstructor.newInstance(
                auditStatus,
                billCode,
                billDate,
                billType,
                billTypeName,
                createDate,
                customerID,
                customerName,
                customerAddress,
                telNumber,
                phoneNumber,
                eTypeID,
                eTypeName,
                id,
                isDraft,
                isVoid,
                remark,
                summary,
                totalMoney,
                creatorName,
                editAuth,
                printAuth,
                deleteAuth,
                redWordAuth,
                copyAuth,
                redReason,
                cloudPrintAuth,
                shareAuth,
                redFlag,
                redWord,
                printNumber,
                nowPatrolCustomerID,
                patrolItemID,
                patrolCustomerID,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes a single JSON object whose keys match the names in options. A value written here can
     * therefore be read back by fromJson into equal property values.
     */
    override fun toJson(writer: JsonWriter, value_: ExpenseOrderDetailIndex?) {
        // This adapter rejects a null object outright; callers that may hold null need the
        // nullSafe() wrapper, as the message says.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every property is written, even those equal to their defaults. Whether null String
        // properties appear as explicit nulls depends on the writer's serializeNulls setting.
        writer.name("auditStatus")
        intAdapter.toJson(writer, value_.auditStatus)
        writer.name("billCode")
        nullableStringAdapter.toJson(writer, value_.billCode)
        writer.name("billDate")
        nullableStringAdapter.toJson(writer, value_.billDate)
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("billTypeName")
        nullableStringAdapter.toJson(writer, value_.billTypeName)
        writer.name("createDate")
        nullableStringAdapter.toJson(writer, value_.createDate)
        writer.name("customerID")
        intAdapter.toJson(writer, value_.customerID)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("customerAddress")
        nullableStringAdapter.toJson(writer, value_.customerAddress)
        writer.name("telNumber")
        nullableStringAdapter.toJson(writer, value_.telNumber)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)
        writer.name("eTypeName")
        nullableStringAdapter.toJson(writer, value_.eTypeName)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("isDraft")
        intAdapter.toJson(writer, value_.isDraft)
        writer.name("isVoid")
        intAdapter.toJson(writer, value_.isVoid)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value_.summary)
        writer.name("totalMoney")
        // totalMoney is written through the BigDecimal adapter, so its numeric form comes from
        // that adapter rather than from this class.
        bigDecimalAdapter.toJson(writer, value_.totalMoney)
        writer.name("creatorName")
        nullableStringAdapter.toJson(writer, value_.creatorName)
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
        writer.name("redReason")
        nullableStringAdapter.toJson(writer, value_.redReason)
        writer.name("cloudPrintAuth")
        intAdapter.toJson(writer, value_.cloudPrintAuth)
        writer.name("shareAuth")
        intAdapter.toJson(writer, value_.shareAuth)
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
        writer.name("patrolCustomerID")
        intAdapter.toJson(writer, value_.patrolCustomerID)
        // Closes the object opened at the start; each name above was followed by exactly one
        // value, which keeps the writer's name and value pairing balanced.
        writer.endObject()
    }
}
