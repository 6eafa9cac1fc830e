/*
 * Reads and writes RejectionDeliveryInfo as a JSON object with the keys detailID and rejectionQty
 * through Moshi. fromJson collects both values, skips unknown keys, and needs each value present
 * and non-null before it builds the object. toJson writes both keys back in the same order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.math.BigDecimal

class RejectionDeliveryInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RejectionDeliveryInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("detailID", "rejectionQty")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "detailID")

    /**
     * Moshi's built-in adapters do not cover BigDecimal, so the Moshi passed in must have one
     * registered, or this lookup fails when the adapter is constructed.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "rejectionQty")
    override fun toString(): String = "GeneratedJsonAdapter(RejectionDeliveryInfo)"
    override fun fromJson(reader: JsonReader): RejectionDeliveryInfo {
        var detailID: Int? = null
        var rejectionQty: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    detailID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailID",
                            "detailID", reader)
                }
                1 -> {
                    // A JSON null quantity throws here instead of defaulting to zero.
                    rejectionQty = bigDecimalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("rejectionQty", "rejectionQty", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws missingProperty; detailID is checked first, so an object with
        // neither key reports detailID.
        return RejectionDeliveryInfo(
                detailID = detailID ?: throw Util.missingProperty("detailID", "detailID", reader),
                rejectionQty = rejectionQty ?: throw Util.missingProperty("rejectionQty",
                        "rejectionQty", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RejectionDeliveryInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("detailID")
        intAdapter.toJson(writer, value_.detailID)
        writer.name("rejectionQty")
        bigDecimalAdapter.toJson(writer, value_.rejectionQty)
        writer.endObject()
    }
}
