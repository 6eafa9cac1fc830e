/*
 * Converts GetReceivedMoneyDetailListData to and from a JSON object with the keys "content" and
 * "hasNextPage". A Moshi list adapter handles the list and a primitive boolean adapter handles the
 * flag. fromJson accepts the keys in any order and skips unknown ones. It records in a bitmask
 * which constructor parameters were read. If both were read, it calls the constructor directly;
 * otherwise it calls the defaults-aware constructor found by reflection and cached in
 * constructorRef. toJson always writes both keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetReceivedMoneyDetailListDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetReceivedMoneyDetailListData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "hasNextPage")

  private val nullableListOfNullableGetReceivedMoneyDetailListContentAdapter:
      JsonAdapter<List<GetReceivedMoneyDetailListContent>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      GetReceivedMoneyDetailListContent::class.java), emptySet(), "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasNextPage")

  @Volatile
  private var constructorRef: Constructor<GetReceivedMoneyDetailListData>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GetReceivedMoneyDetailListData").append(')') }

  override fun fromJson(reader: JsonReader): GetReceivedMoneyDetailListData {
    var content: List<GetReceivedMoneyDetailListContent>? = null
    // Placeholder only: if the key is absent, bit 1 of mask0 stays set and the constructor uses
    // its own default instead of this value.
    var hasNextPage: Boolean? = false
    // Starts with all bits set, and reading a key clears its bit. A set bit tells the defaults
    // constructor to use that parameter's default. Example: only "content" present gives -2
    // (binary ...1110), so hasNextPage falls back to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here yields a null list and still counts as set.
          content = nullableListOfNullableGetReceivedMoneyDetailListContentAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          // An explicit JSON null is rejected rather than replaced by the default.
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
              "hasNextPage", reader)
          mask0 = mask0 and 0x0002.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc equals -4: bits 0 and 1 are both cleared, so both keys were read.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetReceivedMoneyDetailListData(
        content = content,
        hasNextPage = hasNextPage!!
      )
    } else {
      // The reflective lookup runs at most once per adapter in the normal case. A concurrent race
      // only repeats the lookup, because the field is @Volatile. The signature is (List, boolean,
      // int mask, marker).
      val localConstructor: Constructor<GetReceivedMoneyDetailListData> =
          this.constructorRef ?: GetReceivedMoneyDetailListData::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          content,
          hasNextPage,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetReceivedMoneyDetailListData?) {
    if (value_ == null) {
      // Callers that may pass null must wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableListOfNullableGetReceivedMoneyDetailListContentAdapter.toJson(writer, value_.content)
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.endObject()
  }
}
