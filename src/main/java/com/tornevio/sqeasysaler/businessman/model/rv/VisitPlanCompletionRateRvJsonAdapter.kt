/*
 * Converts between JSON and a VisitPlanCompletionRateRv page: three BigDecimal totals, a nullable
 * list of VisitPlanCompletionRate rows and a hasNextPage flag. fromJson clears one mask bit per
 * field it reads. It builds the object directly when all five fields arrived, or through the
 * cached default-argument constructor when some are missing. toJson writes the five fields in a
 * fixed order, and the list elements go through the adapter Moshi resolves for
 * VisitPlanCompletionRate.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VisitPlanCompletionRateRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VisitPlanCompletionRateRv>() {

    /**
     * This is set by the first fromJson call that misses a field; volatile makes the stored
     * constructor visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<VisitPlanCompletionRateRv>? = null
    /**
     * The indexes returned by selectName follow this order, 0 for totalCount up to 4 for
     * hasNextPage, and must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "totalCount",
            "completedCount",
            "unCompletedCount",
            "content",
            "hasNextPage")
    private val bigDecimalAdapter: JsonAdapter<java.math.BigDecimal> =
            moshi.adapter(java.math.BigDecimal::class.java, emptySet(), "totalCount")
    /**
     * The parameterized List type makes Moshi supply a list adapter that reads and writes each
     * element through the VisitPlanCompletionRate adapter.
     */
    private val nullableListOfVisitPlanCompletionRateAdapter:
            JsonAdapter<List<VisitPlanCompletionRate>?> =
                    moshi.adapter(Types.newParameterizedType(List::class.java,
                            VisitPlanCompletionRate::class.java), emptySet(), "content")
    private val booleanAdapter: JsonAdapter<kotlin.Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "hasNextPage")

    override fun toString(): kotlin.String = buildString(47) {
        append("GeneratedJsonAdapter(").append("VisitPlanCompletionRateRv").append(')')
    }

    override fun fromJson(reader: JsonReader): VisitPlanCompletionRateRv {
        var totalCount: java.math.BigDecimal? = null
        var completedCount: java.math.BigDecimal? = null
        var unCompletedCount: java.math.BigDecimal? = null
        var content: List<VisitPlanCompletionRate>? = null
        // The value false is only a placeholder. If hasNextPage is absent, its bit stays set and
        // the constructor uses the class default, true, instead.
        var hasNextPage: Boolean? = false
        // Bit i is cleared once the field at options index i is read, and -1 means nothing has
        // been read yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    totalCount = this.bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("totalCount", "totalCount", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    completedCount = this.bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("completedCount", "completedCount", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    unCompletedCount = this.bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("unCompletedCount", "unCompletedCount", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // An explicit null list is accepted and still clears bit 3, so content becomes
                    // null.
                    content = this.nullableListOfVisitPlanCompletionRateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    hasNextPage = this.booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0 to 4 are all clear, so every field was present and the non-null
        // ones were checked above.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters present, we can call the constructor directly.
            return VisitPlanCompletionRateRv(
            			totalCount!!,
            			completedCount!!,
            			unCompletedCount!!,
            			content,
            			hasNextPage!!
            )
        }
        // Some parameters missing: use the synthetic constructor that fills in defaults.
        var constructor = this.constructorRef
        if (constructor == null) {
            // The types match the default-argument constructor: the five fields, with Boolean as
            // primitive boolean, then the int mask and the marker type.
            constructor = VisitPlanCompletionRateRv::class.java.getDeclaredConstructor(
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    List::class.java,
                    kotlin.Boolean::class.javaPrimitiveType,
                    kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .apply {
                    this@VisitPlanCompletionRateRvJsonAdapter.constructorRef = this
                }
        }
        // For example, JSON {"content":[]} leaves mask 0xfffffff7. The three totals then become
        // BigDecimal.ZERO and hasNextPage becomes true, while content keeps the empty list.
        return constructor.newInstance(
            totalCount,
            completedCount,
            unCompletedCount,
            content,
            hasNextPage,
            mask0,
            null
        )
    }

    /**
     * Null is rejected here, and writing null is left to a nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: VisitPlanCompletionRateRv?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalCount")
        this.bigDecimalAdapter.toJson(writer, value.totalCount)
        writer.name("completedCount")
        this.bigDecimalAdapter.toJson(writer, value.completedCount)
        writer.name("unCompletedCount")
        this.bigDecimalAdapter.toJson(writer, value.unCompletedCount)
        writer.name("content")
        this.nullableListOfVisitPlanCompletionRateAdapter.toJson(writer, value.content)
        writer.name("hasNextPage")
        this.booleanAdapter.toJson(writer, value.hasNextPage)
        writer.endObject()
    }
}
