/*
 * Converts AddDistributionIn to and from JSON with Moshi. It covers the nine constructor fields
 * plus the clientVersion, loginTelNumber and loginTelSnNumber properties, which are assigned after
 * construction rather than passed to the constructor. fromJson gathers each key into a local
 * nullable variable, builds the object through its constructor, then sets those three later
 * properties in apply. toJson writes all twelve keys in a fixed order. The sub-adapters are looked
 * up once from the Moshi instance when the adapter is created and are reused on every call.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class AddDistributionInJsonAdapter(moshi: Moshi) : JsonAdapter<AddDistributionIn>() {
  /**
   * The position of each name here is the index that selectName returns, so it must match the when
   * branches 0 to 11 in fromJson; any name not in this list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billId", "billCode",
      "deliveryID", "dstbTotalMoney", "remark", "billType", "isDeletePType", "kTypeID",
      "distributionDetails", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "billId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "billCode")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null for deliveryID is
   * read as null instead of being rejected.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "deliveryID")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "dstbTotalMoney")

  private val listOfDistributionDetailsAdapter: JsonAdapter<List<DistributionDetails>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DistributionDetails::class.java), emptySet(), "distributionDetails")

  /**
   * The login fields may hold JSON null, unlike billCode and remark, which go through
   * stringAdapter and throw on null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AddDistributionIn").append(')') }

  /**
   * Required fields fail in two ways: an explicit JSON null throws unexpectedNull at once, while
   * an absent key throws missingProperty only after endObject. If a key appears twice, the last
   * value wins.
   */
  override fun fromJson(reader: JsonReader): AddDistributionIn {
    var billId: Int? = null
    var billCode: String? = null
    var deliveryID: Int? = null
    var dstbTotalMoney: BigDecimal? = null
    var remark: String? = null
    var billType: Int? = null
    var isDeletePType: Int? = null
    var kTypeID: Int? = null
    var distributionDetails: List<DistributionDetails>? = null
    // clientVersion rejects JSON null, so a null local after the loop means the key was absent.
    var clientVersion: kotlin.Int? = null
    var loginTelNumber: String? = null
    // The _set flags tell an absent key from an explicit null. For example,
    // {"loginTelNumber":null} sets the property to null, while omitting the key leaves the
    // existing value untouched.
    var loginTelNumber_set: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumber_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId", "billId",
            reader)
        1 -> billCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billCode",
            "billCode", reader)
        2 -> deliveryID = nullableIntAdapter.fromJson(reader)
        3 -> dstbTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dstbTotalMoney", "dstbTotalMoney", reader)
        4 -> remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark",
            "remark", reader)
        5 -> billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
            "billType", reader)
        6 -> isDeletePType = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isDeletePType", "isDeletePType", reader)
        7 -> kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID",
            "kTypeID", reader)
        8 -> distributionDetails = listOfDistributionDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("distributionDetails", "distributionDetails", reader)
        9 -> clientVersion = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clientVersion", "clientVersion", reader)
        10 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumber_set = true
        }
        11 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumber_set = true
        }
        -1 -> {
          // Both the unknown name and its value are consumed, so the reader stays positioned on
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // deliveryID is optional, so it is passed through as null whether the key was absent or null.
    return AddDistributionIn(
        billId = billId ?: throw Util.missingProperty("billId", "billId", reader),
        billCode = billCode ?: throw Util.missingProperty("billCode", "billCode", reader),
        deliveryID = deliveryID,
        dstbTotalMoney = dstbTotalMoney ?: throw Util.missingProperty("dstbTotalMoney",
            "dstbTotalMoney", reader),
        remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
        billType = billType ?: throw Util.missingProperty("billType", "billType", reader),
        isDeletePType = isDeletePType ?: throw Util.missingProperty("isDeletePType",
            "isDeletePType", reader),
        kTypeID = kTypeID ?: throw Util.missingProperty("kTypeID", "kTypeID", reader),
        distributionDetails = distributionDetails ?: throw Util.missingProperty("distributionDetails",
            "distributionDetails", reader)
    ).apply {
      // When the key was absent, the value already set on the object is kept.
      this.clientVersion = clientVersion ?: this.clientVersion
      if (loginTelNumber_set) {
        this.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumber_set) {
        this.loginTelSnNumber = loginTelSnNumber
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddDistributionIn?) {
    // This adapter never writes a bare null; callers that need null support must wrap it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billId")
    intAdapter.toJson(writer, value_.billId)
    writer.name("billCode")
    stringAdapter.toJson(writer, value_.billCode)
    writer.name("deliveryID")
    // A null deliveryID is handed to the writer, and the writer's serializeNulls setting decides
    // whether it is written as null or the name is dropped.
    nullableIntAdapter.toJson(writer, value_.deliveryID)
    writer.name("dstbTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.dstbTotalMoney)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("isDeletePType")
    intAdapter.toJson(writer, value_.isDeletePType)
    writer.name("kTypeID")
    intAdapter.toJson(writer, value_.kTypeID)
    writer.name("distributionDetails")
    listOfDistributionDetailsAdapter.toJson(writer, value_.distributionDetails)
    // The three properties set after construction are always written last, following the
    // constructor fields.
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
