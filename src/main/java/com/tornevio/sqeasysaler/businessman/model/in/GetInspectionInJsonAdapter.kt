/*
 * Reads and writes GetInspectionIn as a JSON object with Moshi. fromJson walks the object's keys
 * once and matches each against the options table by index. It collects the values in nullable
 * locals and builds the object from the two constructor fields. It then assigns the three
 * remaining properties only when their keys appeared. toJson writes all five keys in a fixed
 * order, including null strings.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetInspectionInJsonAdapter(moshi: Moshi) : JsonAdapter<GetInspectionIn>() {
  /**
   * The position of each name sets the branch number in fromJson, so dstbBillId is 0 and
   * loginTelSnNumber is 4; reordering the names without renumbering the branches would store
   * values in the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("dstbBillId", "billType", "clientVersion", "loginTelNumber",
      "loginTelSnNumber")

  /**
   * This adapter is shared by dstbBillId, billType and clientVersion for both reading and writing;
   * the last argument only names the field in error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "dstbBillId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GetInspectionIn").append(')') }

  override fun fromJson(reader: JsonReader): GetInspectionIn {
    var dstbBillId: Int? = null
    var billType: Int? = null
    var clientVersion: Int? = null
    // These flags tell an explicit JSON null apart from an absent key, so only a key that is
    // present overwrites the property's constructed value.
    var loginTelNumberSet: Boolean = false
    var loginTelNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    var loginTelSnNumber: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required Int throws here instead of being left as an unset local.
        0 ->
            dstbBillId = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("dstbBillId", "dstbBillId", reader)
        1 ->
            billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
                "billType", reader)
        2 ->
            clientVersion = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("clientVersion", "clientVersion", reader)
        3 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        4 -> {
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

    val result = GetInspectionIn(
        dstbBillId = dstbBillId ?: throw Util.missingProperty("dstbBillId", "dstbBillId", reader),
        billType = billType ?: throw Util.missingProperty("billType", "billType", reader)
    )
    // If clientVersion is absent, the object keeps whatever value it got at construction.
    result.clientVersion = clientVersion ?: result.clientVersion
    if (loginTelNumberSet) {
      result.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumberSet) {
      result.loginTelSnNumber = loginTelSnNumber
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetInspectionIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dstbBillId")
    intAdapter.toJson(writer, value_.dstbBillId)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
