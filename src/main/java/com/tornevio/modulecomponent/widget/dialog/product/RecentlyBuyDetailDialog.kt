/*
 * Shows a customer's recent purchase records in a popup anchored to the bottom of the screen, over
 * a dimmed overlay. The popup slides in and out over 300 ms. The caller supplies the heading name
 * through setBTypeName and the rows through setRecentlyBuyDetail. Each row is bound from its model
 * only when it is displayed. The price cells read costViewAuth at bind time, so that flag should
 * be set before the rows are supplied.
 */
package com.tornevio.modulecomponent.widget.dialog.product

import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.ModuleComponentItemPopupWindowRecentlyBuyDetailViewBinding
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowRecentlyBuyDetailBinding
import com.tornevio.modulemodel.rv.GetPTypePriceOfferRecentlyPriceContent
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class RecentlyBuyDetailDialog(fragment: Fragment) : BasePopupWindow(fragment) {
    val binding: ModuleComponentPopupWindowRecentlyBuyDetailBinding

    init {
        // Inflated without a parent and not attached, because the popup takes the root view as its
        // whole content.
        binding = ModuleComponentPopupWindowRecentlyBuyDetailBinding.inflate(LayoutInflater.from(fragment.requireContext()),null,false)
        // Integer division gives a third of the screen height, so a 2400 px screen yields an 800
        // px popup.
        setHeight(ScreenUtils.getScreenHeight()/3)
        contentView = binding.root
        setPopupGravity(Gravity.BOTTOM)
        setOverlayMask(true)
    }

    /**
     * Slides in from the bottom over 300 ms, mirroring the dismiss animation below.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM.duration(300))
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM.duration(300))
            .toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The recycler is configured here, once the popup has created its content view.
        initView()
    }

    /**
     * 权限
     */
    var costViewAuth:Boolean = false

    private fun initView() {
        initRecyclerView()
    }

    /**
     * Replaces the whole row list, and rows bound afterwards use the current costViewAuth.
     */
    fun setRecentlyBuyDetail(data:List<GetPTypePriceOfferRecentlyPriceContent?>){
        binding.rcRecentlyBuy.setModels(data)
    }

    fun setBTypeName(name:String){
        // The given name is placed before a fixed label.
        binding.tvCustomerRecentlyBuyInfo.text = "${name}客户近20条购买记录"
    }

    private fun initRecyclerView() {  //客户近20条购买记录
        binding.rcRecentlyBuy.linear().setup {
            // Only this one model type is registered, and it maps to the row layout.
            addType<GetPTypePriceOfferRecentlyPriceContent> { R.layout.module_component_item_popup_window_recently_buy_detail_view }
            onCreate {
                val binding = getBinding<ModuleComponentItemPopupWindowRecentlyBuyDetailViewBinding>()
            }
            onBind {
                val binding = getBinding<ModuleComponentItemPopupWindowRecentlyBuyDetailViewBinding>()
                val model = getModel<GetPTypePriceOfferRecentlyPriceContent>()
                binding.apply {
                    // A null bill date shows as empty text.
                    tvTime.text = model.billDate ?: ""
                    // The quantity is formatted with DIT_QTY decimals and the unit name is
                    // appended, so a missing unit leaves only the number.
                    tvQty.text = "${(model.uQty.toStringSafety(DecimalConfigManager.DIT_QTY))}${model.unitName ?: ""}"
                    // checkAuth gates the formatted price on costViewAuth, and the yen sign is
                    // always prefixed.
                    tvDiscountPrice.text = "¥"+(model.uDiscountPrice.toStringSafety(
                        DecimalConfigManager.DIT_PRICE).checkAuth(costViewAuth))
                    tvPrice.text = "¥"+(model.uPrice.toStringSafety(DecimalConfigManager.DIT_PRICE).checkAuth(costViewAuth))
                    // Assigning the flags replaces the existing paint flags, so anti-aliasing is
                    // set again alongside strike-through.
                    tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
            }
        }

    }
}
