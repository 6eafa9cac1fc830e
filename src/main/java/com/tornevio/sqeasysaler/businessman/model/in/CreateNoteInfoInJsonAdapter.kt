/*
 * Converts CreateNoteInfoIn to and from JSON with Moshi, and hands each field to a nested adapter
 * for its type. Reading matches keys against a fixed name list. It builds the object from
 * sysNoteInfo and etype, then assigns clientVersion and the two login strings only when their keys
 * appeared, so missing keys keep the object's own values. Writing emits all five keys in the same
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.tornevio.sqeasysaler.businessman.model.rv.NoteInfoEtype
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * 自定义Moshi解析过程
 * @param moshi Moshi
 */
class CreateNoteInfoInJsonAdapter(moshi: Moshi): JsonAdapter<CreateNoteInfoIn>(){
    /**
     * Key order here fixes the indices that selectName returns in fromJson, 0 for sysNoteInfo
     * through 4 for loginTelSnNumber, so reordering it means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sysNoteInfo", "etype",
        "clientVersion", "loginTelNumber", "loginTelSnNumber")
    private val nullableSysNoteInfoAdapter: JsonAdapter<SysNoteInfo?> =
        moshi.adapter(SysNoteInfo::class.java, emptySet(), "sysNoteInfo")
    private val nullableListOfNoteInfoEtypeAdapter: JsonAdapter<List<NoteInfoEtype>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NoteInfoEtype::class.java),
        emptySet(), "etype")
    /**
     * Adapter for the primitive int, which does not accept a JSON null for clientVersion, so
     * fromJson throws in that case.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "clientVersion")
    /**
     * Shared by both login fields; the last argument only names the field in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CreateNoteInfoIn").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateNoteInfoIn {
        reader.beginObject()
        var sysNoteInfo: SysNoteInfo? = null
        var etype: List<NoteInfoEtype>? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // The set flags tell an explicit JSON null apart from an absent key, since both leave
        // loginTelNumber null.
        var loginTelNumberSet = 0
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped whole, name and value, so extra fields in the input
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sysNoteInfo = this.nullableSysNoteInfoAdapter.fromJson(reader)
                1 -> etype = this.nullableListOfNoteInfoEtypeAdapter.fromJson(reader)
                // A present but null clientVersion fails with a JsonDataException naming the field
                // and reader path; an absent one is allowed.
                2 -> clientVersion = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                3 -> {
                    loginTelNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = 1
                }
                4 -> {
                    loginTelSnNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = 1
                }
            }
        }
        reader.endObject()
        // Only these two are constructor parameters; the remaining properties are assigned
        // afterwards.
        val result = CreateNoteInfoIn(sysNoteInfo, etype)
        // An absent clientVersion keeps the value the new object already holds.
        result.clientVersion = clientVersion ?: result.clientVersion
        // For example, {"loginTelNumber":null} sets the property to null, while omitting the key
        // leaves it untouched.
        if (loginTelNumberSet != 0) result.loginTelNumber = loginTelNumber
        if (loginTelSnNumberSet != 0) result.loginTelSnNumber = loginTelSnNumber
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CreateNoteInfoIn?) {
        // Null values must be handled by wrapping the adapter with nullSafe(); this method only
        // writes objects.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sysNoteInfo")
        this.nullableSysNoteInfoAdapter.toJson(writer, value_.sysNoteInfo)
        writer.name("etype")
        this.nullableListOfNoteInfoEtypeAdapter.toJson(writer, value_.etype)
        writer.name("clientVersion")
        this.intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        this.nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        this.nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
