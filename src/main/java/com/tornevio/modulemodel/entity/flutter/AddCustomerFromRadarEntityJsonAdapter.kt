/*
 * Converts AddCustomerFromRadarEntity to and from a JSON object whose keys match the property
 * names. fromJson matches each key against the options table, so the index order in options must
 * match the when branches. toJson always writes all five keys.
 */
package com.tornevio.modulemodel.entity.flutter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddCustomerFromRadarEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddCustomerFromRadarEntity>() {
  /**
   * These positions give the indices 0 to 4 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerName", "address", "tel",
      "latitude", "longitude")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "customerName")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

  override fun toString(): String = "GeneratedJsonAdapter(AddCustomerFromRadarEntity)"

  /**
   * A key that is absent leaves its local at null, so {"tel":"1"} yields an entity with only tel
   * set. When a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): AddCustomerFromRadarEntity {
    var customerName: String? = null
    var address: String? = null
    var tel: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customerName = nullableStringAdapter.fromJson(reader)
        1 -> address = nullableStringAdapter.fromJson(reader)
        2 -> tel = nullableStringAdapter.fromJson(reader)
        3 -> latitude = nullableDoubleAdapter.fromJson(reader)
        4 -> longitude = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddCustomerFromRadarEntity(
        customerName = customerName,
        address = address,
        tel = tel,
        latitude = latitude,
        longitude = longitude
    )
  }

  /**
   * A null entity is rejected with an exception rather than written. Null field values are still
   * passed to the nullable adapters, so every key is emitted.
   */
  override fun toJson(writer: JsonWriter, value_: AddCustomerFromRadarEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("tel")
    nullableStringAdapter.toJson(writer, value_.tel)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
