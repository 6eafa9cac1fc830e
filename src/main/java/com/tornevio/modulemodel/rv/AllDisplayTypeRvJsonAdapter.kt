/*
 * Converts AllDisplayTypeRv to and from a JSON object whose only key is dataList, read as a list
 * of DisplayType through an adapter Moshi supplies. fromJson uses the plain constructor when
 * dataList is present, and otherwise the cached defaults constructor. toJson writes the single
 * key.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AllDisplayTypeRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AllDisplayTypeRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dataList")

  private val nullableListOfDisplayTypeAdapter: JsonAdapter<List<DisplayType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DisplayType::class.java),
      emptySet(), "dataList")

  @Volatile
  private var constructorRef: Constructor<AllDisplayTypeRv>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AllDisplayTypeRv").append(')') }

  override fun fromJson(reader: JsonReader): AllDisplayTypeRv {
    var dataList: List<DisplayType>? = null
    // Bit 0 is cleared once dataList is read, even when it is JSON null, so an explicit null and
    // an absent key reach the object through different constructors.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dataList = nullableListOfDisplayTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys and their values are skipped, so extra fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return AllDisplayTypeRv(
        dataList = dataList
      )
    }
    // This is reached only when dataList was absent. mask0 is then -1, which tells the defaults
    // constructor to use the default for dataList.
    val localConstructor: Constructor<AllDisplayTypeRv> = this.constructorRef ?:
        AllDisplayTypeRv::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        /* dataList = */ dataList,
        /* mask0 = */ mask0,
        /* constructorMarker = */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllDisplayTypeRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataList")
    nullableListOfDisplayTypeAdapter.toJson(writer, value_.dataList)
    writer.endObject()
  }
}
