/*
 * Converts JSON objects to InspectionSettingsEntity and back, and all four boolean keys are
 * required. fromJson gathers each value into a nullable local as keys arrive in any order, then
 * builds the entity and throws when a key never appeared. toJson writes the four keys in
 * declaration order. One boolean adapter serves every field.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InspectionSettingsEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InspectionSettingsEntity>() {
  /**
   * The index order here matches the when branches in fromJson, from 0 for
   * inspectionProductShowPic through 3 for scanInspectionAutoTakeFirst.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inspectionProductShowPic",
      "inspectionEqualToWaitQty", "inspectionProductNameSplitStandardAndType",
      "scanInspectionAutoTakeFirst")

  /**
   * Shared by all four properties, though it is requested under the first property's name.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "inspectionProductShowPic")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("InspectionSettingsEntity").append(')') }

  override fun fromJson(reader: JsonReader): InspectionSettingsEntity {
    // Null here means the key has not been seen yet, and the final constructor call turns that
    // into a missing-property error.
    var inspectionProductShowPic: Boolean? = null
    var inspectionEqualToWaitQty: Boolean? = null
    var inspectionProductNameSplitStandardAndType: Boolean? = null
    var scanInspectionAutoTakeFirst: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key written twice keeps its last value, and names outside options give -1 and are
      // skipped along with their values.
      when (reader.selectName(options)) {
        0 -> {
            inspectionProductShowPic = booleanAdapter.fromJson(reader)
            // An explicit JSON null is rejected here rather than treated as absent, so
            // {"inspectionProductShowPic": null} fails with an unexpected-null error that names
            // the key.
            if (inspectionProductShowPic == null) {
                throw Util.unexpectedNull("inspectionProductShowPic", "inspectionProductShowPic", reader)
            }
        }
        1 -> {
            inspectionEqualToWaitQty = booleanAdapter.fromJson(reader)
            if (inspectionEqualToWaitQty == null) {
                throw Util.unexpectedNull("inspectionEqualToWaitQty", "inspectionEqualToWaitQty", reader)
            }
        }
        2 -> {
            inspectionProductNameSplitStandardAndType = booleanAdapter.fromJson(reader)
            if (inspectionProductNameSplitStandardAndType == null) {
                throw Util.unexpectedNull("inspectionProductNameSplitStandardAndType", "inspectionProductNameSplitStandardAndType", reader)
            }
        }
        3 -> {
            scanInspectionAutoTakeFirst = booleanAdapter.fromJson(reader)
            if (scanInspectionAutoTakeFirst == null) {
                throw Util.unexpectedNull("scanInspectionAutoTakeFirst", "scanInspectionAutoTakeFirst", reader)
            }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required key is checked in parameter order, so an object lacking both
    // inspectionEqualToWaitQty and scanInspectionAutoTakeFirst reports inspectionEqualToWaitQty
    // first.
    return InspectionSettingsEntity(
        inspectionProductShowPic = inspectionProductShowPic ?: throw
            Util.missingProperty("inspectionProductShowPic", "inspectionProductShowPic", reader),
        inspectionEqualToWaitQty = inspectionEqualToWaitQty ?: throw
            Util.missingProperty("inspectionEqualToWaitQty", "inspectionEqualToWaitQty", reader),
        inspectionProductNameSplitStandardAndType = inspectionProductNameSplitStandardAndType ?: throw
            Util.missingProperty("inspectionProductNameSplitStandardAndType",
            "inspectionProductNameSplitStandardAndType", reader),
        scanInspectionAutoTakeFirst = scanInspectionAutoTakeFirst ?: throw
            Util.missingProperty("scanInspectionAutoTakeFirst", "scanInspectionAutoTakeFirst", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InspectionSettingsEntity?) {
    // This adapter cannot write a null entity, so callers must wrap it with nullSafe() to emit
    // JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inspectionProductShowPic")
    booleanAdapter.toJson(writer, value_.inspectionProductShowPic)
    writer.name("inspectionEqualToWaitQty")
    booleanAdapter.toJson(writer, value_.inspectionEqualToWaitQty)
    writer.name("inspectionProductNameSplitStandardAndType")
    booleanAdapter.toJson(writer, value_.inspectionProductNameSplitStandardAndType)
    writer.name("scanInspectionAutoTakeFirst")
    booleanAdapter.toJson(writer, value_.scanInspectionAutoTakeFirst)
    writer.endObject()
  }
}
