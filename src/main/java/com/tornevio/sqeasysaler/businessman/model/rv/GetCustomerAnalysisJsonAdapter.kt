/*
 * Converts GetCustomerAnalysis to and from a JSON object with the keys data, message and status,
 * each handled by its own delegate adapter from Moshi. fromJson reads known values into locals and
 * skips unknown keys. It then builds the object through either the plain or a cached reflective
 * constructor, and only afterwards sets message and status. toJson writes all three keys in fixed
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCustomerAnalysisJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCustomerAnalysis>() {
  /**
   * The order of names here gives the selectName results 0, 1 and 2 that fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message",
      "status")

  private val nullableCustomerAnalysisAdapter: JsonAdapter<CustomerAnalysis?> =
      moshi.adapter(CustomerAnalysis::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

  /**
   * Looked up the first time it is needed and then reused; if two threads race, both look it up
   * and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<GetCustomerAnalysis>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetCustomerAnalysis").append(')') }

  override fun fromJson(reader: JsonReader): GetCustomerAnalysis {
    var data: CustomerAnalysis? = null
    var message: String? = null
    var status: Boolean? = null
    // Bit 0 of mask0 stays set while data has not been read, so the constructor uses the default
    // for data.
    var mask0: Int = -1
    var mask1: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue() }
        0 -> { data = nullableCustomerAnalysisAdapter.fromJson(reader); mask0 = mask0 and 0xfffffffe.toInt() }
        1 -> { message = nullableStringAdapter.fromJson(reader); mask1 = mask1 or (1 shl 0) }
        // A JSON null for status throws; a missing status key leaves the constructed object's own
        // value in place.
        2 -> status = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
      }
    }
    reader.endObject()
    // Example: reading data turns mask0 from -1 into 0xfffffffe, so the plain constructor runs;
    // with no data key mask0 stays -1.
    val result = if (mask0 == 0xfffffffe.toInt()) {
      GetCustomerAnalysis(
        data = data
      )
    } else {
      @Suppress("RemoveRedundantQualifierName")
      val localConstructor = this.constructorRef ?: run {
        val constructor =
            GetCustomerAnalysis::class.java.getDeclaredConstructor(CustomerAnalysis::class.java,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
        constructor
      }
      localConstructor.newInstance(
        data,
        mask0,
        null
      )
    }
    // message is assigned only when its key appeared, even if its value was null.
    if (mask1 and (1 shl 0) != 0) {
      result.message = message
    }

    return result.apply {
      this.status = status ?: this.status
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetCustomerAnalysis?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableCustomerAnalysisAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
