/*
 * Shows a paged list of display-check entries for one visit item, grouped under contract headers,
 * and lets the user preview or attach photos for each entry. initModel passes the fragment
 * argument to DisplayExamineViewModel. initView sets up the two-type RecyclerView, the refresh and
 * load-more listeners and the LiveData observers. initData asks for the list with global loading.
 * Every content row holds two nested horizontal lists: display-type strings and image cells. An
 * image tap saves the row's data in viewModel.displayExamineItem before opening UploadImgFragment,
 * so the result from launcherAddAnnex can go back through updateDisplayImages.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.examine

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.smartLoading
import com.tornevio.modulebase.ext.smartRefresh
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.modulemodel.entity.GetExpenseContractsDetailEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentDisplayExamineBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDisplayExamineContentViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDisplayExamineDisplayTypeViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDisplayExamineHeaderViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDisplayRequirementReferIamgeViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractExamineAddImageBinding
import com.tornevio.sqeasysaler.businessman.model.entity.AddAnnexEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetCustomVisitItemEntity
import com.tornevio.sqeasysaler.businessman.common.uploadImg.UploadImgFragment
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.detail.ExpenseContractDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.examine.dialog.DisplayExamineRequirementDialog
import com.noober.background.drawable.DrawableCreator

class DisplayExamineFragment : BaseDataBindingFragment<ModuleBusinessmanFragmentDisplayExamineBinding>() {

    /**
     * Scoped to this fragment; holds the checked argument, the paging state and the row picked for
     * photo upload.
     */
    private val viewModel by viewModels<DisplayExamineViewModel>()

    /**
     * LazyThreadSafetyMode.NONE skips locking, so these dialogs must be first used from one
     * thread; here that happens in observers and click listeners, which run on the UI thread.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    private val requirementDialog by lazy(LazyThreadSafetyMode.NONE) { DisplayExamineRequirementDialog(this) }

    private val imagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) { ImagePreviewDialog(this) }


    override fun getLayoutID(): Int {
        return R.layout.module_businessman_fragment_display_examine
    }

    override fun initModel() {
        // With no GetCustomVisitItemEntity argument the host activity is finished instead of
        // loading anything.
        val arg = tryGetArgument<GetCustomVisitItemEntity>()
        if (arg == null) {
            mActivity.finish()
        } else {
            viewModel.checkArgs(arg)
        }
    }

    override fun initView() {
        initRecycler()
        initEvent()
        initObserve()
    }

    override fun initData() {
        // The first load passes isGlobal = true, while pull-to-refresh and load-more in initEvent
        // pass only isRefresh.
        viewModel.getDisplayExamines(isGlobal = true)
    }

    private fun initRecycler() {

        // setup returns the adapter it builds for rvContent, and that same adapter is also given
        // to emptyView.
        baseBind.emptyView.adapter = baseBind.rvContent.linear().setup {

            // Header rows and content rows are told apart by their layout ids, which BRV uses as
            // itemViewType; onCreate and onBind below branch on those ids.
            addType<DisplayExamineViewModel.DisplayExamineHeaderModel>(R.layout.module_businessman_item_expense_contract_display_examine_header_view)
            addType<DisplayExamineViewModel.DisplayExamineItemModel>(R.layout.module_businessman_item_expense_contract_display_examine_content_view)

            // onCreate runs once for each new ViewHolder, so the nested adapters are built here
            // once and onBind only swaps their models with setModels.
            onCreate {
                if (itemViewType == R.layout.module_businessman_item_expense_contract_display_examine_content_view) {
                    getBinding<ModuleBusinessmanItemExpenseContractDisplayExamineContentViewBinding>().apply {
                        rvDisplayType.linear(RecyclerView.HORIZONTAL).setup {
                            addType<String>(R.layout.module_businessman_item_expense_contract_display_examine_display_type_view)
                            onBind {
                                getBinding<ModuleBusinessmanItemExpenseContractDisplayExamineDisplayTypeViewBinding>().apply {
                                    tvContent.text = getModel<String>()
                                }
                            }
                        }
                        // Image cells are one of two layouts, chosen per item by addType's lambda
                        // below.
                        rvDisplayImage.linear(RecyclerView.HORIZONTAL).setup {
                            // An item without url is the "add image" cell
                            addType<DisplayExamineViewModel.DisplayImageItem> {
                                if (url.isEmpty()) R.layout.module_businessman_item_expense_contract_examine_add_image
                                else R.layout.module_businessman_item_expense_contract_display_requirement_refer_iamge_view
                            }
                            onBind {
                                when (itemViewType) {
                                    R.layout.module_businessman_item_expense_contract_display_requirement_refer_iamge_view -> {
                                        getBinding<ModuleBusinessmanItemExpenseContractDisplayRequirementReferIamgeViewBinding>().apply {
                                            val displayImageItem =
                                                getModel<DisplayExamineViewModel.DisplayImageItem>()
                                            // The placeholder icon shows while the image loads and
                                            // also if loading fails.
                                            ivReferImage.load(displayImageItem.url) {
                                                error(R.mipmap.icon_placeholder)
                                                placeholder(R.mipmap.icon_placeholder)
                                            }
                                            root.setOnClickListener(ThrottleOnClickListener {
                                                // visited picks the action: when true, every image
                                                // of the item opens in the preview dialog at this
                                                // cell's adapter position; when false, the upload
                                                // screen opens, seeded with the item's current
                                                // images.
                                                if (viewModel.visited) {
                                                    imagePreviewDialog.submit(displayImageItem.images.map {
                                                        ImagePreviewModel(
                                                            it.url
                                                        )
                                                    }, bindingAdapterPosition)
                                                    imagePreviewDialog.showPopupWindow()
                                                } else {
                                                    // Saved before launching so the result callback can
                                                    // tell which entry the returned images belong to; a
                                                    // later upload tap overwrites it.
                                                    viewModel.displayExamineItem = displayImageItem.data
                                                    startFragmentForResult(
                                                        UploadImgFragment::class.java,
                                                        AddAnnexEntity(
                                                            annexDetails = displayImageItem.images
                                                        ),
                                                        launcherAddAnnex
                                                    )
                                                }
                                            })
                                        }
                                    }
                                    R.layout.module_businessman_item_expense_contract_examine_add_image -> {
                                        getBinding<ModuleBusinessmanItemExpenseContractExamineAddImageBinding>().apply {
                                            val displayImageItem =
                                                getModel<DisplayExamineViewModel.DisplayImageItem>()
                                            // The add-image cell always opens the upload screen,
                                            // whatever the value of visited.
                                            root.setOnClickListener {
                                                viewModel.displayExamineItem = displayImageItem.data
                                                startFragmentForResult(
                                                    UploadImgFragment::class.java,
                                                    AddAnnexEntity(
                                                        annexDetails = displayImageItem.images
                                                    ),
                                                    launcherAddAnnex
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Runs on every bind, so headers and content rows reset their text, models, background
            // and listeners each time a holder is reused.
            onBind {
                if (itemViewType == R.layout.module_businessman_item_expense_contract_display_examine_header_view) {
                    getBinding<ModuleBusinessmanItemExpenseContractDisplayExamineHeaderViewBinding>().apply {
                        val model = getModel<DisplayExamineViewModel.DisplayExamineHeaderModel>()
                        tvTermName.text = model.contractName
                        // Opens the contract detail; launcherEditExpenseContract handles what
                        // comes back.
                        root.setOnClickListener {
                            startFragmentForResult(
                                ExpenseContractDetailFragment::class.java,
                                GetExpenseContractsDetailEntity(model.contractId),
                                launcherEditExpenseContract
                            )
                        }
                    }
                } else if (itemViewType == R.layout.module_businessman_item_expense_contract_display_examine_content_view) {
                    getBinding<ModuleBusinessmanItemExpenseContractDisplayExamineContentViewBinding>().apply {
                        val item = getModel<DisplayExamineViewModel.DisplayExamineItemModel>()
                        tvDisplayName.text =
                            if (item.data.displayType == 1) "品牌 - ${item.data.outName}" else item.data.outName
                        // A null displayName gives an empty nested list, so a recycled holder
                        // shows no leftover tags.
                        rvDisplayType.setModels(item.data.displayName ?: emptyList())
                        rvDisplayImage.setModels(item.displayImages)
                        root.setBackground(
                            if (item.lastItem) {
                                DrawableCreator.Builder()
                                    .setCornersRadius(
                                        SizeUtils.dp2px(10f).toFloat(),
                                        SizeUtils.dp2px(10f).toFloat(),
                                        0f,
                                        0f
                                    )
                                    .setSolidColor(ColorUtils.getColor(R.color.white))
                                    .build()
                            } else {
                                DrawableCreator.Builder()
                                    .setSolidColor(ColorUtils.getColor(R.color.white))
                                    .build()
                            }
                        )
                        // Throttled so quick repeat taps don't show the requirement dialog again;
                        // the dialog is filled with this row's data first.
                        root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                            requirementDialog.setData(item.data)
                            requirementDialog.showPopupWindow()
                        })
                    }
                }
            }
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        // Pull-to-refresh calls with isRefresh = true and load-more with false; the view model
        // uses the flag to decide between restarting and continuing.
        baseBind.refreshLayout.apply {
            setOnRefreshListener {
                viewModel.getDisplayExamines(isRefresh = true)
            }
            setOnLoadMoreListener {
                viewModel.getDisplayExamines(isRefresh = false)
            }
        }

    }

    private fun initObserve() {
        viewModel.apply {
            // Observers use viewLifecycleOwner so they stop when the view is destroyed and are not
            // added twice when it is recreated.
            tips.observe(viewLifecycleOwner, Observer {
                ToastUtils.show(it)
            })
            globalLoading.observe(viewLifecycleOwner, Observer {
                // The boolean from globalLoading shows or hides the blocking loading dialog.
                loadingDialog.showDialog(it)
            })
            loading.observe(viewLifecycleOwner, Observer {
                // loading and refreshing end the footer and header animations of refreshLayout
                // separately.
                baseBind.refreshLayout.smartLoading(it)
            })
            refreshing.observe(viewLifecycleOwner, Observer {
                baseBind.refreshLayout.smartRefresh(it)
            })
            hasNext.observe(viewLifecycleOwner, Observer {
                // The flag is inverted: hasNext false turns on the no-more-data footer, which
                // stops further load-more calls.
                baseBind.refreshLayout.setNoMoreData(!it)
            })
            examines.observe(viewLifecycleOwner, Observer {
                // setDifferModels diffs against the current list, so only rows that changed are
                // rebound.
                baseBind.rvContent.setDifferModels(it)
            })
        }
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is created,
     * before it starts, as the Activity Result API requires.
     */
    private val launcherEditExpenseContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_FIRST_USER from the detail screen triggers a full reload with global
            // loading; any other result leaves the list as it is.
            if (it.resultCode == Activity.RESULT_FIRST_USER) {
                viewModel.getDisplayExamines(isGlobal = true)
            }
        }

    private val launcherAddAnnex =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // If the result has no Intent or no "addAnnexResult" extra, nothing happens; otherwise
            // the returned AddAnnexEntity goes to updateDisplayImages, which can read the row
            // stored in displayExamineItem.
            it.data?.getParcelableExtra<AddAnnexEntity>("addAnnexResult")
                ?.let { result ->
                    viewModel.updateDisplayImages(result)
                }
        }
}
