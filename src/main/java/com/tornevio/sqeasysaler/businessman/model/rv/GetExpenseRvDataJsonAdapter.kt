/*
 * Converts GetExpenseRvData, a list of expense entries with a next-page flag, to and from JSON.
 * fromJson records which keys arrived in a bit mask. When both keys are present it calls the
 * constructor directly. Otherwise it calls the Kotlin defaults constructor, found once by
 * reflection and cached, so that absent keys get the class's own defaults.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetExpenseRvDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetExpenseRvData>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "content", "hasNextPage")

  private val nullableListOfGetExpenseRvContentAdapter: JsonAdapter<List<GetExpenseRvContent>?> = moshi.adapter(Types.newParameterizedType(List::class.java, GetExpenseRvContent::class.java), emptySet(),
      "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasNextPage")

  /**
   * Volatile, so a constructor looked up on one thread is visible to others; a race between
   * threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetExpenseRvData>? = null

  /**
   * Capacity 38 is the exact length of the text built: 21 for the prefix, 16 for the name and 1
   * for the bracket.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GetExpenseRvData").append(')')
  }

  override fun fromJson(reader: JsonReader): GetExpenseRvData {
    var content: List<GetExpenseRvContent>? = null
    // Starts at false rather than null because the defaults constructor takes a primitive boolean
    // and cannot receive null. When the key is absent, its mask bit stays set and the class
    // default replaces this value.
    var hasNextPage: Boolean? = false
    // Each key that is read clears one bit: content clears 0x1 and hasNextPage clears 0x2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = nullableListOfGetExpenseRvContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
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
    // With both bits cleared the mask is 0xfffffffc. For example, a body with only content leaves
    // 0xfffffffd and takes the reflective branch.
    val result: GetExpenseRvData = if (mask0 == 0xfffffffc.toInt()) {
      GetExpenseRvData(
          content = content,
          hasNextPage = hasNextPage as Boolean
      )
    } else {
      val localConstructor: Constructor<GetExpenseRvData> = this.constructorRef ?: GetExpenseRvData::class.java.getDeclaredConstructor(List::class.java,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          content,
          hasNextPage,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetExpenseRvData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableListOfGetExpenseRvContentAdapter.toJson(writer, value_.content)
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.endObject()
  }
}
