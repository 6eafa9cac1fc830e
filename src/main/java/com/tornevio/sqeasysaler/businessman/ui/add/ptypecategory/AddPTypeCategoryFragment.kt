/*
 * Shows a form for creating or editing a goods category and leaves all state to
 * AddPTypeCategoryViewModel. initModel passes an optional CategoryEntity argument to the view
 * model. initView wires click handlers and LiveData observers, and the observers copy the view
 * model's values into the title, the parent label and the text fields. Picking a parent opens
 * SelectGoodsOrCustomerClassifyFragment for a result, and its parcelable extra goes to
 * setParCategory. Saving passes the trimmed code and name to the view model to check and submit,
 * and when addState fires the host activity finishes with result code UPDATE.
 */
package com.tornevio.sqeasysaler.businessman.ui.add.ptypecategory

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAddPtypeCategoryBinding
import com.tornevio.sqeasysaler.businessman.model.entity.CategoryEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectGoodsOrCustomerCommonSelectEntity
import com.tornevio.sqeasysaler.businessman.ui.select.goodsclassify.SelectGoodsOrCustomerClassifyFragment

/**
 * 新增/修改商品分类Fragment
 */
class AddPTypeCategoryFragment : BaseDataBindingFragment<FragmentAddPtypeCategoryBinding>() {
    /**
     * 选择商品上级分类
     */
    private val launcherGoodsClassify = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A missing intent or a missing "select_goods_classify" extra is ignored, so closing the
        // picker without a choice keeps the current parent.
        val data = it.data
        if (data != null) {
            data.getParcelableExtra<CommonSelectEntity>("select_goods_classify")?.let { item ->
                viewModel.setParCategory(item)
            }
        }
    }
    private val viewModel: AddPTypeCategoryViewModel by viewModels()

    /**
     * Created on the first showDialog call; it is used only from LiveData observers, which run on
     * the main thread, so the lazy needs no locking.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }


    override fun getLayoutID(): Int {
        return R.layout.fragment_add_ptype_category
    }

    /**
     * In create mode the argument is null and checkArg leaves every default in place.
     */
    override fun initModel() {
        //如果是修改传递
        viewModel.checkArg(tryGetArgument<CategoryEntity>())
    }

    override fun initView() {
        initEvent()
        initObserver()
    }

    private fun initEvent() {
        this.baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        this.baseBind.tvClientClassify.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val arg = SelectGoodsOrCustomerCommonSelectEntity(
                1,
                isSelectParent = true,
                isSelectAll = true,
                hasSearch = true
            )
            // The picked item comes back through launcherGoodsClassify, which forwards it to
            // setParCategory.
            startFragmentForResult(
                SelectGoodsOrCustomerClassifyFragment::class.java,
                arg,
                launcherGoodsClassify
            )
        })

        this.baseBind.tvSave.setOnClickListenerWithShadow(ThrottleOnClickListener {
            save()
        })
    }

    private fun initObserver() {
        //加载
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.tips.observe(viewLifecycleOwner){
            ToastUtils.show(it)
        }
        //商品上级分类
        viewModel.parName.observe(viewLifecycleOwner){
            this.baseBind.tvClientClassify.text = it
        }
        //编号
        viewModel.categoryCode.observe(viewLifecycleOwner) {
            // categoryCode and categoryName are set only in checkArg, so in create mode these
            // fields stay empty for the user to fill.
            baseBind.etClientCode.setText(it)
        }
        //商品分类名称
        viewModel.categoryName.observe(viewLifecycleOwner) {
            baseBind.etClientName.setText(it)
        }
        //添加成功
        viewModel.addState.observe(viewLifecycleOwner){
            // The caller receives UPDATE after a successful create as well as after an edit.
            mActivity.setResult(AddPTypeCategoryViewModel.UPDATE)
            mActivity.finish()
        }
        //title
        viewModel.operationType.observe(viewLifecycleOwner){
            // Only checkArg changes operationType, to UPDATE, so any value other than CREATE means
            // an existing category is being edited.
            baseBind.tvTitle.text = if(it != AddPTypeCategoryViewModel.CREATE){
                "修改商品分类"
            }else{
                "新增商品分类"
            }
        }
    }
    /**
     * 保存
     */
    private fun save() {
        // Both inputs are trimmed, so a name made only of spaces reaches checkAdd as empty and is
        // rejected.
        val code = baseBind.etClientCode.text.toString().trim()
        val clientName =  baseBind.etClientName.text.toString().trim()
        viewModel.checkAdd(clientName,code)
    }
}
