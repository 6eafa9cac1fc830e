/*
 * Shows a paged, searchable stock list for one selected kType, with HTML totals for product count,
 * quantity and amount, and opens the screens that act on it. User actions write kTypeId or
 * filterName on the view model and call getStockByCar. Results come back through LiveData
 * observers that fill the adapter, the totals and the refresh layout's refreshing, loading and
 * no-more-data state. Three activity-result launchers carry results from the kType picker, field
 * settings and the scanner back into the view model. The adapter must exist before observers are
 * attached, since the list observer writes to it.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.carstock

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.smartLoading
import com.tornevio.modulebase.ext.smartRefresh
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.entity.GetKTypeEntity
import com.tornevio.modulemodel.entity.ScanCodeResultEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentQueryStockByCarBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.QueryStockByCarDetailEntity
import com.tornevio.sqeasysaler.businessman.model.rv.GetStockByCar
import com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.CreateTransferOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.CreateTransferOrderViewModel
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingFragment
import com.tornevio.sqeasysaler.businessman.ui.report.carstock.detail.QueryStockByCarDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.report.carstock.field.QueryStockByCarFieldSettingFragment
import com.tornevio.sqeasysaler.businessman.ui.scan.simple.ScanCodeSimpleFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment
import kotlin.LazyThreadSafetyMode

class QueryStockByCarFragment : BaseDataBindingFragment<FragmentQueryStockByCarBinding>() {

    override fun getLayoutID(): Int {
        // Runs whenever the base class asks for the layout. It keeps the soft keyboard hidden on
        // entry and pans the window instead of resizing it when the keyboard opens.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return R.layout.fragment_query_stock_by_car
    }

    private lateinit var adapter: QueryStockByCarAdapter

    /**
     * Launchers are registered as property initializers because registerForActivityResult must be
     * called before the fragment is started. The result code is ignored: any returned intent
     * carrying a "select_goods_classify" entity switches the kType and reloads.
     */
    private val kTypeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val intent = it.data
        intent?.let {
            val kType = intent.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
            kType?.let {
                viewModel.kTypeId = kType.id
                viewModel.kTypeName.value = kType.name
                viewModel.getStockByCar()
            }
        }
    }

    /**
     * Reloads the field configuration only when the settings screen returns update=true. A
     * cancelled or unchanged return leaves the current fields as they are.
     */
    private val fieldSettingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val intent = it.data
        intent?.let {
            val update = intent.getBooleanExtra("update", false)
            if (update){
                viewModel.refreshField()
            }
        }
    }

    /**
     * A missing scan entity aborts silently. Otherwise the barcode becomes both the visible search
     * text and filterName before a refreshed load. Setting the text also fires the TextWatcher
     * below, which swaps the scan and clear icons.
     */
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val intent = it.data
        intent?.let {
            val scanResultEntity = it.getParcelableExtra<ScanCodeResultEntity>("ScanCodeResultEntity") ?: return@let
            baseBind.etSearch.setText(scanResultEntity.barCode)
            baseBind.etSearch.setSelection((baseBind.etSearch.selectionEnd))
            viewModel.filterName = scanResultEntity.barCode
            viewModel.getStockByCar(true)
        }
    }

    private val viewModel by viewModels<QueryStockByCarViewModel>()

    /**
     * Both dialogs use lazy(NONE) because they are only touched from the main thread. They are
     * built on first use, so a dialog that is never opened is never created.
     */
    private val menuDialog by lazy(LazyThreadSafetyMode.NONE) { MenuDialog(mContext) }
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    override fun initModel() {
        // Without an argument, the view model keeps its own initial kType. With one, checkArg
        // decides how it is applied.
        val arg = tryGetArgument<CommonSelectEntity>()
        arg?.let {
            viewModel.checkArg(it)
        }
    }

    override fun initView() {
        // initRv must run first: observer() reads the lateinit adapter, and a list emission before
        // assignment would throw.
        initRv()
        observer()
        initEvent()
    }

    override fun initData() {
        // Builds the menu items, which reach menuDialog through the moreMenu observer.
        viewModel.initMenu()
    }

    private fun initRv(){
        adapter = QueryStockByCarAdapter()
        baseBind.rvStock.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvStock.addItemDecoration(ItemDecoration(2f))
        baseBind.rvStock.itemAnimator = null
        baseBind.rvStock.adapter = adapter

        // The detail screen combines the tapped row's pTypeID with the currently selected kTypeId.
        // Changing the kType later does not affect a detail screen that is already open.
        adapter.onItemClickListener = {
            val entity = QueryStockByCarDetailEntity(
                pTypeId = it.pTypeID,
                kTypeId = viewModel.kTypeId
            )
            startFragment(QueryStockByCarDetailFragment::class.java, entity)
        }
    }

    private fun observer(){
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }
        viewModel.globalLoading.observe(viewLifecycleOwner) { loadingDialog.showDialog(it) }
        viewModel.refreshing.observe(viewLifecycleOwner) { baseBind.refreshLayout.smartRefresh(it) }
        viewModel.loading.observe(viewLifecycleOwner) { baseBind.refreshLayout.smartLoading(it) }

        viewModel.kTypeName.observe(viewLifecycleOwner) { baseBind.tvKTypeName.text = it }
        viewModel.stockPType.observe(viewLifecycleOwner) { baseBind.tvStockPType.setHtmlText(it) }
        viewModel.stockQty.observe(viewLifecycleOwner) { baseBind.tvStockQty.setHtmlText(it) }
        viewModel.stockAmount.observe(viewLifecycleOwner) { baseBind.tvStockAmount.setHtmlText(it) }
        viewModel.stockByCarList.observe(viewLifecycleOwner) { adapter.submitCarStockList(it) }
        viewModel.moreMenu.observe(viewLifecycleOwner) { menuDialog.submitList(it) }
        // Inverted because the layout takes a "no more data" flag. For example, hasNextPage=false
        // sets it to true, which stops further load-more requests.
        viewModel.hasNextPage.observe(viewLifecycleOwner) { baseBind.refreshLayout.setNoMoreData(!it) }
    }

    private fun initEvent(){
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener{
            mActivity.finish()
        })

        baseBind.rlSelectKType.setOnClickListenerWithShadow(ThrottleOnClickListener{
            // Without logged-in user info the picker does not open. Non-admins get
            // byETypeSelect=true, as does the case where the second user lookup returns null.
            val userInfo = UserInfoManager.getUserInfo() ?: return@ThrottleOnClickListener
            val entity = GetKTypeEntity(
                eTypeId = userInfo.workEID,
                byETypeSelect = UserInfoManager.getUserInfo()?.isAdmin != 1,
                kTypeId = viewModel.kTypeId,
                hasEmpty = false,
                isStop = 0,
                stockType = 1,
                isFinish = true
            )
            startFragmentForResult(SelectKTypeFragment::class.java, entity, kTypeLauncher)
        })

        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener{
            menuDialog.showPopupWindow(it)
        })

        // Only the search action trims the text, hides the keyboard and reloads. isGlobal is left
        // at its default, unlike the typing and pull-to-refresh paths, which pass false.
        baseBind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                val searchContent = v.text.toString().trim()
                viewModel.filterName = searchContent
                KeyboardUtils.hideSoftInput(baseBind.etSearch)
                viewModel.getStockByCar(isRefresh = true)
            }
            // Returns true for every IME action, so non-search actions are consumed too and do
            // nothing.
            true
        }
        // Each text change sets the raw, untrimmed text as filterName and reloads from the first
        // page without the global loading dialog.
        baseBind.etSearch.setTextChangedListener {
            viewModel.filterName = it
            viewModel.getStockByCar(isRefresh = true, isGlobal = false)
        }
        baseBind.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                // An empty box shows the scan icon and hides the clear icon; any text reverses
                // this. Exactly one of the two icons is visible at any time.
                baseBind.ivScan.visibility = if (s.toString().isEmpty()) View.VISIBLE else View.GONE
                baseBind.ivCancelSearch.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
            }
        })

        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener{
            // Clearing goes through setText, so the text listeners react as they do for typing.
            baseBind.etSearch.setText("")
        })

        menuDialog.setOnItemClickListener {
            // Menu items are matched by their label text. Renaming a label in the view model's
            // menu without changing it here makes that item do nothing.
            when(it){
                "一键回库" ->{
                    // Builds a transfer of type 2 out of the current kType. A null kTypeName is
                    // sent as an empty string.
                    val entity = CreateTransferOrderViewModel.CarReportEntity(
                        transferType = 2,
                        outKTypeId = viewModel.kTypeId,
                        outKTypeName = viewModel.kTypeName.value ?: ""
                    )
                    startFragment(CreateTransferOrderFragment::class.java, entity)
                }
                "配置" ->{
                    startFragmentForResult(QueryStockByCarFieldSettingFragment::class.java, null, fieldSettingLauncher)
                }
                "打印" ->{
                    // The print screen receives the kTypeId as billId, and the bill type marks
                    // this as a stock-by-car print.
                    val entity = GetOrderDetailEntity(
                        billId = viewModel.kTypeId,
                        billType = GetStockByCar.STOCK_BY_CAR_PRINT
                    )
                    startFragment(PrintSettingFragment::class.java, entity)
                }
            }
        }

        baseBind.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh restarts from the first page, while load-more continues paging.
            // Neither shows the global loading dialog.
            viewModel.getStockByCar(isRefresh = true, isGlobal = false)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getStockByCar(isRefresh = false, isGlobal = false)
        }
        baseBind.ivScan.setOnClickListenerWithShadow(ThrottleOnClickListener{
            startFragmentForResult(ScanCodeSimpleFragment::class.java, null, scanLauncher)
        })
    }
}
