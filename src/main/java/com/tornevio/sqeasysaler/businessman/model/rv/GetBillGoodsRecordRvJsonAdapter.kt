/*
 * Reads and writes GetBillGoodsRecordRv as a JSON object with data, message and status keys. Only
 * data passes through the constructor; its presence is tracked by bit 0 of a mask that chooses
 * between the primary constructor and a cached reflective one that applies data's default. message
 * and status are assigned on the built object afterwards, and each keeps its constructed value
 * when its key is absent. toJson writes the three keys in the same order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetBillGoodsRecordRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetBillGoodsRecordRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "message", "status")

  private val nullableBillGoodsRecordRvAdapter: JsonAdapter<BillGoodsRecordRv?> =
      moshi.adapter(BillGoodsRecordRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GetBillGoodsRecordRv>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetBillGoodsRecordRv").append(')')
    }

  override fun fromJson(reader: JsonReader): GetBillGoodsRecordRv {
    reader.beginObject()
    var _mask = -1
    var data: BillGoodsRecordRv? = null
    var message: String? = null
    // A separate flag is needed because an explicit JSON null must still overwrite message while a
    // missing key must not, and the null local alone cannot tell these apart.
    var messageSet = false
    var status: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableBillGoodsRecordRvAdapter.fromJson(reader)
          _mask = _mask and 1.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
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
    // 0xfffffffe is the starting -1 with only bit 0 cleared, meaning the data key was present,
    // even if its value was null.
    val result: GetBillGoodsRecordRv = if (_mask == 0xfffffffe.toInt()) {
      // All parameters with reflection defaults are assigned, call the primary constructor directly.
      GetBillGoodsRecordRv(
        data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then use named parameters with defaults.
      val localConstructor: Constructor<GetBillGoodsRecordRv> = this.constructorRef ?:
          GetBillGoodsRecordRv::class.java.getDeclaredConstructor(BillGoodsRecordRv::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Passes data with the mask so that a missing data key (bit 0 still set) takes its declared
      // default, followed by null for the marker parameter.
      localConstructor.newInstance(
          data,
          _mask,
          null
      )
    }
    // For example, {"message":null} sets message to null, while a body without message leaves the
    // constructed object's value untouched.
    result.message = if (messageSet) message else result.message
    result.status = status ?: result.status
    return result
  }

  /**
   * Like the other adapter, this throws on a null object and always writes all three keys.
   */
  override fun toJson(writer: JsonWriter, value_: GetBillGoodsRecordRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableBillGoodsRecordRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
