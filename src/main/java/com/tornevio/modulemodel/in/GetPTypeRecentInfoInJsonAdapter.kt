/*
 * Converts GetPTypeRecentInfoIn to and from JSON objects with Moshi. fromJson clears a bit in
 * mask0 for each constructor field it finds, then picks the plain constructor or the cached
 * defaults constructor. It sets clientVersion and the login strings afterwards through property
 * setters. toJson always emits all five keys.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPTypeRecentInfoInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPTypeRecentInfoIn>() {
  /**
   * Each name's index is the number its branch matches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pTypeID", "bTypeID",
      "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pTypeID")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * Holds the defaults constructor after the first lookup, so later partial objects skip
   * reflection.
   */
  @Volatile
  private var constructorRef: Constructor<GetPTypeRecentInfoIn>? = null

  /**
   * The capacity of 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetPTypeRecentInfoIn").append(')')
  }

  override fun fromJson(reader: JsonReader): GetPTypeRecentInfoIn {
    var pTypeID: Int? = 0
    var bTypeID: Int? = 0
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // JSON null is rejected for every int key here.
          pTypeID = intAdapter.fromJson(reader) ?: throw 
              Util.unexpectedNull("pTypeID", "pTypeID", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          bTypeID = intAdapter.fromJson(reader) ?: throw 
              Util.unexpectedNull("bTypeID", "bTypeID", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          clientVersion = intAdapter.fromJson(reader) ?: throw 
              Util.unexpectedNull("clientVersion", "clientVersion", reader)
        }
        3 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          // Marks the key as seen, so an explicit null still overwrites the property.
          loginTelNumberSet = true
        }
        4 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were cleared, so both fields arrived. Example: with only
    // bTypeID present, mask0 is 0xfffffffe, bit 0 stays set, and pTypeID gets the data class
    // default of 0 through the else path.
    val instance = if (mask0 == 0xfffffffc.toInt()) {
      GetPTypeRecentInfoIn(pTypeID!!, bTypeID!!)
    } else {
      // Use the synthetic defaults constructor so unset parameters take their Kotlin default values.
      val localConstructor = constructorRef ?:
          GetPTypeRecentInfoIn::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null fills the marker parameter that the defaults constructor's signature
      // requires.
      localConstructor.newInstance(pTypeID, bTypeID, mask0, null)
    }
    // If clientVersion is absent, the instance keeps its existing value.
    instance.clientVersion = clientVersion ?: instance.clientVersion
    if (loginTelNumberSet) {
      instance.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumberSet) {
      instance.loginTelSnNumber = loginTelSnNumber
    }
    return instance
  }

  override fun toJson(writer: JsonWriter, value_: GetPTypeRecentInfoIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pTypeID")
    intAdapter.toJson(writer, value_.pTypeID)
    writer.name("bTypeID")
    intAdapter.toJson(writer, value_.bTypeID)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
