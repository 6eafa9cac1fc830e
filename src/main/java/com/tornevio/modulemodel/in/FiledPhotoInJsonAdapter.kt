/*
 * Converts FiledPhotoIn to and from JSON with Moshi. fromJson walks the object once, matching each
 * key against the options table and keeping its value in a local. It then builds the object from
 * the seven required constructor fields and copies the three remaining settable properties onto
 * it. toJson writes all ten keys in a fixed order. The three delegate adapters are fetched from
 * the Moshi instance once, at construction, and both directions use them.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FiledPhotoInJsonAdapter(moshi: Moshi) : JsonAdapter<FiledPhotoIn>() {

  /**
   * The key order here fixes the indices that selectName returns and that the when branches in
   * fromJson match, so inserting or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("beginDate", "endDate",
      "customerID", "state", "photoType", "pageIndex", "pageSize", "clientVersion",
      "loginTelNumber", "loginTelSnNumber")

  /**
   * These delegates are non-null: a JSON null read through them yields null, which fromJson turns
   * into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "beginDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "customerID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * The capacity 34 is exactly the result's length: 21 characters of prefix, 12 of the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FiledPhotoIn").append(')')
      }

  override fun fromJson(reader: JsonReader): FiledPhotoIn {
    reader.beginObject()
    var beginDate: String? = null
    var endDate: String? = null
    var customerID: Int? = null
    var state: Int? = null
    var photoType: Int? = null
    var pageIndex: Int? = null
    var pageSize: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // The _set flags tell an absent key from an explicit null, since both leave the local null.
    var loginTelNumber_set = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumber_set = false
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          beginDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beginDate",
              "beginDate", reader)
        }

        1 -> {
          endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
              "endDate", reader)
        }

        2 -> {
          customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID",
              "customerID", reader)
        }

        3 -> {
          state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
              reader)
        }

        4 -> {
          photoType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photoType",
              "photoType", reader)
        }

        5 -> {
          pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
              "pageIndex", reader)
        }

        6 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
              "pageSize", reader)
        }

        7 -> {
          clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
              "clientVersion", reader)
        }

        8 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumber_set = true
        }

        9 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumber_set = true
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported only after the whole object has been consumed, and the
    // first absent one in argument order is the one named.
    return FiledPhotoIn(
        beginDate = beginDate ?: throw Util.missingProperty("beginDate", "beginDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        customerID = customerID ?: throw Util.missingProperty("customerID", "customerID", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        photoType = photoType ?: throw Util.missingProperty("photoType", "photoType", reader),
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
    ).apply {
      // An absent clientVersion keeps whatever value the new object already holds. An explicit
      // null never reaches this line, because branch 7 throws.
      this.clientVersion = clientVersion ?: this.clientVersion
      // An explicit "loginTelNumber": null clears the property, while leaving the key out does not
      // touch it.
      if (loginTelNumber_set) {
        this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumber_set) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: FiledPhotoIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("beginDate")
    stringAdapter.toJson(writer, value_.beginDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("customerID")
    intAdapter.toJson(writer, value_.customerID)
    writer.name("state")
    intAdapter.toJson(writer, value_.state)
    writer.name("photoType")
    intAdapter.toJson(writer, value_.photoType)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    // Nullable strings are passed through as they are; for a null value, JsonWriter drops both the
    // name and the null unless serializeNulls is on.
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
