/*
 * Converts CreateLossOrderDetail objects to and from JSON objects with Moshi. Every one of the 18
 * properties has a constructor default. fromJson clears one bit of mask0 for each key it reads.
 * Only when all 18 keys appear does it call the primary constructor directly. Otherwise it calls a
 * reflected default-argument constructor, cached in constructorRef, and passes the mask so absent
 * properties take their defaults. The String properties accept JSON null, while the Int and
 * BigDecimal ones reject it.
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
 * Its only mutable state is the cached constructor, so one instance can be reused for every
 * CreateLossOrderDetail parse.
 */
class CreateLossOrderDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateLossOrderDetail>() {
  /**
   * The position of each name here is both its when branch in fromJson and its bit in mask0. For
   * example, "id" is at position 3, so it clears bit 3 (0xfffffff7). Reordering the list means
   * changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "Discount", "goodsStockID", "goodsStockJobID", "id", "isGift", "jobNumber", "kTypeID",
      "outFactoryDate", "pTypeCookID", "pTypeID", "priceSource", "remark", "uPrice", "uQty",
      "uTotal", "unitID", "unitRate", "usefulEndDate")

  /**
   * Shared by Discount, uPrice, uQty, uTotal and unitRate. "Discount" is only the field name
   * passed to the lookup.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(),
      "Discount")

  /**
   * Shared by all eight Int properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "goodsStockID")

  /**
   * Used for the five String properties. Its results are assigned without a null check, so a JSON
   * null is stored as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "isGift")

  @Volatile
  private var constructorRef: Constructor<CreateLossOrderDetail>? = null

  /**
   * "GeneratedJsonAdapter(" (21) + "CreateLossOrderDetail" (21) + ")" (1) = 43, the exact capacity
   * needed.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreateLossOrderDetail").append(')')
  }

  /**
   * Keys may appear in any order, and a repeated key keeps its last value. Because every property
   * has a default, an empty object {} is valid input and yields an instance built entirely from
   * defaults.
   */
  override fun fromJson(reader: JsonReader): CreateLossOrderDetail {
    var Discount: BigDecimal? = null
    // These 0s and the nulls nearby are placeholders. A property whose key is absent keeps its
    // mask bit set, and the constructor then ignores the value passed for it.
    var goodsStockID: Int? = 0
    var goodsStockJobID: Int? = 0
    var id: Int? = 0
    var isGift: String? = null
    var jobNumber: String? = null
    var kTypeID: Int? = 0
    var outFactoryDate: String? = null
    var pTypeCookID: Int? = 0
    var pTypeID: Int? = 0
    var priceSource: Int? = 0
    var remark: String? = null
    var uPrice: BigDecimal? = null
    var uQty: BigDecimal? = null
    var uTotal: BigDecimal? = null
    var unitID: Int? = 0
    var unitRate: BigDecimal? = null
    var usefulEndDate: String? = null
    // Bit n set means parameter n (0 to 17) should take its default; only the low 18 bits are ever
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A BigDecimal key that is present with a null value fails here through unexpectedNull,
          // even though the property would have a default if the key were absent.
          Discount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Discount", "Discount", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          goodsStockID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsStockID", "goodsStockID", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          goodsStockJobID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsStockJobID", "goodsStockJobID", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // Clearing the bit even for a JSON null makes the object receive null rather than its
          // constructor default.
          isGift = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          jobNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID", "kTypeID", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          outFactoryDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          pTypeCookID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeCookID", "pTypeCookID", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID", "pTypeID", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          priceSource = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceSource", "priceSource", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          uPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uPrice", "uPrice", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          uQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uQty", "uQty", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          uTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uTotal", "uTotal", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          unitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID", "unitID", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          unitRate = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitRate", "unitRate", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          usefulEndDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 17 of -1 leaves -1 & ~0x3ffff = 0xfffc0000, so this branch runs only when
    // all 18 keys were read.
    val result: CreateLossOrderDetail = if (mask0 == 0xfffc0000.toInt()) {
      // The casts hold because each non-null property was assigned a non-null value once its bit
      // was cleared. The String properties pass through as they are, possibly null.
      CreateLossOrderDetail(
          Discount = Discount as BigDecimal,
          goodsStockID = goodsStockID as Int,
          goodsStockJobID = goodsStockJobID as Int,
          id = id as Int,
          isGift = isGift,
          jobNumber = jobNumber,
          kTypeID = kTypeID as Int,
          outFactoryDate = outFactoryDate,
          pTypeCookID = pTypeCookID as Int,
          pTypeID = pTypeID as Int,
          priceSource = priceSource as Int,
          remark = remark,
          uPrice = uPrice as BigDecimal,
          uQty = uQty as BigDecimal,
          uTotal = uTotal as BigDecimal,
          unitID = unitID as Int,
          unitRate = unitRate as BigDecimal,
          usefulEndDate = usefulEndDate
      )
    } else {
      // Parameters are the 18 property types in declaration order, one Int mask and the
      // DefaultConstructorMarker. Any change to the class's parameters must be mirrored here.
      val localConstructor: Constructor<CreateLossOrderDetail> = this.constructorRef ?: CreateLossOrderDetail::class.java.getDeclaredConstructor(BigDecimal::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          Int::class.javaPrimitiveType,
          BigDecimal::class.java,
          String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: {"id": 5} leaves mask0 = 0xfffffff7, so the constructor uses 5 for id and
      // defaults for the other 17 properties, ignoring the placeholders passed for them.
      localConstructor.newInstance(
          Discount,
          goodsStockID,
          goodsStockJobID,
          id,
          isGift,
          jobNumber,
          kTypeID,
          outFactoryDate,
          pTypeCookID,
          pTypeID,
          priceSource,
          remark,
          uPrice,
          uQty,
          uTotal,
          unitID,
          unitRate,
          usefulEndDate,
          mask0,
          null
      )
    }
    return result
  }

  /**
   * Writes in the same order as the options list. A null top-level value throws unless the adapter
   * is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CreateLossOrderDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null String properties are passed to nullableStringAdapter, so how they appear in the output
    // depends on the writer's handling of null values.
    writer.beginObject()
    writer.name("Discount")
    bigDecimalAdapter.toJson(writer, value_.Discount)
    writer.name("goodsStockID")
    intAdapter.toJson(writer, value_.goodsStockID)
    writer.name("goodsStockJobID")
    intAdapter.toJson(writer, value_.goodsStockJobID)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("isGift")
    nullableStringAdapter.toJson(writer, value_.isGift)
    writer.name("jobNumber")
    nullableStringAdapter.toJson(writer, value_.jobNumber)
    writer.name("kTypeID")
    intAdapter.toJson(writer, value_.kTypeID)
    writer.name("outFactoryDate")
    nullableStringAdapter.toJson(writer, value_.outFactoryDate)
    writer.name("pTypeCookID")
    intAdapter.toJson(writer, value_.pTypeCookID)
    writer.name("pTypeID")
    intAdapter.toJson(writer, value_.pTypeID)
    writer.name("priceSource")
    intAdapter.toJson(writer, value_.priceSource)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("uPrice")
    bigDecimalAdapter.toJson(writer, value_.uPrice)
    writer.name("uQty")
    bigDecimalAdapter.toJson(writer, value_.uQty)
    writer.name("uTotal")
    bigDecimalAdapter.toJson(writer, value_.uTotal)
    writer.name("unitID")
    intAdapter.toJson(writer, value_.unitID)
    writer.name("unitRate")
    bigDecimalAdapter.toJson(writer, value_.unitRate)
    writer.name("usefulEndDate")
    nullableStringAdapter.toJson(writer, value_.usefulEndDate)
    // Closes the object that beginObject opened above; the two calls must stay paired.
    writer.endObject()
  }
}
