/*
 * Converts between JSON objects and BrandContent with Moshi, reading the keys hasNextPage and
 * content and skipping any other key. fromJson records in a bit mask which keys appeared. When
 * both appear it calls the BrandContent constructor directly; otherwise it calls the Kotlin
 * synthetic defaults constructor, found by reflection and cached, so missing properties take their
 * declared defaults.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandContentJsonAdapter(moshi: Moshi) : JsonAdapter<BrandContent>() {
  /**
   * selectName returns the position in this list, so the order here must match the when branches
   * in fromJson: 0 is hasNextPage, 1 is content.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage",
      "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasNextPage")

  private val nullableListOfBrandAdapter: JsonAdapter<List<Brand>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Brand::class.java), emptySet(),
      "content")

  /**
   * Filled in lazily on the first reflective use. It is volatile so a constructor stored by one
   * thread is seen by others, and a race between threads only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BrandContent>? = null

  /**
   * The capacity of 34 is the exact length: 21 characters for the prefix, 12 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BrandContent").append(')') }

  override fun fromJson(reader: JsonReader): BrandContent {
    var hasNextPage: Boolean? = false
    var content: List<Brand>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "hasNextPage", "hasNextPage", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          content = nullableListOfBrandAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // -1 has every bit set, and seeing both keys clears bits 0 and 1, leaving 0xfffffffc. With
    // only content present, mask0 is 0xfffffffd and bit 0 stays set, so the reflective path gives
    // hasNextPage its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      BrandContent(
          hasNextPage = hasNextPage!!,
          content = content
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<BrandContent> = this.constructorRef ?:
          BrandContent::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          hasNextPage,
          content,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BrandContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value.hasNextPage)
    writer.name("content")
    nullableListOfBrandAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
