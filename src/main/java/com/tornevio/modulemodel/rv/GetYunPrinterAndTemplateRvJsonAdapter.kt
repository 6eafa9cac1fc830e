/*
 * Reads and writes GetYunPrinterAndTemplateRv with Moshi. Only data is a constructor parameter,
 * while message and status are mutable properties assigned after construction. fromJson records
 * which keys appeared: a bitmask for data, a flag for message and a nullable holder for status, so
 * absent keys leave the object's own defaults in place. When data is absent, the object is built
 * through a reflective constructor that applies the declared default, and that constructor is
 * looked up once and then cached. toJson always emits all three keys.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetYunPrinterAndTemplateRvJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetYunPrinterAndTemplateRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableYunPrinterAndTemplateAdapter: JsonAdapter<YunPrinterAndTemplate?> =
      moshi.adapter(YunPrinterAndTemplate::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<GetYunPrinterAndTemplateRv>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetYunPrinterAndTemplateRv").append(')')
      }

  override fun fromJson(reader: JsonReader): GetYunPrinterAndTemplateRv {
    var data: YunPrinterAndTemplate? = null
    var message: String? = null
    var messageSet: Boolean = false
    var status: Boolean? = null
    // Starts with every bit set (-1), meaning every constructor parameter takes its default until
    // its key is read.
    var intMask__0_: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableYunPrinterAndTemplateAdapter.fromJson(reader)
          // Clear the bit of the "data" constructor parameter.
          intMask__0_ = intMask__0_ and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null is accepted here and still counts as set, so it overwrites
          // message with null.
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        2 -> {
          status = booleanAdapter.fromJson(reader)
          // status cannot hold null, so a JSON null is rejected even though a missing status key
          // is allowed.
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: GetYunPrinterAndTemplateRv
    // If only bit 0 is cleared, data was read and the ordinary constructor takes the parsed value;
    // e.g. {"status":true} leaves the mask at -1 and goes to the else branch.
    if (intMask__0_ == 0xfffffffe.toInt()) {
      result = GetYunPrinterAndTemplateRv(
          data = data
      )
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<GetYunPrinterAndTemplateRv> =
          this.constructorRef ?:
          GetYunPrinterAndTemplateRv::class.java.getDeclaredConstructor(YunPrinterAndTemplate::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Each set bit in the mask tells this constructor to use the default for that parameter, and
      // the trailing null fills the marker parameter.
      result = localConstructor.newInstance(
          data,
          intMask__0_,
          null
      )
    }
    if (messageSet) {
      result.message = message
    }
    // A missing status keeps whatever value the constructed object already holds.
    result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value: GetYunPrinterAndTemplateRv?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // Null data and message are written as JSON null rather than left out.
    nullableYunPrinterAndTemplateAdapter.toJson(writer, value.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
