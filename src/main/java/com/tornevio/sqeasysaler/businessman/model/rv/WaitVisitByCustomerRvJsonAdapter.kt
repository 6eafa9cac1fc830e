/*
 * Converts JSON objects with the keys count, hasNextPage and content to and from
 * WaitVisitByCustomerRv, using per-type Moshi adapters fetched once at construction. fromJson
 * accepts the keys in any order and clears one mask bit for each key it reads. When all three keys
 * appear, it calls the constructor directly. Otherwise it calls a cached default-arguments
 * constructor through reflection, so Kotlin defaults fill the absent fields.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JsonAdapter for [WaitVisitByCustomerRv].
 */
internal class WaitVisitByCustomerRvJsonAdapter(moshi: Moshi) : JsonAdapter<WaitVisitByCustomerRv>() {

    /**
     * selectName returns an index into this list (0 count, 1 hasNextPage, 2 content), and the when
     * branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "hasNextPage", "content")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "hasNextPage")

    private val nullableListOfWaitVisitByCustomerAdapter: JsonAdapter<List<WaitVisitByCustomer>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WaitVisitByCustomer::class.java),
            emptySet(), "content")

    /**
     * Filled lazily on the first partial object; two threads arriving at once may both look it up,
     * which only repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<WaitVisitByCustomerRv>? = null

    /**
     * The capacity of 43 is the exact length of GeneratedJsonAdapter(WaitVisitByCustomerRv): 21 +
     * 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("WaitVisitByCustomerRv").append(')')
    }

    override fun fromJson(reader: JsonReader): WaitVisitByCustomerRv {
        var count: Int? = 0
        var hasNextPage: Boolean? = false
        var content: List<WaitVisitByCustomer>? = null
        // Every bit starts set and each key read clears its own bit, so a bit still set marks a
        // field that must take its default; the starting values above only fill argument slots.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                        "count", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasNextPage", "hasNextPage", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // A JSON null here still clears bit 0x4, so the result keeps null instead of
                    // any default.
                    content = nullableListOfWaitVisitByCustomerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields were present: no defaults needed
        return if (mask0 == -8) {
            // -1 with bits 0x1, 0x2 and 0x4 cleared is -8, so the !! below are safe from absence,
            // and a null read would already have thrown.
            WaitVisitByCustomerRv(
                count = count!!,
                hasNextPage = hasNextPage!!,
                content = content
            )
        } else {
            // Example: input with only count and content gives -1 & ~1 & ~4 = -6, leaving bit 0x2
            // set, so hasNextPage takes its default through the constructor that ends with an Int
            // mask and a marker.
            val localConstructor = constructorRef ?:
            WaitVisitByCustomerRv::class.java.getDeclaredConstructor(Int::class.java,
                Boolean::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                count,
                hasNextPage,
                content,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WaitVisitByCustomerRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("content")
        nullableListOfWaitVisitByCustomerAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
