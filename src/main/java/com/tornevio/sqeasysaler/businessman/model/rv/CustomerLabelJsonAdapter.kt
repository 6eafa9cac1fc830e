/*
 * Converts CustomerLabel objects to and from JSON objects with four keys, delegating each value to
 * an adapter taken from the given Moshi instance. fromJson reads keys in any order and records in
 * a bit mask which ones appeared. It then calls the constructor directly, or, when keys are
 * missing, calls the default-arguments constructor reflectively so CustomerLabel's own defaults
 * fill the gaps. toJson always writes all four keys in this order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerLabelJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerLabel>() {

    /**
     * Each name's index here is the case number selectName returns in fromJson, and the bit
     * cleared for it is 1 shl that index, so reordering these strings means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "ontContactNumber",
        "customerInfos",
        "ontContactRatio")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    /**
     * The boxed Integer type lets a JSON null for ontContactNumber be stored as null instead of
     * failing.
     */
    private val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "ontContactNumber")

    private val customerListAdapter = moshi.adapter<List<Customer>?>(
        Types.newParameterizedType(List::class.java, Customer::class.java),
        emptySet(),
        "customerInfos")

    @Volatile
    private var constructorRef: Constructor<CustomerLabel>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CustomerLabel").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerLabel {
        var name: String? = null
        var ontContactNumber: Int? = null
        var customerInfos: List<Customer>? = null
        var ontContactRatio: String? = null
        // Starts with every bit set; reading a key clears its bit even when the value is JSON
        // null, so an explicit null replaces the default while an absent key keeps it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, including nested
                    // objects.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000001.inv()
                }
                1 -> {
                    ontContactNumber = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000002.inv()
                }
                2 -> {
                    customerInfos = customerListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000004.inv()
                }
                3 -> {
                    ontContactRatio = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000008.inv()
                }
            }
        }
        reader.endObject()
        // All four low bits cleared means every key was present. Example: with only name present
        // mask0 is 0xfffffffe, so the else branch passes it and defaults apply to the other three
        // parameters.
        if (mask0 == 0xfffffff0.toInt()) {
            return CustomerLabel(
                name = name,
                ontContactNumber = ontContactNumber,
                customerInfos = customerInfos,
                ontContactRatio = ontContactRatio
            )
        } else {
            val localConstructor = this.constructorRef ?:
            CustomerLabel::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, List::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(name, ontContactNumber, customerInfos, ontContactRatio, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomerLabel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer,
            value_.name)
        writer.name("ontContactNumber")
        intAdapter.toJson(writer,
            value_.ontContactNumber)
        writer.name("customerInfos")
        customerListAdapter.toJson(writer,
            value_.customerInfos)
        writer.name("ontContactRatio")
        stringAdapter.toJson(writer,
            value_.ontContactRatio)
        writer.endObject()
    }
}
