/*
 * Converts GetAuditRv to and from a JSON object with the keys data, message and status, using the
 * Moshi library. fromJson reads the keys in any order and records in a bit mask whether data
 * arrived. It builds the object through a constructor, then assigns message and status afterwards
 * as plain properties. The reflective constructor is looked up once and cached in a volatile field
 * that later reads share.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetAuditRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetAuditRv>() {
  /**
   * The position in this list is the index that selectName returns, so the when branches 0, 1 and
   * 2 depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "message", "status")

  private val nullableAuditRvAdapter: JsonAdapter<AuditRv?> =
      moshi.adapter(AuditRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GetAuditRv>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("GetAuditRv").append(')')
    }

  override fun fromJson(reader: JsonReader): GetAuditRv {
    var data: AuditRv? = null
    var message: String? = null
    var status: Boolean? = null
    // All bits start set, and clearing bit 0 marks data as read, so the constructor can tell a
    // JSON null from an absent key.
    var mask = -1
    var message_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data
          data = nullableAuditRvAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          // message
          message = nullableStringAdapter.fromJson(reader)
          message_set = true
        }
        // A JSON null for status throws. An absent key leaves status null here, so the existing
        // value survives the assignment below.
        2 -> {
          // status
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"data":null} clears bit 0 and gives 0xfffffffe, so the direct call passes
    // null. {"status":true} keeps the mask at -1, so the reflective call lets data take its
    // default.
    val result = if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetAuditRv(
        data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetAuditRv> = this.constructorRef ?:
          GetAuditRv::class.java.getDeclaredConstructor(AuditRv::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask,
      null
      )
    }
    // Only a key present in the JSON overwrites message, so even an explicit null replaces the
    // existing value, while an absent key keeps it.
    if (message_set) {
      result.message = message
    }
    result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetAuditRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableAuditRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
