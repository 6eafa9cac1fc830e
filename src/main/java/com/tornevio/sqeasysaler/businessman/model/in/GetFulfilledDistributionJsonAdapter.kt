/*
 * Reads and writes GetFulfilledDistribution, a page of FulfilledDistribution entries with a
 * hasNextPage flag. Both constructor parameters may be left out of the JSON, and mask0 records
 * which ones were actually read. With both present, fromJson calls the constructor directly.
 * Otherwise it calls the Kotlin default-argument constructor through reflection, caching that
 * constructor in constructorRef.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetFulfilledDistributionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetFulfilledDistribution>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "hasNextPage", "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasNextPage")

  private val nullableListOfFulfilledDistributionAdapter: JsonAdapter<List<FulfilledDistribution>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FulfilledDistribution::class.java), emptySet(),
      "content")

  @Volatile
  private var constructorRef: Constructor<GetFulfilledDistribution>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetFulfilledDistribution").append(')')
  }

  override fun fromJson(reader: JsonReader): GetFulfilledDistribution {
    // false is only a placeholder. When the key is absent, the default-argument constructor
    // ignores this value and uses the class's own default.
    var hasNextPage: Boolean? = false
    var content: List<FulfilledDistribution>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
          // Every bit of mask0 starts at 1, meaning "use the default". Reading hasNextPage clears
          // bit 0: -1 becomes 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          content = nullableListOfFulfilledDistributionAdapter.fromJson(reader)
          // content accepts a JSON null; reading the key, even as null, clears bit 1 so the
          // constructor takes the value read rather than its default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared, so both values were read and the plain constructor
    // applies. The cast is sound because bit 0 is only cleared after a non-null read.
    val result: GetFulfilledDistribution = if (mask0 == 0xfffffffc.toInt()) {
      GetFulfilledDistribution(
          hasNextPage = hasNextPage as Boolean,
          content = content
      )
    } else {
      // For example, with only content present, mask0 is 0xfffffffd. Bit 0 is still set, so the
      // synthetic constructor (Boolean, List, int mask, marker) fills in hasNextPage's default.
      val localConstructor: Constructor<GetFulfilledDistribution> = this.constructorRef ?: GetFulfilledDistribution::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker slot, which only exists to keep this
      // synthetic constructor distinct.
      localConstructor.newInstance(
          hasNextPage,
          content,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetFulfilledDistribution?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("content")
    nullableListOfFulfilledDistributionAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
