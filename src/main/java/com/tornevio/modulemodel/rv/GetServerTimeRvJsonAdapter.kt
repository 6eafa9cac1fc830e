/*
 * Converts between JSON objects and GetServerTimeRv using Moshi. fromJson matches each key against
 * a fixed option list and reads the value with a delegate adapter for that type. It builds the
 * object only after the whole JSON object has been consumed. toJson writes the same four keys back
 * in a fixed order. All four fields are required and non-null, so a missing key or an explicit
 * JSON null throws an exception instead of falling back to a default.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetServerTimeRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetServerTimeRv>() {
  /**
   * The index order here drives the when branches in fromJson: "api" is 0, "v" 1, "ret" 2 and
   * "data" 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("api", "v", "ret", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "api")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "ret")

  private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GetServerTimeRv").append(')')
      }

  override fun fromJson(reader: JsonReader): GetServerTimeRv {
    var api: String? = null
    var v: String? = null
    var ret: List<String>? = null
    var data: Data? = null

    reader.beginObject()
    // Keys may arrive in any order, and if a key repeats, its later value overwrites the earlier
    // one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          api = stringAdapter.fromJson(reader)
          if (api == null) {
            // A key that is present with a JSON null fails at once, while a missing key is only
            // reported after the loop.
            throw Util.unexpectedNull("api", "api", reader)
          }
        }
        1 -> {
          v = stringAdapter.fromJson(reader)
          if (v == null) {
            throw Util.unexpectedNull("v", "v", reader)
          }
        }
        2 -> {
          ret = listOfStringAdapter.fromJson(reader)
          if (ret == null) {
            throw Util.unexpectedNull("ret", "ret", reader)
          }
        }
        3 -> {
          data = dataAdapter.fromJson(reader)
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field is checked once the object is closed; e.g. {"api":"x","v":"1","ret":[]} without
    // "data" throws a missing-property error for data.
    return GetServerTimeRv(
        api = api ?: throw Util.missingProperty("api", "api", reader),
        v = v ?: throw Util.missingProperty("v", "v", reader),
        ret = ret ?: throw Util.missingProperty("ret", "ret", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetServerTimeRv?) {
    if (value == null) {
      // A null top-level value is refused rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("api")
    stringAdapter.toJson(writer, value.api)
    writer.name("v")
    stringAdapter.toJson(writer, value.v)
    writer.name("ret")
    listOfStringAdapter.toJson(writer, value.ret)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
