/*
 * Maps DisplayDetailRequirement to and from a JSON object with ten keys, using Moshi. fromJson
 * reads each recognised key through a delegate adapter chosen by its type and clears one bit of
 * mask0 per key. It then builds the object directly when all ten keys appeared, or otherwise
 * through a cached reflective constructor that supplies declared defaults for the absent ones.
 * toJson emits all ten keys in the order of options.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisplayDetailRequirementJsonAdapter(moshi: Moshi) :
        JsonAdapter<DisplayDetailRequirement>() {
    /**
     * A name's position here equals its branch number in fromJson and the mask bit that branch
     * clears: bit 0 for outID through bit 9 for detailID.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("outID", "type", "displayID", "remark", "image",
            "outName", "pTypeStandard", "pTypeType", "displayName", "detailID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "outID")

    /**
     * The element type is the boxed Integer because a list's type argument must be an object type.
     * This adapter serves displayID.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Int::class.javaObjectType), emptySet(), "displayID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "remark")

    /**
     * Shared by image and displayName.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "image")

    @Volatile
    private var constructorRef: Constructor<DisplayDetailRequirement>? = null

    override fun toString(): String {
        // 46 is 21 characters for "GeneratedJsonAdapter(", plus 24 for the class name, plus 1 for
        // ")".
        val s = StringBuilder(46)
            .append("GeneratedJsonAdapter(").append("DisplayDetailRequirement").append(')')
        .toString()
        return s
    }

    override fun fromJson(reader: JsonReader): DisplayDetailRequirement {
        // Starts with every bit set. A bit still set after the loop marks an absent key, whose
        // default the constructor must apply.
        var mask0 = -1
        var outID: Int? = 0
        var type: Int? = 0
        var displayID: List<Int>? = null
        var remark: String? = null
        var image: List<String>? = null
        var outName: String? = null
        var pTypeStandard: String? = null
        var pTypeType: String? = null
        var displayName: List<String>? = null
        var detailID: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    // outID, type and detailID are non-null Ints, so an explicit JSON null throws
                    // instead of yielding the default 0.
                    outID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outID",
                            "outID", reader)
                    // Each constant is ~(1 shl index): 0xfffffffe clears bit 0, 0xfffffffd clears
                    // bit 1, and so on up to 0xfffffdff for bit 9.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // Lists and strings accept null, and an explicit null still clears the bit, so
                    // it counts as present.
                    displayID = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    image = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    outName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    pTypeStandard = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    pTypeType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    displayName = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    detailID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailID",
                            "detailID", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has exactly the low ten bits clear, so this holds only when all ten keys were
        // read. For example, {"outID":3,"remark":"x"} leaves mask0 = 0xfffffff6, and the else
        // branch gives type and detailID their default 0.
        if (mask0 == 0xfffffc00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly

            @Suppress("UNCHECKED_CAST")
            return DisplayDetailRequirement(
                    outID!!, type!!, displayID, remark, image, outName, pTypeStandard,
                    pTypeType, displayName, detailID!!
            )
        } else {
            // The parameter types are the erased forms, raw List for the list properties, followed
            // by the int mask and the marker. The result is stored in constructorRef so later
            // calls skip the lookup.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?:
            DisplayDetailRequirement::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, List::class.java, String::class.java,
                    List::class.java, String::class.java, String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // mask0 fills the mask slot and null fills the marker slot. The placeholder values
            // passed for absent keys are discarded in favour of the defaults.
            return constructor.newInstance(
                    outID, type, displayID, remark, image, outName, pTypeStandard, pTypeType,
                    displayName, detailID, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DisplayDetailRequirement?) {
        // Writing null requires wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property goes to its delegate adapter, in the same key order as options.
        writer.beginObject()
        writer.name("outID")
        intAdapter.toJson(writer, value_.outID)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("displayID")
        nullableListOfIntAdapter.toJson(writer, value_.displayID)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("image")
        nullableListOfStringAdapter.toJson(writer, value_.image)
        writer.name("outName")
        nullableStringAdapter.toJson(writer, value_.outName)
        writer.name("pTypeStandard")
        nullableStringAdapter.toJson(writer, value_.pTypeStandard)
        writer.name("pTypeType")
        nullableStringAdapter.toJson(writer, value_.pTypeType)
        writer.name("displayName")
        nullableListOfStringAdapter.toJson(writer, value_.displayName)
        writer.name("detailID")
        intAdapter.toJson(writer, value_.detailID)
        writer.endObject()
    }
}
