/*
 * Converts GetExpenseRvContent to and from JSON objects. Every field value goes through one shared
 * Int adapter or one shared String adapter, both taken from the Moshi instance at construction.
 * fromJson matches each key against a fixed name table by index, keeps the last value seen for
 * each key, skips unknown keys, and builds the object only after the whole JSON object is read.
 * toJson writes all twelve keys in a fixed order and rejects a null value.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetExpenseRvContentJsonAdapter(moshi: Moshi) : JsonAdapter<GetExpenseRvContent>() {
    /**
     * The index order here must match the when branches in fromJson: position 0 is accountType and
     * 11 is userCode. Reordering the names without renumbering the branches would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountType", "createDate", "eTypeID", "expensesType", "id", "isFixed",
        "isStop", "name", "pyCode", "remark", "updateDate", "userCode"
    )

    /**
     * Reused for all six Int fields; the field name passed in only serves the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "accountType")

    /**
     * Reused for all six String fields, just as intAdapter is for the Int fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "createDate")

    /**
     * 41 is the exact length of the result: 21 characters for the prefix, 19 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetExpenseRvContent").append(')')
    }

    /**
     * Fields start as null so that a key never seen can be told apart from a value. A key that
     * appears twice keeps its later value, because each branch simply overwrites.
     */
    override fun fromJson(reader: JsonReader): GetExpenseRvContent {
        var accountType: Int? = null
        var createDate: String? = null
        var eTypeID: Int? = null
        var expensesType: Int? = null
        var id: Int? = null
        var isFixed: Int? = null
        var isStop: Int? = null
        var name: String? = null
        var pyCode: String? = null
        var remark: String? = null
        var updateDate: String? = null
        var userCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 when the key is not listed;
            // for example the key "id" gives 4, so the value 7 in {"id": 7} is stored in id.
            when (reader.selectName(options)) {
                // An explicit JSON null for a listed key throws at once through unexpectedNull; it
                // is not treated as a missing key.
                0 -> accountType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountType",
                        "accountType", reader)

                1 -> createDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createDate",
                        "createDate", reader)

                2 -> eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID", "eTypeID",
                        reader)

                3 -> expensesType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expensesType",
                        "expensesType", reader)

                4 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                5 -> isFixed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFixed", "isFixed",
                        reader)

                6 -> isStop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStop", "isStop",
                        reader)

                7 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                8 -> pyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pyCode", "pyCode",
                        reader)

                9 -> remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark", "remark",
                        reader)

                10 -> updateDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateDate",
                        "updateDate", reader)

                11 -> userCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCode",
                        "userCode", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, so that the next pass of the loop starts
                    // at a name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the caller's reader positioned just after this
        // object.
        reader.endObject()
        // Any key never seen is still null here and throws missingProperty; for example, an object
        // lacking remark fails even if the other eleven keys are present. The checks run in
        // argument order, so the first missing field in this list is the one reported.
        return GetExpenseRvContent(
                accountType = accountType ?: throw Util.missingProperty("accountType", "accountType",
                        reader),
                createDate = createDate ?: throw Util.missingProperty("createDate", "createDate", reader),
                eTypeID = eTypeID ?: throw Util.missingProperty("eTypeID", "eTypeID", reader),
                expensesType = expensesType ?: throw Util.missingProperty("expensesType", "expensesType",
                        reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                isFixed = isFixed ?: throw Util.missingProperty("isFixed", "isFixed", reader),
                isStop = isStop ?: throw Util.missingProperty("isStop", "isStop", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                pyCode = pyCode ?: throw Util.missingProperty("pyCode", "pyCode", reader),
                remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
                updateDate = updateDate ?: throw Util.missingProperty("updateDate", "updateDate", reader),
                userCode = userCode ?: throw Util.missingProperty("userCode", "userCode", reader)
        )
    }

    /**
     * Keys are written in the same fixed order as options, whatever order they arrived in when
     * read. The values themselves are non-null by the data class types.
     */
    override fun toJson(writer: JsonWriter, value_: GetExpenseRvContent?) {
        // A null value cannot become an object here, so it is rejected before anything reaches the
        // writer.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountType")
        intAdapter.toJson(writer, value_.accountType)
        writer.name("createDate")
        stringAdapter.toJson(writer, value_.createDate)
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)
        writer.name("expensesType")
        intAdapter.toJson(writer, value_.expensesType)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("isFixed")
        intAdapter.toJson(writer, value_.isFixed)
        writer.name("isStop")
        intAdapter.toJson(writer, value_.isStop)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("pyCode")
        stringAdapter.toJson(writer, value_.pyCode)
        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)
        writer.name("updateDate")
        stringAdapter.toJson(writer, value_.updateDate)
        writer.name("userCode")
        stringAdapter.toJson(writer, value_.userCode)
        writer.endObject()
    }
}
