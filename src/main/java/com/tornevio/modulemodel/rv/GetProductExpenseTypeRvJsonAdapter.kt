/*
 * Maps GetProductExpenseTypeRv to and from a JSON object with data, message and status, using a
 * nested adapter for the ProductExpenseTypeRv payload. fromJson must consume the whole object
 * before constructing, because the choice of constructor depends on whether data arrived. message
 * and status are applied to the built instance afterwards. The reflective constructor is resolved
 * on first need and kept in constructorRef for later calls.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetProductExpenseTypeRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetProductExpenseTypeRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableProductExpenseTypeRvAdapter: JsonAdapter<ProductExpenseTypeRv?> =
      moshi.adapter(ProductExpenseTypeRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GetProductExpenseTypeRv>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetProductExpenseTypeRv").append(')')
  }

  override fun fromJson(reader: JsonReader): GetProductExpenseTypeRv {
    var data: ProductExpenseTypeRv? = null
    var message: String? = null
    var messageSet: Boolean = false
    var status: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate keys are not rejected; a later occurrence overwrites the value read earlier.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableProductExpenseTypeRvAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        2 -> {
          // A JSON null for status is rejected with an exception rather than stored.
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return GetProductExpenseTypeRv(data).also {
          if (messageSet) it.message = message
          it.status = status ?: it.status
      }
    }
    val localConstructor: Constructor<GetProductExpenseTypeRv> = this.constructorRef ?:
        GetProductExpenseTypeRv::class.java.getDeclaredConstructor(ProductExpenseTypeRv::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
        data,
        mask0,
        null
    ).also {
        if (messageSet) it.message = message
        // When status was absent, the fallback reassigns the instance's own current status,
        // leaving whatever value construction gave it.
        it.status = status ?: it.status
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetProductExpenseTypeRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Unknown keys skipped in fromJson are not kept, so a read-then-write round trip emits only
    // data, message and status.
    writer.beginObject()
    writer.name("data")
    nullableProductExpenseTypeRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
