/*
 * Converts CommonCreateOrderRv to and from a JSON object with the keys data, message and status,
 * each value handled by an adapter obtained from Moshi. Only data is passed to a constructor;
 * message and status are assigned to the built object afterwards, so an absent key leaves the
 * value the constructor produced. Whether data was read decides between the plain constructor and
 * a reflective defaults constructor cached in constructorRef.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommonCreateOrderRvJsonAdapter(moshi: Moshi) : JsonAdapter<CommonCreateOrderRv>() {
  /**
   * Name order fixes the indexes selectName returns: 0 for data, 1 for message, 2 for status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableCreateOrderRvAdapter: JsonAdapter<CreateOrderRv?> =
      moshi.adapter(CreateOrderRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "status")

  /**
   * Cached after the first reflective lookup; volatile so the stored value is visible across
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<CommonCreateOrderRv>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CommonCreateOrderRv").append(')') }

  override fun fromJson(reader: JsonReader): CommonCreateOrderRv {
    val result: CommonCreateOrderRv
    // Starts with every bit set; bit 0 is cleared once data is read, meaning its default must not
    // be used.
    var mask0 = -1
    reader.beginObject()
    var data: CreateOrderRv? = null
    var message: String? = null
    // A separate flag is needed because null is also a legal message value, so message alone
    // cannot tell an absent key from an explicit null.
    var messageSet = false
    var status: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableCreateOrderRvAdapter.fromJson(reader)
          // $mask is kept as a local variable to keep track of which properties have been set
          // during deserialization.
          mask0 = mask0 and 0b1.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
      }
    }
    reader.endObject()
    // Example: data present makes mask0 -1 and ~1 = -2, matching this test, so the plain
    // constructor runs; otherwise -1 tells the defaults constructor to use data's default.
    if (mask0 == 0b1.inv().toInt()) {
      result = CommonCreateOrderRv(
        data = data,
      )
    } else {
      val localConstructor: Constructor<CommonCreateOrderRv> = this.constructorRef ?:
          CommonCreateOrderRv::class.java.getDeclaredConstructor(CreateOrderRv::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      result = localConstructor.newInstance(
        data,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
    result.apply {
      if (messageSet) {
        this.message = message
      }
      // A missing status keeps whatever the constructed object already holds.
      this.status = status ?: this.status
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CommonCreateOrderRv?) {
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
