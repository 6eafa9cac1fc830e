/*
 * Converts GetTodayVisitedIn to and from JSON. It covers the seven constructor fields plus the
 * clientVersion, loginTelNumber and loginTelSnNumber properties that come from CommonIn. fromJson
 * reads every key into a nullable local variable, checks after the loop that all seven required
 * fields arrived, builds the object, and then assigns the inherited properties. No constructor
 * parameter has a default, so no mask or reflective constructor is needed. toJson writes all ten
 * keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType")
public class GetTodayVisitedInJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTodayVisitedIn>() {
  /**
   * The indices returned by selectName follow this order, from 0 for fillterName to 9 for
   * loginTelSnNumber, and the when branches in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fillterName", "sortField",
      "isDesc", "pageIndex", "pageSize", "lng", "lat", "clientVersion", "loginTelNumber",
      "loginTelSnNumber")

  /**
   * The name passed with each adapter request is only the first field that uses it; stringAdapter
   * also serves sortField, intAdapter also serves pageSize and clientVersion, and doubleAdapter
   * also serves lat.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fillterName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isDesc")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "pageIndex")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "lng")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * The capacity of 39 is the length of "GeneratedJsonAdapter(GetTodayVisitedIn)", which is 21 +
   * 17 + 1 characters.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetTodayVisitedIn").append(')') }

  /**
   * The locals start as null so that, after the loop, null can only mean the key never appeared; a
   * key that appears twice keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): GetTodayVisitedIn {
    var fillterName: String? = null
    var sortField: String? = null
    var isDesc: Boolean? = null
    var pageIndex: Int? = null
    var pageSize: Int? = null
    var lng: Double? = null
    var lat: Double? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    // These flags record that a login key was present even when its value was JSON null, so an
    // explicit null overwrites the inherited value and an absent key does not.
    var loginTelNumber_set = false
    var loginTelSnNumber_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For required fields an explicit JSON null fails right away with unexpectedNull, while a
        // missing key is reported later by missingProperty when the object is built.
        0 -> fillterName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fillterName", "fillterName", reader)
        1 -> sortField = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sortField", "sortField", reader)
        2 -> isDesc = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isDesc", "isDesc", reader)
        3 -> pageIndex = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pageIndex", "pageIndex", reader)
        4 -> pageSize = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pageSize", "pageSize", reader)
        5 -> lng = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lng", "lng", reader)
        6 -> lat = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lat", "lat", reader)
        // clientVersion is optional: it is not a constructor parameter, so it is checked only
        // after the object is built.
        7 -> clientVersion = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clientVersion", "clientVersion", reader)
        8 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumber_set = true
        }
        9 -> {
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
    // Any of the seven fields still null here throws missingProperty for the first one found in
    // argument order; for example, if both pageSize and lat are missing, only pageSize is
    // reported.
    val result = GetTodayVisitedIn(
        fillterName = fillterName ?: throw Util.missingProperty("fillterName", "fillterName",
            reader),
        sortField = sortField ?: throw Util.missingProperty("sortField", "sortField", reader),
        isDesc = isDesc ?: throw Util.missingProperty("isDesc", "isDesc", reader),
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader)
    )
    // These inherited properties can only be set on the instance after construction, because the
    // data class constructor does not take them.
    if (clientVersion != null) {
      result.clientVersion = clientVersion
    }
    if (loginTelNumber_set) {
      result.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumber_set) {
      result.loginTelSnNumber = loginTelSnNumber
    }
    return result
  }

  /**
   * A null value throws rather than writing JSON null, so callers needing null support wrap this
   * adapter with nullSafe(); every key is written even when the login strings are null.
   */
  public override fun toJson(writer: JsonWriter, value_: GetTodayVisitedIn?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fillterName")
    stringAdapter.toJson(writer, value_.fillterName)
    writer.name("sortField")
    stringAdapter.toJson(writer, value_.sortField)
    writer.name("isDesc")
    booleanAdapter.toJson(writer, value_.isDesc)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
