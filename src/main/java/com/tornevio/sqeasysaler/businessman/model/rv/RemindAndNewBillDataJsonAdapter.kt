/*
 * Converts RemindAndNewBillData to and from a JSON object with the keys newBill and remind,
 * passing each value to the adapters Moshi resolves for NewBill and List<Remind>. Both fields are
 * nullable, so fromJson never fails on a missing or null key; the field just stays null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RemindAndNewBillDataJsonAdapter(moshi: Moshi) : JsonAdapter<RemindAndNewBillData>() {
    /**
     * Index 0 is newBill and index 1 is remind in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "newBill",
        "remind"
    )
    private val nullableNewBillAdapter: JsonAdapter<NewBill?> = moshi.adapter(
        NewBill::class.java,
        setOf(),
        "newBill"
    )
    private val nullableListOfRemindAdapter: JsonAdapter<List<Remind>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Remind::class.java
        ), setOf(), "remind"
    )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RemindAndNewBillData").append(')')
    }

    override fun fromJson(reader: JsonReader): RemindAndNewBillData {
        var newBill: NewBill? = null
        var remind: List<Remind>? = null
        // Input that does not start with an object, such as a top-level JSON array, makes
        // beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than the two known names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    newBill =
                        nullableNewBillAdapter.fromJson(reader)
                }
                1 -> {
                    // If a key appears twice, the later value overwrites the earlier one.
                    remind =
                        nullableListOfRemindAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return RemindAndNewBillData(newBill = newBill, remind = remind)
    }

    override fun toJson(writer: JsonWriter, value: RemindAndNewBillData?) {
        if (value == null) {
            // A null object is rejected; wrap this adapter with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("newBill")
        nullableNewBillAdapter.toJson(writer, value.newBill)
        writer.name("remind")
        nullableListOfRemindAdapter.toJson(writer, value.remind)
        writer.endObject()
    }
}
