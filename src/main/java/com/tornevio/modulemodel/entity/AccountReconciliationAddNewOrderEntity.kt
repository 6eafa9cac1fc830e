/*
 * Carries a customer and the documents being appended to a reconciliation between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel handle fields strictly by
 * position, so the two must stay in the same order.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

/**
 * 追加单据
 */

data class AccountReconciliationAddNewOrderEntity(
    val billId: Int,//科目id
    val customerId: Int,//客户ID
    val customerName: String,//客户名称
    val originallyBillCodes: MutableList<Triple<Int, String, Int>>,//原单据Code - 单据类型,单据编码,单据ID
    val originallyTotal: BigDecimal,//原单金额
    val originallyBillQty: Int//原单数量
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(billId)
        out.writeInt(customerId)
        out.writeString(customerName)
        // The count is written before the list so the reader knows how many Triples follow. Each
        // Triple is written with Java serialization.
        out.writeInt(originallyBillCodes.size)
        for (items in originallyBillCodes){
            out.writeSerializable(items)
        }
        out.writeSerializable(originallyTotal)
        out.writeInt(originallyBillQty)
    }

    class Creator : Parcelable.Creator<AccountReconciliationAddNewOrderEntity> {
        /**
         * Kotlin evaluates the arguments left to right, which matches the write order. A null
         * customerName is read back as "".
         */
        override fun createFromParcel(source: Parcel): AccountReconciliationAddNewOrderEntity = AccountReconciliationAddNewOrderEntity(
            source.readInt(),source.readInt(),  source.readString() ?: "",  run {
                val size = source.readInt()
                // Exactly size entries are read. A count of 0 yields an empty ArrayList.
                ArrayList<Triple<Int, String, Int>>(size).apply {
                    repeat(size) { add(source.readSerializable() as Triple<Int, String, Int>) }
                }
            }, source.readSerializable() as BigDecimal,source.readInt()
        )

        override fun newArray(size: Int): Array<AccountReconciliationAddNewOrderEntity?> = arrayOfNulls(size)
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<AccountReconciliationAddNewOrderEntity> = Creator()

        const val Account_Reconciliation_Add_New_Order_RESULT_KEY = "accountReconciliationAddNewOrderResultKey"
    }
}
