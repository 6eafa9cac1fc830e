/*
 * Converts ReconciliationConfirmationIn to and from JSON. fromJson matches each key to its index
 * in options and collects the values into locals. It then builds the object from billId and
 * assigns the three inherited fields afterwards. toJson writes all four keys in a fixed order. The
 * int and nullable-string adapters are fetched once from the Moshi instance at construction, and
 * both directions share them.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReconciliationConfirmationInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReconciliationConfirmationIn>() {

    /**
     * The index order here decides the branches in fromJson: 0 is billId and 3 is
     * loginTelSnNumber.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billId", "clientVersion",
            "loginTelNumber", "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "billId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("ReconciliationConfirmationIn").append(')') }

    override fun fromJson(reader: JsonReader): ReconciliationConfirmationIn {
        reader.beginObject()
        var billId: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // These flags tell a JSON null apart from an absent key, so an explicit null overwrites
        // the object's value while a missing key leaves it alone.
        var shouldSetLoginTelNumber = false
        var loginTelSnNumber: String? = null
        var shouldSetLoginTelSnNumber = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for billId fails at once rather than being treated as
                    // missing.
                    billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId",
                            "billId", reader)
                }
                1 -> {
                    clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "clientVersion", "clientVersion", reader)
                }
                2 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    shouldSetLoginTelNumber = true
                }
                3 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    shouldSetLoginTelSnNumber = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // billId has no default, so a missing key throws here, after the whole object has been
        // read.
        val result = ReconciliationConfirmationIn(
            billId = billId ?: throw Util.missingProperty("billId", "billId", reader)
        )
        // clientVersion cannot be null in JSON, so when the key is absent the new object keeps
        // whatever value it already holds.
        result.clientVersion = clientVersion ?: result.clientVersion
        if(shouldSetLoginTelNumber) result.loginTelNumber = loginTelNumber
        if(shouldSetLoginTelSnNumber) result.loginTelSnNumber = loginTelSnNumber

        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReconciliationConfirmationIn?) {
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
