/*
 * Converts between JSON objects and GetSaleReportDetailContent with Moshi. fromJson matches each
 * key against a fixed table of 13 names and decodes the value with a delegate adapter for its
 * type. It also clears one bit of mask0 for each key it sees. When every key has appeared, the
 * constructor is called directly. Otherwise the Kotlin default-argument constructor is looked up
 * by reflection, cached in constructorRef, and given mask0 so the class can apply its own defaults
 * for the missing keys. toJson writes the same 13 keys in the same order.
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

class GetSaleReportDetailContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSaleReportDetailContent>() {
    /**
     * The index of each name here is both its when branch in fromJson and the bit it clears in
     * mask0, so adding or reordering names means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryQty",
            "deliveryTotal", "returnQty", "returnTotal", "costTotal", "maori", "saleMaori",
            "totalNetSalesAmount", "costMaori", "costViewAuth", "content", "totalElements",
            "hasNextPage")

    /**
     * This adapter is shared by deliveryQty, returnQty, saleMaori and costMaori; the name argument
     * is only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "deliveryQty")

    /**
     * This adapter is shared by five BigDecimal properties, and fromJson rejects any null it
     * returns.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "deliveryTotal")

    /**
     * This adapter is shared by costViewAuth and totalElements.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "costViewAuth")

    /**
     * The List<GetSaleReportDetail> type is built with Types because a class literal cannot carry
     * the element type.
     */
    private val nullableListOfGetSaleReportDetailAdapter:
            JsonAdapter<List<GetSaleReportDetail>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, GetSaleReportDetail::class.java), emptySet(), "content")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasNextPage")

    /**
     * The constructor is looked up on the first call that needs it and then reused; concurrent
     * first calls may each do the lookup before one is cached.
     */
    @Volatile
    private var constructorRef: Constructor<GetSaleReportDetailContent>? = null

    /**
     * The capacity of 48 is the exact output length: 21 characters for the prefix, 26 for the
     * class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("GetSaleReportDetailContent").append(')') }

    public override fun fromJson(reader: JsonReader): GetSaleReportDetailContent {
        var deliveryQty: String? = null
        var deliveryTotal: BigDecimal? = null
        var returnQty: String? = null
        var returnTotal: BigDecimal? = null
        var costTotal: BigDecimal? = null
        var maori: BigDecimal? = null
        var saleMaori: String? = null
        var totalNetSalesAmount: BigDecimal? = null
        var costMaori: String? = null
        // The primitive placeholders 0 and false let newInstance unbox these arguments when the
        // key is absent; the set mask bit then makes the constructor ignore them.
        var costViewAuth: Int? = 0
        var content: List<GetSaleReportDetail>? = null
        var totalElements: Int? = 0
        var hasNextPage: Boolean? = false
        // mask0 starts with every bit set, and each key seen clears the bit at its option index.
        // For example, "returnQty" (index 2) ANDs with 0xfffffffb, which clears 0x4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value of an unknown key, including any nested
                    // objects or arrays.
                    reader.skipValue()
                }
                0 -> {
                    deliveryQty = this.nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is passed to the
                    // constructor instead of the default. A repeated key simply overwrites the
                    // earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null for a non-null property throws the exception built by
                    // Util.unexpectedNull, which names the property and the reader's path.
                    deliveryTotal = this.bigDecimalAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("deliveryTotal", "deliveryTotal", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    returnQty = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    returnTotal = this.bigDecimalAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("returnTotal", "returnTotal", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    costTotal = this.bigDecimalAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("costTotal", "costTotal", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    maori = this.bigDecimalAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("maori", "maori", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    saleMaori = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    totalNetSalesAmount = this.bigDecimalAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("totalNetSalesAmount", "totalNetSalesAmount", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    costMaori = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    costViewAuth = this.intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("costViewAuth", "costViewAuth", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // content accepts null, so an explicit null here is kept as it is.
                    content = this.nullableListOfGetSaleReportDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    totalElements = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("totalElements", "totalElements", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    hasNextPage = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 is -1 with its low 13 bits cleared, meaning every key was seen; each non-null
        // property was then assigned a non-null value, so the !! operators below hold.
        return if (mask0 == 0xffffe000.toInt()) {
            GetSaleReportDetailContent(
                    deliveryQty = deliveryQty,
                    deliveryTotal = deliveryTotal!!,
                    returnQty = returnQty,
                    returnTotal = returnTotal!!,
                    costTotal = costTotal!!,
                    maori = maori!!,
                    saleMaori = saleMaori,
                    totalNetSalesAmount = totalNetSalesAmount!!,
                    costMaori = costMaori,
                    costViewAuth = costViewAuth!!,
                    content = content,
                    totalElements = totalElements!!,
                    hasNextPage = hasNextPage!!
            )
        } else {
            // The parameter types mirror the 13 properties in order, followed by the Int mask and
            // the marker type. For example, JSON lacking only "maori" leaves mask0 at 0xffffe020,
            // so bit 5 tells the constructor to use the default for maori.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    GetSaleReportDetailContent::class.java.getDeclaredConstructor(
                    String::class.java, BigDecimal::class.java,
                    String::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, String::class.java, BigDecimal::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    List::class.java, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The argument order must match the getDeclaredConstructor list above; the trailing
            // null fills the marker parameter.
            localConstructor.newInstance(                deliveryQty,
                    deliveryTotal,
                    returnQty,
                    returnTotal,
                    costTotal,
                    maori,
                    saleMaori,
                    totalNetSalesAmount,
                    costMaori,
                    costViewAuth,
                    content,
                    totalElements,
                    hasNextPage,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value throws here, so callers needing null output must wrap this adapter with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: GetSaleReportDetailContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryQty")
        this.nullableStringAdapter.toJson(writer, value_.deliveryQty)
        writer.name("deliveryTotal")
        this.bigDecimalAdapter.toJson(writer, value_.deliveryTotal)
        writer.name("returnQty")
        this.nullableStringAdapter.toJson(writer, value_.returnQty)
        writer.name("returnTotal")
        this.bigDecimalAdapter.toJson(writer, value_.returnTotal)
        writer.name("costTotal")
        this.bigDecimalAdapter.toJson(writer, value_.costTotal)
        writer.name("maori")
        this.bigDecimalAdapter.toJson(writer, value_.maori)
        writer.name("saleMaori")
        this.nullableStringAdapter.toJson(writer, value_.saleMaori)
        writer.name("totalNetSalesAmount")
        this.bigDecimalAdapter.toJson(writer, value_.totalNetSalesAmount)
        writer.name("costMaori")
        this.nullableStringAdapter.toJson(writer, value_.costMaori)
        writer.name("costViewAuth")
        this.intAdapter.toJson(writer, value_.costViewAuth)
        writer.name("content")
        this.nullableListOfGetSaleReportDetailAdapter.toJson(writer, value_.content)
        writer.name("totalElements")
        this.intAdapter.toJson(writer, value_.totalElements)
        writer.name("hasNextPage")
        this.booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.endObject()
    }
}
