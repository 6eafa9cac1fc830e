/*
 * Converts GetTogetherAllocationDetailIn to and from a JSON object with Moshi, keyed by the four
 * names in options. fromJson reads the object name by name and collects each value into a local.
 * It then builds the instance with the required dstbBillId and assigns the other three properties
 * afterwards, so absent fields keep whatever the instance starts with. toJson writes all four
 * names in a fixed order through the same two delegate adapters: the Int adapter is shared by
 * dstbBillId and clientVersion, and the nullable String adapter by both login fields.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class GetTogetherAllocationDetailInJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTogetherAllocationDetailIn>() {

    /**
     * Positions in this list are the case numbers matched in fromJson, so reordering these names
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dstbBillId", "clientVersion", "loginTelNumber", "loginTelSnNumber")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        setOf<Annotation>(), "dstbBillId"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf<Annotation>(), "loginTelNumber")


    override fun toString(): String {
        // Capacity 51 is the exact length: 21 characters of "GeneratedJsonAdapter(", 29 of the
        // class name and 1 for the closing parenthesis.
        val constructor: StringBuilder? =
            StringBuilder(51).append("GeneratedJsonAdapter(").append("GetTogetherAllocationDetailIn")
                .append(')')
        return constructor.toString()
    }


    override fun fromJson(reader: JsonReader): GetTogetherAllocationDetailIn? {
        reader.beginObject()
        var dstbBillId: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // The Set flags separate an absent key from an explicit JSON null: the property is
        // overwritten only when its key appeared, so {"loginTelNumber":null} clears it while
        // omitting the key keeps the existing value.
        var loginTelNumberSet: Boolean = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown names are skipped together with their whole value, nested objects
                    // included, so the loop can go on.
                    reader.skipName()
                    reader.skipValue()
                }


                // An explicit JSON null for an Int field throws unexpectedNull instead of being
                // stored.
                0 -> dstbBillId = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dstbBillId", "dstbBillId", reader)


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

        // A missing dstbBillId throws missingProperty here, only after the whole object has been
        // consumed.
        val result = GetTogetherAllocationDetailIn(
            dstbBillId ?: throw Util.missingProperty("dstbBillId", "dstbBillId", reader)
        ).apply {
            // A null local means clientVersion never appeared, so the instance keeps its own
            // value.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumberSet) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumberSet) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
        return result
    }


    override fun toJson(writer: JsonWriter, value_: GetTogetherAllocationDetailIn?) {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("dstbBillId")
        intAdapter.toJson(writer, value_!!.dstbBillId)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }


}
