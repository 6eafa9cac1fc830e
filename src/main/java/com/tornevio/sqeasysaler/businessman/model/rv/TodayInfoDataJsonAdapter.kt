/*
 * Converts TodayInfoData to and from a JSON object with the keys todayBillIng and todayPatrol.
 * Both keys are handled by one Int adapter. While reading, a mask tracks which keys appeared. That
 * mask picks the direct constructor or a reflective defaults constructor whose lookup is cached in
 * a volatile field. toJson writes both keys in declaration order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TodayInfoDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TodayInfoData>() {
  /**
   * The positions here become the indices 0 and 1 matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("todayBillIng", "todayPatrol")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "todayBillIng")

  /**
   * Volatile so that a constructor looked up on one thread is visible to others. A race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TodayInfoData>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TodayInfoData").append(')') }

  override fun fromJson(reader: JsonReader): TodayInfoData {
    var todayBillIng: Int = 0
    var todayPatrol: Int = 0
    // Bit 0x1 marks todayBillIng as read and bit 0x2 marks todayPatrol as read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // Null values are rejected for both fields instead of defaulting to 0.
          todayBillIng = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("todayBillIng",
              "todayBillIng", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          todayPatrol = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("todayPatrol",
              "todayPatrol", reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys seen gives 0xFFFFFFFC. An empty object leaves 0xFFFFFFFF, so both fields take
    // their defaults through reflection.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TodayInfoData(
          todayBillIng = todayBillIng,
          todayPatrol = todayPatrol
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TodayInfoData> = this.constructorRef ?:
          TodayInfoData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor gets the values, then the mask naming the defaulted fields, then the null
      // marker argument.
      return localConstructor.newInstance(
          todayBillIng,
          todayPatrol,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TodayInfoData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both counts are written even when they are 0.
    writer.beginObject()
    writer.name("todayBillIng")
    intAdapter.toJson(writer, value_.todayBillIng)
    writer.name("todayPatrol")
    intAdapter.toJson(writer, value_.todayPatrol)
    writer.endObject()
  }
}
