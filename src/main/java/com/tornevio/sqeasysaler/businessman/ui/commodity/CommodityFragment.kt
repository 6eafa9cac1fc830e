/*
 * Shows a commodity list with a classification list, a search box, a side filter drawer and a
 * paged commodity list, all driven by CommodityViewModel. User actions (classification taps,
 * filter confirmation, typing or submitting a search, barcode scans, pull-to-refresh and
 * load-more) set query fields on the view model and then call getCommodityData. The observers set
 * up in observer() push the view model's LiveData back into the adapters, the refresh layout, the
 * loading dialog and toasts. The base class calls initModel, initView and initData; initData
 * starts the first load. Tapping a commodity either opens its detail screen or returns it to the
 * calling activity, depending on selectCommodityType in the arguments.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BasePDADataBindingFragment
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.ScanCodeResultEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.adapter.MultistageAdapter
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCommodityBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetCommodityEntity
import com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity.AddOrUpdateCommodityFragment
import com.tornevio.sqeasysaler.businessman.ui.commodity.detail.CommodityDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.commodity.filter.CommoditySideFilterFragment
import com.tornevio.sqeasysaler.businessman.ui.scan.simple.ScanCodeSimpleFragment

class CommodityFragment : BasePDADataBindingFragment<FragmentCommodityBinding>() {
    /**
     * Scoped to this fragment, so search text, filter ids and paging state live in the view model,
     * not the views.
     */
    private val viewModel: CommodityViewModel by viewModels()

    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this)}

    private val classifyAdapter by lazy(LazyThreadSafetyMode.NONE) {  MultistageAdapter()}

    private val commodityAdapter by lazy(LazyThreadSafetyMode.NONE) {  CommodityAdapter()}
    /**
     * Created together with this fragment; initSide attaches it to the drawer container and
     * initEvent sets its okCallBack.
     */
    private val sideLabelFragment = CommoditySideFilterFragment()


    override fun getLayoutID(): Int {
        // Sets the soft input mode on the host activity's window, so the keyboard starts hidden
        // and the window pans instead of resizing when it opens.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return R.layout.fragment_commodity
    }

    override fun initModel() {
        // A null argument passes the cast as null; an argument of any other type makes the cast
        // throw.
        viewModel?.checkArgs(tryGetArgument() as GetCommodityEntity?)
        viewModel?.getFunctionPermission()
    }

    override fun initView() {
        initAdapter()
        initEvent()
        observer()
        initSide()
    }

    override fun initData() {
        viewModel.getClassifyAndCommodityData()
    }

    private fun initSide(){
        // Locked closed, so swiping cannot open the drawer; it opens only through filterLl's
        // openDrawer call.
        baseBind.sideDl!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        childFragmentManager.beginTransaction().add(R.id.side_label_right_fv,sideLabelFragment).show(sideLabelFragment).commit()
    }

    private fun initAdapter(){
        // Turns off item animations on the classification list.
        baseBind.typeRv!!.itemAnimator = null;
        baseBind.typeRv!!.layoutManager = LinearLayoutManager(mContext);
        baseBind.typeRv!!.adapter = classifyAdapter
        baseBind.commodityRv!!.layoutManager = LinearLayoutManager(mContext);
        baseBind.commodityRv!!.adapter = commodityAdapter
        baseBind.commodityRv!!.addItemDecoration(ItemDecoration())
    }

    private fun observer(){
        viewModel.classify.observe(viewLifecycleOwner){
            // A null classification list is shown as empty; submitData is given a mutable copy.
            classifyAdapter.submitData((it ?: emptyList()).toMutableList())
        }

        viewModel.commodityList.observe(viewLifecycleOwner){
            commodityAdapter.submitList(it ?: emptyList())
        }

        viewModel.globalLoading.observe(viewLifecycleOwner){
            loadingDialog.showDialog(it)
        }

        viewModel.loading.observe(viewLifecycleOwner){
            if (it){
                // The "AnimationOnly" calls play the header or footer animation without firing the
                // refresh or load-more listeners, so view-model state changes do not trigger
                // another fetch.
                baseBind.refreshLayout!!.autoLoadMoreAnimationOnly()
            }else{
                baseBind.refreshLayout!!.finishLoadMore()
            }
        }

        viewModel.refreshing.observe(viewLifecycleOwner){
            if (it){
                baseBind.refreshLayout!!.autoRefreshAnimationOnly()
            }else{
                baseBind.refreshLayout!!.finishRefresh()
            }
        }

        viewModel.hasNext.observe(viewLifecycleOwner){
            // When hasNext is false the footer shows the no-more-data state.
            baseBind.refreshLayout!!.setNoMoreData(!it)
        }

        viewModel.tips.observe(viewLifecycleOwner){
            ToastUtils.show(it)
        }

        viewModel.showAddProduct.observe(viewLifecycleOwner){
            baseBind.addCommdityIv!!.visibility = if (it) View.VISIBLE else View.GONE
        }

    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires. It reloads only when the result intent carries
     * UPDATE_COMMODITY = true; a missing intent or false does nothing.
     */
    private val addOrUpdateCommodityLaunch =  registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.data?.getBooleanExtra("UPDATE_COMMODITY",false) == true)
            viewModel.getCommodityData(true,true)
    }


    private fun initEvent(){

        // Confirming the side filter closes the drawer, stores the chosen label and brand ids, and
        // reloads with them.
        sideLabelFragment.okCallBack = { labels,brands ->
            baseBind.sideDl!!.closeDrawer(GravityCompat.END)
            viewModel.commodityLabelIds = labels
            viewModel.commodityBrandIds = brands
            viewModel.getCommodityData(true, false)
        }

        // Selecting a classification stores its id and parCode (null becomes "") and reloads the
        // commodity list.
        classifyAdapter.onClickResult = {
            viewModel.commodityClassifyId = it.id
            viewModel.parCode = it.parCode?: ""
            viewModel.getCommodityData(true,true)
        }

        commodityAdapter.onClick =  {
            if (viewModel.getCommodityArgument.selectCommodityType == 1){
                // Type 1 opens the detail screen through the same launcher, so an UPDATE_COMMODITY
                // result from it also reloads the list.
                startFragmentForResult(CommodityDetailFragment::class.java,
                    viewModel.toEntity(it), addOrUpdateCommodityLaunch)
            }else{
                val intent = Intent()
                intent.putExtra("GetCommodityIntentKey",viewModel.toEntity(it))
                // Any other type hands the chosen item back to the caller under
                // "GetCommodityIntentKey", with result code RESULT_CANCELED, and closes this
                // activity.
                mActivity.setResult(Activity.RESULT_CANCELED, intent)
                mActivity.finish()
            }
        }

        baseBind.backIv!!.setOnClickListenerWithShadow { mActivity.finish() }
        baseBind.filterLl!!.setOnClickListenerWithShadow(ThrottleOnClickListener{
            // Opens the drawer only when it is not already open; ThrottleOnClickListener wraps the
            // click.
            if (!baseBind.sideDl!!.isDrawerOpen(baseBind.sideLabelRightFv!!)){
                baseBind.sideDl!!.openDrawer(GravityCompat.END)
            }

        })

        baseBind.addCommdityIv!!.setOnClickListenerWithShadow(
            ThrottleOnClickListener{
                startFragmentForResult(AddOrUpdateCommodityFragment::class.java,null, addOrUpdateCommodityLaunch)
            }
        )

        baseBind.refreshLayout!!.setOnRefreshListener{
            viewModel.getCommodityData(true)
        }

        baseBind.refreshLayout!!.setOnLoadMoreListener{
            viewModel.getCommodityData(false)
        }

        baseBind.searchEt!!.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH){
                viewModel.searchStr = v?.text?.trim().toString()
                viewModel.getCommodityData(true)
                KeyboardUtils.hideSoftInput(baseBind.searchEt!!)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Runs on text changes and stores the text as the search string. The cancelSearch flag
        // skips exactly one callback: tvSearchCancel sets it before clearing the text and then
        // reloads by itself.
        baseBind.searchEt!!.setTextChangedListener {
            if (viewModel.cancelSearch){
                viewModel.cancelSearch = false
                return@setTextChangedListener
            }
            viewModel.searchStr = it
            viewModel.getCommodityData(true, false)
        }

        baseBind.searchEt!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
               // The clear icon shows only while the box holds text.
               baseBind.ivCancelSearch!!.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }

        })

        // While the search box has focus, the cancel text is shown and the add, scan and filter
        // controls are hidden; losing focus reverses all four.
        baseBind.searchEt!!.setOnFocusChangeListener { v, hasFocus ->
            baseBind.tvSearchCancel!!.visibility =if (hasFocus) View.VISIBLE else View.GONE
            baseBind.addCommdityIv!!.visibility = if (!hasFocus) View.VISIBLE else View.GONE
            baseBind.scanIv!!.visibility = if (!hasFocus) View.VISIBLE else View.GONE
            baseBind.filterLl!!.visibility = if (hasFocus) View.GONE else View.VISIBLE
        }

        baseBind.tvSearchCancel!!.setOnClickListener (ThrottleOnClickListener{
            KeyboardUtils.hideSoftInput(baseBind.searchEt!!)
            baseBind.searchEt!!.clearFocus()
            // Must be set before setText(""), so the text listener skips its next callback and
            // only the reload below runs.
            viewModel.cancelSearch = true
            baseBind.searchEt!!.setText("")
            viewModel.searchStr = ""
            viewModel.getCommodityData(true,true)
        })

        baseBind.ivCancelSearch!!.setOnClickListener(ThrottleOnClickListener{
            // Only clears the text; because cancelSearch is false here, the text listener then
            // stores "" and reloads.
            baseBind.searchEt!!.setText("")
        })

        baseBind.scanIv!!.setOnClickListenerWithShadow(
            ThrottleOnClickListener{
                // The scanner screen is launched from the callback passed to
                // requestScanCodePermissions.
                UserPermissionUtil.requestScanCodePermissions(this){
                    startFragmentForResult(ScanCodeSimpleFragment::class.java,null,scanCodeLauncher)
                }
            }
        )

        // Back closes the open filter drawer first; otherwise it finishes the activity.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (baseBind.sideDl!!.isDrawerOpen(baseBind.sideLabelRightFv!!)){
                baseBind.sideDl!!.closeDrawer(GravityCompat.END)
            }else{
                mActivity.finish()
            }
        }

        // The dispatcher runs only the most recently added enabled callback, so back presses reach
        // this one while the view is alive.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (baseBind.sideDl!!.isDrawerOpen(baseBind.sideLabelRightFv!!)){
                baseBind.sideDl!!.closeDrawer(GravityCompat.END)
            }else{
                mActivity.finish()
            }
        }
    }


    /**
     * A missing result intent or a missing "ScanCodeResultEntity" extra leaves the search
     * unchanged. Otherwise the barcode becomes both the box text and the search string, and the
     * list reloads.
     */
    internal  val scanCodeLauncher =  registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val scanResult = it.data?.getParcelableExtra<ScanCodeResultEntity>("ScanCodeResultEntity")
        if (scanResult != null) {
            baseBind.searchEt!!.setText(scanResult.barCode)
            viewModel.searchStr = scanResult.barCode
            viewModel.getCommodityData(true)
        }
    }


    /**
     * Handles a barcode string passed to this override the same way as scanCodeLauncher handles a
     * camera scan result.
     */
    override fun scanResult(barcode: String) {
        baseBind.searchEt!!.setText(barcode)
        viewModel.searchStr = barcode
        viewModel.getCommodityData(true)
    }

}
