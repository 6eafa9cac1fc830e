/*
 * Converts GetGoodsClassifyList to and from a JSON object with a single "dataList" key, using a
 * list adapter whose elements are handled by the GetGoodsClassify adapter. fromJson uses a one-bit
 * mask to choose between the plain constructor and a defaults constructor. toJson always writes
 * the "dataList" key.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetGoodsClassifyListJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetGoodsClassifyList>() {
    /**
     * Index 0 of this list is the branch that reads dataList in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dataList")

    private val nullableListOfGetGoodsClassifyAdapter: JsonAdapter<List<GetGoodsClassify>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GetGoodsClassify::class.java
            ),
            emptySet(), "dataList"
        )

    @Volatile
    private var constructorRef:
            Constructor<GetGoodsClassifyList>? =
        null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GetGoodsClassifyList").append(')')
    }

    override fun fromJson(reader: JsonReader): GetGoodsClassifyList {
        // Bit 0 stays set only if "dataList" never appears.
        var mask0 = -1
        var dataList: List<GetGoodsClassify>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dataList = this.nullableListOfGetGoodsClassifyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }

        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, meaning the key was read, even if its value was
        // null.
        if (mask0 == 0xfffffffe.toInt()) {
            return GetGoodsClassifyList(dataList)
        }
        // This runs only when "dataList" is absent, and it looks up the constructor that takes the
        // list, an Int mask and the marker, then caches it for later calls.
        val localConstructor: Constructor<GetGoodsClassifyList> = this.constructorRef
            ?: GetGoodsClassifyList::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // mask0 is still -1 here, so dataList falls back to its declared default.
        return localConstructor.newInstance(
            dataList,
            mask0,
            null
        )
    }

    /**
     * Throws on a null object; the list inside may be null and is passed to the nullable list
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: GetGoodsClassifyList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("dataList")
            this.nullableListOfGetGoodsClassifyAdapter.toJson(writer, value_.dataList)
            writer.endObject()
        }
    }
}
