/*
 * Converts GetReconciliationRemindRv to and from a JSON object with the keys data, message and
 * status, handing each value to an adapter obtained from the Moshi instance at construction.
 * fromJson builds the object from data alone, then overwrites message and status only when the
 * JSON supplied them. toJson always writes all three keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetReconciliationRemindRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetReconciliationRemindRv>() {
  /**
   * The order here sets the indices selectName returns (0 data, 1 message, 2 status), so
   * reordering these names requires changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableReconciliationRemindDataAdapter:
      JsonAdapter<ReconciliationRemindData?> =
      moshi.adapter(ReconciliationRemindData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetReconciliationRemindRv").append(')') }

  override fun fromJson(reader: JsonReader): GetReconciliationRemindRv {
    var data: ReconciliationRemindData? = null
    var status: Boolean? = null
    var message: String? = null
    // Because message is nullable, this flag separates an explicit "message": null, which
    // overwrites the property, from an absent key, which keeps the object's own value.
    var message_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableReconciliationRemindDataAdapter.fromJson(reader)
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          message_set = true
        }
        2 -> {
          // Status may be absent, but "status": null is rejected here with an exception naming the
          // field.
          status = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("status", "status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name alone would leave the reader on the unknown key's value, so the
          // value must be skipped too.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetReconciliationRemindRv(
        data = data
    ).apply {
            if (message_set) {
                this.message = message
            }
            // When status is absent, the value set by the constructor is kept.
            this.status = status ?: this.status
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetReconciliationRemindRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableReconciliationRemindDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
