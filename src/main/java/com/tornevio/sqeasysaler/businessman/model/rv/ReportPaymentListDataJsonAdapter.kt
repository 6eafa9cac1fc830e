/*
 * Converts ReportPaymentListData to and from a JSON object with the keys hasNextPage,
 * payableInfoList and totalInfo, passing values to adapters from the Moshi instance. fromJson
 * clears one bit of mask0 for each key it reads. If all three keys appeared, the constructor is
 * called directly. Otherwise a cached default-argument constructor fills the missing ones from the
 * class defaults.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportPaymentListDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReportPaymentListData>() {
    /**
     * The indices 0, 1 and 2 that selectName returns match bits 0, 1 and 2 of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "payableInfoList",
            "totalInfo")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "hasNextPage")

    private val nullablePayableInfoListAdapter: JsonAdapter<PayableInfoList?> =
            moshi.adapter<PayableInfoList?>(PayableInfoList::class.java, emptySet(),
            "payableInfoList")

    private val nullableReportPaymentTotalInfoAdapter:
            JsonAdapter<ReportPaymentTotalInfo?> =
            moshi.adapter<ReportPaymentTotalInfo?>(ReportPaymentTotalInfo::class.java, emptySet(), "totalInfo")

    /**
     * Set on the first fromJson call that finds a key missing, and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<ReportPaymentListData>? = null

    override fun fromJson(reader: JsonReader): ReportPaymentListData {
        var hasNextPage: Boolean? = false
        var payableInfoList: PayableInfoList? = null
        var totalInfo: ReportPaymentTotalInfo? = null

        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader on the next name.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for hasNextPage throws instead of falling back to the default of
                    // true.
                    hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    payableInfoList = nullablePayableInfoListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    totalInfo = nullableReportPaymentTotalInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // The mask reaches 0xfffffff8 only when all three bits are cleared. For example,
        // {"hasNextPage":false} clears only bit 0, so mask0 is 0xfffffffe and the default
        // constructor supplies null for payableInfoList and totalInfo.
        if (mask0 == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ReportPaymentListData(hasNextPage =
            hasNextPage as Boolean,
                    payableInfoList = payableInfoList, totalInfo = totalInfo)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: ReportPaymentListData::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, PayableInfoList::class.java, ReportPaymentTotalInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }

            // If hasNextPage was missing, bit 0 stays set, so the constructor uses true and
            // ignores the false passed here.
            return localConstructor.newInstance(hasNextPage,
                    payableInfoList,
                    totalInfo,
            mask0,
            null
            )
        }
    }

    /**
     * Writes all three keys in a fixed order. Null nested objects are written or dropped according
     * to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ReportPaymentListData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("payableInfoList")
        nullablePayableInfoListAdapter.toJson(writer, value_.payableInfoList)
        writer.name("totalInfo")
        nullableReportPaymentTotalInfoAdapter.toJson(writer, value_.totalInfo)
        writer.endObject()
    }

    /**
     * 43 is the exact length: 21 prefix characters, 21 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ReportPaymentListData")
        append(')')
    }
}
