/*
 * Converts GetOrderRecordByCustomerIn to and from a JSON object with Moshi. fromJson matches each
 * key against a fixed name table and collects the values into locals. It then builds the object
 * from the two required ints and copies the three optional values onto it. toJson writes all five
 * keys in a fixed order. The int and string adapters are fetched from Moshi once, at construction,
 * and reused on every call.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetOrderRecordByCustomerInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetOrderRecordByCustomerIn>() {
  /**
   * selectName returns a name's position in this list, so the order here must match branches 0 to
   * 4 in fromJson; any key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageIndex", "customerId",
      "clientVersion", "loginTelNumber", "loginTelSnNumber")

  /**
   * One Int adapter is shared by pageIndex, customerId and clientVersion.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageIndex")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetOrderRecordByCustomerIn").append(')') }

  override fun fromJson(reader: JsonReader): GetOrderRecordByCustomerIn {
    var pageIndex: Int? = null
    var customerId: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // The Set flags tell an explicit null apart from an absent key. An explicit null overwrites
    // the property, while an absent key leaves the property's existing value.
    var loginTelNumberSet = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for an int key throws at once rather than leaving the local null.
        0 -> pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
            "pageIndex", reader)
        1 -> customerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
            "customerId", reader)
        2 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
            "clientVersion", reader)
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
    // Missing required keys are only detected after the whole object has been read; for example
    // {"pageIndex":1} fails on customerId.
    return GetOrderRecordByCustomerIn(
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
        customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader)
    ).apply {
      // clientVersion needs no Set flag because a null value is already rejected when read. If the
      // key is absent, the property keeps the value it got at construction.
      this.clientVersion = clientVersion ?: this.clientVersion
      if (loginTelNumberSet) {
        this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumberSet) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetOrderRecordByCustomerIn?) {
    // Writing a null value throws; callers that need nullable output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("customerId")
    intAdapter.toJson(writer, value_.customerId)
    writer.name("clientVersion")
    // The optional values are always passed to the writer, whatever their value.
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
