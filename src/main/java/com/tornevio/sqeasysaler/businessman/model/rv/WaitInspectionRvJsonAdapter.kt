/*
 * Reads and writes WaitInspectionRv JSON for Moshi, delegating each list entry to the adapter
 * Moshi supplies for WaitInspection. fromJson records which of the two keys appeared in a two-bit
 * mask. If either key is missing, it builds the object through the default-argument constructor,
 * which is found by reflection and cached in constructorRef.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WaitInspectionRvJsonAdapter(moshi: Moshi) : JsonAdapter<WaitInspectionRv>() {
  /**
   * The key order fixes the when indices: hasNextPage is 0 and clears mask bit 1, while content is
   * 1 and clears mask bit 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasNextPage")

  /**
   * Delegates each element to Moshi's WaitInspection adapter; a JSON null for the whole list
   * leaves content null.
   */
  private val nullableListOfWaitInspectionAdapter: JsonAdapter<List<WaitInspection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WaitInspection::class.java),
      emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<WaitInspectionRv>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("WaitInspectionRv").append(')') }

  override fun fromJson(reader: JsonReader): WaitInspectionRv {
    // Both properties have defaults, so both start with placeholders that are replaced only when
    // their key is read.
    var hasNextPage: Boolean? = false
    var content: List<WaitInspection>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for hasNextPage is an error rather than a fallback to false.
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
              "hasNextPage", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          content = nullableListOfWaitInspectionAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared, so both keys were present. Example: a body with
    // only content gives mask0 0xfffffffd, so the reflective constructor runs and hasNextPage
    // takes its default of false.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST") // Parameter types have non-null upper bounds
      return WaitInspectionRv(
        hasNextPage!!,
        content) }
    // The signature is Boolean, then List, then Kotlin's Int mask and marker. The first parse with
    // a missing key looks it up and stores it for later calls.
    val localConstructor: Constructor<WaitInspectionRv> = this.constructorRef ?:
        WaitInspectionRv::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        hasNextPage,
        content,
        mask0,
        /*DefaultConstructorMarker*/null)
  }

  /**
   * Writes both keys on every call, in the same order as the options table.
   */
  override fun toJson(writer: JsonWriter, value_: WaitInspectionRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("content")
    nullableListOfWaitInspectionAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
