/*
 * Converts GetAccountReconciliationByCustomerIn to and from JSON with Moshi, handing each field to
 * a per-type adapter built once in the constructor. fromJson matches each name to an index in
 * options and keeps values in nullable locals. It then calls the constructor with the six required
 * fields and afterwards sets clientVersion and the two login fields on the new instance. toJson
 * writes all nine names in the same order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetAccountReconciliationByCustomerInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAccountReconciliationByCustomerIn>() {
  /**
   * The position in this list is the index selectName returns, so it must match the when branches
   * in fromJson; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerId", "status",
      "outBillCode", "beginDate", "endDate", "billType", "clientVersion", "loginTelNumber",
      "loginTelSnNumber")

  /**
   * Shared by customerId, status and clientVersion.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "customerId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "outBillCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "beginDate")

  /**
   * Uses the boxed Integer type because a generic List cannot hold primitive ints.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "billType")

  /**
   * Typed as nullable so the two login fields can hold a JSON null; the date fields use
   * stringAdapter and reject null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * Capacity 58 is the exact length: 21 for the prefix, 36 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("GetAccountReconciliationByCustomerIn").append(')') }

  override fun fromJson(reader: JsonReader): GetAccountReconciliationByCustomerIn {
    reader.beginObject()
    // A null local means the name has not been seen yet; the missing-property checks at the end
    // depend on this.
    var customerId: Int? = null
    var status: Int? = null
    var outBillCode: List<String>? = null
    var beginDate: String? = null
    var endDate: String? = null
    var billType: List<Int>? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // The login fields may legally be null, so a separate flag records whether the name appeared
    // at all.
    var loginTelNumber_set = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumber_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a required field fails at once; if a name repeats, the
            // later value replaces the earlier one.
            customerId = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("customerId", "customerId", reader)
        }
        1 -> {
            status = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("status", "status", reader)
        }
        2 -> {
            outBillCode = listOfStringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("outBillCode", "outBillCode", reader)
        }
        3 -> {
            beginDate = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("beginDate", "beginDate", reader)
        }
        4 -> {
            endDate = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("endDate", "endDate", reader)
        }
        5 -> {
            billType = listOfIntAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("billType", "billType", reader)
        }
        6 -> {
            clientVersion = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
        }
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
          // skipValue must follow skipName so the reader ends up at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the six fields still null here was absent from the object and is reported as a
    // missing property.
    return GetAccountReconciliationByCustomerIn(
        customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        outBillCode = outBillCode ?: throw Util.missingProperty("outBillCode", "outBillCode",
            reader),
        beginDate = beginDate ?: throw Util.missingProperty("beginDate", "beginDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        billType = billType ?: throw Util.missingProperty("billType", "billType", reader)
    ).apply {
      // clientVersion is optional in the input: when it is absent, the instance keeps the value it
      // already had.
      this.clientVersion = clientVersion ?: this.clientVersion
      // Overwrite only when the name appeared, so an explicit null clears the field while absence
      // keeps the existing value.
      if (loginTelNumber_set) {
        this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumber_set) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetAccountReconciliationByCustomerIn?) {
    // A null root value is rejected; wrapping with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerId")
    intAdapter.toJson(writer, value_.customerId)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("outBillCode")
    listOfStringAdapter.toJson(writer, value_.outBillCode)
    writer.name("beginDate")
    stringAdapter.toJson(writer, value_.beginDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("billType")
    listOfIntAdapter.toJson(writer, value_.billType)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
