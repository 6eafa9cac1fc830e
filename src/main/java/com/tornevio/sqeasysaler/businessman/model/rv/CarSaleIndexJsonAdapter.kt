/*
 * Converts one JSON object to and from a CarSaleIndex with Moshi, mapping 64 named keys onto the
 * constructor's parameters. fromJson matches each key against the options table and decodes its
 * value with one of three delegate adapters: nullable String, Int or BigDecimal. It records in two
 * 32-bit masks which keys were seen. If every key was seen it calls the constructor directly;
 * otherwise it calls the defaults-aware constructor, which is looked up once by reflection and
 * kept in constructorRef. toJson writes the same 64 keys in the same order, and the cached
 * constructor is the only state kept across calls.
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
 * Built per Moshi instance: the constructor asks that Moshi for the three delegate adapters, so
 * the String, Int and BigDecimal adapters it has registered decide how scalar values are parsed
 * and written.
 */
class CarSaleIndexJsonAdapter(moshi: Moshi) : JsonAdapter<CarSaleIndex>() {
  /**
   * A key's position here is the index selectName returns. fromJson's when branches and mask bits
   * are keyed by that index: index i owns bit i of mask0 when i is below 32, and bit i−32 of mask1
   * otherwise. Inserting or reordering a name shifts every later branch and bit, so all of them
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("settlementBillCode",
      "settlementBillID", "editAuth", "printAuth", "auditStatus", "cloudPrintAuth", "shareAuth",
      "auditStatusString", "customerName", "customerAddress", "kTypeName", "eTypeName", "billType",
      "billTypeName", "creatorName", "billCode", "billDate", "customerID", "yrTotal", "arTotal",
      "addYRTotal", "canYRTotal", "kTypeID", "eTypeID", "departmentId", "creatorID",
      "saleTotalMoney", "refundTotalMoney", "totalMoney", "discountMoney", "totalQty", "createDate",
      "lastUpdateDate", "isVoid", "saleTypeCollection", "remark", "summary", "settleAccountsTotal",
      "isDraft", "id", "telNumber", "phoneNumber", "deleteAuth", "redWordAuth", "copyAuth",
      "redReason", "redFlag", "redWord", "arrearsTotal", "backAuth", "paymentAuth", "distributionID",
      "printNumber", "nowPatrolCustomerID", "patrolItemID", "balanceTotal", "payType",
      "deliveryName", "saleTotalQty", "saleTotalQtyStr", "returnTotalQty", "returnTotalQtyStr",
      "ptrlStatus", "patrolCustomerID")

  /**
   * Shared by all 21 string properties. A JSON null passes through as a Kotlin null, so string
   * branches never raise the unexpected-null error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "settlementBillCode")

  /**
   * Serves all 29 Int properties. Its result is treated as nullable at the call sites, and a JSON
   * null there is turned into an exception by Util.unexpectedNull rather than stored as 0.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "settlementBillID")

  /**
   * Serves all 14 BigDecimal properties, with the same null-to-exception rule as intAdapter.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "yrTotal")

  @Volatile
  private var constructorRef: Constructor<CarSaleIndex>? = null

  /**
   * Fixed label for logging and debugging; it does not depend on any adapted value.
   */
  override fun toString(): String = "GeneratedJsonAdapter(CarSaleIndex)"

  /**
   * Reads exactly one JSON object, so the reader must be positioned at its start. Any delegate
   * that throws aborts the read before anything is built. The masks and locals belong to this
   * call, so a failed read leaves no trace in the adapter except a possibly cached constructor.
   */
  override fun fromJson(reader: JsonReader): CarSaleIndex {
    // Locals start at 0 or null and only matter for keys actually read; for an absent key the mask
    // bit stays set and the constructor default replaces the local.
    var settlementBillCode: String? = null
    var settlementBillID: Int = 0
    var editAuth: Int = 0
    var printAuth: Int = 0
    var auditStatus: Int = 0
    var cloudPrintAuth: Int = 0
    var shareAuth: Int = 0
    var auditStatusString: String? = null
    var customerName: String? = null
    var customerAddress: String? = null
    var kTypeName: String? = null
    var eTypeName: String? = null
    var billType: Int = 0
    var billTypeName: String? = null
    var creatorName: String? = null
    var billCode: String? = null
    var billDate: String? = null
    var customerID: Int = 0
    var yrTotal: BigDecimal? = null
    var arTotal: BigDecimal? = null
    var addYRTotal: BigDecimal? = null
    var canYRTotal: BigDecimal? = null
    var kTypeID: Int = 0
    var eTypeID: Int = 0
    var departmentId: Int = 0
    var creatorID: Int = 0
    var saleTotalMoney: BigDecimal? = null
    var refundTotalMoney: BigDecimal? = null
    var totalMoney: BigDecimal? = null
    var discountMoney: BigDecimal? = null
    var totalQty: BigDecimal? = null
    var createDate: String? = null
    var lastUpdateDate: String? = null
    var isVoid: Int = 0
    var saleTypeCollection: String? = null
    var remark: String? = null
    var summary: String? = null
    var settleAccountsTotal: BigDecimal? = null
    var isDraft: Int = 0
    var id: Int = 0
    var telNumber: String? = null
    var phoneNumber: String? = null
    var deleteAuth: Int = 0
    var redWordAuth: Int = 0
    var copyAuth: Int = 0
    var redReason: String? = null
    var redFlag: Int = 0
    var redWord: Int = 0
    var arrearsTotal: BigDecimal? = null
    var backAuth: Int = 0
    var paymentAuth: Int = 0
    var distributionID: Int = 0
    var printNumber: Int = 0
    var nowPatrolCustomerID: Int = 0
    var patrolItemID: Int = 0
    var balanceTotal: BigDecimal? = null
    var payType: Int = 0
    var deliveryName: String? = null
    var saleTotalQty: BigDecimal? = null
    var saleTotalQtyStr: String? = null
    var returnTotalQty: BigDecimal? = null
    var returnTotalQtyStr: String? = null
    var ptrlStatus: Int = 0
    var patrolCustomerID: Int = 0
    // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
    var mask0 = -1
    // Sixty-four properties need 64 bits, so mask0 covers indices 0–31 and mask1 covers 32–63.
    // Starting at -1 sets every bit, meaning every property begins as absent.
    var mask1 = -1
    // beginObject consumes the opening brace; hasNext then stays true until the matching closing
    // brace.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next key with options and returns its index. Every branch decodes
      // the value first and only then clears the bit, so a throwing decode leaves the bit set.
      when (reader.selectName(options)) {
        0 -> {
          // A string key's bit is cleared even when its value is JSON null, so an explicit null
          // replaces the default, while an absent key keeps it.
          settlementBillCode = nullableStringAdapter.fromJson(reader)
          // 0xfffffffe is the inverse of 1 shl 0, so ANDing clears only bit 0, the bit for index
          // 0. Each later branch clears bit (i mod 32); for example, index 4 uses the inverse of
          // 0x10, which is 0xffffffef. A repeated key overwrites the local and clears an already
          // clear bit, so the last occurrence wins.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // For a non-nullable Int, a JSON null throws with the property and JSON names. A missing
          // key instead keeps 0 here and leaves the bit set, so the default applies.
          settlementBillID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settlementBillID", "settlementBillID", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          editAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editAuth", "editAuth", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          printAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("printAuth", "printAuth", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          auditStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditStatus", "auditStatus", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          cloudPrintAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cloudPrintAuth", "cloudPrintAuth", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          shareAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareAuth", "shareAuth", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          auditStatusString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          customerAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          kTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          eTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType", "billType", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          billTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          creatorName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          billCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          billDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID", "customerID", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          // A BigDecimal local is assigned only non-null values, because null throws first. A
          // cleared bit therefore guarantees a non-null local, which is what the direct
          // constructor call's as casts rely on.
          yrTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yrTotal", "yrTotal", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          arTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arTotal", "arTotal", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          addYRTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addYRTotal", "addYRTotal", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          canYRTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canYRTotal", "canYRTotal", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID", "kTypeID", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          departmentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departmentId", "departmentId", reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          creatorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creatorID",
              "creatorID", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          saleTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleTotalMoney", "saleTotalMoney", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          refundTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refundTotalMoney", "refundTotalMoney", reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMoney", "totalMoney", reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          discountMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountMoney", "discountMoney", reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          totalQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalQty",
              "totalQty", reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          createDate = nullableStringAdapter.fromJson(reader)
          // Index 31 is the sign bit of mask0. 0x7fffffff already fits in Int, so no toInt is
          // needed here, unlike the earlier constants, which are Long literals above Int.MAX_VALUE
          // and are truncated by toInt.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          lastUpdateDate = nullableStringAdapter.fromJson(reader)
          // Index 32 rolls over to bit 0 of mask1, so the constants start again from 0xfffffffe.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          isVoid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVoid", "isVoid",
              reader)
          // Example: isVoid is index 33, so it clears bit 33 − 32 = 1 of mask1 with 0xfffffffd.
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          saleTypeCollection = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          summary = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          settleAccountsTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settleAccountsTotal", "settleAccountsTotal", reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          isDraft = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDraft", "isDraft", reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          telNumber = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          deleteAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleteAuth", "deleteAuth", reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          redWordAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redWordAuth", "redWordAuth", reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          copyAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copyAuth",
              "copyAuth", reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          redReason = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        46 -> {
          redFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redFlag", "redFlag", reader)
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        47 -> {
          redWord = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redWord", "redWord", reader)
          mask1 = mask1 and 0xffff7fff.toInt()
        }
        48 -> {
          arrearsTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrearsTotal", "arrearsTotal", reader)
          mask1 = mask1 and 0xfffeffff.toInt()
        }
        49 -> {
          backAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backAuth", "backAuth", reader)
          mask1 = mask1 and 0xfffdffff.toInt()
        }
        50 -> {
          paymentAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentAuth", "paymentAuth", reader)
          mask1 = mask1 and 0xfffbffff.toInt()
        }
        51 -> {
          distributionID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distributionID", "distributionID", reader)
          mask1 = mask1 and 0xfff7ffff.toInt()
        }
        52 -> {
          printNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("printNumber",
              "printNumber", reader)
          mask1 = mask1 and 0xffefffff.toInt()
        }
        53 -> {
          nowPatrolCustomerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nowPatrolCustomerID", "nowPatrolCustomerID", reader)
          mask1 = mask1 and 0xffdfffff.toInt()
        }
        54 -> {
          patrolItemID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patrolItemID", "patrolItemID", reader)
          mask1 = mask1 and 0xffbfffff.toInt()
        }
        55 -> {
          balanceTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balanceTotal", "balanceTotal", reader)
          mask1 = mask1 and 0xff7fffff.toInt()
        }
        56 -> {
          payType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payType", "payType", reader)
          mask1 = mask1 and 0xfeffffff.toInt()
        }
        57 -> {
          deliveryName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfdffffff.toInt()
        }
        58 -> {
          saleTotalQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleTotalQty", "saleTotalQty", reader)
          mask1 = mask1 and 0xfbffffff.toInt()
        }
        59 -> {
          saleTotalQtyStr = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xf7ffffff.toInt()
        }
        60 -> {
          returnTotalQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnTotalQty", "returnTotalQty", reader)
          mask1 = mask1 and 0xefffffff.toInt()
        }
        61 -> {
          returnTotalQtyStr = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xdfffffff.toInt()
        }
        62 -> {
          ptrlStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ptrlStatus", "ptrlStatus", reader)
          mask1 = mask1 and 0xbfffffff.toInt()
        }
        63 -> {
          patrolCustomerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patrolCustomerID", "patrolCustomerID", reader)
          // Index 63, the last key, clears the sign bit of mask1; when all 64 keys are present,
          // both masks end at 0.
          mask1 = mask1 and 0x7fffffff
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 because the key is not in options. skipName consumes the key
          // and skipValue consumes its whole value, including nested objects and arrays, so the
          // loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just past this object for any enclosing array
    // or object.
    reader.endObject()
    // Both masks are 0 only when each of the 64 keys was read at least once, with null counting
    // for strings. Every parameter then has a value from the JSON, and the plain constructor is
    // called without reflection.
    if (mask0 == 0 && mask1 == 0) {
      // The as BigDecimal casts cannot fail on this path, because a cleared bit means the
      // BigDecimal branch stored a non-null value.
      return CarSaleIndex(
          settlementBillCode = settlementBillCode,
          settlementBillID = settlementBillID,
          editAuth = editAuth,
          printAuth = printAuth,
          auditStatus = auditStatus,
          cloudPrintAuth = cloudPrintAuth,
          shareAuth = shareAuth,
          auditStatusString = auditStatusString,
          customerName = customerName,
          customerAddress = customerAddress,
          kTypeName = kTypeName,
          eTypeName = eTypeName,
          billType = billType,
          billTypeName = billTypeName,
          creatorName = creatorName,
          billCode = billCode,
          billDate = billDate,
          customerID = customerID,
          yrTotal = yrTotal as BigDecimal,
          arTotal = arTotal as BigDecimal,
          addYRTotal = addYRTotal as BigDecimal,
          canYRTotal = canYRTotal as BigDecimal,
          kTypeID = kTypeID,
          eTypeID = eTypeID,
          departmentId = departmentId,
          creatorID = creatorID,
          saleTotalMoney = saleTotalMoney as BigDecimal,
          refundTotalMoney = refundTotalMoney as BigDecimal,
          totalMoney = totalMoney as BigDecimal,
          discountMoney = discountMoney as BigDecimal,
          totalQty = totalQty as BigDecimal,
          createDate = createDate,
          lastUpdateDate = lastUpdateDate,
          isVoid = isVoid,
          saleTypeCollection = saleTypeCollection,
          remark = remark,
          summary = summary,
          settleAccountsTotal = settleAccountsTotal as BigDecimal,
          isDraft = isDraft,
          id = id,
          telNumber = telNumber,
          phoneNumber = phoneNumber,
          deleteAuth = deleteAuth,
          redWordAuth = redWordAuth,
          copyAuth = copyAuth,
          redReason = redReason,
          redFlag = redFlag,
          redWord = redWord,
          arrearsTotal = arrearsTotal as BigDecimal,
          backAuth = backAuth,
          paymentAuth = paymentAuth,
          distributionID = distributionID,
          printNumber = printNumber,
          nowPatrolCustomerID = nowPatrolCustomerID,
          patrolItemID = patrolItemID,
          balanceTotal = balanceTotal as BigDecimal,
          payType = payType,
          deliveryName = deliveryName,
          saleTotalQty = saleTotalQty as BigDecimal,
          saleTotalQtyStr = saleTotalQtyStr,
          returnTotalQty = returnTotalQty as BigDecimal,
          returnTotalQtyStr = returnTotalQtyStr,
          ptrlStatus = ptrlStatus,
          patrolCustomerID = patrolCustomerID
      )
    }
    // At least one key was missing. The lookup lists the parameter types in declaration order,
    // then two Int slots for mask0 and mask1, then the marker class, matching CarSaleIndex's
    // defaults-aware constructor. Any change to CarSaleIndex's parameters must be mirrored here
    // and in newInstance. The constructor found is stored in constructorRef for later calls.
    val localConstructor: Constructor<CarSaleIndex> = this.constructorRef
        ?: CarSaleIndex::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
            BigDecimal::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, BigDecimal::class.java,
            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
            BigDecimal::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
            BigDecimal::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, BigDecimal::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            BigDecimal::class.java, Int::class.javaPrimitiveType, String::class.java,
            BigDecimal::class.java, String::class.java, BigDecimal::class.java, String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Arguments follow the lookup's order. Each set bit in mask0 or mask1 tells the constructor to
    // use that parameter's declared default and ignore the value passed, so the 0 or null locals
    // of missing keys never reach the object. Example: JSON with every key except remark (index
    // 35) leaves only bit 3 of mask1 set, so mask1 is 0x8 and mask0 is 0. The final null fills the
    // marker slot.
    return localConstructor.newInstance(settlementBillCode, settlementBillID, editAuth, printAuth,
        auditStatus, cloudPrintAuth, shareAuth, auditStatusString, customerName, customerAddress,
        kTypeName, eTypeName, billType, billTypeName, creatorName, billCode, billDate, customerID,
        yrTotal, arTotal, addYRTotal, canYRTotal, kTypeID, eTypeID, departmentId, creatorID,
        saleTotalMoney, refundTotalMoney, totalMoney, discountMoney, totalQty, createDate,
        lastUpdateDate, isVoid, saleTypeCollection, remark, summary, settleAccountsTotal, isDraft, id,
        telNumber, phoneNumber, deleteAuth, redWordAuth, copyAuth, redReason, redFlag, redWord,
        arrearsTotal, backAuth, paymentAuth, distributionID, printNumber, nowPatrolCustomerID,
        patrolItemID, balanceTotal, payType, deliveryName, saleTotalQty, saleTotalQtyStr,
        returnTotalQty, returnTotalQtyStr, ptrlStatus, patrolCustomerID, mask0, mask1, null)
  }

  /**
   * Writes all 64 keys in options order, reading each property straight off the value, so
   * constructor defaults play no part when writing.
   */
  override fun toJson(writer: JsonWriter, value: CarSaleIndex?) {
    // Null is rejected rather than written as JSON null; the message points callers to nullSafe()
    // for that case.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each key is named before its value is written. For a null string value, the writer's
    // serializeNulls setting decides whether the key appears at all.
    writer.name("settlementBillCode")
    nullableStringAdapter.toJson(writer, value.settlementBillCode)
    writer.name("settlementBillID")
    intAdapter.toJson(writer, value.settlementBillID)
    writer.name("editAuth")
    intAdapter.toJson(writer, value.editAuth)
    writer.name("printAuth")
    intAdapter.toJson(writer, value.printAuth)
    writer.name("auditStatus")
    intAdapter.toJson(writer, value.auditStatus)
    writer.name("cloudPrintAuth")
    intAdapter.toJson(writer, value.cloudPrintAuth)
    writer.name("shareAuth")
    intAdapter.toJson(writer, value.shareAuth)
    writer.name("auditStatusString")
    nullableStringAdapter.toJson(writer, value.auditStatusString)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value.customerName)
    writer.name("customerAddress")
    nullableStringAdapter.toJson(writer, value.customerAddress)
    writer.name("kTypeName")
    nullableStringAdapter.toJson(writer, value.kTypeName)
    writer.name("eTypeName")
    nullableStringAdapter.toJson(writer, value.eTypeName)
    writer.name("billType")
    intAdapter.toJson(writer, value.billType)
    writer.name("billTypeName")
    nullableStringAdapter.toJson(writer, value.billTypeName)
    writer.name("creatorName")
    nullableStringAdapter.toJson(writer, value.creatorName)
    writer.name("billCode")
    nullableStringAdapter.toJson(writer, value.billCode)
    writer.name("billDate")
    nullableStringAdapter.toJson(writer, value.billDate)
    writer.name("customerID")
    intAdapter.toJson(writer, value.customerID)
    writer.name("yrTotal")
    // How these amounts are rendered depends on the BigDecimal adapter the Moshi instance
    // supplies.
    bigDecimalAdapter.toJson(writer, value.yrTotal)
    writer.name("arTotal")
    bigDecimalAdapter.toJson(writer, value.arTotal)
    writer.name("addYRTotal")
    bigDecimalAdapter.toJson(writer, value.addYRTotal)
    writer.name("canYRTotal")
    bigDecimalAdapter.toJson(writer, value.canYRTotal)
    writer.name("kTypeID")
    intAdapter.toJson(writer, value.kTypeID)
    writer.name("eTypeID")
    intAdapter.toJson(writer, value.eTypeID)
    writer.name("departmentId")
    intAdapter.toJson(writer, value.departmentId)
    writer.name("creatorID")
    intAdapter.toJson(writer, value.creatorID)
    writer.name("saleTotalMoney")
    bigDecimalAdapter.toJson(writer, value.saleTotalMoney)
    writer.name("refundTotalMoney")
    bigDecimalAdapter.toJson(writer, value.refundTotalMoney)
    writer.name("totalMoney")
    bigDecimalAdapter.toJson(writer, value.totalMoney)
    writer.name("discountMoney")
    bigDecimalAdapter.toJson(writer, value.discountMoney)
    writer.name("totalQty")
    bigDecimalAdapter.toJson(writer, value.totalQty)
    writer.name("createDate")
    nullableStringAdapter.toJson(writer, value.createDate)
    writer.name("lastUpdateDate")
    nullableStringAdapter.toJson(writer, value.lastUpdateDate)
    writer.name("isVoid")
    intAdapter.toJson(writer, value.isVoid)
    writer.name("saleTypeCollection")
    nullableStringAdapter.toJson(writer, value.saleTypeCollection)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value.remark)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value.summary)
    writer.name("settleAccountsTotal")
    bigDecimalAdapter.toJson(writer, value.settleAccountsTotal)
    writer.name("isDraft")
    intAdapter.toJson(writer, value.isDraft)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("telNumber")
    nullableStringAdapter.toJson(writer, value.telNumber)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("deleteAuth")
    intAdapter.toJson(writer, value.deleteAuth)
    writer.name("redWordAuth")
    intAdapter.toJson(writer, value.redWordAuth)
    writer.name("copyAuth")
    intAdapter.toJson(writer, value.copyAuth)
    writer.name("redReason")
    nullableStringAdapter.toJson(writer, value.redReason)
    writer.name("redFlag")
    intAdapter.toJson(writer, value.redFlag)
    writer.name("redWord")
    intAdapter.toJson(writer, value.redWord)
    writer.name("arrearsTotal")
    bigDecimalAdapter.toJson(writer, value.arrearsTotal)
    writer.name("backAuth")
    intAdapter.toJson(writer, value.backAuth)
    writer.name("paymentAuth")
    intAdapter.toJson(writer, value.paymentAuth)
    writer.name("distributionID")
    intAdapter.toJson(writer, value.distributionID)
    writer.name("printNumber")
    intAdapter.toJson(writer, value.printNumber)
    writer.name("nowPatrolCustomerID")
    intAdapter.toJson(writer, value.nowPatrolCustomerID)
    writer.name("patrolItemID")
    intAdapter.toJson(writer, value.patrolItemID)
    writer.name("balanceTotal")
    bigDecimalAdapter.toJson(writer, value.balanceTotal)
    writer.name("payType")
    intAdapter.toJson(writer, value.payType)
    writer.name("deliveryName")
    nullableStringAdapter.toJson(writer, value.deliveryName)
    writer.name("saleTotalQty")
    bigDecimalAdapter.toJson(writer, value.saleTotalQty)
    writer.name("saleTotalQtyStr")
    nullableStringAdapter.toJson(writer, value.saleTotalQtyStr)
    writer.name("returnTotalQty")
    bigDecimalAdapter.toJson(writer, value.returnTotalQty)
    writer.name("returnTotalQtyStr")
    nullableStringAdapter.toJson(writer, value.returnTotalQtyStr)
    writer.name("ptrlStatus")
    intAdapter.toJson(writer, value.ptrlStatus)
    writer.name("patrolCustomerID")
    intAdapter.toJson(writer, value.patrolCustomerID)
    // Closes the object; the writer then expects the next token of any enclosing structure.
    writer.endObject()
  }
}
