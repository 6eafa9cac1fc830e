/*
 * Converts WaitSubmitBillKType to and from a JSON object keyed kTypeID and kTypeName, and skips
 * unknown keys. Each key read clears one bit of a mask. The mask then chooses between the primary
 * constructor and a reflective defaults constructor cached in a volatile field.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WaitSubmitBillKTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WaitSubmitBillKType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("kTypeID",
      "kTypeName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "kTypeID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "kTypeName")

  @Volatile
  private var constructorRef: Constructor<WaitSubmitBillKType>? = null

  override fun toString(): String = "GeneratedJsonAdapter(WaitSubmitBillKType)"

  override fun fromJson(reader: JsonReader): WaitSubmitBillKType {
    var kTypeID: Int = 0
    var kTypeName: String? = null
    // Each bit still set marks a property that was absent and takes its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for kTypeID raises a JsonDataException, while kTypeName accepts null.
          kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID", "kTypeID",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          kTypeName = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffffc means both low bits were cleared, so both keys appeared. For example, an object
    // holding only kTypeName leaves mask0 at 0xfffffffd, so the else branch runs and kTypeID falls
    // back to its default 0.
    return if (mask0 == 0xfffffffc.toInt()) {
      WaitSubmitBillKType(kTypeID, kTypeName)
    } else {
      // The lookup runs on the first object missing a key, and later reads reuse the stored
      // constructor.
      val localConstructor = constructorRef ?:
          WaitSubmitBillKType::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(kTypeID, kTypeName, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: WaitSubmitBillKType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kTypeID")
    intAdapter.toJson(writer, value_.kTypeID)
    writer.name("kTypeName")
    nullableStringAdapter.toJson(writer, value_.kTypeName)
    writer.endObject()
  }
}
