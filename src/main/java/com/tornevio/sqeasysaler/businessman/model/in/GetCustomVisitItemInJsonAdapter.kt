/*
 * Moshi adapter that turns GetCustomVisitItemIn into a JSON object with four keys and back.
 * fromJson gathers the values into locals and builds the object from patrolItemID alone. It then
 * copies the three remaining fields onto that object, so a key that is absent leaves that field's
 * default in place. toJson writes all four keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCustomVisitItemInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCustomVisitItemIn>() {

    /**
     * This order sets the indices that selectName returns, and the when branches below match on
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("patrolItemID",
            "clientVersion",
            "loginTelNumber",
            "loginTelSnNumber")

    /**
     * patrolItemID and clientVersion share this adapter, so a JSON null for either one throws.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "patrolItemID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "loginTelNumber")

    override fun toString(): String = "GeneratedJsonAdapter(GetCustomVisitItemIn)"

    override fun fromJson(reader: JsonReader): GetCustomVisitItemIn {
        var patrolItemID: Int = 0
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // These flags tell an absent key apart from an explicit null; only a key that is present
        // overwrites the default, even when its value is null.
        var loginTelNumber_set: Boolean = false
        var loginTelSnNumber_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> patrolItemID = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("patrolItemID", "patrolItemID", reader)
                // The local is nullable so that a missing key stays null here, and the object's
                // own default is kept below.
                1 -> clientVersion = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("clientVersion", "clientVersion", reader)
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
        // Example: {"patrolItemID":5,"x":1} gives patrolItemID 5, skips x, and leaves the other
        // three fields at their defaults.
        val result = GetCustomVisitItemIn(
            patrolItemID = patrolItemID
        )
        result.apply {
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumber_set) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumber_set) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
        return result
    }

    /**
     * Keys are written in the same order as options; a null value_ throws instead of writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: GetCustomVisitItemIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("patrolItemID")
        intAdapter.toJson(writer, value_.patrolItemID)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
