/*
 * Converts GetCommodityDetailRv to and from a JSON object with the keys data, message and status,
 * handing each value to an adapter taken from the Moshi instance passed in. fromJson reads keys in
 * any order into locals and builds the object through a constructor. It then assigns message and
 * status as properties afterwards. toJson writes all three keys in a fixed order. The reflective
 * defaults constructor is looked up once and kept in constructorRef for later calls.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCommodityDetailRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCommodityDetailRv>() {
  /**
   * Position matters: selectName returns 0, 1 or 2 by index into this list, matching the when
   * branches in fromJson, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableCommodityDetailAdapter: JsonAdapter<CommodityDetail?> =
      moshi.adapter(CommodityDetail::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  /**
   * Filled on first need and reused; concurrent first calls may each look it up, and whichever
   * stores last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<GetCommodityDetailRv>? = null

  /**
   * 42 is the exact length: 21 characters of prefix, 20 of type name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetCommodityDetailRv").append(')') }

  override fun fromJson(reader: JsonReader): GetCommodityDetailRv {
    var data_: CommodityDetail? = null
    reader.beginObject()
    // All bits start set; reading data clears bit 0, and a bit still set tells the defaults
    // constructor to use the declared default.
    var mask0 = -1
    var message: String? = null
    var status: Boolean? = null
    var message_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = nullableCommodityDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          message_set = true
        }
        2 -> status = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its whole value, nested objects included, are skipped, so extra server
          // fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every defaulted parameter was read, so the plain constructor can be used
    val result: GetCommodityDetailRv = if (mask0 == 0xfffffffe.toInt()) {
      GetCommodityDetailRv(data_)
    } else {
      val localConstructor: Constructor<GetCommodityDetailRv>? = constructorRef
      if (localConstructor == null) {
        val constructorResult = GetCommodityDetailRv::class.java.getDeclaredConstructor(
            CommodityDetail::class.java,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorResult
        constructorResult.newInstance(data_, mask0, null)
      } else {
        localConstructor.newInstance(data_, mask0, null)
      }
    }
    if (message_set) {
      result.message = message
    }
    result.status = status ?: result.status
    return result
  }

  /**
   * A null value throws instead of writing JSON null. All three keys are always named, with data
   * and message going through nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: GetCommodityDetailRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableCommodityDetailAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
