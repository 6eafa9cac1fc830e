/*
 * Converts GetNotCheckOutCustomerRv to and from a JSON object with the keys data, message and
 * status, handing each value to an adapter taken from the supplied Moshi. fromJson gathers values
 * into locals, builds the object through a constructor, and only then assigns the inherited
 * message and status, so keys that are absent keep the object's own values. A bitmask records
 * which constructor parameters were seen and decides between the plain constructor and a cached
 * reflective one.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetNotCheckOutCustomerRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetNotCheckOutCustomerRv>() {
  /**
   * selectName returns 0, 1 or 2 for these names in this order, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableNotCheckOutCustomerRvAdapter: JsonAdapter<NotCheckOutCustomerRv?> =
      moshi.adapter(NotCheckOutCustomerRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  /**
   * Filled on the first reflective lookup; two threads racing here would each store an equivalent
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GetNotCheckOutCustomerRv>? = null

  /**
   * 46 is the exact length: 21 characters of prefix, 24 of class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetNotCheckOutCustomerRv").append(')') }

  override fun fromJson(reader: JsonReader): GetNotCheckOutCustomerRv {
    var data: NotCheckOutCustomerRv? = null
    var message: String? = null
    var message_set: Boolean = false
    var status: Boolean? = null
    // Each set bit means "use this parameter's default"; -1 starts with every parameter defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            data = nullableNotCheckOutCustomerRvAdapter.fromJson(reader)
            // Clears bit 0 because the data key was present, even if its value was JSON null: -1
            // and 0xfffffffe gives 0xfffffffe.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            message = nullableStringAdapter.fromJson(reader)
            // temporary variable used in order to keep field type String? (instead of String!)
            message_set = true
        }
        // A JSON null status throws instead of being stored, because the adapter yields a non-null
        // Boolean.
        2 -> status = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With only bit 0 cleared, every parameter was supplied, so the ordinary constructor is
    // enough.
    val result: GetNotCheckOutCustomerRv = if (mask0 == 0xfffffffe.toInt()) {
      GetNotCheckOutCustomerRv(
        data = data
      )
    }
    else {
      // Reached when data was absent: this constructor takes the values, the mask and a marker,
      // and uses the declared default for each masked parameter.
      val localConstructor: Constructor<GetNotCheckOutCustomerRv> =
          this.constructorRef ?:
          GetNotCheckOutCustomerRv::class.java.getDeclaredConstructor(NotCheckOutCustomerRv::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask0,
          null)
    }
    // An explicit JSON null sets message to null; a missing key leaves the inherited value
    // untouched.
    if (message_set) {
      result.message = message
    }
    // A missing status keeps whatever value the constructed object already holds.
    result.status = status ?: result.status
    return result
  }

  /**
   * Always emits the three names in a fixed order; whether null data or message appear depends on
   * the writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value_: GetNotCheckOutCustomerRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableNotCheckOutCustomerRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
