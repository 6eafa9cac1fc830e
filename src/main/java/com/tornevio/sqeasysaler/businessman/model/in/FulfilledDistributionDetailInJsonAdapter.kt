/*
 * Moshi adapter that reads and writes FulfilledDistributionDetailIn as a JSON object with four
 * keys. fromJson collects the values into locals and builds the object from dstbBillId alone. It
 * then assigns the other three values to properties that the constructor does not take. A bitmask
 * records which nullable keys were present, so an absent key keeps the object's default while an
 * explicit null replaces it.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

@Suppress("unused", "DANGEROUS_CHARACTERS")
class FulfilledDistributionDetailInJsonAdapter(moshi: Moshi) : JsonAdapter<FulfilledDistributionDetailIn>() {

    /**
     * The order of these names sets the indices 0 to 3 that selectName returns to the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dstbBillId",
        "clientVersion",
        "loginTelNumber",
        "loginTelSnNumber"
    )

    /**
     * The one Int adapter serves both dstbBillId and clientVersion, and the String adapter serves
     * both login fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "dstbBillId")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "loginTelNumber")

    override fun toString(): String {
        return "GeneratedJsonAdapter("+"FulfilledDistributionDetailIn"+")"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FulfilledDistributionDetailIn {
        var dstbBillId: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null

        reader.beginObject()
        // Records which nullable properties were present in the JSON
        var _mask0 = 0
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for this key fails at once instead of being treated as missing.
                    dstbBillId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dstbBillId", "dstbBillId", reader
                    )
                }

                1 -> {
                    clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "clientVersion", "clientVersion", reader
                    )
                }

                2 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    // Bits 0x4 and 0x8 mark the two login fields. For example,
                    // {"dstbBillId":5,"loginTelNumber":null} gives a mask of 0x4, so
                    // loginTelNumber is set to null while loginTelSnNumber keeps its default.
                    _mask0 = _mask0 or 0x4
                }

                3 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 or 0x8
                }
            }
        }

        reader.endObject()

        // A missing dstbBillId key throws, because the constructor needs it.
        if (dstbBillId == null) {
            throw Util.missingProperty("dstbBillId", "dstbBillId", reader)
        }

        return FulfilledDistributionDetailIn(dstbBillId).apply {
            // When clientVersion is absent, the object's own default is left in place.
            this.clientVersion = clientVersion ?: this.clientVersion

            if ((_mask0 and 0x4) != 0x0) this.loginTelNumber = loginTelNumber
            if ((_mask0 and 0x8) != 0x0) this.loginTelSnNumber = loginTelSnNumber
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: FulfilledDistributionDetailIn?) {
        // A null value is rejected here, and callers must wrap the adapter with nullSafe() to
        // write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four keys are always written, in the same order as options, whatever their values.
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
