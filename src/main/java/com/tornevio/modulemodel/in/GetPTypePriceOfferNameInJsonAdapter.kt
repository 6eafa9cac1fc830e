/*
 * Reads and writes GetPTypePriceOfferNameIn as JSON with showFlag, type and the inherited
 * clientVersion, loginTelNumber and loginTelSnNumber. fromJson records the keys it sees in bit
 * masks and builds through the plain constructor or, when a key is missing, the reflected
 * default-argument constructor. It then sets the inherited fields, and toJson writes all five.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier", "PublicApiImplicitType", "MemberVisibilityCanBePrivate")
internal class GetPTypePriceOfferNameInJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetPTypePriceOfferNameIn>() {
  /**
   * The branch numbers in fromJson are indexes into this list, so both must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showFlag", "type",
      "clientVersion", "loginTelNumber", "loginTelSnNumber")

  /**
   * This one Int adapter is shared by showFlag, type and clientVersion.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "showFlag")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * The constructor is cached after its first reflective lookup; a race on the first call only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetPTypePriceOfferNameIn>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetPTypePriceOfferNameIn").append(')') }

  public override fun fromJson(reader: JsonReader): GetPTypePriceOfferNameIn {
    var showFlag: Int? = 0
    var type: Int? = 0
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    // Bit 0 stands for showFlag and bit 1 for type; each is cleared when its key is read.
    var mask0 = -1
    var mask1 = 0
    var mask2 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          showFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showFlag",
              "showFlag", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          clientVersion = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
        }
        3 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          mask1 = 1
        }
        4 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          mask2 = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: GetPTypePriceOfferNameIn
    // Taking -4 means both keys were read. For {"type":1}, mask0 is -3, and bit 0 makes showFlag
    // take its declared default -1 (ALL), not the local 0.
    if (mask0 == -4 ) {
      result = GetPTypePriceOfferNameIn(
          showFlag!!,
          type!!
      )
    } else {
      val localConstructor = constructorRef ?:
          GetPTypePriceOfferNameIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Call the constructor using Kotlin's default argument mechanism
      val localResult = localConstructor.newInstance(
          showFlag,
          type,
          mask0,
          null
      )

      result = localResult
    }
    // clientVersion throws on a JSON null, so null here only means the key was absent, and the
    // constructed value stays.
    result.clientVersion = clientVersion ?: result.clientVersion
    // mask1 and mask2 distinguish an explicit null, which is assigned, from an absent key, which
    // leaves the field as constructed.
    if (mask1 != 0) {
      result.loginTelNumber = loginTelNumber
    }
    if (mask2 != 0) {
      result.loginTelSnNumber = loginTelSnNumber
    }
    return result
  }

  /**
   * A null value throws instead of writing null; every field, nullable strings included, is handed
   * to the writer in options order.
   */
  public override fun toJson(writer: JsonWriter, value_: GetPTypePriceOfferNameIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showFlag")
    intAdapter.toJson(writer, value_.showFlag)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
