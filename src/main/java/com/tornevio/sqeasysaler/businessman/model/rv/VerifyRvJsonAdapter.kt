/*
 * Reads and writes VerifyRv as a JSON object with data, message and status. Only data is a
 * constructor parameter, so fromJson tracks it in a bit mask. It builds the object with either the
 * plain constructor or the cached defaults constructor, then assigns message and status as
 * properties on the result. Unknown keys are skipped, and toJson always writes all three keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerifyRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableVerifyAdapter: JsonAdapter<Verify?> = moshi.adapter(Verify::class.java,
      emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<VerifyRv>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("VerifyRv").append(')') }

  override fun fromJson(reader: JsonReader): VerifyRv {
    var data: Verify? = null
    var message: String? = null
    // This flag is needed because null is a valid message, so the variable alone cannot tell an
    // absent key from an explicit null.
    var messageSet: Boolean = false
    var status: Boolean? = null
    // Only bit 0 is used, and it stands for data.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            data = nullableVerifyAdapter.fromJson(reader)
            // $mask = $mask and (1 shl 0).inv()
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            message = nullableStringAdapter.fromJson(reader)
            messageSet = true
        }
        // A JSON null for status throws, so status stays null only when the key is absent.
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
    // 0xfffffffe means bit 0 is cleared, so data was present. For {"status":true} the mask stays
    // -1, the reflective constructor gives data its default, and only status is assigned
    // afterwards.
    return if (mask0 == 0xfffffffe.toInt()) {
      VerifyRv(
          data = data
      ).apply {
        this.message = if (messageSet) message else this.message
        // If status is absent, the value the constructed object already holds is kept.
        this.status = status ?: this.status
      }
    } else {
      // After the first lookup the constructor is cached. The Int argument passes the mask that
      // tells it which parameters to default, and the trailing null fills the marker parameter.
      val localConstructor: Constructor<VerifyRv> = this.constructorRef ?:
          VerifyRv::class.java.getDeclaredConstructor(Verify::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask0,
          null
      ).apply {
        this.message = if (messageSet) message else this.message
        this.status = status ?: this.status
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: VerifyRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableVerifyAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
