/*
 * Converts GetWaitVisitByPlanIn objects to and from JSON objects with Moshi. fromJson reads names
 * in any order into local nullable slots. It builds the object from its four constructor fields,
 * then copies clientVersion and the two login strings onto the result. toJson writes all seven
 * names in a fixed order. The options table and the when indices must stay aligned, because
 * selectName returns a position in that table.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "nullness", "unused")
public class GetWaitVisitByPlanInJsonAdapter(moshi: Moshi) : JsonAdapter<GetWaitVisitByPlanIn>() {
  /**
   * selectName below returns the position 0 to 6 of a matched name, or -1 for any other name;
   * "State" and "MethodType" match only with their capital letters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "dateTime", "State",
      "MethodType", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  /**
   * One adapter serves every Int field: type, State, MethodType and clientVersion.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "dateTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * Capacity 42 is the exact length of the result: 21 characters of prefix, 20 of the type name
   * and one closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetWaitVisitByPlanIn").append(')') }

  override fun fromJson(reader: JsonReader): GetWaitVisitByPlanIn {
    var type: Int? = null
    var dateTime: String? = null
    var state: Int? = null
    var methodType: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    // These flags tell a name sent with null apart from a name not sent at all; only the first
    // case overwrites the object's value.
    var loginTelNumber_isSet = false
    var loginTelSnNumber_isSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a non-null Int field fails at once instead of being treated as
        // absent.
        0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "dateTime", reader)
        2 -> state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("State", "State",
            reader)
        3 -> methodType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MethodType",
            "MethodType", reader)
        4 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "clientVersion", "clientVersion", reader)
        5 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumber_isSet = true
        }
        6 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumber_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that never appeared fails here with a missing-property error; for example
    // {"type":1,"dateTime":"x","State":0} fails on MethodType.
    val result = GetWaitVisitByPlanIn(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader),
        State = state ?: throw Util.missingProperty("State", "State", reader),
        MethodType = methodType ?: throw Util.missingProperty("MethodType", "MethodType", reader)
        )
    // An absent clientVersion keeps whatever value the new object already holds.
    result.clientVersion = clientVersion ?: result.clientVersion
    if (loginTelNumber_isSet) {
      result.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumber_isSet) {
      result.loginTelSnNumber = loginTelSnNumber
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetWaitVisitByPlanIn?) {
    // Nullable values have to go through a nullSafe wrapper, because this adapter writes only a
    // real object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("dateTime")
    stringAdapter.toJson(writer, value_.dateTime)
    writer.name("State")
    intAdapter.toJson(writer, value_.State)
    writer.name("MethodType")
    intAdapter.toJson(writer, value_.MethodType)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
