/*
 * Converts GetExpenseRv, a response holding data, a message and a status flag, to and from JSON.
 * Only data is a constructor parameter with a default, so only data is tracked in the mask.
 * message and status are assigned to the built object afterwards and keep the object's own values
 * when their keys are absent.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetExpenseRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetExpenseRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "data", "message", "status")

  private val nullableGetExpenseRvDataAdapter: JsonAdapter<GetExpenseRvData?> = moshi.adapter(GetExpenseRvData::class.java, emptySet(),
      "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<GetExpenseRv>? = null

  /**
   * Capacity 34 is the exact length of the text built: 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GetExpenseRv").append(')')
  }

  override fun fromJson(reader: JsonReader): GetExpenseRv {
    var data: GetExpenseRvData? = null
    var message: String? = null
    // null is a valid message, so this separate flag tells an explicit JSON null, which overwrites
    // the message, from an absent key, which leaves the message unchanged.
    var messageSet: Boolean = false
    var status: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableGetExpenseRvDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        // status does not touch the mask because it is not a constructor parameter. A JSON null
        // here fails with unexpectedNull.
        2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means the data key was present, even if its value was null. Otherwise the
    // defaults constructor receives mask 0xffffffff and uses data's default.
    val result: GetExpenseRv = if (mask0 == 0xfffffffe.toInt()) {
      GetExpenseRv(
          data = data
      )
    } else {
      val localConstructor: Constructor<GetExpenseRv> = this.constructorRef ?: GetExpenseRv::class.java.getDeclaredConstructor(GetExpenseRvData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    if (messageSet) result.message = message
    // An absent status keeps whatever value the constructed object already holds.
    result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetExpenseRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableGetExpenseRvDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
