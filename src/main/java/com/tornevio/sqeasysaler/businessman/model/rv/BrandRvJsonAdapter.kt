/*
 * Converts between JSON objects and BrandRv with Moshi. Only data is a constructor parameter, so
 * fromJson builds the instance first and then assigns message and status, which BrandRv gets from
 * CommonRv. A mask with one tracked bit decides between the plain constructor and the cached
 * reflective defaults constructor. toJson writes data, message and status in that order and
 * rejects a null BrandRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandRvJsonAdapter(moshi: Moshi) : JsonAdapter<BrandRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message",
      "status")

  private val nullableBrandContentAdapter: JsonAdapter<BrandContent?> =
      moshi.adapter(BrandContent::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<BrandRv>? = null

  override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("BrandRv").append(')') }

  override fun fromJson(reader: JsonReader): BrandRv {
    // Read primary/synthetic/non-transient constructor parameters here
    var data: BrandContent? = null
    var message: String? = null
    // Save presence of the nullable non-constructor property in a local variable
    var messageSet = false
    // Here null means the key was absent. A JSON null for status throws instead, so null never
    // reaches the property.
    var status: Boolean? = null

    // Var for custom mask checking DEFAULT_CONSTRUCTOR_MARKER argument absence
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableBrandContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        2 -> {
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
        }
      }
    }
    reader.endObject()

    // Inlined standard constructor invocation branch based on settings
    val instance: BrandRv
    // Only bit 0 is tracked, so 0xfffffffe means data was present. For example, {"status":true}
    // leaves mask0 at -1, so the reflective path applies the default for data, and status is set
    // to true afterwards.
    if (mask0 == 0xfffffffe.toInt()) {
      instance = BrandRv(data = data)
    } else {

      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<BrandRv> =
          this.constructorRef ?: BrandRv::class.java.getDeclaredConstructor(
              BrandContent::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also {
          this.constructorRef = it
        }
      instance = localConstructor.newInstance(data, mask0, null)
    }
    // Set properties that are not constructor parameters
    if (messageSet) {
      instance.message = message
    }
    // When the key was absent, this keeps whatever status the constructor produced.
    instance.status = status ?: instance.status

    return instance
  }

  override fun toJson(writer: JsonWriter, value: BrandRv?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableBrandContentAdapter.toJson(writer, value.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
