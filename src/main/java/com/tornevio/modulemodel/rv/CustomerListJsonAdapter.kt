/*
 * Converts between JSON objects and CustomerList with Moshi, matching keys by their position in
 * options and passing each value to a per-type adapter. fromJson gathers values into locals and
 * records in a bitmask which of the ten constructor parameters appeared. It then builds the object
 * through either the primary constructor or a reflective defaults constructor, and afterwards
 * assigns latitude, longitude and name as properties. toJson writes all thirteen keys in a fixed
 * order, including nulls. The reflective constructor is looked up once and cached in a volatile
 * field shared by all calls.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class CustomerListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerList>() {
  /**
   * The selection index is the position in this list, so the when branches in fromJson must keep
   * this order: 0 is customerID and 12 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerID", "linkman",
      "telnumber", "lastVisitDate", "lastVisitMoney", "arTotal", "yrTotal", "totalDebt",
      "distance", "address", "latitude", "longitude", "name")

  /**
   * Requests the boxed Integer type, so a JSON null yields null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "customerID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "linkman")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "lastVisitMoney")

  /**
   * Requests the same BigDecimal type as the nullable adapter; the non-null rule for totalDebt is
   * enforced by the throw in fromJson, not by this adapter.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "totalDebt")

  /**
   * Shared by distance, latitude and longitude; fromJson rejects a null result for each of them.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "distance")

  @Volatile
  private var constructorRef: Constructor<CustomerList>? = null

  /**
   * Capacity 34 is the exact length: 21 characters for the prefix, 12 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CustomerList").append(')')
  }

  override fun fromJson(reader: JsonReader): CustomerList {
    // Starts at 0.0 rather than null, so the primitive double slot of the defaults constructor
    // receives a value when the key is absent; the still-set bit 0x100 then makes that constructor
    // use its own default.
    var distance: Double? = 0.0
    reader.beginObject()
    // All bits set means every parameter takes its default; reading key n of the first ten clears
    // bit n. mask1 only records whether name appeared.
    var mask0 = -1
    var mask1 = 0
    var customerID: Int? = null
    var linkman: String? = null
    var telnumber: String? = null
    var lastVisitDate: String? = null
    var lastVisitMoney: BigDecimal? = null
    var arTotal: BigDecimal? = null
    var yrTotal: BigDecimal? = null
    var totalDebt: BigDecimal? = null
    var address: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // The whole value of an unknown key is consumed, so the reader stays aligned on the next
          // name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          customerID = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          linkman = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          telnumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          lastVisitDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          lastVisitMoney = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          arTotal = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          yrTotal = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          // A JSON null for totalDebt throws instead of being stored, unlike the nullable fields
          // above.
          totalDebt = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "totalDebt", "totalDebt", reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          distance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
              "distance", reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        // latitude and longitude clear no bit because they are not constructor parameters; they
        // are assigned after construction.
        10 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        11 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        12 -> {
          name = nullableStringAdapter.fromJson(reader)
          // Tracked separately so that an explicit JSON null still overwrites name, which a null
          // check on the local could not tell apart from absence.
          mask1 = mask1 or 0x00000001
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has only the low ten bits cleared, so all ten constructor keys were seen. For
    // example, a body without address leaves bit 0x200 set, which gives 0xfffffe00 and takes the
    // reflective branch.
    val localResult = if (mask0 == 0xfffffc00.toInt()) {
      // All parameters of the primary constructor are non-default arguments,
      // use it to create a new instance
      val localTotalDebt = totalDebt as BigDecimal
      // These casts cannot fail: a clear bit 0x80 means case 7 ran, and that case throws rather
      // than store null, while distance is never null.
      val localDistance = distance!!
      CustomerList(
        customerID,
        linkman,
        telnumber,
        lastVisitDate,
        lastVisitMoney,
        arTotal,
        yrTotal,
        localTotalDebt,
        localDistance,
        address
      )
    } else {
      // A constructor with all of the parameters, including default
      // arguments, call it and let Java determine which one to invoke
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      // The synthetic constructor takes the ten parameters plus an int mask and a marker, and it
      // is resolved only on the first call that needs it.
      if (localConstructor == null) {
        localConstructor = CustomerList::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, BigDecimal::class.java,
            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, Double::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // mask0 tells the constructor which parameters to replace with their declared defaults; the
      // trailing null fills the marker slot.
      localConstructor.newInstance(customerID, linkman, telnumber, lastVisitDate, lastVisitMoney, arTotal,
        yrTotal, totalDebt, distance, address, mask0, null)
    }
    // Only keys present in the JSON overwrite the values the constructor set.
    latitude?.let {localResult.latitude = it}
    longitude?.let {localResult.longitude = it}
    if(mask1 != 0)localResult.name = name
    return localResult
  }

  override fun toJson(writer: JsonWriter, value_: CustomerList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and null properties are passed through the
    // nullable adapters.
    writer.beginObject()
    writer.name("customerID")
    nullableIntAdapter.toJson(writer, value_.customerID)
    writer.name("linkman")
    nullableStringAdapter.toJson(writer, value_.linkman)
    writer.name("telnumber")
    nullableStringAdapter.toJson(writer, value_.telnumber)
    writer.name("lastVisitDate")
    nullableStringAdapter.toJson(writer, value_.lastVisitDate)
    writer.name("lastVisitMoney")
    nullableBigDecimalAdapter.toJson(writer, value_.lastVisitMoney)
    writer.name("arTotal")
    nullableBigDecimalAdapter.toJson(writer, value_.arTotal)
    writer.name("yrTotal")
    nullableBigDecimalAdapter.toJson(writer, value_.yrTotal)
    writer.name("totalDebt")
    bigDecimalAdapter.toJson(writer, value_.totalDebt)
    writer.name("distance")
    doubleAdapter.toJson(writer, value_.distance)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
