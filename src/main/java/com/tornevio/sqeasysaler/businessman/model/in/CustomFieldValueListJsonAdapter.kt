/*
 * Converts CustomFieldValueList objects to and from JSON objects with seven keys: six Int values
 * go through one shared Int adapter and "value" goes through a String adapter. fromJson matches
 * each key by its index in options and records the keys it has seen in a bitmask. If all seven
 * keys were present, it calls the primary constructor. Otherwise it calls, through reflection, the
 * constructor that also takes that mask, so Kotlin fills in defaults for the missing properties.
 * toJson writes every property in a fixed order, and the reflected constructor is looked up once
 * and cached in constructorRef.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [CustomFieldValueList]
 */
class CustomFieldValueListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomFieldValueList>() {
    /**
     * The order of these names fixes the index that selectName returns, so it must match the
     * branch numbers and mask bits in fromJson: "id" is 0 with bit 0x1, and "businessID" is 6 with
     * bit 0x40.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "patrolItemCustomFieldSettingID", "selControlGroupID", "controlGroupID",
            "customFieldControlType", "value", "businessID")

    /**
     * One adapter serves all six Int properties; the "id" argument only names the property in
     * Moshi's error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "value")

    @Volatile
    private var constructorRef: Constructor<CustomFieldValueList>? = null

    override fun fromJson(reader: JsonReader): CustomFieldValueList {
        // The Int locals start at 0 rather than null because the defaults constructor takes
        // primitive ints; a placeholder is passed for every unset property and ignored because its
        // mask bit is set.
        var id: Int? = 0
        var patrolItemCustomFieldSettingID: Int? = 0
        var selControlGroupID: Int? = 0
        var controlGroupID: Int? = 0
        var customFieldControlType: Int? = 0
        var value: String? = null
        var businessID: Int? = 0
        // Starts with all 32 bits set; reading a key clears that key's bit, so a bit still set
        // among the low seven marks a property absent from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // An explicit JSON null throws here instead of falling back to a default, so
                    // null and a missing key are handled differently.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    patrolItemCustomFieldSettingID = intAdapter.fromJson(reader)
                    if (patrolItemCustomFieldSettingID == null) {
                        throw Util.unexpectedNull("patrolItemCustomFieldSettingID",
                        "patrolItemCustomFieldSettingID", reader)
                    }
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    selControlGroupID = intAdapter.fromJson(reader)
                    if (selControlGroupID == null) {
                        throw Util.unexpectedNull("selControlGroupID", "selControlGroupID",
                        reader)
                    }
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    controlGroupID = intAdapter.fromJson(reader)
                    if (controlGroupID == null) {
                        throw Util.unexpectedNull("controlGroupID", "controlGroupID", reader)
                    }
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    customFieldControlType = intAdapter.fromJson(reader)
                    if (customFieldControlType == null) {
                        throw Util.unexpectedNull("customFieldControlType",
                        "customFieldControlType", reader)
                    }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    businessID = intAdapter.fromJson(reader)
                    if (businessID == null) {
                        throw Util.unexpectedNull("businessID", "businessID", reader)
                    }
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all seven low bits gives 0xFFFFFF80. If only "value" was missing, bit 0x20
        // stays set and the mask is 0xFFFFFFA0, which takes the else branch.
        if (mask == 0xFFFFFF80.toInt()) {
            // Every property was present, so the primary constructor can be invoked directly.
            return CustomFieldValueList(
                id = id!!,
                patrolItemCustomFieldSettingID = patrolItemCustomFieldSettingID!!,
                selControlGroupID = selControlGroupID!!,
                controlGroupID = controlGroupID!!,
                customFieldControlType = customFieldControlType!!,
                value = value!!,
                businessID = businessID!!
            )
        } else {
            // Some properties are missing. Resort to the constructor with the
            // DefaultConstructorMarker so their default values are used.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    CustomFieldValueList::class.java.getDeclaredConstructor(Int::class.java,
                    Int::class.java, Int::class.java, Int::class.java, Int::class.java,
                    String::class.java, Int::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caching avoids a reflective lookup on every call; if two threads race here, both
                // find equivalent constructors, and @Volatile makes the stored one visible to
                // other threads.
                this.constructorRef = it
            }
            // The mask's set bits tell the constructor which arguments to replace with their
            // declared defaults, so the placeholder 0 or null passed for those arguments is never
            // used.
            return localConstructor.newInstance(
                id,
                patrolItemCustomFieldSettingID,
                selControlGroupID,
                controlGroupID,
                customFieldControlType,
                value,
                businessID,
                /* unsetConstructorMask = */mask,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    /**
     * Writes all seven keys even when a value equals its default; a null object throws, so
     * nullable values need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: CustomFieldValueList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("patrolItemCustomFieldSettingID")
        intAdapter.toJson(writer, value_.patrolItemCustomFieldSettingID)

        writer.name("selControlGroupID")
        intAdapter.toJson(writer, value_.selControlGroupID)

        writer.name("controlGroupID")
        intAdapter.toJson(writer, value_.controlGroupID)

        writer.name("customFieldControlType")
        intAdapter.toJson(writer, value_.customFieldControlType)

        writer.name("value")
        stringAdapter.toJson(writer, value_.value)

        writer.name("businessID")
        intAdapter.toJson(writer, value_.businessID)

        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length of "GeneratedJsonAdapter(CustomFieldValueList)".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CustomFieldValueList").append(')')
    }
}
