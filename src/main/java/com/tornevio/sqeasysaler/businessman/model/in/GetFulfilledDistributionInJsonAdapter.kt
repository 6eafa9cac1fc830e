/*
 * Reads and writes GetFulfilledDistributionIn as a flat JSON object. The seven filter and paging
 * fields, billType through pageIndex, go to the constructor and must all be present and non-null.
 * The two login strings and clientVersion are set on the built object afterwards and only when
 * their keys were present. customerLabelId is a JSON array whose entries are read through the
 * adapter Moshi holds for CustomerLabelIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetFulfilledDistributionInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetFulfilledDistributionIn>() {
  /**
   * A key's index in this list is the number its when branch in fromJson carries, with -1 for an
   * unknown key; the two lists must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "billType", "customerId", "customerLabelId", "eTypeId", "kTypeId", "queryType",
      "pageIndex", "loginTelNumber", "loginTelSnNumber", "clientVersion")

  /**
   * This single Int adapter reads and writes billType, customerId, eTypeId, kTypeId, queryType,
   * pageIndex and clientVersion.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "billType")

  /**
   * Moshi supplies the element adapter for CustomerLabelIn, so each entry in the array follows
   * that adapter's rules for its own keys.
   */
  private val listOfCustomerLabelInAdapter: JsonAdapter<List<CustomerLabelIn>> = moshi.adapter(Types.newParameterizedType(List::class.java, CustomerLabelIn::class.java), emptySet(),
      "customerLabelId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "loginTelNumber")

  /**
   * 48 is the exact length: 21 for "GeneratedJsonAdapter(", 26 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetFulfilledDistributionIn").append(')')
  }

  override fun fromJson(reader: JsonReader): GetFulfilledDistributionIn {
    var billType: Int? = null
    var customerId: Int? = null
    var customerLabelId: List<CustomerLabelIn>? = null
    var eTypeId: Int? = null
    var kTypeId: Int? = null
    var queryType: Int? = null
    var pageIndex: Int? = null
    var loginTelNumber: String? = null
    // These flags separate "key absent" from "key present with null". Only a present key, even one
    // with a null value, later replaces the object's login string.
    var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    var clientVersion: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType", "billType", reader)
        1 -> customerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId", "customerId", reader)
        // The list itself must not be null, but an empty array [] passes and gives an empty list.
        2 -> customerLabelId = listOfCustomerLabelInAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerLabelId", "customerLabelId", reader)
        3 -> eTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeId", "eTypeId", reader)
        4 -> kTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeId", "kTypeId", reader)
        5 -> queryType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryType", "queryType", reader)
        6 -> pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
        7 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        8 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
        // clientVersion is optional, but a JSON null for it throws here.
        9 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The key order in the input does not matter. Construction waits until endObject, and any
    // required key that never appeared then raises missingProperty, naming the field.
    val result = GetFulfilledDistributionIn(
        billType = billType ?: throw Util.missingProperty("billType", "billType", reader),
        customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
        customerLabelId = customerLabelId ?: throw Util.missingProperty("customerLabelId", "customerLabelId", reader),
        eTypeId = eTypeId ?: throw Util.missingProperty("eTypeId", "eTypeId", reader),
        kTypeId = kTypeId ?: throw Util.missingProperty("kTypeId", "kTypeId", reader),
        queryType = queryType ?: throw Util.missingProperty("queryType", "queryType", reader),
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader)
    )
    // The login strings are not constructor parameters, so they are assigned here; when their keys
    // were absent, these lines skip the assignment.
    if (loginTelNumberSet) result.loginTelNumber = loginTelNumber
    if (loginTelSnNumberSet) result.loginTelSnNumber = loginTelSnNumber
    // An absent clientVersion writes back the object's own value, leaving it unchanged.
    result.clientVersion = clientVersion ?: result.clientVersion
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetFulfilledDistributionIn?) {
    // A null top-level value is refused; callers that need nulls use nullSafe() on this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("customerId")
    intAdapter.toJson(writer, value_.customerId)
    // The labels are written back as an array, each entry through the same CustomerLabelIn adapter
    // used for reading.
    writer.name("customerLabelId")
    listOfCustomerLabelInAdapter.toJson(writer, value_.customerLabelId)
    writer.name("eTypeId")
    intAdapter.toJson(writer, value_.eTypeId)
    writer.name("kTypeId")
    intAdapter.toJson(writer, value_.kTypeId)
    writer.name("queryType")
    intAdapter.toJson(writer, value_.queryType)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.endObject()
  }
}
