/*
 * Builds an add-or-update commodity request from the form fields and the view model's state, then
 * passes it to uploadCommodityInfo. getQiNiuToken runs first, before the image URLs are built,
 * because those URLs read qiNiuTokenRv.data?.empName. The existing commodityEntity supplies
 * productId, pyCode, batch, isStop and isDelted.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulecomponent.widget.label.LabelGroup
import com.tornevio.sqeasysaler.businessman.model.`in`.AddAndUpdateCommodityIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ImageIn
import java.math.BigDecimal

/**
 * Null text fields become empty strings, and a null commodityLabel becomes an empty list before it
 * reaches getSelectedLabel.
 */
suspend fun AddOrUpdateCommodityViewModel.commitCommodity(
    commodityName: String?, commodityCode: String?,
    commodityStandard: String?
    , commodityType: String?, commodityRemark: String?,
    commodityLabel: List<LabelGroup.GetLabelsListUiEntity>?
) {
    getQiNiuToken()
    // Returns without sending anything when checkBaseInfo rejects the name, although the token
    // request has already run.
    if (!checkBaseInfo(commodityName)) return
    val oldData = commodityEntity
    // For example, the local path /sdcard/pic/b.jpg with companyID 5 and empName x becomes
    // pictureUrl + 5/x/b.jpg, and each image gets its list index as its last argument.
    val commodity = AddAndUpdateCommodityIn(
        productId = oldData?.id.orZero(),
        product_Name = commodityName ?: "",
        label_Id = classifyId.orZero(),
        Brand_Id = brandId,
        barcode = commodityCode ?: "",
        pyCode = oldData?.pyCode ?: "",
        standard = commodityStandard ?: "",
        product_Type = commodityType ?: (""),
        batch = oldData?.batch.orZero(),
        isStop = oldData?.isStop ?: 0,
        isDelted = oldData?.isDelted ?: 0,
        remark = commodityRemark ?: "",
        priceList = tryMatchPrice(),
        imgUrl = imageVisitPath.value?.mapIndexed { index, s ->
            // paths not yet on the picture server get the uploaded key: company/employee/file name
            ImageIn(0, 0, if (s.contains(UrlManager.pictureUrl)) s else "${UrlManager.pictureUrl}${
                UserInfoManager.getUserInfo()?.companyID ?: "0"
            }/${qiNiuTokenRv.data?.empName}/${s.split("/").lastOrNull() ?: ""}", "", BigDecimal.ZERO, "", index)
        } ?: emptyList(),
        productLabelList = getSelectedLabel(commodityLabel ?: emptyList()),
        Unit_ID1 = selectWarehouseInUnit.value?.id.orZero(),
        Unit_ID2 = selectWarehouseOutUnit.value?.id.orZero(),
        Unit_ID3 = selectTransferUnit.value?.id.orZero()

    )
    // Nothing here inspects the outcome of this call.
    uploadCommodityInfo(commodity)
}
