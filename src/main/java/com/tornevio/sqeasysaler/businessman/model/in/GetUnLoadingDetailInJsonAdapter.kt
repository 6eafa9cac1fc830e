/*
 * Converts GetUnLoadingDetailIn to and from JSON with Moshi. fromJson collects the keys in any
 * order, constructs the object from the required dstbBillId, and then assigns clientVersion and
 * the two login fields afterwards. toJson writes all four fields in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetUnLoadingDetailInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetUnLoadingDetailIn>() {
  /**
   * Positions 0 to 3 match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dstbBillId", "clientVersion",
      "loginTelNumber", "loginTelSnNumber")

  /**
   * Reads and writes both dstbBillId and clientVersion.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "dstbBillId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetUnLoadingDetailIn").append(')') }

  override fun fromJson(reader: JsonReader): GetUnLoadingDetailIn {
    reader.beginObject()
    var dstbBillId: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // These flags let an explicit JSON null reach the property, while an absent key leaves the
    // property untouched.
    var loginTelNumberSet = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dstbBillId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dstbBillId", "dstbBillId", reader)
        1 -> clientVersion = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
        2 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        3 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys and their values are discarded without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing dstbBillId throws only after the closing brace has been read.
    return GetUnLoadingDetailIn(
        dstbBillId = dstbBillId ?: throw Util.missingProperty("dstbBillId", "dstbBillId", reader)
    ).also {
      // An absent clientVersion keeps the value the object was created with.
      it.clientVersion = clientVersion ?: it.clientVersion
    }.also {
      if (loginTelNumberSet) {
        it.loginTelNumber = loginTelNumber
      }
    }.also {
      if (loginTelSnNumberSet) {
        it.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetUnLoadingDetailIn?) {
    // Writing null directly throws; wrapping with nullSafe() is how to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dstbBillId")
    intAdapter.toJson(writer, value_.dstbBillId)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
