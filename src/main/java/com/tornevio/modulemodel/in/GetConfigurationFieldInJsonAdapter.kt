/*
 * Converts between JSON objects and GetConfigurationFieldIn. fromJson requires billType, tracks in
 * a mask whether the defaultable showFlag arrived, and uses either the plain constructor or a
 * cached reflective one that applies the default. After construction it assigns clientVersion and
 * the login fields only when their keys appeared. toJson writes all five keys in a fixed order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class GetConfigurationFieldInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetConfigurationFieldIn>() {
    /**
     * selectName returns the position of a key in this list, or -1 for any other key, which is
     * skipped along with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billType",
            "showFlag",
            "clientVersion",
            "loginTelNumber",
            "loginTelSnNumber")

    /**
     * A single Int adapter serves billType, showFlag and clientVersion.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "billType")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    @Volatile
    private var constructorRef: Constructor<GetConfigurationFieldIn>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GetConfigurationFieldIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetConfigurationFieldIn {
        // billType starts as null so that a missing key can be reported, while showFlag's 0 only
        // fills a slot on the reflective path.
        var billType: Int? = null
        var showFlag: Int? = 0
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelNumberSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false
        // Only showFlag owns a mask bit (value 2), because it is the one constructor argument with
        // a default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // billType clears no bit because it has no default, and a missing key is caught
                // after the loop by missingProperty.
                0 -> billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
                        "billType", reader)

                1 -> {
                    showFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showFlag",
                            "showFlag", reader)

                    mask = mask and 2.inv()
                }
                2 -> clientVersion =
                        intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("clientVersion", "clientVersion", reader)

                3 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                4 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val result = if (mask == -3) {
            GetConfigurationFieldIn(
                    billType = billType ?: throw Util.missingProperty("billType", "billType",
                            reader),

                    showFlag = showFlag!!
            )
        } else {
            val localConstructor: Constructor<GetConfigurationFieldIn> =
                    this.constructorRef ?:
                            GetConfigurationFieldIn::class.java.getDeclaredConstructor(Int::class.java,
                                    Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                                    .also {
                                        this.constructorRef = it
                                    }
            localConstructor.newInstance(
                    billType ?: throw Util.missingProperty("billType", "billType", reader),
                    showFlag,
                    mask,
                    null
            )
        }
        return result.apply {
            // Without a clientVersion key the constructed value stays, and the login fields change
            // only when their keys appeared, even if the value was null.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumberSet) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumberSet) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    /**
     * Throws on a null value and otherwise writes every key, including login fields that are null.
     */
    override fun toJson(writer: JsonWriter, value_: GetConfigurationFieldIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("showFlag")
        intAdapter.toJson(writer, value_.showFlag)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
