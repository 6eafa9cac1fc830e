/*
 * Drives a product-picking screen for order entry, built from a category list, a paged product
 * list, a search box with barcode scanning, a right-side filter drawer, a cart dialog and an edit
 * dialog. initView wires these parts in a fixed order. Nearly all state lives in
 * SelectPTypeViewModel, whose LiveData the fragment observes to redraw lists, counters, loading
 * indicators and filter bars. Every action on a product row goes through the adapter's single
 * action callback into the view model and its cart. The chosen products leave the screen by being
 * posted on the default EventBus before the activity finishes, so the receiving screen has to be
 * subscribed to that list type.
 */
package com.tornevio.modulecommon.select.ptype

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setDifferModels
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.smartLoading
import com.tornevio.modulebase.ext.smartRefresh
import com.tornevio.modulebase.fragment.BasePDADataBindingFragment
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecommon.R
import com.tornevio.modulecommon.databinding.ModuleCommonFragmentSelectProductBinding
import com.tornevio.modulecommon.select.ptype.dialog.ShoppingCarDialog
import com.tornevio.modulecommon.select.ptype.filter.SelectPTypeSlideFragment
import com.tornevio.modulecomponent.scan.ScanCodeActivity
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulecomponent.widget.dialog.product.EditProductDialog
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.PTypeFiledSettingEntity
import com.tornevio.modulemodel.entity.ScanCodeResultEntity
import com.tornevio.modulemodel.entity.SelectPTypeEntity
import com.tornevio.modulemodel.eventbus.ProductFiledConfigUpdate
import com.tornevio.modulemodel.order.CreateOrderPTypeInfo
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Most dialogs below are lazy with LazyThreadSafetyMode.NONE, which skips locking, so they must
 * only be touched from the main thread; each is built on first use and then reused.
 */
class SelectPTypeFragment : BasePDADataBindingFragment<ModuleCommonFragmentSelectProductBinding>() {
    /**
     * Scoped to this fragment by viewModels(), so the view model and its cart survive
     * configuration changes but not the fragment itself.
     */
    internal val viewModel: SelectPTypeViewModel by viewModels()

    //商品分类
    private val classifyAdapter: SelectPTypeClassifyAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SelectPTypeClassifyAdapter()
    }

    //商品列表
    private lateinit var productAdapter: SelectPTypeAdapter
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    /**
     * Created on first access with the vchType the view model holds at that moment; initDialog
     * touches it during initView, so any vchType taken from the arguments must already be applied
     * by then.
     */
    internal val editProductDialog: EditProductDialog by lazy(LazyThreadSafetyMode.NONE) {
        EditProductDialog(this, viewModel.vchType)
    }

    //购物车弹窗
    private val shoppingCarDialog: ShoppingCarDialog by lazy(LazyThreadSafetyMode.NONE) {
        // Editing from the cart reuses the single editProductDialog, and submitting from the cart
        // takes the same exit path as the bottom confirm button.
        ShoppingCarDialog(this).apply {
            onEditProductAction = { product ->
                editProductDialog.bindCreateOrderProduct(product)
                editProductDialog.showPopupWindow()
            }
            onSubmitAction = { setSelectPTypeResult() }
        }
    }

    private val imagePreviewDialog: ImagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) { ImagePreviewDialog(this) }

    //键盘
    private val keyBoardView: NumberKeyBoardView by lazy(LazyThreadSafetyMode.NONE) { NumberKeyBoardView(mContext) }

    //选择最近购买周期
    private val selectPeriodDialog: CommonFullScreenSelectDialog by lazy(LazyThreadSafetyMode.NONE) {
        val title =
            StringUtils.getString(R.string.module_common_select_select_recently_buy_period)
        CommonFullScreenSelectDialog(this, false, title, 1, 1, 4).apply {
            this.popupGravity = Gravity.BOTTOM
        }
    }

    //注册Activity跳转结果回调（跳转到添加商品界面）
    private val launcherAddCommodity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            //重新获取商品列表信息
            viewModel.getCommodityList(true)
        }

    //商品筛选fragment
    private val selectPTypeSlideFragment = SelectPTypeSlideFragment()

    //扫码界面返回结果，将条码填入搜索框
    internal val launcherScanCode =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getParcelableExtra<ScanCodeResultEntity>("ScanCodeResultEntity")?.let {
                // Only the search field text is set; unlike scanResult, searchStr is not assigned
                // here, so the search relies on the field's own text callback.
                baseBind.etSearch.getEditTextView().setText(it.barCode)
            }
        }
    
    /**
     * Besides returning the layout, sets the host window to keep the soft keyboard hidden on entry
     * and to pan rather than resize when the keyboard does appear.
     */
    override fun getLayoutID(): Int {
        mActivity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        return R.layout.module_common_fragment_select_product
    }

    /**
     * With no SelectPTypeEntity argument, checkArgs is skipped and the view model keeps its
     * defaults.
     */
    override fun initModel() {
        val entity = tryGetArgument<SelectPTypeEntity>()
        entity?.apply {
            this@SelectPTypeFragment.viewModel.checkArgs(this)
        }
    }

    /**
     * The order matters: initPTypeRv creates the lateinit productAdapter, which the
     * showProductImage observer in initObserve uses without an isInitialized check.
     */
    override fun initView() {
        //初始化dialog
        initDialog()
        //初始化筛选框
        initSlide()
        //初始化商品分类RV
        initPTypeClassifyRv()
        //初始化商品列表
        initPTypeRv()
        //初始化事件
        initEvent()
        //初始化观察者
        initObserve()
    }

    /**
     * Loads the categories and the first product page once; later reloads go through
     * getCommodityList.
     */
    override fun initData() {
        viewModel.getCommodityClassifyAndList()
    }

    /**
     * 扫码结果回调
     */
    override fun scanResult(barcode: String) {
        // Handles scans from the device scanner; searchStr is set before the text, so it already
        // holds the barcode if the text callback fires.
        viewModel.searchStr = barcode
        baseBind.etSearch.getEditTextView().setText(barcode)
    }

    /**
     * 初始化dialog
     */
    private fun initDialog() {
        // Copies kTypeId, bType and allotType into the edit dialog once; later changes to these in
        // the view model are not pushed to the dialog again.
        this.editProductDialog.kTypeId = this.viewModel.kTypeId
        this.editProductDialog.bType = this.viewModel.bType
        this.editProductDialog.allotType = this.viewModel.allotType
    }

    /**
     * 初始化筛选框
     */
    private fun initSlide() {
        // Locked closed so a swipe cannot open the filter drawer, while llFilter still opens it in
        // code. commitAllowingStateLoss avoids an exception if state was already saved, at the
        // cost of the add being lost on restore.
        baseBind.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        childFragmentManager.beginTransaction().add(baseBind.container.id, selectPTypeSlideFragment)
            .show(selectPTypeSlideFragment).commitAllowingStateLoss()
    }

    /**
     * 初始化商品分类RV
     */
    private fun initPTypeClassifyRv() {
        // A null itemAnimator disables item animations, so rows that are re-submitted redraw
        // without change animations.
        baseBind.rvType.itemAnimator = null
        baseBind.rvType.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvType.adapter = this.classifyAdapter
        // Ids -1002 and -1001 are reserved entries for recent purchases and all products, and only
        // -1002 shows the history filter row. For example, tapping the -1002 entry clears parCode,
        // sets classifyId to 0 and sets classifyType to 2.
        this.classifyAdapter.onClickResult = { item ->
            baseBind.vHistoryFilterDividingLine.visibility =
                if (item.id == -1002) View.VISIBLE else View.GONE
            baseBind.llHistoryFilter.visibility =
                if (item.id == -1002) View.VISIBLE else View.GONE

            when (item.id) {
                -1002 -> {
                    //最近购买
                    viewModel.parCode = ""
                    viewModel.classifyId = 0
                    viewModel.classifyType = 2
                }
                -1001 -> {
                    //全部
                    viewModel.parCode = ""
                    viewModel.classifyId = 0
                    viewModel.classifyType = 1
                }
                else -> {
                    //常规商品分类
                    viewModel.classifyType = 0
                    // A regular category with a null parCode falls back to an empty string.
                    viewModel.parCode = item.parCode ?: ""
                    viewModel.classifyId = item.id
                }
            }
        }
    }

    /**
     * 初始化商品列表
     */
    private
    /**
     * Builds the product adapter and routes every row action to the view model. Quantity changes
     * end with the product's parent pushed into the cart, so the cart follows the row. The
     * quantity keyboard blocks negatives and caps saleType 3 rows at notFulfillQty and all other
     * rows at 999999999.
     */
    fun initPTypeRv() {
        baseBind.rvPType.itemAnimator = null
        this.productAdapter = SelectPTypeAdapter(baseBind.rvPType, viewModel.vchType).apply {
            this.action = {
                when (it) {
                    is SelectPTypeAdapter.SelectPTypeAction.AddAction -> {
                        //添加商品
                        viewModel.addSelectProductInput(it.createOrderSelectInputPType)
                        (it.createOrderSelectInputPType.parent?.get() as? CreateOrderPTypeInfo)?.apply {
                            // The parent is added to the cart only when it resolves to a
                            // CreateOrderPTypeInfo; otherwise only the selection input is
                            // recorded.
                            viewModel.addToShoppingCar(this)
                        }
                    }
                    is SelectPTypeAdapter.SelectPTypeAction.ClickRootAction -> {
                        //编辑商品
                        if (!listOf(VchType.EXPENSE_CONTRACT_TYPE, VchType.REDEMPTION_TYPE).contains(viewModel.vchType)) {
                            // Expense contract and redemption vouchers never open the editor. The
                            // callback is reassigned on every tap so that it captures the tapped
                            // row's parent rather than an earlier one.
                            editProductDialog.onClickAction = {
                                (it.createOrderSelectInputPType.parent?.get() as? CreateOrderPTypeInfo)?.apply {
                                    viewModel.addToShoppingCar(this)
                                }
                            }
                            // expenseTypeList is refreshed for each product before binding, so the
                            // dialog does not keep the previous product's expenses.
                            editProductDialog.expenseTypeList =
                                viewModel.getProductExpenses(it.createOrderSelectInputPType).toMutableList()
                            editProductDialog
                                .bindCreateOrderProduct(it.createOrderSelectInputPType)
                            editProductDialog.showPopupWindow()
                        }
                    }
                    is SelectPTypeAdapter.SelectPTypeAction.EditQtyAction -> {
                        //编辑数量
                        keyBoardView.showKeyBoardView(
                            it.createOrderSelectInputPType.pType.pTypeID,
                            "数量",
                            0,
                            it.createOrderSelectInputPType.inputData.qty,
                            negativeTips = "数量不能为负",
                            maxValueTips = "兑付商品不能超过兑付协议数量",
                            allowInputNegative = false,
                            maxValue = if (it.createOrderSelectInputPType.saleType == 3)
                                it.createOrderSelectInputPType.pType.notFulfillQty
                            else
                                BigDecimal(999999999),
                            //点击键盘之后，值操作
                            onInputResultListener = { value, _ ->
                                viewModel.inputQty(value, it.createOrderSelectInputPType)
                            }
                        )
                    }
                    is SelectPTypeAdapter.SelectPTypeAction.MinusQtyAction -> {
                        //数量减1
                        val qty = it.createOrderSelectInputPType.inputData.qty
                        // Example: qty 1 becomes 0 and is saved, while qty 0 would give -1, which
                        // is skipped, yet the cart is still re-synced below. This path writes
                        // inputData directly instead of going through viewModel.inputQty.
                        val minusQty = qty.subtract(BigDecimal.ONE)
                        if (minusQty >= BigDecimal.ZERO) {
                            it.createOrderSelectInputPType.inputData.setInputQty(minusQty)
                        }
                        (it.createOrderSelectInputPType.parent?.get() as? CreateOrderPTypeInfo)?.apply {
                            viewModel.addToShoppingCar(this)
                        }
                    }
                    is SelectPTypeAdapter.SelectPTypeAction.PlusQtyAction -> {
                        //数量加1 判断是否超过可售后库存，给出提示但不禁止提交单据
                        val qty = it.createOrderSelectInputPType.inputData.qty
                        // notFulfillQty is passed as the limit only to the first check, whose flag
                        // is false; the second call omits the limit, and its flag is false only
                        // for saleType 3 rows.
                        val availableStockQty =
                            it.createOrderSelectInputPType.pType.notFulfillQty
                        //点击+之后的数量
                        val nextQty = qty.add(BigDecimal.ONE)
                        //是否超过兑付协议剩余数量
                        val mustOverstock =
                            it.createOrderSelectInputPType.overAliveStockQty(
                                false,
                                viewModel.vchType,
                                nextQty,
                                availableStockQty
                            )

                        //是否超过可用库存
                        val unuse = it.createOrderSelectInputPType.overAliveStockQty(
                            it.createOrderSelectInputPType.saleType != 3,
                            viewModel.vchType,
                            nextQty
                        )
                        // The order of the branches decides the outcome. A saleType 3 row over its
                        // agreement quantity only gets a toast and keeps its qty. A stock
                        // shortfall asks for confirmation and adds one on the positive button.
                        // Otherwise qty rises by one, so qty 4 becomes 5 when neither check
                        // reports an overrun.
                        when {
                            //兑付商品不能超过兑付数量
                            it.createOrderSelectInputPType.saleType == 3 && mustOverstock -> {
                                viewModel.tips.value = "数量不能超过兑付协议数量"
                            }
                            //提示商品不足不阻止商品添加
                            unuse -> {
                                showTipsDialog(
                                    "提示",
                                    "该商品数量不足，是否继续",
                                    positiveAction = {
                                        viewModel.inputQty(
                                            qty.add(BigDecimal.ONE),
                                            it.createOrderSelectInputPType
                                        )
                                    }
                                )
                            }
                            //正常加商品
                            else -> {
                                val newQty = qty.add(BigDecimal.ONE)
                                viewModel.inputQty(newQty, it.createOrderSelectInputPType)
                            }
                        }
                    }
                    is SelectPTypeAdapter.SelectPTypeAction.ImageAction -> {
                        // Only a non-empty url replaces the preview list; the dialog is shown
                        // either way.
                        if (it.url.isNotEmpty()) {
                            imagePreviewDialog.submit(listOf(ImagePreviewModel(it.url)))
                        }
                        imagePreviewDialog.showPopupWindow()
                    }
                }
            }
        }

        // Gives evContent whatever adapter rvPType holds at this point, so this line must stay
        // after the SelectPTypeAdapter is built above.
        this.baseBind.evContent.adapter = baseBind.rvPType.adapter
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        // Back asks for confirmation before leaving when the cart is not empty; see onBackTips.
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            //返回
            onBackTips()
        })
        //筛选确认回调
        this.selectPTypeSlideFragment.callBack = { brandIds, labelIds ->
            baseBind.drawerLayout.closeDrawer(Gravity.END)
            viewModel.filterBrandIds = brandIds
            viewModel.filterLabelIds = labelIds
            viewModel.getCommodityList(true)
        }
        // Opens the drawer only if it is closed, so repeated taps do nothing extra.
        baseBind.llFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (!baseBind.drawerLayout.isDrawerOpen(baseBind.container)) {
                baseBind.drawerLayout.openDrawer(Gravity.END)
            }
        })

        //商品分类点击回调
        classifyAdapter.onClickResult = viewModel::toggleProductClassify

        //商品按数量升序降序点击回调
        baseBind.llHistoryQtySort.setOnClickListenerWithShadow(
            ThrottleOnClickListener
            {
                //设置升序降序标记
                viewModel.setQtySort()
            })
        //下拉刷新回调
        baseBind.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh passes true as the first argument and load-more passes false; the
            // refreshing and loading LiveData observed below stop the indicators.
            viewModel.getCommodityList(true, false)
        }
        //上拉加载回调
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getCommodityList(false, false)
        }

        //搜索编辑框搜索点击回调
        baseBind.etSearch.onSearchAction = {
            viewModel.searchStr = it
            viewModel.getCommodityList(true, true)
        }
        //搜索编辑框焦点变化回调
        baseBind.etSearch.onEditTextFocusChangeListener = { _, hasFocus ->
            baseBind.tvSearchCancel.visibility = if (hasFocus) View.VISIBLE else View.GONE
            baseBind.llFilter.visibility = if (hasFocus) View.GONE else View.VISIBLE
        }
        //搜索编辑框文本变化回调
        baseBind.etSearch.textChangedListener = {
            if (viewModel.cancelSearch) {
                // cancelSearch is a one-shot flag. The cancel button sets it before clearing the
                // text, so the text change caused by that clear is swallowed here instead of
                // firing a second reload.
                viewModel.cancelSearch = false
            } else {
                viewModel.searchStr = it
                viewModel.getCommodityList(true, false)
            }
        }
        //搜索编辑框条码点击回调
        baseBind.etSearch.onScanBarcodeAction = {
            //先进行权限申请，然后启动扫码界面
            UserPermissionUtil.requestScanCodePermissions(this) {
                // The scanner activity starts only from the permission callback; launcherScanCode
                // then writes the barcode into the field.
                val intent = Intent(mContext, ScanCodeActivity::class.java)
                launcherScanCode.launch(intent)
            }
        }
        //取消按钮文本点击回调
        baseBind.tvSearchCancel.setOnClickListener(
            ThrottleOnClickListener
            {
                //隐藏键盘
                KeyboardUtils.hideSoftInput(baseBind.etSearch.getEditTextView())
                //焦点消失
                baseBind.etSearch.getEditTextView().clearFocus()
                //下次搜索编辑框文本变化监听不起作用
                viewModel.cancelSearch = true
                // Must come after cancelSearch is set to true, otherwise this clear would trigger
                // its own reload on top of the one below.
                baseBind.etSearch.getEditTextView().setText("")
                //关键字置空
                viewModel.searchStr = ""
                //重新获取商品信息
                viewModel.getCommodityList(true, true)
            })
        //购物车点击回调
        baseBind.rlShoppingCar.setOnClickListenerWithShadow(
            ThrottleOnClickListener
            {
                //弹出购物车弹窗，并将最新的购物车数据同步到shoppingCarDialog
                shoppingCarDialog.synchronousCreateOrderProducts(viewModel.getShoppingCarProducts().toMutableList())
                    .showPopupWindow()
            })
        //添加商品点击回调
        baseBind.ivAddCommodity.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The registered launcher reloads the list from the first page on return, without
            // checking the result code.
            ARouterManager.startFragmentForResult(
                mContext, "/businessman/addNewProduct", null, launcherAddCommodity
            )
        })
        //商品字段设置点击回调
        baseBind.ivFieldSetting.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Opened without a result launcher; field config reloads are handled in
            // onProductFiledUpdateAction.
            ARouterManager.startFragment("/businessman/productFiledConfigSetting", PTypeFiledSettingEntity(viewModel.vchType))
        })
        //选择最近购买周期按钮点击回调
        baseBind.llHistoryDateFilter.setOnClickListenerWithShadow(
            ThrottleOnClickListener
            {
                // The period list is resubmitted on every open, so it reflects the view model's
                // current choice.
                selectPeriodDialog.submitList(viewModel.getRecentlyBuyPeriodList())
                selectPeriodDialog.showPopupWindow()
            })
        //选择最近购买周期回调
        selectPeriodDialog.onClickListener = viewModel::toggleRecentlyBuyPeriod
        //最下方确定按钮回调（将选择的商品返回上一界面）
        baseBind.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            //返回结果
            setSelectPTypeResult()
        })
    }

    /**
     * 初始化观察者
     */
    private fun initObserve() {
        // All observers use viewLifecycleOwner, so they detach when the fragment's view is
        // destroyed.
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.pTypeClassify.observe(viewLifecycleOwner) {
            classifyAdapter.submitData(it)
        }
        viewModel.pTypeList.observe(viewLifecycleOwner) {
            baseBind.rvPType.setDifferModels(it)
        }
        viewModel.costViewAuth.observe(viewLifecycleOwner) {
            // productAdapter is lateinit and is checked here. The dialogs are lazy, so this access
            // may be what first builds the cart dialog.
            if (::productAdapter.isInitialized) this.productAdapter.costViewAuth = it
            this@SelectPTypeFragment.editProductDialog.costViewAuth = it
            this@SelectPTypeFragment.shoppingCarDialog.costViewAuth = it
        }
        viewModel.selectedPTypeClassifyTotalCount.observe(viewLifecycleOwner) {
            baseBind.tvSelectPTypeAddQty.setHtmlText(it)
        }
        viewModel.shoppingProductTotalQty.observe(viewLifecycleOwner) {
            // An empty count string hides the badge instead of showing blank text.
            baseBind.tvPTypeQty.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            baseBind.tvPTypeQty.text = it
        }
        viewModel.hasNextPage.observe(viewLifecycleOwner) {
            // Marks the refresh layout as having no more data whenever the view model reports no
            // next page.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            baseBind.refreshLayout.smartRefresh(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            baseBind.refreshLayout.smartLoading(it)
        }
        viewModel.showProductImage.observe(viewLifecycleOwner) {
            productAdapter.showProductImage = it
        }
        viewModel.notifyPosition.observe(viewLifecycleOwner) {
            // Redraws only the row at the emitted position instead of resubmitting the whole list.
            baseBind.rvPType.bindingAdapter.notifyItemChanged(it)
        }
        viewModel.historyPeriod.observe(viewLifecycleOwner) {
            baseBind.tvHistoryPeroid.text = it
        }
        viewModel.productReturnTypes.observe(viewLifecycleOwner) {
            editProductDialog.returnTypeList = it?.toMutableList()
        }
        viewModel.hasPeriodAndSortFilter.observe(viewLifecycleOwner) {
            // This observer and hasPeriodFilter both drive vHistoryFilterDividingLine, so
            // whichever emits last decides its visibility.
            baseBind.vHistoryFilterDividingLine.visibility =
                if (it) View.VISIBLE else View.GONE
            baseBind.llHistoryFilter.visibility = if (!it) View.GONE else View.VISIBLE
        }
        viewModel.hasPeriodFilter.observe(viewLifecycleOwner) {
            baseBind.vHistoryFilterDividingLine.visibility =
                if (it) View.VISIBLE else View.GONE
            baseBind.llHistoryDateFilter.visibility = if (!it) View.GONE else View.VISIBLE
        }
        viewModel.hasQtyDescendSort.observe(viewLifecycleOwner) {
            baseBind.llHistoryQtySort.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.filterIsDesc.observe(viewLifecycleOwner) { setQtySortState(it) }
        viewModel.priceEditAuth.observe(viewLifecycleOwner) {
            editProductDialog.priceEditAuth = it
        }
    }

    /**
     * Runs on the main thread, so it can touch LiveData and views directly. It reloads the field
     * config before the first product page so rows render with the new fields, and an event with
     * update false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductFiledUpdateAction(event: ProductFiledConfigUpdate) {
        if (event.update) {
            viewModel.initProductFiledConfig()
            viewModel.getCommodityList(true)
        }
    }

    /**
     * 返回键点击
     */
    private fun onBackTips() {
        // An empty cart finishes at once. Otherwise the dialog's negative button carries the leave
        // label and finishes the activity, while the positive button stays on the page and runs an
        // empty action.
        if (viewModel.getShoppingCarProducts().isEmpty())
            mActivity.finish()
        else
            showTipsDialog(
                "温馨提示", "购物车中有数据未保存，是否退出",
                "继续退出", "留在此页", false, {}, { mActivity.finish() })
    }

    /**
     * Creates a new AlertDialog on every call, centred and with an overlay mask; the button labels
     * default to the cancel and continue strings.
     */
    fun showTipsDialog(
        title: String,
        content: String,
        negativeText: String = StringUtils.getString(R.string.module_common_cancel),
        positiveText: String = StringUtils.getString(R.string.module_common_continue),
        onlyOneBtn: Boolean = false,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit = {}
    ) {
        AlertDialog(
            this,
            title,
            content,
            onlyOneBtn,
            negativeText,
            positiveText,
            positiveAction,
            negativeAction
        ).apply {
            this.setOverlayMask(true)
            this.setPopupGravity(Gravity.CENTER)
        }.showPopupWindow()
    }

    /**
     * 返回商品
     */
    internal fun setSelectPTypeResult() {
        //如果购物车在展示的时候，点击确定按钮时关闭购物车，并发送同步消息
        if (shoppingCarDialog.isShowing) shoppingCarDialog.dismiss()
        // The cart product list is the screen's result. It reaches subscribers of that type on the
        // default bus before the activity finishes, and the cart dialog is closed first if it is
        // open.
        EventBus.getDefault().post(viewModel.getShoppingCarProducts())
        mActivity.finish()
    }

    /**
     * 设置数量升序降序UI展示
     */
    private fun setQtySortState(descend: Boolean) {
        // Maps filterIsDesc to the sort label and icon: true picks the positive-sequence string
        // and sequence icon, and false picks the reverse-order pair.
        if (descend) {
            baseBind.tvHistoryQtySort.text =
                StringUtils.getString(R.string.module_common_qty_positive_sequence)
            baseBind.ivHistoryQtySort.setImageResource(R.mipmap.module_common_icon_sort_sequence)
        } else {
            baseBind.tvHistoryQtySort.text =
                StringUtils.getString(R.string.module_common_qty_reverse_order)
            baseBind.ivHistoryQtySort.setImageResource(R.mipmap.module_common_icon_sort_reverse)
        }
    }
}
