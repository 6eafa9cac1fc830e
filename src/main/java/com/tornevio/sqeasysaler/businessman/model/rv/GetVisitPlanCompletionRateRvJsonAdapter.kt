/*
 * Converts GetVisitPlanCompletionRateRv to and from a JSON object with the keys data, message and
 * status. fromJson accepts the keys in any order and builds the object from data alone, then
 * assigns message and status to the built instance. toJson writes all three keys in a fixed order.
 * Values are handled by adapters fetched once from the Moshi instance.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetVisitPlanCompletionRateRvJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetVisitPlanCompletionRateRv>() {
  /**
   * The index order matters: selectName returns 0 for data, 1 for message and 2 for status, which
   * matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableVisitPlanCompletionRateRvAdapter:
      JsonAdapter<VisitPlanCompletionRateRv?> =
      moshi.adapter(VisitPlanCompletionRateRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * Two threads may both miss the cache and look up the same constructor, and either write is
   * kept.
   */
  @Volatile
  private var constructorRef: Constructor<GetVisitPlanCompletionRateRv>? = null

  /**
   * A capacity of 50 is the exact length: 21 characters of prefix, 28 for the type name, plus the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetVisitPlanCompletionRateRv").append(')')
      }

  override fun fromJson(reader: JsonReader): GetVisitPlanCompletionRateRv {
    var data: VisitPlanCompletionRateRv? = null
    var message: String? = null
    var messageSet = false
    var status: Boolean? = null
    // With bit 0 set, the default for data applies. Reading data clears only that bit, so the mask
    // becomes 0xfffffffe, or -2, which selects the direct constructor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableVisitPlanCompletionRateRvAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          // Presence is tracked apart from the value, so an explicit JSON null replaces message
          // while a missing key leaves the constructed value untouched.
          messageSet = true
        }
        // A JSON null for status throws instead of counting as absent. A repeated key simply
        // overwrites the earlier value.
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
    val result = if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetVisitPlanCompletionRateRv(
          data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GetVisitPlanCompletionRateRv> = this.constructorRef ?:
          GetVisitPlanCompletionRateRv::class.java.getDeclaredConstructor(VisitPlanCompletionRateRv::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which defaulted parameters to replace, and the last
      // argument passes null for the marker parameter.
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    if (messageSet) {
      result.message = message
    }
    result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetVisitPlanCompletionRateRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableVisitPlanCompletionRateRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
