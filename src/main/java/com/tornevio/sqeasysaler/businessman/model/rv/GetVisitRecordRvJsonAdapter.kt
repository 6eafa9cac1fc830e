/*
 * Maps GetVisitRecordRv to and from JSON with the fields data, message and status. Parsing
 * collects the values first, constructs the object from data, and then applies message and status
 * only when the input supplied them. Writing always emits all three names. The defaults
 * constructor is located by reflection once and then cached.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetVisitRecordRvJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetVisitRecordRv>() {
  /**
   * Matched names come back as 0, 1 or 2 in this order, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableVisitRecordRvAdapter: JsonAdapter<VisitRecordRv?> =
      moshi.adapter(VisitRecordRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * Holds the constructor taking VisitRecordRv, an int mask and the marker type, cached after the
   * first lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetVisitRecordRv>? = null

  /**
   * The 38 characters are 21 for the prefix, 16 for the type name and one for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GetVisitRecordRv").append(')')
      }

  override fun fromJson(reader: JsonReader): GetVisitRecordRv {
    var data: VisitRecordRv? = null
    var message: String? = null
    var messageSet = false
    var status: Boolean? = null
    // Starts with all bits set. Only bit 0 is used, because data is the sole constructor parameter
    // with a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableVisitRecordRvAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          // This flag lets a present-but-null message differ from an absent one.
          messageSet = true
        }
        2 -> status = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The comparison is exact, so -2 means data was read, even if its value was null.
    val result = if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetVisitRecordRv(
          data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GetVisitRecordRv> = this.constructorRef ?:
          GetVisitRecordRv::class.java.getDeclaredConstructor(VisitRecordRv::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    if (messageSet) {
      result.message = message
    }
    // The elvis keeps the constructed status when the key is missing, because JSON null already
    // threw above.
    result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetVisitRecordRv?) {
    // A null value is rejected before anything is written, so the writer is left untouched.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableVisitRecordRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
