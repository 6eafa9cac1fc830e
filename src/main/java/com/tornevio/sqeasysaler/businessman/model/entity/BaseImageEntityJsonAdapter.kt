/*
 * Converts BaseImageEntity to and from a JSON object with eight keys, reading each value through
 * one of three shared Moshi adapters chosen by the field's type. fromJson records which keys
 * appeared in a bitmask. It then calls the ordinary constructor when every key was seen, or a
 * reflective constructor that lets the missing ones fall back to their defaults. toJson writes all
 * eight keys in a fixed order, so the output never depends on which keys the input had.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class BaseImageEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BaseImageEntity>() {
    /**
     * Order matters: selectName returns a key's position in this list, and fromJson maps positions
     * 0 to 7 to the fields and to mask bits 1, 2, 4 and so on up to 128.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("outID",
            "type",
            "url",
            "thumbnailUrl",
            "size",
            "remark",
            "createDate",
            "sortID")

    /**
     * Shared by outID, type and sortID; likewise the String adapter below serves url,
     * thumbnailUrl, remark and createDate.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "outID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "url")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter<BigDecimal?>(BigDecimal::class.java,
            emptySet(), "size")

    /**
     * Cached after the first lookup of the defaults constructor; if threads race, each may look it
     * up and a later write just replaces an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BaseImageEntity>? = null

    /**
     * The capacity of 37 is exactly the length of the resulting text.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("BaseImageEntity").append(')')
            }

    override fun fromJson(reader: JsonReader): BaseImageEntity {
        var outID: Int? = null
        var type: Int? = null
        var url: String? = null
        var thumbnailUrl: String? = null
        var size: BigDecimal? = null
        var remark: String? = null
        var createDate: String? = null
        var sortID: Int? = null
        // All bits start set; each key read clears its bit, so a bit still set after the loop
        // means that key was absent and its default should be used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the field becomes null rather
                    // than taking its default.
                    outID = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    type = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    thumbnailUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    size = this.nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    remark = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    createDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    sortID = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffff00 has the low eight bits, one per field, all cleared, so every key was present.
        // Example: input with only outID and url leaves mask0 at 0xfffffffa and takes the
        // reflective path.
        return if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            BaseImageEntity(
                    outID = outID,
                    type = type,
                    url = url,
                    thumbnailUrl = thumbnailUrl,
                    size = size,
                    remark = remark,
                    createDate = createDate,
                    sortID = sortID
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BaseImageEntity> = this.constructorRef ?:
                    BaseImageEntity::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
                            java.lang.Integer::class.java, String::class.java, String::class.java,
                            BigDecimal::class.java, String::class.java, String::class.java,
                            java.lang.Integer::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // mask0 is passed with bits still set for the absent keys, telling the constructor
            // which arguments to replace with defaults; the trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                    outID,
                    type,
                    url,
                    thumbnailUrl,
                    size,
                    remark,
                    createDate,
                    sortID,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseImageEntity?) {
        // Rejects a null entity instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including those holding null; whether nulls reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("outID")
        this.nullableIntAdapter.toJson(writer, value_.outID)
        writer.name("type")
        this.nullableIntAdapter.toJson(writer, value_.type)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value_.url)
        writer.name("thumbnailUrl")
        this.nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("size")
        this.nullableBigDecimalAdapter.toJson(writer, value_.size)
        writer.name("remark")
        this.nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("createDate")
        this.nullableStringAdapter.toJson(writer, value_.createDate)
        writer.name("sortID")
        this.nullableIntAdapter.toJson(writer, value_.sortID)
        writer.endObject()
    }
}
