/*
 * Converts ExpenseContractTemplateDetailRv to and from a JSON object with three optional keys, and
 * hands each nested object to the adapter Moshi supplies for its type. fromJson tracks which keys
 * appeared in a bit mask. If all three appeared, it calls the constructor directly. Otherwise it
 * calls, by reflection, Kotlin's default-arguments constructor, so that missing keys take the
 * class defaults. toJson writes all three keys every time.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpenseContractTemplateDetailRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpenseContractTemplateDetailRv>() {

    /**
     * The index of each name here is what selectName returns, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("index", "templateRebateInfo",
        "templateDisplayInfo")

    /**
     * Moshi resolves each nested adapter once, when this adapter is built, and the nested ones
     * handle each section's own fields.
     */
    private val nullableExpenseContractTemplateDetailAdapter:
            JsonAdapter<ExpenseContractTemplateDetail?> =
            moshi.adapter(ExpenseContractTemplateDetail::class.java, emptySet(), "index")

    private val nullableRebateTemplateDetailAdapter: JsonAdapter<RebateTemplateDetail?> =
            moshi.adapter(RebateTemplateDetail::class.java, emptySet(), "templateRebateInfo")

    private val nullableDisplayTemplateDetailAdapter: JsonAdapter<DisplayTemplateDetail?> =
            moshi.adapter(DisplayTemplateDetail::class.java, emptySet(), "templateDisplayInfo")

    @Volatile
    private var constructorRef: Constructor<ExpenseContractTemplateDetailRv>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ExpenseContractTemplateDetailRv").append(')') }

    /**
     * A key present with a JSON null is accepted and stored as null, and it still counts as
     * present in the mask.
     */
    override fun fromJson(reader: JsonReader): ExpenseContractTemplateDetailRv {
        var index: ExpenseContractTemplateDetail? = null
        var templateRebateInfo: RebateTemplateDetail? = null
        var templateDisplayInfo: DisplayTemplateDetail? = null
        // Bits 0, 1 and 2 stand for index, templateRebateInfo and templateDisplayInfo in
        // constructor order. A bit that is still set means the key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    index = nullableExpenseContractTemplateDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    templateRebateInfo = nullableRebateTemplateDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    templateDisplayInfo = nullableDisplayTemplateDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes both the unknown name and its whole value, including nested
                    // objects, before the next key is read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three bits were cleared. For example, JSON with only "index" leaves
        // the mask at 0xfffffffe & -1 = 0xfffffffe, so the reflective path runs.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ExpenseContractTemplateDetailRv(
                index = index,
                templateRebateInfo = templateRebateInfo,
                templateDisplayInfo = templateDisplayInfo
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ExpenseContractTemplateDetailRv> = this.constructorRef ?:
                        ExpenseContractTemplateDetailRv::class.java.getDeclaredConstructor(ExpenseContractTemplateDetail::class.java,
                            RebateTemplateDetail::class.java, DisplayTemplateDetail::class.java,
                            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing mask tells the constructor which of the three parameters to replace
            // with defaults. The null fills the marker parameter.
            return localConstructor.newInstance(
                index,
                templateRebateInfo,
                templateDisplayInfo,
                mask0,
                null
            )
        }
    }

    /**
     * Null sections are passed on to the nested adapters to write as null values.
     */
    override fun toJson(writer: JsonWriter, value_: ExpenseContractTemplateDetailRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("index")
        nullableExpenseContractTemplateDetailAdapter.toJson(writer, value_.index)
        writer.name("templateRebateInfo")
        nullableRebateTemplateDetailAdapter.toJson(writer, value_.templateRebateInfo)
        writer.name("templateDisplayInfo")
        nullableDisplayTemplateDetailAdapter.toJson(writer, value_.templateDisplayInfo)
        writer.endObject()
    }
}
