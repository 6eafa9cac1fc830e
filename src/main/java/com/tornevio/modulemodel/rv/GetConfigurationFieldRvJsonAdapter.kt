/*
 * Maps GetConfigurationFieldRv to and from a JSON object with keys data, message and status, with
 * one Moshi sub-adapter per value. During fromJson, locals hold what was read and mask0 bit 0
 * records whether data came. Construction then goes directly or through the defaults constructor
 * cached in constructorRef. message and status are set on the result afterwards, and toJson emits
 * all three keys.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetConfigurationFieldRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetConfigurationFieldRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableConfigurationFieldDataAdapter: JsonAdapter<ConfigurationFieldData?> =
      moshi.adapter(ConfigurationFieldData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<GetConfigurationFieldRv>? = null

  /**
   * 45 equals 21 characters of prefix, 23 of type name and 1 closing bracket, so the builder never
   * grows.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetConfigurationFieldRv").append(')')
  }

  override fun fromJson(reader: JsonReader): GetConfigurationFieldRv {
    var data: ConfigurationFieldData? = null
    var message: String? = null
    var message_set: Boolean = false
    var status: Boolean? = null
    // -1 has every bit set; the data branch clears bit 0, so reading data gives -2, which is
    // 0xfffffffe.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableConfigurationFieldDataAdapter.fromJson(reader)
          // $mask = $mask and (1.inv())
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          message_set = true
        }
        // A literal null for status raises a data exception naming the key and path, rather than
        // storing null.
        2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With data present, the mask equals 0xfffffffe and the one-argument constructor is called
    // directly, with no reflection.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      val localData = data
      return GetConfigurationFieldRv(
        localData
      ).apply {
        if (message_set) {
          this.message = message
        }
        this.status = status ?: this.status
      }
    } else {
      // The extra Int carries the mask and the marker argument is passed null, letting the
      // constructor substitute the default for data.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<GetConfigurationFieldRv> = this.constructorRef ?:
          GetConfigurationFieldRv::class.java.getDeclaredConstructor(ConfigurationFieldData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      return localConstructor.newInstance(
          data,
          mask0,
          null
      ).apply {
        // message_set makes {"message":null} clear message to null, while a body without the key
        // leaves the constructed value alone.
        if (message_set) {
          this.message = message
        }
        this.status = status ?: this.status
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetConfigurationFieldRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the fixed order data, message, status, whichever of them fromJson
    // originally read.
    writer.beginObject()
    writer.name("data")
    nullableConfigurationFieldDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
