/*
 * Converts CheckVerifyCodeIn to and from JSON with Moshi. fromJson collects Tel, Code and
 * clientVersion and tracks in a bit mask whether clientVersion was supplied. If it was, the plain
 * constructor is called. If not, a synthetic constructor that takes the mask is looked up by
 * reflection, cached and invoked so Kotlin computes the AppUtils default. toJson always writes all
 * three keys.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
class CheckVerifyCodeInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckVerifyCodeIn>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Tel", "Code", "clientVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "Tel")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "clientVersion")

  @Volatile
  private var constructorRef: Constructor<CheckVerifyCodeIn>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CheckVerifyCodeIn").append(')') }

  override fun fromJson(reader: JsonReader): CheckVerifyCodeIn {
    var Tel: String? = null
    var Code: String? = null
    // The 0 only fills the primitive slot; when clientVersion is absent the mask tells the
    // constructor to ignore it and compute the default.
    var clientVersion: Int? = 0
    // All bits set means every defaultable parameter takes its default; bit 2 stands for
    // clientVersion, the third parameter, so reading it turns the mask into 0xfffffffb, which is
    // -5.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          Tel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Tel", "Tel", reader)
        }
        1 -> {
          Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Code", "Code",
              reader)
        }
        2 -> {
          clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
              "clientVersion", reader)
          // Clear the bit of clientVersion so its default is not applied.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xfffffffb.toInt()) {
      CheckVerifyCodeIn(
          Tel = Tel ?: throw Util.missingProperty("Tel", "Tel", reader),
          Code = Code ?: throw Util.missingProperty("Code", "Code", reader),
          clientVersion = clientVersion!!
      )
    } else {
      // The synthetic constructor takes the three parameters, the int mask and a trailing marker
      // that is passed as null.
      val constructorRef = this.constructorRef ?:
          // This won't throw since there is an "all-arg" construction signature
          CheckVerifyCodeIn::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Missing Tel or Code still fails before invocation; with mask0 still -1, the placeholder 0
      // is replaced by AppUtils.getAppVersionCode().
      constructorRef.newInstance(
          Tel ?: throw Util.missingProperty("Tel", "Tel", reader),
          Code ?: throw Util.missingProperty("Code", "Code", reader),
          clientVersion,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CheckVerifyCodeIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Tel")
    stringAdapter.toJson(writer, value_.Tel)
    writer.name("Code")
    stringAdapter.toJson(writer, value_.Code)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.endObject()
  }
}
