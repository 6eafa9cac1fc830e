/*
 * Converts CreateExpenseOrderRv to and from a JSON object with the keys data, message and status,
 * using Moshi. fromJson reads the keys in any order and skips unknown ones. Bit masks record which
 * keys were present, so the instance is built either through the plain constructor or through a
 * cached defaults constructor. message and status are then set on the built object. toJson writes
 * the three keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.CreateOrderRv
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CreateExpenseOrderRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateExpenseOrderRv>() {
  /**
   * The order here fixes what selectName returns: 0 for data, 1 for message, 2 for status, and -1
   * for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableCreateOrderRvAdapter: JsonAdapter<CreateOrderRv?> =
      moshi.adapter(CreateOrderRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<CreateExpenseOrderRv>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateExpenseOrderRv").append(')') }

  public override fun fromJson(reader: JsonReader): CreateExpenseOrderRv? {
    var data: CreateOrderRv? = null
    var message: String? = null
    var status: Boolean? = null
    // While bit 0 of mask0 is set, data was absent and the defaults constructor must supply it.
    // mask1 becomes nonzero once message appears, even as an explicit null.
    var mask0 = -1
    var mask1 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableCreateOrderRvAdapter.fromJson(reader)
          // Clears bit 0, so -1 becomes -2 (0xfffffffe), marking data as supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask1 = 0x00000001
        }
        // A JSON null for status throws. A missing status key leaves the local null.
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
    // -2 means data was read, so the one-argument constructor receives it, possibly null.
    // Otherwise mask0 is still -1 and the constructor fills in data's declared default.
    val localInstance = if (mask0 == -2) {
      CreateExpenseOrderRv(data)
    } else {
      val localConstructor: Constructor<CreateExpenseOrderRv> = this.constructorRef ?:
          CreateExpenseOrderRv::class.java.getDeclaredConstructor(CreateOrderRv::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
      data,
      mask0,
      /* DefaultConstructorMarker */
      null)
    }
    // An absent message keeps the value the constructor gave it, while an explicit null overwrites
    // it.
    if (mask1 != 0) {
      localInstance.message = message
    }
    status?.let {
      localInstance.status = it
    }
    return localInstance
  }

  public override fun toJson(writer: JsonWriter, `value_`: CreateExpenseOrderRv?): Unit {
    // Only non-null values are accepted; null handling needs the nullSafe wrapper.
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
