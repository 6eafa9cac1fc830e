/*
 * Shows the scanned products of an order in a RecyclerView list. Each row displays name, barcode,
 * a price that is hidden or shown by permission flags, stock and quantity, and lets the user
 * change quantity, price or unit. Every edit changes the CreateOrderPType object in place and
 * recomputes its derived amounts. Quantity changes are then reported through onItemChangeListener
 * with TYPE_DELETE or TYPE_MODIFY and the row position, while price and unit changes only redraw
 * the row. The adapter's flags are read at bind time, so set them before rows bind or rebind
 * afterwards.
 */
package com.tornevio.sqeasysaler.businessman.ui.scan

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.dialog.CommonDialog
import com.tornevio.sqeasysaler.businessman.databinding.ItemScanProductBinding
import com.tornevio.sqeasysaler.businessman.model.rv.BasePTypeUnitList
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.ui.scan.dialog.SelectUnitDialog
import java.math.BigDecimal

class ScanCodeAdapter(val vchType: Int) :
    ListAdapter<CreateOrderPType, ScanCodeAdapter.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Called with the item, an action code (TYPE_DELETE or TYPE_MODIFY) and its adapter position;
     * the default does nothing, so the caller must replace it for quantity changes or deletions to
     * reach the list data.
     */
    var onItemChangeListener: (CreateOrderPType, Int, Int) -> Unit =
        { _, _, _ ->
            run {
            }
        }
    /**
     * Together with the voucher type, decides whether the price text is shown through checkAuth
     * and whether the price can be edited; it is copied into each row only on bind.
     */
    var costViewAuth: Boolean = false
    /**
     * Only consulted for DBD vouchers, where price visibility needs both this and costViewAuth.
     */
    var showTradePrice: Boolean = true
    /**
     * Only consulted for BSD and BYD vouchers, combined with costViewAuth.
     */
    var showReferencePurchasePrice: Boolean = true

    companion object {
        /**
         * Sent when minus is pressed at a quantity of one or less; the item itself is not changed,
         * so removing it is up to the listener.
         */
        const val TYPE_DELETE = 0
        const val TYPE_MODIFY = 1

        /**
         * Rows are matched by uniqueId and redrawn when equals reports a difference.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CreateOrderPType>() {
            override fun areItemsTheSame(
                oldItem: CreateOrderPType,
                newItem: CreateOrderPType
            ): Boolean {
                return oldItem.uniqueId == newItem.uniqueId
            }

            override fun areContentsTheSame(
                oldItem: CreateOrderPType,
                newItem: CreateOrderPType
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemScanProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(
            item,
            vchType,
            costViewAuth,
            showTradePrice,
            showReferencePurchasePrice,
            onItemChangeListener
        )
    }

    /**
     * Each holder lazily creates its own keyboard and unit dialog and reuses them across rebinds.
     */
    class ViewHolder(val binding: ItemScanProductBinding) : RecyclerView.ViewHolder(binding.root) {

        private val keyBoardView by lazy {
            NumberKeyBoardView(binding.root.context)
        }

        /**
         * Recomputes totals after a quantity change; discount is a percent. Example: qty 3, price
         * 10, discount 90 gives rate 0.9, uTotal and uAmount 30, uDiscountAmount 3 × 9 = 27 and
         * uDiscountPrice 27 / 3 = 9.
         */
        fun calculateQty(item: CreateOrderPType) {

            item.uTotal = item.uQty * item.uPrice

            item.uAmount = item.uQty * item.uPrice

            val discountRate = item.discount.divideSafety(BigDecimal(100), DecimalConfigManager.DIT_AMOUNT)
            //优惠金额
            item.uDiscountAmount = item.uQty * (item.uPrice * discountRate)
            //优惠单价
            item.uDiscountPrice =
                item.uDiscountAmount.divideSafety(item.uQty, DecimalConfigManager.DIT_PRICE)
        }

        /**
         * Used after a price edit; unlike calculateQty it rounds the rate to DIT_DISCOUNT places
         * and leaves uTotal untouched.
         */
        fun calculatePrice(item: CreateOrderPType) {
            item.uAmount = item.uQty * item.uPrice
            val discountRate = item.discount.divideSafety(BigDecimal(100), DecimalConfigManager.DIT_DISCOUNT)
            //优惠金额
            item.uDiscountAmount = item.uAmount * discountRate
            //优惠单价
            item.uDiscountPrice =
                item.uDiscountAmount.divideSafety(item.uQty, DecimalConfigManager.DIT_PRICE)
        }

        /**
         * Copies the chosen unit's data onto the item while keeping uQty as the same count in the
         * new unit.
         */
        fun calculateSelectUnit(
            item: CreateOrderPType,
            unitInfo: BasePTypeUnitList,
            vchType: Int
        ) {
            item.discount = unitInfo.selfUnitDiscount
            item.barcode = unitInfo.barcode ?: ""
            item.unitId = unitInfo.unitID
            item.unitName = unitInfo.uName ?: ""
            // DBD uses preSalePrice2, BSD and BYD use preBuyPrice1, and every other voucher type
            // uses defaultPrice.
            item.uPrice = when (vchType) {
                VchType.DBD.id -> {
                    unitInfo.preSalePrice2
                }

                VchType.BSD.id, VchType.BYD.id -> {
                    unitInfo.preBuyPrice1
                }

                else -> {
                    unitInfo.defaultPrice
                }
            }

            // Example: price 20 with selfUnitDiscount 95 gives a discounted unit price of 19.
            item.uDiscountPrice = item.uPrice * unitInfo.selfUnitDiscount.divideSafety(
                BigDecimal(100),
                DecimalConfigManager.DIT_PRICE
            )
            item.uAmount = item.uQty * item.uPrice
            item.uRate = unitInfo.uRate
            item.preBuyPrice1 = unitInfo.preBuyPrice1
            item.preSalePrice1 = unitInfo.preSalePrice1
            item.preSalePrice2 = unitInfo.preSalePrice2
            item.lowPrice = unitInfo.lowPrice
            // Here the rate is rounded to two places rather than to a DecimalConfigManager
            // setting.
            item.uDiscountAmount = item.uQty * item.uPrice * unitInfo.selfUnitDiscount.divideSafety(
                BigDecimal(100),
                2
            )

        }

        private val unitDialog by lazy {
            SelectUnitDialog(binding.root.context)
        }

        private var dialog: CommonDialog? = null

        /**
         * Runs block at once unless an increase needs a stock check: saleType 1, voucher types
         * other than CXD, FXD and XSCKD, and a zero result all skip the check.
         */
        fun showSureDialog(
            result: BigDecimal,
            stock: BigDecimal,
            uRate: BigDecimal,
            saleType: Int,
            vchType: Int,
            block: () -> Unit
        ) {
            if (saleType == 1) {
                block()
                return
            }
            if (!listOf(VchType.CXD.id, VchType.FXD.id, VchType.XSCKD.id).contains(vchType)) {
                block()
                return
            }

            if (result.compareTo(BigDecimal.ZERO) == 0) {
                block()
                return
            }
            // Stock is held in base units, so it is divided by uRate. Example: 24 in stock with
            // uRate 12 gives 2, so a result of 3 asks for confirmation and 2 does not.
            val availableStock = stock.divideSafety(uRate, DecimalConfigManager.DIT_QTY)
            if (listOf(VchType.JHD.id, VchType.BYD.id).contains(vchType)) {
                block()
            } else if (result > availableStock) {
                // The confirmation dialog is built once per holder and reused; block is handed to
                // it instead of being run here.
                if (dialog == null) dialog = CommonDialog(
                    binding.root.context, "提示", "该商品数量不足，是否继续", false,
                    positiveText = "继续"
                ).apply {
                    setPopupGravity(Gravity.CENTER)
                    setBackgroundColor(ColorUtils.getColor(R.color.color_0D666666))
                }
                dialog?.showPopupWindow(block)
            } else {
                block()
            }
        }


        /**
         * Sets every text and listener again on each bind, because recycled holders keep listeners
         * from earlier items.
         */
        fun bind(
            item: CreateOrderPType,
            vchType: Int,
            costViewAuth: Boolean,
            showTradePrice: Boolean,
            showReferencePurchasePrice: Boolean,
            function: (CreateOrderPType, Int, Int) -> Unit
        ) {
            // Shows the row number starting from 1.
            binding.tvSort.text = "${absoluteAdapterPosition + 1}"
            val extraStr = StringBuilder()
            // Builds the suffix: "(standard/type)" when both are present, a single value in
            // brackets when one is, nothing when neither is.
            if (item.standard.isNotEmpty() || item.type.isNotEmpty()) {
                extraStr.append("(")
            }
            if (item.standard.isNotEmpty()) {
                extraStr.append(item.standard)
            }
            if (item.type.isNotEmpty()) {
                if (item.standard.isNotEmpty()) {
                    extraStr.append("/")
                }
                extraStr.append(item.type)
            }
            if (item.standard.isNotEmpty() || item.type.isNotEmpty()) {
                extraStr.append(")")
            }
            binding.tvProductName.text = item.pTypeName + extraStr
            binding.tvProductCode.text = item.barcode
            // The visibility passed to checkAuth follows the same voucher rules as showTradePrice
            // and showReferencePurchasePrice.
            binding.tvProductPrice.setHtmlText(
                "<u>¥${item.uPrice.toStringSafety(DecimalConfigManager.DIT_PRICE).checkAuth(
                    when (vchType) {
                        VchType.DBD.id -> {
                            costViewAuth && showTradePrice
                        }

                        VchType.BSD.id, VchType.BYD.id -> {
                            costViewAuth && showReferencePurchasePrice
                        }

                        else -> {
                            costViewAuth
                        }
                    }
                )}/${item.unitName}</u>"
            )
            binding.tvProductStock.setHtmlText("库存： <font color='#41D2C4'>${item.getStockQty(item.availableStockQty)}</font>")
            binding.tvProductQty.text = item.uQty.toStringSafety(DecimalConfigManager.DIT_QTY)

            binding.ivMinus.setOnClickListenerWithShadow {
                // Any quantity of one or less, such as 0.5, asks for deletion instead of dropping
                // to zero or below.
                if (item.uQty < BigDecimal.ONE || item.uQty.compareTo(BigDecimal.ONE) == 0) {
                    function(item, TYPE_DELETE, absoluteAdapterPosition)
                } else {
                    item.uQty = item.uQty - BigDecimal.ONE
                    calculateQty(item)
                    function(item, TYPE_MODIFY, absoluteAdapterPosition)
                }
            }
            binding.ivPlus.setOnClickListenerWithShadow {
                // The new quantity is checked first and written only inside the block, so a stock
                // prompt leaves the item as it was until the action goes ahead.
                val result = item.uQty + BigDecimal.ONE
                showSureDialog(
                    result,
                    item.availableStockQty,
                    item.uRate,
                    item.saleType,
                    vchType
                ) {
                    item.uQty = item.uQty + BigDecimal.ONE
                    calculateQty(item)
                    function(item, TYPE_MODIFY, absoluteAdapterPosition)
                }
            }
            // The throttled listener keeps fast repeated taps from opening the keypad more than
            // once; a typed quantity goes through the same stock check as plus.
            binding.tvProductQty.setOnClickListenerWithShadow(ThrottleOnClickListener {
                keyBoardView.showKeyBoardView(
                    0,
                    "数量",
                    DecimalConfigManager.DIT_QTY,
                    item.uQty,
                    "",
                    "数量不能为负数"
                ) { result, code ->
                    showSureDialog(
                        result,
                        item.availableStockQty,
                        item.uRate,
                        item.saleType,
                        vchType
                    ) {
                        item.uQty = result
                        calculateQty(item)
                        function(item, TYPE_MODIFY, absoluteAdapterPosition)
                    }
                }
            })
            // Price editing needs a voucher type other than DBD, BSD or BYD, priceEditAuth equal
            // to 1 and costViewAuth.
            if (!listOf(
                    VchType.DBD.id,
                    VchType.BSD.id,
                    VchType.BYD.id
                ).contains(vchType) && item.priceEditAuth == 1 && costViewAuth
            ) {
                binding.tvProductPrice.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    keyBoardView.showKeyBoardView(
                        0,
                        "单价",
                        DecimalConfigManager.DIT_PRICE,
                        item.uPrice,
                        "",
                        "金额不能为负数"
                    ) { result, _ ->
                        item.uPrice = result
                        calculatePrice(item)
                        // Only the row is redrawn; onItemChangeListener is not called for price
                        // edits.
                        bindingAdapter?.notifyItemChanged(absoluteAdapterPosition)
                    }
                })
            } else {
                // Clears any price listener left from a previous item on this recycled holder.
                binding.tvProductPrice.setOnClickListener(null)
            }
            binding.tvSelectUnit.setOnClickListenerWithShadow(ThrottleOnClickListener {
                unitDialog.setData(item.basePTypeUnitLists)
                // Assigned again on each tap so the shared dialog updates the item bound at that
                // moment.
                unitDialog.onClickListener = { unitInfo ->
                    calculateSelectUnit(item, unitInfo, vchType)
                    bindingAdapter?.notifyItemChanged(absoluteAdapterPosition)

                }
                unitDialog.showPopupWindow()
            })
        }

    }
}
