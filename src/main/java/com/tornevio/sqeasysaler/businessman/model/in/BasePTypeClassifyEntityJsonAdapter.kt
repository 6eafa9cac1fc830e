/*
 * Converts BasePTypeClassifyEntity to and from JSON objects with Moshi. fromJson reads the keys in
 * any order into nullable locals, skipping unknown keys, and then passes them to the constructor.
 * Since the class has no defaults, a key missing from the JSON raises Moshi's missing-property
 * error. toJson writes all six properties in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BasePTypeClassifyEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BasePTypeClassifyEntity>() {
    /**
     * Index order here must match branches 0 to 5 of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "parID",
        "level",
        "userCode", "parCode"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "id"
    )
    /**
     * Serves name, userCode and parCode, as intAdapter serves id, parID and level.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    override fun fromJson(reader: JsonReader): BasePTypeClassifyEntity? {
        // Null marks a key not yet seen; any local still null after the loop makes construction
        // fail.
        var name: String? = null
        var level: Int? = null
        var id: Int? = null
        var parID: Int? = null
        var userCode: String? = null
        var parCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped together with its value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                2 -> parID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parID", "parID",
                    reader)
                3 -> level = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("level", "level",
                    reader)

                4 -> userCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCode", "userCode",
                    reader)

                5 -> parCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parCode", "parCode",
                    reader)
            }
        }
        reader.endObject()
        // Each elvis throws for the first absent property in parameter order, so JSON lacking both
        // parID and level reports parID.
        return BasePTypeClassifyEntity(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            parID ?: throw Util.missingProperty("parID", "parID", reader),
            level ?: throw Util.missingProperty("level", "level", reader),
            userCode ?: throw Util.missingProperty("userCode", "userCode", reader),
            parCode ?: throw Util.missingProperty("parCode", "parCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BasePTypeClassifyEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all six keys, matching the ones fromJson requires, so its output decodes back.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id?.toInt())
        writer.name("name")
        this.stringAdapter.toJson(
            writer, value_.name)
        writer.name("parID")
        this.intAdapter.toJson(
            writer, value_.parID)
        writer.name("level")
        this.intAdapter.toJson(
            writer, value_.level)
        writer.name("userCode")
        this.stringAdapter.toJson(
            writer, value_.userCode
        )
        writer.name("parCode")
        this.stringAdapter.toJson(writer, value_.parCode)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 45 equals the length of GeneratedJsonAdapter(BasePTypeClassifyEntity): 21 plus
        // 23 plus 1.
        return StringBuilder(45).apply {
            append("GeneratedJsonAdapter(").apply {
                append("BasePTypeClassifyEntity")
            }
        }.append(')').toString()
    }
}
