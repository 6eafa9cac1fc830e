/*
 * Converts DistributionDetails to and from JSON objects with Moshi. fromJson matches each key
 * against a fixed name list and reads it with a shared Int or BigDecimal adapter. It records in a
 * bit mask whether the defaulted unitRate appeared. If unitRate appeared, the public constructor
 * is called directly. Otherwise a reflected default-argument constructor, cached in a volatile
 * field, lets Kotlin fill in zero. toJson writes all ten properties in declaration order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Moshi 生成的 [DistributionDetails] 适配器。
 */
class DistributionDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<DistributionDetails>() {
  /**
   * The position of each name in this list is the index that selectName returns, so the when
   * branches 0 to 9 depend on this exact order; a name that is not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("detailID", "dstbQty",
      "saleType", "dstbTotalMoney", "pTypeID", "unitID", "kTypeID", "goodsStockID",
      "goodsStockJobID", "unitRate")

  /**
   * A single adapter serves all seven Int properties, for both reading and writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
      "detailID")

  /**
   * Shared by the three BigDecimal properties, including unitRate.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      setOf(), "dstbQty")

  @Volatile
  private var constructorRef: Constructor<DistributionDetails>? = null

  /**
   * A capacity of 41 is the exact output length: 21 characters for the prefix, 19 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DistributionDetails").append(')')
    }

  override fun fromJson(reader: JsonReader): DistributionDetails {
    // Every bit is set at the start, and only bit 9 (unitRate's parameter index) is ever cleared,
    // so the mask ends as either -1 or 0xfffffdff.
    var mask0 = -1
    // Nullable holders tell a missing key apart from a value that was read; a repeated key simply
    // overwrites the earlier value.
    var detailID: Int? = null
    var dstbQty: BigDecimal? = null
    var saleType: Int? = null
    var dstbTotalMoney: BigDecimal? = null
    var pTypeID: Int? = null
    var unitID: Int? = null
    var kTypeID: Int? = null
    var goodsStockID: Int? = null
    var goodsStockJobID: Int? = null
    var unitRate: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null is rejected at once, while a missing key is only reported
            // after the whole object has been read.
            detailID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailID",
                "detailID", reader)
        }
        1 -> {
            dstbQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbQty",
                "dstbQty", reader)
        }
        2 -> {
            saleType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleType",
                "saleType", reader)
        }
        3 -> {
            dstbTotalMoney = bigDecimalAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("dstbTotalMoney", "dstbTotalMoney", reader)
        }
        4 -> {
            pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID", "pTypeID",
                reader)
        }
        5 -> {
            unitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID", "unitID",
                reader)
        }
        6 -> {
            kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID", "kTypeID",
                reader)
        }
        7 -> {
            goodsStockID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsStockID",
                "goodsStockID", reader)
        }
        8 -> {
            goodsStockJobID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsStockJobID",
                "goodsStockJobID", reader)
        }
        9 -> {
            unitRate = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitRate",
                "unitRate", reader)
            // unitRate has a default value; clear its bit to mark it as present
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping both the name and its value keeps the reader aligned on the next key.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, JSON with all ten keys clears bit 9, which gives 0xfffffdff and this direct
    // call; without unitRate the mask stays -1 and the else branch runs.
    return if (mask0 == 0xfffffdff.toInt()) {
      @Suppress("UNCHECKED_CAST")
      DistributionDetails(
        detailID = detailID ?: throw Util.missingProperty("detailID", "detailID", reader),
        dstbQty = dstbQty ?: throw Util.missingProperty("dstbQty", "dstbQty", reader),
        saleType = saleType ?: throw Util.missingProperty("saleType", "saleType", reader),
        dstbTotalMoney = dstbTotalMoney ?: throw Util.missingProperty("dstbTotalMoney",
            "dstbTotalMoney", reader),
        pTypeID = pTypeID ?: throw Util.missingProperty("pTypeID", "pTypeID", reader),
        unitID = unitID ?: throw Util.missingProperty("unitID", "unitID", reader),
        kTypeID = kTypeID ?: throw Util.missingProperty("kTypeID", "kTypeID", reader),
        goodsStockID = goodsStockID ?: throw Util.missingProperty("goodsStockID",
            "goodsStockID", reader),
        goodsStockJobID = goodsStockJobID ?: throw Util.missingProperty("goodsStockJobID",
            "goodsStockJobID", reader),
        unitRate = unitRate as BigDecimal
      )
    } else {
      val localConstructor: Constructor<DistributionDetails> = this.constructorRef ?:
          DistributionDetails::class.java.getDeclaredConstructor(Int::class.java, BigDecimal::class.java,
          Int::class.java, BigDecimal::class.java, Int::class.java, Int::class.java, Int::class.java,
          Int::class.java, Int::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required properties are still checked here. unitRate is null and bit 9 of mask0 is set, so
      // the constructor substitutes BigDecimal.ZERO; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          detailID ?: throw Util.missingProperty("detailID", "detailID", reader),
          dstbQty ?: throw Util.missingProperty("dstbQty", "dstbQty", reader),
          saleType ?: throw Util.missingProperty("saleType", "saleType", reader),
          dstbTotalMoney ?: throw Util.missingProperty("dstbTotalMoney", "dstbTotalMoney", reader),
          pTypeID ?: throw Util.missingProperty("pTypeID", "pTypeID", reader),
          unitID ?: throw Util.missingProperty("unitID", "unitID", reader),
          kTypeID ?: throw Util.missingProperty("kTypeID", "kTypeID", reader),
          goodsStockID ?: throw Util.missingProperty("goodsStockID", "goodsStockID", reader),
          goodsStockJobID ?: throw Util.missingProperty("goodsStockJobID", "goodsStockJobID",
              reader), unitRate, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DistributionDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written in declaration order, unitRate included even when it is zero, so
    // the output always carries all ten keys.
    writer.beginObject()
    writer.name("detailID")
    intAdapter.toJson(writer, value_.detailID)
    writer.name("dstbQty")
    bigDecimalAdapter.toJson(writer, value_.dstbQty)
    writer.name("saleType")
    intAdapter.toJson(writer, value_.saleType)
    writer.name("dstbTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.dstbTotalMoney)
    writer.name("pTypeID")
    intAdapter.toJson(writer, value_.pTypeID)
    writer.name("unitID")
    intAdapter.toJson(writer, value_.unitID)
    writer.name("kTypeID")
    intAdapter.toJson(writer, value_.kTypeID)
    writer.name("goodsStockID")
    intAdapter.toJson(writer, value_.goodsStockID)
    writer.name("goodsStockJobID")
    intAdapter.toJson(writer, value_.goodsStockJobID)
    writer.name("unitRate")
    bigDecimalAdapter.toJson(writer, value_.unitRate)
    writer.endObject()
  }
}
