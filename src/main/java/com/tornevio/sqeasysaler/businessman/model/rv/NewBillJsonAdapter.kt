/*
 * Converts NewBill to and from a JSON object with six named fields, sharing one String?, one
 * BigDecimal and one Int adapter obtained from the Moshi instance. Reading records which defaulted
 * fields appeared in a bitmask. It then either calls the NewBill constructor directly or, if any
 * of those fields were missing, a cached reflective constructor that lets NewBill fill in its own
 * defaults. Writing always emits all six fields in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class NewBillJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewBill>() {
    /**
     * The index of each name here is the value selectName returns, so reordering this list must be
     * matched by the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billTypeName",
            "customerName", "totalMoney", "allotType", "billType", "costViewAuth")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "billTypeName")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "totalMoney")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "allotType")

    /**
     * Looked up once, on the first read that misses a field; volatile so other threads see the
     * cached value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NewBill>? = null

    /**
     * 29 is the exact length of GeneratedJsonAdapter(NewBill).
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("NewBill").append(')')
    }

    override fun fromJson(reader: JsonReader): NewBill {
        var billTypeName: String? = null
        var customerName: String? = null
        var totalMoney: BigDecimal? = null
        // Zero is only a placeholder; when the field is absent its mask bit stays set and
        // NewBill's own default replaces it.
        var allotType: Int = 0
        var billType: Int = 0
        var costViewAuth: Int = 0

        // All bits start set; bits 2 to 5 are cleared as totalMoney, allotType, billType and
        // costViewAuth are read, while bits 0 and 1 for the two strings are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> billTypeName = this.nullableStringAdapter.fromJson(reader)
                1 -> customerName = this.nullableStringAdapter.fromJson(reader)
                2 -> {
                    // A JSON null here throws with the reader's path rather than storing null in a
                    // non-null field.
                    totalMoney = this.bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMoney", "totalMoney",
                            reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    allotType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allotType", "allotType",
                            reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    billType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType", "billType",
                            reader)

                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    costViewAuth = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costViewAuth", "costViewAuth",
                            reader)

                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 means bits 2 to 5 are all clear; for example, JSON lacking billType leaves
        // mask0 at 0xffffffd3 and takes the reflective path.
        if (mask0 == 0xffffffc3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return  NewBill(
                billTypeName = billTypeName,
                customerName = customerName,
                totalMoney = totalMoney as BigDecimal,
                allotType = allotType,
                billType = billType,
                costViewAuth = costViewAuth
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NewBill> = this.constructorRef ?:
                    NewBill::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, BigDecimal::class.java, Int::class.java,
                            Int::class.java, Int::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with defaults,
            // and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                billTypeName,
                customerName,
                totalMoney,
                allotType,
                billType,
                costViewAuth,
                mask0,  
            null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NewBill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billTypeName")
        this.nullableStringAdapter.toJson(writer, value_.billTypeName)

        writer.name("customerName")
        this.nullableStringAdapter.toJson(writer, value_.customerName)

        writer.name("totalMoney")
        this.bigDecimalAdapter.toJson(writer, value_.totalMoney)

        writer.name("allotType")
        this.intAdapter.toJson(writer, value_.allotType)

        writer.name("billType")
        this.intAdapter.toJson(writer, value_.billType)

        writer.name("costViewAuth")
        this.intAdapter.toJson(writer, value_.costViewAuth)

        writer.endObject()
    }
}
