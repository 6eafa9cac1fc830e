/*
 * Converts GetVisitRecordIn to and from JSON through Moshi. fromJson reads the object key by key.
 * It matches each name against a fixed options table and passes the value to one of four delegate
 * adapters. It then builds the object from ten required values and assigns three optional ones
 * afterwards. toJson writes all thirteen keys in one fixed order. All fields are read-only, so one
 * instance can serve repeated calls.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [GetVisitRecordIn].
 */
public class GetVisitRecordInJsonAdapter(moshi: Moshi) : JsonAdapter<GetVisitRecordIn>() {
  /**
   * selectName returns the index of the matched name here, so this order must stay in step with
   * branches 0 to 12 in fromJson. Moving a name without moving its branch would put the value in
   * the wrong local.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerID", "etypeID",
      "patrolPlanID", "labelCustomerIds", "fillterName", "beginDate", "endDate", "state",
      "pageIndex", "pageSize", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  /**
   * One Int adapter is shared by all seven integer keys, for both reading and writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "customerID")

  private val listOfCustomerLabelInAdapter: JsonAdapter<List<CustomerLabelIn>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomerLabelIn::class.java),
      emptySet(), "labelCustomerIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fillterName")

  /**
   * Used only for the two optional login strings, where a JSON null is stored instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * Capacity 38 is the exact length of the result: 21 characters for the prefix, 16 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GetVisitRecordIn").append(')') }

  public override fun fromJson(reader: JsonReader): GetVisitRecordIn {
    var customerID: Int? = null
    var etypeID: Int? = null
    var patrolPlanID: Int? = null
    var labelCustomerIds: List<CustomerLabelIn>? = null
    var fillterName: String? = null
    var beginDate: String? = null
    var endDate: String? = null
    var state: Int? = null
    var pageIndex: Int? = null
    var pageSize: Int? = null
    var loginTelNumber: String? = null
    // Holds the value read for the key loginTelSnNumber, at index 12.
    var phoneDeviceNumber: String? = null

    var clientVersion: Int? = null
    // These flags separate an absent key from an explicit null. Both leave the local null, but
    // only a key that was present may overwrite the object's value.
    var loginTelNumberSet = false
    var phoneDeviceNumberSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, its last value wins, because each branch simply reassigns its
      // local.
      when (reader.selectName(options)) {
        // A required key whose value reads as null fails at once with unexpectedNull, naming that
        // key.
        0 -> customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID",
            "customerID", reader)
        1 -> etypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("etypeID", "etypeID",
            reader)
        2 -> patrolPlanID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patrolPlanID",
            "patrolPlanID", reader)
        3 -> labelCustomerIds = listOfCustomerLabelInAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("labelCustomerIds", "labelCustomerIds", reader)
        4 -> fillterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fillterName",
            "fillterName", reader)
        5 -> beginDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beginDate",
            "beginDate", reader)
        6 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "endDate", reader)
        7 -> state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        8 -> pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
            "pageIndex", reader)
        9 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
            "pageSize", reader)
        10 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
            "clientVersion", reader)
        11 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        12 -> {
          phoneDeviceNumber = nullableStringAdapter.fromJson(reader)
          phoneDeviceNumberSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the ten required keys still unset after the loop fails here with missingProperty. For
    // example, JSON without pageSize throws even if every other key was read.
    return GetVisitRecordIn(
        customerID = customerID ?: throw Util.missingProperty("customerID", "customerID", reader),
        etypeID = etypeID ?: throw Util.missingProperty("etypeID", "etypeID", reader),
        patrolPlanID = patrolPlanID ?: throw Util.missingProperty("patrolPlanID", "patrolPlanID",
            reader),
        labelCustomerIds = labelCustomerIds ?: throw Util.missingProperty("labelCustomerIds",
            "labelCustomerIds", reader),
        fillterName = fillterName ?: throw Util.missingProperty("fillterName", "fillterName",
            reader),
        beginDate = beginDate ?: throw Util.missingProperty("beginDate", "beginDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
      ).apply {
      // clientVersion is optional. When its key was missing, the value the object already had
      // after construction is kept.
      this.clientVersion = clientVersion ?: this.clientVersion
      // {"loginTelNumber":null} sets the property to null, while leaving the key out keeps the
      // constructed value.
      if (loginTelNumberSet) {
        this.loginTelNumber = loginTelNumber
      }
      if (phoneDeviceNumberSet) {
        this.loginTelSnNumber = phoneDeviceNumber
      }

    }
  }

  /**
   * Always writes all thirteen keys in the order below, whichever keys were present when the
   * object was read.
   */
  public override fun toJson(writer: JsonWriter, value_: GetVisitRecordIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerID")
    intAdapter.toJson(writer, value_.customerID)
    writer.name("etypeID")
    intAdapter.toJson(writer, value_.etypeID)
    writer.name("patrolPlanID")
    intAdapter.toJson(writer, value_.patrolPlanID)
    writer.name("labelCustomerIds")
    listOfCustomerLabelInAdapter.toJson(writer, value_.labelCustomerIds)
    writer.name("fillterName")
    stringAdapter.toJson(writer, value_.fillterName)
    writer.name("beginDate")
    stringAdapter.toJson(writer, value_.beginDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("state")
    intAdapter.toJson(writer, value_.state)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("clientVersion")
    // clientVersion goes through the non-null Int adapter, while the two login strings below are
    // passed as values that may be null.
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
