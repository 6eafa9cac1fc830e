/*
 * Converts Account to and from a JSON object with the keys accountID and total, handing each value
 * to the Int or BigDecimal adapter taken from the supplied Moshi. fromJson records in a bit mask
 * which keys it has seen. If both keys appear it calls the two-argument constructor. Otherwise it
 * looks up the defaults constructor by reflection, caches it, and lets that constructor fill
 * absent fields with their declared defaults. toJson writes both keys and rejects a null Account.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class AccountJsonAdapter(moshi: Moshi) : JsonAdapter<Account>() {
    /**
     * Set lazily on the first reflective build; being volatile, a race between threads costs at
     * most a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Account>? = null
    /**
     * The order of these names fixes the indices selectName returns: 0 for accountID, 1 for total.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountID", "total")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "accountID")
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java,
            emptySet(), "total")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Account").append(')')
    }

    override fun fromJson(reader: JsonReader): Account {
        var accountID: Int? = 0
        var total: BigDecimal? = null
        // Each bit cleared marks a field read from JSON: bit 0 is accountID and bit 1 is total; -1
        // means none seen yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and its later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for accountID is rejected with an error rather than replaced by
                    // the default 0.
                    accountID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountID",
                            "accountID", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    total = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                            "total", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared, so both keys were present; JSON with
        // only accountID leaves 0xfffffffd and takes the reflective path, where total becomes
        // BigDecimal.ZERO.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Account(
                    accountID = accountID!!,
                    total = total as BigDecimal
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Account> = this.constructorRef ?:
                    Account::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    BigDecimal::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The defaults constructor reads mask0 to decide which arguments to replace with
            // defaults; the trailing null fills its marker parameter.
            localConstructor.newInstance(
                    accountID,
                    total,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Account?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountID")
        intAdapter.toJson(writer, value_.accountID)
        writer.name("total")
        bigDecimalAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
