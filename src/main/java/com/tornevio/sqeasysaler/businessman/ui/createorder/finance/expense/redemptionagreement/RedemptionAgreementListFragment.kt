/*
 * Shows a pageable, checkable list of one customer's redemption agreements and returns the chosen
 * ones to the hosting activity. The fragment arguments set the customer id and the agreement ids
 * already chosen in the view model. The view model owns the list, the paging and refresh flags,
 * tips and totals, and the fragment renders them through LiveData observers. Each row tap runs the
 * adapter's check callback, which stores the flag on the row model and asks the view model to
 * recalculate the totals. The next button packs the view model's result into an Intent extra and
 * finishes the activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance.expense.redemptionagreement

import android.content.Intent
import androidx.fragment.app.viewModels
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
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentRedemptionAgreementListBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemRedemptionAgreementListBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectRedemptionAgreementEntity
import com.tornevio.sqeasysaler.businessman.model.rv.GetRedemptionListByExpenseOrderItem

class RedemptionAgreementListFragment : BaseDataBindingFragment<ModuleBusinessmanFragmentRedemptionAgreementListBinding>() {

    val viewModel: RedemptionAgreementListViewModel by viewModels()

    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun getLayoutID() =R.layout.module_businessman_fragment_redemption_agreement_list

    override fun initModel() {
        // If no argument is present, customerId and redemptionIds keep whatever defaults the view
        // model has.
        val model = tryGetArgument<SelectRedemptionAgreementEntity>()
        model?.let {
            viewModel.customerId = model.customerId
            viewModel.redemptionIds = model.redemptionAgreementIds
        }
    }

    override fun initView() {
        observer()
        initEvent()
        initRefresh()
        initRecycler()
    }

    override fun initData() {
        viewModel.getData()
    }

    private fun observer() {
        // All observers are bound to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed.
        viewModel.tips.observe(viewLifecycleOwner){
            ToastUtils.show(it)
        }

        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }

        viewModel.redemptionAgreementList.observe(viewLifecycleOwner){
            // setDifferModels diffs the new list against the shown rows instead of rebinding every
            // row.
            baseBind.rv.setDifferModels(it)
        }

        viewModel.hasNextPage.observe(viewLifecycleOwner){
            // Load-more is allowed only while the view model reports another page.
            baseBind.refresh.setEnableLoadMore(it)
        }

        viewModel.refreshing.observe(viewLifecycleOwner){
            baseBind.refresh.smartRefresh(it)
        }

        viewModel.loading.observe(viewLifecycleOwner){
            baseBind.refresh.smartLoading(it)
        }

        viewModel.totalInfo.observe(viewLifecycleOwner){
            // The pair carries plain quantity text first and HTML money text second.
            baseBind.tvTotalQty.text = it.first
            baseBind.tvTotalMoney.setHtmlText(it.second)
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(
            listener = ThrottleOnClickListener{
                mActivity.finish()
            }
        )

        baseBind.refresh.setOnRefreshListener {
            // Pull-to-refresh passes true and load-more passes false, so the view model can tell a
            // reload from the next page.
            viewModel.getData(true)
        }

        baseBind.refresh.setOnLoadMoreListener {
            viewModel.getData(false)
        }

        baseBind.tvNext.setOnClickListenerWithShadow(
            listener = ThrottleOnClickListener{
                val intent = Intent().apply {
                    // The caller reads the selection under this key.
                    putExtra("select_account_with_money",viewModel.setResult())
                }
                // Result code 0 goes back together with the intent.
                mActivity.setResult(0,intent)
                mActivity.finish()
            }
        )
    }

    private fun initRefresh() {
        baseBind.refresh.run {
            setEnableOverScrollBounce(true)
            setEnableOverScrollDrag(true)
        }
    }

    private fun initRecycler() {
        baseBind.rv.linear().setup {
            addType<GetRedemptionListByExpenseOrderItem>(R.layout.module_businessman_item_redemption_agreement_list)
            // Runs whenever setChecked is called: it writes the flag into the row model, redraws
            // the row so the check icon follows, then recalculates the totals from the updated
            // models.
            onChecked {position, checked, allChecked ->
                getModel<GetRedemptionListByExpenseOrderItem>(position).isChecked = checked
                notifyItemChanged(position)
                viewModel.calculate()
            }
            onCreate {
                // The listener is attached once per view holder, so the model is fetched at click
                // time and not when the holder is created.
                getBinding<ModuleBusinessmanItemRedemptionAgreementListBinding>().root.setOnClickListenerWithShadow(
                    listener = ThrottleOnClickListener{
                        val model = getModel<GetRedemptionListByExpenseOrderItem>()
                        // Agreements passed in as already selected cannot be toggled again
                        if (viewModel.redemptionIds.any { it == model.expensesID }) {
                            viewModel.tips.value = "已经选择过的协议不能重复选择"
                        } else {
                            // Toggling through setChecked routes the change into the onChecked
                            // callback above.
                            setChecked(bindingAdapterPosition,!model.isChecked)
                        }
                    }
                )
            }
            onBind {
                val viewBinding = getBinding<ModuleBusinessmanItemRedemptionAgreementListBinding>()
                val model = getModel<GetRedemptionListByExpenseOrderItem>()

                viewBinding.run {
                    tvBillCode.text = model.billCode ?: ""
                    tvName.text = model.name ?: ""
                    tvExpenseName.text = model.expensesName ?: ""
                    // The icon is derived from isChecked on every bind, which is why onChecked
                    // calls notifyItemChanged.
                    ivCheck.setImageResource(if(model.isChecked) R.mipmap.icon_check else R.mipmap.icon_uncheck)
                    // Amounts are formatted with the DIT_AMOUNT decimal setting and prefixed with
                    // the currency symbol resource.
                    tvRedemptionAgreementAmount.text = "协议金额：${StringUtils.getString(R.string.person_coin_symbol)}${model.totalMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}"
                    // Renders the label in grey and the unfulfilled amount in red, using the same
                    // formatting as the agreement amount.
                    tvUnRedemptionAmount.setHtmlText("<font color = '#333333'>未兑付：</font>" +
                            "<font color = '#FA5151'>" +
                            StringUtils.getString(R.string.person_coin_symbol) +model.notFulfillMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT) +
                            "</font>")
                    // A null remark leaves only the label.
                    tvRemark.text = "备注：${model.remark ?: ""}"
                }
            }
        }
    }
}
