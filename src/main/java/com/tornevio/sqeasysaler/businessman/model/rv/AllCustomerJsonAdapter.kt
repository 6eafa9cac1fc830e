/*
 * Converts AllCustomer to and from JSON objects with the keys hasNextPage, count and content, and
 * skips unknown keys. fromJson records present keys in a three-bit mask. When every key appeared
 * it calls the constructor directly; otherwise it passes the mask to a cached reflective defaults
 * constructor so that missing fields take their declared defaults. toJson writes the three keys in
 * a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AllCustomerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AllCustomer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "count",
      "content")

  /**
   * Uses the boxed Boolean type because the property is nullable, so a JSON null is accepted here.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasNextPage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "count")

  private val nullableListOfCustomerAdapter: JsonAdapter<MutableList<Customer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Customer::class.java),
      emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<AllCustomer>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AllCustomer").append(')') }

  override fun fromJson(reader: JsonReader): AllCustomer {
    // Starts as null, but when hasNextPage is missing, bit 0 stays set and the constructor applies
    // the default true instead.
    var result0: Boolean? = null
    var result1: Int? = 0
    var result2: MutableList<Customer>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike count, an explicit null here is stored and still clears bit 0, so the result
          // holds null rather than true.
          result0 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          result1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          result2 = nullableListOfCustomerAdapter.fromJson(reader)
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
    // 0xfffffff8 means hasNextPage, count and content all appeared, so no default is needed.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AllCustomer(
        result0,
        result1 as Int,
        result2
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AllCustomer> =
          this.constructorRef ?:
          AllCustomer::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: {"count":5} clears only bit 1, giving mask 0xfffffffd. hasNextPage becomes true
      // and content becomes null from the defaults, while count is 5.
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
   * Throws on a null object instead of writing JSON null; the three keys are written in the same
   * order as the options list.
   */
  override fun toJson(writer: JsonWriter, value_: AllCustomer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasNextPage")
    nullableBooleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("content")
    nullableListOfCustomerAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
