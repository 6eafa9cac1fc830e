/*
 * Converts AddAnnexWithOrderIn to and from a JSON object of seven keys using Moshi. fromJson reads
 * the keys in any order into local variables. It then passes the four required ones, billId,
 * billType, details and deleteDetails, to the constructor and assigns clientVersion and the two
 * login strings on the result. toJson writes all seven keys in the order of the options list.
 * Annex items go through a List<Annex> adapter obtained from the supplied Moshi, so how each Annex
 * is encoded depends on what that Moshi resolves for Annex.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddAnnexWithOrderInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddAnnexWithOrderIn>() {

    /**
     * The index of each name is its branch number in the when in fromJson; the last three keys are
     * read and written here even though they are not constructor parameters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billId", "billType",
        "details", "deleteDetails", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "billId")

    /**
     * This adapter is built from a parameterized List<Annex> type so that Moshi resolves how each
     * element is converted; details and deleteDetails both use it.
     */
    private val listOfAnnexAdapter: JsonAdapter<List<Annex>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Annex::class.java),
        emptySet(), "details")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "loginTelNumber")

    /**
     * The capacity of 41 is 21 prefix characters, plus 19 for the class name, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AddAnnexWithOrderIn").append(')')
    }

    override fun fromJson(reader: JsonReader): AddAnnexWithOrderIn {
        var billId: Int? = null
        var billType: Int? = null
        var details: List<Annex>? = null
        var deleteDetails: List<Annex>? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelNumberSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped together with their values, so the incoming object may
            // carry extra fields.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId",
                            "billId", reader)
                }
                1 -> {
                    billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
                            "billType", reader)
                }
                2 -> {
                    // A null list is rejected here, so details may be an empty array but never
                    // null; deleteDetails follows the same rule.
                    details = listOfAnnexAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("details", "details", reader)
                }
                3 -> {
                    deleteDetails = listOfAnnexAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deleteDetails", "deleteDetails", reader)
                }
                4 -> {
                    // clientVersion rejects an explicit null but may be absent altogether.
                    clientVersion = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("clientVersion", "clientVersion", reader)
                }
                5 -> {
                    // loginTelNumberSet records that the key appeared, even when its value was
                    // null.
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                6 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
            }
        }
        reader.endObject()
        // Each required property still missing after the loop throws through missingProperty; for
        // example, {"billId":1,"billType":2,"details":[]} fails on deleteDetails.
        return AddAnnexWithOrderIn(
            billId = billId ?: throw Util.missingProperty("billId", "billId", reader),
            billType = billType ?: throw Util.missingProperty("billType", "billType", reader),
            details = details ?: throw Util.missingProperty("details", "details", reader),
            deleteDetails = deleteDetails ?: throw Util.missingProperty("deleteDetails",
                    "deleteDetails", reader)
        ).apply {
            // An absent clientVersion keeps whatever the new object already holds. The login
            // strings are replaced only when their keys were seen, so an explicit null clears
            // them.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumberSet) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumberSet) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddAnnexWithOrderIn?) {
        // A null value throws; wrap the adapter with nullSafe() to write null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billId")
        intAdapter.toJson(writer, value_.billId)
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("details")
        listOfAnnexAdapter.toJson(writer, value_.details)
        writer.name("deleteDetails")
        listOfAnnexAdapter.toJson(writer, value_.deleteDetails)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
