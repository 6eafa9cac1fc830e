/*
 * Converts GetSupplierIn to and from JSON with Moshi, reading seven keys and writing all seven
 * back. Reading collects each value into a local and uses bit masks to track which keys appeared.
 * It then builds the object with the plain constructor when pageSize was given, or otherwise with
 * a cached reflective constructor that lets the class supply its own default. After that,
 * clientVersion and the two login strings are set as properties only when the input carried them.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetSupplierInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSupplierIn>() {
    /**
     * Key order here fixes the index selectName returns, so each index matched in fromJson's when
     * must equal its position in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fillterName",
            "isStop", "pageIndex", "pageSize", "clientVersion", "loginTelNumber",
            "loginTelSnNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fillterName")

    /**
     * One shared adapter serves all five Int keys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "isStop")

    /**
     * Unlike stringAdapter, this one accepts JSON null; it is used for the two login keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    /**
     * Reflective defaults constructor, looked up on the first read that lacks pageSize and reused
     * afterwards; volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<GetSupplierIn>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("GetSupplierIn").append(')') }

    override fun fromJson(reader: JsonReader): GetSupplierIn {
        var fillterName: String? = null
        var isStop: Int? = null
        var pageIndex: Int? = null
        var pageSize: Int? = 0
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // mask0 starts with every bit set, so every defaulted constructor parameter would use its
        // default; reading pageSize clears bit 3 (0x8), giving 0xfffffff7. mask1 and mask2 serve
        // only as zero/non-zero flags for the two login keys.
        var mask0 = -1
        var mask1 = 0
        var mask2 = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present-but-null value fails here with unexpectedNull, while an absent key
                // fails later with missingProperty.
                0 -> fillterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fillterName", "fillterName", reader)
                1 -> isStop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStop", "isStop", reader)
                2 -> pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                3 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                5 -> {
                    // The flag is set even for an explicit null, so a JSON null overwrites the
                    // object's existing value, while a missing key leaves that value untouched.
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = 0x20
                }
                6 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    mask2 = 0x40
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"fillterName":"a","isStop":0,"pageIndex":1,"pageSize":20} clears bit 3 and
        // takes the direct branch. Dropping pageSize leaves mask0 at -1, so the reflective branch
        // passes pageSize 0 with its mask bit set, and the class's default is used instead.
        @Suppress("UNCHECKED_CAST")
        return (if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            GetSupplierIn(
                fillterName = fillterName ?: throw Util.missingProperty("fillterName", "fillterName", reader),
                isStop = isStop ?: throw Util.missingProperty("isStop", "isStop", reader),
                pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
                pageSize = pageSize!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<GetSupplierIn> = this.constructorRef ?:
                    GetSupplierIn::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The last two arguments are the mask, which tells which parameters take their
            // defaults, and the null marker that fills the synthetic constructor's final slot.
            localConstructor.newInstance(

                fillterName ?: throw Util.missingProperty("fillterName", "fillterName", reader),
                isStop ?: throw Util.missingProperty("isStop", "isStop", reader),
                pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader),
                pageSize,
                mask0,
                null
            )
        }).apply {
            // Properties outside the constructor are applied after construction; a missing
            // clientVersion keeps the value the object was created with.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (mask1 != 0) { this.loginTelNumber = loginTelNumber as String? }
            if (mask2 != 0) { this.loginTelSnNumber = loginTelSnNumber as String? }
        }
    }

    /**
     * Writes all seven keys in a fixed order regardless of which were read. A null value_ is
     * rejected, so callers that need null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GetSupplierIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fillterName")
        stringAdapter.toJson(writer, value_.fillterName)
        writer.name("isStop")
        intAdapter.toJson(writer, value_.isStop)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
