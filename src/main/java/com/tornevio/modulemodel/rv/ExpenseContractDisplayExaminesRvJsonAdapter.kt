/*
 * Converts the paged result ExpenseContractDisplayExaminesRv to and from JSON with Moshi. A
 * three-bit mask records which of totalElements, hasNextPage and content were read. A full mask
 * builds the object directly, and anything less goes through a cached default-arguments
 * constructor. Content entries are decoded and encoded by whatever adapter the Moshi instance
 * supplies for ExpenseContractDisplayExamine.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpenseContractDisplayExaminesRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExpenseContractDisplayExaminesRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalElements", "hasNextPage",
      "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalElements")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasNextPage")

  /**
   * An explicit JSON null for content is stored as null and clears bit 4, while an absent content
   * keeps its bit set and takes the declared default.
   */
  private val nullableMutableListOfExpenseContractDisplayExamineAdapter:
      JsonAdapter<MutableList<ExpenseContractDisplayExamine>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ExpenseContractDisplayExamine::class.java), emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<ExpenseContractDisplayExaminesRv>? = null

  /**
   * The capacity 54 is the exact length: 21 prefix characters, 32 for the class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ExpenseContractDisplayExaminesRv").append(')')
    }

  override fun fromJson(reader: JsonReader): ExpenseContractDisplayExaminesRv {
    var totalElements: Int? = 0
    var hasNextPage: Boolean? = false
    var content: MutableList<ExpenseContractDisplayExamine>? = null
    // Bits 1, 2 and 4 stand for totalElements, hasNextPage and content; a bit still set at the end
    // marks a property that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalElements = intAdapter.fromJson(reader)
          if (totalElements == null) {
            throw Util.unexpectedNull("totalElements", "totalElements", reader)
          }
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          hasNextPage = booleanAdapter.fromJson(reader)
          if (hasNextPage == null) {
            throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
          }
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          content = nullableMutableListOfExpenseContractDisplayExamineAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with its low three bits cleared. Example: {"totalElements":5} leaves -2, so the
    // reflective branch runs, and hasNextPage and content fall back to their defaults.
    return if (mask0 == -8) {
      ExpenseContractDisplayExaminesRv(
          totalElements = totalElements!!,
          hasNextPage = hasNextPage!!,
          content = content
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The three property types plus the Int mask and the marker type select Kotlin's
        // default-arguments constructor; the lookup runs once and is then reused.
        localConstructor =
            ExpenseContractDisplayExaminesRv::class.java.getDeclaredConstructor(Int::class.java,
            Boolean::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      localConstructor.newInstance(
          totalElements, 
          hasNextPage, 
          content, 
          mask0,
          null
      )
    }
  }

  /**
   * Null input throws; otherwise all three properties are written in the options order, with
   * content delegated element by element to the list adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ExpenseContractDisplayExaminesRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalElements")
    intAdapter.toJson(writer, value_.totalElements)
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("content")
    nullableMutableListOfExpenseContractDisplayExamineAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
