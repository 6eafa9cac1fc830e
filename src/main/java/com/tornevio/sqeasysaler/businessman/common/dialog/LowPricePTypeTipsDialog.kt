/*
 * Shows a centered popup that lists sale-order products with their discounted unit price and
 * minimum sale price, and offers confirm and cancel actions. The caller passes the list and a
 * cost-view flag to showPopup, which hands them to the nested ListAdapter before the window opens.
 * The adapter keeps the flag in a field that every bind reads, and its diff callback marks all
 * items as changed, so each row is redrawn with the latest flag. Confirming runs the caller's
 * onAction callback and then closes the popup.
 */
package com.tornevio.sqeasysaler.businessman.common.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemLowPriceTipsBinding
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import razerdp.basepopup.BasePopupWindow

/**
 * @description 低价商品提示dialog
 */
class LowPricePTypeTipsDialog(fragment: Fragment, val onAction: () -> Unit) :
    BasePopupWindow(fragment) {

    /**
     * Decimal-place count for prices, passed to the adapter and from there to each bind.
     */
    private val ditPrice = DecimalConfigManager.DIT_PRICE
    /**
     * Assigned only in initView, so showPopup must not run before onViewCreated or the lateinit
     * access throws.
     */
    private lateinit var adapter: LowPriceTipsAdapter

    private val tvSure: TextView
    private val tvCancel: TextView
    private val rv: RecyclerView

    init {
        val contentView = createPopupById(R.layout.popup_window_low_price_tips)
        // Popup width is 90% of the screen width, truncated, e.g. a 1080 px screen gives 972.
        width = (ScreenUtils.getScreenWidth() * 0.9).toInt()

        tvSure = contentView.findViewById(R.id.tvSure)
        tvCancel = contentView.findViewById(R.id.tvCancel)
        rv = contentView.findViewById(R.id.rv)

        popupGravity = Gravity.CENTER
        setContentView(contentView)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
    }

    /**
     * The flag is stored before the popup is shown, so rows bound during display use the new
     * value.
     */
    fun showPopup(list: List<SaleOrderPType>, costViewAuth: Boolean) {
        adapter.submitPTypeList(list, costViewAuth)
        showPopupWindow()
    }

    private fun initView() {
        adapter = LowPriceTipsAdapter(ditPrice)
        rv.layoutManager = LinearLayoutManager(context)
        // Animations are off because every diff reports changed contents, which would otherwise
        // animate each row on every submit.
        rv.itemAnimator = null
        rv.adapter = adapter

        tvCancel.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                dismiss()
            }
        )

        tvSure.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // The callback runs before dismiss, so it runs while the popup is still open.
                onAction()
                dismiss()
            }
        )
    }

    class LowPriceTipsAdapter(val ditPrice: Int) :
        ListAdapter<SaleOrderPType, LowPriceTipsAdapter.ViewHolder>(DIFF_CALLBACK) {

        var costViewAuth = false
        var onItemClickListener: (item: CreateOrderPType) -> Unit = {}

        /**
         * Each entry becomes a new SaleOrderPType built from its data field alone, so any other
         * constructor parameters take their defaults.
         */
        fun submitPTypeList(list: List<SaleOrderPType>, costViewAuth: Boolean) {
            this.costViewAuth = costViewAuth
            val newList = list.map { item ->
                SaleOrderPType(data = item.data)
            }
            // The new flag is already in costViewAuth, and it applies when rows are bound after
            // the diff.
            submitList(newList)
        }


        class ViewHolder(val binding: ItemLowPriceTipsBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(item: SaleOrderPType, ditPrice: Int, costViewAuth: Boolean) {

                // When data is null, the row keeps whatever text an earlier bind left in these
                // views.
                val data = item.data ?: return
                binding.apply {
                    tvName.text = data.pTypeName
                    tvPrice.text =
                        "折后单价:${StringUtils.getString(R.string.person_coin_symbol)}${
                            data.uDiscountPrice.toStringSafety(ditPrice)
                        }"

                    // Only the minimum price goes through checkAuth with the cost-view flag; the
                    // discounted price is shown without it.
                    tvLowPrice.text = "最低售价:${
                        StringUtils.getString(R.string.person_coin_symbol)
                    }${
                        data.lowPrice.toStringSafety(ditPrice).checkAuth(costViewAuth)
                    }"

                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                ItemLowPriceTipsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val currentItem = getItem(position)
            holder.bind(currentItem, ditPrice, costViewAuth)
        }

        companion object {
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SaleOrderPType>() {
                override fun areItemsTheSame(
                    oldItem: SaleOrderPType,
                    newItem: SaleOrderPType
                ): Boolean {
                    // Rows count as the same item when the wrappers are equal under
                    // SaleOrderPType's equals.
                    return oldItem == newItem
                }

                // Contents are always treated as changed so every item is rebound
                override fun areContentsTheSame(
                    oldItem: SaleOrderPType,
                    newItem: SaleOrderPType
                ): Boolean {
                    return false
                }
            }
        }
    }
}
