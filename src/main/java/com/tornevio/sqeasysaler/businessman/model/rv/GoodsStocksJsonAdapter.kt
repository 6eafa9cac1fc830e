/*
 * Converts GoodsStocks to and from a JSON object with the keys "hasNextPage" and "content".
 * fromJson reads the object once, passes each known key to a child adapter, and keeps a bit mask
 * of which keys appeared. The mask then chooses between calling the constructor directly and a
 * reflective call that lets missing keys take their declared defaults. toJson always writes both
 * keys in the same order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodsStocksJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsStocks>() {
    /**
     * The index order here (0 for hasNextPage, 1 for content) must match the when branches in
     * fromJson and the mask bits they clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "content")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasNextPage")

    private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java),
            emptySet(), "content")

    /**
     * Holds the defaults-aware constructor once it has been looked up on first use; two threads
     * may both look it up, and whichever result is stored last is used.
     */
    @Volatile
    private var constructorRef: Constructor<GoodsStocks>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GoodsStocks)"

    override fun fromJson(reader: JsonReader): GoodsStocks {
        var hasNextPage0: Boolean? = false
        var content1: List<GoodsInfo>? = null
        // Starts with all bits set. Bit 0 stays set until hasNextPage is read and bit 1 until
        // content is read, and any bit still set later means "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for hasNextPage throws, while a null for content is
                    // accepted as is.
                    hasNextPage0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
                            "hasNextPage", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    content1 = nullableListOfGoodsInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing both keys clears bits 0 and 1 and leaves 0xfffffffc, so no default is needed. The
        // !! holds because this branch is reached only after hasNextPage was assigned a non-null
        // value.
        return if (mask0 == 0xfffffffc.toInt()) {
            GoodsStocks(
                hasNextPage = hasNextPage0!!,
                content = content1?.toMutableList()
            )
        } else {
            // Example: JSON with only "content" leaves the mask at 0xfffffffd. Bit 0 is still set,
            // so the constructor ignores the placeholder false and applies the default for
            // hasNextPage.
            val localConstructor: Constructor<GoodsStocks> = this.constructorRef ?:
                    GoodsStocks::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(hasNextPage0, content1, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GoodsStocks?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("content")
        nullableListOfGoodsInfoAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
