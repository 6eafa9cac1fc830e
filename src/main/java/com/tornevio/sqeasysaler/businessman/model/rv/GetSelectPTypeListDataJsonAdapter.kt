/*
 * Converts GetSelectPTypeListData to and from JSON, one key per field, passing each value to a
 * Moshi adapter obtained once in the constructor. fromJson walks the object and records in a bit
 * mask which of the four keys appeared. It then uses the plain constructor, or a reflective one
 * that fills absent fields with the class defaults. That reflective constructor is looked up
 * lazily and cached in constructorRef. toJson writes every key in a fixed order and rejects a null
 * root value.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.BarcodeMappingPTypeId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetSelectPTypeListDataJsonAdapter(moshi: Moshi) : JsonAdapter<GetSelectPTypeListData>() {

    /**
     * Key order here fixes the indexes selectName returns: 0 barcodeClassifyList, 1 hasNextPage, 2
     * costViewAuth, 3 content, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("barcodeClassifyList",
            "hasNextPage",
            "costViewAuth",
            "content")

    private val nullableListOfBarcodeMappingPTypeIdAdapter:
           JsonAdapter<List<BarcodeMappingPTypeId>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    BarcodeMappingPTypeId::class.java), emptySet(), "barcodeClassifyList")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasNextPage")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "costViewAuth")

    private val nullableListOfPTypeAdapter: JsonAdapter<List<PType>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PType::class.java),
                    emptySet(), "content")

    /**
     * Volatile so a constructor cached by one thread is visible to others; two threads racing on
     * the first lookup just fetch the same constructor twice.
     */
    @Volatile
    private var constructorRef: Constructor<GetSelectPTypeListData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetSelectPTypeListData)"

    override fun fromJson(reader: JsonReader): GetSelectPTypeListData {
        var barcodeClassifyList: List<BarcodeMappingPTypeId>? = null
        var hasNextPage: Boolean? = false
        var costViewAuth: Int? = 0
        var content: List<PType>? = null
        // Every bit starts set, meaning "use the default"; reading a key clears its bit (values 1,
        // 2, 4, 8 for the four fields in order).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    barcodeClassifyList = nullableListOfBarcodeMappingPTypeIdAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    hasNextPage = booleanAdapter.fromJson(reader)
                    // An explicit JSON null is rejected for the non-null Boolean, while a missing
                    // key only leaves its bit set so the default false applies.
                    if (hasNextPage == null) {
                        throw Util.unexpectedNull(
                                "hasNextPage", "hasNextPage", reader)
                    }
                    mask0 = (mask0 and 2.inv())
                }
                2 -> {
                    costViewAuth = intAdapter.fromJson(reader)
                    if (costViewAuth == null) {
                        throw Util.unexpectedNull(
                                "costViewAuth", "costViewAuth", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    content = nullableListOfPTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four keys present clears the low four bits, giving 0xfffffff0, so the plain
        // constructor receives every parsed value directly.
        return if (mask0 == 0xfffffff0.toInt()) {

            GetSelectPTypeListData(
                barcodeClassifyList,
                hasNextPage!!,
                costViewAuth!!,
                content
            )
        } else {
            // Example: JSON with only content leaves mask0 as 0xfffffff7; the bits for 1, 2 and 4
            // stay set, so the defaults constructor ignores the placeholder values passed for
            // those three fields and uses null, false and DISABLE_AUTH instead.
            val localConstructor: Constructor<GetSelectPTypeListData> =
                this.constructorRef ?:
                        GetSelectPTypeListData::class.java.getDeclaredConstructor(
                                List::class.java,
                                Boolean::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                List::class.java,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
                        }
            // The mask fills the Int slot after the four fields, and null fills the
            // DEFAULT_CONSTRUCTOR_MARKER parameter.
            localConstructor.newInstance(
                barcodeClassifyList,
                hasNextPage,
                costViewAuth,
                content,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetSelectPTypeListData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null lists go through the nullable adapters, so whether their names appear depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("barcodeClassifyList")
        nullableListOfBarcodeMappingPTypeIdAdapter.toJson(writer, value.barcodeClassifyList)
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value.hasNextPage)
        writer.name("costViewAuth")
        intAdapter.toJson(writer, value.costViewAuth)
        writer.name("content")
        nullableListOfPTypeAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
