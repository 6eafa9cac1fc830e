/*
 * Maps GetCustomerClassifyRv to and from a JSON object keyed data, message and status, each value
 * going through a delegate adapter obtained from Moshi. During fromJson, values for known keys are
 * held in locals and unknown keys are skipped. The object is then created through the plain
 * constructor or a reflective defaults constructor that is cached once found. message and status
 * are applied to it last. toJson always writes the three keys in the same order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCustomerClassifyRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCustomerClassifyRv>() {
  /**
   * selectName returns the index of the matching name here, so reordering it changes which branch
   * handles each key in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message",
      "status")

  private val nullableCustomerClassifyListAdapter: JsonAdapter<CustomerClassifyList?> =
      moshi.adapter(CustomerClassifyList::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

  /**
   * Set on the first reflective build and reused afterwards; racing threads may each look it up,
   * and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<GetCustomerClassifyRv>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetCustomerClassifyRv").append(')') }

  override fun fromJson(reader: JsonReader): GetCustomerClassifyRv {
    var data: CustomerClassifyList? = null
    var message: String? = null
    var status: Boolean? = null
    // A set bit 0 in mask0 means data was not read; a set bit 0 in mask1 means message was read.
    var mask0: Int = -1
    var mask1: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue() }
        0 -> { data = nullableCustomerClassifyListAdapter.fromJson(reader); mask0 = mask0 and 0xfffffffe.toInt(
            ) }
        1 -> { message = nullableStringAdapter.fromJson(reader); mask1 = mask1 or (1 shl 0) }
        // A JSON null status throws, but a missing status key keeps the object's existing value.
        2 -> status = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
      }
    }
    reader.endObject()
    // Example: once data is read mask0 is 0xfffffffe and the plain constructor runs; if data never
    // appears mask0 remains -1 and the defaults constructor supplies data's default.
    val result = if (mask0 == 0xfffffffe.toInt()) {
      GetCustomerClassifyRv(
        data = data
      )
    } else {
      @Suppress("RemoveRedundantQualifierName")
      val localConstructor = this.constructorRef ?: run {
        val constructor =
            GetCustomerClassifyRv::class.java.getDeclaredConstructor(CustomerClassifyList::class.java,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
        constructor
      }
      localConstructor.newInstance(
        data,
        mask0,
        null
      )
    }
    // Only a message key that was actually present overwrites the constructed object's message.
    if (mask1 and (1 shl 0) != 0) {
      result.message = message
    }

    return result.apply {
      this.status = status ?: this.status
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetCustomerClassifyRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableCustomerClassifyListAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
