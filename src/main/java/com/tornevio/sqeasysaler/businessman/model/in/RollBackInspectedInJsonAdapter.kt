/*
 * Converts RollBackInspectedIn to and from a JSON object through Moshi. fromJson accepts keys in
 * any order, matches each against the options table by index, gathers values in locals, then
 * builds the object from the two required ids and copies optional fields onto it afterwards.
 * toJson always writes all five keys in one fixed order. Between calls the adapter holds only its
 * option table and delegate adapters.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RollBackInspectedInJsonAdapter(moshi: Moshi) : JsonAdapter<RollBackInspectedIn>() {
  /**
   * The position of each name is the index selectName returns in fromJson, so reordering this list
   * means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billId",
      "dstbBillId",
      "clientVersion",
      "loginTelNumber",
      "loginTelSnNumber")

  /**
   * One Int adapter is shared by billId, dstbBillId and clientVersion.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "billId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * Capacity 41 is the 21-character prefix plus the 19-character class name plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RollBackInspectedIn").append(')') }

  override fun fromJson(reader: JsonReader): RollBackInspectedIn {
    reader.beginObject()
    // Null here means the key has not been read yet, which the required-field checks below rely
    // on.
    var billId: Int? = null
    var dstbBillId: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // The flag tells an absent key from one explicitly set to JSON null, because null is a valid
    // string value.
    var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for an int field fails at once rather than falling back to a default.
        0 -> billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId", "billId",
            reader)
        1 -> dstbBillId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbBillId",
            "dstbBillId", reader)
        2 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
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
    // Both ids are required: if either key never appeared, missingProperty throws after the whole
    // object has been consumed.
    @Suppress("RemoveExplicitTypeArguments")
    val result = RollBackInspectedIn(
        billId = billId ?: throw Util.missingProperty("billId", "billId", reader),
        dstbBillId = dstbBillId ?: throw Util.missingProperty("dstbBillId", "dstbBillId", reader)
    )
    // With no clientVersion key, the value the new object already holds is kept.
    result.clientVersion = clientVersion ?: result.clientVersion
    // {"loginTelNumber":null} overwrites with null, while a missing key leaves the object's own
    // value untouched.
    if (loginTelNumberSet) result.loginTelNumber = loginTelNumber
    if (loginTelSnNumberSet) result.loginTelSnNumber = loginTelSnNumber
    return result
  }

  override fun toJson(writer: JsonWriter, value_: RollBackInspectedIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named, but whether a null string is actually emitted depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("billId")
    intAdapter.toJson(writer, value_.billId)
    writer.name("dstbBillId")
    intAdapter.toJson(writer, value_.dstbBillId)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
