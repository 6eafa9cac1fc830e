/*
 * Converts GetTodayInfoIn to and from JSON with Moshi using four keys. Reading fills locals and
 * records in mask0 which login keys appeared. Only eTypeID goes through the constructor, and it is
 * required. The other three are then assigned as properties, each only when its key was present,
 * so absent keys keep the constructed object's values.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTodayInfoInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetTodayInfoIn>() {
    /**
     * Positions here are the indices selectName returns, and the when branches in fromJson match
     * on them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("eTypeID", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "eTypeID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "loginTelNumber")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("GetTodayInfoIn").append(')') }

    override fun fromJson(reader: JsonReader): GetTodayInfoIn {
        var eTypeID: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // Bit 0x2 marks loginTelNumber as seen and bit 0x4 marks loginTelSnNumber; when both keys
        // are present, mask0 ends as 0x6.
        var mask0 = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for eTypeID or clientVersion throws unexpectedNull rather than being
                // stored.
                0 -> eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID",
                    "eTypeID", reader)

                1 -> clientVersion = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("clientVersion", "clientVersion", reader)

                2 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    // The bit is set even when the value is null, so an explicit null still
                    // overwrites the property below.
                    mask0 = mask0 or 0x2
                }

                3 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0x4
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No constructor parameter has a default, so construction is always direct; a missing
        // eTypeID throws missingProperty.
        return GetTodayInfoIn(
            eTypeID = eTypeID ?: throw Util.missingProperty("eTypeID", "eTypeID", reader)
        ).apply {
            // Example: input {"eTypeID":3} leaves mask0 at 0, so only eTypeID is set and the other
            // three keep the object's own values.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (mask0 and 0x2 != 0) {
                this.loginTelNumber = loginTelNumber
            }
            if (mask0 and 0x4 != 0) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    /**
     * Writes all four keys in a fixed order. A null value_ throws, so nullable use needs the
     * adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GetTodayInfoIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
