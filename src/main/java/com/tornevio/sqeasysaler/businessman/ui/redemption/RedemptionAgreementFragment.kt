/*
 * Shows a paged, searchable list of redemption agreements whose query state (date range, search
 * text, filter ids) and result data live in RedemptionAgreementViewModel. The fragment renders
 * that state through LiveData observers. Most user inputs write the query fields on the view model
 * and then call getData(true): the date dialog, the search box and its cancel button,
 * pull-to-refresh, the filter drawer's confirm callback and an OK result from the detail screen.
 * Load-more calls getData(isRefresh = false) instead. The filter panel is a child
 * RedemptionFilterFragment held in a locked drawer, and the observers push customer data into it.
 */
package com.tornevio.sqeasysaler.businessman.ui.redemption

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.smartLoading
import com.tornevio.modulebase.ext.smartRefresh
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.CommonSelectDateDialog
import com.tornevio.modulemodel.entity.GetRedemptionDetailEntity
import com.tornevio.modulemodel.rv.GetContractFulfillListContent
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentRedemptionAgreementBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemRedemptionAgreementBinding
import com.tornevio.sqeasysaler.businessman.ui.redemption.add.AddRedemptionAgreementFragment
import com.tornevio.sqeasysaler.businessman.ui.redemption.detail.RedemptionAgreementDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.redemption.filter.RedemptionFilterFragment
import com.noober.background.drawable.DrawableCreator

class RedemptionAgreementFragment : BaseDataBindingFragment<ModuleBusinessmanFragmentRedemptionAgreementBinding>() {

    /**
     * Scoped to this fragment, so the query fields set by the callbacks below persist with the
     * view model rather than the view.
     */
    val viewModel: RedemptionAgreementViewModel by viewModels()

    /**
     * Built lazily, so no dialog is created until globalLoading first emits.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Created with the fragment rather than in initFilter, so observer callbacks can call
     * setCustomer and setFilterCustomerEnable on the same instance that the drawer later shows.
     */
    private val filterFragment: RedemptionFilterFragment = RedemptionFilterFragment()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; only RESULT_OK reloads the list, so a cancelled detail
     * screen leaves it untouched.
     */
    val agreementDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getData(true)
        }
    }

    /**
     * Lazy, so setDate reads the view model's dates only when the dialog is first shown; after
     * that the dialog's own callback keeps the label, the stored dates and the list in step.
     */
    private val selectDateDialog: CommonSelectDateDialog by lazy {
        CommonSelectDateDialog(this).apply {
            setDate(viewModel.beginDate, viewModel.endDate)
            onItemClickListener = { type, startDate, endDate ->
                baseBind.tvSelectDate.text = type
                viewModel.beginDate = startDate
                viewModel.endDate = endDate
                viewModel.getData(true)
            }
        }
    }
    override fun getLayoutID(): Int = R.layout.module_businessman_fragment_redemption_agreement
    override fun initModel() {
        viewModel.checkArgs(tryGetArgument())
    }

    /**
     * initRv runs before observer so the adapter already exists when the first data emission
     * reaches setDifferModels.
     */
    override fun initView() {
        initRv()
        observer()
        initEvent()
        initFilter()
        initRefresh()
    }

    /**
     * First load uses getData's default argument; later reloads pass isRefresh explicitly.
     */
    override fun initData() {
        viewModel.getData()
    }


    private fun initRefresh() {
        // Default date label; the date dialog only replaces it after the user picks a range.
        baseBind.tvSelectDate.text = "近一月"
        baseBind.refreshLayout.setEnableOverScrollDrag(true)
        baseBind.refreshLayout.setEnableOverScrollBounce(true)
    }

    private fun initRv() {
        baseBind.rv.linear().setup {
            addType<GetContractFulfillListContent>(R.layout.module_businessman_item_redemption_agreement)
            // The click listener is attached once per view holder in onCreate, and getModel inside
            // the click reads whichever item is bound at click time, so recycled holders open the
            // right bill.
            onCreate {
                getBinding<ModuleBusinessmanItemRedemptionAgreementBinding>().root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    val model = getModel<GetContractFulfillListContent>()
                    val data = RedemptionAgreementDetailFragment::class.java
                    // Passes the bill id plus a white-to-tint colour pair chosen with the same
                    // status-name rules as the card header in onBind, so the detail screen can
                    // match the card; e.g. status "已审核" gives white and F6FCF2, any unknown status
                    // falls to F7F7F7.
                    val intent = GetRedemptionDetailEntity(
                        model.billID,
                        when (model.protocolStatusName) {
                            "待审核" -> {
                                Pair(
                                    ColorUtils.getColor(R.color.white),
                                    ColorUtils.getColor(R.color.module_businessman_color_FFF4ED)
                                )
                            }

                            "已审核" -> {
                                Pair(
                                    ColorUtils.getColor(R.color.white),
                                    ColorUtils.getColor(R.color.module_businessman_color_F6FCF2)
                                )
                            }

                            else -> {
                                Pair(
                                    ColorUtils.getColor(R.color.white),
                                    ColorUtils.getColor(R.color.module_businessman_color_F7F7F7)
                                )
                            }
                        }
                    )
                    // Launched through agreementDetailLauncher so an OK result from the detail
                    // screen refreshes this list.
                    startFragmentForResult(data, intent, agreementDetailLauncher)
                })
            }
            onBind {
                val binding = getBinding<ModuleBusinessmanItemRedemptionAgreementBinding>()
                val model = getModel<GetContractFulfillListContent>()
                // orEmpty keeps null fields from rendering as the text "null".
                binding.tvType.text = model.fulfillTypeName.orEmpty()
                binding.tvBillCode.text = model.billCode.orEmpty()
                // Each row is an HTML string: the label is wrapped in a font tag with a fixed
                // colour and the raw value is appended after it.
                binding.tvCustomerName.setHtmlText("<font color ='#999999'>协议客户：</font>${model.customerName.orEmpty()}")
                binding.tvProtocolsName.setHtmlText("<font color ='#999999'>协议名称：</font>${model.name.orEmpty()}")
                binding.tvCreateDate.setHtmlText("<font color ='#999999'>创建时间：</font>${model.createDate.orEmpty()}")
                binding.tvSource.setHtmlText("<font color ='#999999'>协议来源：</font>${model.sourceStr.orEmpty()}")
                // fulfillType 1 shows the quantity string; every other value shows the currency
                // symbol followed by totalMoney formatted with DecimalConfigManager.DIT_AMOUNT
                // decimals.
                binding.tvNumber.setHtmlText(
                    if (model.fulfillType == 1) {
                        "<font color ='#999999'>协议数量：</font><font color='#28c7bb'>${model.totalQtyStr.orEmpty()}</font>"
                    } else {
                        "<font color ='#999999'>协议金额：</font><font color='#28c7bb'>${StringUtils.getString(R.string.person_coin_symbol)}${
                            model.totalMoney.toStringSafety(
                                DecimalConfigManager.DIT_AMOUNT
                            )
                        }</font>"
                    }
                )
                binding.tvStatus.text = model.protocolStatusName.orEmpty()
                // Same fulfillType switch for the unredeemed part, except that the money branch
                // omits the currency symbol.
                binding.tvUnPaidNumber.setHtmlText(
                    if (model.fulfillType == 1) {
                        "<font color ='#999999'>未兑：</font><font color='#EC2920'>${model.notFulfillTotalQtyStr.orEmpty()}</font>"
                    } else {
                        "<font color ='#999999'>未兑：</font><font color='#EC2920'>${
                            model.notFulfillMoney.toStringSafety(
                                DecimalConfigManager.DIT_AMOUNT
                            )
                        }</font>"
                    }
                )
                // Every branch sets both the header background and the status text colour; leaving
                // either out would let a recycled view keep the previous item's styling. The
                // gradient runs at angle 0 from white to the status tint, with the first two radii
                // 0 and the last two 5dp.
                when (model.protocolStatusName) {
                    "待审核" -> {
                        binding.llHeader.background = DrawableCreator.Builder()
                            .setCornersRadius(
                                0f,
                                0f,
                                SizeUtils.dp2px(5f).toFloat(),
                                SizeUtils.dp2px(5f).toFloat()
                            )
                            .setGradientColor(
                                ColorUtils.getColor(R.color.white),
                                ColorUtils.getColor(R.color.module_businessman_color_FFF4ED)
                            ).setGradientAngle(0).build()
                        binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.color_FE9560))
                    }

                    "已审核" -> {
                        binding.llHeader.background = DrawableCreator.Builder()
                            .setCornersRadius(
                                0f,
                                0f,
                                SizeUtils.dp2px(5f).toFloat(),
                                SizeUtils.dp2px(5f).toFloat()
                            )
                            .setGradientColor(
                                ColorUtils.getColor(R.color.white),
                                ColorUtils.getColor(R.color.module_businessman_color_F6FCF2)
                            ).setGradientAngle(0).build()
                        binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.module_businessman_color_8BBF6F))
                    }

                    else -> {
                        binding.llHeader.background = DrawableCreator.Builder()
                            .setCornersRadius(
                                0f,
                                0f,
                                SizeUtils.dp2px(5f).toFloat(),
                                SizeUtils.dp2px(5f).toFloat()
                            )
                            .setGradientColor(
                                ColorUtils.getColor(R.color.white),
                                ColorUtils.getColor(R.color.module_businessman_color_F7F7F7)
                            ).setGradientAngle(0).build()
                        binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.module_businessman_color_7A7A7A))
                    }
                }
            }
        }
    }

    private fun observer() {
        // setDifferModels diffs the new list against the displayed one, so a load-more emission
        // must carry the full list the view model wants shown.
        viewModel.data.observe(viewLifecycleOwner) {
            baseBind.rv.setDifferModels(it)
        }
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }
        // globalLoading drives the modal dialog, while loading and refreshing end the refresh
        // layout's load-more and pull-refresh animations.
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            baseBind.refreshLayout.smartLoading(it)
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            baseBind.refreshLayout.smartRefresh(it)
        }
        // Turning load-more off when there is no next page stops further getData(isRefresh =
        // false) calls.
        viewModel.hasNextPage.observe(viewLifecycleOwner) {
            baseBind.refreshLayout.setEnableLoadMore(it)
        }
        viewModel.hasAddRedemptionAgreement.observe(viewLifecycleOwner) {
            baseBind.ivAdd.isVisible = it
        }
        viewModel.customerName.observe(viewLifecycleOwner) {
            // customerId is read from the view model at the moment customerName emits, so it
            // should be set before the name is posted.
            filterFragment.setCustomer(viewModel.customerId, it)
        }
        viewModel.filterCustomerEnable.observe(viewLifecycleOwner) {
            filterFragment.setFilterCustomerEnable(it)
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The clear icon is shown only while the box has text.
                baseBind.ivCancelSearch.isGone = s.toString().isEmpty()
            }
        })
        baseBind.ivAdd.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragment(AddRedemptionAgreementFragment::class.java)
        })

        // Focus switches the header into search mode: the cancel text appears and the date and
        // filter controls hide, and losing focus reverses all three.
        baseBind.searchEt.setOnFocusChangeListener { v, hasFocus ->
            baseBind.tvSearchCancel.isVisible = hasFocus
            baseBind.llDate.isVisible = !hasFocus
            baseBind.llFilter.isGone = hasFocus
        }
        // Clearing focus restores the date and filter controls through the focus listener, and
        // clearing the text hides the clear icon through the watcher; the query is then reset and
        // the list reloaded.
        baseBind.tvSearchCancel.setOnClickListener(ThrottleOnClickListener {
            KeyboardUtils.hideSoftInput(baseBind.searchEt)
            baseBind.searchEt.clearFocus()
            baseBind.searchEt.setText("")
            viewModel.queryConditionStr = ""
            viewModel.getData(true)
        })
        // Only empties the box; queryConditionStr and the list stay as they were until the user
        // searches or cancels.
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener {
            baseBind.searchEt.setText("")
        })
        baseBind.llDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The date popup is anchored to the header layout.
            selectDateDialog.showPopupWindow(baseBind.llHeader)
        })
        baseBind.refreshLayout.setOnRefreshListener { viewModel.getData(true) }

        baseBind.refreshLayout.setOnLoadMoreListener { viewModel.getData(isRefresh = false) }
        baseBind.llFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The drawer is locked closed, so this button is the only way to open it, and the
            // check avoids reopening an already open drawer.
            if (!baseBind.drawer.isDrawerOpen(baseBind.container))
                baseBind.drawer.openDrawer(
                    Gravity.END
                )
        })

        baseBind.searchEt.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // IME_NULL is included so an Enter key press also submits, not just the keyboard's
                // search action.
                EditorInfo.IME_NULL, EditorInfo.IME_ACTION_SEARCH -> {
                    // The trimmed text becomes the query, and the keyboard and focus are dropped
                    // so the header leaves search mode.
                    viewModel.queryConditionStr = v?.text?.trim().toString()
                    viewModel.getData(true)
                    KeyboardUtils.hideSoftInput(baseBind.searchEt)
                    baseBind.searchEt.clearFocus()

                    // Returning true consumes the action so the editor does not run its default
                    // handling.
                    return@setOnEditorActionListener true
                }
                else -> {

                }
            }
            // Any other action is left to the default handling.
            return@setOnEditorActionListener false
        }
    }


    private fun initFilter() {

        // The lock stops edge swipes from opening the filter drawer; closeDrawer in the callback
        // still works while it is locked.
        baseBind.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // The filter fragment is placed into the drawer's container view through the child
        // fragment manager, so it is tied to this fragment's lifecycle.
        childFragmentManager.beginTransaction().replace(baseBind.container.id, filterFragment)
            .show(filterFragment).commit()
        // On confirm every filter field is copied into the view model before the refresh load;
        // redemptionId maps to fulfillStatus and agreementStatusId maps to protocolStatus, and the
        // drawer closes afterwards.
        filterFragment.okCallBack = {
            viewModel.customerId = it.customerId
            viewModel.expenseTypeId = it.expenseId
            viewModel.eTypeId = it.eTypeId
            viewModel.fulfillStatus = it.redemptionId
            viewModel.protocolStatus = it.agreementStatusId
            viewModel.getData(true)
            baseBind.drawer.closeDrawer(Gravity.END)
        }

    }

}
