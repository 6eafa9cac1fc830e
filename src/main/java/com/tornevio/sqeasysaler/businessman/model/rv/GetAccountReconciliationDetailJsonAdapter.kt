/*
 * Converts between JSON objects and GetAccountReconciliationDetail values for Moshi. fromJson
 * reads keys one at a time and matches each against the options list by index. It stores each
 * value in a local and clears one bit of a 32-bit mask for every key it sees. Once the object
 * closes, the mask decides whether the plain constructor or a reflectively found default-argument
 * constructor builds the result. toJson writes all twenty keys back in the same order, and the
 * cached constructor is the only state kept between calls.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * [对账单明细返回数据]
 */
class GetAccountReconciliationDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAccountReconciliationDetail>() {
    @Volatile
    private var constructorRef: Constructor<GetAccountReconciliationDetail>? = null

    /**
     * selectName returns a key's position in this list, or -1 for a key not in it. The order here
     * must therefore match the branch numbers 0 to 19 in fromJson and the mask bit each branch
     * clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerName", "customerID",
            "creatorID", "billDate", "createDate", "beginDate", "endDate", "total", "billQty", "status",
            "billCode", "id", "yrTotal", "arTotal", "billTotal", "uncollectedTotal", "content",
            "receiveName", "receiveID", "shareAuth")

    /**
     * Fetched once and shared by every String field, both when reading and when writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "customerName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "customerID")

    /**
     * Shared by the five BigDecimal fields; fromJson rejects a JSON null for each of them.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "total")

    /**
     * Built from a parameterized List type, so each element of the content array goes through
     * Moshi's adapter for GetAccountReconciliationDetailContent; a null or absent content stays
     * null.
     */
    private val nullableListOfGetAccountReconciliationDetailContentAdapter:
            JsonAdapter<List<GetAccountReconciliationDetailContent>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            GetAccountReconciliationDetailContent::class.java), emptySet(), "content")

    override fun toString(): String = "GeneratedJsonAdapter(GetAccountReconciliationDetail)"

    /**
     * Keys may arrive in any order and unknown keys are skipped. A key that appears twice keeps
     * its last value, and its mask bit is simply cleared again.
     */
    override fun fromJson(reader: JsonReader): GetAccountReconciliationDetail {
        // Int locals start at 0 and the rest at null. These starting values reach the constructor
        // only in the default-argument path, where the still-set mask bit tells it to use the
        // default instead.
        var customerName: String? = null
        var customerID: Int? = 0
        var creatorID: Int? = 0
        var billDate: String? = null
        var createDate: String? = null
        var beginDate: String? = null
        var endDate: String? = null
        var total: BigDecimal? = null
        var billQty: Int? = 0
        var status: Int? = 0
        var billCode: String? = null
        var id: Int? = 0
        var yrTotal: BigDecimal? = null
        var arTotal: BigDecimal? = null
        var billTotal: BigDecimal? = null
        var uncollectedTotal: BigDecimal? = null
        var content: List<GetAccountReconciliationDetailContent>? = null
        var receiveName: String? = null
        var receiveID: Int? = 0
        var shareAuth: Int? = 0

        // All 32 bits start set, and reading key i clears bit i, so any low bit still set after
        // the loop marks an absent parameter. Example: with only customerName and total present,
        // -1 and 0xfffffffe and 0xffffff7f gives 0xffffff7e.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Nullable string fields accept JSON null and still clear their bit, so an
                    // explicit null counts as present rather than defaulted.
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null for a non-null field is never stored. Util.unexpectedNull builds
                    // an exception naming the property and the reader's path, and throwing it ends
                    // the read.
                    customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID", "customerID", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    creatorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creatorID", "creatorID", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    billDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    createDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    beginDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    total = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    billQty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billQty", "billQty", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    billCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    yrTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yrTotal", "yrTotal", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    arTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arTotal", "arTotal", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    billTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billTotal", "billTotal", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    uncollectedTotal = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("uncollectedTotal", "uncollectedTotal", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    content = nullableListOfGetAccountReconciliationDetailContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    receiveName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    receiveID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiveID", "receiveID", reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    shareAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareAuth", "shareAuth", reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips both the unmatched name and its whole value, including any nested
                    // object or array, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace of the object opened by beginObject, and fails if the reader
        // is not there.
        reader.endObject()
        // 0xfff00000 is the mask with all 20 low bits cleared, which only happens when every key
        // in options appeared. The plain constructor is then used, and the !! operators cannot
        // fail: each non-null local was either set by a branch that throws on null or kept its 0
        // start.
        return if (mask0 == 0xfff00000.toInt()) {
            GetAccountReconciliationDetail(
                    customerName = customerName,
                    customerID = customerID!!,
                    creatorID = creatorID!!,
                    billDate = billDate,
                    createDate = createDate,
                    beginDate = beginDate,
                    endDate = endDate,
                    total = total!!,
                    billQty = billQty!!,
                    status = status!!,
                    billCode = billCode,
                    id = id!!,
                    yrTotal = yrTotal!!,
                    arTotal = arTotal!!,
                    billTotal = billTotal!!,
                    uncollectedTotal = uncollectedTotal!!,
                    content = content,
                    receiveName = receiveName,
                    receiveID = receiveID!!,
                    shareAuth = shareAuth!!
            )
        } else {
            // When any key was missing, the synthetic constructor Kotlin emits for default
            // arguments is used instead. It takes the 20 values, the mask and a marker, and
            // substitutes the default for each parameter whose bit is still set. It is looked up
            // reflectively once and then cached in constructorRef.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GetAccountReconciliationDetail> = this.constructorRef
                    ?: GetAccountReconciliationDetail::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, String::class.java, BigDecimal::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java,
                    List::class.java, String::class.java,
                    Int::class.java, Int::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .apply {
                                this@GetAccountReconciliationDetailJsonAdapter.constructorRef = this
                            }
            // The mask is passed as it stands, upper 12 bits included, and the trailing null fills
            // the marker parameter.
            localConstructor.newInstance(
                    customerName,
                    customerID,
                    creatorID,
                    billDate,
                    createDate,
                    beginDate,
                    endDate,
                    total,
                    billQty,
                    status,
                    billCode,
                    id,
                    yrTotal,
                    arTotal,
                    billTotal,
                    uncollectedTotal,
                    content,
                    receiveName,
                    receiveID,
                    shareAuth,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all 20 keys in options order, including those whose values are null. A null object
     * itself is rejected, so callers that need null output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GetAccountReconciliationDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("customerID")
        intAdapter.toJson(writer, value_.customerID)
        writer.name("creatorID")
        intAdapter.toJson(writer, value_.creatorID)
        writer.name("billDate")
        nullableStringAdapter.toJson(writer, value_.billDate)
        writer.name("createDate")
        nullableStringAdapter.toJson(writer, value_.createDate)
        writer.name("beginDate")
        nullableStringAdapter.toJson(writer, value_.beginDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("total")
        bigDecimalAdapter.toJson(writer, value_.total)
        writer.name("billQty")
        intAdapter.toJson(writer, value_.billQty)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("billCode")
        nullableStringAdapter.toJson(writer, value_.billCode)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("yrTotal")
        bigDecimalAdapter.toJson(writer, value_.yrTotal)
        writer.name("arTotal")
        bigDecimalAdapter.toJson(writer, value_.arTotal)
        writer.name("billTotal")
        bigDecimalAdapter.toJson(writer, value_.billTotal)
        writer.name("uncollectedTotal")
        bigDecimalAdapter.toJson(writer, value_.uncollectedTotal)
        writer.name("content")
        nullableListOfGetAccountReconciliationDetailContentAdapter.toJson(writer, value_.content)
        writer.name("receiveName")
        nullableStringAdapter.toJson(writer, value_.receiveName)
        writer.name("receiveID")
        intAdapter.toJson(writer, value_.receiveID)
        writer.name("shareAuth")
        intAdapter.toJson(writer, value_.shareAuth)
        writer.endObject()
    }
}
