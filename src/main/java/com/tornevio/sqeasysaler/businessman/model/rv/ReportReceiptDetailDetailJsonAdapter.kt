/*
 * Reads and writes ReportReceiptDetailDetail as a JSON object with Moshi, using a Boolean adapter
 * for hasNextPage and a List adapter for content. fromJson records in a bit mask which of the two
 * names appeared. Unless both appeared, it builds the object through Kotlin's defaults
 * constructor, so each missing field gets the class default.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportReceiptDetailDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportReceiptDetailDetail>() {

    /**
     * Index 0 is hasNextPage and index 1 is content, matching the branches and mask bits in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "content")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "hasNextPage")

    private val nullableListOfReportReceiptDetailContentAdapter:
            JsonAdapter<List<ReportReceiptDetailContent>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, ReportReceiptDetailContent::class.java),
        emptySet(), "content")

    /**
     * This is cached after the first lookup and is needed only when a field is missing.
     */
    @Volatile
    private var constructorRef: Constructor<ReportReceiptDetailDetail>? = null

    override fun toString(): String = StringBuilder(47)
        .append("GeneratedJsonAdapter(").append("ReportReceiptDetailDetail").append(')')
        .toString()

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ReportReceiptDetailDetail {
        // This is only a placeholder. If hasNextPage is absent, its bit stays set and the
        // constructor uses the class default true, not this false.
        var hasNextPage: Boolean? = false
        var content: List<ReportReceiptDetailContent>? = null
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
                    hasNextPage = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // Null is accepted for content. A repeated key overwrites the earlier value.
                    content = nullableListOfReportReceiptDetailContentAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, which means both fields were present.
        if (mask0 == -4) {
            return ReportReceiptDetailDetail(
                hasNextPage = hasNextPage!!,
                content = content
            )
        }
        // The parameter list is Boolean, the List, the mask and the marker. For example,
        // {"content": []} leaves mask0 = -3 with bit 0 set, so the object gets hasNextPage = true
        // and the empty list.
        val localConstructor = this.constructorRef
            ?: ReportReceiptDetailDetail::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(
            hasNextPage,
            content,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReportReceiptDetailDetail?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always written. A null content is emitted only if the writer serializes
        // nulls.
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("content")
        nullableListOfReportReceiptDetailContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
