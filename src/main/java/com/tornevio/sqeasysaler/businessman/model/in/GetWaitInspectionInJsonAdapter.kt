/*
 * Converts GetWaitInspectionIn request objects to and from JSON with Moshi. fromJson matches each
 * key against a fixed table of ten names and reads the values through shared Int and String
 * adapters. It builds the object from the seven constructor values, then assigns clientVersion,
 * loginTelNumber and loginTelSnNumber on it. toJson writes all ten keys in the table's order.
 * Unknown keys are skipped, and when a key repeats, the last value read wins.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetWaitInspectionInJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetWaitInspectionIn>() {
  /**
   * Indices 0 to 6 are constructor arguments and 7 to 9 are properties set after construction; the
   * when branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eTypeId", "kTypeId",
      "inspectionID", "examineStatus", "queryConditionStr", "pageSize", "pageIndex", "clientVersion",
      "loginTelNumber", "loginTelSnNumber")

  /**
   * One Int adapter serves every integer key, clientVersion included.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "eTypeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "queryConditionStr")

  /**
   * Nullable, unlike stringAdapter, because the two login fields accept a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * The capacity 41 is the exact length of the text: a 21-character prefix, a 19-character class
   * name and one closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetWaitInspectionIn").append(')')
  }

  override fun fromJson(reader: JsonReader): GetWaitInspectionIn {
    // Every holder starts as null, so a required value that is still null after the loop means its
    // key was absent.
    var eTypeId: Int? = null
    var kTypeId: Int? = null
    var inspectionID: Int? = null
    var examineStatus: Int? = null
    var queryConditionStr: String? = null
    var pageSize: Int? = null
    var pageIndex: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    // These flags separate an absent key from an explicit null, and only a present key, even one
    // holding null, overwrites its field.
    var loginTelNumberref: Boolean = false
    var loginTelSnNumberref: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for a required Int fails here with unexpectedNull, naming the key; a
        // missing key fails later with missingProperty.
        0 -> eTypeId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeId",
            "eTypeId", reader)
        1 -> kTypeId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeId",
            "kTypeId", reader)
        2 -> inspectionID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inspectionID",
            "inspectionID", reader)
        3 -> examineStatus = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examineStatus",
            "examineStatus", reader)
        4 -> queryConditionStr = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryConditionStr",
            "queryConditionStr", reader)
        5 -> pageSize = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
            "pageSize", reader)
        6 -> pageIndex = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
            "pageIndex", reader)
        7 -> clientVersion = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
            "clientVersion", reader)
        8 -> {
          loginTelNumber = this.nullableStringAdapter.fromJson(reader)
          loginTelNumberref = true
        }
        9 -> {
          loginTelSnNumber = this.nullableStringAdapter.fromJson(reader)
          loginTelSnNumberref = true
        }
        else -> { }
      }
    }
    reader.endObject()
    // Arguments are checked in the order written, so {"eTypeId":1} throws missingProperty for
    // kTypeId.
    return GetWaitInspectionIn(
        eTypeId = eTypeId ?: throw Util.missingProperty("eTypeId", "eTypeId", reader),
        kTypeId = kTypeId ?: throw Util.missingProperty("kTypeId", "kTypeId", reader),
        inspectionID = inspectionID ?: throw Util.missingProperty("inspectionID", "inspectionID",
            reader),
        examineStatus = examineStatus ?: throw Util.missingProperty("examineStatus",
            "examineStatus", reader),
        queryConditionStr = queryConditionStr ?: throw Util.missingProperty("queryConditionStr",
            "queryConditionStr", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader)
    ).apply {
      // A JSON null for clientVersion has already thrown in the loop, so null here only means the
      // key was absent and the object keeps its own value.
      this.clientVersion = clientVersion ?: this.clientVersion
      if (loginTelNumberref) {
        this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumberref) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  /**
   * Throws instead of writing a JSON null; the message tells callers to use nullSafe() for
   * nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: GetWaitInspectionIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eTypeId")
    this.intAdapter.toJson(writer, value_.eTypeId)
    writer.name("kTypeId")
    this.intAdapter.toJson(writer, value_.kTypeId)
    writer.name("inspectionID")
    this.intAdapter.toJson(writer, value_.inspectionID)
    writer.name("examineStatus")
    this.intAdapter.toJson(writer, value_.examineStatus)
    writer.name("queryConditionStr")
    this.stringAdapter.toJson(writer, value_.queryConditionStr)
    writer.name("pageSize")
    this.intAdapter.toJson(writer, value_.pageSize)
    writer.name("pageIndex")
    this.intAdapter.toJson(writer, value_.pageIndex)
    writer.name("clientVersion")
    this.intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    this.nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    this.nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
