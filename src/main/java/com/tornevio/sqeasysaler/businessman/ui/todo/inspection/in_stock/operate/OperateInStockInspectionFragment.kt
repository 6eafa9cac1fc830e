/*
 * Runs the in-stock inspection screen for one order. It reads the order passed as an argument,
 * hands it to an activity-scoped shared view model and renders that view model's LiveData into the
 * bound layout: the current product, quantities, completion state, search results, warnings and
 * voice prompts. Input comes from hardware scans through scanResult, the search box, the camera
 * scanner built in initScan, the number keyboard, dialogs and the more-menu, and each path is
 * forwarded to view-model methods. The camera RemoteView follows the fragment lifecycle only while
 * cameraScanCodeType is true, and isNeedReinitialize marks when onStart must rebuild it.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.operate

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
import android.view.inputmethod.EditorInfo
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
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.operate.dialog.FuzzySearchSelectInStockInspectionPTypeDialog
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.operate.dialog.SelectInStockInspectionPTypeDialog
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate.settings.InspectionSettingsFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.huawei.hms.hmsscankit.RemoteView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import razerdp.basepopup.BasePopupWindow

/**
 * Description: 入库验货操作界面
 */
class OperateInStockInspectionFragment :
    BasePDADataBindingFragment<FragmentOperateInspectionBinding>() {

    /**
     * Scoped to the hosting activity, so the waiting and inspected child pages read and change the
     * same inspection state as this screen.
     */
    private val viewModel by activityViewModels<ShareOperateInStockInspectionViewModel>()

    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    /**
     * Built on first use. Closing it sets isScanningCode to (false, false), which the observer in
     * initObserve turns into an immediate resume of continuous camera scanning.
     */
    private val selectInspectionDialog by lazy(LazyThreadSafetyMode.NONE) {
        SelectInStockInspectionPTypeDialog(this).apply {
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    viewModel.isScanningCode.value = Pair(first = false, second = false)
                }
            })
        }
    }

    /**
     * Opening it from rlInspectedQty sets isScanningCode to (true, true) to pause scanning.
     * Dismissing it resets the pair to (false, false), so scanning resumes at once.
     */
    private val keyBoardView by lazy(LazyThreadSafetyMode.NONE) {
        NumberKeyBoardView(mContext).apply {
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    viewModel.isScanningCode.value = Pair(first = false, second = false)
                }
            })
        }
    }

    /**
     * Items come from moreMenuList. The menu listener in initClick matches items by their exact
     * label text, so those labels must stay equal to the strings there.
     */
    private val menuDialog by lazy(LazyThreadSafetyMode.NONE) {
        MenuDialog(mContext, 1)
            .apply { popupGravity = Gravity.TOP }
    }

    /**
     * A view-mode popup anchored below the search bar. It passes touches through and ignores
     * outside taps, so typing can continue while the results list refreshes. When it is dismissed,
     * the soft keyboard is hidden if it is showing.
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
            .asCustom(FuzzySearchSelectInStockInspectionPTypeDialog(mContext)) as FuzzySearchSelectInStockInspectionPTypeDialog
    }

    /**
     * Index 0 is shown while the light is on and index 1 while it is off. The flushBtn listener
     * and the close-camera button depend on this order.
     */
    private val flashLightImg = listOf(R.drawable.icon_flash_on, R.drawable.icon_flash_off)

    /**
     * Titles for the two pages, in the same order as the fragments list built in initTable.
     */
    private val tableList = listOf(
        StringUtils.getString(R.string.wait_inspection),
        StringUtils.getString(R.string.inspected)
    )

    /**
     * Bounding box handed to the scanner builder: the full screen width and 120 dp tall, starting
     * at the top-left corner.
     */
    private val rect by lazy(LazyThreadSafetyMode.NONE) {
        Rect(0, 0, ScreenUtils.getScreenWidth(), SizeUtils.dp2px(120f))
    }

    /**
     * Registered as a field so it exists before the fragment starts, as the Activity Result API
     * requires. Settings are reloaded only when the result carries updateInspectionKey = true. A
     * missing intent or flag leaves them unchanged.
     */
    private val inspectionSettingsLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data?.getBooleanExtra("updateInspectionKey", false) == true) {
                viewModel.updateSettings()
            }
        }

    /**
     * Set after events that may leave the camera in a stale state: the end of a loading phase, a
     * dialog choice, keyboard input, a menu item or a dismissed dropdown. onStart rebuilds the
     * RemoteView only when this flag is set and camera mode is on, then clears the flag.
     */
    private var isNeedReinitialize = false

    /**
     * Kept so that initScan, which runs later from a click or from onStart, can pass the same
     * bundle to RemoteView.onCreate.
     */
    private var mSavedInstanceState: Bundle? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSavedInstanceState = savedInstanceState
    }

    override fun getLayoutID(): Int {
        // Runs each time the layout ID is requested. Panning keeps focused fields visible, and the
        // soft keyboard starts hidden.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        return R.layout.fragment_operate_inspection
    }

    /**
     * With a null argument the host activity is finished, because the screen has no order to work
     * on. A non-null argument of another type would make the cast throw.
     */
    override fun initModel() {
        (tryGetArgument() as GetOrderDetailEntity?)?.let {
            viewModel.checkArgs(it)
        } ?: mActivity.finish()
    }

    override fun initData() {
        // Loads the order detail. The results reach the UI only through the LiveData observers
        // registered in initObserve.
        viewModel.getDetail(true)
    }

    override fun initView() {
        // Must run before anything reads the lateinit fragments list, which is assigned inside
        // initTable.
        initTable()
        initObserve()
        initClick()
    }

    override fun scanResult(barcode: String) {
        // Hardware-scanner results go through the same lookup as the search box, but with the flag
        // set to true. afterTextChanged passes false.
        viewModel.tryFindPTypesByBarcodeOrPTypeName(barcode, true)
    }

    private fun initTable() {
        fragments = listOf(
            OperateInStockWaitInspectionFragment(),
            OperateInStockInspectedFragment()
        )
        // Swiping is turned off, so the page changes only through the tabs.
        baseBind.viewPager.isUserInputEnabled = false
        baseBind.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
        baseBind.tabLayout.setType(LabelTabLayout.Type.COMMON)
        baseBind.tabLayout.addTabData(tableList)
        // Each tab shows the custom label view that the label layout builds for tableList at the
        // same position.
        TabLayoutMediator(baseBind.tabLayout, baseBind.viewPager) { tab, position ->
            tab.customView = baseBind.tabLayout.getCustomView(tableList)[position]
        }.attach()

        baseBind.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position 0 maps to the waiting type. Every other position maps to the completed
                // type.
                viewModel.currentOperateType = if (position == 0) ShareOperateInStockInspectionViewModel.WAIT_INSPECTION_TYPE else ShareOperateInStockInspectionViewModel.COMPLETED_TYPE
            }
        })

        // Opens the screen on the waiting tab.
        baseBind.tabLayout.getTabAt(0)?.select()
    }

    /**
     * Assigned in initTable. The adapter reads it for both the count and the page at each
     * position.
     */
    private lateinit var fragments: List<Fragment>

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            // Each time loading ends, the camera is flagged for a rebuild on the next onStart.
            loadingDialog.showDialog(it)
            if (!it) {
                isNeedReinitialize = true
            }
        }
        viewModel.orderNumber.observe(viewLifecycleOwner) {
            baseBind.tvCurrentOrderNum.text = it
        }
        viewModel.tabList.observe(viewLifecycleOwner) {
            // Adds the view model's tab titles to the label layout, after the titles from
            // tableList that initTable loaded.
            baseBind.tabLayout.addTabData(it)
        }
        viewModel.hasInspectionPType.observe(viewLifecycleOwner) {
            // The mask covers the detail area while no product is being inspected.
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
        // When completed is true, the title and the inspect-all button are hidden, the completed
        // icon is shown, and the quantity and unit turn green. When it is false, all of this is
        // reversed and the text returns to dark grey.
        viewModel.completed.observe(viewLifecycleOwner) {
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
        // The first value picks the target. When it is true, the dropdown's list is refreshed
        // every time, and the dropdown opens only if the list is non-empty and not already
        // showing. When it is false, the list is shown in the selection dialog.
        viewModel.searchPTypes.observe(viewLifecycleOwner) {
            if (it.first) {
                fuzzySearchSelectInspectionPTypeDialog.submitList(it.second)
                if (it.second.isNotNullOrEmpty() && !fuzzySearchSelectInspectionPTypeDialog.isShown) {
                    fuzzySearchSelectInspectionPTypeDialog.show()
                }
            } else {
                selectInspectionDialog.show(it.second)
            }
        }
        // (true, any) pauses scanning. (false, true) resumes scanning after 1000 ms on the main
        // looper. (false, false) resumes it immediately. The scanner calls do nothing while no
        // RemoteView exists.
        viewModel.isScanningCode.observe(viewLifecycleOwner) {
            if (it.first) {
                remoteView?.pauseContinuouslyScan()
            } else {
                if (it.second) {
                    // 当前扫码状态需要延迟一秒后打开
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
        // Returns the bill status to the caller with RESULT_CANCELED, then finishes the activity.
        viewModel.returnAndRefreshWaitInspection.observe(viewLifecycleOwner) {
            Intent().apply {
                putExtra("examine_bill_status", it)
                mActivity.setResult(Activity.RESULT_CANCELED, this)
                mActivity.finish()
            }
        }
        viewModel.warning.observe(viewLifecycleOwner) {
            // The triple is read as follows: first is onlyOneBtn, second is the message, third
            // runs when the user confirms.
            showTipsDialog(
                "提示",
                it.second,
                it.first,
                positiveAction = { it.third.invoke() })
        }
        viewModel.voiceTips.observe(viewLifecycleOwner) {
            // Uses the application context, so speech does not hold a reference to the activity.
            TextSpeechUtils.speechText(mActivity.application, it)
        }
    }

    private fun initClick() {

        // Tied to viewLifecycleOwner, so the callback is removed with the view. Back first closes
        // an open search dropdown and flags a camera rebuild. Only when no dropdown is open does
        // it ask whether to stash the inspection.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (fuzzySearchSelectInspectionPTypeDialog.isShow) {
                isNeedReinitialize = true
                fuzzySearchSelectInspectionPTypeDialog.dismiss()
            } else {
                back()
            }
        }

        // Returns to search-bar mode. The flash button is hidden and its icon reset to off, and
        // the camera is paused and stopped. With cameraScanCodeType set to false, onStart and
        // onResume leave the camera alone.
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

        baseBind.ivScanBarcode.setOnClickListenerWithShadow(ThrottleOnClickListener {
            UserPermissionUtil.requestScanCodePermissions(this) {
                // The RemoteView is created only on the first open, after permission is granted.
                // Later opens reuse it and only start, resume and restart continuous scanning.
                remoteView ?: initScan(mSavedInstanceState)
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
            // Exits early when fewer than two icons exist, because both indexes are used below.
            if (flashLightImg.size <= 1) return@ThrottleOnClickListener
            remoteView?.apply {
                // If the light is on, it is switched off, the off icon is shown, and the whole
                // listener returns. Otherwise the code falls through to switch the light on and
                // show icon 0.
                if (lightStatus) {
                    switchLight()
                    baseBind.flushBtn.setImageResource(flashLightImg[1])
                    return@ThrottleOnClickListener
                }
            }
            remoteView?.switchLight()
            baseBind.flushBtn.setImageResource(flashLightImg[0])
        })

        baseBind.rlInspectedQty.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Does nothing when no product is current. The entered quantity is applied through
            // setInspectionQty, and a camera rebuild is flagged.
            viewModel.currentInspectionPType?.let {
                viewModel.isScanningCode.value = Pair(first = true, second = true)
                keyBoardView.showKeyBoardView(
                    it.pTypeID,
                    "验货数量",
                    viewModel.ditQty,
                    it.inspectedQty,
                    negativeTips = "数量不能为负数",
                    allowInputNegative = false,
                    onInputResultListener = { qty, _ ->
                        isNeedReinitialize = true
                        viewModel.setInspectionQty(qty, false)
                    }
                )
            }
        })

        baseBind.flAllInspection.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Marks the current product as fully inspected by setting its quantity to uQty, or to
            // zero when there is no product or no uQty.
            viewModel.setInspectionQty(
                viewModel.currentInspectionPType?.uQty.orZero(),
                false
            )
        })

        baseBind.tvShelf.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Passes true, the same value the stash action in back() uses. The submit button below
            // passes false.
            viewModel.sureInspection(true)
        })

        baseBind.tvSubmit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.sureInspection(false)
        })

        selectInspectionDialog.setOnClickListener {
            viewModel.setCurrentInspectionPType(it.inspectionType, it.position, it.data)
            // When the inspected quantity equals uQty, with missing values counted as zero, the
            // user gets an "already inspected" tip. The product is still made current either way.
            if (it.data.inspectedQty.orZero().compareTo(it.data.uQty.orZero()) == 0) {
                viewModel.tips.value = "该商品已经验货完成"
            }
            // Only this dialog's path forwards the scanned barcode to the view model. The
            // fuzzy-search path sets the product and nothing else.
            viewModel.handleScanBarcode(it.data, it.scanBarcode)
            isNeedReinitialize = true
            selectInspectionDialog.dismiss()
        }

        fuzzySearchSelectInspectionPTypeDialog.onClickListener = {
            viewModel.setCurrentInspectionPType(it.inspectionType, it.position, it.data)
            if (it.data.inspectedQty.orZero().compareTo(it.data.uQty.orZero()) == 0) {
                viewModel.tips.value = "该商品已经验货完成"
            }
            isNeedReinitialize = true
            fuzzySearchSelectInspectionPTypeDialog.dismiss()
        }

        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every change, including the clear done by ivCancel, and searches with
                // the trimmed text. The clear icon is shown only while the box holds text.
                viewModel.tryFindPTypesByBarcodeOrPTypeName(s.toString().trim(), false)
                baseBind.ivCancel.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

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

        })

        // The Done action hides the keyboard and consumes the event. Every other action returns
        // false, so default handling still applies.
        baseBind.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // 隐藏键盘
                    KeyboardUtils.hideSoftInput(baseBind.etSearch)
                    true
                }
                else -> false
            }
        }

        baseBind.ivCancel.setOnClickListenerWithShadow(ThrottleOnClickListener {
            baseBind.etSearch.setText("")
        })

        baseBind.llMoreMenu.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(baseBind.llMoreMenu)
        })

        // A camera rebuild is flagged for every item, even a label that matches none of the
        // branches below.
        menuDialog.setOnItemClickListener {
            isNeedReinitialize = true
            when (it) {
                "验货设置" -> startFragmentForResult(
                    InspectionSettingsFragment::class.java,
                    GetInspectionSettingEntity("InStockInspectionSettingKey"),
                    inspectionSettingsLaunch
                )

                "放弃本次验货" -> showTipsDialog(
                    "提示",
                    "返回将清除本次验货所有的操作记录，确定是否放弃？",
                    positiveAction = { viewModel.giveUpInspection() }
                )

                "确认全部验货" -> showTipsDialog(
                    "提示",
                    "确定将本次验货的商品按全量提交",
                    positiveAction = { viewModel.summaryAllInspection() }
                )
            }
        }
    }

    /**
     * A stash prompt with two buttons. "Give up" discards the session through giveUpInspection,
     * and "stash" saves it through sureInspection(true).
     */
    private fun back() {
        showTipsDialog(
            "提示",
            "是否暂存本次验货?",
            false,
            "放弃",
            "暂存",
            negativeAction = { viewModel.giveUpInspection() },
            positiveAction = { viewModel.sureInspection(true) }
        )
    }

    private var remoteView: RemoteView? = null

    /**
     * Any existing scanner is paused, stopped, destroyed and removed from rim before a new one is
     * built, so rim never holds two camera views. The steps then follow a fixed order: build,
     * onCreate, attach, register callbacks.
     */
    private fun initScan(savedInstanceState: Bundle?) {
        remoteView?.apply {
            onPause()
            onStop()
            onDestroy()
            baseBind.rim.removeView(this)
            remoteView = null
        }

        /* 1.实例化RemoteView对象 */
        remoteView = RemoteView.Builder().setContext(mActivity).setBoundingBox(rect)
            .setFormat(8191).build()

        /* 2.加载到页面指定位置 */
        remoteView?.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        baseBind.rim.addView(remoteView, params)

        /* 3.为扫码结果返回的回调设置监听事件 */
        remoteView?.setOnResultCallback {
            // Camera results go to handleScanCodeResult together with the activity, not through
            // scanResult.
            viewModel.handleScanCodeResult(mActivity, it)
        }

        /* 4.闪光灯可用且处于相机扫码时显示闪光灯按钮 */
        remoteView?.setOnLightVisibleCallback {
            // The flash button is shown only when the scanner reports that the light is available
            // and camera mode is still on.
            baseBind.flushBtn.visibility = if (it && viewModel.cameraScanCodeType) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * A thin wrapper around AlertDialog. The constructor takes the positive lambda before the
     * negative one. The default negativeAction does nothing, so only positiveAction is required.
     */
    private fun showTipsDialog(
        title: String,
        content: String,
        onlyOneBtn: Boolean = false,
        negativeText: String = "取消",
        positiveText: String = "确认",
        negativeAction: () -> Unit = {},
        positiveAction: () -> Unit
    ) {
        AlertDialog(
            this,
            title,
            content,
            onlyOneBtn,
            negativeText,
            positiveText,
            {
                positiveAction.invoke()
            }, {
                negativeAction.invoke()
            }
        ).apply {
            popupGravity = Gravity.CENTER
            showPopupWindow()
        }
    }

    override fun onStart() {
        super.onStart()
        // The rebuild comes before the start call below, so a freshly built scanner also gets
        // onStart.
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
        // The camera resumes only in camera mode. onPause and onStop, by contrast, forward to any
        // existing scanner regardless of mode.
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
        // Speech resources are released before the base teardown, and the scanner is destroyed
        // after it.
        TextSpeechUtils.onDestroy()
        super.onDestroyView()
        remoteView?.onDestroy()
    }
}
