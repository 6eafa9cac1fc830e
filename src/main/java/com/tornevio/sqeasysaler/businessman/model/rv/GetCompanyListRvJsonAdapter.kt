/*
 * Converts GetCompanyListRv to and from JSON, reading "data", "message" and "status" through their
 * own adapters from Moshi and skipping unknown names. Only "data" goes through a constructor:
 * either the plain one or the cached reflective default-argument one, chosen by a bitmask.
 * "message" and "status" are then assigned as properties on the built object.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCompanyListRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCompanyListRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableGetCompanyListAdapter: JsonAdapter<GetCompanyList?> =
      moshi.adapter(GetCompanyList::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GetCompanyListRv>? = null

  /**
   * Capacity 38 is 21 prefix characters, 16 for the class name and 1 bracket.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GetCompanyListRv").append(')') }

  override fun fromJson(reader: JsonReader): GetCompanyListRv {
    reader.beginObject()
    var data: GetCompanyList? = null
    var message: String? = null
    var status: Boolean? = null
    var mask0 = -1
    // mask1 records only whether "message" appeared, so an absent key keeps the constructed value
    // while an explicit JSON null overwrites it with null.
    var mask1 = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableGetCompanyListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask1 = 1
        }
        // A null result from the boolean adapter aborts the read with an unexpected-null error
        // naming "status".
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
    @Suppress("UNCHECKED_CAST")
    val result: GetCompanyListRv
    // With "data" present, mask0 equals 0xfffffffe and the plain constructor runs; without it,
    // mask0 is -1 and the reflective constructor applies data's default.
    if (mask0 == 0xfffffffe.toInt()) {
      result = GetCompanyListRv(
          data = data
      )
    } else {
      val localConstructor: Constructor<GetCompanyListRv> = this.constructorRef ?:
          GetCompanyListRv::class.java.getDeclaredConstructor(GetCompanyList::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      result = localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    if (mask1 != 0) {
      result.message = message
    }
    // When "status" is absent the local stays null, so the value the object was constructed with
    // is kept.
    result.status = status ?: result.status
    return result
  }

  /**
   * A null value throws rather than writing JSON null; all three names are always written, and
   * null data or message values are passed to the writer as null.
   */
  override fun toJson(writer: JsonWriter, value_: GetCompanyListRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableGetCompanyListAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
