/*
 * Converts CustomerArchivesSlideFilter objects to and from JSON objects with the keys "creatorId",
 * "timeRange" and "label", passing each value to an adapter obtained from the given Moshi.
 * fromJson tracks the keys it has read in a three-bit mask. When any key is missing, it builds the
 * object through a cached reflective constructor that applies Kotlin defaults for the unset
 * properties. toJson always writes all three keys.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerArchivesSlideFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerArchivesSlideFilter>() {
    /**
     * The indexes 0, 1 and 2 returned by selectName correspond to mask bits 0x1, 0x2 and 0x4 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("creatorId",
            "timeRange", "label")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "creatorId")

    /**
     * The Pair and List adapters are resolved from Moshi when this adapter is constructed, so
     * Moshi must be able to supply them at that point; the parameterized types keep the String and
     * GetBaseCustomerModel type arguments.
     */
    private val pairOfStringStringAdapter: JsonAdapter<Pair<String, String>> =
            moshi.adapter(Types.newParameterizedType(Pair::class.java, String::class.java,
            String::class.java), emptySet(), "timeRange")

    private val listOfGetBaseCustomerModelAdapter:
            JsonAdapter<List<GetBaseCustomerModel>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, GetBaseCustomerModel::class.java), emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<CustomerArchivesSlideFilter>? = null

    override fun fromJson(reader: JsonReader): CustomerArchivesSlideFilter {
        // creatorId starts at 0 because the defaults constructor takes a primitive int, while
        // timeRange and label can start as null because they are objects.
        var creatorId: Int? = 0
        var timeRange: Pair<String, String>? = null
        var label: List<GetBaseCustomerModel>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    creatorId = intAdapter.fromJson(reader)
                    if (creatorId == null) {
                        throw Util.unexpectedNull("creatorId", "creatorId", reader)
                    }
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    timeRange = pairOfStringStringAdapter.fromJson(reader)
                    // A JSON null here throws instead of using the default, unlike an absent key.
                    if (timeRange == null) {
                        throw Util.unexpectedNull("timeRange", "timeRange", reader)
                    }
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    label = listOfGetBaseCustomerModelAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue discards an unknown key together with its
                    // whole value, including any nested content.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three keys read, the mask is 0xFFFFFFF8. If "label" was absent, bit 0x4 stays
        // set, the mask is 0xFFFFFFFC, and the defaults constructor supplies label.
        if (mask == 0xFFFFFFF8.toInt()) {
            // Every property was present, so the primary constructor can be invoked directly.
            return CustomerArchivesSlideFilter(
                creatorId = creatorId!!,
                timeRange = timeRange!!,
                label = label!!
            )
        } else {
            // Some properties are missing. Resort to the constructor with the
            // DefaultConstructorMarker so their default values are used.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    CustomerArchivesSlideFilter::class.java.getDeclaredConstructor(Int::class.java,
                    Pair::class.java, List::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The looked-up constructor takes the three properties, the int mask and the
                // marker, and is kept for later calls.
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                creatorId,
                timeRange,
                label,
                /* unsetConstructorMask = */mask,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    /**
     * Output key order is fixed no matter what order the input used; a null object is rejected and
     * needs the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: CustomerArchivesSlideFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("creatorId")
        intAdapter.toJson(writer, value_.creatorId)

        writer.name("timeRange")
        pairOfStringStringAdapter.toJson(writer, value_.timeRange)

        writer.name("label")
        listOfGetBaseCustomerModelAdapter.toJson(writer, value_.label)

        writer.endObject()
    }

    /**
     * 49 is the exact length of "GeneratedJsonAdapter(CustomerArchivesSlideFilter)".
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CustomerArchivesSlideFilter").append(')')
    }
}
