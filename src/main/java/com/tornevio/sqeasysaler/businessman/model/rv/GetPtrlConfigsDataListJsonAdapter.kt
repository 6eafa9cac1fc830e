/*
 * Converts GetPtrlConfigsDataList to and from JSON. fromJson matches each key against the four
 * names in options, reads it with the int or nullable-string adapter and clears that key's bit in
 * a mask. Once the object ends, a fully cleared mask builds the entry directly. Any remaining bit
 * sends the values through Kotlin's defaults-filling constructor, cached in constructorRef, which
 * substitutes defaults for the flagged properties. toJson always writes all four keys in the same
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

public class GetPtrlConfigsDataListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPtrlConfigsDataList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderID", "name", "isOpen",
      "value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "orderID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Looked up on the first object that lacks a key and reused afterwards; volatile so a reference
   * stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<GetPtrlConfigsDataList>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetPtrlConfigsDataList").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): GetPtrlConfigsDataList {
    // Placeholders only: when the key is absent, the constructor's mask bit makes it use its own
    // default instead of this value.
    var orderID: Int? = 0
    var name: String? = null
    var isOpen: Int? = 0
    var `value`: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for orderID throws instead of becoming 0, because the property is a
          // non-null Int; isOpen below behaves the same way.
          orderID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderID", "orderID",
              reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          isOpen = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpen", "isOpen",
              reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          `value` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with bits 1, 2, 4 and 8 cleared, meaning all four keys were read. Example: with
    // only orderID and name present, the mask is -1 & ~1 & ~2 = -4, so isOpen and value fall back
    // to 0 and null.
    return if (mask0 == -16) {
      GetPtrlConfigsDataList (
        orderID = orderID ?: 0,
        name = name,
        isOpen = isOpen ?: 0,
        value = `value`
      )
    } else {
      val localConstructor: Constructor<GetPtrlConfigsDataList> = this.constructorRef ?:
          GetPtrlConfigsDataList::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          orderID,
          name,
          isOpen,
          `value`,
          mask0,
          null)
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: GetPtrlConfigsDataList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderID")
    intAdapter.toJson(writer, value_.orderID)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("isOpen")
    intAdapter.toJson(writer, value_.isOpen)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.`value`)
    writer.endObject()
  }
}
