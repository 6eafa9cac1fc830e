/*
 * Converts GetPtrlLineRv to and from JSON, delegating each key to a Moshi adapter built once per
 * adapter instance. fromJson records which keys appeared in bit masks, picks either the plain
 * constructor or the default-argument constructor, and then applies the inherited message and
 * status. toJson writes all three keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetPtrlLineRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetPtrlLineRv>() {
  /**
   * The order of names fixes the selectName indexes: 0 is data, 1 is message and 2 is status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullablePtrlLineDataAdapter: JsonAdapter<PtrlLineData?> =
      moshi.adapter(PtrlLineData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<GetPtrlLineRv>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GetPtrlLineRv").append(')') }

  override fun fromJson(reader: JsonReader): GetPtrlLineRv {
    var data: PtrlLineData? = null
    var message: String? = null
    var status: Boolean? = null
    // Each set bit in mask0 marks a constructor parameter that must take its default. It starts at
    // -1 with all bits set, and reading data clears bit 0.
    var mask0 = -1
    // Records whether message appeared at all, so an explicit JSON null still overwrites the
    // inherited value.
    var mask1 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullablePtrlLineDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask1 = 0x1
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
    // Example: when data is present, mask0 becomes 0xFFFFFFFE and the plain constructor is used.
    // When data is absent, mask0 stays -1 and the reflective path gives data its null default.
    val result = if (mask0 == 0xFFFFFFFE.toInt()) {
      GetPtrlLineRv(
          data
      )
    } else {
      val localConstructor: Constructor<GetPtrlLineRv> = this.constructorRef ?:
          GetPtrlLineRv::class.java.getDeclaredConstructor(PtrlLineData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Reflection is necessary to assign a functional default value to the synthetic parameter.
      localConstructor.newInstance(data, mask0, null)
    }.apply {
      if (mask1 != 0) {
        this.message = message
      }
      // A missing status keeps the value the constructed object already has. An explicit null has
      // already thrown above.
      this.status = status ?: this.status
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetPtrlLineRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullablePtrlLineDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
