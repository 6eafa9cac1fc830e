/*
 * Reads and writes GetUnDeliveryBillsDetailRv as a JSON object with data, message and status, and
 * delegates each value to a Moshi adapter. fromJson only passes data to the constructor, and a
 * bitmask records whether it was present. Without it, a cached reflective constructor applies the
 * default. message and status are then set as properties, and only when their keys were seen.
 * toJson writes the three keys in a fixed order and refuses a null object.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetUnDeliveryBillsDetailRvJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetUnDeliveryBillsDetailRv>() {
  /**
   * 48 equals 21 characters of prefix, 26 of type name and 1 closing parenthesis, so the builder
   * never grows.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetUnDeliveryBillsDetailRv").append(')') }

  /**
   * The branch numbers in fromJson follow this order: data is 0, message 1, status 2; any other
   * key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableUnDeliveryBillsDetailRvAdapter: JsonAdapter<UnDeliveryBillsDetailRv?> =
      moshi.adapter(UnDeliveryBillsDetailRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * Filled on the first reflective construction and reused afterwards, so getDeclaredConstructor
   * runs at most once per thread race.
   */
  @Volatile
  private var constructorRef: Constructor<GetUnDeliveryBillsDetailRv>? = null

  public override fun fromJson(reader: JsonReader): GetUnDeliveryBillsDetailRv {
    var data: UnDeliveryBillsDetailRv? = null
    var message: String? = null
    var message_set: Boolean = false
    var status: Boolean? = null
    // Starts with every bit set; clearing bit 0 records that data was read, even as null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
            // data
            data = nullableUnDeliveryBillsDetailRvAdapter.fromJson(reader)
            mask0 = mask0 and (1.inv())
          }
      1 -> {
            // message
            message = nullableStringAdapter.fromJson(reader)
            // Separates an absent message, which keeps the value the object was built with, from
            // an explicit null, which is written through.
            message_set = true
          }
      2 -> {
            // status
            status = booleanAdapter.fromJson(reader)
            // A null status is rejected with an error naming the field and the reader's path,
            // instead of leaving the property unset.
            if (status == null) {
              throw Util.unexpectedNull("status", "status", reader)
            }
          }
      -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xfffffffe.toInt() is -2, meaning only bit 0 cleared; for example, {"message":"x"} keeps
    // mask0 at -1 and goes through reflection so data gets its declared default.
    val localInstance = if (mask0 == 0xfffffffe.toInt()) {
      // data was read, so the constructor can be called directly
      GetUnDeliveryBillsDetailRv(
          data
      )
    } else {
      // Reflection with default parameter values
      val localConstructor: Constructor<GetUnDeliveryBillsDetailRv> = this.constructorRef ?:
          GetUnDeliveryBillsDetailRv::class.java.getDeclaredConstructor(UnDeliveryBillsDetailRv::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that distinguishes this constructor from the
      // public one.
      localConstructor.newInstance(
          data, mask0,
          null
      )
    }
    if (message_set) {
      localInstance.message = message
    }
    status?.let { localInstance.status = it }
    return localInstance
  }

  public override fun toJson(writer: JsonWriter, value_: GetUnDeliveryBillsDetailRv?) {
    // Writing a null response throws; wrapping this adapter with nullSafe lets a null be written
    // as JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableUnDeliveryBillsDetailRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
