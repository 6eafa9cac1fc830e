/*
 * Converts GetLoadedDetailIn to and from JSON with Moshi. fromJson reads each key into a local
 * variable, builds the object from dstbBillId alone, then copies the inherited CommonIn properties
 * onto it. toJson writes all four fields in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetLoadedDetailInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetLoadedDetailIn>() {
    /**
     * The index of each name here is the branch number used in fromJson, so the two must be
     * reordered together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dstbBillId",
            "clientVersion", "loginTelNumber", "loginTelSnNumber")

    /**
     * One Int adapter serves both dstbBillId and clientVersion. Callers null-check its result, so
     * a JSON null for either field is rejected.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "dstbBillId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("GetLoadedDetailIn").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetLoadedDetailIn {
        var dstbBillId: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // The Set flags tell an absent key apart from an explicit JSON null. Only a key that is
        // present overwrites the CommonIn default, even when its value is null.
        var loginTelNumberSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws here, while a missing key is only caught after the
                    // whole object has been read.
                    dstbBillId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("dstbBillId", "dstbBillId",
                                    reader)
                }
                1 -> clientVersion = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("clientVersion", "clientVersion",
                                reader)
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
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input such as {"clientVersion":3}, the loop finishes and missingProperty is thrown
        // here.
        return GetLoadedDetailIn(
            dstbBillId = dstbBillId ?: throw Util.missingProperty("dstbBillId", "dstbBillId",
                reader)
        ).apply {
            // If clientVersion is absent, the value already set by CommonIn is kept.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumberSet) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumberSet) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetLoadedDetailIn?) {
        if (value_ == null) {
            // To write a null value, the adapter must be wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dstbBillId")
        intAdapter.toJson(writer, value_.dstbBillId)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        // A null string is passed on to the nullable adapter rather than being dropped here.
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
