/*
 * Converts SupplierRv to and from JSON with Moshi. fromJson clears bit 0 or bit 1 of mask0 as each
 * key is read and builds SupplierRv directly when both were read. Otherwise it calls the
 * reflective default-argument constructor cached in constructorRef, so missing keys take the class
 * defaults.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SupplierRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupplierRv>(){
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hasNextPage", "content"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!, setOf(), "hasNextPage")
    /**
     * Typed as nullable, so a JSON null content is accepted.
     */
    private val nullableListOfSupplierAdapter: JsonAdapter<List<Supplier>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java, Supplier::class.java
        ), setOf(), "content")

    @Volatile
    private var constructorRef: Constructor<SupplierRv>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(SupplierRv)"
    }

    override fun toJson(writer: JsonWriter, value: SupplierRv?) {
        //value 不能为 null
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("hasNextPage").let {booleanAdapter.toJson(writer, value.hasNextPage)}
        writer.name("content").let{nullableListOfSupplierAdapter.toJson(writer, value.content)}
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SupplierRv {
        // false is a placeholder: if hasNextPage is absent, bit 0 stays set and the constructor
        // uses the default true instead. For example, {"content":[]} leaves mask0 = -1 and (1 shl
        // 1).inv() = -3, so the fallback path runs.
        var hasNextPage = false
        var content: List<Supplier>? = null

        var mask0 = -1 //mask0 标识 SupplierRv 的哪个字段是默认值
        return reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        // An explicit null hasNextPage throws rather than falling back to the
                        // default.
                        hasNextPage = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
                        mask0 = mask0 and (1 shl 0).inv()
                    }

                    1 -> {
                        // Bit 1 is cleared even for null, so an explicit null is kept as given.
                        content = nullableListOfSupplierAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 1).inv()
                    }

                    -1 -> { // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                } //没有 else 分支
            }

            endObject()

            // Both properties were present
            if (mask0 == -4) {
                // -4 is every bit set except bits 0 and 1.
                return SupplierRv(
                    hasNextPage = hasNextPage,
                    content = content
                )
            } else {
                // There was an absent nonnull or primitive property, and a mask bit is set to indicate absent.
                // Use implementation of Kotlin source data classes to return a SupplierRv instance.
                val localConstructor: Constructor<SupplierRv> = constructorRef ?: with(SupplierRv::class.java){
                    // Matches SupplierRv's default-argument constructor: Boolean, List, the Int
                    // mask, then the marker type. It must change whenever SupplierRv's properties
                    // change.
                    getDeclaredConstructor(
                        java.lang.Boolean.TYPE,
                        MutableList::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
                }

                // The trailing null fills the marker slot.
                return localConstructor.newInstance(
                    hasNextPage, content, mask0, null
                )
            }
        }
    }
}
