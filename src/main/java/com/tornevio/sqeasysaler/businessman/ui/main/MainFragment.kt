/*
 * Hosts the main screen as a ViewPager2 with swiping turned off, driven by a bottom TabLayout. Two
 * index-aligned lists are built together: fragment factories and tab views. Home comes first, All
 * is added only when the argument grants all-menus permission, and Mine comes last. Selecting a
 * page switches the status bar icons between light and dark mode depending on which fragment is
 * shown. The fragment also starts a suspend file initialisation and offers a modal tip dialog.
 */
package com.tornevio.sqeasysaler.businessman.ui.main

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.SuspendFileUtils
import com.tornevio.sqeasysaler.businessman.databinding.FragmentMainBinding
import com.tornevio.sqeasysaler.businessman.model.entity.HomeTabPermissionEntity
import com.tornevio.sqeasysaler.businessman.ui.main.all.AllFragment
import com.tornevio.sqeasysaler.businessman.ui.main.home.HomeFragment
import com.tornevio.sqeasysaler.businessman.ui.main.my.MineFragment
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class MainFragment : BaseDataBindingFragment<FragmentMainBinding>() {
    private lateinit var dialog: AlertDialog
    /**
     * Read by initMainTabList, so the All tab appears only if initModel has set this before
     * initView runs.
     */
    private var allMenusPermission = false

    private var tabViews: MutableList<View> = arrayListOf()
    /**
     * Holds factories rather than instances, so FragmentStateAdapter gets a fresh fragment
     * whenever it asks for one.
     */
    internal var fragments: MutableList<() -> Fragment> = arrayListOf()

    /**
     * apply runs the block as a side effect and still returns the layout id. The window keeps the
     * keyboard hidden and pans instead of resizing.
     */
    override fun getLayoutID() = R.layout.fragment_main.apply {
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun isTransparentStatusBar() = true

    override fun statusBarLightMode() = false

    override fun initView() {
        initSuspendPType()
        initMainTabList()
        initAdapter()
        // This must follow initMainTabList and initAdapter, because it reads tabViews by page
        // index. Example: without the permission there are two pages, so position 1 maps to the
        // Mine tab view.
        TabLayoutMediator(baseBind.navigationBarTl, baseBind.fragmentBoxVp) { tab, position ->
            tab.customView = tabViews[position]
        }.attach()

        baseBind.navigationBarTl.getTabAt(0)?.select()
    }

    override fun initModel() {
        val arg = tryGetArgument<HomeTabPermissionEntity>()
        arg?.let {
            allMenusPermission = it.allMenusPermission
        }
    }


    private fun initMainTabList() {
        fragments.add { HomeFragment() }
        tabViews.add(getTabView(R.drawable.home_icon_style, StringUtils.getString(R.string.home)))
        if (allMenusPermission) {
            fragments.add { AllFragment() }
            tabViews.add(getTabView(R.drawable.all_icon_style, StringUtils.getString(R.string.all)))
        }
        fragments.add { MineFragment() }
        tabViews.add(getTabView(R.drawable.mine_icon_style, StringUtils.getString(R.string.mine)))
    }

    private fun initSuspendPType() {
        // The block starts once the lifecycle is at least CREATED and is cancelled along with the
        // fragment's lifecycle scope.
        lifecycleScope.launchWhenCreated {
            SuspendFileUtils.initSuspendFile()
        }
    }

    private fun initAdapter() {
        // Pages change only through the tabs, and one neighbouring page on each side is kept
        // alive.
        baseBind.fragmentBoxVp.isUserInputEnabled = false
        baseBind.fragmentBoxVp.offscreenPageLimit = 1
        baseBind.fragmentBoxVp.adapter = object : FragmentStateAdapter(this@MainFragment) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]()
        }
        baseBind.fragmentBoxVp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                // FragmentStateAdapter tags its fragments "f" plus the item id, which by default
                // is the position. If the page is not added yet, this lookup returns null and the
                // status bar stays unchanged.
                val fragment: Fragment? =
                    childFragmentManager.findFragmentByTag("f" + position)
                if (fragment is HomeFragment || fragment is MineFragment) {
                    BarUtils.setStatusBarLightMode(mActivity, false)
                } else if (fragment is AllFragment) {
                    BarUtils.setStatusBarLightMode(mActivity, true)
                }

                super.onPageSelected(position)
            }
        })
    }

    private fun getTabView(iconId: Int, title: String): View {
        val tabView =
            LayoutInflater.from(context).inflate(R.layout.item_navigation_view, null, false)
        tabView.findViewById<ImageView>(R.id.icon_im).setImageResource(iconId)
        tabView.findViewById<TextView>(R.id.name_tv).text = title
        return tabView
    }

    override fun onResume() {
        super.onResume()
    }


    private fun areTimestampsWithinFiveMinutes(timestamp1: Long, timestamp2: Long): Boolean {
        val date1 = Date(timestamp1)
        val date2 = Date(timestamp2)
        // toMinutes truncates, so a gap of 359,999 ms becomes 5 and passes, while 360,000 ms
        // becomes 6 and fails.
        val diffInMilliseconds = abs(date1.time - date2.time)
        return TimeUnit.MILLISECONDS.toMinutes(diffInMilliseconds) <= 5
    }

    private fun showTipsDialog(title: String, content: String, onlyOneBtn: Boolean = true) {
        // Replaces any earlier dialog held in the field. This dialog cannot be dismissed by
        // touching outside it or by pressing back.
        dialog = AlertDialog(
            this@MainFragment,
            title,
            content,
            onlyOneBtn
        )
        dialog.setOutSideDismiss(false)
        dialog.setBackPressEnable(false)
        dialog.setOutSideTouchable(false)
        dialog.setPopupGravity(Gravity.CENTER)
        dialog.showPopupWindow()
    }
}
