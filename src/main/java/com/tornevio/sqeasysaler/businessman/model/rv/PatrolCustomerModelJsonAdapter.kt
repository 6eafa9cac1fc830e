/*
 * Converts PatrolCustomerModel to and from a JSON object whose 19 keys match its properties. Each
 * value is read and written through one of three shared adapters, for Int, nullable String and
 * Double. Reading fills local variables and clears one bit of a mask for each key it finds. When
 * every key was found, the model is built directly; otherwise the mask goes to the model's
 * default-argument constructor, so missing properties take their declared defaults. That
 * constructor is found by reflection once and cached for later reads. Writing emits every property
 * in the same key order used for reading.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while constructing, to obtain the value adapters; it is not kept
 * as a field.
 */
public class PatrolCustomerModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PatrolCustomerModel>() {
    /**
     * Key order fixes the index that selectName returns in fromJson and the mask bit each key
     * clears: key i clears bit 1 shl i, so "status" at index 18 clears 262144.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("liableID", "createrId",
        "customerId", "patrolPlanID", "checkInTime", "checkInAddress", "checkInLat",
        "checkInLong", "checkInDistance", "checkOutTime", "checkOutAddress", "checkOutLat",
        "checkOutLong", "checkOutDistance", "duration", "state", "address", "customerName",
        "status")

    /**
     * Shared by all six Int properties; the name passed is simply the first property that uses it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "liableID")

    /**
     * Reads and writes the nine String properties, all of which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "createrId")

    /**
     * Serves the four latitude and longitude properties.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "checkInLat")

    /**
     * Filled on the first read that lacks some key. Volatile makes a stored constructor visible to
     * other threads, and two threads racing here only repeat the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PatrolCustomerModel>? = null

    /**
     * The capacity 41 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(",
     * 19 of the model name and the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PatrolCustomerModel").append(')')
    }

    override fun fromJson(reader: JsonReader): PatrolCustomerModel {
        // These starting values are placeholders. When a key is missing, its placeholder is still
        // passed on, but the constructor replaces it with the declared default because that key's
        // mask bit stays set.
        var liableID: Int? = 0
        var createrId: String? = null
        var customerId: Int? = 0
        var patrolPlanID: Int? = 0
        var checkInTime: String? = null
        var checkInAddress: String? = null
        var checkInLat: Double? = 0.0
        var checkInLong: Double? = 0.0
        var checkInDistance: String? = null
        var checkOutTime: String? = null
        var checkOutAddress: String? = null
        var checkOutLat: Double? = 0.0
        var checkOutLong: Double? = 0.0
        var checkOutDistance: String? = null
        var duration: Int? = 0
        var state: Int? = 0
        var address: String? = null
        var customerName: String? = null
        var status: Int? = 0
        // All 32 bits start set and each key read clears its own bit, so bits still set afterwards
        // mark missing keys. A duplicate key overwrites the earlier value and clears a bit that is
        // already cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their value, whatever its shape, so
                    // extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null from the adapter is rejected with unexpectedNull naming the property
                    // instead of reaching the constructor; every non-null property below follows
                    // the same rule.
                    liableID = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("liableID", "liableID", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // Nullable Strings take JSON null as it is and still clear their bit, so an
                    // explicit null differs from a missing key, which gets the declared default.
                    createrId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    customerId = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("customerId", "customerId", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    patrolPlanID = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("patrolPlanID", "patrolPlanID", reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    checkInTime = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    checkInAddress = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    checkInLat = this.doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("checkInLat", "checkInLat", reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    checkInLong = this.doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("checkInLong", "checkInLong", reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    checkInDistance = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    checkOutTime = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    checkOutAddress = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    checkOutLat = this.doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("checkOutLat", "checkOutLat", reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    checkOutLong = this.doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("checkOutLong", "checkOutLong", reader)
                    mask0 = mask0 and (4096.inv())
                }
                13 -> {
                    checkOutDistance = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8192.inv())
                }
                14 -> {
                    duration = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("duration", "duration", reader)
                    mask0 = mask0 and (16384.inv())
                }
                15 -> {
                    state = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("state", "state", reader)
                    mask0 = mask0 and (32768.inv())
                }
                16 -> {
                    address = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (65536.inv())
                }
                17 -> {
                    customerName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (131072.inv())
                }
                18 -> {
                    status = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and (262144.inv())
                }
            }
        }
        reader.endObject()
        // 0xFFF80000 is -1 with its low 19 bits cleared, one bit per key, so this branch runs only
        // when every key appeared and no default is needed. The !! casts hold because each
        // non-null property was checked when it was read.
        if (mask0 == 0xFFF80000.toInt()) {
            return PatrolCustomerModel(
                liableID = liableID!!,
                createrId = createrId,
                customerId = customerId!!,
                patrolPlanID = patrolPlanID!!,
                checkInTime = checkInTime,
                checkInAddress = checkInAddress,
                checkInLat = checkInLat!!,
                checkInLong = checkInLong!!,
                checkInDistance = checkInDistance,
                checkOutTime = checkOutTime,
                checkOutAddress = checkOutAddress,
                checkOutLat = checkOutLat!!,
                checkOutLong = checkOutLong!!,
                checkOutDistance = checkOutDistance,
                duration = duration!!,
                state = state!!,
                address = address,
                customerName = customerName,
                status = status!!
            )
        } else {
            // The parameter list mirrors the Kotlin default-argument constructor: the 19 property
            // types in declaration order, then an Int mask, then the marker type. Example: with
            // only liableID and status present, mask0 keeps bits 1 to 17 set, so those 17
            // properties take their defaults.
            val localConstructorRef = this.constructorRef ?:
                    PatrolCustomerModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                            String::class.java, String::class.java, String::class.java,
                            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 goes in unchanged as the mask argument, and null fills the marker slot.
            return localConstructorRef.newInstance(
                liableID,
                createrId,
                customerId,
                patrolPlanID,
                checkInTime,
                checkInAddress,
                checkInLat,
                checkInLong,
                checkInDistance,
                checkOutTime,
                checkOutAddress,
                checkOutLat,
                checkOutLong,
                checkOutDistance,
                duration,
                state,
                address,
                customerName,
                status,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is refused here; a caller that needs to write null must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PatrolCustomerModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all 19 keys in the same order as options. Whether null String values produce an
        // entry depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("liableID")
        this.intAdapter.toJson(writer, value_.liableID)
        writer.name("createrId")
        this.nullableStringAdapter.toJson(writer, value_.createrId)
        writer.name("customerId")
        this.intAdapter.toJson(writer, value_.customerId)
        writer.name("patrolPlanID")
        this.intAdapter.toJson(writer, value_.patrolPlanID)
        writer.name("checkInTime")
        this.nullableStringAdapter.toJson(writer, value_.checkInTime)
        writer.name("checkInAddress")
        this.nullableStringAdapter.toJson(writer, value_.checkInAddress)
        writer.name("checkInLat")
        this.doubleAdapter.toJson(writer, value_.checkInLat)
        writer.name("checkInLong")
        this.doubleAdapter.toJson(writer, value_.checkInLong)
        writer.name("checkInDistance")
        this.nullableStringAdapter.toJson(writer, value_.checkInDistance)
        writer.name("checkOutTime")
        this.nullableStringAdapter.toJson(writer, value_.checkOutTime)
        writer.name("checkOutAddress")
        this.nullableStringAdapter.toJson(writer, value_.checkOutAddress)
        writer.name("checkOutLat")
        this.doubleAdapter.toJson(writer, value_.checkOutLat)
        writer.name("checkOutLong")
        this.doubleAdapter.toJson(writer, value_.checkOutLong)
        writer.name("checkOutDistance")
        this.nullableStringAdapter.toJson(writer, value_.checkOutDistance)
        writer.name("duration")
        this.intAdapter.toJson(writer, value_.duration)
        writer.name("state")
        this.intAdapter.toJson(writer, value_.state)
        writer.name("address")
        this.nullableStringAdapter.toJson(writer, value_.address)
        writer.name("customerName")
        this.nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("status")
        this.intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
