/*
 * Routes clicks from the commodity image adapter. Adding asks for camera and storage permissions
 * and passes SelectPictureAction as the callback. Showing fills the preview dialog from the view
 * model's image paths and opens it at the clicked position. Deleting removes the clicked URL from
 * the view model.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.sqeasysaler.businessman.common.adapter.CommodityImageAdapter.OnClickType

internal class ImageAdapterClickHandler(
    private val fragment: AddOrUpdateCommodityFragment,
) : (OnClickType, String, Int) -> Unit {
    override fun invoke(type: OnClickType, url: String, position: Int) {
        when (type) {
            OnClickType.ADD -> {
                // 选择图片
                UserPermissionUtil.requestCameraAndStoragePermissions(fragment, SelectPictureAction(fragment))
            }
            OnClickType.SHOW -> {
                // 预览图片
                fragment.picturePreviewDialog.submit(
                    fragment.viewModel.imageVisitPath.value?.map {
                        // A path that contains the picture server URL gets null as its second
                        // argument; any other path is passed as both arguments.
                        ImagePreviewModel(it, if (it.contains(UrlManager.getPictureUrl())) null else it)
                    } ?: emptyList(),
                    position,
                )
                fragment.picturePreviewDialog.showPopupWindow()
            }
            OnClickType.DELETE -> {
                // 删除图片
                fragment.viewModel.removeImage(url)
            }
        }
    }
}
