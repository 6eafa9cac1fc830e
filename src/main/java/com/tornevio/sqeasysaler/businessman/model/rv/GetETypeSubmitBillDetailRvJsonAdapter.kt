/*
 * Converts GetETypeSubmitBillDetailRv to and from a JSON object keyed data, message and status,
 * with each value handled by an adapter Moshi supplies for its type. Only data is a constructor
 * parameter. message and status are assigned to the built object afterwards, and only when the
 * input carried them, so their existing values survive when the keys are missing.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetETypeSubmitBillDetailRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetETypeSubmitBillDetailRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableETypeSubmitBillDetailDataAdapter: JsonAdapter<ETypeSubmitBillDetailData?> =
      moshi.adapter(ETypeSubmitBillDetailData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GetETypeSubmitBillDetailRv>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetETypeSubmitBillDetailRv").append(')') }

  override fun fromJson(reader: JsonReader): GetETypeSubmitBillDetailRv {
    reader.beginObject()
    var data: ETypeSubmitBillDetailData? = null
    var message: String? = null
    var status: Boolean? = null
    var mask = -1
    var message_set = false
    while (reader.hasNext()) {
      // selectName gives the index of the key in options, from 0 to 2, or -1 for any other key,
      // whose name and value are then skipped.
      when (reader.selectName(options)) {
        0 -> {
          data = nullableETypeSubmitBillDetailDataAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          // The flag separates an explicit JSON null, which is written to message, from a missing
          // key, which leaves message untouched.
          message_set = true
        }
        2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffffe.toInt()) {
       return GetETypeSubmitBillDetailRv(
           data = data
      ).apply {
        if (message_set) {
          this.message = message
        }
        this.status = status ?: this.status
      }
    }
    // When data is missing the mask is still -1. This constructor takes data, the mask and a
    // marker argument passed as null, and substitutes the declared default for each parameter
    // whose bit is set. The lookup result is stored in the @Volatile field so later calls reuse
    // it.
    val localConstructor: Constructor<GetETypeSubmitBillDetailRv> = this.constructorRef ?:
        GetETypeSubmitBillDetailRv::class.java.getDeclaredConstructor(ETypeSubmitBillDetailData::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(
        data,
        mask,
        null
    ).apply {
      if (message_set) {
        this.message = message
      }
      this.status = status ?: this.status
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetETypeSubmitBillDetailRv?) {
    // Null input is rejected rather than being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableETypeSubmitBillDetailDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
