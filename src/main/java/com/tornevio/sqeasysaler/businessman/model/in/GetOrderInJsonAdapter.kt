/*
 * Converts GetOrderIn objects to and from JSON objects with Moshi. fromJson matches each key
 * against a fixed table of nineteen names and hands the value to a shared per-type adapter,
 * collecting results in local nullable variables. After the object closes, it builds GetOrderIn
 * from the sixteen required values and then applies clientVersion and the two login fields only
 * when they were read. toJson writes all nineteen keys in the same order through the same
 * adapters, so reading and writing use one set of names.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetOrderInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetOrderIn>() {
  /**
   * selectName returns a position in this list, and the when branches in fromJson rely on it, so
   * inserting or reordering a name means renumbering those branches; matching is exact, so an
   * input key "isRedFlag" lands in the unknown branch and the object later fails on a missing
   * "IsRedFlag".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("queryConditionStr",
      "customerId", "supplierId", "billType", "customerLabelId", "eTypeId", "kTypeId",
      "billStatus", "billStartDate", "billEndDate", "billFlowStatus", "isShowDraft", "IsRedFlag",
      "departmentIDs", "pageIndex", "pageSize", "clientVersion", "loginTelNumber",
      "loginTelSnNumber")

  /**
   * Non-null adapter shared by the four required string fields, so a JSON null for any of them
   * yields null here and the caller throws.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "queryConditionStr")

  /**
   * One adapter serves all eleven Int fields, including clientVersion on output.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "customerId")

  /**
   * Elements use the boxed Integer type because a parameterized List needs a reference type
   * argument; billType and departmentIDs both use this adapter.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "billType")

  private val listOfCustomerLabelInAdapter: JsonAdapter<List<CustomerLabelIn>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomerLabelIn::class.java),
      emptySet(), "customerLabelId")

  /**
   * Nullable variant used only for the two login fields, so a JSON null is kept as a value rather
   * than treated as an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("GetOrderIn").append(')') }

  /**
   * Reads one JSON object and fails fast: an explicit null for a required key throws during the
   * loop, and an absent required key throws after endObject.
   */
  override fun fromJson(reader: JsonReader): GetOrderIn {
    // Every local starts as null, which is how the code after the loop tells an absent key from a
    // read one.
    var queryConditionStr: String? = null
    var customerId: Int? = null
    var supplierId: Int? = null
    var billType: List<Int>? = null
    var customerLabelId: List<CustomerLabelIn>? = null
    var eTypeId: Int? = null
    var kTypeId: Int? = null
    var billStatus: Int? = null
    var billStartDate: String? = null
    var billEndDate: String? = null
    var billFlowStatus: Int? = null
    var isShowDraft: Int? = null
    var isRedFlag: Int? = null
    var departmentIDs: List<Int>? = null
    var pageIndex: Int? = null
    var pageSize: Int? = null
    var clientVersion: Int? = null
    // The Set flags are needed because null is a legal value here, so the variable alone cannot
    // show whether the key appeared.
    var loginTelNumberSet: Boolean = false
    var loginTelNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key with a JSON null throws at once, naming the field and the reader's
        // position.
        0 -> queryConditionStr = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("queryConditionStr", "queryConditionStr", reader)
        1 -> customerId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerId", "customerId", reader)
        2 -> supplierId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("supplierId", "supplierId", reader)
        3 -> billType = listOfIntAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("billType", "billType", reader)
        4 -> customerLabelId = listOfCustomerLabelInAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("customerLabelId", "customerLabelId", reader)
        5 -> eTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeId",
            "eTypeId", reader)
        6 -> kTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeId",
            "kTypeId", reader)
        7 -> billStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billStatus",
            "billStatus", reader)
        8 -> billStartDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("billStartDate", "billStartDate", reader)
        9 -> billEndDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billEndDate",
            "billEndDate", reader)
        10 -> billFlowStatus = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("billFlowStatus", "billFlowStatus", reader)
        11 -> isShowDraft = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isShowDraft", "isShowDraft", reader)
        12 -> isRedFlag = intAdapter.fromJson(reader) ?: throw
            // The JSON key and error name use the capitalised "IsRedFlag", while the local
            // variable is lowercase.
            Util.unexpectedNull("IsRedFlag", "IsRedFlag", reader)
        13 -> departmentIDs = listOfIntAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("departmentIDs", "departmentIDs", reader)
        14 -> pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
            "pageIndex", reader)
        15 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
            "pageSize", reader)
        16 -> clientVersion = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clientVersion", "clientVersion", reader)
        // Both login branches accept null and record that the key was seen, even when its value is
        // null.
        17 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        18 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including a nested object or array, so the next
          // hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the sixteen constructor values are checked here, in argument order; for input
    // {"pageIndex":1} the first failure reported is queryConditionStr.
    return GetOrderIn(
        queryConditionStr = queryConditionStr ?: throw Util.missingProperty("queryConditionStr",
            "queryConditionStr", reader),
        customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
        supplierId = supplierId ?: throw Util.missingProperty("supplierId", "supplierId", reader),
        billType = billType ?: throw Util.missingProperty("billType", "billType", reader),
        customerLabelId = customerLabelId ?: throw Util.missingProperty("customerLabelId",
            "customerLabelId", reader),
        eTypeId = eTypeId ?: throw Util.missingProperty("eTypeId", "eTypeId", reader),
        kTypeId = kTypeId ?: throw Util.missingProperty("kTypeId", "kTypeId", reader),
        billStatus = billStatus ?: throw Util.missingProperty("billStatus", "billStatus", reader),
        billStartDate = billStartDate ?: throw Util.missingProperty("billStartDate",
            "billStartDate", reader),
        billEndDate = billEndDate ?: throw Util.missingProperty("billEndDate", "billEndDate",
            reader),
        billFlowStatus = billFlowStatus ?: throw Util.missingProperty("billFlowStatus",
            "billFlowStatus", reader),
        isShowDraft = isShowDraft ?: throw Util.missingProperty("isShowDraft", "isShowDraft",
            reader),
        IsRedFlag = isRedFlag ?: throw Util.missingProperty("IsRedFlag", "IsRedFlag", reader),
        departmentIDs = departmentIDs ?: throw Util.missingProperty("departmentIDs",
            "departmentIDs", reader),
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
    ).let {
      // clientVersion is set after construction, so when the key is absent the object keeps
      // whatever value it already held.
      it.clientVersion = clientVersion ?: it.clientVersion
      // The login fields are written only when their keys appeared, so an explicit null clears
      // them but an absent key leaves the object's existing value.
      if (loginTelNumberSet) it.loginTelNumber = loginTelNumber
      if (loginTelSnNumberSet) it.loginTelSnNumber = loginTelSnNumber
      it
    }
  }

  /**
   * Writes every property in the order of the options table; a null value_ throws, and callers
   * needing nullable output must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: GetOrderIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("queryConditionStr")
    stringAdapter.toJson(writer, value_.queryConditionStr)
    writer.name("customerId")
    intAdapter.toJson(writer, value_.customerId)
    writer.name("supplierId")
    intAdapter.toJson(writer, value_.supplierId)
    writer.name("billType")
    listOfIntAdapter.toJson(writer, value_.billType)
    writer.name("customerLabelId")
    listOfCustomerLabelInAdapter.toJson(writer, value_.customerLabelId)
    writer.name("eTypeId")
    intAdapter.toJson(writer, value_.eTypeId)
    writer.name("kTypeId")
    intAdapter.toJson(writer, value_.kTypeId)
    writer.name("billStatus")
    intAdapter.toJson(writer, value_.billStatus)
    writer.name("billStartDate")
    stringAdapter.toJson(writer, value_.billStartDate)
    writer.name("billEndDate")
    stringAdapter.toJson(writer, value_.billEndDate)
    writer.name("billFlowStatus")
    intAdapter.toJson(writer, value_.billFlowStatus)
    writer.name("isShowDraft")
    intAdapter.toJson(writer, value_.isShowDraft)
    writer.name("IsRedFlag")
    intAdapter.toJson(writer, value_.IsRedFlag)
    writer.name("departmentIDs")
    listOfIntAdapter.toJson(writer, value_.departmentIDs)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    // With a writer whose serializeNulls is off, a null login field has its name dropped along
    // with the value.
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
