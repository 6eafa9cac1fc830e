/*
 * Converts GetUnDeliveryBillsDetailIn to and from a JSON object with Moshi. fromJson collects the
 * values for six known names into locals and skips unknown keys. It then calls the constructor
 * with the three required ints and assigns clientVersion and the two login strings afterwards.
 * None of the three constructor parameters has a default, so any one that is missing raises
 * missingProperty rather than falling back. toJson emits the six names in a fixed order, with one
 * Int adapter shared by the four int fields and one nullable String adapter for the two login
 * fields.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class GetUnDeliveryBillsDetailInJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetUnDeliveryBillsDetailIn>() {

    /**
     * Positions in this list are the case numbers in fromJson; changing the order requires
     * renumbering them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dstbBillId", "billId", "billType", "clientVersion", "loginTelNumber", "loginTelSnNumber")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        setOf<Annotation>(), "dstbBillId"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf<Annotation>(), "loginTelNumber")


    override fun toString(): String {
        // 48 is the exact length: 21 for "GeneratedJsonAdapter(", 26 for the class name and 1 for
        // the closing parenthesis.
        val constructor: StringBuilder? =
            StringBuilder(48).append("GeneratedJsonAdapter(").append("GetUnDeliveryBillsDetailIn")
                .append(')')
        return constructor.toString()
    }


    override fun fromJson(reader: JsonReader): GetUnDeliveryBillsDetailIn? {
        reader.beginObject()
        var dstbBillId: Int? = null
        var billId: Int? = null
        var billType: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelNumberSet: Boolean = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown names are consumed together with their whole value so the loop can
                    // continue.
                    reader.skipName()
                    reader.skipValue()
                }


                // An explicit JSON null for any Int field throws unexpectedNull, naming the field
                // and the reader path.
                0 -> dstbBillId = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dstbBillId", "dstbBillId", reader)

                1 -> billId = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("billId", "billId", reader)

                2 -> billType = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("billType", "billType", reader)

                3 -> clientVersion = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)


                4 -> {
                    loginTelNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }


                5 -> {
                    loginTelSnNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
            }

        }
        reader.endObject()

        // Absent required ids are checked in argument order, so {"billId":1,"billType":2} fails on
        // dstbBillId first.
        val result = GetUnDeliveryBillsDetailIn(
            dstbBillId ?: throw Util.missingProperty("dstbBillId", "dstbBillId", reader),
            billId ?: throw Util.missingProperty("billId", "billId", reader),
            billType ?: throw Util.missingProperty("billType", "billType", reader)
        ).apply {
            // An absent clientVersion keeps the value the instance already holds.
            this.clientVersion = clientVersion ?: this.clientVersion
            // Only keys that appeared overwrite the login fields, so an explicit null is stored
            // while an absent key changes nothing.
            if (loginTelNumberSet) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumberSet) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
        return result
    }


    override fun toJson(writer: JsonWriter, value_: GetUnDeliveryBillsDetailIn?) {
        // A null value throws NullPointerException; nullSafe() wraps the adapter so that null can
        // be written.
        Objects.requireNonNull(
            value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("dstbBillId")
        intAdapter.toJson(writer, value_!!.dstbBillId)
        writer.name("billId")
        intAdapter.toJson(writer, value_.billId)
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
