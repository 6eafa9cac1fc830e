/*
 * Converts between GetPTypeRecentInfoRv and a JSON object with the keys data, message and status.
 * fromJson reads the keys in any order and notes whether data appeared. That decides whether the
 * primary constructor or a cached defaults-aware constructor builds the object. message and status
 * are then assigned onto the built instance. toJson writes all three keys back from the object's
 * current values.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPTypeRecentInfoRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetPTypeRecentInfoRv>() {
  /**
   * The position of each name is what selectName returns and what the when branches in fromJson
   * match: 0 is data, 1 is message, 2 is status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "status")

  /**
   * Looked up by reflection on first need and then reused. Volatile makes a stored constructor
   * visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetPTypeRecentInfoRv>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetPTypeRecentInfoRv").append(')')
  }

  override fun fromJson(reader: JsonReader): GetPTypeRecentInfoRv {
    var data: String? = null
    var message: String? = null
    var messageSet: Boolean = false
    var status: Boolean? = null
    // Starts with every bit set. Bit 0 stays set while data is absent, which tells the defaults
    // constructor to use the declared default for data.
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
          data = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        2 -> {
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
        }
      }
    }
    reader.endObject()
    // Reached only when data was read: -1 with bit 0 cleared equals 0xfffffffe, so the primary
    // constructor receives the parsed value directly.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return GetPTypeRecentInfoRv(data).also {
          if (messageSet) it.message = message
          it.status = status ?: it.status
      }
    }
    val localConstructor: Constructor<GetPTypeRecentInfoRv> = this.constructorRef ?:
        GetPTypeRecentInfoRv::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
        data,
        mask0,
        null
    ).also {
        if (messageSet) it.message = message
        it.status = status ?: it.status
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetPTypeRecentInfoRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableStringAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
