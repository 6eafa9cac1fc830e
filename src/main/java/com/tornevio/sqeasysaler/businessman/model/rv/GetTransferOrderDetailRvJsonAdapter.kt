/*
 * Converts GetTransferOrderDetailRv to and from JSON objects with the keys data, message and
 * status, and hands each value to the Moshi adapter for its type. While reading, it tracks whether
 * data appeared. That choice picks between the plain constructor and a cached reflective one that
 * fills in the default. After construction it assigns message and status onto the object. Writing
 * always emits the three keys in that fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetTransferOrderDetailRvJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTransferOrderDetailRv>() {
  /**
   * Capacity 46 is the exact result length: 21 characters for the prefix with its opening
   * parenthesis, 24 for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetTransferOrderDetailRv").append(')') }

  /**
   * selectName returns the position in this list, so 0, 1 and 2 in fromJson stand for data,
   * message and status; reordering the names means reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableTransferOrderDetailAdapter: JsonAdapter<TransferOrderDetail?> =
      moshi.adapter(TransferOrderDetail::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * Holds the defaults-aware constructor after its first lookup; Volatile makes a stored value
   * visible to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetTransferOrderDetailRv>? = null

  public override fun fromJson(reader: JsonReader): GetTransferOrderDetailRv {
    var data: TransferOrderDetail? = null
    var message: String? = null
    var message_set: Boolean = false
    var status: Boolean? = null
    // Bit 0 stays set while data is absent; no other bit is touched here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
            // data
            data = nullableTransferOrderDetailAdapter.fromJson(reader)
            mask0 = mask0 and (1.inv())
          }
      1 -> {
            // message
            message = nullableStringAdapter.fromJson(reader)
            // Marks the key as present, so an explicit null still overwrites message while an
            // absent key leaves the object's own value.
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
    // Example: {"data":null} clears bit 0, so mask0 becomes -2, which equals 0xfffffffe, and the
    // direct call runs; {"status":true} leaves -1 and takes the reflective path, where the set bit
    // asks for the default of data.
    val localInstance = if (mask0 == 0xfffffffe.toInt()) {
      // data was read, so the constructor can be called directly
      GetTransferOrderDetailRv(
          data
      )
    } else {
      // Reflection with default parameter values
      val localConstructor: Constructor<GetTransferOrderDetailRv> = this.constructorRef ?:
          GetTransferOrderDetailRv::class.java.getDeclaredConstructor(TransferOrderDetail::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          data, mask0,
          null
      )
    }
    if (message_set) {
      localInstance.message = message
    }
    // Assigned only when the key appeared; a JSON null was rejected above, so a non-null status
    // here always came from the input.
    status?.let { localInstance.status = it }
    return localInstance
  }

  public override fun toJson(writer: JsonWriter, value_: GetTransferOrderDetailRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named; whether a null data or message actually appears in the output follows
    // the writer's null-serialization setting.
    writer.beginObject()
    writer.name("data")
    nullableTransferOrderDetailAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
