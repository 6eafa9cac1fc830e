/*
 * Converts GetQuicklyTransferPType to and from a JSON object whose only recognised key is
 * "dataList". fromJson reads keys in any order and records in a bitmask whether dataList was seen.
 * It then picks either a direct constructor call or a reflective call to Kotlin's defaults
 * constructor. toJson writes the single key back, and both directions hand the list to the
 * QuicklyTransferPType list adapter obtained from Moshi.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetQuicklyTransferPTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetQuicklyTransferPType>() {

    private val options: JsonReader.Options = JsonReader.Options.of("dataList")

    private val nullableListOfQuicklyTransferPTypeAdapter:
            JsonAdapter<List<QuicklyTransferPType>?> =
                moshi.adapter<List<QuicklyTransferPType>?>(
        Types.newParameterizedType(List::class.java,
            QuicklyTransferPType::class.java), emptySet(), "dataList")


    /**
     * Caches the reflectively looked-up defaults constructor; threads that race may each look it
     * up, but they store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetQuicklyTransferPType>? = null

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("GetQuicklyTransferPType").append(')')
        }

    override fun fromJson(reader: JsonReader): GetQuicklyTransferPType {
        var dataList: List<QuicklyTransferPType>? = null
        // All bits set means every parameter still takes its default; bit 0 is cleared once
        // dataList is read, even when its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    dataList = this.nullableListOfQuicklyTransferPTypeAdapter.fromJson(reader)
                            mask0 = mask0 and 0x0001.inv()
                }
                -1 -> {
                    // An unknown key makes selectName return -1, and the name and its value are
                    // skipped, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xfffffffe.toInt()) {
            GetQuicklyTransferPType(
                dataList = dataList
            )
        } else {
            // Bit 0 still set tells the defaults constructor to use dataList's declared default
            // instead of the passed null; the trailing null fills the marker argument.
            val localConstructor = this.constructorRef
                ?: GetQuicklyTransferPType::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                 dataList,
                mask0,
                null
            )
        }
    }


    override fun toJson(writer: JsonWriter, value_: GetQuicklyTransferPType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataList")
        // A null dataList is passed to the nullable list adapter rather than being skipped here.
        this.nullableListOfQuicklyTransferPTypeAdapter.toJson(writer, value_.dataList)

        writer.endObject()
    }
}
