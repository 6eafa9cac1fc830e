/*
 * Reads and writes RebateDetailProduct as a JSON object with the keys outID, outType and outName
 * through Moshi. fromJson reads the object once, storing each known value and clearing one mask
 * bit per key it sees. If a key was missing, it uses a reflectively found constructor that fills
 * the gaps from the class defaults. That constructor is cached in constructorRef after its first
 * use, and toJson writes the three keys in a fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RebateDetailProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RebateDetailProduct>() {
  /**
   * selectName returns the position in this list, so this order must match the when branches in
   * fromJson: outID is 0, outType is 1 and outName is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("outID", "outType",
      "outName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "outID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "outName")

  @Volatile
  private var constructorRef: Constructor<RebateDetailProduct>? = null

  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("RebateDetailProduct").append(')') }

  override fun fromJson(reader: JsonReader): RebateDetailProduct {
    reader.beginObject()
    var parsed_outID = 0
    var parsed_outType = 0
    var parsed_outName: String? = null
    // A cleared bit marks a field that was present in the JSON
    var mask0 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for an Int key throws an exception naming the key, rather than falling
            // back to 0.
            parsed_outID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outID",
                "outID", reader)
            mask0 = mask0 and (0x1 shl 0).inv()
            }
        1 -> {
            parsed_outType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outType",
                "outType", reader)
            mask0 = mask0 and (0x1 shl 1).inv()
            }
        2 -> {
            parsed_outName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (0x1 shl 2).inv()
            }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()

    // -8: all three fields were present, so no defaults are needed
    val result = if (mask0 == -8) {
        RebateDetailProduct(
            outID = parsed_outID,
            outType = parsed_outType,
            outName = parsed_outName)
    } else {
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: RebateDetailProduct::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The set bits of mask0 tell Kotlin's default-arguments constructor which parameters take
        // their declared defaults, and the trailing null fills its marker parameter.
        localConstructor.newInstance(
            parsed_outID,
            parsed_outType,
            parsed_outName,
            mask0,
            null
        )
    }

    return result
  }

  override fun toJson(writer: JsonWriter, value_: RebateDetailProduct?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
    writer.name("outID")
    intAdapter.toJson(writer, value_.outID)
    writer.name("outType")
    intAdapter.toJson(writer, value_.outType)
    writer.name("outName")
    nullableStringAdapter.toJson(writer, value_.outName)
    writer.endObject()
  }
}
