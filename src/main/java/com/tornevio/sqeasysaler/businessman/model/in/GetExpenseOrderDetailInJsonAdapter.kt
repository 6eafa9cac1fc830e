/*
 * Reads and writes GetExpenseOrderDetailIn as a JSON object with the keys billId, clientVersion,
 * loginTelNumber and loginTelSnNumber. fromJson gathers each key into a local variable, requires
 * billId, builds the object from it, and then assigns the remaining three values onto the result.
 * toJson writes all four keys in the same order. No constructor parameter has a default, so no
 * bitmask or reflection is needed.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class GetExpenseOrderDetailInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetExpenseOrderDetailIn>() {

  /**
   * The index of each name here is the value that the when branches in fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billId", "clientVersion",
      "loginTelNumber", "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "billId")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetExpenseOrderDetailIn").append(')')
    }

  override fun fromJson(reader: JsonReader): GetExpenseOrderDetailIn {
    // billId starts as null so that a missing key can be detected after the loop.
    var billId: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for billId fails here through unexpectedNull, while a missing key
        // fails later through missingProperty.
        0 -> billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId", "billId",
            reader)
        1 -> clientVersion = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clientVersion", "clientVersion", reader)
        2 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        3 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
      }
    }
    reader.endObject()
    // For {"clientVersion":3}, billId stays null, so this line throws missingProperty before any
    // object is built.
    val localBillId = billId ?: throw Util.missingProperty("billId", "billId", reader)
    val result = GetExpenseOrderDetailIn(
        billId = localBillId
        )
    // An absent clientVersion keeps the object's own value. The Set flags let an explicit null
    // overwrite a login string, while an absent key leaves it as it was.
    result.clientVersion = clientVersion ?: result.clientVersion
    result.loginTelNumber = if (loginTelNumberSet) loginTelNumber else result.loginTelNumber
    result.loginTelSnNumber = if (loginTelSnNumberSet) loginTelSnNumber else result.loginTelSnNumber
    return result
  }

  /**
   * A null value throws instead of being written, so callers needing null support must wrap the
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: GetExpenseOrderDetailIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billId")
    intAdapter.toJson(writer, value_.billId)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
