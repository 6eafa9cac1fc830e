/*
 * Lets the user pick a cloud printer and/or a print template, then either prints straight away or
 * hands the choice back to the calling activity. initModel passes the launch argument to the view
 * model for checking, initData asks it to load both lists, and initView wires the RecyclerViews,
 * clicks and LiveData observers in turn. All state lives in the view model; the fragment only
 * renders its LiveData and forwards clicks. A queryType of 0 prints in place, while 1 hides the
 * template list and 2 hides the printer list, and both of those return the selection as a result.
 */
package com.tornevio.modulecommon.printer.yun

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecommon.R
import com.tornevio.modulecommon.databinding.ModuleCommonFragmentYunPrinterAndTemplateListBinding
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.GetYunPrinterAndTemplateEntity
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

/**
 * 云打印机的打印机和模板列表选择和打印
 * 使用说明见 [YunPrinterAndTemplateViewModel.checkArgs]
 */
class YunPrinterAndTemplateFragment : BaseDataBindingFragment<ModuleCommonFragmentYunPrinterAndTemplateListBinding>() {

    private val viewModel : YunPrinterAndTemplateViewModel by viewModels()

    /**
     * No locking is used, so first access must stay on one thread; here that is the UI thread in
     * initAdapter.
     */
    private val printerAdapter by lazy (LazyThreadSafetyMode.NONE){
        YunPrinterAdapter()
    }

    private val printTemplateAdapter by lazy (LazyThreadSafetyMode.NONE){
        YunPrintTemplateAdapter()
    }

    private val loadingDialog by lazy (LazyThreadSafetyMode.NONE){
        LoadingDialog(this)
    }

    override fun getLayoutID(): Int {
        return R.layout.module_common_fragment_yun_printer_and_template_list
    }

    override fun initModel() {
        // A missing argument gives null and closes the host activity, so checkArgs never runs
        // without one.
        val argsParam = tryGetArgument() as GetYunPrinterAndTemplateEntity?

        if (argsParam == null) {
            mActivity.finish()
        } else {
            viewModel.checkArgs(argsParam)
        }
    }

    override fun initData() {
        viewModel.getPrinterAndTemplate()
    }

    override fun initView() {
        initAdapter()
        initEvent()
        initObserve()
    }

    private fun initAdapter() {
        baseBind.rvPrint.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvPrint.addItemDecoration(ItemDecoration())
        baseBind.rvPrint.adapter = printerAdapter

        baseBind.rvTemplate.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvTemplate.addItemDecoration(ItemDecoration())
        baseBind.rvTemplate.adapter = printTemplateAdapter
    }

    private fun initEvent() {
        baseBind.llBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        baseBind.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // When nothing valid is selected, the click does nothing further here.
            if (!viewModel.checkSelected()){
                return@ThrottleOnClickListener
            }

            // A null queryType also fails the != 0 test, so it takes the return-result branch
            // rather than printing.
            val queryType = viewModel.queryType.value
            if (queryType != 0){
                //不是直接打印，则返回选中的项
                mActivity.setResult(Activity.RESULT_OK,Intent().apply {
                    // The calling activity must read the result under this same extra key.
                    putExtra("selectedYunPrintOrTemplateEntity",viewModel.buildEntity())
                })
                mActivity.finish()
            }else{
                // Direct printing keeps the screen open; progress and messages come back through
                // globalLoading and tips.
                viewModel.startPrint()
            }
        })
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner){
            ToastUtils.showShort(it)
        }

        viewModel.globalLoading.observe(viewLifecycleOwner){
            // The emitted value is passed straight to the dialog, so the view model alone decides
            // when it shows or hides.
            loadingDialog.showDialog(it)
        }
        viewModel.printerList.observe(viewLifecycleOwner){
            printerAdapter.submitList(it)
        }
        viewModel.queryType.observe(viewLifecycleOwner){ queryType ->
            when(queryType){
                //隐藏模板列表
                1 -> {
                    baseBind.tvSelectTemplateTips.visibility = View.GONE
                    baseBind.rvTemplate.visibility = View.GONE
                    // In the select-only modes nothing is printed, so the button shows the plain
                    // confirm text.
                    baseBind.tvSure.text = StringUtils.getString(R.string.module_common_sure)
                }
                //隐藏打印机列表
                2 -> {
                    baseBind.tvSelectPrinterTips.visibility = View.GONE
                    baseBind.rvPrint.visibility = View.GONE
                    baseBind.tvSure.text = StringUtils.getString(R.string.module_common_sure)
                }
                else -> {}
            }
        }
        // Each emission replaces the adapter's whole list.
        viewModel.templateList.observe(viewLifecycleOwner){
            printTemplateAdapter.submitList(it)
        }
    }

}
