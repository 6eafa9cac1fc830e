/*
 * Converts CustomerCheckoutIn to and from JSON with Moshi. Reading matches each key against a
 * fixed option list and passes its value to the adapter for the nested check-out record, the Int
 * adapter or the nullable String adapter. It then builds the object from the required record and
 * applies the inherited fields afterwards. Writing emits all four keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CustomerCheckoutInJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerCheckoutIn>() {
    /**
     * selectName returns indexes 0 to 3 in this order, so the when branches in fromJson depend on
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ptrlPatrolCustomer",
            "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val customerCheckoutAdapter: JsonAdapter<CustomerCheckout> =
            moshi.adapter(CustomerCheckout::class.java, emptySet(), "ptrlPatrolCustomer")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "clientVersion")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CustomerCheckoutIn").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerCheckoutIn {
        var ptrlPatrolCustomer: CustomerCheckout? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        var loginTelNumber_set = false
        var loginTelSnNumber_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here; a key that never appears is caught after
                // the loop instead.
                0 -> ptrlPatrolCustomer = customerCheckoutAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ptrlPatrolCustomer", "ptrlPatrolCustomer",
                        reader)
                // clientVersion is a non-null Int, so a JSON null throws rather than being stored.
                1 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "clientVersion", "clientVersion", reader)
                2 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    // The flag records that the key appeared even with a null value, so an
                    // explicit null still overwrites the inherited value.
                    loginTelNumber_set = true
                }
                3 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops a nested object or array whole, leaving the reader at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only ptrlPatrolCustomer goes through the constructor. The other properties are set on
        // the built object, so keys missing from the input keep the value the object was created
        // with.
        return CustomerCheckoutIn(
                ptrlPatrolCustomer = ptrlPatrolCustomer ?: throw
                Util.missingProperty("ptrlPatrolCustomer", "ptrlPatrolCustomer", reader)
        ).apply {
            // Example: with no clientVersion key the local stays null, and the property keeps its
            // existing value.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumber_set) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumber_set) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomerCheckoutIn?) {
        if (value_ == null) {
            // This adapter accepts only non-null values; nullSafe() wraps it to accept null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ptrlPatrolCustomer")
        customerCheckoutAdapter.toJson(writer, value_.ptrlPatrolCustomer)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        // A null login string is passed to the writer as a null value, which the writer emits or
        // drops according to its serializeNulls setting.
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
