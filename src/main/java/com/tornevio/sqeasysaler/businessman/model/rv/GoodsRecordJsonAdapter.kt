/*
 * Converts between GoodsRecord and JSON objects with a single content key, reading and writing the
 * list of GoodsRecordContent through a list adapter obtained from the supplied Moshi instance. It
 * follows the same mask scheme as the element adapter: a present key leads to the primary
 * constructor, and an absent one to a cached defaults constructor.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodsRecordJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GoodsRecord>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    /**
     * Declared nullable, so a JSON null for content is kept as a null list rather than rejected.
     */
    private val nullableListOfGoodsRecordContentAdapter:
            JsonAdapter<List<GoodsRecordContent>?> =
                moshi.adapter(Types.newParameterizedType(List::class.java, GoodsRecordContent::class.java),
            emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<GoodsRecord>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("GoodsRecord").append(')')
    }

    override fun fromJson(reader: JsonReader): GoodsRecord {
        var content: List<GoodsRecordContent>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = nullableListOfGoodsRecordContentAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is every bit set except bit 0, meaning content was read; without the key the mask
        // stays -1 and the constructor's default for content applies.
        return if (mask0 == -2) {
            GoodsRecord(
                content = content
            )
        } else {
            // The lookup takes the list, the int mask and the marker type, and is cached in
            // constructorRef so that it normally runs once per adapter.
            val localConstructor: Constructor<GoodsRecord> = this.constructorRef ?: 
                GoodsRecord::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                    it
                }
            localConstructor.newInstance(
                content,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GoodsRecord?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // content is always written, even when null, subject to the writer's null handling.
        writer.beginObject()
        writer.name("content")
        nullableListOfGoodsRecordContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
