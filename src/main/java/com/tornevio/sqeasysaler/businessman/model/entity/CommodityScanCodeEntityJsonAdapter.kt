/*
 * Converts CommodityScanCodeEntity to and from a JSON object whose only member is barCode.
 * fromJson records in a one-bit mask whether barCode appeared. If it did, even as null, the entity
 * is built directly with that value. Otherwise a cached reflective handle to the default-argument
 * constructor is used so barCode takes its declared default.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommodityScanCodeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CommodityScanCodeEntity>() {
    /**
     * Index 0 from selectName means barCode and also names the mask bit cleared for it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("barCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "barCode")

    /**
     * Caches the default-argument constructor after the first lookup; concurrent first calls may
     * each look it up harmlessly.
     */
    @Volatile
    private var constructorRef: Constructor<CommodityScanCodeEntity>? = null

    public override fun toJson(writer: JsonWriter, value_: CommodityScanCodeEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("barCode")
        this.nullableStringAdapter.toJson(writer, value_.barCode)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): CommodityScanCodeEntity {
        var barCode: String? = null
        // All bits start set; bit 0 set means barCode was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown members are skipped name and value alike.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    barCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
            }
        }
        reader.endObject()
        // -2 means only bit 0 was cleared, so barCode was present and the direct constructor
        // receives it.
        if (mask0 == -2) {
            return CommodityScanCodeEntity(
                barCode = barCode
            )
        } else {
            // Signature is the String property, then the int mask, then the marker; a mask of -1
            // makes barCode use its default.
            val localConstructor: java.lang.reflect.Constructor<CommodityScanCodeEntity> =
                this.constructorRef
                    ?: CommodityScanCodeEntity::class.java.getDeclaredConstructor(
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }

            return localConstructor.newInstance(
                barCode,
                mask0,
                null
            )
        }
    }

    public override fun toString(): String {
        // A capacity of 45 is the exact length of "GeneratedJsonAdapter(CommodityScanCodeEntity)".
        val result = StringBuilder(45)
        result.append("GeneratedJsonAdapter(").append("CommodityScanCodeEntity").append(')')
        return result.toString()
    }
}
