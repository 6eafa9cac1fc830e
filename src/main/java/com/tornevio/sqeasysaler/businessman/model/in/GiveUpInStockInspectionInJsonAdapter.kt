/*
 * Converts GiveUpInStockInspectionIn to and from JSON with Moshi. Both constructor fields have
 * defaults, so fromJson records in a bitmask which of them arrived. When either is missing, it
 * calls the Kotlin default-arguments constructor through reflection so the class's own defaults
 * apply. clientVersion and the login strings are then copied onto the built object, and toJson
 * writes all five names.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "nullness", "unused")
public class GiveUpInStockInspectionInJsonAdapter(moshi: Moshi) :
    JsonAdapter<GiveUpInStockInspectionIn>() {
  private val options: JsonReader.Options = JsonReader.Options.of("billID", "billType",
      "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "billID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * Capacity 47 is 21 prefix characters, 25 of the type name and one closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GiveUpInStockInspectionIn").append(')') }

  override fun fromJson(reader: JsonReader): GiveUpInStockInspectionIn {
    var billID: Int? = 0
    var billType: Int? = 0
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    var loginTelNumber_isSet = false
    var loginTelSnNumber_isSet = false
    // All bits start set; reading billID clears bit 0 and reading billType clears bit 1, so a bit
    // that is still set marks a field that takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID", "billID",
              reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
              "billType", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "clientVersion", "clientVersion", reader)
        3 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumber_isSet = true
        }
        4 -> {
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
    // 0xfffffffc is -4, the value with only the two low bits cleared, which means both fields were
    // read; if only billID is sent, the mask is -2 and the else branch runs.
    val result: GiveUpInStockInspectionIn = if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GiveUpInStockInspectionIn(
          billID = billID!!,
          billType = billType!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GiveUpInStockInspectionIn> = this.constructorRef ?:
          GiveUpInStockInspectionIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter.
      localConstructor.newInstance(
          billID,
          billType,
          mask0,
          null
      )
    }
    // clientVersion is assigned after construction because it is not a constructor parameter but a
    // mutable property reached through CommonIn.
    result.clientVersion = clientVersion ?: result.clientVersion
    if (loginTelNumber_isSet) {
      result.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumber_isSet) {
      result.loginTelSnNumber = loginTelSnNumber
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GiveUpInStockInspectionIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billID")
    intAdapter.toJson(writer, value_.billID)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<GiveUpInStockInspectionIn>? = null
}
