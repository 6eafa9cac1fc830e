/*
 * Converts GetPrintTemplateIn to and from a JSON object with Moshi. fromJson reads keys by index
 * into nullable locals and requires billType and styleType once the object ends. It then
 * constructs the instance and only afterwards applies any inherited fields that appeared. toJson
 * writes the five keys in a fixed order using the two shared adapters.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for GetPrintTemplateIn. Fields inherited from CommonIn are
 * only assigned when their key is present in the JSON.
 */
class GetPrintTemplateInJsonAdapter(moshi: Moshi) : JsonAdapter<GetPrintTemplateIn>() {

    /**
     * selectName returns positions in this list, 0 for billType through 4 for loginTelSnNumber,
     * and the when branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "billType", "styleType", "clientVersion", "loginTelNumber", "loginTelSnNumber",
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "billType")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    override fun toString(): String = "GeneratedJsonAdapter(GetPrintTemplateIn)"

    override fun fromJson(reader: JsonReader): GetPrintTemplateIn {
        reader.beginObject()
        var billType: Int? = null
        var styleType: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // Tracking presence separately lets an explicit JSON null for a login string replace the
        // default, which a null check on the local alone could not show.
        var clientVersionUnset = true
        var loginTelNumberUnset = true
        var loginTelSnNumberUnset = true

        // Keys outside options return -1 and are discarded by skipping both the name and the
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null for billType or styleType throws unexpectedNull at once; a duplicate key
                // keeps the last value read.
                0 -> billType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("billType", "billType", reader)
                1 -> styleType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("styleType", "styleType", reader)
                2 -> { clientVersion = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                    clientVersionUnset = false
                }
                3 -> { loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberUnset = false
                }
                4 -> { loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberUnset = false
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // With {"billType":1201} the styleType check throws missingProperty, and no object is
        // built.
        val result = GetPrintTemplateIn(
            billType = billType ?: throw Util.missingProperty("billType", "billType", reader),
            styleType = styleType ?: throw Util.missingProperty("styleType", "styleType", reader),
        )
        // The !! holds because the flag flips only after a non-null clientVersion was read.
        if (!clientVersionUnset) result.clientVersion = clientVersion!!
        if (!loginTelNumberUnset) result.loginTelNumber = loginTelNumber
        if (!loginTelSnNumberUnset) result.loginTelSnNumber = loginTelSnNumber
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetPrintTemplateIn?) {
        // Non-null input is required; wrapping the adapter with nullSafe() allows null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billType"); intAdapter.toJson(writer, value_.billType)
        writer.name("styleType"); intAdapter.toJson(writer, value_.styleType)
        writer.name("clientVersion"); intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber"); nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber"); nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
