/*
 * Converts NoteInfoEtype, an id with an optional name and url, to and from JSON. Only etypeID is
 * required; a null or absent name or url stays null. Both strings share one nullable string
 * adapter in each direction.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NoteInfoEtypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NoteInfoEtype>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "etypeID", "name", "url")

  /**
   * This adapter is looked up with the boxed Integer class, yet the value is still required: a
   * JSON null for etypeID throws unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "etypeID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Capacity 35 is the exact length of the text built: 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NoteInfoEtype").append(')')
  }

  override fun fromJson(reader: JsonReader): NoteInfoEtype {
    var etypeID: Int? = null
    var name: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is etypeID, 1 is name and 2 is url, following the options list. Unknown keys are
      // skipped together with their values.
      when (reader.selectName(options)) {
        0 -> etypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("etypeID", "etypeID", reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent etypeID throws missingProperty here, after the whole object has been consumed.
    val result = NoteInfoEtype(
        etypeID = etypeID ?: throw Util.missingProperty("etypeID", "etypeID", reader),
        name = name,
        url = url
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: NoteInfoEtype?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("etypeID")
    intAdapter.toJson(writer, value_.etypeID)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
