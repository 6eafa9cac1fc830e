/*
 * Maps GetQiNiuTokenRv to and from JSON objects keyed "data", "message" and "status". fromJson
 * collects the values in local variables and uses masks to record which keys appeared. It builds
 * the object with either the plain or the default-argument constructor, then patches message and
 * status when they were present. toJson writes every key, whatever the values.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetQiNiuTokenRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetQiNiuTokenRv>() {
  /**
   * selectName returns the position here (0 for "data", 1 for "message", 2 for "status") or -1 for
   * an unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableQiniuTokenAdapter: JsonAdapter<QiniuToken?> =
      moshi.adapter(QiniuToken::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GetQiNiuTokenRv>? = null

  /**
   * 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GetQiNiuTokenRv").append(')') }

  override fun fromJson(reader: JsonReader): GetQiNiuTokenRv {
    // The value of the "data" key is held in token and passed to the constructor's data parameter.
    var token: QiniuToken? = null
    var message: String? = null
    var status: Boolean? = null
    // mask0 = -1 means every parameter uses its default until a key clears its bit; mask1 flags
    // whether "message" was seen.
    var mask0 = -1
    var mask1 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          token = nullableQiniuTokenAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 or (1 shl 0)
        }
        // status must not be null in JSON; a null there throws, while a missing key is tolerated.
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
    // After "data" is read, bit 0 is cleared and mask0 becomes -2, so the direct constructor is
    // used. Otherwise mask -1 makes the reflective call leave data at its null default.
    val result: GetQiNiuTokenRv = if (mask0 == -2) {
      GetQiNiuTokenRv(
        data = token
      )
    } else {
      val localConstructor: Constructor<GetQiNiuTokenRv> = this.constructorRef ?:
          GetQiNiuTokenRv::class.java.getDeclaredConstructor(QiniuToken::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          token,
          mask0,
          null
      )
    }
    // Even a JSON null replaces message, because only the presence bit is tested.
    if ((mask1 and (1 shl 0)) != 0) {
      result.message = message
    }
    result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetQiNiuTokenRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableQiniuTokenAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
