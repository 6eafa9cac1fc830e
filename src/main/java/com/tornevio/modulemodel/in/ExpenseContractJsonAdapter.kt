/*
 * Converts between JSON objects and ExpenseContract values for Moshi. When reading, it walks the
 * object's names once and matches each one by index against a fixed name list. Each value goes
 * into a nullable local, and the contract is built only after the object closes, so all thirteen
 * properties must appear and none may be null. When writing, it emits all thirteen names in the
 * same fixed order. In both directions, ints go to one shared Int adapter and strings to one
 * shared String adapter, both obtained from the Moshi instance given to the constructor.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpenseContractJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpenseContract>() {

    /**
     * Returns "GeneratedJsonAdapter(ExpenseContract)". That text is 21 + 15 + 1 = 37 characters,
     * so the initial capacity fits it exactly.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ExpenseContract").append(')')
    }

    /**
     * Each name's position in this list is the index selectName returns in fromJson, for example
     * "eTypeID" is 3 and "patrolCustomerID" is 12. Reordering or inserting names here means
     * renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "billDate", "eTypeID",
        "customerID", "beginDate", "endDate", "isDraft", "remark", "clauseQty", "dateType", "clausetypecollection",
        "patrolCustomerID")

    /**
     * This one Int adapter serves all seven integer properties, not only id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * This one String adapter serves all six string properties, and the date fields stay as
     * unparsed strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Returns a fully populated contract or throws. A JSON null under any known name fails as soon
     * as it is read, while a missing name fails only after the whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): ExpenseContract {
        var id: Int? = null
        var name: String? = null
        var billDate: String? = null
        var eTypeID: Int? = null
        var customerID: Int? = null
        var beginDate: String? = null
        var endDate: String? = null
        var isDraft: Int? = null
        var remark: String? = null
        var clauseQty: Int? = null
        var dateType: Int? = null
        var clausetypecollection: String? = null
        var patrolCustomerID: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // On a match, selectName consumes the name and returns its index. On no match it
            // returns -1 without consuming the name, which is why the -1 branch must call skipName
            // before skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    // If a name appears twice, the later value overwrites the earlier one, so
                    // {"id":1,"id":2} yields id 2.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    billDate = stringAdapter.fromJson(reader)
                    if (billDate == null) {
                        throw Util.unexpectedNull("billDate", "billDate", reader)
                    }
                }
                3 -> {
                    eTypeID = intAdapter.fromJson(reader)
                    if (eTypeID == null) {
                        throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
                    }
                }
                4 -> {
                    customerID = intAdapter.fromJson(reader)
                    if (customerID == null) {
                        throw Util.unexpectedNull("customerID", "customerID", reader)
                    }
                }
                5 -> {
                    beginDate = stringAdapter.fromJson(reader)
                    if (beginDate == null) {
                        throw Util.unexpectedNull("beginDate", "beginDate", reader)
                    }
                }
                6 -> {
                    endDate = stringAdapter.fromJson(reader)
                    if (endDate == null) {
                        throw Util.unexpectedNull("endDate", "endDate", reader)
                    }
                }
                7 -> {
                    isDraft = intAdapter.fromJson(reader)
                    if (isDraft == null) {
                        throw Util.unexpectedNull("isDraft", "isDraft", reader)
                    }
                }
                8 -> {
                    remark = stringAdapter.fromJson(reader)
                    if (remark == null) {
                        throw Util.unexpectedNull("remark", "remark", reader)
                    }
                }
                9 -> {
                    clauseQty = intAdapter.fromJson(reader)
                    if (clauseQty == null) {
                        throw Util.unexpectedNull("clauseQty", "clauseQty", reader)
                    }
                }
                10 -> {
                    dateType = intAdapter.fromJson(reader)
                    if (dateType == null) {
                        throw Util.unexpectedNull("dateType", "dateType", reader)
                    }
                }
                11 -> {
                    clausetypecollection = stringAdapter.fromJson(reader)
                    if (clausetypecollection == null) {
                        throw Util.unexpectedNull("clausetypecollection", "clausetypecollection", reader)
                    }
                }
                12 -> {
                    patrolCustomerID = intAdapter.fromJson(reader)
                    if (patrolCustomerID == null) {
                        throw Util.unexpectedNull("patrolCustomerID",
                            "patrolCustomerID", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value, including any nested object or array, so unknown
                    // fields of any shape are tolerated.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is left positioned after this object for
        // whatever reads next.
        reader.endObject()
        // The checks run in constructor argument order, so the error names the first missing
        // property in that order, not in JSON order.
        return ExpenseContract(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            billDate = billDate ?: throw Util.missingProperty("billDate", "billDate", reader),
            eTypeID = eTypeID ?: throw Util.missingProperty("eTypeID", "eTypeID", reader),
            customerID = customerID ?: throw Util.missingProperty("customerID", "customerID", reader),
            beginDate = beginDate ?: throw Util.missingProperty("beginDate", "beginDate", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
            isDraft = isDraft ?: throw Util.missingProperty("isDraft", "isDraft", reader),
            remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
            clauseQty = clauseQty ?: throw Util.missingProperty("clauseQty", "clauseQty", reader),
            dateType = dateType ?: throw Util.missingProperty("dateType", "dateType", reader),
            clausetypecollection = clausetypecollection ?: throw Util.missingProperty("clausetypecollection",
                "clausetypecollection", reader),
            patrolCustomerID = patrolCustomerID ?: throw Util.missingProperty("patrolCustomerID",
                "patrolCustomerID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExpenseContract?) {
        // A null contract throws rather than writing JSON null. Callers that need nulls must use
        // the nullSafe() wrapper the message names.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Names are written in the same order as the options list, and all thirteen are written on
        // every call, so fromJson can read this output back.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("billDate")
        stringAdapter.toJson(writer, value_.billDate)
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)
        writer.name("customerID")
        intAdapter.toJson(writer, value_.customerID)
        writer.name("beginDate")
        stringAdapter.toJson(writer, value_.beginDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("isDraft")
        intAdapter.toJson(writer, value_.isDraft)
        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)
        writer.name("clauseQty")
        intAdapter.toJson(writer, value_.clauseQty)
        writer.name("dateType")
        intAdapter.toJson(writer, value_.dateType)
        writer.name("clausetypecollection")
        stringAdapter.toJson(writer, value_.clausetypecollection)
        writer.name("patrolCustomerID")
        intAdapter.toJson(writer, value_.patrolCustomerID)
        writer.endObject()
    }
}
