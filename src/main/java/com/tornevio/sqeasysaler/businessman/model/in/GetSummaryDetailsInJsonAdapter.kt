/*
 * Converts GetSummaryDetailsIn to and from a JSON object with four keys. fromJson collects values
 * in any order and builds the object from the required billSaleId list. It then applies
 * clientVersion and the two login strings to the new object; toJson writes all four keys in a
 * fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class GetSummaryDetailsInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSummaryDetailsIn>() {
    private val options: JsonReader.Options = JsonReader.Options.of("billSaleId",
        "clientVersion", "loginTelNumber", "loginTelSnNumber")

    /**
     * The list type uses boxed Integer elements, because the parameterized Java type needs an
     * object type.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "billSaleId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "clientVersion")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "loginTelNumber")

    override fun toString(): String = "GeneratedJsonAdapter(${"GetSummaryDetailsIn"})"

    /**
     * Unknown keys are skipped with their values. A repeated key overwrites the earlier value,
     * because each branch simply assigns.
     */
    override fun fromJson(reader: JsonReader): GetSummaryDetailsIn {
        var billSaleId: List<Int>? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        var loginTelNumber_isParsed = 0
        var loginTelSnNumber_isParsed = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null list is rejected, while an empty list is accepted as is.
                0 -> billSaleId = this.listOfIntAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("billSaleId", "billSaleId", reader)
                1 -> clientVersion = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("clientVersion", "clientVersion", reader)
                // The flag records that the key appeared, so an explicit null still overwrites the
                // object's loginTelNumber below.
                2 -> {
                    loginTelNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelNumber_isParsed = 1
                }
                3 -> {
                    loginTelSnNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber_isParsed = 1
                }
            }
        }
        reader.endObject()
        // billSaleId is the only constructor argument and has no default, so a missing key fails
        // with a missing-property error after the object has been read.
        return GetSummaryDetailsIn(
            billSaleId = billSaleId ?: throw Util.missingProperty("billSaleId", "billSaleId",
                reader)).also {
            // An absent clientVersion leaves the value the new object starts with; a present one
            // replaces it.
            it.clientVersion = clientVersion ?: it.clientVersion
            if (loginTelNumber_isParsed > 0) {
                it.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumber_isParsed > 0) {
                it.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    /**
     * Throws on a null value instead of writing JSON null; the message points callers to
     * nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: GetSummaryDetailsIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billSaleId")
        this.listOfIntAdapter.toJson(writer, value_.billSaleId)
        writer.name("clientVersion")
        this.intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        this.nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        this.nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }

}
