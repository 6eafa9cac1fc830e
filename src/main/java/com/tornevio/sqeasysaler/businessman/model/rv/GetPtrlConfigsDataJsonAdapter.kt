/*
 * Converts GetPtrlConfigsData to and from JSON. fromJson reads the object key by key and passes
 * the "dataList" value to a list adapter built for GetPtrlConfigsDataList elements. A bitmask
 * records whether that key appeared. If it did, the object is built directly; otherwise Kotlin's
 * defaults-filling constructor is looked up once, cached and called with the mask so the missing
 * property keeps its default.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

public class GetPtrlConfigsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPtrlConfigsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dataList")

  private val nullableListOfGetPtrlConfigsDataListAdapter:
      JsonAdapter<List<GetPtrlConfigsDataList>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetPtrlConfigsDataList::class.java), emptySet(), "dataList")

  @Volatile
  private var constructorRef: Constructor<GetPtrlConfigsData>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetPtrlConfigsData").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): GetPtrlConfigsData {
    var dataList: List<GetPtrlConfigsDataList>? = null
    // Every bit set means every defaultable property is still missing. Bit 0 stands for dataList
    // and is cleared once the key is read, even if its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dataList = nullableListOfGetPtrlConfigsDataListAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with bit 0 cleared, meaning dataList was present, so no default is needed.
    return if (mask0 == -2) {
      GetPtrlConfigsData (
        dataList = dataList
      )
    } else {
      val localConstructor: Constructor<GetPtrlConfigsData> = this.constructorRef ?:
          GetPtrlConfigsData::class.java.getDeclaredConstructor(
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          dataList,
          mask0,
          null)
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: GetPtrlConfigsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataList")
    nullableListOfGetPtrlConfigsDataListAdapter.toJson(writer, value_.dataList)
    writer.endObject()
  }
}
