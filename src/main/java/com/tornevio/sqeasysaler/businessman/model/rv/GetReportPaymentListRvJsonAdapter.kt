/*
 * Maps GetReportPaymentListRv to a JSON object of data, message and status and back. On reading,
 * each known key is decoded by its own Moshi adapter, unknown keys are skipped, and a null status
 * aborts with an exception. The object is built so that a missing data key still gets the class
 * default, and message and status are then assigned to it. On writing, a null value throws and the
 * three keys are written in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetReportPaymentListRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetReportPaymentListRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableReportPaymentListDataAdapter: JsonAdapter<ReportPaymentListData?> =
      moshi.adapter(ReportPaymentListData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * Filled lazily with the class's defaults constructor the first time a payload lacks data. Two
   * first reads running at once may each repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetReportPaymentListRv>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetReportPaymentListRv").append(')') }

  override fun fromJson(reader: JsonReader): GetReportPaymentListRv {
    // Starts at -1, with bit 0 marking data as still defaulted. Reading data clears that bit and
    // gives -2.
    var mask0 = -1
    var data: ReportPaymentListData? = null
    var message: String? = null
    var message_set: Boolean = false
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          data = this.nullableReportPaymentListDataAdapter.fromJson(reader)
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
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetReportPaymentListRv(
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      (this.constructorRef ?: GetReportPaymentListRv::class.java.getDeclaredConstructor(ReportPaymentListData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The arguments are data, the mask (-1 here, since data was absent) and a null marker
          // slot, so Kotlin applies the declared default for data.
          this.constructorRef = it }).newInstance(
          data,
          mask0,
          null
      )
    }.apply {
      if (message_set) {
        this.message = message
      }
      this.status = status ?: this.status
    }
  }

  override fun toJson(writer: JsonWriter, value: GetReportPaymentListRv?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.nullableReportPaymentListDataAdapter.toJson(writer, value.data)
    writer.name("message")
    this.nullableStringAdapter.toJson(writer, value.message)
    writer.name("status")
    this.booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
