/*
 * Bottom popup for choosing how freight is settled: method 0 credits it to the supplier's payable,
 * and method 1 pays a third party through a chosen account. showPop loads the caller's method and
 * account into the fields and radio buttons. The account row opens SelectAccountFragment through
 * the host fragment, and its result callback stores the picked account and switches to third
 * party. Confirm checks the choice, reports (method, account) through onFreightSettlementAction
 * and dismisses. The result launcher is registered on the host fragment while the dialog is being
 * constructed, so the dialog must be built while that fragment still accepts registrations.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn.dialog

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.PopupWindowSetFreightSettlementBinding
import com.tornevio.sqeasysaler.businessman.model.entity.AccountEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectAccountEntity
import com.tornevio.sqeasysaler.businessman.ui.select.aType.SelectAccountFragment

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class SetFreightSettlementDialog(val fragment: BaseFragment) : BasePopupWindow(fragment) {
    private val bind: PopupWindowSetFreightSettlementBinding = PopupWindowSetFreightSettlementBinding.inflate(
        LayoutInflater.from(context)
    )

    init {
        popupGravity = Gravity.BOTTOM
        contentView = bind.root
        setKeyboardAdaptive(true)
        setOverlayMask(true)
    }

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation().withScale(ScaleConfig.TOP_TO_BOTTOM.duration(100)).toDismiss()

    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation().withScale(ScaleConfig.BOTTOM_TO_TOP.duration(100)).toShow()

    /**
     * Receives the method and the account pair; the pair is null if none was ever set, or (0, "")
     * after choosing payable.
     */
    var onFreightSettlementAction: (Int, Pair<Int, String>?) -> Unit = { _, _ -> }

    private var freightSettlementMethod = 0
    private var freightSettlementAccount: Pair<Int, String>? = null

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        onclick()

    }

    private fun onclick() {
        bind.ivClose.setOnClickListenerWithShadow(ThrottleOnClickListener { dismiss() })
        bind.llFreightAccount.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The current account is sent as a one-element list, with id 0 and an empty name when
            // none is chosen.
            fragment.startFragmentForResult(
                SelectAccountFragment::class.java,
                SelectAccountEntity(
                    listOf(AccountEntity(
                        freightSettlementAccount?.first.orZero(),
                        freightSettlementAccount?.second?:""
                    )),
                    0
                ),
                launcherSelectFreightSettlementAccount
            )
        })

        // Choosing payable resets the account to (0, "") and blanks its label, so an earlier
        // third-party account is not reported.
        bind.rbCreditedToSuppliersPayable.setOnClickListenerWithShadow {//应付
            bind.rbCreditedToSuppliersPayable.isChecked = true
            bind.rbToThirdParties.isChecked = false
            freightSettlementAccount = Pair(0, "")
            bind.tvFreightAccountName.text = ""

        }
        // The stored account is left as it was, so confirm only passes if an account with a
        // non-zero id is already held.
        bind.rbToThirdParties.setOnClickListenerWithShadow {//第三方
            bind.rbCreditedToSuppliersPayable.isChecked = false
            bind.rbToThirdParties.isChecked = true
        }

        bind.tvFreightSettlementSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (bind.rbToThirdParties.isChecked) {
                // For example, third party checked with a null account or id 0 shows the toast,
                // skips the callback and leaves the popup open.
                if (freightSettlementAccount?.first.orZero() == 0) {
                    ToastUtils.show("请选择付款方式")
                    return@ThrottleOnClickListener
                } else {
                    freightSettlementMethod = 1

                }

            }
            // The method becomes 0, but the account pair is still passed on unchanged.
            if (bind.rbCreditedToSuppliersPayable.isChecked) {//应付其他为0 不使用
                freightSettlementMethod = 0

            }
            // If neither button is checked, the method keeps whatever value showPop or the account
            // result last set.
            onFreightSettlementAction.invoke(freightSettlementMethod, freightSettlementAccount)
            dismiss()

        })

    }

    fun showPop(settlementMethod: Int, freightSettlementAccount: Pair<Int, String>?) {

        freightSettlementMethod = settlementMethod
        this.freightSettlementAccount = freightSettlementAccount
        // Values other than 0 or 1 leave the radio buttons unchanged, and case 0 does not clear
        // the account label.
        when (settlementMethod) {
            0 -> {
                bind.rbCreditedToSuppliersPayable.isChecked = true
                bind.rbToThirdParties.isChecked = false
            }

            1 -> {
                bind.rbToThirdParties.isChecked = true
                bind.rbCreditedToSuppliersPayable.isChecked = false
                bind.tvFreightAccountName.text = freightSettlementAccount?.second ?: ""
            }
        }
        showPopupWindow()
    }

    private val launcherSelectFreightSettlementAccount: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // Runs whenever the result carries data, whatever its result code; an empty account
            // list stores (0, ""), which confirm then rejects.
            it.data?.let { i ->
                val e = i.getParcelableExtra<SelectAccountEntity>("select_account")
                val selectAccount = e?.accountList?.firstOrNull()
                freightSettlementMethod = 1
                freightSettlementAccount =
                    Pair(selectAccount?.accountID.orZero(), selectAccount?.accountName ?: "")
                bind.tvFreightAccountName.text = selectAccount?.accountName ?: ""
                bind.rbToThirdParties.isChecked = true
                bind.rbCreditedToSuppliersPayable.isChecked = false
            }

        }
}
