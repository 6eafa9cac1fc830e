/*
 * Converts GetPtrlPatrolDetailData to and from JSON, using one nested Moshi adapter per property,
 * built once per adapter instance. fromJson clears one mask0 bit for each key it reads. It calls
 * the plain constructor only when all three keys appeared, and otherwise calls the cached
 * synthetic default-argument constructor. toJson writes all three keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetPtrlPatrolDetailDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetPtrlPatrolDetailData>() {
  /**
   * The index order here must match the when branches in fromJson: 0, 1 and 2 map to the three
   * properties in declaration order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ptrlPatrolItemValue",
      "ptrlCommonPhotoS", "customFieldValueList")

  private val nullablePtrlPatrolItemValueAdapter: JsonAdapter<PtrlPatrolItemValue?> =
      moshi.adapter(PtrlPatrolItemValue::class.java, emptySet(), "ptrlPatrolItemValue")

  /**
   * Built with a parameterized List type so that the element adapter for PtrlCommonPhoto is
   * resolved.
   */
  private val nullableListOfPtrlCommonPhotoAdapter: JsonAdapter<List<PtrlCommonPhoto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PtrlCommonPhoto::class.java),
      emptySet(), "ptrlCommonPhotoS")

  private val nullableListOfPtrlPatrolItemCustomFieldValueAdapter:
      JsonAdapter<List<PtrlPatrolItemCustomFieldValue>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PtrlPatrolItemCustomFieldValue::class.java), emptySet(), "customFieldValueList")

  @Volatile
  private var constructorRef: Constructor<GetPtrlPatrolDetailData>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetPtrlPatrolDetailData").append(')') }

  override fun fromJson(reader: JsonReader): GetPtrlPatrolDetailData {
    var ptrlPatrolItemValue: PtrlPatrolItemValue? = null
    var ptrlCommonPhotoS: List<PtrlCommonPhoto>? = null
    var customFieldValueList: List<PtrlPatrolItemCustomFieldValue>? = null
    // Bits 0, 1 and 2 stand for the three constructor parameters. A bit that is still set tells
    // the synthetic constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ptrlPatrolItemValue = nullablePtrlPatrolItemValueAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          ptrlCommonPhotoS = nullableListOfPtrlCommonPhotoAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          customFieldValueList =
              nullableListOfPtrlPatrolItemCustomFieldValueAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only ptrlCommonPhotoS is present, mask0 = -1 and ~0x2 = 0xFFFFFFFD, which fails
    // this check. The reflective path then defaults the other two properties to null.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetPtrlPatrolDetailData(
          ptrlPatrolItemValue,
          ptrlCommonPhotoS,
          customFieldValueList
      )
    }
    // The signature is the three properties, then the int mask, then the marker. The constructor
    // found is cached in the volatile field, and concurrent first calls only repeat the lookup.
    val localConstructor: Constructor<GetPtrlPatrolDetailData> = this.constructorRef ?:
        GetPtrlPatrolDetailData::class.java.getDeclaredConstructor(PtrlPatrolItemValue::class.java,
        List::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Reflection is necessary to assign a functional default value to the synthetic parameter.
    return localConstructor.newInstance(
        ptrlPatrolItemValue,
        ptrlCommonPhotoS,
        customFieldValueList,
        mask0,
        null
    )
  }

  /**
   * Null properties inside the object are written through the nullable adapters, but a null root
   * value throws.
   */
  override fun toJson(writer: JsonWriter, value_: GetPtrlPatrolDetailData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ptrlPatrolItemValue")
    nullablePtrlPatrolItemValueAdapter.toJson(writer, value_.ptrlPatrolItemValue)
    writer.name("ptrlCommonPhotoS")
    nullableListOfPtrlCommonPhotoAdapter.toJson(writer, value_.ptrlCommonPhotoS)
    writer.name("customFieldValueList")
    nullableListOfPtrlPatrolItemCustomFieldValueAdapter.toJson(writer, value_.customFieldValueList)
    writer.endObject()
  }
}
