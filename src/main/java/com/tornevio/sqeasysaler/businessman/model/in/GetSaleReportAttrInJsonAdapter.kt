/*
 * Converts GetSaleReportAttrIn to and from a JSON object with four keys, using Moshi's int and
 * nullable string adapters. Reading builds the object from reportType first, then assigns the
 * other three fields onto it. Writing emits all four keys.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetSaleReportAttrInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSaleReportAttrIn>() {
    /**
     * The index order matches the branches in fromJson; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reportType",
            "clientVersion",
            "loginTelNumber",
            "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "reportType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    @Volatile
    private var constructorRef: Constructor<GetSaleReportAttrIn>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetSaleReportAttrIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetSaleReportAttrIn {
        // The 0 is only a placeholder: if reportType is absent, its mask bit stays set and the
        // constructor uses the class default.
        var reportType: Int? = 0
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // The Set flags separate an explicit JSON null, which is assigned, from an absent key,
        // which keeps the constructor's value.
        var loginTelNumberSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reportType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportType",
                            "reportType", reader)
                    // Clears bit 0, so -1 becomes -2; -2 after the loop means reportType was read.
                    mask0 = mask0 and (1.inv())
                }
                // A JSON null throws here, while an absent key leaves the local null so the object
                // keeps its own value.
                1 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
                        "clientVersion", reader)
                2 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                3 -> {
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
        val result: GetSaleReportAttrIn = if (mask0 == -2) {
            GetSaleReportAttrIn(
                reportType = reportType!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GetSaleReportAttrIn> = this.constructorRef ?:
            GetSaleReportAttrIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The arguments are reportType, then the mask with bit 0 still set to request
            // reportType's default, then null for the marker parameter.
            localConstructor.newInstance(reportType, mask0, null)
        }
        result.apply {
            this.clientVersion = clientVersion ?: this.clientVersion
            this.loginTelNumber = if (loginTelNumberSet) loginTelNumber else this.loginTelNumber
            this.loginTelSnNumber = if (loginTelSnNumberSet) loginTelSnNumber else this.loginTelSnNumber
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetSaleReportAttrIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reportType")
        intAdapter.toJson(writer, value_.reportType)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
