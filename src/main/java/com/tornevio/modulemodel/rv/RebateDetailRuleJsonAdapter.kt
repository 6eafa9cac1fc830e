/*
 * Converts RebateDetailRule objects to and from JSON objects with Moshi, using the keys billRule,
 * formulaRule, moneyRule, ruleString, unitID and ruleDetailList. Reading stores each key's value
 * in a local and records in a bit mask which keys appeared. When every key appeared, it builds the
 * object with the plain constructor. Otherwise it uses a reflected defaults constructor, so absent
 * keys take the class defaults. Writing emits all six keys in a fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Json序列化
 */
class RebateDetailRuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RebateDetailRule>() {

    /**
     * selectName returns an index into this list, and fromJson's when branches and mask bits
     * follow the same order, from bit 0 for billRule to bit 5 for ruleDetailList.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billRule", "formulaRule",
        "moneyRule", "ruleString", "unitID", "ruleDetailList")

    /**
     * One adapter serves all four Int fields; a JSON null it returns is turned into an error by
     * fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "billRule")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "ruleString")

    private val nullableListOfRebateDetailRuleItemAdapter: JsonAdapter<List<RebateDetailRuleItem>?> =
        moshi.adapter<List<RebateDetailRuleItem>?>(Types.newParameterizedType(List::class.java,
            RebateDetailRuleItem::class.java), emptySet(), "ruleDetailList")

    /**
     * The constructor is looked up on the first read that misses a key, then reused; Volatile lets
     * other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<RebateDetailRule>? = null

    /**
     * 38 is the exact length of the text built here.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RebateDetailRule").append(')')
    }

    override fun fromJson(reader: JsonReader): RebateDetailRule {
        var billRule: Int? = 0
        var formulaRule: Int? = 0
        var moneyRule: Int? = 0
        var ruleString: String? = null
        var unitID: Int? = 0
        var ruleDetailList: List<RebateDetailRuleItem>? = null
        // All bits start set, and reading a key clears its bit, so any set bit marks a missing
        // key. For example, if only billRule and unitID are present, bits 0 and 4 are cleared,
        // leaving -18.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    billRule =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billRule",
                            "billRule", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    formulaRule =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formulaRule",
                            "formulaRule", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    moneyRule =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moneyRule",
                            "moneyRule", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // An explicit JSON null still clears the bit, so the null replaces the class
                    // default.
                    ruleString = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    unitID =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID", "unitID",
                            reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    ruleDetailList = this.nullableListOfRebateDetailRuleItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // -64 has only the lowest six bits clear, meaning every key was read; the Int casts below
        // hold because those locals only ever receive non-null values.
        if (mask0 == -64) {
            return RebateDetailRule(
                billRule = billRule as Int,
                formulaRule = formulaRule as Int,
                moneyRule = moneyRule as Int,
                ruleString = ruleString,
                unitID = unitID as Int,
                ruleDetailList = ruleDetailList
            )
        } else {
            val localConstructor: Constructor<RebateDetailRule> =
                this.constructorRef ?: RebateDetailRule::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Set mask bits tell this constructor which arguments to replace with defaults. With
            // -18, formulaRule, moneyRule, ruleString and ruleDetailList take defaults, and the
            // placeholder zeros and nulls passed for them are ignored; the final null fills the
            // marker slot.
            return localConstructor.newInstance(
                billRule,
                formulaRule,
                moneyRule,
                ruleString,
                unitID,
                ruleDetailList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RebateDetailRule?) {
        // A null object is refused here and must be handled by a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billRule")
        this.intAdapter.toJson(writer, value_.billRule)
        writer.name("formulaRule")
        this.intAdapter.toJson(writer, value_.formulaRule)
        writer.name("moneyRule")
        this.intAdapter.toJson(writer, value_.moneyRule)
        writer.name("ruleString")
        this.nullableStringAdapter.toJson(writer, value_.ruleString)
        writer.name("unitID")
        this.intAdapter.toJson(writer, value_.unitID)
        writer.name("ruleDetailList")
        this.nullableListOfRebateDetailRuleItemAdapter.toJson(writer, value_.ruleDetailList)
        writer.endObject()
    }
}
