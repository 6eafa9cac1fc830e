/*
 * Converts GetWaitVisitByCustomerIn to and from a JSON object with Moshi, using delegate adapters
 * built once from the supplied Moshi. fromJson accepts keys in any order and ignores unknown keys.
 * It holds each value in a nullable local and builds the object only after endObject, so a
 * repeated key keeps its last value. Nine keys are required constructor arguments. clientVersion
 * and the two login fields are set on the built object afterwards. toJson writes all twelve keys
 * in the order listed in options.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetWaitVisitByCustomerInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetWaitVisitByCustomerIn>() {
  /**
   * selectName returns the position of the matched key in this list, or -1 if no key matches, so
   * the order here must match the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "lat", "long",
      "fillterName", "labelCustomerIds", "patrolPlanID", "state", "pageSize", "pageIndex",
      "clientVersion", "loginTelNumber", "loginTelSnNumber")

  /**
   * One Int adapter serves all six integer keys. The name argument only labels the adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "lat")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fillterName")

  private val listOfGetBaseCustomerModelAdapter: JsonAdapter<List<GetBaseCustomerModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetBaseCustomerModel::class.java), emptySet(), "labelCustomerIds")

  /**
   * Unlike stringAdapter, this adapter accepts a JSON null, which the two login fields are allowed
   * to hold.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetWaitVisitByCustomerIn").append(')') }

  override fun fromJson(reader: JsonReader): GetWaitVisitByCustomerIn {
    // A null local means the key has not been read yet. The _set flags are needed because the two
    // login fields can legitimately be null, so null alone cannot tell an absent key from an
    // explicit null.
    var type: Int? = null
    var lat: Double? = null
    var long: Double? = null
    var fillterName: String? = null
    var labelCustomerIds: List<GetBaseCustomerModel>? = null
    var patrolPlanID: Int? = null
    var state: Int? = null
    var pageSize: Int? = null
    var pageIndex: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    var loginTelNumber_set = false
    var loginTelSnNumber_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            type = intAdapter.fromJson(reader)
            // An explicit JSON null for a required key fails here with unexpectedNull, while a key
            // that is absent fails later with missingProperty.
            if (type == null) {
                throw Util.unexpectedNull("type", "type", reader)
            }
        }
        1 -> {
            lat = doubleAdapter.fromJson(reader)
            if (lat == null) {
                throw Util.unexpectedNull("lat", "lat", reader)
            }
        }
        2 -> {
            long = doubleAdapter.fromJson(reader)
            if (long == null) {
                throw Util.unexpectedNull("long", "long", reader)
            }
        }
        3 -> {
            fillterName = stringAdapter.fromJson(reader)
            if (fillterName == null) {
                throw Util.unexpectedNull("fillterName", "fillterName", reader)
            }
        }
        4 -> {
            labelCustomerIds = listOfGetBaseCustomerModelAdapter.fromJson(reader)
            if (labelCustomerIds == null) {
                throw Util.unexpectedNull("labelCustomerIds", "labelCustomerIds", reader)
            }
        }
        5 -> {
            patrolPlanID = intAdapter.fromJson(reader)
            if (patrolPlanID == null) {
                throw Util.unexpectedNull("patrolPlanID", "patrolPlanID", reader)
            }
        }
        6 -> {
            state = intAdapter.fromJson(reader)
            if (state == null) {
                throw Util.unexpectedNull("state", "state", reader)
            }
        }
        7 -> {
            pageSize = intAdapter.fromJson(reader)
            if (pageSize == null) {
                throw Util.unexpectedNull("pageSize", "pageSize", reader)
            }
        }
        8 -> {
            pageIndex = intAdapter.fromJson(reader)
            if (pageIndex == null) {
                throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
            }
        }
        9 -> {
            clientVersion = intAdapter.fromJson(reader)
            if (clientVersion == null) {
                throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
            }
        }
        // The flag is set even when the value read is null, so {"loginTelNumber": null} clears the
        // field instead of leaving its default.
        10 -> {
            loginTelNumber = nullableStringAdapter.fromJson(reader)
            loginTelNumber_set = true
        }
        11 -> {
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
    // Each required field that was never seen throws missingProperty naming that key. The first
    // missing one in argument order is reported.
    return GetWaitVisitByCustomerIn(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        long = long ?: throw Util.missingProperty("long", "long", reader),
        fillterName = fillterName ?: throw Util.missingProperty("fillterName", "fillterName",
            reader),
        labelCustomerIds = labelCustomerIds ?: throw
            Util.missingProperty("labelCustomerIds", "labelCustomerIds", reader),
        patrolPlanID = patrolPlanID ?: throw Util.missingProperty("patrolPlanID", "patrolPlanID",
            reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
        pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader)
    ).apply {
      // clientVersion is not a constructor argument. When the key is absent, the value the object
      // got at construction is kept rather than being replaced.
      this.clientVersion = clientVersion ?: this.clientVersion
      // Absent key: the constructed default stays. Key present with null: the field becomes null.
      if (loginTelNumber_set) {
          this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumber_set) {
          this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  /**
   * Writes every key, including the nullable login fields. Their null values go to the nullable
   * adapter rather than being skipped here.
   */
  override fun toJson(writer: JsonWriter, value_: GetWaitVisitByCustomerIn?) {
    // A null top-level value is rejected; wrapping the adapter with nullSafe() makes it write JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("long")
    doubleAdapter.toJson(writer, value_.long)
    writer.name("fillterName")
    stringAdapter.toJson(writer, value_.fillterName)
    writer.name("labelCustomerIds")
    listOfGetBaseCustomerModelAdapter.toJson(writer, value_.labelCustomerIds)
    writer.name("patrolPlanID")
    intAdapter.toJson(writer, value_.patrolPlanID)
    writer.name("state")
    intAdapter.toJson(writer, value_.state)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("pageIndex")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
