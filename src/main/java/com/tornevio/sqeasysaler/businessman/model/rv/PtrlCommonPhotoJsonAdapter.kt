/*
 * Converts PtrlCommonPhoto to and from JSON through Moshi, with one delegate adapter per property
 * type. fromJson accepts keys in any order and records in a bit mask which of the seven properties
 * appeared. It then calls either the primary constructor or a cached synthetic constructor, so
 * absent properties take the class's own defaults. toJson writes all seven keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

@Suppress("unused")
class PtrlCommonPhotoJsonAdapter(moshi: Moshi) : JsonAdapter<PtrlCommonPhoto>() {
    /**
     * selectName returns a key's index in this list, which is also the mask bit that key clears,
     * or -1 for a key not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "businessID", "commonPhotoType", "url", "thumbnailUrl", "sortID", "size")

    /**
     * One primitive Int adapter serves id, businessID and commonPhotoType, and all three reject a
     * JSON null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            setOf(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "url")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            setOf(), "sortID")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            setOf(), "size")

    override fun toString(): String = "GeneratedJsonAdapter(${"PtrlCommonPhoto"})"

    override fun fromJson(reader: JsonReader): PtrlCommonPhoto {
        // The three Int locals start at 0 rather than null because the reflective call below
        // cannot pass null into a primitive int parameter; an absent key leaves its mask bit set,
        // so the default replaces this value.
        var id: Int? = 0
        var businessID: Int? = 0
        var commonPhotoType: Int? = 0
        var url: String? = null
        var thumbnailUrl: String? = null
        var sortID: Int? = null
        var size: BigDecimal? = null

        reader.beginObject()
        // Starts with every bit set; reading a property clears its bit, and any bit still set
        // marks a property to fill from its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null property raises an error naming that property
                    // instead of storing a value.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)

                    mask = mask and (1 shl 0).inv().toInt()
                }
                1 -> {
                    businessID = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("businessID", "businessID", reader)

                    mask = mask and (1 shl 1).inv().toInt()
                }
                2 -> {
                    commonPhotoType = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("commonPhotoType", "commonPhotoType", reader)

                    mask = mask and (1 shl 2).inv().toInt()
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)

                    mask = mask and (1 shl 3).inv().toInt()
                }
                4 -> {
                    thumbnailUrl = nullableStringAdapter.fromJson(reader)

                    mask = mask and (1 shl 4).inv().toInt()
                }
                5 -> {
                    // If sortID is absent the class default 0 is used, but an explicit JSON null
                    // stays null.
                    sortID = nullableIntAdapter.fromJson(reader)

                    mask = mask and (1 shl 5).inv().toInt()
                }
                6 -> {
                    size = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("size", "size",
                        reader)

                    mask = mask and (1 shl 6).inv().toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All seven properties were present: call the primary constructor directly
        if (mask == 0xffffff80.toInt()) {
            return PtrlCommonPhoto(
                id = id as Int,
                businessID = businessID as Int,
                commonPhotoType = commonPhotoType as Int,
                url = url,
                thumbnailUrl = thumbnailUrl,
                sortID = sortID,
                size = size as BigDecimal
            )
        } else {
            // Example: if only id and url are present, bits 0 and 3 are cleared, giving mask
            // 0xfffffff6, so the synthetic constructor uses defaults for businessID,
            // commonPhotoType, thumbnailUrl, sortID and size.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?: PtrlCommonPhoto::class.java.getDeclaredConstructor(
                Int::class.java, Int::class.java, Int::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, BigDecimal::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)

            // The constructor is cached so later calls skip the reflective lookup, and the field
            // is volatile so other threads see the stored reference.
            this.constructorRef = constructorRef
            // The last two arguments are the mask and the null marker that the synthetic
            // constructor's signature requires.
            return constructorRef.newInstance(id, businessID, commonPhotoType, url, thumbnailUrl,
                    sortID, size, mask, null)
        }

    }


    override fun toJson(writer: JsonWriter, value_: PtrlCommonPhoto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options list; whether a null url, thumbnailUrl
        // or sortID appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("businessID")
        intAdapter.toJson(writer, value_.businessID)
        writer.name("commonPhotoType")
        intAdapter.toJson(writer, value_.commonPhotoType)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("thumbnailUrl")
        nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("sortID")
        nullableIntAdapter.toJson(writer, value_.sortID)
        writer.name("size")
        bigDecimalAdapter.toJson(writer, value_.size)
        writer.endObject()
    }

    @Volatile
    private var constructorRef : Constructor<PtrlCommonPhoto>? = null
}
