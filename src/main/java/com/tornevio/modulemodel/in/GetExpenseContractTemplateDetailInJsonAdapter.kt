/*
 * Converts GetExpenseContractTemplateDetailIn to and from JSON with Moshi. fromJson collects the
 * four known keys into local holders, builds the object from billID alone, and then assigns
 * clientVersion and the two login fields onto it. toJson writes the same four keys in options
 * order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetExpenseContractTemplateDetailInJsonAdapter(moshi: Moshi) : JsonAdapter<GetExpenseContractTemplateDetailIn>() {
    /**
     * selectName returns positions in this list, and these match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billID", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "billID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("GetExpenseContractTemplateDetailIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetExpenseContractTemplateDetailIn {
        var billID: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        reader.beginObject()
        var loginTelNumber_set = false
        var loginTelSnNumber_set = false
        while (reader.hasNext()) {
            // -1 means a name that is not in options, and its value is skipped. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for billID or clientVersion raises unexpectedNull; only the
                    // login fields may be null.
                    billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID", "billID", reader)
                }
                1 -> {
                    clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                }
                2 -> {
                    loginTelNumber = this.nullableStringAdapter.fromJson(reader)
                    // The flag separates an explicit null, which is stored, from an absent key,
                    // which keeps the object's own value.
                    loginTelNumber_set = true
                }
                3 -> {
                    loginTelSnNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber_set = true
                }
            }
        }
        reader.endObject()
        // billID is the only constructor argument and is required; without it, missingProperty is
        // thrown.
        val result = GetExpenseContractTemplateDetailIn(billID ?: throw Util.missingProperty("billID", "billID", reader))
        result.also {
            // clientVersion replaces the object's value only when the key was present.
            result.clientVersion = clientVersion ?: result.clientVersion
            if (loginTelNumber_set) {
                result.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumber_set) {
                result.loginTelSnNumber = loginTelSnNumber
            }
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetExpenseContractTemplateDetailIn?) {
        // Null input is rejected; callers that may hold null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
