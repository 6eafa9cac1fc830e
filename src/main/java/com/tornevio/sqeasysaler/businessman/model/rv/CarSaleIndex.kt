/*
 * Holds one bill's summary for a list or detail screen: codes, party and staff names, money and
 * quantity totals as BigDecimal, dates as strings, and integer flags for permissions and draft
 * state. Moshi fills it from JSON, Android passes it between components through Parcel, and the
 * print layer reads it through PrintDataModelAdapter. Each has*Auth method and checkDraft turn an
 * integer flag into a Boolean. writeToParcel and Creator.createFromParcel must stay in step,
 * because the Parcel stores values by position only.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import android.os.Parcel
import android.os.Parcelable
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi's generated adapter uses the Kotlin default values for keys the JSON leaves out. So a
 * missing total becomes BigDecimal.ZERO and a missing flag becomes 0, which every has*Auth check
 * reads as no permission.
 */
@JsonClass(generateAdapter = true)
data class CarSaleIndex(
        var settlementBillCode:String?=null,
        var settlementBillID:Int=0,
        var editAuth:Int=0,
        var printAuth:Int=0, //打印权限
        var auditStatus:Int=0,
        var cloudPrintAuth:Int=0,
        var shareAuth:Int=0,
        var auditStatusString: String?=null,
        var customerName:String? = null,
        var customerAddress:String? = null,
        var kTypeName:String? = null,
        var eTypeName:String? = null,
        var billType:Int = 0,
        var billTypeName:String? = null,
        var creatorName:String? = null,
        var billCode:String? = null,
        var billDate:String? = null,
        var customerID:Int = 0,
        var yrTotal:BigDecimal= BigDecimal.ZERO,
        var arTotal:BigDecimal= BigDecimal.ZERO,
        var addYRTotal:BigDecimal= BigDecimal.ZERO,
        var canYRTotal:BigDecimal= BigDecimal.ZERO,
        var kTypeID:Int = 0,
        var eTypeID:Int = 0,
        var departmentId:Int = 0,
        var creatorID:Int = 0,
        var saleTotalMoney:BigDecimal= BigDecimal.ZERO,
        var refundTotalMoney:BigDecimal= BigDecimal.ZERO,
        var totalMoney:BigDecimal= BigDecimal.ZERO,
        var discountMoney:BigDecimal= BigDecimal.ZERO,
        var totalQty:BigDecimal= BigDecimal.ZERO,
        var createDate:String?=null,
        var lastUpdateDate:String?=null,
        var isVoid:Int = 0,
        var saleTypeCollection:String?=null,
        var remark:String?=null,
        var summary:String?=null,
        var settleAccountsTotal:BigDecimal= BigDecimal.ZERO,
        var isDraft:Int = 0,
        var id:Int = 0,
        var telNumber:String? = null,
        var phoneNumber:String? = null,
        var deleteAuth:Int = 0,
        var redWordAuth:Int = 0,
        var copyAuth:Int = 0,
        var redReason:String? = null,
        var redFlag:Int = 0,
        var redWord:Int = 0,
        var arrearsTotal:BigDecimal= BigDecimal.ZERO,
        var backAuth:Int = 0,
        var paymentAuth:Int = 0,
        var distributionID:Int = 0,
        var printNumber:Int = 0,
        var nowPatrolCustomerID:Int = 0,
        var patrolItemID:Int = 0,
        var balanceTotal:BigDecimal= BigDecimal.ZERO,
        var payType:Int = 0,
        var deliveryName:String? = null,
        var saleTotalQty:BigDecimal= BigDecimal.ZERO,
        var saleTotalQtyStr:String?=null,
        var returnTotalQty:BigDecimal= BigDecimal.ZERO,
        var returnTotalQtyStr:String?=null,
        var ptrlStatus:Int = 0,
        var patrolCustomerID:Int = 0


) : Parcelable, PrintDataModelAdapter {

    // Only the exact value DRAFT_ORDER (1) counts as a draft. NORMAL_ORDER (0), or any other
    // number such as 2, returns false.
    fun checkDraft():Boolean{
        return isDraft == DRAFT_ORDER
    }

    // Each permission check here and below grants access only when its field equals HAS_AUTH (1).
    // A value of 0, -1 or 2 returns false.
    fun hasEditAuth():Boolean{
        return editAuth == HAS_AUTH
    }

    fun hasPrintAuth():Boolean{
        return printAuth == HAS_AUTH
    }

    fun hasDeleteAuth():Boolean{
        return deleteAuth == HAS_AUTH
    }

    fun hasRedAuth():Boolean{
        return redWordAuth == HAS_AUTH
    }

    fun hasBackAuth():Boolean{
        return backAuth == HAS_AUTH
    }

    // Reads cloudPrintAuth, the field just after printAuth.
    fun hasYunPrintAuth():Boolean{
        return cloudPrintAuth == HAS_AUTH
    }
    fun hasShareAuth():Boolean{
        return shareAuth == HAS_AUTH
    }

    fun hasPaymentAuth():Boolean{
        return paymentAuth == HAS_AUTH
    }

    fun hasCopyAuth():Boolean{
        return copyAuth == HAS_AUTH
    }

    // These constants give meaning to the integer flags sent by the server. They are not enum
    // values, so any other integer can still appear in a field.
    companion object {

        const val HAS_AUTH = 1
        const val NORMAL_ORDER = 0
        /**
         * DRAFT_ORDER has the same value as HAS_AUTH, but it applies only to isDraft.
         */
        const val DRAFT_ORDER = 1

        @JvmField val CREATOR: Parcelable.Creator<CarSaleIndex> = Creator()
    }

    class Creator : Parcelable.Creator<CarSaleIndex> {
        /**
         * Reads the values back positionally in the same order writeToParcel wrote them, which
         * also matches the constructor's parameter order. Strings may come back null. Each
         * BigDecimal uses readSerializable followed by !!, which relies on writeToParcel having
         * written a non-null value for every one of those slots. If any read is moved or skipped,
         * every later field gets the wrong value or the wrong type.
         */
        override fun createFromParcel(parcel: Parcel): CarSaleIndex = CarSaleIndex(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readSerializable()!! as BigDecimal,
                parcel.readSerializable()!! as BigDecimal,
                parcel.readSerializable()!! as BigDecimal,
                parcel.readSerializable()!! as BigDecimal,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable()!! as BigDecimal,
                parcel.readSerializable()!! as BigDecimal,
                parcel.readSerializable()!! as BigDecimal,
                parcel.readSerializable()!! as BigDecimal,
                parcel.readSerializable()!! as BigDecimal,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable()!! as BigDecimal,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable()!! as BigDecimal,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable()!! as BigDecimal,
                parcel.readInt(),
                parcel.readString(),
                parcel.readSerializable()!! as BigDecimal,
                parcel.readString(),
                parcel.readSerializable()!! as BigDecimal,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt())

        /**
         * Android calls this when it unparcels an array of these objects. The slots start as null
         * and are filled in afterwards.
         */
        override fun newArray(size: Int): Array<CarSaleIndex?> = arrayOfNulls(size)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents() = 0

    // The order of the writes is the wire format. A new property needs its write here and its read
    // in createFromParcel at the same position. Without both, every later property is read out of
    // place.
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // writeString accepts null, and readString returns null for that slot, so the nullable
        // String properties round-trip unchanged.
        writeString(settlementBillCode)
        writeInt(settlementBillID)
        writeInt(editAuth)
        writeInt(printAuth)
        writeInt(auditStatus)
        writeInt(cloudPrintAuth)
        writeInt(shareAuth)
        writeString(auditStatusString)
        writeString(customerName)
        writeString(customerAddress)
        writeString(kTypeName)
        writeString(eTypeName)
        writeInt(billType)
        writeString(billTypeName)
        writeString(creatorName)
        writeString(billCode)
        writeString(billDate)
        writeInt(customerID)
        // BigDecimal goes through Java serialization, so its exact value and scale survive the
        // trip. For example, 12.50 comes back as 12.50, not 12.5.
        writeSerializable(yrTotal)
        writeSerializable(arTotal)
        writeSerializable(addYRTotal)
        writeSerializable(canYRTotal)
        writeInt(kTypeID)
        writeInt(eTypeID)
        writeInt(departmentId)
        writeInt(creatorID)
        writeSerializable(saleTotalMoney)
        writeSerializable(refundTotalMoney)
        writeSerializable(totalMoney)
        writeSerializable(discountMoney)
        writeSerializable(totalQty)
        writeString(createDate)
        writeString(lastUpdateDate)
        writeInt(isVoid)
        writeString(saleTypeCollection)
        writeString(remark)
        writeString(summary)
        writeSerializable(settleAccountsTotal)
        // isDraft is the value that checkDraft later compares with DRAFT_ORDER on the receiving
        // side.
        writeInt(isDraft)
        writeInt(id)
        writeString(telNumber)
        writeString(phoneNumber)
        writeInt(deleteAuth)
        writeInt(redWordAuth)
        writeInt(copyAuth)
        writeString(redReason)
        writeInt(redFlag)
        writeInt(redWord)
        writeSerializable(arrearsTotal)
        writeInt(backAuth)
        writeInt(paymentAuth)
        writeInt(distributionID)
        writeInt(printNumber)
        writeInt(nowPatrolCustomerID)
        writeInt(patrolItemID)
        // Position 56 of 65; its read in createFromParcel sits between patrolItemID and payType.
        writeSerializable(balanceTotal)
        writeInt(payType)
        writeString(deliveryName)
        writeSerializable(saleTotalQty)
        writeString(saleTotalQtyStr)
        writeSerializable(returnTotalQty)
        writeString(returnTotalQtyStr)
        writeInt(ptrlStatus)
        // This is the final value in the Parcel and matches the last readInt in createFromParcel.
        writeInt(patrolCustomerID)
    }
}
