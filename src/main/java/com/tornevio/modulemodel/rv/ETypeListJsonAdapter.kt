/*
 * Converts ETypeList to and from a JSON object with seven keys: the four constructor properties
 * plus latitude, longitude and name, which are assigned to properties after construction. fromJson
 * builds the object from the constructor fields. It uses a bitmask to choose between a direct call
 * and the reflective synthetic defaults constructor cached in constructorRef, then applies the
 * post-construction values. toJson writes all seven keys every time, even when values are null.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ETypeListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ETypeList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eTypeID", "locationInfo",
      "locationDate", "address", "latitude", "longitude", "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "eTypeID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "locationInfo")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  @Volatile
  private var constructorRef: Constructor<ETypeList>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ETypeList").append(')') }

  override fun fromJson(reader: JsonReader): ETypeList {
    var eTypeID: Int? = null
    var locationInfo: String? = null
    var locationDate: String? = null
    var address: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var name: String? = null
    // mask0 tracks constructor parameters: all bits start set, and each key clears its own bit
    // (eTypeID 1, locationInfo 2, locationDate 4, address 8); mask1 instead records whether name
    // was present, because name is assigned after construction.
    var mask0 = -1
    var mask1 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          eTypeID = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          locationInfo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          locationDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        // latitude and longitude may be absent, but a JSON null for either throws.
        4 -> latitude = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("latitude", "latitude", reader)
        5 -> longitude = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("longitude", "longitude", reader)
        6 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 or 0x1
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<ETypeList>?
    val result: ETypeList
    // -16 is -1 with the four low bits cleared, so every constructor key appeared; for example,
    // only address present gives mask0 = -9, which leaves bits 1, 2 and 4 set so those three take
    // their defaults.
    if (mask0 == -16) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      result = ETypeList(
          eTypeID = eTypeID,
          locationInfo = locationInfo,
          locationDate = locationDate,
          address = address
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      localConstructor = this.constructorRef ?:
          ETypeList::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // mask0 tells the synthetic constructor which arguments to replace with defaults, and the
      // trailing null fills its marker parameter.
      result = localConstructor.newInstance(
          eTypeID,
          locationInfo,
          locationDate,
          address,
          mask0,
          null
      )
    }
    // Absent coordinates keep whatever value the constructed object already holds.
    result.latitude = latitude ?: result.latitude
    result.longitude = longitude ?: result.longitude
    // name is tested by presence rather than by value, so an explicit JSON null still overwrites
    // it with null.
    if ((mask1 and 0x1) != 0) {
      result.name = name
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ETypeList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eTypeID")
    nullableIntAdapter.toJson(writer, value_.eTypeID)
    writer.name("locationInfo")
    nullableStringAdapter.toJson(writer, value_.locationInfo)
    writer.name("locationDate")
    nullableStringAdapter.toJson(writer, value_.locationDate)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
