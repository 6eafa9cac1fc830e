/*
 * Converts GetAccountReconciliationListContent to and from JSON, passing the flag to a Boolean
 * adapter and the record list to a list adapter taken from the same Moshi instance. fromJson notes
 * which keys appeared in a bit mask, then calls either the plain constructor or a reflective
 * constructor that fills in defaults.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for adapting [GetAccountReconciliationListContent].
 */
class GetAccountReconciliationListContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAccountReconciliationListContent>() {
  /**
   * selectName returns 0 for hasNextPage, 1 for content and -1 for any other name, in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "content")

  /**
   * The defaults constructor is looked up once and cached, and volatile lets other threads see the
   * cached value.
   */
  @Volatile
   private var constructorRef:
      Constructor<GetAccountReconciliationListContent>? = null
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "hasNextPage")

  private val nullableListOfGetAccountReconciliationListAdapter:
      JsonAdapter<List<GetAccountReconciliationList>?> =
      moshi.adapter<List<GetAccountReconciliationList>?>(
          Types.newParameterizedType(List::class.java, GetAccountReconciliationList::class.java),
          emptySet(), "content")
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("GetAccountReconciliationListContent").append(')')
  }

  override fun fromJson(reader: JsonReader): GetAccountReconciliationListContent {
    var hasNextPage: Boolean = false
    var content: List<GetAccountReconciliationList>? = null
    // Each set bit means that parameter takes its default: bit 0 is hasNextPage and bit 1 is
    // content, and -1 starts with every bit set.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for the flag throws an exception naming the field, while a missing key
          // keeps false.
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
              "hasNextPage", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          content = nullableListOfGetAccountReconciliationListAdapter.fromJson(reader)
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
    // 0xfffffffc means both bits were cleared, for example when JSON holding only content leaves
    // 0xfffffffd and takes the reflective path.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetAccountReconciliationListContent(
          hasNextPage = hasNextPage,
          content = content
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GetAccountReconciliationListContent> =
          this.constructorRef ?:
          GetAccountReconciliationListContent::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which fields still need defaults.
      localConstructor.newInstance(
          hasNextPage,
          content,
          mask0,null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetAccountReconciliationListContent?) {
    if (value_ == null) {
      // Callers that need to write null must wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("content")
    nullableListOfGetAccountReconciliationListAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
