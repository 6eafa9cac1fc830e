/*
 * Converts RebateDetail objects to and from JSON objects with Moshi. The constructor builds one
 * delegate adapter per field type from the given Moshi instance, and fromJson and toJson send each
 * field through those delegates. fromJson accepts fields in any order and records in a bit mask
 * which of the defaulted constructor parameters appeared. It then calls the constructor directly,
 * or, when any were absent, calls the synthetic defaults constructor by reflection and caches it
 * in constructorRef. toJson writes every field back under the same names it reads.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RebateDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RebateDetail>() {
    /**
     * selectName in fromJson matches names against this table; each string's position is the index
     * its when branch handles, so reordering these strings means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "billID", "orderNum",
        "clauseName", "expensesID", "expensesName", "clauseType", "remark", "supplierID",
        "lastCalculateDate", "historyCalculateList", "supplierName", "templateID", "selectPTypeList",
        "rebateLabelList", "rebateRuleList")

    /**
     * One Int adapter serves every Int field in both directions; a JSON null read through it
     * yields null, which fromJson turns into an unexpectedNull error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "id")

    /**
     * Shared by all five nullable String fields, so a JSON null just leaves the field null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "clauseName")

    /**
     * Types.newParameterizedType gives Moshi the element class, so it resolves an adapter for List
     * of that element rather than a raw List.
     */
    private val nullableListOfExpenseContractCalculateRecordAdapter:
            JsonAdapter<List<ExpenseContractCalculateRecord>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ExpenseContractCalculateRecord::class.java), emptySet(), "historyCalculateList")

    private val nullableListOfRebateDetailProductAdapter: JsonAdapter<List<RebateDetailProduct>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            RebateDetailProduct::class.java), emptySet(), "selectPTypeList")

    private val nullableListOfRebateDetailLabelAdapter: JsonAdapter<List<RebateDetailLabel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            RebateDetailLabel::class.java), emptySet(), "rebateLabelList")

    /**
     * rebateRuleList holds a single RebateDetailRule object rather than a list, so a plain class
     * adapter is used.
     */
    private val nullableRebateDetailRuleAdapter: JsonAdapter<RebateDetailRule?> =
        moshi.adapter(RebateDetailRule::class.java, emptySet(), "rebateRuleList")

    @Volatile
    private var constructorRef: Constructor<RebateDetail>? = null

    /**
     * Capacity 34 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 12 for
     * "RebateDetail" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RebateDetail").append(')') }

    /**
     * The reader must be positioned at the start of a JSON object; the whole object, through its
     * closing brace, is consumed before anything is constructed.
     */
    override fun fromJson(reader: JsonReader): RebateDetail {
        // id, billID and orderNum start null because they have no constructor default; if one is
        // still null after the loop, a missingProperty error is raised.
        var id: Int? = null
        var billID: Int? = null
        var orderNum: Int? = null
        var clauseName: String? = null
        // Defaulted Int fields start at 0 rather than null, so the int parameters of the
        // reflective call never receive null when a field is absent.
        var expensesID: Int? = 0
        var expensesName: String? = null
        var clauseType: Int? = 0
        var remark: String? = null
        var supplierID: Int? = 0
        var lastCalculateDate: String? = null
        var historyCalculateList: List<ExpenseContractCalculateRecord>? = null
        var supplierName: String? = null
        var templateID: Int? = 0
        var selectPTypeList: List<RebateDetailProduct>? = null
        var rebateLabelList: List<RebateDetailLabel>? = null
        var rebateRuleList: RebateDetailRule? = null
        // All 32 bits start set. Each defaulted field that appears clears its own bit, from bit 3
        // for clauseName up to bit 15 for rebateRuleList; bits 0 to 2, which belong to the
        // required fields, are never touched.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // Names may come in any order; a repeated name runs its branch again, so the last
            // value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // A name missing from options is skipped along with its value, so unknown
                    // fields are ignored instead of causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required Int that is present but null fails at once with unexpectedNull, which
                // names the property and the reader's current path.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID",
                    "billID", reader)
                2 -> orderNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNum",
                    "orderNum", reader)
                3 -> {
                    clauseName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    expensesID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expensesID",
                        "expensesID", reader)
                    // Clearing bit 4 records that expensesID came from the JSON, so the
                    // constructor must keep it rather than apply its default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    expensesName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    clauseType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clauseType",
                        "clauseType", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    supplierID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supplierID",
                        "supplierID", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    lastCalculateDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    historyCalculateList = nullableListOfExpenseContractCalculateRecordAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    supplierName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    templateID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("templateID",
                        "templateID", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    selectPTypeList = nullableListOfRebateDetailProductAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    rebateLabelList = nullableListOfRebateDetailLabelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    rebateRuleList = nullableRebateDetailRuleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffff0007 means bits 3 to 15 were all cleared, that is, every defaulted field appeared,
        // while bits 0 to 2 and 16 to 31 stay set. Example: a body with only id, billID, orderNum
        // and clauseName leaves 0xfffffff7, so the reflective branch runs.
        if (mask0 == 0xffff0007.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return RebateDetail(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                billID = billID ?: throw Util.missingProperty("billID", "billID", reader),
                orderNum = orderNum ?: throw Util.missingProperty("orderNum", "orderNum", reader),
                clauseName = clauseName,
                expensesID = expensesID!!,
                expensesName = expensesName,
                clauseType = clauseType!!,
                remark = remark,
                supplierID = supplierID!!,
                lastCalculateDate = lastCalculateDate,
                historyCalculateList = historyCalculateList?.toMutableList(),
                supplierName = supplierName,
                templateID = templateID!!,
                selectPTypeList = selectPTypeList?.toMutableList(),
                rebateLabelList = rebateLabelList?.toMutableList(),
                rebateRuleList = rebateRuleList
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = this.constructorRef ?: RebateDetail::class.java.getDeclaredConstructor(
                Integer.TYPE,
                Integer.TYPE,
                Integer.TYPE,
                String::class.java,
                Integer.TYPE,
                String::class.java,
                Integer.TYPE,
                String::class.java,
                Integer.TYPE,
                String::class.java,
                List::class.java,
                String::class.java,
                Integer.TYPE,
                List::class.java,
                List::class.java,
                RebateDetailRule::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask still has a bit set for each absent defaulted field, and that tells the
            // synthetic constructor to compute the parameter's default. In the example above, bits
            // 4 to 15 are set, so clauseName is the only defaulted field taken from the JSON. The
            // trailing null fills the DefaultConstructorMarker slot, and lists are passed here
            // without the toMutableList step that the direct branch applies.
            return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                billID ?: throw Util.missingProperty("billID", "billID", reader),
                orderNum ?: throw Util.missingProperty("orderNum", "orderNum", reader),
                clauseName,
                expensesID,
                expensesName,
                clauseType,
                remark,
                supplierID,
                lastCalculateDate,
                historyCalculateList,
                supplierName,
                templateID,
                selectPTypeList,
                rebateLabelList,
                rebateRuleList,
                mask0,
                null
            )
        }
    }

    /**
     * Null is rejected with NullPointerException; a caller that must write null has to wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RebateDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All sixteen names are written in a fixed order, each through the same delegate used to
        // read it, so the output uses exactly the names that options accepts.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("orderNum")
        intAdapter.toJson(writer, value_.orderNum)
        writer.name("clauseName")
        nullableStringAdapter.toJson(writer, value_.clauseName)
        writer.name("expensesID")
        intAdapter.toJson(writer, value_.expensesID)
        writer.name("expensesName")
        nullableStringAdapter.toJson(writer, value_.expensesName)
        writer.name("clauseType")
        intAdapter.toJson(writer, value_.clauseType)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("supplierID")
        intAdapter.toJson(writer, value_.supplierID)
        writer.name("lastCalculateDate")
        nullableStringAdapter.toJson(writer, value_.lastCalculateDate)
        writer.name("historyCalculateList")
        // Nullable fields go through their nullable delegates, which accept a null value instead
        // of failing.
        nullableListOfExpenseContractCalculateRecordAdapter.toJson(writer, value_.historyCalculateList)
        writer.name("supplierName")
        nullableStringAdapter.toJson(writer, value_.supplierName)
        writer.name("templateID")
        intAdapter.toJson(writer, value_.templateID)
        writer.name("selectPTypeList")
        nullableListOfRebateDetailProductAdapter.toJson(writer, value_.selectPTypeList)
        writer.name("rebateLabelList")
        nullableListOfRebateDetailLabelAdapter.toJson(writer, value_.rebateLabelList)
        writer.name("rebateRuleList")
        nullableRebateDetailRuleAdapter.toJson(writer, value_.rebateRuleList)
        writer.endObject()
    }
}
