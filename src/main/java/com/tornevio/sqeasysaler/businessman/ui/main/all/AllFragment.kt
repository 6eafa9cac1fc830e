/*
 * Builds a home menu screen where a vertical list of menu types drives a three-column grid of menu
 * entries, and a search box sends name queries to AllFragmentViewModel. Search results show in a
 * popup below the search bar. initView wires the adapters, LiveData observers and input listeners,
 * and initData starts the view model's loads. Results come back only through its LiveData fields:
 * tips, menuTypeList, menuGroupList and searchMenuResult. Tapping a grid item or a search result
 * opens that menu's screen, with permission and attendance checks for some function IDs, and back
 * presses close the popup before a double-press exit.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.all

import android.Manifest
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.Menu
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.dialog.CommonSearchResultDialog
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAllBinding
import com.tornevio.sqeasysaler.businessman.ui.todo.visit.CustomerVisitFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator

class AllFragment : BaseDataBindingFragment<FragmentAllBinding>() {
    private val viewModel: AllFragmentViewModel by viewModels()
    /**
     * The NONE mode skips locking, so this must be first read from a single thread, as the view
     * setup here does.
     */
    private val menuTypeAdapter by lazy(LazyThreadSafetyMode.NONE) { MenuTypeListAdapter() }
    private val menuGroupAdapter: MenuAdapter by lazy { MenuAdapter() }
    override fun getLayoutID(): Int = R.layout.fragment_all

    /**
     * Built on first access, which is in initEvent, so baseBind must already be inflated. View
     * mode with click-through and no dismissal on outside touch keeps the search field usable
     * while results show below it. Any dismissal hides a visible soft keyboard.
     */
    private val searchResultDialog:CommonSearchResultDialog by lazy {
        XPopup.Builder(mContext)
            .isViewMode(true)
            .atView(baseBind.lySearch)
            .popupPosition(PopupPosition.Bottom)
            .isCenterHorizontal(true)
            .isClickThrough(true)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    if (KeyboardUtils.isSoftInputVisible(mActivity)){
                        KeyboardUtils.hideSoftInput(baseBind.etSearch)
                    }
                }
            })
            .asCustom(CommonSearchResultDialog(mContext)) as CommonSearchResultDialog
    }

    override fun statusBarView(): View {
        return  baseBind.lySearch
    }
    override fun initView() {
        initMenuTypeRv()
        initMenuGroupRv()
        initRefreshingLayout()
        observe()

        initEvent()
    }

    /**
     * Neither call returns data here; results arrive through the LiveData watched in observe.
     */
    override fun initData() {
        viewModel.getFunctionPermission()
        viewModel.tryGetHomeMenuTypeList()
    }


    private fun initMenuTypeRv(){
        baseBind.rvMenuType.adapter = menuTypeAdapter
        baseBind.rvMenuType.layoutManager = LinearLayoutManager(mContext)
        // Selecting a type asks the view model to switch groups, and the new groups reach the grid
        // through menuGroupList.
        menuTypeAdapter.onClickItem = {
            viewModel.selectHomeMenuType(it)
        }
    }
    private fun initMenuGroupRv(){
        baseBind.rvMenuGroup.itemAnimator = SlideInUpAnimator()
        baseBind.rvMenuGroup.layoutManager = GridLayoutManager(mContext,3)
        baseBind.rvMenuGroup.adapter =menuGroupAdapter
        menuGroupAdapter.onClickItem = setOnClickItem@{
            // The three order-creating entries are blocked while notVisitAllowCreateOrderState is
            // false. The tip becomes a toast via observe, and the visit screen opens instead of
            // the chosen one.
            if(!viewModel.notVisitAllowCreateOrderState
                && it.menu.functionID in listOf(Menu.CAR_SALE_ORDER_ID,Menu.SALE_ORDER_ID,Menu.CUSTOMER_EXPENSE_ORDER_ID)){
                viewModel.tips.value = "未拜访不允许开单"
                startFragment(CustomerVisitFragment::class.java)
                return@setOnClickItem
            }


            // Radar and distribution entries ask for location permission first. Attendance entries
            // also need the stored user's isAtt flag and do nothing when no user info exists.
            // Every other entry opens directly.
            when(it.menu.functionID){
                in listOf(Menu.NEW_CUSTOMER_RADAR,Menu.CUSTOMER_DISTRIBUTION)->{
                    UserPermissionUtil.requestLocationPermissions(this){
                        it.startFragment(this)
                    }
                }

                Menu.ATTENDANCE_AUDIT->{
                    val userInfo = UserInfoManager.getUserInfo()
                    if(userInfo!=null){
                        if(userInfo.isAtt){
                            it.startFragment(this)
                        }else{
                            ToastUtils.show("未分配考勤信息，不允许进行考勤操作")
                        }
                    }
                }
                in listOf(Menu.ATTENDANCE,Menu.ATTENDANCE_REPORT)->{//考勤
                    // Only fine location carries a rationale text; coarse location gets an empty
                    // one.
                    UserPermissionUtil.requestCommonPermissions(this, mapOf(
                        Manifest.permission.ACCESS_FINE_LOCATION to "考勤需要访问您的位置信息,确保您在公司指定的地点打卡",
                        Manifest.permission.ACCESS_COARSE_LOCATION to ""
                    )){
                        val userInfo = UserInfoManager.getUserInfo()
                        if(userInfo!=null){
                            if(userInfo.isAtt){
                                it.startFragment(this)
                            }else{
                                ToastUtils.show("未分配考勤信息，不允许进行考勤操作")
                            }
                        }
                    }
                }
                else->{
                    it.startFragment(this)
                }
            }

        }
    }

    /**
     * Pure scroll mode with refresh and load-more off leaves only the overscroll bounce, so this
     * layout never triggers a reload.
     */
    private fun initRefreshingLayout(){
        baseBind.refreshLayout.setEnableOverScrollDrag(true)
        baseBind.refreshLayout.setEnableOverScrollBounce(true)
        baseBind.refreshLayout.setEnablePureScrollMode(true)
        baseBind.refreshLayout.setEnableLoadMore(false)
        baseBind.refreshLayout.setEnableRefresh(false)
    }

    private fun observe(){
        viewModel.tips.observe(viewLifecycleOwner){
            ToastUtils.show(it)
        }
        viewModel.menuTypeList.observe(viewLifecycleOwner){
            menuTypeAdapter.submitList(it)
        }
        viewModel.menuGroupList.observe(viewLifecycleOwner){
            // toMutableList hands the adapter a new list rather than the LiveData's own list
            // object.
            menuGroupAdapter.submitListData(it.toMutableList())
        }
        viewModel.searchMenuResult.observe(viewLifecycleOwner){//菜单检索结果
            // Each result is keyed by functionID, which the dialog click handler later uses to
            // find the matching entry. A null functionName shows as empty text.
            searchResultDialog.submitList(it.map { en-> CommonSearchResultDialog.SearchResultModel(en.menu.functionName.orEmpty(), id = en.menu.functionID) }.toMutableList())
            // An empty result still replaces the list, but only a non-empty one opens the popup,
            // so an open popup stays up showing nothing.
            if (it.isNotEmpty()){
                if (!searchResultDialog.isShow()){
                    searchResultDialog.show()
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-registered on every resume, replacing the previous callback; the dispatcher calls the
        // latest added one.
        initExitApp()
    }


    private fun initEvent(){
        // Unlike the result click, this leaves searchFlag true, so the text-change callback is not
        // told to skip a query.
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener{
            if (baseBind.etSearch.text.toString().trim().isNotEmpty()){
                baseBind.etSearch.setText("")
            }
        })
        // Looks up the clicked id in the current results and does nothing if there are no results
        // or no match. If two entries share a functionID, the first one wins.
        searchResultDialog.onClickListener = setOnClickListener@{ item->
            val data = viewModel.searchMenuResult.value
            if (data!=null){
                val selectedMenu = data.firstOrNull { it.menu.functionID == item.id }
                if (selectedMenu==null)return@setOnClickListener
                selectedMenu.startFragment(this)
                // Arms a one-shot skip: the next text-change callback resets the flag instead of
                // querying, so the clearing setText below is not sent as a search.
                searchFlag=false
                baseBind.etSearch.setText("")
                baseBind.etSearch.clearFocus()
                searchResultDialog.dismiss()
                if (KeyboardUtils.isSoftInputVisible(mActivity)){
                    KeyboardUtils.hideSoftInput(baseBind.etSearch)
                }
            }
        }
        // Every text change becomes a menu query unless searchFlag was just cleared by a result
        // click.
        baseBind.etSearch.setTextChangedListener {
            if (!searchFlag){
                searchFlag=true
                return@setTextChangedListener
            }
            viewModel.queryHomeMenuByName(it)
        }

        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // INVISIBLE rather than GONE keeps the clear icon's space, so the field does not shift
            // as text comes and goes. The checks avoid redundant visibility writes.
            override fun afterTextChanged(s: Editable?) {
               if (s.toString().isNotEmpty()){
                   if (baseBind.ivCancelSearch.visibility !=  View.VISIBLE){
                         baseBind.ivCancelSearch.visibility = View.VISIBLE
                   }
               }else {
                   if (baseBind.ivCancelSearch.visibility !=  View.INVISIBLE){
                       baseBind.ivCancelSearch.visibility = View.INVISIBLE
                   }
               }
            }
        })
        baseBind.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when(actionId){
                    // Enter or search only closes input, because queries already run on each text
                    // change. It also reports a missing or empty result.
                    EditorInfo.IME_ACTION_UNSPECIFIED,EditorInfo.IME_ACTION_SEARCH ->{
                        val data = viewModel.searchMenuResult.value
                        if (data.isNullOrEmpty()){
                            ToastUtils.show("没有搜索到任何内容")
                        }
                        baseBind.etSearch.clearFocus()
                        KeyboardUtils.hideSoftInput(baseBind.etSearch)
                        return true
                    }
                }
                // Other actions fall through to the default editor handling.
                return false
            }
        })
    }
    private fun initExitApp(){
        // While the popup is open, back only closes it. Otherwise ClickUtils times presses against
        // a 1000 ms window, showing the tip through show and finishing the host activity through
        // dismiss.
        replaceBackCallback {
            if (searchResultDialog.isShow()){
                searchResultDialog.dismiss()
            }else{
                ClickUtils.back2HomeFriendly("再按一次返回退出程序", 1000, object : ClickUtils.Back2HomeFriendlyListener {
                    override fun show(text: CharSequence?, duration: Long) {
                        ToastUtils.show(text.toString())
                    }
                    override fun dismiss() {
                        mActivity.finish()
                    }
                })
            }
        }
    }

    /**
     * Starts true so queries run from the first keystroke; only the result click sets it false.
     */
    private var searchFlag:Boolean = true
}
