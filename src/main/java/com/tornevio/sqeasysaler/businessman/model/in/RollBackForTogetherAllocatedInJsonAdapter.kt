/*
 * Maps RollBackForTogetherAllocatedIn to and from JSON with Moshi. fromJson gathers four keys into
 * locals, constructs the object from dstbBillId alone, and then assigns clientVersion and the
 * login strings to it. toJson writes the same four keys in a fixed order. The delegate adapters
 * are created once from the injected Moshi.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RollBackForTogetherAllocatedInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RollBackForTogetherAllocatedIn>() {

    /**
     * With one id fewer, the indices shift: 0 dstbBillId, 1 clientVersion, 2 and 3 the login
     * strings, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dstbBillId",
        "clientVersion",
        "loginTelNumber",
        "loginTelSnNumber")
    /**
     * dstbBillId and clientVersion share this Int adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "dstbBillId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    /**
     * 52 is the exact length: a 21-character prefix, a 30-character class name and ')'.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("RollBackForTogetherAllocatedIn").append(')')
    }

    override fun fromJson(reader: JsonReader): RollBackForTogetherAllocatedIn {
        reader.beginObject()
        var dstbBillId: Int? = null
        var clientVersion: Int? = null
        // The Set flags separate "key present with null" from "key absent" for the two strings.
        var loginTelNumberSet = false
        var loginTelNumber: String? = null
        var loginTelSnNumberSet = false
        var loginTelSnNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"dstbBillId":null} fails here with unexpectedNull, not later as a missing
                // property.
                0 -> dstbBillId = intAdapter.fromJson(reader) ?: 
                    throw Util.unexpectedNull("dstbBillId", "dstbBillId", reader)
                1 -> clientVersion = intAdapter.fromJson(reader) ?: 
                    throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                2 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                3 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their full values are skipped, so extra fields in the
                    // payload are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // dstbBillId is the only constructor argument. If it is absent, missingProperty is thrown
        // after endObject.
        return RollBackForTogetherAllocatedIn(
            dstbBillId = dstbBillId ?: throw Util.missingProperty("dstbBillId", "dstbBillId",
                reader)
        ).apply {
            // An absent clientVersion keeps the object's current value instead of forcing one.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumberSet) {
                val loginTelNumberValue = loginTelNumber
                this.loginTelNumber = loginTelNumberValue
            }
            // The field is assigned only if the key was seen, so an explicit null clears it and an
            // absent key leaves it untouched.
            if (loginTelSnNumberSet) {
                val loginTelSnNumberValue = loginTelSnNumber
                this.loginTelSnNumber = loginTelSnNumberValue
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: RollBackForTogetherAllocatedIn?) {
        // Writing a null object throws; wrapping the adapter with nullSafe() handles nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, in options order.
        writer.beginObject()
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
