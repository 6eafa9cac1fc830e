/*
 * Reads and writes RollBackLoadedCarOrderIn as a JSON object with Moshi. fromJson walks the keys
 * in any order and dispatches on their index in the options table. It constructs the object from
 * dstbBillId alone, then assigns clientVersion and the two login strings only if they were
 * present. toJson emits the four keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RollBackLoadedCarOrderInJsonAdapter(moshi: Moshi) : JsonAdapter<RollBackLoadedCarOrderIn>() {
  /**
   * selectName returns positions in this list, so its order must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dstbBillId",
      "clientVersion",
      "loginTelNumber",
      "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "dstbBillId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * 46 is 21 characters of prefix, 24 of the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RollBackLoadedCarOrderIn").append(')') }

  override fun fromJson(reader: JsonReader): RollBackLoadedCarOrderIn {
    reader.beginObject()
    var dstbBillId: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // Set only when the key appears, so an explicit null can still overwrite the object's value.
    var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // dstbBillId may not be JSON null; that raises an error instead of leaving the local
        // empty.
        0 -> dstbBillId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbBillId",
            "dstbBillId", reader)
        1 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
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
          // An unrecognised key is consumed with its value, so extra fields never break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // dstbBillId is the only constructor argument; its absence throws missingProperty.
    @Suppress("RemoveExplicitTypeArguments")
    val result = RollBackLoadedCarOrderIn(
        dstbBillId = dstbBillId ?: throw Util.missingProperty("dstbBillId", "dstbBillId", reader)
    )
    // clientVersion is not in the constructor, so it is assigned afterwards, and a missing key
    // keeps whatever the object already holds.
    result.clientVersion = clientVersion ?: result.clientVersion
    if (loginTelNumberSet) result.loginTelNumber = loginTelNumber
    if (loginTelSnNumberSet) result.loginTelSnNumber = loginTelSnNumber
    return result
  }

  override fun toJson(writer: JsonWriter, value_: RollBackLoadedCarOrderIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order regardless of the order they were read in.
    writer.beginObject()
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
