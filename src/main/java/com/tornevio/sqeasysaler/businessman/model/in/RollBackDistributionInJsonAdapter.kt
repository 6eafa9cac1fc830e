/*
 * Reads and writes RollBackDistributionIn as a JSON object through Moshi. fromJson collects keys
 * in any order, builds the object from billId and dstbBillId, then applies clientVersion and the
 * login strings to it. toJson emits the same five keys in a fixed order. The two delegate adapters
 * come from the Moshi instance given at construction.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RollBackDistributionInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RollBackDistributionIn>() {

    /**
     * Indices follow this order: 0 billId, 1 dstbBillId, 2 clientVersion, 3 loginTelNumber, 4
     * loginTelSnNumber. The when in fromJson depends on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billId",
        "dstbBillId",
        "clientVersion",
        "loginTelNumber",
        "loginTelSnNumber")
    /**
     * This single Int adapter handles billId, dstbBillId and clientVersion.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "billId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    /**
     * 44 equals the 21-character prefix, the 22-character class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RollBackDistributionIn").append(')')
    }

    override fun fromJson(reader: JsonReader): RollBackDistributionIn {
        reader.beginObject()
        var billId: Int? = null
        var dstbBillId: Int? = null
        var clientVersion: Int? = null
        // The flags record that a login key appeared at all, so a JSON null can be told apart from
        // a missing key.
        var loginTelNumberSet = false
        var loginTelNumber: String? = null
        var loginTelSnNumberSet = false
        var loginTelSnNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for an Int key throws unexpectedNull right away, for example
                // {"billId":null}.
                0 -> billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId",
                    "billId", reader)
                1 -> dstbBillId = intAdapter.fromJson(reader) ?: 
                    throw Util.unexpectedNull("dstbBillId", "dstbBillId", reader)
                2 -> clientVersion = intAdapter.fromJson(reader) ?: 
                    throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                3 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                4 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps unknown keys such as nested
                    // objects from breaking the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required ids are reported only after the whole object is consumed. For example,
        // {"billId":1} throws missingProperty for dstbBillId.
        return RollBackDistributionIn(
            billId = billId ?: throw Util.missingProperty("billId", "billId", reader),
            dstbBillId = dstbBillId ?: throw Util.missingProperty("dstbBillId", "dstbBillId",
                reader)
        ).apply {
            // A missing clientVersion leaves the object's existing value;
            // {"billId":1,"dstbBillId":2,"clientVersion":9} sets 9.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumberSet) {
                val loginTelNumberValue = loginTelNumber
                this.loginTelNumber = loginTelNumberValue
            }
            // Without this key in the input, loginTelSnNumber stays as the constructor left it;
            // with "loginTelSnNumber":null it becomes null.
            if (loginTelSnNumberSet) {
                val loginTelSnNumberValue = loginTelSnNumber
                this.loginTelSnNumber = loginTelSnNumberValue
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: RollBackDistributionIn?) {
        // A null value cannot be written directly and throws; nullSafe() is needed for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written regardless of how the object was read, in the same order as
        // options.
        writer.beginObject()
        writer.name("billId")
        intAdapter.toJson(writer, value_.billId)
        writer.name("dstbBillId")
        intAdapter.toJson(writer, value_.dstbBillId)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
