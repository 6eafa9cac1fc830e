/*
 * Converts GetRedemptionListByExpenseOrderIn to and from a JSON object with Moshi. fromJson
 * matches keys against a fixed options table, decodes values through an Int adapter and a nullable
 * String adapter, and records in a bit mask which of the three defaulted constructor arguments
 * arrived. It then builds the object directly or through a cached reflective constructor, and
 * assigns the remaining three properties afterwards. toJson writes all six keys in the same order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetRedemptionListByExpenseOrderInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetRedemptionListByExpenseOrderIn>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must stay in step with this order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("pageIndex", "pageSize", "customerId", "clientVersion",
          "loginTelNumber", "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "pageIndex")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  @Volatile
  private var constructorRef: Constructor<GetRedemptionListByExpenseOrderIn>? = null

  override fun toString(): kotlin.String {
    return "GeneratedJsonAdapter(GetRedemptionListByExpenseOrderIn)"
  }

  override fun fromJson(reader: JsonReader): GetRedemptionListByExpenseOrderIn {
    // The 0 values are placeholders, because the mask decides whether the constructor uses them or
    // its own defaults.
    var pageIndex: Int? = 0
    var pageSize: Int? = 0
    var customerId: Int? = 0
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    reader.beginObject()
    // Bits 0x1, 0x2 and 0x4 start set, meaning pageIndex, pageSize and customerId are absent; each
    // read clears its bit.
    var mask0 = -1
    // These separate an explicit JSON null from an absent key, so only a present key replaces the
    // object's own value.
    var loginTelNumber_set = false
    var loginTelSnNumber_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          pageIndex = intAdapter.fromJson(reader)
          // A JSON null for a non-null Int fails, and the error carries the field name and the
          // reader path.
          if (pageIndex == null) {
            throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          pageSize = intAdapter.fromJson(reader)
          if (pageSize == null) {
            throw Util.unexpectedNull("pageSize", "pageSize", reader)
          }
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          customerId = intAdapter.fromJson(reader)
          if (customerId == null) {
            throw Util.unexpectedNull("customerId", "customerId", reader)
          }
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          clientVersion = intAdapter.fromJson(reader)
          if (clientVersion == null) {
            throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
          }
        }
        4 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumber_set = true
        }
        5 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumber_set = true
        }
      }
    }
    reader.endObject()
    // Example: with only pageIndex and customerId, clearing 0x1 and 0x4 from -1 gives 0xfffffffa
    // rather than 0xfffffff8, so the reflective branch runs and pageSize takes its default.
    val localResult = if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      GetRedemptionListByExpenseOrderIn(
          pageIndex = pageIndex!!,
          pageSize = pageSize!!,
          customerId = customerId!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GetRedemptionListByExpenseOrderIn::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace, and the trailing null
      // fills its marker parameter.
      localConstructor.newInstance(
          pageIndex,
          pageSize,
          customerId,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
    // These properties are not constructor arguments, so they are set after construction, and an
    // absent clientVersion keeps the existing value.
    localResult.clientVersion = clientVersion ?: localResult.clientVersion
    localResult.loginTelNumber = if (loginTelNumber_set) loginTelNumber else localResult.loginTelNumber
    localResult.loginTelSnNumber = if (loginTelSnNumber_set) loginTelSnNumber else localResult.loginTelSnNumber
    return localResult
  }

  override fun toJson(writer: JsonWriter, value_: GetRedemptionListByExpenseOrderIn?) {
    // A null value is rejected; to write nulls, the adapter has to be wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("customerId")
    intAdapter.toJson(writer, value_.customerId)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
