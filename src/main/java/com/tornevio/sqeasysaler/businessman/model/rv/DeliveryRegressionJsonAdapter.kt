/*
 * Reads and writes DeliveryRegression as a JSON object with a single required array, dataList.
 * Each element goes through Moshi's adapter for List<BillSaleDetail>. No parameter has a default,
 * so the constructor is always called directly, and no mask is kept.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeliveryRegressionJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryRegression>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dataList")

  /**
   * newParameterizedType builds the List<BillSaleDetail> type, so Moshi knows the element type
   * despite erasure.
   */
  private val listOfBillSaleDetailAdapter: JsonAdapter<List<BillSaleDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BillSaleDetail::class.java),
          emptySet(), "dataList")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DeliveryRegression").append(')') }

  override fun fromJson(reader: JsonReader): DeliveryRegression {
    var dataList: List<BillSaleDetail>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws unexpectedNull. If the key appears more than once, the
          // last value wins.
          dataList = listOfBillSaleDetailAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dataList", "dataList", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeliveryRegression(
        dataList = dataList ?: throw Util.missingProperty("dataList", "dataList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryRegression?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("dataList")
    listOfBillSaleDetailAdapter.toJson(writer, value_.dataList)
    writer.endObject()
  }
}
