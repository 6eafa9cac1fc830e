/*
 * Converts CommonCreateOrderSelectPType to and from a JSON object with Moshi, using one delegate
 * adapter per field type. fromJson reads names in any order and matches each one against the
 * options table. It tracks in a bit mask which defaulted constructor parameters were actually
 * present. It then builds the object with the primary constructor, or with the Kotlin defaults
 * constructor, which is found once by reflection and cached. selectPTypes is not a constructor
 * argument and is assigned on the built instance, while toJson writes all eight properties under
 * the same names.
 */
package com.tornevio.modulemodel.order

import com.tornevio.modulemodel.PType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommonCreateOrderSelectPTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommonCreateOrderSelectPType>() {

    /**
     * The position in this list is the index that selectName returns, so the order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pType",
        "itemType",
        "hasSelected",
        "diffCallBackKeyAttrs",
        "itemDepth",
        "itemExpand",
        "itemGroupPosition",
        "selectPTypes"
    )

    private val pTypeAdapter: JsonAdapter<PType> = moshi.adapter(
        PType::class.java,
        emptySet(), "pType"
    )

    /**
     * Shared by itemType, itemDepth and itemGroupPosition.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "itemType"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "hasSelected"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "diffCallBackKeyAttrs"
    )

    private val mutableListOfCommonCreateOrderSelectInputPTypeAdapter:
            JsonAdapter<MutableList<CommonCreateOrderSelectInputPType>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                CommonCreateOrderSelectInputPType::class.java
            ), emptySet(), "selectPTypes"
        )

    /**
     * Holds the defaults constructor after its first reflective lookup. It is volatile so that a
     * stored reference is seen by other threads. Concurrent first calls may each look it up and
     * store it.
     */
    @Volatile
    private var constructorRef: Constructor<CommonCreateOrderSelectPType>? = null

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("CommonCreateOrderSelectPType")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CommonCreateOrderSelectPType {
        // The defaulted fields start at 0 or false only as placeholders. When their mask bit stays
        // set, the defaults constructor ignores the passed value and applies the declared default.
        var pType: PType? = null
        var itemType: Int? = 0
        var hasSelected: Boolean? = false
        var diffCallBackKeyAttrs: String? = null
        var itemDepth: Int? = 0
        var itemExpand: Boolean? = false
        var itemGroupPosition: Int? = 0
        var selectPTypes: MutableList<CommonCreateOrderSelectInputPType>? = null
        // All bits start set. Bits 1 to 6 stand for itemType through itemGroupPosition, and each
        // is cleared when its name is read. pType (bit 0) is required and selectPTypes is not a
        // constructor parameter, so neither touches the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pType = pTypeAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null property fails here, before any
                    // construction.
                    if (pType == null) {
                        throw Util.unexpectedNull(
                            "pType", "pType",
                            reader
                        )
                    }
                }

                1 -> {
                    itemType = intAdapter.fromJson(reader)
                    if (itemType == null) {
                        throw Util.unexpectedNull(
                            "itemType", "itemType",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    hasSelected = booleanAdapter.fromJson(reader)
                    if (hasSelected == null) {
                        throw Util.unexpectedNull(
                            "hasSelected",
                            "hasSelected", reader
                        )
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    // This property is nullable, so an explicit null is kept and still clears bit
                    // 3. As a result, null is passed instead of the declared default.
                    diffCallBackKeyAttrs = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    itemDepth = intAdapter.fromJson(reader)
                    if (itemDepth == null) {
                        throw Util.unexpectedNull(
                            "itemDepth", "itemDepth",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    itemExpand = booleanAdapter.fromJson(reader)
                    if (itemExpand == null) {
                        throw Util.unexpectedNull(
                            "itemExpand",
                            "itemExpand", reader
                        )
                    }
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    itemGroupPosition = intAdapter.fromJson(reader)
                    if (itemGroupPosition == null) {
                        throw Util.unexpectedNull(
                            "itemGroupPosition",
                            "itemGroupPosition", reader
                        )
                    }
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> selectPTypes =
                    mutableListOfCommonCreateOrderSelectInputPTypeAdapter.fromJson(
                        reader
                    )
                    ?: throw Util.unexpectedNull(
                        "selectPTypes",
                        "selectPTypes", reader
                    )

                -1 -> {
                    // Names not in options are skipped together with their values, so extra keys
                    // are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters present: call the primary constructor directly
        val localInstance = if (mask0 == 0xffffff81.toInt()) {
            CommonCreateOrderSelectPType(
                pType = pType ?: throw Util.missingProperty("pType", "pType", reader),
                itemType = itemType!!,
                hasSelected = hasSelected!!,
                diffCallBackKeyAttrs = diffCallBackKeyAttrs,
                itemDepth = itemDepth!!,
                itemExpand = itemExpand!!,
                itemGroupPosition = itemGroupPosition!!
            )
        } else {
            // Example: JSON with only pType and itemType gives mask 0xfffffffd, so bits 2 to 6
            // make this constructor use defaults for hasSelected through itemGroupPosition. Its
            // parameters are the seven properties, then the int mask, then the marker type.
            val localConstructor: Constructor<CommonCreateOrderSelectPType> =
                this.constructorRef ?: CommonCreateOrderSelectPType::class.java.getDeclaredConstructor(
                    PType::class.java, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // A missing pType throws before reflection is invoked, and the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(
                pType ?: throw Util.missingProperty("pType", "pType", reader),
                itemType,
                hasSelected,
                diffCallBackKeyAttrs,
                itemDepth,
                itemExpand,
                itemGroupPosition,
                mask0,
                null
            )
        }
        // An absent selectPTypes leaves whatever value the constructor gave the property.
        localInstance.selectPTypes = selectPTypes ?: localInstance.selectPTypes
        return localInstance
    }

    /**
     * A null value throws, so callers who need null output must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CommonCreateOrderSelectPType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pType")
        pTypeAdapter.toJson(writer, value_.pType)

        writer.name("itemType")
        intAdapter.toJson(writer, value_.itemType)

        writer.name("hasSelected")
        booleanAdapter.toJson(writer, value_.hasSelected)

        writer.name("diffCallBackKeyAttrs")
        // Writes a JSON null when diffCallBackKeyAttrs is null.
        nullableStringAdapter.toJson(writer, value_.diffCallBackKeyAttrs)

        writer.name("itemDepth")
        intAdapter.toJson(writer, value_.itemDepth)

        writer.name("itemExpand")
        booleanAdapter.toJson(writer, value_.itemExpand)

        writer.name("itemGroupPosition")
        intAdapter.toJson(writer, value_.itemGroupPosition)

        writer.name("selectPTypes")
        mutableListOfCommonCreateOrderSelectInputPTypeAdapter.toJson(
            writer,
            value_.selectPTypes
        )

        writer.endObject()
    }
}
