/*
 * Converts a GetArrearsCustomerIn request between JSON and the object for Moshi. Three delegate
 * adapters, obtained once from the Moshi given to the constructor, serve both directions. fromJson
 * reads each known key into a local and rejects JSON nulls for non-nullable fields as it reads
 * them. It then requires the five constructor fields before building the object and copying the
 * optional fields onto it.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * JsonAdapter 类， 此类继承自 JsonAdapter<GetArrearsCustomerIn>()
 *   fromJson()函数用于 json -> 数据类对象
 *   toJson()函数用于 数据类对象 -> json
 **/
class GetArrearsCustomerInJsonAdapter(moshi: Moshi) : JsonAdapter<GetArrearsCustomerIn>() {
    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson must
     * follow this order; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("queryConditionStr",
        "startDate","endDate", "pageIndex", "pageSize", "clientVersion", "loginTelNumber", "loginTelSnNumber")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),"queryConditionStr")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "pageIndex")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),"loginTelNumber")

    /**
     * Capacity 42 is the exact length of the result: 21 characters of prefix, 20 of class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("GetArrearsCustomerIn").append(')')
        }

    override fun fromJson(reader: JsonReader): GetArrearsCustomerIn {
        var queryConditionStr: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var pageIndex: Int? = null
        var pageSize: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // These flags tell an explicit JSON null apart from a missing key. A null that is read
        // still sets the flag and overwrites the default, while a missing key leaves the object's
        // own value.
        var loginTelNumberSet = false
        var loginTelSnNumberSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    queryConditionStr = stringAdapter.fromJson(reader)
                    // A present but null value fails here; a missing key fails after the loop with
                    // missingProperty instead.
                    if(queryConditionStr==null) throw Util.unexpectedNull(
                        "queryConditionStr",
                        "queryConditionStr", reader
                    )
                }
                1 -> {
                    startDate = stringAdapter.fromJson(reader)
                    if(startDate==null) throw Util.unexpectedNull(
                        "startDate","startDate", reader
                    )
                }
                2 -> {
                    endDate = stringAdapter.fromJson(reader)
                    if(endDate==null) throw Util.unexpectedNull(
                        "endDate",
                        "endDate", reader
                    )
                }
                3 -> {
                    pageIndex = intAdapter.fromJson(reader)
                    if(pageIndex==null) throw Util.unexpectedNull(
                        "pageIndex",
                        "pageIndex", reader
                    )
                }
                4 -> {
                    pageSize = intAdapter.fromJson(reader)
                    if(pageSize==null) throw Util.unexpectedNull(
                        "pageSize",
                        "pageSize", reader
                    )
                }
                5 -> {
                    clientVersion = intAdapter.fromJson(reader)
                    if(clientVersion==null) throw Util.unexpectedNull(
                        "clientVersion","clientVersion", reader
                    )
                }
                6 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                7 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
                -1 -> { // Unknown name, skip it.
                    // The unmatched name is still pending, so it is skipped first, then its whole
                    // value whatever its shape.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked after endObject, once every key has been seen. clientVersion and the login
        // numbers are not checked here because they are not constructor arguments.
        if(queryConditionStr==null) throw Util.missingProperty(
            "queryConditionStr", "queryConditionStr", reader
        )
        if(startDate==null) throw Util.missingProperty(
            "startDate",
            "startDate", reader
        )
        if(endDate==null) throw Util.missingProperty(
            "endDate",
            "endDate", reader
        )
        if(pageIndex==null) throw Util.missingProperty(
            "pageIndex",
            "pageIndex", reader
        )
        if(pageSize==null) throw Util.missingProperty("pageSize", "pageSize", reader)
        // A JSON null for clientVersion has already thrown in the loop, so the fallback keeps the
        // constructed value only when the key was absent.
        return GetArrearsCustomerIn(queryConditionStr,startDate, endDate, pageIndex, pageSize).apply {
            //clientVersion 为空时保留默认值，登录号码仅在 json 中出现时赋值
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumberSet) this.loginTelNumber = loginTelNumber
            if (loginTelSnNumberSet) this.loginTelSnNumber = loginTelSnNumber
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetArrearsCustomerIn?) {
        // A null value throws NullPointerException here; callers that need to handle null must
        // wrap the adapter with nullSafe().
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // All eight keys are written, in the same order as options.
        writer.name("queryConditionStr")
        stringAdapter.toJson(writer, value_!!.queryConditionStr)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_!!.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
