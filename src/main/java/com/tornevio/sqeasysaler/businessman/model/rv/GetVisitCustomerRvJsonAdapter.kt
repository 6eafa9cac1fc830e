/*
 * Maps GetVisitCustomerRv to and from a JSON object. "data" goes through the VisitCustomer
 * adapter, and "message" and "status" go through the String and Boolean adapters. Only data is a
 * constructor argument; message and status are set on the built object after the whole JSON object
 * has been read.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetVisitCustomerRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetVisitCustomerRv>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableVisitCustomerAdapter: JsonAdapter<VisitCustomer?> =
            moshi.adapter(VisitCustomer::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetVisitCustomerRv>? = null

    /**
     * 40 is the 21-character prefix plus the 18-character type name plus the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GetVisitCustomerRv").append(')') }

    override fun fromJson(reader: JsonReader): GetVisitCustomerRv {
        var data: VisitCustomer? = null
        var message: String? = null
        var status: Boolean? = null
        var mask0 = -1
        var mask1 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableVisitCustomerAdapter.fromJson(reader)
                    // Clearing bit 0 marks data as supplied, so {"data":null} still gives -2 and
                    // the direct constructor call, which passes null explicitly.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask1 = 1
                }
                2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val instance =
                if (mask0 == 0xfffffffe.toInt()) {
                    // Every defaulted parameter was read, so the constructor can be called directly.
                    GetVisitCustomerRv(data)
                }
                else {
                    // In this branch mask0 is -1 and goes to the constructor with bit 0 set, which
                    // makes data fall back to its declared default of null. The trailing null
                    // fills the marker parameter.
                    val localConstructor: Constructor<GetVisitCustomerRv> = this.constructorRef ?:
                    GetVisitCustomerRv::class.java.getDeclaredConstructor(VisitCustomer::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
                    localConstructor.newInstance(data,
                            mask0, null)
                }
        return instance.apply {
            if (mask1 != 0) {
                this.message = message
            }
            // A missing status key keeps the value the object already holds. A present one cannot
            // be null here, because the read loop throws first.
            this.status = status ?: this.status
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetVisitCustomerRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three keys are always written in this fixed order. Whether null data or message
        // values appear depends on the writer's serializeNulls setting.
        writer.name("data")
        nullableVisitCustomerAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
