/*
 * Converts GetCommodityIn objects to and from JSON with Moshi, handing each value to a child
 * adapter obtained from the Moshi instance at construction. Reading matches each key against a
 * fixed Options table, keeps parsed values in locals, and only after the closing brace builds the
 * object from six constructor arguments before assigning the three remaining properties. Writing
 * emits all nine keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetCommodityInJsonAdapter(moshi: Moshi) : JsonAdapter<GetCommodityIn>() {
  /**
   * Positions 0 to 8 here are the indexes selectName returns and the when branches in fromJson
   * match on, so reordering names without renumbering the branches would store values in the wrong
   * locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fillterName", "brandID",
      "classifyID",
      "labelIds", "parCode", "pageIndex", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(),
      "fillterName")

  /**
   * Elements are requested as boxed Integer because a List holds objects, and this one adapter
   * serves both brandID and labelIds.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
          emptySet(), "brandID")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "classifyID")

  /**
   * Unlike stringAdapter, this one accepts a JSON null and returns null, so the two login fields
   * may end up null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "loginTelNumber")

  /**
   * Capacity 36 is exactly the length of GeneratedJsonAdapter(GetCommodityIn): 21 + 14 + 1
   * characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GetCommodityIn").append(')')
  }

  override fun fromJson(reader: JsonReader): GetCommodityIn {
    var fillterName: String? = null
    var brandID: List<Int>? = null
    var classifyID: Int? = null
    var labelIds: List<Int>? = null
    var parCode: String? = null
    var pageIndex: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // The Set flags tell an explicit JSON null apart from an absent key: both leave the local
    // null, but only an explicit null overwrites the property after construction.
    var loginTelNumberSet = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fillterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "fillterName", "fillterName", reader)
        1 -> brandID = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandID",
            "brandID", reader)
        2 -> classifyID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classifyID",
            "classifyID",
            reader)
        3 -> labelIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labelIds",
            "labelIds",
            reader)
        4 -> parCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parCode",
            "parCode", reader)
        5 -> pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
            "pageIndex", reader)
        6 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "clientVersion", "clientVersion", reader)
        7 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        8 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are detected only here, after endObject, so the error comes once the
    // whole object has been consumed; a key seen twice keeps its later value.
    val result = GetCommodityIn(
        fillterName = fillterName ?: throw Util.missingProperty("fillterName", "fillterName",
            reader),
        brandID = brandID ?: throw Util.missingProperty("brandID", "brandID", reader),
        classifyID = classifyID ?: throw Util.missingProperty("classifyID", "classifyID", reader),
        labelIds = labelIds ?: throw Util.missingProperty("labelIds", "labelIds", reader),
        parCode = parCode ?: throw Util.missingProperty("parCode", "parCode", reader),
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader)
    )
    // clientVersion needs no Set flag because a read value can't be null; when the key is absent,
    // the property keeps whatever value the constructor gave it.
    result.clientVersion = clientVersion ?: result.clientVersion
    if (loginTelNumberSet) {
      result.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumberSet) {
      result.loginTelSnNumber = loginTelSnNumber
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetCommodityIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fillterName")
    stringAdapter.toJson(writer, value_.fillterName)
    writer.name("brandID")
    listOfIntAdapter.toJson(writer, value_.brandID)
    writer.name("classifyID")
    intAdapter.toJson(writer, value_.classifyID)
    writer.name("labelIds")
    listOfIntAdapter.toJson(writer, value_.labelIds)
    writer.name("parCode")
    stringAdapter.toJson(writer, value_.parCode)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    // Whether a null login value is written as JSON null or its key is dropped depends on the
    // writer's serializeNulls setting.
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
