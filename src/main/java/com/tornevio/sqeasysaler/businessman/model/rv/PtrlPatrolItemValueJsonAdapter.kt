/*
 * Converts PtrlPatrolItemValue objects to and from JSON objects with five integer keys, all read
 * and written through one Int adapter. Reading tracks in a bit mask which keys appeared. With all
 * five present, it calls the primary constructor. Otherwise it uses a reflectively found
 * constructor cached in a volatile field, which takes the mask and supplies the class's zero
 * defaults for absent keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PtrlPatrolItemValueJsonAdapter : JsonAdapter<PtrlPatrolItemValue> {
    /**
     * Stores the constructor found on the first read that misses a key, so later such reads skip
     * the reflective lookup; concurrent first reads may each perform it.
     */
    @Volatile
    private var constructorRef: Constructor<PtrlPatrolItemValue>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${PtrlPatrolItemValue::class.java.simpleName})"
    /**
     * The index of each name is what selectName returns and also the mask bit the matching branch
     * clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "patrolCustomerID",
            "patrolItemID", "customerID", "creatorID")

    private val intAdapter: JsonAdapter<Int>

    constructor(moshi: Moshi) {
        this.intAdapter = moshi.adapter(Int::class.java, emptySet(), "id")
    }

    override fun fromJson(reader: JsonReader): PtrlPatrolItemValue {
        var id: Int = 0
        var patrolCustomerID: Int = 0
        var patrolItemID: Int = 0
        var customerID: Int = 0
        var creatorID: Int = 0
        // Bit n stays set until key index n is read; unknown keys leave the mask unchanged, and a
        // repeated key overwrites its value with its bit already cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here instead of defaulting to 0.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    patrolCustomerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patrolCustomerID", "patrolCustomerID", reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    patrolItemID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patrolItemID", "patrolItemID", reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID", "customerID", reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    creatorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creatorID", "creatorID", reader)
                    mask = mask and (1 shl 4).inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared. Example: JSON with only id and
        // creatorID clears bits 0 and 4, giving 0xffffffee, so the reflective branch runs and the
        // three absent values come from the constructor defaults.
        if (mask == 0xffffffe0.toInt()) {
            return PtrlPatrolItemValue(id, patrolCustomerID, patrolItemID, customerID, creatorID)
        } else {
            // Some properties were absent: let the synthetic defaults constructor fill them in
            val localConstructor: Constructor<PtrlPatrolItemValue>? = constructorRef
                    ?: PtrlPatrolItemValue::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Arguments follow the declaration order, followed by the mask and a null marker.
            return localConstructor!!.newInstance(id, patrolCustomerID, patrolItemID, customerID, creatorID,
                    mask, null)
        }
    }

    /**
     * Writes all five keys in options order; a null object throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PtrlPatrolItemValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("patrolCustomerID")
        intAdapter.toJson(writer, value_.patrolCustomerID)

        writer.name("patrolItemID")
        intAdapter.toJson(writer, value_.patrolItemID)

        writer.name("customerID")
        intAdapter.toJson(writer, value_.customerID)

        writer.name("creatorID")
        intAdapter.toJson(writer, value_.creatorID)

        writer.endObject()
    }
}
