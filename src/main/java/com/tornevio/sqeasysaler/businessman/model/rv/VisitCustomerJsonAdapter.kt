/*
 * Converts VisitCustomer objects to and from JSON objects with Moshi, using 43 fixed property
 * names. The constructor obtains one delegate adapter per value type from the supplied Moshi, and
 * both directions reuse them. fromJson matches each key by its position in options, reads the
 * value into a local, and records in two bitmasks which keys appeared. toJson writes every
 * property back in that same order. When all keys were seen, the primary constructor is called
 * directly; otherwise a reflected constructor that takes the masks is looked up once, cached and
 * reused, so omitted properties get the class's own default values.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Keeps no per-call state other than the cached constructor, so one instance can serve repeated
 * reads and writes.
 */
class VisitCustomerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VisitCustomer>() {
  /**
   * A name's position in this list is the index selectName returns. The nth name therefore maps to
   * case n in fromJson, to bit n of mask0 when n is below 32, and to bit n-32 of mask1 otherwise;
   * for example, arTotal at index 32 clears bit 0 of mask1. The list order, the case numbers, the
   * bit positions and the constructor parameter order must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recentBillMoney", "balanceTotal",
      "ordersNumber", "visitFunctionList", "customerId", "customerName", "eTypeName", "address",
      "linkMan", "telNumber", "phoneNumber", "latitude", "longitude", "customerLabels",
      "distance", "recentFollowUpDate", "recentBillUpDate", "recentFollowUpDays",
      "recentBillUpDays", "patrolCustomerID", "saleRate", "checkInTime", "checkInAddress",
      "checkInLat", "checkInLong", "checkInDistance", "checkOutTime", "checkOutLat",
      "checkOutLong", "checkOutAddress", "checkOutDistance", "isChoose", "arTotal", "yrTotal",
      "isCheckIn", "checkInUrl", "checkOutUrl", "remark", "payType", "contractCount",
      "expireCount", "soonExpireCount", "displayCheckCount")

  /**
   * A single adapter serves recentBillMoney, balanceTotal, arTotal and yrTotal; the trailing
   * string only names the first property that uses it.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "recentBillMoney")

  /**
   * Every Int property reads and writes through this primitive adapter, and fromJson turns any
   * null it yields into an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "ordersNumber")

  /**
   * A null list is accepted and stored as is.
   */
  private val nullableListOfVisitFunctionAdapter: JsonAdapter<List<VisitFunction>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VisitFunction::class.java),
      emptySet(), "visitFunctionList")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "customerName")

  /**
   * Used only for latitude and longitude, which fromJson treats as required to be non-null when
   * present.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  private val nullableListOfLabelAdapter: JsonAdapter<List<Label>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Label::class.java), emptySet(),
      "customerLabels")

  /**
   * Boxed-double adapter for distance and the check-in/check-out coordinates, so JSON null passes
   * through as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "distance")

  // Cached synthetic constructor that fills in defaults for missing properties.
  @Volatile
  private var constructorRef: Constructor<VisitCustomer>? = null

  /**
   * The initial capacity 35 matches the result exactly: 21 characters for "GeneratedJsonAdapter(",
   * 13 for "VisitCustomer" and 1 for ")".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VisitCustomer").append(')') }

  /**
   * Reads one JSON object in a single pass and consumes it through its closing brace. Non-null
   * properties throw on an explicit JSON null, while absent keys leave their mask bit set so the
   * default applies.
   */
  override fun fromJson(reader: JsonReader): VisitCustomer {
    var recentBillMoney: BigDecimal? = null
    var balanceTotal: BigDecimal? = null
    // Int locals start at 0 rather than null because newInstance must unbox a value for each
    // primitive int parameter. The placeholder is ignored whenever the property's mask bit stays
    // set.
    var ordersNumber: Int? = 0
    var visitFunctionList: List<VisitFunction>? = null
    var customerId: Int? = 0
    var customerName: String? = null
    var eTypeName: String? = null
    var address: String? = null
    var linkMan: String? = null
    var telNumber: String? = null
    var phoneNumber: String? = null
    // Same reasoning as the Int placeholders: latitude and longitude map to primitive double
    // parameters.
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    var customerLabels: List<Label>? = null
    var distance: Double? = null
    var recentFollowUpDate: String? = null
    var recentBillUpDate: String? = null
    var recentFollowUpDays: Int? = 0
    var recentBillUpDays: Int? = 0
    var patrolCustomerID: Int? = 0
    var saleRate: String? = null
    var checkInTime: String? = null
    var checkInAddress: String? = null
    var checkInLat: Double? = null
    var checkInLong: Double? = null
    var checkInDistance: String? = null
    var checkOutTime: String? = null
    var checkOutLat: Double? = null
    var checkOutLong: Double? = null
    var checkOutAddress: String? = null
    var checkOutDistance: String? = null
    var isChoose: Int? = 0
    var arTotal: BigDecimal? = null
    var yrTotal: BigDecimal? = null
    var isCheckIn: Int? = 0
    var checkInUrl: String? = null
    var checkOutUrl: String? = null
    var remark: String? = null
    var payType: Int? = 0
    var contractCount: Int? = 0
    var expireCount: Int? = 0
    var soonExpireCount: Int? = 0
    var displayCheckCount: Int? = 0
    // All bits set means "every property missing". The 43 properties need two 32-bit masks, with
    // bits 0–31 in mask0 and bits 0–10 in mask1.
    var mask0 = 0xffffffff.toInt()
    var mask1 = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, which sends it to the skip branch
      // below.
      when (reader.selectName(options)) {
        0 -> {
          // A required BigDecimal: an explicit null throws the JsonDataException built by
          // Util.unexpectedNull, naming the property and the reader's path.
          recentBillMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "recentBillMoney", "recentBillMoney", reader)
          // Clearing bit 0 marks the property as supplied. A duplicate key overwrites the local,
          // and the bit simply stays cleared.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          balanceTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "balanceTotal", "balanceTotal", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          ordersNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ordersNumber",
              "ordersNumber", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // A null list still clears the bit, so an explicit JSON null replaces any default with
          // null.
          visitFunctionList = nullableListOfVisitFunctionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          customerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
              "customerId", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          eTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          linkMan = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          telNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "latitude", "latitude", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "longitude", "longitude", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          customerLabels = nullableListOfLabelAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          // distance is nullable, so null is stored and still counts as supplied.
          distance = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          recentFollowUpDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          recentBillUpDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          recentFollowUpDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "recentFollowUpDays", "recentFollowUpDays", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          recentBillUpDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "recentBillUpDays", "recentBillUpDays", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          patrolCustomerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "patrolCustomerID", "patrolCustomerID", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          saleRate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          checkInTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          checkInAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          checkInLat = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          checkInLong = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          checkInDistance = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          checkOutTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          checkOutLat = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          checkOutLong = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          checkOutAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          checkOutDistance = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          isChoose = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChoose",
              "isChoose", reader)
          // Index 31 is the top bit of mask0, so the mask literal here is 0x7fffffff.
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        32 -> {
          arTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arTotal",
              "arTotal", reader)
          // Index 32 onward uses mask1, restarting at bit 0.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          yrTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yrTotal",
              "yrTotal", reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          isCheckIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCheckIn",
              "isCheckIn", reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          checkInUrl = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          checkOutUrl = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          payType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payType", "payType",
              reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          contractCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "contractCount", "contractCount", reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          expireCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expireCount",
              "expireCount", reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          soonExpireCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "soonExpireCount", "soonExpireCount", reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          displayCheckCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "displayCheckCount", "displayCheckCount", reader)
          // Index 42 clears bit 10, the highest bit of mask1 that is tied to a property.
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value, including any nested object or array, lets
          // unknown keys pass without affecting the masks.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the caller's reader is positioned after this object.
    reader.endObject()
    // This holds only when all 43 keys appeared: mask0 is fully cleared and mask1 has bits 0–10
    // cleared, leaving bits 11–31 set, which is 0xfffff800.
    if (mask0 == 0x0 && mask1 == 0xfffff800.toInt()) {
      // Because every key was read, each required BigDecimal local holds a non-null value (null
      // reads threw above), and each Int or Double local holds either a read value or its
      // placeholder.
      return VisitCustomer(
        recentBillMoney = recentBillMoney as BigDecimal,
        balanceTotal = balanceTotal as BigDecimal,
        ordersNumber = ordersNumber!!,
        visitFunctionList = visitFunctionList,
        customerId = customerId!!,
        customerName = customerName,
        eTypeName = eTypeName,
        address = address,
        linkMan = linkMan,
        telNumber = telNumber,
        phoneNumber = phoneNumber,
        latitude = latitude!!,
        longitude = longitude!!,
        customerLabels = customerLabels,
        distance = distance,
        recentFollowUpDate = recentFollowUpDate,
        recentBillUpDate = recentBillUpDate,
        recentFollowUpDays = recentFollowUpDays!!,
        recentBillUpDays = recentBillUpDays!!,
        patrolCustomerID = patrolCustomerID!!,
        saleRate = saleRate,
        checkInTime = checkInTime,
        checkInAddress = checkInAddress,
        checkInLat = checkInLat,
        checkInLong = checkInLong,
        checkInDistance = checkInDistance,
        checkOutTime = checkOutTime,
        checkOutLat = checkOutLat,
        checkOutLong = checkOutLong,
        checkOutAddress = checkOutAddress,
        checkOutDistance = checkOutDistance,
        isChoose = isChoose!!,
        arTotal = arTotal as BigDecimal,
        yrTotal = yrTotal as BigDecimal,
        isCheckIn = isCheckIn!!,
        checkInUrl = checkInUrl,
        checkOutUrl = checkOutUrl,
        remark = remark,
        payType = payType!!,
        contractCount = contractCount!!,
        expireCount = expireCount!!,
        soonExpireCount = soonExpireCount!!,
        displayCheckCount = displayCheckCount!!
      )
    } else {
      // Looks up, and then caches, the constructor whose parameters are the 43 property types in
      // declaration order, followed by two int masks and Util.DEFAULT_CONSTRUCTOR_MARKER.
      // Primitive-typed slots must match the primitive parameters, and nullable doubles use the
      // boxed type.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VisitCustomer> = this.constructorRef ?:
          VisitCustomer::class.java.getDeclaredConstructor(BigDecimal::class.java,
          BigDecimal::class.java, Int::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, List::class.java,
          Double::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, BigDecimal::class.java,
          BigDecimal::class.java, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit tells the constructor to use that parameter's default value. For example,
      // JSON holding only customerId leaves mask0 = 0xffffffef and mask1 = 0xffffffff, so only
      // customerId comes from the JSON. The trailing null fills the marker slot.
      return localConstructor.newInstance(
        recentBillMoney, balanceTotal, ordersNumber, visitFunctionList, customerId,
        customerName, eTypeName, address, linkMan, telNumber, phoneNumber, latitude, longitude,
        customerLabels, distance, recentFollowUpDate, recentBillUpDate, recentFollowUpDays,
        recentBillUpDays, patrolCustomerID, saleRate, checkInTime, checkInAddress, checkInLat,
        checkInLong, checkInDistance, checkOutTime, checkOutLat, checkOutLong, checkOutAddress,
        checkOutDistance, isChoose, arTotal, yrTotal, isCheckIn, checkInUrl, checkOutUrl, remark,
        payType, contractCount, expireCount, soonExpireCount, displayCheckCount, mask0, mask1, null
      )
    }
  }

  /**
   * Writes every property under the same names fromJson reads, so a value written here can be read
   * back. A null top-level value throws instead of being written.
   */
  override fun toJson(writer: JsonWriter, value_: VisitCustomer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in options order. Nullable properties with null values go through the
    // writer's own null handling.
    writer.name("recentBillMoney")
    bigDecimalAdapter.toJson(writer, value_.recentBillMoney)
    writer.name("balanceTotal")
    bigDecimalAdapter.toJson(writer, value_.balanceTotal)
    writer.name("ordersNumber")
    intAdapter.toJson(writer, value_.ordersNumber)
    writer.name("visitFunctionList")
    nullableListOfVisitFunctionAdapter.toJson(writer, value_.visitFunctionList)
    writer.name("customerId")
    intAdapter.toJson(writer, value_.customerId)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("eTypeName")
    nullableStringAdapter.toJson(writer, value_.eTypeName)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("linkMan")
    nullableStringAdapter.toJson(writer, value_.linkMan)
    writer.name("telNumber")
    nullableStringAdapter.toJson(writer, value_.telNumber)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("customerLabels")
    nullableListOfLabelAdapter.toJson(writer, value_.customerLabels)
    writer.name("distance")
    nullableDoubleAdapter.toJson(writer, value_.distance)
    writer.name("recentFollowUpDate")
    nullableStringAdapter.toJson(writer, value_.recentFollowUpDate)
    writer.name("recentBillUpDate")
    nullableStringAdapter.toJson(writer, value_.recentBillUpDate)
    writer.name("recentFollowUpDays")
    intAdapter.toJson(writer, value_.recentFollowUpDays)
    writer.name("recentBillUpDays")
    intAdapter.toJson(writer, value_.recentBillUpDays)
    writer.name("patrolCustomerID")
    intAdapter.toJson(writer, value_.patrolCustomerID)
    writer.name("saleRate")
    nullableStringAdapter.toJson(writer, value_.saleRate)
    writer.name("checkInTime")
    nullableStringAdapter.toJson(writer, value_.checkInTime)
    writer.name("checkInAddress")
    nullableStringAdapter.toJson(writer, value_.checkInAddress)
    writer.name("checkInLat")
    nullableDoubleAdapter.toJson(writer, value_.checkInLat)
    writer.name("checkInLong")
    nullableDoubleAdapter.toJson(writer, value_.checkInLong)
    writer.name("checkInDistance")
    nullableStringAdapter.toJson(writer, value_.checkInDistance)
    writer.name("checkOutTime")
    nullableStringAdapter.toJson(writer, value_.checkOutTime)
    writer.name("checkOutLat")
    nullableDoubleAdapter.toJson(writer, value_.checkOutLat)
    writer.name("checkOutLong")
    nullableDoubleAdapter.toJson(writer, value_.checkOutLong)
    writer.name("checkOutAddress")
    nullableStringAdapter.toJson(writer, value_.checkOutAddress)
    writer.name("checkOutDistance")
    nullableStringAdapter.toJson(writer, value_.checkOutDistance)
    writer.name("isChoose")
    intAdapter.toJson(writer, value_.isChoose)
    writer.name("arTotal")
    bigDecimalAdapter.toJson(writer, value_.arTotal)
    writer.name("yrTotal")
    bigDecimalAdapter.toJson(writer, value_.yrTotal)
    writer.name("isCheckIn")
    intAdapter.toJson(writer, value_.isCheckIn)
    writer.name("checkInUrl")
    nullableStringAdapter.toJson(writer, value_.checkInUrl)
    writer.name("checkOutUrl")
    nullableStringAdapter.toJson(writer, value_.checkOutUrl)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("payType")
    intAdapter.toJson(writer, value_.payType)
    writer.name("contractCount")
    intAdapter.toJson(writer, value_.contractCount)
    writer.name("expireCount")
    intAdapter.toJson(writer, value_.expireCount)
    writer.name("soonExpireCount")
    intAdapter.toJson(writer, value_.soonExpireCount)
    writer.name("displayCheckCount")
    intAdapter.toJson(writer, value_.displayCheckCount)
    // Closes the object that beginObject opened; calls on the writer must stay balanced.
    writer.endObject()
  }
}
