/*
 * Converts LogoffIn to and from JSON with Moshi across six keys: the three constructor fields plus
 * clientVersion, loginTelNumber and loginTelSnNumber, which LogoffIn carries as mutable properties
 * outside its constructor. Reading builds the object from the first three, which must be present
 * and non-null, then patches the other three onto it. Absent optional keys leave whatever value
 * the new object already holds, while the two login strings accept an explicit JSON null. Writing
 * emits all six keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoffInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LogoffIn>() {
  private val options: Options = Options.of("TelNumber", "CompanyID", "code", "clientVersion",
      "loginTelNumber", "loginTelSnNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "TelNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "CompanyID")

  /**
   * Used for the two login strings, so a JSON null is accepted there instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("LogoffIn").append(')') }

  override fun fromJson(reader: JsonReader): LogoffIn {
    var TelNumber: String? = null
    var CompanyID: Int? = null
    var code: String? = null
    // Stays null when the key is absent, which later keeps the object's own clientVersion.
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // The _set flags tell an absent key from an explicit null, since both leave the value itself
    // null.
    var loginTelNumber_set: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumber_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          TelNumber = stringAdapter.fromJson(reader)
          if (TelNumber == null) {
            throw Util.unexpectedNull("TelNumber", "TelNumber", reader)
          }
        }
        1 -> {
          CompanyID = intAdapter.fromJson(reader)
          if (CompanyID == null) {
            throw Util.unexpectedNull("CompanyID", "CompanyID", reader)
          }
        }
        2 -> {
          code = stringAdapter.fromJson(reader)
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }
        }
        3 -> {
          clientVersion = intAdapter.fromJson(reader)
          if (clientVersion == null) {
            throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
          }
        }
        4 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumber_set = true
        }
        5 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumber_set = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = LogoffIn(
        TelNumber = TelNumber ?: throw Util.missingProperty("TelNumber", "TelNumber", reader),
        CompanyID = CompanyID ?: throw Util.missingProperty("CompanyID", "CompanyID", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
    // Patching happens after construction because these three properties are not constructor
    // parameters.
    return _result.apply {
      // Example: JSON without clientVersion keeps the value already on the new object, while a
      // JSON 7 replaces it with 7.
      this.clientVersion = clientVersion ?: this.clientVersion
      // An explicit null in the JSON overwrites the property with null; a missing key leaves it
      // untouched.
      if (loginTelNumber_set) {
        this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumber_set) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: LogoffIn?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TelNumber")
    stringAdapter.toJson(writer, `value_`.TelNumber)
    writer.name("CompanyID")
    intAdapter.toJson(writer, `value_`.CompanyID)
    writer.name("code")
    stringAdapter.toJson(writer, `value_`.code)
    writer.name("clientVersion")
    intAdapter.toJson(writer, `value_`.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, `value_`.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, `value_`.loginTelSnNumber)
    writer.endObject()
  }
}
