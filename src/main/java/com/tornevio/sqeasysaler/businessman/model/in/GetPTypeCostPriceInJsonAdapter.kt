/*
 * Converts GetPTypeCostPriceIn to and from a JSON object with Moshi. fromJson reads the keys in
 * any order into nullable locals and requires all five constructor values. It then applies
 * clientVersion and the two login strings to the built object only when their keys appeared.
 * toJson writes all eight keys in a fixed order. The three value adapters are obtained from Moshi
 * once, at construction.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetPTypeCostPriceInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPTypeCostPriceIn>() {
  /**
   * Positions in this list are the indexes 0 to 7 that fromJson branches on; inserting or
   * reordering a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kTypeID", "pTypeID", "billType",
      "type", "bTypeID", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  /**
   * This single Int adapter reads and writes all five int keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "kTypeID")

  /**
   * Types.newParameterizedType builds a List<Integer> type so that Moshi supplies a collection
   * adapter. javaObjectType is used because list elements are boxed Integer values, not primitive
   * int.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Int::class.javaObjectType), emptySet(), "pTypeID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetPTypeCostPriceIn").append(')') }

  override fun fromJson(reader: JsonReader): GetPTypeCostPriceIn {
    var kTypeID: Int? = null
    var pTypeID: List<Int>? = null
    var billType: Int? = null
    var type: Int? = null
    var bTypeID: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // Like loginTelSnNumberSet, this flag records that the key appeared even when its value was
    // null.
    var loginTelNumberSet = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID", "kTypeID",
            reader)
        // A null for the whole array throws; an empty array [] is accepted as an empty list.
        1 -> pTypeID = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID",
            "pTypeID", reader)
        2 -> billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
            "billType", reader)
        3 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        4 -> bTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bTypeID", "bTypeID",
            reader)
        // clientVersion may be absent as a key, but it may not be null when present.
        5 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
            "clientVersion", reader)
        6 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        7 -> {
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
    // Each absent required key throws missingProperty, checked in parameter order. For example,
    // with both kTypeID and type missing, the error names kTypeID.
    return GetPTypeCostPriceIn(
        kTypeID = kTypeID ?: throw Util.missingProperty("kTypeID", "kTypeID", reader),
        pTypeID = pTypeID ?: throw Util.missingProperty("pTypeID", "pTypeID", reader),
        billType = billType ?: throw Util.missingProperty("billType", "billType", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        bTypeID = bTypeID ?: throw Util.missingProperty("bTypeID", "bTypeID", reader)
    ).apply {
      // If clientVersion was absent, the property keeps its value from construction.
      this.clientVersion = clientVersion ?: this.clientVersion
      if (loginTelNumberSet) {
        this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumberSet) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetPTypeCostPriceIn?) {
    // A null value throws instead of writing JSON null; wrap the adapter with nullSafe() to allow
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kTypeID")
    intAdapter.toJson(writer, value_.kTypeID)
    writer.name("pTypeID")
    listOfIntAdapter.toJson(writer, value_.pTypeID)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("bTypeID")
    intAdapter.toJson(writer, value_.bTypeID)
    writer.name("clientVersion")
    // The output key order follows this method: the constructor fields are written first, then
    // these three.
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
