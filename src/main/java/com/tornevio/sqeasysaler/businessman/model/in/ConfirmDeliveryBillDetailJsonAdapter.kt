/*
 * Converts ConfirmDeliveryBillDetail objects to and from JSON objects with Moshi, using one shared
 * adapter per value type: Int, BigDecimal and String. fromJson reads each key into a local
 * variable and marks in mask1 which of the three defaulted properties (focusType, isSpecial,
 * fulfillID) were present. After the object closes, mask1 picks the construction path. If all
 * three were present, the primary constructor is called directly. Otherwise a reflected
 * default-argument constructor, cached in constructorRef, receives the masks so that Kotlin fills
 * in the missing defaults. toJson writes all 37 properties back under the same key names.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * One instance can serve many parses; its only mutable state is the cached constructor, and every
 * other field is fixed at construction.
 */
class ConfirmDeliveryBillDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfirmDeliveryBillDetail>() {
  /**
   * selectName returns the position of a key in this list, and the when branches in fromJson
   * depend on those positions (0 for detailId through 36 for fulfillID). Reordering or inserting a
   * name means renumbering the branches, and for the last three keys also their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "detailId", "distributionID", "pTypeID", "kTypeID", "pTypeCookID", "qty", "price",
      "total", "discount", "discountPrice", "discountTotal", "costPrice", "costTotal", "uQty",
      "uPrice", "uTotal", "uDiscountPrice", "uDiscountTotal", "unitID", "unitRate",
      "goodsStockID", "goodsStockJobID", "jobNumber", "outFactoryDate", "usefulEndDate",
      "priceSource", "saleType", "isGift", "remark", "consultUPrice", "accountID",
      "returnTypeName", "returnTypeID", "rejectionQty", "focusType", "isSpecial", "fulfillID")

  /**
   * This single Int adapter serves every Int property. The "detailId" string is only the field
   * name passed to Moshi's lookup, not a binding to that property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "detailId")

  /**
   * The BigDecimal adapter is shared by all BigDecimal properties, from qty through rejectionQty.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(),
      "qty")

  /**
   * The String adapter is shared by all String properties. A value it returns as null is turned
   * into an unexpectedNull error at each call site.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jobNumber")

  @Volatile
  private var constructorRef: Constructor<ConfirmDeliveryBillDetail>? = null

  /**
   * The capacity of 47 is the exact result length: "GeneratedJsonAdapter(" has 21 characters,
   * "ConfirmDeliveryBillDetail" has 25 and ")" has 1.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ConfirmDeliveryBillDetail").append(')')
  }

  /**
   * Keys may come in any order and may repeat; a repeated key overwrites the earlier value.
   * Unknown keys are skipped. A required key that is missing fails after the whole object has been
   * read, not when the object starts.
   */
  override fun fromJson(reader: JsonReader): ConfirmDeliveryBillDetail {
    var detailId: Int? = null
    var distributionID: Int? = null
    var pTypeID: Int? = null
    var kTypeID: Int? = null
    var pTypeCookID: Int? = null
    var qty: BigDecimal? = null
    var price: BigDecimal? = null
    var total: BigDecimal? = null
    var discount: BigDecimal? = null
    var discountPrice: BigDecimal? = null
    var discountTotal: BigDecimal? = null
    var costPrice: BigDecimal? = null
    var costTotal: BigDecimal? = null
    var uQty: BigDecimal? = null
    var uPrice: BigDecimal? = null
    var uTotal: BigDecimal? = null
    var uDiscountPrice: BigDecimal? = null
    var uDiscountTotal: BigDecimal? = null
    var unitID: Int? = null
    var unitRate: BigDecimal? = null
    var goodsStockID: Int? = null
    var goodsStockJobID: Int? = null
    var jobNumber: String? = null
    var outFactoryDate: String? = null
    var usefulEndDate: String? = null
    var priceSource: Int? = null
    var saleType: Int? = null
    var isGift: Int? = null
    var remark: String? = null
    var consultUPrice: BigDecimal? = null
    var accountID: Int? = null
    var returnTypeName: String? = null
    var returnTypeID: Int? = null
    var rejectionQty: BigDecimal? = null
    var focusType: String? = null
    // Unlike the null starting values above, isSpecial and fulfillID start at 0. They are only
    // used when their mask bit is cleared, so an absent key never passes this 0 on as data.
    var isSpecial: Int? = 0
    var fulfillID: Int? = 0
    // Each set bit marks a constructor parameter that should take its Kotlin default; mask1 covers
    // parameters 32 to 63. mask0 is never changed in this method, so it stays -1 (all bits set).
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns 0 to 36 for a listed key and -1 for any other key.
      when (reader.selectName(options)) {
        // A key that is present with a null value fails at once through unexpectedNull. An absent
        // key leaves the local variable null, which is reported later as a missing property.
        0 -> detailId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailId", "detailId", reader)
        1 -> distributionID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distributionID", "distributionID", reader)
        2 -> pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID", "pTypeID", reader)
        3 -> kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID", "kTypeID", reader)
        4 -> pTypeCookID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeCookID", "pTypeCookID", reader)
        5 -> qty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader)
        6 -> price = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        7 -> total = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
        8 -> discount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount", "discount", reader)
        9 -> discountPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountPrice", "discountPrice", reader)
        10 -> discountTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountTotal", "discountTotal", reader)
        11 -> costPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costPrice", "costPrice", reader)
        12 -> costTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costTotal", "costTotal", reader)
        13 -> uQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uQty", "uQty", reader)
        14 -> uPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uPrice", "uPrice", reader)
        15 -> uTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uTotal", "uTotal", reader)
        16 -> uDiscountPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uDiscountPrice", "uDiscountPrice", reader)
        17 -> uDiscountTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uDiscountTotal", "uDiscountTotal", reader)
        18 -> unitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID", "unitID", reader)
        19 -> unitRate = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitRate", "unitRate", reader)
        20 -> goodsStockID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsStockID", "goodsStockID", reader)
        21 -> goodsStockJobID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsStockJobID", "goodsStockJobID", reader)
        22 -> jobNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jobNumber", "jobNumber", reader)
        23 -> outFactoryDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outFactoryDate", "outFactoryDate", reader)
        24 -> usefulEndDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usefulEndDate", "usefulEndDate", reader)
        25 -> priceSource = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceSource", "priceSource", reader)
        26 -> saleType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleType", "saleType", reader)
        27 -> isGift = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGift", "isGift", reader)
        28 -> remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark", "remark", reader)
        29 -> consultUPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consultUPrice", "consultUPrice", reader)
        30 -> accountID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountID", "accountID", reader)
        31 -> returnTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnTypeName", "returnTypeName", reader)
        32 -> returnTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnTypeID", "returnTypeID", reader)
        33 -> rejectionQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rejectionQty", "rejectionQty", reader)
        // focusType is parameter 34, so its bit is 34 - 32 = 2 in mask1. Clearing bit 2 gives
        // 0xfffffffb.
        34 -> {
          focusType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("focusType", "focusType", reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        // isSpecial is parameter 35, which is bit 3 of mask1 (0xfffffff7).
        35 -> {
          isSpecial = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSpecial", "isSpecial", reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        // fulfillID is parameter 36, which is bit 4 of mask1 (0xffffffef).
        36 -> {
          fulfillID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fulfillID", "fulfillID", reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips nested objects or arrays, so unknown keys of any shape are
          // ignored.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. A syntax error in the rest of the object fails here, before any
    // property is checked.
    reader.endObject()
    // If all three defaulted keys were read, mask1 = -1 & ~0x1c = 0xffffffe3. For example, if
    // focusType is missing, bit 2 stays set and mask1 is 0xffffffe7, so the reflective path is
    // taken.
    val result: ConfirmDeliveryBillDetail = if (mask0 == 0xffffffff.toInt() && mask1 == 0xffffffe3.toInt()) {
      // Every required property still goes through missingProperty. The casts on the last three
      // cannot fail, because this branch is reached only when all three keys were read and so hold
      // non-null values.
      ConfirmDeliveryBillDetail(
          detailId = detailId ?: throw Util.missingProperty("detailId", "detailId", reader),
          distributionID = distributionID ?: throw Util.missingProperty("distributionID", "distributionID", reader),
          pTypeID = pTypeID ?: throw Util.missingProperty("pTypeID", "pTypeID", reader),
          kTypeID = kTypeID ?: throw Util.missingProperty("kTypeID", "kTypeID", reader),
          pTypeCookID = pTypeCookID ?: throw Util.missingProperty("pTypeCookID", "pTypeCookID", reader),
          qty = qty ?: throw Util.missingProperty("qty", "qty", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          total = total ?: throw Util.missingProperty("total", "total", reader),
          discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
          discountPrice = discountPrice ?: throw Util.missingProperty("discountPrice", "discountPrice", reader),
          discountTotal = discountTotal ?: throw Util.missingProperty("discountTotal", "discountTotal", reader),
          costPrice = costPrice ?: throw Util.missingProperty("costPrice", "costPrice", reader),
          costTotal = costTotal ?: throw Util.missingProperty("costTotal", "costTotal", reader),
          uQty = uQty ?: throw Util.missingProperty("uQty", "uQty", reader),
          uPrice = uPrice ?: throw Util.missingProperty("uPrice", "uPrice", reader),
          uTotal = uTotal ?: throw Util.missingProperty("uTotal", "uTotal", reader),
          uDiscountPrice = uDiscountPrice ?: throw Util.missingProperty("uDiscountPrice", "uDiscountPrice", reader),
          uDiscountTotal = uDiscountTotal ?: throw Util.missingProperty("uDiscountTotal", "uDiscountTotal", reader),
          unitID = unitID ?: throw Util.missingProperty("unitID", "unitID", reader),
          unitRate = unitRate ?: throw Util.missingProperty("unitRate", "unitRate", reader),
          goodsStockID = goodsStockID ?: throw Util.missingProperty("goodsStockID", "goodsStockID", reader),
          goodsStockJobID = goodsStockJobID ?: throw Util.missingProperty("goodsStockJobID", "goodsStockJobID", reader),
          jobNumber = jobNumber ?: throw Util.missingProperty("jobNumber", "jobNumber", reader),
          outFactoryDate = outFactoryDate ?: throw Util.missingProperty("outFactoryDate", "outFactoryDate", reader),
          usefulEndDate = usefulEndDate ?: throw Util.missingProperty("usefulEndDate", "usefulEndDate", reader),
          priceSource = priceSource ?: throw Util.missingProperty("priceSource", "priceSource", reader),
          saleType = saleType ?: throw Util.missingProperty("saleType", "saleType", reader),
          isGift = isGift ?: throw Util.missingProperty("isGift", "isGift", reader),
          remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
          consultUPrice = consultUPrice ?: throw Util.missingProperty("consultUPrice", "consultUPrice", reader),
          accountID = accountID ?: throw Util.missingProperty("accountID", "accountID", reader),
          returnTypeName = returnTypeName ?: throw Util.missingProperty("returnTypeName", "returnTypeName", reader),
          returnTypeID = returnTypeID ?: throw Util.missingProperty("returnTypeID", "returnTypeID", reader),
          rejectionQty = rejectionQty ?: throw Util.missingProperty("rejectionQty", "rejectionQty", reader),
          focusType = focusType as String,
          isSpecial = isSpecial as Int,
          fulfillID = fulfillID as Int
      )
    } else {
      // Looks up Kotlin's synthetic default-argument constructor. Its parameters are the 37
      // property types, then the two Int masks and the DefaultConstructorMarker. The types must
      // match the property order exactly, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<ConfirmDeliveryBillDetail> = this.constructorRef ?: ConfirmDeliveryBillDetail::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          Int::class.javaPrimitiveType,
          BigDecimal::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          BigDecimal::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          BigDecimal::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A null required value still throws missingProperty here. For the last three arguments, any
      // parameter whose bit is still set in mask1 gets the constructor's default, so the null
      // focusType or the starting 0s are ignored. The final null fills the marker parameter.
      localConstructor.newInstance(
          detailId ?: throw Util.missingProperty("detailId", "detailId", reader),
          distributionID ?: throw Util.missingProperty("distributionID", "distributionID", reader),
          pTypeID ?: throw Util.missingProperty("pTypeID", "pTypeID", reader),
          kTypeID ?: throw Util.missingProperty("kTypeID", "kTypeID", reader),
          pTypeCookID ?: throw Util.missingProperty("pTypeCookID", "pTypeCookID", reader),
          qty ?: throw Util.missingProperty("qty", "qty", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          total ?: throw Util.missingProperty("total", "total", reader),
          discount ?: throw Util.missingProperty("discount", "discount", reader),
          discountPrice ?: throw Util.missingProperty("discountPrice", "discountPrice", reader),
          discountTotal ?: throw Util.missingProperty("discountTotal", "discountTotal", reader),
          costPrice ?: throw Util.missingProperty("costPrice", "costPrice", reader),
          costTotal ?: throw Util.missingProperty("costTotal", "costTotal", reader),
          uQty ?: throw Util.missingProperty("uQty", "uQty", reader),
          uPrice ?: throw Util.missingProperty("uPrice", "uPrice", reader),
          uTotal ?: throw Util.missingProperty("uTotal", "uTotal", reader),
          uDiscountPrice ?: throw Util.missingProperty("uDiscountPrice", "uDiscountPrice", reader),
          uDiscountTotal ?: throw Util.missingProperty("uDiscountTotal", "uDiscountTotal", reader),
          unitID ?: throw Util.missingProperty("unitID", "unitID", reader),
          unitRate ?: throw Util.missingProperty("unitRate", "unitRate", reader),
          goodsStockID ?: throw Util.missingProperty("goodsStockID", "goodsStockID", reader),
          goodsStockJobID ?: throw Util.missingProperty("goodsStockJobID", "goodsStockJobID", reader),
          jobNumber ?: throw Util.missingProperty("jobNumber", "jobNumber", reader),
          outFactoryDate ?: throw Util.missingProperty("outFactoryDate", "outFactoryDate", reader),
          usefulEndDate ?: throw Util.missingProperty("usefulEndDate", "usefulEndDate", reader),
          priceSource ?: throw Util.missingProperty("priceSource", "priceSource", reader),
          saleType ?: throw Util.missingProperty("saleType", "saleType", reader),
          isGift ?: throw Util.missingProperty("isGift", "isGift", reader),
          remark ?: throw Util.missingProperty("remark", "remark", reader),
          consultUPrice ?: throw Util.missingProperty("consultUPrice", "consultUPrice", reader),
          accountID ?: throw Util.missingProperty("accountID", "accountID", reader),
          returnTypeName ?: throw Util.missingProperty("returnTypeName", "returnTypeName", reader),
          returnTypeID ?: throw Util.missingProperty("returnTypeID", "returnTypeID", reader),
          rejectionQty ?: throw Util.missingProperty("rejectionQty", "rejectionQty", reader),
          focusType,
          isSpecial,
          fulfillID,
          mask0,
          mask1,
          null
      )
    }
    // result comes from only one of the two paths above, and each of them throws rather than
    // returning a partly filled object.
    return result
  }

  /**
   * Writes the properties in the same order as the options list, so a value written here can be
   * read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: ConfirmDeliveryBillDetail?) {
    if (value_ == null) {
      // A null top-level value is rejected. The message points callers to nullSafe() when null
      // should be written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each value is written through the shared adapter for its type, and all of them are non-null
    // types, so the output always contains all 37 keys.
    writer.beginObject()
    writer.name("detailId")
    intAdapter.toJson(writer, value_.detailId)
    writer.name("distributionID")
    intAdapter.toJson(writer, value_.distributionID)
    writer.name("pTypeID")
    intAdapter.toJson(writer, value_.pTypeID)
    writer.name("kTypeID")
    intAdapter.toJson(writer, value_.kTypeID)
    writer.name("pTypeCookID")
    intAdapter.toJson(writer, value_.pTypeCookID)
    writer.name("qty")
    bigDecimalAdapter.toJson(writer, value_.qty)
    writer.name("price")
    bigDecimalAdapter.toJson(writer, value_.price)
    writer.name("total")
    bigDecimalAdapter.toJson(writer, value_.total)
    writer.name("discount")
    bigDecimalAdapter.toJson(writer, value_.discount)
    writer.name("discountPrice")
    bigDecimalAdapter.toJson(writer, value_.discountPrice)
    writer.name("discountTotal")
    bigDecimalAdapter.toJson(writer, value_.discountTotal)
    writer.name("costPrice")
    bigDecimalAdapter.toJson(writer, value_.costPrice)
    writer.name("costTotal")
    bigDecimalAdapter.toJson(writer, value_.costTotal)
    writer.name("uQty")
    bigDecimalAdapter.toJson(writer, value_.uQty)
    writer.name("uPrice")
    bigDecimalAdapter.toJson(writer, value_.uPrice)
    writer.name("uTotal")
    bigDecimalAdapter.toJson(writer, value_.uTotal)
    writer.name("uDiscountPrice")
    bigDecimalAdapter.toJson(writer, value_.uDiscountPrice)
    writer.name("uDiscountTotal")
    bigDecimalAdapter.toJson(writer, value_.uDiscountTotal)
    writer.name("unitID")
    intAdapter.toJson(writer, value_.unitID)
    writer.name("unitRate")
    bigDecimalAdapter.toJson(writer, value_.unitRate)
    writer.name("goodsStockID")
    intAdapter.toJson(writer, value_.goodsStockID)
    writer.name("goodsStockJobID")
    intAdapter.toJson(writer, value_.goodsStockJobID)
    writer.name("jobNumber")
    stringAdapter.toJson(writer, value_.jobNumber)
    writer.name("outFactoryDate")
    stringAdapter.toJson(writer, value_.outFactoryDate)
    writer.name("usefulEndDate")
    stringAdapter.toJson(writer, value_.usefulEndDate)
    writer.name("priceSource")
    intAdapter.toJson(writer, value_.priceSource)
    writer.name("saleType")
    intAdapter.toJson(writer, value_.saleType)
    writer.name("isGift")
    intAdapter.toJson(writer, value_.isGift)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("consultUPrice")
    bigDecimalAdapter.toJson(writer, value_.consultUPrice)
    writer.name("accountID")
    intAdapter.toJson(writer, value_.accountID)
    writer.name("returnTypeName")
    stringAdapter.toJson(writer, value_.returnTypeName)
    writer.name("returnTypeID")
    intAdapter.toJson(writer, value_.returnTypeID)
    writer.name("rejectionQty")
    bigDecimalAdapter.toJson(writer, value_.rejectionQty)
    writer.name("focusType")
    stringAdapter.toJson(writer, value_.focusType)
    writer.name("isSpecial")
    intAdapter.toJson(writer, value_.isSpecial)
    writer.name("fulfillID")
    intAdapter.toJson(writer, value_.fulfillID)
    // Closes the object that beginObject opened; the two calls must stay paired or the JsonWriter
    // fails.
    writer.endObject()
  }
}
