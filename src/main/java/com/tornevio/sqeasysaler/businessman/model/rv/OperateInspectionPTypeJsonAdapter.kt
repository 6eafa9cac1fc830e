/*
 * Converts OperateInspectionPType to and from JSON with Moshi, covering its four own constructor
 * properties and fourteen inherited ones. fromJson matches each name against the options table and
 * records which constructor properties arrived in mask0 and which nullable inherited ones arrived
 * in mask1. It then builds the object in one of two ways and copies inherited values onto it
 * afterwards. toJson writes all eighteen properties in the same order as the options table. The
 * four typed adapters are created once and used by both directions, and a reflective constructor
 * is cached in constructorRef the first time it is needed.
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

class OperateInspectionPTypeJsonAdapter(moshi: Moshi) : JsonAdapter<OperateInspectionPType>() {
  /**
   * The position of each name here is the number matched in fromJson's when branches, so
   * reordering this list breaks the mapping; indexes 0-3 are constructor properties and 4-17 are
   * inherited ones.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("splitPTypeName", "inspectedQty",
      "inspectionState", "inspectionType", "barCode", "basePtypeUnitLists", "detailId", "dstbQty",
      "examineQty", "pTypeCode", "pTypeID", "pTypeName", "saleType", "standard", "type", "unitID",
      "unitName", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "splitPTypeName")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "inspectedQty")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "inspectionState")

  /**
   * Built from a parameterized type so the element type BasePTypeUnitList is known when each list
   * item is read.
   */
  private val nullableListOfBasePTypeUnitListAdapter:
      JsonAdapter<List<BasePTypeUnitList>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BasePTypeUnitList::class.java),
      emptySet(), "basePtypeUnitLists")

  @Volatile
  private var constructorRef: Constructor<OperateInspectionPType>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OperateInspectionPType").append(')') }

  override fun fromJson(reader: JsonReader): OperateInspectionPType {
    var splitPTypeName: String? = null
    var inspectedQty: BigDecimal? = null
    // These start at 0, but the value is used only when the key was read; when the key is absent,
    // its mask0 bit stays set and the constructor default applies instead.
    var inspectionState: Int? = 0
    var inspectionType: Int? = 0
    var barCode: String? = null
    var basePtypeUnitLists: List<BasePTypeUnitList>? = null
    var detailId: Int? = null
    var dstbQty: BigDecimal? = null
    var examineQty: BigDecimal? = null
    var pTypeCode: String? = null
    var pTypeID: Int? = null
    var pTypeName: String? = null
    var saleType: Int? = null
    var standard: String? = null
    var type: String? = null
    var unitID: Int? = null
    var unitName: String? = null
    var url: String? = null
    // All 32 bits set means every constructor property is missing; each property that is read
    // clears its own bit, from bit 0 for splitPTypeName to bit 3 for inspectionType.
    var mask0 = -1
    // Flags for optional inherited properties that were present in the JSON
    var mask1 = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown name is skipped together with its value, so extra fields do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          splitPTypeName = nullableStringAdapter.fromJson(reader)
          // Clears bit 0; an explicit JSON null still counts as present, so the null is kept
          // rather than the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          inspectedQty = bigDecimalAdapter.fromJson(reader)
          if (inspectedQty == null) {
            // A JSON null for a non-null property stops parsing with an error that names the
            // property and the reader path.
            throw Util.unexpectedNull("inspectedQty", "inspectedQty", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          inspectionState = intAdapter.fromJson(reader)
          if (inspectionState == null) {
            throw Util.unexpectedNull("inspectionState", "inspectionState", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          inspectionType = intAdapter.fromJson(reader)
          if (inspectionType == null) {
            throw Util.unexpectedNull("inspectionType", "inspectionType", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            barCode = nullableStringAdapter.fromJson(reader)
            // mask1 bit n belongs to option index n + 4, e.g. basePtypeUnitLists at index 5 sets
            // 0x2 and url at index 17 sets 0x2000; only nullable inherited properties get a bit.
            mask1 = mask1 or 0x00000001
        }
        5 -> {
            basePtypeUnitLists = nullableListOfBasePTypeUnitListAdapter.fromJson(reader)
            mask1 = mask1 or 0x00000002
        }
        6 -> {
            // Non-null inherited properties get no mask1 bit: a local that is still null after the
            // loop means the key was absent.
            detailId = intAdapter.fromJson(reader)
            if (detailId == null) {
                throw Util.unexpectedNull("detailId", "detailId", reader)
            }
        }
        7 -> {
            dstbQty = bigDecimalAdapter.fromJson(reader)
            if (dstbQty == null) {
                throw Util.unexpectedNull("dstbQty", "dstbQty", reader)
            }
        }
        8 -> {
            examineQty = bigDecimalAdapter.fromJson(reader)
            if (examineQty == null) {
                throw Util.unexpectedNull("examineQty", "examineQty", reader)
            }
        }
        9 -> {
            pTypeCode = nullableStringAdapter.fromJson(reader)
            mask1 = mask1 or 0x00000020
        }
        10 -> {
            pTypeID = intAdapter.fromJson(reader)
            if (pTypeID == null) {
                throw Util.unexpectedNull("pTypeID", "pTypeID", reader)
            }
        }
        11 -> {
            pTypeName = nullableStringAdapter.fromJson(reader)
            mask1 = mask1 or 0x00000080
        }
        12 -> {
            saleType = intAdapter.fromJson(reader)
            if (saleType == null) {
                throw Util.unexpectedNull("saleType", "saleType", reader)
            }
        }
        13 -> {
            standard = nullableStringAdapter.fromJson(reader)
            mask1 = mask1 or 0x00000200
        }
        14 -> {
            type = nullableStringAdapter.fromJson(reader)
            mask1 = mask1 or 0x00000400
        }
        15 -> {
            unitID = intAdapter.fromJson(reader)
            if (unitID == null) {
                throw Util.unexpectedNull("unitID", "unitID", reader)
            }
        }
        16 -> {
            unitName = nullableStringAdapter.fromJson(reader)
            mask1 = mask1 or 0x00001000
        }
        17 -> {
            url = nullableStringAdapter.fromJson(reader)
            mask1 = mask1 or 0x00002000
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0-3 are all cleared, i.e. all four constructor properties were
    // present, so the ordinary constructor can be called without defaults.
    val result = if (mask0 == 0xfffffff0.toInt()) {
      OperateInspectionPType(
          splitPTypeName = splitPTypeName,
          inspectedQty = inspectedQty!!,
          inspectionState = inspectionState!!,
          inspectionType = inspectionType!!
      )
    } else {
      // The signature is the four properties (the last two as primitive ints), then the int mask,
      // then the default-constructor marker. Example: JSON without inspectionType leaves mask0 =
      // 0xfffffff8, so bit 3 is set and the object gets INSPECTION_TYPE_NONE.
      val localConstructor: Constructor<OperateInspectionPType> = this.constructorRef ?: OperateInspectionPType::class.java.getDeclaredConstructor(String::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing null for an absent inspectedQty is acceptable here because its set mask bit makes
      // the synthetic constructor use BigDecimal.ZERO instead.
      localConstructor.newInstance(splitPTypeName, inspectedQty, inspectionState, inspectionType,
          mask0, null)
    }

    return result.apply {
        // Inherited properties are set after construction. Nullable ones are overwritten only when
        // their key was read, so an explicit null clears the value while an absent key keeps
        // whatever the new object already holds.
        if (mask1 and 0x1 == 0x1) {
            this.barCode = barCode
        }
        if (mask1 and 0x2 == 0x2) {
            // toMutableList copies the parsed list into a new mutable list.
            this.basePtypeUnitLists = basePtypeUnitLists?.toMutableList()
        }
        // The elvis keeps the value already present after construction when the key was absent.
        this.detailId = detailId ?: this.detailId
        this.dstbQty = dstbQty ?: this.dstbQty
        this.examineQty = examineQty ?: this.examineQty
        if (mask1 and 0x20 == 0x20) {
            this.pTypeCode = pTypeCode
        }
        this.pTypeID = pTypeID ?: this.pTypeID
        if (mask1 and 0x80 == 0x80) {
            this.pTypeName = pTypeName
        }
        this.saleType = saleType ?: this.saleType
        if (mask1 and 0x200 == 0x200) {
            this.standard = standard
        }
        if (mask1 and 0x400 == 0x400) {
            this.type = type
        }
        this.unitID = unitID ?: this.unitID
        if (mask1 and 0x1000 == 0x1000) {
            this.unitName = unitName
        }
        if (mask1 and 0x2000 == 0x2000) {
            this.url = url
        }
    }
  }

  override fun toJson(writer: JsonWriter, value_: OperateInspectionPType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written under its JSON name in options order, so output from this method
    // can be read back by fromJson.
    writer.beginObject()
    writer.name("splitPTypeName")
    nullableStringAdapter.toJson(writer, value_.splitPTypeName)
    writer.name("inspectedQty")
    bigDecimalAdapter.toJson(writer, value_.inspectedQty)
    writer.name("inspectionState")
    intAdapter.toJson(writer, value_.inspectionState)
    writer.name("inspectionType")
    intAdapter.toJson(writer, value_.inspectionType)
    writer.name("barCode")
    nullableStringAdapter.toJson(writer, value_.barCode)
    writer.name("basePtypeUnitLists")
    nullableListOfBasePTypeUnitListAdapter.toJson(writer, value_.basePtypeUnitLists)
    writer.name("detailId")
    intAdapter.toJson(writer, value_.detailId)
    writer.name("dstbQty")
    bigDecimalAdapter.toJson(writer, value_.dstbQty)
    writer.name("examineQty")
    bigDecimalAdapter.toJson(writer, value_.examineQty)
    writer.name("pTypeCode")
    nullableStringAdapter.toJson(writer, value_.pTypeCode)
    writer.name("pTypeID")
    intAdapter.toJson(writer, value_.pTypeID)
    writer.name("pTypeName")
    nullableStringAdapter.toJson(writer, value_.pTypeName)
    writer.name("saleType")
    intAdapter.toJson(writer, value_.saleType)
    writer.name("standard")
    nullableStringAdapter.toJson(writer, value_.standard)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("unitID")
    intAdapter.toJson(writer, value_.unitID)
    writer.name("unitName")
    nullableStringAdapter.toJson(writer, value_.unitName)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
