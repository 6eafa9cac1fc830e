/*
 * Converts JSON objects to and from UploadLocationIn using Moshi, and the position of each of the
 * twelve names in options decides which branch fromJson takes for that key. fromJson reads each
 * name/value pair and records in the bitmask mask0 which of the nine constructor fields it has
 * seen. When all nine are present it calls the constructor directly; otherwise it calls a
 * reflective constructor that takes the mask, so the class defaults fill the gaps. The other three
 * properties are set on the new object afterwards. toJson writes all twelve keys back in a fixed
 * order through the same shared delegate adapters.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UploadLocationInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadLocationIn>() {

    /**
     * The index of each name here is the number that selectName returns, so this order must match
     * the when branches in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eTypeID",
        "patrolCustomerID",
        "billID",
        "type",
        "billType",
        "address",
        "lat",
        "long",
        "customerID",
        "clientVersion",
        "loginTelNumber",
        "loginTelSnNumber")

    /**
     * The delegate adapters are built once per instance and shared by fromJson and toJson, and
     * each one serves every field of its type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "eTypeID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "address")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
        emptySet(), "lat")

    /**
     * Only the two login fields use this adapter, so they may hold JSON null, while the non-null
     * adapters throw through unexpectedNull on null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "loginTelNumber")

    /**
     * Holds the constructor looked up on the first partial read, and later reads reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<UploadLocationIn>? = null

    override fun fromJson(reader: JsonReader): UploadLocationIn {
        var eTypeID: Int? = 0
        var patrolCustomerID: Int? = 0
        var billID: Int? = 0
        var type: Int? = 0
        var billType: Int? = 0
        var address: String? = null
        var lat: Double? = 0.0
        var long: Double? = 0.0
        var customerID: Int? = 0
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        var loginTelNumber_ = false
        var loginTelSnNumber_ = false
        // All 32 bits start set, and reading constructor field i clears bit i, so a set bit marks
        // a field that was absent from the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID",
                        "eTypeID", reader)

                    // eTypeID clears bit 0, patrolCustomerID clears bit 1, and so on up to
                    // customerID, which clears bit 8 (0x100).
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    patrolCustomerID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patrolCustomerID",
                        "patrolCustomerID", reader)

                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    billID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID",
                        "billID", reader)

                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    type = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)

                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    billType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
                        "billType", reader)

                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    address = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                        "address", reader)

                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    lat = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
                        reader)

                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    long = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long",
                        "long", reader)

                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    customerID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID",
                        "customerID", reader)

                    mask0 = mask0 and 0x00000100.inv()
                }
                // clientVersion is not a constructor parameter, so it leaves mask0 alone and is
                // applied after construction.
                9 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
                    "clientVersion", reader)
                10 -> {
                    loginTelNumber = this.nullableStringAdapter.fromJson(reader)
                    // The flag tells an explicit JSON null, which overwrites the property, apart
                    // from an absent key, which leaves the object's own value.
                    loginTelNumber_ = true
                }
                11 -> {
                    loginTelSnNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber_ = true
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 has only the low nine bits cleared, so it matches only when all nine
        // constructor fields were read. If "lat" is missing, mask0 ends as 0xfffffe40 and the
        // reflective branch runs.
        if (mask0 == 0xfffffe00.toInt()) {
            return UploadLocationIn(

                eTypeID = eTypeID as Int,
                patrolCustomerID = patrolCustomerID as Int,
                billID = billID as Int,
                type = type as Int,
                billType = billType as Int,
                address = address as String,
                lat = lat as Double,
                long = long as Double,
                customerID = customerID as Int).apply {
                    // An absent clientVersion keeps the value the object was built with.
                    this.clientVersion = clientVersion ?: this.clientVersion
                    if (loginTelNumber_) {
                        this.loginTelNumber = loginTelNumber
                    }
                    if (loginTelSnNumber_) {
                        this.loginTelSnNumber = loginTelSnNumber
                    }
                }
        } else {
            // The looked-up signature is the nine field types, then an extra Int for the mask,
            // then the marker type; the first read that reaches this branch stores the result.
            val localConstructorRef = this.constructorRef
                ?: UploadLocationIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                }
            // Absent fields pass their placeholder values (0, 0.0 or null), and the set bits in
            // mask0 make the constructor use its own defaults for those positions instead.
            return localConstructorRef.newInstance(eTypeID,
                patrolCustomerID,
                billID,
                type,
                billType,
                address,
                lat,
                long,
                customerID,
                mask0,
                null).apply {
                    this.clientVersion = clientVersion ?: this.clientVersion
                    if (loginTelNumber_) {
                        this.loginTelNumber = loginTelNumber
                    }
                    if (loginTelSnNumber_) {
                        this.loginTelSnNumber = loginTelSnNumber
                    }
                }
        }
    }

    /**
     * A null value is rejected here, so a nullable value must be written through the nullSafe
     * wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: UploadLocationIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written in every call, including clientVersion and the two login fields, in
        // the same order as options.
        writer.beginObject()
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)

        writer.name("patrolCustomerID")
        intAdapter.toJson(writer, value_.patrolCustomerID)

        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)

        writer.name("type")
        intAdapter.toJson(writer, value_.type)

        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)

        writer.name("address")
        stringAdapter.toJson(writer, value_.address)

        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)

        writer.name("long")
        doubleAdapter.toJson(writer, value_.long)

        writer.name("customerID")
        intAdapter.toJson(writer, value_.customerID)

        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)

        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)

        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)

        writer.endObject()
    }

    override fun toString(): String {
        // 38 is only the starting capacity of the builder, and the text is the same for every
        // instance.
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("UploadLocationIn")
            append(')')
        }
    }
}
