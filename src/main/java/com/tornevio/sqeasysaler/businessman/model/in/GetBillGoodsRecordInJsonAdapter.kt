/*
 * Converts GetBillGoodsRecordIn objects to and from JSON objects with Moshi, using delegate
 * adapters for Int, String and nullable String that it gets from the Moshi instance it is given.
 * fromJson matches each name against a fixed list, keeps each value in a local variable and then
 * builds the object. The six constructor properties must be present and non-null. clientVersion
 * and the two login numbers are assigned afterwards and are optional. toJson writes all nine
 * properties in one fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetBillGoodsRecordInJsonAdapter(moshi: Moshi) : JsonAdapter<GetBillGoodsRecordIn>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson rely on that
     * position, so reordering the names breaks decoding; for example "startDate" gives 2 and
     * "loginTelNumber" gives 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pTypeID", "kTypeID", "startDate", "endDate", "pageIndex", "pageSize", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    /**
     * One Int adapter serves pTypeID, pageIndex, pageSize and clientVersion, in both directions.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pTypeID")

    /**
     * This adapter reads and writes kTypeID, startDate and endDate, so a JSON null for any of them
     * reaches the unexpectedNull throws in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "kTypeID")

    /**
     * Only the two login numbers go through this adapter, which lets a JSON null pass through as a
     * Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    override fun toString(): String {
        return StringBuilder(42)
                .append("GeneratedJsonAdapter(")
                .append("GetBillGoodsRecordIn")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): GetBillGoodsRecordIn {
        reader.beginObject()
        var pTypeID: Int? = null
        var kTypeID: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var pageIndex: Int? = null
        var pageSize: Int? = null
        var clientVersion: Int? = null
        // The *Set flags record explicit presence, so a JSON null still overrides the default
        var loginTelNumber: String? = null
        var loginTelNumberSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false
        while (reader.hasNext()) {
            // A name that is not in options gives -1, and its value is skipped, so extra fields in
            // the input do not cause errors.
            when (reader.selectName(options)) {
                -1 -> {  // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws at once, so an explicit null is an error even though
                    // a missing key is only reported after the loop.
                    pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID", "pTypeID", reader)
                }
                1 -> {
                    kTypeID = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("kTypeID", "kTypeID", reader)
                }
                2 -> {
                    startDate = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("startDate", "startDate", reader)
                }
                3 -> {
                    endDate = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                }
                4 -> {
                    pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                }
                5 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                }
                6 -> {
                    clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                }
                7 -> {
                    // Given {"loginTelNumber": null}, this stores null and sets the flag, so the
                    // built object ends with a null number and not the constructor's value.
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                8 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }

            }
        }
        reader.endObject()
        // Any of the six required keys that was never seen throws missingProperty here, after the
        // whole object has been consumed.
        return GetBillGoodsRecordIn(
                pTypeID = pTypeID ?: throw Util.missingProperty("pTypeID", "pTypeID", reader),
                kTypeID = kTypeID ?: throw Util.missingProperty("kTypeID", "kTypeID", reader),
                startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
                endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
                pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
        ).apply {

            // If clientVersion is absent from the JSON, the value the constructor set is kept.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumberSet) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumberSet) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    /**
     * A null value is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GetBillGoodsRecordIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pTypeID")
        intAdapter.toJson(writer, value_.pTypeID)
        writer.name("kTypeID")
        stringAdapter.toJson(writer, value_.kTypeID)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        // A null login number is written as JSON null, so the key is always present in the output.
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
