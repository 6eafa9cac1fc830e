/*
 * Reads and writes the account total detail response as a JSON object with data, message and
 * status. data goes through the model's constructor, while message and status are assigned
 * afterwards onto the inherited properties, each only when its name appeared in the input. Unknown
 * names are skipped, and a JSON null for status fails the read. toJson emits all three names in
 * that order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetAccountTotalListDetailRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetAccountTotalListDetailRv>() {
  /**
   * Indices 0, 1 and 2 here are the branch numbers matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableAccountTotalListDetailDataAdapter: JsonAdapter<AccountTotalListDetailData?> =
      moshi.adapter(AccountTotalListDetailData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GetAccountTotalListDetailRv").append(')') }

  override fun fromJson(reader: JsonReader): GetAccountTotalListDetailRv {
    reader.beginObject()
    var data: AccountTotalListDetailData? = null
    var message: String? = null
    var status: Boolean? = null
    // These flags tell an absent name from a present one, so a missing message or status leaves
    // the value the object already holds, while a present JSON null for message still overwrites
    // it with null.
    var message_set: Boolean = false
    var status_set: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            data = nullableAccountTotalListDetailDataAdapter.fromJson(reader)
        1 -> {
            message = nullableStringAdapter.fromJson(reader)
            message_set = true
        }
        2 -> {
            // A JSON null throws here, so status is non-null whenever status_set is true.
            status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                "status", reader)
            status_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only data is a constructor parameter; the other two are set on the built object below.
    val result = GetAccountTotalListDetailRv(
        data = data
    )
    if (message_set) {
      result.message = message
    }
    if (status_set) {
      result.status = status!!
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetAccountTotalListDetailRv?) {
    // A null top-level value throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableAccountTotalListDetailDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    // status is always written as a JSON boolean, so a later read accepts it.
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
