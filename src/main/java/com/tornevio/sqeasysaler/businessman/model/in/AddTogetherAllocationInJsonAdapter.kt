/*
 * Reads and writes AddTogetherAllocationIn as a JSON object holding its four constructor
 * properties plus clientVersion, loginTelNumber and loginTelSnNumber. fromJson assigns those last
 * three after construction. The constructor properties are mandatory: a missing key raises
 * missingProperty and an explicit null raises unexpectedNull. The later three are optional, and if
 * one is absent the freshly built object keeps its own value. toJson writes all seven names in the
 * order of the options list.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddTogetherAllocationInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddTogetherAllocationIn>() {
  /**
   * The index order here drives the when branches in fromJson, and the last three names are not
   * constructor parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryID", "billSaleIds",
      "remark", "kTypeID", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "deliveryID")

  /**
   * Built from a parameterized List<Integer> type so that Moshi knows the element type when
   * decoding billSaleIds.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Integer::class.java), emptySet(),
      "billSaleIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remark")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AddTogetherAllocationIn").append(')')
  }

  override fun fromJson(reader: JsonReader): AddTogetherAllocationIn {
    reader.beginObject()
    // Null means the key has not been seen yet, and a repeated key overwrites the earlier value.
    var deliveryID: Int? = null
    var billSaleIds: List<Int>? = null
    var remark: String? = null
    var kTypeID: Int? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // These flags tell an absent login key from one present with a null value, since both leave
    // the variable null.
    var _set__loginTelNumber: Boolean = false
    var loginTelSnNumber: String? = null
    var _set__loginTelSnNumber: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deliveryID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryID",
            "deliveryID", reader)

        1 -> billSaleIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "billSaleIds", "billSaleIds", reader)

        2 -> remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark",
            "remark", reader)

        3 -> kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID", "kTypeID",
            reader)

        // clientVersion may be left out but not sent as null, and a null throws just as it does
        // for the constructor fields.
        4 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion",
            reader)

        5 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          _set__loginTelNumber = true
        }
        6 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          _set__loginTelSnNumber = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required property still null at this point never appeared in the JSON, so
    // missingProperty reports it by name.
    return AddTogetherAllocationIn(
        deliveryID = deliveryID ?: throw Util.missingProperty("deliveryID", "deliveryID", reader),
        billSaleIds = billSaleIds ?: throw Util.missingProperty("billSaleIds", "billSaleIds",
            reader),
        remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
        kTypeID = kTypeID ?: throw Util.missingProperty("kTypeID", "kTypeID", reader)
    ).apply {
      // Example: with no clientVersion key the variable stays null, and the elvis operator keeps
      // the object's own value instead of overwriting it.
      this.clientVersion = clientVersion ?: this.clientVersion
      // Assigned only when the key was read, so {"loginTelNumber":null} sets the property to null,
      // while leaving the key out keeps the object's own value.
      if (_set__loginTelNumber) {
        this.loginTelNumber = loginTelNumber
      }
      if (_set__loginTelSnNumber) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddTogetherAllocationIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the inherited clientVersion and login fields after the four constructor properties,
    // in the order of the options list.
    writer.beginObject()
    writer.name("deliveryID")
    intAdapter.toJson(writer, value_.deliveryID)
    writer.name("billSaleIds")
    listOfIntAdapter.toJson(writer, value_.billSaleIds)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("kTypeID")
    intAdapter.toJson(writer, value_.kTypeID)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
