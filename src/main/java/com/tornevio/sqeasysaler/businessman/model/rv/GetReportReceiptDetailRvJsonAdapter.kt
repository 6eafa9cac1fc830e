/*
 * Converts GetReportReceiptDetailRv to and from a JSON object with the keys "data", "message" and
 * "status". fromJson reads all fields in one pass, then builds the object through its constructor:
 * directly when "data" was present, or by reflection with a defaults mask when it was not. It then
 * assigns message and status onto the result. toJson always writes the three keys in a fixed
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetReportReceiptDetailRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetReportReceiptDetailRv>() {
  /**
   * The order of these names fixes the indices that selectName returns: 0 is data, 1 is message
   * and 2 is status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableReportReceiptDetailDataAdapter: JsonAdapter<ReportReceiptDetailData?> =
      moshi.adapter(ReportReceiptDetailData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<GetReportReceiptDetailRv>? = null

  /**
   * The capacity of 46 is the exact length of the result: 21 + 24 + 1 characters.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetReportReceiptDetailRv").append(')') }

  override fun fromJson(reader: JsonReader): GetReportReceiptDetailRv {
    val result: GetReportReceiptDetailRv
    reader.beginObject()
    var data: ReportReceiptDetailData? = null
    var message: String? = null
    var status: Boolean? = null
    // If bit 0 of mask0 is still set, "data" was absent and takes its default. mask1 records
    // whether "message" appeared at all, so an explicit null still overwrites it.
    var mask0 = -1
    var mask1 = 0
    while (reader.hasNext()) {
      val _selectedName_ = reader.selectName(options)
      when (_selectedName_) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableReportReceiptDetailDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask1 = 1
        }
        2 -> {
          // An explicit null status throws here, so status stays null only when the key is absent.
          status = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("status", "status", reader)
        }
        else -> {}
      }
    }
    reader.endObject()
    // For example, {"data":{}} clears bit 0 and gives 0xfffffffe, so the plain constructor runs.
    // {"status":true} leaves the mask at -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters default value are present: invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      result = GetReportReceiptDetailRv(
        data
      ) as GetReportReceiptDetailRv
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          GetReportReceiptDetailRv::class.java.getDeclaredConstructor(ReportReceiptDetailData::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      result = localConstructor.newInstance(
          data,
          mask0,
          null)
    }
    // An absent status keeps the value that the constructed object already holds.
    result.apply {
      if (mask1 != 0) {
        this.message = message
      }
      this.status = status ?: this.status
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetReportReceiptDetailRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableReportReceiptDetailDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
