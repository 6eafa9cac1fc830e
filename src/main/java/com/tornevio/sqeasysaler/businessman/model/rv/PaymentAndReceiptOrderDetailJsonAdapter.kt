/*
 * Converts PaymentAndReceiptOrderDetail to and from JSON with Moshi. fromJson reads keys in any
 * order into locals and clears one bit of mask0 per key seen. When the object ends, it calls the
 * primary constructor if all nine keys were read. Otherwise it calls the Kotlin defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes the nine keys in a
 * fixed order through three delegate adapters built once from the given Moshi.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class PaymentAndReceiptOrderDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentAndReceiptOrderDetail>() {
  /**
   * The position in this list is the value selectName returns, so it must line up with the when
   * branches and mask bits in fromJson: index n clears bit 1 shl n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("outBillID", "outBillCode",
      "totalMoney", "remark", "outBillDate", "billType", "billTotalMoney", "settleAccountsTotal",
      "unSettlAccountsTotal")

  /**
   * Shared by outBillID and billType, which both reject JSON null in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "outBillID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "outBillCode")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "totalMoney")

  @Volatile
  private var constructorRef: Constructor<PaymentAndReceiptOrderDetail>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PaymentAndReceiptOrderDetail").append(')') }

  override fun fromJson(reader: JsonReader): PaymentAndReceiptOrderDetail {
    // The 0 start values for outBillID and billType are not what fills an absent key: the defaults
    // path passes mask0, so the constructor applies its own defaults there.
    var outBillID: Int? = 0
    var outBillCode: String? = null
    var totalMoney: BigDecimal? = null
    var remark: String? = null
    var outBillDate: String? = null
    var billType: Int? = 0
    // All 32 bits start set, and bit n stays set while key n is unread. Example: if only remark
    // (index 3) is missing, mask0 ends as 0xfffffe08.
    var mask0 = -1
     var outBillOrderBillTotalMoney: BigDecimal? = null
     var outBillOrderSettleAccountsTotal: BigDecimal? = null
     var outBillOrderUnSettlAccountsTotal: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a non-nullable field fails with a JsonDataException naming
          // the field; it does not fall back to the default.
          outBillID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outBillID",
              "outBillID", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          outBillCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMoney",
              "totalMoney", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          outBillDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
            "billType", reader)
          mask0 = mask0 and 32.inv()
        }

          6 -> {
              outBillOrderBillTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billTotalMoney","billTotalMoney", reader)
              mask0 = mask0 and 64.inv()
          }
          7 -> {
              outBillOrderSettleAccountsTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settleAccountsTotal","settleAccountsTotal", reader)
              mask0 = mask0 and 128.inv()
          }
          8 -> {
              outBillOrderUnSettlAccountsTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unSettlAccountsTotal","unSettlAccountsTotal", reader)
              mask0 = mask0 and 256.inv()
          }

          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xfffffe00 is mask0 with exactly the low nine bits cleared, so every key was read and none
    // of the !! assertions below can fail.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PaymentAndReceiptOrderDetail(
        outBillID = outBillID!!,
        outBillCode = outBillCode,
        totalMoney = totalMoney!!,
        remark = remark,
        outBillDate = outBillDate,
        billType = billType!!,
          billTotalMoney = outBillOrderBillTotalMoney!!,
          settleAccountsTotal = outBillOrderSettleAccountsTotal!!,
          unSettlAccountsTotal = outBillOrderUnSettlAccountsTotal!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PaymentAndReceiptOrderDetail> =
          this.constructorRef ?:
          PaymentAndReceiptOrderDetail::class.java.getDeclaredConstructor(Int::class.java,
              String::class.java, BigDecimal::class.java, String::class.java, String::class.java,
              Int::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it}
      // The arguments follow the signature above: the nine values, then mask0 marking which of
      // them the constructor replaces with defaults, then null for the marker parameter.
      return localConstructor.newInstance(
        outBillID,
        outBillCode,
        totalMoney,
        remark,
        outBillDate,
        billType,
          outBillOrderBillTotalMoney,
          outBillOrderSettleAccountsTotal,
          outBillOrderUnSettlAccountsTotal,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentAndReceiptOrderDetail?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    // All nine keys are written every time. A null outBillCode, remark or outBillDate goes out as
    // JSON null, which JsonWriter drops along with its name unless serializeNulls is on.
    writer.beginObject()
    writer.name("outBillID")
    intAdapter.toJson(writer, value_.outBillID)
    writer.name("outBillCode")
    nullableStringAdapter.toJson(writer, value_.outBillCode)
    writer.name("totalMoney")
    bigDecimalAdapter.toJson(writer, value_.totalMoney)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("outBillDate")
    nullableStringAdapter.toJson(writer, value_.outBillDate)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
      writer.name("billTotalMoney")
      bigDecimalAdapter.toJson(writer, value_.billTotalMoney)
      writer.name("settleAccountsTotal")
      bigDecimalAdapter.toJson(writer, value_.settleAccountsTotal)
      writer.name("unSettlAccountsTotal")
      bigDecimalAdapter.toJson(writer, value_.unSettlAccountsTotal)
    writer.endObject()
  }
}
