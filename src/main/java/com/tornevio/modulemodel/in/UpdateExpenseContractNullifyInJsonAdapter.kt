/*
 * Converts UpdateExpenseContractNullifyIn to and from JSON objects with Moshi. fromJson reads keys
 * in any order and decodes them through a shared Int adapter or a nullable String adapter. It
 * requires billID and isVoid and passes them straight to the constructor. clientVersion and the
 * two login strings are assigned afterwards, and toJson writes all five fields in a fixed order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateExpenseContractNullifyInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateExpenseContractNullifyIn>() {
    /**
     * Each name's index is the when branch it reaches in fromJson, so the two lists must stay in
     * step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billID", "isVoid",
            "clientVersion",
            "loginTelNumber", "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "billID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    override fun toString(): String {
        // 52 is the exact length: 21 for the prefix, 30 for the type name and 1 for the
        // parenthesis.
        val description = StringBuilder(52)
        description.append("GeneratedJsonAdapter(").append("UpdateExpenseContractNullifyIn")
        description.append(')')
        return description.toString()
    }

    override fun fromJson(reader: JsonReader): UpdateExpenseContractNullifyIn {
        // Null here means the key has not been seen yet; the checks after endObject turn that into
        // a missing-property error.
        var billID: Int? = null
        var isVoid: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelNumber_set = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumber_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    billID = intAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, unlike an absent key, which is
                    // caught after the loop.
                    if (billID == null) {
                        throw Util.unexpectedNull("billID", "billID", reader)
                    }
                }
                1 -> {
                    isVoid = intAdapter.fromJson(reader)
                    if (isVoid == null) {
                        throw Util.unexpectedNull("isVoid", "isVoid", reader)
                    }
                }
                2 -> {
                    clientVersion = intAdapter.fromJson(reader)
                    if (clientVersion == null) {
                        throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                    }
                }
                3 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    // Setting the flag even for null lets an explicit null overwrite the object's
                    // value, while an absent key leaves it.
                    loginTelNumber_set = true
                }
                4 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber_set = true
                }
            }
        }
        reader.endObject()
        // Example: {"isVoid":1} ends with billID still null and fails here before construction.
        if (billID == null) {
            throw Util.missingProperty("billID", "billID", reader)
        }
        if (isVoid == null) {
            throw Util.missingProperty("isVoid", "isVoid", reader)
        }
        val instance =  UpdateExpenseContractNullifyIn(
            billID, isVoid
        )
        // clientVersion is null only when its key was absent, in which case the object's own value
        // stays.
        instance.clientVersion = clientVersion ?: instance.clientVersion
        if (loginTelNumber_set) {
            instance.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumber_set) {
            instance.loginTelSnNumber = loginTelSnNumber
        }
        return instance
    }

    override fun toJson(writer: JsonWriter, value_: UpdateExpenseContractNullifyIn?) {
        // Rejects null, so null values must be handled by wrapping the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("isVoid")
        intAdapter.toJson(writer, value_.isVoid)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
