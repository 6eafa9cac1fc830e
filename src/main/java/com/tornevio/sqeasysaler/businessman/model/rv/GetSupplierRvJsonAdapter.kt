/*
 * Moshi adapter for GetSupplierRv with the keys "data", "message" and "status". Parsing records
 * which keys appeared, constructs the response through either a direct call or a cached reflective
 * defaults constructor, and then copies in message and status if present. Serialization emits
 * every key in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetSupplierRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetSupplierRv>() {
  /**
   * selectName maps data, message and status to indexes 0, 1 and 2, and returns -1 for unknown
   * keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableSupplierRvAdapter: JsonAdapter<SupplierRv?> =
      moshi.adapter(SupplierRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * This holds the lazily looked-up defaults constructor, shared by all fromJson calls on this
   * adapter.
   */
  @Volatile
  private var constructorRef: Constructor<GetSupplierRv>? = null

  /**
   * 35 equals the length of "GeneratedJsonAdapter(GetSupplierRv)": 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GetSupplierRv").append(')') }

  override fun fromJson(reader: JsonReader): GetSupplierRv {
    var data: SupplierRv? = null
    var message: String? = null
    // This stays false unless the key was read, so a missing "message" differs from "message":
    // null.
    var messageSet: Boolean = false
    var status: Boolean? = null
    // The value -1 means that bit 0, for data, asks for the default; reading "data" clears that
    // bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableSupplierRvAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        // A null status in JSON throws rather than leaving the field unset.
        2 -> status = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is true only when data was read; for example, -1 and the inverse of 1 give 0xfffffffe.
    val result = if (mask0 == 0xfffffffe.toInt()) {
      GetSupplierRv(
        data = data
      )
    } else {
      // The lookup uses the parameter types SupplierRv, int mask and marker; the marker argument
      // is passed as null.
      val localConstructor: Constructor<GetSupplierRv> = this.constructorRef ?:
          GetSupplierRv::class.java.getDeclaredConstructor(SupplierRv::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    // When message was absent, the value the constructed object already holds is kept.
    result.message = if (messageSet) message else result.message
    // A missing status leaves the existing value unchanged.
    result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetSupplierRv?) {
    // A null value throws; wrap the adapter with nullSafe to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableSupplierRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
