/*
 * Lets the user pick one customer from a paged, searchable list that can be filtered by customer
 * labels, then hands the pick back to the host activity. The view model owns the state. The
 * fragment passes it the arguments in initModel. In initView it wires the adapter, observes the
 * view model's LiveData, attaches input handlers and asks for location permission. Loads are
 * requested through view model calls that all receive the one shared LocationManger. The observed
 * LiveData drives the loading dialog, refresh-layout animations, the no-more-data flag, toasts,
 * the label text and the list contents.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.customer.waitVisit

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.map.manager.LocationManger
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectCustomerToWaitVisitBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerLabelEntity
import com.tornevio.sqeasysaler.businessman.ui.select.label.customer.SelectCustomerLabelFragment

class SelectCustomerToWaitVisitFragment :
    BaseDataBindingFragment<FragmentSelectCustomerToWaitVisitBinding>() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so these lazies must only be read from one thread,
     * as the UI callbacks here are.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }
    private val viewModel: SelectCustomerToWaitVisitViewModel by viewModels()
    private val adapter: SelectCustomerToWaitVisitAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SelectCustomerToWaitVisitAdapter()
    }
    /**
     * Created once and passed to every startMapLocation and setLabelFilter call, so all loads
     * share the same location source.
     */
    private val mLocationManger: LocationManger by lazy(LazyThreadSafetyMode.NONE) {
        LocationManger(mContext,this)
    }

    override fun getLayoutID(): Int {
        mActivity.apply {
            // Set as a side effect before the layout id is returned. The window pans instead of
            // resizing for the keyboard, and the keyboard starts hidden. This applies to the whole
            // host activity's window.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
        return R.layout.fragment_select_customer_to_wait_visit
    }

    override fun initModel() {
        // Passes whatever tryGetArgument yields to the view model to check and keep.
        viewModel.checkArgs(tryGetArgument())
    }


    override fun initView() {
        // The adapter and observers are set up before initPermission, so results from a load
        // started on grant have somewhere to go.
        initAdapter()
        initObserve()
        initEvent()
        initPermission()
    }

    private fun initPermission(){
        // The first load runs only in the success callback; if location permission is refused, no
        // list is fetched from here.
        UserPermissionUtil.requestLocationPermissions(this, success = {
            viewModel.startMapLocation(mLocationManger,true,true)
        })
    }

    override fun initData() {

    }

    private fun initAdapter(){
        baseBind.rvSelectWaitCustomer.apply {
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(ItemDecoration(SizeUtils.dp2px(1f)))
            adapter=this@SelectCustomerToWaitVisitFragment.adapter
        }
    }

    private fun initObserve(){
        viewModel.apply {
            globalLoading.observe(viewLifecycleOwner){
                loadingDialog.showDialog(it)
            }

            // Animations follow view-model state rather than gestures, so loads started by search
            // or a label change also animate, and each false value ends the matching animation.
            loading.observe(viewLifecycleOwner){
                if (it){
                    baseBind.refreshLayout.autoLoadMoreAnimationOnly()
                }else{
                    baseBind.refreshLayout.finishLoadMore()
                }
            }
            refreshing.observe(viewLifecycleOwner){
                if (it){
                    baseBind.refreshLayout.autoRefreshAnimationOnly()
                }else{
                    baseBind.refreshLayout.finishRefresh()
                }
            }
            hasNext.observe(viewLifecycleOwner){
                // When hasNext is false, load-more is disabled, so pulling up past the last page
                // shows the no-more-data state instead of loading.
                baseBind.refreshLayout.setNoMoreData(!it)
            }
            tips.observe(viewLifecycleOwner){
                ToastUtils.show(it)
            }
            selectedLabels.observe(viewLifecycleOwner){
                // Null or empty label text falls back to the grey placeholder; any other value is
                // shown as is in dark text.
                if (it.isNullOrEmpty()){
                    baseBind.selectLabel.setTextColor(ColorUtils.getColor(R.color.color_999999))
                    baseBind.selectLabel.text="请选择标签"
                }else{
                    baseBind.selectLabel.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    baseBind.selectLabel.text=it
                }
            }
            customerData.observe(viewLifecycleOwner){
                adapter.submitList(it)
            }
        }
    }

    private fun initEvent(){

        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener{
            mActivity.finish()
        })

        baseBind.lySelectCustomerLabel.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Sends the current label selection as an entity for the label screen; its result
            // comes back through selectCustomerLabelLaunch.
            startFragmentForResult(SelectCustomerLabelFragment::class.java,viewModel.getSelectedCustomerLabelToEntity(),selectCustomerLabelLaunch)
        })

        // A row tap only records the choice in the view model; nothing is returned until tvOk is
        // pressed.
        adapter.onClickListener = {
            viewModel.setSelectedCustomer(it)
        }

        baseBind.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh passes true, true while load-more below passes false, false.
            viewModel.startMapLocation(mLocationManger,true,true)
        }

        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.startMapLocation(mLocationManger,false,false)
        }

        baseBind.tvOk.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // If getSelect returns null, the tap does nothing and the screen stays open.
            val selected = viewModel.getSelect()
            selected?.let {
                val intent=Intent().apply {
                    putExtra("select_customer_key",selected)
                }
                mActivity.setResult(Activity.RESULT_CANCELED,intent)
                mActivity.finish()
            }
        })



        baseBind.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return when (actionId) {
                    // Both actions trim the text, store it as the search string and reload with
                    // the same flags as pull-to-refresh. Returning true consumes the event; other
                    // actions return false and fall through to default handling.
                    EditorInfo.IME_ACTION_UNSPECIFIED -> {
                        viewModel.searchStr = v?.text?.trim().toString()
                        viewModel.startMapLocation(mLocationManger,true,true)
                        KeyboardUtils.hideSoftInput(baseBind.etSearch)
                        true
                    }
                    EditorInfo.IME_ACTION_SEARCH -> {
                        viewModel.searchStr = v?.text?.trim().toString()
                        viewModel.startMapLocation(mLocationManger,true,true)
                        KeyboardUtils.hideSoftInput(baseBind.etSearch)
                        true
                    }
                    else -> {
                        false
                    }

                }
            }

        })

        // Every edit also stores the text and reloads, with the second flag false, unlike the
        // explicit search action above.
        baseBind.etSearch.setTextChangedListener {
            viewModel.searchStr = it
            viewModel.startMapLocation(mLocationManger,true,false)
        }

        baseBind.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon is visible only while the box holds text.
                baseBind.ivCancelSearch.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }

        })

        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener {
            // Setting empty text triggers the TextWatcher above, which hides the clear icon.
            baseBind.etSearch.setText("")
        })
    }

    /**
     * The launcher is registered in a property initializer, during construction, because AndroidX
     * requires registerForActivityResult to be called before the fragment is started.
     */
    private val selectCustomerLabelLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result with no data, or with no SelectCustomerLabelEntity under that key, is
            // ignored and the current filter stays.
            it.data?.let { data ->
                data.getParcelableExtra<SelectCustomerLabelEntity>("SelectCustomerLabelEntity")?.let {
                    viewModel.setLabelFilter(it,mLocationManger)
                }
            }
        }
}
