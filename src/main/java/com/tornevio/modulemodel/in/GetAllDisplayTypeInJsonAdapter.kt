/*
 * Converts GetAllDisplayTypeIn to and from JSON with Moshi. fromJson reads keys in any order into
 * locals and requires queryConditionStr for the constructor. It then applies clientVersion and the
 * two login strings to the new object. toJson writes all four keys in one fixed order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetAllDisplayTypeInJsonAdapter(moshi: Moshi) : JsonAdapter<GetAllDisplayTypeIn>() {

  /**
   * The index order here must match the when branches in fromJson: 0 is queryConditionStr, 3 is
   * loginTelSnNumber, and -1 means the key is not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("queryConditionStr",
      "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "queryConditionStr")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "clientVersion")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * The capacity 41 is the exact length: 21 prefix characters, 19 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetAllDisplayTypeIn").append(')')
      }

  override fun fromJson(reader: JsonReader): GetAllDisplayTypeIn {
    reader.beginObject()
    var queryConditionStr: String? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelNumber_set = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumber_set = false
    while (reader.hasNext()) {
      // Unknown keys are skipped together with their values, so extra fields do not fail parsing.
      // A repeated known key keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          queryConditionStr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "queryConditionStr", "queryConditionStr", reader)
        }

        1 -> {
          clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
              "clientVersion", reader)
        }

        2 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumber_set = true
        }

        3 -> {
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
    // If queryConditionStr never appeared, missingProperty is thrown here, after endObject. A JSON
    // null for it fails earlier, in branch 0.
    return GetAllDisplayTypeIn(
        queryConditionStr = queryConditionStr ?: throw
            Util.missingProperty("queryConditionStr", "queryConditionStr", reader)
    ).apply {
      this.clientVersion = clientVersion ?: this.clientVersion
      // The flag keeps an absent loginTelNumber from resetting the property, while an explicit
      // null still clears it.
      if (loginTelNumber_set) {
        this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumber_set) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetAllDisplayTypeIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("queryConditionStr")
    stringAdapter.toJson(writer, value_.queryConditionStr)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
