/*
 * Converts between JSON objects and GetVisitCountRankIn with Moshi. fromJson reads, in any order,
 * the four constructor fields (beginDate, endDate, pageIndex and isDesc) plus three properties the
 * class inherits from CommonIn. It builds the object once the JSON object ends, then applies
 * clientVersion and the login fields onto it. toJson writes all seven back in a fixed order, using
 * adapters fetched once from Moshi.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetVisitCountRankInJsonAdapter(moshi: Moshi) : JsonAdapter<GetVisitCountRankIn>() {
    /**
     * The indices here drive the when in fromJson: "isDesc" yields 3 and "clientVersion" yields 4.
     * Reordering this list without the branches would route values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("beginDate", "endDate", "pageIndex", "isDesc",
            "clientVersion", "loginTelNumber", "loginTelSnNumber")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "beginDate")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "pageIndex")
    /**
     * Used for isDesc, where a JSON null or a missing key throws rather than defaulting to false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDesc")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    override fun toString(): String = "GeneratedJsonAdapter(GetVisitCountRankIn)"

    override fun fromJson(reader: JsonReader): GetVisitCountRankIn {
        var beginDate: String? = null
        var endDate: String? = null
        var pageIndex: Int? = null
        var isDesc: Boolean? = null
        // clientVersion needs no presence flag because a null read is rejected, so null here can
        // only mean the key was absent.
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelNumberSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> beginDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("beginDate", "beginDate", reader)
                1 -> endDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                2 -> pageIndex = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                3 -> isDesc = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isDesc", "isDesc", reader)
                4 -> clientVersion = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                // For
                // {"beginDate":"a","endDate":"b","pageIndex":1,"isDesc":true,"loginTelNumber":null},
                // this branch sets the flag with a null value, so the built object gets
                // loginTelNumber = null. loginTelSnNumber, never seen, keeps its inherited value.
                5 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                6 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a whole nested object or array, keeping the reader
                    // aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order: for {"beginDate":"a"}, the first failure
        // is endDate, reported by missingProperty.
        val result = GetVisitCountRankIn(
            beginDate = beginDate ?: throw Util.missingProperty("beginDate", "beginDate", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
            pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
            isDesc = isDesc ?: throw Util.missingProperty("isDesc", "isDesc", reader)
        )
        // Inherited properties are assigned only after construction. clientVersion is assigned
        // when a value was read, and the login fields whenever their key was present.
        result.clientVersion = clientVersion ?: result.clientVersion
        if (loginTelNumberSet) {
            result.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumberSet) {
            result.loginTelSnNumber = loginTelSnNumber
        }
        return result
    }

    /**
     * Throws on null instead of writing a JSON null, so a nullable value must go through a
     * nullSafe wrapper of this adapter.
     */
    override fun toJson(writer: JsonWriter, value: GetVisitCountRankIn?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("beginDate")
        stringAdapter.toJson(writer, value.beginDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value.pageIndex)
        writer.name("isDesc")
        booleanAdapter.toJson(writer, value.isDesc)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value.loginTelSnNumber)
        writer.endObject()
    }
}
