/*
 * Reads and writes GetETypeRv as a JSON object with the keys data, message and status, passing
 * each value to an adapter obtained from the Moshi instance. fromJson tracks which keys appeared:
 * a bit mask for the constructor parameter data, a flag for message, and a nullable holder for
 * status. It then builds the object through the plain constructor or a reflective defaults
 * constructor, and assigns message and status afterwards.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetETypeRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetETypeRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableETypeRvAdapter: JsonAdapter<ETypeRv?> =
      moshi.adapter(ETypeRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GetETypeRv>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("GetETypeRv").append(')') }

  override fun fromJson(reader: JsonReader): GetETypeRv {
    reader.beginObject()
    var data: ETypeRv? = null
    var message: String? = null
    var status: Boolean? = null
    // Every bit starts set, and clearing bit 0 records that data was read, so after the loop -1
    // means data was absent and 0xfffffffe means it was present.
    var mask = -1
    var message_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableETypeRvAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          message_set = true
        }
        // A JSON null for status fails here, while a missing status key leaves the variable null.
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
    // The ordinary constructor is called only when data was read; otherwise the defaults path
    // below lets the declared default of data apply.
    if (mask == 0xfffffffe.toInt()) {
       return GetETypeRv(
           data = data
      ).apply {
        if (message_set) {
          this.message = message
        }
        this.status = status ?: this.status
      }
    }
    // The constructor is looked up once and cached, and the still-set bit in the mask tells it to
    // use the default for data.
    val localConstructor: Constructor<GetETypeRv> = this.constructorRef ?:
        GetETypeRv::class.java.getDeclaredConstructor(ETypeRv::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        data,
        mask,
        null
    ).apply {
      if (message_set) {
        this.message = message
      }
      this.status = status ?: this.status
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetETypeRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableETypeRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
