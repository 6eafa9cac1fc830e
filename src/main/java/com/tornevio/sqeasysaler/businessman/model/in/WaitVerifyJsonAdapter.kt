/*
 * Converts WaitVerify to and from JSON objects with Moshi. Reading matches each key against a
 * fixed name table, decodes each value with a delegate adapter for its type into a local variable,
 * and records in a bitmask which defaulted properties were seen. If every defaulted property was
 * present, the primary constructor is called directly. Otherwise a defaults constructor is looked
 * up by reflection, cached in constructorRef, and given the mask so that the declared defaults
 * fill the gaps. Writing emits all sixteen properties in declaration order through the same
 * delegates.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * The Moshi instance is used only to look up the delegate adapters at construction and is not kept
 * afterwards.
 */
class WaitVerifyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<WaitVerify>() {

    /**
     * A name's position here is both the index selectName returns in fromJson and the bit cleared
     * in mask0, so reordering or inserting names shifts both at once.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("billId", "billCode", "billType", "billTypeName", "billDate",
            "eTypeId", "eTypeName", "customerId", "customerName", "kTypeId", "kTypeName", "totalMoney",
            "billStatus", "auditStatus", "auditStatusString", "billStatusString")

    /**
     * Shared by all five nullable Int properties; the boxed Integer type is what lets their values
     * be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "billId")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "billCode")
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "totalMoney")
    /**
     * This primitive int adapter is used only for billStatus, the one property declared non-null
     * with no default.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "billStatus")

    @Volatile
    private var constructorRef: Constructor<WaitVerify>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("WaitVerify").append(')')
    }

    /**
     * Unknown keys are skipped, and a key repeated in the input keeps its last value; a missing or
     * null billStatus throws a JsonDataException.
     */
    override fun fromJson(reader: JsonReader): WaitVerify {
        reader.beginObject()
        // All bits start set, and reading the property at option index i clears bit i, so any bit
        // still set marks a property that should take its default.
        var mask0 = -1
        // The locals start null whatever the declared default is; the defaults apply only through
        // the mask path below.
        var billId: Int?=null
        var billCode: String?=null
        var billType: Int?=null
        var billTypeName: String?=null
        var billDate: String?=null
        var eTypeId: Int?=null
        var eTypeName: String?=null
        var customerId: Int?=null
        var customerName: String?=null
        var kTypeId: Int?=null
        var kTypeName: String?=null
        var totalMoney: BigDecimal?=null
        var billStatus: Int?=null
        var auditStatus: Int?=null
        var auditStatusString: String?=null
        var billStatusString: String?=null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader positioned at the
                    // next name.
                    reader.skipValue()
                }
                0 -> {
                    billId = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // overrides the default 0 instead of being replaced by it.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    billCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    billType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    billTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    billDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    eTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    eTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    customerId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    kTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    kTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    totalMoney = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    // billStatus has no mask bit because it has no default: a null value fails
                    // here at once, and absence is checked when the object is built.
                    billStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billStatus",
                        "billStatus", reader)
                }
                13 -> {
                    auditStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    auditStatusString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    billStatusString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffff1000 leaves only bit 12 (billStatus, which is never cleared) and the unused high
        // bits set, which means all fifteen defaulted properties were read and the locals can go
        // straight to the constructor.
        return if (mask0 == 0xffff1000.toInt()) {
            WaitVerify(
                billId = billId,
                billCode = billCode,
                billType = billType,
                billTypeName = billTypeName,
                billDate = billDate,
                eTypeId = eTypeId,
                eTypeName = eTypeName,
                customerId = customerId,
                customerName = customerName,
                kTypeId = kTypeId,
                kTypeName = kTypeName,
                totalMoney = totalMoney,
                billStatus = billStatus ?: throw Util.missingProperty("billStatus", "billStatus",
                    reader),
                auditStatus = auditStatus,
                auditStatusString = auditStatusString,
                billStatusString = billStatusString
            )
        } else {
            // The parameter list is the sixteen property types, then the int mask and the marker,
            // and it must match the declared properties exactly. For example,
            // {"billStatus":1,"billId":5} clears only bit 0, giving mask0 0xfffffffe, so the
            // constructor applies defaults to every other defaulted property: billType becomes 0
            // and billCode null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: WaitVerify::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    String::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and billStatus is checked for absence
            // while the argument list is built.
            localConstructor.newInstance(
                    billId,
                billCode,
                billType,
                billTypeName,
                billDate,
                eTypeId,
                eTypeName,
                customerId,
                customerName,
                kTypeId,
                kTypeName,
                totalMoney,
                billStatus ?: throw Util.missingProperty("billStatus", "billStatus", reader),
                auditStatus,
                auditStatusString,
                billStatusString,
                mask0,
                null
            )
        }
    }

    /**
     * Only non-null values can be written; callers that need to write null must wrap the adapter
     * with nullSafe. Every property name is written, and whether null values appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: WaitVerify?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billId")
        nullableIntAdapter.toJson(writer, value_.billId)
        writer.name("billCode")
        nullableStringAdapter.toJson(writer, value_.billCode)
        writer.name("billType")
        nullableIntAdapter.toJson(writer, value_.billType)
        writer.name("billTypeName")
        nullableStringAdapter.toJson(writer, value_.billTypeName)
        writer.name("billDate")
        nullableStringAdapter.toJson(writer, value_.billDate)
        writer.name("eTypeId")
        nullableIntAdapter.toJson(writer, value_.eTypeId)
        writer.name("eTypeName")
        nullableStringAdapter.toJson(writer, value_.eTypeName)
        writer.name("customerId")
        nullableIntAdapter.toJson(writer, value_.customerId)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("kTypeId")
        nullableIntAdapter.toJson(writer, value_.kTypeId)
        writer.name("kTypeName")
        nullableStringAdapter.toJson(writer, value_.kTypeName)
        writer.name("totalMoney")
        nullableBigDecimalAdapter.toJson(writer, value_.totalMoney)
        writer.name("billStatus")
        // billStatus goes through the primitive adapter, matching its non-null type.
        intAdapter.toJson(writer, value_.billStatus)
        writer.name("auditStatus")
        nullableIntAdapter.toJson(writer, value_.auditStatus)
        writer.name("auditStatusString")
        nullableStringAdapter.toJson(writer, value_.auditStatusString)
        writer.name("billStatusString")
        nullableStringAdapter.toJson(writer, value_.billStatusString)
        writer.endObject()
    }
}
