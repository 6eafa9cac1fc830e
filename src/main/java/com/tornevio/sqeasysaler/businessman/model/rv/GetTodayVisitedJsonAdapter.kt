/*
 * Converts GetTodayVisited to and from a JSON object with the keys hasNextPage, count and content.
 * Field adapters come from the Moshi instance once, at construction, and are reused. fromJson
 * records in a bit mask which keys appeared. It then builds the object either directly, when all
 * three keys were read, or through a cached reflective constructor that supplies the class's
 * declared defaults for the missing ones.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetTodayVisitedJsonAdapter(moshi: Moshi) : JsonAdapter<GetTodayVisited>() {
  /**
   * selectName returns this list's index for a matching key (0 for hasNextPage through 2 for
   * content) or -1 for any other key, and the when branches in fromJson rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "count",
      "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasNextPage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val nullableListOfTodayVisitedAdapter: JsonAdapter<List<TodayVisited>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TodayVisited::class.java),
      emptySet(), "content")

  /**
   * The constructor is looked up on the first partial object and reused afterwards, and Volatile
   * makes the stored reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<GetTodayVisited>? = null

  /**
   * 37 is the exact length of the result: 21 for the prefix, 15 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GetTodayVisited").append(')') }

  override fun fromJson(reader: JsonReader): GetTodayVisited {
    // Every bit starts set, and reading key n clears bit n. Example: if only count is present, the
    // mask ends as 0xfffffffd (-3). Bits 0 and 2 stay set, so the defaults constructor uses the
    // declared defaults for hasNextPage and content and ignores the false placeholder passed for
    // hasNextPage.
    var mask0 = -1
    var hasNextPage: Boolean? = false
    var count: Int? = 0
    var content: List<TodayVisited>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hasNextPage = booleanAdapter.fromJson(reader)
          if (hasNextPage == null) {
            throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          count = intAdapter.fromJson(reader)
          if (count == null) {
            throw Util.unexpectedNull("count", "count", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null is accepted here and still clears bit 2, so an explicit null replaces the
          // default instead of falling back to it.
          content = nullableListOfTodayVisitedAdapter.fromJson(reader)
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
    // 0xfffffff8 means bits 0 to 2 are all clear, so every key appeared. If a key repeats, its
    // last value wins.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetTodayVisited(
          hasNextPage = hasNextPage!!,
          count = count!!,
          content = content
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetTodayVisited> = this.constructorRef ?:
          GetTodayVisited::class.java.getDeclaredConstructor(Boolean::class.java,
          Int::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          hasNextPage,
          count,
          content,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetTodayVisited?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("content")
    nullableListOfTodayVisitedAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
