/*
 * Converts CustomerArchivesRv to and from a JSON object with the keys hasNextPage and content,
 * handing each value to an adapter taken from the Moshi instance. fromJson records in a bitmask
 * which keys appeared. It then builds the object with the plain constructor, or with the
 * reflectively found and cached defaults constructor when a key was missing.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerArchivesRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerArchivesRv>() {
  /**
   * The key order here fixes the indices that selectName returns: 0 is hasNextPage and 1 is
   * content.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasNextPage")

  private val nullableListOfCustomerArchivesContentAdapter:
      JsonAdapter<List<CustomerArchivesContent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomerArchivesContent::class.java),
      emptySet(), "content")

  /**
   * This is filled on first use. Concurrent readers may each look it up, but they all store an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CustomerArchivesRv>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CustomerArchivesRv").append(')') }

  override fun fromJson(reader: JsonReader): CustomerArchivesRv {
    var hasNextPage: Boolean? = false
    var content: List<CustomerArchivesContent>? = null
    // Every bit starts set. Bit 0 is cleared when hasNextPage is read and bit 1 when content is
    // read, so a bit that is still set marks a parameter that takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws a JsonDataException naming the field and the path.
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
              "hasNextPage", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // An explicit JSON null is accepted and still clears the bit, so it replaces the
          // default.
          content = nullableListOfCustomerArchivesContentAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals -4 only when both keys were read. For example, with only content present mask0
    // is 0xfffffffd, so bit 0 stays set and the constructor supplies hasNextPage, ignoring the
    // false placeholder.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CustomerArchivesRv(
        hasNextPage = hasNextPage!!,
        content = content
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
      val localConstructor: Constructor<CustomerArchivesRv> = this.constructorRef ?:
          CustomerArchivesRv::class.java.getDeclaredConstructor(Boolean::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
        hasNextPage,
        content,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomerArchivesRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("content")
    nullableListOfCustomerArchivesContentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
