/*
 * Converts between JSON objects and GetVisitCustomerCountIn using Moshi. fromJson collects the
 * four constructor fields, including a list of CustomerLabelIn, into nullable locals while walking
 * the object's keys in any order. After the object closes, it builds the instance, failing if any
 * constructor field is absent. It then assigns the three inherited fields only when their keys
 * were present. toJson emits all seven keys in a fixed order through the same adapters.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetVisitCustomerCountInJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetVisitCustomerCountIn>() {
  /**
   * Each name's position is the value selectName returns, so this order must match the branches 0
   * to 6 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fillterName", "customerClassifyID",
      "personID", "labelCustomerIds", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fillterName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "customerClassifyID")

  /**
   * Types.newParameterizedType keeps the CustomerLabelIn element type, which List::class.java
   * alone would lose to erasure. This lets Moshi choose an adapter for the elements.
   */
  private val listOfCustomerLabelInAdapter: JsonAdapter<List<CustomerLabelIn>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomerLabelIn::class.java),
      emptySet(), "labelCustomerIds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * 45 is the exact length of the result: 21 characters for the prefix, 23 for the class name and
   * 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetVisitCustomerCountIn").append(')') }

  public override fun fromJson(reader: JsonReader): GetVisitCustomerCountIn {
    var fillterName: String? = null
    var customerClassifyID: Int? = null
    var personID: Int? = null
    var labelCustomerIds: List<CustomerLabelIn>? = null
    var clientVersion: Int? = null
      // The Set flags separate a missing key from one sent as null. Only keys that were seen
      // overwrite the inherited defaults on the result.
      var clientVersionSet: Boolean = false
    var loginTelNumber: String? = null
      var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
      var loginTelSnNumberSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fillterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fillterName",
            "fillterName", reader)
        1 -> customerClassifyID = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerClassifyID", "customerClassifyID", reader)
        2 -> personID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personID",
            "personID", reader)
        // An empty JSON array is accepted as an empty list. Only a JSON null is rejected here, and
        // a missing key is rejected after the loop.
        3 -> labelCustomerIds = listOfCustomerLabelInAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("labelCustomerIds", "labelCustomerIds", reader)
        4 -> {
          clientVersion = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("clientVersion", "clientVersion", reader)
          clientVersionSet = true
        }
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
          reader.skipValue()
        }
      }
    }
    // The object is fully consumed before the required checks, so a missing field is reported only
    // after all keys have been read.
    reader.endObject()
    val result = GetVisitCustomerCountIn(
        fillterName = fillterName ?: throw Util.missingProperty("fillterName", "fillterName",
            reader),
        customerClassifyID = customerClassifyID ?: throw
            Util.missingProperty("customerClassifyID", "customerClassifyID", reader),
        personID = personID ?: throw Util.missingProperty("personID", "personID", reader),
        labelCustomerIds = labelCustomerIds ?: throw
            Util.missingProperty("labelCustomerIds", "labelCustomerIds", reader)
    )

    if (clientVersionSet) {
        // The !! is safe, because clientVersionSet is only set after a non-null value has been
        // read.
        result.clientVersion = clientVersion!!
    }
    if (loginTelNumberSet) {
        result.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumberSet) {
        result.loginTelSnNumber = loginTelSnNumber
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: GetVisitCustomerCountIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fillterName")
    stringAdapter.toJson(writer, value_.fillterName)
    writer.name("customerClassifyID")
    intAdapter.toJson(writer, value_.customerClassifyID)
    writer.name("personID")
    intAdapter.toJson(writer, value_.personID)
    writer.name("labelCustomerIds")
    // The list goes through the same parameterized adapter used for reading, so each element is
    // serialized by whatever adapter Moshi supplies for CustomerLabelIn.
    listOfCustomerLabelInAdapter.toJson(writer, value_.labelCustomerIds)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
