/*
 * Converts GetSelfCreatePlanIn to and from JSON with Moshi. fromJson reads keys into locals and
 * needs a non-null date to call the constructor, then copies the other three values onto the new
 * object. toJson always writes all four names in a fixed order. The three child adapters are
 * resolved once from the Moshi instance when the adapter is built, and both directions use them.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetSelfCreatePlanInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSelfCreatePlanIn>() {
    /**
     * selectName returns the index of a name in this list, so the order here must match the
     * branches in fromJson, and adding a key means adding a branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "clientVersion",
            "loginTelNumber", "loginTelSnNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "date")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "clientVersion")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    /**
     * The capacity 41 is the length of GeneratedJsonAdapter(GetSelfCreatePlanIn): 21 + 19 + 1
     * characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetSelfCreatePlanIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetSelfCreatePlanIn {
        var date: String? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // These flags tell an explicit JSON null apart from an absent key: an explicit null still
        // overwrites the object's value, while an absent key leaves it untouched.
        var loginTelNumberSet = false
        var loginTelSnNumberSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and the later value wins.
            when (reader.selectName(options)) {
                0 -> date = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)
                1 -> clientVersion = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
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
        // A missing date fails here with missingProperty, while an explicit null date has already
        // failed in the loop with unexpectedNull.
        return GetSelfCreatePlanIn(
                date ?: throw Util.missingProperty("date", "date", reader)
        ).apply { 
            // If clientVersion was absent, the object keeps whatever value it held after
            // construction.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumberSet) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumberSet) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetSelfCreatePlanIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
