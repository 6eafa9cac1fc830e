/*
 * Converts AddPTypeCategoryIn to and from JSON with Moshi. It follows the same pattern as the
 * other generated adapters: the required basePtypeClassify goes through the constructor, and
 * clientVersion and the two login strings are set afterwards, only when their keys are present.
 * toJson always writes the four names in the order of the options list.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddPTypeCategoryInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddPTypeCategoryIn>() {
    /**
     * The when branches in fromJson depend on this order: 0 is the constructor property and 1–3
     * are the settable ones.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("basePtypeClassify",
            "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val basePTypeClassifyEntityAdapter: JsonAdapter<BasePTypeClassifyEntity> =
            moshi.adapter(BasePTypeClassifyEntity::class.java, emptySet(), "basePtypeClassify")

    /**
     * clientVersion is read with a non-null Int adapter, so a JSON null for it fails.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "clientVersion")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    /**
     * 40 equals 21 characters of prefix, 18 of class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AddPTypeCategoryIn").append(')')
    }

    override fun fromJson(reader: JsonReader): AddPTypeCategoryIn {
        var basePtypeClassify: BasePTypeClassifyEntity? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // The flags record that a key appeared, even when its value was null.
        var loginTelNumber_set = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumber_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null basePtypeClassify throws at the key. A missing one throws only after
                    // endObject.
                    basePtypeClassify = basePTypeClassifyEntityAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("basePtypeClassify", "basePtypeClassify", reader)
                }
                1 -> {
                    clientVersion = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("clientVersion", "clientVersion", reader)
                }
                2 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumber_set = true
                }
                3 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are ignored so that extra server fields do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is called only once the required value exists. Otherwise missingProperty
        // throws.
        return AddPTypeCategoryIn(
                basePtypeClassify = basePtypeClassify ?: throw
                        Util.missingProperty("basePtypeClassify", "basePtypeClassify", reader)
                ).also {
                            // When the JSON has no clientVersion, the object's existing value is
                            // kept.
                            it.clientVersion = clientVersion ?: it.clientVersion
                            // An explicit null overwrites the field. A missing key leaves it
                            // unchanged.
                            if (loginTelNumber_set) {
                                it.loginTelNumber = loginTelNumber
                            }
                            if (loginTelSnNumber_set) {
                                it.loginTelSnNumber = loginTelSnNumber
                            }
                        }

    }

    override fun toJson(writer: JsonWriter, value_: AddPTypeCategoryIn?) {
        // A null argument throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four properties are written every time, whatever their values.
        writer.beginObject()
        writer.name("basePtypeClassify")
        basePTypeClassifyEntityAdapter.toJson(writer, value_.basePtypeClassify)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
