/*
 * Reads and writes FiledPhotoGroupRv as a JSON object with the keys content, totalElements and
 * hasNextPage. fromJson hands each value to one of three child adapters and clears one mask bit
 * per key it sees. The mask then picks either the plain constructor or a cached reflective
 * constructor that fills in defaults. toJson writes the same three keys in a fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FiledPhotoGroupRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FiledPhotoGroupRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "totalElements",
      "hasNextPage")

  private val nullableListOfFiledPhotoAdapter: JsonAdapter<List<FiledPhoto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FiledPhoto::class.java), emptySet(),
      "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalElements")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasNextPage")

  @Volatile
  private var constructorRef: Constructor<FiledPhotoGroupRv>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FiledPhotoGroupRv").append(')')
  }

  override fun fromJson(reader: JsonReader): FiledPhotoGroupRv {
     var content: List<FiledPhoto>? = null
     var totalElements: Int? = 0
     var hasNextPage: Boolean? = false
    reader.beginObject()
    // All 32 bits start set, and bits 0, 1 and 2 are cleared when content, totalElements and
    // hasNextPage are read; a repeated key overwrites the value and clears the same bit again.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = nullableListOfFiledPhotoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // An explicit JSON null fails the read through Util.unexpectedNull instead of falling
          // back to the default.
          totalElements = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalElements",
              "totalElements", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
              "hasNextPage", reader)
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
    // 0xfffffff8 is -1 with its three low bits cleared, meaning every key was present. For
    // example, JSON holding only content leaves 0xfffffffe, so bits 1 and 2 make the synthetic
    // constructor ignore the placeholder 0 and false and use the declared defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FiledPhotoGroupRv(
          content = content,
          totalElements = totalElements!!,
          hasNextPage = hasNextPage!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      var localConstructor: Constructor<FiledPhotoGroupRv>? = this.constructorRef
      if (localConstructor == null) {
        @Suppress("UNCHECKED_CAST")
        localConstructor =  FiledPhotoGroupRv::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      localConstructor.newInstance(
          content, totalElements, hasNextPage, mask0, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FiledPhotoGroupRv?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableListOfFiledPhotoAdapter.toJson(writer, value.content)
    writer.name("totalElements")
    intAdapter.toJson(writer, value.totalElements)
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value.hasNextPage)
    writer.endObject()
  }
}
