/*
 * Converts EditPtrlPatrolItemValue to and from a JSON object of four integer properties, all
 * through one shared Int adapter. Reading tracks in a bit mask whether the defaulted id was
 * supplied. If it was, the constructor is called directly; otherwise a defaults-filling
 * constructor is found by reflection once and cached in constructorRef. Writing always emits all
 * four names.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EditPtrlPatrolItemValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EditPtrlPatrolItemValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "patrolCustomerID",
        "patrolItemID", "customerID")

    /**
     * Shared by all four properties; each branch in fromJson turns a JSON null into an
     * unexpectedNull error, because none of the fields is nullable.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<EditPtrlPatrolItemValue>? = null

    /**
     * 45 is the exact length of the built text: 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("EditPtrlPatrolItemValue").append(')')
    }

    override fun fromJson(reader: JsonReader): EditPtrlPatrolItemValue {
        var id__: Int? = 0
        var patrolCustomerID_: Int? = null
        var patrolItemID_: Int? = null
        var customerID_: Int? = null
        // Each set bit marks a defaulted parameter that still needs its default. Bit 0 is id, the
        // only such parameter, so -1 means id has not been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id__ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    // Clearing bit 0 records that id came from the input: -1 becomes -2, which is
                    // 0xFFFFFFFE.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    patrolCustomerID_ =
                            intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("patrolCustomerID", "patrolCustomerID", reader)
                }
                2 -> {
                    patrolItemID_ = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("patrolItemID", "patrolItemID", reader)
                }
                3 -> {
                    customerID_ = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("customerID", "customerID", reader)
                }
            }
        }
        reader.endObject()
        // For example, input with id, patrolCustomerID, patrolItemID and customerID gives mask -2
        // and takes this branch. Input lacking id leaves the mask at -1 and goes to the else
        // branch.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val tmpId = id__ as Int
            return EditPtrlPatrolItemValue(
                id = tmpId,
                patrolCustomerID = patrolCustomerID_ ?: throw
                        Util.missingProperty("patrolCustomerID", "patrolCustomerID", reader),
                patrolItemID = patrolItemID_ ?: throw Util.missingProperty("patrolItemID",
                    "patrolItemID", reader),
                customerID = customerID_ ?: throw Util.missingProperty("customerID", "customerID",
                    reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: run {
                // The parameter list is the four Int properties, then the mask as an Int, then the
                // marker type. It must match the class's constructor, or getDeclaredConstructor
                // throws.
                val tmpConstructorRef =
                        EditPtrlPatrolItemValue::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = tmpConstructorRef
                tmpConstructorRef
            }

            // Passing mask -1 makes the constructor ignore the id argument and use its default of
            // 0. The three required values still throw missingProperty when absent.
            return localConstructor.newInstance(
                id__,
                patrolCustomerID_ ?: throw Util.missingProperty("patrolCustomerID",
                    "patrolCustomerID", reader),
                patrolItemID_ ?: throw Util.missingProperty("patrolItemID", "patrolItemID",
                    reader),
                customerID_ ?: throw Util.missingProperty("customerID", "customerID", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EditPtrlPatrolItemValue?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("patrolCustomerID")
        intAdapter.toJson(writer, value.patrolCustomerID)
        writer.name("patrolItemID")
        intAdapter.toJson(writer, value.patrolItemID)
        writer.name("customerID")
        intAdapter.toJson(writer, value.customerID)
        writer.endObject()
    }
}
