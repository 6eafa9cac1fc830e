/*
 * Converts GetPtrlConfigsRv to and from JSON, handling the constructor property data separately
 * from the inherited message and status. fromJson reads data into a local and tracks it in a
 * one-bit mask. message and status are only collected during the loop and are assigned onto the
 * built object afterwards. The object is built directly when data was present, or through Kotlin's
 * cached defaults-filling constructor otherwise. toJson writes data, message and status in that
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

public class GetPtrlConfigsRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPtrlConfigsRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableGetPtrlConfigsDataAdapter: JsonAdapter<GetPtrlConfigsData?> =
      moshi.adapter(GetPtrlConfigsData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<GetPtrlConfigsRv>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GetPtrlConfigsRv").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): GetPtrlConfigsRv {
    var data: GetPtrlConfigsData? = null
    // A separate flag is needed because null is a legal message value. It lets an explicit JSON
    // null overwrite the message, while a missing key leaves whatever the object already holds.
    var hasMessage = false
    var message: String? = null
    var status: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableGetPtrlConfigsDataAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          hasMessage = true
        }
        // status has no mask bit because it is not a constructor parameter. A JSON null throws,
        // and an absent key leaves the local null.
        2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = if (mask0 == -2) {
      GetPtrlConfigsRv(
        data = data
      )
    } else {
      val localConstructor: Constructor<GetPtrlConfigsRv> = this.constructorRef ?:
          GetPtrlConfigsRv::class.java.getDeclaredConstructor(GetPtrlConfigsData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask0,
          null)
    }

    if (hasMessage) {
      result.message = message
    }
    // Keeps the object's own status when the key was absent, since the local stays null only in
    // that case.
    result.status = status ?: result.status
    return result
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: GetPtrlConfigsRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableGetPtrlConfigsDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
