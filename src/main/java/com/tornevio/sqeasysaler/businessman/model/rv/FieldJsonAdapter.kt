/*
 * Reads and writes a Field as a JSON object with keys "first" and "second", passing each value to
 * a Moshi adapter resolved once for its type argument. fromJson records which keys appeared in a
 * bit mask. It then calls the plain constructor, or, when a key is missing, a reflective defaults
 * constructor that is cached after the first lookup.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class FieldJsonAdapter<A, B>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<Field<A, B>>() {
    init {
        // types must hold exactly two entries, A then B, because the adapters below index them as
        // 0 and 1.
        require(types.size == 2) {
            "TypeVariable mismatch: Expecting 2 types for generic type variables [A, B], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("first", "second")

    @Suppress("UNCHECKED_CAST")
    private val nullableANullableAnyAdapter: JsonAdapter<A> =
        moshi.adapter<A>(types[0], emptySet(), "first") as JsonAdapter<A>

    @Suppress("UNCHECKED_CAST")
    private val nullableBNullableAnyAdapter: JsonAdapter<B> =
        moshi.adapter<B>(types[1], emptySet(), "second") as JsonAdapter<B>

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Field").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<Field<A, B>>? = null

    override fun fromJson(reader: JsonReader): Field<A, B> {
        var result0: A? = null
        var result1: B? = null
        // Starts with every bit set. Bit 0 is cleared once "first" is read and bit 1 once "second"
        // is read. A repeated key overwrites the value and leaves the mask unchanged.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableANullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = nullableBNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared means both keys were present, because -1 with bits 0 and 1 cleared is
        // 0xfffffffc.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Field(result0, result1)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor: Constructor<Field<A, B>>? = this.constructorRef
            // The lookup runs only while no constructor is cached, and the volatile field lets
            // other threads see the cached one.
            if (localConstructor == null) {
                @Suppress("UNCHECKED_CAST")
                localConstructor = Field::class.java.getDeclaredConstructor(Object::class.java,
                        Object::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        as Constructor<Field<A, B>>
                this.constructorRef = localConstructor
            }
            // Set mask bits mark parameters that take their default null. For example, only
            // "first" present gives 0xfffffffe, so second defaults, and an empty object passes -1,
            // so both default.
            return localConstructor.newInstance(
                    result0,
                    result1,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Field<A, B>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first")
        nullableANullableAnyAdapter.toJson(writer, value_.first)
        writer.name("second")
        nullableBNullableAnyAdapter.toJson(writer, value_.second)
        writer.endObject()
    }
}
