/*
 * Reads and writes FiledPhotoType as a JSON object with keys id, name and selected, each routed
 * through a Moshi adapter for its Kotlin type. fromJson fills locals and clears one mask bit per
 * key seen. When every key is seen it calls the primary constructor; otherwise it uses a
 * reflectively found, cached constructor that takes the mask and substitutes defaults for absent
 * keys. toJson writes all three keys in that fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FiledPhotoTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<FiledPhotoType>() {

    /**
     * The index of each name here is the case number selectName returns in fromJson, so this order
     * must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "selected")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "selected")

    @Volatile
    private var constructorRef: Constructor<FiledPhotoType>? = null

    override fun fromJson(reader: JsonReader): FiledPhotoType {
        var id: Int = 0
        var name: String? = null
        var selected: Boolean = false
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id
                0 -> {
                    // id and selected are non-null primitives, so a JSON null for either throws
                    // instead of being stored, while name accepts null.
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                // name
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                // selected
                2 -> {
                    selected = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("selected", "selected", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 is -1 with bits 0, 1 and 2 cleared; if only id and selected arrive, mask is -1 & ~1 &
        // ~4 = -6, bit 1 stays set and name falls back to its default.
        if (mask == -8) {
            return FiledPhotoType(
                id = id,
                name = name,
                selected = selected,
            )
        }

        // Missing properties fall back to their defaults through the synthetic constructor.
        val constructor = constructorRef ?: FiledPhotoType::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot of the synthetic constructor.
        return constructor.newInstance(
            id,
            name,
            selected,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FiledPhotoType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(FiledPhotoType)"
}
