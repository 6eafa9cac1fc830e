/*
 * Converts AddDisplayTerm values to and from JSON objects with Moshi. The constructor builds the
 * delegate adapters once from the given Moshi, and both directions reuse them on every call.
 * fromJson accepts keys in any order and maps each key to a slot by its position in options. It
 * collects values in local variables and builds the object only after the closing brace. toJson
 * writes all eleven keys in a fixed order, and every property must be present and non-null when
 * read.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

/**
 * Besides options, the adapter holds only immutable delegate adapters, so one instance can serve
 * repeated calls.
 */
@Suppress("unused")
class AddDisplayTermJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddDisplayTerm>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order. For example, "id" is at position 3 and lands in branch 3.
     * Inserting a name would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clauseName",
            "selectPTypeList", "displayRuleList", "id", "billID", "orderNum", "expensesID",
            "clauseType", "remark", "supplierID", "templateID")

    /**
     * This one String adapter serves both clauseName and remark. The "clauseName" label is passed
     * only as the field name for the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "clauseName")

    /**
     * The Moshi adapter decodes and encodes each list element, so this adapter only handles the
     * JSON array around the elements.
     */
    private val listOfExpenseContractDisplayTermPTypeAdapter:
            JsonAdapter<List<ExpenseContractDisplayTermPType>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            ExpenseContractDisplayTermPType::class.java), emptySet(), "selectPTypeList")

    private val listOfExpenseContractDisplayTermAwardAdapter:
            JsonAdapter<List<ExpenseContractDisplayTermAward>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
                    ExpenseContractDisplayTermAward::class.java), emptySet(), "displayRuleList")

    /**
     * This one adapter is shared by all eight Int properties, from id through templateID.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * The result is "GeneratedJsonAdapter(AddDisplayTerm)". The 36 is only the starting capacity
     * of the builder.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AddDisplayTerm").append(')')
    }

    /**
     * An unknown key does not fail the read, but a null value or a missing required key does. A
     * key that appears twice keeps its last value, because each branch simply assigns again.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AddDisplayTerm {
        reader.beginObject()
        // Nullable locals record whether a key has been seen yet. The null checks at construction
        // use that to tell an absent key from a present one.
        var clauseName: String? = null
        var selectPTypeList: List<ExpenseContractDisplayTermPType>? = null
        var displayRuleList: List<ExpenseContractDisplayTermAward>? = null
        var id: Int? = null
        var billID: Int? = null
        var orderNum: Int? = null
        var expensesID: Int? = null
        var clauseType: Int? = null
        var remark: String? = null
        var supplierID: Int? = null
        var templateID: Int? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name that is not in options. In that case the name is
            // left unread, which is why the -1 branch must consume it.
            when (reader.selectName(options)) {
                0 -> {
                    clauseName = stringAdapter.fromJson(reader)
                    // A JSON null fails right away for that key. For example, "remark": null stops
                    // in branch 8, before the other keys are read.
                    if (null == clauseName) {
                        throw unexpectedNull("clauseName", "clauseName", reader)
                    }
                }

                1 -> {
                    selectPTypeList = listOfExpenseContractDisplayTermPTypeAdapter.fromJson(reader)
                    if (null == selectPTypeList) {
                        throw unexpectedNull("selectPTypeList", "selectPTypeList", reader)
                    }
                }

                2 -> {
                    displayRuleList = listOfExpenseContractDisplayTermAwardAdapter.fromJson(reader)
                    if (null == displayRuleList) {
                        throw unexpectedNull("displayRuleList", "displayRuleList", reader)
                    }
                }

                3 -> {
                    id = intAdapter.fromJson(reader)
                    if (null == id) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }

                4 -> {
                    billID = intAdapter.fromJson(reader)
                    if (null == billID) {
                        throw unexpectedNull("billID", "billID", reader)
                    }
                }

                5 -> {
                    orderNum = intAdapter.fromJson(reader)
                    if (null == orderNum) {
                        throw unexpectedNull("orderNum", "orderNum", reader)
                    }
                }

                6 -> {
                    expensesID = intAdapter.fromJson(reader)
                    if (null == expensesID) {
                        throw unexpectedNull("expensesID", "expensesID", reader)
                    }
                }

                7 -> {
                    clauseType = intAdapter.fromJson(reader)
                    if (null == clauseType) {
                        throw unexpectedNull("clauseType", "clauseType", reader)
                    }
                }

                8 -> {
                    remark = stringAdapter.fromJson(reader)
                    if (null == remark) {
                        throw unexpectedNull("remark", "remark", reader)
                    }
                }

                9 -> {
                    supplierID = intAdapter.fromJson(reader)
                    if (null == supplierID) {
                        throw unexpectedNull("supplierID", "supplierID", reader)
                    }
                }

                10 -> {
                    templateID = intAdapter.fromJson(reader)
                    if (null == templateID) {
                        throw unexpectedNull("templateID", "templateID", reader)
                    }
                }

                -1 -> {
                    // skipName must come before skipValue. Otherwise the value would be read where
                    // a name is expected. For example, {"foo":1,"id":5} skips "foo" and its 1,
                    // then matches "id".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before construction, so the reader sits after the closing brace
        // even when a missingProperty error is thrown below.
        reader.endObject()
        // Any key that never appeared fails here with missingProperty. This is a different error
        // from the unexpectedNull thrown for an explicit null.
        return AddDisplayTerm(
            clauseName =
                    clauseName ?: throw missingProperty("clauseName", "clauseName", reader),
            selectPTypeList = selectPTypeList ?: throw missingProperty("selectPTypeList",
                    "selectPTypeList", reader),
            displayRuleList = displayRuleList ?: throw missingProperty("displayRuleList",
                    "displayRuleList", reader),
            id = id ?: throw missingProperty("id", "id", reader),
            billID = billID ?: throw missingProperty("billID", "billID", reader),
            orderNum = orderNum ?: throw missingProperty("orderNum", "orderNum", reader),
            expensesID = expensesID ?: throw missingProperty("expensesID", "expensesID", reader),
            clauseType = clauseType ?: throw missingProperty("clauseType", "clauseType", reader),
            remark = remark ?: throw missingProperty("remark", "remark", reader),
            supplierID = supplierID ?: throw missingProperty("supplierID", "supplierID", reader),
            templateID = templateID ?: throw missingProperty("templateID", "templateID", reader))
    }

    /**
     * The output always has exactly these eleven keys in this order, whatever order they had when
     * read.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AddDisplayTerm?) {
        // This adapter refuses null input. Callers that need to write null must wrap it with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clauseName")
        stringAdapter.toJson(writer, value_.clauseName)
        writer.name("selectPTypeList")
        // Each list element is written by the element adapter resolved from Moshi, so the element
        // format is defined outside this class.
        listOfExpenseContractDisplayTermPTypeAdapter.toJson(writer, value_.selectPTypeList)
        writer.name("displayRuleList")
        listOfExpenseContractDisplayTermAwardAdapter.toJson(writer, value_.displayRuleList)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("orderNum")
        intAdapter.toJson(writer, value_.orderNum)
        writer.name("expensesID")
        intAdapter.toJson(writer, value_.expensesID)
        writer.name("clauseType")
        intAdapter.toJson(writer, value_.clauseType)
        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)
        writer.name("supplierID")
        intAdapter.toJson(writer, value_.supplierID)
        writer.name("templateID")
        intAdapter.toJson(writer, value_.templateID)
        writer.endObject()
    }
}
