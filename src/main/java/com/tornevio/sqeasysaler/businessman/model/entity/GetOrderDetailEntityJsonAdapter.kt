/*
 * Converts GetOrderDetailEntity to and from a six-field JSON object using Moshi. fromJson reads
 * names by index through options, requires billId, and records in the bit mask mask0 which of the
 * other five fields appeared. If all five did, it calls the constructor directly. Otherwise it
 * calls the Kotlin defaults constructor, found by reflection once and cached in constructorRef, so
 * absent fields take the class's own defaults. toJson always writes all six fields.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOrderDetailEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetOrderDetailEntity>() {
  /**
   * The index order here is what selectName returns, so it must match the when branches in
   * fromJson: 0 is billId and 5 is distributionID.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "billId", "billType", "isAudit", "type", "allotType", "distributionID")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "billId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAudit")

  @Volatile
  private var constructorRef: Constructor<GetOrderDetailEntity>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetOrderDetailEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): GetOrderDetailEntity {
    var billId: Int? = null
    var billType: Int? = 0
    var isAudit: Boolean? = false
    var type: Int? = 0
    var allotType: Int? = 0
    var distributionID: Int? = 0
    // All 32 bits start set. Each optional field clears its own bit when read, from bit 1 for
    // billType up to bit 5 for distributionID.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // billId clears no bit because it has no default. If it never appears, building the result
        // throws missingProperty.
        0 -> billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId", "billId", reader)
        1 -> {
          billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType", "billType", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isAudit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAudit", "isAudit", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          allotType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allotType", "allotType", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          distributionID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distributionID", "distributionID", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 is -1 with bits 1 to 5 cleared, meaning every optional field was present.
    // Example: JSON with only billId and isAudit leaves mask0 = 0xfffffffb, so the reflective path
    // runs. Bits 1, 3, 4 and 5 then tell the constructor to use defaults for billType, type,
    // allotType and distributionID.
    val result: GetOrderDetailEntity = if (mask0 == 0xffffffc1.toInt()) {
      GetOrderDetailEntity(
          billId = billId ?: throw Util.missingProperty("billId", "billId", reader),
          billType = billType as Int,
          isAudit = isAudit as Boolean,
          type = type as Int,
          allotType = allotType as Int,
          distributionID = distributionID as Int
      )
    } else {
      // The parameter list is the six properties, then the Int mask, then the
      // DefaultConstructorMarker that Kotlin's defaults constructor takes.
      val localConstructor: Constructor<GetOrderDetailEntity> = this.constructorRef ?: GetOrderDetailEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          billId ?: throw Util.missingProperty("billId", "billId", reader),
          billType,
          isAudit,
          type,
          allotType,
          distributionID,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetOrderDetailEntity?) {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billId")
    intAdapter.toJson(writer, value_.billId)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("isAudit")
    booleanAdapter.toJson(writer, value_.isAudit)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("allotType")
    intAdapter.toJson(writer, value_.allotType)
    writer.name("distributionID")
    intAdapter.toJson(writer, value_.distributionID)
    writer.endObject()
  }
}
