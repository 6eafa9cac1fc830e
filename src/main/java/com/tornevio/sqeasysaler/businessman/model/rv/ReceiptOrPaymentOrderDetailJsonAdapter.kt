/*
 * Converts ReceiptOrPaymentOrderDetail, a flat object of 37 keys (ids, names, BigDecimal amounts,
 * date strings and integer flags), to and from JSON. fromJson reads keys in any order into locals.
 * It records each key seen by clearing one bit in two int masks: mask0 for key indexes 0 to 31 and
 * mask1 for 32 to 36. If every key with a default arrived, it calls the constructor directly.
 * Otherwise it calls the Kotlin defaults constructor, looked up by reflection once and cached in
 * constructorRef, and passes both masks so that absent keys take the class defaults. billType has
 * no default and is required on both paths. toJson writes all 37 keys in the options order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ReceiptOrPaymentOrderDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReceiptOrPaymentOrderDetail>() {
  /**
   * selectName returns the position in this list, and that position picks both the when branch and
   * the mask bit. Index i below 32 clears bit i of mask0, and index 32 or above clears bit i minus
   * 32 of mask1, so reordering names breaks both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "billID", "billCode", "bTypeID", "bTypeName", "totalMoney", "discountMoney",
      "useYPTotal", "useYRTotal", "eTypeID", "eTypeName", "billDate", "createDate", "isDraft",
      "billType", "billTypeName", "creatorName", "auditStatus", "remark", "summary", "arTotal",
      "yrTotal", "ypTotal", "apTotal", "editAuth", "telNumber", "phoneNumber",
      "customerAddress", "printAuth", "deleteAuth", "redWordAuth", "copyAuth",
      "cloudPrintAuth", "shareAuth", "redReason", "redFlag", "redWord", "printNumber")

  /**
   * Shared by all 16 integer keys. A JSON null for any of them fails with unexpectedNull instead
   * of becoming zero.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "billID")

  /**
   * Shared by all 13 string keys, each of which accepts JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "billCode")

  /**
   * Shared by all 8 amount keys. These reject JSON null even though their locals start as null.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(),
      "totalMoney")

  /**
   * Volatile, so a constructor looked up on one thread is visible to others; a race between
   * threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ReceiptOrPaymentOrderDetail>? = null

  /**
   * Capacity 49 is the exact length of the text built: 21 for the prefix, 27 for the class name
   * and 1 for the bracket.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ReceiptOrPaymentOrderDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): ReceiptOrPaymentOrderDetail {
    // Int locals start at 0, not null, because the defaults constructor takes primitive int
    // parameters and a reflective null cannot be passed to them. When a key is absent, this
    // placeholder 0 is ignored because its mask bit stays set.
    var billID: Int? = 0
    var billCode: String? = null
    var bTypeID: Int? = 0
    var bTypeName: String? = null
    // BigDecimal locals start at null, which the defaults constructor accepts as an object
    // argument. The direct path casts them only after the masks show that each one was read.
    var totalMoney: BigDecimal? = null
    var discountMoney: BigDecimal? = null
    var useYPTotal: BigDecimal? = null
    var useYRTotal: BigDecimal? = null
    var eTypeID: Int? = 0
    var eTypeName: String? = null
    var billDate: String? = null
    var createDate: String? = null
    var isDraft: Int? = 0
    // Unlike the other ints, billType starts at null: it has no default, and null marks it as
    // never read.
    var billType: Int? = null
    var billTypeName: String? = null
    var creatorName: String? = null
    var auditStatus: Int? = 0
    var remark: String? = null
    var summary: String? = null
    var arTotal: BigDecimal? = null
    var yrTotal: BigDecimal? = null
    var ypTotal: BigDecimal? = null
    var apTotal: BigDecimal? = null
    var editAuth: Int? = 0
    var telNumber: String? = null
    var phoneNumber: String? = null
    var customerAddress: String? = null
    var printAuth: Int? = 0
    var deleteAuth: Int? = 0
    var redWordAuth: Int? = 0
    var copyAuth: Int? = 0
    var cloudPrintAuth: Int? = 0
    var shareAuth: Int? = 0
    var redReason: String? = null
    var redFlag: Int? = 0
    var redWord: Int? = 0
    var printNumber: Int? = 0
    // Both masks start with all 32 bits set, meaning no key has been read yet.
    var mask0 = -1
    var mask1 = -1
    // The input must be a JSON object; an array or a primitive makes beginObject throw.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID", "billID", reader)
          // Index 0 clears bit 0, which turns -1 into 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          billCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bTypeID", "bTypeID", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          bTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // Index 4 clears bit 4 (0x10), so a mask of -1 becomes 0xffffffef.
          totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMoney", "totalMoney", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          discountMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountMoney", "discountMoney", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          useYPTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useYPTotal", "useYPTotal", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          useYRTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useYRTotal", "useYRTotal", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          eTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          billDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          createDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isDraft = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDraft", "isDraft", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        // billType never clears a mask bit. That is why bit 13 (0x2000) of mask0 stays set even
        // after a complete read.
        13 -> billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType", "billType", reader)
        14 -> {
          billTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          creatorName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          auditStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditStatus", "auditStatus", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          summary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          arTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arTotal", "arTotal", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          yrTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yrTotal", "yrTotal", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          ypTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ypTotal", "ypTotal", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          apTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apTotal", "apTotal", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          editAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editAuth", "editAuth", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          telNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          customerAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          printAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("printAuth", "printAuth", reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          deleteAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleteAuth", "deleteAuth", reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          redWordAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redWordAuth", "redWordAuth", reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          copyAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copyAuth", "copyAuth", reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          cloudPrintAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cloudPrintAuth", "cloudPrintAuth", reader)
          // Index 31 clears the top bit, the last one that fits in mask0; the next key moves on to
          // mask1.
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        32 -> {
          shareAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareAuth", "shareAuth", reader)
          // Index 32 maps to bit 0 of mask1.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          redReason = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          redFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redFlag", "redFlag", reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          redWord = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redWord", "redWord", reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          printNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("printNumber", "printNumber", reader)
          // Index 36 is bit 4 of mask1, so reading all five mask1 keys leaves mask1 at 0xffffffe0.
          mask1 = mask1 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A key that is not in options is dropped together with its whole value, nested or not,
          // so extra keys do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both masks match only when all 36 defaulted keys arrived: mask0 keeps just the unused
    // billType bit 0x00002000, and mask1 keeps bits 5 and up. Example: a body without remark
    // (index 17) leaves mask0 at 0x00022000, so the reflective branch runs and remark takes its
    // default.
    val result: ReceiptOrPaymentOrderDetail = if (mask0 == 0x00002000.toInt() && mask1 == 0xffffffe0.toInt()) {
      // The casts cannot fail here, because every defaulted local was assigned by its own branch,
      // and each branch throws on null before assigning.
      ReceiptOrPaymentOrderDetail(
          billID = billID as Int,
          billCode = billCode,
          bTypeID = bTypeID as Int,
          bTypeName = bTypeName,
          totalMoney = totalMoney as BigDecimal,
          discountMoney = discountMoney as BigDecimal,
          useYPTotal = useYPTotal as BigDecimal,
          useYRTotal = useYRTotal as BigDecimal,
          eTypeID = eTypeID as Int,
          eTypeName = eTypeName,
          billDate = billDate,
          createDate = createDate,
          isDraft = isDraft as Int,
          billType = billType ?: throw Util.missingProperty("billType", "billType", reader),
          billTypeName = billTypeName,
          creatorName = creatorName,
          auditStatus = auditStatus as Int,
          remark = remark,
          summary = summary,
          arTotal = arTotal as BigDecimal,
          yrTotal = yrTotal as BigDecimal,
          ypTotal = ypTotal as BigDecimal,
          apTotal = apTotal as BigDecimal,
          editAuth = editAuth as Int,
          telNumber = telNumber,
          phoneNumber = phoneNumber,
          customerAddress = customerAddress,
          printAuth = printAuth as Int,
          deleteAuth = deleteAuth as Int,
          redWordAuth = redWordAuth as Int,
          copyAuth = copyAuth as Int,
          cloudPrintAuth = cloudPrintAuth as Int,
          shareAuth = shareAuth as Int,
          redReason = redReason,
          redFlag = redFlag as Int,
          redWord = redWord as Int,
          printNumber = printNumber as Int
      )
    } else {
      // Parameter types follow the constructor: the 37 properties in declaration order, then two
      // int masks, then the defaults marker. A wrong count or type makes getDeclaredConstructor
      // throw NoSuchMethodException.
      val localConstructor: Constructor<ReceiptOrPaymentOrderDetail> = this.constructorRef ?: ReceiptOrPaymentOrderDetail::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the same order as the types above, and null is passed for the marker.
      // billType is still checked, so an absent billType fails here too.
      localConstructor.newInstance(
          billID,
          billCode,
          bTypeID,
          bTypeName,
          totalMoney,
          discountMoney,
          useYPTotal,
          useYRTotal,
          eTypeID,
          eTypeName,
          billDate,
          createDate,
          isDraft,
          billType ?: throw Util.missingProperty("billType", "billType", reader),
          billTypeName,
          creatorName,
          auditStatus,
          remark,
          summary,
          arTotal,
          yrTotal,
          ypTotal,
          apTotal,
          editAuth,
          telNumber,
          phoneNumber,
          customerAddress,
          printAuth,
          deleteAuth,
          redWordAuth,
          copyAuth,
          cloudPrintAuth,
          shareAuth,
          redReason,
          redFlag,
          redWord,
          printNumber,
          mask0,
          mask1,
          null
      )
    }
    return result
  }

  /**
   * Writes all 37 keys in the options order. Integers and amounts go through their non-null
   * adapters and strings through the nullable one, so required and defaulted keys are written the
   * same way.
   */
  override fun toJson(writer: JsonWriter, value_: ReceiptOrPaymentOrderDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billID")
    intAdapter.toJson(writer, value_.billID)
    writer.name("billCode")
    nullableStringAdapter.toJson(writer, value_.billCode)
    writer.name("bTypeID")
    intAdapter.toJson(writer, value_.bTypeID)
    writer.name("bTypeName")
    nullableStringAdapter.toJson(writer, value_.bTypeName)
    writer.name("totalMoney")
    bigDecimalAdapter.toJson(writer, value_.totalMoney)
    writer.name("discountMoney")
    bigDecimalAdapter.toJson(writer, value_.discountMoney)
    writer.name("useYPTotal")
    bigDecimalAdapter.toJson(writer, value_.useYPTotal)
    writer.name("useYRTotal")
    bigDecimalAdapter.toJson(writer, value_.useYRTotal)
    writer.name("eTypeID")
    intAdapter.toJson(writer, value_.eTypeID)
    writer.name("eTypeName")
    nullableStringAdapter.toJson(writer, value_.eTypeName)
    writer.name("billDate")
    nullableStringAdapter.toJson(writer, value_.billDate)
    writer.name("createDate")
    nullableStringAdapter.toJson(writer, value_.createDate)
    writer.name("isDraft")
    intAdapter.toJson(writer, value_.isDraft)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("billTypeName")
    nullableStringAdapter.toJson(writer, value_.billTypeName)
    writer.name("creatorName")
    nullableStringAdapter.toJson(writer, value_.creatorName)
    writer.name("auditStatus")
    intAdapter.toJson(writer, value_.auditStatus)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value_.summary)
    writer.name("arTotal")
    bigDecimalAdapter.toJson(writer, value_.arTotal)
    writer.name("yrTotal")
    bigDecimalAdapter.toJson(writer, value_.yrTotal)
    writer.name("ypTotal")
    bigDecimalAdapter.toJson(writer, value_.ypTotal)
    writer.name("apTotal")
    bigDecimalAdapter.toJson(writer, value_.apTotal)
    writer.name("editAuth")
    intAdapter.toJson(writer, value_.editAuth)
    writer.name("telNumber")
    nullableStringAdapter.toJson(writer, value_.telNumber)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("customerAddress")
    nullableStringAdapter.toJson(writer, value_.customerAddress)
    writer.name("printAuth")
    intAdapter.toJson(writer, value_.printAuth)
    writer.name("deleteAuth")
    intAdapter.toJson(writer, value_.deleteAuth)
    writer.name("redWordAuth")
    intAdapter.toJson(writer, value_.redWordAuth)
    writer.name("copyAuth")
    intAdapter.toJson(writer, value_.copyAuth)
    writer.name("cloudPrintAuth")
    intAdapter.toJson(writer, value_.cloudPrintAuth)
    writer.name("shareAuth")
    intAdapter.toJson(writer, value_.shareAuth)
    writer.name("redReason")
    nullableStringAdapter.toJson(writer, value_.redReason)
    writer.name("redFlag")
    intAdapter.toJson(writer, value_.redFlag)
    writer.name("redWord")
    intAdapter.toJson(writer, value_.redWord)
    writer.name("printNumber")
    intAdapter.toJson(writer, value_.printNumber)
    writer.endObject()
  }
}
