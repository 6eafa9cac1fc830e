/*
 * Shows a bottom popup where the user confirms an order by typing a remark and attaching images,
 * then hands both to the caller through onSureAction. Before showing it, the caller sets the total
 * title, the remark and the attachments through the setters. The attachment button opens
 * UploadImgFragment with the current list, and launcherAnnex takes its result to replace annexList
 * and the attachment title. The typed remark is saved on dismiss, so a later setRemark call keeps
 * the user's non-empty text instead of the value passed in.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance.prepayment

import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation

import androidx.activity.result.contract.ActivityResultContracts

import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.uploadImg.UploadImgFragment
import com.tornevio.sqeasysaler.businessman.databinding.PopupWindowCreatePrePaymentOrderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.OrderAddAnnexEntity

import kotlin.text.trim

import kotlinx.parcelize.Parcelize

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * billType and billID are only forwarded to the upload screen; billID defaults to 0.
 */
class CreateOrderSureDialog(val fragment: BaseFragment, val billType: Int, val billID: Int = 0) : BasePopupWindow(fragment) {
    /**
     * Receives the remark and attachment list when the create button is tapped; by default it does
     * nothing.
     */
    var onSureAction: (CreateOrderSureEntity) -> Unit = {}
    private var annexList = mutableListOf<Annex>()
    /**
     * Holds the trimmed remark saved on dismiss; setRemark replaces it only while it is empty.
     */
    private var remark = ""
    private val bind: PopupWindowCreatePrePaymentOrderBinding =
        PopupWindowCreatePrePaymentOrderBinding.inflate(LayoutInflater.from(context))

    /**
     * Registered at construction because the Activity Result API requires registration before the
     * fragment reaches STARTED, so the dialog must be built early.
     */
    private val launcherAnnex =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result without data, or without an OrderAddAnnexResult extra, leaves the title and
            // the list unchanged.
            it.data?.let { intent ->
                val result =
                    intent.getParcelableExtra<OrderAddAnnexEntity>("OrderAddAnnexResult")
                result?.let { returnEntity ->
                    bind.tvAnnexTitle.setHtmlText(
                        if (returnEntity.annexDetails.isNotEmpty()) {
                            "${StringUtils.getString(R.string.annex)} <font color='#666666'>(已添加${returnEntity.annexDetails.size}张)</font>"
                        } else {
                            StringUtils.getString(R.string.annex)
                        }
                    )
                    // Refills the existing list in place, so a list given through setAnnex is
                    // changed too.
                    annexList.clear()
                    annexList.addAll(returnEntity.annexDetails)
                }
            }
        }

    /**
     * Anchors the popup to the bottom, lets it move with the soft keyboard and dims the
     * background.
     */
    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(bind.root)
        setKeyboardAdaptive(true)
        setOverlayMask(true)
    }


    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM.duration(100))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP.duration(100))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        onclick()
    }


    private fun onclick() {
        bind.ivClose.setOnClickListenerWithShadow(ThrottleOnClickListener { dismiss() })
        bind.tvCreateOrder.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Passes annexList itself, not a copy.
            onSureAction.invoke(CreateOrderSureEntity(bind.etRemark.text.toString(), annexList))
            dismiss()
        })
        // Sends the current list so the upload screen starts from the attachments already chosen.
        bind.rvAddAnnex.setOnClickListenerWithShadow(ThrottleOnClickListener {
            fragment.startFragmentForResult(
                UploadImgFragment::class.java,
                OrderAddAnnexEntity(
                    billId = billID,
                    billType = billType,
                    isCanEdit = true, annexDetails = annexList
                ),
                launcherAnnex
            )
        })
    }

    /**
     * title is HTML-formatted text.
     */
    fun setTotalTitle(title: String) {
        bind.tvTotal.setHtmlText(title)
    }

    fun setRemark(remark: String) {
        // Example: the user types " paid " and closes the dialog, so remark becomes "paid";
        // setRemark("x") then still shows "paid".
        if (this.remark.isEmpty()) this.remark = remark
        bind.etRemark.setText(this.remark)
        // Puts the cursor after the last character.
        bind.etRemark.setSelection(bind.etRemark.text.length)
    }

    fun setAnnex(annexList: List<Annex>) {
        // The list is cast, not copied, so later clear and addAll calls act on the caller's list.
        this.annexList = annexList as MutableList<Annex>
        bind.tvAnnexTitle.setHtmlText(
            if (annexList.isNotNullOrEmpty()) {
                "${StringUtils.getString(R.string.annex)} <font color='#666666'>(已添加${annexList.size}张)</font>"
            } else {
                StringUtils.getString(R.string.annex)
            }
        )
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after every dismissal, including those from the create and close buttons.
        remark = bind.etRemark.text.toString().trim()
    }

    /**
     * Parcelable so it can travel in a Bundle or an Intent.
     */
    @Parcelize
    data class CreateOrderSureEntity(var remark: String = "", val annexList: List<Annex>) : Parcelable

}
