/*
 * Converts between JSON objects and LossOrderDetailBillDetail values with Moshi, using three
 * delegate adapters: one for Int, one for BigDecimal and one for nullable String, shared across
 * all forty properties. Reading matches each name against a fixed options table, stores the value
 * in a local, and clears one bit for that property in one of two Int masks. After the object
 * closes, the masks decide between two paths: calling the primary constructor directly, or calling
 * a reflective constructor that fills every unseen property from its Kotlin default. Writing emits
 * each property by name in one fixed order. The reflective constructor is looked up lazily and
 * cached in a volatile field.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * The Moshi instance is used only while the adapter is built, to resolve the three delegate
 * adapters; it is not kept as a property.
 */
class LossOrderDetailBillDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LossOrderDetailBillDetail>() {
  /**
   * The position of each name here is the index that selectName returns. Both the when branches
   * and the mask bits in fromJson are keyed to those positions, so adding or reordering a name
   * means changing all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billID", "costPrice",
      "costTotal", "goodsStockID", "goodsStockJobID", "id", "imageUrl", "jobNumber", "kTypeID",
      "outFactoryDate", "pTypeCookID", "pTypeID", "name", "priceSource", "qty", "remark",
      "saleType", "uPrice", "uQty", "uTotal", "unitID", "unitName", "unitRate", "usefulEndDate",
      "preBuyPrice1", "preBuyTotal1", "preSalePrice1", "preSalePrice2", "assistUnitName",
      "standard", "type", "barcode", "lowPrice", "unitRateName", "littleBarcode", "brandName",
      "userCode", "stockQty", "isGift", "totalQtyStr")

  /**
   * Shared by all eleven Int properties; the property name passed here is simply the first
   * property that uses it and does not limit the adapter to billID.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "billID")

  /**
   * Shared by all thirteen BigDecimal properties; which adapter this resolves to depends on how
   * the Moshi instance was configured.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "costPrice")

  /**
   * Shared by all sixteen String properties, which are the only properties whose JSON null is
   * stored rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  @Volatile
  private var constructorRef: Constructor<LossOrderDetailBillDetail>? = null

  /**
   * The capacity of 47 matches the result exactly: 21 characters for "GeneratedJsonAdapter(", 25
   * for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LossOrderDetailBillDetail").append(')') }

  override fun fromJson(reader: JsonReader): LossOrderDetailBillDetail {
    // Each mask starts as -1, with all 32 bits set to mean "not seen", and a bit is cleared when
    // its property is read. mask0 tracks options indices 0 to 31 as bits 0 to 31; mask1 tracks
    // indices 32 to 39 as bits 0 to 7.
    var mask0 = -1
    var mask1 = -1
    // Int locals start at 0 rather than null because the defaults constructor takes primitive int
    // parameters, and newInstance cannot unbox a null. The 0 is ignored whenever the matching mask
    // bit is still set.
    var billID: Int? = 0
    // BigDecimal and String locals can start as null because they map to object parameters; any
    // unread one is replaced by its default through its still-set bit.
    var costPrice: BigDecimal? = null
    var costTotal: BigDecimal? = null
    var goodsStockID: Int? = 0
    var goodsStockJobID: Int? = 0
    var id: Int? = 0
    var imageUrl: String? = null
    var jobNumber: String? = null
    var kTypeID: Int? = 0
    var outFactoryDate: String? = null
    var pTypeCookID: Int? = 0
    var pTypeID: Int? = 0
    var name: String? = null
    var priceSource: Int? = 0
    var qty: BigDecimal? = null
    var remark: String? = null
    var saleType: Int? = 0
    var uPrice: BigDecimal? = null
    var uQty: BigDecimal? = null
    var uTotal: BigDecimal? = null
    var unitID: Int? = 0
    var unitName: String? = null
    var unitRate: BigDecimal? = null
    var usefulEndDate: String? = null
    var preBuyPrice1: BigDecimal? = null
    var preBuyTotal1: BigDecimal? = null
    var preSalePrice1: BigDecimal? = null
    var preSalePrice2: BigDecimal? = null
    var assistUnitName: String? = null
    var standard: String? = null
    var type: String? = null
    var barcode: String? = null
    var lowPrice: BigDecimal? = null
    var unitRateName: String? = null
    var littleBarcode: String? = null
    var brandName: String? = null
    var userCode: String? = null
    var stockQty: BigDecimal? = null
    var isGift: Int? = 0
    var totalQtyStr: String? = null
    // beginObject requires the next token to open an object, so a bare JSON null or an array at
    // this position fails instead of producing an instance.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of the name in options, or -1 for a name not in the table. A
      // name repeated in the input is read again, so the last value wins, and its bit is simply
      // cleared a second time.
      when (reader.selectName(options)) {
        0 -> {
          // For a non-null property, a JSON null ends the read with the error built by
          // Util.unexpectedNull instead of leaving the local null for the constructor.
          billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID", "billID",
              reader)
          // Clears only bit 0. For example, -1 and 0xfffffffe gives 0xfffffffe, so the defaults
          // constructor no longer substitutes a default for billID.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          costPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costPrice",
              "costPrice", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          costTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costTotal",
              "costTotal", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          goodsStockID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsStockID",
              "goodsStockID", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          goodsStockJobID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsStockJobID",
              "goodsStockJobID", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // A JSON null here is kept and still clears the bit, so an explicit null overrides
          // whatever default imageUrl has, while an absent key leaves the default in place.
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          jobNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID", "kTypeID",
              reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          outFactoryDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          pTypeCookID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeCookID",
              "pTypeCookID", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID", "pTypeID",
              reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          priceSource = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceSource",
              "priceSource", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          qty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty",
              reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          saleType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleType",
              "saleType", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          uPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uPrice", "uPrice",
              reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          uQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uQty", "uQty",
              reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          uTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uTotal",
              "uTotal", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          unitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID", "unitID",
              reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          unitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          unitRate = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitRate",
              "unitRate", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          usefulEndDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          preBuyPrice1 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preBuyPrice1",
              "preBuyPrice1", reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          preBuyTotal1 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preBuyTotal1",
              "preBuyTotal1", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          preSalePrice1 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preSalePrice1",
              "preSalePrice1", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          preSalePrice2 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preSalePrice2",
              "preSalePrice2", reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          assistUnitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          standard = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          barcode = nullableStringAdapter.fromJson(reader)
          // Bit 31 is the sign bit. 0x7fffffff already fits in Int, so no toInt conversion is
          // needed. Clearing this bit is what lets mask0 reach 0 once indices 0 to 31 have all
          // been read.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          lowPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lowPrice",
              "lowPrice", reader)
          // From index 32 on, the bits restart at 0 in mask1: lowPrice clears bit 0, and
          // totalQtyStr at index 39 clears bit 7.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          unitRateName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          littleBarcode = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          brandName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          userCode = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          stockQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockQty",
              "stockQty", reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          isGift = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGift", "isGift",
              reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          totalQtyStr = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue both run because selectName leaves an unmatched name
          // unconsumed. skipValue drops the whole value, including nested objects and arrays, so
          // unknown keys of any shape are ignored.
          reader.skipValue()
        }
      }
    }
    // Only bits 0 to 7 of mask1 are ever cleared, so if all 40 names were read, mask0 is 0 and
    // mask1 is 0xffffff00. As an example, if only stockQty is missing, bit 5 of mask1 stays set
    // and mask1 becomes 0xffffff20, which sends the read down the reflective path.
    reader.endObject()
    // All properties present: call the primary constructor directly.
    if (mask0 == 0 && mask1 == 0xffffff00.toInt()) {
      // The !! assertions hold here: every non-null property was read through a null check, and
      // every mask bit is clear, so none of those locals is still null.
      return LossOrderDetailBillDetail(
        billID = billID!!,
        costPrice = costPrice!!,
        costTotal = costTotal!!,
        goodsStockID = goodsStockID!!,
        goodsStockJobID = goodsStockJobID!!,
        id = id!!,
        imageUrl = imageUrl,
        jobNumber = jobNumber,
        kTypeID = kTypeID!!,
        outFactoryDate = outFactoryDate,
        pTypeCookID = pTypeCookID!!,
        pTypeID = pTypeID!!,
        name = name,
        priceSource = priceSource!!,
        qty = qty!!,
        remark = remark,
        saleType = saleType!!,
        uPrice = uPrice!!,
        uQty = uQty!!,
        uTotal = uTotal!!,
        unitID = unitID!!,
        unitName = unitName,
        unitRate = unitRate!!,
        usefulEndDate = usefulEndDate,
        preBuyPrice1 = preBuyPrice1!!,
        preBuyTotal1 = preBuyTotal1!!,
        preSalePrice1 = preSalePrice1!!,
        preSalePrice2 = preSalePrice2!!,
        assistUnitName = assistUnitName,
        standard = standard,
        type = type,
        barcode = barcode,
        lowPrice = lowPrice!!,
        unitRateName = unitRateName,
        littleBarcode = littleBarcode,
        brandName = brandName,
        userCode = userCode,
        stockQty = stockQty!!,
        isGift = isGift!!,
        totalQtyStr = totalQtyStr
      )
    } else {
      // Some properties missing: use the synthetic defaults constructor with the bit masks.
      val localConstructor: Constructor<LossOrderDetailBillDetail> = this.constructorRef
          ?: LossOrderDetailBillDetail::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          BigDecimal::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, BigDecimal::class.java, String::class.java,
          Int::class.javaPrimitiveType, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, Int::class.javaPrimitiveType, String::class.java,
          BigDecimal::class.java, String::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, BigDecimal::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, BigDecimal::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stores the found constructor so that later reads reuse it. The parameter list is the
          // forty property types in declaration order, followed by two int mask parameters and the
          // marker class.
          this.constructorRef = it }
      // The arguments follow property order, then both masks, then null for the marker parameter.
      // By Kotlin's default-argument convention, for each set bit the constructor uses that
      // property's default instead of the placeholder passed here.
      return localConstructor.newInstance(billID, costPrice, costTotal, goodsStockID,
          goodsStockJobID, id, imageUrl, jobNumber, kTypeID, outFactoryDate, pTypeCookID,
          pTypeID, name, priceSource, qty, remark, saleType, uPrice, uQty, uTotal,
          unitID, unitName, unitRate, usefulEndDate, preBuyPrice1, preBuyTotal1,
          preSalePrice1, preSalePrice2, assistUnitName, standard, type, barcode, lowPrice,
          unitRateName, littleBarcode, brandName, userCode, stockQty, isGift, totalQtyStr,
          mask0, mask1, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: LossOrderDetailBillDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // These key strings must match the spelling in options, or an object written here would not
    // read back into the same properties.
    writer.beginObject()
    writer.name("billID")
    intAdapter.toJson(writer, value_.billID)
    writer.name("costPrice")
    bigDecimalAdapter.toJson(writer, value_.costPrice)
    writer.name("costTotal")
    bigDecimalAdapter.toJson(writer, value_.costTotal)
    writer.name("goodsStockID")
    intAdapter.toJson(writer, value_.goodsStockID)
    writer.name("goodsStockJobID")
    intAdapter.toJson(writer, value_.goodsStockJobID)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("jobNumber")
    nullableStringAdapter.toJson(writer, value_.jobNumber)
    writer.name("kTypeID")
    intAdapter.toJson(writer, value_.kTypeID)
    writer.name("outFactoryDate")
    nullableStringAdapter.toJson(writer, value_.outFactoryDate)
    writer.name("pTypeCookID")
    intAdapter.toJson(writer, value_.pTypeCookID)
    writer.name("pTypeID")
    intAdapter.toJson(writer, value_.pTypeID)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("priceSource")
    intAdapter.toJson(writer, value_.priceSource)
    writer.name("qty")
    bigDecimalAdapter.toJson(writer, value_.qty)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("saleType")
    intAdapter.toJson(writer, value_.saleType)
    writer.name("uPrice")
    bigDecimalAdapter.toJson(writer, value_.uPrice)
    writer.name("uQty")
    bigDecimalAdapter.toJson(writer, value_.uQty)
    writer.name("uTotal")
    bigDecimalAdapter.toJson(writer, value_.uTotal)
    writer.name("unitID")
    intAdapter.toJson(writer, value_.unitID)
    writer.name("unitName")
    nullableStringAdapter.toJson(writer, value_.unitName)
    writer.name("unitRate")
    bigDecimalAdapter.toJson(writer, value_.unitRate)
    writer.name("usefulEndDate")
    nullableStringAdapter.toJson(writer, value_.usefulEndDate)
    writer.name("preBuyPrice1")
    bigDecimalAdapter.toJson(writer, value_.preBuyPrice1)
    writer.name("preBuyTotal1")
    bigDecimalAdapter.toJson(writer, value_.preBuyTotal1)
    writer.name("preSalePrice1")
    bigDecimalAdapter.toJson(writer, value_.preSalePrice1)
    writer.name("preSalePrice2")
    bigDecimalAdapter.toJson(writer, value_.preSalePrice2)
    writer.name("assistUnitName")
    nullableStringAdapter.toJson(writer, value_.assistUnitName)
    writer.name("standard")
    nullableStringAdapter.toJson(writer, value_.standard)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("barcode")
    nullableStringAdapter.toJson(writer, value_.barcode)
    writer.name("lowPrice")
    bigDecimalAdapter.toJson(writer, value_.lowPrice)
    writer.name("unitRateName")
    nullableStringAdapter.toJson(writer, value_.unitRateName)
    writer.name("littleBarcode")
    nullableStringAdapter.toJson(writer, value_.littleBarcode)
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("userCode")
    nullableStringAdapter.toJson(writer, value_.userCode)
    writer.name("stockQty")
    bigDecimalAdapter.toJson(writer, value_.stockQty)
    writer.name("isGift")
    intAdapter.toJson(writer, value_.isGift)
    writer.name("totalQtyStr")
    // Every property is written in the same order as the options table. For a null String, whether
    // the name appears in the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.totalQtyStr)
    writer.endObject()
  }
}
