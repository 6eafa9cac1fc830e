/*
 * Converts ETypeSubmitBillDetailData to and from JSON through Moshi. fromJson reads keys through
 * options, passes each value to a per-field adapter and clears one bit of mask0 for each field it
 * sees. If all three fields were present, it calls the plain constructor. Otherwise it calls the
 * Kotlin defaults constructor, which is looked up by reflection once and cached in constructorRef,
 * and that constructor fills in the fields that were absent.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ETypeSubmitBillDetailDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ETypeSubmitBillDetailData>() {
  /**
   * The index of each name selects the branch in fromJson: content is 0, hasNextPage is 1 and
   * totalElements is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "hasNextPage",
      "totalElements")

  private val nullableListOfETypeSubmitBillDetailContentAdapter:
      JsonAdapter<List<ETypeSubmitBillDetailContent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ETypeSubmitBillDetailContent::class.java), emptySet(), "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasNextPage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalElements")

  /**
   * The cached defaults constructor is volatile, so a reference stored by one thread is seen by
   * other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ETypeSubmitBillDetailData>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ETypeSubmitBillDetailData").append(')') }

  override fun fromJson(reader: JsonReader): ETypeSubmitBillDetailData {
    // Every bit starts set. Reading a field clears its bit (content bit 0, hasNextPage bit 1,
    // totalElements bit 2), and any bit still set tells the defaults constructor to use that
    // property's default.
    var mask0 = -1
    var content: List<ETypeSubmitBillDetailContent>? = null
    var hasNextPage: Boolean? = false
    var totalElements: Int? = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = nullableListOfETypeSubmitBillDetailContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          // An explicit JSON null throws here instead of falling back to false, because the
          // property is non-null.
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          totalElements = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalElements", "totalElements", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, reading all three keys leaves 0xFFFFFFF8. Reading only content leaves
    // 0xFFFFFFFE, so the reflective path supplies false and 0. A repeated key only overwrites the
    // earlier value, because its bit is already clear.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ETypeSubmitBillDetailData(
        content = content,
        hasNextPage = hasNextPage!!,
        totalElements = totalElements!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached afterwards)
      @Suppress("UNCHECKED_CAST")
      (this.constructorRef ?: ETypeSubmitBillDetailData::class.java.getDeclaredConstructor(
          List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The mask follows the properties as an extra int and null fills the marker slot.
          // Placeholder locals whose bits are still set are ignored.
          this.constructorRef = it }).newInstance(
          content, hasNextPage, totalElements, mask0, null)
    }
  }

  /**
   * All three names are always written. Whether a null content appears in the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ETypeSubmitBillDetailData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableListOfETypeSubmitBillDetailContentAdapter.toJson(writer, value_.content)
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("totalElements")
    intAdapter.toJson(writer, value_.totalElements)
    writer.endObject()
  }
}
