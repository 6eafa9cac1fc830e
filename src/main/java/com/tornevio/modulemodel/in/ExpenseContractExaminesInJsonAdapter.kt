/*
 * Converts ExpenseContractExaminesIn to and from JSON. Only the required displayCheckList goes to
 * the constructor, while clientVersion, loginTelNumber and loginTelSnNumber are assigned to the
 * new object afterwards. fromJson gathers values in locals during one pass over the keys and
 * builds the object after endObject. It then overrides only the fields whose keys actually
 * appeared, leaving the rest at the object's initial values. toJson writes all four keys in a
 * fixed order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExpenseContractExaminesInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpenseContractExaminesIn>() {
    /**
     * Indices 0 to 3 select the when branches in fromJson. The last three names are properties
     * that are not in ExpenseContractExaminesIn's constructor.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayCheckList",
            "clientVersion", "loginTelNumber", "loginTelSnNumber")

    /**
     * Each element is parsed by Moshi's adapter for ExpenseContractExamine, so that type's six
     * required keys are enforced on every element of the list.
     */
    private val listOfExpenseContractExamineAdapter: JsonAdapter<List<ExpenseContractExamine>>
            = moshi.adapter<List<ExpenseContractExamine>>(Types.newParameterizedType(List::class.java,
                    ExpenseContractExamine::class.java), emptySet(), "displayCheckList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "clientVersion")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "loginTelNumber")

    /**
     * The capacity 47 is the 21-character prefix plus the 25-character class name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ExpenseContractExaminesIn").append(')') }

    override fun fromJson(reader: JsonReader): ExpenseContractExaminesIn {
        var displayCheckList: List<ExpenseContractExamine>? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // The Set flags tell an absent key apart from an explicit JSON null, which a null local
        // alone cannot do.
        var loginTelNumberSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    displayCheckList = this.listOfExpenseContractExamineAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("displayCheckList", "displayCheckList", reader)
                }
                1 -> {
                    // clientVersion may be absent, but it may not be null: a JSON null throws
                    // here.
                    clientVersion = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
                            "clientVersion", reader)
                }
                2 -> {
                    // Unlike clientVersion, a JSON null is accepted here and kept as an explicit
                    // null.
                    loginTelNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                3 -> {
                    loginTelSnNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExpenseContractExaminesIn(displayCheckList=displayCheckList ?:
            throw Util.missingProperty("displayCheckList", "displayCheckList", reader)).also {
                // When there was no clientVersion key, the property is reassigned its own current
                // value and stays unchanged.
                it.clientVersion = clientVersion ?: it.clientVersion
                // For example, {"displayCheckList":[],"loginTelNumber":null} sets loginTelNumber
                // to null but leaves loginTelSnNumber at its initial value.
                if (loginTelNumberSet) {
                        it.loginTelNumber = loginTelNumber }
                if (loginTelSnNumberSet) {
                        it.loginTelSnNumber = loginTelSnNumber }
            }
    }

    override fun toJson(writer: JsonWriter, value_: ExpenseContractExaminesIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayCheckList")
        this.listOfExpenseContractExamineAdapter.toJson(writer, value_.displayCheckList)
        writer.name("clientVersion")
        this.intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        // A null phone value is written as JSON null, or the name is dropped if the writer does
        // not serialize nulls.
        this.nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        this.nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
