/*
 * Converts GetImageShareIn to and from JSON objects with Moshi. fromJson collects each known field
 * into a local variable, then builds the object from its three constructor arguments and fails if
 * any of them is missing. It then assigns clientVersion and the two login strings as properties.
 * toJson writes all six fields in a fixed order. Nothing changes after construction; the delegate
 * adapters come from the Moshi instance passed in.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetImageShareInJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetImageShareIn>() {
    /**
     * The position in this list is the number selectName returns and fromJson matches, so the
     * names and the branches must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billID", "printBillType",
            "styleName", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "billID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "styleName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GetImageShareIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetImageShareIn {
        // Null here means the key has not been seen yet. JSON null is rejected for these four
        // fields, so null after the loop can only mean the key was absent.
        var billID: Int? = null
        var printBillType: Int? = null
        var styleName: String? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // Separate flags are needed because these values may legitimately be null: an explicit
        // null overwrites the property, while a missing key leaves it alone.
        var loginTelNumber_set = false
        var loginTelSnNumber_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID",
                        "billID", reader)
                }
                1 -> {
                    printBillType = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("printBillType", "printBillType", reader)
                }
                2 -> {
                    styleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("styleName",
                        "styleName", reader)
                }
                3 -> {
                    clientVersion = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                }
                4 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumber_set = true
                }
                5 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber_set = true
                }
            }
        }
        reader.endObject()
        // No constructor argument has a default, so the constructor is called directly and a
        // missing key throws instead of falling back to a default.
        val result = GetImageShareIn(
            billID = billID ?: throw Util.missingProperty("billID", "billID", reader),
            printBillType = printBillType ?: throw Util.missingProperty("printBillType",
                    "printBillType", reader),
            styleName = styleName ?: throw Util.missingProperty("styleName", "styleName", reader)
        )
        // A missing clientVersion leaves the value the object already had.
        result.clientVersion = clientVersion ?: result.clientVersion
        if (loginTelNumber_set) {
            result.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumber_set) {
            result.loginTelSnNumber = loginTelSnNumber
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetImageShareIn?) {
        // Null input throws; callers that write nullable values wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("printBillType")
        intAdapter.toJson(writer, value_.printBillType)
        writer.name("styleName")
        stringAdapter.toJson(writer, value_.styleName)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
