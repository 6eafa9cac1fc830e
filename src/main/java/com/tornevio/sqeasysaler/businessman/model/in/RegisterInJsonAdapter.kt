/*
 * Converts between JSON objects and RegisterIn with Moshi. fromJson requires the four string
 * fields and treats clientVersion as optional. It picks the plain constructor or Kotlin's
 * default-argument constructor depending on whether clientVersion appeared, and toJson writes all
 * five fields. The reflective constructor is found on first use and cached in constructorRef for
 * later reads.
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

class RegisterInJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterIn>() {
    /**
     * Indices of these names match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Tel", "Code",
        "companyName", "userName", "clientVersion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "Tel")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "clientVersion")

    /**
     * Volatile so a constructor cached by one thread is visible to others reading later.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterIn>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RegisterIn").append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterIn {
        var Tel: String? = null
        var Code: String? = null
        var companyName: String? = null
        var userName: String? = null
        // Starts at 0 rather than null so a placeholder Int can be passed to the default-argument
        // constructor when the key is absent; the mask then tells it to use the real default.
        var clientVersion: Int? = 0
        // Bit 4 of mask stands for the fifth parameter, clientVersion; -1 means it has not been
        // read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value alike.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    Tel = this.stringAdapter.fromJson(reader)
                    if (Tel == null) {
                        throw unexpectedNull("Tel", "Tel", reader)
                    }
                }
                1 -> {
                    Code = this.stringAdapter.fromJson(reader)
                    if (Code == null) {
                        throw unexpectedNull("Code", "Code", reader)
                    }
                }
                2 -> {
                    companyName = this.stringAdapter.fromJson(reader)
                    if (companyName == null) {
                        throw unexpectedNull("companyName", "companyName", reader)
                    }
                }
                3 -> {
                    userName = this.stringAdapter.fromJson(reader)
                    if (userName == null) {
                        throw unexpectedNull("userName", "userName", reader)
                    }
                }
                4 -> {
                    clientVersion = this.intAdapter.fromJson(reader)
                    if (clientVersion == null) {
                        throw unexpectedNull("clientVersion", "clientVersion", reader)
                    }
                    // 0xffffffef is -1 with bit 4 (value 16) cleared, i.e. -17.
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Example: a payload with all five keys leaves mask at -17 and takes this branch; without
        // clientVersion mask stays -1 and the else branch runs.
        if (mask == 0xffffffef.toInt()) {
            return RegisterIn(
                Tel = Tel ?: throw missingProperty("Tel", "Tel", reader),
                Code = Code ?: throw missingProperty("Code", "Code", reader),
                companyName = companyName ?: throw missingProperty("companyName", "companyName", reader),
                userName = userName ?: throw missingProperty("userName", "userName", reader),
                clientVersion = clientVersion!!,
            )
        } else {
            // The lookup names four Strings, the Int value, the Int mask and the marker type; if
            // no such constructor exists, getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = this.constructorRef
                    ?: RegisterIn::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // With mask -1 the passed 0 is ignored and RegisterIn's default, the app version code,
            // is used.
            return localConstructor.newInstance(
                Tel ?: throw missingProperty("Tel", "Tel", reader),
                Code ?: throw missingProperty("Code", "Code", reader),
                companyName ?: throw missingProperty("companyName", "companyName", reader),
                userName ?: throw missingProperty("userName", "userName", reader),
                clientVersion,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RegisterIn?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in declaration order, and clientVersion is always included.
        writer.beginObject()
        writer.name("Tel")
        this.stringAdapter.toJson(writer, value.Tel)
        writer.name("Code")
        this.stringAdapter.toJson(writer, value.Code)
        writer.name("companyName")
        this.stringAdapter.toJson(writer, value.companyName)
        writer.name("userName")
        this.stringAdapter.toJson(writer, value.userName)
        writer.name("clientVersion")
        this.intAdapter.toJson(writer, value.clientVersion)
        writer.endObject()
    }
}
