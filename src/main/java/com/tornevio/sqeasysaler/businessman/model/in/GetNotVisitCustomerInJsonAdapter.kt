/*
 * Converts GetNotVisitCustomerIn to and from a JSON object through Moshi. fromJson matches each
 * key by its index in the options list and keeps values in locals. It builds the object only after
 * the closing brace, so key order in the input never matters. Four fields go through the
 * constructor and must be present and non-null, and the other three are set on the built instance.
 * toJson emits all seven keys in one fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetNotVisitCustomerInJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetNotVisitCustomerIn>() {
  /**
   * selectName returns a position in this list, and the when branches depend on it, so inserting
   * or reordering a name shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("beginDate", "endDate", "pageIndex",
      "pageSize", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "beginDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageIndex")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * 43 is the exact length: a 21-character prefix, the 21-character class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetNotVisitCustomerIn").append(')') }

  public override fun fromJson(reader: JsonReader): GetNotVisitCustomerIn {
    var beginDate: String? = null
    var endDate: String? = null
    var pageIndex: Int? = null
    var pageSize: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // Tells an explicit JSON null apart from an absent key.
    var loginTelNumber_set = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumber_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit null in a required field fails at once, before the rest of the object is
        // read.
        0 -> beginDate = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("beginDate", "beginDate", reader)
        1 -> endDate = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "endDate", reader)
        2 -> pageIndex = this.intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pageIndex", "pageIndex", reader)
        3 -> pageSize = this.intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pageSize", "pageSize", reader)
        4 -> clientVersion = this.intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clientVersion", "clientVersion", reader)
        5 -> {
          loginTelNumber = this.nullableStringAdapter.fromJson(reader)
          loginTelNumber_set = true
        }
        6 -> {
          loginTelSnNumber = this.nullableStringAdapter.fromJson(reader)
          loginTelSnNumber_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Absent required keys surface only here; input with every key but pageSize throws
    // missingProperty for pageSize.
    reader.endObject()
    return GetNotVisitCustomerIn(
        beginDate = beginDate ?: throw Util.missingProperty("beginDate", "beginDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
    ).apply {
      // An absent clientVersion leaves the value the instance already holds.
      this.clientVersion = clientVersion ?: this.clientVersion
      // A present key overwrites the property even with null; an absent one leaves the existing
      // value.
      if (loginTelNumber_set) {
        this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumber_set) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value: GetNotVisitCustomerIn?) {
    // A top-level null is refused, and the message points callers to nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("beginDate")
    this.stringAdapter.toJson(writer, value.beginDate)
    writer.name("endDate")
    this.stringAdapter.toJson(writer, value.endDate)
    writer.name("pageIndex")
    this.intAdapter.toJson(writer, value.pageIndex)
    writer.name("pageSize")
    this.intAdapter.toJson(writer, value.pageSize)
    writer.name("clientVersion")
    this.intAdapter.toJson(writer, value.clientVersion)
    writer.name("loginTelNumber")
    this.nullableStringAdapter.toJson(writer, value.loginTelNumber)
    writer.name("loginTelSnNumber")
    this.nullableStringAdapter.toJson(writer, value.loginTelSnNumber)
    writer.endObject()
  }
}
