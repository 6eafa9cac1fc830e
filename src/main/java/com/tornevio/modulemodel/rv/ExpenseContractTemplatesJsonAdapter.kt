/*
 * Converts between JSON and ExpenseContractTemplates, a page holding hasNextPage, totalElements
 * and a nullable list of nullable templates. fromJson reads the three keys in any order and clears
 * one mask bit for each key found. It uses the primary constructor when all three keys appear, and
 * otherwise the cached synthetic defaults constructor. toJson writes the three properties in the
 * same order as options.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpenseContractTemplatesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExpenseContractTemplates>() {
  /**
   * Looked up lazily by the first fromJson call that lacks a key. Concurrent first calls may each
   * look it up before one of them stores it.
   */
  @Volatile
  private var constructorRef:
      Constructor<ExpenseContractTemplates>? = null

  /**
   * Index n returned by selectName matches the when branch n and mask bit n.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("hasNextPage", "totalElements", "content")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasNextPage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalElements")

  /**
   * Built for List of ExpenseContractTemplate. A JSON null for content yields a null list, which
   * the property allows, so this key has no unexpectedNull check.
   */
  private val nullableListOfExpenseContractTemplateAdapter:
      JsonAdapter<List<ExpenseContractTemplate?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExpenseContractTemplate::class.java),
          emptySet(), "content")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ExpenseContractTemplates").append(')') }

  override fun fromJson(reader: JsonReader): ExpenseContractTemplates {
    var hasNextPage: Boolean? = false
    var totalElements: Int? = 0
    var content: List<ExpenseContractTemplate?>? = null
    // For example, a body holding only content gives -1 and ~4 = 0xfffffffb, so hasNextPage and
    // totalElements fall back to false and 0.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          hasNextPage = booleanAdapter.fromJson(reader)
          if (hasNextPage == null) {
              throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
          }
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          totalElements = intAdapter.fromJson(reader)
          if (totalElements == null) {
              throw Util.unexpectedNull("totalElements", "totalElements", reader)
          }
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          content = nullableListOfExpenseContractTemplateAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has its low three bits cleared, meaning all three keys were seen. The two
    // primitives were null-checked when read.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters present
      return ExpenseContractTemplates(
        hasNextPage = hasNextPage!!,
        totalElements = totalElements!!,
        content = content
      )
    } else {
      // Boolean, int and List, followed by the int mask and the marker type, identify Kotlin's
      // defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ExpenseContractTemplates::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and the mask picks which arguments are
      // replaced.
      return localConstructor.newInstance(
          hasNextPage,
          totalElements,
          content,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ExpenseContractTemplates?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("totalElements")
    intAdapter.toJson(writer, value_.totalElements)
    writer.name("content")
    nullableListOfExpenseContractTemplateAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
