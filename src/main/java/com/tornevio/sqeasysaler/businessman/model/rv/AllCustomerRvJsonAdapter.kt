/*
 * Converts AllCustomerRv to and from a JSON object with the keys data, message and status, handing
 * each value to an adapter fetched from Moshi at construction. fromJson reads the keys in any
 * order into locals and skips unknown ones. It then builds the object from data alone and only
 * afterwards assigns message and status, which come from CommonRv. toJson always writes all three
 * keys, even when they are null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class AllCustomerRvJsonAdapter(moshi: Moshi) : JsonAdapter<AllCustomerRv>() {

  /**
   * The order here fixes what selectName returns: 0 for data, 1 for message, 2 for status, and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableAllCustomerAdapter: JsonAdapter<AllCustomer?> =
      moshi.adapter(AllCustomer::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AllCustomerRv").append(')') }

  override fun fromJson(reader: JsonReader): AllCustomerRv {
    var data: AllCustomer? = null
    var message: String? = null
    var status: Boolean? = null
    // This flag tells an explicit JSON null apart from a missing key, so an absent message leaves
    // the object's existing value in place instead of setting it to null.
    var message_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data
          data = nullableAllCustomerAdapter.fromJson(reader)
        }
        1 -> {
          // message
          message = nullableStringAdapter.fromJson(reader)
          message_set = true
        }
        2 -> {
          // status
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AllCustomerRv(
        data = data
    ).apply {
            if (message_set) {
          this.message = message
      }
            // When the status key is absent the local stays null, and the property keeps the value
            // it already had.
            this.status = status ?: this.status
    }
  }

  override fun toJson(writer: JsonWriter, value_: AllCustomerRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableAllCustomerAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
