/*
 * Converts PtrlPatrolItemCustomFieldValue objects to and from JSON objects with ten keys, one of
 * which, children, holds a nested list of the same type. Reading walks the object key by key and
 * matches each name against a fixed option table. It stores each value in a local and records in a
 * bit mask which keys appeared. When every key appeared, the primary constructor is called
 * directly; otherwise a reflectively found constructor, cached in a volatile field, receives the
 * mask. Writing emits all ten keys in a fixed order through the same three delegate adapters.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PtrlPatrolItemCustomFieldValueJsonAdapter : JsonAdapter<PtrlPatrolItemCustomFieldValue> {
    @Volatile
    private var constructorRef: Constructor<PtrlPatrolItemCustomFieldValue>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${PtrlPatrolItemCustomFieldValue::class.java.simpleName})"
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * depend on this order; reordering names requires renumbering the branches and their mask
     * bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "patrolItemID",
            "patrolItemCustomFieldSettingID", "controlGroupID", "customFieldControlType", "value", "selControlGroupID", "patrolCustomerID", "businessID", "children")

    private val intAdapter: JsonAdapter<Int>
    private val stringAdapter: JsonAdapter<String>
    private val childrenAdapter: JsonAdapter<List<PtrlPatrolItemCustomFieldValue>?>

    /**
     * Delegate adapters are resolved once per adapter instance. The children adapter is built for
     * List<PtrlPatrolItemCustomFieldValue>, so nested entries are read and written through
     * whatever adapter the same Moshi returns for that element type.
     */
    constructor(moshi: Moshi) {
        this.intAdapter = moshi.adapter(Int::class.java, emptySet(), "id")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "value")
        this.childrenAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, PtrlPatrolItemCustomFieldValue::class.java), emptySet(), "children")
    }

    override fun fromJson(reader: JsonReader): PtrlPatrolItemCustomFieldValue {
        var id: Int = 0
        var patrolItemID: Int = 0
        var patrolItemCustomFieldSettingID: Int = 0
        var controlGroupID: Int = 0
        var customFieldControlType: Int = 0
        var value__: String? = null
        var selControlGroupID: Int = 0
        var patrolCustomerID: Int = 0
        var businessID: Int = 0
        var children: List<PtrlPatrolItemCustomFieldValue>? = null
        // Starts with all 32 bits set; reading key index n clears bit n, so any of the low ten
        // bits still set marks a key absent from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed along with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for an integer key fails through Util.unexpectedNull
                    // instead of keeping the zero initial value.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    patrolItemID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patrolItemID", "patrolItemID", reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    patrolItemCustomFieldSettingID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patrolItemCustomFieldSettingID", "patrolItemCustomFieldSettingID", reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    controlGroupID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("controlGroupID", "controlGroupID", reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    customFieldControlType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customFieldControlType", "customFieldControlType", reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    selControlGroupID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selControlGroupID", "selControlGroupID", reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    patrolCustomerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patrolCustomerID", "patrolCustomerID", reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    businessID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessID", "businessID", reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    // Unlike the other keys, a null children value is accepted and stored as null.
                    children = childrenAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with the low ten bits cleared, meaning all ten keys were read. Example:
        // JSON lacking only children leaves bit 9 set, so mask is 0xfffffe00 and control goes to
        // the reflective branch.
        if (mask == 0xfffffc00.toInt()) {
            return PtrlPatrolItemCustomFieldValue(id, patrolItemID, patrolItemCustomFieldSettingID,
                    controlGroupID, customFieldControlType, value__ as String, selControlGroupID, patrolCustomerID,
                    businessID, children)
        } else {
            // Some properties were absent: let the synthetic defaults constructor fill them in
            val localConstructor: Constructor<PtrlPatrolItemCustomFieldValue>? = constructorRef
                    ?: PtrlPatrolItemCustomFieldValue::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask is passed as the extra int so the constructor treats each set bit as a
            // parameter to default; the trailing null fills the marker parameter.
            return localConstructor!!.newInstance(id, patrolItemID, patrolItemCustomFieldSettingID,
                    controlGroupID, customFieldControlType, value__, selControlGroupID, patrolCustomerID,
                    businessID, children, mask, null)
        }
    }

    /**
     * Null objects are rejected rather than written as JSON null. Keys are written in the same
     * order as options, and children is passed to its adapter even when null.
     */
    override fun toJson(writer: JsonWriter, value_: PtrlPatrolItemCustomFieldValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("patrolItemID")
        intAdapter.toJson(writer, value_.patrolItemID)

        writer.name("patrolItemCustomFieldSettingID")
        intAdapter.toJson(writer, value_.patrolItemCustomFieldSettingID)

        writer.name("controlGroupID")
        intAdapter.toJson(writer, value_.controlGroupID)

        writer.name("customFieldControlType")
        intAdapter.toJson(writer, value_.customFieldControlType)

        writer.name("value")
        stringAdapter.toJson(writer, value_.value)

        writer.name("selControlGroupID")
        intAdapter.toJson(writer, value_.selControlGroupID)

        writer.name("patrolCustomerID")
        intAdapter.toJson(writer, value_.patrolCustomerID)

        writer.name("businessID")
        intAdapter.toJson(writer, value_.businessID)

        writer.name("children")
        childrenAdapter.toJson(writer, value_.children)

        writer.endObject()
    }
}
