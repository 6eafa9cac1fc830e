/*
 * Moshi adapter that reads and writes CommonToFlutterArgument as a JSON object with one key per
 * property. fromJson walks the object, matches names against options by index, and records in a
 * bitmask which properties appeared. When all ten appeared it calls the primary constructor;
 * otherwise it calls the Kotlin default-arguments constructor through cached reflection, so
 * missing properties keep their declared defaults.
 */
package com.tornevio.modulebase.flutter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CommonToFlutterArgumentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommonToFlutterArgument>() {
  /**
   * The order of names here fixes the indices that selectName returns and that the when branches
   * in fromJson match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fromNative",
      "baseUrl", "token", "loginTelNumber", "loginTelSnNumber", "clientVersion", "eTypeId",
      "eTypeName", "isAttEType", "decimalConfig")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "fromNative")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "baseUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "clientVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eTypeName")

  private val nullableDecimalConfigEntityAdapter: JsonAdapter<DecimalConfigEntity?> =
      moshi.adapter(DecimalConfigEntity::class.java, emptySet(), "decimalConfig")

  @Volatile
  private var constructorRef: Constructor<CommonToFlutterArgument>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CommonToFlutterArgument").append(')') }

  override fun fromJson(reader: JsonReader): CommonToFlutterArgument {
    // These starting values are placeholders; a property absent from the JSON gets its constructor
    // default through mask0, not this value.
    var fromNative: Boolean? = false
    var baseUrl: String? = null
    var token: String? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    var clientVersion: Int? = 0
    var eTypeId: Int? = 0
    var eTypeName: String? = null
    var isAttEType: Int? = 0
    var decimalConfig: DecimalConfigEntity? = null
    // Each property read from JSON clears its bit; bits still set select constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a non-null property fails with Util.unexpectedNull instead
            // of falling back to the default.
            fromNative = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromNative",
                "fromNative", reader)
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            // Nullable properties accept JSON null and store it, which still counts as present and
            // so overrides the default.
            baseUrl = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x2.inv()
        }
        2 -> {
            token = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x4.inv()
        }
        3 -> {
            loginTelNumber = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x8.inv()
        }
        4 -> {
            loginTelSnNumber = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x10.inv()
        }
        5 -> {
            clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
                "clientVersion", reader)
            mask0 = mask0 and 0x20.inv()
        }
        6 -> {
            eTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeId", "eTypeId",
                reader)
            mask0 = mask0 and 0x40.inv()
        }
        7 -> {
            eTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeName",
                "eTypeName", reader)
            mask0 = mask0 and 0x80.inv()
        }
        8 -> {
            isAttEType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAttEType",
                "isAttEType", reader)
            mask0 = mask0 and 0x100.inv()
        }
        9 -> {
            decimalConfig = nullableDecimalConfigEntityAdapter.fromJson(reader)
            mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x3ff covers the ten low bits; if every key was read, mask0 is -1 with bits 0 to 9 cleared,
    // equal to 0x3ff.inv(), and every non-null value has been set, so the non-null assertions
    // hold.
    if (mask0 == 0x3ff.inv()) {
      return CommonToFlutterArgument(
          fromNative!!, baseUrl, token, loginTelNumber,
          loginTelSnNumber, clientVersion!!, eTypeId!!, eTypeName as String, isAttEType!!, decimalConfig)
    } else {
      // The synthetic constructor takes the ten properties, the int mask and a trailing marker
      // parameter passed as null; it substitutes the default for each property whose bit is still
      // set. For JSON holding only token, only bit 2 is cleared, so the other nine properties use
      // their defaults.
      val localConstructor: Constructor<CommonToFlutterArgument> = this.constructorRef ?:
          CommonToFlutterArgument::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, DecimalConfigEntity::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          fromNative,
          baseUrl,
          token,
          loginTelNumber,
          loginTelSnNumber,
          clientVersion,
          eTypeId,
          eTypeName,
          isAttEType,
          decimalConfig,
          mask0,
          null
      )
    }
  }

  /**
   * Null values are refused here, so nullable references must be wrapped with nullSafe(); every
   * property is written under its own key in declaration order.
   */
  override fun toJson(writer: JsonWriter, value_: CommonToFlutterArgument?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fromNative")
    booleanAdapter.toJson(writer, value_.fromNative)
    writer.name("baseUrl")
    nullableStringAdapter.toJson(writer, value_.baseUrl)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("eTypeId")
    intAdapter.toJson(writer, value_.eTypeId)
    writer.name("eTypeName")
    stringAdapter.toJson(writer, value_.eTypeName)
    writer.name("isAttEType")
    intAdapter.toJson(writer, value_.isAttEType)
    writer.name("decimalConfig")
    nullableDecimalConfigEntityAdapter.toJson(writer, value_.decimalConfig)
    writer.endObject()
  }
}
