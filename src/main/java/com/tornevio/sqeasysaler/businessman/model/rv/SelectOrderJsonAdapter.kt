/*
 * Reads and writes SelectOrder as a JSON object for Moshi, with one shared adapter per value type.
 * fromJson matches each name against a fixed options list, decodes the value and clears one bit of
 * mask0 for each of the nine constructor parameters it sees. When all nine arrived, the primary
 * constructor is called directly. Otherwise the defaults constructor is looked up by reflection,
 * cached in constructorRef and given mask0, so that missing parameters take their declared
 * defaults. isSelect is not a constructor parameter, so both paths assign it after construction.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class SelectOrderJsonAdapter(_moshi: Moshi) : JsonAdapter<SelectOrder>() {
    /**
     * The order of these names fixes the indices that selectName returns below, so reordering them
     * means renumbering the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "billID", "billCode", "billType", "billDate", "totalMoney",
        "remark", "settleAccountsTotal", "unSettlAccountsTotal", "customerReconciliaID",
        "isSelect")

    /**
     * billID, billType and customerReconciliaID all share this one Int adapter.
     */
    private val intAdapter: JsonAdapter<Int> = _moshi.adapter(Int::class.java, emptySet(), "billID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        _moshi.adapter(String::class.java, emptySet(), "billCode")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        _moshi.adapter(BigDecimal::class.java, emptySet(), "totalMoney")

    private val booleanAdapter: JsonAdapter<Boolean> = _moshi.adapter(Boolean::class.java, emptySet(),
        "isSelect")

    /**
     * Volatile so that a constructor resolved on one thread is seen by others; concurrent first
     * calls may each repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SelectOrder>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SelectOrder"})"

    override fun fromJson(reader: JsonReader): SelectOrder {
        // Int locals start at 0 rather than null because the reflective path passes them as
        // primitive int arguments even when their key was absent; the mask bit then makes the
        // constructor ignore the 0.
        var billID: Int? = 0
        var billCode: String? = null
        var billType: Int? = 0
        var billDate: String? = null
        var totalMoney: BigDecimal? = null
        var remark: String? = null
        var settleAccountsTotal: BigDecimal? = null
        var unSettlAccountsTotal: BigDecimal? = null
        var customerReconciliaID: Int? = 0
        var isSelect: Boolean? = null
        // All bits start set, and bit i is cleared once parameter i is read; for example, JSON
        // holding only billID and totalMoney clears 0x1 and 0x10, leaving ~0x11.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed along with their values so that the reader lands
                    // on the next name.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null Int throws instead of falling back to 0.
                    billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID",
                        "billID", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // An explicit null still clears this field's bit, so it counts as present.
                    billCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
                        "billType", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    billDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMoney",
                        "totalMoney", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    settleAccountsTotal = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("settleAccountsTotal", "settleAccountsTotal", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    unSettlAccountsTotal = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unSettlAccountsTotal", "unSettlAccountsTotal", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    customerReconciliaID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerReconciliaID", "customerReconciliaID", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // isSelect has no mask bit; a JSON null throws, while an absent key leaves the
                    // object's own default.
                    isSelect = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSelect", "isSelect", reader)
                }
            }
        }
        reader.endObject()

        // All nine constructor parameters were present in the JSON
        return if (mask0 == 0x1ff.inv()) {
            SelectOrder(
                billID = billID!!,
                billCode = billCode,
                billType = billType!!,
                billDate = billDate,
                totalMoney = totalMoney!!,
                remark = remark,
                settleAccountsTotal = settleAccountsTotal!!,
                unSettlAccountsTotal = unSettlAccountsTotal!!,
                customerReconciliaID = customerReconciliaID!!
            ).also {
                // Keeps the instance's default false when the JSON had no isSelect.
                it.isSelect = isSelect ?: it.isSelect
            }
        } else {
            // The parameter list is the nine fields, then an Int bit mask and a marker
            // placeholder, matching Kotlin's synthetic defaults constructor.
            val localConstructor: Constructor<SelectOrder> =
                this.constructorRef ?: SelectOrder::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    BigDecimal::class.java, String::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent BigDecimal fields are passed as null, and because their mask bits are set the
            // constructor replaces them with BigDecimal.ZERO.
            localConstructor.newInstance(
                billID,
                billCode,
                billType,
                billDate,
                totalMoney,
                remark,
                settleAccountsTotal,
                unSettlAccountsTotal,
                customerReconciliaID,
                mask0,
                null
            ).also {
                it.isSelect = isSelect ?: it.isSelect
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SelectOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is passed to the writer in the same order as the options list, including
        // the nullable strings and isSelect.
        writer.beginObject()
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("billCode")
        nullableStringAdapter.toJson(writer, value_.billCode)
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("billDate")
        nullableStringAdapter.toJson(writer, value_.billDate)
        writer.name("totalMoney")
        bigDecimalAdapter.toJson(writer, value_.totalMoney)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("settleAccountsTotal")
        bigDecimalAdapter.toJson(writer, value_.settleAccountsTotal)
        writer.name("unSettlAccountsTotal")
        bigDecimalAdapter.toJson(writer, value_.unSettlAccountsTotal)
        writer.name("customerReconciliaID")
        intAdapter.toJson(writer, value_.customerReconciliaID)
        writer.name("isSelect")
        booleanAdapter.toJson(writer, value_.isSelect)
        writer.endObject()
    }
}
