/*
 * Moshi adapter that reads and writes ClassifyTierList as a JSON object with a single dataList
 * key, whose elements go through Moshi's List adapter for ClassifyTier. fromJson records in a
 * one-bit mask whether dataList appeared. When it did, the primary constructor is used; otherwise
 * a reflected defaults constructor, cached in constructorRef after the first lookup, fills in the
 * default.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [ClassifyTierList].
 */
class ClassifyTierListJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ClassifyTierList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dataList")

    private val nullableListOfClassifyTierAdapter: JsonAdapter<List<ClassifyTier>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ClassifyTier::class
                    .java), emptySet(), "dataList")

    @Volatile
    private var constructorRef: Constructor<ClassifyTierList>? = null

    /**
     * 38 is the exact length of GeneratedJsonAdapter(ClassifyTierList): 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ClassifyTierList").append(')') }

    override fun fromJson(reader: JsonReader): ClassifyTierList? {
        var dataList: List<ClassifyTier>? = null
        // Bit 0 stays set until dataList is read; the other 31 bits never change.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null also clears the bit, so {"dataList":null} and {} both end
                    // with null, but through different constructors.
                    dataList = this.nullableListOfClassifyTierAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, meaning dataList was present.
        if (mask0 == 0xfffffffe.toInt()) {
            return ClassifyTierList(dataList)
        } else {
            // The field was absent: the synthetic constructor applies its default.
            val localConstructor: Constructor<ClassifyTierList> = this.constructorRef ?:
                    ClassifyTierList::class.java.getDeclaredConstructor(MutableList::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // mask0 is still -1 here, which tells the constructor to use the default for dataList;
            // null fills the marker parameter.
            return localConstructor.newInstance(dataList, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClassifyTierList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataList")
        this.nullableListOfClassifyTierAdapter.toJson(writer, value_.dataList)
        writer.endObject()
    }
}
