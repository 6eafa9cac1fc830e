/*
 * Converts BillPaymentIndex to and from JSON objects through Moshi, handing each value to an Int,
 * BigDecimal or String adapter taken from the Moshi instance at construction. fromJson accepts
 * keys in any order and records in a bit mask which of the nine fields arrived. It then builds the
 * object either through the primary constructor or through a cached reflective defaults
 * constructor. toJson writes all nine keys in declaration order, and the cached constructor is the
 * only mutable state.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class BillPaymentIndexJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BillPaymentIndex>() {
    /**
     * Key order sets the index selectName returns, and index n maps to mask bit n, so this list
     * must stay aligned with the when branches and the constructor parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id","bTypeID","totalMoney","isDraft","remark","summary","eTypeID","patrolCustomerID","ifAuditUpdate")

    /**
     * One Int adapter serves all six Int fields; the name argument only labels it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "totalMoney")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "remark")

    /**
     * Volatile so a constructor looked up by one thread is seen by others; if two threads race,
     * each repeats the same lookup and the result is unchanged.
     */
    @Volatile
    private var constructorRef: Constructor<BillPaymentIndex>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(BillPaymentIndex)"
    }

    override fun fromJson(reader: JsonReader): BillPaymentIndex {
        // Int locals start at 0 and BigDecimal and String locals at null, but values of absent
        // keys are never used because their mask bits route them to class defaults.
        var id: Int? = 0
        var bTypeID: Int? = 0
        var totalMoney: BigDecimal? = null
        var isDraft: Int? = 0
        var remark: String? = null
        var summary: String? = null
        var eTypeID: Int? = 0
        var patrolCustomerID: Int? = 0
        var ifAuditUpdate: Int? = 0
        // Starts with every bit set; each key read clears its own bit, so any of the low nine bits
        // still set marks a key the JSON omitted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1-> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any field throws rather than falling back to the default;
                    // only an absent key gets the default.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    bTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bTypeID", "bTypeID",
                            reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMoney", "totalMoney",
                            reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    isDraft = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDraft", "isDraft",
                            reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark", "remark",
                            reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary", "summary",
                            reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID", "eTypeID",
                            reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    patrolCustomerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patrolCustomerID", "patrolCustomerID",
                            reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    ifAuditUpdate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ifAuditUpdate", "ifAuditUpdate",
                            reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 has exactly the low nine bits clear, meaning every field was present. If only
        // remark is missing, bit 4 stays set, the mask is 0xfffffe10, and the reflective path
        // runs.
        return if (mask0 == 0xfffffe00.toInt()) {
            BillPaymentIndex(
                    id = id as Int,
                    bTypeID = bTypeID as Int,
                    totalMoney = totalMoney as BigDecimal,
                    isDraft = isDraft as Int,
                    remark = remark as String,
                    summary = summary as String,
                    eTypeID = eTypeID as Int,
                    patrolCustomerID = patrolCustomerID as Int,
                    ifAuditUpdate = ifAuditUpdate as Int
            )
        } else {
            // Nine field types, then an Int for the mask, then the marker, matching the
            // constructor Kotlin generates for default arguments, which substitutes the declared
            // default for each field whose mask bit is set.
            val localConstructor: Constructor<BillPaymentIndex> = this.constructorRef
                    ?: BillPaymentIndex::class.java.getDeclaredConstructor(Int::class.java, Int::class.java, BigDecimal::class.java, Int::class.java, String::class.java, String::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                    id,
                    bTypeID,
                    totalMoney,
                    isDraft,
                    remark,
                    summary,
                    eTypeID,
                    patrolCustomerID,
                    ifAuditUpdate,
                    mask0,
                    null
            )
        }
    }

    /**
     * Nullable values must go through nullSafe(); a null reaching here throws.
     */
    override fun toJson(writer: JsonWriter, value_: BillPaymentIndex?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, even when it equals its default.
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
        stringAdapter.toJson(writer, value_.remark)
        writer.name("summary")
        stringAdapter.toJson(writer, value_.summary)
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)
        writer.name("patrolCustomerID")
        intAdapter.toJson(writer, value_.patrolCustomerID)
        writer.name("ifAuditUpdate")
        intAdapter.toJson(writer, value_.ifAuditUpdate)
        writer.endObject()
    }
}
