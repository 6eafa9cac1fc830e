/*
 * Converts ETypeSubmitBillContent to and from a JSON object with the keys date,
 * reconciliaIndexList, total and billItems, handing each value to a Moshi adapter fetched once
 * from the given Moshi instance. Reading walks the object's names, stores each recognised value in
 * a local and clears that field's bit in a mask. It then builds the object through the primary
 * constructor when every key appeared, or through Kotlin's default-arguments constructor
 * otherwise, so missing fields keep their declared defaults. Writing emits the keys in the same
 * order as the options list.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ETypeSubmitBillContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ETypeSubmitBillContent>() {
    /**
     * The order of these names fixes the indices selectName returns, so the when branches 0 to 3
     * in fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date",
        "reconciliaIndexList", "total", "billItems")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "date")

    private val nullableListOfETypeSubmitBillItemAdapter:
            JsonAdapter<List<ETypeSubmitBillItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ETypeSubmitBillItem::class.java),
            emptySet(), "reconciliaIndexList")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "total")

    private val nullableListOfBillItemsAdapter:
            JsonAdapter<List<BillItems>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BillItems::class.java),
            emptySet(), "billItems")

    @Volatile
    private var constructorRef: Constructor<ETypeSubmitBillContent>? = null

    /**
     * The capacity 44 is the exact length of the result: 21 characters of prefix, 22 of type name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ETypeSubmitBillContent").append(')')
        }

    override fun fromJson(reader: JsonReader): ETypeSubmitBillContent {
                reader.beginObject()
                var date: String? = null
                var reconciliaIndexList: List<ETypeSubmitBillItem>? = null
                var total: BigDecimal? = null
                var billItems: List<BillItems>? = null
        // Starts with every bit set; each branch clears its own bit (date 1, reconciliaIndexList
        // 2, total 4, billItems 8), so a low bit still set afterwards means that key never
        // appeared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names give -1, and both the name and its value are skipped so the
                    // reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    reconciliaIndexList = nullableListOfETypeSubmitBillItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // total is non-nullable, so an explicit JSON null fails here with the field
                    // name and reader path; a missing key is allowed and falls back to the
                    // default.
                    total = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("total", "total", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    billItems = nullableListOfBillItemsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // All four fields present: use the primary constructor directly.
        return if (mask0 == 0xfffffff0.toInt()) {
            ETypeSubmitBillContent(date, reconciliaIndexList, total!!, billItems)
        } else {
            // The parameter types mirror the primary constructor, followed by the Int mask and the
            // marker type that Kotlin appends to its default-arguments constructor.
            val localConstructor: Constructor<ETypeSubmitBillContent> = this.constructorRef ?:
                ETypeSubmitBillContent::class.java.getDeclaredConstructor(
                    String::class.java, List::class.java, BigDecimal::class.java,
                    List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Example: with only date and total present, mask0 is 0xfffffffa, so bits 2 and 8 stay
            // set and reconciliaIndexList and billItems take their defaults (null); a missing
            // total would likewise become BigDecimal.ZERO although the local is null. The trailing
            // null fills the marker.
            localConstructor.newInstance(date, reconciliaIndexList, total, billItems, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ETypeSubmitBillContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable properties are passed to their adapters even when null, in the same key order
        // used for reading.
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("reconciliaIndexList")
        nullableListOfETypeSubmitBillItemAdapter.toJson(writer, value_.reconciliaIndexList)
        writer.name("total")
        bigDecimalAdapter.toJson(writer, value_.total)
        writer.name("billItems")
        nullableListOfBillItemsAdapter.toJson(writer, value_.billItems)
        writer.endObject()
    }
}
