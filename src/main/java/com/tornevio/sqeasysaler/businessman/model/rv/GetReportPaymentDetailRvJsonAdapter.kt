/*
 * Reads and writes GetReportPaymentDetailRv as a JSON object with the keys data, message and
 * status, using per-value adapters obtained from Moshi once at construction. fromJson records in a
 * bit mask whether data appeared and picks a direct or a reflective constructor call from that
 * mask. It then copies message and status onto the built object. toJson throws on a null value and
 * otherwise always writes all three keys in the same order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetReportPaymentDetailRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetReportPaymentDetailRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableReportPaymentDetailDataAdapter: JsonAdapter<ReportPaymentDetailData?> =
      moshi.adapter(ReportPaymentDetailData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * Caches the defaults constructor after the first read that lacks data, so later reads reuse it.
   * It is volatile so that a reference stored by one thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<GetReportPaymentDetailRv>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetReportPaymentDetailRv").append(')') }

  override fun fromJson(reader: JsonReader): GetReportPaymentDetailRv {
    // Every bit starts set, meaning "use the default". Bit 0 stands for data and is cleared once
    // that key is read, turning -1 into -2.
    var mask0 = -1
    var data: ReportPaymentDetailData? = null
    var message: String? = null
    var message_set: Boolean = false
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          data = this.nullableReportPaymentDetailDataAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          message = this.nullableStringAdapter.fromJson(reader)
          message_set = true
        }
        2 -> status = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -2, so the direct call runs only when data was present. Input without a data
    // key leaves the mask at -1, and the defaults constructor then fills in data.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetReportPaymentDetailRv(
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      (this.constructorRef ?: GetReportPaymentDetailRv::class.java.getDeclaredConstructor(ReportPaymentDetailData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }).newInstance(
          data,
          mask0,
          null
      )
    }.apply {
      if (message_set) {
        this.message = message
      }
      // A missing status keeps whatever value the constructor already gave it.
      this.status = status ?: this.status
    }
  }

  override fun toJson(writer: JsonWriter, value: GetReportPaymentDetailRv?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.nullableReportPaymentDetailDataAdapter.toJson(writer, value.data)
    writer.name("message")
    this.nullableStringAdapter.toJson(writer, value.message)
    writer.name("status")
    this.booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
