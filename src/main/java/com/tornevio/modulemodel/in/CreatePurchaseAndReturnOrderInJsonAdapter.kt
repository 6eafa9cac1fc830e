/*
 * Converts CreatePurchaseAndReturnOrderIn to and from JSON for Moshi. The child adapters for each
 * property type are fetched from Moshi once, in the constructor, and reused on every call. One
 * nullable-string adapter serves both login fields. fromJson reads keys in any order into local
 * variables, builds the object only after the whole JSON object is consumed, then copies the
 * inherited CommonIn fields onto it. toJson writes all seven properties in a fixed order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreatePurchaseAndReturnOrderInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreatePurchaseAndReturnOrderIn>() {
  /**
   * The position of each name here must match the when branches in fromJson. selectName returns 0
   * for "index" through 6 for "loginTelSnNumber", and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("index", "billAccount",
      "billBuyDetail", "annexs", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val createPurchaseAndReturnOrderAdapter:
      JsonAdapter<CreatePurchaseAndReturnOrder> = moshi.adapter<CreatePurchaseAndReturnOrder>(CreatePurchaseAndReturnOrder::class.java, emptySet(), "index")

  private val listOfAccountInAdapter: JsonAdapter<List<AccountIn>> =
      moshi.adapter<List<AccountIn>>(Types.newParameterizedType(List::class.java, AccountIn::class.java),
      emptySet(), "billAccount")

  private val listOfCreatePurchaseAndReturnOrderDetailInAdapter:
      JsonAdapter<List<CreatePurchaseAndReturnOrderDetailIn>> =
      moshi.adapter<List<CreatePurchaseAndReturnOrderDetailIn>>(Types.newParameterizedType(List::class.java,
      CreatePurchaseAndReturnOrderDetailIn::class.java), emptySet(), "billBuyDetail")

  private val listOfAnnexAdapter: JsonAdapter<List<Annex>> =
      moshi.adapter<List<Annex>>(Types.newParameterizedType(List::class.java, Annex::class.java),
      emptySet(), "annexs")

  /**
   * fromJson treats a null result from this adapter as an error, so clientVersion can be absent
   * but never null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "clientVersion")

  /**
   * This adapter is shared by loginTelNumber and loginTelSnNumber. Unlike the other adapters here,
   * a null it returns is stored as a value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CreatePurchaseAndReturnOrderIn").append(')') }

  /**
   * The four constructor properties are required. A JSON null for one of them throws through
   * unexpectedNull while it is read, and an absent key throws through missingProperty when the
   * object is built.
   */
  override fun fromJson(reader: JsonReader): CreatePurchaseAndReturnOrderIn {
    var index: CreatePurchaseAndReturnOrder? = null
    var billAccount: List<AccountIn>? = null
    var billBuyDetail: List<CreatePurchaseAndReturnOrderDetailIn>? = null
    var annexs: List<Annex>? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // These flags tell an explicit JSON null apart from an absent key, since both leave the local
    // variable null.
    var loginTelNumberSet = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> index = this.createPurchaseAndReturnOrderAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("index", "index", reader)
        1 -> billAccount = this.listOfAccountInAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("billAccount", "billAccount", reader)
        2 -> billBuyDetail = this.listOfCreatePurchaseAndReturnOrderDetailInAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("billBuyDetail", "billBuyDetail", reader)
        3 -> annexs = this.listOfAnnexAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("annexs", "annexs", reader)
        4 -> clientVersion = this.intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
        5 -> {
          loginTelNumber = this.nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        6 -> {
          loginTelSnNumber = this.nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before construction, so missing-property errors are raised only after
    // every key has been read.
    reader.endObject()
    return CreatePurchaseAndReturnOrderIn(
        index = index ?: throw Util.missingProperty("index", "index", reader),
        billAccount = billAccount ?: throw Util.missingProperty("billAccount", "billAccount",
            reader),
        billBuyDetail = billBuyDetail ?: throw Util.missingProperty("billBuyDetail",
            "billBuyDetail", reader),
        annexs = annexs ?: throw Util.missingProperty("annexs", "annexs", reader)
    ).apply {
        // The constructor has no clientVersion parameter. So when the key was absent, the instance
        // keeps whatever value CommonIn initializes it with.
        this.clientVersion = clientVersion ?: this.clientVersion
       // The value is assigned only when the key appeared. For example, {"loginTelNumber":null}
       // sets the field to null, while an absent key keeps CommonIn's initial value.
       if (loginTelNumberSet) {
          this.loginTelNumber = loginTelNumber
       }
       if (loginTelSnNumberSet) {
           this.loginTelSnNumber = loginTelSnNumber
       }
    }
  }

  /**
   * Every key is written. The login fields go through the nullable adapter, so a null value there
   * is handed to the writer as a JSON null instead of failing.
   */
  override fun toJson(writer: JsonWriter, value_: CreatePurchaseAndReturnOrderIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("index")
    this.createPurchaseAndReturnOrderAdapter.toJson(writer, value_.index)
    writer.name("billAccount")
    this.listOfAccountInAdapter.toJson(writer, value_.billAccount)
    writer.name("billBuyDetail")
    this.listOfCreatePurchaseAndReturnOrderDetailInAdapter.toJson(writer, value_.billBuyDetail)
    writer.name("annexs")
    this.listOfAnnexAdapter.toJson(writer, value_.annexs)
    writer.name("clientVersion")
    this.intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    this.nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    this.nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
