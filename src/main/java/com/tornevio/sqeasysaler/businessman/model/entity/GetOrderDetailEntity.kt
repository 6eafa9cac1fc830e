/*
 * Carries a bill id and its options for loading an order's detail; Moshi generates its JSON
 * adapter and Parcelize lets it pass between screens. billId has no default, so every caller must
 * supply it.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

/**
 * Describe:获取订单实体类
 */
@Parcelize
@JsonClass(generateAdapter = true)
open class GetOrderDetailEntity(
    var billId: Int,
    var billType: Int = 0,
    var isAudit: Boolean = false,
    var type:Int = 0,
    var allotType:Int = 0,
    var distributionID :Int = 0):Parcelable{
    companion object {
        const val UPDATE_CREATE_ORDER_FILED_SETTING = "update_create_order_filed_setting"
        
        /**
         * This value is 1, the same as COPY below, so only the context of use tells them apart.
         */
        const val   ALLOCATE_TO_DETAIL_OPTION_DELETE = 1
        //更新订单操作
        const val   UPDATE_ORDER_KEY = "updateOrderKey"
        //更新
        const val   UPDATE  = 0
        //添加相同订单
        const val   COPY  = 1
        // 唯一标志更新按的待装跳转意图
        const val    UPDATE_WAIT_LOADING_INTENT_KEY = "updateWaitLoading"


        //唯一标志审核订单的状态
        const val  EXAMINE_BILL_STATUS_KEY = "examine_bill_status"

    }
}
