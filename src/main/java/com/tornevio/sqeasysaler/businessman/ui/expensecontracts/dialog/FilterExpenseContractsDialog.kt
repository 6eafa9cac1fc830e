/*
 * Shows a bottom-anchored popup that filters expense contracts by contract state, expiry state and
 * customer, and reports each choice through onFilter. Each list is a single-select chip list whose
 * checked index is mirrored in a position field. While the popup is showing, any chip change or
 * customer pick sends a preview with sureCallBack false and swaps the sure button for a spinning
 * icon until setTotalElements supplies a count. Pressing sure saves the selection and sends
 * sureCallBack true. On dismiss, the chips and the button text are rolled back to the last saved
 * values.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.getBindingAdapter
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseFragment
import com.tornevio.modulebase.popupwindow.BaseCoroutineScopePopupWindow
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.`in`.GetExpenseContractsIn
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemPopupWindowCommonFilterLableViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowFilterExpenseContractsBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.select.customer.simple.SelectSimpleCustomerFragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.noober.background.drawable.DrawableCreator
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

@SuppressLint("ViewConstructor")
class FilterExpenseContractsDialog(private val fragment: BaseFragment) :
    BaseCoroutineScopePopupWindow(fragment) {

    /**
     * Each entry pairs the value sent to onFilter (first) with the chip label (second); the list
     * index is the chip position, and index 0 is checked initially and on reset.
     */
    private val contractStates = listOf(
        GetExpenseContractsIn.CONTRACT_STATE_ALL_MAPPING,
        GetExpenseContractsIn.CONTRACT_STATE_WAIT_AUDIT_MAPPING,
        GetExpenseContractsIn.CONTRACT_STATE_AUDITED_MAPPING,
        GetExpenseContractsIn.CONTRACT_STATE_FINISH_MAPPING,
        GetExpenseContractsIn.CONTRACT_STATE_CANCEL_MAPPING
    )
    /**
     * Same layout as contractStates: first is the value passed to onFilter and second is the
     * label.
     */
    private val statusOfExpiry = listOf(
        GetExpenseContractsIn.EXPIRATION_STATE_ALL_MAPPING,
        GetExpenseContractsIn.EXPIRATION_STATE_UNEXPIRED_MAPPING,
        GetExpenseContractsIn.EXPIRATION_STATE_EXPIRED_MAPPING
    )

    /**
     * Holds the sure button text as it was at the last confirm, including any count, so that
     * onDismiss can restore it after an unconfirmed preview changed it.
     */
    private var lastSureTips: String = StringUtils.getString(R.string.sure)

    /**
     * 返回筛选内容
     * contractState 合同状态
     * expiryState 到期状态
     * customerId 客户ID
     * sureCallBack 是否点击了确定按钮
     */
    var onFilter: (contractState: Int, expiryState: Int, customerId: Int, sureCallBack: Boolean) -> Unit =
        { _, _, _, _ -> }

    /**
     * Registered while the dialog is constructed, so AndroidX requires the dialog to be built
     * before the fragment is created. Only the first entry of the returned customer list is used:
     * its first value is the id and its second value is the name.
     */
    private val selectCustomerLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val selectedCustomer = result.data?.getParcelableExtra<SelectedCustomerEntity>("SELECT_CUSTOMER_INTENT_KEY")
        selectedCustomer?.customer?.let {
            setCustomer(it.first().first, it.first().second)
            tryFilter(false)
        }
    }

    /**
     * Current chip selections, read by onBind for highlighting and by tryFilter for the values
     * sent.
     */
    private var contractStatePosition = 0
    private var statusOfExpiryPosition = 0

    /**
     * Selections saved at the last confirm or set by the setters; onDismiss re-checks these
     * positions.
     */
    private var lastContractStatePosition = 0
    private var lastStatusOfExpiryPosition = 0

    /**
     * 0 after reset; passed unchanged to onFilter.
     */
    private var customerId: Int = 0

    private lateinit var binding: ModuleBusinessmanPopupWindowFilterExpenseContractsBinding

    /**
     * 是否可以回调
     */
    private var callbackFilter: Boolean = false

    /**
     * When true, the customer is locked: reset keeps it and tapping the customer row only shows a
     * toast.
     */
    private var isVisit: Boolean = false

    /**
     * Limits the height to half the screen, for example 1200 px on a 2400 px screen.
     */
    init {
        maxHeight = ScreenUtils.getScreenHeight() / 2
        popupGravity = Gravity.BOTTOM
        setContentView(R.layout.module_businessman_popup_window_filter_expense_contracts)
    }

    /**
     * The public setters use binding, so they work only after this has run.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = ModuleBusinessmanPopupWindowFilterExpenseContractsBinding.bind(contentView)
        initView()
    }

    /**
     * callbackFilter is cleared first so that the setChecked calls below restore state silently;
     * they fire onChecked, which copies the saved positions back into the current ones without
     * calling tryFilter.
     */
    override fun onDismiss() {
        super.onDismiss()
        callbackFilter = false
        binding.rvContractState.getBindingAdapter().setChecked(lastContractStatePosition, true)
        binding.rvStatusOfExpiry.getBindingAdapter().setChecked(lastStatusOfExpiryPosition, true)
        binding.tvSure.text = lastSureTips
    }

    /**
     * Enabled after super so that the initial checks made before showing never trigger onFilter.
     */
    override fun showPopupWindow() {
        super.showPopupWindow()
        callbackFilter = true
    }

    /**
     * Slides in from the bottom edge, matching popupGravity.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    /**
     * Slides back out to the bottom edge.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    private fun initView() {
        initRecyclerView()
        initEvent()
    }

    private fun initRecyclerView() {

        // Flexbox lets the chips wrap onto several lines.
        binding.rvContractState.layoutManager = FlexboxLayoutManager(context)
        binding.rvStatusOfExpiry.layoutManager = FlexboxLayoutManager(context)

        binding.rvContractState.setup {
            addType<Pair<Int, String>>(R.layout.module_businessman_item_popup_window_common_filter_lable_view)

            onBind {

                val itemBinding = getBinding<ModuleBusinessmanItemPopupWindowCommonFilterLableViewBinding>()
                itemBinding.tvContent.text = getModel<Pair<Int, String>>().second
                // Highlighting follows contractStatePosition rather than the adapter's checked
                // set, so that field must be updated before the rebind runs.
                if (bindingAdapterPosition == contractStatePosition) {
                    itemBinding.llContainer.background = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(15f).toFloat())
                        .setSolidColor(ColorUtils.getColor(R.color.color_28C7BB))
                        .build()
                    itemBinding.tvContent.setTextColor(ColorUtils.getColor(R.color.white))
                } else {
                    itemBinding.llContainer.background = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(15f).toFloat())
                        .setSolidColor(ColorUtils.getColor(R.color.color_EDEDED))
                        .build()
                    itemBinding.tvContent.setTextColor(ColorUtils.getColor(R.color.color_333333))
                }

                itemBinding.root.setOnClickListener {
                    setChecked(bindingAdapterPosition, true)
                }
            }

            onChecked { position: Int, isChecked: Boolean, isAllChecked: Boolean ->
                if (isChecked) {
                    contractStatePosition = position
                    if (callbackFilter) tryFilter(false)
                }
                notifyItemChanged(position)
            }

            // Single mode allows only one checked chip; checking a new one unchecks the previous
            // one.
            singleMode = true
        }.apply {
            // Adding 0 directly to checkedPosition marks the first chip as checked without firing
            // onChecked, which matches contractStatePosition's initial value of 0.
            models = contractStates
            checkedPosition.add(0)
        }

        binding.rvStatusOfExpiry.apply {

            setup {
                addType<Pair<Int, String>>(R.layout.module_businessman_item_popup_window_common_filter_lable_view)

                onBind {

                    val itemBinding = getBinding<ModuleBusinessmanItemPopupWindowCommonFilterLableViewBinding>()
                    itemBinding.tvContent.text = getModel<Pair<Int, String>>().second
                    // Same highlighting rule as the contract list, driven by
                    // statusOfExpiryPosition.
                    if (bindingAdapterPosition == statusOfExpiryPosition) {
                        itemBinding.llContainer.background = DrawableCreator.Builder()
                            .setCornersRadius(SizeUtils.dp2px(15f).toFloat())
                            .setSolidColor(ColorUtils.getColor(R.color.color_28C7BB))
                            .build()
                        itemBinding.tvContent.setTextColor(ColorUtils.getColor(R.color.white))
                    } else {
                        itemBinding.llContainer.background = DrawableCreator.Builder()
                            .setCornersRadius(SizeUtils.dp2px(15f).toFloat())
                            .setSolidColor(ColorUtils.getColor(R.color.color_EDEDED))
                            .build()
                        itemBinding.tvContent.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    }

                    itemBinding.root.setOnClickListener {
                        setChecked(bindingAdapterPosition, true)
                    }
                }

                singleMode = true

                // notifyItemChanged runs for both the checked and the unchecked callback, so in
                // single mode both the old chip and the new chip are redrawn.
                onChecked { position: Int, isChecked: Boolean, isAllChecked: Boolean ->
                    if (isChecked) {
                        statusOfExpiryPosition = position
                        if (callbackFilter) tryFilter(false)
                    }
                    notifyItemChanged(position)
                }
            }.apply {
                models = statusOfExpiry
                // As above, this marks the first chip as checked without a callback.
                checkedPosition.add(0)
            }
        }

    }

    private fun initEvent() {

        // Reset checks index 0 in both lists; while the popup is showing, this goes through
        // onChecked and can trigger a preview. The customer is cleared only when isVisit is false.
        binding.tvReset.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (!isVisit) {
                customerId = 0
                binding.tvCustomerName.text = ""
            }
            binding.rvContractState.getBindingAdapter().setChecked(0, true)
            binding.rvStatusOfExpiry.getBindingAdapter().setChecked(0, true)
        })
        // The selection and the button text are saved before tryFilter(true), whose onFilter
        // dismisses the popup, so onDismiss restores what was confirmed.
        binding.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            lastContractStatePosition = contractStatePosition
            lastStatusOfExpiryPosition = statusOfExpiryPosition
            lastSureTips = binding.tvSure.text.toString()
            tryFilter(true)
        })
        binding.llCustomer.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Customers that came from a visit cannot be changed here.
            if (isVisit) {
                ToastUtils.show("拜访进入的客户无法修改")
                return@ThrottleOnClickListener
            }
            // Sends the current id with an empty name as the preselection; the picked customer
            // comes back through selectCustomerLauncher.
            val info = SelectedCustomerEntity(listOf(Pair(customerId, "")))
            fragment.startFragmentForResult(
                SelectSimpleCustomerFragment::class.java,
                info,
                selectCustomerLauncher
            )
        })
    }

    /**
     * Does nothing unless the popup is showing. A preview starts the spinner and hides the sure
     * button, which stays hidden until setTotalElements is called. Positions are mapped to values:
     * for example, contractStatePosition 2 sends contractStates[2].first.
     */
    private fun tryFilter(sureFilter: Boolean) {
        if (!callbackFilter) return
        if (!sureFilter) {
            startAnimation()
            binding.ivRefresh.visibility = View.VISIBLE
            binding.tvSure.visibility = View.INVISIBLE
        }
        onFilter(
            contractStates[contractStatePosition].first,
            statusOfExpiry[statusOfExpiryPosition].first,
            customerId,
            sureFilter
        )
    }

    /**
     * Finds the first entry whose value equals state and sets both the current and the saved
     * position to it. If nothing matches, both stay as they were and the saved position is simply
     * re-checked.
     */
    fun setExpenseContractSate(state: Int) {
        for ((index, pair) in contractStates.withIndex()) {
            if (pair.first == state) {
                lastContractStatePosition = index
                contractStatePosition = index
                break
            }
        }
        binding.rvContractState.getBindingAdapter().setChecked(lastContractStatePosition, true)
    }

    /**
     * Same lookup as setExpenseContractSate, applied to the expiry list.
     */
    fun setStatusOfExpiry(state: Int) {
        for ((index, pair) in statusOfExpiry.withIndex()) {
            if (pair.first == state) {
                lastStatusOfExpiryPosition = index
                statusOfExpiryPosition = index
                break
            }
        }
        binding.rvStatusOfExpiry.getBindingAdapter().setChecked(lastStatusOfExpiryPosition, true)
    }

    /**
     * Updates the stored id and the shown name without calling onFilter; the picker callback calls
     * tryFilter itself afterwards.
     */
    fun setCustomer(customerId: Int, customerName: String) {
        this.customerId = customerId
        binding.tvCustomerName.text = customerName
    }

    /**
     * Must be called before the user taps reset or the customer row, because both of them read the
     * flag.
     */
    fun isVisit(isVisit: Boolean) {
        this.isVisit = isVisit
    }

    /**
     * Ends a preview: stops the spinner and shows the sure label followed by the count, for
     * example total 12 gives the label then "(12条)".
     */
    @SuppressLint("SetTextI18n")
    fun setTotalElements(total: Int) {
        binding.ivRefresh.clearAnimation()
        binding.tvSure.text =
            "${StringUtils.getString(R.string.sure)}(${total.toString()}条)"
        binding.tvSure.visibility = View.VISIBLE
        binding.ivRefresh.visibility = View.GONE
    }

    /**
     * The rotation keeps running until setTotalElements clears it; fillAfter keeps the view at its
     * final transform.
     */
    private fun startAnimation() {
        val animation = AnimationUtils.loadAnimation(
            context,
            com.tornevio.modulecomponent.R.anim.module_component_anim_rotate
        )
        animation.fillAfter = true
        binding.ivRefresh.startAnimation(animation)
    }

}
