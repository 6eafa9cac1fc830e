/*
 * A fragment that lets the user view, add, remove and save up to five images attached to an annex
 * entity passed in as its argument. initModel hands that argument to UploadImgViewModel, and
 * initData asks the view model to load the photo list. Observers then copy LiveData changes into
 * the title, toasts, the loading dialog and a three-column image grid. Grid clicks go to the view
 * model to pick or remove a picture, or open a preview at the tapped position. After a successful
 * save, the extras put on the result intent depend on the entity kind the view model reports.
 */
package com.tornevio.sqeasysaler.businessman.common.uploadImg

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.adapter.CommodityImageAdapter
import com.tornevio.sqeasysaler.businessman.databinding.FragmentUploadImgBinding
import com.tornevio.sqeasysaler.businessman.model.entity.AnnexEntityInterface

class UploadImgFragment : BaseDataBindingFragment<FragmentUploadImgBinding>() {
    private val adapter: CommodityImageAdapter by lazy {
        CommodityImageAdapter(true)
    }

    private val viewModel: UploadImgViewModel by viewModels()

    /**
     * Created lazily, so the dialog is built only when the first loading state arrives.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    private val imagePreviewDialog: ImagePreviewDialog by lazy {
        ImagePreviewDialog(this)
    }
    override fun getLayoutID(): Int {
        return R.layout.fragment_upload_img
    }

    override fun initModel() {
        // Without an annex argument there is nothing to edit, so the page closes
        val argument = tryGetArgument() as AnnexEntityInterface?
        if (argument == null) {
            mActivity.finish()
        } else {
            viewModel.checkArgument(argument)
        }
    }


    override fun initView() {
        initEvent()
        initAdapter()
        initObserver()
    }

    override fun initData() {
        viewModel.getPhotoList()
    }

    private fun initObserver() {
        viewModel.fragmentTitle.observe(viewLifecycleOwner) {
            baseBind.tvTitle.text = it
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.imageVisitPath.observe(viewLifecycleOwner) {
            // Hands the adapter its own mutable copy rather than the LiveData's list instance.
            adapter.submitList(it.toMutableList())
        }
        viewModel.saveSuccess.observe(viewLifecycleOwner) {
            // Each branch returns different extra keys, so the caller must read the keys matching
            // the entity kind it passed in.
            if (viewModel.isTakePhotoEntity()) {
                val intent = Intent()
                intent.putExtra(
                    "patrolItemStatus",
                    viewModel.takePhotoEntity
                )
                mActivity.setResult(Activity.RESULT_CANCELED, intent);
                mActivity.finish()

            }else if (viewModel.isOrderAddAnnexEntity()) {
                val intent = Intent()
                intent.putExtra("OrderAnnexResult",true)
                intent.putExtra("OrderAddAnnexResult", viewModel.getAddNewAnnexEntity())
                mActivity.setResult(Activity.RESULT_CANCELED, intent);
                mActivity.finish()
            } else {
                val intent = Intent()
                intent.putExtra("annexResult",true)
                intent.putExtra("addAnnexResult", viewModel.getAddNewAnnexEntity())
                mActivity.setResult(Activity.RESULT_CANCELED, intent);
                mActivity.finish()
            }
        }

        // Only a false value changes anything: it hides save, removes delete buttons and sets the
        // adapter's image limit to zero. A later true does not restore them.
        viewModel.isCanEdit.observe(viewLifecycleOwner) {
            if(!it){
                baseBind.tvSave.visibility = View.GONE
                adapter.isShowRemove = false
                adapter.maxSize = 0

            }
        }

    }

    private fun initAdapter() {
        baseBind.rv.adapter = adapter
        baseBind.rv.layoutManager = GridLayoutManager(mContext, 3)
        adapter.onClickListener = { type, item, index ->
            when (type) {
                CommodityImageAdapter.OnClickType.ADD -> {
                    viewModel.selectPicture(mContext)
                }
                CommodityImageAdapter.OnClickType.DELETE -> {
                    viewModel.removeImage(item)
                }
                CommodityImageAdapter.OnClickType.SHOW -> {
                    // The preview list is rebuilt from the current paths on each tap and is empty
                    // if none are loaded yet. The index passed along is the position the adapter
                    // reported for the tapped item.
                    imagePreviewDialog.submit(
                        viewModel.imageVisitPath.value?.map {
                            ImagePreviewModel(it)
                        } ?: listOf(), index
                    )
                    imagePreviewDialog.showPopupWindow()
                }
                else -> {}
            }
        }

        // The default limit of five applies until isCanEdit reports false. The empty list lets the
        // grid render before the photo list loads.
        adapter.maxSize = 5
        adapter.submitList(mutableListOf())
    }

    private fun initEvent() {
        // Back leaves without saving, so pending image changes are dropped.
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.tvSave.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Completion is handled by the saveSuccess observer, which sets the result and closes
            // the page.
            viewModel.save()
        })
    }
}
