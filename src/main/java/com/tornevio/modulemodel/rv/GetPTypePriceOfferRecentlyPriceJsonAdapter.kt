/*
 * Reads and writes a GetPTypePriceOfferRecentlyPrice as a JSON object with one key, dataList,
 * whose list elements are handled by the element type's own adapter obtained from Moshi. fromJson
 * records in a bit mask whether dataList appeared and picks a constructor from that mask, caching
 * the reflective one in constructorRef. toJson emits the same key back.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPTypePriceOfferRecentlyPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPTypePriceOfferRecentlyPrice>() {
    /**
     * selectName matches against this list, so index 0 means dataList and -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dataList")

    private val nullableListOfGetPTypePriceOfferRecentlyPriceContentAdapter:
        JsonAdapter<List<GetPTypePriceOfferRecentlyPriceContent>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GetPTypePriceOfferRecentlyPriceContent::class.java),
            emptySet(), "dataList")

    @Volatile
    private var constructorRef: Constructor<GetPTypePriceOfferRecentlyPrice>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetPTypePriceOfferRecentlyPrice)"

    override fun fromJson(reader: JsonReader): GetPTypePriceOfferRecentlyPrice? {
        var dataList: List<GetPTypePriceOfferRecentlyPriceContent>? = null

        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dataList = nullableListOfGetPTypePriceOfferRecentlyPriceContentAdapter.fromJson(reader)
                    // Clearing bit 0 records that dataList appeared, even as JSON null; a repeated
                    // key simply overwrites the earlier list.
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown names and their values are skipped so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with only bit 0 cleared equals ~1 (-2), meaning the key was present, so the plain
        // constructor is enough. An absent key leaves -1, and the mask-taking constructor then
        // applies the declared default for dataList.
        return if (mask0 == 0x00000001.inv()) {
            GetPTypePriceOfferRecentlyPrice(
                dataList = dataList
            )
        } else {
            val localConstructor: Constructor<GetPTypePriceOfferRecentlyPrice> =
                this.constructorRef ?:
                GetPTypePriceOfferRecentlyPrice::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                dataList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetPTypePriceOfferRecentlyPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataList")
        nullableListOfGetPTypePriceOfferRecentlyPriceContentAdapter.toJson(writer, value_.dataList)
        writer.endObject()
    }
}
