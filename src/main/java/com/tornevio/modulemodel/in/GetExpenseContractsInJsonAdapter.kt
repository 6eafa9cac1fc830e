/*
 * Converts GetExpenseContractsIn to and from JSON objects with Moshi, using one shared options
 * table for key lookup and one adapter per value type. fromJson reads keys in any order into local
 * variables. It then builds the object with twelve required fields, and sets clientVersion,
 * loginTelNumber and loginTelSnNumber only after construction. toJson writes all fifteen keys in a
 * fixed order. The options table and the when branches in fromJson must keep the same index order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetExpenseContractsInJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GetExpenseContractsIn>() {

    /**
     * selectName returns each key's position in this list, so "beginDate" maps to 0 and
     * "loginTelSnNumber" to 14. Inserting or reordering a name shifts every later index and
     * silently routes values to the wrong variable in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("beginDate",
                                  "endDate",
                                  "eTypeID",
                                  "queryConditionStr",
                                  "status",
                                  "isExpire",
                                  "sortField",
                                  "isDesc",
                                  "customerId",
                                  "patrolCustomerID",
                                  "pageSize",
                                  "pageIndex",
                                  "clientVersion",
                                  "loginTelNumber",
                                  "loginTelSnNumber")

    /**
     * One adapter is shared by every String field (beginDate, endDate, queryConditionStr,
     * sortField). The "beginDate" argument is only the first field that uses it.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "beginDate")

    /**
     * Requested for the primitive int type and reused for all eight Int fields, from eTypeID to
     * clientVersion.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType,
                          emptySet(),
                          "eTypeID")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType,
                          emptySet(),
                          "isDesc")

    /**
     * Separate from stringAdapter so the two login fields can take a JSON null without the
     * unexpectedNull check applied to the other strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
                          emptySet(),
                          "loginTelNumber")


    /**
     * The capacity 43 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 21 for "GetExpenseContractsIn" and 1 for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetExpenseContractsIn")
                .append(')')
    }

    /**
     * Reads one JSON object. Each key is first stored in a local variable, because the constructor
     * needs all required values at once.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): GetExpenseContractsIn {
        reader.beginObject()

        // Null in these locals means the key has not been seen yet. The required fields never hold
        // an accepted null from the JSON, so a null after the loop means the key was absent.
        var beginDate: String? = null
        var endDate: String? = null
        var eTypeID: Int? = null
        var queryConditionStr: String? = null
        var status: Int? = null
        var isExpire: Int? = null
        var sortField: String? = null
        var isDesc: Boolean? = null
        var customerId: Int? = null
        var patrolCustomerID: Int? = null
        var pageSize: Int? = null
        var pageIndex: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // These flags tell an absent key apart from an explicit JSON null. Both leave
        // loginTelNumber null, but only the explicit null should overwrite the value set by the
        // constructor.
        var loginTelNumberIsSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberIsSet = false
        // If a key repeats, the later value overwrites the earlier one, since each branch simply
        // reassigns its local.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                // If the adapter yields null for a present key, this branch throws a
                // JsonDataException naming the field. It does not treat the key as absent.
                0 -> beginDate = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull(
                        "beginDate",
                        "beginDate",
                        reader)
                1 -> endDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "endDate",
                                "endDate",
                                reader)
                // For example, {"eTypeID": 3} selects index 2 and stores 3 here.
                2 -> eTypeID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "eTypeID",
                                "eTypeID",
                                reader)
                3 -> queryConditionStr = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "queryConditionStr",
                                "queryConditionStr",
                                reader)
                4 -> status = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "status",
                                "status",
                                reader)
                5 -> isExpire = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "isExpire",
                                "isExpire",
                                reader)
                6 -> sortField = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "sortField",
                                "sortField",
                                reader)
                7 -> isDesc = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "isDesc",
                                "isDesc",
                                reader)
                8 -> customerId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "customerId",
                                "customerId",
                                reader)
                9 -> patrolCustomerID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "patrolCustomerID",
                                "patrolCustomerID",
                                reader)
                10 -> pageSize = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "pageSize",
                                "pageSize",
                                reader)
                11 ->
                    pageIndex = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pageIndex",
                                                 "pageIndex",
                                                 reader)
                12 -> clientVersion = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientVersion",
                                                     "clientVersion",
                                                     reader)
                // Null is accepted here, and the flag records that the key was present whatever
                // its value.
                13 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberIsSet = true
                }
                14 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberIsSet = true
                }
                -1 -> {
                    // A -1 result does not consume the name, so the name is skipped before the
                    // value. Unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must run before construction so the reader is positioned after this object, even if a
        // missing-property error follows.
        reader.endObject()

        // Any of the twelve required keys that never appeared throws here through missingProperty.
        // Each check runs in argument order, so the first absent key is the one reported.
        return GetExpenseContractsIn(
                beginDate
                        ?: throw Util.missingProperty("beginDate",
                                                      "beginDate",
                                                      reader),
                endDate = endDate
                        ?: throw Util.missingProperty("endDate",
                                                      "endDate",
                                                      reader),
                eTypeID = eTypeID
                        ?: throw Util.missingProperty("eTypeID",
                                                      "eTypeID",
                                                      reader),
                queryConditionStr = queryConditionStr
                        ?: throw Util.missingProperty(
                                "queryConditionStr",
                                "queryConditionStr",
                                reader),
                status = status
                        ?: throw Util.missingProperty("status",
                                                      "status",
                                                      reader),
                isExpire = isExpire
                        ?: throw Util.missingProperty("isExpire",
                                                      "isExpire",
                                                      reader),
                sortField = sortField
                        ?: throw Util.missingProperty("sortField",
                                                      "sortField",
                                                      reader),
                isDesc = isDesc
                        ?: throw Util.missingProperty("isDesc", "isDesc",
                                                      reader),
                customerId = customerId
                        ?: throw Util.missingProperty("customerId",
                                                      "customerId", reader),
                patrolCustomerID = patrolCustomerID
                        ?: throw Util.missingProperty("patrolCustomerID",
                                                      "patrolCustomerID",
                                                      reader),
                pageSize = pageSize
                        ?: throw Util.missingProperty("pageSize", "pageSize",
                                                      reader),
                pageIndex = pageIndex
                        ?: throw Util.missingProperty("pageIndex",
                                                      "pageIndex", reader)
        ).apply {
            // An absent clientVersion keeps whatever value the constructor assigned, instead of
            // replacing it with null.
            this.clientVersion = clientVersion ?: this.clientVersion
            // Assigned only when the key was present, so {"loginTelNumber": null} clears the value
            // but an object without that key leaves the constructed value unchanged.
            if (loginTelNumberIsSet) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumberIsSet) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    /**
     * Writes every property, including the three assigned after construction, as one JSON object.
     * The key names match the options table.
     */
    override fun toJson(writer: JsonWriter,
                        value_: GetExpenseContractsIn?) {
        // This adapter does not write JSON null for a missing object. Callers needing that must
        // use the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, though fromJson does not depend
        // on that order.
        writer.beginObject()
        writer.name("beginDate")
        stringAdapter.toJson(writer, value_.beginDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)
        writer.name("queryConditionStr")
        stringAdapter.toJson(writer, value_.queryConditionStr)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("isExpire")
        intAdapter.toJson(writer, value_.isExpire)
        writer.name("sortField")
        stringAdapter.toJson(writer, value_.sortField)
        writer.name("isDesc")
        booleanAdapter.toJson(writer, value_.isDesc)
        writer.name("customerId")
        intAdapter.toJson(writer, value_.customerId)
        writer.name("patrolCustomerID")
        intAdapter.toJson(writer, value_.patrolCustomerID)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        // These two properties may be null, so they go through the nullable adapter, which hands a
        // null value to the writer instead of failing.
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
