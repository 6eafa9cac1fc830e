/*
 * Reads and writes Verify, which has no properties, as a JSON object. fromJson consumes and
 * discards every key and returns a new Verify, and toJson writes an empty object.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Verify>() {
  /**
   * With no names listed, selectName returns -1 for every key, so only the skip branch ever runs.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Verify").append(')') }

  override fun fromJson(reader: JsonReader): Verify {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Verify()
  }

  override fun toJson(writer: JsonWriter, value_: Verify?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
