/*
 * Converts GetNearCustomerIn objects to and from JSON objects by handing each field to a Moshi
 * adapter for its type. fromJson reads keys in any order into local nullable slots. It then builds
 * the object from the nine required values. Afterwards it assigns clientVersion and the two login
 * strings as mutable properties, so a key missing from the input leaves those at the object's own
 * values. toJson writes all eleven keys in one fixed order, and the name table in options must
 * keep the same positions as the branches in fromJson.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetNearCustomerInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetNearCustomerIn>() {
  /**
   * selectName returns the position of the matched key in this list, so 0 is lng and 10 is
   * loginTelSnNumber; reordering or inserting a name shifts every branch in fromJson, and a name
   * not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lng", "lat",
      "fillterName", "patrolPlanID", "methodType", "labelCustomerIds", "pageIndex", "isStop",
      "clientVersion", "loginTelNumber", "loginTelSnNumber")

  /**
   * Shared by both lng and lat.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "lng")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fillterName")

  /**
   * Shared by every Int field: patrolPlanID, methodType, pageIndex, isStop and clientVersion.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "patrolPlanID")

  private val listOfCustomerLabelInAdapter: JsonAdapter<List<CustomerLabelIn>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomerLabelIn::class.java),
      emptySet(), "labelCustomerIds")

  /**
   * Kept apart from stringAdapter because it accepts JSON null, which the two login fields may
   * carry, while fillterName must not be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * Capacity 39 is the exact length of the built text: 21 characters of prefix, 17 of class name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetNearCustomerIn").append(')') }

  override fun fromJson(reader: JsonReader): GetNearCustomerIn {
    // Every slot starts null so that, after the loop, null means the key never appeared; required
    // fields then fail with missingProperty.
    var lng: Double? = null
    var lat: Double? = null
    var fillterName: String? = null
    var patrolPlanID: Int? = null
    var methodType: Int? = null
    var labelCustomerIds: List<CustomerLabelIn>? = null
    var pageIndex: Int? = null
    var isStop: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // A flag is needed because null is a valid value here: {"loginTelNumber":null} sets the flag
    // and later overwrites the object's value with null, while an absent key leaves the flag false
    // and the value untouched.
    var loginTelNumberSet = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a non-nullable field fails at once with unexpectedNull instead of being
        // treated as absent; if a key repeats, the later value overwrites the earlier one.
        0 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng",
            reader)
        1 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
            reader)
        2 -> fillterName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fillterName", "fillterName", reader)
        3 -> patrolPlanID = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("patrolPlanID", "patrolPlanID", reader)
        4 -> methodType = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("methodType", "methodType", reader)
        5 -> labelCustomerIds = listOfCustomerLabelInAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("labelCustomerIds", "labelCustomerIds", reader)
        6 -> pageIndex = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
        7 -> isStop = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isStop", "isStop", reader)
        8 -> clientVersion = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
        9 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        10 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the key and skipValue the whole value, nested
          // objects or arrays included, so the next hasNext starts at the following key.
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the whole object is consumed, so a missing key is
    // reported at the end of the object.
    reader.endObject()

    // Only these nine go through the constructor; the other three are applied after construction
    // below.
    val result = GetNearCustomerIn(
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        fillterName = fillterName ?: throw Util.missingProperty("fillterName", "fillterName",
            reader),
        patrolPlanID = patrolPlanID ?: throw Util.missingProperty("patrolPlanID", "patrolPlanID",
            reader),
        methodType = methodType ?: throw Util.missingProperty("methodType", "methodType", reader),
        labelCustomerIds = labelCustomerIds ?:
            throw Util.missingProperty("labelCustomerIds", "labelCustomerIds", reader),
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
        isStop = isStop ?: throw Util.missingProperty("isStop", "isStop", reader)
        )
    result.apply {
      // A null here can only mean the key was absent, since an explicit null already threw in the
      // loop, so the object's existing value is kept.
      result.clientVersion = clientVersion ?:
          result.clientVersion
      if (loginTelNumberSet) {
        result.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumberSet) {
        result.loginTelSnNumber = loginTelSnNumber
      }
    }
    return result
  }

  /**
   * A null value throws instead of being written as JSON null; nullable use goes through the
   * nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: GetNearCustomerIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, in the same order as options, including the two login fields even when
    // they are null.
    writer.beginObject()
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("fillterName")
    stringAdapter.toJson(writer, value_.fillterName)
    writer.name("patrolPlanID")
    intAdapter.toJson(writer, value_.patrolPlanID)
    writer.name("methodType")
    intAdapter.toJson(writer, value_.methodType)
    writer.name("labelCustomerIds")
    listOfCustomerLabelInAdapter.toJson(writer, value_.labelCustomerIds)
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
