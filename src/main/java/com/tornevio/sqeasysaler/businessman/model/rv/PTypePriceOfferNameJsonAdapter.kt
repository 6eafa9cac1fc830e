/*
 * Reads and writes PTypePriceOfferName as a JSON object with one key, dataList, whose list of
 * PTypePriceOfferNameContent goes through the Moshi list adapter built below. fromJson records in
 * a one-bit mask whether the key appeared. If it did not, the object is built through a cached
 * defaults constructor.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PTypePriceOfferNameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PTypePriceOfferName>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dataList")
    /**
     * Built from a MutableList parameterized type so that each element goes through the element
     * type's registered adapter; a JSON null yields a null list.
     */
    private val nullableListOfPTypePriceOfferNameContentAdapter:
            JsonAdapter<List<PTypePriceOfferNameContent>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            PTypePriceOfferNameContent::class.java
        ),
        emptySet(), "dataList"
    )

    @Volatile
    private var constructorRef: Constructor<PTypePriceOfferName>? = null

    /**
     * Capacity 41: 21 prefix characters, 19 for the class name and one parenthesis.
     */
    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("PTypePriceOfferName").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PTypePriceOfferName {
        var dataList: List<PTypePriceOfferNameContent>? = null
        // Bit 0 is cleared when dataList is read, so -2 means the key was present; an explicit
        // null still counts as present and is passed on as null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dataList = nullableListOfPTypePriceOfferNameContentAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
            }
        }
        reader.endObject()
        return if (mask == -2) {
            // All parameters present
            PTypePriceOfferName(
                dataList = dataList
            )
        } else {
            // Key absent: the mask stays -1, and the cached defaults constructor applies
            // dataList's declared default.
            val localConstructor: Constructor<PTypePriceOfferName> = this.constructorRef ?:
            PTypePriceOfferName::class.java.getDeclaredConstructor(
                MutableList::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                dataList,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PTypePriceOfferName?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataList")
        nullableListOfPTypePriceOfferNameContentAdapter.toJson(writer, value_.dataList)
        writer.endObject()
    }
}
