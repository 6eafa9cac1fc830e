/*
 * Converts CreateLossOrderIndex to and from a JSON object with Moshi. Both directions use the same
 * 19 property names, in the same order as the selector table in options. The reader keeps a
 * bitmask of which of the 19 properties it has seen. When every property is present it calls the
 * constructor directly. Otherwise it reflectively calls the Kotlin defaults constructor, which
 * fills in the missing properties with their declared defaults.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class CreateLossOrderIndexJsonAdapter(moshi: Moshi) : JsonAdapter<CreateLossOrderIndex>() {
  /**
   * Each name's position here is the index that selectName returns, so cases 0 to 18 in fromJson
   * and the bit each case clears depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billType", "auditStatus",
      "billDate", "departmentId", "discountMoney", "eTypeID", "id", "isDraft", "kTypeID",
      "refundTotalMoney", "remark", "saleTotalMoney", "saleTypeCollectionList", "status", "summary",
      "totalMoney", "totalQty", "billCode", "ifAuditUpdate")

  /**
   * One adapter serves every Int property; the name passed is just the first property that uses
   * it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "billType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "billDate")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "discountMoney")

  /**
   * Int::class.javaObjectType gives List<Integer>, because list elements must be boxed; a
   * primitive int element type would not resolve to a list adapter.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "saleTypeCollectionList")

  /**
   * The defaults constructor is looked up on the first partial object and then cached. Two threads
   * can race on it, but both find the same constructor, so either write is fine.
   */
  @Volatile
  private var constructorRef: Constructor<CreateLossOrderIndex>? = null

  /**
   * The capacity of 42 is exactly the length of "GeneratedJsonAdapter(CreateLossOrderIndex)": 21 +
   * 20 + 1.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateLossOrderIndex").append(')') }

  override fun fromJson(reader: JsonReader): CreateLossOrderIndex {
    // These starting values are placeholders. If a key is missing, its bit stays set and the
    // defaults constructor ignores the value passed in that slot.
    var billType: Int? = 0
    var auditStatus: Int? = 0
    var billDate: String? = null
    var departmentId: Int? = 0
    var discountMoney: BigDecimal? = null
    var eTypeID: Int? = 0
    var id: Int? = 0
    var isDraft: Int? = 0
    var kTypeID: Int? = 0
    var refundTotalMoney: BigDecimal? = null
    var remark: String? = null
    var saleTotalMoney: BigDecimal? = null
    var saleTypeCollectionList: List<Int>? = null
    var status: Int? = 0
    var summary: String? = null
    var totalMoney: BigDecimal? = null
    var totalQty: BigDecimal? = null
    var billCode: String? = null
    var ifAuditUpdate: Int? = 0
    // All 32 bits start set. Bit n is cleared when the property at options index n is read, and
    // bits 19 to 31 are never touched.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options, so unknown keys are skipped rather than
      // rejected.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null property throws instead of falling back to the
          // default.
          billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
              "billType", reader)
          // Clears bit 0. For example, reading only billType and id leaves -1 & ~0x1 & ~0x40 =
          // 0xffffffbe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          auditStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditStatus",
              "auditStatus", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A nullable property accepts null and still clears its bit, so an explicit null
          // overrides any default value.
          billDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          departmentId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("departmentId", "departmentId", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          discountMoney = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("discountMoney", "discountMoney", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID",
              "eTypeID", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isDraft = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDraft", "isDraft",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID",
              "kTypeID", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          refundTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("refundTotalMoney", "refundTotalMoney", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          saleTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("saleTotalMoney", "saleTotalMoney", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          saleTypeCollectionList = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          summary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMoney",
              "totalMoney", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          totalQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalQty",
              "totalQty", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          billCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          ifAuditUpdate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ifAuditUpdate",
              "ifAuditUpdate", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
      }
    }
    reader.endObject()
    // Only the 13 untouched high bits remain when all 19 keys were seen, giving 0xfff80000. Any
    // missing key leaves a low bit set and takes the reflective path.
    if (mask0 == 0xfff80000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateLossOrderIndex(
          billType = billType!!,
          auditStatus = auditStatus!!,
          billDate = billDate,
          departmentId = departmentId!!,
          discountMoney = discountMoney!!,
          eTypeID = eTypeID!!,
          id = id!!,
          isDraft = isDraft!!,
          kTypeID = kTypeID!!,
          refundTotalMoney = refundTotalMoney!!,
          remark = remark,
          saleTotalMoney = saleTotalMoney!!,
          saleTypeCollectionList = saleTypeCollectionList,
          status = status!!,
          summary = summary,
          totalMoney = totalMoney!!,
          totalQty = totalQty!!,
          billCode = billCode,
          ifAuditUpdate = ifAuditUpdate!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CreateLossOrderIndex::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          BigDecimal::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, BigDecimal::class.java,
          String::class.java, BigDecimal::class.java, List::class.java, Int::class.javaPrimitiveType,
          String::class.java, BigDecimal::class.java, BigDecimal::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The arguments are the 19 values in constructor order, then mask0, which tells the
      // constructor which slots get defaults, then null for the marker parameter.
      return localConstructor.newInstance(
          billType,
          auditStatus,
          billDate,
          departmentId,
          discountMoney,
          eTypeID,
          id,
          isDraft,
          kTypeID,
          refundTotalMoney,
          remark,
          saleTotalMoney,
          saleTypeCollectionList,
          status,
          summary,
          totalMoney,
          totalQty,
          billCode,
          ifAuditUpdate,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CreateLossOrderIndex?) {
    // A plain adapter does not accept a null object; nullSafe() is needed to write a null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every one of the 19 keys is written, in the same order as options, including properties
    // whose value is null.
    writer.beginObject()
    writer.name("billType")
    intAdapter.toJson(writer, value.billType)
    writer.name("auditStatus")
    intAdapter.toJson(writer, value.auditStatus)
    writer.name("billDate")
    nullableStringAdapter.toJson(writer, value.billDate)
    writer.name("departmentId")
    intAdapter.toJson(writer, value.departmentId)
    writer.name("discountMoney")
    bigDecimalAdapter.toJson(writer, value.discountMoney)
    writer.name("eTypeID")
    intAdapter.toJson(writer, value.eTypeID)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("isDraft")
    intAdapter.toJson(writer, value.isDraft)
    writer.name("kTypeID")
    intAdapter.toJson(writer, value.kTypeID)
    writer.name("refundTotalMoney")
    bigDecimalAdapter.toJson(writer, value.refundTotalMoney)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value.remark)
    writer.name("saleTotalMoney")
    bigDecimalAdapter.toJson(writer, value.saleTotalMoney)
    writer.name("saleTypeCollectionList")
    nullableListOfIntAdapter.toJson(writer, value.saleTypeCollectionList)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value.summary)
    writer.name("totalMoney")
    bigDecimalAdapter.toJson(writer, value.totalMoney)
    writer.name("totalQty")
    bigDecimalAdapter.toJson(writer, value.totalQty)
    writer.name("billCode")
    nullableStringAdapter.toJson(writer, value.billCode)
    writer.name("ifAuditUpdate")
    intAdapter.toJson(writer, value.ifAuditUpdate)
    writer.endObject()
  }
}
