/*
 * Converts GetOcrResultData to and from JSON with Moshi. Each property goes through an adapter
 * taken from the Moshi instance when this adapter is built. fromJson matches names through the
 * options table, collects the values in locals and builds the object once the JSON object ends.
 * toJson writes all four names in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetOcrResultDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetOcrResultData>() {

  override fun toString(): String {
    // The capacity of 38 is exactly the length of the text built here: 20 + 1 + 16 + 1 characters.
    val sb = StringBuilder(38)
    sb.append("GeneratedJsonAdapter").append('(').append("GetOcrResultData")
        .append(')')
    return sb.toString()
  }

  /**
   * selectName returns indices 0 to 3 in this order, so reordering these names means renumbering
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tableHeadTail", "tableRes",
      "size", "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "tableHeadTail")

  private val nullableListOfMapOfStringStringAdapter:
      JsonAdapter<List<Map<String, String>>?> = moshi.adapter(Types.newParameterizedType(List::class.java,

      Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)),
      emptySet(), "tableRes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "size")

  override fun fromJson(reader: JsonReader): GetOcrResultData {
    reader.beginObject()
    var tableHeadTail: String? = null
    var tableRes: List<Map<String, String>>? = null
    // Starting at 0 means a missing size key gives the same value as the class default, and
    // missing nullable keys stay null.
    var size: Int = 0
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tableHeadTail = nullableStringAdapter.fromJson(reader)
        1 -> tableRes = nullableListOfMapOfStringStringAdapter.fromJson(reader)
        // A JSON null for size raises an error instead of being stored, because the property is a
        // non-null Int.
        2 -> size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        else -> {
          // Unknown names are skipped together with their whole value, so extra keys in the input
          // do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetOcrResultData(
        tableHeadTail = tableHeadTail,
        tableRes = tableRes,
        size = size,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetOcrResultData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tableHeadTail")
    nullableStringAdapter.toJson(writer, value_.tableHeadTail)
    writer.name("tableRes")
    nullableListOfMapOfStringStringAdapter.toJson(writer, value_.tableRes)
    writer.name("size")
    intAdapter.toJson(writer, value_.size)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
