/*
 * Converts GetGoodsStockIn objects to and from JSON objects with Moshi. fromJson matches each key
 * against a fixed name table, reads int fields through intAdapter and string fields through
 * nullableStringAdapter, then builds the object. It passes the two required values to the
 * constructor and assigns the optional ones afterwards. toJson writes all five fields in a fixed
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER")
@OptIn(ExperimentalStdlibApi::class)
internal class GetGoodsStockInJsonAdapter(moshi: Moshi) : JsonAdapter<GetGoodsStockIn>() {
  /**
   * The order of these names sets the indices that selectName returns, so the when branches in
   * fromJson must use the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "pageIndex",
      "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GetGoodsStockIn")
      append(')') }

  override fun fromJson(reader: JsonReader): GetGoodsStockIn {
    var id: Int? = null
    var pageIndex: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // The Set flags tell an explicit JSON null apart from a missing key, so only a key that is
    // present overwrites the object's default.
    var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for an Int field throws instead of leaving the local null.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
              "pageIndex", reader)
        }
        2 -> {
          clientVersion = intAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
        }
        3 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        4 -> {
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
    // Only id and pageIndex pass through the constructor; if either key is missing, this throws
    // after endObject.
    return GetGoodsStockIn(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader)
    ).apply {
      // If clientVersion is absent, the object keeps the value it was built with.
      this.clientVersion = clientVersion ?: this.clientVersion
      if (loginTelNumberSet) {
          this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumberSet) {
          this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetGoodsStockIn?) {
    // Null is rejected here, so callers that write nullable values must wrap the adapter in
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
