/*
 * Converts between a JSON object and a VisitPlanCompletionRate. fromJson reads each known name
 * with one of three shared delegate adapters and clears one mask bit per field it sees. If all
 * nine fields arrived, it calls the constructor directly. Otherwise it passes the mask to the
 * reflected default-argument constructor, cached in constructorRef, so absent fields take the
 * class's defaults. toJson writes all nine fields in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VisitPlanCompletionRateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VisitPlanCompletionRate>() {

    /**
     * This is filled by the first fromJson call that misses a field, and it is volatile so a
     * constructor stored by one thread is seen by others; a concurrent first use only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VisitPlanCompletionRate>? = null
    /**
     * selectName returns a name's index in this list, so this order must match the when branches
     * in fromJson: index 0 is etypeId and index 8 is completedRate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "etypeId",
            "etypeName",
            "url",
            "departmentId",
            "departmentName",
            "totalCount",
            "completedCount",
            "unCompletedCount",
            "completedRate")
    /**
     * Each value type has one adapter, shared by every field of that type; for example, intAdapter
     * reads both etypeId and departmentId.
     */
    private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.java, emptySet(),
            "etypeId")
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
            moshi.adapter(kotlin.String::class.java, emptySet(), "etypeName")
    private val bigDecimalAdapter: JsonAdapter<java.math.BigDecimal> =
            moshi.adapter(java.math.BigDecimal::class.java, emptySet(), "totalCount")

    override fun toString(): kotlin.String = buildString(45) {
        append("GeneratedJsonAdapter(").append("VisitPlanCompletionRate").append(')')
    }

    override fun fromJson(reader: JsonReader): VisitPlanCompletionRate {
        var etypeId: kotlin.Int? = 0
        var etypeName: kotlin.String? = null
        var url: kotlin.String? = null
        var departmentId: kotlin.Int? = etypeId
        var departmentName: kotlin.String? = null
        var totalCount: java.math.BigDecimal? = null
        var completedCount: java.math.BigDecimal? = null
        var unCompletedCount: java.math.BigDecimal? = null
        var completedRate: java.math.BigDecimal? = null
        // Bit i stays set until the field at options index i is read, so -1 means no field has
        // been seen yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value of any name outside options is skipped, so extra fields do not
                    // fail the parse.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this non-nullable Int throws through Util.unexpectedNull. A
                    // repeated name overwrites the value and clears the same bit again.
                    etypeId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("etypeId",
                            "etypeId", reader)
                    // This clears bit 0. For example, an object holding only etypeId and url ends
                    // with mask 0xfffffffa, where bits 0 and 2 are cleared.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // Nullable fields accept an explicit null and still clear their bit, so a null
                    // that was sent replaces any class default.
                    etypeName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    departmentId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departmentId",
                            "departmentId", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    departmentName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    totalCount = this.bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("totalCount", "totalCount", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    completedCount = this.bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("completedCount", "completedCount", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    unCompletedCount = this.bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("unCompletedCount", "unCompletedCount", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    completedRate = this.bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("completedRate", "completedRate", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 has bits 0 to 8 cleared, so all nine fields were read, and the non-null reads
        // above already threw on null.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters present, we can call the constructor directly.
            return VisitPlanCompletionRate(
            			etypeId!!,
            			etypeName,
            			url,
            			departmentId!!,
            			departmentName,
            			totalCount!!,
            			completedCount!!,
            			unCompletedCount!!,
            			completedRate!!
            )
        }
        // Some parameters missing: use the synthetic constructor that fills in defaults.
        var constructor = this.constructorRef
        if (constructor == null) {
            // The types mirror the default-argument constructor: the nine fields, with Int as
            // primitive int, then the int mask, then the marker type.
            constructor = VisitPlanCompletionRate::class.java.getDeclaredConstructor(
                    kotlin.Int::class.javaPrimitiveType,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.Int::class.javaPrimitiveType,
                    kotlin.String::class.java,
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    java.math.BigDecimal::class.java,
                    kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .apply {
                    this@VisitPlanCompletionRateJsonAdapter.constructorRef = this
                }
        }
        // The constructor uses the class default for each parameter whose mask bit is still set
        // and ignores the placeholder passed there; the trailing null fills the marker slot.
        return constructor.newInstance(
            etypeId,
            etypeName,
            url,
            departmentId,
            departmentName,
            totalCount,
            completedCount,
            unCompletedCount,
            completedRate,
            mask0,
            null
        )
    }

    /**
     * A null value throws here instead of being written as JSON null; nullSafe() handles null
     * before this code is reached.
     */
    override fun toJson(writer: JsonWriter, value: VisitPlanCompletionRate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("etypeId")
        this.intAdapter.toJson(writer, value.etypeId)
        writer.name("etypeName")
        this.nullableStringAdapter.toJson(writer, value.etypeName)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value.url)
        writer.name("departmentId")
        this.intAdapter.toJson(writer, value.departmentId)
        writer.name("departmentName")
        this.nullableStringAdapter.toJson(writer, value.departmentName)
        writer.name("totalCount")
        this.bigDecimalAdapter.toJson(writer, value.totalCount)
        writer.name("completedCount")
        this.bigDecimalAdapter.toJson(writer, value.completedCount)
        writer.name("unCompletedCount")
        this.bigDecimalAdapter.toJson(writer, value.unCompletedCount)
        writer.name("completedRate")
        this.bigDecimalAdapter.toJson(writer, value.completedRate)
        writer.endObject()
    }
}
