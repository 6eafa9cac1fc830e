/*
 * Converts GetReturnTypeListRv to and from JSON with the keys data, message and status. Only data
 * goes through the constructor; message and status are assigned on the built object afterwards, so
 * construction must come first. mask0 tracks whether data appeared and mask1 whether message did.
 * A missing status leaves the object's own value in place.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [GetReturnTypeListRv].
 */
public class GetReturnTypeListRvJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetReturnTypeListRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableGetReturnTypeListRvContentAdapter: JsonAdapter<GetReturnTypeListRvContent?> =
      moshi.adapter(GetReturnTypeListRvContent::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<GetReturnTypeListRv>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetReturnTypeListRv").append(')') }

  override fun fromJson(reader: JsonReader): GetReturnTypeListRv {
    // mask0 starts at -1 because its bit feeds the default-argument constructor. mask1 starts at 0
    // because it is only a presence flag.
    var data: GetReturnTypeListRvContent? = null
    var mask0 = -1
    var message: String? = null
    var mask1 = 0
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          data = this.nullableGetReturnTypeListRvContentAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          message = this.nullableStringAdapter.fromJson(reader)
          // The flag is set even for a JSON null, so an explicit null overwrites message below,
          // while an absent key leaves it alone.
          mask1 = 0x00000001
        }
        2 -> {
          // status stays null when the key is absent, but a JSON null throws, so null afterwards
          // always means the key was missing.
          status = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, which is true only when data was read. Otherwise the
    // synthetic constructor applies the default for data.
    val result: GetReturnTypeListRv = if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, call the constructor directly.
      GetReturnTypeListRv(data)
    } else {
      // There are unset parameters. Use the synthetic constructor, which has any necessary defaults.
      val localConstructor: Constructor<GetReturnTypeListRv> = this.constructorRef ?:
          GetReturnTypeListRv::class.java.getDeclaredConstructor(GetReturnTypeListRvContent::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(data, mask0, null)
    }
    if (mask1 == 0x00000001) {
      result.message = message
    }
    // The Elvis operator keeps the constructed status when the key was absent. message needs its
    // separate flag because null is a legal value for it.
    result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetReturnTypeListRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.nullableGetReturnTypeListRvContentAdapter.toJson(writer, value_.data)
    writer.name("message")
    this.nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    this.booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
