/*
 * Converts GetAccountTotalListDetailIn to and from JSON objects with Moshi. fromJson looks up each
 * key by its position in options and records in a bit mask which of the five constructor
 * parameters it read. It then builds the object either through the plain constructor or through a
 * cached reflective defaults constructor. The three remaining properties are assigned on the
 * result afterwards. toJson writes all eight keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

internal class GetAccountTotalListDetailInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetAccountTotalListDetailIn>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for
   * pageIndex and so on up to 7 for loginTelSnNumber.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageIndex",
      "accountID", "startDate", "endDate", "beforeTotal", "clientVersion", "loginTelNumber",
      "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "pageIndex")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "startDate")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "beforeTotal")

  /**
   * Looked up on the first call that has a missing parameter and reused after that; volatile so
   * other threads see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<GetAccountTotalListDetailIn>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GetAccountTotalListDetailIn").append(')') }

  override fun fromJson(reader: JsonReader): GetAccountTotalListDetailIn {
    // These starting zeros are only placeholders: if the key never appears, its mask bit stays set
    // and the constructor uses its own default instead.
    var pageIndex: Int? = 0
    var accountID: Int? = 0
    var startDate: String? = null
    var endDate: String? = null
    var beforeTotal: BigDecimal? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelNumber_set = false
    var loginTelSnNumber: String? = null
    // The _set flags separate a key sent as null, which still overwrites the property, from an
    // absent key, which leaves the property as constructed.
    var loginTelSnNumber_set = false
    // Each cleared bit marks a constructor parameter that was read from the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
              "pageIndex", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          accountID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountID",
              "accountID", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          beforeTotal = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("beforeTotal", "beforeTotal", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        // clientVersion is not a constructor parameter, so it gets no mask bit and is set on the
        // result later.
        5 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
            "clientVersion", reader)
        6 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumber_set = true
        }
        7 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumber_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: GetAccountTotalListDetailIn
    // -32 has exactly bits 0 to 4 cleared, meaning all five parameters were read. If only
    // pageIndex is absent, the mask is -31 and the else branch runs.
    if (mask0 == -32) {
      // All constructor parameters were present.
      result = GetAccountTotalListDetailIn(
          pageIndex = pageIndex as Int,
          accountID = accountID as Int,
          startDate = startDate,
          endDate = endDate,
          beforeTotal = beforeTotal as BigDecimal
      )
    } else {
      // Some parameters are missing, let the synthetic defaults constructor fill them.
      val localConstructor: Constructor<GetAccountTotalListDetailIn> = this.constructorRef
          ?: GetAccountTotalListDetailIn::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
              String::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask goes in as the extra int argument; each set bit tells the defaults constructor to
      // ignore the passed value and use the declared default.
      result = localConstructor.newInstance(
          pageIndex,
          accountID,
          startDate,
          endDate,
          beforeTotal,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
    result.apply {
      // A missing clientVersion keeps whatever value the freshly built object already has.
      this.clientVersion = clientVersion ?: this.clientVersion
      if (loginTelNumber_set) {
        this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumber_set) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
    return result
  }

  /**
   * A null object is rejected; every property is written, so the key order of the output follows
   * these calls.
   */
  override fun toJson(writer: JsonWriter, value: GetAccountTotalListDetailIn?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageIndex")
    intAdapter.toJson(writer, value.pageIndex)
    writer.name("accountID")
    intAdapter.toJson(writer, value.accountID)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value.startDate)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value.endDate)
    writer.name("beforeTotal")
    bigDecimalAdapter.toJson(writer, value.beforeTotal)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value.loginTelSnNumber)
    writer.endObject()
  }
}
