/*
 * Reads and writes BlueToothPage objects as JSON objects with the keys blankLine, tableIndex and
 * fields, handing each value to an adapter obtained from the Moshi instance. fromJson records in a
 * bit mask which keys appeared. When all three were read, it calls the primary constructor.
 * Otherwise it calls the Kotlin synthetic defaults constructor by reflection, so absent keys take
 * their declared defaults. toJson always writes all three keys, including fields when it is null.
 */
package com.tornevio.sqeasysaler.businessman.model.print

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BlueToothPageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlueToothPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("blankLine", "tableIndex",
      "fields")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "blankLine")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "tableIndex")

  private val nullableListOfFieldAdapter: JsonAdapter<List<Field>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Field::class.java), emptySet(),
      "fields")

  /**
   * Caches the looked-up synthetic constructor. It is volatile so a value found on one thread is
   * seen by others, and two threads racing here just resolve it twice.
   */
  @Volatile
  private var constructorRef: Constructor<BlueToothPage>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BlueToothPage").append(')') }

  override fun fromJson(reader: JsonReader): BlueToothPage {
    var blankLine: Int? = 0
    var tableIndex: Boolean? = false
    var fields: List<Field>? = null
    // Each set low bit marks a parameter not yet read: bit 0 is blankLine, bit 1 is tableIndex and
    // bit 2 is fields.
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
          // A JSON null for this primitive value throws instead of falling back to the default.
          blankLine = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blankLine",
              "blankLine", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          tableIndex = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tableIndex",
              "tableIndex", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          fields = nullableListOfFieldAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // For example, with only blankLine present, clearing bit 0 of -1 gives 0xfffffffe, not
    // 0xfffffff8, so the reflective path runs and tableIndex and fields get their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return BlueToothPage(
        blankLine = blankLine!!,
        tableIndex = tableIndex!!,
        fields = fields
      )
    } else {
      val localConstructor: Constructor<BlueToothPage> = this.constructorRef ?:
          BlueToothPage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          blankLine,
          tableIndex,
          fields,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BlueToothPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("blankLine")
    intAdapter.toJson(writer, value_.blankLine)
    writer.name("tableIndex")
    booleanAdapter.toJson(writer, value_.tableIndex)
    writer.name("fields")
    nullableListOfFieldAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
