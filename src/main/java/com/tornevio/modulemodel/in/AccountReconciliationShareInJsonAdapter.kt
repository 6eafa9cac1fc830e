/*
 * Reads and writes AccountReconciliationShareIn as a JSON object with four keys through Moshi.
 * fromJson gathers each known key into local variables and skips unknown ones, then builds the
 * object from billId alone and assigns the other three properties afterwards. toJson writes all
 * four keys in a fixed order. The two delegate adapters are fetched once from the Moshi instance
 * passed in and reused on every call.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountReconciliationShareInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountReconciliationShareIn>() {

    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering these names means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billId", "clientVersion",
        "loginTelNumber", "loginTelSnNumber")

    /**
     * This one Int adapter serves both billId and clientVersion.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "billId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "loginTelNumber")

    /**
     * A capacity of 50 is the exact length of the result: 21 characters for the prefix, 28 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("AccountReconciliationShareIn").append(')')
    }

    override fun fromJson(reader: JsonReader): AccountReconciliationShareIn {
        var billId: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelNumberSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1, and both its name and value are skipped, so extra fields
            // are tolerated; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for an Int key throws at once, which is not the same
                    // as a missing key; a missing key is only checked after the loop.
                    billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId",
                            "billId", reader)
                }
                1 -> {
                    clientVersion = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("clientVersion", "clientVersion", reader)
                }
                2 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    // The Set flag separates an explicit null, which must overwrite the property,
                    // from an absent key, which leaves the value the constructor gave.
                    loginTelNumberSet = true
                }
                3 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
            }
        }
        reader.endObject()
        // Only billId is a constructor argument and must be present; clientVersion falls back to
        // the object's own value, so the JSON {"billId":7} keeps the default clientVersion.
        return AccountReconciliationShareIn(
            billId = billId ?: throw Util.missingProperty("billId", "billId", reader)
        ).apply {
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumberSet) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumberSet) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    /**
     * A null input throws rather than writing JSON null; callers that need null output wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AccountReconciliationShareIn?) {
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
