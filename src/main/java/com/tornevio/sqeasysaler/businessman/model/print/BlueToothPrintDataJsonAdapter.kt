/*
 * Converts BlueToothPrintData to and from a JSON object with a single pages key, passing the value
 * to the Moshi adapter for Pages. Unknown keys are skipped. toJson writes pages even when it is
 * null, and passing a null object throws.
 */
package com.tornevio.sqeasysaler.businessman.model.print

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BlueToothPrintDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlueToothPrintData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pages")

  private val nullablePagesAdapter: JsonAdapter<Pages?> = moshi.adapter(Pages::class.java,
      emptySet(), "pages")

  @Volatile
  private var constructorRef: Constructor<BlueToothPrintData>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BlueToothPrintData").append(')') }

  override fun fromJson(reader: JsonReader): BlueToothPrintData {
    var pages: Pages? = null
    // Bit 0 stays set until pages is read. If it is still set at the end, the reflective defaults
    // constructor is used so pages takes its declared default.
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
          pages = nullablePagesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // A present pages key, even one holding a JSON null, clears bit 0 and leaves 0xfffffffe, which
    // selects the direct constructor.
    if (mask0 == 0xfffffffe.toInt()) {
      return BlueToothPrintData(
        pages = pages
      )
    } else {
      // The constructor takes pages, the mask and a marker parameter that is passed as null. The
      // first lookup is stored for reuse.
      val localConstructor: Constructor<BlueToothPrintData> = this.constructorRef ?:
          BlueToothPrintData::class.java.getDeclaredConstructor(Pages::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          pages,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BlueToothPrintData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pages")
    nullablePagesAdapter.toJson(writer, value_.pages)
    writer.endObject()
  }
}
