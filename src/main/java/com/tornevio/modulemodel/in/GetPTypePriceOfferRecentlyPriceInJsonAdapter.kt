/*
 * Converts GetPTypePriceOfferRecentlyPriceIn to and from JSON objects with Moshi. fromJson matches
 * each key against options and reads ints through intAdapter and strings through
 * nullableStringAdapter. It records which of the three constructor fields arrived in mask0, builds
 * the object, and then sets clientVersion and the two login strings on it. toJson writes all six
 * keys in the same order as options. constructorRef is the only state kept between calls.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPTypePriceOfferRecentlyPriceInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPTypePriceOfferRecentlyPriceIn>() {
  /**
   * The position of each name here gives the number matched in the when branches of fromJson, so
   * reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ptypeId", "bTypeID", "billType",
      "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ptypeId")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  @Volatile
  private var constructorRef: Constructor<GetPTypePriceOfferRecentlyPriceIn>? = null

  /**
   * The capacity of 55 is the exact length: 21 for the prefix, 33 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GetPTypePriceOfferRecentlyPriceIn").append(')')
  }

  override fun fromJson(reader: JsonReader): GetPTypePriceOfferRecentlyPriceIn {
    var ptypeId: Int? = 0
    var bTypeID: Int? = 0
    var billType: Int? = 0
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    reader.beginObject()
    // Starts with all bits set; each constructor field found clears its own bit, so a bit still
    // set marks that field as absent.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws rather than falling back to a default; a repeated key simply
          // overwrites the earlier value.
          ptypeId = intAdapter.fromJson(reader) ?: throw 
              Util.unexpectedNull("ptypeId", "ptypeId", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          bTypeID = intAdapter.fromJson(reader) ?: throw 
              Util.unexpectedNull("bTypeID", "bTypeID", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          billType = intAdapter.fromJson(reader) ?: throw 
              Util.unexpectedNull("billType", "billType", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          clientVersion = intAdapter.fromJson(reader) ?: throw 
              Util.unexpectedNull("clientVersion", "clientVersion", reader)
        }
        4 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          // The flag tells an explicit JSON null, which later clears the property, apart from an
          // absent key, which leaves the property untouched.
          loginTelNumberSet = true
        }
        5 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0–2 were all cleared. Example: if only ptypeId and billType arrive,
    // mask0 is 0xfffffffa, bit 1 stays set, and the else path lets bTypeID take its default.
    val instance = if (mask0 == 0xfffffff8.toInt()) {
      GetPTypePriceOfferRecentlyPriceIn(ptypeId!!, bTypeID!!, billType!!)
    } else {
      // Use the synthetic defaults constructor so unset parameters take their Kotlin default values.
      val localConstructor = constructorRef ?:
          GetPTypePriceOfferRecentlyPriceIn::class.java.getDeclaredConstructor(Int::class.java,
          Int::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
      localConstructor.newInstance(ptypeId, bTypeID, billType, mask0, null)
    }
    // If clientVersion is absent, the new instance keeps its own value.
    instance.clientVersion = clientVersion ?: instance.clientVersion
    if (loginTelNumberSet) {
      instance.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumberSet) {
      instance.loginTelSnNumber = loginTelSnNumber
    }
    return instance
  }

  override fun toJson(writer: JsonWriter, value_: GetPTypePriceOfferRecentlyPriceIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ptypeId")
    intAdapter.toJson(writer, value_.ptypeId)
    writer.name("bTypeID")
    intAdapter.toJson(writer, value_.bTypeID)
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
