/*
 * Converts GetContractFulfillListData to and from a JSON object with the keys hasNextPage, content
 * and totalElements. fromJson accepts the keys in any order and hands each value to a nullable
 * delegate adapter taken from the Moshi instance at construction. It records which keys appeared
 * in a bitmask, and that mask decides between a direct constructor call and a reflective call that
 * lets Kotlin fill in defaults. toJson writes the three fields back in a fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetContractFulfillListDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetContractFulfillListData>() {
  /**
   * selectName returns the index of a matched name in this list, so the when branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "content",
      "totalElements")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasNextPage")

  private val nullableListOfGetContractFulfillListContentAdapter:
      JsonAdapter<List<GetContractFulfillListContent>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, GetContractFulfillListContent::class.java), emptySet(), "content")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalElements")

  @Volatile
  private var constructorRef: Constructor<GetContractFulfillListData>? = null

  /**
   * The capacity of 48 is the exact length of the result: 21 characters of prefix, 26 of class
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetContractFulfillListData").append(')')
  }

  override fun fromJson(reader: JsonReader): GetContractFulfillListData {
    var hasNextPage: Boolean? = null
    var content: List<GetContractFulfillListContent>? = null
    var totalElements: Int? = null
    // Each key that is seen clears its bit, so an explicit JSON null still counts as present,
    // while a bit left set asks the constructor for that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hasNextPage = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          content = nullableListOfGetContractFulfillListContentAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          totalElements = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a body with only "content" gives -1 and ~2, which is 0xfffffffd; that is not
    // 0xfffffff8, so the reflective path runs and the set bits 0 and 2 make hasNextPage and
    // totalElements take their defaults.
    @Suppress("UNCHECKED_CAST")
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetContractFulfillListData(
          hasNextPage,
          content,
          totalElements
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor =
          constructorRef ?: GetContractFulfillListData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The mask goes in as the Int parameter, and the trailing null fills the marker parameter
      // that only distinguishes this constructor's signature.
      return localConstructor.newInstance(
          hasNextPage,
          content,
          totalElements,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected here, so callers that need null support wrap the adapter with
   * nullSafe(); whether null fields are written depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: GetContractFulfillListData?): Unit = if (value ==
      null) {
    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  } else {
    writer.beginObject()
    writer.name("hasNextPage")
    nullableBooleanAdapter.toJson(writer, value.hasNextPage)
    writer.name("content")
    nullableListOfGetContractFulfillListContentAdapter.toJson(writer, value.content)
    writer.name("totalElements")
    nullableIntAdapter.toJson(writer, value.totalElements)
    writer.endObject()
    Unit
  }
}
