/*
 * Converts GetReportReceiptListRv to and from a JSON object with the keys "data", "message" and
 * "status". Unknown keys are skipped, and explicit nulls are rejected only for status. The
 * constructor receives data, or a mask when data is missing. message and status are assigned
 * afterwards, and only when present. toJson writes every key, null values included.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetReportReceiptListRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetReportReceiptListRv>() {
  /**
   * selectName maps "data" to index 0, "message" to 1 and "status" to 2, which matches the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableReportReceiptListDataAdapter: JsonAdapter<ReportReceiptListData?> =
      moshi.adapter(ReportReceiptListData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  /**
   * This cache holds the reflective defaults constructor. Concurrent first calls may each look it
   * up before one of them stores it.
   */
  @Volatile
  private var constructorRef: Constructor<GetReportReceiptListRv>? = null

  /**
   * The capacity of 44 matches the output length: 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetReportReceiptListRv").append(')') }

  override fun fromJson(reader: JsonReader): GetReportReceiptListRv {
    val result: GetReportReceiptListRv
    reader.beginObject()
    var data: ReportReceiptListData? = null
    var message: String? = null
    var status: Boolean? = null
    // mask0 starts with every bit set, and clearing bit 0 marks that "data" was supplied. mask1
    // becomes 1 once "message" is read, even when its value is null.
    var mask0 = -1
    var mask1 = 0
    while (reader.hasNext()) {
      val _selectedName_ = reader.selectName(options)
      when (_selectedName_) {
        -1 -> {
          // Unmatched keys are skipped together with their values, so extra fields do not cause a
          // failure.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableReportReceiptListDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask1 = 1
        }
        2 -> {
          status = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("status", "status", reader)
        }
        else -> {}
      }
    }
    reader.endObject()
    // For example, {"message":"x"} leaves mask0 at -1, and the defaults constructor then uses
    // data's default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters default value are present: invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      result = GetReportReceiptListRv(
        data
      ) as GetReportReceiptListRv
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          GetReportReceiptListRv::class.java.getDeclaredConstructor(ReportReceiptListData::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null fills the marker parameter of the defaults constructor.
      result = localConstructor.newInstance(
          data,
          mask0,
          null)
    }
    result.apply {
      if (mask1 != 0) {
        this.message = message
      }
      // A null here means the key never appeared, so the constructed value is kept.
      this.status = status ?: this.status
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetReportReceiptListRv?) {
    // Null input throws instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableReportReceiptListDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
