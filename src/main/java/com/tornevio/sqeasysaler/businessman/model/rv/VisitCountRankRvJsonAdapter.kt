/*
 * Converts VisitCountRankRv objects to and from JSON objects with Moshi. Each property's value
 * goes through a nested adapter obtained from the Moshi instance at construction. fromJson accepts
 * the names in any order and records which of the five properties appeared in a bit mask. If all
 * five appeared, it calls the constructor directly; otherwise it uses the Kotlin defaults
 * constructor, which is looked up by reflection once and kept in constructorRef. toJson writes all
 * five properties back under the same names in a fixed order.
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

class VisitCountRankRvJsonAdapter(moshi: Moshi) : JsonAdapter<VisitCountRankRv>() {
    /**
     * selectName returns a name's index in this list (0 for top10 through 4 for hasNextPage), so
     * these positions must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("top10", "content",
            "totalPatrolCustomerCount", "avgPatrolCustomerCount", "hasNextPage")

    /**
     * top10 and content share this one list adapter, and a JSON null is accepted for either of
     * them rather than rejected.
     */
    private val nullableListOfETypeVisitCountAdapter: JsonAdapter<List<ETypeVisitCount>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ETypeVisitCount::class.java),
            emptySet(), "top10")

    /**
     * Shared by both counts; a null this adapter returns is turned into an error at each call
     * site.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "totalPatrolCustomerCount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasNextPage")

    /**
     * Filled on the first read that lacks some property and reused afterwards; volatile so a
     * constructor stored by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<VisitCountRankRv>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("VisitCountRankRv").append(')')
    }

    override fun fromJson(reader: JsonReader): VisitCountRankRv {
        var top10: List<ETypeVisitCount>? = null
        var content: List<ETypeVisitCount>? = null
        var totalPatrolCustomerCount: BigDecimal? = null
        var avgPatrolCustomerCount: BigDecimal? = null
        var hasNextPage = false
        // Starts with every bit set; reading property n clears bit n, so a bit still set at the
        // end means that property was absent and should take its class default. A key that appears
        // twice is simply read again and the last value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    top10 = nullableListOfETypeVisitCountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    content = nullableListOfETypeVisitCountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    // An explicit JSON null for either count is rejected with a data exception
                    // naming the property, so a count that was read is never null.
                    totalPatrolCustomerCount = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalPatrolCustomerCount",
                                    "totalPatrolCustomerCount", reader)

                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    avgPatrolCustomerCount = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("avgPatrolCustomerCount",
                                    "avgPatrolCustomerCount", reader)

                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    hasNextPage = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hasNextPage", "hasNextPage", reader)

                    mask0 = mask0 and 0x10.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Reading all five names clears bits 0 to 4 and leaves 0xffffffe0; only then is this
        // branch taken, so the !! operators cannot fail because both counts were read and checked
        // non-null.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            VisitCountRankRv(
                top10 = top10?.toMutableList(),
                content = content?.toMutableList(),
                totalPatrolCustomerCount = totalPatrolCustomerCount!!,
                avgPatrolCustomerCount = avgPatrolCustomerCount!!,
                hasNextPage = hasNextPage
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VisitCountRankRv> = this.constructorRef ?:
                    VisitCountRankRv::class.java.getDeclaredConstructor(List::class.java,
                            List::class.java, BigDecimal::class.java, BigDecimal::class.java,
                            Boolean::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes the mask so the constructor uses the class default wherever a bit is still
            // set; for example, JSON lacking only hasNextPage leaves mask 0xfffffff0, and the
            // false held in hasNextPage is ignored in favour of the default.
            localConstructor.newInstance(
                    top10,
                    content,
                    totalPatrolCustomerCount,
                    avgPatrolCustomerCount,
                    hasNextPage,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VisitCountRankRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written each time, even when it equals its default, in the same order
        // as the options list.
        writer.beginObject()
        writer.name("top10")
        nullableListOfETypeVisitCountAdapter.toJson(writer, value_.top10)
        writer.name("content")
        nullableListOfETypeVisitCountAdapter.toJson(writer, value_.content)
        writer.name("totalPatrolCustomerCount")
        bigDecimalAdapter.toJson(writer, value_.totalPatrolCustomerCount)
        writer.name("avgPatrolCustomerCount")
        bigDecimalAdapter.toJson(writer, value_.avgPatrolCustomerCount)
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.endObject()
    }
}
