/*
 * Converts AccountIn to and from JSON with Moshi. fromJson matches the seven known names through
 * one Options table and hands each value to a per-type adapter. It records which properties
 * appeared in a bit mask. If all appeared, it calls the primary constructor; otherwise it calls
 * Kotlin's defaults-aware constructor, found once by reflection and cached. toJson writes every
 * property in a fixed order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.math.BigDecimal

public class AccountInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountIn>() {
    /**
     * Name order sets the selectName indexes 0..6 used in fromJson, so reordering the names means
     * changing the when cases and the mask bits too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountID", "bTypeID", "eTypeID",
        "kTypeID", "billType", "total", "attachType")

    /**
     * Looked up once under the accountID name but reused for all six Int properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "accountID")

    /**
     * Comes from the supplied Moshi, so how total is read and written depends on the adapters
     * registered there.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "total")

    @Volatile
    private var constructorRef: Constructor<AccountIn>? = null

    /**
     * Capacity 31 fits the result exactly: 21 characters for the prefix, 9 for AccountIn and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AccountIn").append(')')
    }

    public override fun fromJson(reader: JsonReader): AccountIn {
        // For a property whose mask bit stays set, the defaults constructor ignores the passed
        // value and uses its declared default, so total's null start is replaced by
        // BigDecimal.ZERO there.
        var accountID: Int? = 0
        var bTypeID: Int? = 0
        var eTypeID: Int? = 0
        var kTypeID: Int? = 0
        var billType: Int? = 0
        var total: BigDecimal? = null
        var attachType: Int? = 0
        // Each cleared bit marks a property read from the JSON; set bits fall back to defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a matching name in options, or -1 for any other name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their value, so extra JSON fields do
                    // not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any property throws rather than falling back to the default,
                    // because every property type is non-null.
                    accountID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountID",
                        "accountID", reader)
                    // Option index i clears bit 2^i; accountID clears 1 and attachType clears 64.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    bTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bTypeID",
                        "bTypeID", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID",
                        "eTypeID", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID",
                        "kTypeID", reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
                        "billType", reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    total = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    attachType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachType",
                        "attachType", reader)
                    mask0 = mask0 and (64.inv())
                }
                else -> {

                }
            }
        }
        reader.endObject()
        // -128 is -1 with its low seven bits cleared, meaning every property was present; with
        // only total absent, bit 32 stays set and mask0 is -96.
        if (mask0 == -128) {
            // No !! can fail here: the Int locals start at 0, and total was read because bit 32 is
            // cleared.
            return AccountIn(
                accountID!!,
                bTypeID!!,
                eTypeID!!,
                kTypeID!!,
                billType!!,
                total!!,
                attachType!!
            )
        } else {
            // The local copy means the volatile field is read once, and the reflective lookup
            // normally runs only the first time a field is missing.
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Parameters are the seven property types, then an Int mask and the marker type;
                // if they do not match a declared constructor, getDeclaredConstructor throws
                // NoSuchMethodException.
                localConstructor = AccountIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, BigDecimal::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // mask0 tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor!!.newInstance(
                accountID,
                bTypeID,
                eTypeID,
                kTypeID,
                billType,
                total,
                attachType,
                mask0,
                null
            )
        }
    }

    /**
     * Every property is written, including those still at their defaults, so the output always has
     * all seven names.
     */
    public override fun toJson(writer: JsonWriter, value_: AccountIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountID")
        intAdapter.toJson(writer, value_.accountID)
        writer.name("bTypeID")
        intAdapter.toJson(writer, value_.bTypeID)
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)
        writer.name("kTypeID")
        intAdapter.toJson(writer, value_.kTypeID)
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("total")
        bigDecimalAdapter.toJson(writer, value_.total)
        writer.name("attachType")
        intAdapter.toJson(writer, value_.attachType)
        writer.endObject()
    }
}
