/*
 * Reads and writes UnDeliveryBillsRv as a JSON object with the keys dataList and deliveryIsVisit,
 * passing each value to an adapter obtained from Moshi. fromJson records in a bit mask which keys
 * it has read. If both keys were read, it calls the primary constructor. Otherwise it calls the
 * defaults constructor through reflection, so that missing fields keep their Kotlin defaults. That
 * constructor is looked up once and then cached in a volatile field.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnDeliveryBillsRvJsonAdapter(moshi: Moshi) : JsonAdapter<UnDeliveryBillsRv>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dataList", "deliveryIsVisit")

    private val nullableListOfUnDeliveryBillAdapter: JsonAdapter<List<UnDeliveryBill>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            UnDeliveryBill::class.java), emptySet(), "dataList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "deliveryIsVisit")

    @Volatile
    private var constructorRef: Constructor<UnDeliveryBillsRv>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UnDeliveryBillsRv").append(')') }

    override fun fromJson(reader: JsonReader): UnDeliveryBillsRv {
        // Every bit starts set. Clearing bit 0 marks dataList as read and clearing bit 1 marks
        // deliveryIsVisit, so any bit still set tells the defaults constructor to use that
        // parameter's default.
        var mask0 = -1
        var dataList: List<UnDeliveryBill>? = null
        var deliveryIsVisit: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dataList = nullableListOfUnDeliveryBillAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null for this non-null Int throws here rather than falling back to 0.
                    deliveryIsVisit = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deliveryIsVisit", "deliveryIsVisit",
                                    reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared, so both keys were present. If only
        // dataList arrives, mask0 is 0xfffffffe, which takes the reflective path and gives
        // deliveryIsVisit its default of 0.
        return if (mask0 == 0xfffffffc.toInt()) {
            UnDeliveryBillsRv(
                dataList = dataList,
                deliveryIsVisit = deliveryIsVisit!!
            )
        } else {
            // Concurrent callers may each look up the constructor; whichever result is stored last
            // is reused on later calls.
            val localConstructor: Constructor<UnDeliveryBillsRv> = this.constructorRef ?:
                    UnDeliveryBillsRv::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are the two fields, then the mask, then null for the marker parameter.
            localConstructor.newInstance(
                dataList,
                deliveryIsVisit,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UnDeliveryBillsRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written in the same order as options, and a null dataList is handed
        // to its adapter as null.
        writer.beginObject()
        writer.name("dataList")
        nullableListOfUnDeliveryBillAdapter.toJson(writer, value_.dataList)
        writer.name("deliveryIsVisit")
        intAdapter.toJson(writer, value_.deliveryIsVisit)
        writer.endObject()
    }
}
