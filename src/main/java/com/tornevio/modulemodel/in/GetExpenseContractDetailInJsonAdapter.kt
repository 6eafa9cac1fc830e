/*
 * Moshi adapter for GetExpenseContractDetailIn covering its four JSON names. fromJson reads each
 * name into a local, builds the object from billID alone, then sets clientVersion and the two
 * login fields on it. billID is required, and toJson writes all four names in a fixed order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetExpenseContractDetailInJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetExpenseContractDetailIn>() {
    /**
     * Index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "billID",
        "clientVersion",
        "loginTelNumber",
        "loginTelSnNumber"
    )

    /**
     * Serves both billID and clientVersion.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "billID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    override fun fromJson(reader: JsonReader): GetExpenseContractDetailIn {
        // Null after the loop means billID never appeared, which is the one fatal omission.
        var billID: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelNumber_set = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumber_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for billID or clientVersion throws at once, whereas a missing name
                // is handled after the loop.
                0 -> billID = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("billID", "billID", reader)
                1 -> clientVersion = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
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
        // With no billID, the read fails with a missing-property error rather than falling back to
        // a default.
        val result =
            GetExpenseContractDetailIn(billID ?: throw Util.missingProperty("billID", "billID", reader))
                .apply {
                    // An absent clientVersion leaves the value the constructor produced.
                    this.clientVersion = clientVersion ?: this.clientVersion
                }
        // The flag makes an explicit JSON null clear loginTelNumber, while an absent name leaves
        // it unchanged.
        if (loginTelNumber_set) {
            result.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumber_set) {
            result.loginTelSnNumber = loginTelSnNumber
        }
        return result
    }

    /**
     * Both login fields are written even when null, so they appear as JSON nulls.
     */
    override fun toJson(writer: JsonWriter, value_: GetExpenseContractDetailIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetExpenseContractDetailIn)"
}
