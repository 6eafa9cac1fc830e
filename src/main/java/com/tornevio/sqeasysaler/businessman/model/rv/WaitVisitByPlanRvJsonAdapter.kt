/*
 * Converts WaitVisitByPlanRv to and from a JSON object with the keys count, hasNextPage and
 * content. Each value goes through a nullable delegate adapter that is fetched from the Moshi
 * instance once, at construction. fromJson records which keys appeared in a bit mask. If all three
 * keys appeared, it calls the ordinary constructor. Otherwise it calls Kotlin's default-arguments
 * constructor by reflection, so absent keys keep the class defaults. toJson hands each property to
 * its delegate in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WaitVisitByPlanRvJsonAdapter(moshi: Moshi) : JsonAdapter<WaitVisitByPlanRv>() {
    /**
     * selectName returns a key's index in this list, or -1 for any other name, so this order must
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count",
    "hasNextPage",
    "content")

    /**
     * The boxed Integer type lets a JSON null come back as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
    emptySet(), "count")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasNextPage")

    /**
     * Builds the List<WaitVisitByPlan> type so that Moshi supplies a list adapter that reads each
     * element as WaitVisitByPlan.
     */
    private val nullableListOfWaitVisitByPlanAdapter: JsonAdapter<List<WaitVisitByPlan>?> =
        moshi.adapter<List<WaitVisitByPlan>?>(Types.newParameterizedType(List::class.java,
            WaitVisitByPlan::class.java), emptySet(), "content")

    /**
     * Looked up on the first partial object and reused afterwards; two threads may both look it
     * up, and both store the same constructor.
     */
    @Volatile private var constructorRef: Constructor<WaitVisitByPlanRv>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("WaitVisitByPlanRv").append(')') }

    override fun fromJson(reader: JsonReader): WaitVisitByPlanRv {
        var count: Int? = null
        var hasNextPage: Boolean? = null
        var content: List<WaitVisitByPlan>? = null
        // All bits start set, and each key found clears its own bit: count 1, hasNextPage 2,
        // content 4. For example, with count and content only, the mask is -1 and ~1 and ~4 =
        // 0xFFFFFFFA, so bit 2 stays set and hasNextPage gets its default of true.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so null replaces the default
                    // rather than falling back to it.
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    hasNextPage = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    content = nullableListOfWaitVisitByPlanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means the low three bits are all cleared, so every key was present. A
        // repeated key simply overwrites the earlier value.
        if (mask0 == 0xfffffff8.toInt()) {
            return WaitVisitByPlanRv(
            count = count,
            hasNextPage = hasNextPage,
            content = content
            )
        } else {
            // This signature is the three properties, then the int mask, then the marker type; any
            // parameter whose mask bit is set is replaced by its declared default.
            val localConstructor: Constructor<WaitVisitByPlanRv> =
                this.constructorRef ?:
                    WaitVisitByPlanRv::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
                        java.lang.Boolean::class.java, List::class.java, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
                }
            // The marker argument is null, and values passed for still-set bits are ignored in
            // favour of the defaults.
            return localConstructor.newInstance(
            count,
            hasNextPage,
            content,
            mask0,
            null
            )
        }
    }

    /**
     * A null value is rejected here; callers that need to write nulls must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: WaitVisitByPlanRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("hasNextPage")
        nullableBooleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("content")
        nullableListOfWaitVisitByPlanAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
