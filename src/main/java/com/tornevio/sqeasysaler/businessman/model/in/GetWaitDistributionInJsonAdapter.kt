/*
 * Converts GetWaitDistributionIn objects to and from JSON objects with Moshi. fromJson matches
 * each key against the options table and stores its value in a nullable local. It then builds the
 * object from ten required values and afterwards assigns clientVersion and the two login strings
 * onto the new instance. toJson writes all thirteen keys in one fixed order. The branch indices in
 * fromJson, the options order and the constructor arguments must stay in step with one another.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetWaitDistributionInJsonAdapter(moshi: Moshi) : JsonAdapter<GetWaitDistributionIn>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson are keyed
   * by that position, so reordering or inserting a name shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("queryConditionStr", 
      "billType", "customerId", "customerLabelId", "eTypeId", "kTypeId", "billStartDate",
      "billEndDate", "pageSize", "pageIndex", "clientVersion", "loginTelNumber", 
      "loginTelSnNumber")

  /**
   * A single adapter is shared by queryConditionStr, billStartDate and billEndDate, the three
   * non-null String properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "queryConditionStr")

  /**
   * A single adapter is shared by all seven Int properties; in each branch a null result from it
   * is turned into an unexpectedNull error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), 
      "billType")

  private val listOfCustomerLabelInAdapter: JsonAdapter<List<CustomerLabelIn>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomerLabelIn::class.java),
      emptySet(), "customerLabelId")

  /**
   * This is a separate adapter because loginTelNumber and loginTelSnNumber accept JSON null as a
   * real value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetWaitDistributionIn").append(')') }

  /**
   * Keys may arrive in any order and a repeated key overwrites the earlier value. Nothing is
   * validated until the object closes, apart from the null checks inside each branch.
   */
  override fun fromJson(reader: JsonReader): GetWaitDistributionIn {
    var queryConditionStr: String? = null
    var billType: Int? = null
    var customerId: Int? = null
    var customerLabelId: List<CustomerLabelIn>? = null
    var eTypeId: Int? = null
    var kTypeId: Int? = null
    var billStartDate: String? = null
    var billEndDate: String? = null
    var pageSize: Int? = null
    var pageIndex: Int? = null
    var clientVersion: Int? = null
    // The Set flags tell an absent key apart from an explicit null. An explicit null is copied
    // onto the result, while an absent key leaves the object's own value in place.
    var loginTelNumberSet: Boolean = false
    var loginTelNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          queryConditionStr = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("queryConditionStr", "queryConditionStr", reader)
        }
        1 -> {
          billType = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("billType", "billType", reader)
        }
        2 -> {
          customerId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("customerId", "customerId", reader)
        }
        3 -> {
          customerLabelId = listOfCustomerLabelInAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("customerLabelId", "customerLabelId", reader)
        }
        4 -> {
          // This is the same null check as the other required Int branches, only written with an
          // if.
          eTypeId = intAdapter.fromJson(reader)
          if (eTypeId == null) {
              throw Util.unexpectedNull("eTypeId", "eTypeId", reader)
          }
        }
        5 -> {
          kTypeId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("kTypeId", "kTypeId", reader)
        }
        6 -> {
          billStartDate = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("billStartDate", "billStartDate", reader)
        }
        7 -> {
          billEndDate = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("billEndDate", "billEndDate", reader)
        }
        8 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pageSize", "pageSize", reader)
        }
        9 -> {
          pageIndex = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pageIndex", "pageIndex", reader)
        }
        10 -> {
          clientVersion = intAdapter.fromJson(reader)
          if (clientVersion == null) {
            throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
          }
        }
        11 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        12 -> {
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
    // A required local that is still null here means its key never appeared. For example, a body
    // holding only queryConditionStr fails with missingProperty on billType, the first unset
    // argument in this list.
    return GetWaitDistributionIn(
      queryConditionStr = queryConditionStr ?: throw
          Util.missingProperty("queryConditionStr", "queryConditionStr", reader),
      
      billType = billType ?: throw Util.missingProperty("billType", "billType", reader),
      
      customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
      customerLabelId = customerLabelId ?: throw
          Util.missingProperty("customerLabelId", "customerLabelId", reader),
      
      eTypeId = eTypeId ?: throw Util.missingProperty("eTypeId", "eTypeId", reader),
      kTypeId = kTypeId ?: throw Util.missingProperty("kTypeId", "kTypeId", reader),
      billStartDate = billStartDate ?: throw
          Util.missingProperty("billStartDate", "billStartDate", reader),
      
      billEndDate = billEndDate ?: throw Util.missingProperty("billEndDate", "billEndDate", 
          reader),
      
      pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
      pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader)
    ).apply {
      // clientVersion is not a constructor argument. When the key is absent, the value the
      // constructor gave the property is kept; when it is present, the read value replaces it.
      this.clientVersion = clientVersion ?: this.clientVersion
      // This runs even when the JSON value was null, so an explicit null clears whatever the
      // constructor set.
      if (loginTelNumberSet) {
        this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumberSet) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  /**
   * A null top-level value is rejected. Every key is always written, and the two login strings are
   * emitted as JSON null when they are unset.
   */
  override fun toJson(writer: JsonWriter, value_: GetWaitDistributionIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("queryConditionStr")
    stringAdapter.toJson(writer, value_.queryConditionStr)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("customerId")
    intAdapter.toJson(writer, value_.customerId)
    writer.name("customerLabelId")
    listOfCustomerLabelInAdapter.toJson(writer, value_.customerLabelId)
    writer.name("eTypeId")
    intAdapter.toJson(writer, value_.eTypeId)
    writer.name("kTypeId")
    intAdapter.toJson(writer, value_.kTypeId)
    writer.name("billStartDate")
    stringAdapter.toJson(writer, value_.billStartDate)
    writer.name("billEndDate")
    stringAdapter.toJson(writer, value_.billEndDate)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("clientVersion")
    // clientVersion goes through the non-null Int adapter, unlike the two login strings that
    // follow it.
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
