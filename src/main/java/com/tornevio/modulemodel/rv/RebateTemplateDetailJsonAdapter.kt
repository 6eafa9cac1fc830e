/*
 * Converts YunPrinterAndTemplate-like rebate data, RebateTemplateDetail, to and from JSON with
 * Moshi, handing each of its three fields to a delegate adapter for that field's type. fromJson
 * matches each name against the options table and records in a bit mask which keys appeared. It
 * then calls either the primary constructor or a reflective constructor that fills in declared
 * defaults. toJson writes the three names in a fixed order. The reflected constructor is the only
 * state kept between calls.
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
 * 返利模板详情 Json 适配器
 */
class RebateTemplateDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RebateTemplateDetail>() {

    @Volatile
    private var constructorRef: Constructor<RebateTemplateDetail>? = null

    /**
     * selectName returns the index of a name in this list, so the order here must match the 0, 1
     * and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "selectPTypeList", "rebateLabelList", "rebateRuleList"
    )

    private val nullableListOfRebateDetailProductAdapter: JsonAdapter<List<RebateDetailProduct>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RebateDetailProduct::class.java),
            emptySet(),
            "selectPTypeList"
        )

    private val nullableListOfRebateDetailLabelAdapter: JsonAdapter<List<RebateDetailLabel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RebateDetailLabel::class.java),
            emptySet(),
            "rebateLabelList"
        )

    /**
     * Reads one RebateDetailRule object, not a list, even though the key is rebateRuleList.
     */
    private val nullableRebateDetailRuleAdapter: JsonAdapter<RebateDetailRule?> =
        moshi.adapter(RebateDetailRule::class.java, emptySet(), "rebateRuleList")

    override fun fromJson(reader: JsonReader): RebateTemplateDetail {
        var selectPTypeList: List<RebateDetailProduct>? = null
        var rebateLabelList: List<RebateDetailLabel>? = null
        var rebateRuleList: RebateDetailRule? = null
        // Starts with every bit set. Bits 0, 1 and 2 are cleared when selectPTypeList,
        // rebateLabelList or rebateRuleList is seen, even when its value is JSON null, so an
        // explicit null is kept rather than replaced by a default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    selectPTypeList = nullableListOfRebateDetailProductAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    rebateLabelList = nullableListOfRebateDetailLabelAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    rebateRuleList = nullableRebateDetailRuleAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0x7.inv() is -8, which is reached only when all three keys were present, so the primary
        // constructor gets exactly the parsed values.
        return if (mask == 0x7.inv()) {
            RebateTemplateDetail(
                selectPTypeList = selectPTypeList,
                rebateLabelList = rebateLabelList,
                rebateRuleList = rebateRuleList
            )
        } else {
            // At least one key was absent. The synthetic constructor takes the mask as an extra
            // int plus a marker, and each still-set bit makes that parameter use its declared
            // default; for example, JSON with only selectPTypeList leaves a mask of -2, so the
            // other two fields take their defaults.
            @Suppress("DEPRECATION") val constructor: Constructor<RebateTemplateDetail> = this.constructorRef
                ?: RebateTemplateDetail::class.java.getDeclaredConstructor(List::class.java, List::class.java, RebateDetailRule::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            constructor.newInstance(selectPTypeList, rebateLabelList, rebateRuleList, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RebateTemplateDetail?) {
        // A null top-level value throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is handed to its nullable delegate, including a null one.
        writer.beginObject()
        writer.name("selectPTypeList")
        nullableListOfRebateDetailProductAdapter.toJson(writer, value_.selectPTypeList)
        writer.name("rebateLabelList")
        nullableListOfRebateDetailLabelAdapter.toJson(writer, value_.rebateLabelList)
        writer.name("rebateRuleList")
        nullableRebateDetailRuleAdapter.toJson(writer, value_.rebateRuleList)
        writer.endObject()
    }

    /**
     * A capacity of 42 is the exact result length: 21 characters for the prefix, 20 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("RebateTemplateDetail")
        append(')')
    }
}
