/*
 * Maps GetBusinessDailyReportRv to and from JSON using the keys data, message and status, each
 * handled by its own child adapter from the Moshi instance. fromJson reads the keys in any order
 * into locals and picks a constructor from mask0. It then sets message and status on the result.
 * toJson mirrors this by writing data, message and status in turn.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetBusinessDailyReportRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetBusinessDailyReportRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableBusinessDailyReportRvAdapter: JsonAdapter<BusinessDailyReportRv?> =
      moshi.adapter(BusinessDailyReportRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<GetBusinessDailyReportRv>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetBusinessDailyReportRv").append(')') }

  override fun fromJson(reader: JsonReader): GetBusinessDailyReportRv {
    var data: BusinessDailyReportRv? = null
    var isSetMessage: Boolean = false
    var message: String? = null
    var status: Boolean? = null
    // All bits set means every constructor parameter starts out defaulted.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableBusinessDailyReportRvAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          isSetMessage = true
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
    // Only bit 0 is tracked: 0xfffffffe means data was read, so the plain constructor is enough,
    // while a mask still at -1 means data was absent and must take its declared default.
    val instance = if (mask0 == 0xfffffffe.toInt()) {
      GetBusinessDailyReportRv(
        data = data
      )
    } else {
      val localConstructor = constructorRef ?: GetBusinessDailyReportRv::class.java.getDeclaredConstructor(BusinessDailyReportRv::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
      // The defaults constructor takes the data value, the mask and a trailing null marker; with
      // bit 0 set, the data argument is ignored and the default is used.
      localConstructor.newInstance(
        data,
        mask0,
        null
      )
    }
    if (isSetMessage) {
      instance.message = message
    }
    instance.status = status ?: instance.status
    return instance
  }

  override fun toJson(writer: JsonWriter, value_: GetBusinessDailyReportRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableBusinessDailyReportRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
