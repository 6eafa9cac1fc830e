/*
 * Converts PType objects to and from JSON objects with Moshi, using the 33 keys listed in options
 * and one delegate adapter per property type. fromJson reads the object once and keeps each known
 * key's value in a local. For every key it sees, it clears one bit in mask0 or mask1, and it skips
 * keys it does not know. If every key was present, it calls PType's constructor directly.
 * Otherwise it looks up the defaults-aware constructor by reflection once, caches it in
 * constructorRef, and passes both masks so that absent parameters take their declared defaults;
 * toJson writes every property back in the same key order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.LabelGroupItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * The Moshi instance is used only here, to resolve the delegate adapters once. After construction
 * the only state that changes is the cached constructor.
 */
class PTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PType>() {


    /**
     * The position of each name is the number selectName returns, the when branch in fromJson that
     * handles it, and the mask bit it clears. Indices 0 to 31 map to bits 0 to 31 of mask0, and
     * index 32 maps to bit 0 of mask1. Inserting or reordering a name means renumbering the
     * branches, the bits and the constructor argument order together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pTypeID",
        "classifyID", "classifyName", "brandID", "name", "userCode", "goodsStockID", "goodsStockJobID",
        "stockQty", "availableStockQty", "costPrice", "barcode", "assistUnitName", "standard", "type", "remark",
        "baseLabels", "imageUrl", "inUnitID", "outUnitID", "baseLabelLists", "basePtypeUnitLists",
        "userAddQty", "userPTypeRemark", "expenseTypeName", "expenseTypeId", "recentlyQty", "recentlyPrice",
        "uName", "billDate", "sumBuyQty", "recentlyBuyInfo", "distributionID")

    /**
     * Shared by every Int property. fromJson still checks each result for null and fails on it
     * instead of using a default.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pTypeID")

    /**
     * Used for the String? properties, so a JSON null is accepted and stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "classifyName")

    /**
     * Shared by every BigDecimal property. fromJson rejects a JSON null for each of them.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(),
        "stockQty")

    /**
     * Builds the parameterized List<LabelGroupItem> type, so elements go to whatever adapter Moshi
     * resolves for LabelGroupItem. A JSON null list is kept as null.
     */
    private val nullableListOfLabelGroupItemAdapter: JsonAdapter<List<LabelGroupItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LabelGroupItem::class.java), emptySet(),
            "baseLabelLists")

    /**
     * Same pattern as the label list: elements go to the adapter Moshi resolves for
     * BasePTypeUnitList, and null is allowed.
     */
    private val nullableListOfBasePTypeUnitListAdapter: JsonAdapter<List<BasePTypeUnitList>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BasePTypeUnitList::class.java), emptySet(),
            "basePtypeUnitLists")

    /**
     * Non-null String adapter used for userPTypeRemark and expenseTypeName, the only String
     * properties for which fromJson rejects a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "userPTypeRemark")

    /**
     * Capacity 27 is the exact length of the result, GeneratedJsonAdapter(PType): 21 characters
     * for the prefix with its opening parenthesis, 5 for PType and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("PType").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<PType>? = null

    /**
     * The reader must be positioned at a JSON object, and the whole object is consumed, including
     * its closing brace.
     */
    override fun fromJson(reader: JsonReader): PType {
        // The 0 and null starting values are only placeholders. When a key is missing its mask bit
        // stays set, and the defaults-aware constructor uses PType's declared default instead of
        // the placeholder.
        var pTypeID: Int? = 0
        var classifyID: Int? = 0
        var classifyName: String? = null
        var brandID: Int? = 0
        var name: String? = null
        var userCode: String? = null
        var goodsStockID: Int? = 0
        var goodsStockJobID: Int? = 0
        var stockQty: BigDecimal? = null
        var availableStockQty: BigDecimal? = null
        var costPrice: BigDecimal? = null
        var barcode: String? = null
        var assistUnitName: String? = null
        var standard: String? = null
        var type: String? = null
        var remark: String? = null
        var baseLabels: String? = null
        var imageUrl: String? = null
        var inUnitID: Int? = 0
        var outUnitID: Int? = 0
        var baseLabelLists: List<LabelGroupItem>? = null
        var basePtypeUnitLists: List<BasePTypeUnitList>? = null
        var userAddQty: BigDecimal? = null
        var userPTypeRemark: String? = null
        var expenseTypeName: String? = null
        var expenseTypeId: Int? = 0
        var recentlyQty: BigDecimal? = null
        var recentlyPrice: BigDecimal? = null
        var uName: String? = null
        var billDate: String? = null
        var sumBuyQty: String? = null
        var recentlyBuyInfo: String? = null
        var distributionID: Int? = 0
        // Every bit starts set, and each key read clears its own bit. A complete object therefore
        // leaves mask0 at 0 and mask1 at 0xfffffffe, because mask1 tracks only index 32.
        var mask0 = -1
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice. The later value wins, and clearing the
            // already-cleared bit changes nothing.
            when (reader.selectName(options)) {
                0 ->
                    {

                        pTypeID = intAdapter.fromJson(reader)

                        // A JSON null for a non-null property aborts the whole parse with the
                        // exception from Util.unexpectedNull; it does not fall back to a default.
                        if (pTypeID == null) {
                            throw Util.unexpectedNull("pTypeID",
                                    "pTypeID", reader)

                        }

                        // 1.inv() has every bit set except bit 0, so the AND clears only the bit
                        // for options index 0, pTypeID.
                        mask0 = mask0 and 1.inv()
                    }
                1 ->
                    {

                        classifyID = intAdapter.fromJson(reader)

                        if (classifyID == null) {
                            throw Util.unexpectedNull("classifyID",
                                    "classifyID", reader)

                        }

                        mask0 = mask0 and 2.inv()
                    }
                2 ->
                    {

                        // There is no null check because classifyName is nullable. An explicit
                        // JSON null is stored and its bit is still cleared, so the null replaces
                        // PType's default, while a missing key keeps the default.
                        classifyName = nullableStringAdapter.fromJson(reader)

                        mask0 = mask0 and 4.inv()
                    }
                3 ->
                    {

                        brandID = intAdapter.fromJson(reader)

                        if (brandID == null) {
                            throw Util.unexpectedNull("brandID",
                                    "brandID", reader)

                        }

                        mask0 = mask0 and 8.inv()
                    }
                4 ->
                    {

                        name = nullableStringAdapter.fromJson(reader)

                        mask0 = mask0 and 0x10.inv()
                    }
                5 ->
                    {

                        userCode = nullableStringAdapter.fromJson(reader)

                        mask0 = mask0 and 0x20.inv()
                    }
                6 ->
                    {

                        goodsStockID = intAdapter.fromJson(reader)

                        if (goodsStockID == null) {
                            throw Util.unexpectedNull("goodsStockID",
                                    "goodsStockID", reader)

                        }

                        mask0 = mask0 and 0x40.inv()
                    }
                7 ->
                    {

                        goodsStockJobID = intAdapter.fromJson(reader)

                        if (goodsStockJobID == null) {
                            throw Util.unexpectedNull("goodsStockJobID",
                                    "goodsStockJobID", reader)

                        }

                        mask0 = mask0 and 0x80.inv()
                    }
                8 ->
                    {

                        stockQty = bigDecimalAdapter.fromJson(reader)

                        // Only a missing stockQty key leaves the value to PType's default; an
                        // explicit null fails here.
                        if (stockQty == null) {
                            throw Util.unexpectedNull("stockQty",
                                    "stockQty", reader)

                        }

                        // 0x100 is 2 to the 8th, bit 8, matching stockQty at options index 8.
                        mask0 = mask0 and 0x100.inv()
                    }
                9 ->
                    {

                        availableStockQty = bigDecimalAdapter.fromJson(reader)

                        if (availableStockQty == null) {
                            throw Util.unexpectedNull("availableStockQty",
                                    "availableStockQty", reader)

                        }

                        mask0 = mask0 and 0x200.inv()
                    }
                10 ->
                    {

                        costPrice = bigDecimalAdapter.fromJson(reader)

                        if (costPrice == null) {
                            throw Util.unexpectedNull("costPrice",
                                    "costPrice", reader)

                        }

                        mask0 = mask0 and 0x400.inv()
                    }
                11 ->
                    {

                        barcode = nullableStringAdapter.fromJson(reader)

                        mask0 = mask0 and 0x800.inv()
                    }
                12 ->
                    {

                        assistUnitName = nullableStringAdapter.fromJson(reader)

                        mask0 = mask0 and 0x1000.inv()
                    }
                13 ->
                    {

                        standard = nullableStringAdapter.fromJson(reader)

                        mask0 = mask0 and 0x2000.inv()
                    }
                14 ->
                    {

                        type = nullableStringAdapter.fromJson(reader)

                        mask0 = mask0 and 0x4000.inv()
                    }
                15 ->
                    {

                        remark = nullableStringAdapter.fromJson(reader)

                        mask0 = mask0 and 0x8000.inv()
                    }
                16 ->
                    {

                        baseLabels = nullableStringAdapter.fromJson(reader)

                        mask0 = mask0 and 0x10000.inv()
                    }
                17 ->
                    {

                        imageUrl = nullableStringAdapter.fromJson(reader)

                        mask0 = mask0 and 0x20000.inv()
                    }
                18 ->
                    {

                        inUnitID = intAdapter.fromJson(reader)

                        if (inUnitID == null) {
                            throw Util.unexpectedNull("inUnitID",
                                    "inUnitID", reader)

                        }

                        mask0 = mask0 and 0x40000.inv()
                    }
                19 ->
                    {

                        outUnitID = intAdapter.fromJson(reader)

                        if (outUnitID == null) {
                            throw Util.unexpectedNull("outUnitID",
                                    "outUnitID", reader)

                        }

                        mask0 = mask0 and 0x80000.inv()
                    }
                20 ->
                    {

                        // A JSON null list still clears the bit, so PType receives null rather
                        // than its default list.
                        baseLabelLists = nullableListOfLabelGroupItemAdapter.fromJson(reader)

                        mask0 = mask0 and 0x100000.inv()
                    }
                21 ->
                    {

                        basePtypeUnitLists = nullableListOfBasePTypeUnitListAdapter.fromJson(reader)

                        mask0 = mask0 and 0x200000.inv()
                    }
                22 ->
                    {

                        userAddQty = bigDecimalAdapter.fromJson(reader)

                        if (userAddQty == null) {
                            throw Util.unexpectedNull("userAddQty",
                                    "userAddQty", reader)

                        }

                        mask0 = mask0 and 0x400000.inv()
                    }
                23 ->
                    {

                        // Unlike most String properties, userPTypeRemark goes through
                        // stringAdapter, and a JSON null fails the parse.
                        userPTypeRemark = stringAdapter.fromJson(reader)

                        if (userPTypeRemark == null) {
                            throw Util.unexpectedNull("userPTypeRemark",
                                    "userPTypeRemark", reader)

                        }

                        mask0 = mask0 and 0x800000.inv()
                    }
                24 ->
                    {

                        expenseTypeName = stringAdapter.fromJson(reader)

                        if (expenseTypeName == null) {
                            throw Util.unexpectedNull("expenseTypeName",
                                    "expenseTypeName", reader)

                        }

                        // 0x1000000 is 2 to the 24th, bit 24, matching expenseTypeName at options
                        // index 24.
                        mask0 = mask0 and 0x1000000.inv()
                    }
                25 ->
                    {

                        expenseTypeId = intAdapter.fromJson(reader)

                        if (expenseTypeId == null) {
                            throw Util.unexpectedNull("expenseTypeId",
                                    "expenseTypeId", reader)

                        }
                        mask0 = mask0 and 0x2000000.inv()
                    }
                26 ->
                    {

                        recentlyQty = bigDecimalAdapter.fromJson(reader)

                        if (recentlyQty == null) {
                            throw Util.unexpectedNull("recentlyQty",
                                    "recentlyQty", reader)

                        }

                        mask0 = mask0 and 0x4000000.inv()
                    }
                27 ->
                    {

                        recentlyPrice = bigDecimalAdapter.fromJson(reader)

                        if (recentlyPrice == null) {
                            throw Util.unexpectedNull("recentlyPrice",
                                    "recentlyPrice", reader)

                        }

                        mask0 = mask0 and 0x8000000.inv()
                    }
                28 ->
                    {

                        // uName and the three keys after it are nullable, so they are stored
                        // without a check and only clear their bits.
                        uName = nullableStringAdapter.fromJson(reader)

                        mask0 = mask0 and 0x10000000.inv()
                    }
                29 ->
                    {

                        billDate = nullableStringAdapter.fromJson(reader)

                        mask0 = mask0 and 0x20000000.inv()
                    }
                30 ->
                    {

                        sumBuyQty = nullableStringAdapter.fromJson(reader)

                        mask0 = mask0 and 0x40000000.inv()
                    }
                31 ->
                    {

                        recentlyBuyInfo = nullableStringAdapter.fromJson(reader)

                        // On its own, 0x80000000 is a Long literal in Kotlin, so toInt() turns it
                        // into the Int with only bit 31 set before inverting. This is the last bit
                        // mask0 can hold, which is why the next key moves to mask1.
                        mask0 = mask0 and 0x80000000.toInt().inv()
                    }
                32 ->
                    {

                        distributionID = intAdapter.fromJson(reader)

                        if (distributionID == null) {
                            throw Util.unexpectedNull("distributionID",
                                    "distributionID", reader)

                        }

                        // distributionID is options index 32, the first index beyond the 32 bits
                        // of mask0, so it clears bit 0 of mask1.
                        mask1 = mask1 and 1.inv()
                    }
                -1 ->
                    {
                        // Unknown name, skip it.
                        reader.skipName()
                        // After the unmatched name is skipped, the whole value is discarded,
                        // nested arrays and objects included. Unknown keys never touch the masks.
                        reader.skipValue()
                    }
            }
        }
        // Once the object is closed, the masks record exactly which of the 33 keys were present.
        reader.endObject()
        // An object with all 33 keys leaves mask0 = 0 and mask1 = 0xfffffffe, which is -2 as an
        // Int, and takes this direct path. If only remark is missing, mask0 = 0x8000 and the
        // reflective path below runs instead.
        if (mask0 == 0 && mask1 == 0xfffffffe.toInt()) {
            // On this path every non-null local was assigned and checked above, so none of the !!
            // operators can throw.
            return PType(
                pTypeID!!,
                classifyID!!,
                classifyName,
                brandID!!,
                name,
                userCode,
                goodsStockID!!,
                goodsStockJobID!!,
                stockQty!!,
                availableStockQty!!,
                costPrice!!,
                barcode,
                assistUnitName,
                standard,
                type,
                remark,
                baseLabels,
                imageUrl,
                inUnitID!!,
                outUnitID!!,
                baseLabelLists,
                basePtypeUnitLists,
                userAddQty!!,
                userPTypeRemark!!,
                expenseTypeName!!,
                expenseTypeId!!,
                recentlyQty!!,
                recentlyPrice!!,
                uName,
                billDate,
                sumBuyQty,
                recentlyBuyInfo,
                distributionID!!
            )
        }
        // The parameter list is the 33 property types in constructor order, then two Int masks and
        // DEFAULT_CONSTRUCTOR_MARKER. This is the shape of the constructor Kotlin uses to apply
        // default parameter values, and it must stay in step with PType's parameter order.
        val localConstructor: Constructor<PType> = this.constructorRef
            ?: PType::class.java.getDeclaredConstructor(Integer.TYPE, Integer.TYPE,
                    String::class.java, Integer.TYPE, String::class.java, String::class.java, Integer.TYPE,
                    Integer.TYPE, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Integer.TYPE, Integer.TYPE, List::class.java,
                    List::class.java, BigDecimal::class.java, String::class.java, String::class.java, Integer.TYPE,
                    BigDecimal::class.java, BigDecimal::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Passes each local, then mask0 and mask1, whose set bits mark parameters that take their
        // defaults, then null for the marker. With only remark missing, mask0 = 0x8000, so only
        // parameter 15, remark, gets its default. On this path an exception thrown by PType's
        // constructor arrives wrapped in InvocationTargetException.
        return localConstructor.newInstance(
            pTypeID,
            classifyID,
            classifyName,
            brandID,
            name,
            userCode,
            goodsStockID,
            goodsStockJobID,
            stockQty,
            availableStockQty,
            costPrice,
            barcode,
            assistUnitName,
            standard,
            type,
            remark,
            baseLabels,
            imageUrl,
            inUnitID,
            outUnitID,
            baseLabelLists,
            basePtypeUnitLists,
            userAddQty,
            userPTypeRemark,
            expenseTypeName,
            expenseTypeId,
            recentlyQty,
            recentlyPrice,
            uName,
            billDate,
            sumBuyQty,
            recentlyBuyInfo,
            distributionID,
            mask0,
            mask1,
            null
        )
    }

    /**
     * Writes an object with all 33 keys in options order. A null value is refused, and the message
     * points callers to nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // No key is ever left out on purpose, so output read back by fromJson always takes the
        // direct constructor path, unless a nullable value is dropped by the writer.
        writer.beginObject()
        writer.name("pTypeID")
        intAdapter.toJson(writer, value_.pTypeID)
        writer.name("classifyID")
        intAdapter.toJson(writer, value_.classifyID)
        writer.name("classifyName")
        // Nullable values go to the nullable adapter, which writes a JSON null. Whether the key
        // then appears depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.classifyName)
        writer.name("brandID")
        intAdapter.toJson(writer, value_.brandID)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("userCode")
        nullableStringAdapter.toJson(writer, value_.userCode)
        writer.name("goodsStockID")
        intAdapter.toJson(writer, value_.goodsStockID)
        writer.name("goodsStockJobID")
        intAdapter.toJson(writer, value_.goodsStockJobID)
        writer.name("stockQty")
        // BigDecimal properties are non-null in PType, so a value is always written here.
        bigDecimalAdapter.toJson(writer, value_.stockQty)
        writer.name("availableStockQty")
        bigDecimalAdapter.toJson(writer, value_.availableStockQty)
        writer.name("costPrice")
        bigDecimalAdapter.toJson(writer, value_.costPrice)
        writer.name("barcode")
        nullableStringAdapter.toJson(writer, value_.barcode)
        writer.name("assistUnitName")
        nullableStringAdapter.toJson(writer, value_.assistUnitName)
        writer.name("standard")
        nullableStringAdapter.toJson(writer, value_.standard)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("baseLabels")
        nullableStringAdapter.toJson(writer, value_.baseLabels)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("inUnitID")
        intAdapter.toJson(writer, value_.inUnitID)
        writer.name("outUnitID")
        intAdapter.toJson(writer, value_.outUnitID)
        writer.name("baseLabelLists")
        // Lists are written element by element through the adapters resolved in the constructor. A
        // null list becomes a JSON null.
        nullableListOfLabelGroupItemAdapter.toJson(writer, value_.baseLabelLists)
        writer.name("basePtypeUnitLists")
        nullableListOfBasePTypeUnitListAdapter.toJson(writer, value_.basePtypeUnitLists)
        writer.name("userAddQty")
        bigDecimalAdapter.toJson(writer, value_.userAddQty)
        writer.name("userPTypeRemark")
        // stringAdapter is used only for userPTypeRemark and expenseTypeName, mirroring the null
        // checks fromJson applies to them.
        stringAdapter.toJson(writer, value_.userPTypeRemark)
        writer.name("expenseTypeName")
        stringAdapter.toJson(writer, value_.expenseTypeName)
        writer.name("expenseTypeId")
        intAdapter.toJson(writer, value_.expenseTypeId)
        writer.name("recentlyQty")
        bigDecimalAdapter.toJson(writer, value_.recentlyQty)
        writer.name("recentlyPrice")
        bigDecimalAdapter.toJson(writer, value_.recentlyPrice)
        writer.name("uName")
        nullableStringAdapter.toJson(writer, value_.uName)
        writer.name("billDate")
        nullableStringAdapter.toJson(writer, value_.billDate)
        writer.name("sumBuyQty")
        nullableStringAdapter.toJson(writer, value_.sumBuyQty)
        writer.name("recentlyBuyInfo")
        nullableStringAdapter.toJson(writer, value_.recentlyBuyInfo)
        writer.name("distributionID")
        // distributionID is written last, matching its place as the final key in options.
        intAdapter.toJson(writer, value_.distributionID)

        // Closing the object completes one value. The writer is not flushed or closed here, which
        // is left to the caller.
        writer.endObject()
    }
}
