/*
 * Converts BillCustomerReconciliaIndex to and from JSON objects with Moshi. It uses shared Int,
 * String and BigDecimal adapters taken from the Moshi instance once, at construction. Reading
 * matches each key against a prebuilt option list and records in a bit mask which defaultable
 * properties appeared. It then calls either the primary constructor or a cached reflective
 * defaults constructor that receives that mask. Writing emits all seven properties in a fixed
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class BillCustomerReconciliaIndexJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillCustomerReconciliaIndex>() {

    /**
     * Key order here fixes the indexes that selectName returns, so index 0 is id and 6 is
     * receiveID; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "customerID", "beginDate", "endDate",
        "total", "billQty", "receiveID"
    )

    /**
     * One Int adapter serves id, customerID, billQty and receiveID; the trailing name only labels
     * the adapter for error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi
        .adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "beginDate")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "total")

    @Volatile
    private var constructorRef: Constructor<BillCustomerReconciliaIndex>? = null

    /**
     * The capacity of 49 is the exact length of the text built here.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("BillCustomerReconciliaIndex").append(')')
    }

    override fun fromJson(reader: JsonReader): BillCustomerReconciliaIndex {
        var id: Int? = null
        var customerID: Int? = 0
        var beginDate: String? = null
        var endDate: String? = null
        var total: BigDecimal? = null
        var billQty: Int? = customerID
        var receiveID: Int? = customerID
        // All bits start set, and each property read clears its own bit, from customerID at bit 1
        // through receiveID at bit 6; id has no bit and is checked separately.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their value; an explicit JSON null
            // for any known key throws instead of keeping the starting value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }

                1 -> {
                    customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customerID", "customerID", reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    beginDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "beginDate", "beginDate", reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "endDate", "endDate", reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    total = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "total", "total", reader
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    billQty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "billQty", "billQty", reader
                    )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    receiveID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "receiveID", "receiveID", reader
                    )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff81 means bits 1 to 6 are all cleared, so every property that has a bit was
        // present. Example: JSON lacking only total leaves bit 4 set, which gives 0xffffff91 and
        // takes the else path.
        if (mask0 == 0xffffff81.toInt()) {
            // A missing id throws missingProperty on either path, but only after the whole object
            // has been consumed.
            return BillCustomerReconciliaIndex(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                customerID = customerID!!,
                beginDate = beginDate!!,
                endDate = endDate!!,
                total = total!!,
                billQty = billQty!!,
                receiveID = receiveID!!
            )
        } else {
            // Some properties were absent: let the synthetic defaults constructor fill them in
            val localConstructor = constructorRef ?:
            BillCustomerReconciliaIndex::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                BigDecimal::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask tells the constructor to use defaults for the parameters whose bits stay
            // set, so placeholders such as a null total stand in for those values; the final null
            // fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                customerID,
                beginDate,
                endDate,
                total,
                billQty,
                receiveID,
                mask0,
                null
            )
        }
    }

    /**
     * The value must be non-null; each property is written unconditionally, in the same order as
     * the options list.
     */
    override fun toJson(writer: JsonWriter, value_: BillCustomerReconciliaIndex?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("customerID")
        intAdapter.toJson(writer, value_.customerID)
        writer.name("beginDate")
        stringAdapter.toJson(writer, value_.beginDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("total")
        bigDecimalAdapter.toJson(writer, value_.total)
        writer.name("billQty")
        intAdapter.toJson(writer, value_.billQty)
        writer.name("receiveID")
        intAdapter.toJson(writer, value_.receiveID)
        writer.endObject()
    }
}
