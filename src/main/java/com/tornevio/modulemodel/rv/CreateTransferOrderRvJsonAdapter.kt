/*
 * Reads and writes CreateTransferOrderRv as a JSON object holding data, message and status. Only
 * data goes through the constructor, so the mask tracks just that one bit, while message and
 * status are assigned to the built instance afterwards. A nested CreateOrderRv is handled by
 * whatever adapter Moshi returns for that type.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateTransferOrderRvJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateTransferOrderRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableCreateOrderRvAdapter: JsonAdapter<CreateOrderRv?> =
      moshi.adapter(CreateOrderRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<CreateTransferOrderRv>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreateTransferOrderRv").append(')')
  }

  override fun fromJson(reader: JsonReader): CreateTransferOrderRv {
    var data: CreateOrderRv? = null
    var message: String? = null
    var status: Boolean? = null
    var mask = -1
    // This is a separate flag because message may legitimately be null. A value of 1 means the
    // name was present, even with a null value, so an explicit null overwrites the instance's
    // value, while an absent name leaves it unchanged.
    var message_set = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableCreateOrderRvAdapter.fromJson(reader)
          mask = mask and 0b1.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          message_set = 1
        }
        2 -> {
          // status needs no flag: the null check means a null local can only mean the name was
          // absent, and in that case the instance's existing value is kept after construction.
          status = booleanAdapter.fromJson(reader)
          if (status == null) throw Util.unexpectedNull("status", "status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is bit 0 cleared, meaning data appeared; otherwise the defaults constructor gets
    // mask -1 and supplies data's default.
    if (mask == 0xfffffffe.toInt()) {
          @Suppress("UNCHECKED_CAST")
          return CreateTransferOrderRv(data).also { instance ->
            instance.message = if (message_set == 1) message else instance.message
            instance.status = status ?: instance.status
          }
        } else {
          val localConstructor: Constructor<CreateTransferOrderRv> = this.constructorRef ?:
              CreateTransferOrderRv::class.java.getDeclaredConstructor(
              CreateOrderRv::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also {
                this.constructorRef = it
              }
          return localConstructor.newInstance(
              data,
              mask,
              null
              ).also { instance ->
            instance.message = if (message_set == 1) message else instance.message
            instance.status = status ?: instance.status
          }
        }
  }

  /**
   * All three names are written in option order; a null data or message is dropped unless the
   * writer serializes nulls.
   */
  override fun toJson(writer: JsonWriter, value_: CreateTransferOrderRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableCreateOrderRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
