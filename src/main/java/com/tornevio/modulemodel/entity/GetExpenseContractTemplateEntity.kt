/*
 * Carries a list of template ids plus selection and filter flags between Android components as a
 * Parcelable. writeToParcel emits the list length, then each id, then singleSelect, isStop and
 * templateType, and the parcel constructor reads them back in that same order, so both sides must
 * change together.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * @desc 费用合同选择分类
 */
data class GetExpenseContractTemplateEntity(
    val templates: List<Int>,
    val singleSelect: Boolean = true,
    val isStop: Int = 0,
    val templateType: Int = -1
) : Parcelable {


    constructor(parcel: Parcel) : this(
        parcel.let {
            // The count written first says how many ints follow; an empty list writes 0 and reads
            // back as an empty list.
            val size = it.readInt()

            val list = mutableListOf<Int>()
            repeat(size) { _ ->
                list.add(it.readInt())
            }
            list
        },
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(templates.size)
            templates.forEach {
                writeInt(it)
            }

            // Booleans travel as ints, and any nonzero value read back becomes true.
            writeInt(if (singleSelect) 1 else 0)

            writeInt(isStop)
            writeInt(templateType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetExpenseContractTemplateEntity> {
        /**
         * Key under which this entity is returned as a result, shared by sender and receiver.
         */
        const val INTENT_RESULT_KEY = "GetExpenseContractTemplate"

        override fun createFromParcel(parcel: Parcel): GetExpenseContractTemplateEntity {
            return GetExpenseContractTemplateEntity(parcel)
        }

        override fun newArray(size: Int): Array<GetExpenseContractTemplateEntity?> {
            return arrayOfNulls(size)
        }
    }

}
