/*
 * Runs a barcode-scanning screen that collects products into a list for an order. In camera mode
 * (scanCodeType 0), scans come from a RemoteView that initScan builds and hosts in rim. In any
 * other mode they arrive through the inherited scanResult callback. Typed search, album pictures
 * and the pick screen all feed the same view model, which holds the list and state; initObserver
 * maps its LiveData onto the adapter, dialogs and layout, and adapter edits flow back through
 * deleteOrderPTypeNotNotify and calculateTotal. The camera view is rebuilt in onStart whenever
 * isNeedReinitialize is set, and confirming posts the list as a sticky EventBus event and closes
 * the activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.scan

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BasePDADataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentScanCodeHmsBinding
import com.tornevio.sqeasysaler.businessman.model.entity.CommodityScanCodeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.CreateOrderPTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.ScanCodeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.ScanCodeSelectEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectScanCodePTypeEntity
import com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity.AddOrUpdateCommodityFragment
import com.tornevio.sqeasysaler.businessman.ui.scan.dialog.RecognitionFailureTipsDialog
import com.tornevio.sqeasysaler.businessman.ui.scan.select.ScanCodeSelectPTypeFragment
import com.huawei.hms.hmsscankit.RemoteView
import com.yanzhenjie.recyclerview.SwipeMenuItem
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus

class ScanCodeHMSFragment : BasePDADataBindingFragment<FragmentScanCodeHmsBinding>() {

    /**
     * Camera scanner view, null until initScan runs and replaced each time onStart rebuilds it, so
     * every use goes through a safe call.
     */
    private var remoteView: RemoteView? = null
    /**
     * Kept from onViewCreated because initScan runs later from onStart, which receives no bundle
     * of its own.
     */
    private var mSavedInstanceState: Bundle? = null

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires before the
     * fragment starts. The list returned by the pick screen is handed to setPTypeList, and a
     * result with no data or no such extra is ignored.
     */
    private val selectPTypeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getParcelableExtra<SelectScanCodePTypeEntity>("SelectScanCodePTypeEntity")
                ?.let { data ->
                    viewModel.setPTypeList(data.pTypeList)
                }
        }

    internal val viewModel by viewModels<ScanCodeViewModel>()

    override fun getLayoutID(): Int {
        // 键盘始终隐藏，弹出时平移窗口
        mActivity.window.setSoftInputMode(35)
        return R.layout.fragment_scan_code_hms
    }

    /**
     * Without a ScanCodeEntity argument the host activity is closed; otherwise the argument goes
     * to checkArg.
     */
    override fun initModel() {
        val arg = tryGetArgument<ScanCodeEntity?>()
        if (arg == null) {
            mActivity.finish()
        } else {
            viewModel.checkArg(arg)
        }
    }

    /**
     * Listeners and the adapter are set up before the observers, so the first list emitted by the
     * view model reaches an adapter already attached to the RecyclerView.
     */
    override fun initView() {
        initEvent()
        initRecycleView()
        initObserver()
        setFlashOperation()
    }

    /**
     * Built on first use, so billTypeId is read from the view model at that moment rather than at
     * fragment construction.
     */
    val adapter by lazy { ScanCodeAdapter(viewModel.billTypeId) }
    /**
     * Starts true so the first onStart builds the camera view. It is set again before opening the
     * add-product screen or the recognition failure dialog, so the next onStart builds a fresh
     * view.
     */
    var isNeedReinitialize = true

    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed
     * and the latest values are redelivered to a new view.
     */
    private fun initObserver() {
        viewModel.createPTypeList.observe(viewLifecycleOwner) {
            // The bottom bar holding the total and confirm button shows only while the list has
            // items, and each new list scrolls the view back to position 0.
            baseBind.rlBottom.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            adapter.submitList(it)
            baseBind.rv.smoothScrollToPosition(0)
        }

        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }

        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }

        // Opens the pick screen for a search that needs a manual choice. The pair's second value
        // leads the ScanCodeSelectEntity and its first value goes fifth, and the chosen products
        // return through selectPTypeLauncher.
        viewModel.jumpSelect.observe(viewLifecycleOwner) {
            startFragmentForResult(
                ScanCodeSelectPTypeFragment::class.java,
                ScanCodeSelectEntity(
                    it.second,
                    viewModel.kTypeId,
                    viewModel.billTypeId,
                    viewModel.bTypeId,
                    it.first,
                    viewModel.billRoughlyType
                ),
                selectPTypeLauncher
            )
        }

        viewModel.pTypeTotal.observe(viewLifecycleOwner) {
            baseBind.tvSure.text = it
        }

        // Value 0 means camera scanning: the frame overlay shows and the content starts 270dp
        // down. Any other value means PDA scanning: the PDA backdrop shows and the content starts
        // 60dp down. Both modes keep 50dp free at the bottom.
        viewModel.scanCodeType.observe(viewLifecycleOwner) {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            params.bottomMargin = SizeUtils.dp2px(50f)
            if (it == 0) {
                baseBind.tvTitle.text = "APP扫码"
                baseBind.viewScanCode.visibility = View.VISIBLE
                baseBind.ivPdaBg.visibility = View.GONE
                params.topMargin = SizeUtils.dp2px(270f)
            } else {
                baseBind.tvTitle.text = "PDA扫码"
                baseBind.viewScanCode.visibility = View.GONE
                baseBind.ivPdaBg.visibility = View.VISIBLE
                params.topMargin = SizeUtils.dp2px(60f)
            }
            baseBind.llContent.layoutParams = params
        }


        // Acts only when the pair's first value is true, and dismisses any earlier prompt first so
        // two never stack. Confirming marks the camera for rebuilding and opens the add-product
        // screen with the pair's second value.
        viewModel.noData.observe(viewLifecycleOwner) {
            if (it.first) {
                dialog?.dismiss()
                dialog = AlertDialog(
                    this,
                    "提示",
                    "未查到该商品，是否去添加",
                    false,
                    "取消",
                    "确认", {
                        isNeedReinitialize = true
                        startFragment(
                            AddOrUpdateCommodityFragment::class.java,
                            CommodityScanCodeEntity(it.second)
                        )
                    },
                    {},
                    false
                ).apply {
                    setPopupGravity(Gravity.CENTER)
                    showPopupWindow()
                }

            }
        }

        // True pauses continuous decoding while a result is handled, and false resumes it one
        // second later. The posted runnable reads remoteView when it runs, so it resumes whichever
        // view exists at that moment.
        viewModel.isScanningCode.observe(viewLifecycleOwner) {
            if (it) {
                remoteView?.pauseContinuouslyScan()
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    remoteView?.resumeContinuouslyScan()
                }, 1000)
            }
        }

        viewModel.scrollPosition.observe(viewLifecycleOwner) {
            baseBind.rv.smoothScrollToPosition(it)
        }

        // The pair gives a start position and an extra count: (3, 0) refreshes only row 3, while
        // (3, 2) refreshes rows 3 to 5.
        viewModel.notifySingleItem.observe(viewLifecycleOwner) {
            adapter.notifyItemRangeChanged(it.first, it.second + 1)
        }

        // This flag and the two price flags below trigger a full rebind only when the value
        // differs from what the adapter already holds.
        viewModel.costViewAuth.observe(viewLifecycleOwner) {
            if (adapter.costViewAuth != it) {
                adapter.costViewAuth = it
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.showTradePrice.observe(viewLifecycleOwner) {
            if (adapter.showTradePrice != it) {
                adapter.showTradePrice = it
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.showReferencePurchasePrice.observe(viewLifecycleOwner) {
            if (adapter.showReferencePurchasePrice != it) {
                adapter.showReferencePurchasePrice = it
                adapter.notifyDataSetChanged()
            }
        }

        // Marks the camera for rebuilding, then lists the failed recognitions in the dialog, whose
        // buttons are handled in recognitionFailureDialog.
        viewModel.imagsRecognitionResult.observe(viewLifecycleOwner) {
            isNeedReinitialize = true
            recognitionFailureDialog.submitList(it)
            recognitionFailureDialog.showPopupWindow()
        }


    }

    private fun initRecycleView() {
        baseBind.rv.layoutManager = LinearLayoutManager(mActivity)
        // With no item animator, rows refreshed through notifyItemChanged repaint in place instead
        // of cross-fading.
        baseBind.rv.itemAnimator = null
        baseBind.rv.addItemDecoration(ItemDecoration())
        // Every row gets the same single right-side delete item, 70dp wide and full row height.
        baseBind.rv.setSwipeMenuCreator { leftMenu, rightMenu, position ->
            val deleteItem = SwipeMenuItem(mContext)   // 创建菜单项。
            deleteItem.setText("删除")   // 设置标题。
            deleteItem.height = ViewGroup.LayoutParams.MATCH_PARENT
            deleteItem.width = SizeUtils.dp2px(70f)
            deleteItem.setTextColor(ColorUtils.getColor(R.color.white))
            deleteItem.setBackgroundColor(ColorUtils.getColor(R.color.color_ff0000))
            rightMenu.addMenuItem(deleteItem)
        }
        // The row is looked up in a list captured before the view model removes it. getOrNull
        // turns an out-of-range position into null instead of throwing.
        baseBind.rv.setOnItemMenuClickListener { bridge, adapterPosition ->
            val currentList = adapter.currentList
            bridge.closeMenu()
            adapter.notifyItemRemoved(adapterPosition)
            viewModel.deleteOrderPTypeNotNotify(currentList.getOrNull(adapterPosition))
            adapter.notifyItemRangeChanged(adapterPosition, currentList.size - 1)
        }
        baseBind.rv.adapter = adapter
        // Type 0 asks to confirm removing a row whose quantity reached 0. Type 1 refreshes only
        // that row and recomputes the total.
        adapter.onItemChangeListener = { _, type, position ->
            when (type) {
                0 -> {
                    AlertDialog(
                        this,
                        "提示",
                        "数量为0将删除此商品",
                        false,
                        "取消",
                        "确认", {
                            // Same removal steps as the swipe menu, run only after the user
                            // confirms.
                            val currentList = adapter.currentList
                            adapter.notifyItemRemoved(position)
                            viewModel.deleteOrderPTypeNotNotify(currentList.getOrNull(position))
                            adapter.notifyItemRangeChanged(position, currentList.size - 1)
                        },
                        {},
                        false
                    ).apply {
                        setPopupGravity(Gravity.CENTER)
                        showPopupWindow()
                    }
                }
                1 -> {
                    //局部刷新
                    adapter.notifyItemChanged(position)
                    viewModel.calculateTotal()
                }
            }
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
            mActivity.finish()
        })
        // Returning true consumes every editor action, including non-search ones, so the IME never
        // handles them itself.
        baseBind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                if (checkSearch()) {
                    val name = baseBind.etSearch.text.toString().trim()
                    // 搜索
                    viewModel.getSelectPTypes(name, 0)
                    // 收起键盘
                    KeyboardUtils.hideSoftInput(baseBind.etSearch)
                }
            }
            true
        }
        // Same search path as the keyboard action: keyword search in mode 0, then the keyboard is
        // hidden.
        baseBind.tvSearch.setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
            if (checkSearch()) {
                val name = baseBind.etSearch.text.toString().trim()
                viewModel.getSelectPTypes(name, 0)
                KeyboardUtils.hideSoftInput(baseBind.etSearch)
            }
        })
        baseBind.ivDelete.setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
            baseBind.etSearch.setText("")
        })
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


            }

            /**
             * 设置删除是否可见
             */
            override fun afterTextChanged(s: Editable) {
                // Both buttons show while the box holds at least one character, even whitespace,
                // although checkSearch trims before testing.
                baseBind.ivDelete.visibility =
                    if (s.toString().length > 0) View.VISIBLE else View.GONE
                baseBind.tvSearch.visibility =
                    if (s.toString().length > 0) View.VISIBLE else View.GONE
            }
        })
        baseBind.tvSure.setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
            setSelectPTypeResult()
        })
        baseBind.tvAlbum.setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
            viewModel.selectPicture(mContext)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSavedInstanceState = savedInstanceState
    }

    /**
     * Builds a new RemoteView each time it is called, so onStart must tear down and detach the
     * previous view first.
     */
    private fun initScan(savedInstanceState: Bundle?) {
        /*
          初始化扫码布局，绑定Activity的生命周期
         */
        LogUtils.d("initScan")
        val rect = Rect()
        // mScanCodeRect is set from the screen size when viewScanCode is inflated, so the four
        // fields are assigned before the builder below is given rect.
        baseBind.viewScanCode.run {
            rect.left = baseBind.viewScanCode.mScanCodeRect.left
            rect.right = baseBind.viewScanCode.mScanCodeRect.right
            rect.top = baseBind.viewScanCode.mScanCodeRect.top
            rect.bottom = baseBind.viewScanCode.mScanCodeRect.bottom
        }

        // The bounding box limits decoding to the frame drawn by viewScanCode.
        val builder = RemoteView.Builder().setContext(mActivity).setBoundingBox(rect)
            .setFormat(8191)
        remoteView = builder.build()
        // The saved bundle goes to onCreate before the view is attached; onStart and onResume are
        // then forwarded by the lifecycle overrides.
        remoteView?.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // 将远程视图加载到Activity布局中，保证扫码区域全屏。
        baseBind.rim.addView(remoteView, params)
        // Each decoded result goes to the view model together with the activity.
        remoteView?.setOnResultCallback { result ->
            //识别成功之后回调
            viewModel.handleScanCodeResult(result, mActivity)
        }

        //设置闪光灯
        remoteView?.setOnLightVisibleCallback {
            // The flash button shows only when the scanner's callback passes true and the screen
            // is still in camera mode.
            baseBind.flushBtn.visibility =
                if (it && viewModel.scanCodeType.value == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * 选择完成返回订单
     */
    private fun setSelectPTypeResult() {
        // Posted as sticky so a subscriber registering after this post still receives the list. A
        // null list is sent as an empty one.
        EventBus.getDefault().postSticky(
            CreateOrderPTypeEntity(
                viewModel.createPTypeList.value ?: listOf()
            )
        )
        mActivity.finish()
    }

    /**
     * 检查输入合法性
     */
    private fun checkSearch(): Boolean {
        // Whitespace-only input counts as empty. The tip is set on the tips LiveData, so its
        // observer shows the toast.
        return if (baseBind.etSearch.text.toString().trim().isEmpty()) {
            viewModel.tips.value = "请输入关键字"
            false
        } else {
            true
        }
    }

    /**
     * 闪光灯开关操作
     */
    private fun setFlashOperation() {
        baseBind.flushBtn.setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
            // Both flashLightImg[0] and flashLightImg[1] are needed, so with fewer than two images
            // the button does nothing.
            if (viewModel.flashLightImg.size <= 1) {
                return@ThrottleOnClickListener
            }
            // The icon follows the state read before the toggle. If the light was on, it is
            // switched off and image 1 is shown; otherwise it is switched on and image 0 is shown.
            if (remoteView != null && remoteView!!.lightStatus) { //开灯状态
                remoteView?.switchLight()
                baseBind.flushBtn.setImageResource(viewModel.flashLightImg[1])
            } else { //关灯状态
                remoteView?.switchLight()
                baseBind.flushBtn.setImageResource(viewModel.flashLightImg[0])
            }
        })
    }

    /**
     * Created on first use and then reused. Confirming searches every listed barcode, joined by
     * commas, in mode 1 with the extra true flag. Cancelling sets isScanningCode to false, which
     * resumes camera decoding after one second.
     */
    private val recognitionFailureDialog by lazy(LazyThreadSafetyMode.NONE) {
        RecognitionFailureTipsDialog(this).apply {
            onAction = { isSure, result ->
                if (isSure) {
                    viewModel.getSelectPTypes(result.map { it.barcode }.joinToString(","), 1, true)
                } else {
                    viewModel.isScanningCode.value = false
                }
            }
        }
    }
    /**
     * The not-found prompt currently shown, kept so that a newer one can dismiss it.
     */
    private var dialog: AlertDialog? = null

    /**
     * Barcodes from the PDA path are searched in mode 1, like confirmed recognitions, while typed
     * keywords use mode 0.
     */
    override fun scanResult(barcode: String) {
        viewModel.getSelectPTypes(barcode, 1)
    }


    override fun onStart() {
        super.onStart()
        // Only camera mode owns a RemoteView; in PDA mode this and every later lifecycle override
        // leave it untouched.
        if (viewModel.scanCodeType.value == 0) {
            if (isNeedReinitialize) {
                // The old view is stopped and destroyed in lifecycle order and removed from rim
                // before the new one is built. This keeps only one preview in the container.
                remoteView?.onPause()
                remoteView?.onStop()
                remoteView?.onDestroy()
                remoteView?.let { baseBind.rim.removeView(it) }
                initScan(mSavedInstanceState)
                isNeedReinitialize = false
            }
            // Runs on every start, whether or not the view was just rebuilt.
            remoteView?.onStart()
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.scanCodeType.value == 0) {
            // Decoding resumes only in camera mode, matching the onPause below.
            remoteView?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (viewModel.scanCodeType.value == 0) {
            remoteView?.onPause()
        }
    }

    override fun onStop() {
        super.onStop()
        if (viewModel.scanCodeType.value == 0) {
            remoteView?.onStop()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The destroyed view stays attached to rim until the next onStart rebuild removes it.
        if (viewModel.scanCodeType.value == 0) {
            remoteView?.onDestroy()
        }
    }


}
