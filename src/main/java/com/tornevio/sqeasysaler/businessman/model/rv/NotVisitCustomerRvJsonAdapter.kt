/*
 * Converts NotVisitCustomerRv, a page flag plus a list of NotVisitCustomer, to and from JSON.
 * fromJson matches keys against options, reads the list through a parameterized List adapter
 * obtained from Moshi, and tracks present keys in a mask. That mask chooses between the direct
 * constructor and a cached reflective defaults constructor. toJson writes both keys in a fixed
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotVisitCustomerRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotVisitCustomerRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasNextPage")

  private val nullableListOfNotVisitCustomerAdapter: JsonAdapter<List<NotVisitCustomer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NotVisitCustomer::class.java),
      emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<NotVisitCustomerRv>? = null

  override fun toString(): String = "GeneratedJsonAdapter(NotVisitCustomerRv)"

  override fun fromJson(reader: JsonReader): NotVisitCustomerRv {
    var hasNextPage: Boolean? = false
    var content: List<NotVisitCustomer>? = null
    // Starts with all bits set; reading hasNextPage clears bit 0 and reading content clears bit 1.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // JSON null for hasNextPage throws because the property is a non-null Boolean; null for
          // content is accepted.
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
              "hasNextPage", reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          content = nullableListOfNotVisitCustomerAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // Both bits cleared means both keys arrived. Example: {"hasNextPage":true} leaves mask
    // 0xfffffffe, so the defaults constructor keeps content at its declared default of null; an
    // empty object leaves both bits set and yields hasNextPage false.
    if (mask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NotVisitCustomerRv(
          hasNextPage = hasNextPage as Boolean,
          content = content
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NotVisitCustomerRv> = this.constructorRef ?:
          NotVisitCustomerRv::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          hasNextPage,
          content,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotVisitCustomerRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("content")
    nullableListOfNotVisitCustomerAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
