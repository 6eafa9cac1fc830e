/*
 * Reads and writes GetReconciliationRemindIn as a JSON object with six keys. fromJson collects
 * pageIndex, pageSize and day, which are all required, and passes them to the constructor. It then
 * assigns clientVersion and the two login strings as properties. toJson writes all six keys back
 * in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class GetReconciliationRemindInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetReconciliationRemindIn>() {
    /**
     * The index of each name here is the branch number that selectName yields in fromJson, so
     * order matters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageIndex", "pageSize", "day",
            "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "pageIndex")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "loginTelNumber")

    /**
     * 47 is the exact result length: 21 prefix characters, 25 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("GetReconciliationRemindIn").append(
                ')')
        }

    override fun fromJson(reader: JsonReader): GetReconciliationRemindIn {
        reader.beginObject()
        // Unlike the partial-input path in the money-detail adapter, these start as null because
        // the class has no defaults. Null after the loop means the key never appeared.
        var pageIndex_: Int? = null
        var pageSize_: Int? = null
        var day_: Int? = null
        var clientVersion_: Int? = null
        var loginTelNumber_: String? = null
        var loginTelSnNumber_: String? = null
        // Track whether each login key appeared, so an explicit JSON null is still assigned while
        // an absent key leaves the field alone.
        var loginTelNumber_set = false
        var loginTelSnNumber_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // pageIndex
                    pageIndex_ = intAdapter.fromJson(reader)
                    // A present but null required value fails with unexpectedNull, while an absent
                    // one fails later with missingProperty.
                    if (pageIndex_ == null) {
                        throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                    }
                }
                1 -> {
                    // pageSize
                    pageSize_ = intAdapter.fromJson(reader)
                    if (pageSize_ == null) {
                        throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    }
                }
                2 -> {
                    // day
                    day_ = intAdapter.fromJson(reader)
                    if (day_ == null) {
                        throw Util.unexpectedNull("day", "day", reader)
                    }
                }
                3 -> {
                    // clientVersion
                    clientVersion_ = intAdapter.fromJson(reader)
                    if (clientVersion_ == null) {
                        throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                    }
                }
                4 -> {
                    // Nullable strings take JSON null without error.
                    loginTelNumber_ = nullableStringAdapter.fromJson(reader)
                    loginTelNumber_set = true
                }
                5 -> {
                    loginTelSnNumber_ = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber_set = true
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order pageIndex, pageSize, day, so when several are missing
        // only the first one is reported.
        val result = GetReconciliationRemindIn(
            pageIndex = pageIndex_ ?: throw Util.missingProperty("pageIndex", "pageIndex",
                    reader),
            pageSize = pageSize_ ?: throw Util.missingProperty("pageSize", "pageSize", reader),
            day = day_ ?: throw Util.missingProperty("day", "day", reader)
        )
        // clientVersion is only assigned if it was read, so an absent key keeps the object's
        // existing value.
        clientVersion_?.let { result.clientVersion = it }
        if (loginTelNumber_set) {
            result.loginTelNumber = loginTelNumber_
        }
        if (loginTelSnNumber_set) {
            result.loginTelSnNumber = loginTelSnNumber_
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetReconciliationRemindIn?) {
        // Null input is refused here; callers needing null support must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        // Every key is written on each call, including clientVersion and both login strings.
        writer.beginObject()
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("day")
        intAdapter.toJson(writer, value_.day)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
