/*
 * Converts between JSON objects and GetVisitCoverageRateIn using Moshi. fromJson reads keys in any
 * order into local nullable holders and builds the data class from its four constructor fields. It
 * then copies in the three inherited fields, but only those that actually appeared in the JSON.
 * toJson writes all seven keys in a fixed order. The field adapters are fetched from Moshi once,
 * at construction, and reused on every call.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetVisitCoverageRateInJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetVisitCoverageRateIn>() {
  /**
   * Order matters here. selectName returns the index of the matched name, so indexes 0 to 6 must
   * stay in step with the when branches in fromJson, and any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("beginDate", "endDate", "pageIndex",
      "isDesc", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  /**
   * This one non-null String adapter serves both beginDate and endDate, and intAdapter likewise
   * serves both pageIndex and clientVersion.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "beginDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageIndex")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDesc")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * The capacity 44 is the exact length of the result: 21 characters for the prefix, 22 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetVisitCoverageRateIn").append(')') }

  public override fun fromJson(reader: JsonReader): GetVisitCoverageRateIn {
    var beginDate: String? = null
    var endDate: String? = null
    var pageIndex: Int? = null
    var isDesc: Boolean? = null
    var clientVersion: Int? = null
      // Each Set flag records that its key appeared. An explicit JSON null for a login field
      // therefore overwrites the inherited value, while an absent key leaves it untouched.
      var clientVersionSet: Boolean = false
    var loginTelNumber: String? = null
      var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
      var loginTelSnNumberSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails here with unexpectedNull. A required key that
        // never appears is caught after the loop with missingProperty instead.
        0 -> beginDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("beginDate", "beginDate", reader)
        1 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "endDate", reader)
        2 -> pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
            "pageIndex", reader)
        3 -> isDesc = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDesc",
            "isDesc", reader)
        4 -> {
          clientVersion = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("clientVersion", "clientVersion", reader)
          clientVersionSet = true
        }
        5 -> {
            loginTelNumber = nullableStringAdapter.fromJson(reader)
            loginTelNumberSet = true
        }
        6 -> {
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
    val result = GetVisitCoverageRateIn(
        beginDate = beginDate ?: throw Util.missingProperty("beginDate", "beginDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
        isDesc = isDesc ?: throw Util.missingProperty("isDesc", "isDesc", reader)
    )

    if (clientVersionSet) {
        // The !! cannot fail, because clientVersionSet only becomes true after branch 4 has stored
        // a non-null value.
        result.clientVersion = clientVersion!!
    }
    if (loginTelNumberSet) {
        result.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumberSet) {
        result.loginTelSnNumber = loginTelSnNumber
    }
    return result
  }

  /**
   * Every key is written, including the inherited ones. Null login values go through the nullable
   * adapter, and the writer's null settings decide whether they appear.
   */
  public override fun toJson(writer: JsonWriter, value_: GetVisitCoverageRateIn?) {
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
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
