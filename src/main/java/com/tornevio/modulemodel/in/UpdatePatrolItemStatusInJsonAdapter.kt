/*
 * Converts UpdatePatrolItemStatusIn to and from a five-key JSON object with Moshi. fromJson reads
 * the keys in any order, skips unknown ones, and records in a bit mask which of the two
 * constructor parameters arrived. It then builds the object with the two-argument constructor, or
 * with a reflective default-argument constructor cached in constructorRef when a parameter is
 * missing. The other three properties are set after construction, and toJson always writes all
 * five keys.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("unused")
class UpdatePatrolItemStatusInJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePatrolItemStatusIn>() {
    /**
     * Filled by fromJson the first time a constructor parameter is missing, then reused; volatile
     * so other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<UpdatePatrolItemStatusIn>? = null

    /**
     * Each name's position is the case number that selectName returns in fromJson, so reordering
     * the names would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("patrolCustomerID", "patrolItemID"
            , "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),"patrolCustomerID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UpdatePatrolItemStatusIn").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdatePatrolItemStatusIn {
        // The zeros are placeholders: when a key is absent its mask bit stays set and the
        // constructor uses the parameter's default instead.
        var patrolCustomerID: Int? = 0
        var patrolItemID: Int? = 0
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        var isSetloginTelNumber = false
        var isSetloginTelSnNumber = false
        // Bit i cleared when the i-th constructor parameter was read from JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and the value are consumed so the reader
                    // stays lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    patrolCustomerID = intAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null Int fails with the field name and the
                    // reader's path instead of falling back to a default.
                    if (patrolCustomerID == null) {
                        throw Util.unexpectedNull(
                            "patrolCustomerID",
                            "patrolCustomerID",
                            reader
                        )
                    }
                    mask = mask and 1.inv()
                    continue
                }

                1 -> {
                    patrolItemID = intAdapter.fromJson(reader)
                    if (patrolItemID == null) {
                        throw Util.unexpectedNull("patrolItemID", "patrolItemID", reader)
                    }
                    mask = mask and 2.inv()
                    continue
                }

                2 -> {
                    clientVersion = intAdapter.fromJson(reader)
                    if (clientVersion == null) {
                        throw Util.unexpectedNull(
                            "clientVersion",
                            "clientVersion",
                            reader
                        )
                    }
                    // No mask bit is cleared here because clientVersion is not a constructor
                    // parameter; it is assigned after construction.
                    continue
                }

                3 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    // The flag separates an absent key, which keeps the property's own value, from
                    // an explicit JSON null, which overwrites it with null.
                    isSetloginTelNumber = true
                    continue
                }

                4 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    isSetloginTelSnNumber = true
                    continue
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 of -1 gives -4, so both parameters were present. If only
        // patrolCustomerID arrived, mask is -2, bit 1 stays set, and patrolItemID takes its
        // default on the reflective path.
        val result = if (mask == -4) {
            UpdatePatrolItemStatusIn(patrolCustomerID ?: 0, patrolItemID ?: 0)

        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UpdatePatrolItemStatusIn> =
                this.constructorRef ?: UpdatePatrolItemStatusIn::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter, and mask tells the constructor which
            // arguments to replace with defaults.
            localConstructor.newInstance(patrolCustomerID, patrolItemID, mask, null)
        }.also {
            // If clientVersion was missing, the property keeps the value it got during
            // construction.
            it.clientVersion = clientVersion ?: it.clientVersion
        }

        if (isSetloginTelNumber) {
            result.loginTelNumber = loginTelNumber
        }
        if (isSetloginTelSnNumber) {
            result.loginTelSnNumber = loginTelSnNumber
        }
        return result
    }


    override fun toJson(writer: JsonWriter, value_: UpdatePatrolItemStatusIn?) {
        // Null values are rejected here; a caller that needs to write null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("patrolCustomerID")
        intAdapter.toJson(writer, value_.patrolCustomerID)
        writer.name("patrolItemID")
        intAdapter.toJson(writer, value_.patrolItemID)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
