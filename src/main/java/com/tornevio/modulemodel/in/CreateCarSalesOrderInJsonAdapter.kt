/*
 * Reads and writes CreateCarSalesOrderIn as a JSON object with seven named properties, handing
 * each value to a Moshi adapter built once in the constructor. fromJson collects values into
 * locals and records in a bit mask which of the three list properties appeared. It then builds the
 * object through either the plain constructor or a reflected default-argument constructor that
 * receives the mask. clientVersion and the two login strings are assigned after construction, and
 * only when present. toJson writes all seven names in a fixed order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateCarSalesOrderInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateCarSalesOrderIn>() {
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(")
      append("CreateCarSalesOrderIn")
      append(')')
  }

  /**
   * The order of these names fixes the indices that selectName returns, so cases 0 to 6 in
   * fromJson must stay aligned with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billSaleIndex",
      "billAccount", "billSaleDetail", "annexs", "clientVersion", "loginTelNumber",
      "loginTelSnNumber")

  private val carSaleIndexInAdapter: JsonAdapter<CarSaleIndexIn> =
      moshi.adapter(CarSaleIndexIn::class.java, emptySet(), "billSaleIndex")

  private val listOfCarAccountInAdapter: JsonAdapter<List<CarAccountIn>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CarAccountIn::class.java),
      emptySet(), "billAccount")

  private val listOfCarSaleDetailsInAdapter: JsonAdapter<List<CarSaleDetailsIn>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CarSaleDetailsIn::class.java),
      emptySet(), "billSaleDetail")

  private val listOfAnnexAdapter: JsonAdapter<List<Annex>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Annex::class.java), emptySet(),
      "annexs")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "clientVersion")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * The reflected constructor is cached here on the first fromJson call that lacks a list
   * property; volatile makes the cached value visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<CreateCarSalesOrderIn>? = null

  public override fun fromJson(reader: JsonReader): CreateCarSalesOrderIn {
    var billSaleIndex: CarSaleIndexIn? = null
    var billAccount: List<CarAccountIn>? = null
    var billSaleDetail: List<CarSaleDetailsIn>? = null
    var annexs: List<Annex>? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    // Presence is tracked separately from value, so an explicit JSON null overwrites the property
    // while an absent key leaves the object's own value.
    var loginTelNumber_isSet: Boolean = false
    var loginTelSnNumber_isSet: Boolean = false
    // Every bit starts set. Bits 1, 2 and 3 are cleared when billAccount, billSaleDetail and
    // annexs are read, so a bit still set marks an argument the constructor must default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // billSaleIndex has no mask bit: a null value fails here, and an absent key fails later in
        // missingProperty.
        0 -> billSaleIndex =
            this.carSaleIndexInAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billSaleIndex",
                "billSaleIndex", reader)
        1 -> {
          billAccount = this.listOfCarAccountInAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("billAccount", "billAccount", reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          billSaleDetail = this.listOfCarSaleDetailsInAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("billSaleDetail", "billSaleDetail", reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          annexs = this.listOfAnnexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("annexs",
              "annexs", reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // A JSON null is rejected here, so clientVersion stays null only when the key is absent.
        4 -> clientVersion = this.intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clientVersion", "clientVersion", reader)
        5 -> {
          loginTelNumber = this.nullableStringAdapter.fromJson(reader)
          loginTelNumber_isSet = true
        }
        6 -> {
          loginTelSnNumber = this.nullableStringAdapter.fromJson(reader)
          loginTelSnNumber_isSet = true
        }
      }
    }
    reader.endObject()
    // This is equal only when all three list bits were cleared: -1 with bits 1, 2 and 3 removed is
    // 0xfffffff1. For example, JSON lacking billSaleDetail leaves bit 2 set, giving 0xfffffff5, so
    // the default-argument path is taken.
    return if (mask0 == 0xfffffff1.toInt()) {
      CreateCarSalesOrderIn(
        billSaleIndex = billSaleIndex ?: throw Util.missingProperty("billSaleIndex", "billSaleIndex",
            reader),
        billAccount = billAccount as List<CarAccountIn>,
        billSaleDetail = billSaleDetail as List<CarSaleDetailsIn>,
        annexs = annexs as List<Annex>
      ).apply {
        // These properties are not constructor parameters, so they are applied after construction;
        // the same block repeats in the other branch.
        if (clientVersion != null) {
          this.clientVersion = clientVersion
        }
        if (loginTelNumber_isSet) {
          this.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumber_isSet) {
          this.loginTelSnNumber = loginTelSnNumber
        }
      }
    } else {
        // The trailing Int and marker parameters are the mask and marker of Kotlin's synthetic
        // default-argument constructor. Missing lists are passed as null and replaced by their
        // declared defaults because their mask bits remain set.
        @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CreateCarSalesOrderIn> = this.constructorRef ?:
          CreateCarSalesOrderIn::class.java.getDeclaredConstructor(CarSaleIndexIn::class.java,
          List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          /* billSaleIndex = */ billSaleIndex ?: throw Util.missingProperty("billSaleIndex",
          "billSaleIndex", reader),
          /* billAccount = */ billAccount,
          /* billSaleDetail = */ billSaleDetail,
          /* annexs = */ annexs,
          /* mask0 = */ mask0,
          /* constructorMarker = */ null
      ).apply {
        if (clientVersion != null) {
          this.clientVersion = clientVersion
        }
        if (loginTelNumber_isSet) {
          this.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumber_isSet) {
          this.loginTelSnNumber = loginTelSnNumber
        }
      }
    }
  }

  /**
   * Null input is refused rather than written; every property is written, including null login
   * strings through the nullable adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: CreateCarSalesOrderIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billSaleIndex")
    this.carSaleIndexInAdapter.toJson(writer, value_.billSaleIndex)
    writer.name("billAccount")
    this.listOfCarAccountInAdapter.toJson(writer, value_.billAccount)
    writer.name("billSaleDetail")
    this.listOfCarSaleDetailsInAdapter.toJson(writer, value_.billSaleDetail)
    writer.name("annexs")
    this.listOfAnnexAdapter.toJson(writer, value_.annexs)
    writer.name("clientVersion")
    this.intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    this.nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    this.nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
