/*
 * Shows the basic details of one commodity inside a parent detail fragment. initModel reads the
 * argument from that parent and hands it to the view model, or closes the activity if there is
 * none. The detail is requested at startup and again on pull-to-refresh. Each LiveData field is
 * bound to its own view. Tab selection and image taps go back to the view model and the preview
 * dialog.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.detail.info

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.adapter.CommodityImageAdapter
import com.tornevio.sqeasysaler.businessman.common.adapter.CommodityImageAdapter.OnClickType
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCommodityDetailInfoBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetCommodityDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.commodity.detail.CommodityDetailFragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

/**
 * @Description: 商品基础信息
 */
class CommodityInfoFragment : BaseDataBindingFragment<FragmentCommodityDetailInfoBinding>() {

    /**
     * Scoped to this fragment through viewModels, so the instance is kept while the fragment lives
     * and is shared by every observer and listener below.
     */
    val viewModel: CommodityInfoViewModel by viewModels<CommodityInfoViewModel>()
    /**
     * Created on first use without synchronization, so it is only built if a loading state is
     * actually observed.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    /**
     * The same adapter instance backs the picture list and receives the click callback set in
     * initEven.
     */
    private val imageAdapter: CommodityImageAdapter by lazy(LazyThreadSafetyMode.NONE) { CommodityImageAdapter(false) }
    private val priceListAdapter: CommodityInfoPriceListAdapter by lazy(LazyThreadSafetyMode.NONE) { CommodityInfoPriceListAdapter() }
    private val imagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) { ImagePreviewDialog(this) }
    override fun getLayoutID(): Int {
        return R.layout.fragment_commodity_detail_info
    }

    /**
     * Casting to CommodityDetailFragment throws if the parent is any other type. A null argument
     * ends the hosting activity instead of loading an empty screen.
     */
    override fun initModel() {
        val args: GetCommodityDetailEntity? =
            (parentFragment as CommodityDetailFragment).tryGetArgument()
        if (args == null)
            mActivity.finish()
        else {
            viewModel.checkArgs(args)
        }
    }

    /**
     * The adapters are attached before the observers start, so the first lists the view model
     * submits land in adapters that are already on screen.
     */
    override fun initView() {
        initRefreshLayout()
        initRecyclerView()
        initEven()
        observe()
    }

    /**
     * The initial load uses the default argument of getCommodityDetail, while pull-to-refresh
     * passes false.
     */
    override fun initData() {
        viewModel.getCommodityDetail()
    }

    /**
     * Only pull-down refresh is allowed; load-more is switched off, since nothing here pages.
     */
    private fun initRefreshLayout() {
        with(baseBind.refreshLayout!!) {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
        }
    }

    private fun initRecyclerView() {
        with(baseBind.commodityPictureRv!!) {
            layoutManager = FlexboxLayoutManager(mContext)
            adapter = imageAdapter
        }

        // Removing the item animator stops change animations when the price list is resubmitted.
        with(baseBind.rv!!) {
            itemAnimator = null
            layoutManager = LinearLayoutManager(mContext)
            adapter = priceListAdapter
            addItemDecoration(
                ItemDecoration(
                    2F, ColorUtils.getColor(R.color.color_EDEDED)
                )
            )
        }
    }

    private fun observe() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        // autoRefreshAnimationOnly only plays the header animation, so a true value does not fire
        // the refresh listener and call getCommodityDetail again.
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout!!.autoRefreshAnimationOnly()
            else baseBind.refreshLayout!!.finishRefresh()
        }
        // 基础信息
        viewModel.commodityName.observe(viewLifecycleOwner) {
            baseBind.commodityNameTv!!.text = it
        }
        viewModel.commodityCode.observe(viewLifecycleOwner) {
            baseBind.commodityNumberTv!!.text = it
        }
        viewModel.commodityClassify.observe(viewLifecycleOwner) {
            baseBind.commodityClassifyTv!!.text = it
        }
        viewModel.commoditySpec.observe(viewLifecycleOwner) {
            // An empty spec hides both the row and its divider; for example, "" gives GONE for
            // both.
            baseBind.vFormatDividingLine!!.visibility = if (it.isNotEmpty()) VISIBLE else GONE
            baseBind.lyFormat!!.visibility = if (it.isNotEmpty()) VISIBLE else GONE
            baseBind.commodityFormatTv!!.text = it
        }
        viewModel.commodityModel.observe(viewLifecycleOwner) {
            baseBind.vTypeDividingLine!!.visibility = if (it.isNotEmpty()) VISIBLE else GONE
            baseBind.lyType!!.visibility = if (it.isNotEmpty()) VISIBLE else GONE
            baseBind.commodityTypeTv!!.text = it
        }
        viewModel.commodityBrand.observe(viewLifecycleOwner) {
            baseBind.commodityBrandTv!!.text = it
        }
        viewModel.commodityRemark.observe(viewLifecycleOwner) {
            // The remark may be null, and null or "" hides the row. Shown text is trimmed, so "
            // note " appears as "note".
            baseBind.lyRemark!!.visibility = if (!it.isNullOrEmpty()) VISIBLE else GONE
            baseBind.remarkTv!!.text = (it ?: "").trim()
        }
        viewModel.commodityLabel.observe(viewLifecycleOwner) {
            // Visibility depends only on the first element's labels. An empty list gives null from
            // firstOrNull and hides the row.
            baseBind.labelLy!!.visibility =
                if (it.firstOrNull()?.labels.isNullOrEmpty()) GONE else VISIBLE
            baseBind.labelGroup!!.initLabels(it)
        }
        // 单位
        viewModel.unitName.observe(viewLifecycleOwner) {
            baseBind.unitConvertTv!!.text = it
        }
        viewModel.unitBarcode.observe(viewLifecycleOwner) {
            baseBind.unitBarcodeTv!!.text = it
        }
        // 商品图片
        viewModel.imageUrls.observe(viewLifecycleOwner) {
            // A null list becomes empty, clearing the pictures. The copy is passed as a mutable
            // list.
            imageAdapter.submitList((it ?: emptyList()).toMutableList())
        }
        // tabs
        viewModel.unitNumber.observe(viewLifecycleOwner) {
            // The observed count is turned into that many tab titles by handlerTab.
            baseBind.unitTl!!.addTabData(handlerTab(it))
        }
        // 仓库单位默认显示
        viewModel.warehouseInUnit.observe(viewLifecycleOwner) {
            baseBind.tvWarehouseInUnit!!.text = it
        }
        viewModel.warehouseOutUnit.observe(viewLifecycleOwner) {
            baseBind.tvWarehouseOutUnit!!.text = it
        }
        viewModel.transferUnitDefault.observe(viewLifecycleOwner) {
            baseBind.tvTransferUnitDefault!!.text = it
        }
        // 销售
        viewModel.priceNameList.observe(viewLifecycleOwner) {
            priceListAdapter.submitList(it)
        }
    }

    private fun initEven() {
        // Only SHOW is handled. The preview is built from the current imageUrls value and opens at
        // the tapped index i.
        imageAdapter.onClickListener = { onClickType, _, i ->
            when (onClickType) {
                OnClickType.SHOW -> {
                    imagePreviewDialog
                        .submit(
                            (viewModel.imageUrls.value
                                ?: emptyList()).map { ImagePreviewModel(it) },
                            i
                        )
                    imagePreviewDialog.showPopupWindow()
                }
                else -> {}
            }
        }
        baseBind.unitTl!!.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                // tab.position indexes tabsType directly, so tabsType must follow the same order
                // as the titles taken from tabs in handlerTab.
                viewModel.setUnitType(viewModel.tabsType[tab.position])
            }

            override fun onTabUnselected(tab: Tab?) {}
            override fun onTabReselected(tab: Tab?) {}
        })
        // Refreshing reloads the detail, and the refreshing observer then ends the header
        // animation.
        baseBind.refreshLayout!!.setOnRefreshListener {
            viewModel.getCommodityDetail(false)
        }
    }

    //处理tab标题
    private fun handlerTab(num: Int): List<String> {
        // Collects the first num titles of viewModel.tabs in order. For example, num 2 gives
        // tabs[0] and tabs[1], and num 0 gives an empty list.
        val list = mutableListOf<String>()
        for (i in (0..<num)) {
            list.add(viewModel.tabs[i])
        }
        return list
    }
}
