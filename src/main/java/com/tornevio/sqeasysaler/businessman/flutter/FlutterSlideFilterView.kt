/*
 * Shows a native side-filter list inside Flutter, lets the user change each filter through a
 * native selection fragment, and sends the chosen filters back to Flutter over a MethodChannel.
 * The init block decodes the creation args into params, inflates the layout, registers the
 * activity-result listener, opens the channel and fills the adapter with the items from params.
 * Tapping a plain row starts a fragment with the row's filterType as request code. The listener
 * finds the row with that filterType, updates a deep copy of it and diffs it into the list. The
 * tag labels are loaded only after the view is attached, and confirm, reset and the empty mask all
 * work on the adapter's current models or on fresh copies of params.
 */
package com.tornevio.sqeasysaler.businessman.flutter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.amap.flutter.map.LifecycleProvider
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.platformViewScope
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.flutter.CoroutineScopePlatformView
import com.tornevio.modulebase.moshi.MoshiUtils
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.widget.label.LabelGroup
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.`in`.GetLabelsInByAddNewCustomerIn
import com.tornevio.modulemodel.rv.LabelGroupRv
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectFragment
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectViewModel
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPlatformViewFlutterSlideFilterBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPlatformViewItemFlutterSideBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPlatformViewItemFlutterSideTagViewBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectGoodsOrCustomerCommonSelectEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectPtrlLineEntity
import com.tornevio.sqeasysaler.businessman.model.flutter.FilterItem
import com.tornevio.sqeasysaler.businessman.model.flutter.OASelectNativeItem
import com.tornevio.sqeasysaler.businessman.model.flutter.OASelectNativeModel
import com.tornevio.sqeasysaler.businessman.model.flutter.OASelectNativeTagModel
import com.tornevio.sqeasysaler.businessman.model.flutter.SideFilterPlatformParams
import com.tornevio.sqeasysaler.businessman.model.flutter.SideFilterResultModel
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.goodsclassify.SelectGoodsOrCustomerClassifyFragment
import com.tornevio.sqeasysaler.businessman.ui.select.line.SelectPtrlLineFragment
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener
import kotlinx.coroutines.launch

// Request codes; each equals the filter type of the item that started the selection
private const val SELECT_PERSON_IN_CHARGE = 2
private const val SELECT_CUSTOMER_CLASSIFY = 5
private const val SELECT_CUSTOMER_PTRL_LINE = 17
private const val SELECT_CUSTOMER_STATUS = 22

class FlutterSlideFilterView(
    context: Context,
    args: Any?,
    onResultCallback: MutableList<ActivityResultListener>,
    lifecycleProvider: LifecycleProvider,
    binaryMessenger: BinaryMessenger
) : CoroutineScopePlatformView(lifecycleProvider) {
    /**
     * Stays null when the creation args are not a Map. Its filter items are the initial state that
     * reset and the label load copy from; selections are written only to copies in the adapter.
     */
    private var params: SideFilterPlatformParams? = null
    private val baseBind: ModuleBusinessmanPlatformViewFlutterSlideFilterBinding
    private val methodChannel: MethodChannel
    /**
     * One shared instance is reused for every status selection, so its single flag and each
     * entry's select flag are rewritten from the tapped item before each launch.
     */
    private val customerStatusEntity = CommonSelectViewModel.LocalSelectedEntityList(
        title = "客户状态",
        searchHintText = "请输入客户状态",
        commonList = listOf(
            CommonSelectViewModel.LocalSelectEntity(id = 1, name = "停用"),
            CommonSelectViewModel.LocalSelectEntity(id = 0, name = "启用"),
        )
    )

    init {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        // Without a Map, params stays null and the adapter gets an empty list.
        if (args is Map<*, *>) {
            params = MoshiUtils.fromMap(args, SideFilterPlatformParams::class.java)
        }

        baseBind = ModuleBusinessmanPlatformViewFlutterSlideFilterBinding.inflate(layoutInflater, null, false)
        // Clearing first drops every listener already in the shared list, so only this view's
        // listener receives later results.
        onResultCallback.clear()
        onResultCallback.add(ActivityResultListener { requestCode, resultCode, data ->
            val currentList =
                baseBind.rvSideFilter.bindingAdapter.models?.toMutableList() ?: mutableListOf()
            // The lookup relies on request codes being equal to filter types. If two items share a
            // filterType, only the first one is updated.
            val targetItem = currentList.find { (it as FilterItem).filterType == requestCode }
            // False reports the result as not handled and leaves the list untouched.
            return@ActivityResultListener if (targetItem == null) {
                false
            } else {
                // Copying keeps the object held by the adapter unchanged, so setDifferModels sees
                // a new item to diff. At first those objects are params' own items, so writing to
                // them would change what reset restores. If the copy fails, the result counts as
                // not handled.
                val targetCopyItem = MoshiUtils.deepCopy(targetItem as FilterItem, FilterItem::class.java)
                    ?: return@ActivityResultListener false
                // An unknown request code changes no field, but the copy is still swapped in and
                // true is returned.
                when (requestCode) {
                    SELECT_CUSTOMER_CLASSIFY -> {
                        // The classification result is read under this extra key. Only parCode and
                        // the display value change, and ids keep their old value.
                        data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                            ?.let { entity ->
                                targetCopyItem.parCode = entity.parCode
                                targetCopyItem.value = entity.name
                                LogUtils.i("选择客户分类" + entity)
                            }
                    }
                    // The person-in-charge result uses the same extra key as the classification
                    // result but carries a multiple-choice list.
                    SELECT_PERSON_IN_CHARGE -> {
                        data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                            ?.let { entity ->
                                targetCopyItem.ids = entity.multipleChoice ?: emptyList()
                                // For example, the names ["A", "B"] give the value "A/B", and a
                                // null list gives an empty value.
                                targetCopyItem.value =
                                    (entity.multipleChoiceName ?: emptyList()).joinToString("/") { it }
                                LogUtils.i("选择负责人" + entity)
                            }
                    }
                    SELECT_CUSTOMER_PTRL_LINE -> {
                        data?.getParcelableExtra<SelectPtrlLineEntity>("SelectPtrlLineEntity")?.let { entity ->
                            targetCopyItem.ids = entity.selected?.map { it.id } ?: emptyList()
                            targetCopyItem.value =
                                (entity.selected ?: emptyList()).joinToString("/") { it.name ?: "" }
                            LogUtils.i("选择客户路线" + entity)
                        }
                    }
                    SELECT_CUSTOMER_STATUS -> {
                        data?.getParcelableExtra<CommonSelectViewModel.LocalSelectEntity>("local_select_entity")
                            ?.let { entity ->
                                targetCopyItem.ids = listOf(entity.id)
                                targetCopyItem.value = entity.name
                                LogUtils.i("选择客户状态" + entity)
                            }
                    }
                }
                // The copy takes the original item's position, and the differ then updates only
                // the rows that changed.
                currentList[currentList.indexOf(targetItem)] = targetCopyItem
                baseBind.rvSideFilter.setDifferModels(currentList)
                return@ActivityResultListener true
            }
        })
        // Confirm and the empty mask both call "onConfirmSelect" on this channel.
        methodChannel = MethodChannel(binaryMessenger, "sq.Flutter.NativeViewID")
        initView()
    }

    override fun onFlutterViewAttached(flutterView: View) {
        super.onFlutterViewAttached(flutterView)
        // The labels are fetched only once the view is attached to Flutter, not during
        // construction.
        initData()
    }

    override fun getView(): View {
        return baseBind.root
    }

    private fun initView() {
        initAdapter()
        onClick()
    }

    private fun initData() {
        platformViewScope.launch {
            // Labels are requested only when params has an item of type "tag". Null params or null
            // items skip the request.
            if (params?.filterItem?.any { it.type == "tag" } == true) {
                //拉取标签
                getLabels()
            }
        }
    }

    private fun initAdapter() {
        baseBind.rvSideFilter.apply {
            // With no item animator, a diff update redraws the rows without a change animation.
            itemAnimator = null
        }.linear().divider(R.drawable.module_business_man_line_divider_ededed).setup {
            // Items of type "tag" use the label-group layout, and every other item uses the
            // key/value row.
            addType<FilterItem>() { if ((this as FilterItem).type == "tag") R.layout.module_businessman_platform_view_item_flutter_side_tag_view else R.layout.module_businessman_platform_view_item_flutter_side }
            onCreate { _ ->
                when (itemViewType) {
                    R.layout.module_businessman_platform_view_item_flutter_side -> {
                        getBinding<ModuleBusinessmanPlatformViewItemFlutterSideBinding>()
                    }
                    R.layout.module_businessman_platform_view_item_flutter_side_tag_view -> {
                        getBinding<ModuleBusinessmanPlatformViewItemFlutterSideTagViewBinding>().apply {
                            // The label group is set up once, when the holder is created, so
                            // onBind only has to supply the labels.
                            labelGroup.setLabelClick(true)
                            labelGroup.setLabelTitleVisible(true)
                            labelGroup.stateAverage(false)
                        }
                    }
                    else -> {}
                }
            }
            // Binds the row's key and value, attaches the click that starts the selection
            // fragment, or loads the labels into a tag row.
            onBind {
                val model = getModel<FilterItem>()
                when (itemViewType) {
                    R.layout.module_businessman_platform_view_item_flutter_side -> {
                        val bind = getBinding<ModuleBusinessmanPlatformViewItemFlutterSideBinding>()
                        bind.tvKey.text = model.title ?: ""
                        bind.tvValue.text =
                            if ((model.value ?: "").isNotEmpty()) model.value else null
                        bind.root.setOnClickListenerWithShadow {
                            // Each launch uses the item's filterType as request code so the result
                            // listener can find the row again. A filterType without a case here
                            // does nothing on click.
                            when (model.filterType) {
                                SELECT_PERSON_IN_CHARGE -> {
                                    startFragmentForResult(
                                        SelectETypeFragment::class.java,
                                        CommonSelectEntity(
                                            isSingle = model.singleSelect,
                                            multipleChoice = model.ids,
                                        ),
                                        SELECT_PERSON_IN_CHARGE,
                                    )
                                }
                                SELECT_CUSTOMER_CLASSIFY -> {
                                    startFragmentForResult(
                                        SelectGoodsOrCustomerClassifyFragment::class.java,
                                        SelectGoodsOrCustomerCommonSelectEntity(
                                            SelectGoodsOrCustomerCommonSelectEntity.CLIENT_CLASSIFY,
                                            CommonSelectEntity(
                                                id = model.ids?.firstOrNull()
                                                    .orZero(-1),
                                                isSingle = model.singleSelect,
                                            ),
                                            isSelectParent = true,
                                        ),
                                        SELECT_CUSTOMER_CLASSIFY,
                                    )
                                }
                                SELECT_CUSTOMER_STATUS -> {
                                    customerStatusEntity.single = model.singleSelect
                                    // Entries whose id is in the item's ids are marked selected.
                                    // For example, ids [0] selects only the entry with id 0.
                                    customerStatusEntity.commonList?.forEach {
                                        it.select = (model.ids ?: emptyList()).contains(it.id)
                                    }
                                    startFragmentForResult(
                                        CommonSelectFragment::class.java,
                                        customerStatusEntity,
                                        SELECT_CUSTOMER_STATUS
                                    )
                                }
                                SELECT_CUSTOMER_PTRL_LINE -> {
                                    startFragmentForResult(
                                        SelectPtrlLineFragment::class.java,
                                        SelectPtrlLineEntity(
                                            isSingleSelect = model.singleSelect,
                                            singleSelectTip = "确定将选择线路中的客户添加到计划中？"
                                        ),
                                        SELECT_CUSTOMER_PTRL_LINE
                                    )
                                }
                            }
                        }
                    }
                    R.layout.module_businessman_platform_view_item_flutter_side_tag_view -> {
                        val bind =
                            getBinding<ModuleBusinessmanPlatformViewItemFlutterSideTagViewBinding>()
                        // A tag row with no labels loaded yet shows an empty label group.
                        bind.labelGroup.initLabels(model.labelResults ?: emptyList())
                    }
                    else -> {}
                }
            }
        }.models = (params?.filterItem ?: emptyList())
    }

    private fun onClick() {
        baseBind.tvOk.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Reads the adapter's current models, which already include the selections and the
            // label states.
            val currentList = baseBind.rvSideFilter.models ?: emptyList()
            LogUtils.i("currentList:" + currentList)
            // Items whose filterType is -1 are left out of filterDataList.
            val listParams = currentList.filter { (it as FilterItem).filterType != -1 }
                .map {
                    it as FilterItem
                    OASelectNativeModel(
                        ids = it.ids ?: emptyList(),
                        selectType = if (!it.singleSelect) 1 else 0,
                        filterType = it.filterType,
                        parCode = it.parCode ?: ""
                    )
                }
            // Only the first tag item is read. Without one, tagList is sent empty.
            val labelItem = currentList.find { (it as FilterItem).type == "tag" } as FilterItem?
            val listLabel = labelItem?.let { item ->
                (item.labelResults ?: emptyList()).getSelectedLabels()
                    .map {
                        // One tag model is built for each label group that has at least one
                        // selected label, and every model carries the tag item's selectType and
                        // filterType.
                        OASelectNativeTagModel(
                            it.labelIds.map { OASelectNativeItem(it) },
                            if (!item.singleSelect) 1 else 0,
                            item.filterType
                        )
                    }
            }
            val result = SideFilterResultModel(
                filterDataList = listParams,
                tagList = listLabel ?: emptyList()
            )
            // The result goes to Flutter as a JSON string.
            methodChannel.invokeMethod(
                "onConfirmSelect",
                MoshiUtils.toJson(result, SideFilterResultModel::class.java)
            )
        })

        baseBind.tvRest.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Reset replaces the list with fresh copies of params, which drops every selection. If
            // labels were loaded, the tag item keeps them with their initial isSelect values.
            baseBind.rvSideFilter.models = copyFilterItems()
        })

        // Tapping outside the panel resets the list and reports null instead of a JSON result.
        // Unlike confirm and reset, this click is not throttled.
        baseBind.flEmptyMask.setOnClickListener {
            baseBind.rvSideFilter.models = copyFilterItems()
            methodChannel.invokeMethod("onConfirmSelect", null)
        }
    }

    /**
     * On success with null data, nothing happens. On failure, the error message is toasted, or an
     * empty string if the message is null.
     */
    private suspend fun getLabels() {
        RetrofitServiceImpl.getLabelGroupsByAddNewCustomer(GetLabelsInByAddNewCustomerIn(FillterName = ""))
            .onSuccess {
                it?.data?.dataList?.let {
                    packInitLabels(it)
                }
            }.onFailure {
                ToastUtils.show(it.message ?: "")
            }
    }

    /**
     * Groups with no selected label are left out. For example, group 7 with label 3 selected and
     * label 4 not selected gives CustomerLabelIn(labelIds=[3], groupID=7).
     */
    private fun List<LabelGroup.GetLabelsListUiEntity>.getSelectedLabels(): List<CustomerLabelIn> {
        return mutableListOf<CustomerLabelIn>().also { finalList ->
            forEach { getLabelListUiEntity ->
                val selectIds = mutableListOf<Int>()
                val labelGroupId = getLabelListUiEntity.id
                val labels = getLabelListUiEntity.labels
                labels.forEach {
                    if (it.isSelect) {
                        selectIds.add(it.data.id)
                    }
                }

                if (selectIds.isNotEmpty()) {
                    finalList.add(CustomerLabelIn(labelIds = selectIds, groupID = labelGroupId))
                }
            }
        }
    }

    /**
     * Converts the server groups into label-group UI entities, with isRequired and isSingle set to
     * 0 and each label's isSelect taken from the server data.
     */
    private fun packInitLabels(labels: List<LabelGroupRv>?) {
        val dataList : MutableList<LabelGroup.GetLabelsListUiEntity> = mutableListOf()
        labels?.forEach { label ->
            val entity = LabelGroup.GetLabelsListUiEntity()
            entity.id = label.id
            entity.isRequired = 0
            entity.isSingle = 0
            entity.name = label.name.orEmpty()
            entity.outId = label.outID
            entity.labels = (label.baseLabels ?: emptyList()).map {
                LabelGroup.GetLabelsContentUiEntity(
                    isSelect = it.isSelect,
                    data = it
                )
            }
            dataList.add(entity)
        }
        // toMutableList copies the list but not its elements, so this assignment writes
        // labelResults onto the tag item inside params itself. Later copies then include the
        // labels.
        params?.filterItem.orEmpty().toMutableList().find { it.type == "tag" }?.let {
            it.labelResults = dataList
        }
        // The adapter gets fresh copies of params that now include the labels, which replaces any
        // selection made before the labels arrived.
        if (params != null) {
            baseBind.rvSideFilter.models = copyFilterItems()
        }
    }

    /**
     * Deep copies of the items in params, or an empty list when params, its copy or its items are
     * null.
     */
    private fun copyFilterItems(): List<FilterItem> =
        params?.let { MoshiUtils.deepCopy(it, SideFilterPlatformParams::class.java)?.filterItem } ?: emptyList()
}
