/*
 * Converts ReportPaymentListContent to and from a seven-key JSON object, passing each value to an
 * adapter taken from the Moshi instance at construction. fromJson accepts keys in any order, skips
 * unknown ones, and clears one bit of mask0 for each key it reads. toJson always writes all seven
 * keys in a fixed order. If every key appeared, the constructor is called directly. Otherwise a
 * Kotlin default-argument constructor is found by reflection, cached, and given the mask.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ReportPaymentListContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReportPaymentListContent>() {
    /**
     * The order of these keys sets the index selectName returns (advancePayTotal is 0, userCode is
     * 6). Each index clears the bit of the same number in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("advancePayTotal",
            "bTypeID", "beforePayableBalance", "endPayableBalance", "name", "payableTotal",
            "userCode")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "advancePayTotal")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "bTypeID")

    /**
     * Used for name and userCode, the only fields where a JSON null is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<ReportPaymentListContent>? = null

    override fun fromJson(reader: JsonReader): ReportPaymentListContent {
        var advancePayTotal: BigDecimal? = null
        var bTypeID: Int? = 0
        var beforePayableBalance: BigDecimal? = null
        var endPayableBalance: BigDecimal? = null
        var name: String? = null
        var payableTotal: BigDecimal? = null
        var userCode: String? = null

        reader.beginObject()
        // All bits start set. A low bit that is still set at the end means that key was not read,
        // so its parameter takes its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the value as well as the name keeps the reader on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to a default,
                    // because the bit is cleared only after a non-null read.
                    advancePayTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("advancePayTotal",
                            "advancePayTotal", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    bTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bTypeID",
                            "bTypeID", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    beforePayableBalance = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beforePayableBalance", "beforePayableBalance", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    endPayableBalance = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endPayableBalance", "endPayableBalance", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // A JSON null is kept and still clears bit 4, so null is passed even if name
                    // has a default.
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    payableTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payableTotal", "payableTotal", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    userCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when bits 0 to 6 are all cleared. For example, without
        // name and userCode, bits 4 and 6 stay set, mask0 is 0xffffffd0, and the reflective path
        // is taken.
        if (mask0 == 0xffffff80.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ReportPaymentListContent(advancePayTotal = advancePayTotal as BigDecimal,
                    bTypeID = bTypeID as Int,
                    beforePayableBalance = beforePayableBalance as BigDecimal,
                    endPayableBalance = endPayableBalance as BigDecimal,
                    name = name,
                    payableTotal = payableTotal as BigDecimal,
                    userCode = userCode)
        } else {
            // The lookup signature is the seven parameters, an int mask, and the marker type
            // Kotlin adds to default-argument constructors.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: ReportPaymentListContent::class.java.getDeclaredConstructor(BigDecimal::class.java, Int::class.javaPrimitiveType, BigDecimal::class.java, BigDecimal::class.java, String::class.java, BigDecimal::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // For each parameter whose bit is set, the constructor uses the default and ignores
            // the value passed here.
            return localConstructor.newInstance(advancePayTotal,
                    bTypeID,
                    beforePayableBalance,
                    endPayableBalance,
                    name,
                    payableTotal,
                    userCode,
            mask0,
            null)

        }
    }

    /**
     * Null name or userCode values are emitted or dropped according to the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: ReportPaymentListContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("advancePayTotal")
        bigDecimalAdapter.toJson(writer, value_.advancePayTotal)
        writer.name("bTypeID")
        intAdapter.toJson(writer, value_.bTypeID)
        writer.name("beforePayableBalance")
        bigDecimalAdapter.toJson(writer, value_.beforePayableBalance)
        writer.name("endPayableBalance")
        bigDecimalAdapter.toJson(writer, value_.endPayableBalance)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("payableTotal")
        bigDecimalAdapter.toJson(writer, value_.payableTotal)
        writer.name("userCode")
        nullableStringAdapter.toJson(writer, value_.userCode)
        writer.endObject()
    }

    /**
     * 46 is the exact length: 21 prefix characters, 24 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ReportPaymentListContent")
        append(')')
    }
}
