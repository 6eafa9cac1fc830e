/*
 * Converts one ConfirmLoadingBill, the element type of a details list, to and from a JSON object
 * with Moshi. All eight fields are required and non-null. fromJson throws on a JSON null as soon
 * as it reads one, and throws on an absent key only after the object ends. It then builds the
 * instance in a single constructor call. toJson writes the eight keys in the same order as the
 * options table, and unknown keys are skipped when reading.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

public class ConfirmLoadingBillJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfirmLoadingBill>() {
  /**
   * The position of each name is the index selectName returns, which the when branches in fromJson
   * depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("detailId", "pTypeID", "dstbQty",
      "unitID", "uRate", "goodsStockID", "goodsStockJobID", "jobNumber")

  /**
   * This adapter is shared by detailId, pTypeID, unitID, goodsStockID and goodsStockJobID.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "detailId")

  /**
   * Used for dstbQty and uRate. Moshi has no built-in BigDecimal adapter, so the Moshi passed in
   * must supply one, or this lookup throws while the adapter is being built.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java,
      emptySet(), "dstbQty")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "jobNumber")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ConfirmLoadingBill").append(')') }

  /**
   * Every local starts as null, and null after the loop means the key never appeared.
   */
  override fun fromJson(reader: JsonReader): ConfirmLoadingBill {
    var detailId: Int? = null
    var pTypeID: Int? = null
    var dstbQty: BigDecimal? = null
    var unitID: Int? = null
    var uRate: BigDecimal? = null
    var goodsStockID: Int? = null
    var goodsStockJobID: Int? = null
    var jobNumber: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including a nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
        0 -> {
          detailId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailId",
              "detailId", reader)
        }
        1 -> {
          pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID", "pTypeID",
              reader)
        }
        2 -> {
          // The decimal is read by the supplied BigDecimal adapter, so its exact form depends on
          // that adapter.
          dstbQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbQty",
              "dstbQty", reader)
        }
        3 -> {
          unitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID", "unitID",
              reader)
        }
        4 -> {
          uRate = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uRate", "uRate",
              reader)
        }
        5 -> {
          goodsStockID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsStockID",
              "goodsStockID", reader)
        }
        6 -> {
          goodsStockJobID = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("goodsStockJobID", "goodsStockJobID", reader)
        }
        7 -> {
          jobNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jobNumber",
              "jobNumber", reader)
        }
      }
    }
    // The named arguments below are checked in the order written, so the first absent one is
    // reported. For example, an object missing both pTypeID and unitID fails on pTypeID.
    reader.endObject()
    return ConfirmLoadingBill(
        detailId = detailId ?: throw Util.missingProperty("detailId", "detailId", reader),
        pTypeID = pTypeID ?: throw Util.missingProperty("pTypeID", "pTypeID", reader),
        dstbQty = dstbQty ?: throw Util.missingProperty("dstbQty", "dstbQty", reader),
        unitID = unitID ?: throw Util.missingProperty("unitID", "unitID", reader),
        uRate = uRate ?: throw Util.missingProperty("uRate", "uRate", reader),
        goodsStockID = goodsStockID ?: throw Util.missingProperty("goodsStockID", "goodsStockID",
            reader),
        goodsStockJobID = goodsStockJobID ?: throw Util.missingProperty("goodsStockJobID",
            "goodsStockJobID", reader),
        jobNumber = jobNumber ?: throw Util.missingProperty("jobNumber", "jobNumber", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfirmLoadingBill?) {
    // Writing null is refused, and callers must wrap the adapter with nullSafe() to write nullable
    // values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("detailId")
    intAdapter.toJson(writer, value_.detailId)
    writer.name("pTypeID")
    intAdapter.toJson(writer, value_.pTypeID)
    writer.name("dstbQty")
    bigDecimalAdapter.toJson(writer, value_.dstbQty)
    writer.name("unitID")
    intAdapter.toJson(writer, value_.unitID)
    writer.name("uRate")
    bigDecimalAdapter.toJson(writer, value_.uRate)
    writer.name("goodsStockID")
    intAdapter.toJson(writer, value_.goodsStockID)
    writer.name("goodsStockJobID")
    intAdapter.toJson(writer, value_.goodsStockJobID)
    writer.name("jobNumber")
    stringAdapter.toJson(writer, value_.jobNumber)
    writer.endObject()
  }
}
