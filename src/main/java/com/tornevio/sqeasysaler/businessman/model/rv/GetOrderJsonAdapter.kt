/*
 * Converts GetOrder to and from a JSON object with the keys hasNextPage, costViewAuth and content,
 * and each value goes through an adapter taken from the Moshi instance at construction. fromJson
 * reads keys in any order and records in a bit mask which keys appeared. If all three appeared, it
 * calls the plain constructor. Otherwise it makes a cached reflective call to Kotlin's defaults
 * constructor, so absent keys take the class's declared defaults. toJson writes the same three
 * keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetOrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetOrder>() {
    /**
     * The key order here fixes the indices that selectName returns, and the when branches in
     * fromJson rely on them, so reordering one side alone mismatches fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage",
        "costViewAuth", "content")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "hasNextPage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "costViewAuth")

    private val nullableListOfOrderAdapter: JsonAdapter<List<Order>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Order::class.java), emptySet(),
            "content")

    @Volatile
    private var constructorRef: Constructor<GetOrder>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("GetOrder").append(')')
    }

    override fun fromJson(reader: JsonReader): GetOrder {
        var hasNextPage: Boolean? = null
        var costViewAuth: Int? = 0
        var content: List<Order>? = null
        reader.beginObject()
        // Starts with all bits set, and each key read clears its own bit (hasNextPage 1,
        // costViewAuth 2, content 4), so a bit still set means that key was absent. A duplicate
        // key clears the same bit again, and its later value wins.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hasNextPage = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit JSON null is rejected through Util.unexpectedNull instead of
                    // being stored, because the constructor takes a primitive int here.
                    costViewAuth = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "costViewAuth", "costViewAuth", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    content = this.nullableListOfOrderAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning all three keys were read.
        if (mask0 == 0xfffffff8.toInt()) {
            return GetOrder(
                hasNextPage = hasNextPage,
                costViewAuth = costViewAuth!!,
                content = content,
            )
        } else {
            // Example: {"hasNextPage":true,"content":[]} leaves mask0 = 0xfffffffa with bit 2
            // still set. This constructor then gets that mask, and costViewAuth takes GetOrder's
            // declared default rather than the local 0.
            val localConstructor: Constructor<GetOrder> = this.constructorRef ?:
            GetOrder::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                hasNextPage,
                costViewAuth,
                content,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("hasNextPage")
        this.nullableBooleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("costViewAuth")
        this.intAdapter.toJson(writer, value_.costViewAuth)
        writer.name("content")
        this.nullableListOfOrderAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
