/*
 * Converts PrintTemplateRv to and from JSON with Moshi, handing the list elements to the
 * PrintTemplate adapter taken from the same Moshi instance. While reading, a bit mask records
 * whether "dataList" was seen, and that mask decides between the plain constructor and Kotlin's
 * default-argument constructor.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PrintTemplateRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrintTemplateRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dataList")

  /**
   * Built once per adapter from the List<PrintTemplate> type, so elements are converted by
   * whichever adapter Moshi holds for PrintTemplate.
   */
  private val nullableListOfPrintTemplateAdapter: JsonAdapter<List<PrintTemplate>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PrintTemplate::class.java),
      emptySet(), "dataList")

  @Volatile
  private var constructorRef: Constructor<PrintTemplateRv>? = null

  override fun toString(): String {
    return buildString(37) {
        append("GeneratedJsonAdapter(").append("PrintTemplateRv").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): PrintTemplateRv? {
    var dataList: List<PrintTemplate>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dataList = nullableListOfPrintTemplateAdapter.fromJson(reader)
          // Clears bit 0 to mark dataList present, even when the JSON value is null; a repeated
          // key overwrites dataList and leaves the mask unchanged.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters present, invoke the constructor.
      PrintTemplateRv(
        dataList = dataList
      )
    } else {
      // Each set bit in the mask tells Kotlin's default-argument constructor to use that
      // parameter's default, so a missing key yields dataList = null.
      val localConstructor: Constructor<PrintTemplateRv> = this.constructorRef ?:
          PrintTemplateRv::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          dataList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PrintTemplateRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataList")
    nullableListOfPrintTemplateAdapter.toJson(writer, value_.dataList)
    writer.endObject()
  }
}
