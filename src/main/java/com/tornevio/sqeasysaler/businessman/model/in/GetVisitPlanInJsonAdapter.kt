/*
 * Converts the visit-plan request between JSON and GetVisitPlanIn with Moshi. fromJson collects
 * each recognised key into a local nullable variable, then builds the object from the five
 * required fields and assigns clientVersion and the two login strings onto it afterwards. toJson
 * writes all eight keys in a fixed order. The JSON key "dateTime" maps to the property date in
 * both directions.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GetVisitPlanInJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetVisitPlanIn>() {
    /**
     * The position of each name here is the branch number matched in fromJson, so reordering this
     * list changes which variable a key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "dateTime",
        "state",
        "methodType",
        "pageIndex",
        "clientVersion",
        "loginTelNumber",
        "loginTelSnNumber"
    )

    /**
     * One Int adapter serves type, state, methodType, pageIndex and clientVersion.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "dateTime")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "loginTelNumber")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("GetVisitPlanIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetVisitPlanIn {
        var type: Int? = null
        var dateTime: String? = null
        var state: Int? = null
        var methodType: Int? = null
        var pageIndex: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // 记录可空字段是否出现在JSON中
        var loginTelNumberSet = false
        var loginTelSnNumberSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index into options, or -1 for a key not in the list.
            when (reader.selectName(options)) {
                // An explicit JSON null for a non-nullable field fails here at once; a key that is
                // simply absent is caught later by missingProperty.
                0 -> type = intAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                    reader)
                1 -> dateTime = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dateTime",
                    "dateTime", reader)
                2 -> state = intAdapter.fromJson(reader) ?: throw unexpectedNull("state", "state",
                    reader)
                3 -> methodType = intAdapter.fromJson(reader) ?: throw unexpectedNull("methodType",
                    "methodType", reader)
                4 -> pageIndex = intAdapter.fromJson(reader) ?: throw unexpectedNull("pageIndex",
                    "pageIndex", reader)
                5 -> clientVersion = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "clientVersion", "clientVersion", reader)
                6 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                7 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader positioned on the next key.
                    reader.skipValue()
                }
                else -> continue
            }
        }
        reader.endObject()
        // Any of the five required keys missing throws; for example, JSON without "pageIndex"
        // fails even if every other key is present.
        val obj = GetVisitPlanIn(
            type = type ?: throw missingProperty("type", "type", reader),
                    date = dateTime ?: throw missingProperty("dateTime", "dateTime", reader),
                    state = state ?: throw missingProperty("state", "state", reader),
                    methodType = methodType ?: throw missingProperty("methodType", "methodType", reader),
                    pageIndex = pageIndex ?: throw missingProperty("pageIndex", "pageIndex", reader)
        )
        return obj.apply {
            // When "clientVersion" is absent, the value the object already holds after
            // construction is kept.
            this.clientVersion = clientVersion ?: this.clientVersion
            // The flags separate an explicit null from an absent key: "loginTelNumber": null sets
            // the property to null, while omitting the key leaves the object's own value in place.
            if (loginTelNumberSet) this.loginTelNumber = loginTelNumber
            if (loginTelSnNumberSet) this.loginTelSnNumber = loginTelSnNumber
        }
    }

    override fun toJson(writer: JsonWriter, value: GetVisitPlanIn?) {
        // Null input is rejected; wrapping the adapter with nullSafe() lets null be written as
        // JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("dateTime")
        stringAdapter.toJson(writer, value.date)
        writer.name("state")
        intAdapter.toJson(writer, value.state)
        writer.name("methodType")
        intAdapter.toJson(writer, value.methodType)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value.pageIndex)
        writer.name("clientVersion")
        // clientVersion and the login strings are always written, even when they hold the object's
        // own values.
        intAdapter.toJson(writer, value.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value.loginTelSnNumber)
        writer.endObject()
    }
}
