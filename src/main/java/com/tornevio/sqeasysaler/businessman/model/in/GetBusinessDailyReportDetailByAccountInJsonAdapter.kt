/*
 * Converts JSON objects to GetBusinessDailyReportDetailByAccountIn and back with Moshi. The
 * delegate adapters for String, Int, List<Int> and nullable String are fetched from the Moshi
 * instance once, at construction, and reused by both directions. fromJson gathers the values into
 * local variables, then builds the object from the eight constructor fields and afterwards assigns
 * clientVersion and the two login fields as properties. toJson writes all eleven keys in a fixed
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetBusinessDailyReportDetailByAccountInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetBusinessDailyReportDetailByAccountIn>() {
  /**
   * The position of each name here is the index that selectName returns, so the order must match
   * the when branches 0 to 10 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate",
      "accountID", "eTypeIDs", "accoutIDs", "departmentIDs", "pageIndex", "pageSize",
      "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "startDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "accountID")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "eTypeIDs")

  /**
   * Used only for loginTelNumber and loginTelSnNumber, the two keys where a JSON null is accepted
   * rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("GetBusinessDailyReportDetailByAccountIn").append(')')
   }

  override fun fromJson(reader: JsonReader): GetBusinessDailyReportDetailByAccountIn {
    var startDate: String? = null
    var endDate: String? = null
    var accountID: Int? = null
    var eTypeIDs: List<Int>? = null
    var accoutIDs: List<Int>? = null
    var departmentIDs: List<Int>? = null
    var pageIndex: Int? = null
    var pageSize: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // The Set flags tell an absent key apart from an explicit null. A JSON null still overwrites
    // the property, while a missing key leaves whatever value the constructed object already
    // holds.
    var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For non-nullable fields a JSON null throws unexpectedNull, which names the field and the
        // reader's path. If the same key appears twice, the later value wins.
        0 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "startDate", reader)
        1 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "endDate", reader)
        2 -> accountID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountID",
            "accountID", reader)
        3 -> eTypeIDs = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeIDs",
            "eTypeIDs", reader)
        4 -> accoutIDs = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accoutIDs",
            "accoutIDs", reader)
        5 -> departmentIDs = listOfIntAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("departmentIDs", "departmentIDs", reader)
        6 -> pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
            "pageIndex", reader)
        7 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
            "pageSize", reader)
        8 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
            "clientVersion", reader)
        9 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        10 -> {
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
    // Missing keys are reported only after the whole object has been read. Any of the eight
    // constructor fields left null throws missingProperty, while clientVersion and the login
    // fields are not required.
    return GetBusinessDailyReportDetailByAccountIn(
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        accountID = accountID ?: throw Util.missingProperty("accountID", "accountID",
            reader),
        eTypeIDs = eTypeIDs ?: throw Util.missingProperty("eTypeIDs", "eTypeIDs", reader),
        accoutIDs = accoutIDs ?: throw Util.missingProperty("accoutIDs", "accoutIDs", reader),
        departmentIDs = departmentIDs ?: throw Util.missingProperty("departmentIDs",
            "departmentIDs", reader),
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex",
            reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
    ).apply {
      // If clientVersion was absent, for example {"startDate":…} with no clientVersion key, the
      // object keeps its own current clientVersion instead of being given a null.
      this.clientVersion = clientVersion ?: this.clientVersion
      if (loginTelNumberSet) {
        this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumberSet) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetBusinessDailyReportDetailByAccountIn?): Unit
      {
    // A null value is refused here. Wrapping the adapter with nullSafe() writes a JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All keys are written on every call, even when the login fields are null, so reading the
    // output back sets both Set flags.
    writer.beginObject()
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("accountID")
    intAdapter.toJson(writer, value_.accountID)
    writer.name("eTypeIDs")
    listOfIntAdapter.toJson(writer, value_.eTypeIDs)
    writer.name("accoutIDs")
    listOfIntAdapter.toJson(writer, value_.accoutIDs)
    writer.name("departmentIDs")
    listOfIntAdapter.toJson(writer, value_.departmentIDs)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
