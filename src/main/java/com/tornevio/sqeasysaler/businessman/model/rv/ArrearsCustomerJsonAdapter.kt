/*
 * Reads and writes ArrearsCustomer as a JSON object with six keys, using one adapter per value
 * type obtained from Moshi. fromJson starts each field at the data class default (0, null or
 * BigDecimal.ZERO) and overwrites it for each key present, in any order. All six values then go to
 * the constructor, so a missing key yields its default. Unknown keys are skipped. A JSON null for
 * the Int or any BigDecimal field fails the read. toJson writes all six keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

@Suppress("unused")
class ArrearsCustomerJsonAdapter(moshi: Moshi) : JsonAdapter<ArrearsCustomer>() {

  /**
   * selectName returns an index into this list, from 0 for customerID to 5 for arTotal, and the
   * when branches below match on it. Reordering this list without the branches would put values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerID", "customerName",
      "telNumber", "arrearsTotal", "yrTotal", "arTotal")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "customerID")

  /**
   * This one nullable String adapter serves both customerName and telNumber.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customerName")

  /**
   * This one adapter is shared by arrearsTotal, yrTotal and arTotal.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "arrearsTotal")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ArrearsCustomer").append(')') }

  override fun fromJson(reader: JsonReader): ArrearsCustomer {
    var customerID: Int = 0
    var customerName: String? = null
    var telNumber: String? = null
    var arrearsTotal: BigDecimal = BigDecimal.ZERO
    var yrTotal: BigDecimal = BigDecimal.ZERO
    var arTotal: BigDecimal = BigDecimal.ZERO
    reader.beginObject()
    // If a key appears twice, the later value wins, because each branch simply reassigns its
    // local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws instead of falling back to 0: {"customerID":null} fails, while
        // leaving the key out gives 0.
        0 -> {
          // customerID
          customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID",
              "customerID", reader)
        }
        1 -> {
          // customerName
          customerName = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // telNumber
          telNumber = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // arrearsTotal
          arrearsTotal = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("arrearsTotal", "arrearsTotal", reader)
        }
        4 -> {
          // yrTotal
          yrTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yrTotal",
              "yrTotal", reader)
        }
        5 -> {
          // arTotal
          arTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arTotal",
              "arTotal", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ArrearsCustomer(
        customerID = customerID,
        customerName = customerName,
        telNumber = telNumber,
        arrearsTotal = arrearsTotal,
        yrTotal = yrTotal,
        arTotal = arTotal
    )
  }

  override fun toJson(writer: JsonWriter, value_: ArrearsCustomer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerID")
    intAdapter.toJson(writer, value_.customerID)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("telNumber")
    nullableStringAdapter.toJson(writer, value_.telNumber)
    writer.name("arrearsTotal")
    bigDecimalAdapter.toJson(writer, value_.arrearsTotal)
    writer.name("yrTotal")
    bigDecimalAdapter.toJson(writer, value_.yrTotal)
    writer.name("arTotal")
    bigDecimalAdapter.toJson(writer, value_.arTotal)
    writer.endObject()
  }
}
