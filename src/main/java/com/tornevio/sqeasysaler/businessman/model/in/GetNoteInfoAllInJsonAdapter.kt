/*
 * Reads and writes GetNoteInfoAllIn as a JSON object through Moshi. One Int adapter serves all
 * four numeric fields, and a nullable String adapter serves the two login fields. fromJson gathers
 * values into locals while scanning keys. It then constructs the object from pageIndex, pageSize
 * and status and copies the remaining three onto it. toJson writes the six keys in the same order
 * as the options list.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetNoteInfoAllInJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetNoteInfoAllIn>() {
  /**
   * Indices 0 to 5 here line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageIndex", "pageSize", "status",
      "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageIndex")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * 38 equals the finished string's length: 21 for the prefix, 16 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GetNoteInfoAllIn").append(')') }

  public override fun fromJson(reader: JsonReader): GetNoteInfoAllIn {
    var pageIndex: Int? = null
    var pageSize: Int? = null
    var status: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelNumber_set = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumber_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null for any Int field throws unexpectedNull, including clientVersion, which is
        // optional only in that it may be absent.
        0 -> pageIndex = this.intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pageIndex", "pageIndex", reader)
        1 -> pageSize = this.intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pageSize", "pageSize", reader)
        2 -> status = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        3 -> clientVersion = this.intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clientVersion", "clientVersion", reader)
        4 -> {
          loginTelNumber = this.nullableStringAdapter.fromJson(reader)
          loginTelNumber_set = true
        }
        5 -> {
          loginTelSnNumber = this.nullableStringAdapter.fromJson(reader)
          loginTelSnNumber_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values, nested or not, are dropped without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent pageIndex, pageSize or status throws missingProperty, naming the first one missing
    // in this argument order.
    return GetNoteInfoAllIn(
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    ).apply {
      this.clientVersion = clientVersion ?: this.clientVersion
      // Without the flag, an absent key would reset the property to null instead of leaving it as
      // it was.
      if (loginTelNumber_set) {
        this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumber_set) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value: GetNoteInfoAllIn?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageIndex")
    this.intAdapter.toJson(writer, value.pageIndex)
    writer.name("pageSize")
    this.intAdapter.toJson(writer, value.pageSize)
    writer.name("status")
    this.intAdapter.toJson(writer, value.status)
    writer.name("clientVersion")
    this.intAdapter.toJson(writer, value.clientVersion)
    writer.name("loginTelNumber")
    this.nullableStringAdapter.toJson(writer, value.loginTelNumber)
    writer.name("loginTelSnNumber")
    this.nullableStringAdapter.toJson(writer, value.loginTelSnNumber)
    writer.endObject()
  }
}
