/*
 * Reads and writes GetETypeSubmitBillIn as a JSON object with the keys etypeId, clientVersion,
 * loginTelNumber and loginTelSnNumber. fromJson collects each key into a local variable, builds
 * the object from etypeId alone, and then assigns the other three values onto the result. toJson
 * writes all four keys in a fixed order. A bitmask records whether etypeId appeared, and it
 * chooses between the plain constructor and a cached reflective one that applies the declared
 * default.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class GetETypeSubmitBillInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetETypeSubmitBillIn>() {

  /**
   * The position of each name sets the index that selectName returns, and the when branches in
   * fromJson match on that index, so this order and those branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("etypeId", "clientVersion",
      "loginTelNumber", "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "etypeId")

  /**
   * Used for both login strings, and it may return null. fromJson keeps that null as an explicit
   * value instead of treating it as a missing key.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetETypeSubmitBillIn").append(')')
    }

  override fun fromJson(reader: JsonReader): GetETypeSubmitBillIn {
    var etypeId: Int? = 0
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    // Bit 0 stays set while etypeId is absent. A value of -1 means no defaulted parameter was
    // supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          etypeId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("etypeId", "etypeId", reader)
          // Clearing bit 0 turns -1 into 0xfffffffe, which is -2, and marks etypeId as supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> clientVersion = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clientVersion", "clientVersion", reader)
        2 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        3 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
      }
    }
    reader.endObject()
    val localEtypeId = etypeId
    val result: GetETypeSubmitBillIn
    // For {"etypeId":5}, mask0 becomes -2, so the plain constructor gets 5. For {}, mask0 stays
    // -1, so the reflective path passes the placeholder 0 with the bit set, and the constructor
    // uses etypeId's declared default instead.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result = GetETypeSubmitBillIn(
          etypeId = localEtypeId!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetETypeSubmitBillIn> =
          this.constructorRef ?:
          GetETypeSubmitBillIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The constructor lookup is cached, so reflection runs only on the first call that
              // needs the defaults path.
              this.constructorRef = it
          }
      result = localConstructor.newInstance(
          /* etypeId = */ localEtypeId,
          /* mask0 = */ mask0,
          /* constructorMarker = */ null
      )
    }
    // These properties are not constructor parameters, so they are set afterwards. An absent
    // clientVersion keeps the object's own value. The Set flags let an explicit JSON null
    // overwrite a login string, while an absent key leaves it unchanged.
    result.clientVersion = clientVersion ?: result.clientVersion
    result.loginTelNumber = if (loginTelNumberSet) loginTelNumber else result.loginTelNumber
    result.loginTelSnNumber = if (loginTelSnNumberSet) loginTelSnNumber else result.loginTelSnNumber
    return result
  }

  /**
   * Writes every field, including null strings, in the same key order as options. A null object is
   * rejected instead of being written.
   */
  override fun toJson(writer: JsonWriter, value_: GetETypeSubmitBillIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("etypeId")
    intAdapter.toJson(writer, value_.etypeId)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<GetETypeSubmitBillIn>? = null
}
