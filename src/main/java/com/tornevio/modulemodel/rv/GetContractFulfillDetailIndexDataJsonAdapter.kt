/*
 * Converts between JSON objects and GetContractFulfillDetailIndexData with Moshi, using one
 * String, one Int and one BigDecimal delegate shared by all 33 keys. Reading walks the object
 * once. Each key is matched by its position in options, its value is stored in a local, and that
 * key's bit is cleared in one of two masks: mask0 for keys 0 to 31 and mask1 for key 32. When
 * every key was seen, the primary constructor is called directly. Otherwise the Kotlin
 * default-argument constructor is looked up once by reflection, cached in constructorRef, and
 * passed the masks so it can tell which parameters were absent. Writing always emits all 33 keys
 * in a fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Keeps no per-call state apart from the cached constructor, so one instance can serve repeated
 * reads and writes; the delegate adapters are taken from the given Moshi once, at construction.
 */
class GetContractFulfillDetailIndexDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetContractFulfillDetailIndexData>() {
  /**
   * Key order here defines the indices that selectName returns in fromJson, so each when branch,
   * its mask bit and this list must stay aligned; inserting a key shifts every later index and
   * bit. A name not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eTypeName", "supplierName",
      "expensesName", "customerName", "name", "billType", "billCode", "eTypeID", "supplierID",
      "expensesID", "customerID", "contractID", "contractBillCode", "isDraft", "createID",
      "createDate", "isVoid", "fulfillStatus", "protocolStatus", "fulfillType", "beginDate",
      "endDate", "totalMoney", "fulfillMoney", "notFulfillMoney", "totalBQty", "totalMQty",
      "totalSQty", "fulfillTotalBQty", "fulfillTotalMQty", "fulfillTotalSQty", "remark", "id")

  /**
   * One nullable String adapter serves every String field, so a JSON null for any of them is
   * stored as null rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eTypeName")

  /**
   * Adapter for primitive int, reused by every Int field; fromJson turns a null result for these
   * fields into an error via Util.unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "billType")

  /**
   * Reused for all nine BigDecimal fields; as with the Int fields, a null read for any of them is
   * turned into an error in fromJson.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "totalMoney")

  @Volatile
  private var constructorRef: Constructor<GetContractFulfillDetailIndexData>? = null

  /**
   * Returns a fixed label naming the target type; 55 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GetContractFulfillDetailIndexData").append(')') }

  override fun fromJson(reader: JsonReader): GetContractFulfillDetailIndexData {
    var eTypeName: String? = null
    var supplierName: String? = null
    var expensesName: String? = null
    var customerName: String? = null
    var name: String? = null
    // Int locals start at 0 rather than null because an absent field is still passed by position
    // to the reflective constructor, whose parameter is a primitive int and cannot take null;
    // there the mask bit marks the position as absent.
    var billType: Int? = 0
    var billCode: String? = null
    var eTypeID: Int? = 0
    var supplierID: Int? = 0
    var expensesID: Int? = 0
    var customerID: Int? = 0
    var contractID: Int? = 0
    var contractBillCode: String? = null
    var isDraft: Int? = 0
    var createID: Int? = 0
    var createDate: String? = null
    var isVoid: Int? = 0
    var fulfillStatus: Int? = 0
    var protocolStatus: Int? = 0
    var fulfillType: Int? = 0
    var beginDate: String? = null
    var endDate: String? = null
    // BigDecimal locals start at null; they are reference parameters, so null can be passed for an
    // absent key, leaving the mask to decide what the constructor does with that position.
    var totalMoney: BigDecimal? = null
    var fulfillMoney: BigDecimal? = null
    var notFulfillMoney: BigDecimal? = null
    var totalBQty: BigDecimal? = null
    var totalMQty: BigDecimal? = null
    var totalSQty: BigDecimal? = null
    var fulfillTotalBQty: BigDecimal? = null
    var fulfillTotalMQty: BigDecimal? = null
    var fulfillTotalSQty: BigDecimal? = null
    var remark: String? = null
    var id: Int? = 0
    // All bits start set, meaning "not present". Each recognised key clears bit n of mask0 for
    // index n below 32, and index 32 (id) clears bit 0 of mask1. Bits are never set again, so a
    // repeated key just overwrites the local with the later value.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eTypeName = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0: -1 and 0xfffffffe gives 0xfffffffe. The pattern continues, e.g.
          // billType at index 5 clears 0x20, so a mask of -1 becomes 0xffffffdf.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          supplierName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          expensesName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // A JSON null for a non-nullable field throws here, naming the property and JSON key in
          // the message, before the mask bit is cleared.
          billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
              "billType", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          billCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID", "eTypeID",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          supplierID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supplierID",
              "supplierID", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          expensesID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expensesID",
              "expensesID", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID",
              "customerID", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          contractID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contractID",
              "contractID", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          contractBillCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          isDraft = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDraft", "isDraft",
              reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          createID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createID", "createID",
              reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          createDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          isVoid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVoid", "isVoid",
              reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          fulfillStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fulfillStatus",
              "fulfillStatus", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          protocolStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("protocolStatus",
              "protocolStatus", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          fulfillType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fulfillType",
              "fulfillType", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          beginDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMoney",
              "totalMoney", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          fulfillMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "fulfillMoney", "fulfillMoney", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          notFulfillMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "notFulfillMoney", "notFulfillMoney", reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          totalBQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalBQty",
              "totalBQty", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          totalMQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMQty",
              "totalMQty", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          totalSQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalSQty",
              "totalSQty", reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          fulfillTotalBQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "fulfillTotalBQty", "fulfillTotalBQty", reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          fulfillTotalMQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "fulfillTotalMQty", "fulfillTotalMQty", reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          fulfillTotalSQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "fulfillTotalSQty", "fulfillTotalSQty", reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          remark = nullableStringAdapter.fromJson(reader)
          // Bit 31 is the sign bit. 0x7fffffff already fits in an Int, so no conversion is needed,
          // and clearing this bit is what brings mask0 to 0 once all 32 earlier keys are in.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // id is the 33rd key and exceeds mask0's 32 bits, so it uses bit 0 of mask1.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so extra
          // fields in the JSON are ignored rather than failing the read.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; malformed or truncated input surfaces as an exception from the
    // reader here or earlier.
    reader.endObject()
    // True only when all 33 keys were present: mask0 fully cleared, and mask1 with just bit 0
    // cleared. Example: an object missing only remark leaves mask0 = 0x80000000, so the reflective
    // branch below runs instead.
    if (mask0 == 0 && mask1 == 0xfffffffe.toInt()) {
      // On this path each non-null assertion and cast holds, because every Int and BigDecimal
      // local was assigned from a read that rejected null.
      return GetContractFulfillDetailIndexData(
        eTypeName = eTypeName,
        supplierName = supplierName,
        expensesName = expensesName,
        customerName = customerName,
        name = name,
        billType = billType!!,
        billCode = billCode,
        eTypeID = eTypeID!!,
        supplierID = supplierID!!,
        expensesID = expensesID!!,
        customerID = customerID!!,
        contractID = contractID!!,
        contractBillCode = contractBillCode,
        isDraft = isDraft!!,
        createID = createID!!,
        createDate = createDate,
        isVoid = isVoid!!,
        fulfillStatus = fulfillStatus!!,
        protocolStatus = protocolStatus!!,
        fulfillType = fulfillType!!,
        beginDate = beginDate,
        endDate = endDate,
        totalMoney = totalMoney as BigDecimal,
        fulfillMoney = fulfillMoney as BigDecimal,
        notFulfillMoney = notFulfillMoney as BigDecimal,
        totalBQty = totalBQty as BigDecimal,
        totalMQty = totalMQty as BigDecimal,
        totalSQty = totalSQty as BigDecimal,
        fulfillTotalBQty = fulfillTotalBQty as BigDecimal,
        fulfillTotalMQty = fulfillTotalMQty as BigDecimal,
        fulfillTotalSQty = fulfillTotalSQty as BigDecimal,
        remark = remark,
        id = id!!
      )
    } else {
      // Reached whenever any key was missing; the local copy of constructorRef avoids reading the
      // volatile field twice.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<GetContractFulfillDetailIndexData>? = constructorRef
      if (localConstructor == null) {
        // The parameter list is the 33 property types in declaration order, then two Int mask
        // slots (one per 32 parameters), then the marker type, which is how Kotlin shapes a
        // constructor with default arguments. Any change to the data class's parameters must be
        // mirrored here.
        localConstructor =
            GetContractFulfillDetailIndexData::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            String::class.java, String::class.java, BigDecimal::class.java, BigDecimal::class.java,
            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
            BigDecimal::class.java, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stores the found constructor so later partial reads skip the reflective lookup.
            constructorRef = it }
      }
      // Arguments must follow the same order as the lookup. The masks tell the constructor which
      // positions were absent, and the trailing null fills the marker slot. Reflection wraps any
      // exception the constructor throws.
      return localConstructor.newInstance(
      eTypeName,
      supplierName,
      expensesName,
      customerName,
      name,
      billType,
      billCode,
      eTypeID,
      supplierID,
      expensesID,
      customerID,
      contractID,
      contractBillCode,
      isDraft,
      createID,
      createDate,
      isVoid,
      fulfillStatus,
      protocolStatus,
      fulfillType,
      beginDate,
      endDate,
      totalMoney,
      fulfillMoney,
      notFulfillMoney,
      totalBQty,
      totalMQty,
      totalSQty,
      fulfillTotalBQty,
      fulfillTotalMQty,
      fulfillTotalSQty,
      remark,
      id,
      mask0,
      mask1,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetContractFulfillDetailIndexData?) {
    // This adapter cannot write a null root; callers that want null output must use the nullSafe
    // wrapper the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written in the same order as options, including null Strings, whose output
    // depends on the writer's null settings.
    writer.beginObject()
    writer.name("eTypeName")
    nullableStringAdapter.toJson(writer, value_.eTypeName)
    writer.name("supplierName")
    nullableStringAdapter.toJson(writer, value_.supplierName)
    writer.name("expensesName")
    nullableStringAdapter.toJson(writer, value_.expensesName)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("billCode")
    nullableStringAdapter.toJson(writer, value_.billCode)
    writer.name("eTypeID")
    intAdapter.toJson(writer, value_.eTypeID)
    writer.name("supplierID")
    intAdapter.toJson(writer, value_.supplierID)
    writer.name("expensesID")
    intAdapter.toJson(writer, value_.expensesID)
    writer.name("customerID")
    intAdapter.toJson(writer, value_.customerID)
    writer.name("contractID")
    intAdapter.toJson(writer, value_.contractID)
    writer.name("contractBillCode")
    nullableStringAdapter.toJson(writer, value_.contractBillCode)
    writer.name("isDraft")
    intAdapter.toJson(writer, value_.isDraft)
    writer.name("createID")
    intAdapter.toJson(writer, value_.createID)
    writer.name("createDate")
    nullableStringAdapter.toJson(writer, value_.createDate)
    writer.name("isVoid")
    intAdapter.toJson(writer, value_.isVoid)
    writer.name("fulfillStatus")
    intAdapter.toJson(writer, value_.fulfillStatus)
    writer.name("protocolStatus")
    intAdapter.toJson(writer, value_.protocolStatus)
    writer.name("fulfillType")
    intAdapter.toJson(writer, value_.fulfillType)
    writer.name("beginDate")
    nullableStringAdapter.toJson(writer, value_.beginDate)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("totalMoney")
    bigDecimalAdapter.toJson(writer, value_.totalMoney)
    writer.name("fulfillMoney")
    bigDecimalAdapter.toJson(writer, value_.fulfillMoney)
    writer.name("notFulfillMoney")
    bigDecimalAdapter.toJson(writer, value_.notFulfillMoney)
    writer.name("totalBQty")
    bigDecimalAdapter.toJson(writer, value_.totalBQty)
    writer.name("totalMQty")
    bigDecimalAdapter.toJson(writer, value_.totalMQty)
    writer.name("totalSQty")
    bigDecimalAdapter.toJson(writer, value_.totalSQty)
    writer.name("fulfillTotalBQty")
    bigDecimalAdapter.toJson(writer, value_.fulfillTotalBQty)
    writer.name("fulfillTotalMQty")
    bigDecimalAdapter.toJson(writer, value_.fulfillTotalMQty)
    writer.name("fulfillTotalSQty")
    bigDecimalAdapter.toJson(writer, value_.fulfillTotalSQty)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
