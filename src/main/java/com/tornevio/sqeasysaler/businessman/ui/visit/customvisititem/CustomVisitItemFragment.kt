/*
 * Shows a customer visit's configurable item list, lets the user edit it and then completes the
 * visit. initModel hands any argument entity to the view model. initView builds the list, then
 * wires observers that push the title, tips, loading state, list and visited flag into the screen.
 * Adapter callbacks route image deletes, image previews, item removals and other edits back to the
 * view model. When the view model reports the add/complete state, the entity is returned to the
 * calling activity with RESULT_OK and the activity closes.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCustomVisitItemBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetCustomVisitItemEntity

class CustomVisitItemFragment : BaseDataBindingFragment<FragmentCustomVisitItemBinding>() {

    private val viewModel: CustomVisitItemViewModel by viewModels()

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    private val singleChooseDialog: CommonFullScreenSelectDialog by lazy {
        CommonFullScreenSelectDialog(this).apply {
            setPopupGravity(Gravity.BOTTOM)
        }
    }
    private val imagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) { ImagePreviewDialog(this) }

    override fun getLayoutID(): Int = R.layout.fragment_custom_visit_item

    override fun initModel() {
        // With no argument, initArgs is not called, so customVisitItemEntity keeps whatever the
        // view model holds by default.
        tryGetArgument<GetCustomVisitItemEntity>()?.also {
            viewModel.initArgs(it)
        }
    }

    override fun initView() {
        // initRv must run before initObserver, because the controlList observer calls submitList
        // on the lateinit adapter.
        initRv()
        initObserver()
        initEvent()
    }

    override fun initData() {
        viewModel.getCustomVisitItemAndValue()
    }

    private fun initObserver() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.title.observe(viewLifecycleOwner) {
            baseBind.tvTitle.text = it
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.controlList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.visited.observe(viewLifecycleOwner) {
            // The complete button is shown only while visited is false.
            baseBind.tvComplete.isVisible = !it
        }
        viewModel.addCustomVisitSate.observe(viewLifecycleOwner) {
            // The result is set and the activity finished only when the entity is non-null;
            // otherwise the state change is ignored.
            viewModel.customVisitItemEntity?.let { customVisitItemEntity ->
                val intent = Intent()
                intent.putExtra("update_patrol_item_status", customVisitItemEntity)
                mActivity.setResult(Activity.RESULT_OK, intent)
                mActivity.finish()
            }
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.tvComplete.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.complete()
        })
    }

    private fun initRv() {
        // The visited flag is read once here, with false used when it has no value yet, so later
        // changes to visited do not reach this adapter. The callback receives the item and a tag
        // string: "DELETE" means images were removed, and any other tag is handled by the item's
        // control type.
        adapter = CustomVisitItemAdapter(viewModel.visited.value?:false, viewModel.customVisitItemEntity, singleChooseDialog, baseBind.llRoot) { it, tag ->
            when (tag) {
                "DELETE" -> {
                    viewModel.setDeleteImg(it.deleteImageList)
                }
                else -> {
                    when (it.customFieldControlType) {
                        4 -> { // 查看大图
                            // The tag is used as the preview image source, and a null tag becomes
                            // an empty string.
                            imagePreviewDialog.submit(listOf(ImagePreviewModel(tag ?: "")))
                            imagePreviewDialog.showPopupWindow()
                        }
                        6 -> { // 移除该项
                            // Works on a copy, so assigning it replaces controlList's value rather
                            // than changing the old list in place. For example, a three-item list
                            // becomes a new two-item list, which the observer then submits.
                            viewModel.controlList.value.orEmpty().toMutableList().also { list ->
                                list.remove(it)
                                viewModel.controlList.value = list
                            }
                            viewModel.removeElement(it)
                        }
                        else -> {
                            viewModel.addElement(it)
                        }
                    }
                }
            }
        }
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.adapter = adapter
    }

    private lateinit var adapter: CustomVisitItemAdapter
}
