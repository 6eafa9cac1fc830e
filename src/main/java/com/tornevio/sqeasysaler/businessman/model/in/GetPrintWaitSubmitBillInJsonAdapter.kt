/*
 * Converts GetPrintWaitSubmitBillIn objects to and from JSON with Moshi for five keys. fromJson
 * reads each value into a local variable and uses a bitmask to note which of the two constructor
 * arguments appeared. It then builds the object and copies clientVersion and the two phone fields
 * onto it afterwards. toJson always writes all five keys in one fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPrintWaitSubmitBillInJsonAdapter(moshi: Moshi) : JsonAdapter<GetPrintWaitSubmitBillIn>() {
  /**
   * Key order matters: selectName returns the index of the matched name in this list, and that
   * index picks the branch of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "eTypeID", "clientVersion",
      "loginTelNumber", "loginTelSnNumber")

  /**
   * This one Int adapter serves id, eTypeID and clientVersion, and each of them is read as
   * non-null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  @Volatile
  private var constructorRef: Constructor<GetPrintWaitSubmitBillIn>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetPrintWaitSubmitBillIn").append(')') }

  override fun fromJson(reader: JsonReader): GetPrintWaitSubmitBillIn {
    var id: Int? = 0
    var eTypeID: Int? = 0
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    var loginTelNumberSet_ = false
    var loginTelSnNumberSet_ = false

    // Bit 0 stands for id and bit 1 for eTypeID. A bit that stays set means the key was absent, so
    // Kotlin uses that parameter's default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Read the value as non-null. Report an error if it has a null value.
          id = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // Read the value as non-null. Report an error if it has a null value.
          eTypeID = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // Read the value as non-null. Report an error if it has a null value.
          clientVersion = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
        }
        3 -> {
          // Nullable property; remember that it was present so it is applied after construction.
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet_ = true
        }
        4 -> {
          // Nullable property; remember that it was present so it is applied after construction.
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet_ = true
        }
      }
    }
    reader.endObject()
    // The value 0xfffffffc means both bits were cleared, so the plain constructor runs. For
    // example, JSON with only id leaves mask0 at 0xfffffffe. The else branch then passes id, the
    // placeholder 0 for eTypeID and the mask to Kotlin's default-arguments constructor, which
    // applies eTypeID's default.
    val localResult = if (mask0 == 0xfffffffc.toInt()) {
      GetPrintWaitSubmitBillIn(id!!, eTypeID!!)
    }
    else {
      val localConstructor: Constructor<GetPrintWaitSubmitBillIn> = this.constructorRef ?:
          GetPrintWaitSubmitBillIn::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
              Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(id, eTypeID, mask0, null)
    }
    // An absent clientVersion keeps the value the new object already holds. A JSON null never gets
    // this far, because it throws above.
    localResult.clientVersion = clientVersion ?: localResult.clientVersion
    // Presence flags decide this assignment, not null checks. An explicit JSON null therefore
    // overwrites the object's value, while a missing key leaves it alone.
    if (loginTelNumberSet_) {
      localResult.loginTelNumber = loginTelNumber
    }

    if (loginTelSnNumberSet_) {
      localResult.loginTelSnNumber = loginTelSnNumber
    }

    return localResult
  }

  override fun toJson(writer: JsonWriter, value_: GetPrintWaitSubmitBillIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)

    writer.name("eTypeID")
    intAdapter.toJson(writer, value_.eTypeID)

    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)

    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)

    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)

    writer.endObject()
  }
}
