/*
 * Converts between JSON objects and GetInStockInspectionIn instances for Moshi. fromJson records
 * in a bitmask which of the two constructor fields were seen. It then calls the constructor
 * directly or, when a field is missing, calls the defaults constructor found by reflection and
 * cached in constructorRef. clientVersion and the two login strings are assigned after
 * construction, and toJson writes all five keys.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * This class can turn a JSON string into a [GetInStockInspectionIn] object and vice versa.
 *
 * @property options select the key/value pairs we're interested in from the api json data
 *
 * @see Moshi
 * @see JsonAdapter
 *
 * @see GetInStockInspectionIn
 */
public class GetInStockInspectionInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetInStockInspectionIn>() {
  /**
   * Indices 0 to 4 returned by selectName map to the when branches in fromJson, in this order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("billID", "billType", "clientVersion", "loginTelNumber",
      "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "billID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  @Volatile
  private var constructorRef: Constructor<GetInStockInspectionIn>? = null

  /**
   * Capacity 44 is exactly 21 prefix characters, 22 of the class name and one parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetInStockInspectionIn").append(')') }

  override fun fromJson(reader: JsonReader): GetInStockInspectionIn {
    // Starting at 0 rather than null gives the defaults constructor a value to receive; that value
    // is ignored when the matching mask bit stays set.
    var billID: Int? = 0
    var billType: Int? = 0
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelNumberSet = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet = false
    // All 32 bits start set, meaning every parameter uses its default; reading a field clears its
    // bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID", "billID",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
              "billType", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
            "clientVersion", reader)
        3 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        4 -> {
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
    // Both properties present: call the primary constructor, otherwise the defaults constructor.
    val result: GetInStockInspectionIn = if (mask0 == 0xfffffffc.toInt()) {
      GetInStockInspectionIn(
          billID = billID as Int,
          billType = billType as Int
      )
    } else {
      // The lookup asks for three int parameters (billID, billType and the mask) plus the marker
      // type, and stores the result for later calls.
      val localConstructor: Constructor<GetInStockInspectionIn> = this.constructorRef ?:
          GetInStockInspectionIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          /* billID = */ billID,
          /* billType = */ billType,
          /* mask0 = */ mask0,
          /* constructorMarker = */ null
      )
    }
    // Same rule as the adapter for GetGoodsStocksIn: clientVersion keeps its current value when
    // absent, and each login string is assigned only if its key appeared, null included.
    return result.also {
      it.clientVersion = clientVersion ?: it.clientVersion
      if (loginTelNumberSet) {
        it.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumberSet) {
        it.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetInStockInspectionIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billID")
    intAdapter.toJson(writer, value_.billID)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
