/*
 * Converts UnDeliveryBill objects to and from JSON objects with Moshi. Each property is handed to
 * a per-type adapter obtained once from the Moshi instance when this adapter is built. Reading
 * matches keys against an Options table, stores each recognized value in a local slot, and clears
 * one bit of a mask for every key found. If all eleven keys appeared, the constructor is called
 * directly. Otherwise a reflectively found constructor receives the mask, so the class's own
 * defaults fill the absent properties. Writing emits the same eleven names in a fixed order.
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

class UnDeliveryBillJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnDeliveryBill>() {

    /**
     * The position of each name here is the index selectName returns in fromJson, and field i
     * clears bit 1 shl i. Reordering this list means renumbering both the when branches and the
     * mask constants.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bills", "deliveryID", "deliveryName", "customerID", "customerName",
            "customerAddress", "customerLable", "balanceTotal", "telNumber", "latitude",
            "longitude")

    /**
     * The string argument only names the property for Moshi's error messages. Shared adapters like
     * intAdapter serve several properties even though they name only one.
     */
    private val nullableListOfBillAdapter: JsonAdapter<List<Bill>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Bill::class.java), setOf(),
            "bills")

    /**
     * This adapter is used for both deliveryID and customerID. A JSON null for either is rejected
     * in fromJson rather than stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "deliveryID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "deliveryName")

    private val nullableListOfLabelAdapter: JsonAdapter<List<Label>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Label::class.java), setOf(),
            "customerLable")

    /**
     * The BigDecimal and Double adapters are declared non-null, so fromJson turns a JSON null into
     * an unexpectedNull error for balanceTotal, latitude and longitude.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, setOf(), "balanceTotal")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, setOf(), "latitude")

    /**
     * Holds the defaults constructor after the first lookup so later reads skip reflection.
     * Concurrent first calls may each look it up, and whichever stores last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<UnDeliveryBill>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UnDeliveryBill").append(')')
    }

    /**
     * Unknown keys are skipped. A repeated key overwrites the earlier value, and clearing its bit
     * again changes nothing.
     */
    override fun fromJson(reader: JsonReader): UnDeliveryBill {
        var result0: List<Bill>? = null
        // Int and Double slots start at zero rather than null, so newInstance can pass them to
        // primitive parameters when their keys are absent.
        var result1: Int? = 0
        var result2: String? = null
        var result3: Int? = 0
        var result4: String? = null
        var result5: String? = null
        var result6: List<Label>? = null
        var result7: BigDecimal? = null
        var result8: String? = null
        var result9: Double? = 0.0
        var result10: Double? = 0.0
        // -1 has every bit set, meaning every property still lacks a value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name must be skipped before its value so the reader stays positioned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = nullableListOfBillAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // An explicit null for a non-null Int fails here. A missing key instead leaves
                    // bit 2 set and lets the constructor default apply.
                    result1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryID",
                        "deliveryID", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    result3 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID",
                        "customerID", reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    result5 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    result6 = nullableListOfLabelAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    result7 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "balanceTotal", "balanceTotal", reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    result8 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    result9 = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                        "latitude", reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    result10 = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longitude", "longitude", reader)
                    mask0 = mask0 and (1024.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffff800 is -1 with only the low eleven bits cleared. For example, if "latitude" is
        // missing, bit 512 stays set, the mask is 0xfffffa00, and the reflective branch runs.
        if (mask0 == 0xfffff800.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UnDeliveryBill(
                bills = result0,
                deliveryID = result1 as Int,
                deliveryName = result2,
                customerID = result3 as Int,
                customerName = result4,
                customerAddress = result5,
                customerLable = result6,
                balanceTotal = result7 as BigDecimal,
                telNumber = result8,
                latitude = result9 as Double,
                longitude = result10 as Double
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("KotlinConstantConditions")
            val constructor = this.constructorRef ?: UnDeliveryBill::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                List::class.java,
                BigDecimal::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // In Kotlin's defaults constructor, each set bit in mask0 makes that parameter take
            // its declared default, ignoring the value passed in its slot. The trailing null fills
            // the marker parameter.
            return constructor.newInstance(
                result0,
                result1,
                result2,
                result3,
                result4,
                result5,
                result6,
                result7,
                result8,
                result9,
                result10,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value cannot be written as an object, so callers needing nulls must use the nullSafe
     * wrapper this message names.
     */
    override fun toJson(writer: JsonWriter, value_: UnDeliveryBill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when the property is null. Whether a null value is actually
        // emitted depends on the writer's serializeNulls setting.
        writer.name("bills")
        nullableListOfBillAdapter.toJson(writer, value_.bills)
        writer.name("deliveryID")
        intAdapter.toJson(writer, value_.deliveryID)
        writer.name("deliveryName")
        nullableStringAdapter.toJson(writer, value_.deliveryName)
        writer.name("customerID")
        intAdapter.toJson(writer, value_.customerID)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("customerAddress")
        nullableStringAdapter.toJson(writer, value_.customerAddress)
        writer.name("customerLable")
        nullableListOfLabelAdapter.toJson(writer, value_.customerLable)
        writer.name("balanceTotal")
        bigDecimalAdapter.toJson(writer, value_.balanceTotal)
        writer.name("telNumber")
        nullableStringAdapter.toJson(writer, value_.telNumber)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        // Closing the object balances beginObject. The keys come out in the same order as the
        // options table used for reading.
        writer.endObject()
    }
}
