/*
 * Converts RequestYunPrintIn to and from a JSON object with Moshi. fromJson reads the four
 * constructor fields as required keys. It then applies clientVersion, loginTelNumber and
 * loginTelSnNumber to the inherited CommonIn properties after construction, since the constructor
 * does not take them. toJson writes all seven keys, the inherited ones included. The ints share
 * one adapter, styleName uses a non-null String adapter, and the two login strings use a nullable
 * one.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestYunPrintInJsonAdapter(moshi: Moshi) : JsonAdapter<RequestYunPrintIn>() {
    /**
     * Indices 0 to 3 are the constructor fields and 4 to 6 the inherited ones; the when branches
     * in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "billID",
        "printBillType",
        "styleName",
        "yunPrinterID",
        "clientVersion",
        "loginTelNumber",
        "loginTelSnNumber"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        kotlin.collections.emptySet(), "billID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "styleName")

    /**
     * The String adapter returns null for a JSON null; only the ?: check in fromJson turns null
     * into an error for styleName, while the login strings keep it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "loginTelNumber")


    /**
     * 39 is the exact length: 21 prefix characters, 17 for RequestYunPrintIn and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RequestYunPrintIn").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestYunPrintIn {
        var billID: Int? = null
        var billIDSet = false
        var printBillType: Int? = null
        var printBillTypeSet = false
        var styleName: String? = null
        var styleNameSet = false
        var yunPrinterID: Int? = null
        var yunPrinterIDSet = false
        // clientVersion has no seen flag because it is applied only when non-null; the login
        // strings do have flags, so an explicit JSON null can be told apart from an absent key.
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false
        var loginTelNumberSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    billID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("billID", "billID", reader)
                    billIDSet = true
                }
                1 -> {
                    printBillType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("printBillType", "printBillType", reader)
                    printBillTypeSet = true
                }
                2 -> {
                    styleName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("styleName", "styleName", reader)
                    styleNameSet = true
                }
                3 -> {
                    yunPrinterID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("yunPrinterID", "yunPrinterID", reader)
                    yunPrinterIDSet = true
                }
                // A JSON null throws here, so the local stays null only when the key is absent.
                4 -> {
                    clientVersion = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                }
                5 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                6 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
            }
        }
        reader.endObject()


        // All four required fields are checked only after endObject, so missingProperty is thrown
        // once the whole object has been consumed.
        return RequestYunPrintIn(
            billID = if (billIDSet) { billID!! } else { throw Util.missingProperty("billID", "billID", reader) },
            printBillType = if (printBillTypeSet) { printBillType!! } else { throw Util.missingProperty("printBillType", "printBillType", reader) },
            styleName = if (styleNameSet) { styleName!! } else { throw Util.missingProperty("styleName", "styleName", reader) },
            yunPrinterID = if (yunPrinterIDSet) { yunPrinterID!! } else { throw Util.missingProperty("yunPrinterID", "yunPrinterID", reader) }
        ).apply {
            // An absent clientVersion keeps whatever value the object got from CommonIn.
            this.clientVersion = clientVersion?:this.clientVersion
            // A present key overwrites even with null, e.g. {"loginTelNumber":null} sets the
            // property to null, while an absent key leaves the inherited value.
            if (loginTelNumberSet)
                this.loginTelNumber = loginTelNumber
            if (loginTelSnNumberSet)
                this.loginTelSnNumber = loginTelSnNumber
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestYunPrintIn?) {
        // Null values are refused here; nullable values must be written through nullSafe.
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
        writer.name("yunPrinterID")

        intAdapter.toJson(writer, value_.yunPrinterID)
        // The inherited fields are always written, so reading this output back sets all of them,
        // including login strings that are null.
        writer.name("clientVersion")

        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")

        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")

        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
