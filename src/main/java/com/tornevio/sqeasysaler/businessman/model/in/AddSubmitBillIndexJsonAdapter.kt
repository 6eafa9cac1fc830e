/*
 * Converts AddSubmitBillIndex to and from a JSON object with eight named fields. Each value is
 * handled by a String, BigDecimal or Int adapter taken from the Moshi instance. fromJson records
 * in a bit mask which fields appeared. It then calls the primary constructor if every field was
 * read, and otherwise a reflectively found defaults constructor that receives the mask. toJson
 * writes the eight fields in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class AddSubmitBillIndexJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddSubmitBillIndex>() {
  /**
   * The order of names here fixes the indices that selectName returns, and each index matches one
   * branch and one mask bit in fromJson, so reordering means changing all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("beginDate", "billTotal",
      "eTypeID", "endDate", "expenseTotal", "refundTotal", "total", "uncollectedTotal")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "beginDate")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "billTotal")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "eTypeID")

  /**
   * Holds the reflective defaults constructor after its first lookup, so later partial objects
   * skip getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<AddSubmitBillIndex>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AddSubmitBillIndex").append(')')
  }

  override fun fromJson(reader: JsonReader): AddSubmitBillIndex {
    // Starts with all bits set, and reading field i clears bit 1 shl i, so a bit still set marks a
    // field the JSON lacked.
    var mask = -1
    var beginDate: String? = null
    var billTotal: BigDecimal? = null
    // Zero rather than null, because the reflective call passes this value into a primitive int
    // slot even when eTypeID never appeared.
    var eTypeID: Int? = 0
    var endDate: String? = null
    var expenseTotal: BigDecimal? = null
    var refundTotal: BigDecimal? = null
    var total: BigDecimal? = null
    var uncollectedTotal: BigDecimal? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          beginDate = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even for an explicit JSON null, so a null beginDate counts as
          // supplied.
          mask = mask and (1.inv())
        }
        1 -> {
          // An explicit null for a BigDecimal or Int field throws here, while leaving the key out
          // only keeps its mask bit set.
          billTotal = bigDecimalAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("billTotal", "billTotal", reader)
          mask = mask and (2.inv())
        }
        2 -> {
          eTypeID = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
          mask = mask and (4.inv())
        }
        3 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          expenseTotal = bigDecimalAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("expenseTotal", "expenseTotal", reader)
          mask = mask and (16.inv())
        }
        5 -> {
          refundTotal = bigDecimalAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("refundTotal", "refundTotal", reader)
          mask = mask and (32.inv())
        }
        6 -> {
          total = bigDecimalAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("total", "total", reader)
          mask = mask and (64.inv())
        }
        7 -> {
          uncollectedTotal = bigDecimalAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("uncollectedTotal", "uncollectedTotal", reader)
          mask = mask and (128.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if all eight names are read, the low eight bits are cleared, giving 0xffffff00. If
    // only billTotal and total are read, the mask is -1 with bits 2 and 64 cleared, so the
    // reflective path runs.
    if (mask == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return AddSubmitBillIndex(
          beginDate,
          billTotal as BigDecimal,
          eTypeID as Int,
          endDate,
          expenseTotal as BigDecimal,
          refundTotal as BigDecimal,
          total as BigDecimal,
          uncollectedTotal as BigDecimal
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddSubmitBillIndex> = this.constructorRef ?:
          AddSubmitBillIndex::class.java.getDeclaredConstructor(String::class.java,
          BigDecimal::class.java, Int::class.javaPrimitiveType, String::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }!!
      // The arguments follow the constructor signature: the eight values, then the mask, then null
      // for the marker. Kotlin's defaults constructor uses a parameter's default in place of the
      // passed value wherever its mask bit is set.
      return localConstructor.newInstance(
          beginDate,
          billTotal,
          eTypeID,
          endDate,
          expenseTotal,
          refundTotal,
          total,
          uncollectedTotal,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddSubmitBillIndex?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the fields in the same order as the options list, and the two date strings go through
    // the nullable adapter.
    writer.beginObject()
    writer.name("beginDate")
    nullableStringAdapter.toJson(writer, value_.beginDate)
    writer.name("billTotal")
    bigDecimalAdapter.toJson(writer, value_.billTotal)
    writer.name("eTypeID")
    intAdapter.toJson(writer, value_.eTypeID)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("expenseTotal")
    bigDecimalAdapter.toJson(writer, value_.expenseTotal)
    writer.name("refundTotal")
    bigDecimalAdapter.toJson(writer, value_.refundTotal)
    writer.name("total")
    bigDecimalAdapter.toJson(writer, value_.total)
    writer.name("uncollectedTotal")
    bigDecimalAdapter.toJson(writer, value_.uncollectedTotal)
    writer.endObject()
  }
}
