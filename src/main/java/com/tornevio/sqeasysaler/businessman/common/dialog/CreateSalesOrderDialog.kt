/*
 * A bottom popup for confirming a sales order. showPop copies the bill id, amount, delivery person
 * and attachments into private fields and labels, then shows the popup. The delivery and
 * attachment rows open picker fragments whose results overwrite those same fields and labels. The
 * close and create buttons pass a snapshot of the current selections to the caller's callbacks.
 * The launchers are registered while the popup is being constructed, so the Activity Result API
 * requires it to be built before the host fragment is started.
 */
package com.tornevio.sqeasysaler.businessman.common.dialog

import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation

import androidx.activity.result.contract.ActivityResultContracts

import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toBigDecimalSafety
import com.tornevio.modulebase.fragment.BaseFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.sqeasysaler.businessman.common.uploadImg.UploadImgFragment
import com.tornevio.sqeasysaler.businessman.databinding.PopupWindowCreateSalesOrderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.OrderAddAnnexEntity
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class CreateSalesOrderDialog(private val fragment: BaseFragment) : BasePopupWindow(fragment) {
    lateinit var baseBind: PopupWindowCreateSalesOrderBinding
    private var billId = 0
    private var deliveryPersonId = 0
    private var annex = listOf<Annex>()
    private var pTypeAmountTotal: BigDecimal = BigDecimal.ZERO

    init {
        baseBind =
            PopupWindowCreateSalesOrderBinding.inflate(LayoutInflater.from(context))

        setContentView(baseBind.root)

        setPopupGravity(Gravity.BOTTOM)
        setOverlayMask(true)
        setKeyboardAdaptive(true)
        // Outside taps and the back key are both disabled. Of the shown buttons, only ivClose
        // calls dismiss, so onDismissAction always runs before the popup closes.
        setOutSideDismiss(false)
        setBackPressEnable(false)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM.duration(100L))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP.duration(100L))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        onClick()
    }

    private fun onClick() {
        baseBind.ivClose.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The snapshot is taken before dismissing, so the caller can keep the chosen delivery
            // person and attachments for the next showPop.
            onDismissAction.invoke(setReturnEntity())
            dismiss()
        })
        // This does not dismiss the popup; closing it after creating the order is left to
        // onSureAction.
        baseBind.tvCreateOrder.setOnClickListenerWithShadow(ThrottleOnClickListener {
            onSureAction.invoke(setReturnEntity())
        })
        baseBind.rlDeliver.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Passes the current deliveryPersonId so the picker receives the existing selection;
            // its reply arrives in launcherSelectDelivery.
            fragment.startFragmentForResult(SelectETypeFragment::class.java, CommonSelectEntity(deliveryPersonId, type = 1, level = 0), launcherSelectDelivery)
        })
        baseBind.rlAnnex.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Sends the current annex list so the upload screen starts from what is already
            // attached; the edited list comes back through launcherSelectAnnex.
            fragment.startFragmentForResult(UploadImgFragment::class.java, OrderAddAnnexEntity(billId = billId, billType = VchType.FXD.id, annexDetails = annex), launcherSelectAnnex)
        })
    }

    fun showPop(entity: CreateSalesOrderEntity) {
        billId = entity.billId
        pTypeAmountTotal = entity.pTypeAmountTotal.toBigDecimalSafety()
        annex = entity.annex
        baseBind.tvDeliverPerson.text = entity.deliveryName
        deliveryPersonId = entity.deliveryId
        baseBind.tvAnnexNum.text = "已选择${entity.annex.size}张"
        // Shows the caller's raw string, not the parsed pTypeAmountTotal. For example, "12.50" is
        // displayed as "¥ 12.50".
        baseBind.tvTotal.setHtmlText("订单合计：<font color = '#F56D45'>¥ ${entity.pTypeAmountTotal}</font>")
        showPopupWindow()
    }

    //点击确认按钮的事件
    var onSureAction: (CreateSalesOrderEntity) -> Unit = {}

    //点击关闭弹窗的事件
    var onDismissAction: (CreateSalesOrderEntity) -> Unit = {}

    /**
     * Serves as both the input to showPop and the payload given to both callbacks.
     */
    @Parcelize
    data class CreateSalesOrderEntity(
        var billId: Int = 0,
        var pTypeAmountTotal: String = "",
        var deliveryId: Int = 0,
        var deliveryName: String = "",
        var annex: List<Annex> = listOf()
    ) : Parcelable

    /** 设置返回对象 */
    private fun setReturnEntity(): CreateSalesOrderEntity {
        // Only deliveryId, the trimmed name and annex are set. billId and pTypeAmountTotal keep
        // their defaults of 0 and "".
        return CreateSalesOrderEntity(
            deliveryId = deliveryPersonId,
            deliveryName = baseBind.tvDeliverPerson.text.toString().trim(),
            annex = annex
        )
    }

    private val launcherSelectDelivery = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val returnEntity = it.data?.getParcelableExtra<CommonSelectEntity>(
            "select_goods_classify"
        )
        // If no entity comes back, for example when the picker is left without choosing, the
        // current selection stays unchanged.
        returnEntity?.let { item ->
            if (item.id == -1) {
                deliveryPersonId = 0
                baseBind.tvDeliverPerson.text = ""
            } else {
                deliveryPersonId = item.id
                baseBind.tvDeliverPerson.text = item.name
            }
        }
    }

    private val launcherSelectAnnex = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val returnEntity = it.data?.getParcelableExtra<OrderAddAnnexEntity>(
            "OrderAddAnnexResult"
        )
        returnEntity?.let { item ->
            annex = item.annexDetails
            baseBind.tvAnnexNum.text = "已选择${item.annexDetails.size}张"
        }
    }
}
