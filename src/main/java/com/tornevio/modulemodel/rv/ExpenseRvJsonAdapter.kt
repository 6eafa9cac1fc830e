/*
 * Converts ExpenseRv to and from a JSON object with the names content and hasNextPage. fromJson
 * skips unknown names and marks each known field it reads by clearing one bit of mask0. If both
 * bits end up cleared, it calls the normal constructor. If not, it calls the reflective defaults
 * constructor, which is looked up once and kept in constructorRef. toJson always writes both
 * names.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpenseRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExpenseRv>() {

  /**
   * Index 0 clears bit 0 and index 1 clears bit 1, so this order must match the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content",
      "hasNextPage")

  private val nullableListOfExpenseTypeAdapter: JsonAdapter<List<ExpenseType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExpenseType::class.java),
      emptySet(), "content")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "hasNextPage")

  @Volatile
  private var constructorRef: Constructor<ExpenseRv>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ExpenseRv").append(')') }

  override fun fromJson(reader: JsonReader): ExpenseRv {
    var content: List<ExpenseType>? = null
    var hasNextPage: Boolean? = false
    // For example, if the JSON holds only hasNextPage, mask0 ends as 0xfffffffe. The bit for
    // content is still set, so content takes its default.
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
          content = nullableListOfExpenseTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for hasNextPage throws, while a null content is accepted as it is.
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
              "hasNextPage", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared, so both fields were present and the !! cannot
    // fail.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constuctor directly
      return ExpenseRv(
          content = content,
          hasNextPage = hasNextPage!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ExpenseRv::class.java.getDeclaredConstructor(
          List::class.java, Boolean::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
              )
          .also { this.constructorRef = it }
      // The set bits in mask0 pick which parameters get their declared defaults, and the final
      // null fills the marker parameter.
      return localConstructor.newInstance(
          content, hasNextPage, mask0, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ExpenseRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableListOfExpenseTypeAdapter.toJson(writer, value_.content)
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.endObject()
  }
}
