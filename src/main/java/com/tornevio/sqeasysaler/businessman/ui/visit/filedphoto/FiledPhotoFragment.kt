/*
 * Shows a filtered, paged grid of photos with a type list, a date-range picker, a visit-state
 * menu, and pull-to-refresh and load-more. The view model owns the filters and the data; this
 * fragment writes filter choices into it and asks it to reload. Its LiveData streams feed the
 * adapters, the dialogs and the refresh layout's animations. The argument is checked in initModel,
 * views and observers are wired in initView, and initData seeds the date picker from the view
 * model before requesting dates.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.filedphoto

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.CommonSelectDateDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.modulemodel.entity.FiledPhotoEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentFiledPhotoBinding

class FiledPhotoFragment : BaseDataBindingFragment<ModuleBusinessmanFragmentFiledPhotoBinding>() {
    private val viewModel by viewModels<FiledPhotoViewModel>()

    /**
     * Both adapters are created without locking on first access, so they must only be touched on
     * the main thread.
     */
    private val typeAdapter by lazy(LazyThreadSafetyMode.NONE) { FiledPhotoTypeAdapter() }
    private val photoAdapter by lazy(LazyThreadSafetyMode.NONE) { FiledPhotoAdapter() }

    override fun getLayoutID(): Int = R.layout.module_businessman_fragment_filed_photo

    override fun initModel() {
        // Without a FiledPhotoEntity argument there is nothing to show, so the host activity is
        // closed; otherwise the view model checks the argument.
        val args = tryGetArgument<FiledPhotoEntity>()
        if (args == null) {
            mActivity.finish()
        } else {
            viewModel.checkArgs(args)
        }
    }

    /**
     * loading
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun initView() {
        initRecyclerView()
        initClick()
        initObserve()
    }

    override fun initData() {
        // The picker is seeded with the view model's current range so its label and the query
        // start out in step.
        selectDateDialog.setDate(viewModel.startDate, viewModel.endDate)
        viewModel.getAllDate()
    }

    private fun initRecyclerView() {
        baseBind.rvFiledPhotoType.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = typeAdapter
        }
        baseBind.rvFiledPhoto.run {
            // Photos are laid out three per row.
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = photoAdapter
        }
    }

    private fun initClick() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener { mActivity.finish() })

        typeAdapter.onclickListener = { item ->
            viewModel.updateFilterType(item)
        }

        baseBind.llDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            selectDateDialog.showPopupWindow(baseBind.rlTitle)
        })

        baseBind.llVisitState.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })

        // Refresh calls getFiledPhoto(true, false) and load-more calls getFiledPhoto(false,
        // false); each reports back through the refreshing, loading and hasNext streams observed
        // below.
        baseBind.refreshLayout.setOnRefreshListener { viewModel.getFiledPhoto(true, false) }
        baseBind.refreshLayout.setOnLoadMoreListener {viewModel.getFiledPhoto(false, false) }

        // A photo with a null url is previewed with an empty path rather than skipped.
        photoAdapter.onclickListener = {item ->
            imagePreviewDialog.submit(listOf(ImagePreviewModel(path = item.url ?: "")))
            imagePreviewDialog.showPopupWindow()
        }

    }

    private val selectDateDialog by lazy {
        CommonSelectDateDialog(this).apply {
            this@apply.onItemClickListener = { dateStr, startDate, endDate ->
                baseBind.tvDate.text = dateStr
                if (viewModel.initDate) {
                    viewModel.initDate = false
                } else {
                    viewModel.startDate = startDate
                    viewModel.endDate = endDate
                    viewModel.getFiledPhoto()
                }
            }
        }
    }
    private val menuDialog by lazy(LazyThreadSafetyMode.NONE) {
        MenuDialog(mContext).apply {
            setOnItemClickListener {
                baseBind.tvState.text = it
                // The three menu labels map to states 0, 1 and 2; any other label leaves state
                // unchanged but still triggers a reload.
                when(it) {
                    "全部" -> viewModel.state = 0
                    "正常拜访" -> viewModel.state = 1
                    "异常拜访" -> viewModel.state = 2
                }
                viewModel.getFiledPhoto()
            }
        }
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }

        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }

        viewModel.typeList.observe(viewLifecycleOwner) {
            typeAdapter.submitList(it)
        }

        viewModel.photoList.observe(viewLifecycleOwner) {
            photoAdapter.submitList(it)
        }

        viewModel.stateMenuList.observe(viewLifecycleOwner) {
            menuDialog.submitList(it)
        }

        // The view model's loading flag drives the footer animation without invoking the load-more
        // listener again, so no duplicate request starts.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            } else {
                baseBind.refreshLayout.finishLoadMore()
            }
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            } else {
                baseBind.refreshLayout.finishRefresh()
            }
        }
        // When hasNext turns false the layout is marked as having no more data, which stops
        // further load-more requests.
        viewModel.hasNext.observe(viewLifecycleOwner) {
            baseBind.refreshLayout.setNoMoreData(!it)
        }
    }

    /**
     * The preview dialog is built only on the first photo tap and reused for later taps, each of
     * which submits a one-image list.
     */
    private val imagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) {
        ImagePreviewDialog(this)
    }
}
