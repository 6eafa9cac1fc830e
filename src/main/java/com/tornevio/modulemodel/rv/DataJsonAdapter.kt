/*
 * Converts Data to and from a JSON object with one required string key t. fromJson skips any other
 * key and fails at once on an explicit null for t. After the object ends, it fails if t never
 * appeared. toJson writes only t and throws on a null Data.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("t")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "t")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }

    override fun fromJson(reader: JsonReader): Data {
        // Null here means t has not been seen yet, which becomes a missingProperty error after
        // endObject.
        var t: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If t appears twice, the later value wins.
                    t = stringAdapter.fromJson(reader) ?: throw unexpectedNull("t", "t", reader)
                }
            }
        }
        reader.endObject()
        return Data(
            t = t ?: throw missingProperty("t", "t", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        stringAdapter.toJson(writer, value_.t)
        writer.endObject()
    }
}
