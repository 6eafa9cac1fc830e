/*
 * Describes one totals row as a Parcelable: a query kind, a numeric type code, an account id, a
 * name and two BigDecimal amounts. Fields go into the Parcel in declaration order, with the
 * amounts as Serializable objects. The Parcel constructor reads them back in the same order, so
 * reordering either side would shift values into the wrong fields.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ReceivedMoneyDetailEntity(
    /**
     *0表示查询收款总计和可收金额总计
     * 1表示付款总计和可付金额总计
     */
    var queryType: Int,
    /**
     * 1-收款，101-业务员回款，2-退货款，202-付供应商，
     * 3-付款，102-业务员返款，201-供应商返款，203-退进货款
     */
    var type: Int = 0,
    /**
     * 账户ID
     */
    var accountID: Int = 0,
    /**
     * 名称
     */
    var typeName: String = "",
    /**
     * 可收/退货款/
     */
    var totalMoney: BigDecimal = BigDecimal.ZERO,

    var totalQty: BigDecimal = BigDecimal.ZERO
) : Parcelable {
    /**
     * Reading order mirrors writeToParcel. A null name becomes empty, while each amount is cast
     * straight to BigDecimal; queryType has no default, so all six values are supplied here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(queryType)
        parcel.writeInt(type)
        parcel.writeInt(accountID)
        parcel.writeString(typeName)
        parcel.writeSerializable(totalMoney)
        parcel.writeSerializable(totalQty)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceivedMoneyDetailEntity> {
        override fun createFromParcel(parcel: Parcel): ReceivedMoneyDetailEntity {
            return ReceivedMoneyDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<ReceivedMoneyDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
