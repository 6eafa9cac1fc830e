/*
 * Reads and writes ProductExpenseTypeRv for Moshi, handing the content array to the Moshi adapter
 * for List<ProductExpenseType>. fromJson tracks which of the two keys arrived in a bit mask. When
 * either key is missing, it falls back to a cached reflective defaults constructor. toJson always
 * writes both keys.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductExpenseTypeRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductExpenseTypeRv>() {
    /**
     * Index 0 is content and index 1 is hasNextPage, matching the when branches and mask bits 0x1
     * and 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "hasNextPage")

    private val nullableListOfProductExpenseTypeAdapter: JsonAdapter<List<ProductExpenseType>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductExpenseType::class.java),
            emptySet(), "content")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasNextPage")

    @Volatile
    private var constructorRef: Constructor<ProductExpenseTypeRv>? = null

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("ProductExpenseTypeRv")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ProductExpenseTypeRv {
        var content: List<ProductExpenseType>? = null
        // These starting values are used only when both keys arrived, so they never replace a
        // declared default.
        var hasNextPage: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null content is accepted and counts as present, giving a null list
                    // rather than the default.
                    content = nullableListOfProductExpenseTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // hasNextPage may be missing but not null; an explicit null throws.
                    hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
                            "hasNextPage", reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc; with content only, mask0 is 0xfffffffd, bit 0x2
        // stays set and hasNextPage takes its default false.
        if (mask0 == 0xfffffffc.toInt()) {
            return ProductExpenseTypeRv(
                content = content,
                hasNextPage = hasNextPage!!
            )
        } else {
            val constructorRef1 = constructorRef
            // Signature is content, primitive boolean, the int mask and the marker; the lookup is
            // cached after the first call that needs it.
            val localConstructor: Constructor<ProductExpenseTypeRv> = constructorRef1 ?:
                    ProductExpenseTypeRv::class.java.getDeclaredConstructor(List::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                content,
                hasNextPage,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductExpenseTypeRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableListOfProductExpenseTypeAdapter.toJson(writer, value_.content)
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.endObject()
    }
}
