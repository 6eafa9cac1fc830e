/*
 * Converts PType objects to and from JSON objects with Moshi's streaming reader and writer. The
 * constructor resolves one delegate adapter per value type from the given Moshi instance. fromJson
 * matches each key against a fixed name table, reads its value through the matching delegate and
 * clears one bit per key seen. If all 31 keys appeared, PType is built through its ordinary
 * constructor. Otherwise the bitmask goes to a constructor found by reflection, which applies
 * defaults for the absent keys and is cached in a volatile field. toJson writes the same 31 keys
 * in the table's order.
 */
package com.tornevio.modulemodel

import com.tornevio.modulemodel.rv.Label
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Holds no per-call state apart from the cached constructor, so one instance serves repeated reads
 * and writes.
 */
internal class PTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PType>() {
  /**
   * selectName returns a name's position in this list, so the order here must match the branch
   * numbers in fromJson and the bit each branch clears; reordering names without renumbering would
   * store values in the wrong parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pTypeID",
      "classifyID", "classifyName", "brandID", "name", "userCode", "goodsStockID", "goodsStockJobID",
      "stockQty", "availableStockQty", "costPrice", "barcode", "assistUnitName", "standard", "type",
      "remark", "baseLabels", "imageUrl", "inUnitID", "outUnitID", "allotUnitID", "baseLabelLists",
      "basePtypeUnitLists", "notFulfillQty", "fulfillName", "fulfillBillCode", "fulfillID",
      "fulfillUnitName", "fulfillUnitID", "expensesID", "expensesName")

  /**
   * One adapter serves every Int key; the third argument only labels the adapter, and the
   * key-specific names in errors come from the Util.unexpectedNull calls.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pTypeID")

  /**
   * Shared by all String keys and accepts JSON null, so those keys never raise unexpectedNull.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "classifyName")

  /**
   * Used for all four quantity and price keys; a JSON null read through it is rejected by the
   * elvis checks in fromJson.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "stockQty")

  /**
   * Built from a parameterized List<Label> type so each element is read with Label's own adapter
   * rather than as an untyped list.
   */
  private val nullableListOfLabelAdapter: JsonAdapter<List<Label>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Label::class.java), emptySet(),
      "baseLabelLists")

  /**
   * Same pattern as the Label list, with each element handled by PTypeUnit's adapter.
   */
  private val nullableListOfPTypeUnitAdapter: JsonAdapter<List<PTypeUnit>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PTypeUnit::class.java),
      emptySet(), "basePtypeUnitLists")

  @Volatile
  private var constructorRef: Constructor<PType>? = null

  /**
   * The capacity of 27 equals the length of "GeneratedJsonAdapter(PType)": 21 characters before
   * the name, 5 for PType and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("PType").append(')') }

  /**
   * Consumes exactly one JSON object from the reader and returns a new PType, or throws on a JSON
   * null in a non-null key.
   */
  override fun fromJson(reader: JsonReader): PType {
    // These starting values only fill argument slots; any key left unread keeps its mask bit set,
    // so the constructor ignores the value in that slot.
    var pTypeID: Int? = 0
    var classifyID: Int? = 0
    var classifyName: String? = null
    var brandID: Int? = 0
    var name: String? = null
    var userCode: String? = null
    var goodsStockID: Int? = 0
    var goodsStockJobID: Int? = 0
    // BigDecimal slots start as null rather than zero, and the all-present branch only reaches its
    // casts after each of them has been assigned.
    var stockQty: BigDecimal? = null
    var availableStockQty: BigDecimal? = null
    var costPrice: BigDecimal? = null
    var barcode: String? = null
    var assistUnitName: String? = null
    var standard: String? = null
    var type: String? = null
    var remark: String? = null
    var baseLabels: String? = null
    var imageUrl: String? = null
    var inUnitID: Int? = 0
    var outUnitID: Int? = 0
    var allotUnitID: Int? = 0
    var baseLabelLists: List<Label>? = null
    var basePtypeUnitLists: List<PTypeUnit>? = null
    var notFulfillQty: BigDecimal? = null
    var fulfillName: String? = null
    var fulfillBillCode: String? = null
    var fulfillID: Int? = 0
    var fulfillUnitName: String? = null
    var fulfillUnitID: Int? = 0
    var expensesID: Int? = 0
    var expensesName: String? = null
    // A bit that stays set marks a parameter absent from the JSON, which then takes its default.
    var mask0 = -1
    // Throws if the next token is not an object start, so a JSON array or primitive fails here
    // before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // When a key appears twice, the later value overwrites the earlier one and the bit that is
      // already cleared stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a non-null Int key throws instead of falling back to the
          // default, because the key is present.
          pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID", "pTypeID",
              reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          classifyID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classifyID",
              "classifyID", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // A JSON null here still clears bit 2, so an explicit null is passed as null and
          // replaces whatever default PType declares.
          classifyName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          brandID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandID", "brandID",
              reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          userCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          goodsStockID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsStockID",
              "goodsStockID", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          goodsStockJobID = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("goodsStockJobID", "goodsStockJobID", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          // Like the Int keys, a null quantity is an error; omitting the key is the only way to
          // get PType's default.
          stockQty = bigDecimalAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("stockQty", "stockQty", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          availableStockQty = bigDecimalAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("availableStockQty", "availableStockQty", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          costPrice = bigDecimalAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("costPrice", "costPrice", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          barcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          assistUnitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          standard = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          baseLabels = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          inUnitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inUnitID", "inUnitID",
              reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          outUnitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outUnitID",
              "outUnitID", reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          allotUnitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allotUnitID",
              "allotUnitID", reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          // The list may be null or empty, and either one counts as present for the mask.
          baseLabelLists = nullableListOfLabelAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          basePtypeUnitLists = nullableListOfPTypeUnitAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          notFulfillQty = bigDecimalAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("notFulfillQty", "notFulfillQty", reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          fulfillName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          fulfillBillCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          fulfillID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fulfillID",
              "fulfillID", reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          fulfillUnitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          fulfillUnitID = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("fulfillUnitID", "fulfillUnitID", reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          expensesID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expensesID",
              "expensesID", reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          expensesName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Names the table does not cover are read past without error, so extra server fields do
          // not break parsing.
          reader.skipValue()
        }
      }
    }
    // Requires the object to be closed; anything left in the object makes this throw.
    reader.endObject()
    // The 31 keys use bits 0 to 30, and bit 31 is never cleared from the initial -1, so a full
    // object leaves exactly 0x80000000. For example, if only "remark" is missing, bit 15 also
    // stays set, mask0 is 0x80008000, and the reflective path is taken.
    if (mask0 == 0x80000000.toInt()) {
      // Each cast here succeeds because a cleared bit means the branch ran, and the non-null
      // branches throw rather than store null.
      return PType(
        pTypeID = pTypeID as Int,
        classifyID = classifyID as Int,
        classifyName = classifyName,
        brandID = brandID as Int,
        name = name,
        userCode = userCode,
        goodsStockID = goodsStockID as Int,
        goodsStockJobID = goodsStockJobID as Int,
        stockQty = stockQty as BigDecimal,
        availableStockQty = availableStockQty as BigDecimal,
        costPrice = costPrice as BigDecimal,
        barcode = barcode,
        assistUnitName = assistUnitName,
        standard = standard,
        type = type,
        remark = remark,
        baseLabels = baseLabels,
        imageUrl = imageUrl,
        inUnitID = inUnitID as Int,
        outUnitID = outUnitID as Int,
        allotUnitID = allotUnitID as Int,
        baseLabelLists = baseLabelLists,
        basePtypeUnitLists = basePtypeUnitLists,
        notFulfillQty = notFulfillQty as BigDecimal,
        fulfillName = fulfillName,
        fulfillBillCode = fulfillBillCode,
        fulfillID = fulfillID as Int,
        fulfillUnitName = fulfillUnitName,
        fulfillUnitID = fulfillUnitID as Int,
        expensesID = expensesID as Int,
        expensesName = expensesName
      )
    } else {
      // The parameter list must match PType's constructor exactly: 31 field types, then an Int for
      // the mask and the marker type. If a field is added, removed or retyped, this lookup fails
      // with NoSuchMethodException. Two threads may both look it up before either one stores it,
      // and either result works.
      val localConstructor: Constructor<PType> = this.constructorRef ?:
            PType::class.java.getDeclaredConstructor(Int::class.java, Int::class.java, String::class.java, Int::class.java, String::class.java, String::class.java, Int::class.java, Int::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.java, Int::class.java, Int::class.java, List::class.java, List::class.java, BigDecimal::class.java, String::class.java, String::class.java, Int::class.java, String::class.java, Int::class.java, Int::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Slots for absent keys carry the placeholder values from the top of fromJson. The
      // constructor uses mask0 to replace those with PType's defaults, and the trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(
          pTypeID,
          classifyID,
          classifyName,
          brandID,
          name,
          userCode,
          goodsStockID,
          goodsStockJobID,
          stockQty,
          availableStockQty,
          costPrice,
          barcode,
          assistUnitName,
          standard,
          type,
          remark,
          baseLabels,
          imageUrl,
          inUnitID,
          outUnitID,
          allotUnitID,
          baseLabelLists,
          basePtypeUnitLists,
          notFulfillQty,
          fulfillName,
          fulfillBillCode,
          fulfillID,
          fulfillUnitName,
          fulfillUnitID,
          expensesID,
          expensesName,
          mask0,
          null
      )
    }
  }

  /**
   * Takes a nullable type only to match JsonAdapter's signature; a null value is refused here
   * instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, in the same order as the options table.
    writer.beginObject()
    writer.name("pTypeID")
    intAdapter.toJson(writer, value_.pTypeID)
    writer.name("classifyID")
    intAdapter.toJson(writer, value_.classifyID)
    writer.name("classifyName")
    // With the writer's serializeNulls setting off, a null value drops this name as well, so null
    // String and list properties can be absent from the output.
    nullableStringAdapter.toJson(writer, value_.classifyName)
    writer.name("brandID")
    intAdapter.toJson(writer, value_.brandID)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("userCode")
    nullableStringAdapter.toJson(writer, value_.userCode)
    writer.name("goodsStockID")
    intAdapter.toJson(writer, value_.goodsStockID)
    writer.name("goodsStockJobID")
    intAdapter.toJson(writer, value_.goodsStockJobID)
    writer.name("stockQty")
    bigDecimalAdapter.toJson(writer, value_.stockQty)
    writer.name("availableStockQty")
    bigDecimalAdapter.toJson(writer, value_.availableStockQty)
    writer.name("costPrice")
    bigDecimalAdapter.toJson(writer, value_.costPrice)
    writer.name("barcode")
    nullableStringAdapter.toJson(writer, value_.barcode)
    writer.name("assistUnitName")
    nullableStringAdapter.toJson(writer, value_.assistUnitName)
    writer.name("standard")
    nullableStringAdapter.toJson(writer, value_.standard)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("baseLabels")
    nullableStringAdapter.toJson(writer, value_.baseLabels)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("inUnitID")
    intAdapter.toJson(writer, value_.inUnitID)
    writer.name("outUnitID")
    intAdapter.toJson(writer, value_.outUnitID)
    writer.name("allotUnitID")
    intAdapter.toJson(writer, value_.allotUnitID)
    writer.name("baseLabelLists")
    // Delegates each element to Label's adapter, mirroring the read path, so written lists can be
    // read back by fromJson.
    nullableListOfLabelAdapter.toJson(writer, value_.baseLabelLists)
    writer.name("basePtypeUnitLists")
    nullableListOfPTypeUnitAdapter.toJson(writer, value_.basePtypeUnitLists)
    writer.name("notFulfillQty")
    bigDecimalAdapter.toJson(writer, value_.notFulfillQty)
    writer.name("fulfillName")
    nullableStringAdapter.toJson(writer, value_.fulfillName)
    writer.name("fulfillBillCode")
    nullableStringAdapter.toJson(writer, value_.fulfillBillCode)
    writer.name("fulfillID")
    intAdapter.toJson(writer, value_.fulfillID)
    writer.name("fulfillUnitName")
    nullableStringAdapter.toJson(writer, value_.fulfillUnitName)
    writer.name("fulfillUnitID")
    intAdapter.toJson(writer, value_.fulfillUnitID)
    writer.name("expensesID")
    intAdapter.toJson(writer, value_.expensesID)
    writer.name("expensesName")
    nullableStringAdapter.toJson(writer, value_.expensesName)
    // Closes the object begun above. Nothing is flushed here, so the caller owns the writer and
    // its lifecycle.
    writer.endObject()
  }
}
