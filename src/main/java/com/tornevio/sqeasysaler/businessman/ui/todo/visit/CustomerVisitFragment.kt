/*
 * Runs a customer-visit screen with three pages (all, waiting, visited today) in a ViewPager2 tied
 * to a tab layout, plus a search box and a right-side filter drawer. Search text, filter choices,
 * the selected tab and the results of child screens are all written into the activity-scoped
 * WaitVisitShareViewModel, which the pages share. Counts come back through its tabList LiveData
 * and relabel the tabs. The start tab comes from the argument read in initModel, and back presses
 * close an open drawer before finishing the activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.visit

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.layout.LabelTabLayout
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCustomerVisitBinding
import com.tornevio.sqeasysaler.businessman.model.entity.CustomerVisitEntity
import com.tornevio.sqeasysaler.businessman.ui.customer.addcustomer.AddNewCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.main.customer.visitrecord.AllVisitRecordFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.visit.addplan.AddPlanForVisitCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.visit.all.VisitCustomerAllFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.visit.filter.allcustomer.AllCustomerFilterFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.visit.visited.TodayVisitedFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.visit.wait.WaitVisitFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class CustomerVisitFragment : BaseDataBindingFragment<FragmentCustomerVisitBinding>() {

    /**
     * Tab to select when the screen opens; it stays 0 unless the argument gives a position, and
     * only initTabLayout reads it.
     */
    private var selectPos: Int = 0

    override fun getLayoutID(): Int {
        // Set when the layout id is requested: the window pans instead of resizing and keeps the
        // keyboard hidden on entry, so the search box does not raise it.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        return R.layout.fragment_customer_visit
    }

    override fun initModel() {
        // A missing or null argument leaves selectPos at 0, which opens the "all" tab.
        tryGetArgument<CustomerVisitEntity?>().apply {
            this?.let {
                selectPos = it.pos
            }
        }
    }

    /**
     * 共享ViewModel
     */
    private val shareViewModel: WaitVisitShareViewModel by activityViewModels()

    /**
     * 筛选侧边栏
     */
    private val sideFilterFragment: AllCustomerFilterFragment = AllCustomerFilterFragment().apply {
        // The filter is stored before getCount runs, so the refreshed counts already reflect the
        // confirmed filter.
        sureCallBack = {
            shareViewModel.filterAllCustomer.value = it
            this@CustomerVisitFragment.baseBind.dlSide.closeDrawer(GravityCompat.END)
            shareViewModel.getCount()
        }
    }

    /**
     *  新建拜访计划 返回的结果
     */

    private val addVisitCustomerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A result without data leaves the state untouched, and data without the extra reports
        // false.
        it.data?.let { data ->
            shareViewModel.setAddVisitCustomerState(
                data.getBooleanExtra(
                    "addCustomerToVisitPlanState",
                    false
                )
            )
        }
    }

    /**
     *  新建客户 返回的结果
     */

    private val addCustomerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Unlike the plan launcher, this always writes a value, and it writes false when no data
        // came back.
        shareViewModel.addCustomer.value = it.data?.getBooleanExtra("CustomerArchivesEntityIntentKey", false) ?: false
    }

    private fun initViewPager() {
        // These are factories rather than instances, so the adapter can build a fresh fragment
        // whenever it recreates a page. Their order must match tabList and the positions in
        // onTabSelected: 0 all, 1 wait, 2 visited.
        fragments = listOf(
            {
                VisitCustomerAllFragment().apply {
                    // Only the all-customers page can open the filter drawer, and it does so only
                    // if the drawer is closed. The drawer is locked against swipes, so this is its
                    // only way in.
                    onAction = {
                        if (!this@CustomerVisitFragment.baseBind.dlSide.isDrawerOpen(this@CustomerVisitFragment.baseBind.sideLabelRightFv)) {
                            this@CustomerVisitFragment.baseBind.dlSide.openDrawer(GravityCompat.END)
                        }
                    }
                }
            },
            { WaitVisitFragment() },
            { TodayVisitedFragment() },
        )
        baseBind.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position].invoke()
        }
        // Swiping is turned off, so pages change only through tab taps.
        baseBind.viewPager.isUserInputEnabled = false
    }

    private fun initFilterSide() {
        // LOCK_MODE_LOCKED_CLOSED blocks the edge swipe, but openDrawer calls still open the
        // drawer.
        baseBind.dlSide.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // replace rather than add, so running this again swaps the fragment in the container
        // instead of stacking copies.
        childFragmentManager.beginTransaction().replace(R.id.sideLabelRightFv, sideFilterFragment)
            .show(sideFilterFragment).commit()
    }

    /**
     * Three labels, one per entry in fragments; the observer later replaces them with
     * count-bearing labels.
     */
    val tabList = listOf(
        StringUtils.getString(R.string.all),
        StringUtils.getString(R.string.wait_visit),
        StringUtils.getString(R.string.visited_today),
    )

    private fun initTabLayout() {
        baseBind.tabLayout.setType(LabelTabLayout.Type.COMMON)
        baseBind.tabLayout.addTabData(tabList)

        // The mediator needs the pager's adapter already set, which is why initViewPager runs
        // before initTabLayout.
        TabLayoutMediator(baseBind.tabLayout, baseBind.viewPager) { tab, pos ->
            tab.customView = baseBind.tabLayout.getCustomView(tabList)[pos]
        }.attach()

        baseBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        // currentFragmentTag mirrors the tab position, so the shared model knows
                        // which page is showing.
                        shareViewModel.currentFragmentTag = 0
                    }
                    1 -> {
                        shareViewModel.currentFragmentTag = 1
                    }
                    2 -> {
                        shareViewModel.currentFragmentTag = 2
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // This runs after the listener is added, so a change of tab updates currentFragmentTag. If
        // tab 0 is already selected, onTabReselected fires instead, and it does nothing. A
        // position outside 0..2 gives null, and no tab is selected.
        baseBind.tabLayout.getTabAt(selectPos)?.select()

    }


    /**
     * Assigned in initViewPager; reading it before then throws.
     */
    lateinit var fragments: List<() -> Fragment>

    /**
     * Drawer, pager and tabs are built first, because the observer and the handlers use the views
     * and the tab setup they create.
     */
    override fun initView() {
        initFilterSide()
        initViewPager()
        initTabLayout()

        initObserve()

        initEvent()

    }

    /**
     * Counts are refreshed each time the screen returns to the front, for example after a child
     * screen closes.
     */
    override fun onResume() {
        super.onResume()
        //刷新头部数量
        shareViewModel.getCount()
    }

    private fun initObserve() {
        //监听数量变化
        shareViewModel.tabList.observe(viewLifecycleOwner) {
            // Each emission relabels the tabs. It is bound to viewLifecycleOwner, so updates stop
            // once the view is destroyed.
            baseBind.tabLayout.addTabData(it)
        }
    }


    private fun initEvent() {
        baseBind.backIv.setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Text made only of whitespace counts as empty.
                val trim = s.toString().trim()
                if (trim.isEmpty()) {
                    baseBind.ivCancelSearch.visibility = View.GONE
                    // Tag 0 marks a cleared search. Unlike the other two paths, this one does not
                    // call getCount.
                    shareViewModel.filterStr.value = Pair(0, "")
                } else {
                    if (baseBind.ivCancelSearch.visibility != View.VISIBLE) {
                        baseBind.ivCancelSearch.visibility = View.VISIBLE
                    }
                }
            }
        })

        baseBind.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                //搜索功能在这里处理
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Tag 1 marks a search from the keyboard's search key. It is followed by a
                    // count refresh and a location start with mode 0, then focus and the keyboard
                    // are dropped.
                    shareViewModel.filterStr.value = Pair(1, v?.text?.toString() ?: "")
                    shareViewModel.getCount()
                    shareViewModel.startLocation(0, mContext, this@CustomerVisitFragment)
                    baseBind.etSearch.clearFocus()
                    KeyboardUtils.hideSoftInput(baseBind.etSearch)
                    return true
                }
                // Returning false for any other action leaves it to the default editor handling.
                return false
            }
        })

        //延迟记录
        baseBind.etSearch.setTextChangedListener {
            // Tag 3 marks text from this listener, so the shared model can tell the three sources
            // apart: 0 cleared, 1 search key, 3 this listener.
            shareViewModel.filterStr.value = Pair(3, it)
            shareViewModel.getCount()
            shareViewModel.startLocation(0, mContext, this)
        }

        baseBind.ivCancelSearch.setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
            // Setting empty text triggers afterTextChanged, which hides this button and sends the
            // tag-0 reset.
            baseBind.etSearch.setText("")
        })

        // 新建拜访计划
        baseBind.tvAddVisitPlan.setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
            // The result arrives in addVisitCustomerLauncher.
            startFragmentForResult(AddPlanForVisitCustomerFragment::class.java,null,addVisitCustomerLauncher)
        })

        baseBind.tvVisitRecord .setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
            // No result is expected back from the visit-record screen.
            startFragment(AllVisitRecordFragment::class.java)
        })

        //新建客户
        baseBind.tvAddCustomer.setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
            startFragmentForResult(AddNewCustomerFragment::class.java,null,addCustomerLauncher)
        })

        //侧滑栏返回拦截
        mActivity.onBackPressedDispatcher.addCallback(this.viewLifecycleOwner) {
            if (baseBind.dlSide.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.dlSide.closeDrawer(GravityCompat.END)
            } else {
                mActivity.finish()
            }
        }
    }


}
