/*
 * Converts BillItems to and from a JSON object with the keys billID and billType. fromJson accepts
 * the keys in any order, skips unknown keys, rejects JSON null for either int, and records in a
 * bit mask which keys appeared. toJson always writes both keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillItemsJsonAdapter(moshi: Moshi) : JsonAdapter<BillItems>() {
  private val options: JsonReader.Options = JsonReader.Options.of("billID", "billType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "billID")

  @Volatile
  private var constructorRef: Constructor<BillItems>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BillItems").append(')')
  }

  override fun fromJson(reader: JsonReader): BillItems {
    var billID: Int = 0
    var billType: Int = 0
    // Bit 0 stands for billID and bit 1 for billType; a bit that is still set means the key was
    // absent, so the defaults constructor uses the property's default for it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // billID
          billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID", "billID",
              reader)
          // A repeated key overwrites the earlier value, and its bit is already clear.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // billType
          billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
              "billType", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown key and its whole value, nested content included, so the reader
          // is positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: the input {"billID":5} leaves mask0 at 0xfffffffe rather than 0xfffffffc, so the
    // defaults constructor runs and billType takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters of the Java constructor are present in the JSON object, so we
      // can use it directly.
      BillItems(
          billID = billID,
          billType = billType
      )
    }
    else {
      // Reflectively invoke the synthetic defaults constructor, which consumes masks.
      val localConstructor: Constructor<BillItems> = this.constructorRef ?:
          BillItems::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          billID,
          billType,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws here, so callers that may pass null must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BillItems?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billID")
    intAdapter.toJson(writer, value_.billID)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.endObject()
  }
}
