/*
 * Converts GetYunPrinterAndTemplateIn to and from a five-key JSON object through Moshi. fromJson
 * reads keys in any order into local holders, builds the object from the two required ints, and
 * then sets the three optional properties on it. toJson writes all five keys in a fixed order. The
 * keys in options and the branches in fromJson are matched by position, so both must change
 * together.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetYunPrinterAndTemplateInJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetYunPrinterAndTemplateIn>() {
    /**
     * selectName returns a matched key's position in this list, or -1, so reordering the list
     * silently remaps every branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "printBillType",
        "isQueryType",
        "clientVersion",
        "loginTelNumber",
        "loginTelSnNumber"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "printBillType"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "loginTelNumber"
    )

    /**
     * The capacity of 48 is exactly the length of the finished text: 21 characters of prefix, 26
     * of class name and 1 closing parenthesis.
     */
    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("GetYunPrinterAndTemplateIn").append(')')
        }

    override fun fromJson(reader: JsonReader): GetYunPrinterAndTemplateIn {
        var printBillType: Int? = null
        var isQueryType: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // These flags separate a key sent as null from an absent key. Only a present key
        // overwrites the object's own value, even when that key's value is null.
        var isSetLoginTelNumber = false
        var isSetLoginTelSnNumber = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> printBillType = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("printBillType", "printBillType", reader)
                1 -> isQueryType = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isQueryType", "isQueryType", reader)
                2 -> clientVersion = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                3 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    isSetLoginTelNumber = true
                }
                4 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    isSetLoginTelSnNumber = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1, selectName has not consumed the name, so the name is skipped first
                    // and then its whole value, for example an array such as [1,2].
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only printBillType and isQueryType are constructor arguments. If either was never seen,
        // the exception from Util.missingProperty is thrown instead of a half-built object being
        // returned.
        return GetYunPrinterAndTemplateIn(
            printBillType = printBillType ?: throw Util.missingProperty("printBillType",
                "printBillType", reader),
            isQueryType = isQueryType ?: throw Util.missingProperty("isQueryType",
                "isQueryType", reader)
        ).also {
            // A missing clientVersion keeps whatever value the constructed object already holds.
            it.clientVersion = clientVersion ?: it.clientVersion
            if (isSetLoginTelNumber) it.loginTelNumber = loginTelNumber
            if (isSetLoginTelSnNumber) it.loginTelSnNumber = loginTelSnNumber
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetYunPrinterAndTemplateIn?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("printBillType")
        intAdapter.toJson(writer, value_.printBillType)
        writer.name("isQueryType")
        intAdapter.toJson(writer, value_.isQueryType)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        // A null login string reaches the writer as a JSON null, which JsonWriter drops together
        // with its name unless serializeNulls is on.
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
