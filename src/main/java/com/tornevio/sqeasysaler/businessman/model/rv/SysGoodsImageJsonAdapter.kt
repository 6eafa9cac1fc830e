/*
 * Converts SysGoodsImage to and from a JSON object with the keys sysGoodsID, img and sortID.
 * Reading matches keys through an options table and records each field it sees in a bit mask. The
 * mask then chooses between the plain constructor and the cached reflective defaults constructor.
 * Writing emits all three keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SysGoodsImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SysGoodsImage>() {
  /**
   * The order of these keys fixes the indices 0, 1 and 2 that selectName returns in fromJson, so
   * reordering them requires changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sysGoodsID", "img", "sortID")

  /**
   * The same adapter reads and writes both sysGoodsID and sortID.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sysGoodsID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "img")

  /**
   * Looked up on first need and then reused, so the reflection cost is paid once per adapter.
   */
  @Volatile
  private var constructorRef: Constructor<SysGoodsImage>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SysGoodsImage").append(')') }

  override fun fromJson(reader: JsonReader): SysGoodsImage {
    var sysGoodsID: Int = 0
    var img: String? = null
    var sortID: Int = 0
    // Starts with every bit set, and each field read clears its own bit: 0x1 for sysGoodsID, 0x2
    // for img and 0x4 for sortID.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null for an Int field fails here instead of falling back to 0.
          sysGoodsID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sysGoodsID",
              "sysGoodsID", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          img = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          sortID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortID", "sortID",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys outside the options table are dropped together with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If all three keys appeared, 0xFFFFFFFF minus bits 0 to 2 gives 0xFFFFFFF8. If img is
    // missing, the mask is 0xFFFFFFFA and the else path runs.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SysGoodsImage(
          sysGoodsID = sysGoodsID,
          img = img,
          sortID = sortID
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SysGoodsImage> = this.constructorRef ?:
          SysGoodsImage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Kotlin's defaults constructor applies the declared default to each parameter whose mask
      // bit is still set, so a missing img stays null.
      return localConstructor.newInstance(
          sysGoodsID,
          img,
          sortID,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SysGoodsImage?) {
    if (value_ == null) {
      // Callers that may pass null must wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sysGoodsID")
    intAdapter.toJson(writer, value_.sysGoodsID)
    writer.name("img")
    nullableStringAdapter.toJson(writer, value_.img)
    writer.name("sortID")
    intAdapter.toJson(writer, value_.sortID)
    writer.endObject()
  }
}
