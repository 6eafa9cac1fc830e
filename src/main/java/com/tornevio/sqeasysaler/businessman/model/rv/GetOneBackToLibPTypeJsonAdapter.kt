/*
 * Converts GetOneBackToLibPType to and from JSON with Moshi. The list goes through a
 * List<OneBackToLibPType> adapter requested from Moshi, and that adapter resolves the element
 * adapter. fromJson gathers both values before building the object, and toJson writes them in the
 * same two-name order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetOneBackToLibPTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetOneBackToLibPType>() {

  override fun toString(): String {
    // The capacity of 42 is exactly the length of the text built: 20 + 1 + 20 + 1 characters.
    val sb = StringBuilder(42)
    sb.append("GeneratedJsonAdapter").append('(').append("GetOneBackToLibPType")
        .append(')')
    return sb.toString()
  }

  /**
   * Index 0 is dataList and index 1 is isUnDelivery, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dataList", "isUnDelivery")

  private val nullableListOfOneBackToLibPTypeAdapter: JsonAdapter<List<OneBackToLibPType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OneBackToLibPType::class.java),
      emptySet(), "dataList")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "isUnDelivery")

  override fun fromJson(reader: JsonReader): GetOneBackToLibPType {
    reader.beginObject()
    var dataList: List<OneBackToLibPType>? = null
    // A missing isUnDelivery stays 0, which matches the class default. A JSON null for it throws
    // in the branch below.
    var isUnDelivery: Int = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dataList = nullableListOfOneBackToLibPTypeAdapter.fromJson(reader)
        1 -> isUnDelivery = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUnDelivery",
            "isUnDelivery", reader)
        else -> {
          // Unrecognised keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetOneBackToLibPType(
        dataList = dataList,
        isUnDelivery = isUnDelivery
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetOneBackToLibPType?) {
    // Null input is refused here. Wrapping this adapter with nullSafe() writes a JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataList")
    nullableListOfOneBackToLibPTypeAdapter.toJson(writer, value_.dataList)
    writer.name("isUnDelivery")
    intAdapter.toJson(writer, value_.isUnDelivery)
    writer.endObject()
  }
}
