/*
 * Converts Annex objects to and from JSON objects with the keys id, url, size and sortID, handing
 * each value to a Moshi adapter fetched once in the constructor. fromJson accepts keys in any
 * order, skips unknown ones, and records in presentMask whether sortID appeared. id, url and size
 * must be present and non-null. Without sortID it builds Annex through a reflected constructor
 * that takes the mask, so Annex supplies its own sortID default.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Moshi adapter for [Annex].
 */
class AnnexJsonAdapter(moshi: Moshi) : JsonAdapter<Annex>() {
    /**
     * Each name's position is the index selectName returns below, so reordering this list changes
     * which branch handles which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "size", "sortID")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "size")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "sortID")

    @Volatile
    private var constructorRef: Constructor<Annex>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Annex)"

    override fun fromJson(reader: JsonReader): Annex {
        var id: Int? = null
        var url: String? = null
        var size: BigDecimal? = null
        var sortID: Int? = null
        // All bits start set, meaning every parameter counts as absent; only bit 3 (value 8, the
        // fourth parameter sortID) is ever cleared.
        var presentMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required key throws here; a key that never appears
                // throws later through missingProperty.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> size = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                3 -> {
                    sortID = nullableIntAdapter.fromJson(reader)
                    presentMask = presentMask and 0xFFFFFFF7.toInt() // sortID is present: clear its defaulted bit.
                }
            }
        }
        reader.endObject()
        // After sortID is read the mask is -1 with bit 3 cleared, i.e. -9, so no default is
        // needed; a payload lacking sortID keeps -1 and falls through.
        if (presentMask == 0xFFFFFFF7.toInt()) {
            return Annex(
                id ?: throw Util.missingProperty("id", "id", reader),
                url ?: throw Util.missingProperty("url", "url", reader),
                size ?: throw Util.missingProperty("size", "size", reader),
                sortID,
            )
        }
        // The constructor is looked up on first use and then reused; the volatile field makes the
        // stored reference visible to other threads.
        val cached = constructorRef
        val ctor = if (cached == null) {
            Annex::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                BigDecimal::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        } else {
            cached
        }
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            url ?: throw Util.missingProperty("url", "url", reader),
            size ?: throw Util.missingProperty("size", "size", reader),
            sortID,
            presentMask, // bit set = property absent in the payload, so the constructor default is used
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Annex?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("size")
        bigDecimalAdapter.toJson(writer, value_.size)
        writer.name("sortID")
        nullableIntAdapter.toJson(writer, value_.sortID)
        writer.endObject()
    }
}
