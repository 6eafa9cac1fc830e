/*
 * Reads and writes GetWaitVisitByPlanRv as a JSON object keyed data, message and status. Only data
 * is a constructor parameter. message and status are set on the built object after parsing, and
 * only when the JSON supplied them. Unknown keys are skipped. A repeated key overwrites the
 * earlier value, because each match simply reassigns the local. Writing emits the three keys in
 * the same order that the options list gives them.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetWaitVisitByPlanRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetWaitVisitByPlanRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableWaitVisitByPlanRvAdapter: JsonAdapter<WaitVisitByPlanRv?> =
      moshi.adapter(WaitVisitByPlanRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  /**
   * Shared cache for the reflective constructor. Two threads may both find it null and each look
   * it up, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetWaitVisitByPlanRv>? = null

  /**
   * 42 is the exact length: "GeneratedJsonAdapter(" has 21 characters, the type name 20, and the
   * closing parenthesis 1.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetWaitVisitByPlanRv").append(')')
  }

  override fun fromJson(reader: JsonReader): GetWaitVisitByPlanRv {
    var data: WaitVisitByPlanRv? = null
    var message: String? = null
    var message_set = false
    var status: Boolean? = null
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableWaitVisitByPlanRvAdapter.fromJson(reader)
          // Clearing bit 0 turns mask0 from -1 into -2, which is the value the check after the
          // loop compares against.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          message_set = true
        }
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
    val result: GetWaitVisitByPlanRv
    // Equality holds only when data appeared in the input, even as JSON null, so no parameter
    // needs its default value.
    if (mask0 == 0xfffffffe.toInt()) {
      // Every defaulted parameter was read, so the primary constructor can be used
      result = GetWaitVisitByPlanRv(
          data
      )
    } else {
      val localConstructor: Constructor<GetWaitVisitByPlanRv> = this.constructorRef ?:
          GetWaitVisitByPlanRv::class.java.getDeclaredConstructor(WaitVisitByPlanRv::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter. mask0 still has bit 0 set, so data takes its
      // declared default.
      result = localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    if (message_set) {
      result.message = message
    }
    // status is only non-null here if the key was present with a boolean value, because a JSON
    // null would have thrown earlier.
    status?.let { result.status = it }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetWaitVisitByPlanRv?) {
    // A null value is rejected because this adapter always opens an object. Nullable values must
    // be wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableWaitVisitByPlanRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
