/*
 * Reads and writes ExpenseContractDisplayTermAward as a JSON object through Moshi, covering four
 * Int properties and two BigDecimal properties. fromJson matches each key against a fixed name
 * table, decodes its value with the adapter for its type into a nullable local, and builds the
 * object only after the whole JSON object has been consumed, so absent keys are reported after the
 * scan. toJson writes the six properties in a fixed order through the same adapters and refuses a
 * null value instead of writing JSON null.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.math.BigDecimal

class ExpenseContractDisplayTermAwardJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExpenseContractDisplayTermAward>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this exact order; reordering one without the other routes values into the
   * wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pTypeID",
      "unitID",
      "qty",
      "total",
      "type",
      "detailID")

  /**
   * Shared by pTypeID, unitID, type and detailID, so all four Int properties decode and encode the
   * same way.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "pTypeID")

  /**
   * Shared by qty and total.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "qty")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ExpenseContractDisplayTermAward").append(')') 
  }

  override fun fromJson(reader: JsonReader): ExpenseContractDisplayTermAward {
    var pTypeID: Int? = null
    var unitID: Int? = null
    var qty: BigDecimal? = null
    var total: BigDecimal? = null
    var type: Int? = null
    var detailID: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with JSON null fails here at once rather than later as missing; a key seen
        // twice keeps its last value, since each branch simply reassigns.
        0 -> pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID", "pTypeID",
            reader)

        1 -> unitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID", "unitID",
            reader)

        2 -> qty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty",
            reader)

        3 -> total = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
            "total", reader)

        4 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

        5 -> detailID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailID",
            "detailID", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave the reader on the unknown value, so the value is
          // skipped too before the next hasNext, e.g. an extra "note" key is ignored entirely.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are caught only here, after endObject; an object lacking "type" passes the
    // whole loop and throws missingProperty for type at this point.
    return ExpenseContractDisplayTermAward(
        pTypeID = pTypeID ?: throw Util.missingProperty("pTypeID", "pTypeID", reader),
        unitID = unitID ?: throw Util.missingProperty("unitID", "unitID", reader),
        qty = qty ?: throw Util.missingProperty("qty", "qty", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        detailID = detailID ?: throw Util.missingProperty("detailID", "detailID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpenseContractDisplayTermAward?) {
    // This adapter always emits an object, so null is rejected; nullSafe() wraps it to write JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the options-table order, whatever order they were read in.
    writer.name("pTypeID")
    intAdapter.toJson(writer, value_.pTypeID)
    writer.name("unitID")
    intAdapter.toJson(writer, value_.unitID)
    writer.name("qty")
    bigDecimalAdapter.toJson(writer, value_.qty)
    writer.name("total")
    bigDecimalAdapter.toJson(writer, value_.total)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("detailID")
    intAdapter.toJson(writer, value_.detailID)
    writer.endObject()
  }
}
