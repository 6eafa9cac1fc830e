/*
 * Converts GetWaitVerifyIn objects to and from JSON objects with Moshi. fromJson reads keys in any
 * order into nullable locals and builds the object from the twelve constructor values, throwing if
 * any of them is missing or null. It then assigns clientVersion, loginTelNumber and
 * loginTelSnNumber on the new object. toJson writes all fifteen properties in a fixed order. The
 * delegate adapters are created once from the Moshi instance and reused by every property of the
 * same type.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetWaitVerifyInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetWaitVerifyIn>() {
    /**
     * selectName returns a key's position in this list (eTypeId is 0, loginTelSnNumber is 14), and
     * the when branches in fromJson depend on these positions, so adding or reordering a name here
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eTypeId",
            "kTypeId", "customerLabelId", "queryConditionStr", "customerId", "billType",
            "billStatus", "billStartDate", "billEndDate", "billAuditStatus", "pageSize", "pageIndex",
            "clientVersion", "loginTelNumber", "loginTelSnNumber")

    /**
     * One primitive int adapter serves all eight Int properties; primitive ints cannot hold null,
     * so fromJson turns a JSON null for any of them into an exception.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "eTypeId")

    private val listOfCustomerLabelInAdapter: JsonAdapter<List<CustomerLabelIn>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CustomerLabelIn::class.java),
        emptySet(), "customerLabelId")

    /**
     * Used for the four required strings (queryConditionStr, customerId, billStartDate,
     * billEndDate); a JSON null for any of them is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "queryConditionStr")

    /**
     * Only the two login properties go through this adapter, which accepts null, so a JSON null is
     * stored as null for them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "loginTelNumber")

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetWaitVerifyIn)"
    }

    /**
     * A null local means the key has not been seen yet; if a key appears twice, the later value
     * replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): GetWaitVerifyIn {
        var eTypeId: Int? = null
        var kTypeId: Int? = null
        var customerLabelId: List<CustomerLabelIn>? = null
        var queryConditionStr: String? = null
        var customerId: String? = null
        var billType: Int? = null
        var billStatus: Int? = null
        var billStartDate: String? = null
        var billEndDate: String? = null
        var billAuditStatus: Int? = null
        var pageSize: Int? = null
        var pageIndex: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // These flags tell an absent key apart from an explicit JSON null, because both leave the
        // matching local at null.
        var loginTelNumberSet: Boolean = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Util.unexpectedNull builds the JsonDataException thrown here; it names the
                // property and uses the reader's path, so a null eTypeId fails at once, before any
                // later keys are read.
                0 -> eTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeId",
                        "eTypeId", reader)
                1 -> kTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeId",
                        "kTypeId", reader)
                2 -> customerLabelId = listOfCustomerLabelInAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("customerLabelId", "customerLabelId", reader)
                3 -> queryConditionStr = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("queryConditionStr", "queryConditionStr", reader)
                4 -> customerId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("customerId", "customerId", reader)
                5 -> billType = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("billType", "billType", reader)
                6 -> billStatus = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("billStatus", "billStatus", reader)
                7 -> billStartDate = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("billStartDate", "billStartDate", reader)
                8 -> billEndDate = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("billEndDate", "billEndDate", reader)
                9 -> billAuditStatus = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("billAuditStatus", "billAuditStatus", reader)
                10 -> pageSize = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pageSize", "pageSize", reader)
                11 -> pageIndex = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                12 -> clientVersion = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("clientVersion", "clientVersion", reader)
                // An explicit null is accepted and marked as seen, so it can later clear the
                // object's value.
                13 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                14 -> {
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
        // A required key that never appeared still has a null local and throws missingProperty
        // here. For example, input that has every key except pageIndex fails at this point even
        // though all the other values were read.
        val result = GetWaitVerifyIn(
            eTypeId = eTypeId ?: throw Util.missingProperty("eTypeId", "eTypeId", reader),
            kTypeId = kTypeId ?: throw Util.missingProperty("kTypeId", "kTypeId", reader),
            customerLabelId = customerLabelId ?: throw Util.missingProperty("customerLabelId",
                    "customerLabelId", reader),
            queryConditionStr = queryConditionStr ?: throw Util.missingProperty("queryConditionStr",
                    "queryConditionStr", reader),
            customerId = customerId ?: throw Util.missingProperty("customerId", "customerId",
                    reader),
            billType = billType ?: throw Util.missingProperty("billType", "billType", reader),
            billStatus = billStatus ?: throw Util.missingProperty("billStatus", "billStatus",
                    reader),
            billStartDate = billStartDate ?: throw Util.missingProperty("billStartDate",
                    "billStartDate", reader),
            billEndDate = billEndDate ?: throw Util.missingProperty("billEndDate", "billEndDate",
                    reader),
            billAuditStatus = billAuditStatus ?: throw
                    Util.missingProperty("billAuditStatus", "billAuditStatus", reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
            pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader)
        )

        // clientVersion is set only if it appeared; otherwise the object keeps the value it got at
        // construction. The login properties are assigned whenever their key was present, even
        // with null, so {"loginTelNumber":null} clears it, but an absent key leaves it unchanged.
        return result.apply {
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumberSet) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumberSet) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    /**
     * A null value is rejected rather than written; callers that need to write null must use the
     * nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: GetWaitVerifyIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written, including clientVersion and both login values, so fromJson
        // can read its own output back without losing values.
        writer.name("eTypeId")
        intAdapter.toJson(writer, value_.eTypeId)
        writer.name("kTypeId")
        intAdapter.toJson(writer, value_.kTypeId)
        writer.name("customerLabelId")
        listOfCustomerLabelInAdapter.toJson(writer, value_.customerLabelId)
        writer.name("queryConditionStr")
        stringAdapter.toJson(writer, value_.queryConditionStr)
        writer.name("customerId")
        stringAdapter.toJson(writer, value_.customerId)
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("billStatus")
        intAdapter.toJson(writer, value_.billStatus)
        writer.name("billStartDate")
        stringAdapter.toJson(writer, value_.billStartDate)
        writer.name("billEndDate")
        stringAdapter.toJson(writer, value_.billEndDate)
        writer.name("billAuditStatus")
        intAdapter.toJson(writer, value_.billAuditStatus)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
