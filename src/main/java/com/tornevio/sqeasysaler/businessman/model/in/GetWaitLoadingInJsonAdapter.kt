/*
 * Converts GetWaitLoadingIn to and from JSON with Moshi. fromJson reads each known key into a
 * local nullable value and builds the object from the six constructor fields. It then assigns the
 * three inherited properties: clientVersion, loginTelNumber and loginTelSnNumber. toJson writes
 * all nine keys in a fixed order. The adapters for the field types are taken from the Moshi
 * instance once, at construction, and reused on every call.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetWaitLoadingInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetWaitLoadingIn>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the when
   * branches 0 to 8 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loadingStatus", "customerId",
      "kTypeId", "customerLabelId", "pageSize", "pageIndex", "clientVersion", "loginTelNumber",
      "loginTelSnNumber")

  /**
   * One Int adapter is shared by all six Int fields, in both reading and writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "loadingStatus")

  private val listOfCustomerLabelInAdapter: JsonAdapter<List<CustomerLabelIn>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomerLabelIn::class.java),
      emptySet(), "customerLabelId")

  /**
   * Unlike the Int fields, the two login strings accept a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GetWaitLoadingIn").append(')') }

  override fun fromJson(reader: JsonReader): GetWaitLoadingIn? {
    reader.beginObject()
    var loadingStatus: Int? = null
    var customerId: Int? = null
    var kTypeId: Int? = null
    var customerLabelId: List<CustomerLabelIn>? = null
    var pageSize: Int? = null
    var pageIndex: Int? = null
    var clientVersion: Int? = null
    // These flags tell an absent key from an explicit null. Only a key that is present, even with
    // a null value, overwrites the property later.
    var loginTelNumber_set: Boolean = false
    var loginTelNumber: String? = null
    var loginTelSnNumber_set: Boolean = false
    var loginTelSnNumber: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any required Int throws here at once, rather than falling back to a
        // default.
        0 -> loadingStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loadingStatus",
            "loadingStatus", reader)
        1 -> customerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
            "customerId", reader)
        2 -> kTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeId", "kTypeId",
            reader)
        3 -> customerLabelId = listOfCustomerLabelInAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerLabelId", "customerLabelId", reader)
        4 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
            "pageSize", reader)
        5 -> pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
            "pageIndex", reader)
        // clientVersion is not a constructor parameter, but a JSON null for it is still rejected.
        6 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
            "clientVersion", reader)
        7 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumber_set = true
        }
        8 -> {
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
    // Missing keys are detected only after the whole object is read. For example,
    // {"loadingStatus":0} fails with missingProperty on customerId.
    val result = GetWaitLoadingIn(
      loadingStatus = loadingStatus ?: throw Util.missingProperty("loadingStatus", "loadingStatus",
          reader),
      customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
      kTypeId = kTypeId ?: throw Util.missingProperty("kTypeId", "kTypeId", reader),
      customerLabelId = customerLabelId ?: throw Util.missingProperty("customerLabelId",
          "customerLabelId", reader),
      pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
      pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader)
    )
    return result.apply {
      // When the key is absent, clientVersion keeps the value the object already had after
      // construction.
      this@apply.clientVersion = clientVersion ?: this@apply.clientVersion
      // With {"loginTelNumber":null}, the flag is true and the property is set to null. With no
      // such key, it is left unchanged.
      if (loginTelNumber_set) {
        this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumber_set) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  /**
   * Writes every property, including the three inherited ones, in the same order as the options
   * list.
   */
  override fun toJson(writer: JsonWriter, value_: GetWaitLoadingIn?) {
    if (value_ == null) {
      // A null value is rejected here; callers needing null output must use the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loadingStatus")
    intAdapter.toJson(writer, value_.loadingStatus)
    writer.name("customerId")
    intAdapter.toJson(writer, value_.customerId)
    writer.name("kTypeId")
    intAdapter.toJson(writer, value_.kTypeId)
    writer.name("customerLabelId")
    listOfCustomerLabelInAdapter.toJson(writer, value_.customerLabelId)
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
