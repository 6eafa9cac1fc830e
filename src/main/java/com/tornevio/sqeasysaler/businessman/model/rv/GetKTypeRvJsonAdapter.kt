/*
 * Maps GetKTypeRv to and from a JSON object with data, message and status, each value handled by a
 * Moshi-provided adapter. Parsing fills locals first, builds the object, then assigns message and
 * status. A reflective constructor is cached for the case where data is missing. Serialising
 * writes all three keys in fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetKTypeRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetKTypeRv>() {
  /**
   * The index selectName returns for each name matches a branch below, so reordering this list
   * breaks parsing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableKTypeRvAdapter: JsonAdapter<KTypeRv?> =
      moshi.adapter(KTypeRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  /**
   * Volatile so a constructor stored by one thread is visible to others using the same adapter.
   */
  @Volatile
  private var constructorRef: Constructor<GetKTypeRv>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("GetKTypeRv").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetKTypeRv {
    var mask0 = -1
    var data: KTypeRv? = null
    var message: String? = null
    var messageSet = false
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableKTypeRvAdapter.fromJson(reader)
          // Clearing bit 0 records that data was supplied, so the defaults path is skipped.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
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
    // 0xfffffffe means bit 0 is cleared, that is, data was read, so no default applies.
    val result: GetKTypeRv = if (mask0 == 0xfffffffe.toInt()) {
      GetKTypeRv(
      data = data
      )
    } else {
      val localConstructor: Constructor<GetKTypeRv>? = constructorRef
      if (localConstructor == null) {
        GetKTypeRv::class.java.getDeclaredConstructor(KTypeRv::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
      } else {
        localConstructor
      }.newInstance(
      data, mask0, null)
    }
    return result.apply {
      if (messageSet) {
          // Overwrites message only if its key appeared, including a JSON null.
          this.message = message
      }
      this.status = status ?: this.status
    }
  }

  public override fun toJson(writer: JsonWriter, value: GetKTypeRv?) {
      // Throws for a null value; wrap the adapter with nullSafe to emit null.
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("data")
      nullableKTypeRvAdapter.toJson(writer, value.data)
      writer.name("message")
      nullableStringAdapter.toJson(writer, value.message)
      writer.name("status")
      booleanAdapter.toJson(writer, value.status)
      writer.endObject()
  }
}
