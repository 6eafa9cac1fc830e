/*
 * Converts AuditRv to and from a JSON object with hasNextPage, costViewAuth and content, where
 * content goes through a list-of-Order adapter from the same Moshi instance. fromJson clears one
 * mask bit for each key it reads. If all three keys were read, it builds AuditRv directly.
 * Otherwise it uses the reflective defaults constructor, so absent keys take the class's defaults.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuditRvJsonAdapter(moshi: Moshi) : JsonAdapter<AuditRv>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("hasNextPage", "costViewAuth", "content")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasNextPage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "costViewAuth")

    private val nullableListOfOrderAdapter: JsonAdapter<List<Order>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Order::class.java),
            emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<AuditRv>? = null

    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("AuditRv").append(')')
        }

    override fun fromJson(reader: JsonReader): AuditRv {
        var hasNextPage: Boolean? = null
        // The starting 0 never reaches the result: if the key is absent, bit 1 stays set and the
        // constructor's default replaces it.
        var costViewAuth: Int? = 0
        var content: List<Order>? = null
        // Bits 0, 1 and 2 follow hasNextPage, costViewAuth and content, and a set bit means that
        // key was not seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted and still clears bit 0, so an explicit null gives
                    // null rather than the default true.
                    hasNextPage = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    costViewAuth = intAdapter.fromJson(reader)
                    // costViewAuth is the only non-null field, so an explicit null here fails.
                    if (costViewAuth == null) {
                        throw Util.unexpectedNull("costViewAuth", "costViewAuth", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    content = nullableListOfOrderAdapter.fromJson(reader)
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
        // 0xfffffff8 means bits 0 to 2 are all cleared. Example: a body holding only content gives
        // 0xfffffffb, so the reflective branch runs and the result gets hasNextPage true and
        // costViewAuth DISABLE_AUTH.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNNECESSARY_SAFE_CALL")
            return AuditRv(
                hasNextPage,
                costViewAuth as Int,
                content
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
            val localConstructor: Constructor<AuditRv> =
                this.constructorRef ?:
        AuditRv::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                hasNextPage,
                costViewAuth,
                content,
                mask0,
                null)
        }
    }

    /**
     * Passes each field, nulls included, to its adapter in the options order; a null AuditRv
     * itself is refused.
     */
    override fun toJson(writer: JsonWriter, value_: AuditRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasNextPage")
        nullableBooleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("costViewAuth")
        intAdapter.toJson(writer, value_.costViewAuth)
        writer.name("content")
        nullableListOfOrderAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
