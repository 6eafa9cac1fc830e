/*
 * Shows a bottom popup, 4/5 of the screen tall, for editing one order product line.
 * bindCreateOrderProduct deep-copies the product, fetches missing prices and recent-purchase text,
 * and builds an EditCreateOrderPTypeComponent view over the copy. When the user confirms, the
 * copy's inputData is written back to the original. Permission flags and type lists are copied
 * into the component context on each bind, and setters push later changes into the live context.
 * The component reports type, unit, price and discount edits back through ProductEditObserve, and
 * this class forwards them to the observer set by setProductEditObserver.
 */
package com.tornevio.modulecomponent.widget.dialog.product

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.lifecycleScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.moshi.MoshiUtils
import com.tornevio.modulebase.popupwindow.BaseCoroutineScopePopupWindow
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.ModuleComponentItemLableBinding
import com.tornevio.modulecomponent.databinding.ModuleComponentItemProductAttrViewBinding
import com.tornevio.modulecomponent.databinding.ModuleComponentItemRecentlyBuyLableBinding
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowEditProductBinding
import com.tornevio.modulecomponent.manager.filed.FieldManager
import com.tornevio.modulecomponent.manager.filed.setting.PTypeFieldSetting
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulecomponent.widget.dialog.product.component.EditCreateOrderPTypeComponent
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.PTypeFieldConfig
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.modulemodel.eventbus.ProductFiledConfigUpdate
import com.tornevio.modulemodel.`in`.GetPTypePriceOfferIn
import com.tornevio.modulemodel.`in`.GetPTypePriceOfferNameIn
import com.tornevio.modulemodel.`in`.GetPTypePriceOfferRecentlyPriceIn
import com.tornevio.modulemodel.`in`.GetPTypeRecentInfoIn
import com.tornevio.modulemodel.order.CommonCreateOrderPType
import com.tornevio.modulemodel.rv.Label
import com.tornevio.modulemodel.rv.PTypePriceOffer
import com.tornevio.modulemodel.rv.ProductExpenseType
import com.tornevio.modulemodel.rv.ProductReturnType
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class EditProductDialog(val fragment: Fragment, private val vchType: Int) : BaseCoroutineScopePopupWindow(fragment), EditCreateOrderPTypeComponent.ProductEditObserve {
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(fragment)
    }
    private val recentlyBuyDetailDialog by lazy(LazyThreadSafetyMode.NONE) {
        RecentlyBuyDetailDialog(fragment)
    }
    private val imagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) {
        ImagePreviewDialog(fragment)
    }

    /**
     * registerForActivityResult has to run before the fragment is created, so this dialog must be
     * constructed early in the fragment's lifecycle. The launcher is only handed to
     * componentBuilder by the allotType setter.
     */
    private val allotInKTypeLauncherResult = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A result with no Intent data is dropped. Otherwise the intent goes to componentBuilder,
        // which this lambda reaches when it runs, after construction.
        it.data?.let { intent ->
            componentBuilder.launcherResult(intent)
        }
    }
    private val componentBuilder = EditCreateOrderPTypeComponent.Builder(fragment)
    /**
     * The product passed to bindCreateOrderProduct. It is changed only by fetched prices and
     * recent info, and by inputData on confirm.
     */
    private var createOrderPType: CommonCreateOrderPType? = null
    /**
     * Deep copy of createOrderPType that the edit component works on, so unconfirmed edits never
     * reach the original.
     */
    private var copyOrderPType: CommonCreateOrderPType? = null
    /**
     * Context built in bindCreateOrderProduct. It stays null until the first bind finishes, so
     * setters that run earlier change only their own field.
     */
    private var editComponentContext: EditCreateOrderPTypeComponent.EditCreateOrderPTypeComponentContext? = null

    /**
     * 按钮点击事件
     */
    var onClickAction: () -> Unit = {}

    /**
     * first is the id sent with recent-purchase requests; second is the name shown in the detail
     * dialog.
     */
    var bType: Pair<Int, String> = 0 to ""
    /**
     * Takes effect on the next builderContentView, which copies it into componentBuilder.
     */
    var allotType = 1
        set(value) {
            field = value
            // The launcher is attached only for vchType DBD with allotType 2. Setting another
            // value later does not detach it.
            if (vchType == VchType.DBD.id) {
                if (field == 2) {
                    componentBuilder.allotInKTypeLauncherResult = allotInKTypeLauncherResult
                }
            }
        }
    var kTypeId = 0
    /**
     * Like the flags below, the field and context change only when the value differs. This one
     * also reaches the recent-purchase detail dialog.
     */
    var costViewAuth = false
        set(value) {
            if (field != value) {
                field = value
                editComponentContext?.costViewAuth = value
                recentlyBuyDetailDialog.costViewAuth = costViewAuth
            }
        }
    var priceEditAuth = false
        set(value) {
            if (field != value) {
                field = value
                editComponentContext?.priceEditAuth = value
            }
        }
    var productTypeEditAuth = true
        set(value) {
            if (field != value) {
                field = value
                editComponentContext?.productTypeEditAuth = value
            }
        }
    var returnProductEditAuth = true
        set(value) {
            if (field != value) {
                field = value
                editComponentContext?.returnProductTypeEditAuth = value
            }
        }
    var unitEditAuth = true
        set(value) {
            if (field != value) {
                field = value
                editComponentContext?.unitEditAuth = value
            }
        }


    /**
     * Set from field id 1 in getProductFieldConfig and copied into each new component context.
     */
    private var showStockQty = false
    /**
     * Assigned straight to the live context as well, with no equality check.
     */
    var expenseTypeList: MutableList<ProductExpenseType>? = null
        set(value) {
            field = value
            editComponentContext?.expenseTypeList = value
        }

    var returnTypeList: MutableList<ProductReturnType>? = null
        set(value) {
            field = value
            editComponentContext?.returnTypeList = value
        }

    private var productEditObserver: EditCreateOrderPTypeComponent.ProductEditObserve? = null

    fun setProductEditObserver(productEditObserve: EditCreateOrderPTypeComponent.ProductEditObserve) {
        this.productEditObserver = productEditObserve
    }

    val binding = ModuleComponentPopupWindowEditProductBinding.inflate(
        LayoutInflater.from(fragment.context), null, false
    )

    init {
        // Fixed to 4/5 of the screen height, for example 2400 px gives 1920 px. Set once binding
        // is assigned: setting the content view runs onViewCreated, which reads it.
        setHeight(ScreenUtils.getScreenHeight() * 4 / 5)
        contentView = binding.root
    }

    /**
     * 产品可配置字段相关
     */
    private var productFieldManager: PTypeFieldSetting? = null
    private var productFieldConfig: PTypeFieldConfigEntity? = null

    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM.duration(300))
            .toShow()

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM.duration(300))
            .toDismiss()

    init {
        popupGravity = Gravity.BOTTOM
        // Assigned after the property initializer that set this to null. Kotlin runs initializers
        // and init blocks in textual order, so the value is kept.
        productFieldManager = FieldManager.getPTypeFieldSetting(vchType)
        getProductFieldConfig()
    }

    /**
     * The whole bind runs in one coroutine. The two fetches suspend one after the other, so
     * content is built only after they finish or fail.
     */
    fun bindCreateOrderProduct(createOrderPType: CommonCreateOrderPType) {
        lifecycleScope.launch {
            binding.llRecentlyBuyInfo.visibility = View.GONE
            this@EditProductDialog.createOrderPType = createOrderPType
            // Clears the previous component view so rebinding never stacks two editors.
            binding.llContent.removeAllViews()
            // If the copy fails, the method returns with the view cleared and copyOrderPType still
            // holding the previous product.
            val copy = MoshiUtils.deepCopy(createOrderPType, CommonCreateOrderPType::class.java)
                ?: return@launch
            this@EditProductDialog.copyOrderPType = copy
            // Runs before the fetches, so attributes and image reflect the data as passed in.
            bindProductInfo()
            if (createOrderPType.priceTypes.isNullOrEmpty()) {
                getPTypePrices()
            }
            if (createOrderPType.recentlyBuyInfo == null) {
                getPTypeRecentInfo()
            }

            bindRecentlyInfo()
            // The component view is built here, before componentBuilder.createOrderPType is
            // assigned on the next line.
            builderContentView(createOrderPType.saleType)
            componentBuilder.createOrderPType =
                EditCreateOrderPTypeComponent.EditCreateOrderPTypeComponentContext(
                    copy,
                    vchType
                ).apply {
                    this.showStockQty = this@EditProductDialog.showStockQty
                    this.costViewAuth = this@EditProductDialog.costViewAuth
                    this.expenseTypeList = this@EditProductDialog.expenseTypeList
                    this.returnTypeList = this@EditProductDialog.returnTypeList
                    this.priceEditAuth = this@EditProductDialog.priceEditAuth
                    this.productTypeEditAuth = this@EditProductDialog.productTypeEditAuth
                    this.returnProductTypeEditAuth = this@EditProductDialog.returnProductEditAuth
                    this.unitEditAuth = this@EditProductDialog.unitEditAuth
                }.also {
                    // Registers this dialog so component edits come back through the overrides at
                    // the end of the class.
                    it.productEditObserver.add(this@EditProductDialog)
                    this@EditProductDialog.editComponentContext = it
                }
        }
    }

    /**
     * Example: data ids 1 (shown), 2 (shown), 3 (hidden) give showStockQty true and data holding
     * only id 2. The selected settings are used when present, else the defaults for null.
     */
    private fun getProductFieldConfig() {
        val fieldUi = productFieldManager?.getSelectPTypeFieldsSetting()
            ?: productFieldManager?.getSelectPTypeDefaultField(null)
        fieldUi?.run {
            // Field 1 decides whether the stock quantity is shown and is kept out of the attribute list
            val picField = data.firstOrNull { it.id == 1 }
            showStockQty = picField?.isShow == true
            picField?.isShow = false
            data = data.filter {
                it.isShow
            }.toMutableList()
        }
        // Stored even when null, which makes bindAttrs and the showPic check do nothing.
        productFieldConfig = fieldUi
        fieldUi?.apply {
            componentBuilder.updateFiledConfig(this)
        }
    }

    /**
     * The builder keeps state between calls: vchType, saleType and allotType are set again on each
     * build.
     */
    private fun builderContentView(saleType: Int) {
        this@EditProductDialog.binding
            .llContent.
        addView(componentBuilder.apply {
            this.vchType = this@EditProductDialog.vchType
            this.saleType = saleType
            this.allotType = this@EditProductDialog.allotType
        }.build())
    }

    /**
     * Reached from the first init block when contentView is assigned, so every listener and list
     * setup here runs once per dialog instance.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
    }

    private fun initView() {
        initLabelRv()
        initProductAttrRv()
        onClick()
        onObserve()
    }

    private fun initLabelRv() {
        binding.rvLabel.linear().setup {
            addType<Label> {
                // Labels of type 2 use the recent-purchase layout; every other type uses the plain
                // label layout.
                if (this@addType.type == 2) {
                    R.layout.module_component_item_recently_buy_lable
                } else {
                    R.layout.module_component_item_lable
                }
            }

            onBind {
                when (itemViewType) {
                    R.layout.module_component_item_lable -> {
                        val viewBinding = getBinding<ModuleComponentItemLableBinding>()
                        viewBinding.tvLabel.text = getModel<Label>().name ?: ""
                    }

                    R.layout.module_component_item_recently_buy_lable -> {
                        val viewBinding = getBinding<ModuleComponentItemRecentlyBuyLableBinding>()
                        // A name equal to this fixed text gets grey text on a light grey
                        // background. Any other recent-purchase label gets red text on a
                        // translucent orange background, both with 3dp corners.
                        if ((getModel<Label>().name ?: "") == "从未购买") {
                            viewBinding.tvLabel.setTextColor(ColorUtils.getColor(R.color.module_component_color_666666))
                            viewBinding.tvLabel.background =
                                DrawableCreator.Builder().setSolidColor(
                                    ColorUtils.getColor(
                                        R.color.module_component_color_EDEDED
                                    )
                                )
                                    .setCornersRadius(SizeUtils.dp2px(3f)).build()
                        } else {
                            viewBinding.tvLabel.setTextColor(ColorUtils.getColor(R.color.module_component_FA5151))
                            viewBinding.tvLabel.background =
                                DrawableCreator.Builder().setSolidColor(
                                    ColorUtils.getColor(R.color.module_component_1AF56D45)
                                )
                                    .setCornersRadius(SizeUtils.dp2px(3f)).build()
                        }
                        viewBinding.tvLabel.text = getModel<Label>().name ?: ""
                    }
                }
            }
        }

    }

    private fun initProductAttrRv() {
        // Two-column grid; each cell shows one config field's title and content.
        binding.rvAttr.grid(2).setup {
            addType<PTypeFieldConfig>(R.layout.module_component_item_product_attr_view)
            onBind {
                val viewBinding = getBinding<ModuleComponentItemProductAttrViewBinding>()
                getModel<PTypeFieldConfig>().let {
                    viewBinding.tvAttrName.text = it.title
                    viewBinding.tvAttrValue.text = it.content
                }
            }
        }
    }

    private fun onClick() {
        // Throttled to ignore rapid repeat taps. onSure runs on the context first, then only
        // inputData is copied back to the original. onClickAction runs even when no product is
        // bound.
        binding.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            this@EditProductDialog.copyOrderPType?.apply {
                this@EditProductDialog.editComponentContext?.onSure()
                this@EditProductDialog.createOrderPType?.inputData = this.inputData
            }
            this@EditProductDialog.onClickAction.invoke()
        })
        binding.ivClose.setOnClickListener {
            this@EditProductDialog.dismiss()
        }
        binding.llRecentlyBuyInfo.setOnClickListenerWithShadow(ThrottleOnClickListener {
            getPTypeRecentlyDetail()
        })
        binding.ivProductPic.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The preview opens only for a non-empty image URL and shows that single image.
            copyOrderPType?.pType?.imageUrl.let {
                if (!it.isNullOrEmpty()) {
                    imagePreviewDialog.submit(listOf(copyOrderPType?.pType?.imageUrl ?: "").map {
                        ImagePreviewModel(it)
                    })
                    imagePreviewDialog.showPopupWindow()
                }
            }
        })
    }

    private fun onObserve() {
        // Observed with the fragment's view lifecycle, so the loading dialog follows each fetch's
        // true/false toggles and stops when the view is destroyed.
        this@EditProductDialog.globalLoading.observe(this@EditProductDialog.fragment.viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
    }

    private fun bindProductInfo() {
        binding.ivProductPic.apply {
            // Visibility follows the field config's showPic. The image is requested either way;
            // the placeholder shows while loading and on error.
            visibility = if (productFieldConfig?.showPic == true) View.VISIBLE else View.GONE
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .error(R.mipmap.module_component_icon_placeholder)
                    .placeholder(R.mipmap.module_component_icon_placeholder)
                    .data(copyOrderPType?.pType?.imageUrl ?: "")
                    .target(this)
                    .build()
            )
        }
        binding.tvPTypeName.text = this.copyOrderPType?.pType?.name ?: ""
        // An absent label list clears the label row instead of keeping the previous product's
        // labels.
        binding.rvLabel.setModels(this.copyOrderPType?.pType?.baseLabelLists ?: listOf())
        bindAttrs()
    }

    private fun bindAttrs() {
        this@EditProductDialog.productFieldConfig?.let {
            // Field 1 is hidden again in case a reloaded config still shows it. The manager then
            // fills each field's content from the copy before the list is rebound.
            it.data.firstOrNull { f1 -> f1.id == 1 }?.isShow = false
            productFieldManager?.assignmentSelectPTypeValue(it, copyOrderPType)
            binding.rvAttr.setModels(it.data)
        }
    }

    private fun bindRecentlyInfo() {
        binding.llRecentlyBuyInfo.visibility =
            if (this.copyOrderPType?.recentlyBuyInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvRecentlyBuyInfo.text = this.copyOrderPType?.recentlyBuyInfo ?: ""
    }

    /**
     * The loading flag stays true across both the offer request and the name request, since
     * getPTypePriceName is awaited inside onSuccess. A missing pTypeID is sent as 0.
     */
    private suspend fun getPTypePrices() {
        this@EditProductDialog.globalLoading.value = true
        RetrofitServiceImpl.getPTypePriceOffer(
            GetPTypePriceOfferIn(
                copyOrderPType?.pType?.pTypeID.orZero(),
                this@EditProductDialog.kTypeId
            )
        ).onSuccess {
            // A null data or dataList is passed on as an empty list, so the name request still
            // runs.
            getPTypePriceName(it.data?.dataList ?: listOf())
        }.onFailure {
            ToastUtils.show(it.message ?: "")
        }
        this@EditProductDialog.globalLoading.value = false

    }

    private suspend fun getPTypePriceName(prices: List<PTypePriceOffer>) {
        RetrofitServiceImpl.getPTypePriceOfferPriceName(GetPTypePriceOfferNameIn(1, 0)).onSuccess {
            // The merge runs on the original product; the copy then receives the original's
            // priceTypes.
            createOrderPType?.handlerPricesAndNames(prices.toMutableList(), (it.data?.dataList ?: listOf()).toMutableList())
            copyOrderPType?.priceTypes = createOrderPType?.priceTypes
        }.onFailure {
            ToastUtils.show(it.message ?: "")
        }
    }


    private suspend fun getPTypeRecentInfo() {
        this@EditProductDialog.globalLoading.value = true
        RetrofitServiceImpl.getPTypeRecentInfo(
            GetPTypeRecentInfoIn(
                copyOrderPType?.pType?.pTypeID.orZero(),
                bType.first
            )
        ).onSuccess {
            // Both objects receive the text so it survives even if the user never confirms.
            createOrderPType?.recentlyBuyInfo = it?.data
            copyOrderPType?.recentlyBuyInfo = it?.data
        }.onFailure {
            ToastUtils.show(it.message ?: "")
        }
        this@EditProductDialog.globalLoading.value = false
    }

    /**
     * Runs in its own coroutine because it is started from a click rather than from bind.
     */
    private fun getPTypeRecentlyDetail() {
        lifecycleScope.launch {
            this@EditProductDialog.globalLoading.value = true
            RetrofitServiceImpl.getPTypePriceOfferRecentlyPrice(
                GetPTypePriceOfferRecentlyPriceIn(
                    copyOrderPType?.pType?.pTypeID.orZero(),
                    bType.first,
                    vchType
                )
            ).onSuccess {
                val list = it?.data?.dataList ?: listOf()
                // The detail popup opens only when at least one record came back; an empty result
                // shows nothing.
                if (list.isNotNullOrEmpty()) {
                    recentlyBuyDetailDialog.setRecentlyBuyDetail(list)
                    recentlyBuyDetailDialog.setBTypeName(bType.second)
                    recentlyBuyDetailDialog.showPopupWindow()
                }
            }.onFailure {
                ToastUtils.show(it.message ?: "")
            }
            this@EditProductDialog.globalLoading.value = false
        }
    }

    /**
     * Delivered on the main thread. It reloads the field config but does not rebind the attribute
     * list; that happens on the next bindAttrs call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductFiledUpdateAction(event: ProductFiledConfigUpdate) {
        if (event.update) {
            getProductFieldConfig()
        }
    }

    override fun productTypeChange(change: Pair<Int, String>) {
        productEditObserver?.productTypeChange(change)
    }

    /**
     * Attributes are rebound first so unit-dependent values match the new unit before the outer
     * observer is told.
     */
    override fun unitChange(change: Triple<Int, String, BigDecimal>) {
        bindAttrs()
        productEditObserver?.unitChange(change)
    }

    override fun priceChange(change: BigDecimal) {
        productEditObserver?.priceChange(change)
    }

    override fun discountChange(change: BigDecimal) {
        productEditObserver?.discountChange(change)
    }

}
