/*
 * Converts GiveUpInspectionIn to and from JSON with Moshi. fromJson collects the four known names
 * in any order and skips unknown ones. It requires dstbBillID, then copies clientVersion and the
 * login strings onto the new object. toJson writes the same four names in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "nullness", "unused")
public class GiveUpInspectionInJsonAdapter(moshi: Moshi) : JsonAdapter<GiveUpInspectionIn>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dstbBillID",
      "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "dstbBillID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * Capacity 40 is 21 prefix characters, 18 of the type name and one closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GiveUpInspectionIn").append(')') }

  override fun fromJson(reader: JsonReader): GiveUpInspectionIn {
    // dstbBillID has no default, so a null here after the loop means the name never appeared.
    var dstbBillID: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    var loginTelNumber_isSet = false
    var loginTelSnNumber_isSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is rejected here, separately from the missing-name check below.
        0 -> dstbBillID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbBillID",
            "dstbBillID", reader)
        1 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "clientVersion", "clientVersion", reader)
        // The flag lets an explicit null overwrite loginTelNumber, while an absent name leaves it
        // untouched.
        2 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumber_isSet = true
        }
        3 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumber_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input such as {"clientVersion":3} fails here with a missing-property error for dstbBillID.
    val result = GiveUpInspectionIn(
        dstbBillID = dstbBillID ?: throw Util.missingProperty("dstbBillID", "dstbBillID",
            reader)
        )
    // An absent clientVersion leaves the value the object was created with.
    result.clientVersion = clientVersion ?: result.clientVersion
    if (loginTelNumber_isSet) {
      result.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumber_isSet) {
      result.loginTelSnNumber = loginTelSnNumber
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GiveUpInspectionIn?) {
    // Writing a null value needs the nullSafe wrapper, since this adapter writes only a real
    // object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dstbBillID")
    intAdapter.toJson(writer, value_.dstbBillID)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
