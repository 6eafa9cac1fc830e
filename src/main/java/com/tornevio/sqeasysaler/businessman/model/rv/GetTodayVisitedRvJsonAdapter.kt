/*
 * Converts GetTodayVisitedRv to and from a JSON object with the keys data, message and status.
 * Only data is a constructor parameter: mask0 tracks whether it was read and chooses between the
 * direct constructor and a cached reflective one. message and status are then assigned onto the
 * built object. toJson writes all three keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetTodayVisitedRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetTodayVisitedRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableGetTodayVisitedAdapter: JsonAdapter<GetTodayVisited?> =
      moshi.adapter(GetTodayVisited::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GetTodayVisitedRv>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetTodayVisitedRv").append(')') }

  override fun fromJson(reader: JsonReader): GetTodayVisitedRv {
    var mask0 = -1
    var data: GetTodayVisited? = null
    var message: String? = null
    // status starts as null so that a missing key can be told apart from a value that was read. A
    // missing status leaves the constructed object's own value, while a JSON null throws.
    var status: Boolean?  = null
    // Bit 0x01 records that message appeared. This way a JSON null still overwrites the object's
    // message, while a missing key leaves the message untouched.
    var mask=0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableGetTodayVisitedAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask=mask or 0x01
        }
        2 -> {
          status = booleanAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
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
    // 0xfffffffe means data was read. Example: for the input {"status":true}, mask0 stays -1, so
    // the defaults constructor supplies data's declared default and status is set to true
    // afterwards.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetTodayVisitedRv(
          data = data
      ).apply {
          if (mask and 0x01 != 0)this.message=message
          this.status = status ?: this.status
      }
    } else {

      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GetTodayVisitedRv> = this.constructorRef ?:
          GetTodayVisitedRv::class.java.getDeclaredConstructor(GetTodayVisited::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }

      localConstructor.newInstance(
          data,
          mask0,
          null
      ).also {
          if (mask and 0x01 != 0)it.message=message
          it.status = status ?: it.status
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetTodayVisitedRv?) {
    // A null value is rejected here, so writing null requires wrapping this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableGetTodayVisitedAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
