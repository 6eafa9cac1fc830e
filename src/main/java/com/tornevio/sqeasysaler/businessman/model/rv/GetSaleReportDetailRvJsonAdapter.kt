/*
 * Reads and writes GetSaleReportDetailRv for Moshi. data is a constructor parameter, while message
 * and status are properties assigned after construction. fromJson tracks data in mask0, so a
 * missing data key falls back to the constructor default. It uses messageSet and a nullable status
 * so that those properties are left untouched when their keys are absent. The reflected
 * default-argument constructor is cached in constructorRef after first use.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetSaleReportDetailRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSaleReportDetailRv>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableGetSaleReportDetailContentAdapter:
            JsonAdapter<GetSaleReportDetailContent?> = moshi.adapter(
            GetSaleReportDetailContent::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetSaleReportDetailRv>? = null

    /**
     * The capacity of 43 is 21 characters for the prefix, 21 for the class name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetSaleReportDetailRv").append(')') }

    public override fun fromJson(reader: JsonReader): GetSaleReportDetailRv {
        var data: GetSaleReportDetailContent? = null
        var message: String? = null
        // messageSet separates an absent message key from an explicit null; only the explicit null
        // overwrites the property.
        var messageSet = false
        // status stays null only when its key is absent, because an explicit JSON null throws.
        var status: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = this.nullableGetSaleReportDetailContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = this.nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                2 -> {
                    status = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("status", "status", reader)
                }
            }
        }
        reader.endObject()
        val localVarResult: GetSaleReportDetailRv
        // 0xfffffffe means the data key was seen. For example, {"status":true} leaves mask0 at -1,
        // so the reflective path runs and the constructor gives data its default of null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            localVarResult = GetSaleReportDetailRv(
                    data = data
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    GetSaleReportDetailRv::class.java.getDeclaredConstructor(
                    GetSaleReportDetailContent::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are data, then the mask, then null for the marker parameter.
            localVarResult = localConstructor.newInstance(                data,
                    mask0,
                    null
            )
        }
        return localVarResult.apply {
            if (messageSet) {
                this.message = message
            }
            // When the key was absent, this reassigns the value the property already holds.
            this.status = status ?: localVarResult.status
        }
    }

    /**
     * All three keys are always written in a fixed order, including message and data when they are
     * null.
     */
    public override fun toJson(writer: JsonWriter, value_: GetSaleReportDetailRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableGetSaleReportDetailContentAdapter.toJson(writer, value_.data)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        this.booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
