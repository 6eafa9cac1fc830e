/*
 * Drives a form for adding a note: the user picks a customer and a scope (a business-type list, a
 * department or the whole company), types the content, and NoteInfoAddViewModel checks and submits
 * it. Two activity-result launchers pass picker results into the view model, and LiveData
 * observers redraw the form from its state. initModel gives the fragment arguments to the view
 * model, and initView wires listeners, observers and the horizontal list. When isSelfCreate is
 * false, every picker and the add button return early and the text box is disabled, which leaves
 * the form read-only.
 */
package com.tornevio.sqeasysaler.businessman.ui.noteinfo.add

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNoteInfoAddBinding
import com.tornevio.sqeasysaler.businessman.model.entity.ETypeListEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.noteinfo.add.select.NoteInfoSelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.simple.SelectSimpleCustomerFragment

class NoteInfoAddFragment : BaseDataBindingFragment<FragmentNoteInfoAddBinding>() {

    /**
     * Only the first customer in the returned list is kept. A missing extra leaves the current
     * customer untouched, but a null or empty customer list sets it to null.
     */
    private val selectCustomerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val selectCustomer =
                it.data?.getParcelableExtra<SelectedCustomerEntity>("SELECT_CUSTOMER_INTENT_KEY")
            if (selectCustomer != null) {
                viewModel.customer.value = selectCustomer.customer?.firstOrNull()
            }
        }


    /**
     * 选择门店或者经营类型。不需要区分，使用同一个 launcher
     */
    private val selectETypeOrDepartmentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (data != null) {
                data.getParcelableExtra<CommonSelectEntity>("select_goods_classify").apply {
                    if (this != null) {
                        viewModel.setDepartmentValue(this.id, this.name)
                    }
                }
                data.getParcelableExtra<ETypeListEntity>("ETypeListEntity").apply {
                    if (this != null) {
                        viewModel.setETypeListValue(this.list)
                    }
                }
                data.getParcelableExtra<ETypeListEntity>("INTENT_KEY_ALL_COMPANY").apply {
                    if (this != null) {
                        viewModel.setAllCompanyValue()
                    }
                }
            }
        }

    private val adapter by lazy(LazyThreadSafetyMode.NONE) { NoteInfoHeadImgAdapter() }

    private val viewModel by viewModels<NoteInfoAddViewModel>()

    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    override fun getLayoutID(): Int = R.layout.fragment_note_info_add

    override fun initModel() {
        viewModel.checkArgs(tryGetArgument())
    }

    override fun initView() {
        initEvent()
        initObserver()
        initAdapter()
    }

    private fun initAdapter() {
        // reverseLayout is true, so items start from the right end of the row.
        baseBind.rvEType.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, true)
        baseBind.rvEType.adapter = adapter
        // Clearing the animator means that each submitList redraws items without change
        // animations.
        baseBind.rvEType.itemAnimator = null
        adapter.onItemClickListener = setOnItemClickListener@{
            // The check is against false, so a null isSelfCreate (not yet set) still lets the
            // click through.
            if (viewModel.isSelfCreate.value == false) return@setOnItemClickListener
            startFragmentForResult(
                NoteInfoSelectETypeFragment::class.java,
                viewModel.buildListEntity(),
                selectETypeOrDepartmentLauncher
            )
        }
    }


    private fun initEvent() {

        // A maxWordCount of 0 means no limit: the counter is hidden and no filter is installed.
        // With 200, typing 15 characters shows "15/200", and the filter refuses input past 200.
        baseBind.tvMaxQty.visibility = if (viewModel.maxWordCount != 0) View.VISIBLE else View.GONE
        if (viewModel.maxWordCount != 0) {
            // Assigning filters replaces any filters declared in the layout.
            baseBind.etContent.filters = arrayOf<InputFilter>(object : InputFilter.LengthFilter(viewModel.maxWordCount) {})
            baseBind.etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The counter changes only after an edit, so it keeps its layout text until
                    // the first change. Text set by the content observer also counts as an edit.
                    baseBind.tvMaxQty.text = "${s.toString().length}/${viewModel.maxWordCount}"
                }
            })
        }


        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.llEType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (viewModel.isSelfCreate.value == false) return@ThrottleOnClickListener
            startFragmentForResult(
                NoteInfoSelectETypeFragment::class.java,
                viewModel.buildListEntity(),
                selectETypeOrDepartmentLauncher
            )
        })
        baseBind.llCustomer.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (viewModel.isSelfCreate.value == false) return@ThrottleOnClickListener
            // Passes the current customer id, or -1 when none is chosen, with an empty name.
            val selectCustomerEntity = SelectedCustomerEntity(
                listOf(
                    (viewModel.customer.value?.first ?: -1) to ""
                )
            )
            startFragmentForResult(
                SelectSimpleCustomerFragment::class.java,
                selectCustomerEntity,
                selectCustomerLauncher
            )
        })

        baseBind.tvAdd.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (viewModel.isSelfCreate.value == false) return@ThrottleOnClickListener
            // Content is trimmed first, so text that is only whitespace reaches checkParams as an
            // empty string.
            viewModel.checkParams(baseBind.etContent.text.toString().trim())
        })
    }

    private fun initObserver() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }

        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }

        viewModel.customer.observe(viewLifecycleOwner) {
            baseBind.tvCustomer.text = it.second
        }

        viewModel.selectType.observe(viewLifecycleOwner) {
            // 1: 经营类型列表, 2: 部门, 3: 全公司
            when (it) {
                // The whole-company and department modes share tvDepartmentName and hide the list.
                // Only E_TYPE shows the list instead.
                NoteInfoAddViewModel.ALL -> {
                    baseBind.tvDepartmentName.visibility = View.VISIBLE
                    baseBind.rvEType.visibility = View.GONE
                    baseBind.tvDepartmentName.text = viewModel.allCompany?.second ?: ""
                }
                NoteInfoAddViewModel.DEPARTMENT -> {
                    baseBind.tvDepartmentName.visibility = View.VISIBLE
                    baseBind.rvEType.visibility = View.GONE
                    baseBind.tvDepartmentName.text = viewModel.department?.second ?: ""
                }
                NoteInfoAddViewModel.E_TYPE -> {
                    baseBind.tvDepartmentName.visibility = View.GONE
                    baseBind.rvEType.visibility = View.VISIBLE
                    // A null eTypeList clears the list rather than leaving old items.
                    adapter.submitList(viewModel.eTypeList ?: emptyList())
                }
            }
        }

        viewModel.successState.observe(viewLifecycleOwner){
            // Reports RESULT_FIRST_USER, not RESULT_OK, to whatever launched the host activity.
            mActivity.setResult(Activity.RESULT_FIRST_USER)
            mActivity.finish()
        }

        viewModel.content.observe(viewLifecycleOwner) {
            // Loaded content goes through setText, which also fires the TextWatcher above, so the
            // counter matches the loaded text.
            baseBind.etContent.setText(it)
        }

        viewModel.isSelfCreate.observe(viewLifecycleOwner) {
            // Only self-created notes can be edited or submitted. Otherwise the add button is
            // removed from the layout.
            baseBind.etContent.isEnabled = it
            baseBind.tvAdd.visibility = if (it) View.VISIBLE else View.GONE
        }

    }

}
