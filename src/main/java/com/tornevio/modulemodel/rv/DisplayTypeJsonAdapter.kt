/*
 * Reads and writes DisplayType as a JSON object with the keys id, name and isStop, passing each
 * value to an adapter obtained from the Moshi instance. fromJson accepts the keys in any order and
 * skips unknown ones. It records which known keys appeared in a bitmask. That mask decides between
 * calling the constructor directly and calling Kotlin's synthetic defaults constructor through
 * reflection, whose handle is cached in constructorRef. toJson always writes all three keys.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DisplayTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DisplayType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isStop")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<DisplayType>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DisplayType").append(')') }

  override fun fromJson(reader: JsonReader): DisplayType {
    var id: Int? = 0
    var name: String? = null
    var isStop: Int? = 0
    // Starts with every bit set, and reading a key clears its bit (id 1, name 2, isStop 4), so a
    // bit still set later tells the defaults constructor to use the declared default.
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
          // A JSON null for id fails here rather than falling back to the default 0.
          id = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          isStop = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isStop", "isStop", reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // -1 with the low three bits cleared is -8, which means all three keys were present; for
    // example, only id present gives -2, so name and isStop get their defaults.
    if (mask0 == -8) {
      return DisplayType(
          id = id!!,
          name = name,
          isStop = isStop!!
      )
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<DisplayType> =
          this.constructorRef ?:
          DisplayType::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
          Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the constructor's marker parameter.
      return localConstructor.newInstance(
          id,
          name,
          isStop,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DisplayType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("isStop")
    intAdapter.toJson(writer, value_.isStop)
    writer.endObject()
  }
}
