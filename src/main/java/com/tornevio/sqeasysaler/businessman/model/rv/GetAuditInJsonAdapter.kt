/*
 * Converts GetAuditIn objects to and from JSON with Moshi. The delegate adapters below are created
 * once from the supplied Moshi and reused on every call. fromJson reads the object in one pass: it
 * matches each name to its index in the options table and decodes the value into a local nullable
 * holder. It then builds GetAuditIn from fifteen required values and applies the three optional
 * ones afterwards. toJson writes all eighteen names in the same order, so its output can be read
 * back by fromJson.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class GetAuditInJsonAdapter(moshi: Moshi) : JsonAdapter<GetAuditIn>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches 0 to
   * 17 in fromJson must follow this exact order; inserting or removing a name shifts every later
   * index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eTypeId", "kTypeId",
      "customerLabelId", "queryConditionStr", "customerId", "supplierId", "billType", "billStatus",
      "billStartDate", "billEndDate", "billFlowStatus", "billAuditStatus",
      "screenAuditStatus", "pTypeId", "pageIndex", "clientVersion", "loginTelNumber",
      "loginTelSnNumber")

  /**
   * One int adapter serves every Int property; the trailing name is only the first property it is
   * looked up for.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "eTypeId")

  /**
   * Types.newParameterizedType passes the element type, so Moshi decodes each element as
   * CustomerLabelIn rather than as a raw untyped list.
   */
  private val listOfCustomerLabelInAdapter: JsonAdapter<List<CustomerLabelIn>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomerLabelIn::class.java),
      emptySet(), "customerLabelId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "queryConditionStr")

  /**
   * Int::class.javaObjectType gives the boxed integer type, because elements of a generic List
   * cannot be primitives.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "billType")

  /**
   * Only loginTelNumber and loginTelSnNumber use this adapter, so a JSON null is kept for them
   * instead of being rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = StringBuilder(32).append("GeneratedJsonAdapter(").append("GetAuditIn").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): GetAuditIn {
    // Each holder starts as null, meaning "not seen yet"; a required holder that is still null
    // after the loop causes missingProperty below.
    var eTypeId: Int? = null
    var kTypeId: Int? = null
    var customerLabelId: List<CustomerLabelIn>? = null
    var queryConditionStr: String? = null
    var customerId: String? = null
    var supplierId: Int? = null
    var billType: List<Int>? = null
    var billStatus: Int? = null
    var billStartDate: String? = null
    var billEndDate: String? = null
    var billFlowStatus: Int? = null
    var billAuditStatus: Int? = null
    var screenAuditStatus: Int? = null
    var pTypeId: Int? = null
    var pageIndex: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // These flags separate an explicit JSON null from an absent key, because null is a valid value
    // for these two properties and cannot mark absence by itself.
    var loginTelNumber_set = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumber_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options; if a key repeats, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue moves the reader past the whole value, including any nested object or array,
          // so the next hasNext and selectName start at a name.
          reader.skipValue()
        }
        // An explicit JSON null for a required property fails here with unexpectedNull, naming the
        // key, instead of surfacing later as missingProperty.
        0 -> eTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeId",
            "eTypeId", reader)
        1 -> kTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeId",
            "kTypeId", reader)
        2 -> customerLabelId = listOfCustomerLabelInAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("customerLabelId", "customerLabelId", reader)
        3 -> queryConditionStr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "queryConditionStr", "queryConditionStr", reader)
        4 -> customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
            "customerId", reader)
        5 -> supplierId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supplierId",
            "supplierId", reader)
        6 -> billType = listOfIntAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("billType", "billType", reader)
        7 -> billStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billStatus",
            "billStatus", reader)
        8 -> billStartDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "billStartDate", "billStartDate", reader)
        9 -> billEndDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billEndDate",
            "billEndDate", reader)
        10 -> billFlowStatus = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("billFlowStatus", "billFlowStatus", reader)
        11 -> billAuditStatus = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("billAuditStatus", "billAuditStatus", reader)
        12 -> screenAuditStatus = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("screenAuditStatus", "screenAuditStatus", reader)
        13 -> pTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeId",
            "pTypeId", reader)
        14 -> pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
            "pageIndex", reader)
        15 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "clientVersion", "clientVersion", reader)
        16 -> {
          // The assigned value may be null; the flag records that the key was present anyway.
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumber_set = true
        }
        17 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumber_set = true
        }
      }
    }
    reader.endObject()
    // The required arguments are checked in order, so the first one still null is the one
    // reported. For example, JSON lacking both billType and pageIndex fails on billType.
    val result = GetAuditIn(
        eTypeId ?: throw Util.missingProperty("eTypeId", "eTypeId", reader),
        kTypeId ?: throw Util.missingProperty("kTypeId", "kTypeId", reader),
        customerLabelId ?: throw Util.missingProperty("customerLabelId", "customerLabelId",
            reader),
        queryConditionStr ?: throw Util.missingProperty("queryConditionStr", "queryConditionStr",
            reader),
        customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
        supplierId ?: throw Util.missingProperty("supplierId", "supplierId", reader),
        billType ?: throw Util.missingProperty("billType", "billType", reader),
        billStatus ?: throw Util.missingProperty("billStatus", "billStatus", reader),
        billStartDate ?: throw Util.missingProperty("billStartDate", "billStartDate", reader),
        billEndDate ?: throw Util.missingProperty("billEndDate", "billEndDate", reader),
        billFlowStatus ?: throw Util.missingProperty("billFlowStatus", "billFlowStatus", reader),
        billAuditStatus ?: throw Util.missingProperty("billAuditStatus", "billAuditStatus",
            reader),
        screenAuditStatus ?: throw Util.missingProperty("screenAuditStatus", "screenAuditStatus",
            reader),
        pTypeId ?: throw Util.missingProperty("pTypeId", "pTypeId", reader),
        pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader))
    // If clientVersion was absent, the value that GetAuditIn already holds after construction is
    // kept; a value read from JSON replaces it.
    result.clientVersion = clientVersion ?: result.clientVersion
    // Overwriting only when the key was seen means an absent key keeps the value GetAuditIn
    // already holds, while an explicit null sets the property to null.
    if (loginTelNumber_set) {
      result.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumber_set) {
      result.loginTelSnNumber = loginTelSnNumber
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetAuditIn?) {
    // A null value_ is rejected; callers that must write null wrap this adapter with nullSafe().
    val value: GetAuditIn = value_ ?: throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    // Names are written in the same order as options; every property is emitted on each call.
    writer.beginObject()
    writer.name("eTypeId")
    intAdapter.toJson(writer, value.eTypeId)
    writer.name("kTypeId")
    intAdapter.toJson(writer, value.kTypeId)
    writer.name("customerLabelId")
    listOfCustomerLabelInAdapter.toJson(writer, value.customerLabelId)
    writer.name("queryConditionStr")
    stringAdapter.toJson(writer, value.queryConditionStr)
    writer.name("customerId")
    stringAdapter.toJson(writer, value.customerId)
    writer.name("supplierId")
    intAdapter.toJson(writer, value.supplierId)
    writer.name("billType")
    listOfIntAdapter.toJson(writer, value.billType)
    writer.name("billStatus")
    intAdapter.toJson(writer, value.billStatus)
    writer.name("billStartDate")
    stringAdapter.toJson(writer, value.billStartDate)
    writer.name("billEndDate")
    stringAdapter.toJson(writer, value.billEndDate)
    writer.name("billFlowStatus")
    intAdapter.toJson(writer, value.billFlowStatus)
    writer.name("billAuditStatus")
    intAdapter.toJson(writer, value.billAuditStatus)
    writer.name("screenAuditStatus")
    intAdapter.toJson(writer, value.screenAuditStatus)
    writer.name("pTypeId")
    intAdapter.toJson(writer, value.pTypeId)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value.pageIndex)
    writer.name("clientVersion")
    // clientVersion is always written, even though fromJson treats it as optional.
    intAdapter.toJson(writer, value.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value.loginTelSnNumber)
    writer.endObject()
  }
}
