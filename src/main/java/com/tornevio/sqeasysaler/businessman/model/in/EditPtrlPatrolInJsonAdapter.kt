/*
 * Converts EditPtrlPatrolIn to and from a JSON object by handing each of its five properties to a
 * sub-adapter taken from the Moshi instance at construction. Reading collects values into local
 * variables first, builds the object from the two required properties, then assigns the optional
 * ones, so the order of names in the JSON does not matter. Writing emits the five names in one
 * fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EditPtrlPatrolInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EditPtrlPatrolIn>() {
    /**
     * selectName returns a name's position in this list, so the when-branches 0 to 4 in fromJson
     * depend on this exact order; reordering the list without the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ptrlPatrolItemValue",
        "ptrlCommonPhotoS", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val editPtrlPatrolItemValueAdapter: JsonAdapter<EditPtrlPatrolItemValue> =
        moshi.adapter<EditPtrlPatrolItemValue>(EditPtrlPatrolItemValue::class.java, emptySet(),
            "ptrlPatrolItemValue")

    private val ptrlCommonPhotoListAdapter: JsonAdapter<List<EditPtrlCommonPhoto>> =
        moshi.adapter<List<EditPtrlCommonPhoto>>(Types.newParameterizedType(MutableList::class.java,
            EditPtrlCommonPhoto::class.java), emptySet(), "ptrlCommonPhotoS")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "clientVersion")

    /**
     * One nullable String adapter serves both login fields, so a JSON null for either is accepted
     * rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "loginTelNumber")

    /**
     * The capacity 38 is the exact length of the built text: 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("EditPtrlPatrolIn").append(')')
    }

    override fun fromJson(reader: JsonReader): EditPtrlPatrolIn {
        var ptrlPatrolItemValue_: EditPtrlPatrolItemValue? = null
        var ptrlCommonPhotoS_: List<EditPtrlCommonPhoto>? = null
        var clientVersion_: Int? = null
        var loginTelNumber_: String? = null
        // The _set flags tell an absent name apart from an explicit null. Both leave the local
        // null, but only a name that is present, even with a null value, overwrites the property
        // later.
        var loginTelNumber_set: Boolean = false
        var loginTelSnNumber_: String? = null
        var loginTelSnNumber_set: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required property throws here, while an absent name fails
                    // later with missingProperty, so the two cases give different errors.
                    ptrlPatrolItemValue_ =
                            editPtrlPatrolItemValueAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("ptrlPatrolItemValue", "ptrlPatrolItemValue",
                                reader)
                }
                1 -> {
                    ptrlCommonPhotoS_ =
                            ptrlCommonPhotoListAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("ptrlCommonPhotoS", "ptrlCommonPhotoS", reader)
                }
                2 -> {
                    // clientVersion rejects an explicit null even though the name itself may be
                    // absent.
                    clientVersion_ = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("clientVersion", "clientVersion", reader)
                }
                3 -> {
                    loginTelNumber_ = stringAdapter.fromJson(reader)
                    loginTelNumber_set = true
                }
                4 -> {
                    loginTelSnNumber_ = stringAdapter.fromJson(reader)
                    loginTelSnNumber_set = true
                }
            }
        }
        reader.endObject()
        val result = EditPtrlPatrolIn(
            ptrlPatrolItemValue = ptrlPatrolItemValue_ ?: throw
                Util.missingProperty("ptrlPatrolItemValue", "ptrlPatrolItemValue", reader),
            ptrlCommonPhotoS = ptrlCommonPhotoS_ ?: throw
                Util.missingProperty("ptrlCommonPhotoS", "ptrlCommonPhotoS", reader)
        )
        // An absent clientVersion keeps whatever value the constructor gave result; for example,
        // input without clientVersion leaves that value untouched, while "clientVersion": 12
        // replaces it.
        result.clientVersion = clientVersion_ ?: result.clientVersion
        if (loginTelNumber_set) {
            result.loginTelNumber = loginTelNumber_
        }
        if (loginTelSnNumber_set) {
            result.loginTelSnNumber = loginTelSnNumber_
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: EditPtrlPatrolIn?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in a fixed order regardless of the order they were read in.
        writer.beginObject()
        writer.name("ptrlPatrolItemValue")
        editPtrlPatrolItemValueAdapter.toJson(writer, value.ptrlPatrolItemValue)
        writer.name("ptrlCommonPhotoS")
        ptrlCommonPhotoListAdapter.toJson(writer, value.ptrlCommonPhotoS)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value.clientVersion)
        writer.name("loginTelNumber")
        stringAdapter.toJson(writer, value.loginTelNumber)
        writer.name("loginTelSnNumber")
        stringAdapter.toJson(writer, value.loginTelSnNumber)
        writer.endObject()
    }
}
