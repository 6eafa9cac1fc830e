/*
 * Moshi adapter that reads and writes GetDeliveryBillsIn as a JSON object. It covers the four
 * constructor fields plus clientVersion, loginTelNumber and loginTelSnNumber, which are set on the
 * built object afterwards. fromJson gathers values in locals, builds the instance once the object
 * ends, then copies the extra properties. toJson always writes all seven names in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetDeliveryBillsInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetDeliveryBillsIn>() {
  /**
   * selectName returns the index of the matched name, so the order of these strings must match the
   * when branches in fromJson; a name not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerID",
      "patrolCustomerID", "pageSize", "pageIndex", "clientVersion", "loginTelNumber",
      "loginTelSnNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customerID")

  /**
   * Shared by every Int field, both for reading and for writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "patrolCustomerID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetDeliveryBillsIn").append(')')
  }

  override fun fromJson(reader: JsonReader): GetDeliveryBillsIn {
    var customerID: String? = null
    // Starts at 0, matching the constructor default, so an absent key still gives 0.
    var patrolCustomerID: Int? = 0
    var pageSize: Int? = null
    var pageIndex: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // The Set flags tell an explicit JSON null apart from an absent key: only a key that is
    // present overwrites the login values on the result.
    var loginTelNumberSet = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key holding null fails at once with unexpectedNull, while an absent required
        // key fails after endObject with missingProperty.
        0 -> customerID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID",
            "customerID", reader)
        1 -> patrolCustomerID = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("patrolCustomerID", "patrolCustomerID", reader)
        2 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
            "pageSize", reader)
        3 -> pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
            "pageIndex", reader)
        4 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
            "clientVersion", reader)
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
    // Built only after the whole object is read; e.g.
    // {"customerID":"c","pageSize":20,"pageIndex":1} gives patrolCustomerID 0 and leaves
    // clientVersion and the login fields as the constructor left them.
    val result = GetDeliveryBillsIn(
        customerID = customerID ?: throw Util.missingProperty("customerID", "customerID", reader),
        patrolCustomerID = patrolCustomerID ?: 0,
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader)
    )
    // Properties outside the constructor are assigned after construction; clientVersion is copied
    // only when its key was read.
    clientVersion?.let { result.clientVersion = it }
    if (loginTelNumberSet) {
      result.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumberSet) {
      result.loginTelSnNumber = loginTelSnNumber
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetDeliveryBillsIn?) {
    // Null input is rejected rather than written; wrapping the adapter with nullSafe() handles
    // nulls before they reach this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerID")
    stringAdapter.toJson(writer, value_.customerID)
    writer.name("patrolCustomerID")
    intAdapter.toJson(writer, value_.patrolCustomerID)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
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
