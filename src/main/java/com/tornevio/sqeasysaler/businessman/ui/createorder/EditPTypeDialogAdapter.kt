/*
 * Connects one create-order product row to a product edit dialog. bindCreateOrderPType keeps a
 * reference to the row, builds a separate EditProductModel copy from its fields and hands that
 * copy to the dialog. When the dialog's click action fires, values from the copy's input data and
 * its selected unit are written back onto the row, and then onSureAction runs. Permission and list
 * setters pass their values to the dialog straight away, but kTypeId and bType only reach it
 * inside bindCreateOrderPType, so set them before binding.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder

import androidx.fragment.app.Fragment

import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulecomponent.widget.dialog.product.EditProductDialog
import com.tornevio.modulecomponent.widget.dialog.product.component.EditCreateOrderPTypeComponent
import com.tornevio.modulemodel.PType
import com.tornevio.modulemodel.PTypeUnit
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.order.CommonCreateOrderInput
import com.tornevio.modulemodel.order.CommonCreateOrderPType
import com.tornevio.modulemodel.rv.Label
import com.tornevio.modulemodel.rv.ProductExpenseType
import com.tornevio.modulemodel.rv.ProductReturnType
import com.tornevio.sqeasysaler.businessman.model.EditProductModel
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

import razerdp.basepopup.BasePopupWindow

/**
 * vchType is given to the dialog and also decides the saleType mapping in bindCreateOrderPType.
 */
class EditPTypeDialogAdapter(fragment: Fragment, val vchType: Int) {

    /**
     * The click action reads createOrderPType and copyCreateOrderPType when it runs, not when it
     * is built. If nothing was bound, no fields are written but onSureAction is still called.
     */
    private val editProductDialog = EditProductDialog(fragment, vchType).apply {
        // The unit data is looked up by matching unitId in the copy's unit list. If no unit
        // matches, barcode and all unit prices fall back to empty or zero.
        onClickAction = {
            val inputData =  copyCreateOrderPType?.inputData
            val selectBUnit = copyCreateOrderPType?.pType?.basePtypeUnitLists?.firstOrNull { it.unitID == inputData?.unitId }
            createOrderPType?.let { order->
                order.isGift = if (inputData?.pTypeType == -1) 1 else 0
                // pTypeType is decoded here: -1 means gift, -2 means special, 0 means plain, and
                // any other value is an expense id. For example, 5 gives isGift 0, expenseId 5 and
                // isSpecial false, while -1 gives isGift 1 and expenseId 0.
                order.expenseId = if (
                    inputData?.pTypeType != 0 &&
                    inputData?.pTypeType != -1 &&
                    inputData?.pTypeType != -2)
                    inputData?.pTypeType.orZero() else 0
                order.expenseName = inputData?.pTypeTypeName.orEmpty()

                // This value is always replaced by the branch below, so the return type survives
                // only on return-goods rows and is cleared on all others.
                order.returnTypeId = inputData?.returnType.orZero()
                if (copyCreateOrderPType?.saleType == CreateOrderPType.RETURN_GOODS){
                    order.returnTypeId = inputData?.returnType.orZero()
                    order.returnTypeName = inputData?.returnTypeName.orEmpty()
                }else{
                    order.returnTypeId = 0
                    order.returnTypeName = ""
                }

                order.barcode = selectBUnit?.barcode.orEmpty()
                order.consultUPrice = selectBUnit?.consultUPrice.orZero()
                order.preBuyPrice1 = selectBUnit?.preBuyPrice1.orZero()
                order.preSalePrice1 = selectBUnit?.preSalePrice1.orZero()
                order.preSalePrice2 = selectBUnit?.preSalePrice2.orZero()
                order.lowPrice = selectBUnit?.lowPrice.orZero()
                order.unitId = inputData?.unitId.orZero()
                order.unitName = inputData?.unitName.orEmpty()
                order.uRate = inputData?.unitRate.orZero()
                // A missing discount gets 100 as the fallback value passed to orZero, not zero.
                order.discount = inputData?.discount.orZero(100.toBigDecimal())
                order.uDiscountPrice = inputData?.discountPrice.orZero()
                order.uPrice = inputData?.price.orZero()
                order.defaultPrice = selectBUnit?.defaultPrice.orZero()

                order.uAmount = inputData?.amount.orZero()
                // uTotal and uAmount are both taken from the same edited amount.
                order.uTotal = inputData?.amount.orZero()
                order.uDiscountAmount = inputData?.discountAmount.orZero()
                order.freight = inputData?.freight.orZero()

                order.uQty = inputData?.qty.orZero()
                order.pTypeRemark = inputData?.remark.orEmpty()

                order.inKTypeId = inputData?.inKTypeId.orZero()
                order.inKTypeName = inputData?.inKTypeName.orEmpty()
                // distributionID comes from the copy itself, not from its input data.
                order.distributionID = copyCreateOrderPType?.distributionID.orZero()

                order.isSpecial = inputData?.pTypeType == -2
            }
            onSureAction()
        }
        // This runs on every dismissal, whether or not the edit was confirmed, so price types and
        // recent purchase info are always carried back to the row.
        setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                createOrderPType?.priceTypes = copyCreateOrderPType?.priceTypes
                createOrderPType?.recentlyBuyInfo = copyCreateOrderPType?.recentlyBuyInfo
            }

        })
    }

    /**
     * The value is only stored here. It is passed to the dialog in bindCreateOrderPType.
     */
    var kTypeId: Int = 0
        set(value) {
            field = value
        }

    /**
     * Unlike kTypeId, this value goes to the dialog as soon as it is set.
     */
    var allotType: Int = 1
    set(value) {
        field = value
        editProductDialog.allotType = value
    }

    var onSureAction = {}

    /**
     * Each permission setter forwards only when the value changes. Assigning the same value as the
     * default sends nothing, so the dialog keeps whatever value it already holds.
     */
    var productTypeEditAuth: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                editProductDialog.productTypeEditAuth = value
            }
        }
    var returnProductEditAuth: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                editProductDialog.returnProductEditAuth = value
            }
        }
    var unitEditAuth: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                editProductDialog.unitEditAuth = value
            }
        }
    var priceEditAuth: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                editProductDialog.priceEditAuth = value
            }
        }
    var costViewAuth: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                editProductDialog.costViewAuth = value
            }
        }

    /**
     * The dialog receives a new mutable list built from the value, not the list the caller passed
     * in.
     */
    var returnTypeList: List<ProductReturnType>? = null
        set(value) {
            field = value
            editProductDialog.returnTypeList = value?.toMutableList()
        }

    var expenseTypeList: List<ProductExpenseType>? = null
        set(value) {
            field = value
            editProductDialog.expenseTypeList = value?.toMutableList()
        }

    /**
     * Like kTypeId, this pair is handed to the dialog only at bind time.
     */
    var bType = 0 to ""
        set(value) {
            field = value
        }

    /**
     * This is the caller's row, which the click action changes in place.
     */
    private var createOrderPType: CreateOrderPType? = null
    /**
     * This is the edit copy that the dialog works on, so the row stays unchanged until the click
     * action runs.
     */
    private var copyCreateOrderPType: EditProductModel? = null

    private fun bindCopyCreateOrderPTypeToDialog(createOrderPType: CommonCreateOrderPType) {
        editProductDialog.bindCreateOrderProduct(createOrderPType)
    }

    /**
     * The row is stored first so the click action can write back to it. Label and unit lists are
     * rebuilt as new objects so the dialog does not change the row's entries.
     */
    fun bindCreateOrderPType(field: CreateOrderPType) {
        createOrderPType = field
        //不能直接更改原数据
        val copyPType = run {
            val labelLists =
                field.labelLists.map {
                    Label(
                        it.id,
                        it.name,
                        it.userCode,
                        it.groupID,
                        it.groupID,
                        it.isSelect,
                        it.createDate,
                        it.updateDate
                    )
                }
            val basePTypeUnitLists = field.basePTypeUnitLists.map {
                PTypeUnit(
                    it.pTypeID,
                    it.unitID,
                    it.isBase,
                    it.uName,
                    it.discount,
                    it.barcode,
                    it.basePtypeUnitName,
                    it.consultUPrice,
                    it.uRate,
                    it.preSalePrice1,
                    it.preSalePrice3,
                    it.preSalePrice2,
                    it.preBuyPrice1,
                    it.lowPrice,
                    it.presetPrice1,
                    it.presetPrice2,
                    it.presetPrice3,
                    it.presetPrice4,
                    it.presetPrice5,
                    it.presetPrice6,
                    it.presetPrice7,
                    it.defaultPrice
                )
            }
            // Nullable numeric fields of the row become zero in the copied product.
            val pType = PType(
                pTypeID = field.pTypeId.orZero(),
                name = field.pTypeName,
                userCode = field.userCode,
                goodsStockID = field.goodsStockID.orZero(),
                goodsStockJobID = field.goodsStockJobID.orZero(),
                stockQty = field.stockQty.orZero(),
                availableStockQty = field.availableStockQty.orZero(),
                costPrice = field.costPrice.orZero(),
                assistUnitName = field.assistUnitName,
                standard = field.standard,
                type = field.type,
                fulfillName = field.agreementName,
                notFulfillQty = field.notFulfillQty,
                imageUrl = field.imageUrl,
                baseLabelLists = labelLists,
                basePtypeUnitLists = basePTypeUnitLists,
                fulfillID = field.agreementId
            )
            // The row's quantities and prices become the dialog's starting input. Null numbers
            // become zero.
            val inputData = CommonCreateOrderInput(
                qty = field.uQty.orZero(),
                price = field.uPrice.orZero(),
                amount = field.uAmount.orZero(),
                discount = field.discount.orZero(),
                discountPrice = field.uDiscountPrice.orZero(),
                discountAmount = field.uDiscountAmount.orZero(),
                unitId = field.unitId.orZero(),
                unitName = field.unitName,
                unitRate = field.uRate.orZero(),
                remark = field.pTypeRemark,
                //赠品为 -1，费用类型取其 ID，特价为 -2
                pTypeType = if(field.isGift == CreateOrderPType.GIFT_GOODS && field.expenseId.orZero() < 1) -1
                else if (field.expenseId.orZero() > 1) field.expenseId.orZero() else if (field.isSpecial) -2 else 0,
                pTypeTypeName = when{
                    // A gift row gets the gift label even when it also has an expense.
                    field.isGift == CreateOrderPType.GIFT_GOODS -> "赠品"
                    field.expenseId.orZero() > 1 -> field.expenseName
                    else -> ""
                },
                freight = field.freight.orZero(),
                returnType = field.returnTypeId.orZero(),
                returnTypeName = field.returnTypeName,
                inKTypeId = field.inKTypeId,
                inKTypeName = field.inKTypeName
            )
            // For voucher types other than JHD and JHTHD, sale types 0, 1 and 3 are kept and any
            // other value becomes 2. For JHD and JHTHD the sale type is always 3.
            val saleType = if (vchType !in listOf(VchType.JHD.id, VchType.JHTHD.id)) {
                when (field.saleType) {
                    0 -> 0
                    1 -> 1
                    3 -> 3
                    else -> {
                        2
                    }
                }
            } else {
                3
            }
            return@run EditProductModel(pType,inputData,saleType, field.isSpecial,field.recentlyBuyInfo,field.priceTypes,field.distributionID)
        }
        // kTypeId and bType are passed before binding so the dialog already has them when it reads
        // the product.
        editProductDialog.kTypeId =  kTypeId
        editProductDialog.bType = bType
        bindCopyCreateOrderPTypeToDialog(copyPType)
        // The copy is stored after the dialog is bound, so the click action and dismiss listener
        // read this new copy.
        copyCreateOrderPType = copyPType
    }

    /**
     * The observer is attached to the dialog itself; the adapter keeps no reference to it.
     */
    fun setProductEditObserver(productEditObserve: EditCreateOrderPTypeComponent.ProductEditObserve) =
        editProductDialog.setProductEditObserver(productEditObserve)

    fun dismiss() = editProductDialog.dismiss()

    /**
     * Call bindCreateOrderPType before showing, or the dialog has no product and the click action
     * writes nothing back.
     */
    fun showPopupWindow() = editProductDialog.showPopupWindow()
}
