/*
 * Converts between JSON objects and CommodityDetail values for Moshi, reading and writing 25 named
 * properties. The constructor builds one delegate adapter per property type from the given Moshi
 * instance, and every property of that type shares it. fromJson reads fields into local variables
 * and records which names appeared in a bit mask. It then calls the plain constructor when all 25
 * appeared, or else a reflectively found defaults constructor that receives the mask. toJson
 * writes every property back under the same names.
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

class CommodityDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommodityDetail>() {
    /**
     * The position of each name here is the index selectName returns, which is also the when
     * branch and the mask bit for that property. Reordering, adding or removing a name means
     * updating all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "classifyID",
        "brandID", "name", "userCode", "pyCode", "standard", "type", "batch", "isStop",
        "isDelted", "remark", "barcode", "imageUrl", "createDate", "basePtypeUnits", "baseLabels",
        "basePtypeUnitLists", "baseLabelLists", "baseImages", "classifyName", "brandName",
        "inUnitID", "outUnitID", "allotUnitID")

    /**
     * One adapter serves every nullable Int property (id, classifyID, brandID, batch, isStop,
     * isDelted), so the "id" label is only the first user.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Each list adapter is built from a parameterized List type, so it decodes the elements with
     * Moshi's adapter for that element class.
     */
    private val nullableListOfGetBasePtypeUnitOutPutAdapter: JsonAdapter<List<GetBasePtypeUnitOutPut>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GetBasePtypeUnitOutPut::class.java),
            emptySet(), "basePtypeUnitLists")

    private val nullableListOfGetBaseLabelListOutputAdapter: JsonAdapter<List<GetBaseLabelListOutput>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GetBaseLabelListOutput::class.java),
            emptySet(), "baseLabelLists")

    private val nullableListOfImageRvAdapter: JsonAdapter<List<ImageRv>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ImageRv::class.java),
        emptySet(), "baseImages")

    /**
     * Built from the primitive Int class and used only for inUnitID, outUnitID and allotUnitID,
     * which must not be null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "inUnitID")

    @Volatile
    private var constructorRef: Constructor<CommodityDetail>? = null

    /**
     * The capacity of 37 is the exact length of "GeneratedJsonAdapter(CommodityDetail)": 21 + 15 +
     * 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CommodityDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): CommodityDetail {
        // All 32 bits start set; reading property n clears bit n. Bits that are still set tell the
        // defaults constructor which parameters to fill with their declared defaults.
        var mask0 = -1
        var id: Int? = null
        var classifyID: Int? = null
        var brandID: Int? = null
        var name: String? = null
        var userCode: String? = null
        var pyCode: String? = null
        var standard: String? = null
        var type: String? = null
        var batch: Int? = null
        var isStop: Int? = null
        var isDelted: Int? = null
        var remark: String? = null
        var barcode: String? = null
        var imageUrl: String? = null
        var createDate: String? = null
        var basePtypeUnits: String? = null
        var baseLabels: String? = null
        var basePtypeUnitLists: List<GetBasePtypeUnitOutPut>? = null
        var baseLabelLists: List<GetBaseLabelListOutput>? = null
        var baseImages: List<ImageRv>? = null
        var classifyName: String? = null
        var brandName: String? = null
        // These zeros are placeholders only: if a unit ID never appears, its mask bit stays set
        // and the constructor default is used instead of 0.
        var inUnitID: Int = 0
        var outUnitID: Int = 0
        var allotUnitID: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // Names are matched against the prepared options. Each match returns that name's index
            // in the list, and -1 means the name is unknown.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown names and their whole values, including nested objects or arrays,
                    // are skipped, so extra server fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The bit is cleared even when the JSON value is null. An explicit null
                    // therefore replaces the property's default, while an absent key keeps it.
                    id = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    classifyID = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    brandID = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    userCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    pyCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    standard = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    batch = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    isStop = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    isDelted = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    remark = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    barcode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    imageUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    createDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    basePtypeUnits = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    baseLabels = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    basePtypeUnitLists = nullableListOfGetBasePtypeUnitOutPutAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    baseLabelLists = nullableListOfGetBaseLabelListOutputAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    baseImages = nullableListOfImageRvAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    classifyName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }
                21 -> {
                    brandName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }
                22 -> {
                    // A null result here fails the whole parse with an error naming inUnitID,
                    // because the property is a non-null Int.
                    inUnitID =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "inUnitID", "inUnitID", reader)
                    mask0 = mask0 and 0xFFBFFFFF.toInt()
                }
                23 -> {
                    outUnitID =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "outUnitID", "outUnitID", reader)
                    mask0 = mask0 and 0xFF7FFFFF.toInt()
                }
                24 -> {
                    allotUnitID =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "allotUnitID", "allotUnitID", reader)
                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }
            }
        }

        reader.endObject()

        // -33554432 is -1 with its low 25 bits cleared, i.e. -(2^25). It occurs only when all 25
        // names were seen, so every argument is known and no defaults are needed.
        if (mask0 == -33554432) {
            return CommodityDetail(
                id = id,
                classifyID = classifyID,
                brandID = brandID,
                name = name,
                userCode = userCode,
                pyCode = pyCode,
                standard = standard,
                type = type,
                batch = batch,
                isStop = isStop,
                isDelted = isDelted,
                remark = remark,
                barcode = barcode,
                imageUrl = imageUrl,
                createDate = createDate,
                basePtypeUnits = basePtypeUnits,
                baseLabels = baseLabels,
                basePtypeUnitLists = basePtypeUnitLists,
                baseLabelLists = baseLabelLists,
                baseImages = baseImages,
                classifyName = classifyName,
                brandName = brandName,
                inUnitID = inUnitID,
                outUnitID = outUnitID,
                allotUnitID = allotUnitID
            )
        } else {
            // Partial input takes this path. For example, JSON holding only "id" and "name" clears
            // bits 0 and 3. That gives -1 → -2 → -10, and the other 23 properties get their
            // defaults.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The signature is the 25 property types in declaration order, then an int for the
                // mask and the marker class. That is why Int::class.java appears four times at the
                // end. It must match the Kotlin-generated defaults constructor exactly, or the
                // lookup throws.
                localConstructor = CommodityDetail::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Two threads may both perform the lookup before either stores it; each stores an
                // equivalent constructor.
                this.constructorRef = localConstructor
            }

            // The arguments follow the signature order: the 25 values, then mask0, then null in
            // the marker slot. Values for properties whose bit is set are ignored in favour of
            // defaults.
            return localConstructor.newInstance(
                id,
                classifyID,
                brandID,
                name,
                userCode,
                pyCode,
                standard,
                type,
                batch,
                isStop,
                isDelted,
                remark,
                barcode,
                imageUrl,
                createDate,
                basePtypeUnits,
                baseLabels,
                basePtypeUnitLists,
                baseLabelLists,
                baseImages,
                classifyName,
                brandName,
                inUnitID,
                outUnitID,
                allotUnitID,
                mask0,
                null
                )
        }

    }

    /**
     * Every property is written in the same order as the read options, including null ones, which
     * are passed to the nullable adapters as null.
     */
    override fun toJson(writer: JsonWriter, value_: CommodityDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("classifyID")
        this.nullableIntAdapter.toJson(writer, value_.classifyID)
        writer.name("brandID")
        this.nullableIntAdapter.toJson(writer, value_.brandID)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("userCode")
        this.nullableStringAdapter.toJson(writer, value_.userCode)
        writer.name("pyCode")
        this.nullableStringAdapter.toJson(writer, value_.pyCode)
        writer.name("standard")
        this.nullableStringAdapter.toJson(writer, value_.standard)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("batch")
        this.nullableIntAdapter.toJson(writer, value_.batch)
        writer.name("isStop")
        this.nullableIntAdapter.toJson(writer, value_.isStop)
        writer.name("isDelted")
        this.nullableIntAdapter.toJson(writer, value_.isDelted)
        writer.name("remark")
        this.nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("barcode")
        this.nullableStringAdapter.toJson(writer, value_.barcode)
        writer.name("imageUrl")
        this.nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("createDate")
        this.nullableStringAdapter.toJson(writer, value_.createDate)
        writer.name("basePtypeUnits")
        this.nullableStringAdapter.toJson(writer, value_.basePtypeUnits)
        writer.name("baseLabels")
        this.nullableStringAdapter.toJson(writer, value_.baseLabels)
        writer.name("basePtypeUnitLists")
        this.nullableListOfGetBasePtypeUnitOutPutAdapter.toJson(writer, value_.basePtypeUnitLists)
        writer.name("baseLabelLists")
        this.nullableListOfGetBaseLabelListOutputAdapter.toJson(writer, value_.baseLabelLists)
        writer.name("baseImages")
        this.nullableListOfImageRvAdapter.toJson(writer, value_.baseImages)
        writer.name("classifyName")
        this.nullableStringAdapter.toJson(writer, value_.classifyName)
        writer.name("brandName")
        this.nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("inUnitID")
        // The three unit IDs are non-null Ints, so they always have a value to write through the
        // primitive adapter.
        this.intAdapter.toJson(writer, value_.inUnitID)
        writer.name("outUnitID")
        this.intAdapter.toJson(writer, value_.outUnitID)
        writer.name("allotUnitID")
        this.intAdapter.toJson(writer, value_.allotUnitID)
        writer.endObject()
    }
}
