/*
 * Shows a paged list of received-money bills for one entity passed in as a fragment argument, with
 * a title, a total, pull-to-refresh and load-more. `initModel` hands the argument to the view
 * model, `initView` builds the list, the listeners and the observers, and `initData` asks for the
 * first page. All results come back through the view model's LiveData, which the observers copy
 * into the views and the refresh layout. Tapping a row opens the detail of that bill's order.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.smartLoading
import com.tornevio.modulebase.ext.smartRefresh
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentReceivedMoneyStatisticsDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemReceivedMoneyStatisticsDetailBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.ReceivedMoneyDetailEntity
import com.tornevio.sqeasysaler.businessman.model.rv.GetReceivedMoneyDetailListContent

class ReceivedMoneyStatisticsDetailFragment() :
    BaseDataBindingFragment<ModuleBusinessmanFragmentReceivedMoneyStatisticsDetailBinding>() {

    /**
     * Lazy, so the dialog is only built when the first `globalLoading` value is observed.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    val viewModel by viewModels<ReceivedMoneyStatisticsDetailViewModel>()

    override fun statusBarView(): View {
        return baseBind.rlTitle
    }

    override fun statusBarLightMode(): Boolean {
        return false
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun getLayoutID(): Int =
        R.layout.module_businessman_fragment_received_money_statistics_detail

    override fun initModel() {
        // When the argument is missing, `checkArgs` is skipped but `initData` still calls
        // `getData`.
        val entity = tryGetArgument<ReceivedMoneyDetailEntity>()
        if(entity!=null){
            viewModel.checkArgs(entity)
        }
    }

    override fun initView() {
        initRv()
        initEvent()
        observer()
    }

    override fun initData() {
        viewModel.getData(true)
    }

    private fun initRv(){
        // With no item animator, rows changed by `setDifferModels` are redrawn without change
        // animations.
        baseBind.rv.itemAnimator = null
        baseBind.rv.linear().setup {
            addType<GetReceivedMoneyDetailListContent>(R.layout.module_businessman_item_received_money_statistics_detail)
            onCreate {
                if(viewBinding==null){
                    // The binding is created by calling the generated class's static `bind(View)`
                    // through reflection, and is kept on the holder so it is built once per
                    // holder.
                    viewBinding = ModuleBusinessmanItemReceivedMoneyStatisticsDetailBinding::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as ModuleBusinessmanItemReceivedMoneyStatisticsDetailBinding
                }
            }
            onBind {
                // The same check is repeated here, so a holder that reaches `onBind` without a
                // binding still gets one and stores it.
                val rowBinding = if(viewBinding==null){
                    (ModuleBusinessmanItemReceivedMoneyStatisticsDetailBinding::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as ModuleBusinessmanItemReceivedMoneyStatisticsDetailBinding).also { viewBinding = it }
                }
                else{
                    viewBinding as ModuleBusinessmanItemReceivedMoneyStatisticsDetailBinding
                }
                rowBinding.apply {
                    val m = getModel<GetReceivedMoneyDetailListContent>()
                    tvBillCode.text = m.billCode ?:""
                    tvBillTypeName.text = m.billTypeStr ?:""
                    tvCustomerName.text = m.customerName ?:""
                    // The amount is formatted to the `DIT_AMOUNT` decimal setting and placed after
                    // the account name and the currency symbol.
                    tvAccountNameAndAmount.text = "${m.accountName}："+StringUtils.getString(R.string.person_coin_symbol)+m.accountTotalMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
                    // A fixed label is put before the payee name, and a null name shows the label
                    // alone.
                    tvReceivedEType.text = "收款人：${m.etypeName?:""}"
                    tvDate.text = m.billDate?:""
                    // The listener is set again on every bind so that it captures the bill ID and
                    // type of the row now shown, not of an earlier row that used this holder.
                    root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                        HomeMenuManager.jumpToOrderDetail(this@ReceivedMoneyStatisticsDetailFragment, GetOrderDetailEntity(m.billID, m.billType))
                    })
                }
            }
        }
    }

    private fun initEvent(){
        baseBind.refreshLayout.setEnableOverScrollDrag(true)
        baseBind.refreshLayout.setEnableOverScrollBounce(true)

        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        // Refresh passes `true` to `getData`, the same value as the first load.
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getData(true)
        }

        // Load-more passes `false`, which is the only call that does so.
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getData(false)
        }
    }

    private fun observer(){
        viewModel.globalLoading.observe(viewLifecycleOwner){
            loadingDialog.showDialog(it)
        }

        viewModel.data.observe(viewLifecycleOwner){
            // `setDifferModels` diffs the new list against the current one, so only rows that
            // changed are rebound.
            baseBind.rv.setDifferModels(it)
        }

        viewModel.typeName.observe(viewLifecycleOwner){
            baseBind.tvTitleType.text = it
        }

        viewModel.totalMoney.observe(viewLifecycleOwner){
            baseBind.tvTitleTotal.text = it
        }

        viewModel.hasNextPage.observe(viewLifecycleOwner){
            // Load-more stays switched off while `hasNextPage` is `false`, so `getData(false)`
            // cannot fire after the last page.
            baseBind.refreshLayout.setEnableLoadMore(it)
        }

        viewModel.refreshing.observe(viewLifecycleOwner){
            // The `refreshing` and `loading` flags set the refresh layout's header and footer
            // state, which ends the pull gestures started above.
            baseBind.refreshLayout.smartRefresh(it)
        }

        viewModel.loading.observe(viewLifecycleOwner){
            baseBind.refreshLayout.smartLoading(it)
        }
    }

}
