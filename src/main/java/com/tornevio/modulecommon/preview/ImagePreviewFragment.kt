/*
 * Full-screen pager over image files prepared by ImagePreviewViewModel. initModel hands the
 * ImagePreViewEntity argument to the view model, or finishes the host activity when the argument
 * is missing. initView then wires up the pager, the next/previous buttons and the observers.
 * Swiping writes currentPosition, which drives the "n/total" label. The files LiveData fills the
 * adapter and jumps to initShowPosition, and imageCount hides the position bar when there is only
 * one image.
 */
package com.tornevio.modulecommon.preview

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecommon.R
import com.tornevio.modulecommon.databinding.ModuleCommonFragmentImagePreviewBinding
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.ImagePreViewEntity

class ImagePreviewFragment : BaseDataBindingFragment<ModuleCommonFragmentImagePreviewBinding>() {

    override fun getLayoutID(): Int = R.layout.module_common_fragment_image_preview

    private val viewModel: ImagePreviewViewModel by viewModels()


    /**
     * Created lazily without locking, since it is only touched on the main thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { ImagePreviewAdapter() }


    override fun initModel() {
        tryGetArgument<ImagePreViewEntity>()?.let {
            viewModel.checkArgs(mContext, it)
        } ?: run {
            mActivity.finish()
        }
    }


    override fun initView() {

        initViewPager()
        initEvent()
        initObserve()
    }

    private fun initViewPager() {

        baseBind.vpImages.adapter = adapter

        baseBind.vpImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The only place here that writes currentPosition. Button taps call setCurrentItem
                // and reach the view model through this callback.
                viewModel.currentPosition.value = position
            }
        })

    }

    private fun initEvent() {

        baseBind.ivNext.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val index = viewModel.currentPosition.value.orZero() + 1

            // With 3 images and position 2, index becomes 3, which is not below 3, so the tap does
            // nothing on the last page.
            if (index > 0 && index < viewModel.imageCount.value.orZero()) {
                baseBind.vpImages.setCurrentItem(index)
            }
        })

        baseBind.ivPrevious.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val index = viewModel.currentPosition.value.orZero() - 1

            // On the first page, index is -1, which falls outside the range, so the tap is
            // ignored.
            if (index in 0..<viewModel.imageCount.value.orZero()) {
                baseBind.vpImages.setCurrentItem(index)
            }
        })
    }

    private fun initObserve() {

        // 全局加载
        viewModel.globalLoading.observe(viewLifecycleOwner) { show: Boolean ->
            loadingDialog.showDialog(show)
        }

        //更新文件列表
        viewModel.files.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // Runs after submitList so that the target page exists when the pager jumps to it.
            baseBind.vpImages.setCurrentItem(viewModel.initShowPosition)
        }

        //更新文件个数
        viewModel.imageCount.observe(viewLifecycleOwner) {
            baseBind.llPosition.isVisible = it > 1
        }

        //更新当前位置
        viewModel.currentPosition.observe(viewLifecycleOwner) {
            setPosition()
        }

    }

    private fun setPosition(){
        // Shows a 1-based position, so position 0 out of 4 images reads "1/4". It is refreshed
        // only when currentPosition changes.
        baseBind.tvPosition.text = "${viewModel.currentPosition.value.orZero() + 1}/${viewModel.imageCount.value.orZero()}"
    }

    /**
     * Built on the first globalLoading emission, which comes after initObserve has registered the
     * observer.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }


}
