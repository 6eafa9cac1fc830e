/*
 * Converts CreateOrderPTypeInfo to and from a JSON object that holds only pType. Reading skips all
 * other names and fails when pType is null or absent. fromJson always constructs the base
 * CreateOrderPTypeInfo, and toJson writes only pType even when given a subclass instance.
 */
package com.tornevio.modulemodel.order

import com.tornevio.modulemodel.PType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateOrderPTypeInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateOrderPTypeInfo>() {

    /**
     * With a single name, selectName returns 0 for pType and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pType"
    )

    private val pTypeAdapter: JsonAdapter<PType> = moshi.adapter(
        PType::class.java,
        emptySet(), "pType"
    )

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("CreateOrderPTypeInfo")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CreateOrderPTypeInfo {
        var pType: PType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pType = pTypeAdapter.fromJson(reader)
                    if (pType == null) {
                        throw Util.unexpectedNull(
                            "pType", "pType",
                            reader
                        )
                    }
                }

                -1 -> {
                    // Other keys are skipped and their values discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when pType never appeared in the object.
        return CreateOrderPTypeInfo(
            pType = pType ?: throw Util.missingProperty("pType", "pType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateOrderPTypeInfo?) {
        // A null value throws, so nullable output needs this adapter wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pType")
        pTypeAdapter.toJson(writer, value_.pType)

        writer.endObject()
    }
}
