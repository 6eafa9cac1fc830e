/*
 * Converts AccountTotalListDetailDetails to and from JSON objects with the keys content,
 * hasNextPage and totalElements, using one Moshi adapter per field type. fromJson reads the keys
 * in any order and skips unknown ones. It records which keys appeared in a bitmask, which decides
 * whether the plain constructor or the reflective defaults constructor builds the object. That
 * reflective constructor is looked up once and then reused through constructorRef. toJson writes
 * all three keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountTotalListDetailDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountTotalListDetailDetails>() {
  /**
   * The key order fixes the indexes that selectName returns: 0 for content, 1 for hasNextPage and
   * 2 for totalElements, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "hasNextPage",
      "totalElements")

  private val nullableListOfAccountTotalListDetailContentAdapter:
      JsonAdapter<MutableList<AccountTotalListDetailContent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AccountTotalListDetailContent::class.java), emptySet(), "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasNextPage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalElements")

  /**
   * Filled after the first reflective lookup and reused after that; concurrent first calls may
   * each look it up and store an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AccountTotalListDetailDetails>? = null

  /**
   * Capacity 51 is the exact length: 21 characters of prefix, 29 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AccountTotalListDetailDetails").append(')')
      }

  override fun fromJson(reader: JsonReader): AccountTotalListDetailDetails {
    var result0: MutableList<AccountTotalListDetailContent>? = null
    var result1: Boolean? = false
    var result2: Int? = 0
    // Every bit starts set, and each key read clears its own bit (content bit 0, hasNextPage bit
    // 1, totalElements bit 2), so a bit still set after the loop marks a key missing from the
    // JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableListOfAccountTotalListDetailContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null for hasNextPage or totalElements throws, while a null content is
          // accepted and stored.
          result1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
              "hasNextPage", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          result2 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalElements",
              "totalElements", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has all three low bits cleared, so the direct constructor runs only when every
    // key appeared.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AccountTotalListDetailDetails(
        result0,
        result1 as Boolean,
        result2 as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AccountTotalListDetailDetails> =
          this.constructorRef ?:
          AccountTotalListDetailDetails::class.java.getDeclaredConstructor(List::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Example: JSON holding only content leaves mask0 at 0xfffffffe, so bits 1 and 2 stay set.
      // The constructor then ignores the placeholder false and 0 and applies the defaults true and
      // 0. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
        result0,
        result1,
        result2,
        mask0,
        null
      )
    }
  }

  /**
   * Throws on a null object instead of writing JSON null; callers that need null output must wrap
   * the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AccountTotalListDetailDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableListOfAccountTotalListDetailContentAdapter.toJson(writer, value_.content)
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("totalElements")
    intAdapter.toJson(writer, value_.totalElements)
    writer.endObject()
  }
}
