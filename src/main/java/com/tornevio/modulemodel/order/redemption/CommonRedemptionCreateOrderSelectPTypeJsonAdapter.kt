/*
 * Reads and writes CommonRedemptionCreateOrderSelectPType as a JSON object with the keys pType,
 * hasSelected, itemExpand, itemGroupPosition, itemDepth and s. fromJson gathers each key into a
 * local and records in a bit mask which defaulted constructor arguments were present. It then
 * builds the object through the plain constructor, or through a reflective constructor that
 * applies Kotlin defaults when some of those arguments were absent. Because s is not a constructor
 * argument, it is assigned after construction. toJson writes all six keys.
 */
package com.tornevio.modulemodel.order.redemption

import com.tornevio.modulemodel.PType
import com.tornevio.modulemodel.order.CommonCreateOrderSelectPType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommonRedemptionCreateOrderSelectPTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommonRedemptionCreateOrderSelectPType>() {
    /**
     * selectName returns indexes in this order, so the when branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pType", "hasSelected",
            "itemExpand", "itemGroupPosition", "itemDepth", "s")

    private val pTypeAdapter: JsonAdapter<PType> = moshi.adapter(PType::class.java, emptySet(),
            "pType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasSelected")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "itemGroupPosition")

    private val mutableListOfCommonCreateOrderSelectPTypeAdapter:
            JsonAdapter<MutableList<CommonCreateOrderSelectPType>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            CommonCreateOrderSelectPType::class.java), emptySet(), "s")

    @Volatile
    private var constructorRef: Constructor<CommonRedemptionCreateOrderSelectPType>? = null

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("CommonRedemptionCreateOrderSelectPType").append(')')
    }

    override fun fromJson(reader: JsonReader): CommonRedemptionCreateOrderSelectPType {
        var pType: PType? = null
        var hasSelected: Boolean? = false
        var itemExpand: Boolean? = false
        var itemGroupPosition: Int? = 0
        var itemDepth: Int? = 0
        var s: MutableList<CommonCreateOrderSelectPType>? = null
        // Starts with every bit set. Each defaulted argument that appears in the JSON clears its
        // own bit: bit 1 for hasSelected, up through bit 4 for itemDepth.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // pType has no default, so it needs no mask bit. A JSON null for this key, or for
                // any other key, throws instead of being stored.
                0 -> pType = pTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pType", "pType", reader)
                1 -> {
                    hasSelected = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hasSelected", "hasSelected", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    itemExpand = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("itemExpand", "itemExpand", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    itemGroupPosition = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("itemGroupPosition", "itemGroupPosition",
                                    reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    itemDepth = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("itemDepth", "itemDepth", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> s = mutableListOfCommonCreateOrderSelectPTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("s", "s", reader)
            }
        }
        reader.endObject()
        // 0xffffffe1 is -1 with bits 1 to 4 cleared. This path therefore runs only when all four
        // defaulted keys were present, and the plain constructor can take the parsed values
        // directly.
        if (mask0 == 0xffffffe1.toInt()) {
            return CommonRedemptionCreateOrderSelectPType(
                pType = pType ?: throw Util.missingProperty("pType", "pType", reader),
                hasSelected = hasSelected!!,
                itemExpand = itemExpand!!,
                itemGroupPosition = itemGroupPosition!!,
                itemDepth = itemDepth!!
            ).apply {
                // A missing s keeps the empty list the constructor created.
                this.s = s ?: this.s
            }
        } else {
            // When some defaulted keys were absent, the constructor that takes the mask and marker
            // is used. Its set bits make it apply the declared defaults instead of the placeholder
            // locals. For example, JSON containing only pType leaves mask0 at -1, so itemExpand
            // becomes true even though the local holds false.
            val localConstructor = constructorRef ?:
                    CommonRedemptionCreateOrderSelectPType::class.java.getDeclaredConstructor(
                    PType::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // pType is checked here so that an absent pType is reported as a missing property
            // rather than an unexpected null.
            return localConstructor.newInstance(
                pType ?: throw Util.missingProperty("pType", "pType", reader),
                hasSelected,
                itemExpand,
                itemGroupPosition,
                itemDepth,
                mask0,
                null
            ).apply {
                this.s = s ?: this.s
            }
        }
    }

    /**
     * Null values are rejected, and callers that want null output must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CommonRedemptionCreateOrderSelectPType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pType")
        pTypeAdapter.toJson(writer, value_.pType)
        writer.name("hasSelected")
        booleanAdapter.toJson(writer, value_.hasSelected)
        writer.name("itemExpand")
        booleanAdapter.toJson(writer, value_.itemExpand)
        writer.name("itemGroupPosition")
        intAdapter.toJson(writer, value_.itemGroupPosition)
        writer.name("itemDepth")
        intAdapter.toJson(writer, value_.itemDepth)
        writer.name("s")
        mutableListOfCommonCreateOrderSelectPTypeAdapter.toJson(writer, value_.s)
        writer.endObject()
    }
}
