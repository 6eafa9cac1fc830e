/*
 * Converts ExpenseContractExamine to and from a JSON object with six required keys, using one
 * shared Int adapter for the five ID fields and a list adapter for the photo list. fromJson reads
 * the object's keys in one pass, matches each name against the options table by position and keeps
 * each value in a nullable local. It builds the object only after endObject, so every key must
 * have appeared by then. toJson writes the same six keys in a fixed order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExpenseContractExamineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpenseContractExamine>() {
    /**
     * The position of each name here is the index that selectName returns to fromJson's when
     * branches: 0 is patrolCustomerID and 5 is outID. Reordering or inserting a name means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("patrolCustomerID",
            "patrolItemID", "contractID", "contractDetailID", "ptrlCommonPhotoS", "outID")

    /**
     * This one adapter reads and writes all five Int properties, not only the one whose name it
     * was created with.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "patrolCustomerID")

    /**
     * Built from a parameterized List<Annex> type so that each element goes through Moshi's
     * adapter for Annex.
     */
    private val listOfAnnexAdapter: JsonAdapter<List<Annex>> =
            moshi.adapter<List<Annex>>(Types.newParameterizedType(List::class.java, Annex::class.java),
            emptySet(), "ptrlCommonPhotoS")

    /**
     * Capacity 44 is the exact length of the result: a 21-character prefix, the 22-character class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ExpenseContractExamine").append(')') }

    override fun fromJson(reader: JsonReader): ExpenseContractExamine {
        // Each local starts as null, so after the loop a null means that key never appeared.
        var patrolCustomerID: Int? = null
        var patrolItemID: Int? = null
        var contractID: Int? = null
        var contractDetailID: Int? = null
        var ptrlCommonPhotoS: List<Annex>? = null
        var outID: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A key that is present with a JSON null value is rejected here rather than
                    // treated as missing. A repeated key overwrites the earlier value.
                    patrolCustomerID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patrolCustomerID", "patrolCustomerID", reader)
                }
                1 -> {
                    patrolItemID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patrolItemID", "patrolItemID", reader)
                }
                2 -> {
                    contractID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contractID", "contractID", reader)
                }
                3 -> {
                    contractDetailID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contractDetailID", "contractDetailID",
                            reader)
                }
                4 -> {
                    ptrlCommonPhotoS = this.listOfAnnexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ptrlCommonPhotoS", "ptrlCommonPhotoS",
                            reader)
                }
                5 -> {
                    outID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outID", "outID", reader)
                }
                -1 -> {
                    // selectName returns -1 for a name not in options. Both the name and its whole
                    // value, nested objects or arrays included, are skipped, so unknown keys are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the six keys was absent, missingProperty throws for the first absent one in
        // argument order. For example, {"patrolCustomerID":1} fails on patrolItemID.
        return ExpenseContractExamine(
                patrolCustomerID = patrolCustomerID ?: throw Util.missingProperty("patrolCustomerID", "patrolCustomerID", reader),
                patrolItemID = patrolItemID ?: throw Util.missingProperty("patrolItemID", "patrolItemID", reader),
                contractID = contractID ?: throw Util.missingProperty("contractID", "contractID", reader),
                contractDetailID = contractDetailID ?: throw Util.missingProperty("contractDetailID", "contractDetailID", reader),
                ptrlCommonPhotoS = ptrlCommonPhotoS ?: throw Util.missingProperty("ptrlCommonPhotoS", "ptrlCommonPhotoS", reader),
                outID = outID ?: throw Util.missingProperty("outID", "outID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExpenseContractExamine?) {
        // A null value cannot be written here. Callers that need null output wrap the adapter with
        // nullSafe(), which writes JSON null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are always written, so fromJson's required-key checks pass when it reads
        // this output back.
        writer.beginObject()
        writer.name("patrolCustomerID")
        this.intAdapter.toJson(writer, value_.patrolCustomerID)
        writer.name("patrolItemID")
        this.intAdapter.toJson(writer, value_.patrolItemID)
        writer.name("contractID")
        this.intAdapter.toJson(writer, value_.contractID)
        writer.name("contractDetailID")
        this.intAdapter.toJson(writer, value_.contractDetailID)
        writer.name("ptrlCommonPhotoS")
        this.listOfAnnexAdapter.toJson(writer, value_.ptrlCommonPhotoS)
        writer.name("outID")
        this.intAdapter.toJson(writer, value_.outID)
        writer.endObject()
    }
}
