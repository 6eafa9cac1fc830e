/*
 * Converts ExpenseContractsRv to and from a JSON object with six named fields, using Moshi
 * adapters for the integer, boolean and list values. fromJson reads names in any order and records
 * in a bitmask which fields it has seen. When all six are present it calls the normal constructor.
 * Otherwise it calls Kotlin's defaults constructor, which it finds by reflection once and then
 * caches. toJson writes every field back in a fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpenseContractsRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExpenseContractsRv>() {

  /**
   * selectName returns the position in this list, 0 to 5. That position also decides which bit of
   * mask0 a branch clears, so this order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageSize",
      "pageIndex", "totalPages", "totalElements", "hasNextPage", "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "pageSize")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "hasNextPage")

  private val nullableListOfExpenseContractAdapter:
      JsonAdapter<List<ExpenseContract?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExpenseContract::class.java),
      emptySet(), "content")

  /**
   * Filled on the first fromJson call that lacks a field and reused afterwards. If two first calls
   * run at the same time, each may look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ExpenseContractsRv>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ExpenseContractsRv").append(')') }

  override fun fromJson(reader: JsonReader): ExpenseContractsRv {
    // These starting values are placeholders. On the direct path every field has been read. On the
    // reflective path the constructor replaces the unread ones with their declared defaults.
    var pageSize: Int? = 0
    var pageIndex: Int? = 0
    var totalPages: Int? = 0
    var totalElements: Int? = 0
    var hasNextPage: Boolean? = false
    var content: List<ExpenseContract?>? = null
    // All bits start set, and each field read clears its own bit, from bit 0 for pageSize to bit 5
    // for content.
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
          // A JSON null for a non-null field throws instead of being stored. A repeated name
          // overwrites the earlier value.
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
              "pageSize", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
              "pageIndex", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          totalPages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPages",
              "totalPages", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          totalElements = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalElements",
              "totalElements", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
              "hasNextPage", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          content = nullableListOfExpenseContractAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with its low six bits cleared, so this holds only when every field
    // appeared. For example, if only pageSize and content appear, mask0 is 0xffffffde and the
    // reflective branch runs.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constuctor directly
      return ExpenseContractsRv(
          pageSize = pageSize!!,
          pageIndex = pageIndex!!,
          totalPages = totalPages!!,
          totalElements = totalElements!!,
          hasNextPage = hasNextPage!!,
          content = content
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ExpenseContractsRv::class.java.getDeclaredConstructor(
          Int::class.java, Int::class.java, Int::class.java, Int::class.java,
          Boolean::class.java, List::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
              )
          .also { this.constructorRef = it }
      // The bits still set in mask0 tell the constructor which parameters take defaults, and null
      // fills the marker parameter.
      return localConstructor.newInstance(
          pageSize, pageIndex, totalPages, totalElements, hasNextPage, content,
          mask0, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ExpenseContractsRv?) {
    // Writing a null value throws; nullable use needs the nullSafe wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("totalPages")
    intAdapter.toJson(writer, value_.totalPages)
    writer.name("totalElements")
    intAdapter.toJson(writer, value_.totalElements)
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("content")
    nullableListOfExpenseContractAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
