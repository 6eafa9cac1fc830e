/*
 * Reads and writes GetVisitPlanCompletionRateIn as a flat JSON object. beginDate, endDate,
 * pageIndex and isDesc are constructor arguments and must all be present and non-null.
 * loginTelNumber, loginTelSnNumber and clientVersion are set on the built object after
 * construction, and only when their keys were present. toJson writes all seven keys in the options
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetVisitPlanCompletionRateInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetVisitPlanCompletionRateIn>() {
  /**
   * Each key's position is the index selectName returns, and the when branches in fromJson use it;
   * inserting a key means renumbering every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "beginDate", "endDate", "pageIndex", "isDesc", "loginTelNumber", "loginTelSnNumber",
      "clientVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "beginDate")

  /**
   * pageIndex and clientVersion share this adapter, and the two dates share stringAdapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "pageIndex")

  /**
   * isDesc must be a JSON boolean; a null fails as an unexpected null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDesc")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "loginTelNumber")

  /**
   * 50 is the exact length: 21 for "GeneratedJsonAdapter(", 28 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetVisitPlanCompletionRateIn").append(')')
  }

  override fun fromJson(reader: JsonReader): GetVisitPlanCompletionRateIn {
    var beginDate: String? = null
    var endDate: String? = null
    var pageIndex: Int? = null
    var isDesc: Boolean? = null
    var loginTelNumber: String? = null
    // The Set flags record whether a login key appeared at all, so that an explicit null can
    // overwrite the field while a missing key leaves it alone.
    var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    var clientVersion: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A date given as null throws at once; the date text itself is taken as sent, with no
        // format check.
        0 -> beginDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beginDate", "beginDate", reader)
        1 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "endDate", reader)
        2 -> pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
        3 -> isDesc = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDesc", "isDesc", reader)
        4 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        5 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
        // clientVersion may be omitted, but if it is present it must be a non-null number.
        6 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction waits for the closing brace, so the keys may come in any order. For example,
    // {"beginDate":"a","endDate":"b","pageIndex":1} fails here because isDesc is missing.
    val result = GetVisitPlanCompletionRateIn(
        beginDate = beginDate ?: throw Util.missingProperty("beginDate", "beginDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
        isDesc = isDesc ?: throw Util.missingProperty("isDesc", "isDesc", reader)
    )
    if (loginTelNumberSet) result.loginTelNumber = loginTelNumber
    if (loginTelSnNumberSet) result.loginTelSnNumber = loginTelSnNumber
    // With no clientVersion key, this writes back the object's own value, which is whatever its
    // constructor and base class set.
    result.clientVersion = clientVersion ?: result.clientVersion
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetVisitPlanCompletionRateIn?) {
    // A top-level null is refused; wrap the adapter with nullSafe() where nulls must pass.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("beginDate")
    stringAdapter.toJson(writer, value_.beginDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("isDesc")
    booleanAdapter.toJson(writer, value_.isDesc)
    // A null login string is written as a null value; whether the pair appears depends on the
    // writer's serializeNulls setting.
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.endObject()
  }
}
