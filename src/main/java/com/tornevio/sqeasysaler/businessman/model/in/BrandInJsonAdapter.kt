/*
 * Converts BrandIn to and from JSON with Moshi. fromJson reads each key into a local, checks
 * required values, and records in a bitmask whether the defaulted pageSize was seen. It then
 * builds the object through the plain constructor or, if pageSize was absent, through a reflective
 * default-filling constructor that it caches. After construction, it assigns clientVersion and the
 * two login fields as mutable properties. toJson writes all six keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandInJsonAdapter(moshi: Moshi) : JsonAdapter<BrandIn>() {
    /**
     * The order of these names sets the indices that selectName returns, so it must match the
     * branches of the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fillterName", "pageIndex",
            "pageSize", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fillterName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "pageIndex")

    /**
     * Used only for the two login fields, which may hold JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    @Volatile
    private var constructorRef: Constructor<BrandIn>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("BrandIn").append(')')
    }

    override fun fromJson(reader: JsonReader): BrandIn {
        var fillterName: String? = null
        var pageIndex: Int? = null
        // A placeholder only: when the key is absent, the real default of 20 comes from the
        // constructor called with the mask.
        var pageSize: Int? = 0
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // These flags tell an explicit JSON null apart from a missing key, so a missing key leaves
        // the constructed object's own value in place.
        var loginTelNumberSet: Boolean = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet: Boolean = false

        // All bits start set, meaning "use default"; bit 2 (0x4) belongs to pageSize, the third
        // constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the reader would treat the
                    // value as the next key.
                    reader.skipValue()
                }
                0 -> {
                    fillterName = stringAdapter.fromJson(reader)
                    if (fillterName == null) {
                        throw Util.unexpectedNull("fillterName", "fillterName", reader)
                    }
                }
                1 -> {
                    pageIndex = intAdapter.fromJson(reader)
                    if (pageIndex == null) {
                        throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                    }
                }
                2 -> {
                    pageSize = intAdapter.fromJson(reader)
                    if (pageSize == null) {
                        throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    }
                    // Clears pageSize's bit: -1 and ~0x4 gives 0xfffffffb, the value tested after
                    // the loop.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    clientVersion = intAdapter.fromJson(reader)
                    if (clientVersion == null) {
                        throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                    }
                }
                4 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                5 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
            }
        }
        reader.endObject()

        // A mask of 0xfffffffb means pageSize was read, so the plain constructor is enough; any
        // other value sends the code to the default-filling constructor.
        var localConstructor: Constructor<BrandIn>?
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor.
            if (fillterName == null) {
                // Required keys are checked only after the whole object is consumed, so a missing
                // key fails even if later keys are valid.
                throw Util.missingProperty("fillterName", "fillterName", reader)
            }
            if (pageIndex == null) {
                throw Util.missingProperty("pageIndex", "pageIndex", reader)
            }
            return BrandIn(
                fillterName,
                pageIndex,
                pageSize!!
            ).also {
                // Without a clientVersion key, the object keeps the clientVersion it was
                // constructed with.
                it.clientVersion = clientVersion ?: it.clientVersion
                if (loginTelNumberSet) {
                    it.loginTelNumber = loginTelNumber
                }
                if (loginTelSnNumberSet) {
                    it.loginTelSnNumber = loginTelSnNumber
                }
            }
        } else {
            localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The signature is the three declared parameters, then an int mask and a marker;
                // null is passed for the marker.
                localConstructor = BrandIn::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            if (fillterName == null) {
                throw Util.missingProperty("fillterName", "fillterName", reader)
            }
            if (pageIndex == null) {
                throw Util.missingProperty("pageIndex", "pageIndex", reader)
            }
            // Missing parameters with defaults, invoke the synthetic constructor.
            return localConstructor!!.newInstance(fillterName, pageIndex, pageSize, mask0, null).also {
                it.clientVersion = clientVersion ?: it.clientVersion
                if (loginTelNumberSet) {
                    it.loginTelNumber = loginTelNumber
                }
                if (loginTelSnNumberSet) {
                    it.loginTelSnNumber = loginTelSnNumber
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: BrandIn?) {
        if (value == null) {
            // Null values are rejected here; callers that need null must use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The login fields are written through the nullable adapter, so a null value goes out as
        // JSON null.
        writer.name("fillterName")
        stringAdapter.toJson(writer, value.fillterName)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value.pageIndex)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value.loginTelSnNumber)
        writer.endObject()
    }
}
