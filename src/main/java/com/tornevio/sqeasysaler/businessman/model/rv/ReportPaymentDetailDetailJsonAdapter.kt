/*
 * Reads and writes ReportPaymentDetailDetail as a JSON object with hasNextPage and content, using
 * a Boolean adapter and a List adapter built for ReportPaymentDetailContent elements. fromJson
 * tracks which keys are present in a bit mask and calls the primary constructor only when both
 * were read. Otherwise it calls the reflective defaults constructor, cached in constructorRef, so
 * the missing property takes its declared default.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportPaymentDetailDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReportPaymentDetailDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "content")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "hasNextPage")

    /**
     * The parameterized type keeps the element type, so each list item is decoded by the adapter
     * Moshi supplies for ReportPaymentDetailContent.
     */
    private val nullableListOfReportPaymentDetailContentAdapter:
            JsonAdapter<List<ReportPaymentDetailContent>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                ReportPaymentDetailContent::class.java), emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<ReportPaymentDetailDetail>? = null

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ReportPaymentDetailDetail").append(')') }

    override fun fromJson(reader: JsonReader): ReportPaymentDetailDetail {
        reader.beginObject()
        // false is a placeholder: if hasNextPage is absent, bit 1 stays set and the declared
        // default true is applied instead.
        var hasNextPage: Boolean? = false
        var content: List<ReportPaymentDetailContent>? = null
        // Each property read clears its bit; bits still set mean "use the default value".
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for hasNextPage is rejected, since the property is non-null.
                    hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasNextPage", "hasNextPage", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    content = nullableListOfReportPaymentDetailContentAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means both low bits are cleared. JSON with only content leaves the mask at -1 and ~2
        // = -3, so the defaults path builds the object with hasNextPage = true.
        if (mask0 == -4) {
            return ReportPaymentDetailDetail(
                hasNextPage!!,
                content
            )
        } else {
            val localConstructorRef = constructorRef
            val constructor: Constructor<ReportPaymentDetailDetail> =
                localConstructorRef ?:
                        ReportPaymentDetailDetail::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Passes the mask so that set bits choose defaults, and null for the marker parameter.
            return constructor.newInstance(hasNextPage, content, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReportPaymentDetailDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("content")
        nullableListOfReportPaymentDetailContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
