/*
 * Converts GetUnDeliveryBillsIn to and from JSON with Moshi. fromJson reads the object's keys in
 * any order into local variables. It builds the object from the two constructor values, customerID
 * and pageIndex, and then assigns clientVersion and the two login properties on the new instance.
 * toJson writes all five properties in a fixed order. The three child adapters are fetched from
 * Moshi once, when this adapter is created, and both directions reuse them.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetUnDeliveryBillsInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetUnDeliveryBillsIn>() {
  /**
   * Each name's position here is the branch number that selectName returns in fromJson, so
   * reordering this list means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerID", "pageIndex",
      "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customerID")

  /**
   * Shared by pageIndex and clientVersion; after each read, the ?: throw turns a null result into
   * an error instead of storing it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "pageIndex")

  /**
   * Used for the two login fields, which are allowed to be JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetUnDeliveryBillsIn").append(')') }

  override fun fromJson(reader: JsonReader): GetUnDeliveryBillsIn {
    reader.beginObject()
    var customerID: String? = null
    var pageIndex: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // The Set flags tell an explicit null apart from an absent key: {"loginTelNumber":null} clears
    // the property, while leaving the key out keeps the value the new object starts with.
    var loginTelNumberSet = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet = false
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> customerID = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("customerID", "customerID", reader)
        1 -> pageIndex = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
        2 -> clientVersion = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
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
          // Skipping the value as well keeps the reader positioned at the next key, so an unknown
          // key never fails the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // customerID and pageIndex are required; a missing key throws here, after the whole object has
    // been consumed.
    return GetUnDeliveryBillsIn(
        customerID = customerID ?: throw Util.missingProperty("customerID", "customerID", reader),
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader)
    ).also {
      // When the key is absent, the object's own value stays: {"customerID":"7","pageIndex":1}
      // leaves clientVersion unchanged.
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

  override fun toJson(writer: JsonWriter, value_: GetUnDeliveryBillsIn?) {
    // Null input is refused; callers that want null output wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, and how a null login field appears depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("customerID")
    stringAdapter.toJson(writer, value_.customerID)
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
