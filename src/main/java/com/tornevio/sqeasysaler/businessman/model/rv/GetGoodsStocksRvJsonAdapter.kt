/*
 * Converts a JSON object with "data", "message" and "status" keys to a GetGoodsStocksRv and back.
 * fromJson reads the keys in any order and notes which ones appeared in two bit masks. It builds
 * the object with the plain constructor when "data" was read, and otherwise with a cached
 * reflective constructor that applies data's default. It then sets message and status on the
 * instance. toJson always writes all three keys in a fixed order, using the same per-field
 * adapters taken from the Moshi instance.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetGoodsStocksRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetGoodsStocksRv>()
{
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GetGoodsStocksRv").append(')')
    }
    /**
     * The position of each name is the index that selectName returns: 0 for "data", 1 for
     * "message", 2 for "status", and -1 for any other key, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")
    private val nullableGoodsStocksRvAdapter: JsonAdapter<GoodsStocksRv?> =
            moshi.adapter(GoodsStocksRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

    /**
     * The constructor is looked up on first need and then reused; concurrent first calls may each
     * look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<GetGoodsStocksRv>? = null

    public override fun fromJson(reader: JsonReader): GetGoodsStocksRv {
        var message: String? = null
        var status: Boolean? = null
        var data: GoodsStocksRv? = null

        // mask0 starts with every bit set, and reading "data" clears bit 0, so a bit still set
        // means the constructor should use data's default; mask1 becomes nonzero only when
        // "message" was present.
        var mask0 = -1
        var mask1 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableGoodsStocksRvAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 or 0x1
                }
                // An explicit JSON null for status throws, while a missing key leaves the local
                // null so the instance's own status is kept below.
                2 -> status = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With "data" read, mask0 is exactly 0xfffffffe and the ordinary constructor receives the
        // parsed value; otherwise bit 0 is still set and the mask-taking constructor fills in the
        // default.
        if (mask0 == 0xfffffffe.toInt()) {
            val result = GetGoodsStocksRv(
            data = data)
            // Message is assigned only when its key appeared, so an explicit null overwrites the
            // instance's value but an absent key leaves it alone.
            if (mask1 != 0) {
                result.message = message
            }
            result.status = status ?: result.status
            return result
        } else {
            @Suppress("UNCHECKED_CAST", "RemoveRedundantQualifierName")
            val constructor = this.constructorRef ?:
                    GetGoodsStocksRv::class.java.getDeclaredConstructor(
                            GoodsStocksRv::class.java,
                    Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            val instance = constructor.newInstance(
            /* data = */ data,
            /* mask0 =  */mask0,
            /* DefaultConstructorMarker =  */null)
            if (mask1 != 0) {
                instance.message = message
            }
            instance.status = status ?: instance.status
            return instance
        }
    }

    /**
     * Writing a null value throws; callers that need to write nulls must wrap the adapter with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: GetGoodsStocksRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableGoodsStocksRvAdapter.toJson(writer, value_.data)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)

        writer.endObject()
    }
}
