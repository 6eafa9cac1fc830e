/*
 * When invoked, checks the logged-in user. A user with isAtt set is sent to the fragment that
 * HomeMenuManager maps to functionId, along with its data; any other user gets a toast refusing
 * the attendance action.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager

// 跳转至打卡界面
internal class JumpToAttendanceAction(
    private val functionId:Int,
    private val homeFragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        val userInfo = UserInfoManager.getUserInfo()
        // With no user info, nothing happens and no toast appears.
        if (userInfo != null) {
            if (userInfo.isAtt) {
                val targetFragment = HomeMenuManager.getTargetFragment(functionId)

                if (targetFragment != null) {
                    homeFragment.startFragment(targetFragment.fragment, targetFragment.data)
                }
            }else ToastUtils.show("未分配考勤信息，不允许进行考勤操作")
        }

    }
}
