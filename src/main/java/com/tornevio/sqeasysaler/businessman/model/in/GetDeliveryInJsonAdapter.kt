/*
 * Converts GetDeliveryIn to and from JSON with Moshi. fromJson records in a bit mask which of the
 * three constructor fields appeared. It then calls either the plain constructor or a defaults
 * constructor found by reflection. After that it copies clientVersion and the two login values
 * onto the new object. The reflective constructor is cached in constructorRef and reused on later
 * calls.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetDeliveryInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetDeliveryIn>() {
  /**
   * selectName returns indexes in this order, so the when branches in fromJson must keep the same
   * numbering, from 0 for pageIndex to 5 for loginTelSnNumber.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageIndex", "queryConditionStr",
      "isStop", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageIndex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "queryConditionStr")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * Set on the first read that lacks a constructor field. Two first calls running at once may each
   * look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GetDeliveryIn>? = null

  /**
   * The capacity 35 is the length of GeneratedJsonAdapter(GetDeliveryIn).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GetDeliveryIn").append(')') }

  override fun fromJson(reader: JsonReader): GetDeliveryIn {
    var pageIndex: Int? = 0
    var queryConditionStr: String? = null
    var isStop: Int? = 0
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelNumberSet = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet = false
    // All bits start set, and each constructor field clears its own bit when read: pageIndex
    // clears bit 0, queryConditionStr bit 1 and isStop bit 2.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
              "pageIndex", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          queryConditionStr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryConditionStr",
              "queryConditionStr", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          isStop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStop", "isStop",
              reader)
          mask = mask and 0xfffffffb.toInt()
        }
        // clientVersion clears no bit because it is not a constructor parameter. A JSON null
        // throws, while an absent key keeps the object's current value.
        3 -> {
          clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
              "clientVersion", reader)
        }
        4 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          // The Set flag separates an explicit JSON null, which is stored, from an absent key,
          // which leaves the property as it was.
          loginTelNumberSet = true
        }
        5 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has only the low three bits cleared, so this branch runs only when pageIndex,
    // queryConditionStr and isStop were all present.
    return if (mask == 0xfffffff8.toInt()) {
      GetDeliveryIn(
        pageIndex!!,
        queryConditionStr as String,
        isStop!!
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
      // If only pageIndex was sent, mask is 0xfffffffe. Bits 1 and 2 stay set and tell this
      // constructor to ignore the null and 0 placeholders and use its defaults.
      val localConstructor = this.constructorRef ?: GetDeliveryIn::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          pageIndex,
          queryConditionStr,
          isStop,
          mask,
          null
      ).apply {
        this.clientVersion = clientVersion ?: this.clientVersion
        if (loginTelNumberSet) {
          this.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumberSet) {
          this.loginTelSnNumber = loginTelSnNumber
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetDeliveryIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("queryConditionStr")
    stringAdapter.toJson(writer, value_.queryConditionStr)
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
