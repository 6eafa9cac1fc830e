/*
 * Converts UnDeliveryBillsDetailRv to and from a JSON object with 27 keys, handing each value to
 * one of five Moshi adapters that are fetched once from the Moshi instance. fromJson matches each
 * key against options by index, stores the value in a local and clears that key's bit in mask0.
 * Once the object closes, the mask decides which constructor to use. If every key was present, the
 * primary constructor is called directly. Otherwise a reflected constructor is used, which takes
 * declared defaults for absent keys and is cached in constructorRef. toJson writes every property
 * back under the same names, in the options order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tornevio.modulemodel.rv.ImageRv
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * The Moshi instance is used only here, to look up the delegate adapters. Afterwards the only
 * state kept between calls is the cached constructor, so one instance can serve repeated reads and
 * writes.
 */
class UnDeliveryBillsDetailRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnDeliveryBillsDetailRv>() {
  /**
   * Each name's position is the number selectName returns, the `when` branch in fromJson that
   * handles it, and the mask0 bit that branch clears. Inserting or reordering a name therefore
   * means renumbering the branches and their masks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "unDeliveryDetails", "billId", "billType", "dstbBillId", "dstbBillCode", "deliveryName",
      "deliveryID", "customerID", "customerName", "deliveryKTypeID", "deliveryKTypeName",
      "deliveryStatus", "deliveryStatusName", "saleTotalMoney", "refundTotalMoney",
      "balanceTotal", "yrTotal", "dstbType", "annexs", "payType", "eTypeID", "eTypeName",
      "backAuth", "saleTotalQty", "saleTotalQtyStr", "returnTotalQty", "returnTotalQtyStr")

  /**
   * The trailing string is the property name Moshi attaches to messages about this adapter. The
   * list property is nullable, so its value is stored without a null check.
   */
  private val nullableListOfUnDeliveryBillsDetailAdapter: JsonAdapter<List<UnDeliveryBillsDetail>?> = moshi.adapter(Types.newParameterizedType(List::class.java, UnDeliveryBillsDetail::class.java), emptySet(),
      "unDeliveryDetails")

  /**
   * All 11 Int properties share this adapter, even though it is looked up under billId. It is
   * typed non-null, and fromJson rejects a null result.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "billId")

  /**
   * The 8 String properties share this adapter, and each of them accepts null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dstbBillCode")

  /**
   * The 6 BigDecimal properties share this adapter, and every one of them must be non-null.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(),
      "saleTotalMoney")

  private val nullableListOfImageRvAdapter: JsonAdapter<List<ImageRv>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ImageRv::class.java), emptySet(),
      "annexs")

  @Volatile
  private var constructorRef: Constructor<UnDeliveryBillsDetailRv>? = null

  /**
   * Fixed text; 45 is only the builder's starting capacity, which equals the length of the result.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UnDeliveryBillsDetailRv").append(')')
  }

  /**
   * Reads one JSON object, and on return the reader sits past its closing brace. Keys may arrive
   * in any order, and names not in options are skipped.
   */
  override fun fromJson(reader: JsonReader): UnDeliveryBillsDetailRv {
    var unDeliveryDetails: List<UnDeliveryBillsDetail>? = null
    // Int locals start at 0 and object locals at null. For a key that never appears, such a value
    // reaches only the reflected constructor, where the mask tells it to use the declared default
    // instead.
    var billId: Int? = 0
    var billType: Int? = 0
    var dstbBillId: Int? = 0
    var dstbBillCode: String? = null
    var deliveryName: String? = null
    var deliveryID: Int? = 0
    var customerID: Int? = 0
    var customerName: String? = null
    var deliveryKTypeID: Int? = 0
    var deliveryKTypeName: String? = null
    var deliveryStatus: Int? = 0
    var deliveryStatusName: String? = null
    var saleTotalMoney: BigDecimal? = null
    var refundTotalMoney: BigDecimal? = null
    var balanceTotal: BigDecimal? = null
    var yrTotal: BigDecimal? = null
    var dstbType: Int? = 0
    var annexs: List<ImageRv>? = null
    var payType: Int? = 0
    var eTypeID: Int? = 0
    var eTypeName: String? = null
    var backAuth: Int? = 0
    var saleTotalQty: BigDecimal? = null
    var saleTotalQtyStr: String? = null
    var returnTotalQty: BigDecimal? = null
    var returnTotalQtyStr: String? = null
    // All 32 bits start set. Reading the key at options index i clears bit i, so at the end each
    // set bit among bits 0 to 26 marks an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching name in options, or -1 when the name is not
      // there.
      when (reader.selectName(options)) {
        0 -> {
          unDeliveryDetails = nullableListOfUnDeliveryBillsDetailAdapter.fromJson(reader)
          // Clears bit 0. A key that appears twice is read twice: the later value wins, and the
          // bit is already clear.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A null from the delegate is turned into the exception Util.unexpectedNull builds,
          // because billId is non-null in the class. Every Int and BigDecimal branch does the
          // same.
          billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId", "billId", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType", "billType", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          dstbBillId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbBillId", "dstbBillId", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // For nullable properties, a JSON null still clears the bit, so an explicit null stays
          // null rather than being replaced by the declared default.
          dstbBillCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          deliveryName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          deliveryID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryID", "deliveryID", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID", "customerID", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          deliveryKTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryKTypeID", "deliveryKTypeID", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          deliveryKTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          deliveryStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryStatus", "deliveryStatus", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          deliveryStatusName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          saleTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleTotalMoney", "saleTotalMoney", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          refundTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refundTotalMoney", "refundTotalMoney", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          balanceTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balanceTotal", "balanceTotal", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          yrTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yrTotal", "yrTotal", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          dstbType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbType", "dstbType", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          annexs = nullableListOfImageRvAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          payType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payType", "payType", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          eTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          backAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backAuth", "backAuth", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          saleTotalQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleTotalQty", "saleTotalQty", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          saleTotalQtyStr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          returnTotalQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnTotalQty", "returnTotalQty", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          returnTotalQtyStr = nullableStringAdapter.fromJson(reader)
          // Bit 26 is the highest one used, since the 27 keys occupy bits 0 to 26.
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well as the name. Otherwise the next selectName would
          // meet the unknown key's value where it expects a name.
          reader.skipValue()
        }
      }
    }
    // After this the reader is past the object, so the caller can continue with whatever follows
    // it.
    reader.endObject()
    // If all 27 keys appeared, bits 0 to 26 are clear and only bits 27 to 31 remain, giving
    // 0xf8000000. Then every non-null local holds a read value, so the casts below cannot fail and
    // the primary constructor can be called directly.
    val result: UnDeliveryBillsDetailRv = if (mask0 == 0xf8000000.toInt()) {
      UnDeliveryBillsDetailRv(
          unDeliveryDetails = unDeliveryDetails,
          billId = billId as Int,
          billType = billType as Int,
          dstbBillId = dstbBillId as Int,
          dstbBillCode = dstbBillCode,
          deliveryName = deliveryName,
          deliveryID = deliveryID as Int,
          customerID = customerID as Int,
          customerName = customerName,
          deliveryKTypeID = deliveryKTypeID as Int,
          deliveryKTypeName = deliveryKTypeName,
          deliveryStatus = deliveryStatus as Int,
          deliveryStatusName = deliveryStatusName,
          saleTotalMoney = saleTotalMoney as BigDecimal,
          refundTotalMoney = refundTotalMoney as BigDecimal,
          balanceTotal = balanceTotal as BigDecimal,
          yrTotal = yrTotal as BigDecimal,
          dstbType = dstbType as Int,
          annexs = annexs,
          payType = payType as Int,
          eTypeID = eTypeID as Int,
          eTypeName = eTypeName,
          backAuth = backAuth as Int,
          saleTotalQty = saleTotalQty as BigDecimal,
          saleTotalQtyStr = saleTotalQtyStr,
          returnTotalQty = returnTotalQty as BigDecimal,
          returnTotalQtyStr = returnTotalQtyStr
      )
    } else {
      // Otherwise the constructor is looked up whose parameters are the 27 property types in
      // declaration order, followed by an Int mask and the marker type. The list must match
      // exactly, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<UnDeliveryBillsDetailRv> = this.constructorRef ?: UnDeliveryBillsDetailRv::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          Int::class.javaPrimitiveType,
          List::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          BigDecimal::class.java,
          String::class.java,
          BigDecimal::class.java,
          String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the same order. mask0 marks with a set bit each parameter that takes its
      // declared default, and the trailing null fills the marker slot. For example, if only
      // billType is missing, bit 2 stays set and billType gets its default instead of the 0 held
      // here.
      localConstructor.newInstance(
          unDeliveryDetails,
          billId,
          billType,
          dstbBillId,
          dstbBillCode,
          deliveryName,
          deliveryID,
          customerID,
          customerName,
          deliveryKTypeID,
          deliveryKTypeName,
          deliveryStatus,
          deliveryStatusName,
          saleTotalMoney,
          refundTotalMoney,
          balanceTotal,
          yrTotal,
          dstbType,
          annexs,
          payType,
          eTypeID,
          eTypeName,
          backAuth,
          saleTotalQty,
          saleTotalQtyStr,
          returnTotalQty,
          returnTotalQtyStr,
          mask0,
          null
      )
    }
    return result
  }

  /**
   * Writes one object with all 27 keys, in the same order as options; a null value is refused, so
   * callers that need null wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: UnDeliveryBillsDetailRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unDeliveryDetails")
    // A null property goes through the nullable adapter as a JSON null. Whether the key then
    // appears in the output depends on the writer's serializeNulls setting.
    nullableListOfUnDeliveryBillsDetailAdapter.toJson(writer, value_.unDeliveryDetails)
    writer.name("billId")
    intAdapter.toJson(writer, value_.billId)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("dstbBillId")
    intAdapter.toJson(writer, value_.dstbBillId)
    writer.name("dstbBillCode")
    nullableStringAdapter.toJson(writer, value_.dstbBillCode)
    writer.name("deliveryName")
    nullableStringAdapter.toJson(writer, value_.deliveryName)
    writer.name("deliveryID")
    intAdapter.toJson(writer, value_.deliveryID)
    writer.name("customerID")
    intAdapter.toJson(writer, value_.customerID)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("deliveryKTypeID")
    intAdapter.toJson(writer, value_.deliveryKTypeID)
    writer.name("deliveryKTypeName")
    nullableStringAdapter.toJson(writer, value_.deliveryKTypeName)
    writer.name("deliveryStatus")
    intAdapter.toJson(writer, value_.deliveryStatus)
    writer.name("deliveryStatusName")
    nullableStringAdapter.toJson(writer, value_.deliveryStatusName)
    writer.name("saleTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.saleTotalMoney)
    writer.name("refundTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.refundTotalMoney)
    writer.name("balanceTotal")
    bigDecimalAdapter.toJson(writer, value_.balanceTotal)
    writer.name("yrTotal")
    bigDecimalAdapter.toJson(writer, value_.yrTotal)
    writer.name("dstbType")
    intAdapter.toJson(writer, value_.dstbType)
    writer.name("annexs")
    nullableListOfImageRvAdapter.toJson(writer, value_.annexs)
    writer.name("payType")
    intAdapter.toJson(writer, value_.payType)
    writer.name("eTypeID")
    intAdapter.toJson(writer, value_.eTypeID)
    writer.name("eTypeName")
    nullableStringAdapter.toJson(writer, value_.eTypeName)
    writer.name("backAuth")
    intAdapter.toJson(writer, value_.backAuth)
    writer.name("saleTotalQty")
    bigDecimalAdapter.toJson(writer, value_.saleTotalQty)
    writer.name("saleTotalQtyStr")
    nullableStringAdapter.toJson(writer, value_.saleTotalQtyStr)
    writer.name("returnTotalQty")
    bigDecimalAdapter.toJson(writer, value_.returnTotalQty)
    writer.name("returnTotalQtyStr")
    nullableStringAdapter.toJson(writer, value_.returnTotalQtyStr)
    writer.endObject()
  }
}
