/*
 * Reads and writes AccountTotalListDetailContent as a JSON object with fifteen named keys, passing
 * each value to a Moshi adapter for BigDecimal, nullable String or Int. fromJson walks the object
 * once, storing each recognised value and clearing that key's bit in a mask. Once the object
 * closes, the mask selects the plain constructor when every key appeared, or else Kotlin's
 * defaults constructor, which is found by reflection once and cached in constructorRef. toJson
 * writes all fifteen keys in a fixed order, and both directions reject a null object.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class AccountTotalListDetailContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountTotalListDetailContent>() {

  /**
   * The position of each name here is both the index selectName returns and the bit number in
   * mask0, so inserting or reordering a name shifts every later case and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountBalance",
      "accountName", "billCode", "billType", "billTypeName", "billID", "customerName", "eTypeName",
      "incomeTotal", "payOutTotal", "supplierName", "total", "useType", "redFlag", "redWord")

  /**
   * The four BigDecimal fields share this adapter, and fromJson throws rather than store a JSON
   * null read through it.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "accountBalance")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accountName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "billType")

  @Volatile
  private var constructorRef: Constructor<AccountTotalListDetailContent>? = null

  /**
   * Capacity 51 is the exact length: 21 prefix characters, 29 for the class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AccountTotalListDetailContent").append(')')
    }

  override fun fromJson(reader: JsonReader): AccountTotalListDetailContent {
    var accountBalance: BigDecimal? = null
    var accountName: String? = null
    var billCode: String? = null
    var billType: Int? = 0
    var billTypeName: String? = null
    var billID: Int? = 0
    var customerName: String? = null
    var eTypeName: String? = null
    var incomeTotal: BigDecimal? = null
    var payOutTotal: BigDecimal? = null
    var supplierName: String? = null
    var total: BigDecimal? = null
    var useType: Int? = 0
    var redFlag: Int? = 0
    var redWord: Int? = 0
    // Keys own bits 0 to 14 in options order. Starting from -1 sets every bit, and each read
    // clears its own bit, so a bit still set means that key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a non-null field throws through Util.unexpectedNull. A
          // repeated key overwrites the earlier value and clears the same bit again.
          accountBalance = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "accountBalance", "accountBalance", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          accountName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          billCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
              "billType", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          billTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID", "billID",
              reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          eTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          incomeTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "incomeTotal", "incomeTotal", reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          payOutTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "payOutTotal", "payOutTotal", reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          supplierName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          total = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          useType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useType", "useType",
              reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          redFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redFlag", "redFlag",
              reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          redWord = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redWord", "redWord",
              reader)
          mask0 = mask0 and 16384.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next name, and a
          // nested object or array under an unknown key is consumed whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8000 is -1 with only the low fifteen bits cleared, so it means every key was read and
    // none of the !! casts below can fail.
    if (mask0 == 0xffff8000.toInt()) {
      return AccountTotalListDetailContent(
          accountBalance!!,
          accountName,
          billCode,
          billType!!,
          billTypeName,
          billID!!,
          customerName,
          eTypeName,
          incomeTotal!!,
          payOutTotal!!,
          supplierName,
          total!!,
          useType!!,
          redFlag!!,
          redWord!!
      )
    }
    // Example: JSON holding only billCode and total clears bits 2 and 11, so the mask is not
    // 0xffff8000. The defaults constructor takes the fifteen values plus mask0, and for each bit
    // still set it uses the property's declared default instead of the value passed.
    val constructorRef = this.constructorRef ?:
        AccountTotalListDetailContent::class.java.getDeclaredConstructor(BigDecimal::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
        Int::class.javaPrimitiveType, String::class.java, String::class.java, BigDecimal::class.java,
        BigDecimal::class.java, String::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter of the lookup above.
    return constructorRef.newInstance(
        accountBalance,
        accountName,
        billCode,
        billType,
        billTypeName,
        billID,
        customerName,
        eTypeName,
        incomeTotal,
        payOutTotal,
        supplierName,
        total,
        useType,
        redFlag,
        redWord,
        mask0,
        null
    )
  }

  /**
   * A null object throws here, and writing JSON null needs the adapter wrapped with nullSafe().
   * Otherwise all fifteen names are written in options order, and null strings go through
   * nullableStringAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: AccountTotalListDetailContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountBalance")
    bigDecimalAdapter.toJson(writer, value_.accountBalance)
    writer.name("accountName")
    nullableStringAdapter.toJson(writer, value_.accountName)
    writer.name("billCode")
    nullableStringAdapter.toJson(writer, value_.billCode)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("billTypeName")
    nullableStringAdapter.toJson(writer, value_.billTypeName)
    writer.name("billID")
    intAdapter.toJson(writer, value_.billID)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("eTypeName")
    nullableStringAdapter.toJson(writer, value_.eTypeName)
    writer.name("incomeTotal")
    bigDecimalAdapter.toJson(writer, value_.incomeTotal)
    writer.name("payOutTotal")
    bigDecimalAdapter.toJson(writer, value_.payOutTotal)
    writer.name("supplierName")
    nullableStringAdapter.toJson(writer, value_.supplierName)
    writer.name("total")
    bigDecimalAdapter.toJson(writer, value_.total)
    writer.name("useType")
    intAdapter.toJson(writer, value_.useType)
    writer.name("redFlag")
    intAdapter.toJson(writer, value_.redFlag)
    writer.name("redWord")
    intAdapter.toJson(writer, value_.redWord)
    writer.endObject()
  }
}
