/*
 * Converts GetExpenseContractTemplatesIn to and from JSON for Moshi. fromJson matches each key
 * against one shared options table and collects values into locals. It then builds the object from
 * its ten constructor fields and afterwards assigns the three CommonIn fields onto it. toJson
 * writes all thirteen keys in a fixed order. The options table, the branch numbers in fromJson and
 * the locals must stay aligned.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class GetExpenseContractTemplatesInJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetExpenseContractTemplatesIn>() {
    /**
     * selectName returns a name's position in this list, so branches 0 to 12 in fromJson depend on
     * this exact order; inserting or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sortField", "isDesc", "beginDate", "endDate", "eTypeID",
        "queryConditionStr", "isStop", "type", "pageSize", "pageIndex",
        "clientVersion", "loginTelNumber", "loginTelSnNumber"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sortField")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDesc")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "eTypeID")
    /**
     * Nullable String adapter, so the two login fields can be read and written as JSON null,
     * unlike the fields handled by stringAdapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    /**
     * 51 only presizes the builder; the result is the fixed text
     * GeneratedJsonAdapter(GetExpenseContractTemplatesIn).
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GetExpenseContractTemplatesIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetExpenseContractTemplatesIn {
        reader.beginObject()
        // A local left null after the loop means its key never appeared in the object.
        var sortField: String? = null
        var isDesc: Boolean? = null
        var beginDate: String? = null
        var endDate: String? = null
        var eTypeID: Int? = null
        var queryConditionStr: String? = null
        var isStop: Int? = null
        var type: Int? = null
        var pageSize: Int? = null
        var pageIndex: Int? = null

        // These three are not constructor parameters and are assigned only after the object is
        // built.
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null

        // The flags tell an absent key from an explicit null, since both leave the login locals
        // null.
        var loginTelNumberSet = false
        var loginTelSnNumberSet = false

        while (reader.hasNext()) {
            // Gives the key's index in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                // A JSON null for a required field fails at once through unexpectedNull; a
                // repeated key simply overwrites the earlier value.
                0 ->
                    sortField = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sortField", "sortField", reader)
                1 ->
                    isDesc = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isDesc", "isDesc", reader)
                2 ->
                    beginDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("beginDate", "beginDate", reader)
                3 ->
                    endDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                4 ->
                    eTypeID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
                5 ->
                    queryConditionStr = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "queryConditionStr",
                            "queryConditionStr",
                            reader
                        )
                6 ->
                    isStop = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isStop", "isStop", reader)
                7 ->
                    type = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                8 ->
                    pageSize = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                9 ->
                    pageIndex = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                -1 -> {
                    // An unknown key is dropped together with its value, so extra keys never make
                    // the read fail.
                    reader.skipName()
                    reader.skipValue()
                }
                // Read with the non-null int adapter, so an explicit null throws, while an absent
                // key keeps the base value.
                10 ->
                    clientVersion = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                // The flag is set even when the value read is null, so {"loginTelNumber":null}
                // later overwrites the base value with null.
                11 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                12 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
            }
        }
        reader.endObject()

        // Each required local still null here fails through missingProperty; for example, JSON
        // without pageIndex throws even when the other nine keys are present.
        return GetExpenseContractTemplatesIn(
            sortField = sortField ?: throw Util.missingProperty(
                "sortField",
                "sortField",
                reader
            ),
            isDesc = isDesc ?: throw Util.missingProperty("isDesc", "isDesc", reader),
            beginDate = beginDate ?: throw Util.missingProperty(
                "beginDate",
                "beginDate",
                reader
            ),
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
            eTypeID = eTypeID ?: throw Util.missingProperty("eTypeID", "eTypeID", reader),
            queryConditionStr = queryConditionStr ?: throw Util.missingProperty(
                "queryConditionStr",
                "queryConditionStr",
                reader
            ),
            isStop = isStop ?: throw Util.missingProperty("isStop", "isStop", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
            pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader)
        ).let {
            /* Common部分的默认值 */
            it.clientVersion = clientVersion ?: it.clientVersion

            // Without the flag, an absent key and an explicit null would be handled alike; with
            // it, only keys actually present replace the base values.
            if (loginTelNumberSet) it.loginTelNumber = loginTelNumber

            if (loginTelSnNumberSet) it.loginTelSnNumber = loginTelSnNumber

            it
        }
    }

    /**
     * Throws on a null value instead of writing JSON null, as the message says; nullSafe() is
     * needed for nullable use.
     */
    override fun toJson(writer: JsonWriter, value_: GetExpenseContractTemplatesIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on every call; when a login field is null, whether its key appears
        // as null depends on the writer's serializeNulls setting.
        writer.run {
            beginObject()

            name("sortField")
            stringAdapter.toJson(this, value_.sortField)

            name("isDesc")
            booleanAdapter.toJson(this, value_.isDesc)

            name("beginDate")
            stringAdapter.toJson(this, value_.beginDate)

            name("endDate")
            stringAdapter.toJson(this, value_.endDate)

            name("eTypeID")
            intAdapter.toJson(this, value_.eTypeID)

            name("queryConditionStr")
            stringAdapter.toJson(this, value_.queryConditionStr)

            name("isStop")
            intAdapter.toJson(this, value_.isStop)

            name("type")
            intAdapter.toJson(this, value_.type)

            name("pageSize")
            intAdapter.toJson(this, value_.pageSize)

            name("pageIndex")
            intAdapter.toJson(this, value_.pageIndex)

            // Holds either the value read by fromJson or the base class's value when the key was
            // absent.
            name("clientVersion")
            intAdapter.toJson(this, value_.clientVersion)

            name("loginTelNumber")
            nullableStringAdapter.toJson(this, value_.loginTelNumber)

            name("loginTelSnNumber")
            nullableStringAdapter.toJson(this, value_.loginTelSnNumber)

            endObject()
        }
    }
}
