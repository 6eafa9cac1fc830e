/*
 * Turns a GetCarSaleOrderDetailRv into a JSON object with data, message and status, and back
 * again. The CarSaleOrderDetail under data goes through its own adapter. message and status are
 * read into locals and assigned on the instance after the constructor runs. mask0 records whether
 * data was present and so decides which constructor is used.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCarSaleOrderDetailRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCarSaleOrderDetailRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableCarSaleOrderDetailAdapter: JsonAdapter<CarSaleOrderDetail?> =
      moshi.adapter(CarSaleOrderDetail::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<GetCarSaleOrderDetailRv>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetCarSaleOrderDetailRv").append(')') }

  override fun fromJson(reader: JsonReader): GetCarSaleOrderDetailRv {
    var data: CarSaleOrderDetail? = null
    var isSetMessage: Boolean = false
    var message: String? = null
    var status: Boolean? = null
    var mask0: Int = -1
    reader.beginObject()
    // Each key is matched as it arrives; if a key repeats, the later value overwrites the earlier
    // one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableCarSaleOrderDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          isSetMessage = true
        }
        // A JSON null for status throws, naming the field and the reader's current path.
        2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, nested objects included, leaves the reader positioned on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val instance = if (mask0 == 0xfffffffe.toInt()) {
      GetCarSaleOrderDetailRv(
        data = data
      )
    } else {
      val localConstructor = constructorRef ?: GetCarSaleOrderDetailRv::class.java.getDeclaredConstructor(CarSaleOrderDetail::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
      localConstructor.newInstance(
        data,
        mask0,
        null
      )
    }
    if (isSetMessage) {
      instance.message = message
    }
    instance.status = status ?: instance.status
    return instance
  }

  /**
   * A null value_ throws instead of producing JSON null. Otherwise all three names are written in
   * a fixed order, and data and message are handed to their nullable adapters even when they are
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: GetCarSaleOrderDetailRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableCarSaleOrderDetailAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
