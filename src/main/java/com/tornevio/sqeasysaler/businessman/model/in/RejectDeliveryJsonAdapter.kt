/*
 * Converts RejectDelivery to and from a JSON object with Moshi. fromJson reads keys in any order
 * into nullable locals, skips unknown keys and fails on an explicit null. After the object closes,
 * it builds the data class and fails if any of the six keys never appeared. toJson writes the six
 * keys in a fixed order. It passes each value to an Int or BigDecimal adapter fetched once from
 * Moshi when the adapter is constructed.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.math.BigDecimal
import java.util.Objects

class RejectDeliveryJsonAdapter(moshi: Moshi) : JsonAdapter<RejectDelivery>() {
    /**
     * Index order here must match the when branches in fromJson, from 0 for detailID to 5 for
     * unitRate; reordering these names without the branches would read values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("detailID", "rejectionQty", "pTypeID", "unitID", "saleType", "unitRate")

    /**
     * This one Int adapter is shared by all four Int fields, so the detailID name here does not
     * limit it to that field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "detailID")
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "rejectionQty")


    override fun toString(): String {
        return (StringBuilder(36).append("GeneratedJsonAdapter(").append("RejectDelivery").append(')')).toString()
    }

    override fun fromJson(reader: JsonReader): RejectDelivery {
        var detailID: Int? = null
        var rejectionQty: BigDecimal? = null
        var pTypeID: Int? = null
        var unitID: Int? = null
        var saleType: Int? = null
        var unitRate: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value must be consumed, or the next loop pass
                    // would read the leftover value as a name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null value throws at once instead of being
                    // treated as missing; a repeated key overwrites the earlier value.
                    detailID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "detailID", "detailID", reader
                    )
                }
                1 -> {
                    rejectionQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rejectionQty", "rejectionQty", reader
                    )
                }
                2 -> {
                    pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pTypeID", "pTypeID", reader
                    )
                }
                3 -> {
                    unitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unitID", "unitID", reader
                    )
                }
                4 -> {
                    saleType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "saleType", "saleType", reader
                    )
                }
                5 -> {
                    unitRate = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unitRate", "unitRate", reader
                    )
                }
            }
        }
        reader.endObject()
        // Arguments are checked in the order written, so {"detailID":1,"rejectionQty":2.5} throws
        // missingProperty for pTypeID, the first absent field.
        var result = RejectDelivery(
            detailID = detailID ?: throw Util.missingProperty("detailID", "detailID", reader),
            rejectionQty = rejectionQty ?: throw Util.missingProperty("rejectionQty", "rejectionQty", reader),
            pTypeID = pTypeID ?: throw Util.missingProperty("pTypeID", "pTypeID", reader),
            unitID = unitID ?: throw Util.missingProperty("unitID", "unitID", reader),
            saleType = saleType ?: throw Util.missingProperty("saleType", "saleType", reader),
            unitRate = unitRate ?: throw Util.missingProperty("unitRate", "unitRate", reader),

        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: RejectDelivery?) {
        // A null value throws with this message; callers that need to write null must wrap the
        // adapter with nullSafe().
        Objects.requireNonNull<RejectDelivery>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("detailID")
        intAdapter.toJson(writer, value_!!.detailID)
        writer.name("rejectionQty")
        bigDecimalAdapter.toJson(writer, value_!!.rejectionQty)
        writer.name("pTypeID")
        intAdapter.toJson(writer, value_!!.pTypeID)
        writer.name("unitID")
        intAdapter.toJson(writer, value_!!.unitID)
        writer.name("saleType")
        intAdapter.toJson(writer, value_!!.saleType)
        writer.name("unitRate")
        bigDecimalAdapter.toJson(writer, value_!!.unitRate)
        writer.endObject()
    }
}
