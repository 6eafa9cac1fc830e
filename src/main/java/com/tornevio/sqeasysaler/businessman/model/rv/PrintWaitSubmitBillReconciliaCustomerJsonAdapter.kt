/*
 * Converts PrintWaitSubmitBillReconciliaCustomer to and from JSON objects with Moshi, using one
 * adapter per value type that is fetched once at construction. fromJson matches each key against a
 * fixed name table, keeps the value in a local and clears that property's bit in a mask. When
 * every property has arrived it calls the primary constructor; otherwise it calls the cached
 * Kotlin default-arguments constructor, which fills each missing property from its declared
 * default. toJson writes all eleven keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class PrintWaitSubmitBillReconciliaCustomerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PrintWaitSubmitBillReconciliaCustomer>() {
  /**
   * selectName returns the index into this table, so its order must match the when branches 0 to
   * 10 and the mask bits 0x1 to 0x400; reordering it would swap fields silently.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerName", "billCode",
      "billType", "distributionID", "billTypeName", "billTotal", "billSKTotal", "expenseTotal",
      "uncollectedTotal", "deductionTotal", "yhTotal")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customerName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "billType")

  /**
   * Shared by all six totals, and the branches below reject a null result for any of them.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "billTotal")

  /**
   * Caches the constructor after its first reflective lookup. If two threads race, both resolve
   * the same constructor, so either write serves.
   */
  @Volatile
  private var constructorRef: Constructor<PrintWaitSubmitBillReconciliaCustomer>? = null

  /**
   * The capacity 59 is 21 + 37 + 1, the exact length of the text appended below.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("PrintWaitSubmitBillReconciliaCustomer").append(')') }

  override fun fromJson(reader: JsonReader): PrintWaitSubmitBillReconciliaCustomer {
    var customerName: String? = null
    var billCode: String? = null
    // The Int locals start at 0, not null, because they go to primitive int parameters of the
    // reflective constructor even when absent, and a null there would make newInstance throw.
    var billType: Int? = 0
    var distributionID: Int? = 0
    var billTypeName: String? = null
    var billTotal: BigDecimal? = null
    var billSKTotal: BigDecimal? = null
    var expenseTotal: BigDecimal? = null
    var uncollectedTotal: BigDecimal? = null
    var deductionTotal: BigDecimal? = null
    var yhTotal: BigDecimal? = null
    // Bit n stays set while property n is missing, from 0x1 for customerName to 0x400 for yhTotal.
    // Starting at -1 marks all eleven as missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and its bit is already cleared.
      when (reader.selectName(options)) {
        0 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          billCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // A JSON null for a non-null property stops parsing through Util.unexpectedNull, naming
          // the property.
          billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
              "billType", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          distributionID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "distributionID", "distributionID", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          billTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          billTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billTotal",
              "billTotal", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          billSKTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "billSKTotal", "billSKTotal", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          expenseTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "expenseTotal", "expenseTotal", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          uncollectedTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "uncollectedTotal", "uncollectedTotal", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          deductionTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "deductionTotal", "deductionTotal", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          yhTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yhTotal",
              "yhTotal", reader)
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // An unknown key gives -1 here. Both the name and its whole value, nested or not, are
          // consumed, so the reader stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eleven properties were present in the JSON
    if (mask0 == 0xfffff800.toInt()) {
      // With all eleven bits cleared, every non-null local was assigned, so each !! holds.
      return PrintWaitSubmitBillReconciliaCustomer(
        customerName = customerName,
        billCode = billCode,
        billType = billType!!,
        distributionID = distributionID!!,
        billTypeName = billTypeName,
        billTotal = billTotal!!,
        billSKTotal = billSKTotal!!,
        expenseTotal = expenseTotal!!,
        uncollectedTotal = uncollectedTotal!!,
        deductionTotal = deductionTotal!!,
        yhTotal = yhTotal!!
      )
    } else {
      // For example, a body with only billCode and billTotal leaves mask0 = -1 and not 0x2 and not
      // 0x20 = 0xffffffdd, so only those two are taken from JSON.
      val localConstructorRef = this.constructorRef
      val constructorRef: Constructor<PrintWaitSubmitBillReconciliaCustomer> =
          if (localConstructorRef == null) {
        // These are the eleven property types in declaration order, then the Int mask and the
        // marker type.
        val newConstructorRef =
            PrintWaitSubmitBillReconciliaCustomer::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            String::class.java, BigDecimal::class.java, BigDecimal::class.java,
            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
            BigDecimal::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = newConstructorRef
        newConstructorRef
      } else {
        localConstructorRef
      }
      // Each set bit makes the constructor use the declared default (null, 0 or BigDecimal.ZERO)
      // and ignore the passed local, so {} yields all defaults. The trailing null fills the marker
      // slot.
      return constructorRef.newInstance(
        customerName,
        billCode,
        billType,
        distributionID,
        billTypeName,
        billTotal,
        billSKTotal,
        expenseTotal,
        uncollectedTotal,
        deductionTotal,
        yhTotal,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: PrintWaitSubmitBillReconciliaCustomer?) {
    // Rejecting null up front lets the property reads below skip any null checks.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the table's order, and fromJson does not depend on that order.
    writer.beginObject()
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("billCode")
    nullableStringAdapter.toJson(writer, value_.billCode)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("distributionID")
    intAdapter.toJson(writer, value_.distributionID)
    writer.name("billTypeName")
    nullableStringAdapter.toJson(writer, value_.billTypeName)
    writer.name("billTotal")
    bigDecimalAdapter.toJson(writer, value_.billTotal)
    writer.name("billSKTotal")
    bigDecimalAdapter.toJson(writer, value_.billSKTotal)
    writer.name("expenseTotal")
    bigDecimalAdapter.toJson(writer, value_.expenseTotal)
    writer.name("uncollectedTotal")
    bigDecimalAdapter.toJson(writer, value_.uncollectedTotal)
    writer.name("deductionTotal")
    bigDecimalAdapter.toJson(writer, value_.deductionTotal)
    writer.name("yhTotal")
    bigDecimalAdapter.toJson(writer, value_.yhTotal)
    writer.endObject()
  }
}
