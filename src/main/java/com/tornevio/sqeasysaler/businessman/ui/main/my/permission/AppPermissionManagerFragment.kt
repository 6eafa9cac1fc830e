/*
 * Shows a fixed list of permission groups, each with a title, a granted or not-granted label and a
 * description, and lets the user request any group that is not yet fully granted.
 * buildPermissionData checks each group's grant state once and submits the list to
 * PermissionManagerAdapter. Row clicks come back to the fragment through onItemClickListener.
 * After a grant, the fragment flips the entity's status in place and asks the adapter to rebind
 * that row. initView runs initEvent, which installs the back button, the click handler and the
 * list, and then attaches the adapter to the RecyclerView.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.my.permission

import android.Manifest
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.permission.PermissionUtils
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAppPermissionManagerBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemPermissionManagerBinding

/**
 * APP权限管理
 */
class AppPermissionManagerFragment :
    BaseDataBindingFragment<FragmentAppPermissionManagerBinding>() {

    override fun getLayoutID(): Int = R.layout.fragment_app_permission_manager

    companion object {
        /**
         * One permission group row. The fields are var because status is flipped in place after a
         * grant. permission is both the list requested on click and the list checked for the
         * initial status.
         */
        data class PermissionManagerEntity(
            var title: String,
            var status: Boolean,
            var permission: List<String>,
            var des: String,
        )
    }

    /**
     * Created on first use, which is inside initEvent, so the instance that gets the listener and
     * the list is the same one later set on the RecyclerView.
     */
    private val adapter by lazy { PermissionManagerAdapter() }

    override fun initView() {
        initEvent()

        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.adapter = adapter
    }

    private fun initEvent() {

        baseBind.ivBack.setOnClickListener(ThrottleOnClickListener {
            mActivity.finish()
        })

        // Rows already marked granted ignore clicks. For the others the group's whole permission
        // list is requested in one call, and the row changes only when PermissionUtils calls
        // onGranted.
        adapter.onItemClickListener = { entity, position ->
            if (!entity.status) {
                // status is changed on the same object the adapter already holds, so DiffUtil
                // never sees the change; notifyItemChanged(position) is what makes the row rebind
                // and show the new label.
                PermissionUtils.withPermissions(
                    this@AppPermissionManagerFragment,
                    entity.permission,
                    title = "APP运行需要以下权限",
                    onGranted = {
                        entity.status = true
                        adapter.notifyItemChanged(position)
                    },
                    onDenied = {
                        ToastUtils.show("未获取到权限")
                    })
            }
        }
        // Submitted once. Grants made outside this screen show only when the fragment builds the
        // list again.
        adapter.submitList(buildPermissionData())


    }

    /**
     * Each group passes the same list to isAllGranted and to permission, so status is true only
     * when every permission in that group was granted at build time. READ_PHONE_STATE is in both
     * the location group and the device-information group. Granting the location group therefore
     * leaves the device-information row showing its old label until the list is rebuilt.
     */
    private fun buildPermissionData(): List<PermissionManagerEntity> {

        val permissionList = mutableListOf<PermissionManagerEntity>()

        // The order of the adds is the display order: storage, location, camera, device
        // information, Bluetooth, auto start, calendar, contacts. The position given to the click
        // handler is an index into this order, for example 2 for camera.
        permissionList.add(
            PermissionManagerEntity(
                title = "访问SD卡、照片、媒体内容等文件",
                status = PermissionUtils.isAllGranted(
                    mContext,
                    listOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ),
                permission = listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                des = "此权限允许app将数据存入或读取，以保证一些基础功能的使用，如读取、上传图片、APP日志文件等"
            )
        )


        permissionList.add(
            PermissionManagerEntity(
                title = "访问手机位置信息",
                status = PermissionUtils.isAllGranted(
                    mContext,
                    listOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                    )
                ),
                permission = listOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.CHANGE_WIFI_STATE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                ),
                des = "当需要搜索附件硬件设备、蓝牙设备时，需要访问设备位置信息"
            )
        )


        permissionList.add(
            PermissionManagerEntity(
                title = "相机权限",
                status = PermissionUtils.isAllGranted(
                    mContext,
                    listOf(Manifest.permission.CAMERA)
                ),
                permission = listOf(Manifest.permission.CAMERA),
                des = "权限用于门头拍照、个人信息、商品图片拍照等功能模块"
            )
        )

        permissionList.add(
            PermissionManagerEntity(
                title = "收集IMEI、设备MAC地址和软件安装列表、通讯录和短信的行为",
                status = PermissionUtils.isAllGranted(
                    mContext,
                    listOf(
                        Manifest.permission.READ_PHONE_STATE
                    )
                ),
                permission = listOf(
                    Manifest.permission.READ_PHONE_STATE
                ),
                des = "收集使用易指快销服务的设备相关信息，包括设备唯一设备标识符（Android ID）、MAC地址、易指快销软件版本号以及设备加速器（包括重力感应设备），用于保障账户安全，使设备、账户绑定一致。"
            )
        )

        permissionList.add(
            PermissionManagerEntity(
                title = "设备蓝牙状态",
                status = PermissionUtils.isAllGranted(
                    mContext,
                    listOf(
                        Manifest.permission.BLUETOOTH,
                        Manifest.permission.BLUETOOTH_ADMIN
                    )
                ),
                permission = listOf(
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN
                ),
                des = "当需要外置硬件设备如便携式蓝牙打印机、蓝牙配网等功能时，需授权蓝牙权限"
            )
        )

        permissionList.add(
            PermissionManagerEntity(
                title = "APP自启动和关联启动",
                status = PermissionUtils.isAllGranted(
                    mContext,
                    listOf(
                        Manifest.permission.RECEIVE_BOOT_COMPLETED
                    )
                ),
                permission = listOf(
                    Manifest.permission.RECEIVE_BOOT_COMPLETED
                ),
                des = "为了使您能够正常使用我们的产品或服务，我们可能根据特定业务场景自行启动或自行启动第三方应用。例如，当您使用易指开单“分享”功能时，QQ、微信等第三方应用将可能唤醒自行启动；当您使用APP涉及到“系统”功能时，通讯录、拨号界面、相机、图库、设置页等第三方应用将可能关联自行启动。"
            )
        )

        permissionList.add(
            PermissionManagerEntity(
                title = "日历权限",
                status = PermissionUtils.isAllGranted(
                    mContext,
                    listOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    )
                ),
                permission = listOf(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
                ),
                des = "当用户设置周期性拜访计划提醒时，会读取日历权限，用于提醒用户拜访任务时间。"
            )
        )

        permissionList.add(
            PermissionManagerEntity(
                title = "读取通讯录、联系人权限",
                status = PermissionUtils.isAllGranted(
                    mContext,
                    listOf(
                        Manifest.permission.READ_CONTACTS,
                    )
                ),
                permission = listOf(
                    Manifest.permission.READ_CONTACTS,
                ),
                des = "此权限运行APP访问通讯录、读取联系人权限，用以用户通过APP建立客户信息时快速导入联系人信息。"
            )
        )

        return permissionList
    }

    /**
     * Renders PermissionManagerEntity rows but takes no action on clicks itself. It passes the
     * clicked entity and its adapter position to onItemClickListener, which the fragment replaces.
     */
    class PermissionManagerAdapter :
        ListAdapter<PermissionManagerEntity, PermissionManagerAdapter.ViewHolder>(DIFF_CALLBACK) {

        companion object {
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PermissionManagerEntity>() {
                override fun areItemsTheSame(
                    oldItem: PermissionManagerEntity,
                    newItem: PermissionManagerEntity
                ): Boolean = oldItem.status == newItem.status

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: PermissionManagerEntity,
                    newItem: PermissionManagerEntity
                ): Boolean = oldItem.status == newItem.status
            }
        }

        /**
         * The default does nothing, so a row bound before the fragment assigns a handler can still
         * be clicked without error.
         */
        var onItemClickListener: ((PermissionManagerEntity, Int) -> Unit) = { _, _ -> }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself.
            val binding = ItemPermissionManagerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            // The listener value is captured at bind time, so a handler assigned later reaches a
            // row only after that row is rebound.
            holder.bind(item, onItemClickListener)
        }

        class ViewHolder(val binding: ItemPermissionManagerBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(
                item: PermissionManagerEntity,
                onItemClickListener: ((PermissionManagerEntity, Int) -> Unit)
            ) {

                binding.apply {
                    // The label depends only on status, so an in-place status change shows only
                    // after the row is rebound.
                    tvStatus.text = if (item.status) "已授权" else "未授权"
                    tvTitle.text = item.title
                    tvDes.text = item.des

                    // The position is read when the click happens, not at bind time, so it follows
                    // any moves. bindingAdapterPosition is RecyclerView.NO_POSITION if the holder
                    // has lost its adapter position.
                    root.setOnClickListener {
                        onItemClickListener(item, bindingAdapterPosition)
                    }
                }
            }
        }
    }
}
