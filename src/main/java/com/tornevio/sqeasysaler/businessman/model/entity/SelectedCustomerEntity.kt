/*
 * Carries selected customers with parallel lists of BigDecimal totals and settlement options
 * between Android screens as a Parcelable. writeToParcel and CREATOR share one field order: the
 * customer list first, then the yrTotal and arTotal lists, then the scalars. The list layout is
 * length-prefixed, and customer also carries a presence flag. Any change to one method must be
 * mirrored in the other.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * 选择客户 Entity
 */
data class SelectedCustomerEntity(
    var customer: List<Pair<Int, String>>? = null,      //*客户Id 和名称
    var yrTotal: List<BigDecimal> = emptyList(),
    var arTotal: List<BigDecimal> = emptyList(),                   //*应收余额
    var isStop: Int = -1,                    //0启用，1停用，-1全部
    var isSign: Boolean = true,                  //是否签收
    var hasEmpty: Boolean = true,                //是否允许拖空
    var payType: Int = 0,                    //结算方式：0：现结，1：月结
    var balanceTotal: BigDecimal = BigDecimal.ZERO    //账户余额
): Parcelable{

    companion object {
        const val INTENT_KEY = "SELECT_CUSTOMER_INTENT_KEY"
        /**
         * ENABLE, DISABLE and ALL are the isStop values; SETTLE_NOW and SETTLE_MONTHLY are the
         * payType values.
         */
        const val ENABLE = 0                //启用
        const val DISABLE = 1               //停用
        const val ALL = -1

        //结算方式：0：现结，1：月结
        const val SETTLE_NOW = 0        //现结
        const val SETTLE_MONTHLY = 1    //月结

        @JvmField
        val CREATOR: Parcelable.Creator<SelectedCustomerEntity> = object : Parcelable.Creator<SelectedCustomerEntity> {

            override fun createFromParcel(parcel: Parcel) =
                SelectedCustomerEntity(
                if(parcel.readInt() != 0){
                    val customerList = ArrayList<Pair<Int, String>>()
                    val size = parcel.readInt()
                    for(i in 0 until size){
                        // Each Pair is read as a Serializable and cast without a check on its Int
                        // and String contents.
                        customerList.add((parcel.readSerializable() as Pair<Int, String>))
                    }
                    customerList
                }else{
                    null
                },
                ArrayList<BigDecimal>().apply {
                    val size = parcel.readInt()
                    for(i in 0 until size){
                        add(parcel.readSerializable() as BigDecimal)
                    }
                },
                ArrayList<BigDecimal>().apply {
                    val size = parcel.readInt()
                    for(i in 0 until size){
                        add(parcel.readSerializable() as BigDecimal)
                    }
                },
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal
            )

            override fun newArray(size: Int): Array<SelectedCustomerEntity?> {
                return arrayOfNulls<SelectedCustomerEntity>(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // let returns the result of forEach, which is Unit and never null. The run branch
        // therefore executes only when customer is null.
        customer?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                parcel.writeSerializable(item)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeInt(yrTotal.size)
        yrTotal.forEach {
            parcel.writeSerializable(it)
        }
        parcel.writeInt(arTotal.size)
        arTotal.forEach {
            parcel.writeSerializable(it)
        }
        parcel.writeInt(isStop)
        parcel.writeInt(if (isSign) 1 else 0 )
        parcel.writeInt(if (hasEmpty) 1 else 0 )
        parcel.writeInt(payType)
        parcel.writeSerializable(balanceTotal)
    }
}
