/*
 * Reads and writes Debt as a JSON object with four BigDecimal fields through Moshi's streaming
 * reader and writer. fromJson matches each name against a fixed options list and reads every value
 * with one shared BigDecimal adapter. It clears one mask bit per field read, then either calls the
 * constructor directly or invokes a cached constructor that also takes the mask. toJson writes the
 * same four names in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class DebtJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Debt>() {
  @Volatile
  private var constructorRef: Constructor<Debt>? = null

  /**
   * selectName returns a name's index in this list, 0 to 3, and the when branches below depend on
   * that order; the spellings must match the JSON keys exactly.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sumDebt", "toDayDebt",
      "yseterDayDebt", "monthDebt")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "sumDebt")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Debt").append(')') }

  override fun fromJson(reader: JsonReader): Debt {
    var sumDebt: BigDecimal? = null
    var toDayDebt: BigDecimal? = null
    var yseterDayDebt: BigDecimal? = null
    var monthDebt: BigDecimal? = null
    // Starts with all bits set; reading a field clears its own bit, so any bit still set marks a
    // field that was absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of being stored, while a repeated key overwrites
          // the earlier value and leaves the mask as it was.
          sumDebt = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sumDebt", "sumDebt", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          toDayDebt = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("toDayDebt", "toDayDebt", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          yseterDayDebt = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("yseterDayDebt", "yseterDayDebt", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          monthDebt = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("monthDebt", "monthDebt", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with only sumDebt and monthDebt present, mask0 ends as 0xfffffff6, not 0xfffffff0,
    // so the reflective path runs with the bits for toDayDebt and yseterDayDebt still set.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Debt(
          sumDebt = sumDebt!!,
          toDayDebt = toDayDebt!!,
          yseterDayDebt = yseterDayDebt!!,
          monthDebt = monthDebt!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION", "UNCHECKED_CAST")
      val localConstructor: Constructor<Debt> = this.constructorRef ?: Debt::class.java.getDeclaredConstructor(BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          sumDebt,
          toDayDebt,
          yseterDayDebt,
          monthDebt,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Debt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sumDebt")
    bigDecimalAdapter.toJson(writer, value_.sumDebt)
    writer.name("toDayDebt")
    bigDecimalAdapter.toJson(writer, value_.toDayDebt)
    writer.name("yseterDayDebt")
    bigDecimalAdapter.toJson(writer, value_.yseterDayDebt)
    writer.name("monthDebt")
    bigDecimalAdapter.toJson(writer, value_.monthDebt)
    writer.endObject()
  }
}
