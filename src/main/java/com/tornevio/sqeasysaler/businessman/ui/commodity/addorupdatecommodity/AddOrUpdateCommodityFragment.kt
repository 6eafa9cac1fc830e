/*
 * Drives the screen for creating or editing a commodity, with the view model holding all state and
 * this fragment only rendering and forwarding input. Startup runs initModel with the screen
 * argument, then initView, then initData to load labels. Each LiveData observer copies a value
 * into a view, and text watchers, click actions and activity-result launchers pass user input back
 * to the view model. Field writes go through setToggleUnitBlockStringText, which sets the shared
 * toggleUnitBlock flag before the text changes. A true saveSuccess clears stored files and closes
 * the host activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BasePDADataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.StorageUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.entity.ScanCodeResultEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.adapter.CommodityImageAdapter
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAddOrUpdateCommodityBinding
import com.tornevio.sqeasysaler.businessman.model.entity.AddCommodityType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectBrandEntity
import com.tornevio.sqeasysaler.businessman.ui.main.home.DragItemTouchHelper
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.LazyThreadSafetyMode
import kotlin.text.trim

/**
 * 新增或更新商品
 */
class AddOrUpdateCommodityFragment :
    BasePDADataBindingFragment<FragmentAddOrUpdateCommodityBinding>() {

    override fun getLayoutID() = R.layout.fragment_add_or_update_commodity

    //全局loading
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        // Created on first use without locking, so like the other NONE-mode lazies here it must
        // only be touched on the main thread.
        createLoadingDialog(this)
    }

    //价格列表adapter
    private val priceListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        createPriceListAdapter()
    }

    // 图片大图预览dialog
    val picturePreviewDialog by lazy(LazyThreadSafetyMode.NONE) {
        createPicturePreviewDialog(this)
    }

    //商品分类回调监听
    val commodityClassifyLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.also {
                // Runs only when the result carries an Intent; a result without data leaves the
                // current classify untouched.
                viewModel.setCommodityClassify(
                    it.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                )
            }
        }

    //品牌回调
    val brandLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.also {
                viewModel.setBrand(it.getParcelableExtra<SelectBrandEntity>("select_brand"))
            }
        }

    // 二维码回调监听
    val scanCodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result?.data?.getParcelableExtra<ScanCodeResultEntity>("ScanCodeResultEntity")?.also {
                // The scan type chosen before launching decides the route: a cloud scan asks the
                // view model to look the code up, any other scan only fills the barcode field.
                if (viewModel.scanCodeType == AddOrUpdateCommodityViewModel.SCAN_CODE_TYPE_CLOUD) {
                    viewModel.getBarcode(it.barCode)
                } else {
                    // Setting the text fires barcodeTextWatcher, so a scanned code goes the same
                    // way as a typed one.
                    baseBind.etBarcode.setText(it.barCode)
                }

            }
        }

    /**
     * Scoped to this fragment, so the screen state survives configuration changes while the
     * fragment lives.
     */
    val viewModel: AddOrUpdateCommodityViewModel by viewModels()

    val imageAdapter: CommodityImageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        createImageAdapter(this)
    }

    /**
     * Listeners are attached in initEvent before observe registers the LiveData observers, so
     * values written into fields by observers also reach the watchers.
     */
    override fun initView() {
        initLabel()
        initRv()
        initEvent()
        observe()
    }

    val selectWarehouseInUnitDialog: CommonFullScreenSelectDialog by lazy(LazyThreadSafetyMode.NONE) {
        createSelectWarehouseInUnitDialog(this)
    }

    val selectWarehouseOutUnitDialog: CommonFullScreenSelectDialog by lazy(LazyThreadSafetyMode.NONE) {
        createSelectWarehouseOutUnitDialog(this)
    }

    val selectTransferUnitDialog: CommonFullScreenSelectDialog by lazy(LazyThreadSafetyMode.NONE) {
        createSelectTransferUnitDialog(this)
    }

    private fun initLabel() {
        baseBind.labelGroup.setLabelClick(true)
        baseBind.labelGroup.setLabelTitleVisible(true)
        baseBind.labelGroup.stateAverage(false)
    }

    private fun initRv() {
        // Attaching ItemTouchHelper lets images be reordered by dragging; the adapter starts drags
        // through the helper and hands the finished move to ImageSwapAction.
        val helper = DragItemTouchHelper(imageAdapter)
        val itemTouchHelper = ItemTouchHelper(helper)
        itemTouchHelper.attachToRecyclerView(baseBind.commodityImageRv)
        imageAdapter.enableDrag = true
        imageAdapter.onItemDragAction = ImageHolderDragStarter(itemTouchHelper)
        imageAdapter.onItemDragFinish =
            ImageSwapAction(this)
        imageAdapter.onClickListener =
            ImageAdapterClickHandler(this)

        baseBind.commodityImageRv.layoutManager = FlexboxLayoutManager(mContext)
        baseBind.commodityImageRv.adapter = imageAdapter
        // Starts with an empty list so the image grid has a list to diff against until
        // imageVisitPath delivers paths.
        imageAdapter.submitList(mutableListOf())

        // Turning off the item animator means price rows are redrawn in place without change
        // animations.
        baseBind.rv.itemAnimator = null
        baseBind.rv.layoutManager = GridLayoutManager(mContext, 2)
        baseBind.rv.adapter = priceListAdapter

    }

    override fun initModel() {
        // Passes the AddCommodityType argument to the view model, which must happen before
        // observers and data loading use the mode.
        viewModel.checkArgs(tryGetArgument<AddCommodityType>())
    }

    override fun initData() {
        // Fetches the label data that later arrives through uiLabel.
        viewModel.getLabelsData()

    }

    private fun observe() {
        viewModel.fragmentTitle.observe(viewLifecycleOwner) {
            baseBind.titleTv.text = it
        }

        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }

        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }

        viewModel.uiLabel.observe(viewLifecycleOwner) {
            baseBind.labelGroup.initLabels(it)
        }

        viewModel.unitNumber.observe(viewLifecycleOwner) {
            // A null unit count is treated as zero, which adds an empty tab list.
            baseBind.unitTl.addTabData(handlerTab(it ?: 0))
        }

        viewModel.commodityName.observe(viewLifecycleOwner) {
            // Passing false marks these writes as not touching the unit block, unlike the unit,
            // barcode and default writes.
            setToggleUnitBlockStringText(baseBind.commodityNameEt, it, false)
        }

        viewModel.commodityCode.observe(viewLifecycleOwner) {
            setToggleUnitBlockStringText(baseBind.commodityNumberEt, it, false)
        }

        viewModel.commodityClassifyName.observe(viewLifecycleOwner) {
            baseBind.commodityClassifyTv.text = it
            // Once a classify name arrives, the text is drawn in black.
            baseBind.commodityClassifyTv.setTextColor(Color.BLACK)
        }

        viewModel.commodityStandard.observe(viewLifecycleOwner) {
            setToggleUnitBlockStringText(baseBind.normEt, it, false)
        }

        viewModel.commodityType.observe(viewLifecycleOwner) {
            setToggleUnitBlockStringText(baseBind.modelEt, it, false)
        }

        viewModel.commodityRemark.observe(viewLifecycleOwner) {
            setToggleUnitBlockStringText(baseBind.remarkEt, it, false)
        }

        viewModel.commodityBrandName.observe(viewLifecycleOwner) {
            baseBind.commodityBrandTv.text = it
            baseBind.commodityBrandTv.setTextColor(Color.BLACK)
        }

        viewModel.imageVisitPath.observe(viewLifecycleOwner) {
            // Copies the list so the adapter never holds the view model's own list instance.
            imageAdapter.submitList(it.toMutableList())
        }

        viewModel.commodityUnitName.observe(viewLifecycleOwner) {
            setToggleUnitBlockStringText(baseBind.unitEt, it)
        }

        viewModel.editUnitNamePermission.observe(viewLifecycleOwner) {
            // Enabling or disabling the field is the only effect; its text stays as it is.
            if (it) {
                setEditable(baseBind.unitEt)
            } else {
                setNotEditable(baseBind.unitEt)
            }
        }

        viewModel.commodityBarcode.observe(viewLifecycleOwner) {
            setToggleUnitBlockStringText(baseBind.etBarcode, it)
        }

        // The rate fills the conversion field for every unit; its hint tells the base unit's
        // fixed rate from the medium and large units' required one.
        viewModel.commodityConvert.observe(viewLifecycleOwner) {
            viewModel.switchUnitType(
                basicUnit = UnitRateHintAction(this),
                mediumUnit = UnitHintNecessaryAction(this),
                largeUnit = LargeUnitHintNecessaryAction(this),
                universal = ConvertEtRateUpdateAction(this, it)
            )
        }

        viewModel.editConversionPermission.observe(viewLifecycleOwner) {
            if (it) {
                setEditable(baseBind.convertEt)
            } else {
                setNotEditable(baseBind.convertEt)
            }
        }

        viewModel.conversionRelationShip.observe(viewLifecycleOwner) {
            baseBind.convertBindEt.setText(it)
        }

        viewModel.saveSuccess.observe(viewLifecycleOwner) {
            if (it) {
                // Stored files are cleared before the activity finishes, so nothing is left behind
                // after a successful save.
                StorageUtils.clearFile(mContext)
                val intent = Intent()
                intent.putExtra("UPDATE_COMMODITY", it)
                // The result Intent carries the true save flag under UPDATE_COMMODITY.
                mActivity.setResult(Activity.RESULT_CANCELED, intent)
                mActivity.finish()
            }
        }

        viewModel.unitNameTitle.observe(viewLifecycleOwner) {
            // A null title is shown as an empty string, and the text is parsed as HTML.
            baseBind.tvUnitNameTitle.setHtmlText(it.orEmpty())
        }

        viewModel.priceNameList.observe(viewLifecycleOwner) {
            priceListAdapter.submitList(it)
        }

        viewModel.warehouseInUnitList.observe(viewLifecycleOwner) {
            // Each dialog's list is replaced whenever its LiveData emits, even if the dialog is
            // not open.
            selectWarehouseInUnitDialog.submitList(it)
        }

        viewModel.warehouseOutUnitList.observe(viewLifecycleOwner) {
            selectWarehouseOutUnitDialog.submitList(it)
        }

        viewModel.transferUnitList.observe(viewLifecycleOwner) {
            selectTransferUnitDialog.submitList(it)
        }

        viewModel.selectWarehouseInUnit.observe(viewLifecycleOwner) {
            // Only the entry's text is shown; the selected entry itself stays in the view model.
            baseBind.tvWarehouseInUnit.text = it.text
        }

        viewModel.selectWarehouseOutUnit.observe(viewLifecycleOwner) {
            baseBind.tvWarehouseOutUnit.text = it.text
        }
        viewModel.selectTransferUnit.observe(viewLifecycleOwner) {
            baseBind.tvTransferUnit.text = it.text
        }
    }

    /**
     * Takes the first num tab names in order, so num must not exceed viewModel.tabs.size or
     * indexing throws. Example: num 2 gives tabs[0] and tabs[1]; num 0 gives an empty list.
     */
    private fun handlerTab(num: Int) = ArrayList<String>().apply {
        for (index in 0 until num) {
            this.add(viewModel.tabs[index])
        }
    }

    /**
     * Written by every setToggleUnitBlockStringText call just before it sets the text, so
     * listeners run during that write see the value for that write.
     */
    var toggleUnitBlock = false

    private fun initEvent() {
        baseBind.backIv.setOnClickListenerWithShadow { mActivity.finish() }
        // The tab listener gets this fragment, so it can read and update the fields and the view
        // model.
        baseBind.unitTl.addOnTabSelectedListener(tabSelectedListener(this))

        // ThrottleOnClickListener wraps each click action so that rapid repeated taps are damped
        // before they reach the action.
        baseBind.commodityClassifyLl.setOnClickListenerWithShadow(
            ThrottleOnClickListener(
                commodityClassifyClickAction(
                    this
                )
            )
        )
        // unitEt gets a second watcher further down; both run on every change, in the order they
        // were added.
        baseBind.unitEt.addTextChangedListener(unitTextWatcher(this))

        baseBind.convertEt.addTextChangedListener(convertTextWatcher(this))
        baseBind.brandLl.setOnClickListenerWithShadow(
            ThrottleOnClickListener(
                brandClickAction(
                    this
                )
            )
        )

        baseBind.etBarcode.addTextChangedListener(barcodeTextWatcher(this))

        // 保存
        baseBind.saveTv.setOnClickListenerWithShadow(
            ThrottleOnClickListener(
                saveClickAction(
                    this
                )
            )
        )
        baseBind.cloudImportLl.setOnClickListenerWithShadow(
            ThrottleOnClickListener(
                cloudImportClickAction(
                    this
                )
            )
        )

        baseBind.barcodeScan.setOnClickListenerWithShadow(
            ThrottleOnClickListener(
                barcodeScanClickAction(
                    this
                )
            )
        )

        baseBind.llWarehouseInUnit.setOnClickListenerWithShadow(
            ThrottleOnClickListener(
                warehouseInClickAction(
                    this
                )
            )
        )

        baseBind.llWarehouseOutUnit.setOnClickListenerWithShadow(
            ThrottleOnClickListener(
                warehouseOutClickAction(
                    this
                )
            )
        )

        baseBind.llTransferUnit.setOnClickListenerWithShadow(
            ThrottleOnClickListener(
                transferClickAction(
                    this
                )
            )
        )

        // Added after the other listeners, so on each change it runs after unitTextWatcher.
        baseBind.unitEt.addTextChangedListener(unitSecondTextWatcher(this))

        // Reading these dialog properties here creates all three dialogs during initView, before
        // their lists arrive.
        selectWarehouseInUnitDialog.onClickListener = dialogInUnitClickAction(this)

        selectWarehouseOutUnitDialog.onClickListener = dialogOutUnitClickAction(this)

        selectTransferUnitDialog.onClickListener = dialogTransferUnitClickAction(this)
    }

    private fun setNotEditable(editText: EditText) {
        editText.isEnabled = false
    }

    private fun setEditable(editText: EditText) {
        editText.isEnabled = true
    }

    /**
     * Null or empty input gives an empty string; otherwise the text is trimmed. Example: "  12 "
     * gives "12".
     */
    fun getStringText(editable: Editable?) =
        if (editable.isNullOrEmpty()) "" else editable.toString().trim()

    fun setToggleUnitBlockStringText(
        editText: EditText,
        textStr: String?,
        toggleUnit: Boolean = true
    ) {
        // The flag must be set before the text is replaced, because replacing it triggers the
        // field's text watchers at once.
        toggleUnitBlock = toggleUnit
        // A null value clears the field instead of showing "null".
        editText.text = Editable.Factory.getInstance().newEditable(textStr ?: "")
        // Puts the cursor after the new text, for example at 4 for "abcd", and only when the field
        // can take focus.
        if (editText.hasFocusable()) editText.setSelection((textStr ?: "").length)
    }

    /**
     * A barcode scan goes straight into the barcode field, whatever scan type the view model
     * holds.
     */
    override fun scanResult(barcode: String) {
        baseBind.etBarcode.setText(barcode)
    }
}
