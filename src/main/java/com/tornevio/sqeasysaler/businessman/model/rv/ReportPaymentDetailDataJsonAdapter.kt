/*
 * Converts ReportPaymentDetailData to and from JSON objects with the keys name, bTypeID,
 * beforePayableBalance, hasNextPage and details. Each value goes through an adapter for its type,
 * obtained from the Moshi instance at construction. fromJson records which keys were present in a
 * bit mask. When all five were read it calls the primary constructor; otherwise it uses Kotlin's
 * synthetic defaults constructor, found by reflection and cached. toJson writes the five keys in a
 * fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ReportPaymentDetailDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReportPaymentDetailData>() {
    /**
     * The position of each name is the index that selectName returns, so it must match the branch
     * numbers in fromJson; reordering this list would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "bTypeID",
        "beforePayableBalance", "hasNextPage", "details")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "bTypeID")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "beforePayableBalance")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "hasNextPage")

    private val nullableReportPaymentDetailDetailAdapter:
            JsonAdapter<ReportPaymentDetailDetail?> =
                             moshi.adapter(ReportPaymentDetailDetail::class.java, emptySet(),
        "details")

    /**
     * Caches the defaults constructor; two threads that both find it null just repeat the same
     * lookup and store an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<ReportPaymentDetailData>? = null

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ReportPaymentDetailData").append(')') }

    override fun fromJson(reader: JsonReader): ReportPaymentDetailData {
        reader.beginObject()
        var name: String? = null
        // The starting values for bTypeID and hasNextPage are only placeholders: when their key is
        // absent the bit stays set and the defaults constructor ignores the value passed.
        var bTypeID: Int? = 0
        var beforePayableBalance: BigDecimal? = null
        var hasNextPage: Boolean? = false
        var details: ReportPaymentDetailDetail? = null
        // Each property read clears its bit; bits still set mean "use the default value".
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for name is stored and clears the bit, so it overrides
                    // the property default; only an absent key yields the default.
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    bTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bTypeID",
                        "bTypeID", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    beforePayableBalance = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("beforePayableBalance",
                        "beforePayableBalance", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasNextPage", "hasNextPage", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    details = nullableReportPaymentDetailDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, which means every key was read. For example,
        // JSON holding only name and details gives -1 and ~1 and ~16 = -18, so the defaults path
        // runs for bTypeID, beforePayableBalance and hasNextPage.
        if (mask0 == -32) {
            return ReportPaymentDetailData(
                name,
                bTypeID!!,
                beforePayableBalance as BigDecimal,
                hasNextPage!!,
                details
            )
        } else {
            val localConstructorRef = constructorRef
            val constructor: Constructor<ReportPaymentDetailData> =
                localConstructorRef ?:
                        ReportPaymentDetailData::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, BigDecimal::class.java,
                                Boolean::class.javaPrimitiveType,  ReportPaymentDetailDetail::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The arguments follow the constructor signature above: the five properties, then the
            // mask whose set bits select defaults, then null for the marker parameter.
            return constructor.newInstance(name, bTypeID, beforePayableBalance, hasNextPage,
                        details, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReportPaymentDetailData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("bTypeID")
        intAdapter.toJson(writer, value_.bTypeID)
        writer.name("beforePayableBalance")
        bigDecimalAdapter.toJson(writer, value_.beforePayableBalance)
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("details")
        nullableReportPaymentDetailDetailAdapter.toJson(writer, value_.details)
        writer.endObject()
    }
}
