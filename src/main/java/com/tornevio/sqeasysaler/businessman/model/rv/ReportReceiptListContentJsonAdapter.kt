/*
 * Converts ReportReceiptListContent to and from a JSON object with Moshi. fromJson reads keys in
 * any order, skips unknown ones, and records in a bit mask which properties appeared. If all of
 * them appeared, it calls the primary constructor; otherwise it calls a reflectively found
 * defaults constructor, so missing properties take their declared defaults. toJson writes every
 * property in declaration order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.math.BigDecimal

class ReportReceiptListContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportReceiptListContent>() {

    /**
     * selectName returns a key's index in this list, so this order must match the branch numbers
     * in fromJson and the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("advanceTotal", "bTypeID",
        "beforeReceivableBalance", "endReceivableBalance", "name", "receivableTotal", "userCode")

    /**
     * One adapter serves all four BigDecimal properties for both reading and writing.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "advanceTotal")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bTypeID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<ReportReceiptListContent>? = null

    override fun fromJson(reader: JsonReader): ReportReceiptListContent {
        var advanceTotal: BigDecimal? = null
        var bTypeID = 0
        var beforeReceivableBalance: BigDecimal? = null
        var endReceivableBalance: BigDecimal? = null
        var name: String? = null
        var receivableTotal: BigDecimal? = null
        var userCode: String? = null

        // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var localMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their values, so extra fields
                    // in the payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws instead of falling back to ZERO; only an absent key
                    // gets the default.
                    advanceTotal = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("advanceTotal", "advanceTotal", reader)
                    localMask = localMask and 0xfffffffe.toInt()
                }
                1 -> {
                    bTypeID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bTypeID", "bTypeID", reader)
                    localMask = localMask and 0xfffffffd.toInt()
                }
                2 -> {
                    beforeReceivableBalance = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("beforeReceivableBalance", "beforeReceivableBalance", reader)
                    localMask = localMask and 0xfffffffb.toInt()
                }
                3 -> {
                    endReceivableBalance = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endReceivableBalance", "endReceivableBalance", reader)
                    localMask = localMask and 0xfffffff7.toInt()
                }
                4 -> {
                    // name and userCode accept JSON null, which is stored as null and still clears
                    // the bit, so it counts as present.
                    name = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xffffffef.toInt()
                }
                5 -> {
                    receivableTotal = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("receivableTotal", "receivableTotal", reader)
                    localMask = localMask and 0xffffffdf.toInt()
                }
                6 -> {
                    userCode = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()

        // Clearing all seven low bits of -1 leaves 0xffffff80, which means every key was present
        // and no defaults are needed.
        if (localMask == 0xffffff80.toInt()) {
            return ReportReceiptListContent(
                advanceTotal as BigDecimal,
                bTypeID,
                beforeReceivableBalance as BigDecimal,
                endReceivableBalance as BigDecimal,
                name,
                receivableTotal as BigDecimal,
                userCode)
        }

        // Example: a payload with only bTypeID and name clears bits 1 and 4 and leaves 0xffffffed,
        // so the constructor below fills the other five properties with defaults. Its parameters
        // are the seven property types, then the Int mask and the marker type.
        val localConstructor: Constructor<ReportReceiptListContent> = this.constructorRef
            ?: ReportReceiptListContent::class.java.getDeclaredConstructor(
                BigDecimal::class.java,
                Int::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                String::class.java,
                BigDecimal::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Missing BigDecimals arrive here as null, and their set bits in localMask make the
        // constructor use the declared defaults instead; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            advanceTotal,
            bTypeID,
            beforeReceivableBalance,
            endReceivableBalance,
            name,
            receivableTotal,
            userCode,
            localMask,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: ReportReceiptListContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Uses the same key names that fromJson matches, so this adapter can read back what it
        // writes.
        writer.beginObject()
        writer.name("advanceTotal")
        bigDecimalAdapter.toJson(writer, value_.advanceTotal)
        writer.name("bTypeID")
        intAdapter.toJson(writer, value_.bTypeID)
        writer.name("beforeReceivableBalance")
        bigDecimalAdapter.toJson(writer, value_.beforeReceivableBalance)
        writer.name("endReceivableBalance")
        bigDecimalAdapter.toJson(writer, value_.endReceivableBalance)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("receivableTotal")
        bigDecimalAdapter.toJson(writer, value_.receivableTotal)
        writer.name("userCode")
        nullableStringAdapter.toJson(writer, value_.userCode)
        writer.endObject()
    }

    /**
     * Fixed label that identifies this adapter when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ReportReceiptListContent)"
    }
}
