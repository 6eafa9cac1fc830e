/*
 * Builds the dialogs, adapters, text watchers and click handlers of the commodity edit form. Each
 * is a top-level function that takes the fragment so it can reach the fragment's binding,
 * launchers and view model. Input flows one way: from the views into view-model setters, or into
 * pickers whose results return through the fragment's launchers. Text the form sets itself is kept
 * from being written back by the fragment's toggleUnitBlock flag, which userEdit consumes. The
 * three warehouse unit buttons refresh the unit list before showing their dialog.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.sqeasysaler.businessman.common.adapter.CommodityImageAdapter
import com.tornevio.sqeasysaler.businessman.model.entity.BrandEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectBrandEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectGoodsOrCustomerCommonSelectEntity
import com.tornevio.sqeasysaler.businessman.ui.scan.simple.ScanCodeSimpleFragment
import com.tornevio.sqeasysaler.businessman.ui.select.brand.SelectBrandFragment
import com.tornevio.sqeasysaler.businessman.ui.select.goodsclassify.SelectGoodsOrCustomerClassifyFragment

/**
 * The listeners and factories AddOrUpdateCommodityFragment wires up, built on the pieces of this
 * package (providers, click handlers and hint actions).
 */
internal fun createLoadingDialog(fragment: AddOrUpdateCommodityFragment) = LoadingDialogProvider(fragment)()

/**
 * Unlike the dialog factories around it, this returns the provider object itself rather than
 * invoking it.
 */
internal fun createPriceListAdapter() = PriceListAdapterProvider()

internal fun createPicturePreviewDialog(fragment: AddOrUpdateCommodityFragment) = ImagePreviewDialogProvider(fragment)()

/** Removable thumbnails, at most MAX_PICTURE_NUM of them. */
internal fun createImageAdapter(fragment: AddOrUpdateCommodityFragment) =
    CommodityImageAdapter(true, fragment.viewModel.MAX_PICTURE_NUM)

internal fun createSelectWarehouseInUnitDialog(fragment: AddOrUpdateCommodityFragment) = WarehouseInUnitDialogProvider(fragment)()

internal fun createSelectWarehouseOutUnitDialog(fragment: AddOrUpdateCommodityFragment) = WarehouseOutUnitDialogProvider(fragment)()

internal fun createSelectTransferUnitDialog(fragment: AddOrUpdateCommodityFragment) = TransferUnitDialogProvider(fragment)()

/** A unit tab shows the small, medium or large unit. */
internal fun tabSelectedListener(fragment: AddOrUpdateCommodityFragment) = object : TabLayout.OnTabSelectedListener {
    // The tab's position indexes tabsType, so the tabs must stay in that list's order and never
    // outnumber it.
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.viewModel.setSelectUnitType(fragment.viewModel.tabsType[tab.position])
    }

    // Unselect and reselect do nothing, so tapping the current tab again does not call
    // setSelectUnitType a second time.
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}

/**
 * Opens the classify picker in its goods mode; the chosen classify comes back through
 * commodityClassifyLauncher, not through this lambda.
 */
internal fun commodityClassifyClickAction(fragment: AddOrUpdateCommodityFragment): (View) -> Unit = {
    fragment.startFragmentForResult(
        SelectGoodsOrCustomerClassifyFragment::class.java,
        SelectGoodsOrCustomerCommonSelectEntity(SelectGoodsOrCustomerCommonSelectEntity.GOODS_CLASSIFY),
        fragment.commodityClassifyLauncher
    )
}

/**
 * The current brandId is sent as a one-element list, so the picker receives the brand that is set
 * now.
 */
internal fun brandClickAction(fragment: AddOrUpdateCommodityFragment): (View) -> Unit = {
    fragment.startFragmentForResult(
        SelectBrandFragment::class.java,
        SelectBrandEntity(listOf(BrandEntity(fragment.viewModel.brandId))),
        fragment.brandLauncher
    )
}

/**
 * Text the form sets from the view model (toggleUnitBlock on) is not written back; the flag is
 * spent by that one change, so the user's next edit goes through.
 */
private fun AddOrUpdateCommodityFragment.userEdit(): Boolean {
    // One flag serves both unitTextWatcher and convertTextWatcher. Whichever of them runs first
    // after the flag is set clears it, so the other watcher's change counts as the user's.
    if (toggleUnitBlock) {
        toggleUnitBlock = false
        return false
    }
    return true
}

/**
 * Only afterTextChanged is forwarded, so the action sees the text once the change is complete.
 */
private fun afterChange(action: (Editable?) -> Unit) = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) = action(s)
}

internal fun unitTextWatcher(fragment: AddOrUpdateCommodityFragment) = afterChange {
    if (fragment.userEdit()) fragment.viewModel.setUnitName(fragment.getStringText(it))
}

/** Runs after unitTextWatcher: the in/out/transfer unit choices follow the named units. */
internal fun unitSecondTextWatcher(fragment: AddOrUpdateCommodityFragment) = afterChange {
    // There is no userEdit check here, so the list is rebuilt even when the form set the text
    // itself. This watcher also never consumes toggleUnitBlock.
    fragment.viewModel.handleWarehouseUnitList()
}

internal fun convertTextWatcher(fragment: AddOrUpdateCommodityFragment) = afterChange {
    // Text that is not a whole number, including empty text, becomes a rate of 0. For example,
    // "12" gives 12 and "1.5" gives 0.
    if (fragment.userEdit()) fragment.viewModel.setUnitRate(fragment.getStringText(it).toIntOrNull() ?: 0)
}

internal fun barcodeTextWatcher(fragment: AddOrUpdateCommodityFragment) = afterChange {
    fragment.viewModel.setCommodityCode(fragment.getStringText(it))
}

internal fun saveClickAction(fragment: AddOrUpdateCommodityFragment): (View) -> Unit = {
    with(fragment.baseBind) {
        // The field texts are read at the moment of the tap, not kept from earlier edits.
        fragment.viewModel.save(
            fragment.getStringText(commodityNameEt.text),
            fragment.getStringText(commodityNumberEt.text),
            fragment.getStringText(normEt.text),
            fragment.getStringText(modelEt.text),
            fragment.getStringText(remarkEt.text),
            labelGroup.getLabelResult()
        )
    }
}

/** Cloud import: the scanned code is looked up and fills the form. */
internal fun cloudImportClickAction(fragment: AddOrUpdateCommodityFragment) = RequestScanPermissionClick(fragment)

/** The barcode field's own scan only fills the field. */
internal fun barcodeScanClickAction(fragment: AddOrUpdateCommodityFragment): (View) -> Unit = {
    UserPermissionUtil.requestScanCodePermissions(fragment) {
        // The type is recorded before the scanner opens, so it is in place when the result returns
        // through scanCodeLauncher. The scanner opens only inside the block given to
        // requestScanCodePermissions.
        fragment.viewModel.scanCodeType = AddOrUpdateCommodityViewModel.SCAN_CODE_TYPE_NORMAL
        fragment.startFragmentForResult(ScanCodeSimpleFragment::class.java, null, fragment.scanCodeLauncher)
    }
}

/**
 * The list is refreshed before the dialog is shown, so the dialog reflects the units as they stand
 * now. The out and transfer buttons below follow the same order.
 */
internal fun warehouseInClickAction(fragment: AddOrUpdateCommodityFragment): (View) -> Unit = {
    fragment.viewModel.handleWarehouseUnitList()
    fragment.selectWarehouseInUnitDialog.showPopupWindow()
}

internal fun warehouseOutClickAction(fragment: AddOrUpdateCommodityFragment): (View) -> Unit = {
    fragment.viewModel.handleWarehouseUnitList()
    fragment.selectWarehouseOutUnitDialog.showPopupWindow()
}

internal fun transferClickAction(fragment: AddOrUpdateCommodityFragment): (View) -> Unit = {
    fragment.viewModel.handleWarehouseUnitList()
    fragment.selectTransferUnitDialog.showPopupWindow()
}

/**
 * Each of the three dialog callbacks stores whatever entry the dialog reports, with no further
 * check.
 */
internal fun dialogInUnitClickAction(fragment: AddOrUpdateCommodityFragment): (CommonFullScreenSelectDialog.Model) -> Unit = {
    fragment.viewModel.selectWarehouseInUnit.value = it
}

internal fun dialogOutUnitClickAction(fragment: AddOrUpdateCommodityFragment): (CommonFullScreenSelectDialog.Model) -> Unit = {
    fragment.viewModel.selectWarehouseOutUnit.value = it
}

internal fun dialogTransferUnitClickAction(fragment: AddOrUpdateCommodityFragment): (CommonFullScreenSelectDialog.Model) -> Unit = {
    fragment.viewModel.selectTransferUnit.value = it
}
