/*
 * Converts GetCompanyListIn objects to and from JSON with Moshi. Reading collects the four values
 * in locals and records in a bit mask whether clientVersion was supplied. If it was, the ordinary
 * constructor is called; otherwise a reflective call to Kotlin's default-argument constructor lets
 * the class supply its own default. Writing emits all four keys.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCompanyListInJsonAdapter(moshi: Moshi) : JsonAdapter<GetCompanyListIn>() {
  private val options: JsonReader.Options = JsonReader.Options.of("telnumber", "loginTelNumber",
      "loginTelSnNumber", "clientVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(),
      "telnumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "clientVersion")

  @Volatile
  private var constructorRef: Constructor<GetCompanyListIn>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GetCompanyListIn").append(')')
  }

  override fun fromJson(reader: JsonReader): GetCompanyListIn {
    var telnumber: String? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    // 0 is only a placeholder: when the key is absent, bit 3 of the mask makes the constructor
    // ignore this value and use its default instead.
    var clientVersion: Int? = 0
    // All bits start set, meaning use the default; only clientVersion, parameter index 3, ever has
    // its bit cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> telnumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("telnumber",
            "telnumber", reader)
        1 -> loginTelNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "loginTelNumber", "loginTelNumber", reader)
        2 -> loginTelSnNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "loginTelSnNumber", "loginTelSnNumber", reader)
        3 -> {
          clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
              "clientVersion", reader)
          // For example, -1 and 0x8.inv() gives 0xfffffff7, which is -9.
          mask0 = mask0 and 0x0000_0008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this only when clientVersion was read, so the plain constructor can be used;
    // the !! cannot fail because clientVersion starts at 0 and a JSON null throws.
    return if (mask0 == 0xfffffff7.toInt()) {
      GetCompanyListIn(
          telnumber = telnumber ?: throw Util.missingProperty("telnumber", "telnumber", reader),
          loginTelNumber = loginTelNumber ?: throw Util.missingProperty("loginTelNumber",
              "loginTelNumber", reader),
          loginTelSnNumber = loginTelSnNumber ?: throw Util.missingProperty("loginTelSnNumber",
              "loginTelSnNumber", reader),
          clientVersion = clientVersion!!
      )
    } else {
      // The parameter types are the four properties followed by the int mask and the marker type
      // that Kotlin's default-argument constructor takes.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetCompanyListIn> = this.constructorRef
      ?: GetCompanyListIn::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required strings are still checked before the call, and null fills the marker
      // parameter.
      localConstructor.newInstance(
          telnumber ?: throw Util.missingProperty("telnumber", "telnumber", reader),
          loginTelNumber ?: throw Util.missingProperty("loginTelNumber", "loginTelNumber", reader),
          loginTelSnNumber ?: throw Util.missingProperty("loginTelSnNumber", "loginTelSnNumber",
              reader),
          clientVersion,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of being written; clientVersion is written even when it came from
   * the default.
   */
  override fun toJson(writer: JsonWriter, value_: GetCompanyListIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("telnumber")
    stringAdapter.toJson(writer, value_.telnumber)
    writer.name("loginTelNumber")
    stringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    stringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.endObject()
  }
}
