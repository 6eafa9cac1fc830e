/*
 * Shows a searchable, paged list of suppliers and turns a tap on one into a result: the supplier
 * is either handed back to the calling activity or used to open a purchase or purchase-return
 * order screen. The launch argument is passed to the view model first. The view then binds the
 * adapter, subscribes to the view model's LiveData and wires the input events, and initData
 * requests the first page. Search text, pull-to-refresh and load-more all go through filterStr and
 * getSupplier. In return, the view model's loading, refreshing and hasNext values drive the
 * refresh layout.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.supplier

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectSupplierBinding
import com.tornevio.sqeasysaler.businessman.model.entity.CreatePurchaseAndReturnOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierToFragmentType
import com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn.CreatePurchaseAndReturnOrderFragment

/**
 * 选择单位
 */
class SelectSupplierFragment :
    BaseDataBindingFragment<FragmentSelectSupplierBinding>() {

    private lateinit var adapter: SelectSupplierAdapter
    private val viewModel: SelectSupplierViewModel by viewModels()

    /**
     * Lazy, so the dialog is only built the first time globalLoading emits.
     */
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun getLayoutID(): Int = R.layout.fragment_select_supplier

    override fun initModel() {
        // Without an argument, checkArgs is skipped and the view model keeps its own values for
        // flags such as isSelectedClose and toFragmentType.
        val args = tryGetArgument<SelectSupplierEntity>()
        if (args != null) {
            viewModel.checkArgs(args)
        }
    }

    override fun initView() {
        super.initView()
        adapter = SelectSupplierAdapter()
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        // The adapter is created here before initEvent assigns its onClickListener; the property
        // is lateinit and reading it earlier would throw.
        baseBind.rv.adapter = adapter

        observer()

        initEvent()
    }

    override fun initData() {
        super.initData()
        viewModel.getSupplier()
    }

    private fun observer() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            //显示loading 加载更多
            if (it) {
                // Only plays the footer animation; the request itself is made by the view model,
                // so this mirrors its state rather than starting a fetch.
                baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            } else {
                //结束loading 加载更多
                baseBind.refreshLayout.finishLoadMore()
            }
        }

        viewModel.refreshing.observe(viewLifecycleOwner) {
            //显示loading 刷新
            if (it) {
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            } else {
                //结束loading 刷新
                baseBind.refreshLayout.finishRefresh()
            }
        }

        viewModel.hasNext.observe(viewLifecycleOwner) {
            // A false hasNext marks the last page, so the footer shows no more data and stops
            // offering load-more.
            baseBind.refreshLayout.setNoMoreData(!it)
        }

        viewModel.supplier.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.requiredSelect.observe(viewLifecycleOwner) {
            adapter.requiredSelect = it
        }
    }

    private fun initEvent() {
        baseBind.backIv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        baseBind.searchEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Submitting commits the trimmed text, reloads with getSupplier's default
                    // arguments and hides the keyboard; returning true consumes the action.
                    viewModel.filterStr = v?.text?.trim().toString()
                    viewModel.getSupplier()
                    KeyboardUtils.hideSoftInput(baseBind.searchEt)
                    return true
                }
                return false
            }
        })

        baseBind.searchEt.setTextChangedListener {
            viewModel.filterStr = it
            // Typing reloads as the text changes, with the same arguments as pull-to-refresh
            // rather than the default ones used on submit.
            viewModel.getSupplier(true, false)
        }

        adapter.onClickListener = setOnClickListener@{
            //选中后直接把结果返回给上一页
            if (viewModel.isSelectedClose) {
                val supplierEntity = viewModel.getSelectedToSupplierEntity(it)
                val resultIntent = Intent()
                resultIntent.putExtra("supplier_entity_intent_key", supplierEntity)
                mActivity.setResult(Activity.RESULT_OK, resultIntent)
                mActivity.finish()
                return@setOnClickListener
            }

            // Otherwise the target type picks the voucher type: TO_CREATE_REPLENISH_ORDER opens
            // the order screen with VchType.JHD and TO_CREATE_RETURN_ORDER with VchType.JHTHD. Any
            // other type ignores the tap and the page stays open.
            when (viewModel.toFragmentType) {
                SelectSupplierToFragmentType.TO_CREATE_REPLENISH_ORDER -> {
                    startFragment(
                        CreatePurchaseAndReturnOrderFragment::class.java,
                        CreatePurchaseAndReturnOrderEntity(
                            VchType.JHD.id,
                            viewModel.getSelectedToSupplierEntity(it)
                        )
                    )
                    // Finishing after starting the next screen takes this picker off the back
                    // stack, so pressing back from the order screen does not return here.
                    mActivity.finish()
                }
                SelectSupplierToFragmentType.TO_CREATE_RETURN_ORDER -> {
                    startFragment(
                        CreatePurchaseAndReturnOrderFragment::class.java,
                        CreatePurchaseAndReturnOrderEntity(
                            VchType.JHTHD.id,
                            viewModel.getSelectedToSupplierEntity(it)
                        )
                    )
                    mActivity.finish()
                }
                else -> {}
            }

        }

        baseBind.refreshLayout.setOnRefreshListener {
            // Refresh and load-more differ only in the first argument: true for refresh, false for
            // load-more.
            viewModel.getSupplier(true, false)
        }

        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getSupplier(false, false)
        }

        baseBind.searchEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // IME_ACTION_UNSPECIFIED is handled as well as search, so an Enter press that
                // reports no specific action also submits the query.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                ) {
                    viewModel.filterStr = v?.text?.trim().toString()
                    viewModel.getSupplier()
                    KeyboardUtils.hideSoftInput(baseBind.searchEt)
                    return true
                }
                return false
            }
        })

        baseBind.searchEt.setTextChangedListener {
            viewModel.filterStr = it
            viewModel.getSupplier(true, false)
        }

        baseBind.searchEt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The clear button is visible only while the box holds text.
                baseBind.ivCancelSearch.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }

        })
        baseBind.ivCancelSearch.setOnClickListener(
            ThrottleOnClickListener{
                // Clearing the text fires the TextWatcher above, which hides this button again.
                baseBind.searchEt.setText("")
            }
        )
    }
}
