/*
 * Runs the form for creating or editing a customer. Form fields are mirrored from
 * AddNewCustomerViewModel LiveData into the views. Picker screens are launched through
 * activity-result launchers, and their returned extras are written back into the view model, whose
 * observers then refresh the matching text views. The initModel hook hands any fragment argument
 * to checkArgs, initView wires the remark box, label group, observers and click handlers, and
 * initData requests labels and the settlement and reconciliation lists. Saving reads trimmed text
 * from the views and passes it to the view model, and a true saveResult closes the host activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.customer.addcustomer

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels

import coil.loadAny

import com.blankj.utilcode.util.ScreenUtils
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.map.select.SelectLocationFragment
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.modulemodel.entity.GetSelectPriceTypeEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAddNewCustomerBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerClassify
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerClassifyEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectGoodsOrCustomerCommonSelectEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectPtrlLineEntity
import com.tornevio.sqeasysaler.businessman.ui.select.customerlevel.SelectCustomerLevelFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.goodsclassify.SelectGoodsOrCustomerClassifyFragment
import com.tornevio.sqeasysaler.businessman.ui.select.line.SelectPtrlLineFragment
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulecomponent.model.SelectLocationEntity

import kotlin.LazyThreadSafetyMode

/**
 * Picker launchers are created as property initializers because AndroidX requires
 * registerForActivityResult to be called before the fragment reaches STARTED. Registering inside a
 * click handler would throw IllegalStateException.
 */
class AddNewCustomerFragment : BaseDataBindingFragment<FragmentAddNewCustomerBinding>() {

    /**
     * The view model is scoped to this fragment, so form state held in it outlives view
     * recreation. Entered text, by contrast, is only read back from the views at save time.
     */
    private val viewModel by viewModels<AddNewCustomerViewModel>()

    // Loading弹窗
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    /**
     * 对账信息弹窗
     */
    private val reconciliationInformationDialog by lazy(LazyThreadSafetyMode.NONE) {
        CommonFullScreenSelectDialog(this).apply {
                // Multiplying before dividing keeps integer precision. A 2400 px screen gives 4800
                // / 3 = 1600 px, whereas 2 / 3 alone would truncate to 0.
                setHeight(ScreenUtils.getScreenHeight() * 2 / 3)
                setPopupGravity(Gravity.BOTTOM)
        }
    }

    /**
     * 结算信息弹窗
     */
    private val settlementInformationDialog by lazy(LazyThreadSafetyMode.NONE) {
        // Unlike the reconciliation dialog, no height is set here, so the dialog keeps its own
        // default size.
        CommonFullScreenSelectDialog(this).apply {
            setPopupGravity(Gravity.BOTTOM)
        }
    }

    // 大图预览
    private val imagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) {
        ImagePreviewDialog(this)
    }

    // 地图选址
    private val launcherMapLocation =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.also {
                // Only a non-null result intent is read, and the result code is not checked. A
                // missing extra leaves the previous address and coordinates untouched. A null
                // address becomes an empty string while longitude and latitude are still
                // overwritten.
                val longLatModel =
                    it.getParcelableExtra<SelectLocationEntity>("LocationEntity")
                if (longLatModel != null) {
                    viewModel.clientAddress.value = longLatModel.address ?: ""
                    viewModel.longitude = longLatModel.long
                    viewModel.latitude = longLatModel.lat
                }
            }
        }

    // 客户等级选择
    private val launcherClientLevel =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.also {
                val classifyEntity =
                    it.getParcelableExtra<SelectCustomerClassifyEntity>("AddNewClientFragment")
                // The picker is opened for a single level, so the first selected one is kept. An
                // empty or missing selection resets the id to 0 and the name to "".
                viewModel.clientLevelId = classifyEntity?.selected?.firstOrNull()?.id ?: 0
                viewModel.clientLevelName.value = classifyEntity?.selected?.firstOrNull()?.name ?: ""
            }
        }

    // 客户分类选择
    private val launcherGoodsClassify =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.also {
                // The whole entity is stored in clientClassify, not just its id and name, so it
                // can be handed back as the preselection when the classify picker is reopened.
                val selectGoodsClassify = it.getParcelableExtra<CommonSelectEntity>(
                    "select_goods_classify"
                )
                selectGoodsClassify?.also { it ->
                    viewModel.clientClassify = it
                    viewModel.clientClassifyId = it.id
                    viewModel.clientClassifyName.value = it.name
                }
            }
        }

    // 负责职员选择
    private val launcherSelectEType =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.also {
                // The staff picker returns its entity under the same "select_goods_classify" key.
                // Only the id and name are kept, and a new CommonSelectEntity is rebuilt from them
                // when the picker is reopened.
                val selectGoodsClassify = it.getParcelableExtra<CommonSelectEntity>(
                    "select_goods_classify"
                )
                selectGoodsClassify?.also { it ->
                    viewModel.eTypeId = it.id
                    viewModel.eTypeName.value = it.name
                }
            }
        }

    // 线路选择
    private val launcherPtrlLine =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.also {
                val selectPtrlLine =
                    it.getParcelableExtra<SelectPtrlLineEntity>("SelectPtrlLineEntity")
                // The line list is replaced wholesale. If the intent exists but lacks the extra,
                // or selected is null, orEmpty clears all lines rather than keeping the old ones.
                viewModel.ptrlLines.value = selectPtrlLine?.selected.orEmpty()
            }
        }

    // 选择价格类型
    private val selectPriceTypeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.also {
                val model =
                    it.getParcelableExtra<GetSelectPriceTypeEntity>("selectedPriceTypeKey")
                model?.also {
                    // Each selected entry is a pair of stored field name (first) and display name
                    // (second). An empty selection clears both to "".
                    val selected =  it.selected.firstOrNull()
                    viewModel.priceTypeFiledName = selected?.first ?: ""
                    viewModel.priceTypeName.value = selected?.second ?: ""
                }
            }
        }

    override fun getLayoutID(): Int = R.layout.fragment_add_new_customer

    override fun initView() {
        initRemark()
        initLabel()
        observer()
        initEvent()
    }

    /**
     * Any Parcelable argument goes to checkArgs. Without an argument, the view model keeps its own
     * defaults.
     */
    override fun initModel() {
        tryGetArgument<Parcelable>()?.also {
            viewModel.checkArgs(it)
        }
    }

    override fun initData() {
        viewModel.getLabels()
        viewModel.getSettlementAndReconciliationInfo()
    }

    private fun initRemark() {
        baseBind.etClientRemark.apply {
            // The anonymous LengthFilter subclass caps typed input at remarkMaxWordCount
            // characters. The counter starts at "0/N" and is kept current by the TextWatcher in
            // initEvent.
            filters = arrayOf<InputFilter>(object : InputFilter.LengthFilter(viewModel.remarkMaxWordCount) {})
        }
        baseBind.tvMaxQty.text = "0/${viewModel.remarkMaxWordCount}"
        @Suppress("ClickableViewAccessibility")
        baseBind.etClientRemark.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK strips the pointer-index bits so multi-touch events still match UP and
            // MOVE.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> with(baseBind.etClientRemark) {
                    // On release, focusability is restored and the parent may intercept again.
                    // During a drag focus is switched off, so scrolling the text does not grab
                    // focus.
                    isFocusable = true
                    isFocusableInTouchMode = true
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }

                MotionEvent.ACTION_MOVE -> {
                    baseBind.etClientRemark.isFocusable = false
                }
            }
            false
        }
    }

    private fun initLabel() {
        baseBind.labelGroup.apply {
            stateAverage(true)
            setLabelClick(true)
            setLabelTitleVisible(true)
        }
    }

    private fun initEvent() {
        // Finishes the host activity without setting any result.
        baseBind.ivBack.setOnClickListenerWithShadow {
            mActivity.finish()
        }
        // The picture view is only visible while customerPic is non-empty (see the customerPic
        // observer), so orEmpty here is just a null guard.
        baseBind.ivCustomerPic.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // 创建客户，编辑客户都可以预览图像
            imagePreviewDialog.submit(
                listOf(
                    ImagePreviewModel(viewModel.customerPic.value.orEmpty())
                )
            )
            imagePreviewDialog.showPopupWindow()
        })
        // Validation and saving happen in the view model. The outcome comes back through the tips
        // toast and the saveResult observer.
        baseBind.tvSave.setOnClickListenerWithShadow(ThrottleOnClickListener {
            checkAddClientArgs()
        })
        baseBind.tvClientClassify.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Passes the current classify as the preselection. Adding or modifying entries in the
            // picker is allowed only when operationType is CREATE_COMMODITY.
            startFragmentForResult(
                SelectGoodsOrCustomerClassifyFragment::class.java,
                SelectGoodsOrCustomerCommonSelectEntity(
                    2,
                    viewModel.clientClassify,
                    isSelectAll = false,
                    hasSearch = true,
                    hasAddAndModify = viewModel.operationType == AddNewCustomerViewModel.ActionType.CREATE_COMMODITY
                ), launcherGoodsClassify
            )
        })
        baseBind.tvClientLevel.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The current level id is sent as the preselection in single-select mode. hasEmpty
            // lets the picker return no level, which the result handler maps to id 0.
            startFragmentForResult(
                SelectCustomerLevelFragment::class.java,
                SelectCustomerClassifyEntity(
                    selected = listOf(
                        SelectCustomerClassify(viewModel.clientLevelId)
                    ), isSingleSelect = true, hasEmpty = true
                ),
                launcherClientLevel
            )
        })
        baseBind.tvClientAddress.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The address text and the location icon both open the same map picker, and only after
            // the location permission request grants access.
            UserPermissionUtil.requestLocationPermissions(this@AddNewCustomerFragment) {
                startFragmentForResult(
                    SelectLocationFragment::class.java, null, launcherMapLocation
                )
            }
        })
        baseBind.etClientRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the current length against the cap. For example, 37 characters with a cap
                // of 200 reads "37/200".
                baseBind.tvMaxQty.text = s.length.toString() + "/" + viewModel.remarkMaxWordCount
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        baseBind.ivLocation.setOnClickListenerWithShadow(ThrottleOnClickListener {
            UserPermissionUtil.requestLocationPermissions(this@AddNewCustomerFragment) {
                startFragmentForResult(
                    SelectLocationFragment::class.java, null, launcherMapLocation
                )
            }
        })
        baseBind.llReconciliationInformation.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // 非月结客户不可选择对账信息。
            if (viewModel.settlementInfo.value?.id != 1) {
                ToastUtils.show("非月结客户无法选择对账信息")
                return@ThrottleOnClickListener
            }
            reconciliationInformationDialog.showPopupWindow()
        })
        baseBind.llSettlementInformation.setOnClickListenerWithShadow(ThrottleOnClickListener {
            settlementInformationDialog.showPopupWindow()
        })
        baseBind.llResponsibleEtype.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // The picker gets a fresh entity holding only the current staff id and name, with
                // the remaining constructor fields left blank or false.
                startFragmentForResult(
                    SelectETypeFragment::class.java, CommonSelectEntity(
                        viewModel.eTypeId,
                        viewModel.eTypeName.value ?: "",
                        "", 0, false, null, null, 0
                    ), launcherSelectEType
                )
            }
        )
        baseBind.llPtrlLine.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // All current lines go in as the preselection, with multi-select enabled and an
                // empty choice allowed.
                startFragmentForResult(
                    SelectPtrlLineFragment::class.java, SelectPtrlLineEntity(
                        viewModel.ptrlLines.value.orEmpty(), isSingleSelect = false, hasEmpty = true
                    ), launcherPtrlLine
                )
            }
        )
        baseBind.llTakeCustomerPhoto.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // Taking and retaking a photo share one flow: camera and storage permissions
                // first, then picture selection inside the view model.
                UserPermissionUtil.requestCameraAndStoragePermissions(this@AddNewCustomerFragment) {
                    viewModel.selectPicture(mContext)
                }
            }
        )
        baseBind.ivDeleteCustomerPic.setOnClickListener(
            ThrottleOnClickListener {
                // Clearing the picture empties customerPic, which swaps the preview controls back
                // to the take-photo row.
                viewModel.deleteCustomerImage()
            }
        )
        baseBind.ivCustomerPicRetake.setOnClickListener(ThrottleOnClickListener {
            UserPermissionUtil.requestCameraAndStoragePermissions(this@AddNewCustomerFragment) {
                viewModel.selectPicture(mContext)
            }
        })
        reconciliationInformationDialog.onClickListener = {
            viewModel.reconciliationInfo.value = it
        }
        // Picking settlement id 0 resets reconciliation to an id-0 placeholder, which the
        // reconciliation observer renders as blank text. The reconciliation list is then rebuilt
        // through refreshReconciliationInfoList.
        settlementInformationDialog.onClickListener = {
            viewModel.settlementInfo.value = it
            if (it.id == 0) {
                viewModel.reconciliationInfo.value =
                    CommonFullScreenSelectDialog.Model("请选择", true, 0)
            }
            viewModel.refreshReconciliationInfoList()
        }
        baseBind.llApplicablePrice.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The current price type field name is sent as the only preselected pair, with an
            // empty display name.
            ARouterManager.startFragmentForResult(mContext, "/common/selectPriceType",
                GetSelectPriceTypeEntity(listOf(Pair(viewModel.priceTypeFiledName, ""))),
                selectPriceTypeLauncher
            )
        })
    }

    private fun observer() {
        viewModel.title.observe(viewLifecycleOwner) {
            baseBind.tvTitle.text = it
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.labelResult.observe(viewLifecycleOwner) {
            baseBind.labelGroup.initLabels(it)
        }
        // Each emission overwrites the field with setText, so values loaded in edit mode replace
        // anything typed. The text is read back from the views only at save time.
        viewModel.clientName.observe(viewLifecycleOwner) {
            baseBind.etClientName.setText(it)
        }
        viewModel.clientCode.observe(viewLifecycleOwner) {
            baseBind.etClientCode.setText(it)
        }
        viewModel.clientTel.observe(viewLifecycleOwner) {
            baseBind.etClientTel.setText(it)
        }
        viewModel.clientContactTel.observe(viewLifecycleOwner) {
            baseBind.etClientContactsTel.setText(it)
        }
        viewModel.clientContactsName.observe(viewLifecycleOwner) {
            baseBind.etClientContactsName.setText(it)
        }
        viewModel.clientAddress.observe(viewLifecycleOwner) {
            baseBind.tvClientAddress.text = it
        }
        viewModel.clientRemark.observe(viewLifecycleOwner) {
            baseBind.etClientRemark.setText(it)
        }
        viewModel.clientLevelName.observe(viewLifecycleOwner) {
            baseBind.tvClientLevel.text = it
        }
        viewModel.clientClassifyName.observe(viewLifecycleOwner) {
            baseBind.tvClientClassify.text = it
        }
        // Only true closes the screen, passing RESULT_CANCELED and the boolean under
        // "CustomerArchivesEntityIntentKey". False leaves the form open.
        viewModel.saveResult.observe(viewLifecycleOwner) {
            if (it) {
                mActivity.setResult(Activity.RESULT_CANCELED, Intent().apply {
                    putExtra("CustomerArchivesEntityIntentKey", it)
                })
                mActivity.finish()
            }
        }
        viewModel.settlementInfoList.observe(viewLifecycleOwner) {
            // Settlement models go to the dialog unchanged. Reconciliation items below are first
            // mapped into dialog models using their text, selection flag and id.
            settlementInformationDialog.submitList(it)
        }
        viewModel.reconciliationInfoList.observe(viewLifecycleOwner) {
            reconciliationInformationDialog.submitList(it.map { item ->
                CommonFullScreenSelectDialog.Model(
                    item.text, item.isSelect, item.id
                )
            })
        }
        viewModel.settlementInfo.observe(viewLifecycleOwner) {
            baseBind.tvSettlementInformation.text = it.text
        }
        viewModel.reconciliationInfo.observe(viewLifecycleOwner) {
            // Id 0 marks the placeholder entry, so an empty label is shown instead of its text.
            if (it.id == 0) {
                baseBind.tvReconciliationInformation.text = ""
            } else {
                baseBind.tvReconciliationInformation.text = it.text
            }
        }
        viewModel.eTypeName.observe(viewLifecycleOwner) {
            baseBind.tvResponsibleEtype.text = it
        }
        viewModel.ptrlLines.observe(viewLifecycleOwner) {
            // Shows one line name per row. A null name becomes an empty row rather than the text
            // "null".
            baseBind.tvPtrlLine.text = it.joinToString("\n") { it.name.orEmpty() }
        }
        viewModel.customerPic.observe(viewLifecycleOwner) {
            // An empty or null path shows only the take-photo row. A non-empty path hides it,
            // shows the preview, delete and retake controls, and loads the image with Coil. The
            // placeholder picture is used while loading and on error.
            val isVisibility = !it.isNullOrEmpty()
            baseBind.llTakeCustomerPhoto.visibility = if (isVisibility) View.GONE else View.VISIBLE
            baseBind.ivCustomerPic.visibility = if (isVisibility) View.VISIBLE else View.GONE
            baseBind.ivDeleteCustomerPic.visibility = if (isVisibility) View.VISIBLE else View.GONE
            baseBind.ivCustomerPicRetake.visibility = if (isVisibility) View.VISIBLE else View.GONE
            if (baseBind.ivCustomerPic.visibility == View.VISIBLE){
                baseBind.ivCustomerPic.loadAny(it) {
                    this.error(R.mipmap.picture_placement_customer_photo)
                    this.placeholder(R.mipmap.picture_placement_customer_photo)
                }
            }
        }
        viewModel.priceTypeName.observe(viewLifecycleOwner) {
            baseBind.tvApplicablePrice.text = it
        }
    }

    /**
     * The address is read from the TextView that the map picker result fills, not from a separate
     * input. All values are trimmed before validation.
     */
    private fun checkAddClientArgs() {
        viewModel.checkAddClientArgs(
            labels = baseBind.labelGroup.getLabelResult(),
            name = baseBind.etClientName.text.toString().trim(),
            code = baseBind.etClientCode.text.toString().trim(),
            tel = baseBind.etClientTel.text.toString().trim(),
            contractTel = baseBind.etClientContactsTel.text.toString().trim(),
            contractName = baseBind.etClientContactsName.text.toString().trim(),
            address = baseBind.tvClientAddress.text.toString().trim(),
            remark = baseBind.etClientRemark.text.toString().trim()
        )
    }
}
