/*
 * Converts GetPrintWaitSubmitBillRv to and from JSON, handing the data object to its own Moshi
 * adapter. Only data is a constructor parameter, so fromJson builds the instance first and then
 * assigns message and status onto it. The instance is built through the plain constructor when
 * data was present, or through the cached reflective defaults constructor otherwise. toJson writes
 * data, message and status in that order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPrintWaitSubmitBillRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPrintWaitSubmitBillRv>() {
  /**
   * Indices 0 to 2 match the when branches in fromJson; only index 0 is tracked in the mask
   * because only data has a constructor default.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableGetPrintWaitSubmitBillDataAdapter:
      JsonAdapter<GetPrintWaitSubmitBillData?> = moshi.adapter(GetPrintWaitSubmitBillData::class.java,
      emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<GetPrintWaitSubmitBillRv>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetPrintWaitSubmitBillRv").append(')')
  }

  override fun fromJson(reader: JsonReader): GetPrintWaitSubmitBillRv {
    var mask = -1
    reader.beginObject()
    var data: GetPrintWaitSubmitBillData? = null
    var message: String? = null
    // Separates an absent message, which leaves the value the instance was created with, from an
    // explicit JSON null, which overwrites it with null.
    var messageSet = false
    var status: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableGetPrintWaitSubmitBillDataAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        // A null status is rejected, while an absent status stays null here and is handled after
        // construction.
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
    val localConstructorRef = constructorRef
    // -2 is -1 with bit 0 cleared, so it means data was read; otherwise mask stays -1 and the
    // defaults constructor applies data's default of null.
    val result = if (mask == -2) {
      // All parameters with defaults are set, invoke the constructor directly
      GetPrintWaitSubmitBillRv(
          data = data)
    }
    else {
      // Some parameters are missing, use the synthetic defaults constructor
      val constructor: Constructor<GetPrintWaitSubmitBillRv>
      // The volatile field is read once into localConstructorRef, so the null check and the later
      // use see the same value.
      if (localConstructorRef == null) {
        constructor =
            GetPrintWaitSubmitBillRv::class.java.getDeclaredConstructor(GetPrintWaitSubmitBillData::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
      } else {
        constructor = localConstructorRef
      }
      constructor.newInstance(data, mask, /* DefaultConstructorMarker */ null)
    }
    if (messageSet) {
      result.message = message
    }
    // When the key was absent, this keeps the status the instance already had.
    result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value: GetPrintWaitSubmitBillRv?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableGetPrintWaitSubmitBillDataAdapter.toJson(writer, value.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
