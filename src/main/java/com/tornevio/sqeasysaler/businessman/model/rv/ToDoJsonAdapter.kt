package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ToDoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ToDo>() {
  /**
   * Index 0 maps to number and index 1 maps to id in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("number", "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "number")

  @Volatile
  private var constructorRef: Constructor<ToDo>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("ToDo").append(')') }

  override fun fromJson(reader: JsonReader): ToDo {
    var number: Int = 0
    var id: Int = 0
    // Bit 0x1 marks number as read and bit 0x2 marks id as read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // A JSON null for id throws rather than keeping 0.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys present, 0xFFFFFFFF with bits 0 and 1 cleared is 0xFFFFFFFC. If only number
    // arrives, the mask is 0xFFFFFFFE.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ToDo(
          number = number,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ToDo> = this.constructorRef ?:
          ToDo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 tell the constructor which parameters take their declared default. The
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          number,
          id,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ToDo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both fields are always written, number first.
    writer.beginObject()
    writer.name("number")
    intAdapter.toJson(writer, value_.number)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
