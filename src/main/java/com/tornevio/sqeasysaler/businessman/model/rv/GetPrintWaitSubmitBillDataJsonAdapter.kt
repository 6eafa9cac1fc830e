/*
 * Converts GetPrintWaitSubmitBillData to and from a JSON object using Moshi. fromJson matches each
 * key against a fixed option table and decodes it with one of five delegate adapters, which are
 * built once from the supplied Moshi. It also clears a bit in a mask to record that the key was
 * seen. When every key was present, it calls the normal constructor. Otherwise it passes the mask
 * to the Kotlin defaults constructor, which is found by reflection and cached, so absent
 * properties take their declared defaults. toJson writes all fourteen properties back in
 * option-table order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class GetPrintWaitSubmitBillDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPrintWaitSubmitBillData>() {
  /**
   * Position in this list is the index selectName returns and also the mask bit cleared for that
   * key, so reordering names means changing the when branches and the mask constants together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eTypeName", "cycleDate", "total",
      "billCount", "yhTotal", "billTotal", "advanceTotal", "arrearsTotal", "refundCashTotal",
      "expenseTotal", "uncollectedTotal", "deductionTotal", "reconciliaCustomers",
      "reconciliaAccounts")

  /**
   * Shared by eTypeName and cycleDate; it accepts JSON null, so an explicit null overrides any
   * default instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eTypeName")

  /**
   * Shared by all ten BigDecimal properties; a JSON null read through it is rejected by the
   * unexpectedNull checks in fromJson.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "billCount")

  /**
   * An explicit JSON null here stores null and still marks the property as set, so its default is
   * not used.
   */
  private val nullableListOfPrintWaitSubmitBillReconciliaCustomerAdapter:
      JsonAdapter<List<PrintWaitSubmitBillReconciliaCustomer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PrintWaitSubmitBillReconciliaCustomer::class.java), emptySet(), "reconciliaCustomers")

  private val nullableListOfPrintWaitSubmitBillReconciliaAccountAdapter:
      JsonAdapter<List<PrintWaitSubmitBillReconciliaAccount>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PrintWaitSubmitBillReconciliaAccount::class.java), emptySet(), "reconciliaAccounts")

  /**
   * Lazily filled cache of the reflective defaults constructor; it is volatile so a stored value
   * is visible to other threads, and concurrent first calls may each look it up, keeping either
   * result.
   */
  @Volatile
  private var constructorRef: Constructor<GetPrintWaitSubmitBillData>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetPrintWaitSubmitBillData").append(')')
  }

  override fun fromJson(reader: JsonReader): GetPrintWaitSubmitBillData {
    // Starts with all bits set, and bit i is cleared when option i is read; for example, a body
    // with only total and billCount clears bits 2 and 3, leaving 0xfffffff3.
    var mask = -1
    reader.beginObject()
    var eTypeName: String? = null
    var cycleDate: String? = null
    var total: BigDecimal? = null
    // This starting value is a placeholder that reaches a constructor only on the defaults path,
    // where bit 3 still being set makes the declared default apply instead.
    var billCount: Int? = 0
    var yhTotal: BigDecimal? = null
    var billTotal: BigDecimal? = null
    var advanceTotal: BigDecimal? = null
    var arrearsTotal: BigDecimal? = null
    var refundCashTotal: BigDecimal? = null
    var expenseTotal: BigDecimal? = null
    var uncollectedTotal: BigDecimal? = null
    var deductionTotal: BigDecimal? = null
    var reconciliaCustomers: List<PrintWaitSubmitBillReconciliaCustomer>? = null
    var reconciliaAccounts: List<PrintWaitSubmitBillReconciliaAccount>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eTypeName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          cycleDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // A missing key is allowed, but a present key holding null fails with an exception
          // naming the property and the JSON path.
          total = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          billCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billCount",
              "billCount", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          yhTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yhTotal",
              "yhTotal", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          billTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billTotal",
              "billTotal", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          advanceTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "advanceTotal", "advanceTotal", reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          arrearsTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "arrearsTotal", "arrearsTotal", reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          refundCashTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "refundCashTotal", "refundCashTotal", reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          expenseTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "expenseTotal", "expenseTotal", reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          uncollectedTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "uncollectedTotal", "uncollectedTotal", reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          deductionTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "deductionTotal", "deductionTotal", reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          reconciliaCustomers =
              nullableListOfPrintWaitSubmitBillReconciliaCustomerAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          reconciliaAccounts = nullableListOfPrintWaitSubmitBillReconciliaAccountAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards nested objects and arrays, so the reader stays positioned at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 has the low fourteen bits clear, meaning every option was seen; the non-null
    // assertions below then hold because each non-null property was assigned or had already thrown
    // on null.
    if (mask == 0xffffc000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetPrintWaitSubmitBillData(
        eTypeName = eTypeName,
        cycleDate = cycleDate,
        total = total!!,
        billCount = billCount!!,
        yhTotal = yhTotal!!,
        billTotal = billTotal!!,
        advanceTotal = advanceTotal!!,
        arrearsTotal = arrearsTotal!!,
        refundCashTotal = refundCashTotal!!,
        expenseTotal = expenseTotal!!,
        uncollectedTotal = uncollectedTotal!!,
        deductionTotal = deductionTotal!!,
        reconciliaCustomers = reconciliaCustomers,
        reconciliaAccounts = reconciliaAccounts
      )
    }
    // Some parameters are missing, use the synthetic defaults constructor
    val constructorRef = this.constructorRef ?:
        GetPrintWaitSubmitBillData::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, BigDecimal::class.java, Int::class.java, BigDecimal::class.java,
        BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
        BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, List::class.java,
        List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Storing the looked-up constructor avoids repeating reflection on later calls; its
        // parameter list is the declared property types followed by the Int mask and the marker
        // type.
        this.constructorRef = it
    }
    // Bits still set in mask make the defaults constructor ignore those arguments and use declared
    // defaults; in the example above, bits 0, 1 and 4 to 13 stay set, so only total and billCount
    // come from the JSON.
    return constructorRef.newInstance(
        eTypeName,
        cycleDate,
        total,
        billCount,
        yhTotal,
        billTotal,
        advanceTotal,
        arrearsTotal,
        refundCashTotal,
        expenseTotal,
        uncollectedTotal,
        deductionTotal,
        reconciliaCustomers,
        reconciliaAccounts,
        mask,
        /* DefaultConstructorMarker */ null)
  }

  /**
   * Writes every property unconditionally, so a round trip emits keys that were absent on input;
   * whether null values appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: GetPrintWaitSubmitBillData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eTypeName")
    nullableStringAdapter.toJson(writer, value.eTypeName)
    writer.name("cycleDate")
    nullableStringAdapter.toJson(writer, value.cycleDate)
    writer.name("total")
    bigDecimalAdapter.toJson(writer, value.total)
    writer.name("billCount")
    intAdapter.toJson(writer, value.billCount)
    writer.name("yhTotal")
    bigDecimalAdapter.toJson(writer, value.yhTotal)
    writer.name("billTotal")
    bigDecimalAdapter.toJson(writer, value.billTotal)
    writer.name("advanceTotal")
    bigDecimalAdapter.toJson(writer, value.advanceTotal)
    writer.name("arrearsTotal")
    bigDecimalAdapter.toJson(writer, value.arrearsTotal)
    writer.name("refundCashTotal")
    bigDecimalAdapter.toJson(writer, value.refundCashTotal)
    writer.name("expenseTotal")
    bigDecimalAdapter.toJson(writer, value.expenseTotal)
    writer.name("uncollectedTotal")
    bigDecimalAdapter.toJson(writer, value.uncollectedTotal)
    writer.name("deductionTotal")
    bigDecimalAdapter.toJson(writer, value.deductionTotal)
    writer.name("reconciliaCustomers")
    nullableListOfPrintWaitSubmitBillReconciliaCustomerAdapter.toJson(writer,
        value.reconciliaCustomers)
    writer.name("reconciliaAccounts")
    nullableListOfPrintWaitSubmitBillReconciliaAccountAdapter.toJson(writer,
        value.reconciliaAccounts)
    writer.endObject()
  }
}
