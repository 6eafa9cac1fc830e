/*
 * Reads and writes one page of inspection items as a JSON object with a content list and a
 * hasNextPage flag. fromJson clears one mask bit per field it sees. It then builds
 * GetInStockInspectionListData directly when both fields arrived, or through a cached
 * default-argument constructor otherwise. toJson writes both fields.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATED_ANNOTATION")
class GetInStockInspectionListDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetInStockInspectionListData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "hasNextPage")

  /**
   * Types.newParameterizedType builds the List<GetInStockInspectionListDataItem> type, so Moshi
   * supplies a list adapter that hands each element to the item type's adapter.
   */
  private val contentAdapter: JsonAdapter<List<GetInStockInspectionListDataItem>?> =
      moshi.adapter<List<GetInStockInspectionListDataItem>?>(Types.newParameterizedType(MutableList::class.java, GetInStockInspectionListDataItem::class.java),
      emptySet(), "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "hasNextPage")

  @Volatile
  private var constructorRef: Constructor<GetInStockInspectionListData>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetInStockInspectionListData").append(')') }

  override fun fromJson(reader: JsonReader): GetInStockInspectionListData {
    var content: List<GetInStockInspectionListDataItem>? = null
    // false is only a placeholder; if the key is absent, the class default applies instead.
    var hasNextPage: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = contentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null here throws, while a null content list is accepted.
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared; a body with only content leaves mask0 at
    // 0xfffffffe, so hasNextPage takes its declared default.
    if (mask0 == 0xfffffffc.toInt()) {
      return GetInStockInspectionListData(
        content = content,
        hasNextPage = hasNextPage!!
      )
    } else {
      // The parameters are the two properties, the mask and a marker, and the lookup is cached in
      // constructorRef after the first call.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetInStockInspectionListData> =
          this.constructorRef ?: GetInStockInspectionListData::class.java.getDeclaredConstructor(List::class.java,Boolean::class.javaPrimitiveType,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }

      return localConstructor.newInstance(
          content,
          hasNextPage,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetInStockInspectionListData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.endObject()
  }
}
