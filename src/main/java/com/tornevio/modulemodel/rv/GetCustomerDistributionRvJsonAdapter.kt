/*
 * Reads and writes GetCustomerDistributionRv as JSON with Moshi. fromJson gathers the data,
 * message and status values into locals, builds the object through a constructor, then copies
 * message and status onto it. toJson always writes the same three keys in that order. The only
 * state kept between calls is the reflectively found constructor cached in constructorRef.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetCustomerDistributionRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCustomerDistributionRv>() {
  /**
   * selectName returns a key's position in this list: 0 for data, 1 for message, 2 for status, and
   * -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableGetCustomerDistributionDataAdapter:
      JsonAdapter<GetCustomerDistributionData?> =
      moshi.adapter(GetCustomerDistributionData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GetCustomerDistributionRv>? = null

  /**
   * The capacity of 47 is the 21-character prefix plus the 25-character type name plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetCustomerDistributionRv").append(')') }

  override fun fromJson(reader: JsonReader): GetCustomerDistributionRv {
    var data: GetCustomerDistributionData? = null
    var message: String? = null
    var status: Boolean? = null
    var mask0 = -1
    var message_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableGetCustomerDistributionDataAdapter.fromJson(reader)
          // Clearing bit 0 turns -1 into -2. This records that data was read, so the constructor
          // default for data is not needed.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null and an absent key both leave message null, so this flag is what
          // tells them apart.
          message_set = true
        }
        // A JSON null for status throws, so status is still null after the loop only when the key
        // was absent.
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
    // 0xfffffffe.toInt() is -2, so this branch runs only when data appeared in the input.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetCustomerDistributionRv(
          data = data
      ).apply {
        if (message_set) {
          this.message = message
        }
        this.status = status ?: this.status
      }
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GetCustomerDistributionRv> =
          this.constructorRef ?:
          GetCustomerDistributionRv::class.java.getDeclaredConstructor(GetCustomerDistributionData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Bit 0 is still set here, so the constructor ignores the passed data and applies its
      // default. The trailing null fills the marker slot.
      localConstructor.newInstance(
          data,
          mask0,
          null
      ).apply {
        if (message_set) {
          this.message = message
        }
        this.status = status ?: this.status
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetCustomerDistributionRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableGetCustomerDistributionDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
