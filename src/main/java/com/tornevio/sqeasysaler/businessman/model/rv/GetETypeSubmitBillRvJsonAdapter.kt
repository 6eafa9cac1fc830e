/*
 * Maps GetETypeSubmitBillRv to a three-key JSON object and back. Reading walks the object once,
 * hands data, message and status to their own Moshi adapters, records which were present, and
 * picks a construction path from that record. Writing emits the same three names in a fixed order
 * from the object's current properties.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetETypeSubmitBillRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetETypeSubmitBillRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableETypeSubmitBillDataAdapter: JsonAdapter<ETypeSubmitBillData?> =
      moshi.adapter(ETypeSubmitBillData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GetETypeSubmitBillRv>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetETypeSubmitBillRv").append(')') }

  override fun fromJson(reader: JsonReader): GetETypeSubmitBillRv {
    reader.beginObject()
    var data: ETypeSubmitBillData? = null
    var message: String? = null
    var status: Boolean? = null
    // Example: {"status":true} never touches the mask, so it stays -1 and construction goes
    // through the reflective path with data left at its default.
    var mask = -1
    var message_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableETypeSubmitBillDataAdapter.fromJson(reader)
          // Bit 0 corresponds to data, the one constructor parameter.
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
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
       return GetETypeSubmitBillRv(
           data = data
      ).apply {
        if (message_set) {
          this.message = message
        }
        // If status never appeared, the object keeps whatever status it already had; a present
        // status cannot be null here, because the reading step throws on null.
        this.status = status ?: this.status
      }
    }
    // Reflection finds the constructor that takes data, an int mask and a marker, and
    // constructorRef holds it for later reads.
    val localConstructor: Constructor<GetETypeSubmitBillRv> = this.constructorRef ?:
        GetETypeSubmitBillRv::class.java.getDeclaredConstructor(ETypeSubmitBillData::class.java,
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

  override fun toJson(writer: JsonWriter, value_: GetETypeSubmitBillRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written on every call, in the same order the options list uses.
    writer.beginObject()
    writer.name("data")
    nullableETypeSubmitBillDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
