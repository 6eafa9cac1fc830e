/*
 * Converts GetDepartmentListIn to and from JSON with Moshi. fromJson reads the three constructor
 * fields, tracks them in a bit mask and builds the object either directly or through a cached
 * defaults constructor. It then applies clientVersion and the login values, which belong to
 * CommonIn. toJson writes all six fields in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetDepartmentListInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetDepartmentListIn>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the branches
   * of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("queryConditionStr", "isStop",
      "pageIndex", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "queryConditionStr")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isStop")

  @Volatile
  private var constructorRef: Constructor<GetDepartmentListIn>? = null

  /**
   * The capacity 41 is the length of GeneratedJsonAdapter(GetDepartmentListIn).
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetDepartmentListIn").append(')') }

  override fun fromJson(reader: JsonReader): GetDepartmentListIn {
    var queryConditionStr: String? = null
    var isStop: Int? = 0
    var pageIndex: Int? = 0
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelNumberSet = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet = false
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // queryConditionStr may be null, so an explicit JSON null is kept and still counts as
          // present by clearing bit 0.
          queryConditionStr = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          isStop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStop", "isStop",
              reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
              "pageIndex", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // A JSON null here throws, while an absent key keeps the clientVersion the object
          // already has.
          clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
              "clientVersion", reader)
        }
        4 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        5 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
      }
    }
    reader.endObject()
    // The three low bits are cleared only when all three constructor fields were read, so the
    // constructor can take them directly.
    return if (mask == 0xfffffff8.toInt()) {
      GetDepartmentListIn(
        queryConditionStr,
        isStop!!,
        pageIndex!!
      ).apply {
        this.clientVersion = clientVersion ?: this.clientVersion
        if (loginTelNumberSet) {
          this.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumberSet) {
          this.loginTelSnNumber = loginTelSnNumber
        }
      }
    } else {
      // If only isStop arrived, mask is 0xfffffffa, so bits 0 and 2 select the defaults "" for
      // queryConditionStr and 0 for pageIndex.
      val localConstructor = this.constructorRef ?: GetDepartmentListIn::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter of the synthetic constructor.
      localConstructor.newInstance(
          queryConditionStr,
          isStop,
          pageIndex,
          mask,
          null
      ).apply {
        this.clientVersion = clientVersion ?: this.clientVersion
        // Only a key that was present, even with a null value, overwrites the login values.
        if (loginTelNumberSet) {
          this.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumberSet) {
          this.loginTelSnNumber = loginTelSnNumber
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetDepartmentListIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("queryConditionStr")
    nullableStringAdapter.toJson(writer, value_.queryConditionStr)
    writer.name("isStop")
    intAdapter.toJson(writer, value_.isStop)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
