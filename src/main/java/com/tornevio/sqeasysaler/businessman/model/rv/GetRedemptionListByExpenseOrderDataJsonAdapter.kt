/*
 * Converts GetRedemptionListByExpenseOrderData to and from a JSON object with the keys hasNextPage
 * and content. fromJson records in mask0 which defaultable parameters the JSON supplied. It then
 * calls the plain constructor when all of them were present, and otherwise calls the Kotlin
 * synthetic defaults constructor, found by reflection and cached in constructorRef. toJson writes
 * both keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetRedemptionListByExpenseOrderDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetRedemptionListByExpenseOrderData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasNextPage")

  private val listOfGetRedemptionListByExpenseOrderItemAdapter:
      JsonAdapter<List<GetRedemptionListByExpenseOrderItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetRedemptionListByExpenseOrderItem::class.java), emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<GetRedemptionListByExpenseOrderData>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("GetRedemptionListByExpenseOrderData").append(')') }

  override fun fromJson(reader: JsonReader): GetRedemptionListByExpenseOrderData {
    var hasNextPage: Boolean? = false
    var content_: List<GetRedemptionListByExpenseOrderItem>? = null
    // All bits start set, meaning "use the default". Reading hasNextPage clears bit 0, so a full
    // object leaves 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hasNextPage = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        // Content has no default: "content": null throws here, and a missing key throws when the
        // object is built.
        1 -> content_ =
            listOfGetRedemptionListByExpenseOrderItemAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("content", "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // For example, {"hasNextPage":true,"content":[]} clears bit 0 and takes this branch. For
    // {"content":[]}, mask0 stays -1 and the defaults path runs.
    @Suppress("UNCHECKED_CAST") return if (mask0 == 0xfffffffe.toInt()) {
      GetRedemptionListByExpenseOrderData(
          hasNextPage = hasNextPage!!,
          content = content_ ?: throw Util.missingProperty("content", "content", reader)
      )
    } else {
      // Defaults were used, so go through the synthetic defaults constructor.
      val localConstructor: Constructor<GetRedemptionListByExpenseOrderData> = this.constructorRef
          ?: GetRedemptionListByExpenseOrderData::class.java.getDeclaredConstructor(Boolean::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask is passed as the extra int, and bit 0 still set makes the constructor use its own
      // default false, ignoring the hasNextPage argument. The trailing null fills the marker
      // parameter.
      localConstructor.newInstance(hasNextPage,
          content_ ?: throw Util.missingProperty("content", "content", reader), mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetRedemptionListByExpenseOrderData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("content")
    listOfGetRedemptionListByExpenseOrderItemAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
