/*
 * Shows a stock list with paging and filters, and connects its search box, barcode scan, warehouse
 * and category pickers, sort toggles and pull-to-refresh to a StockViewModel. Picker and scanner
 * results come back through activity-result launchers. Each result stores the chosen value on the
 * view model and then asks for a refreshed list. The fragment only renders what the view model
 * publishes through LiveData: the loading dialog, the refresh and load-more animations, the
 * no-more-data footer, the summary totals, the sort icons and the list rows. initData only calls
 * refreshField, and returning from the field settings screen makes the same call.
 */
package com.tornevio.sqeasysaler.businessman.ui.stock

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.entity.GetKTypeEntity
import com.tornevio.modulemodel.entity.ScanCodeResultEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentStockBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetCommodityDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectGoodsOrCustomerCommonSelectEntity
import com.tornevio.sqeasysaler.businessman.ui.commodity.detail.CommodityDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.scan.simple.ScanCodeSimpleFragment
import com.tornevio.sqeasysaler.businessman.ui.select.goodsclassify.SelectGoodsOrCustomerClassifyFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment
import com.tornevio.sqeasysaler.businessman.ui.stock.field.StockFieldSettingFragment

class StockFragment : BaseDataBindingFragment<FragmentStockBinding>() {
    private val adapter: StockAdapter by lazy { StockAdapter() }
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    private val viewModel by viewModels<StockViewModel>()


    /**
     * Launchers are property initializers because registerForActivityResult must run before the
     * fragment starts. The safe-call chain skips everything when the picker returns no data, such
     * as on back press. A null multipleChoice becomes an empty list, so kTypeID is never null.
     */
    private val launcherSelectKType =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it?.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")?.let {
                viewModel.kTypeID = it.multipleChoice.orEmpty()
                viewModel.getGoodsStocksList(isRefresh = true)
            }
        }

    /*选择商品分类*/
    private val commodityClassifyLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it?.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")?.let {
                // The whole selected entity is kept because its id is sent back as the
                // preselection when the category picker opens again.
                viewModel.pTypeClassify = it
                viewModel.getGoodsStocksList(isRefresh = true)
            }
        }

    /*扫描条码结果*/
    private val launcherScanCode =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it?.data?.getParcelableExtra<ScanCodeResultEntity>("ScanCodeResultEntity")
                ?.let { result ->
                    baseBind.etSearch.setText(result.barCode)
                    baseBind.etSearch.setSelection(baseBind.etSearch.selectionEnd)
                    viewModel.queryConditionStr = result.barCode
                    viewModel.getGoodsStocksList(true)
                }
        }

    /*字段设置回调*/
    private val launcherFieldSetting =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs whatever the result code is, so leaving the settings screen without saving
            // still reloads the fields.
            viewModel.refreshField()
        }


    override fun getLayoutID(): Int {
        // Keeps the keyboard hidden when the screen opens and pans the window instead of resizing
        // it. This is set as a side effect each time the layout id is requested.
        mActivity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        return R.layout.fragment_stock
    }

    override fun initView() {
        // The adapter is attached before the observers so that the first stockData emission has a
        // list to fill.
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
      viewModel.refreshField()
    }


    private fun initAdapter() {
        baseBind.recycler.layoutManager = LinearLayoutManager(mContext)
        // Turns off item animations, so a full rebind from notifyDataSetChanged does not animate
        // every row.
        baseBind.recycler.itemAnimator = null
        baseBind.recycler.adapter = adapter

    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // The AnimationOnly variants show the indicator without calling the refresh or
            // load-more listeners, so a view-model-driven load does not trigger a second request.
            if (it) baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            else baseBind.refreshLayout.finishLoadMore()
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly()
            else baseBind.refreshLayout.finishRefresh()
        }
        viewModel.hasNext.observe(viewLifecycleOwner) {
            // The flag is inverted: hasNext false switches the footer to no-more-data and stops
            // further load-more pulls.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.tips.observe(viewLifecycleOwner) { toastStr ->
            ToastUtils.show(toastStr)
        }

        viewModel.stockData.observe(viewLifecycleOwner) { data ->
            adapter.submitListData(data)
        }

        viewModel.stockTypeNum.observe(viewLifecycleOwner) {
            baseBind.tvStockTypeNum.text = it
        }

        viewModel.stockNum.observe(viewLifecycleOwner) {
            baseBind.tvStockQty.text = it
        }

        viewModel.stockMoney.observe(viewLifecycleOwner) {
            baseBind.tvStockMoney.text = it
        }

        viewModel.qtyShortIcon.observe(viewLifecycleOwner) {
            baseBind.ivQtySort.setImageResource(it)
        }

        viewModel.priceShortIcon.observe(viewLifecycleOwner) {
            baseBind.ivPriceShort.setImageResource(it)
        }

        viewModel.costViewAuth.observe(viewLifecycleOwner) {
            // Rebinds every row only when the cost-visibility permission actually changes.
            // Repeated emissions of the same value, such as true then true, cause no redraw.
            if(adapter.costViewAuth != it){
                adapter.costViewAuth = it
                adapter.notifyDataSetChanged()

            }
        }

    }

    private fun initEvent() {
        // The row callback passes an item id, which opens the commodity detail with defaultDisplay
        // set to 1.
        adapter.onClickListener = {
            startFragment(
                CommodityDetailFragment::class.java, GetCommodityDetailEntity(
                    id = it,
                    defaultDisplay = 1
                )
            )
        }

        baseBind.ivBack.setOnClickListenerWithShadow {
            mActivity.finish()
        }

        baseBind.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The Enter key on a hardware keyboard reports IME_ACTION_UNSPECIFIED (0), so it
                // counts as a search along with the IME search key. The text is trimmed before
                // querying, and returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.queryConditionStr = v?.text?.trim().toString()
                    viewModel.getGoodsStocksList(true)
                    KeyboardUtils.hideSoftInput(baseBind.etSearch)
                    return true
                } else {
                    return false
                }

            }
        })

        // Searches as the user types. It passes a second argument of false, which the submit and
        // scan paths leave at its default.
        baseBind.etSearch.setTextChangedListener {
            viewModel.queryConditionStr = it
            viewModel.getGoodsStocksList(true, false)
        }

        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The scan and clear icons take turns: empty text shows the scan icon, and any text
            // shows the clear icon instead.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    baseBind.ivScan.visibility = View.VISIBLE
                } else {
                    baseBind.ivScan.visibility = View.GONE

                }

                if (s.toString().isNotEmpty()) {
                    baseBind.ivCancelSearch.visibility = View.VISIBLE

                } else {
                    baseBind.ivCancelSearch.visibility = View.GONE
                }
            }

        })

        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener {
            // Clearing the text goes through the same text-change listeners, which put the scan
            // icon back.
            baseBind.etSearch.setText("")
        })


        baseBind.ivConfig.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(StockFieldSettingFragment::class.java, null, launcherFieldSetting)
        })

        baseBind.refreshLayout.setOnRefreshListener {
            // true here is the isRefresh flag (named at the launcher above), so a pull reloads
            // from the start.
            viewModel.getGoodsStocksList(true)

        }

        baseBind.refreshLayout.setOnLoadMoreListener {
            // false asks for the next page to be loaded onto the current list.
            viewModel.getGoodsStocksList(false)
        }

        baseBind.lyDepotSort.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectKTypeFragment::class.java,
                GetKTypeEntity(isSingle = false, multipleChoice = viewModel.kTypeID.toMutableList()),
                launcherSelectKType
            )
        })

        baseBind.lyClassify.setOnClickListenerWithShadow (ThrottleOnClickListener {
            startFragmentForResult(
                SelectGoodsOrCustomerClassifyFragment::class.java,
                SelectGoodsOrCustomerCommonSelectEntity(
                    data = CommonSelectEntity(viewModel.pTypeClassify?.id.orZero(), ""),
                    hasAddAndModify = true

                ),
                commodityClassifyLauncher
            )
        })

        baseBind.lyQtySort.setOnClickListenerWithShadow (ThrottleOnClickListener {
            viewModel.setQtyShort()
        })

        baseBind.lyPriceSort.setOnClickListenerWithShadow (ThrottleOnClickListener {
            viewModel.setPriceShort()
        })

        baseBind.ivScan.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The scanner opens only from the permission callback, after the scan-code permission
            // request finishes.
            UserPermissionUtil.requestScanCodePermissions(this@StockFragment) {
                startFragmentForResult(ScanCodeSimpleFragment::class.java, null, launcherScanCode)
            }
        })

    }

}
