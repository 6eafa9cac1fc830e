/*
 * Reads and writes CustomerSingleCheck as a JSON object with four keys. The three Int values share
 * one Int adapter, and "name" uses a nullable String adapter from the given Moshi. fromJson
 * rejects a JSON null for any Int key and records the keys it finds in a bit mask. It then calls
 * the full constructor, or a cached defaults constructor found by reflection when any key was
 * absent. toJson writes the four keys in the same order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerSingleCheckJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerSingleCheck>() {

    /**
     * Positions 0 to 3 map to the when branches and to mask bits 0 to 3.
     */
    private val options: JsonReader.Options = JsonReader
        .Options.of("patrolItemCustomFieldSettingID", "name", "isDeleted", "id")

    private val intAdapter: JsonAdapter<Int> = moshi
        .adapter(Int::class.javaPrimitiveType, emptySet(), "patrolItemCustomFieldSettingID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(),
            "name"
        )
    @Volatile
    private var constructorRef: Constructor<CustomerSingleCheck>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CustomerSingleCheck").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerSingleCheck {
        // These start at 0 rather than null because the reflective call below passes them to int
        // parameters, and a null there cannot be unboxed.
        var result0: Int? = 0
        var result1: String? = null
        var result2: Int? = 0
        var result3: Int? = 0
        // Each key clears its own bit, and any bit still set at the end tells the defaults
        // constructor to use that property's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = intAdapter.fromJson(reader)
                    // A JSON null for an Int key throws instead of falling back to the default 0.
                    if (result0 == null) {
                        throw Util.unexpectedNull("patrolItemCustomFieldSettingID", "patrolItemCustomFieldSettingID", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = intAdapter.fromJson(reader)
                    if (result2 == null) {
                        throw Util.unexpectedNull("isDeleted", "isDeleted", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = intAdapter.fromJson(reader)
                    if (result3 == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: a body with only "name" and "id" ends with mask 0xfffffff5, so bits 0 and 2 are
        // still set and patrolItemCustomFieldSettingID and isDeleted take their default 0.
        if (mask == 0xfffffff0.toInt()) {
            // Non-default constructor, use full constructor directly
            return CustomerSingleCheck(result0
            !!,
                result1,
                result2
            !!,
                result3
            !!)
        } else {
            // Reflectively invoke constructor and report ones with default values
            val localConstructor = constructorRef ?:
            CustomerSingleCheck::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the marker parameter of the Kotlin defaults constructor.
            return localConstructor.newInstance(result0,
                result1,
                result2,
                result3,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomerSingleCheck?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("patrolItemCustomFieldSettingID")
        intAdapter.toJson(writer, value_.patrolItemCustomFieldSettingID)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("isDeleted")
        intAdapter.toJson(writer, value_.isDeleted)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
