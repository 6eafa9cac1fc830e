/*
 * Reads and writes CreateLossOrderRv as a JSON object with the keys data, message and status
 * through Moshi. fromJson collects the keys in any order, ignores unknown ones and tracks with
 * masks which fields arrived. It then constructs the object, using a cached reflective defaults
 * constructor when data is missing. message and status are assigned afterwards, because the
 * constructor takes only data. toJson emits data, message and status in that order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.CreateOrderRv
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CreateLossOrderRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateLossOrderRv>() {
  /**
   * selectName maps data to 0, message to 1, status to 2 and any other name to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableCreateOrderRvAdapter: JsonAdapter<CreateOrderRv?> =
      moshi.adapter(CreateOrderRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<CreateLossOrderRv>? = null

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CreateLossOrderRv").append(')') }

  public override fun fromJson(reader: JsonReader): CreateLossOrderRv? {
    var data: CreateOrderRv? = null
    var message: String? = null
    var status: Boolean? = null
    // mask0 starts with bit 0 set, meaning data should take its default. mask1 flags that a
    // message key was read, including a null value.
    var mask0 = -1
    var mask1 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableCreateOrderRvAdapter.fromJson(reader)
          // Clearing bit 0 turns -1 into -2, recording that data came from the JSON.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask1 = 0x00000001
        }
        // status cannot be null, so a JSON null throws. A missing key leaves the local null
        // instead.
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
    // With data present, the normal constructor is used. With data absent, mask0 stays -1 and the
    // defaults constructor applies data's default value.
    val localInstance = if (mask0 == -2) {
      CreateLossOrderRv(data)
    } else {
      val localConstructor: Constructor<CreateLossOrderRv> = this.constructorRef ?:
          CreateLossOrderRv::class.java.getDeclaredConstructor(CreateOrderRv::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
      data,
      mask0,
      /* DefaultConstructorMarker */
      null)
    }
    // An explicit null message replaces the default, but a missing key leaves it untouched.
    if (mask1 != 0) {
      localInstance.message = message
    }
    status?.let {
      localInstance.status = it
    }
    return localInstance
  }

  /**
   * Refuses null; callers wanting null output wrap the adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, `value_`: CreateLossOrderRv?): Unit {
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
