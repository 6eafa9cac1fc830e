/*
 * Reads and writes CommodityData as a JSON object with the keys "hasNextPage" and "content"
 * through Moshi. fromJson reads each known key through a delegate adapter and clears one mask bit
 * per key. With both keys present, it calls the constructor directly. Otherwise it calls the
 * cached Kotlin defaults constructor, so a missing key takes its default. toJson writes both keys
 * in that order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommodityDataJsonAdapter(moshi: Moshi) : JsonAdapter<CommodityData>() {
    /**
     * Index 0 is "hasNextPage" and index 1 is "content"; the when branches and mask bits below
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "content")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasNextPage")

    private val nullableMutableListOfCommodityAdapter: JsonAdapter<MutableList<Commodity>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Commodity::class.java),
                    emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<CommodityData>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CommodityData").append(')')
    }

    override fun fromJson(reader: JsonReader): CommodityData {
        var hasNextPage: Boolean? = false
        var content: MutableList<Commodity>? = null
        // The mask starts at -1 with all bits set; reading a key clears its bit, so a set bit
        // means the key was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws rather than leaving hasNextPage at its default.
                    hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
                            "hasNextPage", reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    content = nullableMutableListOfCommodityAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were seen. If only "content"
        // appears, the mask is -1 & ~0x02 = -3, so bit 0 stays set and the defaults constructor
        // gives hasNextPage its default of false.
        if (mask == -4) {
            return CommodityData(
                    hasNextPage!!,
                    content
            )
        } else {
            // The constructor is looked up once and kept in constructorRef. Its parameters are the
            // two properties, then the mask, then a marker that receives null.
            val localConstructor: Constructor<CommodityData> = this.constructorRef ?:
            CommodityData::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                    hasNextPage,
                    content,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CommodityData?) {
        // Null is refused; to write null, wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("content")
        nullableMutableListOfCommodityAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
