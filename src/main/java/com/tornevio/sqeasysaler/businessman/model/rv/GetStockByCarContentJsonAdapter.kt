/*
 * Converts GetStockByCarContent objects to and from JSON objects with Moshi, using one named
 * member per property. Reading matches each name against a fixed table of 21 names and decodes the
 * value with the adapter for its type. It also clears that property's bit in a mask. Afterwards, a
 * full mask builds the object directly, while any missing name goes through a reflectively found
 * constructor that fills in defaults. Writing emits every property in the same table order, and
 * the adapters and cached constructor are built once per instance and shared by all calls.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class GetStockByCarContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetStockByCarContent>() {
  /**
   * Names are matched by position: the index selectName returns is both the when branch and the
   * bit cleared in the mask, so adding or reordering a name means changing the branches, the bit
   * shifts and the full-mask constant together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pTypeID",
      "pTypeName", "barCode", "standard", "type", "uName", "assistUnitName", "ptypeQty",
      "todaySaleQty", "todayReturnQty", "availableStockQty", "distributionQty",
      "ptypeQtyAssistUnitName", "todaySaleQtyAssistUnitName", "todayReturnQtyAssistUnitName",
      "availableStockQtyAssistUnitName", "distributionQtyAssistUnitName", "brandName",
      "userCode", "basePtypeUnitS", "littleBarcode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "pTypeID")

  /**
   * One instance serves all fourteen nullable String properties, not just pTypeName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pTypeName")

  /**
   * Shared by the five quantity properties, each of which rejects a JSON null.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "ptypeQty")

  private val nullableListOfBasePTypeUnitsAdapter: JsonAdapter<List<BasePTypeUnits>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BasePTypeUnits::class.java),
      emptySet(), "basePtypeUnitS")

  @Volatile
  private var constructorRef: Constructor<GetStockByCarContent>? = null

  /**
   * The 42 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetStockByCarContent").append(')') }

  override fun fromJson(reader: JsonReader): GetStockByCarContent {
    // pTypeID starts at 0 rather than null, so on the reflective path a value can still be passed
    // to the primitive int slot when the name is absent; its still-set bit makes the constructor
    // use the default instead.
    var pTypeID: Int? = 0
    var pTypeName: String? = null
    var barCode: String? = null
    var standard: String? = null
    var type: String? = null
    var uName: String? = null
    var assistUnitName: String? = null
    var ptypeQty: BigDecimal? = null
    var todaySaleQty: BigDecimal? = null
    var todayReturnQty: BigDecimal? = null
    var availableStockQty: BigDecimal? = null
    var distributionQty: BigDecimal? = null
    var ptypeQtyAssistUnitName: String? = null
    var todaySaleQtyAssistUnitName: String? = null
    var todayReturnQtyAssistUnitName: String? = null
    var availableStockQtyAssistUnitName: String? = null
    var distributionQtyAssistUnitName: String? = null
    var brandName: String? = null
    var userCode: String? = null
    var basePtypeUnitS: List<BasePTypeUnits>? = null
    var littleBarcode: String? = null
    // Each read property clears its bit; set bits tell the constructor to use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options, or -1 for a name not in the table; a
      // repeated name simply overwrites the earlier value and clears the same bit again.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here fails with a JsonDataException naming the property and the reader's
          // path, since pTypeID is a non-null Int.
          pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID",
              "pTypeID", reader)
          // For bit 0, (1 shl 0).inv() is 0xfffffffe, so the and clears only that bit and leaves
          // the rest of the mask unchanged.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          pTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          barCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          standard = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          uName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          assistUnitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          // The five quantities are non-null, so each rejects a JSON null in the same way pTypeID
          // does.
          ptypeQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ptypeQty",
              "ptypeQty", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          todaySaleQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("todaySaleQty",
              "todaySaleQty", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          todayReturnQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("todayReturnQty",
              "todayReturnQty", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          availableStockQty = bigDecimalAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("availableStockQty", "availableStockQty", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          distributionQty = bigDecimalAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("distributionQty", "distributionQty", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          ptypeQtyAssistUnitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          todaySaleQtyAssistUnitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          todayReturnQtyAssistUnitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          availableStockQtyAssistUnitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          distributionQtyAssistUnitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          brandName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          userCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          // The whole array is decoded by the list adapter, which applies Moshi's adapter for
          // BasePTypeUnits to each element; a JSON null gives a null list.
          basePtypeUnitS = nullableListOfBasePTypeUnitsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          littleBarcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
      }
    }
    // Consumes the closing brace; it must follow the loop so the reader ends up after this object
    // for whatever reads next.
    reader.endObject()
    // All 21 properties were present, so no defaults are needed.
    if (mask0 == 0xffe00000.toInt()) {
      // Every bit from 0 to 20 was cleared, so the casts of the non-null properties cannot fail:
      // each was read through a branch that throws on null.
      return GetStockByCarContent(
          pTypeID = pTypeID as Int,
          pTypeName = pTypeName,
          barCode = barCode,
          standard = standard,
          type = type,
          uName = uName,
          assistUnitName = assistUnitName,
          ptypeQty = ptypeQty as BigDecimal,
          todaySaleQty = todaySaleQty as BigDecimal,
          todayReturnQty = todayReturnQty as BigDecimal,
          availableStockQty = availableStockQty as BigDecimal,
          distributionQty = distributionQty as BigDecimal,
          ptypeQtyAssistUnitName = ptypeQtyAssistUnitName,
          todaySaleQtyAssistUnitName = todaySaleQtyAssistUnitName,
          todayReturnQtyAssistUnitName = todayReturnQtyAssistUnitName,
          availableStockQtyAssistUnitName = availableStockQtyAssistUnitName,
          distributionQtyAssistUnitName = distributionQtyAssistUnitName,
          brandName = brandName,
          userCode = userCode,
          basePtypeUnitS = basePtypeUnitS?.toMutableList(),
          littleBarcode = littleBarcode)
    } else {
      // Looks up the Kotlin synthetic constructor that takes the 21 property values, then an Int
      // bitmask and a DefaultConstructorMarker; a set bit in the mask tells it to compute that
      // parameter's default instead of using the passed value.
      val localConstructor: Constructor<GetStockByCarContent> = this.constructorRef ?:
          GetStockByCarContent::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: JSON missing only littleBarcode leaves bit 20 set, so mask0 is 0xfff00000 instead
      // of 0xffe00000, and the constructor supplies littleBarcode's default while keeping the
      // other 20 read values.
      return localConstructor.newInstance(
          pTypeID,
          pTypeName,
          barCode,
          standard,
          type,
          uName,
          assistUnitName,
          ptypeQty,
          todaySaleQty,
          todayReturnQty,
          availableStockQty,
          distributionQty,
          ptypeQtyAssistUnitName,
          todaySaleQtyAssistUnitName,
          todayReturnQtyAssistUnitName,
          availableStockQtyAssistUnitName,
          distributionQtyAssistUnitName,
          brandName,
          userCode,
          basePtypeUnitS,
          littleBarcode,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetStockByCarContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written in the order of the options table, with none skipped; a null
    // nullable value goes out as JSON null unless the writer is set to drop null members.
    writer.beginObject()
    writer.name("pTypeID")
    intAdapter.toJson(writer, value_.pTypeID)
    writer.name("pTypeName")
    nullableStringAdapter.toJson(writer, value_.pTypeName)
    writer.name("barCode")
    nullableStringAdapter.toJson(writer, value_.barCode)
    writer.name("standard")
    nullableStringAdapter.toJson(writer, value_.standard)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("uName")
    nullableStringAdapter.toJson(writer, value_.uName)
    writer.name("assistUnitName")
    nullableStringAdapter.toJson(writer, value_.assistUnitName)
    writer.name("ptypeQty")
    bigDecimalAdapter.toJson(writer, value_.ptypeQty)
    writer.name("todaySaleQty")
    bigDecimalAdapter.toJson(writer, value_.todaySaleQty)
    writer.name("todayReturnQty")
    bigDecimalAdapter.toJson(writer, value_.todayReturnQty)
    writer.name("availableStockQty")
    bigDecimalAdapter.toJson(writer, value_.availableStockQty)
    writer.name("distributionQty")
    bigDecimalAdapter.toJson(writer, value_.distributionQty)
    writer.name("ptypeQtyAssistUnitName")
    nullableStringAdapter.toJson(writer, value_.ptypeQtyAssistUnitName)
    writer.name("todaySaleQtyAssistUnitName")
    nullableStringAdapter.toJson(writer, value_.todaySaleQtyAssistUnitName)
    writer.name("todayReturnQtyAssistUnitName")
    nullableStringAdapter.toJson(writer, value_.todayReturnQtyAssistUnitName)
    writer.name("availableStockQtyAssistUnitName")
    nullableStringAdapter.toJson(writer, value_.availableStockQtyAssistUnitName)
    writer.name("distributionQtyAssistUnitName")
    nullableStringAdapter.toJson(writer, value_.distributionQtyAssistUnitName)
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("userCode")
    nullableStringAdapter.toJson(writer, value_.userCode)
    writer.name("basePtypeUnitS")
    // A null list is written as null; otherwise each element goes through the BasePTypeUnits
    // adapter inside a JSON array.
    nullableListOfBasePTypeUnitsAdapter.toJson(writer, value_.basePtypeUnitS)
    writer.name("littleBarcode")
    nullableStringAdapter.toJson(writer, value_.littleBarcode)
    // Closes the object opened by beginObject; the writer needs each begin matched by an end
    // before the output is complete.
    writer.endObject()
  }
}
