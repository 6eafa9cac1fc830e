/*
 * Carries the filters for one daily-report detail (labels, a date range, an account, a type, three
 * ID lists and a group) through an Android Parcel. The Parcel constructor and writeToParcel must
 * use the same field order: four strings, two ints, three length-prefixed int lists, then
 * groupType. The companion's getType turns a groupType and a typeName into a numeric type by
 * looking the name up in the table for that group.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class GetBusinessDailyReportDetailEntity(
    var typeName: String,
    var summary: String,
    var startDate: String,
    var endDate: String,
    var accountID: Int,
    var type: Int,
    var eTypeIDs: MutableList<Int>,
    var accoutIDs: MutableList<Int>,
    var departmentIDs: MutableList<Int>, var groupType: Int
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The properties are
     * non-null, so writeToParcel never writes a null string for readString()!! to reject.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<Int>().apply {
            // Each list arrives as a count followed by that many ints. For example, 2, 5, 9 yields
            // [5, 9], and a count of 0 yields an empty list.
            var size = parcel.readInt()
            while (size != 0) {
                add(parcel.readInt())
                --size
            }
        },
        mutableListOf<Int>().apply {
            var size = parcel.readInt()
            while (size != 0) {
                add(parcel.readInt())
                --size
            }
        },
        mutableListOf<Int>().apply {
            var size = parcel.readInt()
            while (size != 0) {
                add(parcel.readInt())
                --size
            }
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeName)
        parcel.writeString(summary)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeInt(accountID)
        parcel.writeInt(type)
        // Each list is written as its size and then its elements, so the reader knows how many
        // ints to consume before the next field starts.
        parcel.writeInt(eTypeIDs.size)
        eTypeIDs.forEach {
            parcel.writeInt(it)
        }
        parcel.writeInt(accoutIDs.size)
        accoutIDs.forEach {
            parcel.writeInt(it)
        }
        parcel.writeInt(departmentIDs.size)
        departmentIDs.forEach {
            parcel.writeInt(it)
        }
        // groupType is written last so it lines up with the final readInt in the constructor.
        parcel.writeInt(groupType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val SALES_SUMMARY_TYPE = 1
        const val FUNDING_SUMMARY_TYPE = 2
        const val EMPLOYEE_ACTUAL_RECEIPTS_TYPE = 0
        const val VISIT_SALES_SUMMARY_TYPE = 3

        private val fundingSummaryWithTypeMap = mapOf(
            "销售收款" to 0,
            "收欠款" to 1,
            "预收账款" to 2,
            "退货款" to 3,
            "收款优惠" to 4,
            "费用支出" to 5,
            "预收抵扣" to 6,
            "增加欠款" to 7
        )

        private val salesSummaryWithTypeMap = mapOf(
            "销售开单" to 0,
            "退货开单" to 1,
            "优惠金额" to 2
        )

        private val visitSalesSummaryWithTypeMap = mapOf(
            "访销开单" to 0,
            "访销退货" to 1
        )

        /**
         * Group 0 always returns 0 whatever the typeName is. Groups 1 and 3 use their own tables.
         * Any other groupType, including 2, falls to the funding table. A name missing from the
         * chosen table gives -1; for example, groupType 1 with "退货开单" gives 1, and with an
         * unlisted name gives -1.
         */
        fun getType(groupType: Int, typeName: String): Int {
            return when (groupType) {
                EMPLOYEE_ACTUAL_RECEIPTS_TYPE ->
                    EMPLOYEE_ACTUAL_RECEIPTS_TYPE
                SALES_SUMMARY_TYPE ->
                    salesSummaryWithTypeMap[typeName] ?: -1
                VISIT_SALES_SUMMARY_TYPE ->
                    visitSalesSummaryWithTypeMap[typeName] ?: -1
                else ->
                    fundingSummaryWithTypeMap[typeName] ?: -1
            }
        }

        /**
         * Android finds this static field to rebuild instances through the Parcel constructor.
         * newArray returns an array filled with nulls.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetBusinessDailyReportDetailEntity> {
            override fun createFromParcel(parcel: Parcel): GetBusinessDailyReportDetailEntity {
                return GetBusinessDailyReportDetailEntity(parcel)
            }

            override fun newArray(size: Int): Array<GetBusinessDailyReportDetailEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
