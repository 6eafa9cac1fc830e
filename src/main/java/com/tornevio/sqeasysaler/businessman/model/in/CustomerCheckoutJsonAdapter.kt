/*
 * Converts CustomerCheckout objects to and from JSON with Moshi, using String, Double and Int
 * adapters obtained once in the constructor to read and write ten named fields. fromJson matches
 * each incoming name against a fixed options table. It records in a bit mask which of the three
 * defaulted fields (customerID, patrolPlanID, id) were seen, then chooses between the primary
 * constructor and a reflective constructor that applies defaults. That reflective constructor is
 * cached in a volatile field so later reads reuse it. toJson writes every field back in a fixed
 * order, so written output always carries all ten names.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerCheckoutJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerCheckout>() {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson must
     * stay in the same order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "checkOutTime", "checkOutAddress",
        "checkOutLat", "checkOutLong", "checkOutDistance", "summary", "customerID",
        "patrolPlanID", "id", "url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "checkOutTime")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "checkOutLat")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "checkOutDistance")

    /**
     * Holds the result of the reflective constructor lookup in fromJson; stays null until an
     * object that omits a defaulted field is read.
     */
    @Volatile
    private var constructorRef: Constructor<CustomerCheckout>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CustomerCheckout").append(')')
    }

    /**
     * Reads one JSON object. A JSON null for any known field throws unexpectedNull, and a missing
     * non-defaulted field throws missingProperty after the object ends. If a name repeats, the
     * later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): CustomerCheckout {
        var checkOutTime: String? = null
        var checkOutAddress: String? = null
        var checkOutLat: Double? = null
        var checkOutLong: Double? = null
        var checkOutDistance: Int? = null
        var summary: String? = null
        // The three Int fields start at 0 only to fill primitive constructor slots; mask0 decides
        // whether that 0 or the declared default is used.
        var customerID: Int? = 0
        var patrolPlanID: Int? = 0
        var id: Int? = 0
        var url: String? = null
        // All bits set means every parameter still takes its default. Bits 6, 7 and 8 match the
        // parameter positions of customerID, patrolPlanID and id and are cleared as each is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    checkOutTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkOutTime", "checkOutTime", reader)
                }
                1 -> {
                    checkOutAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkOutAddress", "checkOutAddress", reader)
                }
                2 -> {
                    checkOutLat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkOutLat", "checkOutLat", reader)
                }
                3 -> {
                    checkOutLong = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkOutLong", "checkOutLong", reader)
                }
                4 -> {
                    checkOutDistance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkOutDistance", "checkOutDistance", reader)
                }
                5 -> {
                    summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary", "summary", reader)
                }
                6 -> {
                    customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID", "customerID", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    patrolPlanID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patrolPlanID", "patrolPlanID", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
            }
        }
        reader.endObject()
        // All defaulted properties present: call the primary constructor directly
        return if (mask0 == 0x000001c0.inv()) {
            // Reached only when all three defaulted fields were read, so the !! on them cannot
            // fail; the other fields still fall back to missingProperty.
            CustomerCheckout(checkOutTime ?: throw Util.missingProperty("checkOutTime", "checkOutTime", reader),
                checkOutAddress ?: throw Util.missingProperty("checkOutAddress", "checkOutAddress", reader),
                checkOutLat ?: throw Util.missingProperty("checkOutLat", "checkOutLat", reader),
                checkOutLong ?: throw Util.missingProperty("checkOutLong", "checkOutLong", reader),
                checkOutDistance ?: throw Util.missingProperty("checkOutDistance", "checkOutDistance", reader),
                summary ?: throw Util.missingProperty("summary", "summary", reader),
                customerID!!,
                patrolPlanID!!,
                id!!,
                url ?: throw Util.missingProperty("url", "url", reader)
                )
        } else {
            // The constructor looked up here takes the ten values plus the Int mask and a marker;
            // each set bit makes it ignore the passed placeholder and use the declared default.
            // Example: 0x1c0 is 0x40 | 0x80 | 0x100, and with only customerID present mask0 is
            // ~0x40, so bits 7 and 8 stay set and patrolPlanID and id take their defaults.
            @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?:
            CustomerCheckout::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // The trailing null fills the marker parameter; required fields are still checked
            // before the reflective call.
            localConstructor.newInstance(
                checkOutTime ?: throw Util.missingProperty("checkOutTime", "checkOutTime", reader),
                checkOutAddress ?: throw Util.missingProperty("checkOutAddress", "checkOutAddress", reader),
                checkOutLat ?: throw Util.missingProperty("checkOutLat", "checkOutLat", reader),
                checkOutLong ?: throw Util.missingProperty("checkOutLong", "checkOutLong", reader),
                checkOutDistance ?: throw Util.missingProperty("checkOutDistance", "checkOutDistance", reader),
                summary ?: throw Util.missingProperty("summary", "summary", reader),
                customerID,
                patrolPlanID,
                id,
                url ?: throw Util.missingProperty("url", "url", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws rather than writing JSON null; callers that need null support wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CustomerCheckout?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checkOutTime")
        stringAdapter.toJson(writer, value.checkOutTime)
        writer.name("checkOutAddress")
        stringAdapter.toJson(writer, value.checkOutAddress)
        writer.name("checkOutLat")
        doubleAdapter.toJson(writer, value.checkOutLat)
        writer.name("checkOutLong")
        doubleAdapter.toJson(writer, value.checkOutLong)
        writer.name("checkOutDistance")
        intAdapter.toJson(writer, value.checkOutDistance)
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.name("customerID")
        intAdapter.toJson(writer, value.customerID)
        writer.name("patrolPlanID")
        intAdapter.toJson(writer, value.patrolPlanID)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
