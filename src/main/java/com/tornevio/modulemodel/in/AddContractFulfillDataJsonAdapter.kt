/*
 * Converts AddContractFulfillData to and from a JSON object with sixteen fixed keys, using Moshi's
 * streaming reader and writer. fromJson reads the keys in any order into local variables and
 * records each key it sees by clearing one bit of an Int mask. When every key is present it calls
 * the primary constructor. Otherwise it calls Kotlin's defaults constructor through reflection,
 * letting parameter defaults stand in for absent keys, and that constructor is looked up once and
 * cached in constructorRef. toJson writes all sixteen keys in one fixed order, so its output takes
 * the direct path when read back by fromJson.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Takes the Moshi instance only to look up the three value adapters below and keeps no reference
 * to it.
 */
class AddContractFulfillDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddContractFulfillData>() {
    /**
     * selectName returns a key's position in this list, and that position picks both the when
     * branch and the mask bit (position i clears bit 1 shl i), so reordering or inserting names
     * here must be mirrored in fromJson and in the constructor argument order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "eTypeID", "customerID", "supplierID",
        "expensesID", "fulfillType", "contractID", "isDraft", "beginDate", "endDate", "remark",
        "totalBQty", "totalMQty", "totalSQty", "totalMoney")

    /**
     * One adapter serves all eight Int keys; the field name passed only labels this lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType ,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    /**
     * Reading and writing of the four BigDecimal keys depends entirely on the adapter the given
     * Moshi instance supplies for BigDecimal.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java,
        emptySet(), "totalBQty")

    /**
     * Caches the reflective defaults constructor; volatile so a constructor stored by one thread
     * is visible to others, and two threads that miss at once each look it up and store one, which
     * only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<AddContractFulfillData>? = null

    /**
     * Capacity 44 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(", 22
     * of the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AddContractFulfillData").append(')') }

    override fun fromJson(reader: JsonReader): AddContractFulfillData {
        // Absent Int keys stay 0 and absent String or BigDecimal keys stay null; these
        // placeholders reach the defaults constructor, which ignores any argument whose mask bit
        // is still set.
        var id: Int? = 0
        var name: String? = null
        var eTypeID: Int? = 0
        var customerID: Int? = 0
        var supplierID: Int? = 0
        var expensesID: Int? = 0
        var fulfillType: Int? = 0
        var contractID: Int? = 0
        var isDraft: Int? = 0
        var beginDate: String? = null
        var endDate: String? = null
        var remark: String? = null
        var totalBQty: BigDecimal? = null
        var totalMQty: BigDecimal? = null
        var totalSQty: BigDecimal? = null
        var totalMoney: BigDecimal? = null
        // -1 has all 32 bits set, meaning every parameter still needs its default; each key read
        // clears its own bit, and the upper 16 bits are never touched.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for a name not in options, leaving that name unconsumed for the branch at
            // the end.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // A key present with a JSON null value is rejected with an exception naming
                    // the property and the reader's path; every branch below does the same, so a
                    // cleared bit always means a non-null value was stored.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }

                    // A repeated key overwrites the earlier value and clears an already cleared
                    // bit, so the last occurrence wins.
                    mask = mask and 1.inv()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }

                    mask = mask and 2.inv()
                }

                2 -> {
                    eTypeID = intAdapter.fromJson(reader)
                    if (eTypeID == null) {
                        throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
                    }

                    mask = mask and 4.inv()
                }

                3 -> {
                    customerID = intAdapter.fromJson(reader)
                    if (customerID == null) {
                        throw Util.unexpectedNull("customerID", "customerID", reader)
                    }

                    mask = mask and 8.inv()
                }

                4 -> {
                    supplierID = intAdapter.fromJson(reader)
                    if (supplierID == null) {
                        throw Util.unexpectedNull("supplierID", "supplierID", reader)
                    }

                    // From position 4 on, the bits are written in hex: 0x10 is 1 shl 4.
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    expensesID = intAdapter.fromJson(reader)
                    if (expensesID == null) {
                        throw Util.unexpectedNull("expensesID", "expensesID", reader)
                    }

                    mask = mask and 0x20.inv()
                }

                6 -> {
                    fulfillType = intAdapter.fromJson(reader)
                    if (fulfillType == null) {
                        throw Util.unexpectedNull("fulfillType", "fulfillType", reader)
                    }

                    mask = mask and 0x40.inv()
                }

                7 -> {
                    contractID = intAdapter.fromJson(reader)
                    if (contractID == null) {
                        throw Util.unexpectedNull("contractID", "contractID", reader)
                    }

                    mask = mask and 0x80.inv()
                }

                8 -> {
                    isDraft = intAdapter.fromJson(reader)
                    if (isDraft == null) {
                        throw Util.unexpectedNull("isDraft", "isDraft", reader)
                    }

                    mask = mask and 0x100.inv()
                }

                9 -> {
                    beginDate = stringAdapter.fromJson(reader)
                    if (beginDate == null) {
                        throw Util.unexpectedNull("beginDate", "beginDate", reader)
                    }

                    mask = mask and 0x200.inv()
                }

                10 -> {
                    endDate = stringAdapter.fromJson(reader)
                    if (endDate == null) {
                        throw Util.unexpectedNull("endDate", "endDate", reader)
                    }

                    mask = mask and 0x400.inv()
                }

                11 -> {
                    remark = stringAdapter.fromJson(reader)
                    if (remark == null) {
                        throw Util.unexpectedNull("remark", "remark", reader)
                    }

                    mask = mask and 0x800.inv()
                }

                12 -> {
                    totalBQty = bigDecimalAdapter.fromJson(reader)
                    if (totalBQty == null) {
                        throw Util.unexpectedNull("totalBQty", "totalBQty", reader)
                    }

                    mask = mask and 0x1000.inv()
                }

                13 -> {
                    totalMQty = bigDecimalAdapter.fromJson(reader)
                    if (totalMQty == null) {
                        throw Util.unexpectedNull("totalMQty", "totalMQty", reader)
                    }

                    mask = mask and 0x2000.inv()
                }

                14 -> {
                    totalSQty = bigDecimalAdapter.fromJson(reader)
                    if (totalSQty == null) {
                        throw Util.unexpectedNull("totalSQty", "totalSQty", reader)
                    }

                    mask = mask and 0x4000.inv()
                }

                15 -> {
                    totalMoney = bigDecimalAdapter.fromJson(reader)
                    if (totalMoney == null) {
                        throw Util.unexpectedNull("totalMoney", "totalMoney", reader)
                    }

                    // Position 15 uses 0x8000, the highest bit handled, which is why a complete
                    // object leaves exactly the low 16 bits clear.
                    mask = mask and 0x8000.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips both the unknown name and its whole value, nested or not, so extra
                    // keys are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All sixteen fields present: call the primary constructor directly
        if (mask == 0xffff0000.toInt()) {
            // The !! operators cannot fail here, since each bit was cleared only after its value
            // was checked for null.
            return AddContractFulfillData(
                id = id!!,
                name = name!!,
                eTypeID = eTypeID!!,
                customerID = customerID!!,
                supplierID = supplierID!!,
                expensesID = expensesID!!,
                fulfillType = fulfillType!!,
                contractID = contractID!!,
                isDraft = isDraft!!,
                beginDate = beginDate!!,
                endDate = endDate!!,
                remark = remark!!,
                totalBQty = totalBQty!!,
                totalMQty = totalMQty!!,
                totalSQty = totalSQty!!,
                totalMoney = totalMoney!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter types must match the sixteen properties in declaration order,
                // followed by the Int mask and the marker type; reflection throws if
                // AddContractFulfillData declares no such constructor.
                localConstructor = AddContractFulfillData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            }

            // The trailing null fills the marker parameter. In the id-and-name example, the other
            // fourteen slots carry their placeholders, and the set bits make the constructor use
            // the defaults instead.
            return localConstructor.newInstance(id, name, eTypeID, customerID, supplierID, expensesID, fulfillType, contractID, isDraft, beginDate, endDate, remark, totalBQty, totalMQty, totalSQty, totalMoney, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddContractFulfillData?) {
        if (value_ == null) {
            // Null is refused rather than written as JSON null; wrapping the adapter with nullSafe
            // handles null before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written under the same names listed in options, so fromJson can read this
        // output back.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)
        writer.name("customerID")
        intAdapter.toJson(writer, value_.customerID)
        writer.name("supplierID")
        intAdapter.toJson(writer, value_.supplierID)
        writer.name("expensesID")
        intAdapter.toJson(writer, value_.expensesID)
        writer.name("fulfillType")
        intAdapter.toJson(writer, value_.fulfillType)
        writer.name("contractID")
        intAdapter.toJson(writer, value_.contractID)
        writer.name("isDraft")
        intAdapter.toJson(writer, value_.isDraft)
        writer.name("beginDate")
        stringAdapter.toJson(writer, value_.beginDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)
        writer.name("totalBQty")
        // BigDecimal values go through the same adapter used for reading, so their JSON form is
        // whatever that adapter produces.
        bigDecimalAdapter.toJson(writer, value_.totalBQty)
        writer.name("totalMQty")
        bigDecimalAdapter.toJson(writer, value_.totalMQty)
        writer.name("totalSQty")
        bigDecimalAdapter.toJson(writer, value_.totalSQty)
        writer.name("totalMoney")
        bigDecimalAdapter.toJson(writer, value_.totalMoney)
        writer.endObject()
    }
}
