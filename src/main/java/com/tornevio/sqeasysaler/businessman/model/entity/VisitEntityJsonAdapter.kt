/*
 * Converts VisitEntity to and from JSON with Moshi without carrying any properties: reading
 * consumes one object and discards all of its members, and writing emits an empty object.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VisitEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VisitEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of()
    override fun toString(): String {
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("VisitEntity").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): VisitEntity {
        reader.beginObject()
        while (reader.hasNext()) {
            // The options list holds no names, so selectName returns -1 for every key, and each
            // name and its value, including nested objects, is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VisitEntity()
    }

    override fun toJson(writer: JsonWriter, value: VisitEntity?) {
        // Null is rejected here; callers that need to write a null must wrap this adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.endObject()
    }
}
