/*
 * Converts GetTransferOrderDetailIn to and from JSON with Moshi. Because billId has a Kotlin
 * default, fromJson tracks in a bit mask whether billId was seen. It then picks between the plain
 * constructor and the synthetic default-arguments constructor, which is found by reflection once
 * and cached in constructorRef. The other three properties are assigned after construction, and
 * the login strings only when their keys appeared. toJson writes the four names in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class GetTransferOrderDetailInJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTransferOrderDetailIn>() {

    /**
     * Positions in this list are the case numbers in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("billId", "clientVersion", "loginTelNumber", "loginTelSnNumber")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        setOf<Annotation>(), "billId"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf<Annotation>(), "loginTelNumber")


    override fun toString(): String {
        // 46 is the exact length: 21 for "GeneratedJsonAdapter(", 24 for the class name and 1 for
        // the closing parenthesis.
        val constructor: StringBuilder? =
            StringBuilder(46).append("GeneratedJsonAdapter(").append("GetTransferOrderDetailIn")
                .append(')')
        return constructor.toString()
    }


    override fun fromJson(reader: JsonReader): GetTransferOrderDetailIn? {
        var billId: Int = 0
        var clientVersion: Int? = null
        // All bits start set, which marks every defaultable parameter as missing; bit 0 stands for
        // billId.
        var mask0 = -1
        var loginTelNumber: String? = null
        var loginTelNumberSet: Boolean = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }


                0 -> {
                    billId =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "billId",
                            "billId",
                            reader
                        )
                    // Clearing bit 0 marks billId as supplied: -1 and -2 gives -2, which selects
                    // the direct constructor call below.
                    mask0 = mask0 and -2
                }


                // A JSON null for clientVersion throws; an absent key leaves the local null so the
                // instance's value is kept.
                1 -> clientVersion = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "clientVersion",
                    "clientVersion",
                    reader
                )


                2 -> {
                    loginTelNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }


                3 -> {
                    loginTelSnNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
            }

        }
        reader.endObject()

        // Missing billId falls back to the synthetic default-arguments constructor
        val localVariableresult: GetTransferOrderDetailIn =
            if (mask0 == -2) GetTransferOrderDetailIn(billId) else {
                // Example: {"clientVersion":3} leaves mask0 at -1, so this branch runs and the
                // synthetic constructor sees bit 0 set, ignores the passed 0 and applies the
                // declared default. {"billId":7} instead gives -2 and the direct call
                // GetTransferOrderDetailIn(7).
                var localVariableconstructor: Constructor<GetTransferOrderDetailIn>? =
                    constructorRef
                // The reflective lookup runs only while the cache is empty, and the volatile field
                // makes the stored constructor visible to other threads.
                if (localVariableconstructor == null) {
                    localVariableconstructor =
                        GetTransferOrderDetailIn::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).apply { constructorRef = this }
                }
                // Arguments are billId, the mask, and null in the DefaultConstructorMarker slot.
                localVariableconstructor.newInstance(billId, mask0, null)
            }
        localVariableresult.apply {
            this.clientVersion = clientVersion ?: this.clientVersion
            // The Set flags keep an explicit JSON null distinct from an absent key, which leaves
            // the property untouched.
            if (loginTelNumberSet) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumberSet) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
        return localVariableresult

    }


    override fun toJson(writer: JsonWriter, value_: GetTransferOrderDetailIn?) {
        // A null value throws NullPointerException with this message; nullSafe() wraps the adapter
        // so that null can be written.
        Objects.requireNonNull(
            value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("billId")
        intAdapter.toJson(writer, value_!!.billId)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }

    /**
     * Cache for the synthetic constructor, filled lazily by fromJson on the first input without
     * billId.
     */
    @Volatile
    private var constructorRef: Constructor<GetTransferOrderDetailIn>? = null

}
