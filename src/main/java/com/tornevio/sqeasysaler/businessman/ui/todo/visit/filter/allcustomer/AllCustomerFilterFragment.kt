/*
 * A side filter panel for the customer list. It has the view model load labels and shows them in
 * the label group. The customer classify and the director are picked on separate screens, opened
 * for a result. The view model holds each pick as a pair: the first item is the id and the second
 * is the text shown. On confirm, the chosen labels go into the view model, and the built filter is
 * handed to sureCallBack.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.visit.filter.allcustomer

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAllCustomerFilterSideBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectGoodsOrCustomerCommonSelectEntity
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.goodsclassify.SelectGoodsOrCustomerClassifyFragment

/**
 * 全部客户－－客户筛选
 * **/
class AllCustomerFilterFragment :
    BaseDataBindingFragment<FragmentAllCustomerFilterSideBinding>() {

    /**
     * Scoped to this fragment. Its customerClassify and director values are read both by the
     * observers and by the click handlers.
     */
    private val viewModel: AllCustomerFilterViewModel by viewModels()
    /**
     * Defaults to a no-op, so the host must assign it or confirming has no effect outside this
     * fragment.
     */
    var sureCallBack: (AllCustomerFilterViewModel.AllCustomerFilter) -> Unit = {}

    override fun getLayoutID(): Int = R.layout.fragment_all_customer_filter_side


    override fun initView() {
        initLabel()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getLabels()
    }

    private fun initLabel() {
        baseBind.labelGroup.setLabelClick(true)
        baseBind.labelGroup.setLabelTitleVisible(true)
        baseBind.labelGroup.stateAverage(false)
    }

    private fun initObserve() {
        // Observers use viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }
        viewModel.labelGroup.observe(viewLifecycleOwner) {
            baseBind.labelGroup.initLabels(it)
        }
        viewModel.customerClassify.observe(viewLifecycleOwner) {
            baseBind.tvClientName.text = it.second
        }
        viewModel.director.observe(viewLifecycleOwner) {
            baseBind.tvDirector.text = it.second
        }
    }

    private fun initEvent() {
        // Sends the current classify id to the picker, or 0 when none is chosen yet, since orZero
        // turns a null value into 0.
        baseBind.llSelectCustomer.setOnClickListenerWithShadow(
            ThrottleOnClickListener(action = {
                val entity = SelectGoodsOrCustomerCommonSelectEntity(
                    ClassifyType = 2,
                    data = CommonSelectEntity(
                        id = viewModel.customerClassify.value?.first.orZero()
                    ),
                    isSelectAll = false,
                    true,
                    false,
                    false
                )
                startFragmentForResult(
                    SelectGoodsOrCustomerClassifyFragment::class.java,
                    entity,
                    launcherGoodsClassify
                )
            }))

        // Same approach for the director: its current id, or 0, is sent in a CommonSelectEntity
        // whose other fields are left blank.
        baseBind.llSelectDirectors.setOnClickListenerWithShadow(ThrottleOnClickListener(action = {
            val entity = CommonSelectEntity(
                id = viewModel.director.value?.first.orZero(),
                "", "", 0, false, null, null, 0
            )
            startFragmentForResult(SelectETypeFragment::class.java, entity, selectPayerLauncher)
        }))
        // The label group's selection is cleared on the view itself, in addition to the view model
        // reset.
        baseBind.tvReset.setOnClickListenerWithShadow(
            ThrottleOnClickListener(action = {
                viewModel.reset()
                baseBind.labelGroup.clearSelect()
            })
        )
        // Labels must be passed to the view model before getFilter is called, or the filter would
        // miss the current label picks.
        baseBind.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener(action = {
            viewModel.handlerClickLabels(baseBind.labelGroup.getLabelResult())
            sureCallBack.invoke(viewModel.getFilter())
        }))
    }

    /**
     * 客户分类
     * **/
    private val launcherGoodsClassify =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result with no intent, such as a cancel, is ignored. A missing extra is passed on
            // as null.
            it.data?.let { intent ->
                val commonSelectEntity = intent.getParcelableExtra<CommonSelectEntity>(
                    "select_goods_classify"
                )
                viewModel.setCustomerClassify(commonSelectEntity)
            }
        }

    //销售员
    private val selectPayerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let { intent ->
                val commonSelectEntity = intent.getParcelableExtra<CommonSelectEntity>(
                    "select_goods_classify"
                )
                // Reads the director pick under the same extra key as the classify picker.
                viewModel.setDirector(commonSelectEntity)
            }
        }
}
