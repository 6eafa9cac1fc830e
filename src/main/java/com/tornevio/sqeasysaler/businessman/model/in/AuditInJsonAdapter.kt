/*
 * Converts AuditIn to and from JSON with Moshi. fromJson walks the object once and stores each
 * recognised key in a nullable local. It then builds AuditIn from the four constructor fields and
 * copies clientVersion, loginTelNumber and loginTelSnNumber onto the new instance. toJson writes
 * all seven keys in a fixed order. The Int and String delegates are resolved once from the Moshi
 * instance and reused on every call.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuditInJsonAdapter(
    moshi: Moshi
): JsonAdapter<AuditIn>() {
  /**
   * The index of each name here is the branch number selectName returns in fromJson, so reordering
   * this list means reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billId",
      "billType", "remark", "isAudit", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "billId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remark")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * Capacity 29 is the exact length of GeneratedJsonAdapter(AuditIn): 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("AuditIn").append(')') }

  override fun fromJson(reader: JsonReader): AuditIn {
    var billId: Int? = null
    var billType: Int? = null
    var remark: String? = null
    var isAudit: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // The Set flags tell a key that is absent apart from one sent as JSON null, since both leave
    // the value variable null.
    var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a non-null field throws unexpectedNull at once; if a key repeats, the
        // last value wins.
        0 -> billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId", "billId",
            reader)
        1 -> billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
            "billType", reader)
        2 -> remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark",
            "remark", reader)
        3 -> isAudit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAudit",
            "isAudit", reader)
        4 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
            "clientVersion", reader)
        5 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        6 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the reader would be left positioned
          // on the value instead of the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are detected only here, after the whole object has been consumed, and
    // throw missingProperty.
    return AuditIn(
        billId = billId ?: throw Util.missingProperty("billId", "billId", reader),
        billType = billType ?: throw Util.missingProperty("billType", "billType", reader),
        remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
        isAudit = isAudit ?: throw Util.missingProperty("isAudit", "isAudit", reader)
    ).apply {
        // An absent clientVersion keeps whatever value the new instance already holds, because the
        // parse branch never stores null.
        this.clientVersion = clientVersion ?: this.clientVersion
        // An explicit JSON null is copied over, while an absent login key leaves the instance's
        // own value untouched.
        if (loginTelNumberSet) {
          this.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumberSet) {
          this.loginTelSnNumber = loginTelSnNumber
        }
    }
  }

  override fun toJson(writer: JsonWriter, value: AuditIn?) {
    // Passing null throws rather than writing JSON null; callers need nullSafe() to write nullable
    // values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billId")
    intAdapter.toJson(writer, value.billId)
    writer.name("billType")
    intAdapter.toJson(writer, value.billType)
    writer.name("remark")
    stringAdapter.toJson(writer, value.remark)
    writer.name("isAudit")
    intAdapter.toJson(writer, value.isAudit)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value.loginTelSnNumber)
    writer.endObject()
  }
}
