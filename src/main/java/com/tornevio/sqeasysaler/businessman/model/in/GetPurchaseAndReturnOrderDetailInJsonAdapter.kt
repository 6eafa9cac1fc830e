/*
 * Reads and writes GetPurchaseAndReturnOrderDetailIn as JSON through Moshi. fromJson collects
 * billId and billType, which are both required and have no defaults, so the constructor is called
 * directly with no reflection. clientVersion and the two login strings inherited from CommonIn are
 * then set on the new object. toJson writes the five keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPurchaseAndReturnOrderDetailInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPurchaseAndReturnOrderDetailIn>() {
    /**
     * Indices of these names are the branch numbers in fromJson's when, so the two lists must stay
     * in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billId", "billType",
        "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "billId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "loginTelNumber")

    /**
     * 55 is the exact length: the 21-character prefix, the 33-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("GetPurchaseAndReturnOrderDetailIn")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): GetPurchaseAndReturnOrderDetailIn
            {
        reader.beginObject()
        // Null after the loop means the key was never seen, which missingProperty reports once the
        // object is closed.
        var billId: Int? = null
        var billType: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // Set flags keep an explicit null login string apart from an absent one, so only a present
        // key overwrites the inherited value.
        var loginTelNumber_set = false
        var loginTelSnNumber_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for either bill field or for clientVersion throws immediately,
                // naming the key and the reader path.
                0 -> billId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("billId", "billId", reader)

                1 -> billType = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("billType", "billType", reader)

                2 -> clientVersion = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("clientVersion", "clientVersion", reader)

                3 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumber_set = true
                }

                4 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber_set = true
                }
            }
        }
        reader.endObject()
        // Missing required keys are checked only after endObject, so a well-formed object lacking
        // billType fails here rather than mid-read.
        return GetPurchaseAndReturnOrderDetailIn(
            billId = billId ?: throw Util.missingProperty("billId", "billId", reader),
            billType = billType ?: throw Util.missingProperty("billType", "billType",
                reader),
        ).apply {
            // Null here can only mean the key was absent, so the object keeps its existing
            // clientVersion.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumber_set) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumber_set) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetPurchaseAndReturnOrderDetailIn?)
            {
        // Null input is refused; nullSafe() is the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written, the inherited ones included.
        writer.beginObject()
        writer.name("billId")
        intAdapter.toJson(writer, value_.billId)
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
