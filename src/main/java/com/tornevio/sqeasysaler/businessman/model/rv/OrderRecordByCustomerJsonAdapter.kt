/*
 * Converts OrderRecordByCustomer objects to and from JSON objects with Moshi. fromJson matches
 * each key against a fixed name table and reads the value with a per-type adapter taken from the
 * Moshi instance. For each field it sees, it clears one bit in a mask. If every key was present,
 * the primary constructor builds the result. Otherwise a reflectively found defaults constructor
 * is used, cached in a volatile field, so the class's own default values fill the missing fields.
 * toJson writes all twelve properties back out in the same order.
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

class OrderRecordByCustomerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderRecordByCustomer>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so name i maps
     * to when-branch i and to mask bit 1 shl i; reordering the list requires changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billId",
        "billCode", "billType", "billTypeName", "billDate", "eTypeId", "eTypeName",
        "totalMoney", "billStatus", "billStatusString",
        "saleTypeCollection", "saleTypeArray")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "billId")

    /**
     * One nullable adapter is shared by all six String? fields; it passes JSON null through as
     * Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "billCode")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "totalMoney")

    /**
     * Built from a parameterized List<Integer> type so the elements decode as boxed Ints and a
     * JSON null list stays null.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "saleTypeArray")

    /**
     * Volatile makes a cached constructor written by one thread visible to others; two threads
     * racing here only repeat the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderRecordByCustomer>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("OrderRecordByCustomer").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderRecordByCustomer {
        var billId: Int? = 0
        var billCode: String? = null
        var billType: Int? = 0
        var billTypeName: String? = null
        var billDate: String? = null
        var eTypeId:Int? = 0
        var eTypeName: String? = null
        var totalMoney: BigDecimal? = null
        var billStatus: Int? = 0
        var billStatusString: String? = null
        var saleTypeCollection: String? = null
        var saleTypeArray: List<Int>? = null

        // Starts with all bits set; each field that appears clears its own bit. Example: only
        // billId and totalMoney present clears bits 0 and 7 (0x81), leaving mask0 = -130.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra server fields
                    // do not fail parsing.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null field throws Moshi's JsonDataException naming the
                    // field and the reader path, rather than storing null.
                    billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId",
                        "billId", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    billCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
                        "billType", reader)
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
                    eTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeId",
                        "eTypeId", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    eTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // totalMoney cannot be null, so JSON null fails here; an absent key instead
                    // falls back to the class default.
                    totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMoney",
                        "totalMoney", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    billStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billStatus",
                        "billStatus", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    billStatusString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    saleTypeCollection = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    // saleTypeArray is nullable, so null is kept as read.
                    saleTypeArray = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // -4096 is -1 with the low twelve bits cleared, which happens only when all twelve keys
        // were read; any absent key leaves its bit set and sends control to the else branch.
        if (mask0 == -4096) {
            // All fields were present: built with the primary constructor below.
        } else {
            // Looks up the synthetic constructor Kotlin generates for default arguments: the
            // twelve properties, then an int bitmask, then a DefaultConstructorMarker.
            val localConstructor: Constructor<OrderRecordByCustomer> = constructorRef ?:
            OrderRecordByCustomer::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                BigDecimal::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Bits still set in mask0 make the constructor ignore the passed value and use the
            // default instead. So a missing totalMoney becomes BigDecimal.ZERO rather than the
            // null local.
            return localConstructor.newInstance(
                billId, billCode, billType,
                billTypeName, billDate, eTypeId, eTypeName, totalMoney, billStatus, billStatusString,
                saleTypeCollection, saleTypeArray, mask0,  /*DefaultConstructorMarker*/null
            )
        }

        // Reached only when every key was present, and null values for non-null fields already
        // threw, so these !! cannot fail.
        return OrderRecordByCustomer(billId!!, billCode, billType!!, billTypeName, billDate, eTypeId!!
            , eTypeName, totalMoney!!, billStatus!!, billStatusString, saleTypeCollection, saleTypeArray)
    }

    override fun toJson(writer: JsonWriter, value_: OrderRecordByCustomer?) {
        // A null root value is rejected here; nullable values need the adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property in declaration order, and null properties are handed to the
        // nullable adapters as they are.
        writer.beginObject()
        writer.name("billId")
        intAdapter.toJson(writer, value_.billId)

        writer.name("billCode")
        nullableStringAdapter.toJson(writer, value_.billCode)

        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)

        writer.name("billTypeName")
        nullableStringAdapter.toJson(writer, value_.billTypeName)

        writer.name("billDate")
        nullableStringAdapter.toJson(writer, value_.billDate)

        writer.name("eTypeId")
        intAdapter.toJson(writer, value_.eTypeId)

        writer.name("eTypeName")
        nullableStringAdapter.toJson(writer, value_.eTypeName)

        writer.name("totalMoney")
        bigDecimalAdapter.toJson(writer, value_.totalMoney)

        writer.name("billStatus")
        intAdapter.toJson(writer, value_.billStatus)

        writer.name("billStatusString")
        nullableStringAdapter.toJson(writer, value_.billStatusString)

        writer.name("saleTypeCollection")
        nullableStringAdapter.toJson(writer, value_.saleTypeCollection)

        writer.name("saleTypeArray")
        nullableListOfIntAdapter.toJson(writer, value_.saleTypeArray)

        writer.endObject()
    }

}
