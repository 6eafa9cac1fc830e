/*
 * Converts JSON objects to and from GetLabelsInByAddNewCustomerIn using Moshi. The options table
 * maps each of four JSON names to an index. fromJson collects the values it finds into locals,
 * builds the object from the required FillterName, and then applies the other fields only when
 * they were read. toJson always writes all four names.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetLabelsInByAddNewCustomerInJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetLabelsInByAddNewCustomerIn>() {
    /**
     * Order matters here, because selectName returns the position of the name in this list and the
     * when branches in fromJson rely on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("FillterName", "clientVersion",
            "loginTelNumber", "loginTelSnNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "FillterName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "clientVersion")

    /**
     * Both phone fields use this adapter, so a JSON null is accepted for them, unlike for
     * FillterName and clientVersion.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GetLabelsInByAddNewCustomerIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetLabelsInByAddNewCustomerIn {
        reader.beginObject()
        var fillterName: String? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // These flags tell an explicit JSON null apart from an absent key, since both cases leave
        // the local at null.
        var loginTelNumberSet: Boolean = false
        var loginTelSnNumberSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A FillterName key that is present but null fails here, while a missing key fails
                // later, at construction.
                0 -> fillterName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("FillterName", "FillterName", reader)
                1 -> clientVersion = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("clientVersion", "clientVersion", reader)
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
        // Only FillterName goes to the constructor. clientVersion and the phone fields are set on
        // the instance afterwards, so any absent key leaves whatever value the constructed object
        // already holds.
        val result = GetLabelsInByAddNewCustomerIn(
                FillterName = fillterName ?: throw Util.missingProperty("FillterName",
                "FillterName", reader)
        )
        // If clientVersion was absent, the object keeps its own value instead of being
        // overwritten.
        result.clientVersion = clientVersion ?: result.clientVersion
        if (loginTelNumberSet) {
            result.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumberSet) {
            result.loginTelSnNumber = loginTelSnNumber
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetLabelsInByAddNewCustomerIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FillterName")
        stringAdapter.toJson(writer, value_.FillterName)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
