/*
 * Maps GetCommodityRv to and from JSON with the keys data, message and status, using adapters
 * fetched from Moshi once at construction. Parsing picks the constructor from which keys appeared,
 * then copies message and status onto the result. Writing emits the same three keys in a fixed
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCommodityRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCommodityRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableCommodityDataAdapter: JsonAdapter<CommodityData?> =
      moshi.adapter(CommodityData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<GetCommodityRv>? = null

  /**
   * 36 is the exact length: 21 prefix characters, 14 for the type name, 1 parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GetCommodityRv").append(')') }

  override fun fromJson(reader: JsonReader): GetCommodityRv {
    var data_: CommodityData? = null
    reader.beginObject()
    var mask0 = -1
    var message: String? = null
    var status: Boolean? = null
    var message_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = nullableCommodityDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          message_set = true
        }
        // status is read as a non-null Boolean, so a JSON null here throws with the key name and
        // reader path.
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
    // Every defaulted parameter was read, so the plain constructor can be used
    val result: GetCommodityRv = if (mask0 == 0xfffffffe.toInt()) {
      // Reached only when data was present, since the mask then has only bit 0 clear.
      GetCommodityRv(data_)
    } else {
      // Here data was absent: the synthetic constructor receives mask0 with bit 0 set and a null
      // marker, and substitutes the declared default null for data.
      val localConstructor: Constructor<GetCommodityRv>? = constructorRef
      if (localConstructor == null) {
        val constructorResult = GetCommodityRv::class.java.getDeclaredConstructor(
            CommodityData::class.java,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorResult
        constructorResult.newInstance(data_, mask0, null)
      } else {
        localConstructor.newInstance(data_, mask0, null)
      }
    }
    // message_set separates an explicit JSON null, which overwrites message with null, from a
    // missing key, which leaves the value the new object already holds.
    if (message_set) {
      result.message = message
    }
    // When status is absent the object keeps its own value; otherwise the parsed value replaces
    // it.
    result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetCommodityRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableCommodityDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
