/*
 * Shows scanned barcodes as group rows with their matching products and lets the user tick several
 * products, then hands the ticked ones back to the calling activity as its result. At start-up the
 * fragment argument goes to the view model; without it the activity closes. The list has two row
 * types: barcode group headers and selectable product rows. Each product's isSelect flag is kept
 * in step with the adapter's checked set, and the checked count goes to the view model, which
 * supplies the confirm button's label. View-model LiveData drives the refresh and load-more
 * indicators, the end of paging, the list contents, a blocking dialog and toasts.
 */
package com.tornevio.sqeasysaler.businessman.ui.scan.select

import android.app.Activity
import android.content.Intent
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentScanCodeSelectPtypeBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemScanCodeSelectPtypeBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemScanBarcodeSelectProductGroupViewBinding
import com.tornevio.sqeasysaler.businessman.model.entity.ScanCodeSelectEntity
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.ui.scan.select.ScanCodeSelectPTypeViewModel.ScanCodePType

class ScanCodeSelectPTypeFragment :
    BaseDataBindingFragment<FragmentScanCodeSelectPtypeBinding>() {

    internal val viewModel by viewModels<ScanCodeSelectPTypeViewModel>()

    /**
     * Lazy, so the dialog is only built the first time globalLoading emits.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun getLayoutID() = R.layout.fragment_scan_code_select_ptype

    override fun initView() {
        initRecycleView()
        initEvent()
        initObserver()
    }

    override fun initModel() {
        // When tryGetArgument yields null, nothing is loaded and the hosting activity finishes
        // instead.
        tryGetArgument<ScanCodeSelectEntity>()?.let {
            viewModel.checkArg(it)
        } ?: mActivity.finish()
    }

    private fun initRecycleView() {
        // With no item animator, the notifyItemChanged call made on each toggle redraws the row in
        // place without a change animation.
        baseBind.rv.itemAnimator = null
        baseBind.rv.linear().setup {
            addType<ScanCodePType>(R.layout.module_businessman_item_scan_barcode_select_product_group_view)
            addType<CreateOrderPType>(R.layout.item_scan_code_select_ptype)
            onCreate {
                if (itemViewType == R.layout.module_businessman_item_scan_barcode_select_product_group_view) {
                    getBinding<ModuleBusinessmanItemScanBarcodeSelectProductGroupViewBinding>()
                } else if (itemViewType == R.layout.item_scan_code_select_ptype){
                    getBinding<ItemScanCodeSelectPtypeBinding>()
                }
            }
            onBind {
                if (itemViewType == R.layout.module_businessman_item_scan_barcode_select_product_group_view){
                    getBinding<ModuleBusinessmanItemScanBarcodeSelectProductGroupViewBinding>().apply {
                        val model = getModel<ScanCodePType>()
                        tvSearchBarcode.text = "条码：${model.barcode}"
                        // Every group row except the one at position 0 shows a top divider, so the
                        // list has no line above its first entry.
                        flBottomDivider.isVisible = bindingAdapterPosition != 0
                        // The barcode line is hidden for a group whose product list is null or
                        // empty.
                        llBarcode.isVisible = model.products.isNotNullOrEmpty()
                        root.setOnClickListener { expandOrCollapse() }
                    }
                }else if (itemViewType == R.layout.item_scan_code_select_ptype){
                    getBinding<ItemScanCodeSelectPtypeBinding>().apply {
                        val model = getModel<CreateOrderPType>()
                        tvProductName.text = model.pTypeName + "（${model.unitName}）"
                        tvProductCode.text = model.barcode
                        if (model.isSelect) {
                            ivCheck.setImageResource(R.mipmap.icon_check)
                        } else {
                            ivCheck.setImageResource(R.mipmap.icon_uncheck)
                        }
                        root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                            // Toggling goes through setChecked rather than writing isSelect
                            // directly, so the adapter's checked bookkeeping and the onChecked
                            // callback below both run.
                            setChecked(bindingAdapterPosition, !model.isSelect)
                        })
                    }
                }
            }
            // Writes the new state into the product model, redraws that row so the check icon
            // swaps, and reports the adapter's checkedCount so the confirm label stays current.
            onChecked { position, checked, _ ->
                getModel<CreateOrderPType>(position).isSelect = checked
                notifyItemChanged(position)
                viewModel.updateCheckedTotal(checkedCount)
            }
            // Multi-select: ticking the rows at positions 1 and 3 leaves both checked, and
            // checkedCount is 2.
            singleMode = false
        }
    }

    private fun initObserver() {
        viewModel.loading.observe(viewLifecycleOwner) {
            // The animation-only calls show or hide the indicator without firing the refresh or
            // load-more listeners again.
            if (it) baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            else baseBind.refreshLayout.finishLoadMore()
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly()
            else baseBind.refreshLayout.finishRefresh()
        }
        viewModel.hasNext.observe(viewLifecycleOwner) {
            // When hasNext is false, the footer switches to its no-more-data state and load-more
            // stops triggering.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        // Each emitted list is copied into a mutable list and diffed against the current rows.
        viewModel.createPTypeList.observe(viewLifecycleOwner) { baseBind.rv.setDifferModels(it.toMutableList()) }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.selectTotal.observe(viewLifecycleOwner){
            baseBind.tvSure.text = it
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.tvClear.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Unchecks every row through the adapter, so onChecked runs for each changed row and
            // the total is updated.
            baseBind.rv.bindingAdapter.checkedAll(false)
        })
        baseBind.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val intent = Intent()
            // The caller reads the selection from the result intent under this extra key.
            intent.putExtra("SelectScanCodePTypeEntity",viewModel.getSelectList())
            mActivity.setResult(Activity.RESULT_OK,intent)
            mActivity.finish()
        })
        baseBind.refreshLayout.setOnRefreshListener {
            // true requests a refresh from the start; the load-more listener passes false to fetch
            // the next page.
            viewModel.getSelectPTypes(true)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getSelectPTypes(false)
        }
    }
}
