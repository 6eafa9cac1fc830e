/*
 * Converts ConfirmDeliveryBillAccount to and from a JSON object with the keys accountID and total,
 * using an Int adapter and a BigDecimal adapter taken from the Moshi instance. fromJson scans the
 * keys into nullable locals and skips any unknown ones. It builds the object only after endObject,
 * so a missing key throws missingProperty and a JSON null for either field throws unexpectedNull.
 * toJson writes both names in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.math.BigDecimal

class ConfirmDeliveryBillAccountJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfirmDeliveryBillAccount>() {
  /**
   * In selectName, index 0 matches accountID and index 1 matches total.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountID", "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "accountID")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "total")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ConfirmDeliveryBillAccount").append(')') }

  override fun fromJson(reader: JsonReader): ConfirmDeliveryBillAccount {
    var accountID: Int? = null
    var total: BigDecimal? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accountID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountID",
            "accountID", reader)
        1 -> total = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
            "total", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"accountID":5} arrives here with total still null, so missingProperty is
    // thrown for total.
    return ConfirmDeliveryBillAccount(
        accountID = accountID ?: throw Util.missingProperty("accountID", "accountID", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConfirmDeliveryBillAccount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountID")
    intAdapter.toJson(writer, value.accountID)
    writer.name("total")
    bigDecimalAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
