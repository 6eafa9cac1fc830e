/*
 * Converts between JSON objects and GetGoodsStocksIn instances for Moshi. fromJson reads the
 * object once, matching each key against a fixed name table and decoding its value with one of
 * five delegate adapters built from the Moshi instance. It then builds the object from the eight
 * named constructor fields and assigns clientVersion and the two login strings afterwards. toJson
 * writes all eleven keys in the table's order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * This class can turn a JSON string into a [GetGoodsStocksIn] object and vice versa.
 *
 * @property options select the key/value pairs we're interested in from the api json data
 *
 * @see Moshi
 * @see JsonAdapter
 *
 * @see GetGoodsStocksIn
 */
public class GetGoodsStocksInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetGoodsStocksIn>() {
  /**
   * The position of each name here is the index selectName returns, so branches 0 to 10 in
   * fromJson must follow this order; adding or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("queryConditionStr", "kTypeID",
      "isZeroStocks", "isStop", "parCode", "sortField", "isDesc", "pageIndex", "clientVersion",
      "loginTelNumber", "loginTelSnNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "queryConditionStr")

  /**
   * Generic type arguments must be boxed types, hence javaObjectType here, while the scalar int
   * and boolean adapters use javaPrimitiveType.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "kTypeID")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "isZeroStocks")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isDesc")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * The capacity 38 is the exact length: 21 characters of prefix, 16 of the class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GetGoodsStocksIn").append(')') }

  override fun fromJson(reader: JsonReader): GetGoodsStocksIn {
    var queryConditionStr: String? = null
    var kTypeId: List<Int>? = null
    var isZeroStocks: Int? = null
    var isStop: Int? = null
    var parCode: String? = null
    var sortField: String? = null
    var isDesc: Boolean? = null
    var pageIndex: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // These flags tell an explicit JSON null apart from an absent key, so a null in the input
    // overwrites the property while a missing key leaves whatever value the object already has.
    var loginTelNumberSet = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required fields reject a JSON null at once with unexpectedNull instead of waiting for
        // the missing-property check.
        0 -> queryConditionStr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "queryConditionStr", "queryConditionStr", reader)
        1 -> kTypeId = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID",
            "kTypeID", reader)
        2 -> isZeroStocks = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isZeroStocks",
            "isZeroStocks", reader)
        3 -> isStop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStop", "isStop",
            reader)
        4 -> parCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parCode",
            "parCode", reader)
        5 -> sortField = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortField",
            "sortField", reader)
        6 -> isDesc = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDesc",
            "isDesc", reader)
        7 -> pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
            "pageIndex", reader)
        8 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
            "clientVersion", reader)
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
          // Unrecognised keys and their values are consumed whole, so extra fields in the input
          // don't stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the eight required keys still absent after the whole object is read throws
    // missingProperty; for example, input lacking pageIndex fails here even if every other key is
    // present.
    return GetGoodsStocksIn(
        queryConditionStr = queryConditionStr ?: throw Util.missingProperty("queryConditionStr",
            "queryConditionStr", reader),
        kTypeID = kTypeId ?: throw Util.missingProperty("kTypeID", "kTypeID", reader),
        isZeroStocks = isZeroStocks ?: throw Util.missingProperty("isZeroStocks", "isZeroStocks",
            reader),
        isStop = isStop ?: throw Util.missingProperty("isStop", "isStop", reader),
        parCode = parCode ?: throw Util.missingProperty("parCode", "parCode", reader),
        sortField = sortField ?: throw Util.missingProperty("sortField", "sortField", reader),
        isDesc = isDesc ?: throw Util.missingProperty("isDesc", "isDesc", reader),
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader)
    ).also {
      // clientVersion is not a constructor argument; when the key was absent, the elvis keeps the
      // object's current value rather than overwriting it.
      it.clientVersion = clientVersion ?: it.clientVersion
      if (loginTelNumberSet) {
        it.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumberSet) {
        it.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetGoodsStocksIn?) {
    if (value_ == null) {
      // Null values are refused here; wrapping this adapter with nullSafe lets null through.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("queryConditionStr")
    stringAdapter.toJson(writer, value_.queryConditionStr)
    writer.name("kTypeID")
    listOfIntAdapter.toJson(writer, value_.kTypeID)
    writer.name("isZeroStocks")
    intAdapter.toJson(writer, value_.isZeroStocks)
    writer.name("isStop")
    intAdapter.toJson(writer, value_.isStop)
    writer.name("parCode")
    stringAdapter.toJson(writer, value_.parCode)
    writer.name("sortField")
    stringAdapter.toJson(writer, value_.sortField)
    writer.name("isDesc")
    booleanAdapter.toJson(writer, value_.isDesc)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("clientVersion")
    // clientVersion and the two login strings are read from the object's mutable properties, so
    // their current values are written even though they were not constructor arguments.
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
