/*
 * Converts GetBaseCustomerModel between JSON and the object for Moshi. fromJson records each key
 * it reads by clearing a bit in a mask. When both keys were read, it calls the primary
 * constructor; otherwise it calls Kotlin's synthetic default-arguments constructor, so missing
 * fields take the class's declared defaults. That constructor is found by reflection once and
 * cached.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class GetBaseCustomerModelJsonAdapter(moshi: Moshi) : JsonAdapter<GetBaseCustomerModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("groupID", "labelIds")
    /**
     * Volatile so that a constructor cached by one thread is visible to others; threads racing on
     * the first lookup each resolve it and store it.
     */
    @Volatile
    private var constructorRef: Constructor<GetBaseCustomerModel>? = null
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "groupID")
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, java.lang.Integer::class.java),
        emptySet(), "labelIds")

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("GetBaseCustomerModel").append(')')
        }

    override fun fromJson(reader: JsonReader): GetBaseCustomerModel {
        // Starts at 0 rather than null so the int parameter has a value when the key is absent;
        // the mask bit then makes the constructor use the default instead.
        var groupID: Int? = 0
        var labelIds: List<Int>? = null
        // Starts with every bit set. Bit 0 stands for groupID and bit 1 for labelIds, and a bit
        // left set tells the default constructor to use that parameter's default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    groupID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "groupID",
                        "groupID", reader
                    )
                    mask = mask and (1.inv())
                }
                1 -> {
                    labelIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "labelIds",
                        "labelIds", reader
                    )
                    mask = mask and (2.inv())
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both keys clears bits 0 and 1: -1 and ~1 and ~2 gives -4, so both values go
        // straight to the primary constructor.
        return if (mask == -4) {
            GetBaseCustomerModel(groupID!!, labelIds!!)
        } else {
            val localConstructor: Constructor<GetBaseCustomerModel> = this.constructorRef ?:
            GetBaseCustomerModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Example: with only groupID read, mask is -2. Bit 1 is still set, so the null
            // labelIds is ignored and the default empty list is used; the marker argument is null.
            localConstructor.newInstance(groupID, labelIds, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetBaseCustomerModel?) {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("groupID")
        intAdapter.toJson(writer, value_!!.groupID)
        writer.name("labelIds")
        listOfIntAdapter.toJson(writer, value_.labelIds)
        writer.endObject()
    }
}
