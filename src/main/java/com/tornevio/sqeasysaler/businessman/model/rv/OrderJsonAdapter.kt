/*
 * Converts Order objects to and from JSON through Moshi's streaming reader and writer. fromJson
 * matches each key by its position in a fixed name table and stores the value in a local. It also
 * clears one mask bit for each defaultable field it sees. After the object closes, that mask
 * decides between a direct constructor call and a reflective call to Order's defaults constructor,
 * whose reference is cached for later reads. toJson writes the same 25 keys in table order, and
 * both directions use the per-type adapters obtained once from the Moshi instance given at
 * construction.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Keeps one adapter per value shape, and each is shared by every field of that shape, so a single
 * instance serves all Order reads and writes.
 */
internal class OrderJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Order>() {

    /**
     * The position of each name here is the index selectName returns. fromJson maps index i both
     * to its field and to mask bit 1 shl i; for example, "totalMoney" is index 13 and bit 0x2000.
     * Inserting or reordering a name shifts every later branch and bit, so the names, the when
     * branches and the bit constants must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billId", "billCode",
            "billType", "billTypeName", "billDate", "eTypeId", "eTypeName", "customerId",
            "customerName", "supplierId", "supplierName", "kTypeId", "kTypeName",
            "totalMoney", "billStatus", "billStatusString", "auditStatus",
            "auditStatusString", "saleTypeArray", "isDraft", "redFlag", "redWord",
            "allotType", "focusType", "examineStatusString")

    /**
     * Reused by every optional integer key, not only billId; the adapters below are shared the
     * same way.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "billId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "billCode")

    /**
     * Serves supplierId, billStatus, isDraft, redFlag, redWord and allotType. fromJson turns a
     * JSON null for any of them into an error instead of storing it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "supplierId")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "totalMoney")

    /**
     * Reads saleTypeArray as a List whose elements are boxed Integers.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Int::class.javaObjectType), emptySet(), "saleTypeArray")

    /**
     * Filled after the first reflective lookup in fromJson and reused afterwards. Because it is
     * volatile, a constructor stored by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<Order>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"Order"})"

    /**
     * Reads one JSON object and returns a new Order built from its keys.
     */
    override fun fromJson(reader: JsonReader): Order? {
        // Starts at 0 rather than null. If the key is absent, the reflective call still passes an
        // int into supplierId's primitive slot, and the still-set mask bit makes Order use its own
        // default there.
        var supplierId: Int? = 0
        var billId: Int? = null
        var billCode: String? = null
        var billType: Int? = null
        var billTypeName: String? = null
        var billDate: String? = null
        var eTypeId: Int? = null
        var eTypeName: String? = null
        var customerId: Int? = null
        var customerName: String? = null
        var supplierName: String? = null
        var kTypeId: Int? = null
        var kTypeName: String? = null
        var totalMoney: BigDecimal? = null
        var billStatus: Int? = null
        var billStatusString: String? = null
        var auditStatus: Int? = null
        var auditStatusString: String? = null
        var saleTypeArray: List<Int>? = null
        var isDraft: Int? = null
        var redFlag: Int? = null
        var redWord: Int? = null
        var allotType: Int? = null
        var focusType: String? = null
        var examineStatusString: String? = null

        // All 32 bits start set. A branch clears bit i when key i is read, so afterwards any set
        // bit among bits 0 to 24 marks an absent field.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the name is not in options; that key and its value are skipped,
            // so unknown fields do not fail the read.
            when (reader.selectName(options)) {
                0 -> {
                    billId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    billCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    billType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    billTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    billDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    eTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    eTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    customerId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // A JSON null throws here instead of clearing the bit. isDraft, redFlag,
                    // redWord, allotType and billStatus are handled the same way.
                    supplierId = intAdapter.fromJson(reader)
                    if (supplierId == null) {
                        throw Util.unexpectedNull("supplierId", "supplierId", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    supplierName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    kTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    kTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    totalMoney = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    // Unlike the other branches, this one clears no bit, because billStatus has no
                    // default. Its absence is caught by the missingProperty checks below, not by
                    // the mask.
                    billStatus = intAdapter.fromJson(reader)
                    if (billStatus == null) {
                        throw Util.unexpectedNull("billStatus", "billStatus", reader)
                    }
                }
                15 -> {
                    billStatusString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    auditStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    auditStatusString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    saleTypeArray = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    isDraft = intAdapter.fromJson(reader)
                    if (isDraft == null) {
                        throw Util.unexpectedNull("isDraft", "isDraft", reader)
                    }
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    redFlag = intAdapter.fromJson(reader)
                    if (redFlag == null) {
                        throw Util.unexpectedNull("redFlag", "redFlag", reader)
                    }
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    redWord = intAdapter.fromJson(reader)
                    if (redWord == null) {
                        throw Util.unexpectedNull("redWord", "redWord", reader)
                    }
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    allotType = intAdapter.fromJson(reader)
                    if (allotType == null) {
                        throw Util.unexpectedNull("allotType", "allotType", reader)
                    }
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    focusType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    examineStatusString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too leaves the reader at the next name or at the closing
                    // brace.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Bits 25 to 31 belong to no field and bit 14 is never cleared, so 0xfe004000 is the mask
        // left when all 24 defaultable keys appeared. For example, a body with every key yields
        // exactly that value. If billCode is dropped, bit 0x2 stays set, giving 0xfe004002, and
        // the read takes the reflective branch.
        if (mask0 == 0xfe004000.toInt()) {
            // All defaulted properties were read, call the primary constructor
            return Order(
                    billId = billId,
                    billCode = billCode,
                    billType = billType,
                    billTypeName = billTypeName,
                    billDate = billDate,
                    eTypeId = eTypeId,
                    eTypeName = eTypeName,
                    customerId = customerId,
                    customerName = customerName,
                    supplierId = supplierId ?: 0,
                    supplierName = supplierName,
                    kTypeId = kTypeId,
                    kTypeName = kTypeName,
                    totalMoney = totalMoney,
                    billStatus = billStatus ?: throw Util.missingProperty("billStatus", "billStatus", reader),
                    billStatusString = billStatusString,
                    auditStatus = auditStatus,
                    auditStatusString = auditStatusString,
                    saleTypeArray = saleTypeArray,
                    isDraft = isDraft ?: 0,
                    redFlag = redFlag ?: 0,
                    redWord = redWord ?: 0,
                    allotType = allotType ?: 0,
                    focusType = focusType,
                    examineStatusString = examineStatusString
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor = this.constructorRef ?: Order::class.java.getDeclaredConstructor(Integer::class.java, String::class.java, Integer::class.java, String::class.java, String::class.java, Integer::class.java, String::class.java, Integer::class.java, String::class.java, Integer::class.javaPrimitiveType, String::class.java, Integer::class.java, String::class.java, BigDecimal::class.java, Integer::class.javaPrimitiveType, String::class.java, Integer::class.java, String::class.java, List::class.java, Integer::class.javaPrimitiveType, Integer::class.javaPrimitiveType, Integer::class.javaPrimitiveType, Integer::class.javaPrimitiveType, String::class.java, String::class.java, Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask tells Order's defaults constructor to use its declared default for each
            // parameter whose bit is still set; the null or 0 passed in those slots is then
            // ignored. billStatus is still checked for absence first, and the final null fills the
            // marker parameter.
            return localConstructor.newInstance(
                    /* billId = */billId,
                    /* billCode = */billCode,
                    /* billType = */billType,
                    /* billTypeName = */billTypeName,
                    /* billDate = */billDate,
                    /* eTypeId = */eTypeId,
                    /* eTypeName = */eTypeName,
                    /* customerId = */customerId,
                    /* customerName = */customerName,
                    /* supplierId = */supplierId,
                    /* supplierName = */supplierName,
                    /* kTypeId = */kTypeId,
                    /* kTypeName = */kTypeName,
                    /* totalMoney = */totalMoney,
                    /* billStatus = */billStatus ?: throw Util.missingProperty("billStatus", "billStatus", reader),
                    /* billStatusString = */billStatusString,
                    /* auditStatus = */auditStatus,
                    /* auditStatusString = */auditStatusString,
                    /* saleTypeArray = */saleTypeArray,
                    /* isDraft = */isDraft ?: 0,
                    /* redFlag = */redFlag ?: 0,
                    /* redWord = */redWord ?: 0,
                    /* allotType = */allotType ?: 0,
                    /* focusType = */focusType,
                    /* examineStatusString = */examineStatusString,
                    /* mask0 = */mask0,
                    /* declaredConstructorArguments = */null
            )
        }
    }

    /**
     * Rejects a null Order outright, then emits the 25 keys in the order of options, each through
     * the same adapter fromJson uses for it. Whether null-valued keys are really written depends
     * on the writer's serializeNulls setting. A key left out this way keeps its bit set when read
     * back, sending that read through the reflective constructor.
     */
    override fun toJson(writer: JsonWriter, value_: Order?) {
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

        writer.name("supplierId")
        // These six integer keys always carry a number, because Order holds them as non-null Ints
        // and fromJson refuses null for them.
        intAdapter.toJson(writer, value_.supplierId)

        writer.name("supplierName")
        nullableStringAdapter.toJson(writer, value_.supplierName)

        writer.name("kTypeId")
        nullableIntAdapter.toJson(writer, value_.kTypeId)

        writer.name("kTypeName")
        nullableStringAdapter.toJson(writer, value_.kTypeName)

        writer.name("totalMoney")
        // Written by whichever BigDecimal adapter the Moshi instance supplied when this adapter
        // was built.
        nullableBigDecimalAdapter.toJson(writer, value_.totalMoney)

        writer.name("billStatus")
        intAdapter.toJson(writer, value_.billStatus)

        writer.name("billStatusString")
        nullableStringAdapter.toJson(writer, value_.billStatusString)

        writer.name("auditStatus")
        nullableIntAdapter.toJson(writer, value_.auditStatus)

        writer.name("auditStatusString")
        nullableStringAdapter.toJson(writer, value_.auditStatusString)

        writer.name("saleTypeArray")
        nullableListOfIntAdapter.toJson(writer, value_.saleTypeArray)

        writer.name("isDraft")
        intAdapter.toJson(writer, value_.isDraft)

        writer.name("redFlag")
        intAdapter.toJson(writer, value_.redFlag)

        writer.name("redWord")
        intAdapter.toJson(writer, value_.redWord)

        writer.name("allotType")
        intAdapter.toJson(writer, value_.allotType)

        writer.name("focusType")
        nullableStringAdapter.toJson(writer, value_.focusType)

        writer.name("examineStatusString")
        nullableStringAdapter.toJson(writer, value_.examineStatusString)

        // Closes the object that beginObject opened; every key above must be written between the
        // two calls.
        writer.endObject()
    }
}
