/*
 * Reads and writes GetSearchVisitPlanIn as a JSON object with eight named members. fromJson reads
 * the object once and sends each known name through a matching Int or String adapter into a local
 * variable. It then builds the object from the five constructor values and afterwards sets
 * clientVersion and the two login strings on it. toJson writes all eight members back in a fixed
 * order. The options table and the when branches share one index order, so the two must change
 * together.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetSearchVisitPlanInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetSearchVisitPlanIn>() {
  /**
   * The position of a name in this list is the index selectName returns, so index 0 is eTypeID and
   * index 7 is loginTelSnNumber.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eTypeID",
      "beginDate",
      "endDate",
      "pageIndex",
      "pageSize",
      "clientVersion",
      "loginTelNumber",
      "loginTelSnNumber")

  /**
   * One Int adapter serves eTypeID, pageIndex, pageSize and clientVersion, despite the label
   * passed here.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "eTypeID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "beginDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * The capacity of 42 equals the length of the finished text: 21 characters of prefix, 20 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetSearchVisitPlanIn").append(')') }

  override fun fromJson(reader: JsonReader): GetSearchVisitPlanIn {
    reader.beginObject()
    var eTypeID: Int? = null
    var beginDate: String? = null
    var endDate: String? = null
    var pageIndex: Int? = null
    var pageSize: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // The Set flags tell an explicit JSON null apart from a missing name, since both leave the
    // nullable local at null.
    var loginTelNumberSet = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated name overwrites the earlier value, so the last one wins, and a JSON null for
        // a required member is rejected at once.
        0 -> eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID",
            "eTypeID", reader)
        1 -> beginDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beginDate",
            "beginDate", reader)
        2 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "endDate", reader)
        3 -> pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
            "pageIndex", reader)
        4 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
            "pageSize", reader)
        5 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
        6 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        7 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required members are checked only after endObject, so {"eTypeID":1} fails on beginDate once
    // the whole object has been read.
    return GetSearchVisitPlanIn(
      eTypeID = eTypeID ?: throw Util.missingProperty("eTypeID", "eTypeID", reader),
      beginDate = beginDate ?: throw Util.missingProperty("beginDate", "beginDate", reader),
      endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
      pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
      pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
    ).apply {
      // If clientVersion was absent, the property is assigned its own current value, so whatever
      // the new object already held stays.
      this.clientVersion = clientVersion ?: this.clientVersion.let { result -> result }
      // A name that appeared replaces the object's existing value, even when its value is null,
      // while a missing name leaves that value untouched.
      if (loginTelNumberSet) {
        this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumberSet) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetSearchVisitPlanIn?) {
    // A null value is refused, and callers that want null output must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eTypeID")
    intAdapter.toJson(writer, value_.eTypeID)
    writer.name("beginDate")
    stringAdapter.toJson(writer, value_.beginDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    // A null login string goes through the nullable adapter as a JSON null.
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
