/*
 * Converts JSON objects to GetPtrlPatrolDetailIn and back using Moshi. fromJson reads each known
 * key into a local and skips unknown keys. It then builds the object with the primary constructor
 * when isFixed was present. Otherwise it uses the Kotlin defaults constructor, found by
 * reflection, so isFixed keeps its declared default. clientVersion and the two login strings are
 * applied after construction, so they never pass through either constructor. toJson writes all
 * seven keys in a fixed order and rejects a null value.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPtrlPatrolDetailInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPtrlPatrolDetailIn>() {
    /**
     * Key order here fixes the indices that selectName returns in fromJson, so adding or
     * reordering names must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerId", "patrolCustomerID",
        "patrolItemID", "isFixed", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    /**
     * One Int adapter serves all five Int keys; the name given is only the one used when asking
     * Moshi for it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "customerId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "loginTelNumber")

    @Volatile
    private var constructorRef: Constructor<GetPtrlPatrolDetailIn>? = null

    /**
     * Capacity 43 is the exact length of the result: 21 characters for the prefix, 21 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetPtrlPatrolDetailIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetPtrlPatrolDetailIn {
        // Value passed when isFixed is absent; the defaults constructor ignores it because bit 3
        // of the mask is still set.
        var isFixed0: Int = 0
        reader.beginObject()
        // Bit 3 is cleared once isFixed has been read; otherwise its default is used.
        var mask0 = -1
        // Nullable locals record which required Int keys were seen; a null after the loop means
        // the key never appeared.
        var customerId: Int? = null
        var patrolCustomerID: Int? = null
        var patrolItemID: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // These flags tell an explicit JSON null, which must overwrite the property, from an
        // absent key, which must leave it alone.
        var loginTelNumber_set = false
        var loginTelSnNumber_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for an Int key fails at once with unexpectedNull; a repeated key
                // simply overwrites the earlier value.
                0 -> customerId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("customerId", "customerId", reader)

                1 -> patrolCustomerID = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("patrolCustomerID", "patrolCustomerID", reader)

                2 -> patrolItemID = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("patrolItemID", "patrolItemID", reader)

                3 -> {
                    isFixed0 = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isFixed", "isFixed", reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> clientVersion = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("clientVersion", "clientVersion", reader)

                5 -> {
                    // Unlike the Int keys, a null here is accepted and stored.
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumber_set = true
                }

                6 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber_set = true
                }
            }
        }
        reader.endObject()
        val result: GetPtrlPatrolDetailIn
        // Starting from -1, clearing bit 3 gives -9, meaning isFixed was read, so the plain
        // constructor can be called; the only other reachable mask, -1, means isFixed must come
        // from its default.
        if (mask0 == -9) {
            result = GetPtrlPatrolDetailIn(
                customerId = customerId ?: throw Util.missingProperty("customerId", "customerId",
                    reader),
                patrolCustomerID = patrolCustomerID ?: throw
                        Util.missingProperty("patrolCustomerID", "patrolCustomerID", reader),
                patrolItemID = patrolItemID ?: throw Util.missingProperty("patrolItemID",
                    "patrolItemID", reader),
                isFixed = isFixed0,
            )
        } else {
            // Kotlin's synthetic defaults constructor takes the four parameters, the mask and a
            // marker, hence five primitive ints followed by DEFAULT_CONSTRUCTOR_MARKER.
            val localConstructor: Constructor<GetPtrlPatrolDetailIn> = this.constructorRef
                ?: GetPtrlPatrolDetailIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing mask0 = -1 makes that constructor substitute the declared default for
            // isFixed0; the trailing null fills the marker slot.
            result = localConstructor.newInstance(
                customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
                patrolCustomerID ?: throw Util.missingProperty("patrolCustomerID",
                    "patrolCustomerID", reader),
                patrolItemID ?: throw Util.missingProperty("patrolItemID", "patrolItemID", reader),
                isFixed0,
                mask0,
                null
            )
        }
        return result.apply {
            // clientVersion can only be null here if the key was missing, since a JSON null throws
            // earlier, so absence keeps the value the constructor produced.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumber_set) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumber_set) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetPtrlPatrolDetailIn?) {
        // Callers that need to write null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even defaulted ones; whether null login strings appear depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("customerId")
        intAdapter.toJson(writer, value_.customerId)
        writer.name("patrolCustomerID")
        intAdapter.toJson(writer, value_.patrolCustomerID)
        writer.name("patrolItemID")
        intAdapter.toJson(writer, value_.patrolItemID)
        writer.name("isFixed")
        intAdapter.toJson(writer, value_.isFixed)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
