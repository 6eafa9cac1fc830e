/*
 * Converts GetAccountTotalListIn to and from JSON objects with Moshi. Only pageIndex and pageSize
 * go through a constructor, and a two-bit mask tracks which of them were read. clientVersion and
 * the two login strings are assigned to the built object afterwards. The reflective defaults
 * constructor is cached in constructorRef after its first lookup.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetAccountTotalListInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetAccountTotalListIn>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pageIndex",
      "pageSize", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  /**
   * pageIndex is a nullable Int, so it uses the boxed adapter, and a JSON null is stored as null
   * rather than rejected.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pageIndex")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "pageSize")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

  @Volatile
  private var constructorRef: Constructor<GetAccountTotalListIn>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetAccountTotalListIn").append(')') }

  override fun fromJson(reader: JsonReader): GetAccountTotalListIn {
    // These starting values matter only when the key is seen; otherwise the mask bit stays set and
    // the constructor applies its defaults, such as a pageSize of 20.
    var pageIndex: Int? = null
    var pageSize: Int? = 0
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelNumber_set = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumber_set = false
    // Each cleared bit marks a constructor parameter that was read from the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pageIndex = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // A JSON null for pageSize throws, because the constructor parameter is a non-null Int.
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
              "pageSize", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
            "clientVersion", reader)
        3 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumber_set = true
        }
        4 -> {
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
    val result: GetAccountTotalListIn
    // -4 means bits 0 and 1 are cleared, so both keys were read. Sending only pageSize leaves bit
    // 0 set, which gives -3, and the defaults constructor then supplies pageIndex as 0.
    if (mask0 == -4) {
      // All constructor parameters were present.
      result = GetAccountTotalListIn(
          pageIndex = pageIndex ,
          pageSize = pageSize as Int
      )
    } else {
      // Some parameters are missing, let the synthetic defaults constructor fill them.
      val localConstructor: Constructor<GetAccountTotalListIn> = this.constructorRef
          ?: GetAccountTotalListIn::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructor.newInstance(
          pageIndex,
          pageSize,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
    result.apply {
      this.clientVersion = clientVersion ?: this.clientVersion
      // Because of the _set flags, an explicit JSON null clears loginTelNumber, while an absent
      // key leaves it untouched.
      if (loginTelNumber_set) {
        this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumber_set) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
    return result
  }

  /**
   * Writes all five keys in this fixed order; a null object is rejected rather than written.
   */
  override fun toJson(writer: JsonWriter, value: GetAccountTotalListIn?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageIndex")
    nullableIntAdapter.toJson(writer, value.pageIndex)
    writer.name("pageSize")
    intAdapter.toJson(writer, value.pageSize)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value.loginTelSnNumber)
    writer.endObject()
  }
}
