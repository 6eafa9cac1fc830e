/*
 * Reads and writes RebatePType as a JSON object with keys pTypeID, unitID and qty, using Moshi's
 * streaming reader and writer. fromJson reads the keys in any order in one pass and hands each
 * value to an Int or BigDecimal adapter. It builds the object only after the closing brace. toJson
 * writes the three keys in a fixed order through the same adapters.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class RebatePTypeJsonAdapter(moshi: Moshi) : JsonAdapter<RebatePType>() {

  /**
   * selectName returns 0, 1 or 2 by position in this list, and the when branches in fromJson
   * depend on that order, so reordering one means reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pTypeID",
      "unitID",
      "qty")

  /**
   * This one Int adapter serves both pTypeID and unitID.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "pTypeID")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "qty")

  /**
   * Capacity 33 is exactly the length of GeneratedJsonAdapter(RebatePType): 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RebatePType").append(')') }

  override fun fromJson(reader: JsonReader): RebatePType {
    var pTypeID: Int? = null
    var unitID: Int? = null
    var qty: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws immediately, and a repeated key overwrites the earlier
        // value.
        0 -> pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID",
            "pTypeID", reader)

        1 -> unitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID", "unitID",
            reader)

        2 -> qty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty",
            reader)

        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty throws after the whole
    // object has been consumed.
    return RebatePType(
        pTypeID = pTypeID ?: throw Util.missingProperty("pTypeID", "pTypeID", reader),
        unitID = unitID ?: throw Util.missingProperty("unitID", "unitID", reader),
        qty = qty ?: throw Util.missingProperty("qty", "qty", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RebatePType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pTypeID")
    intAdapter.toJson(writer, value_.pTypeID)
    writer.name("unitID")
    intAdapter.toJson(writer, value_.unitID)
    writer.name("qty")
    bigDecimalAdapter.toJson(writer, value_.qty)
    writer.endObject()
  }
}
