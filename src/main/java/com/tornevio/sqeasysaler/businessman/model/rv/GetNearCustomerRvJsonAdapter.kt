/*
 * Maps GetNearCustomerRv to and from a JSON object holding data, message and status, each value
 * going through a Moshi adapter fetched once when this adapter is built. fromJson reads keys in
 * any order into locals, creates the object with data, and then assigns message and status, which
 * the constructor does not take. toJson writes the same three keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetNearCustomerRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetNearCustomerRv>() {
    /**
     * selectName answers with the index here: 0 for data, 1 for message, 2 for status, -1 when the
     * key is not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableCustomerRvAdapter: JsonAdapter<CustomerRv?> =
        moshi.adapter(
            CustomerRv::class.java,
            emptySet(), "data"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "message"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "status"
    )

    @Volatile
    private var constructorRef: Constructor<GetNearCustomerRv>? = null

    /**
     * 39 is the exact length: 21 characters of prefix, 17 of class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GetNearCustomerRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetNearCustomerRv {
        var data: CustomerRv? = null
        var message: String? = null
        var messageSet = false
        var status: Boolean? = null
        // Bit 0 stays set while data is missing; reading data clears it, so -1 and 1.inv() gives
        // -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableCustomerRvAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Marks that the key appeared, so a JSON null still overwrites message, while
                    // an absent key keeps the constructed value.
                    messageSet = true
                }
                2 -> status =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means "data" was present, so the default-argument constructor is not needed
        if (mask0 == -2) {
            return GetNearCustomerRv(
                data = data
            ).apply {
                if (messageSet) this.message = message
                this.status = status ?: this.status
            }
        }

        // Reached only when data was absent; the mask-taking constructor is looked up once and
        // then reused from constructorRef.
        val localConstructorRef = constructorRef
            ?: GetNearCustomerRv::class.java.getDeclaredConstructor(
                CustomerRv::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        return localConstructorRef.newInstance(
            data,
            mask0,
            null
        ).apply {
            if (messageSet) this.message = message
            this.status = status ?: this.status
        }
    }


    override fun toJson(writer: JsonWriter, value: GetNearCustomerRv?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // Null data or message is written or skipped according to the writer's serializeNulls
        // setting.
        nullableCustomerRvAdapter.toJson(writer, value.data)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)

        writer.name("status")
        booleanAdapter.toJson(writer, value.status)

        writer.endObject()
    }
}
