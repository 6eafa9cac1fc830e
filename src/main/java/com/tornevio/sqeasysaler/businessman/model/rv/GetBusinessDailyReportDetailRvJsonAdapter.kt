/*
 * Converts GetBusinessDailyReportDetailRv to and from a JSON object keyed data, message and
 * status. fromJson gathers each known key into a local and builds the instance from data alone. It
 * then assigns message and status as properties afterward. Which constructor runs depends on
 * mask0, and toJson writes the three keys in the same fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetBusinessDailyReportDetailRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetBusinessDailyReportDetailRv>() {
  /**
   * selectName maps a key to its index here, 0 for data, 1 for message, 2 for status, or -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableBusinessDailyReportDetailRvAdapter:
      JsonAdapter<BusinessDailyReportDetailRv?> =
      moshi.adapter(BusinessDailyReportDetailRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<GetBusinessDailyReportDetailRv>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GetBusinessDailyReportDetailRv").append(')') }

  override fun fromJson(reader: JsonReader): GetBusinessDailyReportDetailRv {
    var data: BusinessDailyReportDetailRv? = null
    var isSetMessage: Boolean = false
    var message: String? = null
    var status: Boolean? = null
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableBusinessDailyReportDetailRvAdapter.fromJson(reader)
          // Clears bit 0 even when data is an explicit JSON null, so that null is passed through
          // instead of the default: -1 and 0xfffffffe gives 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          isSetMessage = true
        }
        // A JSON null for status stops the parse with an exception rather than being stored.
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
    val instance = if (mask0 == 0xfffffffe.toInt()) {
      GetBusinessDailyReportDetailRv(
        data = data
      )
    } else {
      val localConstructor = constructorRef ?:
          GetBusinessDailyReportDetailRv::class.java.getDeclaredConstructor(BusinessDailyReportDetailRv::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
      localConstructor.newInstance(
        data,
        mask0,
        null
      )
    }
    // The flag tells an absent message, which keeps the instance's own value, apart from an
    // explicit JSON null, which overwrites it.
    if (isSetMessage) {
      instance.message = message
    }
    // With no status key in the input, the instance keeps the status it already has.
    instance.status = status ?: instance.status
    return instance
  }

  override fun toJson(writer: JsonWriter, value_: GetBusinessDailyReportDetailRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableBusinessDailyReportDetailRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
