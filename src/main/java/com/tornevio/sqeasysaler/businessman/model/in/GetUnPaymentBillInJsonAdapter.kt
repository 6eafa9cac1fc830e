/*
 * Converts between JSON objects and GetUnPaymentBillIn with Moshi. fromJson reads keys in any
 * order into local holders, matching each name against options by index. It then builds the object
 * from its eight constructor fields and afterwards assigns clientVersion, loginTelNumber and
 * loginTelSnNumber onto it. toJson writes all eleven properties back in a fixed order. The
 * per-type adapters are fetched once from Moshi at construction and shared by both directions.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetUnPaymentBillInJsonAdapter(moshi: Moshi) : JsonAdapter<GetUnPaymentBillIn>() {
    /**
     * selectName returns the position of the matched key in this list, so this order must stay in
     * step with the when branches in fromJson. For example, "pageIndex" yields 7, and a key not
     * listed yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("queryConditionStr", "startDate", "endDate", "eTypeID",
            "billType", "customerID", "excludeBillCode", "pageIndex", "clientVersion",
            "loginTelNumber", "loginTelSnNumber")
    /**
     * One non-null String adapter serves queryConditionStr, startDate and endDate.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "queryConditionStr")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "eTypeID")
    /**
     * Built from a parameterized List<String> type so that the element type is known to Moshi
     * rather than a raw List.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "excludeBillCode")
    /**
     * Declared nullable so the two login fields can keep a JSON null that fromJson accepts instead
     * of throwing on.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    override fun toString(): String = "GeneratedJsonAdapter(GetUnPaymentBillIn)"

    override fun fromJson(reader: JsonReader): GetUnPaymentBillIn {
        // Every holder starts null, so after the loop null means the key never appeared. The Set
        // flags exist only for the nullable login fields, where null is also a legal value read
        // from JSON.
        var queryConditionStr: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var eTypeID: Int? = null
        var billType: Int? = null
        var customerID: Int? = null
        var excludeBillCode: List<String>? = null
        var pageIndex: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelNumberSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any non-null field throws unexpectedNull at once, and a repeated
                // key overwrites the earlier value, so the last one wins.
                0 -> queryConditionStr = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("queryConditionStr", "queryConditionStr",
                        reader)
                1 -> startDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "startDate", reader)
                2 -> endDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                3 -> eTypeID = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
                4 -> billType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("billType", "billType", reader)
                5 -> customerID = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customerID", "customerID", reader)
                6 -> excludeBillCode = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("excludeBillCode", "excludeBillCode", reader)
                7 -> pageIndex = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                8 -> clientVersion = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                // Marks the key as present even when its value is null, so an explicit null later
                // clears the property while an absent key leaves it as constructed.
                9 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                10 -> {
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
        // Constructor fields are checked only after the whole object is read; missingProperty
        // reports the first absent one in the argument order below.
        reader.endObject()
        val result = GetUnPaymentBillIn(
            queryConditionStr = queryConditionStr ?: throw Util.missingProperty("queryConditionStr", "queryConditionStr", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
            eTypeID = eTypeID ?: throw Util.missingProperty("eTypeID", "eTypeID", reader),
            billType = billType ?: throw Util.missingProperty("billType", "billType", reader),
            customerID = customerID ?: throw Util.missingProperty("customerID", "customerID", reader),
            excludeBillCode = excludeBillCode ?: throw Util.missingProperty("excludeBillCode", "excludeBillCode", reader),
            pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader)
        )
        // clientVersion is not a constructor argument, and when its key was absent it keeps
        // whatever value the newly built object already holds.
        result.clientVersion = clientVersion ?: result.clientVersion
        if (loginTelNumberSet) {
            result.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumberSet) {
            result.loginTelSnNumber = loginTelSnNumber
        }
        return result
    }

    /**
     * Null input is rejected rather than written as JSON null. All eleven keys are always named,
     * and the nullable login fields may pass null to the writer.
     */
    override fun toJson(writer: JsonWriter, value: GetUnPaymentBillIn?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("queryConditionStr")
        stringAdapter.toJson(writer, value.queryConditionStr)
        writer.name("startDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("eTypeID")
        intAdapter.toJson(writer, value.eTypeID)
        writer.name("billType")
        intAdapter.toJson(writer, value.billType)
        writer.name("customerID")
        intAdapter.toJson(writer, value.customerID)
        writer.name("excludeBillCode")
        listOfStringAdapter.toJson(writer, value.excludeBillCode)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value.pageIndex)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value.loginTelSnNumber)
        writer.endObject()
    }
}
