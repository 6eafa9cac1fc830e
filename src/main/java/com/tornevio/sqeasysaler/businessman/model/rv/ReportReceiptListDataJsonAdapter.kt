/*
 * Converts ReportReceiptListData to and from a JSON object with the keys hasNextPage,
 * receivablesInfoList and totalInfo, handing each value to the Moshi adapter fetched for its type
 * at construction. fromJson records in a bitmask which keys it saw. When all three appear it calls
 * the primary constructor; otherwise it calls Kotlin's default-argument constructor, looked up by
 * reflection once and cached, so absent properties take their declared defaults.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportReceiptListDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportReceiptListData>() {
    /**
     * The order of names here sets the indices selectName returns, 0 to 2, which the when branches
     * in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage",
            "receivablesInfoList", "totalInfo")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "hasNextPage")

    private val receivablesInfoListAdapter: JsonAdapter<ReceivablesInfoList> =
            moshi.adapter(ReceivablesInfoList::class.java, emptySet(), "receivablesInfoList")

    private val totalInfoAdapter: JsonAdapter<ReportReceiptTotalInfo> =
            moshi.adapter(ReportReceiptTotalInfo::class.java, emptySet(), "totalInfo")

    /**
     * Volatile makes the cached constructor visible across threads; if two threads race, both look
     * up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ReportReceiptListData>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ReportReceiptListData").append(')')
    }

    override fun fromJson(reader: JsonReader): ReportReceiptListData {
        var hasNextPage: Boolean? = false
        var receivablesInfoList: ReceivablesInfoList? = null
        var totalInfo: ReportReceiptTotalInfo? = null
        // All bits start set and each key read clears its bit, so any bit still set marks a
        // property to default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The property is non-null, so a JSON null fails here with a JsonDataException
                    // naming the key.
                    hasNextPage = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // A JSON null is kept and still clears the bit, so an explicit null is passed
                    // instead of the default.
                    receivablesInfoList = receivablesInfoListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    totalInfo = totalInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // For example, with only hasNextPage and totalInfo present, mask0 is 0xfffffffa, so the
        // else branch runs and receivablesInfoList gets its default; a repeated key just
        // overwrites the earlier value.
        if (mask0 == 0xfffffff8.toInt()) {
            return ReportReceiptListData(
                    hasNextPage = hasNextPage!!,
                    receivablesInfoList = receivablesInfoList,
                    totalInfo = totalInfo
            )
        } else {
            val localConstructor: Constructor<ReportReceiptListData> = this.constructorRef ?:
                    ReportReceiptListData::class.java.getDeclaredConstructor(Boolean::class.java,
                            ReceivablesInfoList::class.java, ReportReceiptTotalInfo::class.java,
                            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // mask0 and the null marker fill the two trailing parameters of the default-argument
            // constructor.
            return localConstructor.newInstance(hasNextPage,
                    receivablesInfoList,
                    totalInfo,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReportReceiptListData?) {
        // Null values are refused here; a nullSafe() wrapper deals with null before this method is
        // reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("receivablesInfoList")
        receivablesInfoListAdapter.toJson(writer, value_.receivablesInfoList)
        writer.name("totalInfo")
        totalInfoAdapter.toJson(writer, value_.totalInfo)
        writer.endObject()
    }
}
