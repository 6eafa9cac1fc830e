/*
 * Converts between JSON objects and SaleIndexIn with Moshi, using String, Int, BigDecimal and
 * List<Int> adapters fetched once from the Moshi instance. fromJson matches each name against
 * options, reads the value with the matching adapter, rejects explicit nulls, and clears one bit
 * of mask0 for each field seen. When the object ends, the mask decides between calling the
 * constructor directly and reflectively calling a cached constructor that fills in defaults.
 * toJson writes all 22 fields in the same order as options. Names not in options are skipped on
 * read.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class SaleIndexInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SaleIndexIn>() {
  /**
   * A name's position in this list is the index selectName returns and also that field's mask0
   * bit, so entries can only be reordered together with the when branches and their bit masks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billCode", "billID",
      "billDate", "customerID", "kTypeID", "eTypeID", "departmentId", "totalMoney", "totalQty",
      "discountMoney", "auditStatus", "status", "isDraft", "remark", "summary", "deliveryID",
      "patrolCustomerID", "saleTypeCollectionList", "saleTotalMoney", "refundTotalMoney",
      "changeTotalMoney", "ifAuditUpdate")

  /**
   * Each adapter is looked up once here and shared by every field of its type, both for reading
   * and for writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "billCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "billID")

  /**
   * Moshi has no built-in BigDecimal adapter, so the Moshi passed in needs one registered, or this
   * lookup throws while the adapter is being constructed.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "totalMoney")

  /**
   * The type argument uses javaObjectType (Integer) because a List's element type cannot be the
   * primitive int.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "saleTypeCollectionList")

  @Volatile
  private var constructorRef: Constructor<SaleIndexIn>? = null

  /**
   * Capacity 33 is the exact length of the resulting label.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SaleIndexIn").append(')') }

  /**
   * A missing field is allowed and takes the constructor's default, while an explicit JSON null
   * for any known field throws JsonDataException through Util.unexpectedNull.
   */
  override fun fromJson(reader: JsonReader): SaleIndexIn? {
    var billCode: String? = null
    // Int locals start at 0 rather than null so that an absent field still hands a value to the
    // primitive int parameter of the reflective constructor; that value is ignored because the
    // field's mask bit stays set.
    var billID: Int? = 0
    var billDate: String? = null
    var customerID: Int? = 0
    var kTypeID: Int? = 0
    var eTypeID: Int? = 0
    var departmentId: Int? = 0
    var totalMoney: BigDecimal? = null
    var totalQty: BigDecimal? = null
    var discountMoney: BigDecimal? = null
    var auditStatus: Int? = 0
    var status: Int? = 0
    var isDraft: Int? = 0
    var remark: String? = null
    var summary: String? = null
    var deliveryID: Int? = 0
    var patrolCustomerID: Int? = 0
    var saleTypeCollectionList: List<Int>? = null
    var saleTotalMoney: BigDecimal? = null
    var refundTotalMoney: BigDecimal? = null
    var changeTotalMoney: BigDecimal? = null
    var ifAuditUpdate: Int? = 0
    // Starts with all 32 bits set; field i clears bit i, so bits 0-21 record which of the 22
    // fields were read. Example: if only billCode and billID arrive, mask0 becomes -1 and ~1 and
    // ~2 = 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value; its bit is already clear.
      when (reader.selectName(options)) {
        0 -> {
            billCode = stringAdapter.fromJson(reader)
            if (billCode == null) {
                throw Util.unexpectedNull("billCode", "billCode", reader)
            }
            // Clears bit 0 for billCode; each later branch clears the bit equal to its option
            // index, so index 21 clears 0x00200000.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            billID = intAdapter.fromJson(reader)
            if (billID == null) {
                throw Util.unexpectedNull("billID", "billID", reader)
            }
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            billDate = stringAdapter.fromJson(reader)
            if (billDate == null) {
                throw Util.unexpectedNull("billDate", "billDate", reader)
            }
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            customerID = intAdapter.fromJson(reader)
            if (customerID == null) {
                throw Util.unexpectedNull("customerID", "customerID", reader)
            }
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            kTypeID = intAdapter.fromJson(reader)
            if (kTypeID == null) {
                throw Util.unexpectedNull("kTypeID", "kTypeID", reader)
            }
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            eTypeID = intAdapter.fromJson(reader)
            if (eTypeID == null) {
                throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
            }
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            departmentId = intAdapter.fromJson(reader)
            if (departmentId == null) {
                throw Util.unexpectedNull("departmentId", "departmentId", reader)
            }
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            totalMoney = bigDecimalAdapter.fromJson(reader)
            if (totalMoney == null) {
                throw Util.unexpectedNull("totalMoney", "totalMoney", reader)
            }
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            totalQty = bigDecimalAdapter.fromJson(reader)
            if (totalQty == null) {
                throw Util.unexpectedNull("totalQty", "totalQty", reader)
            }
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
            discountMoney = bigDecimalAdapter.fromJson(reader)
            if (discountMoney == null) {
                throw Util.unexpectedNull("discountMoney", "discountMoney", reader)
            }
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
            auditStatus = intAdapter.fromJson(reader)
            if (auditStatus == null) {
                throw Util.unexpectedNull("auditStatus", "auditStatus", reader)
            }
            mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
            status = intAdapter.fromJson(reader)
            if (status == null) {
                throw Util.unexpectedNull("status", "status", reader)
            }
            mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
            isDraft = intAdapter.fromJson(reader)
            if (isDraft == null) {
                throw Util.unexpectedNull("isDraft", "isDraft", reader)
            }
            mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
            remark = stringAdapter.fromJson(reader)
            if (remark == null) {
                throw Util.unexpectedNull("remark", "remark", reader)
            }
            mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
            summary = stringAdapter.fromJson(reader)
            if (summary == null) {
                throw Util.unexpectedNull("summary", "summary", reader)
            }
            mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
            deliveryID = intAdapter.fromJson(reader)
            if (deliveryID == null) {
                throw Util.unexpectedNull("deliveryID", "deliveryID", reader)
            }
            mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
            patrolCustomerID = intAdapter.fromJson(reader)
            if (patrolCustomerID == null) {
                throw Util.unexpectedNull("patrolCustomerID", "patrolCustomerID", reader)
            }
            mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
            saleTypeCollectionList = listOfIntAdapter.fromJson(reader)
            if (saleTypeCollectionList == null) {
                throw Util.unexpectedNull("saleTypeCollectionList", "saleTypeCollectionList",
                    reader)
            }
            mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
            saleTotalMoney = bigDecimalAdapter.fromJson(reader)
            if (saleTotalMoney == null) {
                throw Util.unexpectedNull("saleTotalMoney", "saleTotalMoney", reader)
            }
            mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
            refundTotalMoney = bigDecimalAdapter.fromJson(reader)
            if (refundTotalMoney == null) {
                throw Util.unexpectedNull("refundTotalMoney", "refundTotalMoney", reader)
            }
            mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
            changeTotalMoney = bigDecimalAdapter.fromJson(reader)
            if (changeTotalMoney == null) {
                throw Util.unexpectedNull("changeTotalMoney", "changeTotalMoney", reader)
            }
            mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
            ifAuditUpdate = intAdapter.fromJson(reader)
            if (ifAuditUpdate == null) {
                throw Util.unexpectedNull("ifAuditUpdate", "ifAuditUpdate", reader)
            }
            mask0 = mask0 and 0xffdfffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips both the unknown name and its whole value, including any nested object or array,
          // so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // Must follow the loop so the reader is positioned past this object for whatever encloses it.
    reader.endObject()
    // 0xffc00000 has only bits 22-31 set, which means all 22 field bits were cleared. Every local
    // is then non-null, because nulls threw earlier and the Int locals were never null, so the !!
    // casts cannot fail and the constructor is called without reflection.
    if (mask0 == 0xffc00000.toInt()) {
      // All parameters with reflection defaults are present.
      return SaleIndexIn(
        billCode = billCode!!,
        billID = billID!!,
        billDate = billDate!!,
        customerID = customerID!!,
        kTypeID = kTypeID!!,
        eTypeID = eTypeID!!,
        departmentId = departmentId!!,
        totalMoney = totalMoney!!,
        totalQty = totalQty!!,
        discountMoney = discountMoney!!,
        auditStatus = auditStatus!!,
        status = status!!,
        isDraft = isDraft!!,
        remark = remark!!,
        summary = summary!!,
        deliveryID = deliveryID!!,
        patrolCustomerID = patrolCustomerID!!,
        saleTypeCollectionList = saleTypeCollectionList!!,
        saleTotalMoney = saleTotalMoney!!,
        refundTotalMoney = refundTotalMoney!!,
        changeTotalMoney = changeTotalMoney!!,
        ifAuditUpdate = ifAuditUpdate!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SaleIndexIn> = this.constructorRef ?:
          SaleIndexIn::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
          String::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, Int::class.java,
          Int::class.java, Int::class.java, String::class.java, String::class.java, Int::class.java,
          Int::class.java, List::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, Int::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes the 22 values, then mask0, so the constructor applies the declared default to each
      // parameter whose bit is still set, then null for the marker. Example: a missing remark
      // leaves bit 13 set, so mask0 = 0xffc02000 and remark gets its default. The lookup above
      // must list the parameter types in declaration order, with the extra Int for the mask and
      // the marker class last, or getDeclaredConstructor throws NoSuchMethodException.
      return localConstructor.newInstance(
          /* billCode = */ billCode,
          /* billID = */ billID,
          /* billDate = */ billDate,
          /* customerID = */ customerID,
          /* kTypeID = */ kTypeID,
          /* eTypeID = */ eTypeID,
          /* departmentId = */ departmentId,
          /* totalMoney = */ totalMoney,
          /* totalQty = */ totalQty,
          /* discountMoney = */ discountMoney,
          /* auditStatus = */ auditStatus,
          /* status = */ status,
          /* isDraft = */ isDraft,
          /* remark = */ remark,
          /* summary = */ summary,
          /* deliveryID = */ deliveryID,
          /* patrolCustomerID = */ patrolCustomerID,
          /* saleTypeCollectionList = */ saleTypeCollectionList,
          /* saleTotalMoney = */ saleTotalMoney,
          /* refundTotalMoney = */ refundTotalMoney,
          /* changeTotalMoney = */ changeTotalMoney,
          /* ifAuditUpdate = */ ifAuditUpdate,
          /* mask0 = */ mask0,
          /* constructorMarker = */ null)
    }
  }

  /**
   * Writes all 22 fields unconditionally and in options order, so the output always carries every
   * key that fromJson recognizes.
   */
  override fun toJson(writer: JsonWriter, value_: SaleIndexIn?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("billCode")
    stringAdapter.toJson(writer, value_.billCode)
    writer.name("billID")
    intAdapter.toJson(writer, value_.billID)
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
    writer.name("deliveryID")
    intAdapter.toJson(writer, value_.deliveryID)
    writer.name("patrolCustomerID")
    intAdapter.toJson(writer, value_.patrolCustomerID)
    writer.name("saleTypeCollectionList")
    // The list is written as a JSON array of numbers by the List<Int> adapter.
    listOfIntAdapter.toJson(writer, value_.saleTypeCollectionList)
    writer.name("saleTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.saleTotalMoney)
    writer.name("refundTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.refundTotalMoney)
    writer.name("changeTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.changeTotalMoney)
    writer.name("ifAuditUpdate")
    intAdapter.toJson(writer, value_.ifAuditUpdate)
    writer.endObject()
  }
}
