/*
 * Reads and writes GetVisitPlanDetailIn, the paged query for one visit plan's customers. type,
 * planId and pageIndex go to the constructor and must be present and non-null. clientVersion and
 * the two login strings are applied to the built object afterwards and only when their keys were
 * present. toJson writes the three query keys first, then clientVersion, then the login strings.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GetVisitPlanDetailInJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetVisitPlanDetailIn>() {
    /**
     * In this adapter clientVersion comes before the login strings. Branch 3 is clientVersion and
     * branches 4 and 5 are the logins, so the numbering cannot be copied from adapters whose lists
     * differ.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "planId",
        "pageIndex",
        "clientVersion",
        "loginTelNumber",
        "loginTelSnNumber"
    )

    /**
     * The same Int adapter reads type, planId, pageIndex and clientVersion.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "loginTelNumber")

    /**
     * 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GetVisitPlanDetailIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetVisitPlanDetailIn {
        var type: Int? = null
        var planId: Int? = null
        var pageIndex: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // These flags mark a login key as seen, even with a null value; only a seen key later
        // replaces the object's field.
        var loginTelNumberSet = false
        var loginTelSnNumberSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // type is taken as any integer, with no check against the visit-state ids in the
                // companion object.
                0 -> type = intAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                    reader)
                1 -> planId = intAdapter.fromJson(reader) ?: throw unexpectedNull("planId",
                    "planId", reader)
                2 -> pageIndex = intAdapter.fromJson(reader) ?: throw unexpectedNull("pageIndex",
                    "pageIndex", reader)
                // A null clientVersion fails here; an absent one is fine and keeps the object's
                // own value.
                3 -> clientVersion = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "clientVersion", "clientVersion", reader)
                4 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                5 -> {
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
        // Any of the three required keys that never appeared throws missingProperty here, after
        // the whole object has been read.
        val obj = GetVisitPlanDetailIn(
            type = type ?: throw missingProperty("type", "type", reader),
            planId = planId ?: throw missingProperty("planId", "planId", reader),
            pageIndex = pageIndex ?: throw missingProperty("pageIndex", "pageIndex", reader)
        )
        // apply returns the same object after setting the optional fields that are not constructor
        // parameters.
        return obj.apply {
            // With no clientVersion key, the elvis writes back the current value, so the field
            // stays as it was.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumberSet) this.loginTelNumber = loginTelNumber
            if (loginTelSnNumberSet) this.loginTelSnNumber = loginTelSnNumber
        }
    }

    override fun toJson(writer: JsonWriter, value: GetVisitPlanDetailIn?) {
        // A null top-level value is refused; callers needing null support wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("planId")
        intAdapter.toJson(writer, value.planId)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value.pageIndex)
        // clientVersion is written in the same position it holds in options, between the query
        // keys and the login strings.
        writer.name("clientVersion")
        intAdapter.toJson(writer, value.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value.loginTelSnNumber)
        writer.endObject()
    }
}
