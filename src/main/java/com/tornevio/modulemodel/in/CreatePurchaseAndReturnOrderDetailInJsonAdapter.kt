/*
 * Converts CreatePurchaseAndReturnOrderDetailIn to and from a flat JSON object using Moshi, with
 * one adapter per value type shared by all properties of that type. When reading, each known key
 * is matched by its position in a fixed name table. The value is held in a nullable local until
 * the object closes, and then every one of the 23 properties must be present. Writing emits the
 * same 23 keys in the same order. A missing key, an explicit JSON null or a null root value stops
 * the call with an exception rather than producing a partial object.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class CreatePurchaseAndReturnOrderDetailInJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreatePurchaseAndReturnOrderDetailIn>() {
  /**
   * The position of each name is the index that selectName returns, so it must stay in step with
   * the branches 0 to 22 in fromJson. For example, "uQty" is at position 7 and is handled by
   * branch 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "pTypeID", "kTypeID",
      "pTypeCookID", "costPrice", "costTotal", "discount", "uQty", "uPrice", "uTotal",
      "uDiscountPrice", "uDiscountTotal", "unitID", "unitRate", "goodsStockID", "goodsStockJobID",
      "jobNumber", "outFactoryDate", "usefulEndDate", "saleType", "remark", "isGift", "freightTotal")

  /**
   * Used for all nine Int properties; the "id" argument only labels the lookup in Moshi's error
   * messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Used for all ten BigDecimal properties. Moshi's built-in adapters do not cover BigDecimal, so
   * the given Moshi must be able to supply one, or this lookup fails when the adapter is
   * constructed.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "costPrice")

  /**
   * Used for the four String properties: jobNumber, outFactoryDate, usefulEndDate and remark.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jobNumber")

  override fun toString(): String = "GeneratedJsonAdapter(CreatePurchaseAndReturnOrderDetailIn)"

  /**
   * Reads one object in a single pass, storing each recognised value. It checks for completeness
   * only after endObject, so the keys may appear in any order.
   */
  override fun fromJson(reader: JsonReader): CreatePurchaseAndReturnOrderDetailIn {
    // Null here means the key has not been seen yet; the presence checks after the loop rely on
    // this. If a key repeats, the later value overwrites the earlier one.
    var id: Int? = null
    var pTypeID: Int? = null
    var kTypeID: Int? = null
    var pTypeCookID: Int? = null
    var costPrice: BigDecimal? = null
    var costTotal: BigDecimal? = null
    var discount: BigDecimal? = null
    var uQty: BigDecimal? = null
    var uPrice: BigDecimal? = null
    var uTotal: BigDecimal? = null
    var uDiscountPrice: BigDecimal? = null
    var uDiscountTotal: BigDecimal? = null
    var unitID: Int? = null
    var unitRate: BigDecimal? = null
    var goodsStockID: Int? = null
    var goodsStockJobID: Int? = null
    var jobNumber: String? = null
    var outFactoryDate: String? = null
    var usefulEndDate: String? = null
    var saleType: Int? = null
    var remark: String? = null
    var isGift: Int? = null
    var freightTotal: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for a name not in the table. A recognised name
      // is consumed by this call, which is why only the -1 branch calls skipName.
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null is rejected at once as unexpected null, so
        // {"id": null} fails here rather than at the missing-property check.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID", "pTypeID",
            reader)
        2 -> kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID", "kTypeID",
            reader)
        3 -> pTypeCookID = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pTypeCookID", "pTypeCookID", reader)
        4 -> costPrice = bigDecimalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("costPrice", "costPrice", reader)
        5 -> costTotal = bigDecimalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("costTotal", "costTotal", reader)
        6 -> discount = bigDecimalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("discount", "discount", reader)
        7 -> uQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uQty", "uQty",
            reader)
        8 -> uPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uPrice",
            "uPrice", reader)
        9 -> uTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uTotal",
            "uTotal", reader)
        10 -> uDiscountPrice = bigDecimalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("uDiscountPrice", "uDiscountPrice", reader)
        11 -> uDiscountTotal = bigDecimalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("uDiscountTotal", "uDiscountTotal", reader)
        12 -> unitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID", "unitID",
            reader)
        13 -> unitRate = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitRate",
            "unitRate", reader)
        14 -> goodsStockID = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("goodsStockID", "goodsStockID", reader)
        15 -> goodsStockJobID = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("goodsStockJobID", "goodsStockJobID", reader)
        16 -> jobNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jobNumber",
            "jobNumber", reader)
        17 -> outFactoryDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("outFactoryDate", "outFactoryDate", reader)
        18 -> usefulEndDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("usefulEndDate", "usefulEndDate", reader)
        19 -> saleType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleType",
            "saleType", reader)
        20 -> remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark",
            "remark", reader)
        21 -> isGift = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGift", "isGift",
            reader)
        22 -> freightTotal = bigDecimalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("freightTotal", "freightTotal", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the entire value, including any nested object or array, so the next hasNext sees
          // the following key.
          reader.skipValue()
        }
      }
    }
    // Must run before the object is built, so the reader is positioned after the closing brace
    // even when a property turns out to be missing.
    reader.endObject()
    // The checks run in argument order, so if several keys are absent, the exception names the
    // first one in this list. For example, if both "uQty" and "remark" are missing, the exception
    // is for uQty.
    return CreatePurchaseAndReturnOrderDetailIn(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        pTypeID = pTypeID ?: throw Util.missingProperty("pTypeID", "pTypeID", reader),
        kTypeID = kTypeID ?: throw Util.missingProperty("kTypeID", "kTypeID", reader),
        pTypeCookID = pTypeCookID ?: throw Util.missingProperty("pTypeCookID", "pTypeCookID",
            reader),
        costPrice = costPrice ?: throw Util.missingProperty("costPrice", "costPrice", reader),
        costTotal = costTotal ?: throw Util.missingProperty("costTotal", "costTotal", reader),
        discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
        uQty = uQty ?: throw Util.missingProperty("uQty", "uQty", reader),
        uPrice = uPrice ?: throw Util.missingProperty("uPrice", "uPrice", reader),
        uTotal = uTotal ?: throw Util.missingProperty("uTotal", "uTotal", reader),
        uDiscountPrice = uDiscountPrice ?: throw Util.missingProperty("uDiscountPrice",
            "uDiscountPrice", reader),
        uDiscountTotal = uDiscountTotal ?: throw Util.missingProperty("uDiscountTotal",
            "uDiscountTotal", reader),
        unitID = unitID ?: throw Util.missingProperty("unitID", "unitID", reader),
        unitRate = unitRate ?: throw Util.missingProperty("unitRate", "unitRate", reader),
        goodsStockID = goodsStockID ?: throw Util.missingProperty("goodsStockID", "goodsStockID",
            reader),
        goodsStockJobID = goodsStockJobID ?: throw Util.missingProperty("goodsStockJobID",
            "goodsStockJobID", reader),
        jobNumber = jobNumber ?: throw Util.missingProperty("jobNumber", "jobNumber", reader),
        outFactoryDate = outFactoryDate ?: throw Util.missingProperty("outFactoryDate",
            "outFactoryDate", reader),
        usefulEndDate = usefulEndDate ?: throw Util.missingProperty("usefulEndDate",
            "usefulEndDate", reader),
        saleType = saleType ?: throw Util.missingProperty("saleType", "saleType", reader),
        remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
        isGift = isGift ?: throw Util.missingProperty("isGift", "isGift", reader),
        freightTotal = freightTotal ?: throw Util.missingProperty("freightTotal", "freightTotal",
            reader)
    )
  }

  /**
   * Always writes all 23 properties; none is omitted, because each is non-null once read through
   * fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: CreatePurchaseAndReturnOrderDetailIn?) {
    // Rejects a null root instead of writing JSON null; nullable use has to go through a nullSafe
    // wrapper of this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, so output from this method reads
    // back through fromJson with each key in its expected position.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("pTypeID")
    intAdapter.toJson(writer, value_.pTypeID)
    writer.name("kTypeID")
    intAdapter.toJson(writer, value_.kTypeID)
    writer.name("pTypeCookID")
    intAdapter.toJson(writer, value_.pTypeCookID)
    writer.name("costPrice")
    bigDecimalAdapter.toJson(writer, value_.costPrice)
    writer.name("costTotal")
    bigDecimalAdapter.toJson(writer, value_.costTotal)
    writer.name("discount")
    bigDecimalAdapter.toJson(writer, value_.discount)
    writer.name("uQty")
    bigDecimalAdapter.toJson(writer, value_.uQty)
    writer.name("uPrice")
    bigDecimalAdapter.toJson(writer, value_.uPrice)
    writer.name("uTotal")
    bigDecimalAdapter.toJson(writer, value_.uTotal)
    writer.name("uDiscountPrice")
    bigDecimalAdapter.toJson(writer, value_.uDiscountPrice)
    writer.name("uDiscountTotal")
    bigDecimalAdapter.toJson(writer, value_.uDiscountTotal)
    writer.name("unitID")
    intAdapter.toJson(writer, value_.unitID)
    writer.name("unitRate")
    bigDecimalAdapter.toJson(writer, value_.unitRate)
    writer.name("goodsStockID")
    intAdapter.toJson(writer, value_.goodsStockID)
    writer.name("goodsStockJobID")
    intAdapter.toJson(writer, value_.goodsStockJobID)
    writer.name("jobNumber")
    stringAdapter.toJson(writer, value_.jobNumber)
    writer.name("outFactoryDate")
    stringAdapter.toJson(writer, value_.outFactoryDate)
    writer.name("usefulEndDate")
    stringAdapter.toJson(writer, value_.usefulEndDate)
    writer.name("saleType")
    intAdapter.toJson(writer, value_.saleType)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("isGift")
    intAdapter.toJson(writer, value_.isGift)
    writer.name("freightTotal")
    bigDecimalAdapter.toJson(writer, value_.freightTotal)
    writer.endObject()
  }
}
