/*
 * Converts between JSON objects and GetContractFulfillListContent values through Moshi, with
 * fromJson reading and toJson writing the same 28 keys. fromJson walks the object key by key,
 * matches each name against the options table and decodes its value with one of three shared
 * sub-adapters for Int, nullable String and BigDecimal. Each matched key clears one bit of a
 * 32-bit mask. At the end the mask chooses between calling the primary constructor directly and
 * calling a defaults-aware constructor found by reflection and cached in constructorRef. toJson
 * needs no mask and writes every key in one fixed order.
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
 * After construction the only field written is constructorRef, so one instance serves repeated
 * fromJson and toJson calls.
 */
class GetContractFulfillListContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetContractFulfillListContent>() {
  /**
   * Position in this list is both the index selectName returns and the bit cleared in mask0:
   * billID is index 0 and bit 0x1, remark is index 15 and bit 0x8000. Inserting or reordering a
   * name shifts every later index and bit, so the when branches and masks must move with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billID", "billCode",
      "name", "contractID", "sourceStr", "customerName", "eTypeName", "expensesName", "fulfillType",
      "fulfillTypeName", "isDraft", "isVoid", "protocolStatusName", "createDate", "supplierName",
      "remark", "totalMoney", "fulfillMoney", "notFulfillMoney", "totalBQty", "totalMQty",
      "totalSQty", "totalQtyStr", "fulfillTotalBQty", "fulfillTotalMQty", "fulfillTotalSQty",
      "fulfillTotalQtyStr", "notFulfillTotalQtyStr")

  /**
   * Shared by the five Int properties; its callers throw when it yields null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "billID")

  /**
   * Used for all fourteen String properties, each of which accepts JSON null, so its result is
   * stored without a check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "billCode")

  /**
   * Shared by the nine BigDecimal properties, whose callers throw when it yields null.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "totalMoney")

  @Volatile
  private var constructorRef: Constructor<GetContractFulfillListContent>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GetContractFulfillListContent").append(')') }

  /**
   * Keys may arrive in any order. A repeated key is decoded again and the last value wins, an
   * unknown key is skipped, and a missing key leaves its local at the starting value below with
   * its mask bit still set.
   */
  override fun fromJson(reader: JsonReader): GetContractFulfillListContent {
    // The 0 for Int locals and null for the others reach a constructor only when the key was
    // absent; the set mask bit then makes the reflective constructor ignore that argument and use
    // the declared default.
    var billID: Int? = 0
    var billCode: String? = null
    var name: String? = null
    var contractID: Int? = 0
    var sourceStr: String? = null
    var customerName: String? = null
    var eTypeName: String? = null
    var expensesName: String? = null
    var fulfillType: Int? = 0
    var fulfillTypeName: String? = null
    var isDraft: Int? = 0
    var isVoid: Int? = 0
    var protocolStatusName: String? = null
    var createDate: String? = null
    var supplierName: String? = null
    var remark: String? = null
    var totalMoney: BigDecimal? = null
    var fulfillMoney: BigDecimal? = null
    var notFulfillMoney: BigDecimal? = null
    var totalBQty: BigDecimal? = null
    var totalMQty: BigDecimal? = null
    var totalSQty: BigDecimal? = null
    var totalQtyStr: String? = null
    var fulfillTotalBQty: BigDecimal? = null
    var fulfillTotalMQty: BigDecimal? = null
    var fulfillTotalSQty: BigDecimal? = null
    var fulfillTotalQtyStr: String? = null
    var notFulfillTotalQtyStr: String? = null
    // -1 has all 32 bits set; bits 0 to 27 track the 28 keys, and bits 28 to 31 are never cleared.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matching index from options, or -1 when the name is not in the list.
      when (reader.selectName(options)) {
        // An explicit JSON null for a non-null Int or BigDecimal key throws through
        // Util.unexpectedNull with the key and the reader's path, rather than falling back to a
        // default.
        0 -> {
          // billID
          billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID", "billID",
              reader)
          // The bit is cleared only after the value decodes, so a key whose decode throws never
          // counts as present.
          mask0 = mask0 and (0x1.inv())
        }
        1 -> {
          // billCode
          billCode = nullableStringAdapter.fromJson(reader)
          // A JSON null here still clears bit 0x2, so an explicit null overrides any default
          // billCode would otherwise get.
          mask0 = mask0 and (0x2.inv())
        }
        2 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4.inv())
        }
        3 -> {
          // contractID
          contractID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contractID",
              "contractID", reader)
          mask0 = mask0 and (0x8.inv())
        }
        4 -> {
          // sourceStr
          sourceStr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        5 -> {
          // customerName
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x20.inv())
        }
        6 -> {
          // eTypeName
          eTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x40.inv())
        }
        7 -> {
          // expensesName
          expensesName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x80.inv())
        }
        8 -> {
          // fulfillType
          fulfillType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fulfillType",
              "fulfillType", reader)
          mask0 = mask0 and (0x100.inv())
        }
        9 -> {
          // fulfillTypeName
          fulfillTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x200.inv())
        }
        10 -> {
          // isDraft
          isDraft = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDraft", "isDraft",
              reader)
          mask0 = mask0 and (0x400.inv())
        }
        11 -> {
          // isVoid
          isVoid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVoid", "isVoid",
              reader)
          mask0 = mask0 and (0x800.inv())
        }
        12 -> {
          // protocolStatusName
          protocolStatusName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1000.inv())
        }
        13 -> {
          // createDate
          createDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2000.inv())
        }
        14 -> {
          // supplierName
          supplierName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4000.inv())
        }
        15 -> {
          // remark
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x8000.inv())
        }
        16 -> {
          // totalMoney
          totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMoney",
              "totalMoney", reader)
          mask0 = mask0 and (0x10000.inv())
        }
        17 -> {
          // fulfillMoney
          fulfillMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fulfillMoney",
              "fulfillMoney", reader)
          mask0 = mask0 and (0x20000.inv())
        }
        18 -> {
          // notFulfillMoney
          notFulfillMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notFulfillMoney",
              "notFulfillMoney", reader)
          mask0 = mask0 and (0x40000.inv())
        }
        19 -> {
          // totalBQty
          totalBQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalBQty",
              "totalBQty", reader)
          mask0 = mask0 and (0x80000.inv())
        }
        20 -> {
          // totalMQty
          totalMQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMQty",
              "totalMQty", reader)
          mask0 = mask0 and (0x100000.inv())
        }
        21 -> {
          // totalSQty
          totalSQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalSQty",
              "totalSQty", reader)
          mask0 = mask0 and (0x200000.inv())
        }
        22 -> {
          // totalQtyStr
          totalQtyStr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x400000.inv())
        }
        23 -> {
          // fulfillTotalBQty
          fulfillTotalBQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fulfillTotalBQty",
              "fulfillTotalBQty", reader)
          mask0 = mask0 and (0x800000.inv())
        }
        24 -> {
          // fulfillTotalMQty
          fulfillTotalMQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fulfillTotalMQty",
              "fulfillTotalMQty", reader)
          mask0 = mask0 and (0x1000000.inv())
        }
        25 -> {
          // fulfillTotalSQty
          fulfillTotalSQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fulfillTotalSQty",
              "fulfillTotalSQty", reader)
          mask0 = mask0 and (0x2000000.inv())
        }
        26 -> {
          // fulfillTotalQtyStr
          fulfillTotalQtyStr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4000000.inv())
        }
        27 -> {
          // notFulfillTotalQtyStr
          notFulfillTotalQtyStr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x8000000.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming both the name and its value lets the next hasNext and selectName start at
          // the following key; unknown keys leave mask0 untouched.
          reader.skipValue()
        }
      }
    }
    // This runs before either construction path, so the object must be fully consumed first.
    reader.endObject()
    // All 28 properties were present, so the primary constructor can be used directly.
    if (mask0 == 0xf0000000.toInt()) {
      // The !! operators cannot fail here: every non-null key was matched, and each match either
      // stored a non-null value or threw.
      return GetContractFulfillListContent(
        billID = billID!!,
        billCode = billCode,
        name = name,
        contractID = contractID!!,
        sourceStr = sourceStr,
        customerName = customerName,
        eTypeName = eTypeName,
        expensesName = expensesName,
        fulfillType = fulfillType!!,
        fulfillTypeName = fulfillTypeName,
        isDraft = isDraft!!,
        isVoid = isVoid!!,
        protocolStatusName = protocolStatusName,
        createDate = createDate,
        supplierName = supplierName,
        remark = remark,
        totalMoney = totalMoney!!,
        fulfillMoney = fulfillMoney!!,
        notFulfillMoney = notFulfillMoney!!,
        totalBQty = totalBQty!!,
        totalMQty = totalMQty!!,
        totalSQty = totalSQty!!,
        totalQtyStr = totalQtyStr,
        fulfillTotalBQty = fulfillTotalBQty!!,
        fulfillTotalMQty = fulfillTotalMQty!!,
        fulfillTotalSQty = fulfillTotalSQty!!,
        fulfillTotalQtyStr = fulfillTotalQtyStr,
        notFulfillTotalQtyStr = notFulfillTotalQtyStr
      )
    } else {
      // The parameter types list the 28 properties in primary-constructor order, then Int for the
      // mask and the marker class. Any change to the properties' list, order or types must be
      // mirrored here and in the newInstance arguments, or getDeclaredConstructor throws
      // NoSuchMethodException.
      val localConstructor: Constructor<GetContractFulfillListContent> =
          this.constructorRef ?:
              GetContractFulfillListContent::class.java.getDeclaredConstructor(Int::class.java,
          String::class.java, String::class.java, Int::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.java,
          String::class.java, Int::class.java, Int::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, String::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments follow the parameter-type order above. mask0 fills the Int slot so each
      // still-set bit selects that property's default, and null fills the marker slot.
      return localConstructor.newInstance(
      billID,
      billCode,
      name,
      contractID,
      sourceStr,
      customerName,
      eTypeName,
      expensesName,
      fulfillType,
      fulfillTypeName,
      isDraft,
      isVoid,
      protocolStatusName,
      createDate,
      supplierName,
      remark,
      totalMoney,
      fulfillMoney,
      notFulfillMoney,
      totalBQty,
      /* totalMQty = */ totalMQty,
      /* totalSQty = */ totalSQty,
      /* totalQtyStr = */ totalQtyStr,
      /* fulfillTotalBQty = */ fulfillTotalBQty,
      /* fulfillTotalMQty = */ fulfillTotalMQty,
      /* fulfillTotalSQty = */ fulfillTotalSQty,
      /* fulfillTotalQtyStr = */ fulfillTotalQtyStr,
      /* notFulfillTotalQtyStr = */ notFulfillTotalQtyStr,
      /* mask0 = */ mask0,
      /* DefaultConstructorMarker = */ null
      )
    }
  }

  /**
   * Writes all 28 properties under the keys fromJson reads, in options order, so this adapter can
   * read its own output back.
   */
  override fun toJson(writer: JsonWriter, value_: GetContractFulfillListContent?) {
    // Null top-level values are rejected; a caller that wants JSON null must wrap this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billID")
    intAdapter.toJson(writer, value_.billID)
    writer.name("billCode")
    // Null strings go to the string adapter as they are, after writer.name, instead of being
    // skipped here.
    nullableStringAdapter.toJson(writer, value_.billCode)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("contractID")
    intAdapter.toJson(writer, value_.contractID)
    writer.name("sourceStr")
    nullableStringAdapter.toJson(writer, value_.sourceStr)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("eTypeName")
    nullableStringAdapter.toJson(writer, value_.eTypeName)
    writer.name("expensesName")
    nullableStringAdapter.toJson(writer, value_.expensesName)
    writer.name("fulfillType")
    intAdapter.toJson(writer, value_.fulfillType)
    writer.name("fulfillTypeName")
    nullableStringAdapter.toJson(writer, value_.fulfillTypeName)
    writer.name("isDraft")
    intAdapter.toJson(writer, value_.isDraft)
    writer.name("isVoid")
    intAdapter.toJson(writer, value_.isVoid)
    writer.name("protocolStatusName")
    nullableStringAdapter.toJson(writer, value_.protocolStatusName)
    writer.name("createDate")
    nullableStringAdapter.toJson(writer, value_.createDate)
    writer.name("supplierName")
    nullableStringAdapter.toJson(writer, value_.supplierName)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("totalMoney")
    // BigDecimal properties are non-null, so these calls always receive a value.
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
    writer.name("totalQtyStr")
    nullableStringAdapter.toJson(writer, value_.totalQtyStr)
    writer.name("fulfillTotalBQty")
    bigDecimalAdapter.toJson(writer, value_.fulfillTotalBQty)
    writer.name("fulfillTotalMQty")
    bigDecimalAdapter.toJson(writer, value_.fulfillTotalMQty)
    writer.name("fulfillTotalSQty")
    bigDecimalAdapter.toJson(writer, value_.fulfillTotalSQty)
    writer.name("fulfillTotalQtyStr")
    nullableStringAdapter.toJson(writer, value_.fulfillTotalQtyStr)
    writer.name("notFulfillTotalQtyStr")
    nullableStringAdapter.toJson(writer, value_.notFulfillTotalQtyStr)
    // Closes the object opened by beginObject after exactly one name and one value per property.
    writer.endObject()
  }
}
