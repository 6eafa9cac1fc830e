/*
 * Converts CreatePreReceiptOrderRv to and from a JSON object with the keys data, message and
 * status, handing each value to an adapter taken from the Moshi instance. fromJson accepts keys in
 * any order and skips unknown ones. It builds the object through a constructor, then assigns the
 * inherited message and status afterwards. toJson writes all three keys in a fixed order.
 * constructorRef is the only mutable state shared between calls.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.CreateOrderRv
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreatePreReceiptOrderRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreatePreReceiptOrderRv>() {
  /**
   * selectName returns each name's index in this list, so the branch numbers in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableCreateOrderRvAdapter: JsonAdapter<CreateOrderRv?> =
      moshi.adapter(CreateOrderRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<CreatePreReceiptOrderRv>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CreatePreReceiptOrderRv").append(')')
    }

  override fun fromJson(reader: JsonReader): CreatePreReceiptOrderRv {
    var data: CreateOrderRv? = null
    var message: String? = null
    var status: Boolean? = null
    // Starts as -1 with every bit set; bit 0 stays set while data is absent, marking it for its
    // default value.
    var mask0 = -1
    var messageSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableCreateOrderRvAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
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
    // With data present, mask0 becomes 0xfffffffe and the plain constructor is used. Without data,
    // mask0 stays -1 and goes to the synthetic constructor, which gives data its default.
    val result = if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CreatePreReceiptOrderRv(
        data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, caching it on first use.
      (this.constructorRef ?: CreatePreReceiptOrderRv::class.java.getDeclaredConstructor(
          CreateOrderRv::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also{ this.constructorRef = it })
          .newInstance(
      data,
      mask0,
       null)
    }
    result.apply {
      // Only an explicit message key overwrites the constructed value, even when that key holds
      // null.
      if (messageSet) {
        this.message = message
      }
      // An absent status key keeps the value the object already had; a null status was rejected
      // when it was read.
      this.status = status ?: this.status
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CreatePreReceiptOrderRv?) {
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
