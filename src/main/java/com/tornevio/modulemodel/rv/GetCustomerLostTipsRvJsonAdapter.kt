/*
 * Converts GetCustomerLostTipsRv to and from JSON through Moshi. Parsing stores each recognised
 * field in a local and skips unknown keys. It then constructs the object directly or reflectively,
 * depending on whether data was seen, and assigns message and status afterwards. Serialising
 * writes data, message and status in that fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetCustomerLostTipsRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCustomerLostTipsRv>() {
  /**
   * The order fixes the selectName results: data is 0, message is 1, status is 2, and unmatched
   * keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableCustomerLostTipsRvAdapter: JsonAdapter<CustomerLostTipsRv?> =
      moshi.adapter(CustomerLostTipsRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GetCustomerLostTipsRv>? = null

  /**
   * 43 is 21 characters of prefix, 21 of type name and one closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetCustomerLostTipsRv").append(')') }

  override fun fromJson(reader: JsonReader): GetCustomerLostTipsRv {
    var data: CustomerLostTipsRv? = null
    var message: String? = null
    var status: Boolean? = null
    // All bits start set, meaning every defaulted parameter is still missing; only bit 0, for
    // data, is ever cleared.
    var mask0 = -1
    var message_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableCustomerLostTipsRvAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          // The flag lets an explicit null overwrite message while an absent key leaves the
          // inherited value alone.
          message_set = true
        }
        // status may be missing but never null in the input.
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
    // mask0 equals -2 exactly when bit 0 was cleared, that is, when data was read.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetCustomerLostTipsRv(
          data = data
      ).apply {
        if (message_set) {
          this.message = message
        }
        // When status was absent, the object keeps the status it was constructed with.
        this.status = status ?: this.status
      }
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GetCustomerLostTipsRv> =
          this.constructorRef ?:
          GetCustomerLostTipsRv::class.java.getDeclaredConstructor(CustomerLostTipsRv::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask passed with bit 0 set makes the constructor substitute its default for the null
      // data argument.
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

  override fun toJson(writer: JsonWriter, value_: GetCustomerLostTipsRv?) {
    // Null values throw here instead of producing output; callers that need nulls wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableCustomerLostTipsRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
