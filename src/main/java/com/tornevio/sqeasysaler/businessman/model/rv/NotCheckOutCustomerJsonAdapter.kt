/*
 * Converts NotCheckOutCustomer objects to and from JSON objects with eleven keys. The options
 * table gives each key an index, and fromJson accepts the keys in any order. Each value goes into
 * a local variable, and reading a key clears that key's bit in a mask. Once the object closes, the
 * mask decides the constructor. If every key appeared, the plain constructor is called. Otherwise
 * a cached defaults constructor fills in the missing properties. toJson writes the same keys
 * through the same three delegate adapters.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotCheckOutCustomerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotCheckOutCustomer>() {
    /**
     * The index order here must match the when branches in fromJson. The key at index n clears bit
     * n of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerId", "customerName",
        "address", "linkMan", "telNumber", "phoneNumber", "latitude", "longitude",
        "customerLabels", "patrolPlanID", "patrolCustomerID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "customerId")

    /**
     * This one adapter serves all seven string keys, and it accepts JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "customerName")

    private val nullableListOfLabelAdapter: JsonAdapter<List<Label>?> =
        moshi.adapter<List<Label>?>(Types.newParameterizedType(List::class.java,
        Label::class.java), emptySet(), "customerLabels")

    /**
     * Caches the defaults constructor after the first reflective lookup. Volatile makes the stored
     * value visible across threads. If several threads make the first call at once, the only cost
     * is a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NotCheckOutCustomer>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("NotCheckOutCustomer").append(')')
    }

    override fun fromJson(reader: JsonReader): NotCheckOutCustomer {
        // The integer locals start at 0 only so that they are non-null for the defaults
        // constructor. If a key is missing, its mask bit stays set, and the constructor uses its
        // own default instead of this 0.
        var customerId: Int? = 0
        var customerName: String? = null
        var address: String? = null
        var linkMan: String? = null
        var telNumber: String? = null
        var phoneNumber: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var customerLabels: List<Label>? = null
        var patrolPlanID: Int? = 0
        var patrolCustomerID: Int? = 0
        // All 32 bits start set. Each key that is read clears its own bit. After the loop, any set
        // bit among the low 11 marks an absent property.
        var mask = -1
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    customerId = intAdapter.fromJson(reader)
                    // An explicit JSON null for an Int property throws. It is not replaced by a
                    // default.
                    if (customerId == null) {
                        throw Util.unexpectedNull("customerId", "customerId", reader)
                    }
                    // Clears bit 0. A repeated key overwrites the earlier value and clears the
                    // same bit again.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null still counts as present here. The bit is cleared and null is
                    // passed, which overrides any declared default.
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    linkMan = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    telNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    latitude = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    longitude = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    customerLabels = nullableListOfLabelAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    patrolPlanID = intAdapter.fromJson(reader)
                    if (patrolPlanID == null) {
                        throw Util.unexpectedNull("patrolPlanID", "patrolPlanID", reader)
                    }
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    patrolCustomerID = intAdapter.fromJson(reader)
                    if (patrolCustomerID == null) {
                        throw Util.unexpectedNull("patrolCustomerID", "patrolCustomerID", reader)
                    }
                    mask = mask and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 is -1 with the low 11 bits cleared, so every key was seen. For example, if
        // only latitude (index 6) is missing, the mask is 0xfffff840 and the else branch runs.
        if (mask == 0xfffff800.toInt()) {

            // On this path every integer key was read, and each integer branch throws on null, so
            // the !! checks hold.
            return NotCheckOutCustomer(
                customerId!!,
                customerName,
                address,
                linkMan,
                telNumber,
                phoneNumber,
                latitude,
                longitude,
                customerLabels,
                patrolPlanID!!,
                patrolCustomerID!!)
        } else {
            // Some properties were absent; let the synthetic defaults constructor fill them in.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            (NotCheckOutCustomer::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                MutableList::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The lookup passes MutableList for the List parameter, because both Kotlin types
                // map to java.util.List. The extra Int parameter before the marker receives the
                // mask.
                this.constructorRef = it
            })
            // The arguments follow the lookup's order: the eleven properties, then the mask naming
            // which positions get defaults, then null for the marker parameter.
            return localConstructor.newInstance(
                customerId,
                customerName,
                address,
                linkMan,
                telNumber,
                phoneNumber,
                latitude,
                longitude,
                customerLabels,
                patrolPlanID,
                patrolCustomerID,
                mask,
                null
            )
        }
    }

    /**
     * Writes all eleven keys in the same order as the options table, reading each value directly
     * from the object. Whether null properties appear in the output depends on the writer's
     * null-serialisation setting.
     */
    override fun toJson(writer: JsonWriter, value_: NotCheckOutCustomer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerId")
        intAdapter.toJson(writer, value_.customerId)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("linkMan")
        nullableStringAdapter.toJson(writer, value_.linkMan)
        writer.name("telNumber")
        nullableStringAdapter.toJson(writer, value_.telNumber)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)
        writer.name("customerLabels")
        nullableListOfLabelAdapter.toJson(writer, value_.customerLabels)
        writer.name("patrolPlanID")
        intAdapter.toJson(writer, value_.patrolPlanID)
        writer.name("patrolCustomerID")
        intAdapter.toJson(writer, value_.patrolCustomerID)
        writer.endObject()
    }
}
