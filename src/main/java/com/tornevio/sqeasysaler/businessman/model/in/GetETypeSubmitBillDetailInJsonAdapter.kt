/*
 * Converts GetETypeSubmitBillDetailIn to and from JSON with Moshi, using one delegate adapter per
 * property type. fromJson reads each known key into a nullable local. It records in a bitmask
 * which defaulted constructor parameters arrived. It then calls the primary constructor when all
 * of them arrived, or a reflectively found defaults constructor otherwise. Properties inherited
 * from CommonIn are assigned onto the built object afterwards. toJson writes every property,
 * inherited ones included, under the key names listed in options.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.tornevio.sqeasysaler.businessman.model.rv.BillItems
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetETypeSubmitBillDetailInJsonAdapter(moshi: Moshi) : JsonAdapter<GetETypeSubmitBillDetailIn>() {
    /**
     * Key order fixes the indices that selectName returns, so the when branches in fromJson must
     * keep the same order; for example "type" is 7 and "loginTelSnNumber" is 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("beginDate", "etypeId", "id", "isDesc",
            "pageIndex", "reconciliaId", "sortField", "type", "billItems", "clientVersion", "loginTelNumber",
            "loginTelSnNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
            "beginDate")

    /**
     * One Int adapter serves every Int property: etypeId, id, pageIndex, reconciliaId, type and
     * clientVersion.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "etypeId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(),
            "isDesc")

    /**
     * Same String type as stringAdapter but typed nullable, so a JSON null is kept for sortField,
     * loginTelNumber and loginTelSnNumber instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "sortField")

    private val nullableListOfBillItemsAdapter: JsonAdapter<List<BillItems>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BillItems::class.java), emptySet(), "billItems")

    @Volatile
    private var constructorRef: Constructor<GetETypeSubmitBillDetailIn>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("GetETypeSubmitBillDetailIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetETypeSubmitBillDetailIn {
        var beginDate: String? = null
        var etypeId: Int? = null
        var id: Int? = null
        // These starting values only fill the argument slot when the key is absent, and the
        // defaults constructor then ignores them, so an absent isDesc still becomes true from the
        // data class default rather than false.
        var isDesc: Boolean? = false
        var pageIndex: Int? = 0
        var reconciliaId: Int? = 0
        var sortField: String? = null
        var type: Int? = null
        var billItems: List<BillItems>? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // The Set flags tell an absent key apart from an explicit JSON null, since both leave the
        // local null.
        var loginTelNumberSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false

        // Bit i stands for constructor parameter i; all bits start set, meaning "use the default",
        // and reading a defaulted key clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    beginDate = stringAdapter.fromJson(reader)
                    // A present but null value for a required key fails here with unexpectedNull,
                    // while an absent key fails later with missingProperty.
                    if (beginDate == null) {
                        throw Util.unexpectedNull("beginDate", "beginDate", reader)
                    }
                }
                1 -> {
                    etypeId = intAdapter.fromJson(reader)
                    if (etypeId == null) {
                        throw Util.unexpectedNull("etypeId", "etypeId", reader)
                    }
                }
                2 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                3 -> {
                    isDesc = booleanAdapter.fromJson(reader)
                    if (isDesc == null) {
                        throw Util.unexpectedNull("isDesc", "isDesc", reader)
                    }

                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    pageIndex = intAdapter.fromJson(reader)
                    if (pageIndex == null) {
                        throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                    }

                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    reconciliaId = intAdapter.fromJson(reader)
                    if (reconciliaId == null) {
                        throw Util.unexpectedNull("reconciliaId", "reconciliaId", reader)
                    }

                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    // There is no null check because sortField is nullable, yet its bit is still
                    // cleared, so an explicit null overrides the default.
                    sortField = nullableStringAdapter.fromJson(reader)

                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                8 -> {
                    billItems = nullableListOfBillItemsAdapter.fromJson(reader)

                    // This clears bit 8, not 7, because type at index 7 has no default and its bit
                    // is never cleared.
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    // clientVersion has no mask bit because it is not a constructor parameter; it
                    // is applied after construction.
                    clientVersion = intAdapter.fromJson(reader)
                    if (clientVersion == null) {
                        throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                    }
                }
                10 -> {
                    loginTelNumberSet = true
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    loginTelSnNumberSet = true
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result: GetETypeSubmitBillDetailIn
        // 0xfffffe87 is all ones minus bits 3, 4, 5, 6 and 8 (0x178 = 8+16+32+64+256), which means
        // every defaulted key was seen.
        if (mask == 0xfffffe87.toInt()) {
            // Every defaulted parameter was present, so the primary constructor can be called directly
            result = GetETypeSubmitBillDetailIn(
                    beginDate = beginDate ?: throw Util.missingProperty("beginDate", "beginDate", reader),
                    etypeId = etypeId ?: throw Util.missingProperty("etypeId", "etypeId", reader),
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    isDesc = isDesc as Boolean,
                    pageIndex = pageIndex as Int,
                    reconciliaId = reconciliaId as Int,
                    sortField = sortField,
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    billItems = billItems
            )
        } else {
            // Some defaults are needed, so go through the synthetic defaults constructor
            val localConstructor: Constructor<GetETypeSubmitBillDetailIn> = constructorRef ?: GetETypeSubmitBillDetailIn::class.java.getDeclaredConstructor(String::class.java, Int::class.java, Int::class.java, Boolean::class.java, Int::class.java, Int::class.java, String::class.java, Int::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }

            // The nine parameters are followed by the mask and a null marker, and each set bit
            // makes its slot take the declared default; with only beginDate, etypeId, id and type
            // present, the mask stays -1 and all five defaulted fields take their defaults.
            result = localConstructor.newInstance(
                    beginDate ?: throw Util.missingProperty("beginDate", "beginDate", reader),
                    etypeId ?: throw Util.missingProperty("etypeId", "etypeId", reader),
                    id ?: throw Util.missingProperty("id", "id", reader),
                    isDesc,
                    pageIndex,
                    reconciliaId,
                    sortField,
                    type ?: throw Util.missingProperty("type", "type", reader),
                    billItems,
                    mask,
                    null
            )
        }
        return result.apply {
            // An absent clientVersion keeps whatever the constructed object already holds; the
            // login fields are assigned only when their key appeared, even if the value was null.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumberSet) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumberSet) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetETypeSubmitBillDetailIn?) {
        // This adapter is not null-safe; wrapping it with nullSafe() writes JSON null instead of
        // throwing.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("beginDate")
        stringAdapter.toJson(writer, value_.beginDate)
        writer.name("etypeId")
        intAdapter.toJson(writer, value_.etypeId)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("isDesc")
        booleanAdapter.toJson(writer, value_.isDesc)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("reconciliaId")
        intAdapter.toJson(writer, value_.reconciliaId)
        writer.name("sortField")
        // Null properties still go through their adapters, and whether the key is emitted then
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.sortField)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("billItems")
        nullableListOfBillItemsAdapter.toJson(writer, value_.billItems)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
