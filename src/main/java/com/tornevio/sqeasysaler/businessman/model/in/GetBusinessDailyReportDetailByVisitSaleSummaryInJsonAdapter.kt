/*
 * Reads and writes GetBusinessDailyReportDetailByVisitSaleSummaryIn as a flat JSON object. The
 * seven query fields, startDate through pageSize, are constructor arguments and must all be
 * present and non-null. loginTelNumber, loginTelSnNumber and clientVersion are assigned to the
 * finished object afterwards, so when their keys are absent the object keeps its own values.
 * toJson names all ten keys in the options order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetBusinessDailyReportDetailByVisitSaleSummaryInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetBusinessDailyReportDetailByVisitSaleSummaryIn>() {
  /**
   * Each key's position here is the index selectName returns, and the when branches in fromJson
   * are numbered to match; a key not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "startDate", "endDate", "type", "eTypeIDs", "departmentIDs", "pageIndex", "pageSize",
      "loginTelNumber", "loginTelSnNumber", "clientVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startDate")

  /**
   * One Int adapter serves type, pageIndex, pageSize and clientVersion, and one list adapter
   * serves both id lists; the field name passed here does not tie the adapter to that field.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "type")

  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "eTypeIDs")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "loginTelNumber")

  /**
   * 70 is the exact length: 21 for "GeneratedJsonAdapter(", 48 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("GetBusinessDailyReportDetailByVisitSaleSummaryIn").append(')')
  }

  override fun fromJson(reader: JsonReader): GetBusinessDailyReportDetailByVisitSaleSummaryIn {
    var startDate: String? = null
    var endDate: String? = null
    var type: Int? = null
    var eTypeIDs: List<Int>? = null
    var departmentIDs: List<Int>? = null
    var pageIndex: Int? = null
    var pageSize: Int? = null
    var loginTelNumber: String? = null
    // The Set flags tell an absent key from an explicit null. {"loginTelNumber":null} sets the
    // flag, so the field is later overwritten with null; a missing key leaves the object's value
    // untouched.
    var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    var clientVersion: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch simply reassigns its variable, so if a key repeats, the last value read wins.
      when (reader.selectName(options)) {
        0 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "startDate", reader)
        1 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "endDate", reader)
        // A required field given as JSON null fails right here in the loop. The missingProperty
        // checks after endObject only catch keys that never appeared.
        2 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        3 -> eTypeIDs = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeIDs", "eTypeIDs", reader)
        4 -> departmentIDs = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departmentIDs", "departmentIDs", reader)
        5 -> pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
        6 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
        7 -> {
          // The login strings go through the nullable adapter, so a null is accepted and recorded
          // rather than rejected.
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        8 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
        // clientVersion may be left out, but a JSON null for it stops parsing, unlike the two
        // login strings.
        9 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array too, so an unexpected key with any
          // kind of value is passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = GetBusinessDailyReportDetailByVisitSaleSummaryIn(
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        eTypeIDs = eTypeIDs ?: throw Util.missingProperty("eTypeIDs", "eTypeIDs", reader),
        departmentIDs = departmentIDs ?: throw Util.missingProperty("departmentIDs", "departmentIDs", reader),
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
    )
    // These assignments come after construction because the three fields are not constructor
    // parameters; when a key was absent, the assignment is skipped and the object's own value
    // stays.
    if (loginTelNumberSet) result.loginTelNumber = loginTelNumber
    if (loginTelSnNumberSet) result.loginTelSnNumber = loginTelSnNumber
    // With no clientVersion key, the elvis writes back the object's current value, so the field is
    // left as it was.
    result.clientVersion = clientVersion ?: result.clientVersion
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetBusinessDailyReportDetailByVisitSaleSummaryIn?) {
    // Nulls are refused at the top level; a caller that must handle null wraps this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("eTypeIDs")
    listOfIntAdapter.toJson(writer, value_.eTypeIDs)
    writer.name("departmentIDs")
    listOfIntAdapter.toJson(writer, value_.departmentIDs)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    // A null login string is written as a null value; whether the pair shows up in the output
    // depends on the writer's serializeNulls setting.
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.endObject()
  }
}
