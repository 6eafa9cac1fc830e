/*
 * Turns JSON objects into BillGoodsRecordInfo values and back using Moshi. fromJson matches each
 * name in the object against the options table and parses its value with one of three shared child
 * adapters. It clears one bit of mask0 for each field it sees. The final mask decides between the
 * plain constructor and a constructor found by reflection, which fills unseen fields from the
 * class's defaults and is looked up once, then kept in constructorRef. toJson writes all thirteen
 * fields in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class BillGoodsRecordInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BillGoodsRecordInfo>() {
  /**
   * Order matters: selectName returns the index into this list, and both the when branches in
   * fromJson and the mask bits (index n clears bit 1 shl n) follow it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("beforeQty",
      "beforeTotal", "currentQty", "currentTotal", "pTypeID", "pTypeName", "standard", "type",
      "barcode", "imageUrl", "unitName", "pTypeCode", "brandName")

  /**
   * One adapter serves all four decimal fields; the last argument only names the property for
   * error messages.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "beforeQty")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pTypeID")

  /**
   * Shared by all eight string fields; unlike the decimal and int fields, an explicit JSON null is
   * accepted here and stored as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "pTypeName")

  @Volatile
  private var constructorRef: Constructor<BillGoodsRecordInfo>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BillGoodsRecordInfo").append(')') }

  /**
   * A field repeated in the input keeps its last value. Decimal and int fields throw on an
   * explicit JSON null, while an absent field only leaves its mask bit set.
   */
  override fun fromJson(reader: JsonReader): BillGoodsRecordInfo {
    var beforeQty: BigDecimal? = null
    var beforeTotal: BigDecimal? = null
    var currentQty: BigDecimal? = null
    var currentTotal: BigDecimal? = null
    var pTypeID: Int? = 0
    var pTypeName: String? = null
    var standard: String? = null
    var type: String? = null
    var barcode: String? = null
    var imageUrl: String? = null
    var unitName: String? = null
    var pTypeCode: String? = null
    var brandName: String? = null
    // Starts with every bit set, and a bit that is still set at the end means that field never
    // appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            beforeQty = bigDecimalAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("beforeQty", "beforeQty", reader)
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            beforeTotal = bigDecimalAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("beforeTotal", "beforeTotal", reader)
            mask0 = mask0 and 0x2.inv()
        }
        2 -> {
            currentQty = bigDecimalAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("currentQty", "currentQty", reader)
            mask0 = mask0 and 0x4.inv()
        }
        3 -> {
            currentTotal = bigDecimalAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("currentTotal", "currentTotal", reader)
            mask0 = mask0 and 0x8.inv()
        }
        4 -> {
            pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID",
                "pTypeID", reader)
            mask0 = mask0 and 0x10.inv()
        }
        5 -> {
            pTypeName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x20.inv()
        }
        6 -> {
            standard = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x40.inv()
        }
        7 -> {
            type = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x80.inv()
        }
        8 -> {
            barcode = nullableStringAdapter.fromJson(reader)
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
            pTypeCode = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x800.inv()
        }
        12 -> {
            brandName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All 13 low bits cleared means every field was present, so the casts below cannot fail. For
    // example, if only brandName is missing, bit 0x1000 stays set and the else branch runs.
    return if (mask0 == 0x1fff.inv()) {
      BillGoodsRecordInfo(
        beforeQty = beforeQty as BigDecimal,
        beforeTotal = beforeTotal as BigDecimal,
        currentQty = currentQty as BigDecimal,
        currentTotal = currentTotal as BigDecimal,
        pTypeID = pTypeID as Int,
        pTypeName = pTypeName,
        standard = standard,
        type = type,
        barcode = barcode,
        imageUrl = imageUrl,
        unitName = unitName,
        pTypeCode = pTypeCode,
        brandName = brandName
      )
    } else {
      // Matches Kotlin's defaults constructor: the declared parameter types, then an int mask
      // whose set bits request the default for that parameter, then a marker slot.
      val localConstructor: Constructor<BillGoodsRecordInfo> = this.constructorRef ?:
          BillGoodsRecordInfo::class.java.getDeclaredConstructor(BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent fields are passed as null, or as 0 for pTypeID; these placeholders are ignored
      // because their mask bits are set. The trailing null fills the marker slot.
      localConstructor.newInstance(
          beforeQty,
          beforeTotal,
          currentQty,
          currentTotal,
          pTypeID,
          pTypeName,
          standard,
          type,
          barcode,
          imageUrl,
          unitName,
          pTypeCode,
          brandName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: BillGoodsRecordInfo?) {
    // A null value is rejected before anything is written to the writer.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field, null or not, goes to its adapter in the same order as options.
    writer.beginObject()
    writer.name("beforeQty")
    bigDecimalAdapter.toJson(writer, value_.beforeQty)
    writer.name("beforeTotal")
    bigDecimalAdapter.toJson(writer, value_.beforeTotal)
    writer.name("currentQty")
    bigDecimalAdapter.toJson(writer, value_.currentQty)
    writer.name("currentTotal")
    bigDecimalAdapter.toJson(writer, value_.currentTotal)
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
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("unitName")
    nullableStringAdapter.toJson(writer, value_.unitName)
    writer.name("pTypeCode")
    nullableStringAdapter.toJson(writer, value_.pTypeCode)
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.endObject()
  }
}
