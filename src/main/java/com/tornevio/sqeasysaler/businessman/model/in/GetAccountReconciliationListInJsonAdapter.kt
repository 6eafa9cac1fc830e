/*
 * Converts GetAccountReconciliationListIn to and from a JSON object using Moshi. fromJson reads
 * each name against a fixed option list, keeps values in locals, and records in a bitmask which of
 * the five constructor parameters were present. It then builds the object, either directly or
 * through the reflective defaults constructor, and afterwards assigns the three non-constructor
 * properties only if they were read. toJson writes all eight names in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetAccountReconciliationListInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetAccountReconciliationListIn>() {
  /**
   * selectName returns the position of a name in this list, and the when branches in fromJson
   * depend on these positions, so reordering the list changes which field each value goes into.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageIndex", "pageSize",
      "customerId", "status", "receiveID", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "pageIndex")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

  @Volatile
  private var constructorRef: Constructor<GetAccountReconciliationListIn>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GetAccountReconciliationListIn").append(')')
  }

  override fun fromJson(reader: JsonReader): GetAccountReconciliationListIn {
    var pageIndex: Int? = 0
    var pageSize: Int? = 0
    var customerId: Int? = 0
    var status: Int? = 0
    var receiveID: Int? = 0
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelNumber_isSet = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumber_isSet = false
    // All bits start set, and each constructor field that is read clears its bit (0x1 to 0x10);
    // for example, reading only pageIndex and status leaves -1 and 0x1.inv() and 0x8.inv() =
    // 0xfffffff6, so the defaults constructor fills pageSize, customerId and receiveID.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pageIndex = intAdapter.fromJson(reader)
          if (pageIndex == null) {
            throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
          }
          mask = mask and 0x1.inv()
        }
        1 -> {
          pageSize = intAdapter.fromJson(reader)
          if (pageSize == null) {
            throw Util.unexpectedNull("pageSize", "pageSize", reader)
          }
          mask = mask and 0x2.inv()
        }
        2 -> {
          customerId = intAdapter.fromJson(reader)
          if (customerId == null) {
            throw Util.unexpectedNull("customerId", "customerId", reader)
          }
          mask = mask and 0x4.inv()
        }
        3 -> {
          status = intAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
          mask = mask and 0x8.inv()
        }
        4 -> {
          receiveID = intAdapter.fromJson(reader)
          if (receiveID == null) {
            throw Util.unexpectedNull("receiveID", "receiveID", reader)
          }
          mask = mask and 0x10.inv()
        }
        // clientVersion has no mask bit because it is not a constructor parameter, but an explicit
        // JSON null is still rejected.
        5 -> {
          clientVersion = intAdapter.fromJson(reader)
          if (clientVersion == null) {
            throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
          }
        }
        // The _isSet flag separates an explicit JSON null from an absent name, so a null in the
        // JSON still overwrites the field later.
        6 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumber_isSet = true
        }
        7 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumber_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is the mask with all five low bits cleared, meaning every constructor field was
    // present.
    val localInstance = if (mask == 0xffffffe0.toInt()) {
      // Every defaulted parameter was present, call the constructor directly
      GetAccountReconciliationListIn(pageIndex!!, pageSize!!, customerId!!, status!!, receiveID!!)
    } else {
      // The constructor looked up here takes the five ints, the mask, and a marker parameter; null
      // is passed for the marker.
      val localConstructor: Constructor<GetAccountReconciliationListIn> = this.constructorRef
              ?: GetAccountReconciliationListIn::class.java.getDeclaredConstructor(Int::class.java,
                  Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(pageIndex, pageSize, customerId, status, receiveID, mask, null)
    }
    // When clientVersion is absent, the object keeps the value it got at construction.
    clientVersion?.let { localInstance.clientVersion = it }
    if (loginTelNumber_isSet) {
      localInstance.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumber_isSet) {
      localInstance.loginTelSnNumber = loginTelSnNumber
    }
    return localInstance
  }

  /**
   * A null value throws instead of writing JSON null; callers need nullSafe() for that.
   */
  override fun toJson(writer: JsonWriter, value: GetAccountReconciliationListIn?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageIndex")
    intAdapter.toJson(writer, value.pageIndex)
    writer.name("pageSize")
    intAdapter.toJson(writer, value.pageSize)
    writer.name("customerId")
    intAdapter.toJson(writer, value.customerId)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("receiveID")
    intAdapter.toJson(writer, value.receiveID)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value.loginTelSnNumber)
    writer.endObject()
  }
}
