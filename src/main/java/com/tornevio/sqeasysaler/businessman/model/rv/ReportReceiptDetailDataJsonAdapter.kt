/*
 * Converts ReportReceiptDetailData to and from a JSON object with Moshi. Each of the five fields
 * goes through its own adapter, and each adapter is obtained once from the Moshi instance.
 * fromJson walks the object's names and records in a bit mask which fields appeared. If all five
 * appeared it calls the plain constructor; otherwise it calls Kotlin's defaults constructor.
 * toJson writes the five fields in a fixed order, and the cached constructor is the only state
 * kept between calls.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ReportReceiptDetailDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportReceiptDetailData>() {

    /**
     * The order of these names fixes the indexes that selectName returns: 0 is name and 4 is
     * details. Those indexes match the branches and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "bTypeID",
        "beforeReceivableBalance", "hasNextPage", "details")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "bTypeID")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "beforeReceivableBalance")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "hasNextPage")

    private val nullableReportReceiptDetailDetailAdapter:
            JsonAdapter<ReportReceiptDetailDetail?> = moshi.adapter(ReportReceiptDetailDetail::class.java,
        emptySet(), "details")

    /**
     * This is looked up on the first read that lacks a field and reused after that. Concurrent
     * first reads may each look it up, and each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ReportReceiptDetailData>? = null

    override fun toString(): String = StringBuilder(45)
        .append("GeneratedJsonAdapter(").append("ReportReceiptDetailData").append(')')
        .toString()

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ReportReceiptDetailData {
        var name: String? = null
        // This is only a placeholder for a primitive parameter. If the field is absent, its mask
        // bit stays set and the constructor uses the class default instead. A null here could not
        // be passed by reflection to the primitive int parameter.
        var bTypeID: Int? = 0
        var beforeReceivableBalance: BigDecimal? = null
        var hasNextPage: Boolean? = false
        var details: ReportReceiptDetailDetail? = null
        // All bits start set, and each field read clears its own bit (1, 2, 4, 8 or 16). A bit
        // that is still set means that field was missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Null is accepted here. A repeated key overwrites the earlier value and
                    // clears the same bit again.
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit JSON null for this non-null field throws rather than falling
                    // back to a default. The same holds for beforeReceivableBalance and
                    // hasNextPage.
                    bTypeID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bTypeID", "bTypeID", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    beforeReceivableBalance = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("beforeReceivableBalance",
                                "beforeReceivableBalance", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    hasNextPage = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    details = nullableReportReceiptDetailDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared, so every field was present. In that case the !!
        // below cannot fail and no reflection is needed.
        if (mask0 == -32) {
            return ReportReceiptDetailData(
                name = name,
                bTypeID = bTypeID!!,
                beforeReceivableBalance = beforeReceivableBalance!!,
                hasNextPage = hasNextPage!!,
                details = details
            )
        }
        // The defaults constructor takes the five values, then the mask telling it which
        // parameters to replace with defaults, then a marker passed as null. For example, JSON
        // with only bTypeID, beforeReceivableBalance and hasNextPage gives mask0 = -15. Bits 0 and
        // 4 are still set, so name and details take their defaults.
        val localConstructor = this.constructorRef
            ?: ReportReceiptDetailData::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, BigDecimal::class.java,
                Boolean::class.javaPrimitiveType, ReportReceiptDetailDetail::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(
            name,
            bTypeID,
            beforeReceivableBalance,
            hasNextPage,
            details,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReportReceiptDetailData?) {
        // A null value is rejected here, because the nullSafe wrapper is what handles nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five names are written every time in this order. For a null name or null details,
        // the writer drops that name unless its serializeNulls setting is on.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("bTypeID")
        intAdapter.toJson(writer, value_.bTypeID)
        writer.name("beforeReceivableBalance")
        bigDecimalAdapter.toJson(writer, value_.beforeReceivableBalance)
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("details")
        nullableReportReceiptDetailDetailAdapter.toJson(writer, value_.details)
        writer.endObject()
    }
}
