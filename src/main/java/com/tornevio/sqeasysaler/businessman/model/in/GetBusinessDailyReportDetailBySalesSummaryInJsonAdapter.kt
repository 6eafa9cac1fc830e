/*
 * Converts GetBusinessDailyReportDetailBySalesSummaryIn request objects to and from JSON objects
 * with Moshi. The constructor asks Moshi for one child adapter per value kind, and both fromJson
 * and toJson pass each field to those adapters. Reading gathers each known key into a local
 * variable. It then builds the object from the eight constructor fields and assigns clientVersion,
 * loginTelNumber and loginTelSnNumber afterwards, only when the input supplied them. Writing emits
 * all eleven names in a fixed order, and an absent or null required field raises a
 * JsonDataException.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetBusinessDailyReportDetailBySalesSummaryInJsonAdapter(moshi: Moshi) : JsonAdapter<GetBusinessDailyReportDetailBySalesSummaryIn?>() {
    /**
     * Positions here are the indices selectName returns, so cases 0 to 10 in fromJson must keep
     * this order; the key accoutIDs is matched exactly as spelled.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate", "type", "eTypeIDs", "accoutIDs", "departmentIDs", "pageIndex", "pageSize", "clientVersion", "loginTelNumber", "loginTelSnNumber")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "startDate")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")
    /**
     * The element type is the boxed Integer class because a Kotlin List<Int> holds boxed values at
     * runtime; this one adapter serves all three ID lists.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Integer::class.java), emptySet(), "eTypeIDs")
    /**
     * Kept apart from stringAdapter so the two login fields may carry JSON null, which the
     * required string fields reject.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "loginTelNumber")
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "GetBusinessDailyReportDetailBySalesSummaryIn" + ")"
    }

    override fun fromJson(reader: JsonReader): GetBusinessDailyReportDetailBySalesSummaryIn {
        reader.beginObject()
        var startDate: String? = null
        var endDate: String? = null
        var type: Int? = null
        var eTypeIDs: List<Int>? = null
        var accoutIDs: List<Int>? = null
        var departmentIDs: List<Int>? = null
        var pageIndex: Int? = null
        var pageSize: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // The flags record that the key was present, so an explicit null still overwrites the
        // object's own value while an absent key leaves it untouched.
        var loginTelNumberSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startDate",
                    "startDate",
                    reader
                )
                1 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "endDate",
                    "endDate",
                    reader
                )
                2 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                3 -> eTypeIDs = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "eTypeIDs",
                    "eTypeIDs",
                    reader
                )
                4 -> accoutIDs = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "accoutIDs",
                    "accoutIDs",
                    reader
                )
                5 -> departmentIDs = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "departmentIDs",
                    "departmentIDs",
                    reader
                )
                6 -> pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pageIndex",
                    "pageIndex",
                    reader
                )
                7 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pageSize",
                    "pageSize",
                    reader
                )
                8 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "clientVersion",
                    "clientVersion",
                    reader
                )
                9 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                10 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
                -1 -> {
                    // An unknown key is consumed together with its value so the reader stays
                    // aligned on the next name; skipping only the name would leave the value as
                    // the next token.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field still null here never appeared in the input, so a body lacking
        // pageSize, for example, fails with a missing-property error naming pageSize.
        return GetBusinessDailyReportDetailBySalesSummaryIn(startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            eTypeIDs ?: throw Util.missingProperty("eTypeIDs", "eTypeIDs", reader),
            accoutIDs ?: throw Util.missingProperty("accoutIDs", "accoutIDs", reader),
            departmentIDs ?: throw Util.missingProperty("departmentIDs", "departmentIDs", reader),
            pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
            pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
        ).also {
            // clientVersion needs no presence flag: a present key holding null already threw in
            // case 8, so null here means absent and the object's initial value is kept.
            if (clientVersion != null) {
                it.clientVersion = clientVersion
            }
            if (loginTelNumberSet) {
                it.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumberSet) {
                it.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    /**
     * Writes a non-null value as one JSON object; a null argument throws instead of producing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: GetBusinessDailyReportDetailBySalesSummaryIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("eTypeIDs")
        listOfIntAdapter.toJson(writer, value_.eTypeIDs)
        writer.name("accoutIDs")
        listOfIntAdapter.toJson(writer, value_.accoutIDs)
        writer.name("departmentIDs")
        listOfIntAdapter.toJson(writer, value_.departmentIDs)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        // Whether a null login value is emitted as a null pair or dropped with its name depends on
        // the writer's serializeNulls setting.
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
