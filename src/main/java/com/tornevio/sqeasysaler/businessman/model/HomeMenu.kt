/*
 * Holds one menu function entry with its permission flags, filled from JSON by a Moshi-generated
 * adapter and passed between Android components by hand-written Parcelable code. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because a parcel
 * carries no field names. The nested enum maps functionClassifyType values to their first-level
 * labels and to the functionClassifyID entries allowed under each.
 */
package com.tornevio.sqeasysaler.businessman.model

import android.os.Parcel
import android.os.Parcelable
import com.tornevio.sqeasysaler.businessman.model.entity.OtherAuthEntity
import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so a JSON key that is absent leaves 0, false or null in place.
 */
@JsonClass(generateAdapter = true)
data class HomeMenu(
    var functionID: Int = 0,//功能ID
    var functionName: String? = null,//名称
    var functionClassifyType: Int = 0,//一级分类 1:单据 2:报表 3.档案 4:其他,10:考勤,
    var functionClassifyID: Int = 0,//二级分类
    var addState: Boolean = false,//添加权限
    var viewState: Boolean = false,//查看权限
    var editState: Boolean = false,//编辑权限
    var printState: Boolean = false,//打印权限
    var exportState: Boolean = false,//导出权限
    var cloudPrintState: Boolean = false,//是否支持云打印
    var shareState: Boolean = false,//分享权限
    var executeState: Boolean = false,//执行权限
    var otherAuth: List<OtherAuthEntity>? = null,//其他权限列表
    var menuID: Int = 0,//菜单ID
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeMenu> {
            // Reads fields in the order writeToParcel writes them. A field added, removed or moved
            // in one method must change at the same position in the other, or every later field
            // reads the wrong bytes.
            override fun createFromParcel(parcel: Parcel): HomeMenu {
                val functionID = parcel.readInt()
                val functionName = parcel.readString()
                val functionClassifyType = parcel.readInt()
                val functionClassifyID = parcel.readInt()
                // Booleans travel as ints, and any nonzero value reads back as true.
                val addState = parcel.readInt() != 0
                val viewState = parcel.readInt() != 0
                val editState = parcel.readInt() != 0
                val printState = parcel.readInt() != 0
                val exportState = parcel.readInt() != 0
                val cloudPrintState = parcel.readInt() != 0
                val shareState = parcel.readInt() != 0
                val executeState = parcel.readInt() != 0
                // The leading int tells a null list from an empty one: null is written as 0 alone,
                // while an empty list is written as 1 and then a size of 0, so it comes back empty
                // rather than null. A list of two entries is written as 1, 2, then the two
                // entries.
                val otherAuth = if (parcel.readInt() != 0) {
                    mutableListOf<OtherAuthEntity>().apply {
                        repeat(parcel.readInt()) {
                            // Each entry is read through OtherAuthEntity's own CREATOR, so its
                            // read and write must also stay in step.
                            add(OtherAuthEntity.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                }
                // menuID comes after the list, so it is read correctly only once the list has been
                // fully consumed.
                val menuID = parcel.readInt()
                return HomeMenu(
                    functionID,
                    functionName,
                    functionClassifyType,
                    functionClassifyID,
                    addState,
                    viewState,
                    editState,
                    printState,
                    exportState,
                    cloudPrintState,
                    shareState,
                    executeState,
                    otherAuth,
                    menuID
                )
            }

            override fun newArray(size: Int): Array<HomeMenu?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(functionID)
        parcel.writeString(functionName)
        parcel.writeInt(functionClassifyType)
        parcel.writeInt(functionClassifyID)
        parcel.writeInt(if (addState) 1 else 0)
        parcel.writeInt(if (viewState) 1 else 0)
        parcel.writeInt(if (editState) 1 else 0)
        parcel.writeInt(if (printState) 1 else 0)
        parcel.writeInt(if (exportState) 1 else 0)
        parcel.writeInt(if (cloudPrintState) 1 else 0)
        parcel.writeInt(if (shareState) 1 else 0)
        parcel.writeInt(if (executeState) 1 else 0)
        // Writes the presence marker and count that createFromParcel reads back before the
        // entries.
        if (otherAuth==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(otherAuth!!.size)
            otherAuth!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(menuID)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * value matches functionClassifyType and each second value matches a functionClassifyID.
     * Values are not contiguous (CHECK_IN is 10), so lookups must compare value, not ordinal. The
     * second-level IDs shown never repeat across entries.
     */
    enum class FirstClassifyTypeEnum(
        val value: Int,
        val text: String,
        val second: List<SecondClassifyTypeEntity>,
    ) {
        ORDER(1, "单据", listOf(
            SecondClassifyTypeEntity(1, "销售"),
            SecondClassifyTypeEntity(2, "进货"),
            SecondClassifyTypeEntity(3, "仓库"),
            SecondClassifyTypeEntity(4, "财务"),
        )),
        REPORT(2, "报表", listOf(
            SecondClassifyTypeEntity(5, "销售"),
            SecondClassifyTypeEntity(6, "采购"),
            SecondClassifyTypeEntity(7, "仓库"),
            SecondClassifyTypeEntity(8, "财务"),
            SecondClassifyTypeEntity(9, "来往"),
            SecondClassifyTypeEntity(10, "员工"),
            SecondClassifyTypeEntity(16, "单据"),
            SecondClassifyTypeEntity(17, "拜访"),
        )),
        INFO(3, "档案", listOf(
            SecondClassifyTypeEntity(11, ""),
        )),
        OTHER(4, "其他", listOf(
            SecondClassifyTypeEntity(12, "设置"),
            SecondClassifyTypeEntity(13, "单据"),
            SecondClassifyTypeEntity(14, "拜访"),
            SecondClassifyTypeEntity(15, "单据流程"),
        )),
        CHECK_IN(10, "考勤", listOf(
            SecondClassifyTypeEntity(20, "考勤"),
        ))
        ;
    }
    /**
     * Pairs a second-level classify ID with its display label.
     */
    data class SecondClassifyTypeEntity(val value: Int, val text: String)
}
