/*
 * Maps GetUnDeliveryBillsRv to and from a JSON object with the keys data, message and status, and
 * uses a Moshi adapter per value type. During reading, a bitmask notes whether data arrived. If it
 * did, the constructor is called directly; if not, a reflectively found constructor takes the mask
 * and supplies the default. message and status are assigned afterwards, and only when present.
 * Writing emits all three keys in order and rejects a null object.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetUnDeliveryBillsRvJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetUnDeliveryBillsRv>() {
  /**
   * 42 is the exact length: 21 for the prefix, 20 for the type name, 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetUnDeliveryBillsRv").append(')') }

  /**
   * Indices returned by selectName follow this list, so the when branches must stay in the same
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableUnDeliveryBillsRvAdapter: JsonAdapter<UnDeliveryBillsRv?> =
      moshi.adapter(UnDeliveryBillsRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * Caches the constructor that takes the payload, the mask and a marker; Volatile lets other
   * threads see a stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<GetUnDeliveryBillsRv>? = null

  public override fun fromJson(reader: JsonReader): GetUnDeliveryBillsRv {
    var data: UnDeliveryBillsRv? = null
    var message: String? = null
    var message_set: Boolean = false
    var status: Boolean? = null
    // -1 has all bits set; only bit 0, tied to data, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
            // data
            data = nullableUnDeliveryBillsRvAdapter.fromJson(reader)
            mask0 = mask0 and (1.inv())
          }
      1 -> {
            // message
            message = nullableStringAdapter.fromJson(reader)
            // Set even when the value is null, so a JSON null still replaces whatever message the
            // constructor left.
            message_set = true
          }
      2 -> {
            // status
            status = booleanAdapter.fromJson(reader)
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
    // Example: any input containing "data" leaves mask0 at -2, equal to 0xfffffffe, and calls the
    // constructor directly; input without it stays at -1 and uses reflection.
    val localInstance = if (mask0 == 0xfffffffe.toInt()) {
      // data was read, so the constructor can be called directly
      GetUnDeliveryBillsRv(
          data
      )
    } else {
      // Reflection with default parameter values
      val localConstructor: Constructor<GetUnDeliveryBillsRv> = this.constructorRef ?:
          GetUnDeliveryBillsRv::class.java.getDeclaredConstructor(UnDeliveryBillsRv::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          data, mask0,
          null
      )
    }
    if (message_set) {
      localInstance.message = message
    }
    // Left untouched when the key was missing, so status then keeps the object's own value.
    status?.let { localInstance.status = it }
    return localInstance
  }

  public override fun toJson(writer: JsonWriter, value_: GetUnDeliveryBillsRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the order data, message, status, whatever order they had when
    // read.
    writer.beginObject()
    writer.name("data")
    nullableUnDeliveryBillsRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
