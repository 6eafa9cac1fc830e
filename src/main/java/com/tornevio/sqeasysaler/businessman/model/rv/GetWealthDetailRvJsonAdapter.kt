/*
 * Serializes GetWealthDetailRv to and from a JSON object holding data, message and status. While
 * reading, the WealthDetail, String and Boolean adapters each handle the value under their own
 * key. A bit mask records whether data was seen and decides which constructor to call. message and
 * status are assigned after construction, so an absent key keeps whatever value the object starts
 * with. toJson requires a non-null value and always writes all three names.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetWealthDetailRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetWealthDetailRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableWealthDetailAdapter: JsonAdapter<WealthDetail?> =
      moshi.adapter(WealthDetail::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GetWealthDetailRv>? = null

  /**
   * 39 matches the output length exactly: 21 characters of prefix, 17 of type name and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetWealthDetailRv").append(')')
  }

  override fun fromJson(reader: JsonReader): GetWealthDetailRv {
    var data: WealthDetail? = null
    var message: String? = null
    var message_set = false
    var status: Boolean? = null
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      // Keys can arrive in any order. Index -1 marks a key that is not in options, and both its
      // name and its value are skipped.
      when (reader.selectName(options)) {
        0 -> {
          data = nullableWealthDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          message_set = true
        }
        // The Boolean adapter may yield null for JSON null, which is rejected here because the
        // status property is not nullable.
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
    val result: GetWealthDetailRv
    // -2 means that only bit 0, the data parameter, was cleared, so the primary constructor
    // receives every argument directly.
    if (mask0 == 0xfffffffe.toInt()) {
      // Every defaulted parameter was read, so the primary constructor can be used
      result = GetWealthDetailRv(
          data
      )
    } else {
      // The constructor signature is WealthDetail, Int mask and DefaultConstructorMarker. It is
      // resolved on the first call that lacks data and is reused after that.
      val localConstructor: Constructor<GetWealthDetailRv> = this.constructorRef ?:
          GetWealthDetailRv::class.java.getDeclaredConstructor(WealthDetail::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      result = localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    // Without this flag, a missing message key and "message":null could not be told apart, since
    // both leave the local null.
    if (message_set) {
      result.message = message
    }
    status?.let { result.status = it }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetWealthDetailRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableWealthDetailAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    // Whether the null data and message values are written out depends on the writer's
    // serializeNulls setting, not on this method.
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
