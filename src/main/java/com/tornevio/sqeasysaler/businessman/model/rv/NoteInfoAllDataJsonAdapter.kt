/*
 * Converts NoteInfoAllData to and from JSON with the keys content, hasNextPage and totalElements.
 * The class declares no defaults, so fromJson needs no mask or reflection: it collects values into
 * nullable locals, then calls the constructor and enforces the two non-null properties there.
 * toJson writes the three keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NoteInfoAllDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NoteInfoAllData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "hasNextPage",
      "totalElements")

  private val nullableListOfNoteInfoContentAdapter: JsonAdapter<List<NoteInfoContent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NoteInfoContent::class.java),
      emptySet(), "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasNextPage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalElements")

  override fun toString(): String = "GeneratedJsonAdapter(NoteInfoAllData)"

  override fun fromJson(reader: JsonReader): NoteInfoAllData {
    var content: List<NoteInfoContent>? = null
    // Null here means the key has not been seen yet; a JSON null is rejected on read instead, so
    // the two failures stay distinct.
    var hasNextPage: Boolean? = null
    var totalElements: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> content = nullableListOfNoteInfoContentAdapter.fromJson(reader)
        1 -> hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
            "hasNextPage", reader)
        2 -> totalElements = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalElements",
            "totalElements", reader)
      }
    }
    reader.endObject()
    // A missing hasNextPage or totalElements throws missingProperty, while a missing content stays
    // null. Example: {"content":[],"hasNextPage":true} fails on totalElements; adding
    // "totalElements":0 succeeds.
    return NoteInfoAllData(
        content = content,
        hasNextPage = hasNextPage ?: throw Util.missingProperty("hasNextPage", "hasNextPage",
            reader),
        totalElements = totalElements ?: throw Util.missingProperty("totalElements", "totalElements",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NoteInfoAllData?) {
    // This adapter rejects null; callers must wrap it with nullSafe() to write a null value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableListOfNoteInfoContentAdapter.toJson(writer, value_.content)
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("totalElements")
    intAdapter.toJson(writer, value_.totalElements)
    writer.endObject()
  }
}
