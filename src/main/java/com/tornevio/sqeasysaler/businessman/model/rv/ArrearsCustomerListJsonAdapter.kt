/*
 * Converts ArrearsCustomerList to and from JSON objects keyed hasNextPage and content, passing
 * each value to an adapter taken from Moshi at construction. Reading records in a bit mask which
 * defaulted parameters appeared, then builds the object with the plain constructor or a cached
 * reflective default-argument constructor. Writing always emits both keys in that order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArrearsCustomerListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArrearsCustomerList>() {
    /**
     * Order matters: selectName returns 0 for hasNextPage and 1 for content, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage",
        "content")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "hasNextPage")

    private val listOfArrearsCustomerAdapter: JsonAdapter<List<ArrearsCustomer>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ArrearsCustomer::class.java),
        emptySet(), "content")

    /**
     * The default-argument constructor is looked up on first need and then reused; volatile makes
     * a value set by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ArrearsCustomerList>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ArrearsCustomerList").append(')')
    }

    override fun fromJson(reader: JsonReader): ArrearsCustomerList {
        // Bit 0 stands for hasNextPage, the only parameter with a default, and is cleared once
        // that key is read.
        var mask0 = -1
        var hasNextPage: Boolean? = false
        var content: List<ArrearsCustomer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected instead of falling back to the default.
                    hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
                            "hasNextPage", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // content has no default and so no mask bit; its absence is caught when
                    // building.
                    content = listOfArrearsCustomerAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("content", "content", reader)
                }
            }
        }
        reader.endObject()
        // Equals -2 only when hasNextPage was read. Example: {"content":[]} leaves the mask at -1,
        // takes the else branch, and the constructor supplies hasNextPage false.
        return if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ArrearsCustomerList(
                hasNextPage = hasNextPage as Boolean,
                content = content ?: throw Util.missingProperty("content", "content", reader)
            )
        } else {
            val localConstructor: Constructor<ArrearsCustomerList> =
                this.constructorRef ?:
        ArrearsCustomerList::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments follow the default-argument constructor layout: the values, then the mask,
            // then a null marker.
            localConstructor.newInstance(
                hasNextPage,
                content ?: throw Util.missingProperty("content", "content", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ArrearsCustomerList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("content")
        listOfArrearsCustomerAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
