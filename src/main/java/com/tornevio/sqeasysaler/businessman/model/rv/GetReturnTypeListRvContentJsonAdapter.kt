/*
 * Converts GetReturnTypeListRvContent to and from a JSON object with the keys hasNextPage and
 * dataList, and hands the list to an adapter for List<GetReturnPTypeContent>. While reading it
 * records in mask0 which keys appeared, then uses the mask to choose the plain or the
 * default-argument constructor. Writing always emits both keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [GetReturnTypeListRvContent].
 */
public class GetReturnTypeListRvContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetReturnTypeListRvContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "dataList")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasNextPage")

  /**
   * The adapter is built from a parameterized List type, so each element is read through whatever
   * adapter the Moshi instance has for GetReturnPTypeContent.
   */
  private val nullableListOfGetReturnPTypeContentAdapter:
      JsonAdapter<List<GetReturnPTypeContent>?> = moshi.adapter(Types.newParameterizedType(List::
      class.java, GetReturnPTypeContent::class.java), emptySet(), "dataList")

  @Volatile
  private var constructorRef: Constructor<GetReturnTypeListRvContent>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetReturnTypeListRvContent").append(')') }

  override fun fromJson(reader: JsonReader): GetReturnTypeListRvContent {
    var hasNextPage: Boolean? = false
    var dataList: List<GetReturnPTypeContent>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null for hasNextPage throws rather than falling back to false.
          hasNextPage = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
              "hasNextPage", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // A JSON null here is kept as a null list, and the key still counts as present.
          dataList = this.nullableListOfGetReturnPTypeContentAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared. Example: {"hasNextPage":true} leaves mask0
    // at 0xfffffffe, so the synthetic path runs and dataList takes its default. An empty object
    // keeps -1, and both values take their defaults.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, call the constructor directly.
      return GetReturnTypeListRvContent(hasNextPage!!, dataList)
    }
    // There are unset parameters. Use the synthetic constructor, which has any necessary defaults.
    val localConstructor: Constructor<GetReturnTypeListRvContent> = this.constructorRef ?:
        GetReturnTypeListRvContent::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // hasNextPage is boxed here, and the placeholder false is ignored whenever bit 0 is still set.
    return localConstructor.newInstance(hasNextPage, dataList, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: GetReturnTypeListRvContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasNextPage")
    this.booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("dataList")
    this.nullableListOfGetReturnPTypeContentAdapter.toJson(writer, value_.dataList)
    writer.endObject()
  }
}
