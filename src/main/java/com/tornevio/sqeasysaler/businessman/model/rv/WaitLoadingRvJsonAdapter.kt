/*
 * Converts WaitLoadingRv to and from a JSON object with the keys "hasNextPage" and "content".
 * While reading, fromJson records in a bit mask which keys it has seen. If both keys are present,
 * it calls the constructor directly. Otherwise it reflectively calls a constructor that takes the
 * mask, so the missing fields get their defaults. That reflective constructor is looked up once
 * and kept in a volatile field that later calls reuse.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WaitLoadingRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WaitLoadingRv>() {

  private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasNextPage")

  private val nullableListOfWaitLoadingAdapter: JsonAdapter<List<WaitLoading>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WaitLoading::class.java),
      emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<WaitLoadingRv>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("WaitLoadingRv").append(')')
  }

  override fun fromJson(reader: JsonReader): WaitLoadingRv {
    var hasNextPage = false
    var content: List<WaitLoading>? = null
    // Each set bit marks a parameter not yet read: bit 0 is hasNextPage, bit 1 is content.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null here throws instead of falling back to false.
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
              "hasNextPage", reader)
          // Clears bit 0, so -1 becomes 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          content = nullableListOfWaitLoadingAdapter.fromJson(reader)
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
    // This holds only when both bits were cleared: -1 with bits 0 and 1 cleared is 0xfffffffc. A
    // missing key, or an object with no known keys, takes the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WaitLoadingRv(
          hasNextPage = hasNextPage,
          content = content
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WaitLoadingRv> = this.constructorRef ?:
          WaitLoadingRv::class.java.getDeclaredConstructor(Boolean::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Concurrent callers may each look up the constructor; whichever is stored is reused
          // afterwards.
          this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with their declared defaults,
      // and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          hasNextPage,
          content,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WaitLoadingRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("content")
    nullableListOfWaitLoadingAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
