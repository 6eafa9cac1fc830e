/*
 * Reads and writes CancelVisitPlanOrCustomerIn as a JSON object with Moshi. fromJson matches each
 * key to an index in options and holds each value in a local. Only after endObject does it build
 * the object from the three constructor fields, then copies the inherited CommonIn properties onto
 * it. toJson writes all six keys in a fixed order, inherited ones included.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING")
class CancelVisitPlanOrCustomerInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancelVisitPlanOrCustomerIn>() {
  /**
   * The position in this list is the selectName result that the when in fromJson branches on, so
   * reordering names without reordering branches would send values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "patrolPlanID",
      "customerID", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CancelVisitPlanOrCustomerIn").append(')') }

  override fun fromJson(reader: JsonReader): CancelVisitPlanOrCustomerIn {
    var type: Int? = null
    var patrolPlanID: Int? = null
    var customerID: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // The _set flags tell an absent key from one given as JSON null: a present key, even a null
    // one, overwrites the inherited value, while an absent key leaves it untouched.
    var loginTelNumber_set: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumber_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          patrolPlanID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patrolPlanID",
              "patrolPlanID", reader)
        }
        2 -> {
          customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID",
              "customerID", reader)
        }
        3 -> {
          // clientVersion may be absent but not null; when absent, the CommonIn default is kept by
          // the apply block below.
          clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
              "clientVersion", reader)
        }
        4 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumber_set = true
        }
        5 -> {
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
    // A required key that never appeared fails here, once the whole object has been consumed, no
    // matter where in the input other keys sat.
    return CancelVisitPlanOrCustomerIn(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        patrolPlanID = patrolPlanID ?: throw Util.missingProperty("patrolPlanID", "patrolPlanID",
            reader),
        customerID = customerID ?: throw Util.missingProperty("customerID", "customerID", reader)
    ).apply {
      // Example: input without clientVersion leaves the local null, so the CommonIn default of 0
      // stays; input with "clientVersion":7 sets 7.
      this.clientVersion = clientVersion ?: this.clientVersion
      if (loginTelNumber_set) {
        this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumber_set) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: CancelVisitPlanOrCustomerIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("patrolPlanID")
    intAdapter.toJson(writer, value_.patrolPlanID)
    writer.name("customerID")
    intAdapter.toJson(writer, value_.customerID)
    writer.name("clientVersion")
    // Inherited fields are always written; a null loginTelNumber is emitted as a null value, and
    // whether its key survives depends on the writer's serializeNulls setting.
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
