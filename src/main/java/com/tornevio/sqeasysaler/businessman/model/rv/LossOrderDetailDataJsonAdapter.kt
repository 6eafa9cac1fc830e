/*
 * Reads and writes LossOrderDetailData as a JSON object with Moshi. fromJson matches each key
 * against a fixed name table and hands the value to a per-type delegate adapter. It also clears
 * one bit in a mask for each field it sees. When all six fields arrive it calls the primary
 * constructor. Otherwise it uses Kotlin's synthetic defaults constructor, found by reflection once
 * and cached, so absent fields take the class's declared defaults. toJson writes the six fields
 * back in the same order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.ImageRv
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LossOrderDetailDataJsonAdapter(moshi: Moshi) : JsonAdapter<LossOrderDetailData>() {

    /**
     * Key order here sets the indexes selectName returns, which the when branches and the mask
     * bits in fromJson rely on; reordering one without the others mismatches fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "annexs", "billDetails", "billIndex", "auditAuth",
        "unAuditAuth", "costViewAuth")

    private val nullableListOfImageRvAdapter: JsonAdapter<List<ImageRv>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ImageRv::class.java),
            emptySet(), "annexs")

    private val nullableListOfLossOrderDetailBillDetailAdapter:
            JsonAdapter<List<LossOrderDetailBillDetail>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            LossOrderDetailBillDetail::class.java), emptySet(), "billDetails")

    private val nullableLossOrderDetailBillIndexAdapter:
            JsonAdapter<LossOrderDetailBillIndex?> =
        moshi.adapter(LossOrderDetailBillIndex::class.java, emptySet(), "billIndex")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "auditAuth")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "costViewAuth")

    /**
     * Looked up the first time a field is missing and reused afterwards; if two threads race, each
     * finds the same constructor, so the duplicate lookup only costs time.
     */
    @Volatile
    private var constructorRef: Constructor<LossOrderDetailData>? = null

    override fun toString(): String {
        return StringBuilder(41)
            .append("GeneratedJsonAdapter(").append("LossOrderDetailData").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): LossOrderDetailData {
        var annexs: List<ImageRv>? = null
        var billDetails: List<LossOrderDetailBillDetail>? = null
        var billIndex: LossOrderDetailBillIndex? = null
        // These starting values are placeholders: when a field is absent its mask bit stays set
        // and the defaults constructor substitutes the class default instead.
        var auditAuth: Boolean? = false
        var unAuditAuth: Boolean? = false
        var costViewAuth: Int? = 0
        // All bits start set, and bit n stays set while field n (option index n) is unseen.
        // Example: with only annexs and costViewAuth present, bits 0 and 5 are cleared, leaving
        // 0xffffffde.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    annexs = nullableListOfImageRvAdapter.fromJson(reader)
                    // An explicit JSON null still counts as present here; the field is set to null
                    // rather than defaulted.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    billDetails = nullableListOfLossOrderDetailBillDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    billIndex = nullableLossOrderDetailBillIndexAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    auditAuth = booleanAdapter.fromJson(reader)
                    // Primitive fields reject an explicit JSON null with a JsonDataException
                    // naming the field and reader path, instead of falling back to the default.
                    if (auditAuth == null) {
                        throw Util.unexpectedNull("auditAuth", "auditAuth", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    unAuditAuth = booleanAdapter.fromJson(reader)
                    if (unAuditAuth == null) {
                        throw Util.unexpectedNull("unAuditAuth", "unAuditAuth", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    costViewAuth = intAdapter.fromJson(reader)
                    if (costViewAuth == null) {
                        throw Util.unexpectedNull("costViewAuth", "costViewAuth", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Every field was present, so the primary constructor can be called directly
        return if (mask0 == 0xffffffc0.toInt()) {
            LossOrderDetailData(
                annexs,
                billDetails,
                billIndex,
                auditAuth as Boolean,
                unAuditAuth as Boolean,
                costViewAuth as Int
            )
        } else {
            // Parameters are the six fields, then the Int mask, then the DefaultConstructorMarker;
            // the two Int entries are costViewAuth and the mask.
            val localConstructor = this.constructorRef ?:
            LossOrderDetailData::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                LossOrderDetailBillIndex::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set mask bits tell the constructor which arguments to replace with defaults; the
            // trailing null fills the marker slot.
            localConstructor.newInstance(
                annexs,
                billDetails,
                billIndex,
                auditAuth,
                unAuditAuth,
                costViewAuth,
                mask0,
                
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LossOrderDetailData?) {
        // Null objects are rejected; callers that may pass null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("annexs")
        nullableListOfImageRvAdapter.toJson(writer, value_.annexs)

        writer.name("billDetails")
        nullableListOfLossOrderDetailBillDetailAdapter.toJson(writer, value_.billDetails)

        writer.name("billIndex")
        nullableLossOrderDetailBillIndexAdapter.toJson(writer, value_.billIndex)

        writer.name("auditAuth")
        booleanAdapter.toJson(writer, value_.auditAuth)

        writer.name("unAuditAuth")
        booleanAdapter.toJson(writer, value_.unAuditAuth)

        writer.name("costViewAuth")
        intAdapter.toJson(writer, value_.costViewAuth)

        writer.endObject()
    }
}
