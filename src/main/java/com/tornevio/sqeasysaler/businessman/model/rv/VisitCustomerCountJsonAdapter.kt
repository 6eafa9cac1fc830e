/*
 * Converts VisitCustomerCount to and from a JSON object with Moshi, using one Int adapter for all
 * three keys. fromJson clears a bit in a mask for each key it reads and rejects JSON nulls. When
 * all three keys are present it calls the constructor directly. Otherwise it calls the Kotlin
 * defaults constructor with the mask, so each absent count takes its default.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VisitCustomerCountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VisitCustomerCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("allCount", "stayCount",
      "todayCount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "allCount")

  @Volatile
  private var constructorRef: Constructor<VisitCustomerCount>? = null

  /**
   * The capacity 40 is the length of "GeneratedJsonAdapter(VisitCustomerCount)": 21 + 18 + 1
   * characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VisitCustomerCount").append(')') }

  override fun fromJson(reader: JsonReader): VisitCustomerCount {
    reader.beginObject()
    // Bits 0 to 2 stand for allCount, stayCount and todayCount. A set bit means the key was absent
    // and its default should be used.
    var mask0 = -1
    // Each count starts at 0 instead of null because the reflective constructor takes primitive
    // ints, which cannot receive null.
    var allCount: Int? = 0
    var stayCount: Int? = 0
    var todayCount: Int? = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any count throws an exception naming the key instead of falling back
          // to 0.
          allCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allCount", "allCount",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          stayCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stayCount",
              "stayCount", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          todayCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("todayCount",
              "todayCount", reader)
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
    // For example, {"allCount":5} clears only bit 0, which leaves 0xfffffffe, so the reflective
    // branch runs and stayCount and todayCount take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VisitCustomerCount(
          allCount = allCount!!,
          stayCount = stayCount!!,
          todayCount = todayCount!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then copy in all values from the
      // mask.
      val localConstructor: Constructor<VisitCustomerCount> = this.constructorRef ?:
          VisitCustomerCount::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask follows the three values, and null fills the marker parameter.
      return localConstructor.newInstance(
          allCount,
          stayCount,
          todayCount,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected with IllegalArgumentException before anything is written, so the
   * writer is left untouched.
   */
  override fun toJson(writer: JsonWriter, value_: VisitCustomerCount?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("allCount")
    intAdapter.toJson(writer, value_.allCount)
    writer.name("stayCount")
    intAdapter.toJson(writer, value_.stayCount)
    writer.name("todayCount")
    intAdapter.toJson(writer, value_.todayCount)
    writer.endObject()
  }
}
