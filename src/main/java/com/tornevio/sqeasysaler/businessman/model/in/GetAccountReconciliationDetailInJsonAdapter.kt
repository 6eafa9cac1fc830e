/*
 * Converts GetAccountReconciliationDetailIn to and from JSON with Moshi and honours billId's
 * default value. fromJson records in mask0 whether billId was read. If it was, the constructor is
 * called directly; otherwise the Kotlin default-argument constructor is looked up by reflection,
 * cached and told to apply the default. clientVersion and the login fields are then set on the
 * instance.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetAccountReconciliationDetailInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAccountReconciliationDetailIn>() {
  private val options: JsonReader.Options = JsonReader.Options.of("billId", "clientVersion",
      "loginTelNumber", "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "billId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  @Volatile
  private var constructorRef: Constructor<GetAccountReconciliationDetailIn>? = null

  /**
   * 54 is 21 for the prefix, 32 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("GetAccountReconciliationDetailIn").append(')') }

  override fun fromJson(reader: JsonReader): GetAccountReconciliationDetailIn {
    reader.beginObject()
    // Starts at 0 only as a placeholder: when billId is absent its bit stays set and the
    // constructor ignores this argument.
    var billId: Int? = 0
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelNumber_set = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumber_set = false
    // A set bit 0 means billId was not read; starting from -1 (all bits set), reading billId
    // clears bit 0 and leaves 0xfffffffe, which is -2.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            billId = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("billId", "billId", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            clientVersion = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
        }
        2 -> {
            loginTelNumber = nullableStringAdapter.fromJson(reader)
            loginTelNumber_set = true
        }
        3 -> {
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
    val result: GetAccountReconciliationDetailIn
    // For example, {"billId":5} leaves mask0 at 0xfffffffe and takes this branch, while {} leaves
    // it at -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      // Every defaulted parameter was read, so the constructor can be called directly.
      result = GetAccountReconciliationDetailIn(
          billId = billId as Int
      )
    } else {
      val localConstructor: Constructor<GetAccountReconciliationDetailIn> = this.constructorRef ?:
          GetAccountReconciliationDetailIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The arguments are billId, the mask telling the default-argument constructor which
      // parameters to default, and null for the marker parameter.
      result = localConstructor.newInstance(
      	billId,
      	mask0,
      	null
      )
    }
    return result.apply {
      // An absent clientVersion keeps the instance's existing value; the login fields are
      // overwritten only when their names appeared.
      this.clientVersion = clientVersion ?: this.clientVersion
      if (loginTelNumber_set) {
        this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumber_set) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetAccountReconciliationDetailIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billId")
    intAdapter.toJson(writer, value_.billId)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
