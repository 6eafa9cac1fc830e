/*
 * Converts a CreateTransferOrderIn to and from a JSON object for Moshi, following the same flow as
 * the sales-order adapter. fromJson reads the keys into locals. It uses the plain constructor when
 * every defaulted argument was present, and otherwise a cached reflective constructor. It then
 * assigns clientVersion and the login strings as properties. Unlike the sales order, all three
 * constructor arguments here have defaults, and two of them accept null.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateTransferOrderInJsonAdapter(moshi: Moshi) : JsonAdapter<CreateTransferOrderIn>() {
  /**
   * selectName returns indices in this order, so the when branches in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billAllotIndex", "details",
      "annexs", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val nullableBillAllotIndexAdapter: JsonAdapter<BillAllotIndex?> =
      moshi.adapter<BillAllotIndex?>(BillAllotIndex::class.java, emptySet(), "billAllotIndex")

  private val listOfPTypeDetailsAdapter: JsonAdapter<List<PTypeDetails>> =
      moshi.adapter<List<PTypeDetails>>(Types.newParameterizedType(List::class.java,
      PTypeDetails::class.java), emptySet(), "details")

  private val nullableListOfAnnexAdapter: JsonAdapter<List<Annex>?> =
      moshi.adapter<List<Annex>?>(Types.newParameterizedType(List::class.java, Annex::class.java),
      emptySet(), "annexs")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "clientVersion")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "loginTelNumber")

  @Volatile
  private var constructorRef: Constructor<CreateTransferOrderIn>? = null

  /**
   * Capacity 43 is the exact result length: 21 prefix characters, 21 for the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreateTransferOrderIn").append(')')
    }

  override fun fromJson(reader: JsonReader): CreateTransferOrderIn {
    var billAllotIndex: BillAllotIndex? = null
    var details: List<PTypeDetails>? = null
    var annexs: List<Annex>? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    // Bits 0, 1 and 2 stand for billAllotIndex, details and annexs. Each bit is cleared when its
    // key is read, even if the value is null.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is accepted and clears the bit, so the object gets null rather than
          // the declared default.
          billAllotIndex = nullableBillAllotIndexAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // details must not be null: an explicit null fails here, while a missing key falls back
          // to the default empty list.
          details = listOfPTypeDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
              "details", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          annexs = nullableListOfAnnexAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
              "clientVersion", reader)
        }
        4 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        5 -> {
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
    val result: CreateTransferOrderIn = if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      CreateTransferOrderIn(
          billAllotIndex = billAllotIndex,
          details = details as List<PTypeDetails>,
          annexs = annexs
      )
    } else {
      @Suppress("DEPRECATION", "UNCHECKED_CAST")
      val localConstructor: Constructor<CreateTransferOrderIn> = this.constructorRef ?: CreateTransferOrderIn::class.java.getDeclaredConstructor(BillAllotIndex::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          billAllotIndex,
          details,
          annexs,
          mask0,
          null
      )
    }
    result.clientVersion = clientVersion ?: result.clientVersion
    // The flags mean an explicit JSON null clears the property, while a missing key leaves it as
    // constructed.
    if (loginTelNumberSet) {
      result.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumberSet) {
      result.loginTelSnNumber = loginTelSnNumber
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CreateTransferOrderIn?) {
    // Null input is rejected rather than written as JSON null; wrapping the adapter with nullSafe
    // handles null before this point.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billAllotIndex")
    nullableBillAllotIndexAdapter.toJson(writer, value_.billAllotIndex)
    writer.name("details")
    listOfPTypeDetailsAdapter.toJson(writer, value_.details)
    writer.name("annexs")
    nullableListOfAnnexAdapter.toJson(writer, value_.annexs)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
