/*
 * Reads and writes PrintWaitSubmitBillReconciliaAccount as a JSON object with the keys
 * "accountName" and "total", using Moshi. The field adapters come from the supplied Moshi
 * instance. fromJson records which keys are present in a bit mask and builds the object through
 * either the plain constructor or the default-argument constructor.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.math.BigDecimal

class PrintWaitSubmitBillReconciliaAccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrintWaitSubmitBillReconciliaAccount>() {
  /**
   * The order of the names fixes the indexes that selectName returns: 0 for accountName, 1 for
   * total, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountName",
      "total")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accountName")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<PrintWaitSubmitBillReconciliaAccount>? = null

  override fun toString(): String {
    return buildString(58) {
        append("GeneratedJsonAdapter(").append("PrintWaitSubmitBillReconciliaAccount").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): PrintWaitSubmitBillReconciliaAccount? {
    var accountName: String? = null
    var total: BigDecimal? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accountName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for total is rejected because the property is non-nullable; the error
          // names the field.
          total = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
          // Clears bit 1; with bit 0 also cleared, the mask is 0xfffffffc, which is the value
          // checked below.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON holding only accountName leaves mask0 at 0xfffffffe, so bit 1 stays set and
    // the default-argument path gives total = BigDecimal.ZERO.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters present, invoke the constructor.
      PrintWaitSubmitBillReconciliaAccount(
          accountName = accountName,
          total = total!!
      )
    } else {
      val localConstructor: Constructor<PrintWaitSubmitBillReconciliaAccount> =
          this.constructorRef ?: PrintWaitSubmitBillReconciliaAccount::class.java.getDeclaredConstructor(String::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          accountName,
          total,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PrintWaitSubmitBillReconciliaAccount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes both keys in a fixed order on every call; a null accountName is passed to the string
    // adapter rather than being skipped here.
    writer.beginObject()
    writer.name("accountName")
    nullableStringAdapter.toJson(writer, value_.accountName)
    writer.name("total")
    bigDecimalAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
