/*
 * Converts between JSON objects and GetReceivedMoneyDetailListContent for Moshi. fromJson matches
 * each key against a fixed name table and decodes its value with one of three shared delegate
 * adapters. It also records in a bit mask which of the twelve properties arrived. When all arrived
 * it calls the primary constructor directly; otherwise it calls the Kotlin defaults constructor,
 * found once by reflection and cached, so absent properties take their declared defaults. toJson
 * writes all twelve properties back in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class GetReceivedMoneyDetailListContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetReceivedMoneyDetailListContent>() {
  /**
   * The order here must match the branch numbers in fromJson, because selectName returns the
   * position of the matched name, or -1 for a name not in the list.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("totalCount", "distributionID", "billCode", "billID", "billType",
      "billTypeStr", "accountTotalMoney", "customerName", "etypeName", "billDate", "createTime",
      "accountName")

  /**
   * Shared by totalCount, distributionID, billID and billType; fromJson rejects a JSON null for
   * any of them instead of using 0.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "totalCount")

  /**
   * Shared by all seven String properties, which turn a JSON null into a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "billCode")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java,
      emptySet(), "accountTotalMoney")

  /**
   * Filled on the first payload with a missing key, then reused; two threads racing on first use
   * may each look it up, and the later write replaces the earlier one.
   */
  @Volatile
  private var constructorRef: Constructor<GetReceivedMoneyDetailListContent>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GetReceivedMoneyDetailListContent").append(')') }

  override fun fromJson(reader: JsonReader): GetReceivedMoneyDetailListContent {
    var totalCount: Int = 0
    var distributionID: Int = 0
    var billCode: String? = null
    var billID: Int = 0
    var billType: Int = 0
    var billTypeStr: String? = null
    var accountTotalMoney: BigDecimal? = null
    var customerName: String? = null
    var etypeName: String? = null
    var billDate: String? = null
    var createTime: String? = null
    var accountName: String? = null
    // Starts with every bit set; each property read clears its own bit, from 0x1 for totalCount up
    // to 0x800 for accountName, so a set bit among the low twelve means that key never appeared. A
    // repeated key is decoded again and overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
                "totalCount", reader)

            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            distributionID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distributionID",
                "distributionID", reader)

            mask0 = mask0 and 0x2.inv()
        }
        2 -> {
            billCode = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x4.inv()
        }
        3 -> {
            billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID", "billID",
                reader)

            mask0 = mask0 and 0x8.inv()
        }
        4 -> {
            billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
                "billType", reader)

            mask0 = mask0 and 0x10.inv()
        }
        5 -> {
            billTypeStr = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x20.inv()
        }
        6 -> {
            accountTotalMoney = bigDecimalAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("accountTotalMoney", "accountTotalMoney", reader)

            mask0 = mask0 and 0x40.inv()
        }
        7 -> {
            customerName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x80.inv()
        }
        8 -> {
            etypeName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x100.inv()
        }
        9 -> {
            billDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x200.inv()
        }
        10 -> {
            createTime = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x400.inv()
        }
        11 -> {
            accountName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every key present leaves 0xFFFFF000. The !! below cannot fail because bit 0x40 is cleared
    // only after a non-null amount was stored.
    if (mask0 == 0xfffff000.toInt()) {
      return GetReceivedMoneyDetailListContent(
        totalCount = totalCount,
        distributionID = distributionID,
        billCode = billCode,
        billID = billID,
        billType = billType,
        billTypeStr = billTypeStr,
        accountTotalMoney = accountTotalMoney!!,
        customerName = customerName,
        etypeName = etypeName,
        billDate = billDate,
        createTime = createTime,
        accountName = accountName,
      )
    } else {
      // A payload without billCode leaves mask0 at 0xFFFFF004. For each set bit the defaults
      // constructor ignores the value passed in and uses the declared default, so a missing
      // accountTotalMoney becomes BigDecimal.ZERO rather than null.
      val localConstructor: Constructor<GetReceivedMoneyDetailListContent> =
          this.constructorRef ?:
          GetReceivedMoneyDetailListContent::class.java.getDeclaredConstructor(Int::class.java,
              Int::class.java, String::class.java, Int::class.java, Int::class.java, String::class.java,
              BigDecimal::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(totalCount,
          distributionID,
          billCode,
          billID,
          billType,
          billTypeStr,
          accountTotalMoney,
          customerName,
          etypeName,
          billDate,
          createTime,
          accountName,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetReceivedMoneyDetailListContent?) {
    // A null instance throws IllegalArgumentException here; callers that need to write null should
    // use nullSafe().
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("totalCount")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("distributionID")
    intAdapter.toJson(writer, value_.distributionID)
    writer.name("billCode")
    nullableStringAdapter.toJson(writer, value_.billCode)
    writer.name("billID")
    intAdapter.toJson(writer, value_.billID)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("billTypeStr")
    nullableStringAdapter.toJson(writer, value_.billTypeStr)
    writer.name("accountTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.accountTotalMoney)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("etypeName")
    nullableStringAdapter.toJson(writer, value_.etypeName)
    writer.name("billDate")
    nullableStringAdapter.toJson(writer, value_.billDate)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value_.createTime)
    writer.name("accountName")
    nullableStringAdapter.toJson(writer, value_.accountName)
    writer.endObject()
  }
}
