/*
 * Maps CreatePaymentOrderRv to and from a JSON object with the keys data, message and status using
 * Moshi. During reading, each known key is parsed by its own delegate adapter and unknown keys are
 * skipped. A mask decides between the plain constructor and a reflective defaults constructor,
 * which is cached after first use. message and status are set only when present. Writing always
 * emits the keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.CreateOrderRv
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CreatePaymentOrderRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreatePaymentOrderRv>() {
  /**
   * Index positions here match the when branches: data 0, message 1, status 2, unknown -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableCreateOrderRvAdapter: JsonAdapter<CreateOrderRv?> =
      moshi.adapter(CreateOrderRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<CreatePaymentOrderRv>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreatePaymentOrderRv").append(')') }

  public override fun fromJson(reader: JsonReader): CreatePaymentOrderRv? {
    var data: CreateOrderRv? = null
    var message: String? = null
    var status: Boolean? = null
    // mask0 bit 0 stands for "data missing, use default". mask1 records whether message was read
    // at all, null included.
    var mask0 = -1
    var mask1 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableCreateOrderRvAdapter.fromJson(reader)
          // Clears bit 0: -1 and 0xfffffffe gives -2.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask1 = 0x00000001
        }
        // A null status in the JSON throws, whereas omitting status keeps the local null.
        2 -> status = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a payload with only status leaves mask0 at -1, so the defaults constructor runs
    // with data defaulted. Any payload with data reaches -2.
    val localInstance = if (mask0 == -2) {
      CreatePaymentOrderRv(data)
    } else {
      val localConstructor: Constructor<CreatePaymentOrderRv> = this.constructorRef ?:
          CreatePaymentOrderRv::class.java.getDeclaredConstructor(CreateOrderRv::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
      data,
      mask0,
      /* DefaultConstructorMarker */
      null)
    }
    // Applied only when message appeared, so a missing key keeps the constructor's value.
    if (mask1 != 0) {
      localInstance.message = message
    }
    status?.let {
      localInstance.status = it
    }
    return localInstance
  }

  public override fun toJson(writer: JsonWriter, `value_`: CreatePaymentOrderRv?): Unit {
    // Throws on null input; nullSafe wraps this adapter to handle null values.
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
