/*
 * Moshi adapter that reads and writes GetSummaryDetailsRv as a JSON object with the keys "data",
 * "message" and "status", in any order. fromJson collects each field into a local and records
 * whether "data" appeared by clearing bit 0 of a mask. It then builds the object with the plain
 * constructor or with a reflectively found defaults constructor. Afterwards it assigns message and
 * status only when the JSON supplied them. toJson writes all three keys, and one instance caches
 * the reflected constructor across calls.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetSummaryDetailsRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetSummaryDetailsRv>() {
  /**
   * The position of each name here is what selectName returns: 0 for data, 1 for message, 2 for
   * status, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableGetSummaryDetailsAdapter: JsonAdapter<GetSummaryDetails?> =
      moshi.adapter(GetSummaryDetails::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * status uses the primitive boolean adapter, so a JSON null for it is rejected in fromJson
   * instead of being stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * This field is filled on the first fromJson call that needs it; threads racing here can each
   * look it up, but all store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GetSummaryDetailsRv>? = null

  /**
   * The capacity 41 is the exact length of "GeneratedJsonAdapter(GetSummaryDetailsRv)": 21 + 19 +
   * 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetSummaryDetailsRv").append(')') }

  override fun fromJson(reader: JsonReader): GetSummaryDetailsRv {
    var data: GetSummaryDetails? = null
    var message: String? = null
    // This flag separates a JSON null message, which is applied, from a missing key, which leaves
    // the object's existing message untouched.
    var messageSet: Boolean = false
    var status: Boolean? = null
    // All bits start set, meaning every constructor parameter should take its default; bit 0
    // stands for data.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableGetSummaryDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        // Explicit null for status throws a JsonDataException naming the field and the reader's
        // path.
        2 -> status = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including nested objects, must be consumed so the
          // next hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with "data" present, the mask is -1 with bit 0 cleared, which is 0xfffffffe, so the
    // direct constructor runs; without it, the mask stays -1.
    val result = if (mask0 == 0xfffffffe.toInt()) {
      GetSummaryDetailsRv(
        data = data
      )
    } else {
      // The synthetic constructor takes the data argument, the int mask and a trailing marker
      // parameter; bit 0 set in the mask makes Kotlin use data's default value.
      val localConstructor: Constructor<GetSummaryDetailsRv> = this.constructorRef ?:
          GetSummaryDetailsRv::class.java.getDeclaredConstructor(GetSummaryDetails::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    // message is not a constructor parameter here, so it is set after construction.
    result.message = if (messageSet) message else result.message
    // status can only be null when the key was absent, so absence keeps the constructed object's
    // status.
    result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetSummaryDetailsRv?) {
    // Null input is rejected; callers wanting nulls must use the adapter's nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableGetSummaryDetailsAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
