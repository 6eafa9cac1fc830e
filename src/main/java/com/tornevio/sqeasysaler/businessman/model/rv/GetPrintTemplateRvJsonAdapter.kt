/*
 * Converts GetPrintTemplateRv to and from a JSON object keyed data, message and status. fromJson
 * picks a constructor from the mask built while reading, then sets message and status afterwards
 * as properties. toJson always writes the three keys in that order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetPrintTemplateRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPrintTemplateRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullablePrintTemplateRvAdapter: JsonAdapter<PrintTemplateRv?> =
      moshi.adapter(PrintTemplateRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  /**
   * The 40 characters are the 21-character prefix, the 18-character class name and a closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetPrintTemplateRv").append(')') }

  @Volatile
  private var constructorRef: Constructor<GetPrintTemplateRv>? = null


  override fun fromJson(reader: JsonReader): GetPrintTemplateRv {
    var data: PrintTemplateRv? = null
    var message: String? = null
    var messageSet: Boolean = false
    var status: Boolean? = null

    // All bits are set here, so with data absent the defaults constructor receives -1 and falls
    // back to the declared null default for data.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullablePrintTemplateRvAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        // A JSON null for status throws the error from Util.unexpectedNull naming the key, instead
        // of assigning null.
        2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys have their name and whole value consumed, so the loop resumes at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: GetPrintTemplateRv
    if (mask0 == 0xfffffffe.toInt()) {
      result = GetPrintTemplateRv(
          data = data
      )
    } else {
      // The constructor is cached in constructorRef after the first lookup, and the mask and a
      // null marker fill its extra trailing parameters.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetPrintTemplateRv> = constructorRef ?:
          GetPrintTemplateRv::class.java.getDeclaredConstructor(PrintTemplateRv::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
          }
      result = localConstructor.newInstance(
          data, // 1: data
          mask0, // 2: mask0
          null // 3: DefaultConstructorMarker
      )
    }
    if (messageSet) {
      result.message = message
    }
    // An absent status keeps whatever value the object was constructed with.
    status?.let {
      result.status = it
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: GetPrintTemplateRv?) {
    // The adapter is not null-safe, so callers needing null output wrap it with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullablePrintTemplateRvAdapter.toJson(writer, value.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
