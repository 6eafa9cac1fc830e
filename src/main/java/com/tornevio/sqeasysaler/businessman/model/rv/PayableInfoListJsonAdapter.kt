/*
 * Converts PayableInfoList to and from a JSON object with the keys content, hasNextPage and
 * totalElements. Reading clears one mask bit for each key found. If all three keys were present,
 * the data class is built directly. Otherwise a default-argument constructor, looked up by
 * reflection and cached, receives the mask so missing keys take the class defaults. Writing emits
 * the three keys in the same order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PayableInfoListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PayableInfoList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content", "hasNextPage",
        "totalElements")

    /**
     * Built from a parameterized List type so Moshi resolves the element adapter for
     * ReportPaymentListContent; a JSON null for content yields null.
     */
    private val nullableListOfReportPaymentListContentAdapter:
            JsonAdapter<List<ReportPaymentListContent>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ReportPaymentListContent::class.java), emptySet(), "content")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasNextPage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "totalElements")

    @Volatile
    private var constructorRef: Constructor<PayableInfoList>? = null

    /**
     * 37 is the exact length of the result: 21 characters of prefix, 15 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PayableInfoList").append(')')
    }

    override fun fromJson(reader: JsonReader): PayableInfoList {
        var content: List<ReportPaymentListContent>? = null
        // false is only a placeholder. When hasNextPage is missing, its bit stays set and the
        // constructor substitutes the declared default true.
        var hasNextPage: Boolean? = false
        var totalElements: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    content = this.nullableListOfReportPaymentListContentAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    hasNextPage = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    totalElements = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("totalElements", "totalElements", reader)
                    mask0 = mask0 and (4.inv())
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, which means all three keys were read. Example:
        // JSON holding only content leaves mask0 at -2, so the reflective path runs and sets
        // hasNextPage to true and totalElements to 0.
        if (mask0 == -8) {
            return PayableInfoList(
                content = content,
                hasNextPage = hasNextPage!!,
                totalElements = totalElements!!
            )
        } else {
            // MutableList::class.java is java.util.List, the erased type of the content parameter.
            // The second Int type is the mask, followed by the marker type.
            val localConstructorRef = this.constructorRef ?:
                    PayableInfoList::class.java.getDeclaredConstructor(MutableList::class.java,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The mask tells the constructor which of the three values to replace with defaults;
            // null fills the marker slot.
            return localConstructorRef.newInstance(
                content,
                hasNextPage,
                totalElements,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is refused here; nullSafe() is needed to write a null PayableInfoList.
     */
    override fun toJson(writer: JsonWriter, value_: PayableInfoList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null content is written as JSON null, or left out when the writer does not serialize
        // nulls.
        writer.beginObject()
        writer.name("content")
        this.nullableListOfReportPaymentListContentAdapter.toJson(writer, value_.content)
        writer.name("hasNextPage")
        this.booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("totalElements")
        this.intAdapter.toJson(writer, value_.totalElements)
        writer.endObject()
    }
}
