/*
 * Moshi adapter converting GetTodayInfoRv to and from a JSON object with "data", "message" and
 * "status". fromJson tracks through a bitmask whether "data" was seen, chooses between the direct
 * constructor and a cached reflective constructor that applies Kotlin defaults, and then patches
 * in message and status when they were read. toJson writes the three keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetTodayInfoRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetTodayInfoRv>() {
  /**
   * The order fixes the indexes that selectName reports: data is 0, message is 1 and status is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableTodayInfoDataAdapter: JsonAdapter<TodayInfoData?> =
      moshi.adapter(TodayInfoData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * This starts null and is set the first time "data" is missing from the input.
   */
  @Volatile
  private var constructorRef: Constructor<GetTodayInfoRv>? = null

  /**
   * 36 is the length of "GeneratedJsonAdapter(GetTodayInfoRv)": 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GetTodayInfoRv").append(')') }

  override fun fromJson(reader: JsonReader): GetTodayInfoRv {
    var data: TodayInfoData? = null
    var message: String? = null
    // This records that the key was present even when its value was null.
    var messageSet: Boolean = false
    var status: Boolean? = null
    // Bit 0 cleared means data came from JSON; any set bit tells the defaults constructor to use
    // that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableTodayInfoDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        // The adapter for a non-null Boolean cannot accept JSON null, so that case throws.
        2 -> status = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key's value, of any shape, is discarded.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xfffffffe, which is -1 with bit 0 cleared, means every parameter was supplied, so
    // no reflection is needed.
    val result = if (mask0 == 0xfffffffe.toInt()) {
      GetTodayInfoRv(
        data = data
      )
    } else {
      // The first call without "data" looks up the constructor taking TodayInfoData, int and
      // marker, and caches it.
      val localConstructor: Constructor<GetTodayInfoRv> = this.constructorRef ?:
          GetTodayInfoRv::class.java.getDeclaredConstructor(TodayInfoData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    // Only a message read from JSON replaces the constructed value.
    result.message = if (messageSet) message else result.message
    // An absent status keeps the object's current status.
    result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetTodayInfoRv?) {
    // Null cannot be serialized directly; the nullSafe wrapper handles it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableTodayInfoDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
