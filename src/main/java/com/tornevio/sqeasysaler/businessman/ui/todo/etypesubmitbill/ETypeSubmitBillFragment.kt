/*
 * Shows the employee's name and a mixed list of day headers and settlement records from the view
 * model's records LiveData. Tapping a record opens SubmitBillFragment with the record id, its date
 * range and the bill items the view model returns for that row. Coming back reloads the records
 * without the loading dialog. Tapping the title asks for confirmation and then calls the view
 * model's submit.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.etypesubmitbill

import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentEtypeSubmitBillBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemEtypeSubmitBillChildBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemEtypeSubmitBillTitleBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SubmitBillArgEntity
import com.tornevio.sqeasysaler.businessman.model.rv.ETypeSubmitBillContent
import com.tornevio.sqeasysaler.businessman.model.rv.ETypeSubmitBillItem
import com.tornevio.sqeasysaler.businessman.ui.todo.submitBill.SubmitBillFragment

/**
 * Business settlement: the employee's submission records by day. A record opens what it
 * settled; the title submits what is waiting now.
 */
class ETypeSubmitBillFragment : BaseDataBindingFragment<FragmentEtypeSubmitBillBinding>() {

    private val viewModel: ETypeSubmitBillViewModel by viewModels()
    private val loadingDialog by lazy { LoadingDialog(this) }
    private lateinit var adapter: BindingAdapter

    /**
     * Any result reloads the records with the flag false, the same call that pull-to-refresh
     * makes.
     */
    private val detailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.getRecords(false)
        }

    override fun getLayoutID() = R.layout.fragment_etype_submit_bill

    override fun initView() {
        // tvTitle doubles as the submit button wired in initEvent.
        baseBind.tvTitle.text = "交账"
        baseBind.tvHistoryTitle.text = "交账记录"
        initRecycler()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getRecords()
    }

    private fun initRecycler() {
        val ditAmount = DecimalConfigManager.DIT_AMOUNT
        // adapter.models may mix both registered model types, and each is bound to its own layout
        // by its class.
        adapter = baseBind.rv.linear().setup {
            addType<ETypeSubmitBillContent>(R.layout.item_etype_submit_bill_title)
            addType<ETypeSubmitBillItem>(R.layout.item_etype_submit_bill_child)
            onBind {
                // getModel<Any> lets a single onBind serve both layouts.
                when (val item = getModel<Any>()) {
                    is ETypeSubmitBillContent -> getBinding<ItemEtypeSubmitBillTitleBinding>().apply {
                        tvDate.text = item.date.orEmpty()
                        // The header shows its own total field rather than a sum computed here.
                        tvTotal.text = "¥ " + item.total.toStringSafety(ditAmount)
                    }
                    is ETypeSubmitBillItem -> getBinding<ItemEtypeSubmitBillChildBinding>().apply {
                        tvPeriod.text = "${item.beginDate.orEmpty()} ~ ${item.endDate.orEmpty()}"
                        // A non-null totalStr is shown as it is; only a null one falls back to the
                        // formatted total with the ¥ prefix.
                        tvTotal.text = item.totalStr ?: ("¥ " + item.total.toStringSafety(ditAmount))
                        root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                            startFragmentForResult(
                                SubmitBillFragment::class.java,
                                SubmitBillArgEntity(
                                    id = item.id,
                                    dateRange = "${item.beginDate.orEmpty()} ~ ${item.endDate.orEmpty()}",
                                    billItems = viewModel.dayOf(bindingAdapterPosition)?.billItems
                                ),
                                detailLauncher
                            )
                        })
                    }
                }
            }
        }
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) { loadingDialog.showDialog(it) }
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }
        viewModel.refreshing.observe(viewLifecycleOwner) { if (!it) baseBind.refreshLayout.finishRefresh() }
        viewModel.eTypeName.observe(viewLifecycleOwner) { baseBind.tvETypeName.text = it }
        viewModel.records.observe(viewLifecycleOwner) { adapter.models = it }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener { mActivity.finish() })
        // Load-more is turned off; only pull-to-refresh reloads.
        baseBind.refreshLayout.setEnableLoadMore(false)
        baseBind.refreshLayout.setOnRefreshListener { viewModel.getRecords(false) }
        baseBind.tvTitle.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Nothing is submitted unless the positive button is pressed; dismissing the dialog
            // does nothing.
            AlertDialog(
                this,
                title = "提示",
                content = "确认将未交账的单据交账？",
                positiveText = "确认",
                positiveAction = { viewModel.submit() }
            ).apply {
                setPopupGravity(Gravity.CENTER)
                showPopupWindow()
            }
        })
    }
}
