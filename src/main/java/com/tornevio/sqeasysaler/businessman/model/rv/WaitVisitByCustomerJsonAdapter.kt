/*
 * Converts JSON objects to and from WaitVisitByCustomer for Moshi. fromJson matches each key
 * against a fixed option list, reads the value through one of three shared delegate adapters, and
 * clears one bit of a mask for each field it meets. It then builds the object directly when all 19
 * fields were present. Otherwise it calls the defaults constructor through reflection, looked up
 * once and kept in constructorRef, so absent fields take the class defaults. toJson writes the 19
 * fields back in the same order as the option list.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WaitVisitByCustomerJsonAdapter(moshi: Moshi) : JsonAdapter<WaitVisitByCustomer>() {
    /**
     * Index n in this list selects branch n in fromJson, which clears mask bit 1 shl n, so
     * inserting or reordering names means renumbering the branches and bits to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "name", "status", "customerID", "address",
            "customerName", "telNumber", "distance", "latitude", "longitude",
            "provinceCenterLat", "provinceCenterLon", "cityCenterLat", "cityCenterLon", "districtCenterLat",
            "districtCenterLon", "type", "recentFollowUpDays", "recentBillUpDays"
        )

    /**
     * One Int adapter serves all six Int fields, not just id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Used for the four String fields; a JSON null is accepted and stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by all nine Double fields, from distance through districtCenterLon.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "distance")

    @Volatile
    private var constructorRef: Constructor<WaitVisitByCustomer>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("WaitVisitByCustomer").append(')')
    }

    override fun fromJson(reader: JsonReader): WaitVisitByCustomer {
        // These starting values are placeholders, not the class defaults; when a field is absent
        // its mask bit stays set and the defaults constructor uses its own default instead.
        var id: Int? = 0
        var name: String? = null
        var status: Int? = 0
        var customerID: Int? = 0
        var address: String? = null
        var customerName: String? = null
        var telNumber: String? = null
        var distance: Double? = 0.0
        var latitude: Double? = 0.0
        var longitude: Double? = 0.0
        var provinceCenterLat: Double? = 0.0
        var provinceCenterLon: Double? = 0.0
        var cityCenterLat: Double? = 0.0
        var cityCenterLon: Double? = 0.0
        var districtCenterLat: Double? = 0.0
        var districtCenterLon: Double? = 0.0
        var type: Int? = 0
        var recentFollowUpDays: Int? = 0
        var recentBillUpDays: Int? = 0
        // Starts with every bit set. Each field that appears clears its own bit, so JSON holding
        // only id and name leaves -1 and 0x01.inv() and 0x02.inv(), which is 0xFFFFFFFC.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 for a key not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        // An explicit JSON null for a non-null Int field raises a
                        // JsonDataException naming the field and the reader path; leaving the key
                        // out instead is allowed and falls back to the default.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    // A present null still clears the bit, so an explicit null overrides any
                    // non-null default the class declares.
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    customerID = intAdapter.fromJson(reader)
                    if (customerID == null) {
                        throw Util.unexpectedNull("customerID", "customerID", reader)
                    }
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    telNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // Same rule as the Int fields: null is rejected, absence keeps the default.
                    distance = doubleAdapter.fromJson(reader)
                    if (distance == null) {
                        throw Util.unexpectedNull("distance", "distance", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    latitude = doubleAdapter.fromJson(reader)
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    provinceCenterLat = doubleAdapter.fromJson(reader)
                    if (provinceCenterLat == null) {
                        throw Util.unexpectedNull("provinceCenterLat", "provinceCenterLat", reader)
                    }
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    provinceCenterLon = doubleAdapter.fromJson(reader)
                    if (provinceCenterLon == null) {
                        throw Util.unexpectedNull("provinceCenterLon", "provinceCenterLon", reader)
                    }
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    cityCenterLat = doubleAdapter.fromJson(reader)
                    if (cityCenterLat == null) {
                        throw Util.unexpectedNull("cityCenterLat", "cityCenterLat", reader)
                    }
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    cityCenterLon = doubleAdapter.fromJson(reader)
                    if (cityCenterLon == null) {
                        throw Util.unexpectedNull("cityCenterLon", "cityCenterLon", reader)
                    }
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    districtCenterLat = doubleAdapter.fromJson(reader)
                    if (districtCenterLat == null) {
                        throw Util.unexpectedNull("districtCenterLat", "districtCenterLat", reader)
                    }
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    districtCenterLon = doubleAdapter.fromJson(reader)
                    if (districtCenterLon == null) {
                        throw Util.unexpectedNull("districtCenterLon", "districtCenterLon", reader)
                    }
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    recentFollowUpDays = intAdapter.fromJson(reader)
                    if (recentFollowUpDays == null) {
                        throw Util.unexpectedNull("recentFollowUpDays", "recentFollowUpDays", reader)
                    }
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    recentBillUpDays = intAdapter.fromJson(reader)
                    if (recentBillUpDays == null) {
                        throw Util.unexpectedNull("recentBillUpDays", "recentBillUpDays", reader)
                    }
                    mask0 = mask0 and 0x40000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed whole, including nested objects or arrays, so the
                    // reader stays in step for the next name.
                    reader.skipValue()
                }
            }
        }
        // Throws if the object is not closed where the reader expects it.
        reader.endObject()
        // 0xfff80000 has exactly the low 19 bits clear, one per field, so equality means every
        // field appeared; if only type is missing, bit 0x10000 stays set, the mask is 0xfff90000
        // and control falls through to the reflective path. The non-null assertions below hold
        // because each non-null branch above threw on null.
        if (mask0 == 0xfff80000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return WaitVisitByCustomer(
                id!!,
                name,
                status!!,
                customerID!!,
                address,
                customerName,
                telNumber,
                distance!!,
                latitude!!,
                longitude!!,
                provinceCenterLat!!,
                provinceCenterLon!!,
                cityCenterLat!!,
                cityCenterLon!!,
                districtCenterLat!!,
                districtCenterLon!!,
                type!!,
                recentFollowUpDays!!,
                recentBillUpDays!!
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<WaitVisitByCustomer> = this.constructorRef ?:
                WaitVisitByCustomer::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The lookup above needs the parameter types in declaration order plus the trailing mask
        // and marker; if the class constructor changes, getDeclaredConstructor throws
        // NoSuchMethodException. Here the call passes the 19 values, then mask0 so Kotlin
        // substitutes defaults for set bits, then null for the marker slot.
        return localConstructor.newInstance(
            id,
            name,
            status,
            customerID,
            address,
            customerName,
            telNumber,
            distance,
            latitude,
            longitude,
            provinceCenterLat,
            provinceCenterLon,
            cityCenterLat,
            cityCenterLon,
            districtCenterLat,
            districtCenterLon,
            type,
            recentFollowUpDays,
            recentBillUpDays,
            mask0,
            null
        )
    }

    /**
     * A null value is rejected at once; callers wanting null output must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: WaitVisitByCustomer?): Unit = with(
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    ) {
        // Fields are written in the options order, each through the same delegate adapter that
        // reads it.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, this.id)
        writer.name("name")
        // The null-handling of a null name here is left to the writer and the String adapter.
        nullableStringAdapter.toJson(writer, this.name)
        writer.name("status")
        intAdapter.toJson(writer, this.status)
        writer.name("customerID")
        intAdapter.toJson(writer, this.customerID)
        writer.name("address")
        nullableStringAdapter.toJson(writer, this.address)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, this.customerName)
        writer.name("telNumber")
        nullableStringAdapter.toJson(writer, this.telNumber)
        writer.name("distance")
        // Double values go through Moshi's Double adapter, which may refuse NaN or infinite values
        // unless the writer is lenient.
        doubleAdapter.toJson(writer, this.distance)
        writer.name("latitude")
        doubleAdapter.toJson(writer, this.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, this.longitude)
        writer.name("provinceCenterLat")
        doubleAdapter.toJson(writer, this.provinceCenterLat)
        writer.name("provinceCenterLon")
        doubleAdapter.toJson(writer, this.provinceCenterLon)
        writer.name("cityCenterLat")
        doubleAdapter.toJson(writer, this.cityCenterLat)
        writer.name("cityCenterLon")
        doubleAdapter.toJson(writer, this.cityCenterLon)
        writer.name("districtCenterLat")
        doubleAdapter.toJson(writer, this.districtCenterLat)
        writer.name("districtCenterLon")
        doubleAdapter.toJson(writer, this.districtCenterLon)
        writer.name("type")
        intAdapter.toJson(writer, this.type)
        writer.name("recentFollowUpDays")
        intAdapter.toJson(writer, this.recentFollowUpDays)
        writer.name("recentBillUpDays")
        intAdapter.toJson(writer, this.recentBillUpDays)
        // Closes the object opened at beginObject; no field is skipped, so the output always has
        // all 19 names unless the writer drops nulls.
        writer.endObject()
    }
}
