/*
 * Holds a commodity's details, which Moshi's generated JSON adapter can build and which can be
 * passed between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them back in
 * exactly that order, so the two must always be changed together. Nullable numbers and lists carry
 * a leading presence flag. Strings rely on Parcel's own null handling, and the three unit ids at
 * the end are written bare because they are non-null.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 *商品详情
 */
@JsonClass(generateAdapter = true)
data class CommodityDetailsEntity(
    var id: Int? = 0,
    /**小分类*/
    var classifyID: Int? = 0,
    /**品牌id*/
    var brandID: Int? = 0,
    var classifyName: String? = null,
    var brandName: String? = null,
    var name: String? = null,
    /**用户编码*/
    var userCode: String? = null,
    var pyCode: String? = null,
    /**商品规格*/
    var standard: String? = null,
    /**商品型号*/
    var type: String? = null,
    /**保质期天数*/
    var batch: Int? = 0,
    /**是否停用*/
    var isStop: Int? = 0,
    /**是否删除*/
    var isDelted: Int? = 0,
    /**备注*/
    var remark: String? = null,
    /**多单位列表*/
    var basePtypeUnits: List<BaseUnitEntity>? = null,
    var baseImages: List<BaseImageEntity>? = null,
    /**标签列表*/
    var baseLabelRelations: List<BaseLabelEntity>? = null,
    var inUnitID: Int,
    var outUnitID: Int,
    var allotUnitId: Int
) : AddCommodityType, Parcelable {
    /**
     * Rebuilds an instance from the stream written by writeToParcel, with each argument reading
     * the next values in sequence, so moving one argument shifts every later read. For a nullable
     * Int, a flag of 0 means null and no value follows; any other flag means the next int is the
     * value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        // presence flag, then element count
        parcel.readInt().let {
            // A list is stored as a flag, then its size, then each element's own record. A flag of
            // 1 with size 0 gives back an empty list, not null.
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<BaseUnitEntity>(size).apply {
                    repeat(size) {
                        // Each element is rebuilt by its own type's creator, which must read
                        // exactly what that type's writeToParcel wrote, or every later field is
                        // misread.
                        add(BaseUnitEntity.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<BaseImageEntity>(size).apply {
                    repeat(size) {
                        add(BaseImageEntity.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<BaseLabelEntity>(size).apply {
                    repeat(size) {
                        add(parcelableCreator<BaseLabelEntity>().createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // For example, an id of 5 writes 1 then 5, while a null id writes only 0, matching the
            // flag check in the Parcel constructor.
            id?.let { writeInt(1);writeInt(it) } ?: writeInt(0)
            classifyID?.let { writeInt(1);writeInt(it) } ?: writeInt(0)
            brandID?.let { writeInt(1);writeInt(it) } ?: writeInt(0)
            writeString(classifyName)
            writeString(brandName)
            writeString(name)
            writeString(userCode)
            writeString(pyCode)
            writeString(standard)
            writeString(type)
            batch?.let { writeInt(1);writeInt(it) } ?: writeInt(0)
            isStop?.let { writeInt(1);writeInt(it) } ?: writeInt(0)
            isDelted?.let { writeInt(1);writeInt(it) } ?: writeInt(0)
            writeString(remark)
            // For example, two units write 1 and 2, then the two unit records in list order, while
            // a null list writes only 0.
            basePtypeUnits?.let {
                writeInt(1);writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(this, flags)
                }
            } ?: writeInt(0)
            baseImages?.let {
                writeInt(1);writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(this, flags)
                }
            } ?: writeInt(0)
            baseLabelRelations?.let {
                writeInt(1);writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(this, flags)
                }
            } ?: writeInt(0)
            // These are written with no presence flag because the properties cannot be null, and
            // the constructor reads them as its last three ints.
            writeInt(inUnitID)
            writeInt(outUnitID)
            writeInt(allotUnitId)
        }
    }

    /**
     * As the companion object, CREATOR is the creator that Android's Parcelable lookup uses;
     * createFromParcel simply calls the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<CommodityDetailsEntity> {
        override fun createFromParcel(parcel: Parcel): CommodityDetailsEntity {
            return CommodityDetailsEntity(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<CommodityDetailsEntity?> {
            return arrayOfNulls(size)
        }
    }

}
