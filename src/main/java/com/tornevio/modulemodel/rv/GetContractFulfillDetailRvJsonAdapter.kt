/*
 * Converts GetContractFulfillDetailRv to and from JSON with Moshi, using two nested adapters taken
 * from the Moshi instance when the adapter is built. fromJson marks each key it reads in a
 * bitmask. It then calls the constructor directly, or calls the Kotlin defaults constructor
 * through reflection and caches it in constructorRef.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetContractFulfillDetailRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetContractFulfillDetailRv>() {
  /**
   * The order of names sets the indices selectName returns: 0 for "index", 1 for "details" and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("index", "details")

  private val nullableGetContractFulfillDetailIndexDataAdapter:
      JsonAdapter<GetContractFulfillDetailIndexData?> =
      moshi.adapter(GetContractFulfillDetailIndexData::class.java, emptySet(), "index")

  private val nullableListOfGetContractFulfillDetailDataAdapter:
      JsonAdapter<List<GetContractFulfillDetailData>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      GetContractFulfillDetailData::class.java), emptySet(), "details")

  /**
   * Volatile lets other threads see a constructor one thread has looked up; if two threads race,
   * the lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<GetContractFulfillDetailRv>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetContractFulfillDetailRv").append(')') }

  override fun fromJson(reader: JsonReader): GetContractFulfillDetailRv {
    var index: GetContractFulfillDetailIndexData? = null
    var details: List<GetContractFulfillDetailData>? = null
    // All bits start set and each key read clears its own bit (bit 0 is index, bit 1 is details),
    // so a bit still set marks a missing key whose default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          index = nullableGetContractFulfillDetailIndexDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          details = nullableListOfGetContractFulfillDetailDataAdapter.fromJson(reader)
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
    // This holds only when both keys were read: -1 and 0xfffffffe and 0xfffffffd gives 0xfffffffc.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetContractFulfillDetailRv(
          index = index,
          details = details
      )
    }
    // For example, reading only "index" leaves the mask at 0xfffffffe, so bit 1 makes details take
    // its default in this constructor.
    val localConstructor: Constructor<GetContractFulfillDetailRv> =
        this.constructorRef ?: GetContractFulfillDetailRv::class.java.getDeclaredConstructor(
        GetContractFulfillDetailIndexData::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(index, details,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: GetContractFulfillDetailRv?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }

            // Both names are always written; how null values come out is left to the nested
            // adapters and the writer.
            writer.beginObject()
    writer.name("index")
    nullableGetContractFulfillDetailIndexDataAdapter.toJson(writer, value_.index)
    writer.name("details")
    nullableListOfGetContractFulfillDetailDataAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
