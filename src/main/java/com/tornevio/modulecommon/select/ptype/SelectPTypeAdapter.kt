/*
 * Drives a RecyclerView list for picking products while building an order, registering one row
 * layout per model class in the setup block and sending every user gesture to the caller through
 * the single action callback as a SelectPTypeAction. The product row, three quantity-input row
 * variants and the add row each get their own bind method, which fills the generated view binding
 * from the item and wires its click targets. The two flags costViewAuth and showProductImage are
 * read during binding, so changing either one triggers a full rebind of the list. Plus and minus
 * taps report through action and then re-read the item's qty to refresh the number at once.
 */
package com.tornevio.modulecommon.select.ptype

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecommon.R
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectCommonAddInputViewBinding
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectCommonProductInputViewBinding
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectCommonRedemptionProductInputViewBinding
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectGiftProductInputViewBinding
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectProductViewBinding
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.order.CommonCreateOrderSelectInputPType
import com.tornevio.modulemodel.order.CommonCreateOrderSelectPType
import com.tornevio.modulemodel.order.redemption.CommonRedemptionCreateOrderSelectPType
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal

/**
 * Owns the setup of the given RecyclerView; vchType picks the zero-price label and the price check
 * used in bindInputInfo.
 */
class SelectPTypeAdapter(private val recyclerView: RecyclerView,val vchType : Int){


    /**
     * Passed to checkAuth when prices are formatted; the setter rebinds every row only when the
     * value really changes, so rows already on screen show the new price state.
     */
    var costViewAuth : Boolean = false
    set(value) {
        if (field != value){
            field = value
            recyclerView.bindingAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Controls whether the product image view is visible; it rebinds on change in the same way as
     * costViewAuth.
     */
    var showProductImage : Boolean = false
        set(value) {
            if (field != value){
                field = value
                recyclerView.bindingAdapter.notifyDataSetChanged()
            }
        }


    /**
     * Receives every user action from the rows; replace it before the list is shown so that no tap
     * reaches SelectPTypeAdapterDefaultAction.
     */
    var action : (SelectPTypeAction) -> Unit = SelectPTypeAdapterDefaultAction


    init {
        // Each addType call maps a model class to its row layout, so the three item classes must
        // differ; the bind holder receives this adapter instance.
        recyclerView.linear().divider(SelectPTypeDividerDecoration).setup {
            addType<CommonCreateOrderSelectPType>(SelectPTypeProductLayout)
            addType<CommonRedemptionCreateOrderSelectPType>(R.layout.module_common_item_select_redemption_view)
            addType<CommonCreateOrderSelectInputPType>(SelectPTypeInputLayout)
            onCreate(SelectPTypeCreateHolder)
            onBind(SelectPTypeBindHolder(this@SelectPTypeAdapter))
        }
    }



    fun bindProductInfo(binding: ModuleCommonItemSelectProductViewBinding,item : CommonCreateOrderSelectPType){
        // The check icon depends only on hasSelected, so a change of selection shows after that
        // row is rebound.
        binding.ivHasSelected.setImageResource(if (item.hasSelected) R.mipmap.module_common_icon_check else R.mipmap.module_common_icon_uncheck)

        binding.ivItemSelectPTypeImage.apply {
            isVisible = showProductImage
            // A null imageUrl becomes an empty string, which ends in the error drawable; the same
            // empty string is what ImageAction sends on tap.
            load(item.pType.imageUrl.orEmpty()) {
                error(R.mipmap.module_common_icon_placeholder)
                placeholder(R.mipmap.module_common_icon_placeholder)
            }
            setOnClickListener(ThrottleOnClickListener {
                action(SelectPTypeAction.ImageAction((item.pType.imageUrl.orEmpty())))
            })
        }

        binding.tvItemSelectPTypeName.text = item.pType.name.orEmpty()

        // labels of type 2 hold the purchase record, the others are shown in the label list
        val pur = item.pType.baseLabelLists?.filter { it.type == 2 }

        binding.tvPurchaseRecord.isVisible = pur.isNotNullOrEmpty()

        val purText = pur?.firstOrNull()?.name.orEmpty()

        // An exact match on this fixed label picks the first color pair; any other text, including
        // an empty one, gets the second pair.
        if (purText == "从未购买"){
            binding.tvPurchaseRecord.setTextColor(ColorUtils.getColor(R.color.module_common_666666))
            binding.tvPurchaseRecord.background = DrawableCreator.Builder().setSolidColor(ColorUtils.getColor(R.color.module_common_EDEDED))
                .setCornersRadius(SizeUtils.dp2px(3f).toFloat()).build()
        }else{
            binding.tvPurchaseRecord.setTextColor(ColorUtils.getColor(R.color.module_common_FA5151))
            binding.tvPurchaseRecord.background = DrawableCreator.Builder().setSolidColor(ColorUtils.getColor(R.color.module_common_1AF56D45))
                .setCornersRadius(SizeUtils.dp2px(3f).toFloat()).build()
        }
        // Only the first type-2 label is shown, even when there are several of them.
        binding.tvPurchaseRecord.text = purText

        binding.tvInventory.text = item.getAssistStockQty(item.pType.availableStockQty.orZero())

        // The unit label shows only when the product has at least two units; with zero or one unit
        // it is hidden.
        binding.tvCalculationRate.isVisible = item.pType.basePtypeUnitLists.orEmpty().size >  1

        binding.tvCalculationRate.text = item.pType.assistUnitName.orEmpty()

        // The placeholder text covers both a null and an empty barcode.
        binding.tvBaseUnitBarcode.text ="小条码:${item.pType.barcode.orEmpty().ifEmpty { "无" }}"

        // Everything that isn't type 2 goes to the label list, which is hidden when nothing
        // remains.
        val labels = item.pType.baseLabelLists.orEmpty().filter { it.type != 2 }

        binding.rvLabel.isVisible = labels.isNotNullOrEmpty()

        binding.rvLabel.setModels(labels)

    }

    fun bindGiftInputInfo(binding: ModuleCommonItemSelectGiftProductInputViewBinding,item : CommonCreateOrderSelectInputPType,position : Int){
        // A pTypeType of -1 shows the fixed gift sign; any other value shows the type name from
        // the data.
        val giftSign = if (item.inputData.pTypeType == -1) "赠" else item.inputData.pTypeTypeName
        binding.tvGiftSign.text = giftSign
        // The price is wrapped in <u> so that setHtmlText underlines it, and is prefixed with the
        // currency string before checkAuth is applied with costViewAuth.
        binding.tvPrice.setHtmlText("<u>${StringUtils.getString(R.string.module_common_person_coin_symbol)}${
            item.inputData.price.toStringSafety(
                DecimalConfigManager.DIT_PRICE).checkAuth(costViewAuth)
        }</u>")
        binding.tvUnitName.text = item.inputData.unitName

        binding.tvNum.text = item.inputData.qty.toStringSafety(DecimalConfigManager.DIT_QTY)

        binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            action(SelectPTypeAction.ClickRootAction(item,position))
        })

        // No ThrottleOnClickListener here, so each tap reaches action; the number is read again
        // right after, in case the handler changed qty on the item.
        binding.ivPlus.setOnClickListenerWithShadow {
            action(SelectPTypeAction.PlusQtyAction(item,position))
            binding.tvNum.text = item.inputData.qty.toStringSafety(DecimalConfigManager.DIT_QTY)
        }

        binding.ivMinus.setOnClickListenerWithShadow {
            // Unlike PlusQtyAction, this one carries no row position.
            action(SelectPTypeAction.MinusQtyAction(item))
            binding.tvNum.text = item.inputData.qty.toStringSafety(DecimalConfigManager.DIT_QTY)
        }

        binding.tvNum.setOnClickListenerWithShadow(ThrottleOnClickListener {
            action(SelectPTypeAction.EditQtyAction(item,position))
        })


    }

    fun bindRedemptionInputInfo(binding: ModuleCommonItemSelectCommonRedemptionProductInputViewBinding,item : CommonCreateOrderSelectInputPType,position : Int){
        // compareTo is used instead of equals so that 0.00 also counts as zero: a price of 0.00
        // shows the fixed label, while 12.5 shows its formatted value with no currency symbol and
        // no checkAuth.
        val price = if (item.inputData.price.compareTo(BigDecimal.ZERO) == 0)  "<u>协议价</u>" else  "<u>${item.inputData.price.toStringSafety(DecimalConfigManager.DIT_PRICE)}</u>"
        binding.tvPrice.setHtmlText(price)
        val unitName = item.inputData.unitName
        binding.tvUnitName.text = unitName
        binding.tvNum.text = item.inputData.qty.toStringSafety(DecimalConfigManager.DIT_QTY)

        binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            action(SelectPTypeAction.ClickRootAction(item,position))
        })

        binding.ivPlus.setOnClickListenerWithShadow {
            action(SelectPTypeAction.PlusQtyAction(item,position))
            binding.tvNum.text = item.inputData.qty.toStringSafety(DecimalConfigManager.DIT_QTY)
        }

        binding.ivMinus.setOnClickListenerWithShadow {
            action(SelectPTypeAction.MinusQtyAction(item))
            binding.tvNum.text = item.inputData.qty.toStringSafety(DecimalConfigManager.DIT_QTY)
        }

        binding.tvNum.setOnClickListenerWithShadow(ThrottleOnClickListener {
            action(SelectPTypeAction.EditQtyAction(item,position))
        })


    }


    fun bindInputInfo(binding: ModuleCommonItemSelectCommonProductInputViewBinding,item : CommonCreateOrderSelectInputPType,position : Int){

        // A zero price shows a text label that depends on vchType: DBD or EXPENSE_CONTRACT_TYPE
        // gets the first, BSD or BYD the second, any other the third. A non-zero price is
        // formatted behind the currency symbol; for DBD, checkAuth gets true in place of
        // costViewAuth.
        val price = if (BigDecimal.ZERO.compareTo(item.inputData.price) == 0) if (vchType == VchType.DBD.id || vchType == VchType.EXPENSE_CONTRACT_TYPE) "<u>批发价</u>" else if (vchType == VchType.BSD.id || vchType == VchType.BYD.id) "<u>参考进价</u>" else "<u>单价</u>" else "<u>${StringUtils.getString(
            R.string.module_common_person_coin_symbol)}${
            item.inputData.price.toStringSafety(
                DecimalConfigManager.DIT_PRICE).checkAuth(if (vchType != VchType.DBD.id) costViewAuth else true)
        }</u>"

        binding.tvPrice.setHtmlText(price)

        val unitName = item.inputData.unitName
        binding.tvUnitName.text = unitName

        binding.tvNum.text = item.inputData.qty.toStringSafety(DecimalConfigManager.DIT_QTY)

        binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            action(SelectPTypeAction.ClickRootAction(item,position))
        })

        // The same pattern as the gift row: report the change, then redraw qty from the item.
        binding.ivPlus.setOnClickListenerWithShadow {
            action(SelectPTypeAction.PlusQtyAction(item,position))
            binding.tvNum.text = item.inputData.qty.toStringSafety(DecimalConfigManager.DIT_QTY)
        }

        binding.ivMinus.setOnClickListenerWithShadow {
            action(SelectPTypeAction.MinusQtyAction(item))
            binding.tvNum.text = item.inputData.qty.toStringSafety(DecimalConfigManager.DIT_QTY)
        }

        binding.tvNum.setOnClickListenerWithShadow(ThrottleOnClickListener {
            action(SelectPTypeAction.EditQtyAction(item,position))
        })


    }

    /**
     * The add row only forwards its item on a throttled tap and shows no data.
     */
    fun bindAddInput(binding: ModuleCommonItemSelectCommonAddInputViewBinding, item : CommonCreateOrderSelectInputPType){
        binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            action(SelectPTypeAction.AddAction(item))
        })
    }


    /**
     * The events the rows send to action: PlusQtyAction, EditQtyAction and ClickRootAction carry
     * the adapter position, MinusQtyAction and AddAction carry only the item, and ImageAction
     * carries the image URL.
     */
    sealed class SelectPTypeAction{
        data class PlusQtyAction(val createOrderSelectInputPType: CommonCreateOrderSelectInputPType,val position : Int) : SelectPTypeAction()

        data class MinusQtyAction(val createOrderSelectInputPType: CommonCreateOrderSelectInputPType) : SelectPTypeAction()

        data class EditQtyAction(val createOrderSelectInputPType: CommonCreateOrderSelectInputPType,val position : Int) : SelectPTypeAction()
        data class ClickRootAction(val createOrderSelectInputPType: CommonCreateOrderSelectInputPType,val position : Int) : SelectPTypeAction()
        data class AddAction(val createOrderSelectInputPType: CommonCreateOrderSelectInputPType) : SelectPTypeAction()

        data class ImageAction(val url : String) : SelectPTypeAction()
    }

}

/**
 * A layout selector in the (item, index) -> layout shape that returns the fixed layout whatever
 * the item or index.
 */
class SelectPTypeAdapterAddType1(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}

/**
 * Works the same way as SelectPTypeAdapterAddType1 and ignores both of its arguments.
 */
class SelectPTypeAdapterAddType2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}
