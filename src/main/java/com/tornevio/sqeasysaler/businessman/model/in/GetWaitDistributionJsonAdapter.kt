/*
 * Converts GetWaitDistribution to and from JSON with Moshi. While reading, the bit mask mask0
 * records which of the two constructor parameters appeared in the JSON. When both appear, the
 * constructor is called directly. Otherwise a defaults-aware constructor is looked up by
 * reflection, cached in constructorRef, and called with the mask so that missing parameters take
 * their declared defaults.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetWaitDistributionJsonAdapter(moshi: Moshi) : JsonAdapter<GetWaitDistribution>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", 
      "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasNextPage")

  private val nullableListOfWaitDistributionAdapter: JsonAdapter<List<WaitDistribution>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WaitDistribution::class.java),
      emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<GetWaitDistribution>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetWaitDistribution").append(')') }

  override fun fromJson(reader: JsonReader): GetWaitDistribution {
    var hasNextPage: Boolean = false
    var content: List<WaitDistribution>? = null
    // All bits start set. Bit 0 is cleared when hasNextPage is read and bit 1 when content is
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hasNextPage =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage", 
              "hasNextPage", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // An explicit JSON null is stored and still clears bit 1, so null overrides the default
          // for content.
          content = nullableListOfWaitDistributionAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with its two low bits cleared, so the test passes only when both keys were
    // read. If only hasNextPage arrives, mask0 is 0xfffffffe, which takes the reflective path and
    // lets content fall back to its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetWaitDistribution(
        hasNextPage = hasNextPage,
        content = content
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<GetWaitDistribution> = this.constructorRef ?:
          GetWaitDistribution::class.java.getDeclaredConstructor(Boolean::class.java,
          List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
          }
      // The set bits in mask0 tell this constructor which arguments to replace with defaults. The
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
        hasNextPage,
        content,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetWaitDistribution?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("content")
    nullableListOfWaitDistributionAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
