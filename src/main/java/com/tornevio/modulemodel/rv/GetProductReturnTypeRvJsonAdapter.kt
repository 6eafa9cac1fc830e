/*
 * Converts GetProductReturnTypeRv to and from a JSON object with the keys data, message and
 * status. Each value goes through an adapter taken from the Moshi instance at construction.
 * fromJson builds the object from data alone, either with the plain constructor or with a cached
 * reflective default-argument constructor. It then assigns message and status onto the new
 * instance, and toJson always writes all three keys.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetProductReturnTypeRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetProductReturnTypeRv>() {
  /**
   * Index order must match the when branches in fromJson: 0 is data, 1 is message, 2 is status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message",
      "status")

  private val nullableProductReturnTypeRvAdapter:
      JsonAdapter<ProductReturnTypeRv?> = moshi.adapter(ProductReturnTypeRv::class.java, emptySet(),
      "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  /**
   * Looked up on the first fromJson call that lacks data, then reused; two concurrent first calls
   * may both look it up.
   */
  @Volatile
  private var constructorRef: Constructor<GetProductReturnTypeRv>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetProductReturnTypeRv").append(')') }

  override fun fromJson(reader: JsonReader): GetProductReturnTypeRv {
    var data: ProductReturnTypeRv? = null
    var message: String? = null
    var status: Boolean? = null
    // Bit 0 stays set until data is read; e.g. {"status":true} leaves the mask at -1, so the
    // default-argument branch runs.
    var _mask0 = -1
    // Tracked apart from the mask because message is set after construction; an explicit JSON null
    // still counts as present and overwrites the default.
    var messageSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data
          data = nullableProductReturnTypeRvAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // message
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        // An explicit null status throws instead of falling back to the instance's default.
        2 -> {
          // status
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST", "RedundantSuppression")
    val instance = if (_mask0 == 0xfffffffe.toInt()) {
      GetProductReturnTypeRv(
        data = data
      )
    } else {
      // The int parameter receives the mask so the constructor substitutes data's default; the
      // trailing null fills the marker parameter.
      val localConstructor = constructorRef ?:
          GetProductReturnTypeRv::class.java.getDeclaredConstructor(ProductReturnTypeRv::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          data,
          _mask0,
          null
      )
    }
    if (messageSet) {
      instance.message = message
    }
    // When the key was absent, the instance keeps its own status.
    instance.status = status ?: instance.status
    return instance
  }

  override fun toJson(writer: JsonWriter, value_: GetProductReturnTypeRv?) {
    // A null value throws IllegalArgumentException, so nullable writes need a wrapped adapter.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("data")
    nullableProductReturnTypeRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
