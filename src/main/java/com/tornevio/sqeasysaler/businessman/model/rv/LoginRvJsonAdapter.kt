/*
 * Converts LoginRv to and from JSON, covering its own data field and the inherited message and
 * status fields. Only data is a constructor parameter, so it alone goes through the mask and
 * defaults-constructor logic. message and status are assigned after the object is built.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableLoginAdapter: JsonAdapter<Login?> = moshi.adapter(Login::class.java,
      emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<LoginRv>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("LoginRv").append(')') }

  override fun fromJson(reader: JsonReader): LoginRv {
    var data: Login? = null
    var message: String? = null
    var status: Boolean? = null
    // mask0 tracks the constructor parameter data, with bit 0 cleared when it is read; mask1 only
    // records that message appeared, so an explicit null can still overwrite it.
    var mask0 = -1
    var mask1 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableLoginAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask1 = 1
        }
        2 -> {
          // status has no mask because an absent key leaves it null, so a JSON null here is
          // rejected.
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        else -> {
          // selectName only returns -1 or a known index
        }
      }
    }
    reader.endObject()
    // -2 is -1 with only bit 0 cleared, meaning data was present.
    val result = if (mask0 == -2 ) {
      // All parameters with defaults are set, invoke the constructor directly
      LoginRv(data)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = constructorRef ?:
          LoginRv::class.java.getDeclaredConstructor(Login::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      localConstructor.newInstance(data, mask0, null)
    }.apply {
      // Assigning only when the key was seen keeps the inherited message for bodies that lack it.
      if (mask1.and(0x1) != 0) {
        this.message = message
      }
    }
    // A missing status keeps whatever value the object holds after construction.
    result.status = status ?: result.status
    return result
  }

  /**
   * Writes data, message and status in that order; a null LoginRv throws.
   */
  override fun toJson(writer: JsonWriter, value_: LoginRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableLoginAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
