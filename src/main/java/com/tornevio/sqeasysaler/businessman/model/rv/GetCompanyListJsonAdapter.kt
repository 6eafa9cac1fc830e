/*
 * Converts GetCompanyList to and from JSON with Moshi, handing the single "dataList" field to a
 * list-of-GetCompany adapter taken from the given Moshi instance. While reading, a bitmask records
 * whether the field appeared. The object is then built either through the plain constructor or
 * through Kotlin's default-argument constructor, which is found by reflection and cached.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCompanyListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCompanyList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dataList")

  private val nullableListOfGetCompanyAdapter: JsonAdapter<List<GetCompany>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GetCompany::class.java), emptySet(),
      "dataList")

  @Volatile
  private var constructorRef: Constructor<GetCompanyList>? = null

  /**
   * Capacity 36 is 21 characters of prefix, 14 of class name and 1 closing bracket.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GetCompanyList").append(')') }

  override fun fromJson(reader: JsonReader): GetCompanyList {
    reader.beginObject()
    var dataList: List<GetCompany>? = null
    // All bits set means every constructor parameter takes its default; bit 0 is cleared once
    // "dataList" is read, even when its value is null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dataList = nullableListOfGetCompanyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"dataList":[]} leaves mask0 at 0xfffffffe, so the plain constructor runs; {}
    // leaves -1, so the reflective path lets dataList take its default.
    if (mask0 == 0xfffffffe.toInt()) {
      return GetCompanyList(
          dataList = dataList
      )
    } else {
      val localConstructor: Constructor<GetCompanyList> = this.constructorRef ?:
          GetCompanyList::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          dataList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetCompanyList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataList")
    nullableListOfGetCompanyAdapter.toJson(writer, value_.dataList)
    writer.endObject()
  }
}
