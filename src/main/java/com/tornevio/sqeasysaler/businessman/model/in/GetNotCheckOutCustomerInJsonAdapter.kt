/*
 * Converts GetNotCheckOutCustomerIn objects to and from JSON objects through shared Moshi Int and
 * nullable String adapters. fromJson collects the five known keys into nullable locals and builds
 * the object from the required pageSize and pageIndex. It then sets clientVersion and the login
 * strings, which are not constructor parameters, only when the input supplied them. toJson writes
 * all five keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetNotCheckOutCustomerInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetNotCheckOutCustomerIn>() {
    /**
     * Positions 0 to 4 map to the branches in fromJson; unmatched names return -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageSize", "pageIndex",
        "clientVersion", "loginTelNumber", "loginTelSnNumber")

    /**
     * Reused for pageSize, pageIndex and clientVersion.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "pageSize")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "loginTelNumber")

    /**
     * Capacity 46 = 21 for the prefix + 24 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GetNotCheckOutCustomerIn").append(')') }

    override fun fromJson(reader: JsonReader): GetNotCheckOutCustomerIn {
        var pageSize: Int? = null
        var pageIndex: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // Tells an explicit JSON null, which must overwrite the object's value, apart from an
        // absent key, which must not.
        var loginTelNumberSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null on an Int key is rejected here; only a missing key reaches
                // missingProperty after the loop.
                0 -> pageSize = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pageSize", "pageSize", reader)
                1 -> pageIndex = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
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
                    // Consumes the whole value, nested or not, so unknown keys do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Either required key missing raises missingProperty; for example {"pageSize":20} fails on
        // pageIndex.
        val result = GetNotCheckOutCustomerIn(
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
            pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader))
        result.apply {
            // Null only when the key was absent, so the existing value stays.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumberSet) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumberSet) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
        return result
    }

    /**
     * Rejects a null value, then writes all five keys in options order, login fields included even
     * when null.
     */
    override fun toJson(writer: JsonWriter, value_: GetNotCheckOutCustomerIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
