/*
 * Hosts a two-tab pager of backlog and ended notes and opens the add-note screen. initView must
 * run initTable before initEvent. When the add screen returns RESULT_FIRST_USER, the result
 * callback sets refreshState on the activity-scoped NoteInfoViewModel to (1, true). Other
 * fragments in the same activity can observe that value.
 */
package com.tornevio.sqeasysaler.businessman.ui.noteinfo

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.layout.LabelTabLayout
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNoteInfoBinding
import com.tornevio.sqeasysaler.businessman.ui.noteinfo.add.NoteInfoAddFragment
import com.tornevio.sqeasysaler.businessman.ui.noteinfo.backlog.NoteInfoBackLogFragment
import com.tornevio.sqeasysaler.businessman.ui.noteinfo.end.NoteInfoEndFragment
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 笔记首页
 */
class NoteInfoFragment : BaseDataBindingFragment<FragmentNoteInfoBinding>() {
    override fun getLayoutID() = R.layout.fragment_note_info

    /**
     * The launcher is registered as a field initializer, because registration has to happen before
     * the fragment reaches STARTED.
     */
    private val launcherRefresh = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_FIRST_USER) {
            // Only RESULT_FIRST_USER triggers a refresh, so a cancelled or plain back return
            // changes nothing.
            shareViewModel.refreshState.value = 1 to true
        }
    }

    /**
     * The order must match fragments, because one tab position indexes both lists.
     */
    val tabList = listOf(
        StringUtils.getString(R.string.note_info_backlog),
        StringUtils.getString(R.string.note_info_end),
    )
    lateinit var fragments: List<Fragment>

    override fun initView() {
        initTable()
        initEvent()
    }

    /**
     * The view model is scoped to the host activity, so every fragment of that activity shares one
     * refreshState.
     */
    private val shareViewModel: NoteInfoViewModel by activityViewModels()

    private fun initTable() {
        fragments = listOf<BaseDataBindingFragment<*>>(
            NoteInfoBackLogFragment(),
            NoteInfoEndFragment(),
        )
        baseBind.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]

        }
        baseBind.tabLayout.setType(LabelTabLayout.Type.COMMON)
        // Each tab gets the custom view at its own index of getCustomView(tabList). For example,
        // position 1 shows the ended label.
        TabLayoutMediator(baseBind.tabLayout, baseBind.viewPager) { tab, position ->
            tab.customView = baseBind.tabLayout.getCustomView(tabList)[position] // 初始化自定义控件
        }.attach()

        // This explicitly selects the first tab, the backlog list.
        baseBind.tabLayout.getTabAt(0)?.select()
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.tvAdd.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The add screen opens with no arguments, and its result goes to launcherRefresh.
            startFragmentForResult(NoteInfoAddFragment::class.java, null, launcherRefresh)
        })
    }
}
