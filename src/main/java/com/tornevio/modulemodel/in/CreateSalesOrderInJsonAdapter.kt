/*
 * Converts a CreateSalesOrderIn to and from a JSON object for Moshi. Each key has a child adapter
 * fetched once from the Moshi instance when this adapter is constructed. fromJson collects the
 * values into locals, builds the object through a constructor, and then assigns clientVersion and
 * the two login strings as properties. A bit mask records which defaulted constructor arguments
 * appeared, and it decides between the plain constructor and a cached reflective one that fills in
 * Kotlin defaults.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateSalesOrderInJsonAdapter(moshi: Moshi) : JsonAdapter<CreateSalesOrderIn>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson, so reordering
   * them means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billSaleIndex", "annexs",
      "billAccount", "billSaleDetail", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val saleIndexInAdapter: JsonAdapter<SaleIndexIn> =
      moshi.adapter<SaleIndexIn>(SaleIndexIn::class.java, emptySet(), "billSaleIndex")

  private val listOfAnnexAdapter: JsonAdapter<List<Annex>> =
      moshi.adapter<List<Annex>>(Types.newParameterizedType(List::class.java, Annex::class.java),
      emptySet(), "annexs")

  private val listOfAccountInAdapter: JsonAdapter<List<AccountIn>> =
      moshi.adapter<List<AccountIn>>(Types.newParameterizedType(List::class.java,
      AccountIn::class.java), emptySet(), "billAccount")

  private val listOfSaleDetailsInAdapter: JsonAdapter<List<SaleDetailsIn>> =
      moshi.adapter<List<SaleDetailsIn>>(Types.newParameterizedType(List::class.java,
      SaleDetailsIn::class.java), emptySet(), "billSaleDetail")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "clientVersion")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "loginTelNumber")

  @Volatile
  private var constructorRef: Constructor<CreateSalesOrderIn>? = null

  /**
   * Capacity 40 is the exact length of the result: 21 characters of prefix, 18 of class name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CreateSalesOrderIn").append(')')
    }

  override fun fromJson(reader: JsonReader): CreateSalesOrderIn {
    var billSaleIndex: SaleIndexIn? = null
    var annexs: List<Annex>? = null
    var billAccount: List<AccountIn>? = null
    var billSaleDetail: List<SaleDetailsIn>? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // These flags tell an explicit JSON null, which must overwrite the property, apart from an
    // absent key, which leaves the property untouched.
    var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    // Starts with every bit set. Reading annexs, billAccount and billSaleDetail clears bits 1, 2
    // and 3, and any bit still set tells the synthetic constructor to use that argument's default.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // billSaleIndex has no mask bit: an explicit null fails here, and a missing key fails at
          // construction through missingProperty.
          billSaleIndex = saleIndexInAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billSaleIndex", "billSaleIndex", reader)
        }
        1 -> {
          annexs = listOfAnnexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("annexs",
              "annexs", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          billAccount = listOfAccountInAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billAccount", "billAccount", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          billSaleDetail = listOfSaleDetailsInAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billSaleDetail", "billSaleDetail", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
              "clientVersion", reader)
        }
        5 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        6 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All defaulted properties were read: call the primary constructor directly
    val result: CreateSalesOrderIn = if (mask0 == 0xfffffff1.toInt()) {
      @Suppress("UNCHECKED_CAST")
      CreateSalesOrderIn(
          billSaleIndex = billSaleIndex ?: throw Util.missingProperty("billSaleIndex",
              "billSaleIndex", reader),
          annexs = annexs as List<Annex>,
          billAccount = billAccount as List<AccountIn>,
          billSaleDetail = billSaleDetail as List<SaleDetailsIn>
      )
    } else {
      @Suppress("DEPRECATION", "UNCHECKED_CAST")
      val localConstructor: Constructor<CreateSalesOrderIn> = this.constructorRef ?: CreateSalesOrderIn::class.java.getDeclaredConstructor(SaleIndexIn::class.java, List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          billSaleIndex ?: throw Util.missingProperty("billSaleIndex", "billSaleIndex", reader),
          annexs,
          billAccount,
          billSaleDetail,
          mask0,
          null
      )
    }
    // If clientVersion was absent, the object keeps the value it already holds after construction.
    result.clientVersion = clientVersion ?: result.clientVersion
    if (loginTelNumberSet) {
      result.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumberSet) {
      result.loginTelSnNumber = loginTelSnNumber
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CreateSalesOrderIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all seven keys in a fixed order, and each value goes through the same adapter that
    // reads it.
    writer.beginObject()
    writer.name("billSaleIndex")
    saleIndexInAdapter.toJson(writer, value_.billSaleIndex)
    writer.name("annexs")
    listOfAnnexAdapter.toJson(writer, value_.annexs)
    writer.name("billAccount")
    listOfAccountInAdapter.toJson(writer, value_.billAccount)
    writer.name("billSaleDetail")
    listOfSaleDetailsInAdapter.toJson(writer, value_.billSaleDetail)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
