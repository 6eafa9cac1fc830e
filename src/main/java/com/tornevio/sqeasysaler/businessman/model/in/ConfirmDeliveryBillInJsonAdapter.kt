/*
 * Converts ConfirmDeliveryBillIn to and from a JSON object through Moshi. Nested values are
 * handled by adapters fetched from the Moshi instance when this adapter is built. fromJson gathers
 * each known field into a local, builds the object from the four required fields, and then applies
 * the optional ones. toJson writes all seven names in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.tornevio.modulemodel.`in`.Annex
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConfirmDeliveryBillInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfirmDeliveryBillIn>() {
    /**
     * The index of each name here is the branch number matched in fromJson, so reordering this
     * list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billSaleIndex", "billAccount",
        "billSaleDetail", "annexs", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val billSaleInfoAdapter: JsonAdapter<BillSaleInfo> = moshi.adapter(BillSaleInfo::class.java, emptySet(), "billSaleIndex")

    private val listOfConfirmDeliveryBillAccountAdapter: JsonAdapter<List<ConfirmDeliveryBillAccount>> = moshi.adapter(Types.newParameterizedType(List::class.java, ConfirmDeliveryBillAccount::class.java), emptySet(), "billAccount")

    private val listOfConfirmDeliveryBillDetailAdapter: JsonAdapter<List<ConfirmDeliveryBillDetail>> = moshi.adapter(Types.newParameterizedType(List::class.java, ConfirmDeliveryBillDetail::class.java), emptySet(), "billSaleDetail")

    private val listOfAnnexAdapter: JsonAdapter<List<Annex>> = moshi.adapter(Types.newParameterizedType(List::class.java, Annex::class.java), emptySet(), "annexs")

    /**
     * This adapter yields a non-null Int, so a JSON null for clientVersion is rejected in fromJson
     * instead of being stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "clientVersion")

    /**
     * Both loginTelNumber and loginTelSnNumber share this adapter, and it allows a JSON null
     * value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "loginTelNumber")


    /**
     * Reads one JSON object. A required field that is missing, or whose value is null, raises a
     * JsonDataException through Util, so partial input never yields an object.
     */
    override fun fromJson(reader: JsonReader): ConfirmDeliveryBillIn {
        var billSaleIndex: BillSaleInfo? = null
        var billAccount: List<ConfirmDeliveryBillAccount>? = null
        var billSaleDetail: List<ConfirmDeliveryBillDetail>? = null
        var annexs: List<Annex>? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // This flag separates an absent key from an explicit null. For example, "loginTelNumber":
        // null sets the property to null, while leaving out the key keeps the value the class
        // gives it.
        var loginTelNumber_isSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumber_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value for a required field fails right away, naming both the property and
                // the JSON key.
                0 -> billSaleIndex = billSaleInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billSaleIndex", "billSaleIndex", reader)
                1 -> billAccount = listOfConfirmDeliveryBillAccountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billAccount", "billAccount", reader)
                2 -> billSaleDetail = listOfConfirmDeliveryBillDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billSaleDetail", "billSaleDetail", reader)
                3 -> annexs = listOfAnnexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("annexs", "annexs", reader)
                4 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                5 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumber_isSet = true
                }
                6 -> {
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
        // Required fields are checked only once the whole object has been read, so a key may
        // appear anywhere in it.
        reader.endObject()
        @Suppress("USELESS_ELVIS")
        return ConfirmDeliveryBillIn(
            billSaleIndex ?: throw Util.missingProperty("billSaleIndex", "billSaleIndex",
                reader),
            billAccount ?: throw Util.missingProperty("billAccount", "billAccount", reader),
            billSaleDetail ?: throw Util.missingProperty("billSaleDetail", "billSaleDetail",
                reader),
            annexs ?: throw Util.missingProperty("annexs", "annexs", reader)
        ).apply {
            // If clientVersion was absent, the property keeps the value the constructor gave it.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumber_isSet) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumber_isSet) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfirmDeliveryBillIn?) {
        // Writing a null object is refused here; callers that need it must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The optional properties are written every time, even when they only hold the value they
        // had after construction.
        writer.beginObject()
        writer.name("billSaleIndex")
        billSaleInfoAdapter.toJson(writer, value_.billSaleIndex)
        writer.name("billAccount")
        listOfConfirmDeliveryBillAccountAdapter.toJson(writer, value_.billAccount)
        writer.name("billSaleDetail")
        listOfConfirmDeliveryBillDetailAdapter.toJson(writer, value_.billSaleDetail)
        writer.name("annexs")
        listOfAnnexAdapter.toJson(writer, value_.annexs)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }

    /**
     * The fixed capacity of 43 matches the length of the text appended below.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ConfirmDeliveryBillIn").append(')')
    }
}
