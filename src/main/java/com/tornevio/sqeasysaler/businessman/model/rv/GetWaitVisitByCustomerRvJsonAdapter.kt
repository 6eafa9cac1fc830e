/*
 * Converts GetWaitVisitByCustomerRv to and from a JSON object with the keys data, message and
 * status. fromJson reads the keys in any order into locals and tracks which ones were present. It
 * then builds the object through a constructor and assigns message and status afterwards as
 * mutable properties. toJson writes all three keys back in a fixed order. The nested adapters are
 * obtained from Moshi once, when this adapter is created, and are reused for every call.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetWaitVisitByCustomerRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetWaitVisitByCustomerRv>() {
  /**
   * selectName returns the index into this list: 0 for data, 1 for message, 2 for status, and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableWaitVisitByCustomerRvAdapter: JsonAdapter<WaitVisitByCustomerRv?> =
      moshi.adapter(WaitVisitByCustomerRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<GetWaitVisitByCustomerRv>? = null

  /**
   * The capacity of 46 is the exact length: 21 characters of prefix, 24 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetWaitVisitByCustomerRv").append(')')
  }

  override fun fromJson(reader: JsonReader): GetWaitVisitByCustomerRv {
    var data: WaitVisitByCustomerRv? = null
    var message: String? = null
    var message_set = false
    var status: Boolean? = null
    reader.beginObject()
    // Bit 0 stands for the data parameter, and a set bit means the constructor should use its
    // default. Starting at -1 sets every bit, and reading data clears bit 0. For example,
    // {"data":null} ends at -2, while {} stays at -1.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableWaitVisitByCustomerRvAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          message_set = true
        }
        // A JSON null for status throws here, but an absent key leaves the local null, so the
        // object keeps its own status.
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
    val result: GetWaitVisitByCustomerRv
    if (mask0 == 0xfffffffe.toInt()) {
      // Every defaulted parameter was read, so the primary constructor can be used
      result = GetWaitVisitByCustomerRv(
          data
      )
    } else {
      // A missing data key goes through the Kotlin defaults constructor, which takes the mask and
      // a marker argument. It is looked up once and cached in constructorRef.
      val localConstructor: Constructor<GetWaitVisitByCustomerRv> = this.constructorRef ?:
          GetWaitVisitByCustomerRv::class.java.getDeclaredConstructor(WaitVisitByCustomerRv::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      result = localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    // The flag separates an explicit JSON null, which is assigned, from a missing key, which
    // leaves message untouched.
    if (message_set) {
      result.message = message
    }
    status?.let { result.status = it }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetWaitVisitByCustomerRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableWaitVisitByCustomerRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
