/*
 * Reads and writes DeliveryRegressionRv as JSON with the keys data, message and status. data is
 * the only constructor parameter and has a default, so mask0 tracks whether it arrived and chooses
 * between the direct constructor and the cached synthetic defaults constructor. message and status
 * are not constructor parameters: they are assigned on the built object afterwards, and only when
 * their keys appeared.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryRegressionRvJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryRegressionRv>() {
  /**
   * selectName returns 0 for data, 1 for message, 2 for status, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableDeliveryRegressionAdapter: JsonAdapter<DeliveryRegression?> =
      moshi.adapter(DeliveryRegression::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<DeliveryRegressionRv>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DeliveryRegressionRv").append(')') }

  override fun fromJson(reader: JsonReader): DeliveryRegressionRv {
    var data: DeliveryRegression? = null
    var message: String? = null
    var status: Boolean? = null
    var mask0 = -1
    // mask1 records whether a message key was seen. It is kept apart from mask0 because message is
    // not a constructor argument.
    var mask1 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDeliveryRegressionAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          // The flag is set even when the value is null, so an explicit null still replaces the
          // object's message.
          mask1 = 0x00000001
        }
        2 -> {
          // status is a non-null Boolean, so a JSON null throws instead of being ignored.
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("NAME_SHADOWING")
    val result: DeliveryRegressionRv = if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DeliveryRegressionRv(
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<DeliveryRegressionRv> = this.constructorRef ?:
          DeliveryRegressionRv::class.java.getDeclaredConstructor(DeliveryRegression::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it  }
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  // Without a message key, the object keeps the message value it was constructed with.
  if (mask1 != 0) { result.message = message }
  // If the status key is absent, the object's existing status is kept.
  result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryRegressionRv?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    // All three keys are always written, with null written for a missing data or message.
    writer.name("data")
    nullableDeliveryRegressionAdapter.toJson(writer, value_.data)

    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)

    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)

    writer.endObject()
  }
}
