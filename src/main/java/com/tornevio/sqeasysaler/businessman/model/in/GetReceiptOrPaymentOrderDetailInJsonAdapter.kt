/*
 * Reads and writes GetReceiptOrPaymentOrderDetailIn as a JSON object with billId, clientVersion
 * and the two login fields. fromJson stores each known value in a local and skips unknown names.
 * It then constructs the object from billId alone and assigns the other three values as
 * properties. With one required parameter and no defaults, no bitmask or reflective constructor is
 * needed.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetReceiptOrPaymentOrderDetailInJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetReceiptOrPaymentOrderDetailIn>() {
    /**
     * Positions 0 to 3 here are the indexes that the when branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billId",
            "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "billId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "loginTelNumber")

    /**
     * Capacity 54 is 21 for the prefix, 32 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("GetReceiptOrPaymentOrderDetailIn").append(')') }

    override fun fromJson(reader: JsonReader): GetReceiptOrPaymentOrderDetailIn {
        // billId starts null so that a missing field can be detected when the object is
        // constructed.
        var billId: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // Flags distinguish an absent login field from an explicit JSON null; only a field present
        // in the input overwrites the property.
        var loginTelNumber_set = false
        var loginTelSnNumber_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for billId fails at once, while an absent billId fails only after
                // the whole object has been read.
                0 -> billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId",
                        "billId", reader)
                1 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
                        "clientVersion", reader)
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
        return GetReceiptOrPaymentOrderDetailIn(
            billId = billId ?: throw Util.missingProperty("billId", "billId", reader)).also {
                it.clientVersion = clientVersion ?: it.clientVersion
                if (loginTelNumber_set) {
                    it.loginTelNumber = loginTelNumber
                }
                if (loginTelSnNumber_set) {
                    it.loginTelSnNumber = loginTelSnNumber
                }
            }
    }

    /**
     * A null value throws instead of being written as JSON null; callers that need that must wrap
     * the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: GetReceiptOrPaymentOrderDetailIn?) {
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
