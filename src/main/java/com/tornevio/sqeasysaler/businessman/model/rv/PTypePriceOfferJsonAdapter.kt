/*
 * Converts between JSON objects and PTypePriceOffer, whose only property is dataList. Items in the
 * list are decoded and encoded by whatever adapter Moshi supplies for PTypePriceOfferContent. A
 * single mask bit records whether the dataList key appeared, which decides whether the primary
 * constructor or a cached default-filling constructor is used.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PTypePriceOfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PTypePriceOffer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dataList")

    /**
     * The list type is built as a parameterized MutableList of PTypePriceOfferContent; the adapter
     * is nullable, so a JSON null yields a null dataList.
     */
    private val nullableListOfPTypePriceOfferContentAdapter:
            JsonAdapter<List<PTypePriceOfferContent>?> = moshi.adapter(Types.newParameterizedType(
            MutableList::class.java, PTypePriceOfferContent::class.java), emptySet(), "dataList")

    @Volatile
    private var constructorRef: Constructor<PTypePriceOffer>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("PTypePriceOffer").append(')')
        }

    override fun fromJson(reader: JsonReader): PTypePriceOffer {
        reader.beginObject()
        var mask = -1
        var dataList: List<PTypePriceOfferContent>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Bit 0 is cleared even when the value is null, so an explicit null is kept
                    // instead of being replaced by the default.
                    dataList = nullableListOfPTypePriceOfferContentAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means the dataList key was present. If the key is absent, the mask stays -1
        // and the reflective constructor receives dataList as null with bit 0 still set.
        if (mask == 0xfffffffe.toInt()) {
            return PTypePriceOffer(
                dataList = dataList
            )
        } else {
            val localConstructor: Constructor<PTypePriceOffer> = this.constructorRef ?:
            PTypePriceOffer::class.java.getDeclaredConstructor( List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER  ).also { this.constructorRef = it }
            // The argument order matches the lookup: the list, then the mask, then null for the
            // marker parameter.
            return localConstructor.newInstance(dataList, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PTypePriceOffer?
    ) {
        if (value_ == null) {
            throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
        }
        writer.beginObject()
        writer.name("dataList")
        nullableListOfPTypePriceOfferContentAdapter.toJson(writer, value_.dataList)
        writer.endObject()
    }

}
