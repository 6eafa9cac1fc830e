/*
 * Converts BaseLabelEntity to and from a five-key JSON object, using one shared Moshi adapter for
 * the three Int? fields and one for the two String? fields. fromJson clears a bit in mask0 for
 * each key it meets and calls the plain constructor when all five appeared. Otherwise it uses a
 * cached reflective constructor so that absent keys get the class defaults. toJson always writes
 * all five keys in declaration order.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BaseLabelEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BaseLabelEntity>() {
    /**
     * selectName returns the index here: id 0, name 1, userCode 2, groupID 3, type 4, matching
     * mask bits 1, 2, 4, 8 and 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "userCode", "groupID",
            "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "name")

    /**
     * Looked up once and reused; a race between threads only causes a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BaseLabelEntity>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("BaseLabelEntity").append(')')
            }

    override fun fromJson(reader: JsonReader): BaseLabelEntity {
        var id: Int? = null
        var name: String? = null
        var userCode: String? = null
        var groupID: Int? = null
        var type: Int? = null
        // Starts as all ones; a bit still set after the loop marks an absent key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null clears the bit too, so "id": null yields null, not the default
                    // 0.
                    id = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    userCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    groupID = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    type = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has the low five bits cleared. Example: {"name":"a"} leaves mask0 at
        // 0xfffffffd, so id, userCode, groupID and type come out as their defaults 0, null, 0, 0.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            BaseLabelEntity(
                    id = id,
                    name = name,
                    userCode = userCode,
                    groupID = groupID,
                    type = type
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BaseLabelEntity> = this.constructorRef ?:
                    BaseLabelEntity::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
                            String::class.java, String::class.java, java.lang.Integer::class.java,
                            java.lang.Integer::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // mask0 goes in with set bits for every absent key; the final null fills the marker
            // slot.
            localConstructor.newInstance(
                    id,
                    name,
                    userCode,
                    groupID,
                    type,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseLabelEntity?) {
        // A null entity is refused instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null field values are handed to the writer, which decides by its serializeNulls setting
        // whether they appear.
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("userCode")
        this.nullableStringAdapter.toJson(writer, value_.userCode)
        writer.name("groupID")
        this.nullableIntAdapter.toJson(writer, value_.groupID)
        writer.name("type")
        this.nullableIntAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
