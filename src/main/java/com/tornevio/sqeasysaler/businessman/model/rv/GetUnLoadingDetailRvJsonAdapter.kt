/*
 * Converts a JSON object with data, message and status keys into a GetUnLoadingDetailRv and back
 * through Moshi. fromJson reads the keys in any order and notes which ones appeared. It then
 * builds the object through one of two constructors and assigns message and status afterwards.
 * toJson always writes all three keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetUnLoadingDetailRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetUnLoadingDetailRv>() {
  /**
   * Indexes 0, 1 and 2 here match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableLoadingDetailRvAdapter: JsonAdapter<LoadingDetailRv?> =
      moshi.adapter(LoadingDetailRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "status")

  /**
   * Caches the reflectively found defaults constructor; volatile makes the stored reference
   * visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<GetUnLoadingDetailRv>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetUnLoadingDetailRv").append(')') }

  override fun fromJson(reader: JsonReader): GetUnLoadingDetailRv {
    var data: LoadingDetailRv? = null
    var message: String? = null
    var status: Boolean? = null
    // Bit 0 of mask0 stays set while data is absent; mask1 turns nonzero once message is seen,
    // even when its value is null.
    var mask0 = -1
    var mask1 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableLoadingDetailRvAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask1 = 0x01
        }
        // A JSON null for status is rejected because its adapter is non-nullable.
        2 -> status = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"data":null} clears bit 0, giving -2, so the plain constructor runs;
    // {"status":true} leaves -1 and takes the else path.
    if (mask0 == 0xfffffffe.toInt()) {
      // Non-default constructor[!constructor.isDefaultConstructor]
      return GetUnLoadingDetailRv(
        data = data
      ).apply {
        if (mask1 != 0) {
          this.message = message
        }
        this.status = status ?: this.status
      }
    } else {
      // This constructor takes the mask and a marker argument and applies data's default when bit
      // 0 is set.
      val localConstructor: Constructor<GetUnLoadingDetailRv> = this.constructorRef ?:
          GetUnLoadingDetailRv::class.java.getDeclaredConstructor(LoadingDetailRv::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          data, // @param 0
          mask0, // @param 1
          null // @param 2
      ).apply {
        if (mask1 != 0) {
          this.message = message
        }
        this.status = status ?: this.status
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetUnLoadingDetailRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableLoadingDetailRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
