/*
 * Converts GetSelectCustomerLabelIn to and from a JSON object with seven named members. fromJson
 * matches each name to an index in options, reads the value into a local variable, and builds the
 * object from the four required Ints. It then copies clientVersion and the two login strings onto
 * the object. toJson always emits all seven members in the same order as the options table.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetSelectCustomerLabelInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetSelectCustomerLabelIn>() {
  /**
   * The when branches in fromJson rely on this order, for example index 3 is isStop, so inserting
   * a name here shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notContactDays",
      "groupType",
      "pageIndex",
      "isStop",
      "clientVersion",
      "loginTelNumber",
      "loginTelSnNumber")

  /**
   * This single Int adapter reads and writes notContactDays, groupType, pageIndex, isStop and
   * clientVersion.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "notContactDays")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * 46 is the exact length of the result: the 21 characters of the prefix, 24 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetSelectCustomerLabelIn").append(')') }

  override
      fun fromJson(reader: JsonReader): GetSelectCustomerLabelIn {
    reader.beginObject()
    var notContactDays: Int? = null
    var groupType: Int? = null
    var pageIndex: Int? = null
    var isStop: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // These flags record that a login name was present, so an explicit null can clear a value
    // while a missing name keeps the value the object already had.
    var loginTelNumberSet = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here is an error, and if notContactDays appears twice the second value
        // replaces the first.
        0 -> notContactDays = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("notContactDays", "notContactDays", reader)
        1 -> groupType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupType",
            "groupType", reader)
        2 -> pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
            "pageIndex", reader)
        3 -> isStop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStop", "isStop",
            reader)
        4 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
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
          // Both the unknown name and its value, including nested objects or arrays, are consumed,
          // so reading resumes at the following member.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent required Int throws a missing-property error only here, after the closing brace,
    // so errors name the first missing member in constructor order.
    return GetSelectCustomerLabelIn(
      notContactDays = notContactDays ?: throw Util.missingProperty("notContactDays",
          "notContactDays", reader),
      groupType = groupType ?: throw Util.missingProperty("groupType", "groupType", reader),
      pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
      isStop = isStop ?: throw Util.missingProperty("isStop", "isStop", reader)
    ).apply {
      // A missing clientVersion assigns the property to itself, so the object's current value is
      // kept.
      this.clientVersion = clientVersion ?: this.clientVersion.let { result -> result }
      if (loginTelNumberSet) {
        this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumberSet) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  /**
   * A null value throws instead of writing JSON null, and nullSafe is the wrapper that handles
   * null values.
   */
  override fun toJson(writer: JsonWriter, value_: GetSelectCustomerLabelIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notContactDays")
    intAdapter.toJson(writer, value_.notContactDays)
    writer.name("groupType")
    intAdapter.toJson(writer, value_.groupType)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("isStop")
    intAdapter.toJson(writer, value_.isStop)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
