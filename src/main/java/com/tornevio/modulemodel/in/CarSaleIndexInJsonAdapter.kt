/*
 * Converts JSON objects to CarSaleIndexIn and back through Moshi. fromJson matches each key
 * against options, reads the value with one of four shared delegate adapters, rejects JSON nulls,
 * and clears that field's bit in a presence mask. Afterwards it calls the constructor directly
 * when all 22 names appeared; otherwise it reflectively calls the defaults constructor with the
 * mask and caches that Constructor in constructorRef. toJson writes all 22 properties in the same
 * order as the options list.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Uses the Moshi instance only to look up delegate adapters once at construction. Apart from the
 * cached constructor, the adapter keeps no state between calls.
 */
class CarSaleIndexInJsonAdapter(moshi: Moshi) : JsonAdapter<CarSaleIndexIn>() {
  /**
   * The position in this list is the value selectName returns, and each when branch in fromJson is
   * keyed by it. The order here must stay in step with those branches and with the mask bits:
   * index 0 is bit 0x1 and index 21 is bit 0x200000.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billCode",
      "id",
      "accountID",
      "billDate",
      "customerID",
      "kTypeID",
      "eTypeID",
      "departmentId",
      "patrolCustomerID",
      "totalMoney",
      "totalQty",
      "discountMoney",
      "auditStatus",
      "status",
      "isDraft",
      "remark",
      "summary",
      "yrTotal",
      "saleTypeCollectionList",
      "saleTotalMoney",
      "refundTotalMoney",
      "changeTotalMoney")

  /**
   * One String adapter is shared by billCode, billDate, remark and summary.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "billCode")

  /**
   * Shared by the ten Int fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by the seven BigDecimal fields.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "totalMoney")

  /**
   * Requested as a list of boxed Integer because a generic type argument cannot be the primitive
   * int; it reads and writes saleTypeCollectionList.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      Int::class.javaObjectType), emptySet(), "saleTypeCollectionList")

  @Volatile
  private var constructorRef: Constructor<CarSaleIndexIn>? = null

  /**
   * Capacity 36 is exactly the appended text: 21 characters for the prefix, 14 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CarSaleIndexIn").append(')')
  }

  /**
   * Reads one JSON object. If a key appears more than once, its last value wins and clearing its
   * bit again has no further effect.
   */
  override fun fromJson(reader: JsonReader): CarSaleIndexIn {
    var billCode: String? = null
    // Int locals start at 0 rather than null because the reflective path unboxes them into
    // primitive int parameters, where null would fail. For absent fields the 0 is only a
    // placeholder, which the defaults constructor replaces with the declared default.
    var id: Int? = 0
    var accountID: Int? = 0
    var billDate: String? = null
    var customerID: Int? = 0
    var kTypeID: Int? = 0
    var eTypeID: Int? = 0
    var departmentId: Int? = 0
    var patrolCustomerID: Int? = 0
    var totalMoney: BigDecimal? = null
    var totalQty: BigDecimal? = null
    var discountMoney: BigDecimal? = null
    var auditStatus: Int? = 0
    var status: Int? = 0
    var isDraft: Int? = 0
    var remark: String? = null
    var summary: String? = null
    var yrTotal: BigDecimal? = null
    var saleTypeCollectionList: List<Int>? = null
    var saleTotalMoney: BigDecimal? = null
    var refundTotalMoney: BigDecimal? = null
    var changeTotalMoney: BigDecimal? = null
    // Bit i stands for options index i. The mask starts at -1 with all 32 bits set, and each field
    // that is read clears its own bit, so a bit still set means that field was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching option index, or -1 for a name not in options.
      when (reader.selectName(options)) {
        0 -> {
          billCode = stringAdapter.fromJson(reader)
          if (billCode == null) {
            // A key that is present but holds JSON null is rejected here instead of being treated
            // as absent, so it can never fall back to a default.
            throw Util.unexpectedNull("billCode", "billCode", reader)
          }
          // Clearing bit 0 records billCode as present; the later branches clear bits 1 through 21
          // the same way.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          accountID = intAdapter.fromJson(reader)
          if (accountID == null) {
            throw Util.unexpectedNull("accountID", "accountID", reader)
          }
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          billDate = stringAdapter.fromJson(reader)
          if (billDate == null) {
            throw Util.unexpectedNull("billDate", "billDate", reader)
          }
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          customerID = intAdapter.fromJson(reader)
          if (customerID == null) {
            throw Util.unexpectedNull("customerID", "customerID", reader)
          }
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          kTypeID = intAdapter.fromJson(reader)
          if (kTypeID == null) {
            throw Util.unexpectedNull("kTypeID", "kTypeID", reader)
          }
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          eTypeID = intAdapter.fromJson(reader)
          if (eTypeID == null) {
            throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
          }
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          departmentId = intAdapter.fromJson(reader)
          if (departmentId == null) {
            throw Util.unexpectedNull("departmentId", "departmentId", reader)
          }
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          patrolCustomerID = intAdapter.fromJson(reader)
          if (patrolCustomerID == null) {
            throw Util.unexpectedNull("patrolCustomerID", "patrolCustomerID", reader)
          }
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          totalMoney = bigDecimalAdapter.fromJson(reader)
          if (totalMoney == null) {
            throw Util.unexpectedNull("totalMoney", "totalMoney", reader)
          }
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          totalQty = bigDecimalAdapter.fromJson(reader)
          if (totalQty == null) {
            throw Util.unexpectedNull("totalQty", "totalQty", reader)
          }
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          discountMoney = bigDecimalAdapter.fromJson(reader)
          if (discountMoney == null) {
            throw Util.unexpectedNull("discountMoney", "discountMoney", reader)
          }
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          auditStatus = intAdapter.fromJson(reader)
          if (auditStatus == null) {
            throw Util.unexpectedNull("auditStatus", "auditStatus", reader)
          }
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          status = intAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          isDraft = intAdapter.fromJson(reader)
          if (isDraft == null) {
            throw Util.unexpectedNull("isDraft", "isDraft", reader)
          }
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          remark = stringAdapter.fromJson(reader)
          if (remark == null) {
            throw Util.unexpectedNull("remark", "remark", reader)
          }
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          summary = stringAdapter.fromJson(reader)
          if (summary == null) {
            throw Util.unexpectedNull("summary", "summary", reader)
          }
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          yrTotal = bigDecimalAdapter.fromJson(reader)
          if (yrTotal == null) {
            throw Util.unexpectedNull("yrTotal", "yrTotal", reader)
          }
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          saleTypeCollectionList = listOfIntAdapter.fromJson(reader)
          if (saleTypeCollectionList == null) {
            throw Util.unexpectedNull("saleTypeCollectionList", "saleTypeCollectionList", reader)
          }
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          saleTotalMoney = bigDecimalAdapter.fromJson(reader)
          if (saleTotalMoney == null) {
            throw Util.unexpectedNull("saleTotalMoney", "saleTotalMoney", reader)
          }
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          refundTotalMoney = bigDecimalAdapter.fromJson(reader)
          if (refundTotalMoney == null) {
            throw Util.unexpectedNull("refundTotalMoney", "refundTotalMoney", reader)
          }
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          changeTotalMoney = bigDecimalAdapter.fromJson(reader)
          if (changeTotalMoney == null) {
            throw Util.unexpectedNull("changeTotalMoney", "changeTotalMoney", reader)
          }
          mask0 = mask0 and 0x00200000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue passes over a nested object or array in one call, so reading resumes at the
          // next name. The mask is left unchanged, so unknown keys never affect which constructor
          // runs.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffc00000 has bits 0 to 21 cleared and bits 22 to 31 still set, which means every one of
    // the 22 names was read. For example, input with only billCode and id leaves 0xfffffffc, so
    // the reflective branch runs with bits 2 to 21 marking the parameters that take defaults.
    if (mask0 == 0xffc00000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CarSaleIndexIn(
          billCode = billCode!!,
          id = id!!,
          accountID = accountID!!,
          billDate = billDate!!,
          customerID = customerID!!,
          kTypeID = kTypeID!!,
          eTypeID = eTypeID!!,
          departmentId = departmentId!!,
          patrolCustomerID = patrolCustomerID!!,
          totalMoney = totalMoney!!,
          totalQty = totalQty!!,
          discountMoney = discountMoney!!,
          auditStatus = auditStatus!!,
          status = status!!,
          isDraft = isDraft!!,
          remark = remark!!,
          summary = summary!!,
          yrTotal = yrTotal!!,
          saleTypeCollectionList = saleTypeCollectionList!!,
          saleTotalMoney = saleTotalMoney!!,
          refundTotalMoney = refundTotalMoney!!,
          changeTotalMoney = changeTotalMoney!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructorRef:
          Constructor<CarSaleIndexIn> =
                  this.constructorRef ?: CarSaleIndexIn::class.java.getDeclaredConstructor(
                  String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                  String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                  BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                  Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                  String::class.java, String::class.java, BigDecimal::class.java,
                  List::class.java, BigDecimal::class.java, BigDecimal::class.java,
                  BigDecimal::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then mask0 to select which parameters take
      // their defaults, then null for the marker. The lookup above lists the same 22 types plus a
      // primitive int for the mask and the marker class.
      return localConstructorRef.newInstance(
          billCode,
          id,
          accountID,
          billDate,
          customerID,
          kTypeID,
          eTypeID,
          departmentId,
          patrolCustomerID,
          totalMoney,
          totalQty,
          discountMoney,
          auditStatus,
          status,
          isDraft,
          remark,
          summary,
          yrTotal,
          saleTypeCollectionList,
          saleTotalMoney,
          refundTotalMoney,
          changeTotalMoney,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property on each call, so the output always holds all 22 names in options order,
   * even if the JSON that produced the value omitted some.
   */
  override fun toJson(writer: JsonWriter, value_: CarSaleIndexIn?) {
    // A null value is refused here; wrapping the adapter with nullSafe() handles null before this
    // method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billCode")
    stringAdapter.toJson(writer, value_.billCode)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("accountID")
    intAdapter.toJson(writer, value_.accountID)
    writer.name("billDate")
    stringAdapter.toJson(writer, value_.billDate)
    writer.name("customerID")
    intAdapter.toJson(writer, value_.customerID)
    writer.name("kTypeID")
    intAdapter.toJson(writer, value_.kTypeID)
    writer.name("eTypeID")
    intAdapter.toJson(writer, value_.eTypeID)
    writer.name("departmentId")
    intAdapter.toJson(writer, value_.departmentId)
    writer.name("patrolCustomerID")
    intAdapter.toJson(writer, value_.patrolCustomerID)
    writer.name("totalMoney")
    bigDecimalAdapter.toJson(writer, value_.totalMoney)
    writer.name("totalQty")
    bigDecimalAdapter.toJson(writer, value_.totalQty)
    writer.name("discountMoney")
    bigDecimalAdapter.toJson(writer, value_.discountMoney)
    writer.name("auditStatus")
    intAdapter.toJson(writer, value_.auditStatus)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("isDraft")
    intAdapter.toJson(writer, value_.isDraft)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("summary")
    stringAdapter.toJson(writer, value_.summary)
    writer.name("yrTotal")
    bigDecimalAdapter.toJson(writer, value_.yrTotal)
    writer.name("saleTypeCollectionList")
    // The list is written as a JSON array of numbers through the boxed-Integer list adapter.
    listOfIntAdapter.toJson(writer, value_.saleTypeCollectionList)
    writer.name("saleTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.saleTotalMoney)
    writer.name("refundTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.refundTotalMoney)
    writer.name("changeTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.changeTotalMoney)
    writer.endObject()
  }
}
