/*
 * Converts between JSON and GetAccountReconciliationDetailRv for Moshi. Only data goes through the
 * constructor; message and status are assigned on the built object afterwards. fromJson hands the
 * data key to the detail adapter and tracks its presence with a one-bit mask, while message and
 * status are tracked with flags. toJson writes all three keys back.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [对账单详情]
 */
class GetAccountReconciliationDetailRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAccountReconciliationDetailRv>() {
    /**
     * Caches the default-argument constructor after its first reflective lookup, in the same way
     * as GetAccountReconciliationDetailJsonAdapter.
     */
    @Volatile
    private var constructorRef: Constructor<GetAccountReconciliationDetailRv>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    /**
     * Delegates the data object to the adapter Moshi resolves for GetAccountReconciliationDetail,
     * so that adapter's null and missing-key rules apply inside this key.
     */
    private val nullableGetAccountReconciliationDetailAdapter: JsonAdapter<GetAccountReconciliationDetail?> =
            moshi.adapter(GetAccountReconciliationDetail::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "status")

    override fun toString(): String = "GeneratedJsonAdapter(GetAccountReconciliationDetailRv)"

    override fun fromJson(reader: JsonReader): GetAccountReconciliationDetailRv {
        var data: GetAccountReconciliationDetail? = null
        // The Set flags tell an absent key apart from one read as null. An absent message or
        // status therefore leaves the property as the constructor left it.
        var messageSet = false
        var message: String? = null
        var statusSet = false
        var status: Boolean? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableGetAccountReconciliationDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                2 -> {
                    // A JSON null status is never stored; the exception from Util.unexpectedNull
                    // is thrown instead.
                    val tmp0 = booleanAdapter.fromJson(reader)
                    if (tmp0 != null) {
                        status = tmp0
                        statusSet = true
                    } else {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val result = if (mask0 == 0xfffffffe.toInt()) {
            GetAccountReconciliationDetailRv(
                data = data
            )
        } else {
            val localConstructor: Constructor<GetAccountReconciliationDetailRv> = this.constructorRef
                    ?: GetAccountReconciliationDetailRv::class.java.getDeclaredConstructor(
                    GetAccountReconciliationDetail::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .apply {
                    this@GetAccountReconciliationDetailRvJsonAdapter.constructorRef = this
                }
            localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }.apply {
            // Runs after construction whichever constructor was used, so message and status are
            // assigned only for keys that were actually read.
            if (messageSet) {
                this.message = message
            }
            if (statusSet) {
                @Suppress("CAST_NEVER_SUCCEEDS")
                this.status = status as Boolean
            }
        }
        return result
    }

    /**
     * Writes data, message and status in that order. A null data or message is written through its
     * nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: GetAccountReconciliationDetailRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableGetAccountReconciliationDetailAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
