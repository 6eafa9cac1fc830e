/*
 * Converts GetIsHaveVisitPlanIn to and from a JSON object with Moshi. fromJson reads keys in any
 * order, maps each through the options table to a branch index, and keeps the values in nullable
 * locals. type, beginDate and endDate must all be present and non-null before the constructor is
 * called. clientVersion and the two login strings are assigned afterwards, and only if their keys
 * were seen. toJson always emits all six keys in table order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetIsHaveVisitPlanInJsonAdapter(moshi: Moshi) : JsonAdapter<GetIsHaveVisitPlanIn>() {
  /**
   * The position in this list is the branch number below: type is 0, clientVersion is 3 and
   * loginTelSnNumber is 5.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("type", "beginDate", "endDate", "clientVersion", "loginTelNumber",
      "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  /**
   * This non-null adapter reads both dates, so a JSON null for either date fails while reading
   * instead of reaching the constructor.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "beginDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetIsHaveVisitPlanIn").append(')') }

  override fun fromJson(reader: JsonReader): GetIsHaveVisitPlanIn {
    var type: Int? = null
    var beginDate: String? = null
    var endDate: String? = null
    var clientVersion: Int? = null
    var loginTelNumberSet: Boolean = false
    var loginTelNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    var loginTelSnNumber: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        1 -> beginDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beginDate",
            "beginDate", reader)
        2 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "endDate", reader)
        // Unlike the login strings, an explicit null for clientVersion throws, because it is read
        // with the non-null Int adapter.
        3 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
            "clientVersion", reader)
        4 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        5 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Missing required keys throw only here, after the whole object has been consumed; for
    // example, {"type":1,"beginDate":"a"} fails on endDate.
    val result = GetIsHaveVisitPlanIn(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        beginDate = beginDate ?: throw Util.missingProperty("beginDate", "beginDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader)
    )
    result.clientVersion = clientVersion ?: result.clientVersion
    // With {"loginTelNumber":null} the flag is true and the property becomes null; without the
    // key, the property keeps its constructed value.
    if (loginTelNumberSet) {
      result.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumberSet) {
      result.loginTelSnNumber = loginTelSnNumber
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetIsHaveVisitPlanIn?) {
    // A null value is refused rather than written as JSON null; callers that need that must wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("beginDate")
    stringAdapter.toJson(writer, value_.beginDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
