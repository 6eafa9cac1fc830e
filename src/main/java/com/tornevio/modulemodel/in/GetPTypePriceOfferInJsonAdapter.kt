/*
 * Reads and writes GetPTypePriceOfferIn as a JSON object with its two constructor fields and the
 * inherited clientVersion, loginTelNumber and loginTelSnNumber. fromJson uses bit masks to record
 * which keys arrived. It builds the object through the plain or the default-argument constructor,
 * then assigns the inherited fields. toJson writes all five names in a fixed order.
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
internal class GetPTypePriceOfferInJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetPTypePriceOfferIn>() {
  /**
   * Order matters: selectName returns an index into this list, and the numbered branches in
   * fromJson must match it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ptypeId", "ktypeId", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "ptypeId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * The constructor is looked up by reflection on the first call that needs defaults, then reused;
   * threads racing on that first call each store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GetPTypePriceOfferIn>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetPTypePriceOfferIn").append(')') }

  public override fun fromJson(reader: JsonReader): GetPTypePriceOfferIn {
    var ptypeId: Int? = 0
    var ktypeId: Int? = 0
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    // Bit 0 tracks ptypeId and bit 1 tracks ktypeId; a bit still set means the key was missing and
    // the field takes its Kotlin default. mask1 and mask2 only record whether each string key
    // appeared, even with a null value.
    var mask0 = -1
    var mask1 = 0
    var mask2 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ptypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ptypeId", "ptypeId",
              reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          ktypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ktypeId", "ktypeId",
              reader)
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
    val result: GetPTypePriceOfferIn
    // Both bits cleared gives -1 & ~1 & ~2 = -4, so both arguments are known. If only ptypeId
    // arrived, mask0 is -2, and bit 1 makes the constructor use 0 for ktypeId, ignoring the value
    // passed.
    if (mask0 == -4 ) {
      result = GetPTypePriceOfferIn(
          ptypeId!!,
          ktypeId!!
      )
    } else {
      val localConstructor = constructorRef ?:
          GetPTypePriceOfferIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      // Call the constructor using Kotlin's default argument mechanism
      val localResult = localConstructor.newInstance(
          ptypeId,
          ktypeId,
          mask0,
          null
      )

      result = localResult
    }
    // A JSON null for clientVersion has already thrown, so an absent key keeps the constructor's
    // value.
    result.clientVersion = clientVersion ?: result.clientVersion
    // Only a key present in the input overwrites, so an explicit null clears loginTelNumber, while
    // a missing key leaves it as constructed.
    if (mask1 != 0) {
      result.loginTelNumber = loginTelNumber
    }
    if (mask2 != 0) {
      result.loginTelSnNumber = loginTelSnNumber
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: GetPTypePriceOfferIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ptypeId")
    intAdapter.toJson(writer, value_.ptypeId)
    writer.name("ktypeId")
    intAdapter.toJson(writer, value_.ktypeId)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
