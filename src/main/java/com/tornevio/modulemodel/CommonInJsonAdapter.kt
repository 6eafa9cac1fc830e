/*
 * Reads and writes CommonIn as a JSON object with Moshi, delegating each value to an Int or
 * nullable String adapter obtained from the supplied Moshi. fromJson matches keys against the
 * options table by index and collects values in locals. It then copies them onto a freshly
 * constructed CommonIn, so keys absent from the JSON keep the class defaults.
 */
package com.tornevio.modulemodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * CommonIn 的 json 适配器
 */
class CommonInJsonAdapter(moshi:Moshi):JsonAdapter<CommonIn>() {
    //字段顺序
    private val options = JsonReader.Options.of(
        "clientVersion",
        "loginTelNumber",
        "loginTelSnNumber")
    //JsonAdapter,根据类型不同，使用不同的适配器
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "clientVersion")
    /**
     * One nullable String adapter serves both loginTelNumber and loginTelSnNumber.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "loginTelNumber")
    override fun fromJson(reader: JsonReader): CommonIn {
        reader.beginObject()
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelNumberSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false
        while (reader.hasNext()) {
            // selectName returns the matching index in options (0 clientVersion, 1 loginTelNumber,
            // 2 loginTelSnNumber), or -1 for a key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    clientVersion = intAdapter.fromJson(reader)
                    // A JSON null for clientVersion fails the whole read, because the property is
                    // a non-null Int.
                    if (clientVersion == null) {
                        throw Util.unexpectedNull(
                            "clientVersion",
                            "clientVersion",
                            reader
                        )
                    }
                }
                1 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    // The flag separates an explicit null from an absent key, so only keys
                    // actually present overwrite the object's fields.
                    loginTelNumberSet = true
                }
                2 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
                -1 -> {
                    // 未知名称，跳过它。
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommonIn().apply {
                    // A missing clientVersion leaves the default 0; for example
                    // {"clientVersion":7} yields 7.
                    this.clientVersion = clientVersion ?: this.clientVersion
                if (loginTelNumberSet) {
                    this.loginTelNumber = loginTelNumber
                }
                if (loginTelSnNumberSet) {
                    this.loginTelSnNumber = loginTelSnNumber
                }
            }
    }
    /**
     * Writes all three names in a fixed order; a null value_ is rejected rather than written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CommonIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
    override fun toString(): String {
        return StringBuilder(30)
            .append("GeneratedJsonAdapter(")
            .append("CommonIn").append(')').toString()
    }
}
