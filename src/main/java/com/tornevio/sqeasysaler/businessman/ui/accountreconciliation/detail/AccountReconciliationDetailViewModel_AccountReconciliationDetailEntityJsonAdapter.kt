/*
 * Converts an account reconciliation detail entity to and from a JSON object with the keys billId
 * and billCode. A bit mask records whether billId was read: if it was, the normal constructor is
 * called. Otherwise a reflective constructor taking the mask is looked up once and cached, and it
 * lets the entity supply billId's default. billCode is required on reading, and writing rejects a
 * null entity.
 */
package com.tornevio.sqeasysaler.businessman.ui.accountreconciliation.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AccountReconciliationDetailViewModel_AccountReconciliationDetailEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountReconciliationDetailViewModel.AccountReconciliationDetailEntity>() {
    /**
     * The key order fixes the indexes that selectName returns: 0 for billId, 1 for billCode and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billId", "billCode")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "billId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "billCode")

    /**
     * The cache is volatile so that a lookup made on one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<AccountReconciliationDetailViewModel.AccountReconciliationDetailEntity>? =
        null

    override fun toString(): String = buildString(92) {
        append("GeneratedJsonAdapter(").append("AccountReconciliationDetailViewModel.AccountReconciliationDetailEntity")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): AccountReconciliationDetailViewModel.AccountReconciliationDetailEntity {
        // If billId is absent, bit 0 stays set and the entity's default replaces this 0.
        var billId: Int? = 0
        var billCode: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "billId",
                        "billId",
                        reader
                    )
                    // Clears bit 0, turning -1 into 0xfffffffe, which is the value the check below
                    // tests for.
                    mask0 = mask0 and (1.inv())
                }
                // An explicit JSON null for either field throws unexpectedNull.
                1 -> billCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "billCode",
                    "billCode",
                    reader
                )
            }
        }
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used
        if (mask0 == 0xfffffffe.toInt()) {

            return AccountReconciliationDetailViewModel.AccountReconciliationDetailEntity(
                billId!!,
                billCode ?: throw Util.missingProperty("billCode", "billCode", reader)
            )
        } else {
            val localConstructor: Constructor<AccountReconciliationDetailViewModel.AccountReconciliationDetailEntity>? =
                this.constructorRef
                    ?: AccountReconciliationDetailViewModel.AccountReconciliationDetailEntity::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorRef = it
                    }

            // The mask tells the constructor which parameters to replace with defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor!!.newInstance(
                billId,
                billCode ?: throw Util.missingProperty("billCode", "billCode", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AccountReconciliationDetailViewModel.AccountReconciliationDetailEntity?
    ) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("billId")
        intAdapter.toJson(writer, value_.billId)

        writer.name("billCode")
        stringAdapter.toJson(writer, value_.billCode)

        writer.endObject()
    }
}
