/*
 * Converts GetOcrResult to and from JSON with Moshi, using one adapter per property. While
 * reading, fromJson records in mask0 which of the four names it has seen. If all four are present,
 * it calls the constructor directly. Otherwise it uses reflection to call the constructor that
 * takes the mask, which fills each unread property with its declared default. toJson writes every
 * property in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOcrResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetOcrResult>() {

  /**
   * Looked up the first time it is needed and then reused; it is volatile so that a value stored
   * by one thread can be seen by other threads.
   */
  @Volatile
  private var constructorRef: Constructor<GetOcrResult>? = null

  override fun toString(): String {
    val sb = StringBuilder(34)
    sb.append("GeneratedJsonAdapter").append('(').append("GetOcrResult")
        .append(')')
    return sb.toString()
  }

  /**
   * The branch numbers in fromJson follow this order, and the mask bits 1, 2, 4 and 8 follow it
   * too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "code", "data", "msg")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "success")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  private val nullableGetOcrResultDataAdapter: JsonAdapter<GetOcrResultData?> = moshi.adapter(GetOcrResultData::class.java,
      emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "msg")

  override fun fromJson(reader: JsonReader): GetOcrResult {
    reader.beginObject()
    // Each cleared bit marks a property read from JSON; set bits let the default constructor fill it in
    var mask0 = -1
    var success: Boolean = false
    var code: String? = null
    var data: GetOcrResultData? = null
    var msg: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for success or code raises an error, because both of these adapters are
          // for non-null types.
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          data = nullableGetOcrResultDataAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          msg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A value of -16 means bits 1, 2, 4 and 8 were all cleared from all ones (binary ...11110000),
    // so every property came from the JSON and no default is needed.
    if (mask0 == -16) {
      return GetOcrResult(
          success = success,
          code = code as String,
          data = data,
          msg = msg
      )
    }
    // For example, input with only success and code leaves mask0 = -1 & ~1 & ~2 = -4, so this path
    // runs and data and msg take their declared defaults.
    val localConstructor: Constructor<GetOcrResult> = this.constructorRef
        ?: GetOcrResult::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            String::class.java, GetOcrResultData::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The trailing null fills the marker parameter, which exists only to tell this constructor
    // apart from the others.
    return localConstructor.newInstance(success, code, data, msg, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: GetOcrResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("data")
    nullableGetOcrResultDataAdapter.toJson(writer, value_.data)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.endObject()
  }
}
