/*
 * Converts DecimalConfigEntity to and from a JSON object with Moshi, using one shared Int adapter
 * for all five keys. fromJson matches each key to its index in options and keeps the value in a
 * nullable local. It then builds the entity and throws on any explicit JSON null or any absent
 * key. toJson always writes all five keys in a fixed order.
 */
package com.tornevio.modulebase.flutter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class DecimalConfigEntityJsonAdapter(moshi: Moshi) : JsonAdapter<DecimalConfigEntity>() {

  /**
   * The indices 0 to 4 here are what selectName returns, and they must line up with the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ditPrice", "ditAmount", "ditQty", "ditDiscount",
            "ditOther")

  /**
   * One Int adapter serves every field because all five share the same type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "ditPrice")

  override fun toString(): String {
    return StringBuilder(41).append("GeneratedJsonAdapter(").append("DecimalConfigEntity").append(')').toString()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): DecimalConfigEntity {
    // A null local means the key has not been seen yet. A JSON null is rejected on read, so it
    // never reaches these.
    var ditPrice: Int? = null
    var ditAmount: Int? = null
    var ditQty: Int? = null
    var ditDiscount: Int? = null
    var ditOther: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched option, or -1 for any other key.
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> {
              ditPrice = intAdapter.fromJson(reader)
              // Rejects a JSON null for a non-null field at once, with the property name and
              // reader path in the error.
              if (ditPrice == null) {
                throw Util.unexpectedNull("ditPrice", "ditPrice", reader)
              }
            }

        1 -> {
              ditAmount = intAdapter.fromJson(reader)
              if (ditAmount == null) {
                throw Util.unexpectedNull("ditAmount", "ditAmount", reader)
              }
            }

        2 -> {
              ditQty = intAdapter.fromJson(reader)
              if (ditQty == null) {
                throw Util.unexpectedNull("ditQty", "ditQty", reader)
              }
            }

        3 -> {
              ditDiscount = intAdapter.fromJson(reader)
              if (ditDiscount == null) {
                throw Util.unexpectedNull("ditDiscount", "ditDiscount", reader)
              }
            }

        4 -> {
              ditOther = intAdapter.fromJson(reader)
              if (ditOther == null) {
                throw Util.unexpectedNull("ditOther", "ditOther", reader)
              }
            }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including any nested object or array, so reading resumes at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen leaves its local null. For {"ditPrice":2}, the build throws
    // missingProperty for ditAmount, the first missing field in order.
    return DecimalConfigEntity.run { DecimalConfigEntity(
            ditPrice = ditPrice ?: throw Util.missingProperty("ditPrice", "ditPrice", reader),
            ditAmount = ditAmount ?: throw Util.missingProperty("ditAmount", "ditAmount", reader),
            ditQty = ditQty ?: throw Util.missingProperty("ditQty", "ditQty", reader),
            ditDiscount = ditDiscount ?: throw Util.missingProperty("ditDiscount", "ditDiscount",
            reader),
            ditOther = ditOther ?: throw Util.missingProperty("ditOther", "ditOther", reader)
    ) }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: DecimalConfigEntity?) {
    // Accepts only non-null values; a null entity can be written only through a nullSafe()
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ditPrice")
    intAdapter.toJson(writer, value_.ditPrice)
    writer.name("ditAmount")
    intAdapter.toJson(writer, value_.ditAmount)
    writer.name("ditQty")
    intAdapter.toJson(writer, value_.ditQty)
    writer.name("ditDiscount")
    intAdapter.toJson(writer, value_.ditDiscount)
    writer.name("ditOther")
    intAdapter.toJson(writer, value_.ditOther)
    writer.endObject()
  }
}
