/*
 * Converts Supplier objects to and from JSON through Moshi, using four element adapters looked up
 * once from the Moshi instance and shared by all properties of the same type. toJson writes the 21
 * keys in options order. fromJson collects values in locals and clears bit i of mask0 for each of
 * the first 20 options it reads. If all 20 bits are cleared it calls Supplier's constructor
 * directly; otherwise it calls Kotlin's default-argument constructor through reflection, cached in
 * constructorRef, so absent properties get their declared defaults. In both paths isSelect is
 * assigned after construction.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

internal class SupplierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Supplier>() {

    /**
     * Index i here is when-branch i in fromJson and, for i below 20, bit i of mask0, so reordering
     * or inserting a name means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "ClassifyID", "name", "userCode", "pyCode", "address",
        "linkMan", "telNumber", "phoneNumber", "createrID", "isStop", "isDelted",
        "remark", "createDate", "iniAPTotal", "iniYPTotal", "iniTotal", "balanceTotal",
        "apTotal", "ypTotal", "isSelect"
    )
    /**
     * The trailing name does not bind the adapter to one property: intAdapter also serves
     * ClassifyID, createrID, isStop and isDelted.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, setOf(), "id"
    )
    /**
     * Typed as nullable, so the String branches store a JSON null as is instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, setOf(), "name")
    /**
     * Shared by all six totals, and each of them rejects JSON null on read.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java, setOf(), "iniAPTotal")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!, setOf(), "isSelect")

    @Volatile
    private var constructorRef: Constructor<Supplier>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Supplier)"
    }

    /**
     * Writes every property, isSelect included, in options order, and refuses a null Supplier
     * rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Supplier?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id").let { intAdapter.toJson(writer, value.id) }
        writer.name("ClassifyID").let { intAdapter.toJson(writer, value.ClassifyID) }
        writer.name("name").let { nullableStringAdapter.toJson(writer, value.name) }
        writer.name("userCode").let { nullableStringAdapter.toJson(writer, value.userCode) }
        writer.name("pyCode").let { nullableStringAdapter.toJson(writer, value.pyCode) }
        writer.name("address").let { nullableStringAdapter.toJson(writer, value.address) }
        writer.name("linkMan").let { nullableStringAdapter.toJson(writer, value.linkMan) }
        writer.name("telNumber").let { nullableStringAdapter.toJson(writer, value.telNumber) }
        writer.name("phoneNumber").let { nullableStringAdapter.toJson(writer, value.phoneNumber) }
        writer.name("createrID").let { intAdapter.toJson(writer, value.createrID) }
        writer.name("isStop").let{intAdapter.toJson(writer, value.isStop)}
        writer.name("isDelted").let{intAdapter.toJson(writer, value.isDelted)}
        writer.name("remark").let { nullableStringAdapter.toJson(writer, value.remark) }
        writer.name("createDate").let { nullableStringAdapter.toJson(writer, value.createDate) }
        writer.name("iniAPTotal").let { bigDecimalAdapter.toJson(writer, value.iniAPTotal) }
        writer.name("iniYPTotal").let { bigDecimalAdapter.toJson(writer, value.iniYPTotal) }
        writer.name("iniTotal").let { bigDecimalAdapter.toJson(writer, value.iniTotal) }
        writer.name("balanceTotal").let { bigDecimalAdapter.toJson(writer, value.balanceTotal) }
        writer.name("apTotal").let { bigDecimalAdapter.toJson(writer, value.apTotal) }
        writer.name("ypTotal").let { bigDecimalAdapter.toJson(writer, value.ypTotal) }
        // isSelect is written even though fromJson keeps it out of the constructor and the mask.
        writer.name("isSelect").let{booleanAdapter.toJson(writer, value.isSelect)}
        writer.endObject()
    }

    /**
     * Keys may come in any order, and a repeated key simply overwrites the earlier local.
     */
    override fun fromJson(reader: JsonReader): Supplier {
        // Starting values are placeholders: for an absent key the bit stays set, and the fallback
        // constructor replaces the 0 or null with the declared default.
        var id: Int? = 0
        var classifyID: Int? = 0
        var name: String? = null
        var userCode: String? = null
        var pyCode: String? = null
        var address: String? = null
        var linkMan: String? = null
        var telNumber: String? = null
        var phoneNumber: String? = null
        var createrID: Int? = 0
        var isStop: Int? = 0
        var isDelted: Int? = 0
        var remark: String? = null
        var createDate: String? = null
        var iniAPTotal: BigDecimal? = null
        var iniYPTotal: BigDecimal? = null
        var iniTotal: BigDecimal? = null
        var balanceTotal: BigDecimal? = null
        var apTotal: BigDecimal? = null
        var ypTotal: BigDecimal? = null
        // Stays null when absent, so the final apply keeps Supplier's own initial isSelect.
        var isSelect: Boolean? = null
        // All 32 bits start set, and a cleared bit i marks options entry i as read. For example,
        // if only name (index 2) is missing, mask0 ends as 0xfff00004 and the fast path is
        // skipped.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Non-null properties turn an explicit JSON null into the exception that
                // Util.unexpectedNull builds from the property name and the reader path.
                0 -> {
                    // id
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    // ClassifyID
                    classifyID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ClassifyID", "ClassifyID", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    // name
                    name = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null reaches
                    // Supplier instead of the default.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    // userCode
                    userCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    // pyCode
                    pyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    // address
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    // linkMan
                    linkMan = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    // telNumber
                    telNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    // phoneNumber
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    // createrID
                    createrID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createrID", "createrID", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    // isStop
                    isStop = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isStop", "isStop", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11->{
                    // isDelted
                    isDelted = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isDelted", "isDelted", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    // remark
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    // createDate
                    createDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                // A cleared bit for a total implies a non-null local, which the as BigDecimal
                // casts in the fast path rely on.
                14 -> {
                    // iniAPTotal
                    iniAPTotal = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iniAPTotal", "iniAPTotal", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    // iniYPTotal
                    iniYPTotal = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iniYPTotal", "iniYPTotal", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    // iniTotal
                    iniTotal = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iniTotal", "iniTotal", reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    // balanceTotal
                    balanceTotal = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("balanceTotal", "balanceTotal", reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    // apTotal
                    apTotal = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("apTotal", "apTotal", reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    // ypTotal
                    ypTotal = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ypTotal", "ypTotal", reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                // No mask bit here, because isSelect is not a constructor parameter and its
                // presence never changes which path builds the object.
                20 -> {
                    // isSelect
                    isSelect = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSelect", "isSelect", reader)
                }
                -1 -> {
                    // Unknown keys are consumed together with their values, so parsing continues
                    // past them.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All 20 constructor properties were present
        if(mask0 == 0xfff00000.toInt()){
            // The if compares against 0xfff00000 because only bits 0 to 19 are ever cleared, and
            // the upper 12 stay set from the initial -1. Reaching here means every BigDecimal
            // local is non-null, so the casts hold.
            return Supplier(
                id = id as Int,
                ClassifyID = classifyID as Int,
                name = name,
                userCode = userCode,
                pyCode = pyCode,
                address = address,
                linkMan = linkMan,
                telNumber = telNumber,
                phoneNumber = phoneNumber,
                createrID = createrID as Int,
                isStop = isStop as Int,
                isDelted = isDelted as Int,
                remark = remark,
                createDate = createDate,
                iniAPTotal = iniAPTotal as BigDecimal,
                iniYPTotal = iniYPTotal as BigDecimal,
                iniTotal = iniTotal as BigDecimal,
                balanceTotal = balanceTotal as BigDecimal,
                apTotal = apTotal as BigDecimal,
                ypTotal = ypTotal as BigDecimal
            ).apply { if(isSelect != null) this.isSelect = isSelect }
        }

        // There was an absent nonnull or primitive property, and a mask bit is set to indicate absent.
        // Use implementation of Kotlin source data classes to return a Supplier instance.
        val localConstructor: Constructor<Supplier> = constructorRef ?: with(Supplier::class.java){
            // This is the signature of Kotlin's default-argument constructor: the 20 parameter
            // types in declaration order, an Int mask, then the DEFAULT_CONSTRUCTOR_MARKER type.
            // It must track any change to Supplier's constructor.
            getDeclaredConstructor(
                Int::class.javaPrimitiveType,//id
                Int::class.javaPrimitiveType,//classifyID
                String::class.java,//name
                String::class.java,//userCode
                String::class.java,//pyCode
                String::class.java,//address
                String::class.java,//linkMan
                String::class.java,//telNumber
                String::class.java,//phoneNumber
                Int::class.java,//createrID
                Int::class.java,//isStop
                Int::class.java,//isDelted
                String::class.java,//remark
                String::class.java,//createDate
                BigDecimal::class.java,//iniAPTotal
                BigDecimal::class.java,//iniYPTotal
                BigDecimal::class.java,//iniTotal
                BigDecimal::class.java,//balanceTotal
                BigDecimal::class.java,//apTotal
                BigDecimal::class.java,//ypTotal
                Int::class.java,//mask
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }

        // For each set mask bit, the constructor ignores the passed placeholder and uses the
        // default. For example, a missing createrID sends 0 with bit 9 set, so Supplier's default
        // for createrID is used. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            id, classifyID, name, userCode, pyCode, address, linkMan, telNumber, phoneNumber,
            createrID, isStop, isDelted, remark, createDate, iniAPTotal, iniYPTotal, iniTotal,
            balanceTotal, apTotal, ypTotal, mask0, null
        ).apply { if(isSelect != null) this.isSelect = isSelect}
    }
}
