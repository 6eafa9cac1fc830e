/*
 * Converts ReceiptPayment to and from JSON objects with Moshi. fromJson reads keys into nullable
 * locals and clears one bit of mask0 for each defaulted property it finds. It then calls the
 * primary constructor when every defaulted property was present. Otherwise it calls the defaults
 * constructor by reflection, passing the mask so absent properties get their Kotlin defaults.
 * toJson always writes all twelve properties, and the delegate adapters and cached constructor are
 * reused across calls.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.math.BigDecimal

class ReceiptPaymentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceiptPayment>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "bTypeID", "totalMoney",
        "isDraft", "remark", "summary", "discountMoney", "yrTotal", "ypTotal", "eTypeID",
        "patrolCustomerID", "ifAuditUpdate")

    /**
     * One Int adapter serves every Int property, and the BigDecimal and String adapters below are
     * shared the same way.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "totalMoney")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "remark")

    /**
     * Caches the reflective defaults constructor after the first lookup; threads that race may
     * each look it up, but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ReceiptPayment>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ReceiptPayment").append(')')
    }

    override fun fromJson(reader: JsonReader): ReceiptPayment {
        // id, patrolCustomerID and ifAuditUpdate start at 0, not null, because the reflective call
        // passes them into primitive int slots, which cannot take null.
        var id: Int? = 0
        var bTypeID: Int? = null
        var totalMoney: BigDecimal? = null
        var isDraft: Int? = null
        var remark: String? = null
        var summary: String? = null
        var discountMoney: BigDecimal? = null
        var yrTotal: BigDecimal? = null
        var ypTotal: BigDecimal? = null
        var eTypeID: Int? = null
        var patrolCustomerID: Int? = 0
        var ifAuditUpdate: Int? = 0
        // Starts with all bits set; bit i still set means parameter i was not supplied and should
        // take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and a duplicate key takes its branch again, so the last
            // value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default of
                    // 0.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    // Bit 0 is the position of id in the constructor.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    bTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bTypeID",
                        "bTypeID", reader)
                }
                2 -> {
                    totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalMoney", "totalMoney", reader)
                }
                3 -> {
                    isDraft = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDraft",
                        "isDraft", reader)
                }
                4 -> {
                    // For remark, an absent key and an explicit null both give null.
                    remark = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    summary = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    discountMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "discountMoney", "discountMoney", reader)
                }
                7 -> {
                    yrTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yrTotal",
                        "yrTotal", reader)
                    // 128 is 1 shl 7, and yrTotal is the eighth constructor parameter.
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    ypTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ypTotal",
                        "ypTotal", reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID",
                        "eTypeID", reader)
                }
                10 -> {
                    patrolCustomerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "patrolCustomerID", "patrolCustomerID", reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    ifAuditUpdate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ifAuditUpdate", "ifAuditUpdate", reader)
                    mask0 = mask0 and 2048.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0, 7, 8, 10 and 11 from -1 removes 1+128+256+1024+2048 = 3457 = 0xd81,
        // which gives 0xfffff27e, so this branch runs only when all five defaulted keys were read.
        if (mask0 == 0xfffff27e.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ReceiptPayment(
                id = id!!,
                bTypeID = bTypeID ?: throw Util.missingProperty("bTypeID", "bTypeID", reader),
                totalMoney = totalMoney ?: throw Util.missingProperty("totalMoney", "totalMoney",
                    reader),
                isDraft = isDraft ?: throw Util.missingProperty("isDraft", "isDraft", reader),
                remark = remark,
                summary = summary,
                discountMoney = discountMoney ?: throw Util.missingProperty("discountMoney",
                    "discountMoney", reader),
                yrTotal = yrTotal as BigDecimal,
                ypTotal = ypTotal as BigDecimal,
                eTypeID = eTypeID ?: throw Util.missingProperty("eTypeID", "eTypeID", reader),
                patrolCustomerID = patrolCustomerID!!,
                ifAuditUpdate = ifAuditUpdate!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ReceiptPayment> = this.constructorRef ?:
                    ReceiptPayment::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
                    BigDecimal::class.java, Int::class.java, String::class.java, String::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    Int::class.java, Int::class.java, Int::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes the twelve values, then the mask, then null for the marker slot. For example,
            // JSON without only id leaves bit 0 set, so id takes its default. A missing required
            // key such as bTypeID throws regardless of the mask.
            return localConstructor.newInstance(
                id, bTypeID ?: throw Util.missingProperty("bTypeID", "bTypeID", reader),
                totalMoney ?: throw Util.missingProperty("totalMoney", "totalMoney", reader),
                isDraft ?: throw Util.missingProperty("isDraft", "isDraft", reader),
                remark, summary, discountMoney ?: throw Util.missingProperty("discountMoney",
                    "discountMoney", reader), yrTotal, ypTotal, eTypeID ?: throw
                        Util.missingProperty("eTypeID", "eTypeID", reader), patrolCustomerID,
                ifAuditUpdate, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReceiptPayment?) {
        // A null value is rejected; callers must wrap the adapter with nullSafe() to write JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes every property under the same names that fromJson reads. It does not skip
        // defaults, and remark and summary are written as JSON null when they are null.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("bTypeID")
        intAdapter.toJson(writer, value_.bTypeID)
        writer.name("totalMoney")
        bigDecimalAdapter.toJson(writer, value_.totalMoney)
        writer.name("isDraft")
        intAdapter.toJson(writer, value_.isDraft)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value_.summary)
        writer.name("discountMoney")
        bigDecimalAdapter.toJson(writer, value_.discountMoney)
        writer.name("yrTotal")
        bigDecimalAdapter.toJson(writer, value_.yrTotal)
        writer.name("ypTotal")
        bigDecimalAdapter.toJson(writer, value_.ypTotal)
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)
        writer.name("patrolCustomerID")
        intAdapter.toJson(writer, value_.patrolCustomerID)
        writer.name("ifAuditUpdate")
        intAdapter.toJson(writer, value_.ifAuditUpdate)
        writer.endObject()
    }
}
