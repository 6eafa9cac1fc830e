/*
 * Converts GetRemindAndNewBillRv to and from a JSON object with the keys data, message and status.
 * Each value goes through an adapter taken from the Moshi instance at construction. Reading
 * collects the three values into locals, builds the object from data alone, and then assigns
 * message and status onto it. Writing emits the same three keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetRemindAndNewBillRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetRemindAndNewBillRv>() {
  /**
   * The position of each name here is what selectName returns, so the branch numbers 0, 1 and 2 in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableRemindAndNewBillDataAdapter: JsonAdapter<RemindAndNewBillData?> =
      moshi.adapter(RemindAndNewBillData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetRemindAndNewBillRv").append(')') }

  override fun fromJson(reader: JsonReader): GetRemindAndNewBillRv {
    var data: RemindAndNewBillData? = null
    var message: String? = null
    // Separates a message that is explicitly null, which still overwrites, from a missing key,
    // which leaves the object's existing message untouched.
    var message_set: Boolean = false
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> data = this.nullableRemindAndNewBillDataAdapter.fromJson(reader)
        1 -> {
          message = this.nullableStringAdapter.fromJson(reader)
          message_set = true
        }
        // A literal null for status stops parsing with an exception naming the key instead of
        // being stored.
        2 -> status = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetRemindAndNewBillRv(
        data = data
    ).apply {
      if (message_set) {
        this.message = message
      }
      // A payload without status keeps whatever value the object already had after construction.
      this.status = status ?: this.status
    }
  }

  override fun toJson(writer: JsonWriter, value: GetRemindAndNewBillRv?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.nullableRemindAndNewBillDataAdapter.toJson(writer, value.data)
    writer.name("message")
    this.nullableStringAdapter.toJson(writer, value.message)
    writer.name("status")
    this.booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
