/*
 * Converts SaleOrderPType to and from JSON objects with the keys title, size, isFirstItem, data
 * and refuseWithDelivery. Each value goes through an adapter taken from the Moshi instance at
 * construction. fromJson accepts keys in any order and records in a bit mask which ones appeared,
 * then picks either the plain constructor or the default-filling one. toJson writes all five keys
 * in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaleOrderPTypeJsonAdapter(moshi: Moshi) : JsonAdapter<SaleOrderPType>() {

    /**
     * Positions in this list are the indices selectName returns, so they must stay aligned with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "size", "isFirstItem",
        "data", "refuseWithDelivery")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "size")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isFirstItem")

    private val nullableCreateOrderPTypeAdapter: JsonAdapter<CreateOrderPType?> = moshi.adapter(
        CreateOrderPType::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<SaleOrderPType>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SaleOrderPType").append(')')
    }

    override fun fromJson(reader: JsonReader): SaleOrderPType {
        var title: String? = null
        // 0 and false are placeholders for primitive parameters; the default-filling constructor
        // ignores them whenever the matching mask bit is still set.
        var size: Int? = 0
        var isFirstItem: Boolean? = false
        var data: CreateOrderPType? = null
        var refuseWithDelivery: Boolean? = false
        // Starts as -1 with every bit set; each key clears its own bit (title 1, size 2,
        // isFirstItem 4, data 8, refuseWithDelivery 16), so a bit still set means that key never
        // appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
                        reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    isFirstItem = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isFirstItem", "isFirstItem", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    // data is nullable, so an explicit JSON null is accepted here and still clears
                    // bit 8.
                    data = nullableCreateOrderPTypeAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    refuseWithDelivery = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("refuseWithDelivery", "refuseWithDelivery", reader)
                    mask0 = mask0 and (16.inv())
                }
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning all five keys were present.
        // Example: if only title and size are given, the mask is 0xfffffffc, so the else branch
        // runs and the Kotlin defaults supply isFirstItem, data and refuseWithDelivery.
        return if (mask0 == 0xffffffe0.toInt()) {
            SaleOrderPType(
                title!!,
                size!!,
                isFirstItem!!,
                data,
                refuseWithDelivery!!
            )
        } else {
            // The parameter list matches the Kotlin constructor for default arguments: the five
            // properties, then the mask int, then a marker argument that is passed as null.
            val localConstructor: Constructor<SaleOrderPType> = this.constructorRef ?:
            SaleOrderPType::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                CreateOrderPType::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                title,
                size,
                isFirstItem,
                data,
                refuseWithDelivery,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SaleOrderPType?) {
        // Null values are rejected here; callers that need nullable values must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("size")
        intAdapter.toJson(writer, value_.size)
        writer.name("isFirstItem")
        booleanAdapter.toJson(writer, value_.isFirstItem)
        writer.name("data")
        // The data key is always written, even when its value is null.
        nullableCreateOrderPTypeAdapter.toJson(writer, value_.data)
        writer.name("refuseWithDelivery")
        booleanAdapter.toJson(writer, value_.refuseWithDelivery)
        writer.endObject()
    }
}
