/*
 * Converts ReceivablesInfoList to and from a JSON object with Moshi. Delegate adapters for the
 * list, Boolean and Int properties are resolved once per instance. fromJson records the keys it
 * finds in a bit mask and uses the primary constructor when all three arrive. Otherwise it uses
 * the reflective defaults constructor cached in constructorRef. toJson writes all three keys in
 * options order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReceivablesInfoListJsonAdapter(moshi: Moshi) : JsonAdapter<ReceivablesInfoList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content", "hasNextPage",
            "totalElements")

    private val nullableListOfReportReceiptListContentAdapter:
            JsonAdapter<List<ReportReceiptListContent>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, ReportReceiptListContent::class.java), emptySet(), "content")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "hasNextPage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "totalElements")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ReceivablesInfoList").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<ReceivablesInfoList>? = null

    override fun fromJson(reader: JsonReader): ReceivablesInfoList {
        var content: List<ReportReceiptListContent>? = null
        // These values are used only when the matching mask bit is still set, in which case the
        // constructor substitutes the class defaults of hasNextPage = true and totalElements = 0.
        var hasNextPage: Boolean? = false
        var totalElements: Int? = 0
        // Bit 0 tracks content, bit 1 tracks hasNextPage and bit 2 tracks totalElements, and each
        // bit is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = nullableListOfReportReceiptListContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null for hasNextPage or totalElements raises an error rather than
                    // falling back to the default; only an absent key gets the default.
                    hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hasNextPage", "hasNextPage", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    totalElements = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "totalElements", "totalElements", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a response with content and totalElements but no hasNextPage clears bits 0 and
        // 2, giving 0xfffffffa. The else branch then builds the object, and hasNextPage becomes
        // true.
        return if (mask0 == 0xfffffff8.toInt()) {
            ReceivablesInfoList(
                    content,
                    hasNextPage!!,
                    totalElements!!)
        } else {
            // The signature lists the three properties followed by the Kotlin defaults mask int
            // and the marker. It is resolved once and reused by later calls.
            val localConstructor: Constructor<ReceivablesInfoList> =
                    this.constructorRef ?: ReceivablesInfoList::class.java.getDeclaredConstructor(
                            List::class.java,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    content,
                    hasNextPage,
                    totalElements,
                    mask0,
                    null)
        }
    }

    /**
     * A null value is rejected here; callers that need null output must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ReceivablesInfoList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableListOfReportReceiptListContentAdapter.toJson(writer, value_.content)

        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value_.hasNextPage)

        writer.name("totalElements")
        intAdapter.toJson(writer, value_.totalElements)

        writer.endObject()
    }
}
