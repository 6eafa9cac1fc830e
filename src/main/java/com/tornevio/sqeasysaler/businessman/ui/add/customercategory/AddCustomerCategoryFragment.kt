/*
 * Runs the add-or-edit screen for a customer category: it hands the fragment argument to
 * AddCustomerCategoryViewModel, opens a classify picker to choose the parent, and sends the typed
 * code and name to the view model on save. Results come back only through the view model's
 * LiveData, which drives the title, the fields, toasts, the loading dialog and closing the
 * activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.add.customercategory

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAddCustomerCategoryBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectGoodsOrCustomerCommonSelectEntity
import com.tornevio.sqeasysaler.businessman.ui.select.goodsclassify.SelectGoodsOrCustomerClassifyFragment
import kotlin.LazyThreadSafetyMode

class AddCustomerCategoryFragment: BaseDataBindingFragment<FragmentAddCustomerCategoryBinding>() {
    override fun getLayoutID() = R.layout.fragment_add_customer_category

    private val viewModel:AddCustomerCategoryViewModel by viewModels()



    /**
     * A null argument leaves the view model in create mode with no parent chosen; a CategoryEntity
     * puts it in edit mode and fills the fields through the observers.
     */
    override fun initModel() {
        viewModel.checkArg(tryGetArgument())
    }

    override fun initView() {
        initEvent()
        initObserver()
    }

    private fun initEvent(){
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener{
            mActivity.finish()
        })

        baseBind.tvClientClassify.setOnClickListenerWithShadow(ThrottleOnClickListener{
            val entity= SelectGoodsOrCustomerCommonSelectEntity(
                ClassifyType=2,// 为2时表示为树形结构的选择
                isSelectAll=true,
                isSelectParent=true
            )

            // The picker's answer arrives in launcherCustomerClassify, not here.
            startFragmentForResult(SelectGoodsOrCustomerClassifyFragment::class.java,entity,launcherCustomerClassify)
        })

        baseBind.tvSave.setOnClickListenerWithShadow(ThrottleOnClickListener{
            save()
        })
    }

    /**
     * Registered as a field initializer so it exists before the fragment is started, as the
     * Activity Result API requires.
     */
    private val launcherCustomerClassify= registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        it.data?.let {
            // The key must match the extra the picker puts in its result; if the data or the extra
            // is missing, the parent stays as it was.
            val entity=it.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
            entity?.let {
                viewModel.setParCategory(it)
            }
        }
    }
    private fun initObserver(){
        viewModel.globalLoading.observe(viewLifecycleOwner,{
            loadingDialog.showDialog(it)
        })

        viewModel.tips.observe(viewLifecycleOwner,{
            ToastUtils.show(it)
        })

        viewModel.parName.observe(viewLifecycleOwner,{
            baseBind.tvClientClassify.text=it
        })

        viewModel.categoryCode.observe(viewLifecycleOwner,{
            baseBind.etClientCode.setText(it)
        })

        viewModel.categoryName.observe(viewLifecycleOwner,{
            baseBind.etClientName.setText(it)
        })

        // Any emission means the save succeeded, so the value is ignored; RESULT_FIRST_USER tells
        // the caller that something changed.
        viewModel.addState.observe(viewLifecycleOwner,{
            mActivity.setResult(Activity.RESULT_FIRST_USER)
            mActivity.finish()
        })

        viewModel.operationType.observe(viewLifecycleOwner,{
            // CREATE gives the "add" title and any other value gives the "edit" title.
            baseBind.tvTitle.text=if (it==AddCustomerCategoryViewModel.CREATE) "新增客户分类" else "修改客户分类"
        })
    }

    // 保存修改
    private fun save(){
        // Trimming makes a name of only spaces count as empty, so checkAdd rejects it.
        val code=baseBind.etClientCode.text.toString().trim()
        val name=baseBind.etClientName.text.toString().trim()
        viewModel.checkAdd(name,code)
    }

    /**
     * Not thread-synchronized because it is only reached from the observers, which run on the main
     * thread.
     */
    private val loadingDialog:LoadingDialog by lazy(mode= LazyThreadSafetyMode.NONE){
        LoadingDialog(this)
    }

}
