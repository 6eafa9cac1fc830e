/*
 * Bundles the order type, bill and customer ids, patrol ids, flags, sales-agreement details and
 * expense details, and converts them to and from a Parcel. A Parcel holds no field names, so
 * writeToParcel and createFromParcel must handle every field in exactly the same order. Any field
 * added later must be written and read at the same position in both methods.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.tornevio.modulemodel.VchType

import java.math.BigDecimal

/*订单类型实体类，跳转到创建订单界面等功能使用*/
data class CreateOrderVchTypeEntity(
    var vchType: VchType?,  //订单类型枚举
    var billId: Int = 0,    //订单ID
    var operationType: Int = 0, //编辑操作类型
    var customerId: Int = 0,    //顾客ID
    var customerName: String = "",    //顾客姓名
    var patrolCustomerID: Int = 0, //巡店客户ID
    var patrolItemID: Int = 0,    //巡店项目ID
    var isAudit: Boolean = false,
    var isRedemptionAgreement: Boolean = false, //是否缴纳销售协议
    var agreementName: String = "",   //缴纳销售协议名称
    var agreementAmount: BigDecimal = BigDecimal.ZERO,    //销售协议金额
    var expenseId: Int = 0, //支出费用标准ID
    var expenseName: String = ""  //支出费用标准名称
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            vchType.run {
                // A 0/1 marker comes before the enum so that a null vchType can be recognised when
                // reading. When the value is set, the constant's name is written, and
                // VchType.valueOf restores it.
                if (this == null) writeInt(0)
                else {
                    writeInt(1)
                    writeString(this.name)
                }
            }
            writeInt(billId)
            writeInt(operationType)
            writeInt(customerId)
            writeString(customerName)
            writeInt(patrolCustomerID)
            writeInt(patrolItemID)
            // Booleans are stored as ints, with 1 for true, and reading treats any non-zero value
            // as true.
            writeInt(if (isAudit) 1 else 0)
            writeInt(if (isRedemptionAgreement) 1 else 0)
            writeString(agreementName)
            // BigDecimal goes through Java serialization and comes back by readSerializable with a
            // cast.
            writeSerializable(agreementAmount)
            writeInt(expenseId)
            writeString(expenseName)
        }
    }

    companion object CREATOR : Parcelable.Creator<CreateOrderVchTypeEntity> {
        override fun createFromParcel(parcel: Parcel): CreateOrderVchTypeEntity {
            // Named arguments are evaluated in the order they are written here, so the reads match
            // the write order field by field. Each readString()!! relies on writeToParcel having
            // written a non-null String at that position.
            return CreateOrderVchTypeEntity(
                vchType = if (parcel.readInt() == 0) null else VchType.valueOf(parcel.readString()!!),
                billId = parcel.readInt(),
                operationType = parcel.readInt(),
                customerId = parcel.readInt(),
                customerName = parcel.readString()!!,
                patrolCustomerID = parcel.readInt(),
                patrolItemID = parcel.readInt(),
                isAudit = parcel.readInt() != 0,
                isRedemptionAgreement = parcel.readInt() != 0,
                agreementName = parcel.readString()!!,
                agreementAmount = parcel.readSerializable() as BigDecimal,
                expenseId = parcel.readInt(),
                expenseName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CreateOrderVchTypeEntity?> {
            return arrayOfNulls(size)
        }

        const val CREATE = 0 //创建订单
        const val UPDATE = 1//编辑订单
        const val VISIT = 2 //补拜访
        const val COPY = 3  //复制订单
        const val VISIT_AND_COPY = 4  //补拜访并复制订单
    }
}
