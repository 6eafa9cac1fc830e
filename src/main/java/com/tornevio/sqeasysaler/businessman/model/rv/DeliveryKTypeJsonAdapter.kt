/*
 * Converts DeliveryKType to and from a JSON object with the keys kTypeID and kTypeName, using
 * Moshi adapters fetched once when the adapter is built. While reading, fromJson clears one bit in
 * a mask for each key it finds. If both keys were found, it calls the ordinary constructor.
 * Otherwise it calls the synthetic defaults constructor, which it looks up once and caches in a
 * volatile field, and that constructor fills in the missing values. toJson always writes both
 * keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryKTypeJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryKType>() {
  /**
   * The order of these names sets the indices that selectName returns: 0 for kTypeID, 1 for
   * kTypeName, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kTypeID",
      "kTypeName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "kTypeID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "kTypeName")

  @Volatile
  private var constructorRef: Constructor<DeliveryKType>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DeliveryKType").append(')') }

  override fun fromJson(reader: JsonReader): DeliveryKType {
    var kTypeID: Int? = 0
    var kTypeName: String? = null
    // Bit i stays set while parameter i has not been seen; starting from -1 sets every bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for kTypeID throws here instead of being treated as a missing key.
          kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID", "kTypeID",
              reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          kTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing both low bits gives 0xfffffffc. For example, if only kTypeID arrives, mask0 is
    // 0xfffffffe, so the reflective branch runs and the default for kTypeName is used.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DeliveryKType(
          kTypeID = kTypeID!!,
          kTypeName = kTypeName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<DeliveryKType> = this.constructorRef ?:
          DeliveryKType::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it  }
      // Each bit still set in mask0 tells the synthetic constructor to use that parameter's
      // default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          kTypeID,
          kTypeName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryKType?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("kTypeID")
    intAdapter.toJson(writer, value_.kTypeID)

    writer.name("kTypeName")
    // kTypeName is written even when it is null, so the key is always present in the output.
    nullableStringAdapter.toJson(writer, value_.kTypeName)

    writer.endObject()
  }
}
