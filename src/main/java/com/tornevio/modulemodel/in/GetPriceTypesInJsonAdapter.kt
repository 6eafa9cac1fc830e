/*
 * Converts GetPriceTypesIn to and from JSON objects with Moshi. eTypeID has no default, so
 * fromJson needs neither a bit mask nor reflection. It calls the constructor directly, then
 * applies clientVersion and the login strings through apply. toJson writes all four keys in the
 * order of options.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPriceTypesInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPriceTypesIn>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eTypeID", "clientVersion",
      "loginTelNumber", "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "eTypeID")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * The capacity of 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GetPriceTypesIn").append(')')
  }

  override fun fromJson(reader: JsonReader): GetPriceTypesIn {
    // Starting at null lets the end of parsing detect that the key never appeared.
    var eTypeID: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here, while an absent key is handled after the loop.
          eTypeID = intAdapter.fromJson(reader) ?: throw 
              Util.unexpectedNull("eTypeID", "eTypeID", reader)
        }
        1 -> {
          clientVersion = intAdapter.fromJson(reader) ?: throw 
              Util.unexpectedNull("clientVersion", "clientVersion", reader)
        }
        2 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        3 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
      }
    }
    reader.endObject()
    return GetPriceTypesIn(
        eTypeID = eTypeID ?: throw Util.missingProperty("eTypeID", "eTypeID", reader)
    ).apply {
      // Keeps the value from the constructor when clientVersion was absent; the flags below
      // likewise leave the login strings alone unless their keys were read.
      this.clientVersion = clientVersion ?: this.clientVersion
      if (loginTelNumberSet) {
        this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumberSet) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetPriceTypesIn?) {
    // Writing a null value fails unless the adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eTypeID")
    intAdapter.toJson(writer, value_.eTypeID)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
