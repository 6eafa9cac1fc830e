/*
 * Converts Remind to and from JSON via Moshi, delegating customerName and totalMoney to adapters
 * built once from the given Moshi. fromJson marks which fields arrived in a bitmask that chooses
 * between the plain constructor and a cached reflective one.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

internal class RemindJsonAdapter(moshi: Moshi) : JsonAdapter<Remind>() {

  /**
   * Indexes 0 and 1 here match the customerName and totalMoney branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerName", "totalMoney")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "customerName")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "totalMoney")

  @Volatile
  private var constructorRef: Constructor<Remind>? = null

  override fun toString(): String {
    val result = StringBuilder(28)
    result.append("GeneratedJsonAdapter(").append("Remind").append(')')
    return result.toString()
  }

  override fun fromJson(reader: JsonReader): Remind {
    var customerName: String? = null
    var totalMoney: BigDecimal? = null
    // All bits start set; reading totalMoney clears bit 1, leaving -3 (0xfffffffd).
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names return -1 and are skipped along with their values.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          customerName = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          totalMoney = bigDecimalAdapter.fromJson(reader)
          // An explicit JSON null for totalMoney throws instead of reaching the constructor.
          if (totalMoney == null) {
            throw Util.unexpectedNull("totalMoney", "totalMoney", reader)
          }
          mask = mask and 0xfffffffd.toInt()  // 将第二位置为 0
        }
        else -> {}
      }
    }
    reader.endObject()
    if (mask == 0xfffffffd.toInt()) {
      return Remind(
          customerName = customerName,
          totalMoney = totalMoney as BigDecimal)
    } else {
      // If totalMoney was absent, mask stays -1 and goes to the reflective constructor, which is
      // looked up once and cached in constructorRef.
      val constructor = this.constructorRef ?: Remind::class.java.getDeclaredConstructor(
          String::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }

      return constructor.newInstance(customerName, totalMoney, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Remind?) {
    // Null input must be handled by a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("totalMoney")
    bigDecimalAdapter.toJson(writer, value_.totalMoney)
    writer.endObject()
  }
}
