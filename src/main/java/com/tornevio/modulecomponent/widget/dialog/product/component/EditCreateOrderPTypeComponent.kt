/*
 * Builds a vertical form of product-editing widgets for one order line and keeps their shared edit
 * state in one context object. Builder picks which components to create from vchType, saleType and
 * allotType, stacks their views in a LinearLayout, and forwards activity results and field
 * configuration to each of them. The context wraps a CommonCreateOrderPType: its numeric setters
 * pass user input to inputData, copy the fields inputData then holds back into themselves, and
 * notify registered ProductEditObserve listeners. Components share one context, so an edit made
 * through one component is visible to the others.
 */
package com.tornevio.modulecomponent.widget.dialog.product.component

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.tornevio.modulemodel.PTypeUnit
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.modulemodel.order.CommonCreateOrderPType
import com.tornevio.modulemodel.order.ProductPrice
import com.tornevio.modulemodel.rv.ProductExpenseType
import com.tornevio.modulemodel.rv.ProductReturnType
import java.math.BigDecimal

/**
 * 编辑建单商品相关组件
 */
interface EditCreateOrderPTypeComponent {

    /**
     * Assigned to every component in the list by the setter of Builder.createOrderPType.
     */
    var componentContext: EditCreateOrderPTypeComponentContext?

    fun getComponent(): View

    fun bindProductInfo()

    /**
     * 处理页面返回结果
     */
    fun launcherResult(data: Intent) {}

    /**
     * 更新字段配置
     */
    fun updateFiledConfig(config: PTypeFieldConfigEntity) {}

    /**
     * Every mirrored property reads its starting value from createOrderPType.inputData once, at
     * construction; later changes made directly on inputData reach the numeric properties only
     * through a synchronousInputInfo pass.
     */
    class EditCreateOrderPTypeComponentContext(
        val createOrderPType: CommonCreateOrderPType,
        var vchType: Int,
    ) {

        /**
         * The setters below call listeners in insertion order; a listener added twice is called
         * twice.
         */
        var productEditObserver: MutableList<ProductEditObserve> = ArrayList()

        //为false时只同步字段，不触发重新计算
        private var calculationsAreRequired = true

        var costViewAuth: Boolean = false//隐藏售价,商品成本、毛利

        var priceEditAuth: Boolean = false//商品售价修改

        var enableDiscount: Boolean = false//是否启用折扣

        var showStockQty: Boolean = false//是否显示库存

        var productTypeEditAuth = true//商品类型修改

        var returnProductTypeEditAuth = true//退货类型修改

        var unitEditAuth = true//单位修改

        /**
         * The setter writes the id and name into inputData before notifying observers, so a
         * listener reading inputData already sees the new type; onSure also reads this pair's
         * first value.
         */
        var productType: Pair<Int, String> = Pair(
            first = createOrderPType.inputData.pTypeType,
            second = createOrderPType.inputData.pTypeTypeName,
        )
            set(value) {
                field = value
                createOrderPType.inputData.pTypeType = value.first
                createOrderPType.inputData.pTypeTypeName = value.second
                productEditObserver.forEach {
                    it.productTypeChange(value)
                }
            }

        var expenseTypeList: List<ProductExpenseType>? = null//商品类型名称列表

        /**
         * Unlike productType, changing the return type notifies no observer; it only writes
         * through to inputData.
         */
        var productReturnType: Pair<Int, String> = Pair(
            first = createOrderPType.inputData.returnType,
            second = createOrderPType.inputData.returnTypeName
        )
            set(value) {
                field = value
                createOrderPType.inputData.returnType = value.first
                createOrderPType.inputData.returnTypeName = value.second
            }

        var returnTypeList: List<ProductReturnType>? = null//商品退货类型列表

        //商品单位修改回调
        var unit: Triple<Int, String, BigDecimal> = Triple(
            first = createOrderPType.inputData.unitId,
            second = createOrderPType.inputData.unitName,
            third = createOrderPType.inputData.unitRate,
        )
            set(value) {
                // Stored before observers run, so productPriceList, which looks prices up by
                // unit.first, already uses the new unit id when a listener reacts to unitChange.
                field = value
                createOrderPType.inputData.unitId = value.first
                createOrderPType.inputData.unitName = value.second
                createOrderPType.inputData.unitRate = value.third
                productEditObserver.forEach {
                    it.unitChange(value)
                }
            }

        /**
         * While calculationsAreRequired is true, the value goes to setInputQty and
         * synchronousInputInfo then copies back whatever inputData holds, so the stored qty can
         * end up different from the value assigned.
         */
        var qty: BigDecimal = createOrderPType.inputData.qty
            set(value) {
                field = value
                if (calculationsAreRequired) {
                    createOrderPType.inputData.setInputQty(value)
                    synchronousInputInfo()
                }
            }

        /**
         * Observers get the raw assigned value, not the value re-read from inputData, and are
         * notified only for edits made outside a sync.
         */
        var price: BigDecimal = createOrderPType.inputData.price
            set(value) {
                field = value
                if (calculationsAreRequired) {
                    createOrderPType.inputData.setInputPrice(value)
                    synchronousInputInfo()
                    productEditObserver.forEach {
                        it.priceChange(value)
                    }
                }
            }

        /**
         * Goes around the price setter: calls setInputPrice with false as second argument, then
         * syncs and sends priceChange with the given price. It runs whatever
         * calculationsAreRequired holds, and price itself changes only through the sync.
         */
        fun inputPriceNotAllowZero(inputPrice: BigDecimal) {
            createOrderPType.inputData.setInputPrice(inputPrice, false)
            synchronousInputInfo()
            productEditObserver.forEach {
                it.priceChange(inputPrice)
            }
        }

        var amount: BigDecimal = createOrderPType.inputData.amount
            set(value) {
                field = value
                if (calculationsAreRequired) {
                    createOrderPType.inputData.setInputAmount(value)
                    synchronousInputInfo()
                }
            }

        /**
         * Unlike price, observers receive the discount re-read from inputData after the sync, not
         * the assigned value.
         */
        var discount: BigDecimal = createOrderPType.inputData.discount
            set(value) {
                field = value
                if (calculationsAreRequired) {
                    createOrderPType.inputData.setInputDiscount(value)
                    synchronousInputInfo()
                    productEditObserver.forEach {
                        it.discountChange(createOrderPType.inputData.discount)
                    }
                }
            }

        var discountPrice: BigDecimal = createOrderPType.inputData.discountPrice
            set(value) {
                field = value
                if (calculationsAreRequired) {
                    // discountChange is sent before the sync and discountPriceChange after it;
                    // both read inputData at that moment, so a discountChange listener still sees
                    // this context's numeric properties from before the edit.
                    createOrderPType.inputData.setInputDiscountPrice(value)
                    productEditObserver.forEach {
                        it.discountChange(createOrderPType.inputData.discount)
                    }
                    synchronousInputInfo()
                    productEditObserver.forEach {
                        it.discountPriceChange(createOrderPType.inputData.discountPrice)
                    }
                }
            }

        var discountAmount: BigDecimal = createOrderPType.inputData.discountAmount
            set(value) {
                field = value
                if (calculationsAreRequired) {
                    // Notifies discountChange before synchronousInputInfo, so a listener reading
                    // this context's amount or price at that moment gets the values from before
                    // the edit.
                    createOrderPType.inputData.setInputDiscountAmount(value)
                    productEditObserver.forEach {
                        it.discountChange(createOrderPType.inputData.discount)
                    }
                    synchronousInputInfo()
                }
            }

        var remark: String = createOrderPType.inputData.remark
            set(value) {
                field = value
                createOrderPType.inputData.remark = value
            }

        /**
         * Writes through to inputData with no recalculation and no notification, the same as
         * remark.
         */
        var freight: BigDecimal = createOrderPType.inputData.freight
            set(value) {
                field = value
                createOrderPType.inputData.freight = freight
            }

        /**
         * Both stock-location pairs only write through to inputData; nothing is recalculated or
         * announced.
         */
        var inKType: Pair<Int, String> = Pair(
            first = createOrderPType.inputData.inKTypeId,
            second = createOrderPType.inputData.inKTypeName
        )
            set(value) {
                field = value
                createOrderPType.inputData.inKTypeId = inKType.first
                createOrderPType.inputData.inKTypeName = inKType.second
            }

        var outKType: Pair<Int, String> = Pair(
            first = createOrderPType.inputData.outKTypeId,
            second = createOrderPType.inputData.outKTypeName
        )
            set(value) {
                field = value
                createOrderPType.inputData.outKTypeId = outKType.first
                createOrderPType.inputData.outKTypeName = outKType.second
            }

        /**
         * Falls back to an empty list while expenseTypeList is unset, so components can iterate
         * without a null check.
         */
        val productTypes: List<ProductExpenseType> get() = expenseTypeList ?: emptyList()//商品类型

        val productReturnTypes: List<ProductReturnType> get() = returnTypeList ?: emptyList()//商品退货类型

        val productUnits: List<PTypeUnit> get() =
            createOrderPType.pType.basePtypeUnitLists ?: emptyList()//商品单位

        /**
         * Looked up by the current unit id; with no priceTypes map or no entry for that id the
         * list is empty. Example: after unit becomes Triple(5, name, rate), this reads
         * priceTypes[5].
         */
        val productPriceList: List<ProductPrice> get() =
            createOrderPType.priceTypes?.get(unit.first) ?: emptyList()//商品单位价格列表

        val unitConversionRelation: String get() = createOrderPType.pType.assistUnitName ?: ""//商品单位换算关系

        /**
         * Recomputed from pType.availableStockQty on every read.
         */
        val assistStockQty: String get() =
            createOrderPType.getAssistStockQty(createOrderPType.pType.availableStockQty)//辅助库存

        //超可用库存
        fun overAliveStockQty(inputQty: BigDecimal): Boolean =
            createOrderPType.overAliveStockQty(vchType = vchType, inputQty = inputQty)

        /**
         * Copies the six numeric inputData fields back into this context. The flag is cleared
         * first because each assignment below goes through a setter; with it still true, setting
         * qty would call setInputQty and then this method again, recursing without end, and the
         * price and discount setters would notify observers. The flag is restored last so the next
         * edit is calculated again.
         */
        private fun synchronousInputInfo() {
            calculationsAreRequired = false
            qty = createOrderPType.inputData.qty
            price = createOrderPType.inputData.price
            amount = createOrderPType.inputData.amount
            discount = createOrderPType.inputData.discount
            discountPrice = createOrderPType.inputData.discountPrice
            discountAmount = createOrderPType.inputData.discountAmount
            calculationsAreRequired = true
        }

        fun onSure() {
            // Lines whose productType id is 0 or -2, or orders with saleType 3, keep the entered
            // price and discount; any other type, say id 1, gets price zero and discount 100. No
            // observer is notified here.
            if (listOf(0, -2).contains(productType.first) || createOrderPType.saleType == 3) {

            } else {
                createOrderPType.inputData.setInputPrice(BigDecimal.ZERO)
                createOrderPType.inputData.setInputDiscount(BigDecimal(100))
            }
            // Runs for both branches so the context's properties match inputData after
            // confirmation.
            synchronousInputInfo()
        }
    }

    /**
     * Every callback has an empty default body, so an observer overrides only the changes it
     * needs.
     */
    interface ProductEditObserve {
        fun productTypeChange(change: Pair<Int, String>) {}

        fun unitChange(change: Triple<Int, String, BigDecimal>) {}

        fun priceChange(change: BigDecimal) {}

        fun discountChange(change: BigDecimal) {}

        fun discountPriceChange(change: BigDecimal) {}

    }

    class Builder(val fragment: Fragment) {

        /**
         * Rebuilt from scratch by each build(); its order is the top-to-bottom order of views in
         * the form.
         */
        private var componentList: MutableList<EditCreateOrderPTypeComponent> = ArrayList()

        /**
         * Defaults to VchType.FXD.id; createComponent reads it, so it must be set before build.
         */
        var vchType: Int = VchType.FXD.id

        private fun addComponent(component: EditCreateOrderPTypeComponent) {
            componentList.add(component)
        }

        /**
         * Setting this pushes the context into each component currently in the list. Because
         * build() clears the list and creates new components, a context assigned before build does
         * not reach them; assign it after build, or assign it again.
         */
        var createOrderPType: EditCreateOrderPTypeComponentContext? = null
            set(value) {
                field = value
                componentList.forEach {
                    it.componentContext = value
                }
            }

        /**
         * Copied into AllotProductStockComponent when that component is created, so it must be set
         * before build.
         */
        var allotInKTypeLauncherResult: ActivityResultLauncher<Intent>? = null

        var allotType = 1//调拨单类型 2出库 1入库

        var saleType: Int = 0

        /**
         * Adds components in display order. Example: vchType JHD with saleType 0 yields the type,
         * unit, SelectProductAmountComponent, freight, remark and price components, six in all;
         * BYD with saleType 2 yields only unit, AllotSelectProductAmountComponent and remark.
         */
        private fun createComponent() {
            if (vchType == VchType.DBD.id && allotType == 2) {//出库
                addComponent(
                    component = AllotProductStockComponent(fragment = fragment).apply {
                        allotInKTypeLauncherResult = this@Builder.allotInKTypeLauncherResult
                    }
                )
            }
            // Type selection is skipped for saleType 2 and return-type selection is added only for
            // saleType 1; BYD is in this list but not in the later price list.
            if (vchType in listOf(
                    VchType.CXD.id,
                    VchType.FXD.id,
                    VchType.XSCKD.id,
                    VchType.JHD.id,
                    VchType.JHTHD.id,
                    VchType.BYD.id,
                )
            ) {
                if (saleType != 2) {//不是换货单
                    addComponent(
                        component = SelectProductTypeComponent(fragment.requireContext()),
                    )
                }
                if (saleType == 1) {
                    addComponent(
                        component = SelectProductReturnTypeComponent(fragment.requireContext()),
                    )
                }
            }
            addComponent(
                component = SelectProductUnitComponent(fragment.requireContext()),
            )
            // The first matching branch wins, so DBD, BSD and BYD choose their amount component
            // whatever saleType is; any other saleType than 0 or 1 falls to the barter quantity
            // component.
            when {//录入数量
                vchType == VchType.DBD.id -> {
                    addComponent(
                        component = TransferSelectProductAmountComponent(fragment.requireContext()),
                    )
                }
                vchType == VchType.BSD.id || vchType == VchType.BYD.id -> {
                    addComponent(
                        component = AllotSelectProductAmountComponent(
                            fragment.requireContext(),
                            vchType
                        ),
                    )
                }
                saleType == 0 || saleType == 1 -> {
                    addComponent(
                        component = SelectProductAmountComponent(fragment = fragment)
                    )
                }
                else -> {
                    addComponent(
                        component = SelectProductBarterQtyComponent(fragment.requireContext())
                    )
                }
            }

            if (vchType == VchType.JHD.id) {//进货单运费
                addComponent(
                    component = SelectProductFreightComponent(fragment.requireContext()),
                )
            }
            addComponent(
                component = EditProductRemarkComponent(fragment.requireContext()),
            )
            // The price component also needs saleType 0 or 1, so forms with saleType 2 or 3 have
            // none; saleType 3 gets the redemption price component below instead.
            if (vchType in listOf(
                    VchType.CXD.id,
                    VchType.FXD.id,
                    VchType.XSCKD.id,
                    VchType.JHD.id,
                    VchType.JHTHD.id,
                )
            ) {//售价，成本价毛利
                if (saleType == 0 || saleType == 1) {
                    addComponent(
                        component = SelectProductPriceComponent(fragment.requireContext())
                    )
                }
            }
            // Checked for every vchType, not only those in the lists above.
            if (saleType == 3) {//赎回单
                addComponent(
                    component = SelectProductRedemptionPriceComponent(fragment.requireContext())
                )
            }
        }

        /**
         * Each component's getComponent is called once here; requireContext throws while the
         * fragment is not attached, so call build only while it is attached.
         */
        fun build(): View {
            componentList.clear()
            createComponent()
            val contentLayout = LinearLayout(fragment.requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            componentList.forEach {
                contentLayout.addView(it.getComponent())
            }
            return contentLayout
        }

        /**
         * Fans the result out to every component; components that keep the empty default
         * launcherResult ignore it.
         */
        fun launcherResult(data: Intent) {
            componentList.forEach {
                it.launcherResult(data)
            }
        }

        /**
         * Same fan-out for field configuration; a component sees the config only if it was created
         * by the latest build.
         */
        fun updateFiledConfig(config: PTypeFieldConfigEntity) {
            componentList.forEach {
                it.updateFiledConfig(config)
            }
        }
    }
}
