/*
 * Reads and writes FiledPhotoTypeRv as JSON with keys data, message and status. Only data is a
 * constructor parameter and tracked in the mask. message and status are properties set on the
 * object after it is built, in both the primary-constructor and default-filling paths. toJson
 * writes all three keys.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FiledPhotoTypeRvJsonAdapter(moshi: Moshi) :
    JsonAdapter<FiledPhotoTypeRv>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "message", "status")

    private val nullableFiledPhotoTypeGroupAdapter: JsonAdapter<FiledPhotoTypeGroup?> =
        moshi.adapter(FiledPhotoTypeGroup::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<FiledPhotoTypeRv>? = null

    override fun fromJson(reader: JsonReader): FiledPhotoTypeRv {
        var data: FiledPhotoTypeGroup? = null
        var message: String? = null
        // Held as nullable so that null means the key was absent, since an explicit JSON null for
        // status is rejected below.
        var status: Boolean? = null
        var mask: Int = -1
        // Separates an absent message, which leaves the object's value alone, from an explicit
        // JSON null, which overwrites it with null.
        var messageSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // data
                0 -> {
                    data = nullableFiledPhotoTypeGroupAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                // message
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                // status
                2 -> {
                    status = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Inherited properties are applied after construction; an absent status keeps its default.
        if (mask == -2) {
            // Reaching here means data was present, so the primary constructor takes it directly;
            // -2 has only bit 0 cleared.
            val rv = FiledPhotoTypeRv(data = data)
            if (messageSet) rv.message = message
            rv.status = status ?: rv.status
            return rv
        }

        // With data absent, mask stays -1 and the cached synthetic constructor fills data with its
        // default.
        val constructor = constructorRef ?: FiledPhotoTypeRv::class.java.getDeclaredConstructor(
            FiledPhotoTypeGroup::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        val rv = constructor.newInstance(
            data,
            mask,
            null,
        )
        // Same post-construction steps as the fast path, so both paths give identical message and
        // status results for the same input.
        if (messageSet) rv.message = message
        rv.status = status ?: rv.status
        return rv
    }

    override fun toJson(writer: JsonWriter, value_: FiledPhotoTypeRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableFiledPhotoTypeGroupAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(FiledPhotoTypeRv)"
}
