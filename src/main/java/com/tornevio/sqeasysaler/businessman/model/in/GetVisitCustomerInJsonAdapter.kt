/*
 * Converts GetVisitCustomerIn to and from JSON for Moshi. fromJson matches each key against a
 * fixed name table and collects the values into nullable locals. It then builds the object from
 * the seven constructor fields and assigns the three inherited ones afterwards, only when the JSON
 * supplied them, so their defaults otherwise survive. toJson writes the keys in the same order as
 * the table. Both directions share two delegate adapters, created once from the Moshi instance
 * given to the constructor.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetVisitCustomerInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetVisitCustomerIn>() {
    /**
     * selectName returns the index of a key in this list, 0 to 9, so reordering names here must be
     * matched by the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerId", "patrolPlanID",
        "type", "methodType", "createrID", "patrolCustomerID", "checkInType", "clientVersion",
        "loginTelNumber", "loginTelSnNumber")
    /**
     * One Int delegate serves all eight integer keys, and fromJson turns a JSON null from it into
     * an error for every one of them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "customerId")
    /**
     * Shared by both login strings, which accept JSON null as a value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "loginTelNumber")

    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("GetVisitCustomerIn").append(')') }

    public override fun fromJson(reader: JsonReader): GetVisitCustomerIn {
        var customerId: Int? = null
        var patrolPlanID: Int? = null
        var type: Int? = null
        var methodType: Int? = null
        var createrID: Int? = null
        var patrolCustomerID: Int? = null
        var checkInType: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // The Set flags tell an explicit JSON null apart from an absent key: null sets the flag
        // and later overwrites the inherited value, while an absent key leaves that value
        // untouched.
        var loginTelNumberSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false
        // For example, {"customerId":5,…,"loginTelNumber":null,"extra":1} sets loginTelNumberSet
        // and assigns null, skips extra, and keeps the existing loginTelSnNumber.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null fails here with unexpectedNull, which
                    // is a different error from the missingProperty raised later for an absent
                    // key.
                    customerId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("customerId", "customerId", reader)
                }
                1 -> {
                    patrolPlanID = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("patrolPlanID", "patrolPlanID", reader)
                }
                2 -> {
                    type = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("type", "type", reader)
                }
                3 -> {
                    methodType = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("methodType", "methodType", reader)
                }
                4 -> {
                    createrID = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("createrID", "createrID", reader)
                }
                5 -> {
                    patrolCustomerID = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("patrolCustomerID", "patrolCustomerID",
                                    reader)
                }
                6 -> {
                    checkInType = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("checkInType", "checkInType", reader)
                }
                7 -> {
                    clientVersion = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                }
                8 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                9 -> {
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
        // Runs after endObject, so a missing required key is reported only once the whole object
        // has been read. The first absent key in constructor order raises missingProperty.
        val result = GetVisitCustomerIn(
            customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
            patrolPlanID = patrolPlanID ?: throw Util.missingProperty("patrolPlanID",
                    "patrolPlanID", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            methodType = methodType ?: throw Util.missingProperty("methodType", "methodType",
                    reader),
            createrID = createrID ?: throw Util.missingProperty("createrID", "createrID", reader),
            patrolCustomerID = patrolCustomerID ?: throw Util.missingProperty("patrolCustomerID",
                    "patrolCustomerID", reader),
            checkInType = checkInType ?: throw Util.missingProperty("checkInType", "checkInType",
                    reader)
        )
        return result.apply {
            // clientVersion needs no Set flag because a null value is rejected above. When the key
            // is absent, the value the new object already holds is kept.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumberSet) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumberSet) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value_: GetVisitCustomerIn?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("customerId")
        intAdapter.toJson(writer, value_.customerId)
        writer.name("patrolPlanID")
        intAdapter.toJson(writer, value_.patrolPlanID)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("methodType")
        intAdapter.toJson(writer, value_.methodType)
        writer.name("createrID")
        intAdapter.toJson(writer, value_.createrID)
        writer.name("patrolCustomerID")
        intAdapter.toJson(writer, value_.patrolCustomerID)
        writer.name("checkInType")
        intAdapter.toJson(writer, value_.checkInType)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        // The login strings go through the nullable adapter, so a null value is written as JSON
        // null or dropped, depending on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
