/*
 * Converts OASelectNativeItem to and from a JSON object holding one integer "id", using the
 * integer adapter supplied by Moshi. Reading and writing are independent and share only the
 * options table and that adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.flutter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OASelectNativeItemJsonAdapter(moshi: Moshi) : JsonAdapter<OASelectNativeItem>() {

    /**
     * selectName returns index 0 for "id" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): OASelectNativeItem {
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "id" fails here rather than when the item is built.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":5,"x":true} gives id 5 with "x" skipped, while {} throws a
        // missing-property error.
        return OASelectNativeItem(id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: OASelectNativeItem?) {
        if (value_ == null) {
            // A null item is rejected, so nullable callers need the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OASelectNativeItem)"
    }
}
