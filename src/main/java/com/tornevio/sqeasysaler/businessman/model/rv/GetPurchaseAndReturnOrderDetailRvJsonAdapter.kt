/*
 * Reads and writes GetPurchaseAndReturnOrderDetailRv as a JSON object with "data", "message" and
 * "status", using delegate adapters that Moshi resolves once, at construction. During fromJson,
 * bitmasks track which keys were present. The object is then built so that a missing "data" falls
 * back to its null default. message and status are copied on afterwards, and only if they
 * appeared. toJson emits the three keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPurchaseAndReturnOrderDetailRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPurchaseAndReturnOrderDetailRv>() {
  /**
   * selectName maps "data" to 0, "message" to 1, "status" to 2, and any unlisted key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullablePurchaseAndReturnOrderDetailRvAdapter:
      JsonAdapter<PurchaseAndReturnOrderDetailRv?> =
      moshi.adapter(PurchaseAndReturnOrderDetailRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GetPurchaseAndReturnOrderDetailRv>? = null

  /**
   * 55 is the exact length: the 21-character prefix, the 33-character class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GetPurchaseAndReturnOrderDetailRv").append(')') }

  override fun fromJson(reader: JsonReader): GetPurchaseAndReturnOrderDetailRv {
    var data: PurchaseAndReturnOrderDetailRv? = null
    var message: String? = null
    var status: Boolean? = null
    // A set bit in mask0 tells the default-argument constructor to use the parameter's default, so
    // -1 means "use every default"; mask1 only remembers whether "message" was read.
    var mask0 = -1
    var mask1 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullablePurchaseAndReturnOrderDetailRvAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 or (1 shl 0)
        }
        // A null status in JSON is rejected with an exception, because status is a non-null
        // Boolean on the model.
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
    // If "data" was read, bit 0 is cleared (-1 becomes -2) and the normal constructor receives the
    // parsed value. Otherwise mask -1 goes to the reflective constructor, which leaves data at its
    // default of null.
    val result: GetPurchaseAndReturnOrderDetailRv = if (mask0 == -2) {
      GetPurchaseAndReturnOrderDetailRv(
        data = data
      )
    } else {
      val localConstructor: Constructor<GetPurchaseAndReturnOrderDetailRv> = this.constructorRef ?:
          GetPurchaseAndReturnOrderDetailRv::class.java.getDeclaredConstructor(PurchaseAndReturnOrderDetailRv::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    // An explicit "message": null in the input still overwrites message, because only presence is
    // checked.
    if ((mask1 and (1 shl 0)) != 0) {
      result.message = message
    }
    // If "status" was absent, the object keeps its current status.
    result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetPurchaseAndReturnOrderDetailRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullablePurchaseAndReturnOrderDetailRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
