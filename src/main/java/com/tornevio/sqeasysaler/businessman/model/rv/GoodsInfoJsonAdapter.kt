/*
 * Converts GoodsInfo objects to and from JSON with Moshi. While reading, each key is matched by
 * position against a fixed name list and decoded by one of three shared delegate adapters, and a
 * bit in a 32-bit mask is cleared for each field that is seen. After the object closes, the mask
 * decides how GoodsInfo is built. If every key appeared, the plain constructor is called;
 * otherwise a cached reflective constructor fills in declared defaults for the missing fields.
 * Writing emits the same sixteen names in the same order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class GoodsInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoodsInfo>() {
  /**
   * The position of each name is the index that selectName returns, and index i pairs with mask
   * bit 1 shl i, so reordering or inserting names means renumbering the when branches and their
   * bits together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pTypeID", "pTypeName", "standard",
      "type", "barcode", "costPrice", "costTotal", "bookQty", "availableQty", "imageUrl",
      "unitName", "retailPrice", "tradePrice", "brandName", "availableAssistUnitName",
      "bookAssistUnitName")

  /**
   * Each delegate is created once and shared by every field of its type; the string delegate
   * passes JSON null through, while Int and BigDecimal results are null-checked in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pTypeID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "pTypeName")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "costPrice")

  @Volatile
  private var constructorRef: Constructor<GoodsInfo>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("GoodsInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): GoodsInfo {
    // Starts at 0 rather than null, but when the key is absent its mask bit stays set, so the
    // defaults constructor ignores this value and uses the declared default.
    var pTypeID: Int? = 0
    var pTypeName: String? = null
    var standard: String? = null
    var type: String? = null
    var barcode: String? = null
    var costPrice: BigDecimal? = null
    var costTotal: BigDecimal? = null
    var bookQty: BigDecimal? = null
    var availableQty: BigDecimal? = null
    var imageUrl: String? = null
    var unitName: String? = null
    var retailPrice: BigDecimal? = null
    var tradePrice: BigDecimal? = null
    var brandName: String? = null
    var availableAssistUnitName: String? = null
    var bookAssistUnitName: String? = null

    reader.beginObject()
    // All 32 bits start set, and each key read clears its own bit. For example, reading only
    // pTypeID (0x1) and costPrice (0x20) leaves -1 and not 0x21, which is 0xFFFFFFDE.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pTypeID = intAdapter.fromJson(reader)
          // An explicit JSON null for a non-null field throws here, while a missing key never
          // reaches this check and is left to the constructor defaults.
          if (pTypeID == null) {
              throw Util.unexpectedNull("pTypeID", "pTypeID",
                  reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          pTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          standard = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          barcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          costPrice = bigDecimalAdapter.fromJson(reader)
          if (costPrice == null) {
              throw Util.unexpectedNull("costPrice", "costPrice",
                  reader)
          }
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          costTotal = bigDecimalAdapter.fromJson(reader)
          if (costTotal == null) {
              throw Util.unexpectedNull("costTotal", "costTotal",
                  reader)
          }
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          bookQty = bigDecimalAdapter.fromJson(reader)
          if (bookQty == null) {
              throw Util.unexpectedNull("bookQty", "bookQty", reader)
          }
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          availableQty = bigDecimalAdapter.fromJson(reader)
          if (availableQty == null) {
              throw Util.unexpectedNull("availableQty", "availableQty", reader)
          }
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          unitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          retailPrice = bigDecimalAdapter.fromJson(reader)
          if (retailPrice == null) {
              throw Util.unexpectedNull("retailPrice", "retailPrice",
                  reader)
          }
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          tradePrice = bigDecimalAdapter.fromJson(reader)
          if (tradePrice == null) {
              throw Util.unexpectedNull("tradePrice", "tradePrice",
                  reader)
          }
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          brandName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          availableAssistUnitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          bookAssistUnitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the low sixteen bits are ever cleared, so this equality holds exactly when every key
    // appeared at least once; duplicates just clear the same bit again. That, together with the
    // null checks above, is what makes the !! operators below succeed.
    if (mask0 == 0xffff0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return GoodsInfo(
          pTypeID!!,
          pTypeName,
          standard,
          type,
          barcode,
          costPrice!!,
          costTotal!!,
          bookQty!!,
          availableQty!!,
          imageUrl,
          unitName,
          retailPrice!!,
          tradePrice!!,
          brandName,
          availableAssistUnitName,
          bookAssistUnitName
      )
    } else {
    // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GoodsInfo::class.java.getDeclaredConstructor(Int::
          class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          String::class.java, String::class.java, BigDecimal::class.java, BigDecimal::class.java, String::
          class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters to replace with their declared defaults,
      // and the trailing null fills the marker parameter. For example, a missing imageUrl leaves
      // bit 0x200 set, so whatever default GoodsInfo declares for imageUrl is used instead of the
      // local null.
      return localConstructor.newInstance(
      pTypeID,
      pTypeName,
      standard,
      type,
      barcode,
      costPrice,
      costTotal,
      bookQty,
      availableQty,
      imageUrl,
      unitName,
      retailPrice,
      tradePrice,
      brandName,
      availableAssistUnitName,
      bookAssistUnitName,
      mask0,
      null
      )
    }
  }

  /**
   * Null values are rejected rather than written as JSON null. Every property is written in the
   * same order as the option list, each through the same delegate that reads it.
   */
  override fun toJson(writer: JsonWriter, value_: GoodsInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("pTypeID")
    intAdapter.toJson(writer, value_.pTypeID)
    writer.name("pTypeName")
    nullableStringAdapter.toJson(writer, value_.pTypeName)
    writer.name("standard")
    nullableStringAdapter.toJson(writer, value_.standard)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("barcode")
    nullableStringAdapter.toJson(writer, value_.barcode)
    writer.name("costPrice")
    bigDecimalAdapter.toJson(writer, value_.costPrice)
    writer.name("costTotal")
    bigDecimalAdapter.toJson(writer, value_.costTotal)
    writer.name("bookQty")
    bigDecimalAdapter.toJson(writer, value_.bookQty)
    writer.name("availableQty")
    bigDecimalAdapter.toJson(writer, value_.availableQty)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("unitName")
    nullableStringAdapter.toJson(writer, value_.unitName)
    writer.name("retailPrice")
    bigDecimalAdapter.toJson(writer, value_.retailPrice)
    writer.name("tradePrice")
    bigDecimalAdapter.toJson(writer, value_.tradePrice)
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("availableAssistUnitName")
    nullableStringAdapter.toJson(writer, value_.availableAssistUnitName)
    writer.name("bookAssistUnitName")
    nullableStringAdapter.toJson(writer, value_.bookAssistUnitName)
    writer.endObject()
  }
}
