/*
 * Builds the "my" tab: it shows today's order and visit counts, the company, employee and head
 * picture, and links to settings, info pages, attendance and logout. Each piece of shown data
 * comes from a LiveData on MineViewModel and is bound to its view in initObserver. Taps either
 * open other fragments or web pages, or, after a confirmation dialog, call view-model operations.
 * initView wires the refresh layout, observers and click handlers, and initData asks the view
 * model for the data. A changed head picture comes back from MineInfoFragment through an
 * activity-result launcher.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.my

import android.Manifest
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.loadHead
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.Menu
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.activity.Html5Activity
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.databinding.FragmentMineBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SearchOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.UpdateHeadEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitRecordEntity
import com.tornevio.sqeasysaler.businessman.ui.login.LoginFragment
import com.tornevio.sqeasysaler.businessman.ui.main.customer.visitrecord.AllVisitRecordFragment
import com.tornevio.sqeasysaler.businessman.ui.main.my.aboutus.AboutUsFragment
import com.tornevio.sqeasysaler.businessman.ui.main.my.company.CompanyInfoFragment
import com.tornevio.sqeasysaler.businessman.ui.main.my.consult.AfterSaleConsultDialog
import com.tornevio.sqeasysaler.businessman.ui.main.my.info.MineInfoFragment
import com.tornevio.sqeasysaler.businessman.ui.main.my.permission.AppPermissionManagerFragment
import com.tornevio.sqeasysaler.businessman.ui.order.search.OrderSearchFragment
import com.tornevio.sqeasysaler.businessman.ui.setting.userdefaultconfig.UserDefaultConfigSettingFragment
import kotlin.LazyThreadSafetyMode

/**
 * The FragmentMineBinding type argument gives baseBind its typed view fields. getLayoutID must
 * name the layout that binding class was generated from.
 */
class MineFragment : BaseDataBindingFragment<FragmentMineBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so its LiveData values outlive view
     * recreation and are re-delivered when initObserver subscribes again.
     */
    private val viewModel: MineViewModel by viewModels()

    /**
     * Registered as a field because registerForActivityResult must run before the fragment is
     * created. The result code is not checked. Any returned intent carrying an UpdateHeadEntity
     * extra sends its headUrl to setHead, and a result without data is ignored.
     */
    private val updateHeadLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let { data ->
                data.getParcelableExtra<UpdateHeadEntity>("UpdateHeadEntity")?.let { entity ->
                    viewModel.setHead(entity.headUrl)
                }
            }
        }

    /**
     * Lazy, so the loading dialog is only built the first time globalLoading emits.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun getLayoutID(): Int = R.layout.fragment_mine

    override fun statusBarView(): View? = baseBind.llTitleBackground

    override fun initView() {
        initRefreshLayout()
        initObserver()
        initEvent()
    }

    override fun initData() {
        viewModel.getMineInfoData()
        viewModel.getMineData()
    }

    /**
     * Only pull-down refresh is enabled. Pulling fires the listener set in initEvent, and the
     * refreshing observer later stops the animation.
     */
    private fun initRefreshLayout() {
        baseBind.srl.setEnableRefresh(true)
        baseBind.srl.setEnableLoadMore(false)
        baseBind.srl.setEnableOverScrollDrag(true)
    }

    private fun initObserver() {
        // Both counts are rendered through setHtmlText, so the view model can supply markup
        // instead of plain numbers.
        viewModel.todayBill.observe(viewLifecycleOwner) {
            baseBind.tvTodayCreateOrderQty.setHtmlText(it)
        }
        viewModel.todayVisit.observe(viewLifecycleOwner) {
            baseBind.tvTodayVisitQty.setHtmlText(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.companyName.observe(viewLifecycleOwner) {
            baseBind.tvAccount.setText(it)
        }
        viewModel.eTypeName.observe(viewLifecycleOwner) {
            baseBind.tvEType.setText(it)
        }
        // Any emission, whatever its value, opens the login screen and finishes the host activity,
        // so Back cannot return to this tab afterwards.
        viewModel.logOut.observe(viewLifecycleOwner) {
            startFragment(LoginFragment::class.java)
            mActivity.finish()
        }
        viewModel.headPicUrl.observe(viewLifecycleOwner) {
            baseBind.ivHeadPic.loadHead(it)
        }
        // Drives the refresh header from the view model: true starts the header animation and
        // false ends the refresh.
        viewModel.refreshing.observe(viewLifecycleOwner) {
            with(baseBind.srl) {
                if (it) {
                    autoRefreshAnimationOnly()
                } else {
                    finishRefresh()
                }
            }
        }
    }

    private fun initEvent() {
        // Opens the account info screen with no arguments. Its result returns through
        // updateHeadLauncher, which updates the head picture.
        baseBind.llAccountInfo.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(MineInfoFragment::class.java, null, updateHeadLauncher)
        })
        baseBind.rlAboutAqEasySale.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragment(AboutUsFragment::class.java)
        })
        baseBind.rlAppPermissionSetting.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragment(AppPermissionManagerFragment::class.java)
        })
        baseBind.rlCompanyInfo.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragment(CompanyInfoFragment::class.java)
        })
        baseBind.rlPersonalInfoCollectionList.setOnClickListenerWithShadow(ThrottleOnClickListener {
            jumpToWebView(
                StringUtils.getString(R.string.personalInformationCollectionListUrl),
                "个人信息收集清单"
            )
        })
        baseBind.rlListOfInformationSharedByThreeParties.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                jumpToWebView(
                    StringUtils.getString(R.string.listOfInformationSharedByThreePartiesUrl),
                    "第三方共享信息清单"
                )
            })
        // Filters visits by the current user's work id and name. orZero and an empty-name fallback
        // are used when no user info is stored. Begin and end both come from separate
        // TimeUtils.nowGTM8() calls.
        baseBind.llTodayVisit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val conditions = VisitRecordEntity(
                filterETypeId = UserInfoManager.getUserInfo()?.workEID.orZero(),
                filterETypeName = UserInfoManager.getUserInfo()?.name ?: "",
                beginDate = TimeUtils.nowGTM8(),
                endDate = TimeUtils.nowGTM8()
            )
            startFragment(
                AllVisitRecordFragment::class.java,
                conditions
            )
        })
        baseBind.llTodayCreateOrder.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Arguments are positional, so their order must follow SearchOrderEntity's
            // constructor: the user's id/name pair, a (0, "") pair, two nowGTM8() dates, 0, the
            // voucher types FXD, CXD and XSCKD, and two false flags.
            val conditions = SearchOrderEntity(
                Pair(
                    UserInfoManager.getUserInfo()?.workEID.orZero(),
                    UserInfoManager.getUserInfo()?.name ?: ""
                ),
                Pair(0, ""),
                TimeUtils.nowGTM8(),
                TimeUtils.nowGTM8(),
                0,
                listOf(VchType.FXD, VchType.CXD, VchType.XSCKD),
                false,
                false
            )
            startFragment(OrderSearchFragment::class.java, conditions)
        })
        // Logout only runs after the dialog is confirmed. Navigation to the login screen is left
        // to the logOut observer, not done here.
        baseBind.tvLogout.setOnClickListenerWithShadow(ThrottleOnClickListener {
            showTipsDialog("提示", "确定要退出？") {
                viewModel.logOutAndClearMMKVData()
            }
        })
        baseBind.rlCleanCache.setOnClickListenerWithShadow(ThrottleOnClickListener {
            showTipsDialog("提示", "这将会清除应用缓存和挂单数据，确定清除？") {
                viewModel.clearCache(mContext)
            }
        })
        baseBind.rlAfterSalesConsultation.setOnClickListenerWithShadow(ThrottleOnClickListener {
            afterSaleConsultDialog.showPopupWindow()
        })
        // Pull-to-refresh reloads only getMineData, passing false, while initData also calls
        // getMineInfoData with getMineData's default argument.
        baseBind.srl.setOnRefreshListener {
            viewModel.getMineData(false)
        }
        baseBind.rlUserDefaultConfigSetting.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragment(UserDefaultConfigSettingFragment::class.java)
        })

        //考勤相关
        baseBind.llAttendance.setOnClickListenerWithShadow(ThrottleOnClickListener {
            jumpToAttendance(Menu.ATTENDANCE, true)
        })
        baseBind.llAttendanceStatistics.setOnClickListenerWithShadow(ThrottleOnClickListener {
            jumpToAttendance(Menu.ATTENDANCE_REPORT, true)
        })
        baseBind.llAttendanceAudit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            jumpToAttendance(Menu.ATTENDANCE_AUDIT, false)
        })
    }

    /**
     * Both branches follow the same rule on the user's isAtt flag. If it is true, the menu id is
     * resolved through HomeMenuManager and the fragment opens only when a target is found. If it
     * is false, a toast refuses. If it is null, because no user info is stored, nothing happens at
     * all. With needRequestPermission, this check runs inside the callback given to
     * requestCommonPermissions for fine and coarse location, so it is deferred until that utility
     * invokes it.
     */
    private fun jumpToAttendance(functionId: Int, needRequestPermission: Boolean) {
        if (needRequestPermission) {
            UserPermissionUtil.requestCommonPermissions(
                this,
                mapOf(
                    Pair(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        "考勤需要访问您的位置信息,确保您在公司指定的地点打卡"
                    ),
                    Pair(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        ""
                    )
                )
            ) {
                val attendance = UserInfoManager.getUserInfo()?.isAtt
                if (attendance == true) {
                    HomeMenuManager.getTargetFragment(functionId)?.let {
                        startFragment(it.fragment, it.data)
                    }
                } else if (attendance == false) {
                    ToastUtils.show("未分配考勤信息，不允许进行考勤操作")
                }
            }
        } else {
            val attendance = UserInfoManager.getUserInfo()?.isAtt
            if (attendance == true) {
                HomeMenuManager.getTargetFragment(functionId)?.let {
                    startFragment(it.fragment, it.data)
                }
            } else if (attendance == false) {
                ToastUtils.show("未分配考勤信息，不允许进行考勤操作")
            }
        }
    }

    /**
     * Starts Html5Activity from the host activity instead of the fragment navigation used
     * elsewhere. The target URL, a header flag and the title travel as string-keyed extras, so the
     * keys here must match the ones the activity reads.
     */
    private fun jumpToWebView(url: String, title: String) {
        mActivity.startActivity(
            Intent(mActivity, Html5Activity::class.java).apply {
                putExtra("target_url", url)
                putExtra("has_header", true)
                putExtra("title", title)
            }
        )
    }

    /**
     * onlyOneBtn defaults to false, so callers get a two-button dialog. positiveAction is passed
     * straight to AlertDialog as the confirm handler, so callers supply it as a trailing lambda.
     */
    private fun showTipsDialog(
        title: String,
        content: String,
        onlyOneBtn: Boolean = false,
        positiveAction: () -> Unit,
    ) {
        val dialog = AlertDialog(
            fragment = this,
            title = title,
            content = content,
            onlyOneBtn = onlyOneBtn,
            positiveText = "确认",
            positiveAction = positiveAction
        )
        // The gravity must be set before showPopupWindow so the dialog opens centered.
        dialog.setPopupGravity(Gravity.CENTER)
        dialog.showPopupWindow()
    }

    /**
     * Uses ClickUtils.back2HomeFriendly with a 1000 ms window. A lone press calls show, which
     * displays the hint as a toast. A second press inside the window calls dismiss, which finishes
     * the host activity.
     */
    private fun initExitApp() {
        replaceBackCallback {
            ClickUtils.back2HomeFriendly("再按一次返回退出程序", 1000L, object :
                ClickUtils.Back2HomeFriendlyListener {
                override fun show(text: CharSequence, duration: Long) {
                    ToastUtils.show(text.toString())
                }

                override fun dismiss() {
                    mActivity.finish()
                }
            })
        }
    }

    /**
     * NONE drops lazy's locking. The dialog is only created from the after-sales click handler,
     * and the same instance is reused on later taps.
     */
    private val afterSaleConsultDialog by lazy(LazyThreadSafetyMode.NONE) {
        AfterSaleConsultDialog(this)
    }

    /**
     * The Back handler is installed here rather than in initView, so it replaces the previous one
     * each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        initExitApp()
    }
}
