/*
 * Converts VisitRecordRv to and from a JSON object with the keys "hasNextPage" and "content",
 * handing each value to an adapter built from the given Moshi instance. fromJson reads the
 * object's names one at a time and records in a bit mask which keys it saw. If both keys appeared
 * it calls the constructor directly. Otherwise it calls a constructor found by reflection, which
 * receives the mask so Kotlin's parameter defaults fill in the missing keys. That constructor is
 * looked up once and kept in a volatile field for later calls.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VisitRecordRvJsonAdapter(moshi: Moshi) : JsonAdapter<VisitRecordRv>() {
  /**
   * The indices returned by selectName follow this order: 0 is hasNextPage and 1 is content,
   * matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "hasNextPage")

  private val nullableListOfVisitRecordAdapter: JsonAdapter<List<VisitRecord>?> =
      moshi.adapter<List<VisitRecord>?>(Types.newParameterizedType(List::class.java,
      VisitRecord::class.java), emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<VisitRecordRv>? = null

  override fun toString(): String {
    return buildString(35) {
        append("GeneratedJsonAdapter(").append("VisitRecordRv").append(')')
      }
  }

  override fun fromJson(reader: JsonReader): VisitRecordRv {
      var hasNextPage: Boolean? = false
      var content: List<VisitRecord>? = null
      // Starts with all bits set; reading hasNextPage clears bit 0 and reading content clears bit
      // 1.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for hasNextPage throws here instead of being stored.
          hasNextPage = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)

          mask0 = mask0 and 0b01.inv()
        }
        1 -> {
          content = nullableListOfVisitRecordAdapter.fromJson(reader)
          mask0 = mask0 and 0b10.inv()
        }
      }
      }
      reader.endObject()
      // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys were read; input
      // {"hasNextPage":true} leaves the mask at -2 and takes the reflective branch.
      return if (mask0 == 0xfffffffc.toInt()) {
          VisitRecordRv(
              hasNextPage = hasNextPage!!,
              content = content
          )
      } else {
        // Two threads may both look up the constructor, and the last write wins; the bits still
        // set in the mask tell it which defaults to apply, and the final null fills the marker
        // parameter.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<VisitRecordRv> = this.constructorRef ?:
            VisitRecordRv::class.java.getDeclaredConstructor(Boolean::class.java,
            List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        localConstructor.newInstance(
        hasNextPage,
        content,
        mask0,
        null
        )
      }
  }

  override fun toJson(writer: JsonWriter, value_: VisitRecordRv?) {
    if (value_ == null) {
      // A null value throws unless the adapter is wrapped with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("content")
    nullableListOfVisitRecordAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
