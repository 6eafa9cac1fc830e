/*
 * Reads and writes GetCustomerArchivesRv as a JSON object with the keys data, message and status,
 * delegating each value to an adapter taken from Moshi. fromJson gathers the known values into
 * locals and skips any other key. It then picks between the plain constructor and a reflective
 * defaults constructor, which is cached after first use. message and status are set on the result
 * afterwards. toJson emits the three keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCustomerArchivesRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCustomerArchivesRv>() {
  /**
   * The position of each name decides the index 0, 1 or 2 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message",
      "status")

  private val nullableCustomerArchivesRvAdapter: JsonAdapter<CustomerArchivesRv?> =
      moshi.adapter(CustomerArchivesRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

  /**
   * Filled lazily on the first reflective build; concurrent first calls may each look it up, and
   * whichever value is written last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<GetCustomerArchivesRv>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetCustomerArchivesRv").append(')') }

  override fun fromJson(reader: JsonReader): GetCustomerArchivesRv {
    var data: CustomerArchivesRv? = null
    var message: String? = null
    var status: Boolean? = null
    // mask0 starts with every bit set and loses bit 0 once data is read; mask1 gains bit 0 once
    // message is read.
    var mask0: Int = -1
    var mask1: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue() }
        0 -> { data = nullableCustomerArchivesRvAdapter.fromJson(reader); mask0 = mask0 and 0xfffffffe.toInt(
            ) }
        1 -> { message = nullableStringAdapter.fromJson(reader); mask1 = mask1 or (1 shl 0) }
        // A null status value throws, while an absent status keeps whatever the object already
        // holds.
        2 -> status = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
      }
    }
    reader.endObject()
    // Example: with a data key mask0 equals 0xfffffffe and the plain constructor is used; without
    // one it stays -1, telling the defaults constructor to apply data's default.
    val result = if (mask0 == 0xfffffffe.toInt()) {
      GetCustomerArchivesRv(
        data = data
      )
    } else {
      @Suppress("RemoveRedundantQualifierName")
      val localConstructor = this.constructorRef ?: run {
        val constructor =
            GetCustomerArchivesRv::class.java.getDeclaredConstructor(CustomerArchivesRv::class.java,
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
    // Assigned only when the message key was present, so an absent key leaves the constructed
    // value untouched.
    if (mask1 and (1 shl 0) != 0) {
      result.message = message
    }

    return result.apply {
      this.status = status ?: this.status
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetCustomerArchivesRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableCustomerArchivesRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
