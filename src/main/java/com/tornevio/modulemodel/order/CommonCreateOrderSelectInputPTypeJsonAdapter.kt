/*
 * Converts CommonCreateOrderSelectInputPType to and from a JSON object with Moshi, handing each
 * field to an adapter obtained from the Moshi instance at construction. fromJson reads keys in any
 * order into locals and records in a bit mask whether millisecond appeared. It then builds the
 * object through the primary constructor, or, when millisecond is absent, through the Kotlin
 * default-argument constructor found by reflection and cached. priceTypes and recentlyBuyInfo are
 * not constructor arguments, so they are assigned afterwards, and only when their keys were read.
 * toJson writes all eight keys in a fixed order.
 */
package com.tornevio.modulemodel.order

import com.tornevio.modulemodel.PType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor

class CommonCreateOrderSelectInputPTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommonCreateOrderSelectInputPType>() {
    /**
     * The position of each name here is the value selectName returns in fromJson, so reordering
     * these names requires renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "pType",
            "inputData",
            "saleType",
            "millisecond",
            "itemType",
            "parent",
            "priceTypes",
            "recentlyBuyInfo",
        )
    private val pTypeAdapter: JsonAdapter<PType> = moshi.adapter(PType::class.java, emptySet(), "pType")
    private val commonCreateOrderInputAdapter: JsonAdapter<CommonCreateOrderInput> =
        moshi.adapter(CommonCreateOrderInput::class.java, emptySet(), "inputData")
    /**
     * Shared by saleType and itemType, both of which are decoded as primitive ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "saleType")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "millisecond")
    private val weakReferenceOfCreateOrderPTypeInfoAdapter =
        moshi.adapter<WeakReference<CreateOrderPTypeInfo>>(
            Types.newParameterizedType(WeakReference::class.java, CreateOrderPTypeInfo::class.java),
            emptySet(),
            "parent",
        )
    private val nullableMutableMapOfIntListOfProductPriceAdapter =
        moshi.adapter<MutableMap<Int, MutableList<ProductPrice>>>(
            Types.newParameterizedType(
                Map::class.java,
                Int::class.javaObjectType,
                Types.newParameterizedType(List::class.java, ProductPrice::class.java),
            ),
            emptySet(),
            "priceTypes",
        )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "recentlyBuyInfo")

    @Volatile
    private var constructorRef: Constructor<CommonCreateOrderSelectInputPType>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("CommonCreateOrderSelectInputPType").append(')')
    }

    override fun fromJson(reader: JsonReader): CommonCreateOrderSelectInputPType {
        var pType: PType? = null
        var inputData: CommonCreateOrderInput? = null
        var saleType: Int? = null
        var millisecond: Long? = null
        var itemType: Int? = null
        var parent: WeakReference<CreateOrderPTypeInfo>? = null
        var priceTypes: MutableMap<Int, MutableList<ProductPrice>>? = null
        var priceTypesSet = false
        var recentlyBuyInfo: String? = null
        var recentlyBuyInfoSet = false

        reader.beginObject()
        // Every bit starts set; reading millisecond clears bit 3 (value 8), so -1 means the key
        // was absent and -9 means it was present, even with a JSON null.
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns -1 for names not in options; those names are skipped along with
            // their values, so unknown keys are ignored.
            when (reader.selectName(options)) {
                // A JSON null for a required field fails right here, before the rest of the object
                // is read.
                0 -> pType = pTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pType", "pType", reader)
                1 ->
                    inputData =
                        commonCreateOrderInputAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("inputData", "inputData", reader)
                2 -> saleType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleType", "saleType", reader)
                3 -> {
                    millisecond = nullableLongAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> itemType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType", "itemType", reader)
                5 ->
                    parent =
                        weakReferenceOfCreateOrderPTypeInfoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("parent", "parent", reader)
                // The Set flags tell an absent key apart from an explicit null, since both leave
                // the local null.
                6 -> {
                    priceTypes = nullableMutableMapOfIntListOfProductPriceAdapter.fromJson(reader)
                    priceTypesSet = true
                }
                7 -> {
                    recentlyBuyInfo = nullableStringAdapter.fromJson(reader)
                    recentlyBuyInfoSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result: CommonCreateOrderSelectInputPType =
            if (mask == -9) {
                CommonCreateOrderSelectInputPType(
                    pType = pType ?: throw Util.missingProperty("pType", "pType", reader),
                    inputData = inputData ?: throw Util.missingProperty("inputData", "inputData", reader),
                    saleType = saleType ?: throw Util.missingProperty("saleType", "saleType", reader),
                    millisecond = millisecond,
                    itemType = itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
                    parent = parent ?: throw Util.missingProperty("parent", "parent", reader),
                )
            } else {
                // The parameter list matches the synthetic constructor Kotlin emits for default
                // arguments: the six declared parameters, then one int mask in which a set bit
                // selects that parameter's default, then the marker. With mask -1, millisecond
                // takes its declared default.
                @Suppress("UNCHECKED_CAST")
                val local = this.constructorRef ?: CommonCreateOrderSelectInputPType::class.java
                    .getDeclaredConstructor(
                        PType::class.java,
                        CommonCreateOrderInput::class.java,
                        Int::class.javaPrimitiveType,
                        Long::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        WeakReference::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
                // A required key that never appeared still raises missingProperty at this point;
                // the trailing null fills the marker parameter.
                local.newInstance(
                    pType ?: throw Util.missingProperty("pType", "pType", reader),
                    inputData ?: throw Util.missingProperty("inputData", "inputData", reader),
                    saleType ?: throw Util.missingProperty("saleType", "saleType", reader),
                    millisecond,
                    itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
                    parent ?: throw Util.missingProperty("parent", "parent", reader),
                    mask,
                    null,
                )
            }
        // An absent key keeps the property's initial value from the class, while an explicit null
        // overwrites it with null.
        if (priceTypesSet) result.priceTypes = priceTypes
        if (recentlyBuyInfoSet) result.recentlyBuyInfo = recentlyBuyInfo
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CommonCreateOrderSelectInputPType?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable properties are written too, so the output carries the same keys that fromJson
        // reads; whether null values appear depends on the writer's settings.
        writer.beginObject()
        writer.name("pType"); pTypeAdapter.toJson(writer, value_.pType)
        writer.name("inputData"); commonCreateOrderInputAdapter.toJson(writer, value_.inputData)
        writer.name("saleType"); intAdapter.toJson(writer, value_.saleType)
        writer.name("millisecond"); nullableLongAdapter.toJson(writer, value_.millisecond)
        writer.name("itemType"); intAdapter.toJson(writer, value_.itemType)
        writer.name("parent"); weakReferenceOfCreateOrderPTypeInfoAdapter.toJson(writer, value_.parent)
        writer.name("priceTypes"); nullableMutableMapOfIntListOfProductPriceAdapter.toJson(writer, value_.priceTypes)
        writer.name("recentlyBuyInfo"); nullableStringAdapter.toJson(writer, value_.recentlyBuyInfo)
        writer.endObject()
    }
}
