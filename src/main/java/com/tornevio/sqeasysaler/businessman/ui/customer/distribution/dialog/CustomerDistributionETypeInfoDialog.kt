/*
 * Bottom-anchored popup with a dimmed mask that shows an ETypeList entry's name, address and
 * location date. The binding is created in onViewCreated, so setCustomer may be called only after
 * the content view exists.
 */
package com.tornevio.sqeasysaler.businessman.ui.customer.distribution.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ScreenUtils
import com.tornevio.modulemodel.rv.ETypeList
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowETypeDistributionCustomerInfoBinding

import razerdp.basepopup.BasePopupWindow

class CustomerDistributionETypeInfoDialog(
    fragment: Fragment
) :
    BasePopupWindow(fragment) {

    private lateinit var binding: ModuleBusinessmanPopupWindowETypeDistributionCustomerInfoBinding

    init {
        setContentView(R.layout.module_businessman_popup_window_e_type_distribution_customer_info)
        setOverlayMask(true)
        setBackgroundColor(Color.TRANSPARENT)
        // Limits the popup to half of the app screen height.
        setMaxHeight(ScreenUtils.getAppScreenHeight() / 2)
        popupGravity = Gravity.BOTTOM
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding =
            ModuleBusinessmanPopupWindowETypeDistributionCustomerInfoBinding.bind(contentView)
    }


    /**
     * Unlike the customer dialog, this one keeps no reference to the entry and only copies its
     * fields into the views.
     */
    fun setCustomer(eType: ETypeList) {
        binding.tvCustomerName.text = eType.name.orEmpty()
        binding.tvAddress.text = "地址：${eType.address.orEmpty()}"
        binding.tvLastVisit.text = "上次拜访时间：${eType.locationDate}"
    }
}
