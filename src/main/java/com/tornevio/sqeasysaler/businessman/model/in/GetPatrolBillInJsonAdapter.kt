/*
 * Reads and writes GetPatrolBillIn as a JSON object with Moshi. fromJson gathers each known key
 * into a nullable local by its index in options, checks the four required ints once the object
 * ends, builds the instance from them, and then copies over the inherited fields that were seen.
 * toJson writes all seven keys in a fixed order, and both directions share one Int adapter and one
 * nullable String adapter fetched once from the Moshi instance.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for GetPatrolBillIn.
 *
 * The three fields inherited from CommonIn (clientVersion / loginTelNumber /
 * loginTelSnNumber) are only assigned when their key is present in the JSON,
 * so a missing key keeps the default instead of being overwritten.
 */
class GetPatrolBillInJsonAdapter(moshi: Moshi) : JsonAdapter<GetPatrolBillIn>() {

    /**
     * selectName returns positions in this list, so 0 is type and 6 is loginTelSnNumber;
     * reordering this list means reordering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "patrolCustomerID", "pageIndex", "pageSize",
        "clientVersion", "loginTelNumber", "loginTelSnNumber",
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "type")
    /**
     * Unlike results from intAdapter, a null from this adapter is accepted and stored, so a JSON
     * null for either login string is legal.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    override fun toString(): String = "GeneratedJsonAdapter(GetPatrolBillIn)"

    override fun fromJson(reader: JsonReader): GetPatrolBillIn {
        reader.beginObject()
        var type: Int? = null
        var patrolCustomerID: Int? = null
        var pageIndex: Int? = null
        var pageSize: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // These flags tell an absent key from one sent as null: {"loginTelNumber":null} replaces
        // the default with null, while leaving the key out keeps the default.
        var clientVersionUnset = true
        var loginTelNumberUnset = true
        var loginTelSnNumberUnset = true

        // Unknown keys give -1 from selectName, and both skipName and skipValue are needed so the
        // reader moves past the whole entry.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required int fails here with unexpectedNull, while a key that
                // never appears fails later with missingProperty. A repeated key overwrites the
                // earlier value, so the last one wins.
                0 -> type = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> patrolCustomerID = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("patrolCustomerID", "patrolCustomerID", reader)
                2 -> pageIndex = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                3 -> pageSize = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                4 -> { clientVersion = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                    clientVersionUnset = false
                }
                5 -> { loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberUnset = false
                }
                6 -> { loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberUnset = false
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Only the four constructor fields are checked here; for
        // {"type":1,"pageIndex":0,"pageSize":20} this throws missingProperty for patrolCustomerID.
        val result = GetPatrolBillIn(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            patrolCustomerID = patrolCustomerID ?: throw Util.missingProperty("patrolCustomerID", "patrolCustomerID", reader),
            pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
        )
        // The !! cannot fail, because the flag is cleared only after clientVersion received a
        // non-null value.
        if (!clientVersionUnset) result.clientVersion = clientVersion!!
        if (!loginTelNumberUnset) result.loginTelNumber = loginTelNumber
        if (!loginTelSnNumberUnset) result.loginTelSnNumber = loginTelSnNumber
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetPatrolBillIn?) {
        // A null value is rejected rather than written as JSON null; callers that want null output
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type"); intAdapter.toJson(writer, value_.type)
        writer.name("patrolCustomerID"); intAdapter.toJson(writer, value_.patrolCustomerID)
        writer.name("pageIndex"); intAdapter.toJson(writer, value_.pageIndex)
        writer.name("pageSize"); intAdapter.toJson(writer, value_.pageSize)
        writer.name("clientVersion"); intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber"); nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber"); nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
