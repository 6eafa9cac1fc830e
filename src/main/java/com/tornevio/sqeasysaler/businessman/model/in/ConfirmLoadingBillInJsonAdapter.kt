/*
 * Converts ConfirmLoadingBillIn to and from a JSON object with Moshi. fromJson matches each key
 * against one options table, keeps each value in a local, and after the object closes builds the
 * instance from the four constructor values. It then sets clientVersion and the two login strings
 * as properties. toJson writes all seven keys in a fixed order. The details list goes through a
 * list adapter whose element type is ConfirmLoadingBill.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ConfirmLoadingBillInJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfirmLoadingBillIn>() {
  /**
   * Each name's position here is the index selectName returns, so any reordering must be mirrored
   * in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryKTypeID", "dstbBillId",
      "billId", "details", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  /**
   * This one adapter serves deliveryKTypeID, dstbBillId and clientVersion.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "deliveryKTypeID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "billId")

  private val listOfConfirmLoadingBillAdapter: JsonAdapter<List<ConfirmLoadingBill>> =
      moshi.adapter<List<ConfirmLoadingBill>>(Types.newParameterizedType(List::class.java,
      ConfirmLoadingBill::class.java), emptySet(), "details")

  /**
   * Unlike stringAdapter, this adapter passes a JSON null through, so the two login fields can end
   * up null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ConfirmLoadingBillIn").append(')') }

  override fun fromJson(reader: JsonReader): ConfirmLoadingBillIn {
    var deliveryKTypeID: Int? = null
    var dstbBillId: Int? = null
    var billId: String? = null
    var details: List<ConfirmLoadingBill>? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    // These flags tell an explicit JSON null apart from an absent key: only a key that is present,
    // even with null, overwrites the property.
    var loginTelNumberSet = false
    var loginTelSnNumberSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the key is not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null field throws here at once, before the missing-key checks
          // after the loop.
          deliveryKTypeID = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deliveryKTypeID", "deliveryKTypeID", reader)
        }
        1 -> {
          dstbBillId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dstbBillId", "dstbBillId", reader)
        }
        2 -> {
          billId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("billId", "billId", reader)
        }
        3 -> {
          details = listOfConfirmLoadingBillAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("details", "details", reader)
        }
        4 -> {
          // clientVersion may be left out, but a JSON null for it is still rejected.
          clientVersion = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("clientVersion", "clientVersion", reader)
        }
        5 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        6 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws only after the whole object has been consumed.
    return ConfirmLoadingBillIn(
        deliveryKTypeID = deliveryKTypeID ?: throw
            Util.missingProperty("deliveryKTypeID", "deliveryKTypeID", reader),
        dstbBillId = dstbBillId ?: throw Util.missingProperty("dstbBillId", "dstbBillId", reader),
        billId = billId ?: throw Util.missingProperty("billId", "billId", reader),
        details = details ?: throw Util.missingProperty("details", "details", reader)
    ).apply {
      // When the key is absent, the value the instance holds right after construction is kept.
      this.clientVersion = clientVersion ?: this.clientVersion
      // For example, "loginTelNumber":null sets the property to null, while leaving the key out
      // keeps its existing value.
      if (loginTelNumberSet) {
        this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumberSet) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConfirmLoadingBillIn?) {
    // A null value is rejected, so callers that need nullable output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryKTypeID")
    intAdapter.toJson(writer, value_.deliveryKTypeID)
    writer.name("dstbBillId")
    intAdapter.toJson(writer, value_.dstbBillId)
    writer.name("billId")
    stringAdapter.toJson(writer, value_.billId)
    writer.name("details")
    listOfConfirmLoadingBillAdapter.toJson(writer, value_.details)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
