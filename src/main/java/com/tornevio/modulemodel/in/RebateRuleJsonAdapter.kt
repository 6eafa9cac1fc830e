/*
 * Converts RebateRule objects to and from JSON objects with Moshi. fromJson reads the object's
 * keys once and matches each against the options table. It stores each value in a local, with a
 * flag where needed, and builds RebateRule only after endObject, throwing if a required key is
 * missing. toJson writes the four keys in a fixed order. The three int fields share one Int
 * adapter, and the list field goes through the adapter Moshi resolves for List<RebateRuleDetail>.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RebateRuleJsonAdapter(moshi: Moshi) : JsonAdapter<RebateRule>() {
    /**
     * selectName returns the index into this list, so the order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "billRule",
        "formulaRule",
        "moneyRule",
        "ruleDetailList"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        kotlin.collections.emptySet(), "billRule")

    private val listOfRebateRuleDetailAdapter: JsonAdapter<List<RebateRuleDetail>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RebateRuleDetail::class.java),
            kotlin.collections.emptySet(), "ruleDetailList")


    /**
     * Capacity 32 is the exact length of the result: 21 characters for the prefix, 10 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RebateRule").append(')')
    }

    override fun fromJson(reader: JsonReader): RebateRule {
        // Each Set flag records that a key was seen; a JSON null is rejected on read, so a local
        // is non-null whenever its flag is true and the !! below cannot fail.
        var billRule: Int? = null
        var billRuleSet = false
        var formulaRule: Int? = null
        var formulaRuleSet = false
        var moneyRule: Int? = null
        var moneyRuleSet = false
        // The list needs no flag, because it can only become non-null once its key has been read.
        var ruleDetailList: List<RebateRuleDetail>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped together with their value; a repeated
            // known key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    billRule = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("billRule", "billRule", reader)
                    billRuleSet = true
                }
                1 -> {
                    formulaRule = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("formulaRule", "formulaRule", reader)
                    formulaRuleSet = true
                }
                2 -> {
                    moneyRule = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("moneyRule", "moneyRule", reader)
                    moneyRuleSet = true
                }
                3 -> {
                    val _ruleDetailList = listOfRebateRuleDetailAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ruleDetailList", "ruleDetailList", reader)

                    ruleDetailList = _ruleDetailList
                }
            }
        }
        reader.endObject()

        // Required keys are checked only after the whole object has been consumed, and the list is
        // copied into a new mutable list before it is handed to the constructor.
        return RebateRule(
            billRule = if (billRuleSet) { billRule!! } else { throw Util.missingProperty("billRule", "billRule", reader) },
            formulaRule = if (formulaRuleSet) { formulaRule!! } else { throw Util.missingProperty("formulaRule", "formulaRule", reader) },
            moneyRule = if (moneyRuleSet) { moneyRule!! } else { throw Util.missingProperty("moneyRule", "moneyRule", reader) },
            ruleDetailList = (ruleDetailList ?: throw Util.missingProperty("ruleDetailList", "ruleDetailList", reader)).toMutableList()
        )
    }

    override fun toJson(writer: JsonWriter, value_: RebateRule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billRule")
        intAdapter.toJson(writer, value_.billRule)

        writer.name("formulaRule")
        intAdapter.toJson(writer, value_.formulaRule)
        writer.name("moneyRule")

        intAdapter.toJson(writer, value_.moneyRule)
        writer.name("ruleDetailList")
        listOfRebateRuleDetailAdapter.toJson(writer, value_.ruleDetailList)
        writer.endObject()
    }


}
