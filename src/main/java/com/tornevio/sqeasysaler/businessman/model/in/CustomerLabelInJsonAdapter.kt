/*
 * Converts CustomerLabelIn to and from a JSON object with the keys "labelIds" and "groupID".
 * fromJson matches each key against options, reads its value with the list or Int adapter, and
 * skips unknown keys. It builds the object only after the closing brace, so both keys must appear,
 * in any order, with non-null values. toJson writes the two keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CustomerLabelInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerLabelIn>() {
  /**
   * A key's position in this list is the index selectName returns: "labelIds" is 0 and "groupID"
   * is 1. Reordering the list means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "labelIds", "groupID")

  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "labelIds")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "groupID")

  /**
   * The capacity of 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for the class name
   * and 1 for ")".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CustomerLabelIn").append(')')
  }

  override fun fromJson(reader: JsonReader): CustomerLabelIn {
    var labelIds: List<Int>? = null
    var groupID: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> labelIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labelIds", "labelIds", reader)
        1 -> groupID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupID", "groupID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key given as null has already failed inside the loop, so these throws only cover keys that
    // never appeared; for example {"labelIds":[]} fails here on groupID.
    val result = CustomerLabelIn(
        labelIds = labelIds ?: throw Util.missingProperty("labelIds", "labelIds", reader),
        groupID = groupID ?: throw Util.missingProperty("groupID", "groupID", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CustomerLabelIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("labelIds")
    listOfIntAdapter.toJson(writer, value_.labelIds)
    writer.name("groupID")
    intAdapter.toJson(writer, value_.groupID)
    writer.endObject()
  }
}
