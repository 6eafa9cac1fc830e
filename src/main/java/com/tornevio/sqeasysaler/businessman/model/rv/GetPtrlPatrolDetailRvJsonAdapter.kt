/*
 * Converts GetPtrlPatrolDetailRv to and from JSON objects with the keys "data", "message" and
 * "status", handing each value to an adapter taken from the Moshi instance. fromJson accepts the
 * keys in any order and notes which ones appeared. It then builds the object through a constructor
 * and assigns message and status afterwards only when they were read, so absent keys keep the
 * object's defaults. toJson always writes all three keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPtrlPatrolDetailRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPtrlPatrolDetailRv>() {
  /**
   * Positions in this list are what selectName returns: 0 for "data", 1 for "message", 2 for
   * "status", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableGetPtrlPatrolDetailDataAdapter:
      JsonAdapter<GetPtrlPatrolDetailData?> = moshi.adapter(GetPtrlPatrolDetailData::class.java,
      emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GetPtrlPatrolDetailRv>? = null

  /**
   * The capacity of 43 is the exact length: 21 characters of prefix, 21 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetPtrlPatrolDetailRv").append(')') }

  override fun fromJson(reader: JsonReader): GetPtrlPatrolDetailRv {
    var data: GetPtrlPatrolDetailData? = null
    var message: String? = null
    var status: Boolean? = null
    // mask0 starts with every bit set, meaning every constructor parameter takes its default; bit
    // 0 of mask1 records whether "message" was seen.
    var mask0 = -1
    var mask1 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableGetPtrlPatrolDetailDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 or (1 shl 0)
        }
        // An explicit JSON null for status throws, because the property is a non-null Boolean; a
        // missing key only leaves the local variable null.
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
    // Reading "data" clears bit 0, which turns -1 into -2. So -2 means the value came from JSON
    // and the plain constructor is enough. Otherwise the default-argument constructor gets mask -1
    // and a null marker, and data takes its declared default.
    val result: GetPtrlPatrolDetailRv = if (mask0 == -2) {
      GetPtrlPatrolDetailRv(
        data = data
      )
    } else {
      val localConstructor: Constructor<GetPtrlPatrolDetailRv> = this.constructorRef ?:
          GetPtrlPatrolDetailRv::class.java.getDeclaredConstructor(GetPtrlPatrolDetailData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    // Presence decides, not the value: a JSON "message": null still replaces the default with
    // null.
    if ((mask1 and (1 shl 0)) != 0) {
      result.message = message
    }
    result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetPtrlPatrolDetailRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableGetPtrlPatrolDetailDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
