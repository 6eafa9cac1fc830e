/*
 * Shows a bottom popup for adding or editing one display requirement for a product or a brand. The
 * caller prepares `data` through `setProduct`, `setBrand` or `setModel` and then shows the popup.
 * The user picks display types from a server-loaded list, writes a remark and attaches up to five
 * reference images. The sure button writes those choices back into `data` and hands it to
 * `onSureClickListener`. `onDismiss` clears the selection, images, remark and mode, so the same
 * instance can be reused for the next entry.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.displayterm.dialog

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.lifecycleScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseFragment
import com.tornevio.modulebase.popupwindow.BaseCoroutineScopePopupWindow
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.StorageUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.widget.dialog.BottomSelectDialog
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.modulemodel.expensecontract.DisplayRequirementModel
import com.tornevio.modulemodel.`in`.GetAllDisplayTypeIn
import com.tornevio.modulemodel.rv.DisplayType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.adapter.CommodityImageAdapter
import com.tornevio.sqeasysaler.businessman.common.engine.CoilEngine
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDisplayTypeMoreViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDisplayTypeViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowAddDisplayRequirementBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetCommodityDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectBrandEntity
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.noober.background.drawable.DrawableCreator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * Owns the selection state (`selectedDisplayType`, `referImages`, `data`, `optionType`), which the
 * list binders, the image adapter callbacks and the sure button all read and change.
 */
class AddDisplayRequirementDialog(private val fragment: BaseFragment) : BaseCoroutineScopePopupWindow(fragment) {

    /**
     * `ADD_TYPE` and `MODIFY_TYPE` are the values of `optionType`. Each image-source pair holds an
     * id and a label; the id is what the bottom dialog reports back and what `initEvent` matches
     * to pick the camera or the gallery.
     */
    companion object {
        const val ADD_TYPE = 0
        const val MODIFY_TYPE = 1
        val TAKE_PHOTO = Pair(0, StringUtils.getString(R.string.photograph))
        val FROM_ALBUM = Pair(1, StringUtils.getString(R.string.module_businessman_album))
    }

    private lateinit var binding: ModuleBusinessmanPopupWindowAddDisplayRequirementBinding

    /**
     * Number of display types shown before the list collapses behind a trailing "more" item (see
     * `setDisplayTypes`).
     */
    private val maxDisplayTypeCount = 10

    /**
     * Caps the image adapter and sets how many more pictures the gallery may return: with 2 images
     * already attached, the gallery allows 5 - 2 = 3.
     */
    private val maxReferImageCount = 5

    /**
     * Used both by the remark input filter and by the counter text, so the two always agree.
     */
    private val remarkMaxLength = 250

    private var displayRequirement = 0

    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(fragment)
    }

    private val imagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) {
        ImagePreviewDialog(fragment)
    }

    private val referImageSelectDialog by lazy(LazyThreadSafetyMode.NONE) {
        BottomSelectDialog(fragment, false).apply {
            setTitle(StringUtils.getString(R.string.module_businessman_refer_image))
            setOverlayMask(true)
            setModels(listOf(TAKE_PHOTO, FROM_ALBUM).map {
                BottomSelectDialog.Model(
                    it.second,
                    it.first
                )
            })
        }
    }

    /**
     * Receives the filled-in model; the flag is true only after `setModel` switched the popup into
     * modify mode.
     */
    var onSureClickListener: ((data: DisplayRequirementModel, isModify: Boolean) -> Unit) = { _, _ -> }

    /**
     * Stays null until one of the three setters runs; while it is null the sure button does
     * nothing past the empty-selection check.
     */
    private var data: DisplayRequirementModel? = null

    private var optionType = 0

    /**
     * Selection is compared by `id`, not by object identity, because entries rebuilt in `setModel`
     * are new `DisplayType` instances.
     */
    private val selectedDisplayType: MutableList<DisplayType> = mutableListOf()

    /**
     * A `var` so that `onDismiss` can swap in a fresh list, leaving the adapter with a different
     * instance from the one it was given before.
     */
    private var referImages = mutableListOf<String>()

    /**
     * Null until the display-type request succeeds; `setDisplayTypes` then treats it as an empty
     * list.
     */
    private var displayTypes: List<DisplayType>? = null

    private val referImageAdapter: CommodityImageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CommodityImageAdapter(true)
    }

    init {
        // Limits the popup to two thirds of the screen, for example 1600 px on a 2400 px tall
        // screen; keyboard adaptation keeps the remark field visible.
        setMaxHeight(ScreenUtils.getScreenHeight() * 2 / 3)
        popupGravity = Gravity.BOTTOM
        setOverlayMask(true)
        setKeyboardAdaptive(true)
        setOutSideDismiss(false)
        setContentView(R.layout.module_businessman_popup_window_add_display_requirement)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The binding must exist before the init methods run, because all of them touch views
        // through it.
        binding = ModuleBusinessmanPopupWindowAddDisplayRequirementBinding.bind(contentView)
        initView()
        initData()
        initEvent()
        initObserve()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    private fun initData() {
        // Loads the selectable display types once per popup view, toggling `globalLoading` around
        // the request so that `initObserve` shows or hides the loading dialog. A missing data list
        // is treated as empty; a failure only shows a toast.
        lifecycleScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.getAllDisplayTypes(
                GetAllDisplayTypeIn(
                    ""
                )
            ).onSuccess {
                handleDisplayTypes(it.data?.dataList ?: emptyList())
            }.onFailure {
                ToastUtils.show(it.message.orEmpty())
            }
            globalLoading.value = false
        }
    }

    override fun showPopupWindow() {
        lifecycleScope.launch {
            // Waits 100 ms on the coroutine scope before actually showing the popup.
            delay(100)
            super.showPopupWindow()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clearing the selection before `setDisplayTypes` rebinds every chip unhighlighted, and it
        // collapses an expanded list back to the first ten entries.
        selectedDisplayType.clear()
        setDisplayTypes()
        data = null
        optionType = ADD_TYPE
        referImages = ArrayList()
        referImageAdapter.submitList(referImages)
        binding.etRemark.setText(null)
    }

    private fun initView() {
        // An anonymous subclass of `LengthFilter` caps the remark at `remarkMaxLength` characters
        // on input.
        binding.etRemark.filters = arrayOf(object : InputFilter.LengthFilter(remarkMaxLength) {})
        initRecyclerView()
        initEvent()
    }

    private fun initRecyclerView() {
        // Reference-image thumbnails are laid out in six columns.
        binding.rvReferImages.layoutManager = GridLayoutManager(context, 6)
        binding.rvReferImages.adapter = referImageAdapter
        referImageAdapter.maxSize = maxReferImageCount
        referImageAdapter.submitList(ArrayList())
        binding.rvDisplayTypes.layoutManager = FlexboxLayoutManager(context)
        // Two row kinds share the display-type list: a `DisplayType` model binds a selectable
        // chip, and a `Unit` model binds the "more" entry that `setDisplayTypes` appends.
        binding.rvDisplayTypes.setup {
            addType<DisplayType>(R.layout.module_businessman_item_expense_contract_display_type_view)
            addType<Unit>(R.layout.module_businessman_item_expense_contract_display_type_more_view)
            onBind {
                when (itemViewType) {
                    R.layout.module_businessman_item_expense_contract_display_type_view -> {
                        val binding =
                            getBinding<ModuleBusinessmanItemExpenseContractDisplayTypeViewBinding>()
                        val model = getModel<DisplayType>()
                        binding.tvContent.text = model.name.orEmpty()
                        // Highlighting is recomputed on every bind from `selectedDisplayType`, so
                        // a `notifyItemChanged` is enough to refresh a chip's colors.
                        if (selectedDisplayType.map { it.id }
                                .contains(model.id)) {
                            binding.llContainer.background = DrawableCreator.Builder()
                                .setCornersRadius(SizeUtils.dp2px(15f).toFloat())
                                .setSolidColor(ColorUtils.getColor(R.color.color_28C7BB))
                                .build()
                            binding.tvContent.setTextColor(ColorUtils.getColor(R.color.white))
                        } else {
                            binding.llContainer.background = DrawableCreator.Builder()
                                .setCornersRadius(SizeUtils.dp2px(15f).toFloat())
                                .setSolidColor(ColorUtils.getColor(R.color.color_EDEDED))
                                .build()
                            binding.tvContent.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        }
                        binding.root.setOnClickListener {
                            // When the chip is already selected, every entry with that id is
                            // removed before `setChecked(false)`. This also clears entries that
                            // `setModel` created as separate objects, which an equality-based
                            // `remove` in `onChecked` might not match.
                            val toCheck = !selectedDisplayType.map { it.id }.contains(model.id)
                            if (!toCheck) {
                                selectedDisplayType.removeAll { it.id == model.id }
                                notifyItemChanged(bindingAdapterPosition)
                            }
                            setChecked(
                                bindingAdapterPosition,
                                toCheck
                            )
                        }
                    }
                    R.layout.module_businessman_item_expense_contract_display_type_more_view -> {
                        val binding =
                            getBinding<ModuleBusinessmanItemExpenseContractDisplayTypeMoreViewBinding>()
                        binding.root.setOnClickListener {
                            // Rebuilds the list with every display type and no "more" item.
                            setDisplayTypes(true)
                        }
                    }
                }
            }
            onChecked { position, checked, _ ->
                val model = getModel<DisplayType>(position)
                if (checked) {
                    selectedDisplayType.add(model)
                } else {
                    selectedDisplayType.remove(model)
                }
                notifyItemChanged(position)
            }
        }
    }

    private fun initEvent() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        referImageAdapter.onClickListener = { type, item, position ->
            when (type) {
                CommodityImageAdapter.OnClickType.ADD -> {
                    // Hides the soft keyboard opened by the remark field before the image-source
                    // sheet appears; this assumes the popup's context is an `Activity`.
                    if (KeyboardUtils.isSoftInputVisible(context as Activity)) {
                        KeyboardUtils.hideSoftInput(binding.etRemark)
                    }
                    referImageSelectDialog.showPopupWindow()
                }
                CommodityImageAdapter.OnClickType.DELETE -> {
                    // Removes the image by its path string, then resubmits the same list through
                    // `setReferImages()` with no argument.
                    referImages.remove(item)
                    setReferImages()
                }
                CommodityImageAdapter.OnClickType.SHOW -> {
                    // Opens the preview on all current images, starting at the tapped one.
                    imagePreviewDialog.submit(referImages.map { ImagePreviewModel(it) }, position)
                    imagePreviewDialog.showPopupWindow()
                }
            }
        }
        binding.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (selectedDisplayType.isEmpty()) {
                ToastUtils.show("请选择陈列类型")
                return@ThrottleOnClickListener
            }
            data?.let {
                // Ids and names are written in the same order, so index i of `displayType` and of
                // `displayTypeName` describe the same type; `setModel` relies on this pairing when
                // it reads them back.
                it.displayType = selectedDisplayType.map { item -> item.id }
                it.displayTypeName = selectedDisplayType.map { item -> item.name.orEmpty() }
                it.description = binding.etRemark.text.toString()
                // Hands over the live `referImages` list, not a copy.
                it.images = referImages
                onSureClickListener(it, optionType == MODIFY_TYPE)
            }
        })
        referImageSelectDialog.onClickListener = {
            when (it.id) {
                TAKE_PHOTO.first -> openCamera()
                FROM_ALBUM.first -> selectPicture()
                else -> {
                }
            }
        }
        // Only `afterTextChanged` does work: it updates the character counter.
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Counts the trimmed text, so surrounding spaces are not shown in the count: "ab
                // " displays 2/250, while the input filter still counts all 4 characters.
                binding.tvMaxQty.text = "${s.toString().trim().length}/$remarkMaxLength"
            }

        })
    }

    private fun initObserve() {
        // Tied to the fragment's view lifecycle, so loading updates stop once that view is
        // destroyed.
        globalLoading.observe(fragment.viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
    }

    private fun handleDisplayTypes(displayTypes: List<DisplayType>) {
        this.displayTypes = displayTypes
        setDisplayTypes()
    }

    /**
     * Only stores the value; nothing else in this class reads it.
     */
    fun setDisplayRequirement(type: Int) {
        displayRequirement = type
    }

    fun setProduct(entity: GetCommodityDetailEntity) {
        // Requirement type 0 marks a product. The display-type lists, the images and the
        // description start empty and are filled in on sure.
        data = DisplayRequirementModel(
            0,
            entity.id.orZero(),
            entity.name.orEmpty(),
            entity.standard.orEmpty(),
            entity.type.orEmpty(),
            emptyList(),
            emptyList(),
            ""
        )
        binding.tvProductOrBrandName.text = data?.name.orEmpty()
    }

    fun setBrand(entity: SelectBrandEntity) {
        // Requirement type 1 marks a brand. Only the first brand of the entity is used, and with
        // no brands the id falls back to 0 and the name to an empty string.
        data = DisplayRequirementModel(
            1,
            entity.brandList?.firstOrNull()?.id.orZero(),
            entity.brandList?.firstOrNull()?.name.orEmpty(),
            "",
            "",
            emptyList(),
            emptyList(),
            ""
        )
        binding.tvProductOrBrandName.text = "品牌 - ${data?.name.orEmpty()}"
    }

    fun setModel(model: DisplayRequirementModel) {
        // Switches to modify mode so that the sure callback reports `isModify = true`; `onDismiss`
        // resets it to add mode.
        optionType = MODIFY_TYPE
        data = model
        val prefix = if (data?.requirementType == 1) "品牌 - " else ""
        binding.tvProductOrBrandName.text = prefix + (data?.name.orEmpty())
        // Rebuilds the selection from the two parallel lists: the id at index i is paired with the
        // name at the same index, and a missing name becomes empty.
        data?.displayType?.forEachIndexed { index, id ->
            selectedDisplayType.add(
                DisplayType(
                    id = id,
                    name = data?.displayTypeName?.get(index).orEmpty()
                )
            )
        }
        binding.etRemark.setText(model.description)
        // Puts the cursor after the restored remark text.
        binding.etRemark.setSelection(binding.etRemark.length())
        setReferImages(data?.images)
        setDisplayTypes()
    }

    /**
     * Appends to the current list rather than replacing it; with no argument it only resubmits the
     * existing images to the adapter.
     */
    private fun setReferImages(dataList: List<String>? = null) {
        referImages.addAll(dataList ?: emptyList())
        referImageAdapter.submitList(referImages)
    }

    /**
     * With 12 loaded types, the collapsed list holds the first 10 plus a `Unit` "more" item, while
     * `expendMore = true` holds all 12 with no marker. With exactly 10 types, no "more" item is
     * added because the size is not greater than the limit.
     */
    private fun setDisplayTypes(expendMore: Boolean = false) {
        val data = mutableListOf<Any?>()
        if (expendMore) {
            data.addAll(displayTypes ?: emptyList())
        } else {
            data.addAll(displayTypes?.take(maxDisplayTypeCount) ?: emptyList())
            if ((displayTypes?.size.orZero() > maxDisplayTypeCount)) {
                // Unit is bound to the "more" item layout
                data.add(Unit)
            }
        }
        binding.rvDisplayTypes.setModels(data)
    }

    private fun openCamera() {
        // Takes one photo and compresses it with Luban before returning it. Luban skips files at
        // or below 200 KB (`ignoreBy(200)`).
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(CompressFileEngine { _, source, call ->
                Luban.with(context).load(source).ignoreBy(200).setCompressListener(object : OnNewCompressListener{
                    override fun onStart() {

                    }

                    override fun onSuccess(source: String, compressFile: File) {
                        // A result already inside the compress cache directory is returned
                        // directly; any other result is first copied into the sandbox through
                        // `StorageUtils`.
                        if (compressFile.path.startsWith(StorageUtils.getImageCompressCacheDirectory(context))) {
                            call?.onCallback(source,compressFile.absolutePath)
                            return
                        }
                        val target =
                            StorageUtils.copyPathToSandbox(context, source, compressFile.path)
                        // If the sandbox copy returns an empty path, the source gets no result
                        // path.
                        call?.onCallback(source, target.ifEmpty { null })
                    }

                    override fun onError(source: String, e: Throwable) {
                        // On a compression error the source gets a null result path.
                        call?.onCallback(source, null)
                    }

                }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only images with a compress path are attached; null paths are dropped by
                    // `mapNotNull`.
                    setReferImages(result?.mapNotNull { item -> item.compressPath })
                }

                override fun onCancel() {

                }

            })
    }

    private fun selectPicture() {
        // Multi-select gallery picker that is limited to the remaining image slots and shares the
        // camera's compression and result handling.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxReferImageCount - referImages.size)
            .setCompressEngine(CompressFileEngine { _, source, call ->
                Luban.with(context).load(source).ignoreBy(200).setCompressListener(object : OnNewCompressListener{
                    override fun onStart() {

                    }

                    override fun onSuccess(source: String, compressFile: File) {
                        if (compressFile.path.startsWith(StorageUtils.getImageCompressCacheDirectory(context))) {
                            call?.onCallback(source,compressFile.absolutePath)
                            return
                        }
                        val target =
                            StorageUtils.copyPathToSandbox(context, source, compressFile.path)
                        call?.onCallback(source, target.ifEmpty { null })
                    }

                    override fun onError(source: String, e: Throwable) {
                        call?.onCallback(source, null)
                    }

                }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    setReferImages(result?.mapNotNull { item -> item.compressPath })
                }

                override fun onCancel() {

                }
            })
    }
}
