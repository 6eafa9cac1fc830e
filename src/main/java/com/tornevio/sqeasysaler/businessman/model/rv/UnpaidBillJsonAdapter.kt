/*
 * Converts UnpaidBill to and from JSON for Moshi. fromJson reads each known key through shared
 * per-type adapters and keeps a bitmask of which of the eight constructor arguments were present.
 * When all eight were present it calls the constructor directly; otherwise it uses the cached
 * reflective defaults constructor, so absent keys take their declared defaults. isSelect is not a
 * constructor argument, so both paths assign it after construction. toJson writes all nine keys in
 * a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

internal class UnpaidBillJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnpaidBill>() {
    /**
     * Key order fixes the indices that selectName returns, so it must match the branches of the
     * when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billID",
        "billCode", "billType", "billDate", "totalMoney", "remark", 
        "settleAccountsTotal", "unSettlAccountsTotal", "isSelect")

    /**
     * Shared by billID and billType; the third argument only names the field in lookup error
     * messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "billID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "billCode")

    /**
     * Shared by the three money fields; fromJson rejects a JSON null for any of them.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "totalMoney")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSelect")

    @Volatile
    private var constructorRef: Constructor<UnpaidBill>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("UnpaidBill").append(')')
    }

    override fun fromJson(reader: JsonReader): UnpaidBill {
        // These are placeholders. In the reflective path the value of an unread argument is
        // ignored, because its mask bit tells the constructor to use the declared default.
        var billID: Int? = 0
        var billCode: String? = null
        var billType: Int? = 0
        var billDate: String? = null
        var totalMoney: BigDecimal? = null
        var remark: String? = null
        var settleAccountsTotal: BigDecimal? = null
        var unSettlAccountsTotal: BigDecimal? = null
        var isSelect: Boolean? = null
        // All bits start set; each constructor argument clears its own bit when read, from 0x1 for
        // billID up to 0x80 for unSettlAccountsTotal.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null Int field throws rather than keeping the default.
                    billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID", "billID", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    billCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType", "billType", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    billDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    totalMoney = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalMoney", "totalMoney", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    settleAccountsTotal = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("settleAccountsTotal", "settleAccountsTotal",
                            reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    unSettlAccountsTotal = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unSettlAccountsTotal", "unSettlAccountsTotal",
                            reader)
                    mask0 = mask0 and 0x80.inv()
                }
                // isSelect leaves the mask untouched because it is not a constructor parameter.
                8 -> isSelect = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isSelect", "isSelect", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the low eight bits are cleared when every constructor argument was read, which
        // gives 0xffffff00. For example, a body missing only remark leaves 0x20 set, so mask0 is
        // 0xffffff20 and the reflective path runs with remark defaulted to null.
        if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return UnpaidBill(
                billID!!,
                billCode,
                billType!!,
                billDate,
                totalMoney!!,
                remark,
                settleAccountsTotal!!,
                unSettlAccountsTotal!!
            ).apply {
                // Keeps the property's initial false when the key was absent.
                this.isSelect = isSelect ?: this.isSelect
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructorRef = this.constructorRef ?:
            UnpaidBill::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, String::class.java,
                BigDecimal::class.java,
                String::class.java, BigDecimal::class.java, BigDecimal::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }

            // With mask0 passed in, the constructor substitutes the default for every argument
            // whose bit is still set.
            return localConstructorRef.newInstance(
                billID,
                billCode,
                billType,
                billDate,
                totalMoney,
                remark,
                settleAccountsTotal,
                unSettlAccountsTotal,
                mask0,
                /* DefaultConstructorMarker */ null
            ).apply {
                this.isSelect = isSelect ?: this.isSelect
            }
        }
    }

    /**
     * Writes every property, isSelect included, so reading the output back with fromJson also
     * restores the selection state.
     */
    override fun toJson(writer: JsonWriter, value_: UnpaidBill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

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
        writer.name("isSelect")
        booleanAdapter.toJson(writer, value_.isSelect)
        writer.endObject()
    }
}
