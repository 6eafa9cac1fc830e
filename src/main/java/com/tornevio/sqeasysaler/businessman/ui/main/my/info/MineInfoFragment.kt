/*
 * Shows the user's profile page and lets them replace their avatar. initData asks the view model
 * to load user data, and observers bound in initView push its LiveData into the views and the
 * loading dialog. Tapping the avatar row gets camera and storage permissions before picture
 * selection is handed to the view model. After a successful update, the new server path is placed
 * in the activity result for the calling page.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.my.info

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.loadHead
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentMineInfoBinding
import com.tornevio.sqeasysaler.businessman.model.entity.UpdateHeadEntity
import kotlin.LazyThreadSafetyMode

/**
 * 个人信息页面
 */
class MineInfoFragment : BaseDataBindingFragment<FragmentMineInfoBinding>() {

    private val viewModel: MineInfoViewModel by viewModels()

    /**
     * Created on first use. It is only touched from LiveData observers, which run on the main
     * thread, so no locking is needed.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    override fun getLayoutID(): Int= R.layout.fragment_mine_info

    override fun initView() {
        initEvent()
        initObserver()
    }

    override fun initData() {
        viewModel.getUserData()
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener{
            mActivity.finish()
        })
        baseBind.rlHeaderPic.setOnClickListenerWithShadow (ThrottleOnClickListener{
            //请求权限再执行
            UserPermissionUtil.requestCameraAndStoragePermissions(this) {
                viewModel.selectPicture(mContext)

            }
        })
    }

    private fun initObserver() {
        // Observing with viewLifecycleOwner drops the observers when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        viewModel.tips.observe(viewLifecycleOwner, {
            ToastUtils.show(it)
        })
        viewModel.headPicUrl.observe(viewLifecycleOwner,{
            baseBind.ivHeadPic.loadHead(it)
        })
        viewModel.globalLoading.observe(viewLifecycleOwner,{
            loadingDialog.showDialog(it)
        })
        viewModel.eTypeName.observe(viewLifecycleOwner,{
            baseBind.tvName.text=it
        })
        viewModel.updateSuccess.observe(viewLifecycleOwner,{
            //通知其他页面头像替换
            val intent=Intent()
            intent.putExtra("UpdateHeadEntity",UpdateHeadEntity(viewModel.serverPath))
            // setResult only stores the result. The caller receives it, with RESULT_CANCELED and
            // this intent, when the activity finishes, for example through the back button
            // handler.
            mActivity.setResult(Activity.RESULT_CANCELED,intent);
        })

    }
}
