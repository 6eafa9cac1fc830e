/*
 * Converts FiledPhotoTypeGroup to and from a JSON object with the single key dataList, handing the
 * list to a Moshi adapter for MutableList<FiledPhotoType>. fromJson reads the key into a local and
 * records its presence in a bit mask. It then calls either the primary constructor or a cached
 * constructor that fills in defaults. toJson always writes the key.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FiledPhotoTypeGroupJsonAdapter(moshi: Moshi) :
    JsonAdapter<FiledPhotoTypeGroup>() {

    private val options: JsonReader.Options = JsonReader.Options.of("dataList")

    private val nullableListOfFiledPhotoTypeAdapter: JsonAdapter<MutableList<FiledPhotoType>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, FiledPhotoType::class.java),
            emptySet(),
            "dataList"
        )

    /**
     * Caches the reflective constructor after the first lookup; concurrent first calls may each
     * look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<FiledPhotoTypeGroup>? = null

    override fun fromJson(reader: JsonReader): FiledPhotoTypeGroup {
        var dataList: MutableList<FiledPhotoType>? = null
        // Starts with every bit set; a set bit tells the synthetic constructor to use that
        // parameter's default, so reading dataList clears bit 0.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dataList = nullableListOfFiledPhotoTypeAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Keys other than dataList are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 is -1 with only bit 0 cleared, meaning dataList was present (even as JSON null), so
        // no default is needed.
        if (mask == -2) {
            return FiledPhotoTypeGroup(
                dataList = dataList,
            )
        }

        // Missing properties fall back to their defaults through the synthetic constructor.
        val constructor = constructorRef ?: FiledPhotoTypeGroup::class.java.getDeclaredConstructor(
            MutableList::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return constructor.newInstance(
            dataList,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FiledPhotoTypeGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataList")
        nullableListOfFiledPhotoTypeAdapter.toJson(writer, value_.dataList)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(FiledPhotoTypeGroup)"
}
