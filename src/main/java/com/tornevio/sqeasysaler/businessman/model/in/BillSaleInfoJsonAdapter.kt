/*
 * Converts BillSaleInfo to and from a JSON object with eighteen fixed keys, using one delegate
 * adapter call per key. Decoding stores each key in a nullable local, rejects explicit JSON nulls,
 * and rejects absent keys for every field except patrolCustomerID. It then builds the object. The
 * integer mask0 records whether patrolCustomerID was seen and chooses between a direct constructor
 * call and a reflective call to Kotlin's default-argument constructor, whose lookup is cached in
 * constructorRef. Encoding writes all eighteen keys unconditionally, in the same order as the
 * options list.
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

/**
 * The Moshi instance is used only while the property initialisers run, to fetch the four delegate
 * adapters; the class does not keep it.
 */
class BillSaleInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BillSaleInfo>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so branches 0
   * to 17 depend on this exact order. Inserting or reordering a name shifts every later branch
   * onto the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerID", "kTypeID",
      "eTypeID", "saleTotalMoney", "refundTotalMoney", "totalMoney", "totalQty",
      "saleTypeCollectionList", "remark", "summary", "discountMoney", "dstbBillId", "dstbType",
      "billId", "yRTotal", "changeTotalMoney", "differenceFlag", "patrolCustomerID")

  /**
   * One Int adapter serves all eight Int fields. The field name passed to Moshi only labels lookup
   * errors, so customerID here does not restrict its use.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "customerID")

  /**
   * Shared in the same way by the seven BigDecimal fields, from saleTotalMoney through
   * changeTotalMoney.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "saleTotalMoney")

  /**
   * The element type is the boxed Integer class, because a List cannot hold primitive ints.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "saleTypeCollectionList")

  /**
   * Shared by remark and summary.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remark")

  @Volatile
  private var constructorRef: Constructor<BillSaleInfo>? = null

  /**
   * The capacity 34 equals the finished length: 21 characters for the prefix with its opening
   * parenthesis, 12 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BillSaleInfo").append(')')
  }

  /**
   * Reads one JSON object, and a repeated key overwrites the earlier value. A present key with a
   * null value fails at once through unexpectedNull. A missing key fails only after the whole
   * object is consumed, through missingProperty.
   */
  override fun fromJson(reader: JsonReader): BillSaleInfo {
    var customerID: Int? = null
    var kTypeID: Int? = null
    var eTypeID: Int? = null
    var saleTotalMoney: BigDecimal? = null
    var refundTotalMoney: BigDecimal? = null
    var totalMoney: BigDecimal? = null
    var totalQty: BigDecimal? = null
    var saleTypeCollectionList: List<Int>? = null
    var remark: String? = null
    var summary: String? = null
    var discountMoney: BigDecimal? = null
    var dstbBillId: Int? = null
    var dstbType: Int? = null
    var billId: Int? = null
    var yRTotal: BigDecimal? = null
    var changeTotalMoney: BigDecimal? = null
    var differenceFlag: Int? = null
    var patrolCustomerID: Int? = 0
    // Every bit starts set. Bit 17 (0x20000) matches the eighteenth constructor parameter,
    // patrolCustomerID, and is cleared only when that key is read. A bit that stays set later
    // tells the default-argument constructor to use the declared default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, which leads to the skip branch.
      when (reader.selectName(options)) {
        0 -> {
          customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID",
              "customerID", reader)
        }
        1 -> {
          kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID", "kTypeID",
              reader)
        }
        2 -> {
          eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID", "eTypeID",
              reader)
        }
        3 -> {
          saleTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("saleTotalMoney", "saleTotalMoney", reader)
        }
        4 -> {
          refundTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("refundTotalMoney", "refundTotalMoney", reader)
        }
        5 -> {
          totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalMoney", "totalMoney", reader)
        }
        6 -> {
          totalQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalQty",
              "totalQty", reader)
        }
        7 -> {
          saleTypeCollectionList = listOfIntAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("saleTypeCollectionList", "saleTypeCollectionList", reader)
        }
        8 -> {
          remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark", "remark",
              reader)
        }
        9 -> {
          summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
              "summary", reader)
        }
        10 -> {
          discountMoney = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("discountMoney", "discountMoney", reader)
        }
        11 -> {
          dstbBillId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbBillId",
              "dstbBillId", reader)
        }
        12 -> {
          dstbType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbType",
              "dstbType", reader)
        }
        13 -> {
          billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId", "billId",
              reader)
        }
        14 -> {
          yRTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yRTotal",
              "yRTotal", reader)
        }
        15 -> {
          changeTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("changeTotalMoney", "changeTotalMoney", reader)
        }
        16 -> {
          differenceFlag = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("differenceFlag", "differenceFlag", reader)
        }
        17 -> {
          patrolCustomerID = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("patrolCustomerID", "patrolCustomerID", reader)

          // patrolCustomerID has a default value; clear its bit to mark it as present.
          mask0 = mask0 and 0x20000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays or objects, so the reader
          // stays positioned at the next name.
          reader.skipValue()
        }
      }
    }
    // The object is closed before construction, so a missing-property error is raised only after
    // all of its keys have been read.
    reader.endObject()
    // Example: if "patrolCustomerID": 5 is present, mask0 = -1 and not 0x20000 = 0xFFFDFFFF, which
    // equals this constant, so the plain constructor runs with 5. If the key is absent, mask0
    // stays -1 and the reflective branch runs.
    return if (mask0 == 0xfffdffff.toInt()) {
      // patrolCustomerID cannot be null here, because it starts at 0 and is only reassigned from a
      // non-null read, so the cast below cannot fail.
      @Suppress("UNCHECKED_CAST")
      BillSaleInfo(
        customerID = customerID ?: throw Util.missingProperty("customerID", "customerID", reader),
        kTypeID = kTypeID ?: throw Util.missingProperty("kTypeID", "kTypeID", reader),
        eTypeID = eTypeID ?: throw Util.missingProperty("eTypeID", "eTypeID", reader),
        saleTotalMoney = saleTotalMoney ?: throw Util.missingProperty("saleTotalMoney",
            "saleTotalMoney", reader),
        refundTotalMoney = refundTotalMoney ?: throw Util.missingProperty("refundTotalMoney",
            "refundTotalMoney", reader),
        totalMoney = totalMoney ?: throw Util.missingProperty("totalMoney", "totalMoney", reader),
        totalQty = totalQty ?: throw Util.missingProperty("totalQty", "totalQty", reader),
        saleTypeCollectionList = saleTypeCollectionList ?: throw
            Util.missingProperty("saleTypeCollectionList", "saleTypeCollectionList", reader),
        remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
        discountMoney = discountMoney ?: throw Util.missingProperty("discountMoney",
            "discountMoney", reader),
        dstbBillId = dstbBillId ?: throw Util.missingProperty("dstbBillId", "dstbBillId", reader),
        dstbType = dstbType ?: throw Util.missingProperty("dstbType", "dstbType", reader),
        billId = billId ?: throw Util.missingProperty("billId", "billId", reader),
        yRTotal = yRTotal ?: throw Util.missingProperty("yRTotal", "yRTotal", reader),
        changeTotalMoney = changeTotalMoney ?: throw Util.missingProperty("changeTotalMoney",
            "changeTotalMoney", reader),
        differenceFlag = differenceFlag ?: throw Util.missingProperty("differenceFlag",
            "differenceFlag", reader),
        patrolCustomerID = patrolCustomerID as Int
      )
    } else {
      // The lookup lists the eighteen parameter types, then Int for the mask, then the marker
      // type, which is the shape of Kotlin's default-argument constructor. These types must match
      // BillSaleInfo's declared parameters in order, or getDeclaredConstructor throws
      // NoSuchMethodException.
      val localConstructor: Constructor<BillSaleInfo> = this.constructorRef ?:
          BillSaleInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          List::class.java, String::class.java, String::class.java, BigDecimal::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          BigDecimal::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are still checked one by one. The mask follows the eighteen values and
      // null fills the marker slot. With bit 17 set, the constructor computes patrolCustomerID
      // from its default.
      localConstructor.newInstance(
          customerID ?: throw Util.missingProperty("customerID", "customerID", reader),
          kTypeID ?: throw Util.missingProperty("kTypeID", "kTypeID", reader),
          eTypeID ?: throw Util.missingProperty("eTypeID", "eTypeID", reader),
          saleTotalMoney ?: throw Util.missingProperty("saleTotalMoney", "saleTotalMoney",
              reader),
          refundTotalMoney ?: throw Util.missingProperty("refundTotalMoney", "refundTotalMoney",
              reader),
          totalMoney ?: throw Util.missingProperty("totalMoney", "totalMoney", reader),
          totalQty ?: throw Util.missingProperty("totalQty", "totalQty", reader),
          saleTypeCollectionList ?: throw Util.missingProperty("saleTypeCollectionList",
              "saleTypeCollectionList", reader),
          remark ?: throw Util.missingProperty("remark", "remark", reader),
          summary ?: throw Util.missingProperty("summary", "summary", reader),
          discountMoney ?: throw Util.missingProperty("discountMoney", "discountMoney", reader),
          dstbBillId ?: throw Util.missingProperty("dstbBillId", "dstbBillId", reader),
          dstbType ?: throw Util.missingProperty("dstbType", "dstbType", reader),
          billId ?: throw Util.missingProperty("billId", "billId", reader),
          yRTotal ?: throw Util.missingProperty("yRTotal", "yRTotal", reader),
          changeTotalMoney ?: throw Util.missingProperty("changeTotalMoney", "changeTotalMoney",
              reader),
          differenceFlag ?: throw Util.missingProperty("differenceFlag", "differenceFlag",
              reader),
          patrolCustomerID,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws before anything is written, so the writer receives no partial object.
   */
  override fun toJson(writer: JsonWriter, value_: BillSaleInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, patrolCustomerID included, so output read back by fromJson finds
    // the key and takes the direct-constructor branch.
    writer.beginObject()
    writer.name("customerID")
    intAdapter.toJson(writer, value_.customerID)
    writer.name("kTypeID")
    intAdapter.toJson(writer, value_.kTypeID)
    writer.name("eTypeID")
    intAdapter.toJson(writer, value_.eTypeID)
    writer.name("saleTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.saleTotalMoney)
    writer.name("refundTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.refundTotalMoney)
    writer.name("totalMoney")
    bigDecimalAdapter.toJson(writer, value_.totalMoney)
    writer.name("totalQty")
    bigDecimalAdapter.toJson(writer, value_.totalQty)
    writer.name("saleTypeCollectionList")
    listOfIntAdapter.toJson(writer, value_.saleTypeCollectionList)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("summary")
    stringAdapter.toJson(writer, value_.summary)
    writer.name("discountMoney")
    bigDecimalAdapter.toJson(writer, value_.discountMoney)
    writer.name("dstbBillId")
    intAdapter.toJson(writer, value_.dstbBillId)
    writer.name("dstbType")
    intAdapter.toJson(writer, value_.dstbType)
    writer.name("billId")
    intAdapter.toJson(writer, value_.billId)
    writer.name("yRTotal")
    bigDecimalAdapter.toJson(writer, value_.yRTotal)
    writer.name("changeTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.changeTotalMoney)
    writer.name("differenceFlag")
    intAdapter.toJson(writer, value_.differenceFlag)
    writer.name("patrolCustomerID")
    intAdapter.toJson(writer, value_.patrolCustomerID)
    writer.endObject()
  }
}
