/*
 * Reads and writes GetVisitPlanRv as a JSON object holding data, message and status. Only data
 * goes through the constructor; message and status are set on the result after parsing. Unknown
 * keys are skipped. Serialization emits the three keys in a fixed order and rejects a null root
 * value.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetVisitPlanRvJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetVisitPlanRv>() {
  /**
   * The positions here are the numbers selectName hands back, so reordering this list would route
   * values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableVisitPlanDataAdapter: JsonAdapter<VisitPlanData?> =
      moshi.adapter(VisitPlanData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * This field is filled lazily on the first parse that lacks data, and later parses without data
   * reuse it.
   */
  @Volatile
  private var constructorRef: Constructor<GetVisitPlanRv>? = null

  /**
   * The length is exactly 36: 21 characters of prefix, 14 of type name and one parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GetVisitPlanRv").append(')')
      }

  override fun fromJson(reader: JsonReader): GetVisitPlanRv {
    var data: VisitPlanData? = null
    var message: String? = null
    var messageSet = false
    var status: Boolean? = null
    // For example, {"message":"x"} leaves the mask at -1, so the defaults constructor sets data to
    // null. {"data":{}} clears bit 0 and yields -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableVisitPlanDataAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        // A boolean field cannot hold null, so a JSON null here raises an error naming the status
        // path.
        2 -> status = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetVisitPlanRv(
          data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GetVisitPlanRv> = this.constructorRef ?:
          GetVisitPlanRv::class.java.getDeclaredConstructor(VisitPlanData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    if (messageSet) {
      result.message = message
    }
    // A missing status keeps whatever value the freshly constructed object already has.
    result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetVisitPlanRv?) {
    if (value_ == null) {
      // The message asks callers to wrap this adapter with nullSafe, which handles null before
      // this method runs.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableVisitPlanDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
