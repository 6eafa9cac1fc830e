/*
 * Reads and writes GetCommodityDetailIn as a JSON object through Moshi. fromJson walks the keys,
 * requires id and builds the instance from it alone, then assigns clientVersion and the two login
 * strings to that instance. toJson writes the four names in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCommodityDetailInJsonAdapter(moshi: Moshi) : JsonAdapter<GetCommodityDetailIn>() {
  /**
   * Branch numbers in fromJson are positions in this list: id is 0, clientVersion 1,
   * loginTelNumber 2 and loginTelSnNumber 3.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  /**
   * Used for both id and clientVersion, since both are non-null Ints.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetCommodityDetailIn").append(')') }

  override fun fromJson(reader: JsonReader): GetCommodityDetailIn {
    reader.beginObject()
    var id: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    // Each flag is set only when its key appears, so an explicit JSON null overwrites the login
    // field, while an absent key leaves it as constructed.
    var loginTelNumber_set = false
    var loginTelSnNumber_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
        "clientVersion", "clientVersion", reader)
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
    // id is the only constructor argument. If id is missing, missingProperty is raised here, after
    // the whole object has already been consumed.
    return GetCommodityDetailIn(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    ).apply {
      // An absent clientVersion keeps the instance's existing value instead of replacing it.
      this.clientVersion = clientVersion ?: this.clientVersion
      if (loginTelNumber_set) {
          this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumber_set) {
          this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetCommodityDetailIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
