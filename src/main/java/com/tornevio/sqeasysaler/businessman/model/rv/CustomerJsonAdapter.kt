/*
 * Converts Customer objects to and from JSON objects with Moshi, using one delegate adapter per
 * field type, each obtained once from the Moshi instance when the adapter is built. Reading
 * matches each key against a fixed name table and tracks in a bit mask which of the eighteen
 * constructor properties were present. It then builds the Customer either through the primary
 * constructor or through a reflective defaults constructor driven by that mask. Latitude,
 * longitude and selected are outside the constructor and are assigned afterwards. Writing emits
 * all twenty-one keys in the same order as the name table.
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

class CustomerJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Customer>() {
    /**
     * Order matters: selectName returns the index of the matched name, and each index is wired to
     * a branch in fromJson and, for indices 0 to 17, to mask bit 1 shl index, so inserting or
     * reordering names here shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isNotContacted",
            "customerId", "customerName", "address", "linkMan", "telNumber", "phoneNumber",
            "customerLabels", "recentFollowUpDate", "recentBillUpDate", "distance",
            "recentFollowUpDays", "recentBillUpDays", "isChoose", "yrTotal", "arTotal", "payType",
            "balanceTotal", "latitude", "longitude", "selected")

    /**
     * The last argument is the property name Moshi uses in error messages; this one adapter serves
     * all six Int fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "isNotContacted")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "customerName")

    private val nullableListOfLabelAdapter: JsonAdapter<List<Label>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Label::class.java),
                    emptySet(), "customerLabels")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "distance")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "yrTotal")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "selected")

    /**
     * Caches the reflectively found defaults constructor so the lookup normally runs once;
     * Volatile makes a stored value visible to other threads, and two threads racing on the first
     * lookup just store equal constructors.
     */
    @Volatile
    private var constructorRef: Constructor<Customer>? = null

    override fun toString(): String {
        return StringBuilder(30)
                .append("GeneratedJsonAdapter(").append("Customer").append(')')
                .toString()
    }

    /**
     * Reads one JSON object key by key, then constructs the Customer and applies the
     * post-construction properties.
     */
    override fun fromJson(reader: JsonReader): Customer {
        // Non-null Int and Double fields start at placeholder values; when a key is absent its
        // mask bit stays set and the defaults constructor replaces the placeholder with Customer's
        // own default.
        var isNotContacted: Int? = 0
        var customerId: Int? = 0
        var customerName: String? = null
        var address: String? = null
        var linkMan: String? = null
        var telNumber: String? = null
        var phoneNumber: String? = null
        var customerLabels: List<Label>? = null
        var recentFollowUpDate: String? = null
        var recentBillUpDate: String? = null
        var distance: Double? = 0.0
        var recentFollowUpDays: Int? = 0
        var recentBillUpDays: Int? = 0
        var isChoose: Int? = 0
        var yrTotal: BigDecimal? = null
        var arTotal: BigDecimal? = null
        var payType: Int? = 0
        var balanceTotal: BigDecimal? = null

        var latitude: String? = null
        // The Set flags separate an absent key from an explicit JSON null, so an absent latitude
        // or longitude keeps the value Customer already has, while a null overwrites it.
        var latitudeSet = false
        var longitude: String? = null
        var longitudeSet = false
        var selected: Boolean? = null
        // Bit i, for i from 0 to 17, stays 1 while constructor parameter i is missing; starting
        // from -1 means every parameter begins as missing.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra keys do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null field throws a JsonDataException naming the field
                    // and reader path instead of keeping the placeholder.
                    isNotContacted = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isNotContacted", "isNotContacted",
                                    reader)
                    // Example: after reading only isNotContacted and customerId, mask0 is -1 and
                    // 1.inv() and 2.inv(), which is -4, binary ...11100.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    customerId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("customerId", "customerId",
                                    reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // Nullable strings accept a JSON null and store it, yet still clear the bit,
                    // so an explicit null is not replaced by the default.
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    linkMan = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    telNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    customerLabels = nullableListOfLabelAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    recentFollowUpDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    recentBillUpDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    distance = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("distance", "distance",
                                    reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    recentFollowUpDays = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("recentFollowUpDays",
                                    "recentFollowUpDays", reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    recentBillUpDays = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("recentBillUpDays",
                                    "recentBillUpDays", reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    isChoose = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isChoose", "isChoose",
                                    reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    yrTotal = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("yrTotal", "yrTotal", reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    arTotal = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("arTotal", "arTotal", reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    payType = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("payType", "payType", reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    balanceTotal = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("balanceTotal", "balanceTotal",
                                    reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    // No mask bit here; latitude is not a constructor parameter and is assigned
                    // after construction.
                    latitude = nullableStringAdapter.fromJson(reader)
                    latitudeSet = true
                }
                19 -> {
                    longitude = nullableStringAdapter.fromJson(reader)
                    longitudeSet = true
                }
                20 -> {
                    // A JSON null throws, while an absent key leaves selected null so Customer's
                    // own value survives below.
                    selected = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("selected", "selected", reader)
                }
            }
        }
        reader.endObject()

        val customer: Customer
        // -262144 is -1 shl 18, meaning all eighteen low bits were cleared; any other value means
        // at least one parameter needs its default.
        if (mask0 == -262144) {
            // Every defaulted constructor property was read, so the primary constructor is used directly
            customer = Customer(
                    isNotContacted as Int,
                    customerId as Int,
                    customerName,
                    address,
                    linkMan,
                    telNumber,
                    phoneNumber,
                    customerLabels,
                    recentFollowUpDate,
                    recentBillUpDate,
                    distance as Double,
                    recentFollowUpDays as Int,
                    recentBillUpDays as Int,
                    isChoose as Int,
                    yrTotal as BigDecimal,
                    arTotal as BigDecimal,
                    payType as Int,
                    balanceTotal as BigDecimal)
        } else {
            // Reads the volatile field once into a local so the null check and the use see the
            // same value.
            val localConstructor: Constructor<Customer>? = constructorRef
            // newInstance receives mask0 as the mask argument and null for the marker; for each
            // set bit the constructor ignores the passed value and evaluates that parameter's
            // default, so a missing yrTotal passes null here but ends up with Customer's default.
            customer = (if (localConstructor == null) {
                // The parameter types mirror the primary constructor plus a trailing Int mask and
                // the marker type, which is how Kotlin exposes constructors with default
                // arguments; a mismatch throws NoSuchMethodException.
                val constructor = Customer::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, List::class.java, String::class.java,
                        String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, BigDecimal::class.java,
                        BigDecimal::class.java, Int::class.javaPrimitiveType, BigDecimal::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = constructor
                constructor
            } else {
                localConstructor
            }).newInstance(
                    isNotContacted,
                    customerId,
                    customerName,
                    address,
                    linkMan,
                    telNumber,
                    phoneNumber,
                    customerLabels,
                    recentFollowUpDate,
                    recentBillUpDate,
                    distance,
                    recentFollowUpDays,
                    recentBillUpDays,
                    isChoose,
                    yrTotal,
                    arTotal,
                    payType,
                    balanceTotal, mask0,
                    null)
        }
        // These assignments run after construction, so they override any value the constructor or
        // initializers gave these three properties.
        return customer.let {
            if (latitudeSet) it.latitude = latitude
            if (longitudeSet) it.longitude = longitude
            // When selected was absent, assigning the current value back leaves Customer's initial
            // value unchanged.
            it.selected = selected ?: it.selected
            it
        }
    }

    /**
     * Writes every key, including null-valued ones, which the writer emits or drops according to
     * its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Customer?) {
        // A null Customer is rejected here; callers needing null output must use the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isNotContacted")
        intAdapter.toJson(writer, value_.isNotContacted)

        writer.name("customerId")
        intAdapter.toJson(writer, value_.customerId)

        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)

        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)

        writer.name("linkMan")
        nullableStringAdapter.toJson(writer, value_.linkMan)

        writer.name("telNumber")
        nullableStringAdapter.toJson(writer, value_.telNumber)

        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)

        writer.name("customerLabels")
        nullableListOfLabelAdapter.toJson(writer, value_.customerLabels)

        writer.name("recentFollowUpDate")
        nullableStringAdapter.toJson(writer, value_.recentFollowUpDate)

        writer.name("recentBillUpDate")
        nullableStringAdapter.toJson(writer, value_.recentBillUpDate)

        writer.name("distance")
        doubleAdapter.toJson(writer, value_.distance)

        writer.name("recentFollowUpDays")
        intAdapter.toJson(writer, value_.recentFollowUpDays)

        writer.name("recentBillUpDays")
        intAdapter.toJson(writer, value_.recentBillUpDays)

        writer.name("isChoose")
        intAdapter.toJson(writer, value_.isChoose)

        writer.name("yrTotal")
        bigDecimalAdapter.toJson(writer, value_.yrTotal)

        writer.name("arTotal")
        bigDecimalAdapter.toJson(writer, value_.arTotal)

        writer.name("payType")
        intAdapter.toJson(writer, value_.payType)

        writer.name("balanceTotal")
        bigDecimalAdapter.toJson(writer, value_.balanceTotal)

        // Latitude, longitude and selected are written like the constructor fields, so reading
        // this output back sets them through the Set flags and the selected branch.
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)

        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)

        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)

        writer.endObject()
    }
}
