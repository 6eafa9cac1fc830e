/*
 * Converts PriceType to and from a JSON object with the keys sysPriceName, dataField and selected.
 * fromJson reads the keys in any order, skips unknown ones, and clears one bit of a mask for each
 * key it recognises. The mask then decides between the plain constructor and a reflective
 * default-argument constructor. toJson writes all three keys in a fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PriceTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PriceType>() {
  /**
   * Index order here must match the when branches in fromJson: 0, 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sysPriceName",
      "dataField", "selected")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sysPriceName")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "selected")

  /**
   * Cached reflective constructor; concurrent first calls may each look it up, and the last write
   * wins.
   */
  @Volatile
  private var constructorRef: Constructor<PriceType>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PriceType").append(')') }

  override fun fromJson(reader: JsonReader): PriceType {
    var selected: Boolean = false
    reader.beginObject()
    // All bits start set; bit 0, 1 or 2 is cleared when sysPriceName, dataField or selected
    // appears.
    var mask0 = -1
    var sysPriceName: String? = null
    var dataField: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          sysPriceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          dataField = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // An explicit JSON null for selected throws, while an absent selected key only leaves
          // its bit set.
          selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
              "selected", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 2 cleared is -8, so this branch runs only when all three keys were read.
    if (mask0 == -8) {
      return PriceType(
          sysPriceName = sysPriceName,
          dataField = dataField,
          selected = selected
      )
    } else {
      // Example: if only selected is present the mask is -5, so bits 0 and 1 tell the constructor
      // to use defaults for sysPriceName and dataField.
      val localConstructor: Constructor<PriceType> = constructorRef ?:
          PriceType::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          sysPriceName,
          dataField,
          selected,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PriceType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sysPriceName")
    nullableStringAdapter.toJson(writer, value_.sysPriceName)
    writer.name("dataField")
    nullableStringAdapter.toJson(writer, value_.dataField)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}
