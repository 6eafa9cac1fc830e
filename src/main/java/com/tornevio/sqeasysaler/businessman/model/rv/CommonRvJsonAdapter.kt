/*
 * Converts CommonRv to and from a JSON object with the keys message and status. fromJson records
 * the keys it sees in a bitmask and rejects an explicit null status. When a key is missing, it
 * falls back to the reflected defaults constructor cached in constructorRef. toJson always writes
 * both keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommonRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommonRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<CommonRv>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CommonRv").append(')') }

  override fun fromJson(reader: JsonReader): CommonRv {
    var mask = -1
    var message: String? = null
    // Starts false, not null, because passing null for the reflective constructor's primitive
    // boolean parameter would fail when status is absent.
    var status: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000_0001.inv()
        }
        1 -> {
          // Unlike message, a JSON null here throws, since status is a non-null Boolean.
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask = mask and 0x0000_0002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both low bits cleared means both keys were seen; the !! holds because clearing bit 1
    // required a non-null read.
    if (mask == 0xffff_fffc.toInt()) {
      return CommonRv(
          message = message,
          status = status!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: CommonRv::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // For example, mask -2 keeps the message but lets the constructor default status to false.
      return localConstructor.newInstance(
          message,
          status,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CommonRv?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
