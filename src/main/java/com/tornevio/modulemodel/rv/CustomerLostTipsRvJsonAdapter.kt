/*
 * Converts CustomerLostTipsRv to and from a JSON object with the keys dataList, customerLossDays
 * and totalCount. fromJson matches each key by index in options, clears one mask bit per key found
 * and skips unknown keys. After endObject it uses the primary constructor if every key appeared.
 * Otherwise it uses a reflected defaults constructor, cached in constructorRef. toJson always
 * writes all three keys in a fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CustomerLostTipsRvJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerLostTipsRv>() {
    /**
     * selectName returns the index in this list, so the when branches 0, 1 and 2 must keep this
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dataList", "customerLossDays", "totalCount")
    /**
     * Typed nullable, and unlike the two Int fields its fromJson result gets no null check, so a
     * JSON null for dataList is kept.
     */
    private val nullableListOfCustomerLostTipsAdapter:
            JsonAdapter<List<CustomerLostTips>?> =
        moshi.adapter<List<CustomerLostTips>?>(
            Types.newParameterizedType(MutableList::class.java, CustomerLostTips::class.java),
            emptySet<Annotation>(),
            "dataList"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "customerLossDays")


    @Volatile
    private var constructorRef: Constructor<CustomerLostTipsRv>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CustomerLostTipsRv").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerLostTipsRv {
        var dataList: List<CustomerLostTips>? = null
        var customerLossDays: Int? = 0
        var totalCount: Int? = 0
        // All bits are set at the start. Each known key clears its own bit (bit 0 for dataList,
        // bit 1 for customerLossDays, bit 2 for totalCount), so a bit still set marks an absent
        // key.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    dataList = nullableListOfCustomerLostTipsAdapter.fromJson(reader)
                    mask = mask and 0x000001.inv()
                }

                1 -> {
                    customerLossDays = intAdapter.fromJson(reader)
                    mask = mask and 0x000002.inv()
                    // An explicit JSON null is an error here, while an absent key falls back to
                    // the class default.
                    if (customerLossDays == null) {
                        throw unexpectedNull(
                            "customerLossDays", "customerLossDays",
                            reader
                        )
                    }
                }

                2 -> {
                    totalCount = intAdapter.fromJson(reader)
                    mask = mask and 0x00004.inv()
                    if (totalCount == null) {
                        throw unexpectedNull("totalCount", "totalCount", reader)
                    }
                }
            }
        }
        reader.endObject()
        // All three properties present: use the primary constructor, otherwise the defaults constructor.
        return if (mask == 0xfffffff8.toInt()) {
            CustomerLostTipsRv(dataList, customerLossDays!!, totalCount!!)
        } else {
            // Example: without totalCount, clearing bits 0 and 1 of -1 leaves 0xfffffffc. Bit 2 is
            // still set, so this constructor applies totalCount's default.
            val localConstructor: Constructor<CustomerLostTipsRv> =
                this.constructorRef ?: CustomerLostTipsRv::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // When a key is absent, customerLossDays and totalCount carry their initial 0, which
            // the set mask bit overrides. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                dataList,
                customerLossDays, totalCount,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomerLostTipsRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataList")
        nullableListOfCustomerLostTipsAdapter.toJson(writer, value_.dataList)
        writer.name("customerLossDays")
        intAdapter.toJson(writer, value_.customerLossDays)
        writer.name("totalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }
}
