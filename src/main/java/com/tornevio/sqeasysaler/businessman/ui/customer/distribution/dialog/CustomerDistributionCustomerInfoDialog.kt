/*
 * Bottom-anchored popup with a dimmed mask that shows one customer's name, address, distance,
 * phone, last visit and amounts, plus a navigation button. The layout is set in init and bound in
 * onViewCreated, which also wires the button. setCustomer writes into that binding, so it must be
 * called only after the content view has been created. It also stores the customer, which the
 * lazily built map-app chooser reads when it is tapped.
 */
package com.tornevio.sqeasysaler.businessman.ui.customer.distribution.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.MapUtil
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.map.jump.JumpMapDialog
import com.tornevio.modulemodel.rv.CustomerList
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowCustomerDistributionCustomerInfoBinding

import razerdp.basepopup.BasePopupWindow

class CustomerDistributionCustomerInfoDialog(
    val fragment: Fragment
) :
    BasePopupWindow(fragment) {

    /**
     * Read at tap time by the navigation chooser, so it always uses the most recently set
     * customer. While it is still null, an empty address and 0.0 coordinates are passed.
     */
    private var customer: CustomerList? = null

    private lateinit var binding: ModuleBusinessmanPopupWindowCustomerDistributionCustomerInfoBinding

    init {
        setContentView(R.layout.module_businessman_popup_window_customer_distribution_customer_info)
        setOverlayMask(true)
        setBackgroundColor(Color.TRANSPARENT)
        popupGravity = Gravity.BOTTOM
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding =
            ModuleBusinessmanPopupWindowCustomerDistributionCustomerInfoBinding.bind(contentView)
        initView()
    }

    private fun initView() {
        initEvent()
    }

    private fun initEvent() {
        // The throttled listener guards against rapid repeat taps opening the chooser more than
        // once.
        binding.ivNavigation.setOnClickListenerWithShadow(ThrottleOnClickListener {
            selectNavigationDialog.showPopupWindow()
        })
    }

    // Opens the chosen map app with the current customer's location
    private val selectNavigationDialog by lazy(LazyThreadSafetyMode.NONE) {
        // Built on the first tap and then reused; the NONE lazy mode assumes access only from the
        // main thread.
        JumpMapDialog(fragment).apply {
            setOverlayMask(true)
            // type is the map choice reported by the chooser and is passed unchanged to MapUtil.
            onClickListener = { type ->
                val address = customer?.address ?: ""
                val latitude = customer?.latitude ?: 0.0
                val longitude = customer?.longitude ?: 0.0
                MapUtil.goToGaodeOrBaiduMap(
                    this@CustomerDistributionCustomerInfoDialog.fragment.requireActivity(),
                    "",
                    address,
                    latitude,
                    longitude,
                    type
                )
            }
        }
    }

    fun setCustomer(customer: CustomerList) {
        this.customer = customer
        binding.tvCustomerName.text = customer.name.orEmpty()
        binding.tvAddress.text = "地址：${customer.address.orEmpty()}"
        // Values above 1000 are divided into kilometres without rounding, so 2500 gives 2.5千米.
        // Values of 1000 or less are shown in metres as they are.
        binding.tvDistance.text = "距离您" + if (customer.distance > 1000.0) {
            "${customer.distance / 1000.0}千米"
        } else {
            "${customer.distance}米"
        }
        binding.tvTel.text = "电话：${customer.telnumber.orEmpty()}"
        binding.tvLastVisit.text = "上次拜访时间：${customer.lastVisitDate.orEmpty()}"
        // A null lastVisitMoney is shown as zero, formatted to the app's configured amount
        // decimals.
        binding.tvLastCreateOrderTotalAmount.text = "上次开单金额：${StringUtils.getString(
            R.string.person_coin_symbol
        )}${customer.lastVisitMoney.orZero().toStringSafety(
            DecimalConfigManager.DIT_AMOUNT
        )}"
        // The stored debt is negated before display, so a value of -50 is shown as 50.
        binding.tvAccumulatedArrears.text =
            "累计欠款：${StringUtils.getString(R.string.person_coin_symbol)} ${
                customer.totalDebt.orZero().negate().toStringSafety(
                    DecimalConfigManager.DIT_AMOUNT
                )
            }"
    }
}
