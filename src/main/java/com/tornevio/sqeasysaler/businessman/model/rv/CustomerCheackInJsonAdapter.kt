/*
 * Reads and writes CustomerCheackIn as a JSON object with a single id key. It rejects a null id
 * and skips unknown keys. A missing id gets the class default through a defaults constructor that
 * is found by reflection and then cached.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerCheackInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerCheackIn>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Looked up on the first call that needs it and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<CustomerCheackIn>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CustomerCheackIn").append(')') }

  override fun fromJson(reader: JsonReader): CustomerCheackIn {
    var id: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For {"id":null} this throws rather than falling back to 0.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id":5}, bit 0 is cleared, giving -2, so the constructor receives 5 directly. For {},
    // mask0 stays at -1 and the defaults constructor sets id to 0.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CustomerCheackIn(
        id = id!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
      val localConstructor: Constructor<CustomerCheackIn> = this.constructorRef ?:
          CustomerCheackIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter that only distinguishes this constructor's
      // signature.
      localConstructor.newInstance(
        id,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomerCheackIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
