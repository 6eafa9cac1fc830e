/*
 * Converts between JSON objects and RedOrderIn with Moshi. fromJson reads six named fields in any
 * order and builds the object from billId, billType and redReason. It then assigns clientVersion
 * and the two login fields as properties on the new object, while toJson writes all six back. Both
 * directions share the options list and the per-type adapters, and the reflective constructor is
 * looked up once and cached for later reads.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class RedOrderInJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RedOrderIn>() {
    /**
     * The position of each name here is the index selectName returns below, so reordering these
     * strings means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billId", "billType",
        "redReason", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "billId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "redReason")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    /**
     * Volatile so a constructor cached by one thread is seen by others; if two threads race, both
     * just perform the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RedOrderIn>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RedOrderIn").append(')')
    }

    override fun fromJson(reader: JsonReader): RedOrderIn {
        var billId: Int? = null
        var billType: Int? = null
        var redReason: String? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // The Set flags tell an explicit JSON null apart from an absent key, so an absent key
        // leaves the object's own value untouched.
        var loginTelNumberSet = 0
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = 0
        // All bits set means no default-capable parameter has been read yet; clearing a bit marks
        // that parameter as supplied. Only bit 2, the third parameter redReason, is tracked.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    billId = this.intAdapter.fromJson(reader)
                    if (billId == null) {
                        throw unexpectedNull("billId", "billId", reader)
                    }
                }
                1 -> {
                    billType = this.intAdapter.fromJson(reader)
                    if (billType == null) {
                        throw unexpectedNull("billType", "billType", reader)
                    }
                }
                2 -> {
                    redReason = this.stringAdapter.fromJson(reader)
                    if (redReason == null) {
                        throw unexpectedNull("redReason", "redReason", reader)
                    } else {
                        // 0xfffffffb is -1 with bit 2 (value 4) cleared, i.e. -5.
                        mask = mask and 0xfffffffb.toInt()
                    }
                }
                3 -> {
                    clientVersion = this.intAdapter.fromJson(reader)
                    if (clientVersion == null) {
                        throw unexpectedNull("clientVersion", "clientVersion", reader)
                    }
                }
                4 -> {
                    loginTelNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = 1
                }
                5 -> {
                    loginTelSnNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = 1
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<RedOrderIn>?
        val result: RedOrderIn
        // If redReason was read, mask is exactly -5 and the plain constructor is used; if it was
        // absent, mask stays -1 and the default-argument constructor lets RedOrderIn supply its
        // own value.
        if (mask == 0xfffffffb.toInt()) {
            // All parameters with defaults are set
            result = RedOrderIn(
                billId = billId ?: throw missingProperty("billId", "billId", reader),
                billType = billType ?: throw missingProperty("billType", "billType", reader),
                redReason = redReason as String,
            )
        } else {
            localConstructor = this.constructorRef
            if (localConstructor === null) {
                // Kotlin's default-argument constructor takes the three values, the mask and a
                // marker argument; it is resolved reflectively once and then reused.
                this.constructorRef = RedOrderIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            }
            // billId and billType must be present or missingProperty is thrown; redReason is
            // passed as null only when its mask bit is still set, so the constructor substitutes
            // its default.
            result = this.constructorRef!!.newInstance(
                billId ?: throw missingProperty("billId", "billId", reader),
                billType ?: throw missingProperty("billType", "billType", reader),
                redReason,
                mask,
                null
            )
        }
        return result.apply {
            // An absent clientVersion keeps whatever value the new object already holds; a JSON
            // null never reaches here because it throws above.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumberSet == 1) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumberSet == 1) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: RedOrderIn?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six properties are written in a fixed order; fromJson accepts them in any order.
        writer.beginObject()
        writer.name("billId")
        this.intAdapter.toJson(writer, value.billId)
        writer.name("billType")
        this.intAdapter.toJson(writer, value.billType)
        writer.name("redReason")
        this.stringAdapter.toJson(writer, value.redReason)
        writer.name("clientVersion")
        this.intAdapter.toJson(writer, value.clientVersion)
        writer.name("loginTelNumber")
        this.nullableStringAdapter.toJson(writer, value.loginTelNumber)
        writer.name("loginTelSnNumber")
        this.nullableStringAdapter.toJson(writer, value.loginTelSnNumber)
        writer.endObject()
    }
}
