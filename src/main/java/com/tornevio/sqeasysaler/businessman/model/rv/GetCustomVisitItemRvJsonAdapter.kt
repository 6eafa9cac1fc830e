/*
 * Converts GetCustomVisitItemRv to and from JSON using adapters from Moshi for the VisitItemList,
 * the message string and the boolean status, and skips unrecognised keys. Construction takes only
 * "data", through the plain constructor or a reflectively found, cached default-argument
 * constructor. The message and status are copied onto the result after construction, and only when
 * the JSON supplied them.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCustomVisitItemRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCustomVisitItemRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableVisitItemListAdapter: JsonAdapter<VisitItemList?> =
      moshi.adapter(VisitItemList::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GetCustomVisitItemRv>? = null

  /**
   * 42 is 21 characters of prefix, 20 of class name and 1 bracket.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetCustomVisitItemRv").append(')') }

  override fun fromJson(reader: JsonReader): GetCustomVisitItemRv {
    reader.beginObject()
    var data: VisitItemList? = null
    var message: String? = null
    var status: Boolean? = null
    // mask0 starts with every bit set; clearing bit 0 marks "data" as supplied, so the constructor
    // will not substitute its default.
    var mask0 = -1
    var mask1 = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableVisitItemListAdapter.fromJson(reader)
          // Bit 0 is cleared even for "data": null, which then passes null explicitly instead of
          // using the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          // mask1 separates an absent "message", which leaves the existing value, from an explicit
          // null, which is assigned.
          mask1 = 1
        }
        // A null status fails the whole read instead of being stored.
        2 -> status = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val result: GetCustomVisitItemRv
    // Example: {"status":true} never clears bit 0, so mask0 stays -1 and the reflective
    // constructor is called with (null, -1, null), letting data default.
    if (mask0 == 0xfffffffe.toInt()) {
      result = GetCustomVisitItemRv(
          data = data
      )
    } else {
      val localConstructor: Constructor<GetCustomVisitItemRv> = this.constructorRef ?:
          GetCustomVisitItemRv::class.java.getDeclaredConstructor(VisitItemList::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      result = localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    if (mask1 != 0) {
      result.message = message
    }
    // An absent "status" keeps whatever status the object already had after construction.
    result.status = status ?: result.status
    return result
  }

  /**
   * Rejects a null value with an exception; data, message and status are always written in that
   * order, nulls included as values passed to the writer.
   */
  override fun toJson(writer: JsonWriter, value_: GetCustomVisitItemRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableVisitItemListAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
