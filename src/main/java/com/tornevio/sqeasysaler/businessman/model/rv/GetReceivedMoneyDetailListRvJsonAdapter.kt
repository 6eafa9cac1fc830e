/*
 * Reads and writes GetReceivedMoneyDetailListRv as a JSON object with the keys "data", "message"
 * and "status". Only data goes through the constructor, using the same bitmask scheme with one
 * bit. message and status are assigned as properties after construction. message is assigned only
 * when its key appeared, and status only when a non-null value was read; otherwise the instance
 * keeps its own values. toJson writes all three keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetReceivedMoneyDetailListRvJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetReceivedMoneyDetailListRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableGetReceivedMoneyDetailListDataAdapter:
      JsonAdapter<GetReceivedMoneyDetailListData?> =
      moshi.adapter(GetReceivedMoneyDetailListData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GetReceivedMoneyDetailListRv>? = null

  override fun toString(): String {
    return buildString(50) {
      append("GeneratedJsonAdapter(").append("GetReceivedMoneyDetailListRv").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): GetReceivedMoneyDetailListRv {
    var data: GetReceivedMoneyDetailListData? = null
    var message: String? = null
    // Tells an explicit JSON null apart from an absent key: a null still overwrites message, while
    // absence leaves the instance value untouched.
    var messageSet = false
    var status: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableGetReceivedMoneyDetailListDataAdapter.fromJson(reader)
          // Clears bit 0, the only parameter with a default.
          mask0 = mask0 and -2
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        // status has no mask bit. A JSON null throws, while a missing key leaves status null so it
        // is not assigned below.
        2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localInstance: GetReceivedMoneyDetailListRv
    // -2 means "data" was read, so no default is needed.
    if (mask0 == -2) {
      // All parameters with defaults are set, invoke the constructor directly
      localInstance = GetReceivedMoneyDetailListRv(
          data = data
      )
    } else {
      // The signature is (GetReceivedMoneyDetailListData, int mask, marker). The result is cached
      // like in the data adapter.
      val localConstructor: Constructor<GetReceivedMoneyDetailListRv> =
          this.constructorRef ?: GetReceivedMoneyDetailListRv::class.java.getDeclaredConstructor(
              GetReceivedMoneyDetailListData::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localInstance = localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    if (messageSet) {
      localInstance.message = message
    }
    if (status != null) {
      localInstance.status = status
    }
    return localInstance
  }

  /**
   * A null value throws. Callers must wrap this adapter with nullSafe() to write nulls.
   */
  override fun toJson(writer: JsonWriter, value_: GetReceivedMoneyDetailListRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableGetReceivedMoneyDetailListDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
