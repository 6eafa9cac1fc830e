/*
 * Reads and writes CustomerCheckoutRv, whose only JSON fields, message and status, are properties
 * inherited from CommonRv rather than constructor parameters. fromJson therefore always uses the
 * no-argument constructor and copies over only the values that appeared in the input.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerCheckoutRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerCheckoutRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "status")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CustomerCheckoutRv").append(')') }

  override fun fromJson(reader: JsonReader): CustomerCheckoutRv {
    var message: String? = null
    var status: Boolean? = null
    // This starts at zero and gains bit 0 when message is seen, the reverse of the
    // default-tracking masks that start at -1.
    var mask0 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 or 0x00000001
        }
        // A JSON null status throws, while an absent one leaves the object's own value after
        // construction.
        1 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localStatus0 = CustomerCheckoutRv()
    return localStatus0.apply {
      // This lets an explicit null message overwrite the field, while a missing key does not.
      if (mask0 and 0x00000001 != 0) {
        this.message = message
      }
      status?.let { this.status = it }
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomerCheckoutRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
