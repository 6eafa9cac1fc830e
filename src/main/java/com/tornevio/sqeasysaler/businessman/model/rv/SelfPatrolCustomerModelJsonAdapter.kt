/*
 * Converts SelfPatrolCustomerModel to and from JSON objects with Moshi, mapping 19 named keys to
 * the model's constructor parameters. Reading walks the object once. It matches each key against a
 * fixed name table, stores the value in a local, and clears one bit per key found in a mask. When
 * every key was seen, the model is built directly. Otherwise a reflectively found Kotlin
 * default-argument constructor receives the mask, so absent keys take the model's declared
 * defaults. Writing emits all 19 keys in the same fixed order, and four shared value adapters do
 * every conversion.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All value adapters are resolved from the given Moshi when this adapter is built and are reused
 * for every call and every field of matching type.
 */
class SelfPatrolCustomerModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelfPatrolCustomerModel>() {

    /**
     * The order must match the when branches in fromJson: selectName returns the index of a
     * matched key (0 for customerID through 18 for isStop) or -1. Reordering this list without
     * renumbering the branches would store values in the wrong fields and clear the wrong mask
     * bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerID", "liableID",
            "createrID", "patrolPlanID", "checkInTime", "checkInAddress", "checkInLat",
            "checkInLong", "checkInDistance", "checkOutTime", "checkOutAddress", "checkOutLat",
            "checkOutLong", "checkOutDistance", "status", "ptrlState", "customerName", "address",
            "isStop")

    /**
     * Used for all four Int? fields (customerID, liableID, patrolPlanID, status), not only
     * customerID.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "customerID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "createrID")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "checkInLat")

    /**
     * Non-nullable adapter used only for ptrlState and isStop, the two fields whose JSON null is
     * rejected rather than stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "ptrlState")

    /**
     * Cached reflective constructor lookup. Concurrent first calls may each perform the lookup
     * before one of them writes the cache.
     */
    @Volatile
    private var constructorRef: Constructor<SelfPatrolCustomerModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SelfPatrolCustomerModel)"

    override fun fromJson(reader: JsonReader): SelfPatrolCustomerModel {
        var customerID: Int? = null
        var liableID: Int? = null
        var createrID: String? = null
        var patrolPlanID: Int? = null
        var checkInTime: String? = null
        var checkInAddress: String? = null
        var checkInLat: Double? = null
        var checkInLong: Double? = null
        var checkInDistance: String? = null
        var checkOutTime: String? = null
        var checkOutAddress: String? = null
        var checkOutLat: Double? = null
        var checkOutLong: Double? = null
        var checkOutDistance: String? = null
        var status: Int? = null
        // These start at 0 rather than null because they are passed to primitive int parameters
        // through reflection, where null cannot be unboxed. When the key is absent, this
        // placeholder is ignored because its mask bit stays set.
        var ptrlState: Int? = 0
        var customerName: String? = null
        var address: String? = null
        var isStop: Int? = 0

        reader.beginObject()
        // -1 has every bit set. Reading the key at option index n clears bit n, so afterwards any
        // set bit among bits 0 to 18 marks a missing key. A key present with a null value still
        // clears its bit, so null is passed instead of the default. A repeated key simply
        // overwrites the earlier value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    customerID = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    liableID = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    createrID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    patrolPlanID = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    checkInTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    checkInAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    checkInLat = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    checkInLong = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    checkInDistance = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    checkOutTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    checkOutAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    checkOutLat = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    checkOutLong = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    checkOutDistance = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    // A JSON null here fails the whole read with a data exception naming the field
                    // and reader path, instead of falling back to a default.
                    ptrlState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "ptrlState", "ptrlState", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    isStop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isStop", "isStop", reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -524288 is -1 with bits 0 through 18 cleared, meaning all 19 keys were seen, so every
        // parameter has an explicit value and no reflection is needed. For example, JSON missing
        // only isStop leaves bit 18 set, giving mask0 = -524288 + 262144 = -262144, so the else
        // branch runs.
        if (mask0 == -524288) {
            return SelfPatrolCustomerModel(
                    customerID = customerID,
                    liableID = liableID,
                    createrID = createrID,
                    patrolPlanID = patrolPlanID,
                    checkInTime = checkInTime,
                    checkInAddress = checkInAddress,
                    checkInLat = checkInLat,
                    checkInLong = checkInLong,
                    checkInDistance = checkInDistance,
                    checkOutTime = checkOutTime,
                    checkOutAddress = checkOutAddress,
                    checkOutLat = checkOutLat,
                    checkOutLong = checkOutLong,
                    checkOutDistance = checkOutDistance,
                    status = status,
                    ptrlState = ptrlState!!,
                    customerName = customerName,
                    address = address,
                    isStop = isStop!!
            )
        } else {
            // This signature targets the model's Kotlin default-argument constructor: the 19
            // parameters (boxed types for nullable ones, Integer.TYPE for ptrlState and isStop),
            // then an int bit mask and the DefaultConstructorMarker. If the model's parameter list
            // changes, this list must change with it.
            val constructorRef =
                    this.constructorRef ?: SelfPatrolCustomerModel::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
                            java.lang.Integer::class.java, String::class.java, java.lang.Integer::class.java,
                            String::class.java, String::class.java, java.lang.Double::class.java,
                            java.lang.Double::class.java, String::class.java, String::class.java,
                            String::class.java, java.lang.Double::class.java, java.lang.Double::class.java,
                            String::class.java, java.lang.Integer::class.java, Integer.TYPE,
                            String::class.java, String::class.java, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the constructor which positions to replace with declared defaults; the
            // values passed in those positions are discarded. Reflection failures surface as
            // exceptions from newInstance rather than as JSON errors.
            return constructorRef.newInstance(customerID, liableID, createrID, patrolPlanID,
                    checkInTime, checkInAddress, checkInLat, checkInLong, checkInDistance,
                    checkOutTime, checkOutAddress, checkOutLat, checkOutLong, checkOutDistance,
                    status, ptrlState, customerName, address, isStop, mask0, /*DefaultConstructorMarker*/null)
            
        }
    }

    override fun toJson(writer: JsonWriter, value_: SelfPatrolCustomerModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written in the same order as the name table, with ptrlState and isStop as
        // plain ints. For nullable fields, the nested adapter writes JSON null, and whether the
        // key then appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("customerID")
        nullableIntAdapter.toJson(writer, value_.customerID)
        writer.name("liableID")
        nullableIntAdapter.toJson(writer, value_.liableID)
        writer.name("createrID")
        nullableStringAdapter.toJson(writer, value_.createrID)
        writer.name("patrolPlanID")
        nullableIntAdapter.toJson(writer, value_.patrolPlanID)
        writer.name("checkInTime")
        nullableStringAdapter.toJson(writer, value_.checkInTime)
        writer.name("checkInAddress")
        nullableStringAdapter.toJson(writer, value_.checkInAddress)
        writer.name("checkInLat")
        nullableDoubleAdapter.toJson(writer, value_.checkInLat)
        writer.name("checkInLong")
        nullableDoubleAdapter.toJson(writer, value_.checkInLong)
        writer.name("checkInDistance")
        nullableStringAdapter.toJson(writer, value_.checkInDistance)
        writer.name("checkOutTime")
        nullableStringAdapter.toJson(writer, value_.checkOutTime)
        writer.name("checkOutAddress")
        nullableStringAdapter.toJson(writer, value_.checkOutAddress)
        writer.name("checkOutLat")
        nullableDoubleAdapter.toJson(writer, value_.checkOutLat)
        writer.name("checkOutLong")
        nullableDoubleAdapter.toJson(writer, value_.checkOutLong)
        writer.name("checkOutDistance")
        nullableStringAdapter.toJson(writer, value_.checkOutDistance)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("ptrlState")
        intAdapter.toJson(writer, value_.ptrlState)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("isStop")
        intAdapter.toJson(writer, value_.isStop)
        writer.endObject()
    }
}
