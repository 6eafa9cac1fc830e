/*
 * Converts SendVerifyCodeIn objects to and from a JSON object with the keys Tel, IsVoice, Type and
 * clientVersion, using Moshi's String, Boolean and Int adapters for the values. fromJson records
 * in a bit mask which keys it has read. If all four keys are present, it calls the constructor
 * directly. Otherwise it calls the constructor that takes the mask, so the class's own defaults
 * fill in the missing fields. toJson always writes all four keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendVerifyCodeInJsonAdapter(moshi: Moshi) : JsonAdapter<SendVerifyCodeIn>() {

    /**
     * The order of these names sets the index that selectName returns in fromJson: 0 for Tel
     * through 3 for clientVersion.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Tel", "IsVoice", "Type", "clientVersion")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "Tel")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "IsVoice")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "Type")
    /**
     * Filled on the first fromJson that lacks a key, so later partial objects skip
     * getDeclaredConstructor; volatile lets one thread see a reference another thread stored.
     */
    @Volatile
    private var constructorRef: Constructor<SendVerifyCodeIn>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(SendVerifyCodeIn)"
    }

    override fun fromJson(reader: JsonReader): SendVerifyCodeIn {
        // Bit i stays set while key i is absent and is cleared once the key is read; when all four
        // bits 0 to 3 are cleared, -1 becomes -16.
        var mask0 = -1
        var tel: String? = null
        var isVoice: Boolean? = false
        var type: Int? = 0
        var clientVersion: Int? = 0
        reader.beginObject()
        // A repeated key overwrites the earlier value, and clearing the same bit twice changes
        // nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their values, whatever the
                    // value's shape.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tel = stringAdapter.fromJson(reader)
                    // A JSON null under a present key is rejected here; an absent key is left to
                    // the mask instead.
                    if (tel == null) {
                        throw Util.unexpectedNull("Tel", "Tel", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    isVoice = booleanAdapter.fromJson(reader)
                    if (isVoice == null) {
                        throw Util.unexpectedNull("IsVoice", "IsVoice", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("Type", "Type", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    clientVersion = intAdapter.fromJson(reader)
                    if (clientVersion == null) {
                        throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"Tel":"x"} gives -1 and 1.inv() = -2, so the else branch runs with the bits
        // for IsVoice, Type and clientVersion still set.
        if (mask0 == -16) {
            return SendVerifyCodeIn(
                Tel = tel!!,
                IsVoice = isVoice!!,
                Type = type!!,
                clientVersion = clientVersion!!
            )
        } else {
            // The lookup asks for String, boolean and two ints for the fields, then one more int
            // for the mask and the marker type; the trailing null below fills the marker.
            val localConstructor: Constructor<SendVerifyCodeIn> = this.constructorRef ?:
            SendVerifyCodeIn::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(tel, isVoice, type, clientVersion, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SendVerifyCodeIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Tel")
        stringAdapter.toJson(writer, value_.Tel)
        writer.name("IsVoice")
        booleanAdapter.toJson(writer, value_.IsVoice)
        writer.name("Type")
        intAdapter.toJson(writer, value_.Type)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.endObject()
    }
}
