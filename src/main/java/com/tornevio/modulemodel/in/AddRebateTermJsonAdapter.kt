/*
 * Converts AddRebateTerm values to and from JSON objects with twelve named properties. Reading
 * walks the object once and matches each name to its index in the options table. Each value goes
 * to a per-type adapter built once from the Moshi instance and is held in a nullable local. The
 * result is built only after the closing brace, and it fails if any property was absent or given
 * as JSON null. Writing emits all twelve properties in the same order as the options table.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddRebateTermJsonAdapter(moshi: Moshi) : JsonAdapter<AddRebateTerm>() {
    /**
     * The position in this list is the index selectName returns, and the when branches in fromJson
     * rely on it; for example, "remark" selects 9, so reordering or inserting names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "billID", "orderNum",
        "clauseName", "selectPTypeList", "rebateLabelList", "rebateRuleList", "expensesID",
            "clauseType", "remark", "supplierID", "templateID")

    /**
     * A single Int adapter serves all seven Int properties, from id to templateID.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    /**
     * Shared by the two String properties, clauseName and remark.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "clauseName")

    /**
     * List element types are erased at runtime, so the full List<RebateTermPType> type is built
     * with newParameterizedType to get an adapter that decodes each element.
     */
    private val listOfRebateTermPTypeAdapter: JsonAdapter<List<RebateTermPType>> =
        moshi.adapter<List<RebateTermPType>>(
                Types.newParameterizedType(List::class.java, RebateTermPType::class.java),
                emptySet(), "selectPTypeList")

    private val listOfRebateLabelAdapter: JsonAdapter<List<RebateLabel>> =
        moshi.adapter<List<RebateLabel>>(
                Types.newParameterizedType(List::class.java, RebateLabel::class.java), emptySet(),
                "rebateLabelList")

    private val rebateRuleAdapter: JsonAdapter<RebateRule> =
        moshi.adapter<RebateRule>(RebateRule::class.java, emptySet(), "rebateRuleList")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AddRebateTerm").append(')')
    }

    /**
     * Expects the reader positioned at the start of a JSON object; any other token makes
     * beginObject throw.
     */
    override fun fromJson(reader: JsonReader): AddRebateTerm {
        // A null local means the property has not been seen yet; if a name repeats, the later
        // value overwrites the earlier one.
        var id: Int? = null
        var billID: Int? = null
        var orderNum: Int? = null
        var clauseName: String? = null
        var selectPTypeList: List<RebateTermPType>? = null
        var rebateLabelList: List<RebateLabel>? = null
        var rebateRuleList: RebateRule? = null
        var expensesID: Int? = null
        var clauseType: Int? = null
        var remark: String? = null
        var supplierID: Int? = null
        var templateID: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here instead of being stored, so a null local at
                // the end can only mean the property was absent.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID",
                    "billID", reader)
                2 -> orderNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNum",
                    "orderNum", reader)
                3 -> clauseName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("clauseName", "clauseName", reader)
                4 -> selectPTypeList = listOfRebateTermPTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("selectPTypeList", "selectPTypeList", reader)
                5 -> rebateLabelList = listOfRebateLabelAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("rebateLabelList", "rebateLabelList", reader)
                6 -> rebateRuleList = rebateRuleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("rebateRuleList", "rebateRuleList", reader)
                7 -> expensesID = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expensesID", "expensesID", reader)
                8 -> clauseType = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("clauseType", "clauseType", reader)
                9 -> remark = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("remark", "remark", reader)
                10 -> supplierID = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("supplierID", "supplierID", reader)
                11 -> templateID = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("templateID", "templateID", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, so the reader moves on to the
                    // next name; nested objects or arrays are skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property has a default: a JSON object missing any one of the twelve names, for
        // example "remark", throws missingProperty naming it.
        return AddRebateTerm(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            billID = billID ?: throw Util.missingProperty("billID", "billID", reader),
            orderNum = orderNum ?: throw Util.missingProperty("orderNum", "orderNum", reader),
            clauseName = clauseName ?: throw Util.missingProperty("clauseName", "clauseName",
                    reader),
            selectPTypeList = selectPTypeList ?: throw Util.missingProperty("selectPTypeList",
                    "selectPTypeList", reader),
            rebateLabelList = rebateLabelList ?: throw Util.missingProperty("rebateLabelList",
                    "rebateLabelList", reader),
            rebateRuleList = rebateRuleList ?: throw Util.missingProperty("rebateRuleList",
                    "rebateRuleList", reader),
            expensesID = expensesID ?: throw Util.missingProperty("expensesID", "expensesID",
                    reader),
            clauseType = clauseType ?: throw Util.missingProperty("clauseType", "clauseType",
                    reader),
            remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
            supplierID = supplierID ?: throw Util.missingProperty("supplierID", "supplierID",
                    reader),
            templateID = templateID ?: throw Util.missingProperty("templateID", "templateID",
                    reader)
        )
    }

    /**
     * Null is not written as JSON null; callers must go through a null-safe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: AddRebateTerm?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nested lists and the rule object are written by their own adapters, so their shape
        // matches what fromJson reads back.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("billID")
        intAdapter.toJson(writer, value.billID)
        writer.name("orderNum")
        intAdapter.toJson(writer, value.orderNum)
        writer.name("clauseName")
        stringAdapter.toJson(writer, value.clauseName)
        writer.name("selectPTypeList")
        listOfRebateTermPTypeAdapter.toJson(writer, value.selectPTypeList)
        writer.name("rebateLabelList")
        listOfRebateLabelAdapter.toJson(writer, value.rebateLabelList)
        writer.name("rebateRuleList")
        rebateRuleAdapter.toJson(writer, value.rebateRuleList)
        writer.name("expensesID")
        intAdapter.toJson(writer, value.expensesID)
        writer.name("clauseType")
        intAdapter.toJson(writer, value.clauseType)
        writer.name("remark")
        stringAdapter.toJson(writer, value.remark)
        writer.name("supplierID")
        intAdapter.toJson(writer, value.supplierID)
        writer.name("templateID")
        intAdapter.toJson(writer, value.templateID)
        writer.endObject()
    }
}
