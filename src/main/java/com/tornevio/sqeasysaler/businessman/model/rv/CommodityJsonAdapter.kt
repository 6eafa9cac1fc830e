/*
 * Converts between JSON objects and Commodity values for Moshi, covering nine named properties.
 * fromJson clears one mask bit per property name it reads. If all nine appeared, it calls the
 * primary constructor. Otherwise it passes the mask to a cached, reflectively found defaults
 * constructor so missing properties take their declared defaults. toJson writes all nine
 * properties under the same names.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommodityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Commodity>() {
    /**
     * The index of each name is its when branch and its mask bit, so this order must stay in step
     * with both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userCode",
        "name", "barcode", "baseLabels", "imageUrl", "standard", "type", "baseLabelLists")

    /**
     * Used only for id, which is a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userCode")

    private val nullableListOfCommodityLabelAdapter: JsonAdapter<List<CommodityLabel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CommodityLabel::class.java),
        emptySet(), "baseLabelLists")

    @Volatile
    private var constructorRef: Constructor<Commodity>? = null

    /**
     * 31 is the exact length of "GeneratedJsonAdapter(Commodity)": 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Commodity").append(')')
    }

    override fun fromJson(reader: JsonReader): Commodity {
        // Starts with every bit set; each property read clears its own bit, from bit 0 for id
        // through bit 8 for baseLabelLists.
        var mask0 = -1
        var id: Int = 0
        var userCode: String? = null
        var name: String? = null
        var barcode: String? = null
        var baseLabels: String? = null
        var imageUrl: String? = null
        var standard: String? = null
        var type: String? = null
        var baseLabelLists: List<CommodityLabel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null id fails the parse with an error naming the property, since the field
                    // cannot hold null.
                    id =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    // An explicit JSON null still clears the bit, so it overrides any default for
                    // userCode.
                    userCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    barcode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    baseLabels = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    imageUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    standard = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    baseLabelLists = this.nullableListOfCommodityLabelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
            }
        }

        reader.endObject()

        // -512 is -(2^9), the value left when all nine low bits are cleared, meaning every
        // property was present.
        if (mask0 == -512) {
            return Commodity(
                id = id,
                userCode = userCode,
                name = name,
                barcode = barcode,
                baseLabels = baseLabels,
                imageUrl = imageUrl,
                standard = standard,
                type = type,
                baseLabelLists = baseLabelLists
            )
        }

        // Missing properties lead here. For example, input without "baseLabelLists" leaves bit 8
        // set, giving -512 + 256 = -256, so that list takes its declared default.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The signature is the nine property types, then an int mask and the marker class; it
            // must match the Kotlin defaults constructor or the lookup throws.
            localConstructor = Commodity::class.java.getDeclaredConstructor(
                Int::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }

        // The arguments follow the signature: the nine values, then mask0, then null for the
        // marker parameter.
        return localConstructor.newInstance(
            id,
            userCode,
            name,
            barcode,
            baseLabels,
            imageUrl,
            standard,
            type,
            baseLabelLists,
            mask0,
            null)
    }

    /**
     * All nine properties are written in options order, including nulls handed to the nullable
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value_: Commodity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("userCode")
        this.nullableStringAdapter.toJson(writer, value_.userCode)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("barcode")
        this.nullableStringAdapter.toJson(writer, value_.barcode)
        writer.name("baseLabels")
        this.nullableStringAdapter.toJson(writer, value_.baseLabels)
        writer.name("imageUrl")
        this.nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("standard")
        this.nullableStringAdapter.toJson(writer, value_.standard)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("baseLabelLists")
        this.nullableListOfCommodityLabelAdapter.toJson(writer, value_.baseLabelLists)
        writer.endObject()
    }
}
