/*
 * Shows the detail of an inspected order and offers a rollback of its status. The order entity
 * comes in as a fragment argument and is handed to the view model, which loads the detail and
 * publishes it through observable fields. The fragment observes those fields to fill a header
 * view, an HTML description, a list adapter, a refresh indicator and a "more" menu. Choosing
 * rollback from that menu asks for confirmation and then calls the view model. When the rollback
 * state emits, the hosting activity is closed with a result.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.detail.inspected

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentInspectedDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemInspectedDetailHeaderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import kotlin.LazyThreadSafetyMode

class InspectedDetailFragment : BaseDataBindingFragment<FragmentInspectedDetailBinding>() {

    override fun getLayoutID(): Int = R.layout.fragment_inspected_detail

    /**
     * Created lazily without locking, on first use from an observer callback.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    private val viewModel: InspectedDetailViewModel by viewModels()

    /**
     * Assigned in initAdapter. The inspectedDetails observer uses it, so initView must call
     * initAdapter before initObserve, as it does.
     */
    private lateinit var adapter: InspectedDetailAdapter

    private val menuDialog: MenuDialog by lazy(LazyThreadSafetyMode.NONE) {
        MenuDialog(mContext)
    }

    /**
     * Inflated with the recycler as parent only to get its layout params. It is not attached here,
     * because addHeaderView adds it.
     */
    private val headerView: ItemInspectedDetailHeaderBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemInspectedDetailHeaderBinding.inflate(
            LayoutInflater.from(mContext),
            baseBind.recycler,
            false
        )
    }

    override fun initModel() {
        // Without an argument the activity is closed and the view model never receives the
        // arguments.
        val args = tryGetArgument<GetOrderDetailEntity>()
        if (args == null) {
            mActivity.finish()
            return
        }
        viewModel.checkArgs(args)
    }

    override fun initView() {
        initRefreshLayout()
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getDetail()
    }

    private fun initRefreshLayout() {
        baseBind.refreshLayout.run {
            // Only pull-to-refresh is used. The detail is a single load, so load-more is turned
            // off.
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
        }
    }

    private fun initAdapter() {
        adapter = InspectedDetailAdapter()
        baseBind.recycler.run {
            layoutManager = LinearLayoutManager(mContext)
            addHeaderView(headerView.root)
            // Inside run, a bare adapter would mean the RecyclerView's own property, so the
            // fragment's field is named explicitly.
            adapter = this@InspectedDetailFragment.adapter
            addItemDecoration(ItemDecoration())
        }
        // Copies the view model's ditQty into the adapter once, after the adapter exists.
        adapter.ditQty = viewModel.ditQty
    }

    private fun initObserve() {
        viewModel.run {
            tips.observe(viewLifecycleOwner) {
                ToastUtils.show(it)
            }
            globalLoading.observe(viewLifecycleOwner) {
                loadingDialog.showDialog(it)
            }
            // When true, only the refresh animation is started, so the indicator reflects a load
            // the view model began. When false, the indicator is stopped.
            refreshing.observe(viewLifecycleOwner) {
                if (it) {
                    baseBind.refreshLayout.autoRefreshAnimationOnly()
                } else {
                    baseBind.refreshLayout.finishRefresh()
                }
            }
            billCode.observe(viewLifecycleOwner) {
                headerView.tvBIllCode.text = it
            }
            deliverer.observe(viewLifecycleOwner) {
                headerView.tvDispatcher.text = it
            }
            inspector.observe(viewLifecycleOwner) {
                headerView.tvInspector.text = it
            }
            describe.observe(viewLifecycleOwner) {
                baseBind.tvDetails.setHtmlText(it)
            }
            inspectedDetails.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
            moreMenuList.observe(viewLifecycleOwner) {
                // The more button is hidden whenever the menu list is empty.
                baseBind.ivMore.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                menuDialog.submitList(it)
            }
            // Any emission ends the screen, whatever its value. The result code is
            // RESULT_CANCELED, and the status flag is carried in the intent extra.
            rollBackState.observe(viewLifecycleOwner) {
                val data = Intent()
                data.putExtra("examine_bill_status", true)
                mActivity.setResult(Activity.RESULT_CANCELED, data)
                mActivity.finish()
            }
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.refreshLayout.setOnRefreshListener {
            // A pull passes false, while the first load in initData uses the default argument.
            viewModel.getDetail(false)
        }
        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })
        menuDialog.setOnItemClickListener {
            // Items are matched by their label text. Only the rollback label triggers an action,
            // and any other label is ignored.
            when (it) {
                "流程回退" -> {
                    // The rollback request is sent only after the user confirms in the dialog.
                    showRollbackDialog {
                        viewModel.rollBack()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The title and message have defaults, so callers supply only the action to run on confirm.
     */
    private fun showRollbackDialog(
        title: String = "提示",
        content: String = "该单据将回到上一步状态，确定回退吗？",
        positiveAction: (() -> Unit)
    ) {
        AlertDialog(this, title, content, positiveText = "确认",
            positiveAction = {
                positiveAction()
            }
        ).run {
            setPopupGravity(Gravity.CENTER)
            showPopupWindow()
        }
    }
}
