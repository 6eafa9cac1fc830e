/*
 * Reads and writes CommonIn as a JSON object with the keys clientVersion, loginTelNumber and
 * loginTelSnNumber, passing each value to an Int or nullable String adapter taken from the Moshi
 * instance at construction. fromJson matches key names against a prebuilt options table, skips
 * unknown keys and records which fields were actually present. It then copies only those fields
 * onto a newly constructed CommonIn, so absent keys keep that object's own defaults. toJson always
 * writes all three names, in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NullableBooleanElvis", "DEPRECATION")
class CommonInJsonAdapter(moshi: Moshi) : JsonAdapter<CommonIn>() {
  /**
   * The order here fixes the indices that selectName returns: 0 for clientVersion, 1 for
   * loginTelNumber and 2 for loginTelSnNumber.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientVersion",
      "loginTelNumber", "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
       "clientVersion")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CommonIn").append(')') }

  override fun fromJson(reader: JsonReader): CommonIn {
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // The _set flags tell an absent key apart from an explicit JSON null, because both leave the
    // string variable null.
    var loginTelNumber_set = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumber_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for clientVersion throws here instead of being treated like a missing
            // key.
            clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
                "clientVersion", reader)
        }
        1 -> {
            loginTelNumber = nullableStringAdapter.fromJson(reader)
            loginTelNumber_set = true
        }
        2 -> {
            loginTelSnNumber = nullableStringAdapter.fromJson(reader)
            loginTelSnNumber_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CommonIn().apply {
        // With no clientVersion key, the value that CommonIn() already holds is kept.
        this.clientVersion = clientVersion ?: this.clientVersion
        if (loginTelNumber_set) {
            this.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumber_set) {
            this.loginTelSnNumber = loginTelSnNumber
        }
    }
  }

  override fun toJson(writer: JsonWriter, value: CommonIn?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientVersion")
    intAdapter.toJson(writer, value.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value.loginTelSnNumber)
    writer.endObject()
  }
}
