/*
 * Shows the not-yet-loaded detail of one loading order and lets the user confirm the loading, pick
 * a delivery store or roll the order back. The order entity from the arguments goes to the view
 * model. Its LiveData then fill a header binding placed inside the recycler, the summary rows and
 * the list adapter. Clicks and pull-to-refresh call back into the view model. A confirmed loading
 * or a rollback finishes the activity with an "updateWaitLoading" extra set to true.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.detail.notloadingcar

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.dialog.QuestionDialog
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNotLoadingDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemNotLoadingDetailHeaderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment

/**
 * 待装车-未装详情
 */
class NotLoadingCarDetailFragment : BaseDataBindingFragment<FragmentNotLoadingDetailBinding>(){

    /**
     * Assigned in initAdapter; initView runs that before initObserve, whose list observer calls
     * submitList on it.
     */
    private lateinit var adapter:NotLoadingCarDetailAdapter

    private val menuDialog:MenuDialog by lazy {
        MenuDialog(mContext)
    }

    private val questionDialog: QuestionDialog by lazy {
        QuestionDialog(mContext)
    }

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    /**
     * Built once and reused. Only its positive button calls sureLoading, and the outcome comes
     * back through loadingCarState.
     */
    private val sureLoadingDialog:AlertDialog by lazy {
        AlertDialog(
            this,
            title = "提示",
            content = "请确认装车数量",
            false,
            positiveText = "确认",
            positiveAction = {
                viewModel.sureLoading()
            }
        ).apply { setPopupGravity(17) }
    }

    private val viewModel: NotLoadingCarDetailViewModel by viewModels()

    override fun getLayoutID(): Int {
        return R.layout.fragment_not_loading_detail
    }

    override fun initModel() {
        // A missing argument closes the activity before checkArgs runs. A non-null argument of
        // another type would throw at this cast instead.
        val orderDetailEntity = tryGetArgument() as GetOrderDetailEntity?
        if(orderDetailEntity == null){
            mActivity.finish()
            return
        }
        viewModel.checkArgs(orderDetailEntity)
    }

    override fun initView() {
        initRefreshLayout()
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getLoadingDetail()
    }

    private fun initRefreshLayout(){
        with(baseBind.refreshLayout) {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
        }
    }

    private fun initAdapter(){
        adapter = NotLoadingCarDetailAdapter()
        baseBind.recycler.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@NotLoadingCarDetailFragment.adapter
            // The lazily inflated header is attached here, before initObserve starts writing
            // store, bill code, dispatcher and inspector texts into it.
            addHeaderView(headerView.root)
        }
    }

    private fun initObserve(){
        viewModel.globalLoading.observe(viewLifecycleOwner){
            loadingDialog.showDialog(it)
        }
        viewModel.refreshing.observe(viewLifecycleOwner){
            // The view model drives the spinner. autoRefreshAnimationOnly shows the animation
            // without calling the refresh listener again.
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly()
            else baseBind.refreshLayout.finishRefresh()
        }
        viewModel.tips.observe(viewLifecycleOwner){
            ToastUtils.show(it)
        }
        viewModel.deliveryStoreLiveData.observe(viewLifecycleOwner){
            headerView.tvLoadingStoreName.text = it
        }
        viewModel.isShowSelectDeliveryIcon.observe(viewLifecycleOwner){
            headerView.ivToSelect.isVisible = it
        }
        viewModel.billCode.observe(viewLifecycleOwner){
            headerView.tvBIllCode.text = it
        }
        viewModel.dispatcher.observe(viewLifecycleOwner){
            headerView.tvDispatcher.text = it
        }
        viewModel.inspector.observe(viewLifecycleOwner){
            headerView.tvInspector.text = it
        }
        viewModel.saleOfGoodsQty.observe(viewLifecycleOwner){
            // Each summary is a pair: first decides visibility and second is HTML text. For sales
            // the whole row container is hidden, for returns only the text view.
            baseBind.llSaleOfGoodsQty.isVisible = it.first
            baseBind.tvSaleOfGoodsQty.setHtmlText(it.second)
        }
        viewModel.returnOfGoodsQty.observe(viewLifecycleOwner){
            baseBind.tvReturnOfGoodsQty.isVisible = it.first
            baseBind.tvReturnOfGoodsQty.setHtmlText(it.second)
        }
        viewModel.notLoadedBillsDetail.observe(viewLifecycleOwner){
            adapter.submitList(it)
        }
        // Only true finishes. The result code is RESULT_CANCELED, so the caller has to read the
        // extra rather than the code.
        viewModel.loadingCarState.observe(viewLifecycleOwner){state->
            if (state){
                val intent = Intent()
                intent.putExtra("updateWaitLoading",state)
                mActivity.setResult(Activity.RESULT_CANCELED,intent)
                mActivity.finish()
            }
        }
        viewModel.moreMenuList.observe(viewLifecycleOwner){
            // The more icon is hidden whenever the view model offers no menu entries.
            baseBind.ivMore.isVisible = it.isNotEmpty()
            menuDialog.submitList(it)
        }
        // Any emission finishes, whatever its value, and always reports the flag as true.
        viewModel.rollBackState.observe(viewLifecycleOwner){
            val intent = Intent()
            intent.putExtra("updateWaitLoading",true)
            mActivity.setResult(Activity.RESULT_CANCELED,intent)
            mActivity.finish()
        }
    }

    private fun initEvent(){
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener{
            mActivity.finish()
        })

        baseBind.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh passes false, while initData uses the default argument.
            viewModel.getLoadingDetail(false)
        }

        baseBind.tvSureLoading.setOnClickListenerWithShadow(ThrottleOnClickListener{
            sureLoadingDialog.showPopupWindow()
        })

        headerView.rvLoadingStore.setOnClickListenerWithShadow(ThrottleOnClickListener{
            // The selection screen's answer returns through selectDeliveryStoreLauncher below.
            startFragmentForResult(SelectKTypeFragment::class.java,viewModel.getSelectKTypeEntity(),selectDeliveryStoreLauncher)
        })

        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener{
            menuDialog.showPopupWindow(it)
        })

        menuDialog.setOnItemClickListener { title ->
            if (title == "流程回退"){
                showRollbackDialog {
                    viewModel.rollBack()
                }
            }
        }

        baseBind.ivQuestion.setOnClickListenerWithShadow(ThrottleOnClickListener{
            // Explains that the loading quantity is the sales quantity plus the exchange quantity.
            questionDialog.show("装车数量=销售数量+换货数量",baseBind.ivQuestion)
        })
    }

    /**
     * Registered as a property initializer, so it exists while the fragment is being created. The
     * Activity Result API needs that before the fragment is started.
     */
    private val selectDeliveryStoreLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val data = it.data
        if (data != null) {
            // The store comes under the "select_goods_classify" key. Missing data or a missing
            // extra leaves the current store unchanged.
            val selectDeliveryStore: CommonSelectEntity? = data.getParcelableExtra(
                "select_goods_classify")
            if (selectDeliveryStore != null) {
                viewModel.setDeliveryStore(selectDeliveryStore)
            }
        }
    }

    /**
     * Unlike sureLoadingDialog, a new dialog is built on every call, with the default title and
     * warning text unless overridden.
     */
    private fun showRollbackDialog(title: String = "提示",
                  content: String = "该单据将回到上一步状态，确定回退吗？",
                  positiveAction: () -> Unit) {
        AlertDialog(
            this,
            title = title,
            content = content,
            false,
            positiveText = "确认",
            positiveAction = positiveAction,
        ).apply {
            setPopupGravity(Gravity.CENTER)
        }.showPopupWindow()
    }


    /**
     * Inflated with the recycler as parent only for layout parameters and not attached;
     * initAdapter attaches it as a header.
     */
    private val headerView:ItemNotLoadingDetailHeaderBinding by lazy {
        ItemNotLoadingDetailHeaderBinding.inflate(LayoutInflater.from(mContext),baseBind.recycler,false)
    }
}
