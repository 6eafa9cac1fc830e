/*
 * Carries the results of a newly created bill to its success screen and lets Android pass that
 * data between components as a Parcelable. writeToParcel writes every constructor field in
 * declaration order, and CREATOR.createFromParcel reads them back in exactly the same order. Any
 * added, removed or reordered field must change both methods together. The nullable map and the
 * two nested entities are each preceded by a 0/1 presence flag. Booleans travel as 1/0 ints.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal

/**
 * 单据创建成功页面传入数据实体类
 */
data class OrderSuccessEntity(
    /**
     * 单据编号
     */
    var billID: Int = 0,

    /**
     * 单据号
     */
    var billCode: String? = null,

    /**
     * 业务类型
     *
     *
     * 普通销售单:101
     *
     *
     * 领用单：103
     *
     *
     * 盘点单：104
     *
     *
     * 调拨单：105
     *
     *
     * 普通进货单：201
     *
     *
     * 快速进货单：202
     *
     * 销售单：301
     *
     * 收预收款单：39
     *
     * 付预付款单：41
     *
     * 收款单：42
     * 付款单：43
     *
     *
     * 采购退货单：205
     *
     * 退货确认单
     *
     * 核销进货单：203
     *
     * 核销上架单：204
     *
     * 拆零包装转换单：106
     *
     * 采购申请单：207
     *
     * 转让单：403
     *
     *
     * 归还单：401
     *
     * 借入单：402
     *
     *
     * 销售订货单：E0701
     *
     * 采购订货单：E0601
     *
     *
     * 调价单：E1001
     *
     * 业务员巡店拜访登记单：E3801
     *
     *
     * 巡店上架单：E3802
     */
    var eTypeID: Int = 0,

    /**
     * 单据总额
     */
    var totalMoney: BigDecimal = BigDecimal.ZERO,

    /**
     * 优惠金额
     */
    var yhTotalMoney: BigDecimal = BigDecimal.ZERO,

    /**
     * 实收金额
     */
    var skTotalMoney: BigDecimal = BigDecimal.ZERO,

    /**
     * 欠款总额
     */
    var fkTotalMoney: BigDecimal = BigDecimal.ZERO,

    /**
     * 单据名称\
     * 普通销售单\
     * 采购单\
     * 盘点单\
     * 采购退货单\
     * 拆零包装转换单\
     * 巡店拜访单
     * 等
     */
    var eTypeName: String? = null,

    /**
     * 业务类型
     * 0:普通销售单,\
     * 1:采购单,\
     * 2:盘点单\
     * 3:采购退货单\
     * 4:拆零包装转换单\
     * 5:巡店拜访单
     */
    var billType: Int = 0,

    /**
     * 是否启用云打印 0：云打印 1：普通打印
     */
    var cloudPrintType: Int,

    /**
     * 客户名称,供应商名称
     */
    var billTypeName: String? = null,

    /**
     * 自定义信息
     */
    var commonLists: Map<String, String>? = null,

    /**
     * 销售客户
     */
    val createSaleParams: SelectedCustomerEntity? = null,

    /**
     * 采购
     */
    val createPurchaseAndReturnParams: CreatePurchaseAndReturnOrderEntity? = null,

    /**
     * 是否草稿
     */
    val isDraft: Boolean = false,

    /**
     * 是否配送
     */
    val isDelivery: Boolean = false,

    /**
     * 是否分配
     */
    val isAllocated: Boolean = false,

    /**
     * 调拨单类型
     * 1.配送单
     * 2.撤货单
     */
    val transferType: Int = 1,

    /**
     * 订货单
     * isHanderSO->0表示再次开单
     * isHanderSO->1表示不显示再次开单
     *
     */
    val showAgainCreate: Boolean = true,

    /**
     * 成本价权限
     */
    val costViewAuth: Boolean = true,

    /**
     * 打印权限
     */
    var printAuth: Boolean = false,

    /**
     * 云打印权限
     */
    var cloudPrintAuth: Boolean = false,

    /**
     * 分享权限
     */
    var shareAuth: Boolean = false,

    /**
     * 业务员巡店拜访登记单-客户id
     */
    var patrolCustomerID: Int = 0,

    /**
     * 业务员巡店拜访登记单-拜访项目id
     */
    var patrolItemID: Int = 0,

    /**
     * 是否巡店拜访业务员
     */
    var isVisitDelivery: Boolean = false,

    /**
     * 大客户订货进行退回订货需要传的客户id
     * */
    var customerId: Int = 0
) : Parcelable {


    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The sequence of writes below is the parcel layout that createFromParcel depends on. If one
     * write is moved or dropped without a matching change on the read side, every later value is
     * read into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(billID)
        dest.writeString(billCode)
        dest.writeInt(eTypeID)
        // The BigDecimal amounts go through Java serialization. The reader casts readSerializable
        // straight back to a non-null BigDecimal, so these four fields must never be null on
        // either side.
        dest.writeSerializable(totalMoney as Serializable)
        dest.writeSerializable(yhTotalMoney as Serializable)
        dest.writeSerializable(skTotalMoney as Serializable)
        dest.writeSerializable(fkTotalMoney as Serializable)
        dest.writeString(eTypeName)
        dest.writeInt(billType)
        dest.writeInt(cloudPrintType)
        dest.writeString(billTypeName)
        // A null map is written as a single 0. A non-null map is written as 1, then its size, then
        // key/value string pairs. For example, {"a"="x","b"="y"} writes 1, 2, "a", "x", "b", "y".
        // An empty map writes 1, 0 and is read back as an empty map rather than null.
        if (commonLists == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commonLists!!.size)
            // Pairs are written in the map's iteration order, and the reader restores them into a
            // LinkedHashMap, so that order survives the round trip.
            commonLists!!.entries.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
        // The nested entity is written inline after a 1 flag. Its own writeToParcel must write
        // exactly what its CREATOR reads, or every field after it here becomes misaligned.
        if (createSaleParams == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            createSaleParams.writeToParcel(dest, flags)
        }
        if (createPurchaseAndReturnParams == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            createPurchaseAndReturnParams.writeToParcel(dest, flags)
        }
        // Booleans are stored as 1 or 0. The reader treats any non-zero value as true.
        dest.writeInt(if (isDraft) 1 else 0)
        dest.writeInt(if (isDelivery) 1 else 0)
        dest.writeInt(if (isAllocated) 1 else 0)
        // transferType is a plain int among the flags, so the reader takes it without a != 0 test.
        dest.writeInt(transferType)
        dest.writeInt(if (showAgainCreate) 1 else 0)
        dest.writeInt(if (costViewAuth) 1 else 0)
        dest.writeInt(if (printAuth) 1 else 0)
        dest.writeInt(if (cloudPrintAuth) 1 else 0)
        dest.writeInt(if (shareAuth) 1 else 0)
        dest.writeInt(patrolCustomerID)
        dest.writeInt(patrolItemID)
        dest.writeInt(if (isVisitDelivery) 1 else 0)
        dest.writeInt(customerId)
    }

    companion object {
        const val INTENT_KEY = "OrderSuccessEntity"

        @JvmField
        val CREATOR: Parcelable.Creator<OrderSuccessEntity> = object : Parcelable.Creator<OrderSuccessEntity> {
            // Reads happen in the same order as writeToParcel. The first eleven values are read
            // into locals before the map and the nested entities are handled.
            override fun createFromParcel(source: Parcel): OrderSuccessEntity {
                val billID = source.readInt()
                val billCode = source.readString()
                val eTypeID = source.readInt()
                val totalMoney = source.readSerializable() as BigDecimal
                val yhTotalMoney = source.readSerializable() as BigDecimal
                val skTotalMoney = source.readSerializable() as BigDecimal
                val fkTotalMoney = source.readSerializable() as BigDecimal
                val eTypeName = source.readString()
                val billType = source.readInt()
                val cloudPrintType = source.readInt()
                val billTypeName = source.readString()
                val commonLists: Map<String, String>? = if (source.readInt() == 0) {
                    null
                } else {
                    // The stored size gives both the loop count and the map's initial capacity.
                    val size = source.readInt()
                    val map = LinkedHashMap<String?, String?>(size)
                    for (i in 0 until size) {
                        // Kotlin evaluates the index before the assigned value, so the key string
                        // is read before its value, matching the write order.
                        map[source.readString()] = source.readString()
                    }
                    // readString returns String?, so the map is built with nullable types and then
                    // cast. The cast is unchecked at runtime, and a null here would not be caught
                    // at this point.
                    @Suppress("UNCHECKED_CAST")
                    map as Map<String, String>
                }
                var createSaleParams: SelectedCustomerEntity? = null
                // A non-zero flag means the nested entity's data follows inline and is consumed by
                // that type's own CREATOR.
                if (source.readInt() != 0) {
                    createSaleParams = SelectedCustomerEntity.CREATOR.createFromParcel(source)
                }
                var createPurchaseAndReturnParams: CreatePurchaseAndReturnOrderEntity? = null
                if (source.readInt() != 0) {
                    createPurchaseAndReturnParams = CreatePurchaseAndReturnOrderEntity.CREATOR.createFromParcel(source)
                }
                // The last 13 arguments are read directly from the parcel. Kotlin evaluates
                // arguments left to right, so they map in order onto isDraft through customerId.
                // Reads with != 0 are booleans; transferType, patrolCustomerID, patrolItemID and
                // customerId are read as plain ints.
                return OrderSuccessEntity(
                    billID,
                    billCode,
                    eTypeID,
                    totalMoney,
                    yhTotalMoney,
                    skTotalMoney,
                    fkTotalMoney,
                    eTypeName,
                    billType,
                    cloudPrintType,
                    billTypeName,
                    commonLists,
                    createSaleParams,
                    createPurchaseAndReturnParams,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt(),
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt()
                )
            }

            // Returns an array of the requested size with every slot null, for the Parcel
            // framework to fill.
            override fun newArray(size: Int) = arrayOfNulls<OrderSuccessEntity>(size)
        }
    }
}
