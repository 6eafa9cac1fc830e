/*
 * Converts ETypeSubmitBillData, a page of ETypeSubmitBillContent items, to and from a JSON object
 * with the keys content, hasNextPage and totalElements. The content list goes through a list
 * adapter that Moshi resolves for ETypeSubmitBillContent, so each element passes through that
 * type's own adapter. fromJson records in a bit mask which keys appeared. When any key is missing,
 * it falls back to the default-arguments constructor so the class defaults fill the gaps. toJson
 * writes the three keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ETypeSubmitBillDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ETypeSubmitBillData>() {
    /**
     * The index order here must match the when branches 0 to 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "hasNextPage",
        "totalElements")

    private val listOfETypeSubmitBillContentAdapter:
            JsonAdapter<List<ETypeSubmitBillContent>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ETypeSubmitBillContent::class.java), emptySet(), "content")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "hasNextPage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "totalElements")

    @Volatile
    private var constructorRef: Constructor<ETypeSubmitBillData>? = null

    /**
     * 41 is the exact result length: 21 characters of prefix, 19 of type name and 1 parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ETypeSubmitBillData").append(')')
        }

    override fun fromJson(reader: JsonReader): ETypeSubmitBillData {
                var content: List<ETypeSubmitBillContent>? = null
                // If hasNextPage is absent, its mask bit stays set, so the object gets the
                // declared default true rather than this false.
                var hasNextPage: Boolean? = false
                var totalElements: Int? = 0
                reader.beginObject()
        // Bits cleared per key: content 1, hasNextPage 2, totalElements 4.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // All three properties are non-nullable, so an explicit JSON null for any of
                    // them throws with the field name and reader path, while an absent key is
                    // tolerated.
                    content = listOfETypeSubmitBillContentAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("content", "content", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    hasNextPage = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    totalElements = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalElements", "totalElements", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // All three fields present: use the primary constructor directly.
        return if (mask0 == 0xfffffff8.toInt()) {
            ETypeSubmitBillData(content!!, hasNextPage!!, totalElements!!)
        } else {
            // The Boolean and both Int parameters use primitive types to match the class's
            // constructor; the second int is the mask.
            val localConstructor: Constructor<ETypeSubmitBillData> = this.constructorRef ?:
                ETypeSubmitBillData::class.java.getDeclaredConstructor(List::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: a page containing only content gives mask0 0xfffffffe, so bits 2 and 4 stay
            // set and the object gets hasNextPage true and totalElements 0 from the class
            // defaults; the final null fills the marker.
            localConstructor.newInstance(content, hasNextPage, totalElements, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ETypeSubmitBillData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, each through the adapter used to
        // read it.
        writer.beginObject()
        writer.name("content")
        listOfETypeSubmitBillContentAdapter.toJson(writer, value_.content)
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("totalElements")
        intAdapter.toJson(writer, value_.totalElements)
        writer.endObject()
    }
}
