/*
 * Converts AccountTotalList to and from JSON objects with the keys content and hasNextPage, and
 * skips unknown keys when reading. fromJson tracks present keys with the same bitmask scheme as
 * the other adapters here, but with two bits. The mask decides between the plain constructor and a
 * cached reflective one that receives the mask.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountTotalListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountTotalList>() {
  /**
   * selectName returns 0 for content and 1 for hasNextPage, which matches the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "hasNextPage")

  private val nullableListOfAccountTotalContentAdapter:
      JsonAdapter<List<AccountTotalContent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AccountTotalContent::class.java), emptySet(), "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasNextPage")

  @Volatile
  private var constructorRef: Constructor<AccountTotalList>? = null

  /**
   * 38 is the exact length: 21 prefix characters, 16 for AccountTotalList and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AccountTotalList").append(')')
      }

  override fun fromJson(reader: JsonReader): AccountTotalList {
    var result0: List<AccountTotalContent>? = null
    var result1: Boolean? = false
    // Bit 0 tracks content and bit 1 tracks hasNextPage; a bit still set after the loop means that
    // key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableListOfAccountTotalContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          result1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
              "hasNextPage", reader)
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
    // 0xfffffffc has both low bits cleared, so the direct constructor runs only when both keys
    // were read.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AccountTotalList(
        result0,
        result1 as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AccountTotalList> =
          this.constructorRef ?:
          AccountTotalList::class.java.getDeclaredConstructor(List::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Example: an object holding only hasNextPage gives mask0 0xfffffffd. Bit 0 stays set, so
      // the constructor uses the declared default for content instead of the null held in result0.
      return localConstructor.newInstance(
        result0,
        result1,
        mask0,
        null
      )
    }
  }

  /**
   * Throws on a null object rather than writing JSON null; wrap with nullSafe() to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: AccountTotalList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableListOfAccountTotalContentAdapter.toJson(writer, value_.content)
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.endObject()
  }
}
