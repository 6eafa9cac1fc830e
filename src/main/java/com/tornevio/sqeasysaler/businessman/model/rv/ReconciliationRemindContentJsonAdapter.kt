/*
 * Reads and writes ReconciliationRemindContent as a JSON object with the keys customerName,
 * totalMoney, linkMan and telNumber, using String and BigDecimal adapters taken once from the
 * given Moshi. fromJson records in a bit mask whether totalMoney was read. If it was, it calls the
 * primary constructor; if not, it calls the Kotlin default-argument constructor, which it finds by
 * reflection and caches in constructorRef. toJson writes all four keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ReconciliationRemindContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReconciliationRemindContent>() {
    /**
     * selectName returns the index of the matched key in this list, so the when branches 0 to 3 in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customerName",
        "totalMoney", "linkMan", "telNumber"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        setOf(),
        "customerName"
    )

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java,
        setOf(),
        "totalMoney"
    )
    @Volatile
    private var constructorRef: Constructor<ReconciliationRemindContent>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ReconciliationRemindContent").append(')')
    }

    override fun fromJson(reader: JsonReader): ReconciliationRemindContent {
        try {
            var customerName: String? = null

            var totalMoney: BigDecimal? = null

            var linkMan: String? = null

            var telNumber: String? = null
            // All bits start set; bit 1 stands for totalMoney and is cleared once that key is
            // read.
            var mask0 = -1
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        customerName = nullableStringAdapter.fromJson(reader)
                    }
                    1 -> {
                        // An explicit JSON null fails at once with a JsonDataException, while an
                        // absent key only leaves bit 1 set.
                        totalMoney = bigDecimalAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("totalMoney", "totalMoney", reader)

                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                        linkMan = nullableStringAdapter.fromJson(reader)
                    }
                    3 -> {
                        telNumber = nullableStringAdapter.fromJson(reader)
                    }
                }
            }
            reader.endObject()
            // Example: -1 and 0xfffffffd gives 0xfffffffd, so this branch runs only when
            // totalMoney was read, and the cast below cannot fail.
            if (mask0 == 0xfffffffd.toInt()) {
                @Suppress("UNCHECKED_CAST")
                return ReconciliationRemindContent(
                        customerName = customerName,
                        totalMoney = totalMoney as BigDecimal,
                        linkMan = linkMan,
                        telNumber = telNumber
                )
            } else {
                @Suppress("LocalVariableName")
                var localConstructorRef: Constructor<ReconciliationRemindContent>? = this.constructorRef ?: run {
                    // Matches the synthetic constructor that takes the four fields, then the mask,
                    // then a marker; parameters whose mask bit is still set take their declared
                    // defaults.
                    return@run ReconciliationRemindContent::class.java.getDeclaredConstructor(String::class.java,BigDecimal::class.java,String::class.java,String::class.java,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
                }
                // On this path mask0 is still -1, and the marker argument is passed as null.
                return localConstructorRef!!.newInstance(customerName, totalMoney, linkMan, telNumber, mask0, null)
            }
        }
        catch (ex: Throwable){ throw ex }
    }

    override fun toJson(writer: JsonWriter, value: ReconciliationRemindContent?) {
        if (value == null) {
            // Wrap this adapter with nullSafe() to accept a null object.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value.customerName)
        writer.name("totalMoney")
        bigDecimalAdapter.toJson(writer, value.totalMoney)
        writer.name("linkMan")
        nullableStringAdapter.toJson(writer, value.linkMan)
        writer.name("telNumber")
        nullableStringAdapter.toJson(writer, value.telNumber)
        writer.endObject()
    }
}
