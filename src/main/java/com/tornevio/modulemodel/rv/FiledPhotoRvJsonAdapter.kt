/*
 * Converts FiledPhotoRv to and from JSON with the keys data, message and status. Only data is a
 * constructor parameter, so it alone goes through the mask and constructor choice. message and
 * status are assigned to the built object afterwards.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FiledPhotoRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FiledPhotoRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableFiledPhotoGroupRvAdapter: JsonAdapter<FiledPhotoGroupRv?> =
      moshi.adapter(FiledPhotoGroupRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<FiledPhotoRv>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FiledPhotoRv").append(')')
  }

  override fun fromJson(reader: JsonReader): FiledPhotoRv {
     var data: FiledPhotoGroupRv? = null
     var message: String? = null
    // Separates an absent message from an explicit null: only a key actually read, null included,
    // overwrites the value the constructor left.
    var message_set: Boolean = false
     var status: Boolean? = null
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableFiledPhotoGroupRvAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          message_set = true
        }
        2 -> {
          // Neither this branch nor message's clears a mask bit, because these properties are set
          // after construction rather than passed in.
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: FiledPhotoRv
    // 0xfffffffe means data was read, even as null; without the key, the reflective constructor
    // applies data's default null.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result = FiledPhotoRv(
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      var localConstructor: Constructor<FiledPhotoRv>? = this.constructorRef
      if (localConstructor == null) {
        @Suppress("UNCHECKED_CAST")
        localConstructor =  FiledPhotoRv::class.java.getDeclaredConstructor(
            FiledPhotoGroupRv::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      result = localConstructor.newInstance(
          data, mask0, null)
    }
    if (message_set) {
      result.message = message
    }
    // status is never null after a read, because null throws above, so a missing key keeps
    // whatever status the constructed object already had.
    result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value: FiledPhotoRv?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All three names are written on every call, in the same order as the options table.
    writer.name("data")
    nullableFiledPhotoGroupRvAdapter.toJson(writer, value.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
