/*
 * Converts between a JSON object and DeliveryBillsRv through Moshi, handling a hasNextPage flag
 * and a content list of DeliveryBill. fromJson reads the two known keys, skips any others, and
 * records in mask0 which of the two it saw. It calls the plain constructor when both appeared, and
 * otherwise a cached constructor that takes the mask, so the missing fields get their defaults.
 * toJson always writes both keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryBillsRvJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryBillsRv>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "hasNextPage",
            "content")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasNextPage")

    /**
     * Each element of the list is decoded by whatever adapter this Moshi instance resolves for
     * DeliveryBill.
     */
    private val nullableListOfDeliveryBillAdapter: JsonAdapter<MutableList<DeliveryBill>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, DeliveryBill::class.java),
            emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<DeliveryBillsRv>? = null

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("DeliveryBillsRv").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DeliveryBillsRv {
        // This false is passed only when the key is absent, and then bit 0 stays set, so the
        // constructor uses the declared default of true instead.
        var hasNextPage: Boolean? = false
        var content: MutableList<DeliveryBill>? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hasNextPage = booleanAdapter.fromJson(reader)
                    if (hasNextPage == null) {
                        throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
                    }
                    // -2 and -3 clear bits 0 and 1; once both keys have been seen, mask0 is -4.
                    mask0 = mask0 and -2
                }
                1 -> {
                    content = nullableListOfDeliveryBillAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"content":[]} leaves mask0 at -3 with bit 0 still set, so the mask
        // constructor runs and hasNextPage becomes true.
        if (mask0 == -4) {
            return DeliveryBillsRv(
                    hasNextPage = hasNextPage as Boolean,
                    content = content
            )
        } else {
            // The parameters are the Boolean, the list, the Int mask and the marker type; the
            // result is cached in constructorRef for later reads.
            val localConstructor: Constructor<DeliveryBillsRv> = this.constructorRef ?:
            DeliveryBillsRv::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    MutableList::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    hasNextPage,
                    content,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null content is handed to the list adapter rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: DeliveryBillsRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("content")
        nullableListOfDeliveryBillAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
