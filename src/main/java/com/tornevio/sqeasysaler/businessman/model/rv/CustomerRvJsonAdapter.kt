/*
 * Converts CustomerRv to and from a JSON object with the keys "hasNextPage" and "content",
 * delegating each value to an adapter taken from the given Moshi. fromJson notes which keys
 * appeared in a bit mask, then uses either the plain constructor or a reflectively found defaults
 * constructor. toJson writes both keys back in the same order, and the cached constructor is the
 * only state kept between calls.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerRvJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerRv>() {

    /**
     * The index order here fixes the when branches in fromJson: 0 is "hasNextPage" and 1 is
     * "content".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "content")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasNextPage")

    private val nullableListOfCustomerAdapter: JsonAdapter<List<Customer>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Customer::class.java), emptySet(), "content")
    /**
     * Looked up on the first read that lacks a key, then reused by later reads.
     */
    @Volatile
    private var constructorRef: Constructor<CustomerRv>? = null

    /**
     * Capacity 32 is the exact length of "GeneratedJsonAdapter(CustomerRv)".
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("CustomerRv").append(')')
        }

    override fun fromJson(reader: JsonReader): CustomerRv {
        var result0: Boolean? = null
        var result1: List<Customer>? = null
        // Starts with every bit set; reading "hasNextPage" clears bit 0 and reading "content"
        // clears bit 1, so a bit still set marks a missing key.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property gets null rather
                    // than its default.
                    result0 = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = nullableListOfCustomerAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: a body with only "content" ends with mask 0xfffffffd, so bit 0 is still set and
        // the defaults constructor fills hasNextPage.
        if (mask == 0xfffffffc.toInt()) {
            // Non-default constructor, use full constructor directly
            return CustomerRv(result0, result1)
        } else {
            // Reflectively invoke constructor and report ones with default values
            val localConstructor = constructorRef ?:
            CustomerRv::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(result0,
                result1,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomerRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasNextPage")
        nullableBooleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("content")
        nullableListOfCustomerAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
