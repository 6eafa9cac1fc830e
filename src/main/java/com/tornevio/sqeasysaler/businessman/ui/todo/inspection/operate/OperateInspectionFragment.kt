/*
 * Drives the order inspection screen. Products can be picked from the search box, a hardware
 * scanner, a camera scanner or selection dialogs, and are marked as inspected through a numeric
 * keypad or menu actions. State and work live in a ShareOperateInspectionViewModel scoped to the
 * activity; this fragment only observes its LiveData and forwards user input to it. The
 * isScanningCode pair pauses and resumes the camera scanner while dialogs are open.
 * isNeedReinitialize marks the camera view to be rebuilt on the next onStart in camera mode.
 * RemoteView lifecycle calls are forwarded from the fragment's own lifecycle and released in
 * onDestroyView.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BasePDADataBindingFragment
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.TextSpeechUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.modulecomponent.widget.layout.LabelTabLayout
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentOperateInspectionBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetInspectionSettingEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate.dialog.FuzzySearchSelectInspectionPTypeDialog
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate.dialog.SelectInspectionPTypeDialog
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate.settings.InspectionSettingsFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.huawei.hms.hmsscankit.RemoteView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback

import kotlin.LazyThreadSafetyMode
import kotlin.Pair

import razerdp.basepopup.BasePopupWindow

class OperateInspectionFragment : BasePDADataBindingFragment<FragmentOperateInspectionBinding>() {

    /**
     * Obtained through activityViewModels, so it is the same instance any other fragment of the
     * hosting activity gets this way, and it outlives this fragment's view.
     */
    private val viewModel: ShareOperateInspectionViewModel by activityViewModels()
    /**
     * Kept so that initScan, which runs later from the scan button or onStart, can pass the
     * original bundle to RemoteView.onCreate.
     */
    private var mSavedInstanceState: Bundle? = null
    /**
     * Set after loading ends, after keypad input, dialog picks, menu clicks and back-closing the
     * search popup. onStart reads it and clears it only once the camera view has been rebuilt in
     * camera mode.
     */
    private var isNeedReinitialize = false
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }
    private var remoteView: RemoteView? = null
    private lateinit var fragments: List<Fragment>
    /**
     * Dismissing emits (false, false), so the isScanningCode observer resumes the camera scan at
     * once, without the one-second delay.
     */
    private val selectInspectionDialog by lazy(LazyThreadSafetyMode.NONE) {
        SelectInspectionPTypeDialog(this).apply {
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    viewModel.isScanningCode.value = Pair(false, false)
                }
            })
        }
    }
    /**
     * Opening it from rlInspectedQty emits (true, true) to pause scanning; dismissing emits
     * (false, false) to resume immediately.
     */
    private val keyBoardView by lazy(LazyThreadSafetyMode.NONE) {
        NumberKeyBoardView(mContext).apply {
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    viewModel.isScanningCode.value = Pair(false, false)
                }
            })
        }
    }
    /**
     * Its items come from the moreMenuList observer, and clicks are dispatched by item text in
     * initClick.
     */
    private val menuDialog by lazy(LazyThreadSafetyMode.NONE) {
        MenuDialog(mContext, 1).apply {
            setPopupGravity(Gravity.TOP)
        }

    }
    /**
     * Anchored below rlSearch. Click-through keeps the search field usable while results are
     * listed, and because outside touches do not dismiss it, it closes only on an item click or
     * the back-press handler. Closing it also hides the soft keyboard if it is visible.
     */
    private val fuzzySearchSelectInspectionPTypeDialog by lazy(LazyThreadSafetyMode.NONE) {
        XPopup.Builder(mContext)
            .isViewMode(true)
            .atView(baseBind.rlSearch)
            .popupPosition(PopupPosition.Bottom)
            .isCenterHorizontal(true)
            .isClickThrough(true)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    if (KeyboardUtils.isSoftInputVisible(mActivity)) {
                        KeyboardUtils.hideSoftInput(baseBind.etSearch)
                    }
                }
            })
            .asCustom(FuzzySearchSelectInspectionPTypeDialog(mContext)) as FuzzySearchSelectInspectionPTypeDialog
    }
    /**
     * Index 0 is shown while the torch is on and index 1 while it is off; the flash toggle and the
     * close-camera button depend on this order.
     */
    private val flashLightImg = listOf(R.drawable.icon_flash_on, R.drawable.icon_flash_off)
    /**
     * Order must match the fragments list and the position-to-type mapping in onPageSelected.
     */
    private val tableList = listOf(
        StringUtils.getString(R.string.wait_inspection),
        StringUtils.getString(R.string.inspected),
    )

    /**
     * Scan area spans the full screen width and 120 dp from the top, e.g. 1080 px wide by 360 px
     * tall at density 3.
     */
    private val rect: Rect by lazy(LazyThreadSafetyMode.NONE) {
        Rect(0, 0, ScreenUtils.getScreenWidth(), SizeUtils.dp2px(120f))
    }

    /**
     * Registered as a property so it exists before the fragment starts. The result code is
     * ignored: settings reload only when the returned data carries updateInspectionKey set to
     * true.
     */
    private val inspectionSettingsLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let { intent ->
                if (intent.getBooleanExtra("updateInspectionKey", false)) {
                    viewModel.updateSettings()
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSavedInstanceState = savedInstanceState
    }

    override fun getLayoutID(): Int {
        // Setting the window mode here, as a side effect, keeps the keyboard hidden on entry and
        // pans the window instead of resizing it when the keyboard opens.
        mActivity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        return R.layout.fragment_operate_inspection
    }

    override fun initModel() {
        // Without an order detail argument the activity is finished and checkArgs is not called.
        val detailEntity = tryGetArgument<GetOrderDetailEntity>()
        if (null == detailEntity) {
            mActivity.finish()
        } else {
            viewModel.checkArgs(detailEntity)
        }
    }

    override fun initData() {
        viewModel.getDetail(true)
    }

    override fun initView() {
        initTable()
        initObserve()
        initClick()
    }

    /**
     * Hardware scanner input goes to the same lookup as the search box, differing only in the
     * second argument.
     */
    override fun scanResult(barcode: String) {
        viewModel.tryFindPTypesByBarcodeOrPTypeName(barcode, true)
    }

    private fun initTable() {
        // Page count comes from this list, and position 0 and 1 map to the tabs in tableList.
        fragments = listOf(
            OperateWaitInspectionFragment(),
            OperateInspectedFragment(),
        )
        // Swiping is disabled, so pages change only through tab clicks routed by
        // TabLayoutMediator.
        baseBind.viewPager.isUserInputEnabled = false
        baseBind.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]

        }
        baseBind.tabLayout.setType(LabelTabLayout.Type.COMMON)
        baseBind.tabLayout.addTabData(tableList)
        TabLayoutMediator(baseBind.tabLayout, baseBind.viewPager) { tab, position ->
            tab.customView = baseBind.tabLayout.getCustomView(tableList)[position]
        }.attach()
        baseBind.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position 0 means waiting inspection; any other position means completed.
                viewModel.currentOperateType = if (position == 0) ShareOperateInspectionViewModel.WAIT_INSPECTION_TYPE else ShareOperateInspectionViewModel.COMPLETED_TYPE
            }
        })
        // Selecting the first tab explicitly starts the screen on the waiting-inspection page.
        baseBind.tabLayout.getTabAt(0)?.select()
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        // Every time loading finishes, the flag is raised so that the camera view is rebuilt on
        // the next onStart if camera mode is on.
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
            if (!it) {
                isNeedReinitialize = true
            }
        }
        viewModel.orderNumber.observe(viewLifecycleOwner) {
            baseBind.tvCurrentOrderNum.text = it
        }
        viewModel.tabList.observe(viewLifecycleOwner) {
            baseBind.tabLayout.addTabData(it)
        }
        viewModel.hasInspectionPType.observe(viewLifecycleOwner) {
            // The mask covers the panel while no product is currently selected for inspection.
            baseBind.llNotInspectionMask.visibility = if (it) View.GONE else View.VISIBLE
        }
        viewModel.currentInspectionPTypeName.observe(viewLifecycleOwner) {
            baseBind.tvProductName.text = it
        }
        viewModel.currentInspectionBarcode.observe(viewLifecycleOwner) {
            baseBind.tvBarcode.text = it
        }
        viewModel.currentInspectionWaitQty.observe(viewLifecycleOwner) {
            baseBind.tvWaitInspectionQty.text = it
        }
        viewModel.currentInspectedUnitName.observe(viewLifecycleOwner) {
            baseBind.tvInspectedUnitName.text = it
        }
        viewModel.currentInspectedQty.observe(viewLifecycleOwner) {
            baseBind.tvInspectedQty.text = it
        }
        viewModel.completed.observe(viewLifecycleOwner) {
            // A completed product hides the title and the all-inspection button, shows the
            // completed icon and turns the quantity green; otherwise the quantity text stays dark.
            baseBind.tvInspectedTitle.visibility = if (it) View.GONE else View.VISIBLE
            baseBind.ivCompleted.visibility = if (it) View.VISIBLE else View.GONE
            baseBind.flAllInspection.visibility = if (it) View.GONE else View.VISIBLE
            if (it) {
                baseBind.tvInspectedQty.setTextColor(ColorUtils.getColor(R.color.color_19C377))
                baseBind.tvInspectedUnitName.setTextColor(ColorUtils.getColor(R.color.color_19C377))
            } else {
                baseBind.tvInspectedQty.setTextColor(ColorUtils.getColor(R.color.color_333333))
                baseBind.tvInspectedUnitName.setTextColor(ColorUtils.getColor(R.color.color_333333))
            }
        }
        viewModel.searchPTypes.observe(viewLifecycleOwner) {
            // True feeds the fuzzy dropdown, which opens only for a non-empty list and when it is
            // not already shown. An empty list only clears an open dropdown. False opens the
            // selection dialog with a mutable copy of the list.
            if (it.first) {
                fuzzySearchSelectInspectionPTypeDialog.submitList(it.second)
                if (it.second.isNotNullOrEmpty() && !fuzzySearchSelectInspectionPTypeDialog.isShown()) {
                    fuzzySearchSelectInspectionPTypeDialog.show()
                }
            } else {
                selectInspectionDialog.show(it.second.toMutableList())
            }
        }
        viewModel.isScanningCode.observe(viewLifecycleOwner) {
            // (true, any) pauses, (false, true) resumes after 1000 ms, and (false, false) resumes
            // at once. The delayed task reads remoteView when it runs, so nothing happens if the
            // view is null by then.
            if (it.first) {
                remoteView?.pauseContinuouslyScan()
            } else {
                if (it.second) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        remoteView?.resumeContinuouslyScan()
                    }, 1000)
                } else {
                    remoteView?.resumeContinuouslyScan()
                }
            }
        }
        viewModel.moreMenuList.observe(viewLifecycleOwner) {
            menuDialog.submitList(it)
        }
        viewModel.returnAndRefreshWaitInspection.observe(viewLifecycleOwner) {
            // Each emission ends the screen and passes the emitted value back under
            // examine_bill_status.
            val intent = Intent()
            intent.putExtra("examine_bill_status", it)
            // The code is always RESULT_CANCELED, so the caller has to read the
            // examine_bill_status extra rather than rely on the code.
            mActivity.setResult(Activity.RESULT_CANCELED, intent)
            mActivity.finish()
        }
        viewModel.warning.observe(viewLifecycleOwner) {
            // In the Triple, first chooses single-button mode, second is the message and third
            // runs on confirm.
            showTipsDialog("提示", it.second, it.first, positiveAction = {
                it.third()
            })
        }
        viewModel.voiceTips.observe(viewLifecycleOwner) {
            // Speech uses the application context; TextSpeechUtils is released in onDestroyView.
            TextSpeechUtils.speechText(mActivity.application,it)
        }
    }

    private fun initClick() {
        // Registered enabled, so this callback receives back presses while the view is alive.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            // While the fuzzy dropdown is open, back only closes it; otherwise back() asks whether
            // to save or discard.
            if (fuzzySearchSelectInspectionPTypeDialog.isShow) {
                isNeedReinitialize = true
                fuzzySearchSelectInspectionPTypeDialog.dismiss()
            } else {
                back()
            }
        }
        // Switches back to search mode. The camera view is paused and stopped but not destroyed,
        // so the scan button can restart it without rebuilding it, and the flash icon is reset to
        // its off image.
        baseBind.ivCloseCameraScan.setOnClickListenerWithShadow(ThrottleOnClickListener {
            baseBind.rlSearch.visibility = View.VISIBLE
            baseBind.flScanBarcodeBox.visibility = View.GONE
            viewModel.cameraScanCodeType = false
            baseBind.flushBtn.visibility = View.GONE
            baseBind.flushBtn.setImageResource(flashLightImg[1])
            remoteView?.apply {
                pauseContinuouslyScan()
                onPause()
                onStop()
            }
        })
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            back()
        })
        // After permission is granted, the camera view is built only if none exists. It is then
        // started and resumed in lifecycle order before continuous scanning resumes.
        baseBind.ivScanBarcode.setOnClickListenerWithShadow(ThrottleOnClickListener {
            UserPermissionUtil.requestScanCodePermissions(this) {
                if (remoteView == null) {
                    initScan(mSavedInstanceState)
                }
                baseBind.rlSearch.visibility = View.GONE
                baseBind.flScanBarcodeBox.visibility = View.VISIBLE
                viewModel.cameraScanCodeType = true
                remoteView?.apply {
                    onStart()
                    onResume()
                    resumeContinuouslyScan()
                }
            }
        })
        baseBind.flushBtn.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (flashLightImg.size <= 1) return@ThrottleOnClickListener
            // A null remoteView counts as torch off. Each branch toggles the light and shows the
            // icon for the state it switched to.
            if (remoteView?.lightStatus == true) {
                remoteView?.switchLight()
                baseBind.flushBtn.setImageResource(flashLightImg[1])
            } else {
                remoteView?.switchLight()
                baseBind.flushBtn.setImageResource(flashLightImg[0])
            }
        })
        baseBind.rlInspectedQty.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Does nothing when no product is selected. The keypad receives the product id, a
            // title, ditQty, the current inspected quantity and the error text for negative input;
            // its result is applied with setInspectionQty.
            viewModel.currentInspectionPType?.apply {
                viewModel.isScanningCode.value = Pair(true, true)
                keyBoardView.showKeyBoardView(
                    this.pTypeID,
                    "验货数量",
                    viewModel.ditQty,
                    this.inspectedQty,
                    "",
                    "数量不能为负数",
                    "",
                    "",
                    allowInputNegative = false
                ) { result, _ ->
                    isNeedReinitialize = true
                    viewModel.setInspectionQty(result, false)
                }
            }
        })
        baseBind.flAllInspection.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Marks the whole distributed quantity as inspected, using zero when there is no
            // current product or no dstbQty.
            viewModel.setInspectionQty(
                viewModel.currentInspectionPType?.dstbQty.orZero(),
                false
            )
        })
        // Uses the same sureInspection(true) path as the save choice in back(); the submit button
        // below passes false.
        baseBind.tvShelf.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.sureInspection(true)
        })
        baseBind.tvSubmit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.sureInspection(false)
        })
        // A pick always becomes the current product, even when it is already complete. Equal
        // quantities such as 5 and 5, or both null and so 0 and 0, only raise a tip. Unlike the
        // fuzzy dropdown, this path also passes the scanned barcode to handleScanBarcode.
        selectInspectionDialog.onClickListener = {
            viewModel.setCurrentInspectionPType(it.inspectionType, it.position, it.data)
            if (it.data.inspectedQty.orZero().compareTo(it.data.dstbQty.orZero()) == 0) {
                viewModel.tips.value = "该商品已经验货完成"
            }
            viewModel.handleScanBarcode(it.data, it.scanBarcode)
            isNeedReinitialize = true
            selectInspectionDialog.dismiss()
        }
        fuzzySearchSelectInspectionPTypeDialog.onClickListener = {
            viewModel.setCurrentInspectionPType(it.inspectionType, it.position, it.data)
            if (it.data.inspectedQty.orZero().compareTo(it.data.dstbQty.orZero()) == 0) {
                viewModel.tips.value = "该商品已经验货完成"
            }
            isNeedReinitialize = true
            fuzzySearchSelectInspectionPTypeDialog.dismiss()
        }
        // Only afterTextChanged acts. Every edit, including clearing through ivCancel, runs a
        // lookup with the trimmed text, while the cancel icon follows the untrimmed text. For
        // example, "  " shows the icon but searches for an empty string.
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.tryFindPTypesByBarcodeOrPTypeName(s.toString().trim(), false)
                baseBind.ivCancel.visibility =
                    if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

        })
        baseBind.ivCancel.setOnClickListenerWithShadow(ThrottleOnClickListener {
            baseBind.etSearch.setText("")
        })
        baseBind.llMoreMenu.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(baseBind.llMoreMenu)
        })
        // Items are matched by their exact text, and unknown texts do nothing. Each click still
        // raises the rebuild flag, including the settings item, whose result returns through
        // inspectionSettingsLaunch.
        menuDialog.setOnItemClickListener {
            isNeedReinitialize = true
            when (it) {
                "确认全部验货" -> {
                    showTipsDialog(
                        "提示",
                        "确定将本次验货的商品按全量提交",
                        positiveAction = {
                            viewModel.summaryAllInspection()
                        }
                    )
                }
                "放弃本次验货" -> {
                    showTipsDialog(
                        "提示",
                        "返回将清除本次验货所有的操作记录，确定是否放弃？",
                        positiveAction = {
                            viewModel.giveUpInspection()
                        }
                    )
                }
                "回退" -> {
                    showTipsDialog(
                        "提示",
                        "该单据将回到上一步状态，确定回退吗？",
                        positiveAction = {
                            viewModel.rollBack()
                        })
                }
                "验货设置" -> {
                    startFragmentForResult(
                        InspectionSettingsFragment::class.java,
                        GetInspectionSettingEntity("inspectionSettings"),
                        inspectionSettingsLaunch,
                    )
                }
            }
        }
    }

    private fun back() {
        // The negative button gives up the inspection. The trailing lambda is positiveAction,
        // which saves through sureInspection(true), the same call the tvShelf button makes.
        showTipsDialog(
            "提示",
            "是否暂存本次验货?",
            false,
            "放弃",
            "暂存",
            negativeAction = {
                viewModel.giveUpInspection()
            }
        ) {
            viewModel.sureInspection(true)
        }
    }

    /**
     * Any earlier camera view is paused, stopped, destroyed and removed from rim before a new one
     * is built. The new view fills rim with MATCH_PARENT (-1) sizes and is not started here;
     * callers start it.
     */
    private fun initScan(savedInstanceState: Bundle?) {
        remoteView?.apply {
            onPause()
            onStop()
            onDestroy()
            baseBind.rim.removeView(this)
        }
        remoteView = null
        // 创建扫码RemoteView
        remoteView = RemoteView.Builder().setContext(mActivity).setBoundingBox(rect)
            .setFormat(8191).build()
        val parentView = remoteView
        // 加载RemoteView
        parentView?.onCreate(savedInstanceState)
        baseBind.rim.addView(parentView, FrameLayout.LayoutParams(-1, -1))
        // 设置扫码结果回调函数，您可以在回调函数中获取扫码结果
        remoteView?.setOnResultCallback { scanResults ->
            viewModel.handleScanCodeResult(mActivity, scanResults)
        }
        // The flash button shows only when the scanner reports that a light is available and
        // camera mode is still on.
        remoteView?.setOnLightVisibleCallback {
            baseBind.flushBtn.visibility = if (it && viewModel.cameraScanCodeType) View.VISIBLE else View.GONE
        }
    }

    /**
     * Creates a new AlertDialog on each call. The dialog takes the positive action before the
     * negative one, and the default negative action does nothing.
     */
    private fun showTipsDialog(
        title: String,
        content: String,
        onlyOneBtn: Boolean = false,
        negativeText: String = "取消",
        positiveText: String = "确认",
        negativeAction: () -> Unit = {},
        positiveAction: () -> Unit,
    ) {
        AlertDialog(
            this,
            title,
            content,
            onlyOneBtn,
            negativeText,
            positiveText,
            { positiveAction() },
            { negativeAction() }
        ).apply {
            setPopupGravity(Gravity.CENTER)
            showPopupWindow()
        }
    }

    override fun onStart() {
        super.onStart()
        // The flag stays set while camera mode is off, so the rebuild waits for a later onStart in
        // camera mode.
        if (isNeedReinitialize && viewModel.cameraScanCodeType) {
            initScan(mSavedInstanceState)
            isNeedReinitialize = false
        }
        if (viewModel.cameraScanCodeType) {
            remoteView?.onStart()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resume is forwarded only in camera mode, while onPause and onStop below are always
        // forwarded.
        if (viewModel.cameraScanCodeType) {
            remoteView?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }


    override fun onDestroyView() {
        // Speech is released before the view is torn down; the camera view is destroyed
        // afterwards.
        TextSpeechUtils.onDestroy()
        super.onDestroyView()
        // 释放资源
        remoteView?.onDestroy()
    }
}
