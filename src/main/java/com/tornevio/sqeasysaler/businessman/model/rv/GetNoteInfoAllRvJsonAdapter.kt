/*
 * Converts GetNoteInfoAllRv to and from a JSON object with the keys data, message and status,
 * using adapters taken from the supplied Moshi. Because data has no default value, fromJson always
 * calls the constructor directly, passing null when the key is missing. The inherited message and
 * status are assigned after construction, only when present in the JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetNoteInfoAllRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetNoteInfoAllRv>() {
  /**
   * selectName yields 0, 1 or 2 for these keys in order, and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableNoteInfoAllDataAdapter: JsonAdapter<NoteInfoAllData?> =
      moshi.adapter(NoteInfoAllData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  /**
   * 38 = 21 prefix characters + 16 class-name characters + 1 parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GetNoteInfoAllRv").append(')') }

  override fun fromJson(reader: JsonReader): GetNoteInfoAllRv {
    var data: NoteInfoAllData? = null
    var message: String? = null
    var message_set: Boolean = false
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and a JSON null both leave data as null.
        0 -> data = nullableNoteInfoAllDataAdapter.fromJson(reader)
        1 -> {
            message = nullableStringAdapter.fromJson(reader)
            // temporary variable used in order to keep field type String? (instead of String!)
            message_set = true
        }
        // A JSON null status throws, since the stored value must be a non-null Boolean.
        2 -> status = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No mask is needed: data has no default, so the constructor always receives the collected
    // value.
    val result: GetNoteInfoAllRv = GetNoteInfoAllRv(
      data = data
    )
    // An explicit null overwrites message; an absent key keeps the inherited value.
    if (message_set) {
      result.message = message
    }
    // A missing status keeps the value the new object already has.
    result.status = status ?: result.status
    return result
  }

  /**
   * Writes data, message and status in that order; how nulls are written is left to the writer.
   */
  override fun toJson(writer: JsonWriter, value_: GetNoteInfoAllRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableNoteInfoAllDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
