/*
 * Converts GetBusinessDailyReportIn to and from a JSON object with Moshi. fromJson matches each
 * key against the options table by index and reads it with one of four child adapters. It then
 * builds the object from the five required fields and assigns clientVersion and the two login
 * strings to the new instance afterwards. toJson hands the writer all eight names in one fixed
 * order. The order of the options list and the indices in the when branches must stay in step.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetBusinessDailyReportInJsonAdapter(moshi: Moshi) : JsonAdapter<GetBusinessDailyReportIn>() {
  /**
   * The position of each name is the number selectName returns in fromJson, so reordering or
   * inserting a name means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate",
      "eTypeIDs", "accoutIDs", "departmentIDs", "clientVersion", "loginTelNumber",
      "loginTelSnNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startDate")

  /**
   * Int::class.javaObjectType yields java.lang.Integer, because a primitive int cannot be a type
   * argument, so this adapter handles List<Integer>.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "eTypeIDs")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "clientVersion")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetBusinessDailyReportIn").append(')') }

  override fun fromJson(reader: JsonReader): GetBusinessDailyReportIn {
    reader.beginObject()
    var startDate: String? = null
    var endDate: String? = null
    var eTypeIDs: List<Int>? = null
    var accoutIDs: List<Int>? = null
    var departmentIDs: List<Int>? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    // These flags tell an absent login key apart from one sent as an explicit null. Only a key
    // seen in the input overwrites the object's value, so {"loginTelNumber":null} assigns null,
    // while leaving out the key keeps what the new object already holds.
    var loginTelNumber_set = false
    var loginTelSnNumber_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For required fields, a JSON null fails at once with unexpectedNull, while a missing key
        // is only caught after the loop by missingProperty.
        0 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "startDate", reader)
        1 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "endDate", reader)
        2 -> eTypeIDs = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeIDs",
            "eTypeIDs", reader)
        3 -> accoutIDs = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "accoutIDs", "accoutIDs", reader)
        4 -> departmentIDs = listOfIntAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("departmentIDs", "departmentIDs", reader)
        // clientVersion may be left out of the input, but if present it may not be null.
        5 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
        "clientVersion", "clientVersion", reader)
        6 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumber_set = true
        }
        7 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumber_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays or objects, so the reader
          // stops at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetBusinessDailyReportIn(
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        eTypeIDs = eTypeIDs ?: throw Util.missingProperty("eTypeIDs", "eTypeIDs", reader),
        accoutIDs = accoutIDs ?: throw Util.missingProperty("accoutIDs", "accoutIDs", reader),
        departmentIDs = departmentIDs ?: throw Util.missingProperty("departmentIDs",
            "departmentIDs", reader)
    ).apply {
      // If the input has no clientVersion, the instance keeps its own value; with
      // "clientVersion":5 the value becomes 5.
      this.clientVersion = clientVersion ?: this.clientVersion
      if (loginTelNumber_set) {
          this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumber_set) {
          this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetBusinessDailyReportIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("eTypeIDs")
    listOfIntAdapter.toJson(writer, value_.eTypeIDs)
    writer.name("accoutIDs")
    listOfIntAdapter.toJson(writer, value_.accoutIDs)
    writer.name("departmentIDs")
    listOfIntAdapter.toJson(writer, value_.departmentIDs)
    writer.name("clientVersion")
    // These three values are read from the instance whether or not the input supplied them.
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
