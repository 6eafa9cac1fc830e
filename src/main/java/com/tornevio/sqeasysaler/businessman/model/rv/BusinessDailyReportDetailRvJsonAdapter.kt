/*
 * Reads and writes BusinessDailyReportDetailRv as a JSON object with the keys hasNextPage, content
 * and totalElements. Each value is passed to an adapter that is obtained from the Moshi instance
 * at construction. fromJson walks the object once and records in a bitmask which keys it saw. If
 * all three keys were present, it calls the primary constructor. Otherwise it calls a defaults
 * constructor, found by reflection, that fills in the missing keys. toJson always writes all three
 * keys in that fixed order, and the cached constructor is the only state shared across calls.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

internal class BusinessDailyReportDetailRvJsonAdapter(moshi: Moshi) :
    JsonAdapter<BusinessDailyReportDetailRv>() {
    /**
     * Key order fixes the indices that selectName returns: 0 is hasNextPage, 1 is content and 2 is
     * totalElements, and any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "content", "totalElements")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "hasNextPage")
    private val nullableListOfBusinessDailyReportDetailAdapter: JsonAdapter<List<BusinessDailyReportDetail>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        BusinessDailyReportDetail::class.java), kotlin.collections.emptySet(), "content")
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, kotlin.collections.emptySet(), "totalElements")

    /**
     * Filled by the first read that misses a key and reused after that; it is volatile so that a
     * constructor stored by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<BusinessDailyReportDetailRv>? = null

    override fun fromJson(reader: JsonReader): BusinessDailyReportDetailRv {
        // Starts at false rather than null because, when the key is absent, this value is still
        // passed to the constructor's primitive boolean parameter, which cannot take null; the
        // constructor then uses its default instead.
        var hasNextPage: Boolean? = false
        var content: List<BusinessDailyReportDetail>? = null
        var totalElements: BigDecimal? = null
        // Every bit starts set, and each key read clears its own bit: bit 0 for hasNextPage, bit 1
        // for content and bit 2 for totalElements. A repeated key clears the same bit again, and
        // its last value wins.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for hasNextPage or totalElements throws, while content
                    // below accepts null.
                    hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage", "hasNextPage",
                        reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    content = nullableListOfBusinessDailyReportDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    totalElements = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalElements",
                        "totalElements",
                        reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the three low bits cleared, which means every key was present.
        // Example: if content is missing, the mask is -1 & ~1 & ~4 = 0xfffffffa; bit 1 is still
        // set, so the defaults constructor uses the default for content.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            BusinessDailyReportDetailRv(
                hasNextPage = hasNextPage!!,
                content = content,
                totalElements = totalElements!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BusinessDailyReportDetailRv> =
                this.constructorRef ?:
                BusinessDailyReportDetailRv::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    MutableList::class.java,
                    BigDecimal::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and the bits still set in mask0 tell
            // the constructor which arguments to replace with their defaults.
            localConstructor.newInstance(
                hasNextPage,
                content,
                totalElements,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BusinessDailyReportDetailRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("content")
        nullableListOfBusinessDailyReportDetailAdapter.toJson(writer, value_.content)
        writer.name("totalElements")
        bigDecimalAdapter.toJson(writer, value_.totalElements)
        writer.endObject()
    }

    /**
     * The capacity of 49 is exactly the length of the result: 21 for the prefix, 27 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("BusinessDailyReportDetailRv").append(')')
    }
}
