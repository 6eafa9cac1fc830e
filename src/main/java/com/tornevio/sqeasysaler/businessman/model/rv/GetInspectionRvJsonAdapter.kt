/*
 * Converts GetInspectionRv to and from a JSON object keyed data, message and status, delegating
 * each value to an adapter taken from Moshi. fromJson reads keys in any order into locals. It
 * builds the object by constructor, then assigns message and status onto it. toJson always writes
 * all three keys in one fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetInspectionRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetInspectionRv>() {
  /**
   * selectName returns an index into this list, so the 0, 1 and 2 branches in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableInspectionRvAdapter: JsonAdapter<InspectionRv?> =
      moshi.adapter(InspectionRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<GetInspectionRv>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GetInspectionRv").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetInspectionRv {
    // All bits start set, and bit 0 is cleared once data is read: -1 and 1.inv() give 0xfffffffe,
    // which picks the direct constructor.
    var mask0 = -1
    var data: InspectionRv? = null
    var message: String? = null
    // Tells an explicit JSON null message apart from a missing key, so only a present key
    // overwrites the value.
    var messageSet = false
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableInspectionRvAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        // A JSON null for status throws instead of being stored, unlike data and message.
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
    val result: GetInspectionRv = if (mask0 == 0xfffffffe.toInt()) {
      GetInspectionRv(
      data = data
      )
    } else {
      val localConstructor: Constructor<GetInspectionRv>? = constructorRef
      if (localConstructor == null) {
        // This constructor takes the mask, and its still-set bit 0 makes Kotlin apply the null
        // default for data.
        GetInspectionRv::class.java.getDeclaredConstructor(InspectionRv::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
      } else {
        localConstructor
      }.newInstance(
      data, mask0, null)
    }
    return result.apply {
      if (messageSet) {
          this.message = message
      }
      // When status is absent, the value already held by the new object is kept.
      this.status = status ?: this.status
    }
  }

  public override fun toJson(writer: JsonWriter, value: GetInspectionRv?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("data")
      nullableInspectionRvAdapter.toJson(writer, value.data)
      writer.name("message")
      nullableStringAdapter.toJson(writer, value.message)
      writer.name("status")
      booleanAdapter.toJson(writer, value.status)
      writer.endObject()
  }
}
