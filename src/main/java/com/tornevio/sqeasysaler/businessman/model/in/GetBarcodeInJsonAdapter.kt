/*
 * Converts a GetBarcodeIn request between JSON and the object for Moshi. fromJson reads the known
 * keys into locals and requires code, the only constructor argument. It then applies clientVersion
 * and the two login numbers to the created object. toJson writes all four keys in the order of
 * options.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * JsonAdapter 类， 此类继承自 JsonAdapter<GetBarcodeIn>()
 *   fromJson()函数用于 json -> 数据类对象
 *   toJson()函数用于 数据类对象 -> json
 **/
class GetBarcodeInJsonAdapter(moshi: Moshi) : JsonAdapter<GetBarcodeIn>() {
    /**
     * Indexes 0 to 3 of these names are the branch labels in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code","clientVersion", "loginTelNumber",
        "loginTelSnNumber")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),"code")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "clientVersion")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),"loginTelNumber")

    /**
     * Capacity 34 is the exact result length: 21 for the prefix, 12 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("GetBarcodeIn").append(')')
        }

    override fun fromJson(reader: JsonReader): GetBarcodeIn {
        var code: String? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // Set whenever the key appears, even with null, so an explicit null overwrites the
        // object's default while an absent key leaves it.
        var loginTelNumberSet = false
        var loginTelSnNumberSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // A JSON null for code fails here; a missing code key fails after the loop.
                    if(code==null) throw Util.unexpectedNull("code","code",reader)
                }
                1 -> {
                    clientVersion = intAdapter.fromJson(reader)
                    if(clientVersion==null) throw Util.unexpectedNull(
                        "clientVersion","clientVersion", reader
                    )
                }
                2 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                3 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
                -1 -> { // Unknown name, skip it.
                    // Skips both the unmatched name and its whole value so the loop resumes at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if(code==null) throw Util.missingProperty("code","code",reader)
        // An explicit null clientVersion has already thrown, so the fallback keeps the constructed
        // value only when the key was absent.
        return GetBarcodeIn(code).apply {
            //clientVersion 为空时保留默认值，登录号码仅在 json 中出现时赋值
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumberSet) this.loginTelNumber = loginTelNumber
            if (loginTelSnNumberSet) this.loginTelSnNumber = loginTelSnNumber
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetBarcodeIn?) {
        // A null value throws NullPointerException here instead of writing JSON null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_!!.code)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_!!.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
