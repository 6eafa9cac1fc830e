/*
 * Converts CommodityDetailsEntity to and from a JSON object with twenty named members, handing
 * each member's value to a Moshi adapter obtained once in the constructor. toJson writes every
 * member in a fixed order. fromJson reads members in any order, skips names it does not know, and
 * keeps a bit mask of which of the first seventeen members were present. When all seventeen
 * appeared it calls the primary constructor directly. Otherwise it calls the Kotlin
 * default-argument constructor through a cached reflective handle, passing the mask so that absent
 * members take their declared defaults, while the last three Int members must always be present
 * and non-null.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommodityDetailsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CommodityDetailsEntity>() {
    /**
     * The position of each name is the index selectName returns in fromJson and, for indices 0
     * through 16, the mask0 bit cleared for it. Reordering or inserting names means changing the
     * when branches, the mask constant tested after the loop and the reflective parameter list
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "classifyID", "brandID", "classifyName", "brandName",
        "name", "userCode", "pyCode", "standard", "type", "batch", "isStop", "isDelted", "remark",
        "basePtypeUnits", "baseImages", "baseLabelRelations", "inUnitID", "outUnitID", "allotUnitId"
    )

    /**
     * One instance serves all six nullable Int members (id, classifyID, brandID, batch, isStop,
     * isDelted), not only id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * One instance serves all seven nullable String members.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "classifyName")

    /**
     * Built from a parameterized List type so Moshi knows the element type to decode; the two list
     * adapters below follow the same pattern.
     */
    private val nullableListOfBaseUnitEntityAdapter: JsonAdapter<List<BaseUnitEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BaseUnitEntity::class.java),
            emptySet(),
            "basePtypeUnits"
        )

    private val nullableListOfBaseImageEntityAdapter: JsonAdapter<List<BaseImageEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BaseImageEntity::class.java),
            emptySet(),
            "baseImages"
        )

    private val nullableListOfBaseLabelEntityAdapter: JsonAdapter<List<BaseLabelEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BaseLabelEntity::class.java),
            emptySet(),
            "baseLabelRelations"
        )

    /**
     * Typed as a non-null Int, yet fromJson still checks each result for null and reports
     * unexpectedNull rather than storing it.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "inUnitID")

    @Volatile
    private var constructorRef: Constructor<CommodityDetailsEntity>? = null

    public override fun toJson(writer: JsonWriter, value_: CommodityDetailsEntity?) {
        // A null entity is rejected here; callers that need to write null must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options. A null member is handed to its adapter as
        // null, so whether its name appears in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("classifyID")
        this.nullableIntAdapter.toJson(writer, value_.classifyID)
        writer.name("brandID")
        this.nullableIntAdapter.toJson(writer, value_.brandID)
        writer.name("classifyName")
        this.nullableStringAdapter.toJson(writer, value_.classifyName)
        writer.name("brandName")
        this.nullableStringAdapter.toJson(writer, value_.brandName)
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
        writer.name("basePtypeUnits")
        this.nullableListOfBaseUnitEntityAdapter.toJson(writer, value_.basePtypeUnits)
        writer.name("baseImages")
        this.nullableListOfBaseImageEntityAdapter.toJson(writer, value_.baseImages)
        writer.name("baseLabelRelations")
        this.nullableListOfBaseLabelEntityAdapter.toJson(
            writer,
            value_.baseLabelRelations
        )
        writer.name("inUnitID")
        // The three required Ints are boxed with Integer.valueOf because intAdapter takes a boxed
        // Int.
        this.intAdapter.toJson(writer, java.lang.Integer.valueOf(value_.inUnitID))
        writer.name("outUnitID")
        this.intAdapter.toJson(writer, java.lang.Integer.valueOf(value_.outUnitID))
        writer.name("allotUnitId")
        this.intAdapter.toJson(writer, java.lang.Integer.valueOf(value_.allotUnitId))
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): CommodityDetailsEntity {
        // Every local starts as null, so a missing key and an explicit JSON null look the same
        // here. For the first seventeen members, mask0 is what tells them apart.
        var id: Int? = null
        var classifyID: Int? = null
        var brandID: Int? = null
        var classifyName: String? = null
        var brandName: String? = null
        var name: String? = null
        var userCode: String? = null
        var pyCode: String? = null
        var standard: String? = null
        var type: String? = null
        var batch: Int? = null
        var isStop: Int? = null
        var isDelted: Int? = null
        var remark: String? = null
        var basePtypeUnits: List<BaseUnitEntity>? = null
        var baseImages: List<BaseImageEntity>? = null
        var baseLabelRelations: List<BaseLabelEntity>? = null
        var inUnitID: Int? = null
        var outUnitID: Int? = null
        var allotUnitId: Int? = null
        // Starts with every bit set, and bit i set means member i was never seen. Each branch
        // below clears its own bit even when the value read is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown name (index -1) has both its name and its value skipped, so the
                    // reader stays positioned at the next member.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one and the
                    // already-cleared bit stays cleared.
                    id = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    classifyID = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    brandID = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    classifyName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    brandName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    userCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    pyCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    standard = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    batch = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    isStop = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    isDelted = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    remark = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    basePtypeUnits = this.nullableListOfBaseUnitEntityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    baseImages = this.nullableListOfBaseImageEntityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    baseLabelRelations = this.nullableListOfBaseLabelEntityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    // The required Ints get no mask bit. An explicit null is rejected here, and a
                    // missing key is rejected only after the loop.
                    inUnitID = this.intAdapter.fromJson(reader)
                    if (inUnitID == null) {
                        throw Util.unexpectedNull("inUnitID", "inUnitID", reader)
                    }
                }
                18 -> {
                    outUnitID = this.intAdapter.fromJson(reader)
                    if (outUnitID == null) {
                        throw Util.unexpectedNull("outUnitID", "outUnitID", reader)
                    }
                }
                19 -> {
                    allotUnitId = this.intAdapter.fromJson(reader)
                    if (allotUnitId == null) {
                        throw Util.unexpectedNull("allotUnitId", "allotUnitId", reader)
                    }
                }
            }
        }
        reader.endObject()
        // -131072 has every bit set except bits 0 through 16, so this branch runs only when all
        // seventeen defaultable members were present. For example, JSON lacking only "remark"
        // leaves bit 13 set, giving -131072 + 8192 = -122880 and the else branch.
        if (mask0 == -131072) {
            // These conversions throw missingProperty when a required Int key never appeared.
            var inUnitID_: Int =
                inUnitID?.toInt() ?: throw Util.missingProperty("inUnitID", "inUnitID", reader)
            var outUnitID_: Int =
                outUnitID?.toInt() ?: throw Util.missingProperty("outUnitID", "outUnitID", reader)
            var allotUnitId_: Int =
                allotUnitId?.toInt()
                    ?: throw Util.missingProperty("allotUnitId", "allotUnitId", reader)

            return CommodityDetailsEntity(
                id,
                classifyID,
                brandID,
                classifyName,
                brandName,
                name,
                userCode,
                pyCode,
                standard,
                type,
                batch,
                isStop,
                isDelted,
                remark,
                basePtypeUnits,
                baseImages,
                baseLabelRelations,
                inUnitID_,
                outUnitID_,
                allotUnitId_
            )
        } else {
            // Looks up the synthetic constructor once: the twenty property types in declaration
            // order, then an int mask, then the default-constructor marker. Any mismatch with the
            // entity's primary constructor makes getDeclaredConstructor throw.
            val localConstructor: java.lang.reflect.Constructor<CommodityDetailsEntity> =
                this.constructorRef
                    ?: CommodityDetailsEntity::class.java.getDeclaredConstructor(
                        java.lang.Integer::class.java,
                        java.lang.Integer::class.java,
                        java.lang.Integer::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        java.lang.Integer::class.java,
                        java.lang.Integer::class.java,
                        java.lang.Integer::class.java,
                        String::class.java,
                        java.util.List::class.java,
                        java.util.List::class.java,
                        java.util.List::class.java,
                        java.lang.Integer.TYPE,
                        java.lang.Integer.TYPE,
                        java.lang.Integer.TYPE,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }

            // mask0 tells the constructor which parameters to replace with their defaults, and the
            // trailing null fills the marker slot. The required Ints are checked for absence here
            // too, since they carry no mask bit.
            return localConstructor.newInstance(
                id,
                classifyID,
                brandID,
                classifyName,
                brandName,
                name,
                userCode,
                pyCode,
                standard,
                type,
                batch,
                isStop,
                isDelted,
                remark,
                basePtypeUnits,
                baseImages,
                baseLabelRelations,
                inUnitID ?: throw Util.missingProperty("inUnitID", "inUnitID", reader),
                outUnitID ?: throw Util.missingProperty("outUnitID", "outUnitID", reader),
                allotUnitId ?: throw Util.missingProperty("allotUnitId", "allotUnitId", reader),
                mask0,
                null
            )
        }
    }

    public override fun toString(): String {
        // A capacity of 44 is the exact length of "GeneratedJsonAdapter(CommodityDetailsEntity)".
        val result = StringBuilder(44)
        result.append("GeneratedJsonAdapter(").append("CommodityDetailsEntity").append(')')
        return result.toString()
    }
}
