/*
 * Converts GetDistributionIn to and from a JSON object with Moshi. fromJson gathers keys in any
 * order into locals, builds the object from the required billId, then sets only the optional
 * fields that the input carried; toJson writes all four keys in one fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetDistributionInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetDistributionIn>() {
  /**
   * selectName maps these keys to indexes 0 to 3 by position, so their order here must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billId", "clientVersion",
      "loginTelNumber", "loginTelSnNumber")

  private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.java,
      emptySet(), "billId")

  private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "loginTelNumber")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetDistributionIn").append(')') }

  public override fun fromJson(reader: JsonReader): GetDistributionIn {
    var billId: kotlin.Int? = null
    var clientVersion: kotlin.Int? = null
    var loginTelNumber: kotlin.String? = null
    var loginTelSnNumber: kotlin.String? = null
    var loginTelNumberSet: kotlin.Boolean = false
    var loginTelSnNumberSet: kotlin.Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for an Int field fails here instead of counting as missing, and a repeated
        // key keeps its last value.
        0 -> billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId", "billId",
            reader)
        1 -> clientVersion = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clientVersion", "clientVersion", reader)
        // The flag separates an explicit null, which is copied onto the result, from an absent
        // key, which leaves the object's own value.
        2 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        3 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: GetDistributionIn = GetDistributionIn(
        billId = billId ?: throw Util.missingProperty("billId", "billId", reader)
    )
    // A present clientVersion that is null throws above, so null here means the key was absent and
    // the object's value is kept.
    if (clientVersion != null) {
      result.clientVersion = clientVersion
    }
    if (loginTelNumberSet) {
      result.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumberSet) {
      result.loginTelSnNumber = loginTelSnNumber
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: GetDistributionIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billId")
    intAdapter.toJson(writer, value_.billId)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
