/*
 * Wraps the calls of the shared Retrofit service in suspend functions that return a kotlin Result
 * instead of throwing. Most wrappers follow one path: pack the request so
 * UserLoginInfoManager.addTelNumber can add to it, call the matching RetrofitService method, and
 * pass the reply to isOk. isOk turns a false status into a failure, posts a sticky
 * CheckVersionEntity for one exact server message, and reports through BuglyManager. Any other
 * thrown Exception is reported under the wrapper's name and returned as a failure, while
 * CancellationException is always rethrown. The report name comes from the enclosing JVM method of
 * a local object, from a callable reference or from a string literal, and the literal sometimes
 * differs from the function name. exceptionHandling, doApi and coroutineRun hold the same catch
 * logic in one place, and getOcrResult builds a signed multipart form whose auth field
 * signTopRequest computes as an uppercase MD5 hex digest.
 */
package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.entity.CheckVersionEntity
import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.sqeasysaler.businessman.model.`in`.AddAccountReconciliationIn
import com.tornevio.sqeasysaler.businessman.model.`in`.AddAndUpdateCommodityIn
import com.tornevio.sqeasysaler.businessman.model.`in`.AddCommonPhotoIn
import com.tornevio.sqeasysaler.businessman.model.`in`.AddCustomFieldValueIn
import com.tornevio.sqeasysaler.businessman.model.`in`.AddCustomerCategoryIn
import com.tornevio.sqeasysaler.businessman.model.`in`.AddDistributionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.AddNewCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.AddOrUpdateBillRecepitIndexIn
import com.tornevio.sqeasysaler.businessman.model.`in`.AddPTypeCategoryIn
import com.tornevio.sqeasysaler.businessman.model.`in`.AddSubmitBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.AddTogetherAllocationIn
import com.tornevio.sqeasysaler.businessman.model.`in`.AllCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.AuditIn
import com.tornevio.sqeasysaler.businessman.model.`in`.BrandIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CancelVisitPlanOrCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CheckVerifyCodeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CommonIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ConfirmDeliveryBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ConfirmLoadingBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CreateExpenseOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CreateLossOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CreateNoteInfoIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CreatePrePaymentOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CreateSelfVisitPlanIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerCheckinIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerCheckoutIn
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ExamineBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ExamineInStockBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ForGetPassWordIn
import com.tornevio.sqeasysaler.businessman.model.`in`.FulfilledDistributionDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountReconciliationByCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountReconciliationDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountReconciliationListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountTotalListDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountTotalListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetArrearsCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBarcodeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBillGoodsRecordIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBusinessDailyReportDetailByAccountIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBusinessDailyReportDetailByFundingSummaryIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBusinessDailyReportDetailBySalesSummaryIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBusinessDailyReportDetailByVisitSaleSummaryIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBusinessDailyReportIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetCommodityDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetCommodityIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetCompanyListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetCustomVisitItemIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetCustomerArchivesIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetCustomerCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetDeliveryBillsIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetDepartmentListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetDistributionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetETypeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetETypeSubmitBillDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetETypeSubmitBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetExpenseOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetFulfilledDistributionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetFulfilledDistributionRV
import com.tornevio.sqeasysaler.businessman.model.`in`.GetGoodsClassifyIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetGoodsStockIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetGoodsStocksIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetInStockInspectionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetInStockInspectionListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetInspectionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetIsHaveVisitPlanIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetKTypeByETypeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetKTypeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetLoadedDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetNearCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetNotCheckOutCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetNotVisitCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetNoteInfoAllIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOneClickBackToLibPTypeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderRecordByCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPTypeCostPriceIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPTypePriceOfferIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPTypePriceOfferNameIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPatrolBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPrintTemplateIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPrintWaitSubmitBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPtrlLineIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPtrlPatrolDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPurchaseAndReturnOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetQuicklyTransferPTypeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReceiptOrPaymentOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReceivedMoneyDetailListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReconciliationRemindIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetRedemptionListByExpenseOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReportPaymentDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReportPaymentListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReportReceiptDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReportReceiptListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReturnTypeListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSaleReportAttrIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSaleReportDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSaleReportIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSearchVisitPlanIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectCustomerLabelIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectPTypeListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelfCreatePlanIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetStockByCarDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetStockByCarIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSummaryDetailsIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSupplierIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTodayInfoIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTodayOverviewIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTodayVisitedIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTogetherAllocationDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTransferOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetUnDeliveryBillsDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetUnDeliveryBillsIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetUnLoadingDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitCountRankIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitCoverageRateIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitCustomerCountIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitPlanCompletionRateIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitPlanDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitPlanIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitRecordIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetWaitDistributionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetWaitDistributionRv
import com.tornevio.sqeasysaler.businessman.model.`in`.GetWaitInspectionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetWaitLoadingIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetWaitSubmitBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetWaitVisitByCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GiveUpInStockInspectionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GiveUpInspectionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ImageDeleteIn
import com.tornevio.sqeasysaler.businessman.model.`in`.LoginIn
import com.tornevio.sqeasysaler.businessman.model.`in`.LogoffIn
import com.tornevio.sqeasysaler.businessman.model.`in`.NotDistributionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.QueryUserConfigIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ReconciliationConfirmationIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RecordOrderPrintNumIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RedOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RegisterIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RejectionDeliveryBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RollBackDeliveryIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RollBackDistributionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RollBackForTogetherAllocatedIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RollBackInspectedIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RollBackLoadedCarOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.SendVerifyCodeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.UpdateCustomerAddressIn
import com.tornevio.sqeasysaler.businessman.model.`in`.UpdateETypeHeadIn
import com.tornevio.sqeasysaler.businessman.model.`in`.UpdateNoteInfoStateIn
import com.tornevio.sqeasysaler.businessman.model.`in`.UploadLocationIn
import com.tornevio.sqeasysaler.businessman.model.rv.AllCustomerRv
import com.tornevio.sqeasysaler.businessman.model.rv.BrandRv
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.ConfirmDeliveryBillRv
import com.tornevio.sqeasysaler.businessman.model.rv.CreateExpenseOrderRv
import com.tornevio.sqeasysaler.businessman.model.rv.CreateLossOrderRv
import com.tornevio.sqeasysaler.businessman.model.rv.CreatePaymentOrderRv
import com.tornevio.sqeasysaler.businessman.model.rv.CreatePreReceiptOrderRv
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerCheckinRv
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerCheckoutRv
import com.tornevio.sqeasysaler.businessman.model.rv.DeliveryRegressionRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountReconciliationByCustomerRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountReconciliationDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountTotalListDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountTotalListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetAllLabelsRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetArrearsCustomerRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetAuditIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetAuditRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetBarcodeRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetBillGoodsRecordRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetBusinessDailyReportDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetBusinessDailyReportRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetCarSaleOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetCommodityDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetCommodityRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetCompanyListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetCustomVisitItemRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetCustomerAnalysis
import com.tornevio.sqeasysaler.businessman.model.rv.GetCustomerArchivesRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetCustomerClassifyRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetCustomerDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetDebtRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetDeliveryBillsRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetDepartmentListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetDistributionRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetETypeRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetETypeSubmitBillDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetETypeSubmitBillRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetExpenseOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetFulfilledDistributionDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetGetAccountReconciliationListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetGoodsClassifyRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetGoodsStockRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetGoodsStocksRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetInStockInspectionDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetInStockInspectionListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetInspectionRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetIsHaveVisitPlanRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetKTypeRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetLoadedBillDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetLossOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetNearCustomerRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetNotCheckOutCustomerRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetNotVisitCustomerRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetNoteInfoAllRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetOcrResult
import com.tornevio.sqeasysaler.businessman.model.rv.GetOneBackToLibPTypeRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetOrderRecordByCustomerRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetOrderRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPTypeCostPriceRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPTypePriceOfferNameRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPTypePriceOfferRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPaymentOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPrePaymentOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPreReceiptOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPrintTemplateRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPrintWaitSubmitBillRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPtrlConfigsRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPtrlLineRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPtrlPatrolDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPurchaseAndReturnOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetQiNiuTokenRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetQuicklyTransferPTypeRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetReceiptOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetReceivedMoneyDetailListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetReceivedMoneyListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetReconciliationRemindRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetRedemptionListByExpenseOrderRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetRemindAndNewBillRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetReportPaymentDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetReportPaymentListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetReportReceiptDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetReportReceiptListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetReturnTypeListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetSaleReportAttrRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetSaleReportDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetSaleReportRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetSelectCustomerLabelRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetSelectOrderRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetSelectPTypeListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetSelfCreatePlanRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetStockByCarDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetStockByCarRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetSummaryDetailsRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetSupplierRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetTodayInfoRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetTodayVisitedRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetTogetherAllocationDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetTransferOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetUnDeliveryBillsDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetUnDeliveryBillsRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetUnLoadingDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetUserConfigRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetVisitCountRankRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetVisitCoverageRateRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetVisitCustomerCountRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetVisitCustomerRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetVisitDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetVisitPlanCompletionRateRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetVisitPlanRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetVisitRecordRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetWaitInspectionRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetWaitLoadingRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetWaitSubmitBillRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetWaitVisitByCustomerRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetWealthDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.HomeToDoRv
import com.tornevio.sqeasysaler.businessman.model.rv.TodayOverviewRv
import com.tornevio.sqeasysaler.businessman.model.rv.UnallocatedRv
import com.tornevio.sqeasysaler.businessman.model.rv.VerifyRv
import java.io.File
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.concurrent.CancellationException
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus

/*
 * Wrappers around the retrofit service. Each wrapper makes one request, checks the
 * response, and turns any failure into a Result, reporting it to Bugly.
 */
//noinspection NonAsciiCharacters
object RetrofitServiceImpl {

    private inline val service: RetrofitService
        get() = RetrofitManager.service

    /**这里对status有效性做判断，这样在每个业务方法中得到的都是Result.success*/
    private inline fun <T : CommonRv> T.isOk(name: String) =
        if (this.status) {
            // A true status wraps the reply object itself, so the caller gets the exact instance
            // the service returned, with no copy or change.
            Result.success(this)
        } else {
            // This is an exact string match against the server message, so a message with
            // different wording or punctuation skips the version event and is treated like any
            // other failed reply.
            if (message == "您的版本过低,请更新最新版本!") {
                // postSticky keeps the latest CheckVersionEntity inside EventBus, so a subscriber
                // that registers after this failure still receives it. A later failure with the
                // same message replaces the stored event rather than queueing a second one.
                EventBus.getDefault().postSticky(CheckVersionEntity(true))
            }
            // The server message becomes the exception text, so any caller that shows the
            // failure's message shows the server's own wording.
            val error = Exception(this.message)
            // A status-false reply is reported here and returned normally, so the catch blocks in
            // the callers do not run for it and do not send their own report for this case.
            BuglyManager.send("接口请求失败->$name")
            Result.failure(error)
        }

    /**当解析到的数据有误时，success为false*/
    private inline fun <reified T : GetOcrResult> T.isOk() =
        if (this.success) {
            // The OCR reply is judged by success and msg instead of status and message, and it
            // goes through no CommonRv check.
            Result.success(this)
        } else {
            // On this failure path nothing is sent to BuglyManager and no version event is posted;
            // the caller only gets the failure with msg as its text.
            val error = Exception(this.msg)
            Result.failure(error)
        }

    /**在请求API时，自动将手机号往请求body里填充*/
    private inline fun <T : CommonIn> T.pack(): T {
        /**自动添加身份验证信息*/
        UserLoginInfoManager.addTelNumber(this)
        // pack returns its own receiver, so any change addTelNumber makes is made on the caller's
        // own request object. A caller that reuses that object for a second call passes it through
        // addTelNumber again.
        return this
    }

    /**统一异常处理*/
    private suspend inline fun <reified T> exceptionHandling(
        name: String, getResult: suspend () -> Result<T>
    ): Result<T> = try {
        // getResult runs inline in this try, so a status-false reply comes back as the failure
        // Result that isOk built, and only thrown exceptions reach the catch blocks below.
        getResult()
    } catch (e: CancellationException) {
        // CancellationException extends Exception, so it must be caught first and rethrown.
        // Without that, the general catch would turn a cancelled coroutine into an ordinary
        // failure Result, and the caller would carry on as if the request had merely failed.
        throw e
    } catch (e: Exception) {
        // Each thrown exception is reported once, under the name the wrapper passed in, before it
        // is turned into a failure.
        BuglyManager.send("接口请求异常->$name")
        // Only the name getOcrResult swaps the exception for the fixed parse-failure message. For
        // any other name the caught exception itself is wrapped, keeping its type and cause for
        // the caller.
        Result.failure(if (name=="getOcrResult") {
            Exception("解析失败，数据有误")
        }else {
            e
        })
    }

    //region 账号相关

    //登陆
    suspend fun login(body: LoginIn) = exceptionHandling(RetrofitService::login.name) {
        // RetrofitService::login.name gives the service method's name, login. That string labels
        // both a status-false report inside isOk and a thrown-exception report inside
        // exceptionHandling.
        service.login(body).isOk(RetrofitService::login.name)
    }

    //发送验证码
    suspend fun getVerifyCode(body: SendVerifyCodeIn) =
        exceptionHandling(RetrofitService::getVerifyCode.name) {
            // This goes through exceptionHandling like login. A reply with status false comes back
            // as a failure carrying the server message, and a thrown exception comes back as
            // itself.
            service.getVerifyCode(body)
                .isOk(RetrofitService::getVerifyCode.name)
        }

    //检测验证码
    suspend fun checkVerifyCode(body: CheckVerifyCodeIn) =
        exceptionHandling(RetrofitService::checkVerifyCode.name) {
            // This has the same path as getVerifyCode, with the name checkVerifyCode taken from
            // the service method reference.
            service.checkVerifyCode(body)
                .isOk(RetrofitService::checkVerifyCode.name)
        }

    //注册
    suspend fun register(body: RegisterIn): Result<CommonRv> {
        // name of this method, taken from the enclosing method of a local object
        val methodName = object {}.javaClass.enclosingMethod?.name.orEmpty()
        // The reflective name is this function's own JVM name, register, which also matches the
        // service method. The same lookup in getCompanyListByPhone gives a name that differs from
        // its service call.
        return exceptionHandling(methodName) {
            service.register(body)
                .isOk(methodName)
        }
    }

    //根据手机号获取他创建或加入的公司
    suspend fun getCompanyListByPhone(body: GetCompanyListIn): Result<GetCompanyListRv> {
        // name of this method, taken from the enclosing method of a local object
        val methodName = object {}.javaClass.enclosingMethod?.name.orEmpty()
        return exceptionHandling(methodName) {
            // The service method is getCompanyByPhone, but reports carry the wrapper's own name,
            // getCompanyListByPhone, because that is the method enclosing the local object.
            service.getCompanyByPhone(body)
                .isOk(methodName)
        }
    }

    //endregion

    //忘记密码 forgetPassword
    suspend fun forgetPassWord(request: ForGetPassWordIn): Result<CommonRv> {
        // name of the enclosing function, reported when the request fails
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        // Unlike most wrappers after it, the request is sent without pack(), so addTelNumber is
        // not applied to it here.
        return try {
            // RetrofitServiceImpl.getService() is the same private accessor the other wrappers
            // call unqualified. The local val shadows the object's service property only inside
            // this try block.
            val service = RetrofitServiceImpl.getService()
            service.forGetPassWord(request).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            // The reflective name is forgetPassWord, so a thrown exception is reported under that
            // name and returned unchanged.
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * The request is packed before it is sent. If pack or the call throws, for example with an
     * IOException from the network layer, the report reads the prefix plus getAllCustomer and the
     * caller receives that same exception inside the failure.
     */
    suspend fun getAllCustomer(request: AllCustomerIn): Result<AllCustomerRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            val service = RetrofitServiceImpl.getService()
            service.getAllCustomer(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * This packs GetGoodsClassifyIn and checks the GetGoodsClassifyRv reply through isOk under the
     * name getGoodsClassify.
     */
    suspend fun getGoodsClassify(request: GetGoodsClassifyIn): Result<GetGoodsClassifyRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            val service = RetrofitServiceImpl.getService()
            service.getGoodsClassify(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * There is no parameter. A fresh CommonIn is built on every call, so the request carries only
     * CommonIn's defaults plus whatever pack adds.
     */
    suspend fun getCustomerClassify(): Result<GetCustomerClassifyRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            val service = RetrofitServiceImpl.getService()
            service.getCustomerClassify(CommonIn().pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * A write call whose reply is the plain CommonRv. Callers only learn success, or a failure
     * carrying the server message or the thrown exception.
     */
    suspend fun addNewCustomer(request: AddNewCustomerIn): Result<CommonRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            val service = RetrofitServiceImpl.getService()
            service.addNewCustomer(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * This follows the same pack, call and isOk path, with BrandIn in and BrandRv out.
     */
    suspend fun getBrand(request: BrandIn): Result<BrandRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            val service = RetrofitServiceImpl.getService()
            service.getBrand(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    // Suspending network calls: each packs the request, sends it, checks the reply
    // and reports failures. The method name is taken from the enclosing JVM method.
    /** 增加/修改 商品 */
    suspend fun addNewCommodity(
        request: AddAndUpdateCommodityIn
    ): Result<CommonRv> {
        // The wrapper is named addNewCommodity but calls the service's addCommodity, so reports
        // carry addNewCommodity.
        val methodName: String = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            // params is the same object as request, because pack returns its receiver.
            val params = request.pack()
            getService().addCommodity(params).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The template embeds a string literal, which gives the same text as writing the
            // prefix directly before methodName.
            BuglyManager.send("${"接口请求异常->"}${methodName}")
            // ::getOcrResult.name refers to this object's getOcrResult(File) function and yields
            // the string getOcrResult, so this comparison matches the literal used in the other
            // wrappers.
            val errorInfo = if(methodName == ::getOcrResult.name) { Exception("解析失败，数据有误") } else { e }
            Result.failure(errorInfo)
        }
    }

    /** 查询商品 */
    suspend fun getCommodity(request: GetCommodityIn): Result<GetCommodityRv> {
        val methodName: String = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // The fully qualified type is the same GetCommodityIn class that is imported above, so
            // the annotation adds nothing beyond readability.
            val params: com.tornevio.sqeasysaler.businessman.model.`in`.GetCommodityIn = request.pack()
            getService().getCommodity(params).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("${"接口请求异常->"}${methodName}")
            val errorInfo = if(methodName == ::getOcrResult.name) { Exception("解析失败，数据有误") } else { e }
            Result.failure(errorInfo)
        }
    }

    /** 查询某个商品的详细信息 */
    suspend fun getCommodityDetailById(request: GetCommodityDetailIn): Result<GetCommodityDetailRv> {
        // Both the service call and the reflective name are getCommodityDetailById, so reports
        // match the endpoint.
        val methodName: String = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val params: GetCommodityDetailIn = request.pack()
            getService().getCommodityDetailById(params).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("${"接口请求异常->"}${methodName}")
            val errorInfo = if(methodName == ::getOcrResult.name) { Exception("解析失败，数据有误") } else { e }
            Result.failure(errorInfo)
        }
    }

    /** 查询商品库存 */
    suspend fun getGoodsStock(request: GetGoodsStockIn): Result<GetGoodsStockRv> {
        // GetGoodsStockIn goes in and GetGoodsStockRv comes out. The plural GetGoodsStocksIn is
        // used by getGoodsStocksList further down.
        val methodName: String = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val params: GetGoodsStockIn = request.pack()
            getService().getGoodsStock(params).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("${"接口请求异常->"}${methodName}")
            val errorInfo = if(methodName == ::getOcrResult.name) { Exception("解析失败，数据有误") } else { e }
            Result.failure(errorInfo)
        }
    }

    /** 查询客户的档案 */
    suspend fun getCustomerArchives(request: GetCustomerArchivesIn): Result<GetCustomerArchivesRv> {
        // This takes the same path as getGoodsStock, under the reflective name
        // getCustomerArchives.
        val methodName: String = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val params: GetCustomerArchivesIn = request.pack()
            getService().getCustomerArchives(params).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("${"接口请求异常->"}${methodName}")
            val errorInfo = if(methodName == ::getOcrResult.name) { Exception("解析失败，数据有误") } else { e }
            Result.failure(errorInfo)
        }
    }

  //获取标签查询
  suspend fun getAllLabels(request: CommonIn): Result<GetAllLabelsRv> {
    // The caller supplies the CommonIn here, unlike getCustomerClassify, which builds its own.
    // pack still mutates the passed object.
    val name = object {}.javaClass.enclosingMethod?.name ?: ""
    return try {
      getService().getAllLabels(request.pack()).isOk(name)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      BuglyManager.send("接口请求异常->$name")
      Result.failure(
        if (name == "getOcrResult") Exception("解析失败，数据有误") else e
      )
    }
  }
  //获取七牛云token
  suspend fun getQiNiuToken(request: CommonIn): Result<GetQiNiuTokenRv> {
    // This takes a caller-supplied CommonIn and returns GetQiNiuTokenRv. A false status gives a
    // failure with the server message, and no token object reaches the caller.
    val name = object {}.javaClass.enclosingMethod?.name ?: ""
    return try {
      getService().getQiNiuToken(request.pack()).isOk(name)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      BuglyManager.send("接口请求异常->$name")
      Result.failure(
        if (name == "getOcrResult") Exception("解析失败，数据有误") else e
      )
    }
  }
  //删除图片
  suspend fun deleteImage(request: ImageDeleteIn): Result<CommonRv> {
    // This sends ImageDeleteIn and returns CommonRv, so success carries no data beyond the common
    // reply fields.
    val name = object {}.javaClass.enclosingMethod?.name ?: ""
    return try {
      getService().deleteImage(request.pack()).isOk(name)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      BuglyManager.send("接口请求异常->$name")
      Result.failure(
        if (name == "getOcrResult") Exception("解析失败，数据有误") else e
      )
    }
  }
  //查询客户详情
  suspend fun getCustomerDetail(request: GetCustomerCustomerIn): Result<GetCustomerDetailRv> {
    // The request type is GetCustomerCustomerIn and the reply is GetCustomerDetailRv. The report
    // name is getCustomerDetail.
    val name = object {}.javaClass.enclosingMethod?.name ?: ""
    return try {
      getService().getCustomerDetail(request.pack()).isOk(name)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      BuglyManager.send("接口请求异常->$name")
      Result.failure(
        if (name == "getOcrResult") Exception("解析失败，数据有误") else e
      )
    }
  }
  /**
   * This packs GetSelectPTypeListIn, calls getSelectPTypeList and checks the reply under the same
   * reflective name.
   */
  suspend fun getSelectPTypeList(request: GetSelectPTypeListIn): Result<GetSelectPTypeListRv> {
    val name = object {}.javaClass.enclosingMethod?.name ?: ""
    return try {
      getService().getSelectPTypeList(request.pack()).isOk(name)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      BuglyManager.send("接口请求异常->$name")
      Result.failure(
        if (name == "getOcrResult") Exception("解析失败，数据有误") else e
      )
    }
  }

    //营业员-获取附近的客户
    suspend fun getCustomerByNear(request: GetNearCustomerIn): Result<GetNearCustomerRv> {
        // JVM name of this method, used in error reports
        val s = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // The call is made before isOk, so a thrown exception skips isOk entirely and only the
            // catch block's report is sent.
            val call = getService().getCustomerByNear(request.pack())
            call.isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(if (s == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }


    /******************** getPTypePriceOffer **********************/
    //营业员-获取报价单
    suspend fun getPTypePriceOffer(request: GetPTypePriceOfferIn): Result<GetPTypePriceOfferRv> {
        // JVM name of this method, used in error reports
        val s = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This has the same split as getCustomerByNear: the call and its check are separate
            // steps, and either one can reach the catch.
            val call = getService().getPTypePriceOffer(request.pack())
            call.isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(if (s == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }
    /******************** getPTypePriceOfferPriceName **********************/
    suspend fun getPTypePriceOfferPriceName(request: GetPTypePriceOfferNameIn): Result<GetPTypePriceOfferNameRv> {
        // The name comes from a callable reference to this function, which gives
        // getPTypePriceOfferPriceName without a reflective lookup. The service method it calls is
        // getPTypePriceOfferName.
        val s = ::getPTypePriceOfferPriceName.name
        return try {
            val call = getService().getPTypePriceOfferName(request.pack())
            call.isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(if (s == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }
    
    //营业员-获取客户标签列表
    suspend fun getSelectCustomerLabel(request: GetSelectCustomerLabelIn): Result<GetSelectCustomerLabelRv> {
        // JVM name of this method, used in error reports
        val s = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This takes the same steps as getCustomerByNear, with GetSelectCustomerLabelIn in and
            // GetSelectCustomerLabelRv out.
            val call = getService().getSelectCustomerLabel(request.pack())
            call.isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(if (s == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    //业务员-获取是否有拜访计划
    suspend fun getIsHaveVisitPlan(request: GetIsHaveVisitPlanIn): Result<GetIsHaveVisitPlanRv> {
        // JVM name of this method, used in error reports
        val s = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // The reply type GetIsHaveVisitPlanRv reaches the caller only when status is true.
            val call = getService().getIsHaveVisitPlan(request.pack())
            call.isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(if (s == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getVisitPlan(request: GetVisitPlanIn): Result<GetVisitPlanRv> {
        // The anonymous object's enclosing method gives the name of this call for error reports
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            // Cancellation is rethrown before the general catch, so a cancelled visit-plan load
            // does not produce a report.
            getService().getVisitPlan(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            // 协程正常退出由系统控制，这里抛出异常
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(
                if (methodName == "getOcrResult") {
                    Exception("解析失败，数据有误")
                } else {
                    e
                }
            )
        }
    }

    suspend fun getVisitDetail(request: GetVisitPlanDetailIn): Result<GetVisitDetailRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            // Called with GetVisitPlanDetailIn, but it returns GetVisitDetailRv and calls the
            // service's getVisitDetail.
            getService().getVisitDetail(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            // 协程正常退出由系统控制，这里抛出异常
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(
                if (methodName == "getOcrResult") {
                    Exception("解析失败，数据有误")
                } else {
                    e
                }
            )
        }
    }

    suspend fun getOrderInfo(request: GetOrderIn): Result<GetOrderRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            // GetOrderIn goes in and GetOrderRv comes out. getPatrolBill further down also returns
            // GetOrderRv.
            getService().getOrderInfo(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            // 协程正常退出由系统控制，这里抛出异常
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(
                if (methodName == "getOcrResult") {
                    Exception("解析失败，数据有误")
                } else {
                    e
                }
            )
        }
    }

    suspend fun getETypeInfo(request: GetETypeIn): Result<GetETypeRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            // getETypeInfo and getETypeInfoByDepotOfCar share request and reply types and differ
            // only in the service endpoint they call.
            getService().getETypeInfo(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            // 协程正常退出由系统控制，这里抛出异常
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(
                if (methodName == "getOcrResult") {
                    Exception("解析失败，数据有误")
                } else {
                    e
                }
            )
        }
    }

    suspend fun getETypeInfoByDepotOfCar(request: GetETypeIn): Result<GetETypeRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            // This is the same as getETypeInfo, but it calls getETypeInfoByDepotOfCar, and reports
            // use that longer name.
            getService().getETypeInfoByDepotOfCar(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            // 协程正常退出由系统控制，这里抛出异常
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(
                if (methodName == "getOcrResult") {
                    Exception("解析失败，数据有误")
                } else {
                    e
                }
            )
        }
    }

    // Suspending network calls; a failed request is reported to Bugly
    // and returned as a failed Result.
    suspend fun getKTypeInfo(request: GetKTypeIn): Result<GetKTypeRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        // Here the returns sit inside try and catch instead of the try being an expression; the
        // results are the same as in the wrappers above.
        try {
            return getService().getKTypeInfo(request.pack()).isOk(methodName)
        }catch (e: CancellationException) { throw e }
        catch (ex: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            // The caught exception is named ex here, and it is ex, not the cancellation variable
            // e, that goes into the failure.
            return Result.failure(if (methodName=="getOcrResult") Exception("解析失败，数据有误") else ex)
        }
    }
    suspend fun getOrderDetail(request: GetOrderDetailIn): Result<GetOrderDetailRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            // This packs GetOrderDetailIn, calls getOrderDetail and returns the checked
            // GetOrderDetailRv.
            return getService().getOrderDetail(request.pack()).isOk(methodName)
        }catch (e: CancellationException) { throw e }
        catch (ex: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(if (methodName=="getOcrResult") Exception("解析失败，数据有误") else ex)
        }
    }
    suspend fun getVisitCustomer(request: GetVisitCustomerIn): Result<GetVisitCustomerRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            // This sends GetVisitCustomerIn and returns GetVisitCustomerRv, with the same
            // return-inside-try form as getKTypeInfo.
            return getService().getVisitCustomer(request.pack()).isOk(methodName)
        }catch (e: CancellationException) { throw e }
        catch (ex: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(if (methodName=="getOcrResult") Exception("解析失败，数据有误") else ex)
        }
    }
    suspend fun getOrderRecordByCustomer(request: GetOrderRecordByCustomerIn): Result<GetOrderRecordByCustomerRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            // The wrapper name getOrderRecordByCustomer differs from the service method
            // getCustomerOrderRecord. Reports use the wrapper's name.
            return getService().getCustomerOrderRecord(request.pack()).isOk(methodName)
        }catch (e: CancellationException) { throw e }
        catch (ex: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(if (methodName=="getOcrResult") Exception("解析失败，数据有误") else ex)
        }
    }
    suspend fun customerCheckIn(request: CustomerCheckinIn): Result<CustomerCheckinRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            // The service method is spelled customerCheckin with a lower-case i, while reports
            // carry the wrapper name customerCheckIn.
            return getService().customerCheckin(request.pack()).isOk(methodName)
        }catch (e: CancellationException) { throw e }
        catch (ex: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(if (methodName=="getOcrResult") Exception("解析失败，数据有误") else ex)
        }
    }

    /**
     * run is inline, so the returns inside its lambda leave customerCheckout itself, and the local
     * object still resolves to this method for the name.
     */
    suspend fun customerCheckout(request: CustomerCheckoutIn): Result<CustomerCheckoutRv> = kotlin.run {
        // The anonymous object's enclosing method gives the name of this function for error reports
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            val service = getService()
            // The raw reply is kept in res and checked on the next line. A thrown exception means
            // res is never assigned and isOk does not run.
            val res = service.customerCheckout(request.pack())
            return res.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + methodName)
            return Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getVisitRecordByCustomer(request: GetVisitRecordIn): Result<GetVisitRecordRv> = kotlin.run {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            val service = getService()
            // This has the same inline-run shape as customerCheckout, with GetVisitRecordIn sent
            // to getVisitRecordByCustomer.
            val res = service.getVisitRecordByCustomer(request.pack())
            return res.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + methodName)
            return Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getAccountList(request: GetAccountListIn): Result<GetAccountListRv> = kotlin.run {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            val service = getService()
            // GetAccountListRv is returned only after isOk confirms a true status.
            val res = service.getAccountList(request.pack())
            return res.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + methodName)
            return Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getAuditBills(request: GetAuditIn): Result<GetAuditRv> = kotlin.run {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            val service = getService()
            // The request type GetAuditIn is imported from the reply package, not the request
            // package, but it is packed like any CommonIn.
            val res = service.getAuditBills(request.pack())
            return res.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + methodName)
            return Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun verify(request: AuditIn): Result<VerifyRv> = kotlin.run {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            val service = getService()
            // verify and antiAudit both take AuditIn and return VerifyRv, so the same request
            // object type serves both directions.
            val res = service.verify(request.pack())
            return res.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + methodName)
            return Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun antiAudit(request: AuditIn): Result<VerifyRv> = kotlin.run {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            val service = getService()
            // This is the counterpart of verify on the antiAudit endpoint, with identical error
            // handling under its own reflective name.
            val res = service.antiAudit(request.pack())
            return res.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + methodName)
            return Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * Each call wraps one service request so callers get a Result instead of a thrown exception,
     * except when the coroutine is cancelled.
     */
    //配货接口中的基础操作

    /**
     * 获取待配货单列表
     */
    suspend fun getWaitDistribution(request: GetWaitDistributionIn): Result<GetWaitDistributionRv> {
        //获取方法名称
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This packs GetWaitDistributionIn and returns GetWaitDistributionRv, which is
            // imported from the request package.
            getService().getWaitDistribution(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * 获取已完成配货单列表
     */
    suspend fun getFulfilledDistribution(request: GetFulfilledDistributionIn): Result<GetFulfilledDistributionRV> {
        //获取方法名称
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // The reply type GetFulfilledDistributionRV, with upper-case V, also comes from the
            // request package and is checked through isOk like any CommonRv.
            getService().getFulfilledDistribution(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * 待配货 单个订单内容
     */
    suspend fun getDistributionBillInfo(request: GetDistributionIn): Result<GetDistributionRv> {
        //获取方法名称
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This sends GetDistributionIn to getDistributionBillInfo and returns
            // GetDistributionRv.
            getService().getDistributionBillInfo(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * 已配货 单个订单内容
     */
    suspend fun getFulfilledDistributionDetail(request: FulfilledDistributionDetailIn): Result<GetFulfilledDistributionDetailRv> {
        //获取方法名称
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This takes FulfilledDistributionDetailIn, which has no Get prefix, and returns
            // GetFulfilledDistributionDetailRv.
            getService().getFulfilledDistributionDetail(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * 标记未配货
     */
    suspend fun notDistribution(request: NotDistributionIn): Result<CommonRv> {
        //获取方法名称
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // A write call returning CommonRv. A false status becomes a failure carrying the
            // server message.
            getService().notDistribution(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * This returns UnallocatedRv, so even the add call hands typed data back on success.
     */
    suspend fun addDistribution(request: AddDistributionIn): Result<UnallocatedRv> {
        // name of this function, reported when the request fails
        val methodName = object {}.javaClass.enclosingMethod?.name.orEmpty()
        return try {
            getService()
                .addDistribution(request.pack())
                .isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The report text is built once and then sent. Its value is the prefix followed by the
            // reflective name, for example the prefix plus addDistribution.
            val executeInfo = "接口请求异常->$methodName"
            BuglyManager.send(executeInfo)
            //如果是OCR的请求,返回解析失败，数据有错提示
            if (methodName == RetrofitService::getOcrResult.name) {
                // This branch matches only when the reflective name equals the service's
                // getOcrResult member name.
                Result.failure(Exception("解析失败，数据有误"))
            } else {
                Result.failure(e)
            }
        }
    }

    /**
     * AddTogetherAllocationIn is sent to addSummaryIndex, and reports carry addSummaryIndex.
     */
    suspend fun addSummaryIndex(request: AddTogetherAllocationIn): Result<CommonRv> {
        // name of this function, reported when the request fails
        val methodName = object {}.javaClass.enclosingMethod?.name.orEmpty()
        return try {
            getService()
                .addSummaryIndex(request.pack())
                .isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val executeInfo = "接口请求异常->$methodName"
            BuglyManager.send(executeInfo)
            //如果是OCR的请求,返回解析失败，数据有错提示
            if (methodName == RetrofitService::getOcrResult.name) {
                Result.failure(Exception("解析失败，数据有误"))
            } else {
                Result.failure(e)
            }
        }
    }

    /**
     * This has the same structure as addDistribution, returning GetWaitVisitByCustomerRv.
     */
    suspend fun getWaitVisitByCustomer(request: GetWaitVisitByCustomerIn): Result<GetWaitVisitByCustomerRv> {
        // name of this function, reported when the request fails
        val methodName = object {}.javaClass.enclosingMethod?.name.orEmpty()
        return try {
            getService()
                .getWaitVisitByCustomer(request.pack())
                .isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val executeInfo = "接口请求异常->$methodName"
            BuglyManager.send(executeInfo)
            //如果是OCR的请求,返回解析失败，数据有错提示
            if (methodName == RetrofitService::getOcrResult.name) {
                Result.failure(Exception("解析失败，数据有误"))
            } else {
                Result.failure(e)
            }
        }
    }

    /**
     * The reflective name is getSelfCreateVisitPlanCustomer, and the service method has the same
     * name.
     */
    suspend fun getSelfCreateVisitPlanCustomer(request: GetSelfCreatePlanIn): Result<GetSelfCreatePlanRv> {
        // name of this function, reported when the request fails
        val methodName = object {}.javaClass.enclosingMethod?.name.orEmpty()
        return try {
            getService()
                .getSelfCreateVisitPlanCustomer(request.pack())
                .isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val executeInfo = "接口请求异常->$methodName"
            BuglyManager.send(executeInfo)
            //如果是OCR的请求,返回解析失败，数据有错提示
            if (methodName == RetrofitService::getOcrResult.name) {
                Result.failure(Exception("解析失败，数据有误"))
            } else {
                Result.failure(e)
            }
        }
    }

    /**
     * This sends CreateSelfVisitPlanIn and returns CommonRv, under the reflective name
     * createSelfVisitPlan.
     */
    suspend fun createSelfVisitPlan(request: CreateSelfVisitPlanIn): Result<CommonRv> {
        // name of this function, reported when the request fails
        val methodName = object {}.javaClass.enclosingMethod?.name.orEmpty()
        return try {
            getService()
                .createSelfVisitPlan(request.pack())
                .isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val executeInfo = "接口请求异常->$methodName"
            BuglyManager.send(executeInfo)
            //如果是OCR的请求,返回解析失败，数据有错提示
            if (methodName == RetrofitService::getOcrResult.name) {
                Result.failure(Exception("解析失败，数据有误"))
            } else {
                Result.failure(e)
            }
        }
    }

    // Each call packs the request, sends it through the service and checks the reply;
    // any failure other than cancellation is reported and returned as a failed Result.
    suspend fun cancelVisitPlanOrCustomer(request: CancelVisitPlanOrCustomerIn): Result<CommonRv> {
        // The catch picks the exception first and wraps it on its own line; the outcome matches
        // the one-expression form used elsewhere.
        val method = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().cancelVisitPlanOrCustomer(request.pack()).isOk(method)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + method)
            // the OCR call reports a fixed parse-failure message instead of the raw exception
            val ex = if (method == "getOcrResult") {
                Exception("解析失败，数据有误")
            } else {
                e
            }
            Result.failure(ex)
        }
    }

    /**
     * This packs GetWaitInspectionIn and returns GetWaitInspectionRv under the name
     * getWaitInspection.
     */
    suspend fun getWaitInspection(request: GetWaitInspectionIn): Result<GetWaitInspectionRv> {
        val method = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getWaitInspection(request.pack()).isOk(method)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + method)
            val ex = if (method == "getOcrResult") {
                Exception("解析失败，数据有误")
            } else {
                e
            }
            Result.failure(ex)
        }
    }

    /**
     * GetInspectionIn goes in and GetInspectionRv comes out, with the same catch order as
     * cancelVisitPlanOrCustomer.
     */
    suspend fun getInspection(request: GetInspectionIn): Result<GetInspectionRv> {
        val method = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getInspection(request.pack()).isOk(method)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + method)
            val ex = if (method == "getOcrResult") {
                Exception("解析失败，数据有误")
            } else {
                e
            }
            Result.failure(ex)
        }
    }

    /**
     * ExamineBillIn is also the request type of temporaryStorageInspection further down, so one
     * request object can be sent to either endpoint.
     */
    suspend fun confirmExamineBill(request: ExamineBillIn): Result<CommonRv> {
        val method = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().confirmExamineBill(request.pack()).isOk(method)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + method)
            val ex = if (method == "getOcrResult") {
                Exception("解析失败，数据有误")
            } else {
                e
            }
            Result.failure(ex)
        }
    }

    /**
     * This returns GetWaitLoadingRv. A thrown exception is reported under getWaitLoading.
     */
    suspend fun getWaitLoading(request: GetWaitLoadingIn): Result<GetWaitLoadingRv> {
        val method = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getWaitLoading(request.pack()).isOk(method)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + method)
            val ex = if (method == "getOcrResult") {
                Exception("解析失败，数据有误")
            } else {
                e
            }
            Result.failure(ex)
        }
    }

    // Suspend request functions for unloading, loaded, confirm, undelivered and delivery bills.
    // Each one sends a request and unwraps the result, reporting failures to Bugly.
    suspend fun getUnLoadingDetail(request: GetUnLoadingDetailIn): Result<GetUnLoadingDetailRv> {
        // Name of this function, taken from the anonymous object's enclosing method
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        // Any exception from getService(), pack() or isOk lands in the catch below, not
        // only network errors.
        return try {
            // The call and its check happen in one expression, so whichever of the two throws
            // first decides the exception that is wrapped.
            getService().getUnLoadingDetail(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38->$methodName")
            Result.failure(
                if (methodName == "getOcrResult") Exception("\u89e3\u6790\u5931\u8d25\uff0c\u6570\u636e\u6709\u8bef") else e
            )
        }
    }

    /**
     * Same try/catch, cancellation and reporting rules as getUnLoadingDetail.
     */
    suspend fun getLoadedDetail(request: GetLoadedDetailIn): Result<GetLoadedBillDetailRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // Called with GetLoadedDetailIn, it returns GetLoadedBillDetailRv, whose name carries
            // an extra Bill.
            getService().getLoadedDetail(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38->$methodName")
            Result.failure(
                if (methodName == "getOcrResult") Exception("\u89e3\u6790\u5931\u8d25\uff0c\u6570\u636e\u6709\u8bef") else e
            )
        }
    }

    /**
     * Same try/catch, cancellation and reporting rules as getUnLoadingDetail.
     */
    suspend fun confirmLoadingBill(request: ConfirmLoadingBillIn): Result<CommonRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // A write call returning CommonRv, handled exactly like getUnLoadingDetail.
            getService().confirmLoadingBill(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38->$methodName")
            Result.failure(
                if (methodName == "getOcrResult") Exception("\u89e3\u6790\u5931\u8d25\uff0c\u6570\u636e\u6709\u8bef") else e
            )
        }
    }

    /**
     * Same try/catch, cancellation and reporting rules as getUnLoadingDetail.
     */
    suspend fun getUnDeliveryBills(request: GetUnDeliveryBillsIn): Result<GetUnDeliveryBillsRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This returns GetUnDeliveryBillsRv. The singular detail call is
            // getUnDeliveryBillDetail further down.
            getService().getUnDeliveryBills(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38->$methodName")
            Result.failure(
                if (methodName == "getOcrResult") Exception("\u89e3\u6790\u5931\u8d25\uff0c\u6570\u636e\u6709\u8bef") else e
            )
        }
    }

    /**
     * Same try/catch, cancellation and reporting rules as getUnLoadingDetail.
     */
    suspend fun getDeliveryBills(request: GetDeliveryBillsIn): Result<GetDeliveryBillsRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This sends GetDeliveryBillsIn to getDeliveryBills and returns GetDeliveryBillsRv.
            getService().getDeliveryBills(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38->$methodName")
            Result.failure(
                if (methodName == "getOcrResult") Exception("\u89e3\u6790\u5931\u8d25\uff0c\u6570\u636e\u6709\u8bef") else e
            )
        }
    }

    suspend fun getSummaryDetails(
        request: GetSummaryDetailsIn
    ): Result<GetSummaryDetailsRv> {
        // The name of this function, used to tag failure reports
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        // The service is fetched into a local before the call. The service property returns
        // RetrofitManager.service each time, so this is equivalent to calling it inline.
        return try {
            val service =
                getService()
            service.getSummaryDetails(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + methodName)
            Result.failure(
                if (methodName == "getOcrResult") Exception(
                    "解析失败，数据有误"
                ) else e
            )
        }
    }

    suspend fun getUnDeliveryBillDetail(
        request: GetUnDeliveryBillsDetailIn
    ): Result<GetUnDeliveryBillsDetailRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val service =
                getService()
            // The function name uses the singular Bill, while the request and reply types use
            // Bills.
            service.getUnDeliveryBillDetail(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + methodName)
            Result.failure(
                if (methodName == "getOcrResult") Exception(
                    "解析失败，数据有误"
                ) else e
            )
        }
    }

    suspend fun rejectionDeliveryBill(
        request: RejectionDeliveryBillIn
    ): Result<CommonRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val service =
                getService()
            // This sends RejectionDeliveryBillIn and returns CommonRv. A failure carries either
            // the server message or the thrown exception.
            service.rejectionDeliveryBill(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + methodName)
            Result.failure(
                if (methodName == "getOcrResult") Exception(
                    "解析失败，数据有误"
                ) else e
            )
        }
    }

    suspend fun confirmDeliveryBill(
        request: ConfirmDeliveryBillIn
    ): Result<ConfirmDeliveryBillRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val service =
                getService()
            // This returns ConfirmDeliveryBillRv, not CommonRv, so a confirmed delivery gives the
            // caller typed data.
            service.confirmDeliveryBill(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + methodName)
            Result.failure(
                if (methodName == "getOcrResult") Exception(
                    "解析失败，数据有误"
                ) else e
            )
        }
    }

    suspend fun getKTypeByEType(
        request: GetKTypeByETypeIn
    ): Result<GetKTypeRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val service =
                getService()
            // This returns GetKTypeRv, the same reply type as getKTypeInfo, but it is selected by
            // GetKTypeByETypeIn.
            service.getKTypeByEType(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + methodName)
            Result.failure(
                if (methodName == "getOcrResult") Exception(
                    "解析失败，数据有误"
                ) else e
            )
        }
    }

    /**
     * Wrappers that turn each service call into a Result; every method below uses the same catch order
     * and error reporting.
     */
    //获取库存商品列表
    suspend fun getGoodsStocksList(request: GetGoodsStocksIn): Result<GetGoodsStocksRv> {
        // The enclosing method's name, read through an anonymous object, labels the crash report
        // and is passed to isOk; if it cannot be resolved, an empty name is used.
        val name = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // If isOk gets a false status, it reports and returns the failure itself, and the
            // catch below does not run.
            getService().getGoodsStocksList(request.pack()).isOk(name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            // The OCR check returns early; every other name falls through to the failure with the
            // caught exception.
            if (name == "getOcrResult") {
                return Result.failure(Exception("解析失败，数据有误"))
            }
            return Result.failure(e)
        }
    }

    //获取单据商品列表
    suspend fun getBillGoodsRecordList(request: GetBillGoodsRecordIn): Result<GetBillGoodsRecordRv> {
        val name = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This packs GetBillGoodsRecordIn and returns GetBillGoodsRecordRv under the name
            // getBillGoodsRecordList.
            getService().getBillGoodsRecordList(request.pack()).isOk(name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            if (name == "getOcrResult") {
                return Result.failure(Exception("解析失败，数据有误"))
            }
            return Result.failure(e)
        }
    }

    //获取可结算账单列表
    suspend fun getArrearsBillList(request: GetSelectOrderIn): Result<GetSelectOrderRv> {
        val name = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // getArrearsBillList and getUnPaymentBillList share GetSelectOrderIn and
            // GetSelectOrderRv and differ only in the endpoint.
            getService().getArrearsBillList(request.pack()).isOk(name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            if (name == "getOcrResult") {
                return Result.failure(Exception("解析失败，数据有误"))
            }
            return Result.failure(e)
        }
    }

    //添加结算单据
    suspend fun addReceiptOrder(request: AddOrUpdateBillRecepitIndexIn): Result<CreatePaymentOrderRv> {
        val name = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This sends AddOrUpdateBillRecepitIndexIn and returns CreatePaymentOrderRv.
            // addPaymentOrder, updatePaymentOrder and updateReceiptOrder use the same pair.
            getService().addReceiptOrder(request.pack()).isOk(name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            if (name == "getOcrResult") {
                return Result.failure(Exception("解析失败，数据有误"))
            }
            return Result.failure(e)
        }
    }

    //获取未结算账单列表
    suspend fun getUnPaymentBillList(request: GetSelectOrderIn): Result<GetSelectOrderRv> {
        val name = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This has the same types as getArrearsBillList, sent to getUnPaymentBillList.
            getService().getUnPaymentBillList(request.pack()).isOk(name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            if (name == "getOcrResult") {
                return Result.failure(Exception("解析失败，数据有误"))
            }
            return Result.failure(e)
        }
    }

    /**
     * 增加付款单
     */
    suspend fun addPaymentOrder(request: AddOrUpdateBillRecepitIndexIn): Result<CreatePaymentOrderRv> {
        val methodName =
            object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            // This reads the service property directly instead of calling getService(). Both
            // return RetrofitManager.service.
            val rv = service.addPaymentOrder(request.pack())
            return rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            // For the name addPaymentOrder this selects e, so the original exception is what the
            // caller gets.
            val ex = if (methodName == "getOcrResult") {
                Exception("解析失败，数据有误")
            } else {
                e
            }
            return Result.failure(ex)
        }
    }

    /**
     * 获取收款单详情
     */
    suspend fun getReceiptOrderDetail(request: GetReceiptOrPaymentOrderDetailIn): Result<GetReceiptOrderDetailRv> {
        val methodName =
            object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            // getReceiptOrderDetail and getPaymentOrderDetail take the same
            // GetReceiptOrPaymentOrderDetailIn and return different reply types.
            val rv = service.getReceiptOrderDetail(request.pack())
            return rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            val ex = if (methodName == "getOcrResult") {
                Exception("解析失败，数据有误")
            } else {
                e
            }
            return Result.failure(ex)
        }
    }

    /**
     * 获取付款单详情
     */
    suspend fun getPaymentOrderDetail(request: GetReceiptOrPaymentOrderDetailIn): Result<GetPaymentOrderDetailRv> {
        val methodName =
            object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            // This is the payment-side twin of getReceiptOrderDetail and returns
            // GetPaymentOrderDetailRv.
            val rv = service.getPaymentOrderDetail(request.pack())
            return rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            val ex = if (methodName == "getOcrResult") {
                Exception("解析失败，数据有误")
            } else {
                e
            }
            return Result.failure(ex)
        }
    }


    /**
     * [获取供应商列表]
     */
    suspend fun getSupplier(request: GetSupplierIn): Result<GetSupplierRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            // This sends GetSupplierIn through the service property and returns GetSupplierRv.
            val rv = service.getSupplier(request.pack())
            return rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            val ex = if (methodName == "getOcrResult") {
                Exception("解析失败，数据有误")
            } else {
                e
            }
            return Result.failure(ex)
        }
    }

    /**
     * [获取未对账客户列表]
     */
    suspend fun getNotCheckOutCustomer(request: GetNotCheckOutCustomerIn): Result<GetNotCheckOutCustomerRv> {
        val methodName =
            object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            // This returns GetNotCheckOutCustomerRv under the reflective name
            // getNotCheckOutCustomer.
            val rv = service.getNotCheckOutCustomer(request.pack())
            return rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            val ex = if (methodName == "getOcrResult") {
                Exception("解析失败，数据有误")
            } else {
                e
            }
            return Result.failure(ex)
        }
    }

    // Suspending network calls for pre-payment, pre-receipt and visit-count rank requests
    // that pack the request, call the Retrofit service and unwrap the result.
    //更新预收款订单
    suspend fun updatePrePaymentOrder(request: CreatePrePaymentOrderIn): Result<CreatePreReceiptOrderRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        // result is declared outside the try but only read inside it, right after the call assigns
        // it.
        var result:Any? = null
        try {
            // pack(request) is the private non-extension form. It calls request.pack() and returns
            // the same object.
            result = getService().updatePrePaymentOrder(pack(request))
            // isOk(result, methodName) delegates to result.isOk(methodName), so the status check
            // is identical to the extension form.
            return isOk(result, methodName)
        } catch (th: Exception) {
            // A single catch of Exception is used here, so cancellation has to be detected with an
            // is-check and rethrown before any report is sent.
            if (th is CancellationException) { //如果协程是取消异常，则需要再抛出来
                throw th
            }
            BuglyManager.send("接口请求异常->$methodName")
            // This compares against this object's getOcrResult function name; for
            // updatePrePaymentOrder it does not match, and the original exception is returned.
            if (methodName == ::getOcrResult.name) { //OCR接口失败时返回统一的解析失败提示
                return Result.failure(Exception("解析失败，数据有误"))
            }
            return Result.failure(th)
        }
    }

    //新增预收款订单
    suspend fun createPrePaymentOrder(request: CreatePrePaymentOrderIn): Result<CreatePreReceiptOrderRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        var result:Any? = null
        try {
            // createPrePaymentOrder, updatePrePaymentOrder, createPreReceiptOrder and
            // updatePreReceiptOrder all take CreatePrePaymentOrderIn and return
            // CreatePreReceiptOrderRv.
            result = getService().createPrePaymentOrder(pack(request))
            return isOk(result, methodName)
        } catch (th: Exception) {
            if (th is CancellationException) { //如果协程是取消异常，则需要再抛出来
                throw th
            }
            BuglyManager.send("接口请求异常->$methodName")
            if (methodName == ::getOcrResult.name) { //OCR接口失败时返回统一的解析失败提示
                return Result.failure(Exception("解析失败，数据有误"))
            }
            return Result.failure(th)
        }
    }

    //更新预售订单(预付款)
    suspend fun updatePreReceiptOrder(request: CreatePrePaymentOrderIn): Result<CreatePreReceiptOrderRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        var result:Any? = null
        try {
            // This sends the same request type to the updatePreReceiptOrder endpoint, with
            // identical handling.
            result = getService().updatePreReceiptOrder(pack(request))
            return isOk(result, methodName)
        } catch (th: Exception) {
            if (th is CancellationException) { //如果协程是取消异常，则需要再抛出来
                throw th
            }
            BuglyManager.send("接口请求异常->$methodName")
            if (methodName == ::getOcrResult.name) { //OCR接口失败时返回统一的解析失败提示
                return Result.failure(Exception("解析失败，数据有误"))
            }
            return Result.failure(th)
        }
    }

    //新增预售订单(预付款)
    suspend fun createPreReceiptOrder(request: CreatePrePaymentOrderIn): Result<CreatePreReceiptOrderRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        var result:Any? = null
        try {
            // This is the create counterpart of updatePreReceiptOrder, reported under
            // createPreReceiptOrder.
            result = getService().createPreReceiptOrder(pack(request))
            return isOk(result, methodName)
        } catch (th: Exception) {
            if (th is CancellationException) { //如果协程是取消异常，则需要再抛出来
                throw th
            }
            BuglyManager.send("接口请求异常->$methodName")
            if (methodName == ::getOcrResult.name) { //OCR接口失败时返回统一的解析失败提示
                return Result.failure(Exception("解析失败，数据有误"))
            }
            return Result.failure(th)
        }
    }

    //查询拜访排行
    suspend fun getVisitCountRank(request: GetVisitCountRankIn): Result<GetVisitCountRankRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        var result:Any? = null
        try {
            // This has the same single-catch shape as the four pre-order calls, returning
            // GetVisitCountRankRv.
            result = getService().getVisitCountRank(pack(request))
            return isOk(result, methodName)
        } catch (th: Exception) {
            if (th is CancellationException) { //如果协程是取消异常，则需要再抛出来
                throw th
            }
            BuglyManager.send("接口请求异常->$methodName")
            if (methodName == ::getOcrResult.name) { //OCR接口失败时返回统一的解析失败提示
                return Result.failure(Exception("解析失败，数据有误"))
            }
            return Result.failure(th)
        }
    }

    /**
     * 获取销访计划完成率
     */
    suspend fun getVisitPlanCompletionRate(request: GetVisitPlanCompletionRateIn): Result<GetVisitPlanCompletionRateRv> {
        // the name of the enclosing method is used when reporting a failure
        var method: String = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This packs GetVisitPlanCompletionRateIn and returns GetVisitPlanCompletionRateRv
            // under the name held in method.
            getService().getVisitPlanCompletionRate(request.pack()).isOk(method)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$method")
            Result.failure(
                if (method == "getOcrResult") Exception("解析失败，数据有误")
                else e
            )
        }
    }

    /**
     * 创建客户费用订单
     */
    suspend fun createCustomerExpenseOrder(request: CreateExpenseOrderIn): Result<CreateExpenseOrderRv> {
        var method: String = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // createCustomerExpenseOrder and createInsideExpenseOrder both take
            // CreateExpenseOrderIn and return CreateExpenseOrderRv; only the endpoint differs.
            getService().createCustomerExpenseOrder(request.pack()).isOk(method)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$method")
            Result.failure(
                if (method == "getOcrResult") Exception("解析失败，数据有误")
                else e
            )
        }
    }

    /**
     * 创建内部费用订单
     */
    suspend fun createInsideExpenseOrder(request: CreateExpenseOrderIn): Result<CreateExpenseOrderRv> {
        var method: String = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This is the inside-expense variant of createCustomerExpenseOrder, reported under its
            // own name.
            getService().createInsideExpenseOrder(request.pack()).isOk(method)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$method")
            Result.failure(
                if (method == "getOcrResult") Exception("解析失败，数据有误")
                else e
            )
        }
    }

    /**
     * 获取商品成本价
     */
    suspend fun getPTypeCostPrice(request: GetPTypeCostPriceIn): Result<GetPTypeCostPriceRv> {
        var method: String = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This sends GetPTypeCostPriceIn and returns GetPTypeCostPriceRv.
            getService().getPTypeCostPrice(request.pack()).isOk(method)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$method")
            Result.failure(
                if (method == "getOcrResult") Exception("解析失败，数据有误")
                else e
            )
        }
    }

    /**
     * 获取费用订单详情
     */
    suspend fun getExpenseOrderDetail(request: GetExpenseOrderDetailIn): Result<GetExpenseOrderDetailRv> {
        var method: String = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This returns GetExpenseOrderDetailRv. A thrown exception is reported under
            // getExpenseOrderDetail.
            getService().getExpenseOrderDetail(request.pack()).isOk(method)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$method")
            Result.failure(
                if (method == "getOcrResult") Exception("解析失败，数据有误")
                else e
            )
        }
    }

    // Suspend service calls that send a packed request and return its checked result, or a
    // failure result when the call throws.
    suspend fun getVisitCoverageRate(request: GetVisitCoverageRateIn): Result<GetVisitCoverageRateRv> {
        // Name of this method, used in the error report
        val tag = object {}.javaClass.enclosingMethod?.name ?: ""
        // Only Exception is caught, so Errors still propagate. Anything thrown by getService,
        // pack, the call itself or isOk becomes one report plus a failure Result.
        return try {
            // Cancellation is filtered inside the general catch rather than by a separate catch,
            // so it is still rethrown before any report is sent.
            getService().getVisitCoverageRate(request.pack()).isOk(tag)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            BuglyManager.send("接口请求异常->$tag")
            Result.failure(if (tag == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun updateCustomerExpenseOrder(request: CreateExpenseOrderIn): Result<CommonRv> {
        val tag = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // Update calls take CreateExpenseOrderIn like the create calls but return only
            // CommonRv, so no order data comes back.
            getService().updateCustomerExpenseOrder(request.pack()).isOk(tag)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            BuglyManager.send("接口请求异常->$tag")
            Result.failure(if (tag == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun updateInsideExpenseOrder(request: CreateExpenseOrderIn): Result<CommonRv> {
        val tag = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This is the inside-expense counterpart of updateCustomerExpenseOrder, with the same
            // handling.
            getService().updateInsideExpenseOrder(request.pack()).isOk(tag)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            BuglyManager.send("接口请求异常->$tag")
            Result.failure(if (tag == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getAccountTotalList(request: GetAccountTotalListIn): Result<GetAccountTotalListRv> {
        val tag = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This returns GetAccountTotalListRv. Detail rows come from getAccountTotalListDetail.
            getService().getAccountTotalList(request.pack()).isOk(tag)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            BuglyManager.send("接口请求异常->$tag")
            Result.failure(if (tag == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getAccountTotalListDetail(request: GetAccountTotalListDetailIn): Result<GetAccountTotalListDetailRv> {
        val tag = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This sends GetAccountTotalListDetailIn and returns GetAccountTotalListDetailRv under
            // the reflective name.
            getService().getAccountTotalListDetail(request.pack()).isOk(tag)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            BuglyManager.send("接口请求异常->$tag")
            Result.failure(if (tag == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    //region 调拨单
    suspend fun getTransferOrderDetail(request: GetTransferOrderDetailIn): Result<GetTransferOrderDetailRv> {
        // Name of the enclosing function, used in error reports
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This uses the service property with the helper forms pack(request) and isOk(rv,
            // name), which behave like the extension forms.
            val rv = service.getTransferOrderDetail(pack(request))
            isOk(rv, methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${methodName}")
            if (methodName == "getOcrResult") {
                Result.failure(Exception("解析失败，数据有误"))
            } else {
                Result.failure(e)
            }
        }
    }

    //endregion

    //region 预收

    suspend fun getPreReceiptOrderDetail(request: GetOrderDetailIn): Result<GetPreReceiptOrderDetailRv> {
        val methodName =
            object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This takes GetOrderDetailIn, the same request type as getOrderDetail, but returns
            // GetPreReceiptOrderDetailRv.
            val rv = service.getPreReceiptOrderDetail(pack(request))
            isOk(rv, methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${methodName}")
            if (methodName == "getOcrResult") {
                Result.failure(Exception("解析失败，数据有误"))
            } else {
                Result.failure(e)
            }
        }
    }

    //endregion

    //region 预付
    suspend fun getPrePaymentOrderDetail(request: GetOrderDetailIn): Result<GetPrePaymentOrderDetailRv> {
        val methodName =
            object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This is the pre-payment twin of getPreReceiptOrderDetail and returns
            // GetPrePaymentOrderDetailRv.
            val rv = service.getPrePaymentOrderDetail(pack(request))
            isOk(rv, methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${methodName}")
            if (methodName == "getOcrResult") {
                Result.failure(Exception("解析失败，数据有误"))
            } else {
                Result.failure(e)
            }
        }
    }

    //endregion

    //region 收款统计
    suspend fun getReportReceiptList(request: GetReportReceiptListIn): Result<GetReportReceiptListRv> {
        val methodName =
            object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This sends GetReportReceiptListIn and returns GetReportReceiptListRv under the name
            // getReportReceiptList.
            val rv = service.getReportReceiptList(pack(request))
            isOk(rv, methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${methodName}")
            if (methodName == "getOcrResult") {
                Result.failure(Exception("解析失败，数据有误"))
            } else {
                Result.failure(e)
            }
        }
    }
    //endregion

    //region 付款统计
    suspend fun getReportPaymentList(request: GetReportPaymentListIn): Result<GetReportPaymentListRv> {
        val methodName =
            object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This is the payment-side twin of getReportReceiptList.
            val rv = service.getReportPaymentList(pack(request))
            isOk(rv, methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${methodName}")
            if (methodName == "getOcrResult") {
                Result.failure(Exception("解析失败，数据有误"))
            } else {
                Result.failure(e)
            }
        }
    }
    //endregion

    suspend fun getDepartmentList(request: GetDepartmentListIn): Result<GetDepartmentListRv> {
        // The parentheses around the object expression change nothing; the enclosing method still
        // resolves to getDepartmentList.
        val fromWhere = (object {}).javaClass.enclosingMethod?.name ?: ""
        return try {
            val result = getService().getDepartmentList(request.pack())
            result.isOk(fromWhere)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${fromWhere}")
            Result.failure(if (fromWhere == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getReportReceiptDetail(request: GetReportReceiptDetailIn): Result<GetReportReceiptDetailRv> {
        val fromWhere = (object {}).javaClass.enclosingMethod?.name ?: ""
        return try {
            // This returns GetReportReceiptDetailRv, the detail view of getReportReceiptList.
            val result = getService().getReportReceiptDetail(request.pack())
            result.isOk(fromWhere)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${fromWhere}")
            Result.failure(if (fromWhere == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getReportPaymentDetail(request: GetReportPaymentDetailIn): Result<GetReportPaymentDetailRv> {
        val fromWhere = (object {}).javaClass.enclosingMethod?.name ?: ""
        return try {
            // This returns GetReportPaymentDetailRv, the detail view of getReportPaymentList.
            val result = getService().getReportPaymentDetail(request.pack())
            result.isOk(fromWhere)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${fromWhere}")
            Result.failure(if (fromWhere == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun addCommonPhoto(request: AddCommonPhotoIn): Result<CommonRv> {
        val fromWhere = (object {}).javaClass.enclosingMethod?.name ?: ""
        return try {
            // This sends AddCommonPhotoIn and returns CommonRv under the name addCommonPhoto.
            val result = getService().addCommonPhoto(request.pack())
            result.isOk(fromWhere)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${fromWhere}")
            Result.failure(if (fromWhere == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getPtrlPatrolDetail(request: GetPtrlPatrolDetailIn): Result<GetPtrlPatrolDetailRv> {
        val fromWhere = (object {}).javaClass.enclosingMethod?.name ?: ""
        return try {
            // This sends GetPtrlPatrolDetailIn and returns GetPtrlPatrolDetailRv. Edits go through
            // editPtrlPatrol.
            val result = getService().getPtrlPatrolDetail(request.pack())
            result.isOk(fromWhere)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${fromWhere}")
            Result.failure(if (fromWhere == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    // Wraps the network service calls. Each request function builds a request,
    // calls the service, checks the reply, and reports failures.
    suspend fun getPtrlConfigs(request: CommonIn): Result<GetPtrlConfigsRv> {

        // object : Any() {} is the same as object {}; the reflective lookup gives getPtrlConfigs.
        val fName = object : Any() {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            getService().getPtrlConfigs(pack(request)).isOk(fName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$fName")
            // The return inside the catch of a try expression returns from getPtrlConfigs
            // directly, with the same value the expression form would give.
            return Result.failure(if (fName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }

    }

    suspend fun createLossOrder(request: CreateLossOrderIn): Result<CreateLossOrderRv> {

        val fName = object : Any() {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            // This sends CreateLossOrderIn and returns CreateLossOrderRv under the name
            // createLossOrder.
            getService().createLossOrder(pack(request)).isOk(fName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$fName")
            return Result.failure(if (fName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }

    }

    suspend fun getLossOrderDetail(request: GetOrderDetailIn): Result<GetLossOrderDetailRv> {

        val fName = object : Any() {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            // This takes GetOrderDetailIn, shared with several other detail calls, and returns
            // GetLossOrderDetailRv.
            getService().getLossOrderDetail(pack(request)).isOk(fName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$fName")
            return Result.failure(if (fName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }

    }

    suspend fun getCustomVisitItem(request: GetCustomVisitItemIn): Result<GetCustomVisitItemRv> {

        val fName = object : Any() {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            // This returns GetCustomVisitItemRv under the reflective name getCustomVisitItem.
            getService().getCustomVisitItem(pack(request)).isOk(fName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$fName")
            return Result.failure(if (fName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }

    }

    suspend fun editPtrlPatrol(request: EditPtrlPatrolIn): Result<CommonRv> {

        val fName = object : Any() {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            // This sends EditPtrlPatrolIn and returns CommonRv, so the caller must reload the
            // details to see the result.
            getService().editPtrlPatrol(pack(request)).isOk(fName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$fName")
            return Result.failure(if (fName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }

    }

//private function
    @JvmName("packRequest")
    private fun <T : CommonIn> pack(request: T): T {
        // Call form of T.pack() used by some wrappers; the same instance is returned.
        return request.pack()
    }

    /**
     * Without a distinct JVM name, this function and the extension T.isOk(name) would both compile
     * to a method isOk taking a CommonRv and a String, which is a clash. packRequest on pack above
     * avoids the same clash with T.pack().
     */
    @JvmName("isOkReply")
    private fun <T : CommonRv> isOk(rv: T, name: String): Result<T> {
        // Call form of T.isOk(name) used by some wrappers.
        return rv.isOk(name)
    }

    /**
     * The service property's getter is already a JVM method named getService, so this function
     * needs another JVM name to compile.
     */
    @JvmName("serviceOfCall")
    private fun getService(): RetrofitService {
        // This returns the service property, so getService() and service give the same instance at
        // any moment.
        return service
    }

    // Suspend network calls that send a request through the retrofit service, check the reply
    // and report failures.
     suspend fun addCustomFieldValue(request: AddCustomFieldValueIn):Result<CommonRv>{
    // name of the enclosing method, reported when the call fails
    val methodName = object {}.javaClass.enclosingMethod?.name?:""
    // The local service shadows the object's property within the try; it holds the same
    // RetrofitManager instance.
    return try {
         val service = getService()
         val replyClz =
             service.addCustomFieldValue(pack(request))
         isOk(replyClz, methodName)
     } catch (e: CancellationException) {
         throw e
     } catch (e: Exception) {
         BuglyManager.send("接口请求异常->" + methodName)
         // The inner val e shadows the caught exception, but its initializer still reads the
         // caught one, so e here is either the fixed message or the original exception.
         val e = if (methodName == "getOcrResult") {
             Exception("解析失败，数据有误")
         } else {
             e
         }
         Result.failure(e)
     }
}
     suspend fun updatePaymentOrder(request: AddOrUpdateBillRecepitIndexIn):Result<CreatePaymentOrderRv>{
         val methodName = object {}.javaClass.enclosingMethod?.name?:""
         return try {
             val service = getService()
             // This sends AddOrUpdateBillRecepitIndexIn to updatePaymentOrder and returns
             // CreatePaymentOrderRv, like addPaymentOrder.
             val replyClz =
                 service.updatePaymentOrder(pack(request))
             isOk(replyClz, methodName)
         } catch (e: CancellationException) {
             throw e
         } catch (e: Exception) {
             BuglyManager.send("接口请求异常->" + methodName)
             val e = if (methodName == "getOcrResult") {
                 Exception("解析失败，数据有误")
             } else {
                 e
             }
             Result.failure(e)
         }
     }
     suspend fun getWaitSubmitBill(request: GetWaitSubmitBillIn):Result<GetWaitSubmitBillRv>{
         val methodName = object {}.javaClass.enclosingMethod?.name?:""
         return try {
             val service = getService()
             // This returns GetWaitSubmitBillRv. The print variant is getPrintWaitSubmitBill.
             val replyClz =
                 service.getWaitSubmitBill(pack(request))
             isOk(replyClz, methodName)
         } catch (e: CancellationException) {
             throw e
         } catch (e: Exception) {
             BuglyManager.send("接口请求异常->" + methodName)
             val e = if (methodName == "getOcrResult") {
                 Exception("解析失败，数据有误")
             } else {
                 e
             }
             Result.failure(e)
         }
     }

     suspend fun getPrintWaitSubmitBill(request: GetPrintWaitSubmitBillIn):Result<GetPrintWaitSubmitBillRv>{
         val methodName = object {}.javaClass.enclosingMethod?.name?:""
         return try {
             val service = getService()
             // This sends GetPrintWaitSubmitBillIn and returns GetPrintWaitSubmitBillRv under its
             // reflective name.
             val replyClz =
                 service.getPrintWaitSubmitBill(pack(request))
             isOk(replyClz, methodName)
         } catch (e: CancellationException) {
             throw e
         } catch (e: Exception) {
             BuglyManager.send("接口请求异常->" + methodName)
             val e = if (methodName == "getOcrResult") {
                 Exception("解析失败，数据有误")
             } else {
                 e
             }
             Result.failure(e)
         }
     }
     suspend fun updateReceiptOrder(request: AddOrUpdateBillRecepitIndexIn):Result<CreatePaymentOrderRv>{
         val methodName = object {}.javaClass.enclosingMethod?.name?:""
         return try {
             val service = getService()
             // This is the receipt-side counterpart of updatePaymentOrder, with the same request
             // and reply types.
             val replyClz =
                 service.updateReceiptOrder(pack(request))
             isOk(replyClz, methodName)
         } catch (e: CancellationException) {
             throw e
         } catch (e: Exception) {
             BuglyManager.send("接口请求异常->" + methodName)
             val e = if (methodName == "getOcrResult") {
                 Exception("解析失败，数据有误")
             } else {
                 e
             }
             Result.failure(e)
         }
     }

    // Each call wraps a RetrofitService request; failures are reported to Bugly and
    // returned as Result.failure, while cancellation is rethrown.
    suspend fun getETypeSubmitBill(request: GetETypeSubmitBillIn): Result<GetETypeSubmitBillRv> = run mFunctionName@{
        // The labeled run lets each branch return its Result as the value of run, which is also
        // the value of the function; the local object inside the inlined lambda still resolves to
        // getETypeSubmitBill.
        val functionName= object {}.javaClass.enclosingMethod?.name.orEmpty()
        try {
            // pack, the service call and isOk all run inside the try, so any of them throwing
            // leads to the report below.
            return@mFunctionName getService().getETypeSubmitBill(pack(request)).isOk(functionName)
        } catch (e: CancellationException) {
            throw e
        } catch (tr:Exception) {
            BuglyManager.send("接口请求异常->$functionName")
            return@mFunctionName Result.failure(if (functionName=="getOcrResult")Exception("解析失败，数据有误")else tr)
        }

    }


    /**
     * Same pattern as getETypeSubmitBill; only the service call and result type differ.
     */
    suspend fun addSubmitBill(request: AddSubmitBillIn): Result<CommonRv> = run mFunctionName@{
        val functionName= object {}.javaClass.enclosingMethod?.name.orEmpty()
        try {
            // This sends AddSubmitBillIn and returns CommonRv under the name addSubmitBill.
            return@mFunctionName getService().addSubmitBill(pack(request)).isOk(functionName)
        } catch (e: CancellationException) {
            throw e
        } catch (tr:Exception) {
            BuglyManager.send("接口请求异常->$functionName")
            return@mFunctionName Result.failure(if (functionName=="getOcrResult")Exception("解析失败，数据有误")else tr)
        }

    }


    suspend fun getToDoList(request: CommonIn): Result<HomeToDoRv> = run mFunctionName@{
        val functionName= object {}.javaClass.enclosingMethod?.name.orEmpty()
        try {
            // A caller-supplied CommonIn is sent to getToDoList and the reply is checked as
            // HomeToDoRv.
            return@mFunctionName getService().getToDoList(pack(request)).isOk(functionName)
        } catch (e: CancellationException) {
            throw e
        } catch (tr:Exception) {
            BuglyManager.send("接口请求异常->$functionName")
            return@mFunctionName Result.failure(if (functionName=="getOcrResult")Exception("解析失败，数据有误")else tr)
        }

    }


    suspend fun getTodayOverView(request: GetTodayOverviewIn): Result<TodayOverviewRv> = run mFunctionName@{
        val functionName= object {}.javaClass.enclosingMethod?.name.orEmpty()
        try {
            // This takes GetTodayOverviewIn and returns TodayOverviewRv. getReceivedMoneyList
            // reuses the same request type.
            return@mFunctionName getService().getTodayOverView(pack(request)).isOk(functionName)
        } catch (e: CancellationException) {
            throw e
        } catch (tr:Exception) {
            BuglyManager.send("接口请求异常->$functionName")
            return@mFunctionName Result.failure(if (functionName=="getOcrResult")Exception("解析失败，数据有误")else tr)
        }

    }


    suspend fun getDebt(request: CommonIn): Result<GetDebtRv> = run mFunctionName@{
        val functionName= object {}.javaClass.enclosingMethod?.name.orEmpty()
        try {
            // This sends a caller-supplied CommonIn and returns GetDebtRv.
            return@mFunctionName getService().getDebt(pack(request)).isOk(functionName)
        } catch (e: CancellationException) {
            throw e
        } catch (tr:Exception) {
            BuglyManager.send("接口请求异常->$functionName")
            return@mFunctionName Result.failure(if (functionName=="getOcrResult")Exception("解析失败，数据有误")else tr)
        }

    }


    suspend fun getCustomerAnalyse(request: CommonIn): Result<GetCustomerAnalysis> = run mFunctionName@{
        val functionName= object {}.javaClass.enclosingMethod?.name.orEmpty()
        try {
            // The service method is getCustomerAnalyse and the reply type is GetCustomerAnalysis;
            // reports use getCustomerAnalyse.
            return@mFunctionName getService().getCustomerAnalyse(pack(request)).isOk(functionName)
        } catch (e: CancellationException) {
            throw e
        } catch (tr:Exception) {
            BuglyManager.send("接口请求异常->$functionName")
            return@mFunctionName Result.failure(if (functionName=="getOcrResult")Exception("解析失败，数据有误")else tr)
        }

    }

    // The suspend calls that
    // fetch wealth, today's info, car stock and print templates, and report failures.
    /**
     * 查询财富明细
     */
    suspend fun getWealthDetail(request: CommonIn): Result<GetWealthDetailRv> {
        // the anonymous object's enclosing method gives this function's name
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This sends a caller-supplied CommonIn and returns GetWealthDetailRv.
            getService().getWealthDetail(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            // The replacement exception is chosen on one line and wrapped on the next; for
            // getWealthDetail it is the original exception.
            val throwable = if (methodName == "getOcrResult")
                Exception("解析失败，数据有误") else e
            Result.failure(throwable)
        }
    }

    suspend fun getTodayInfo(request: GetTodayInfoIn): Result<GetTodayInfoRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This sends GetTodayInfoIn and returns GetTodayInfoRv under the reflective name.
            getService().getTodayInfo(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            val throwable = if (methodName == "getOcrResult")
                Exception("解析失败，数据有误") else e
            Result.failure(throwable)
        }
    }

    /**
     * 查询车辆库存
     */
    suspend fun getStockByCar(request: GetStockByCarIn): Result<GetStockByCarRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This returns GetStockByCarRv. Per-item detail comes from getStockByCarDetail.
            getService().getStockByCar(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            val throwable = if (methodName == "getOcrResult")
                Exception("解析失败，数据有误") else e
            Result.failure(throwable)
        }
    }

    /**
     * 查询车辆库存明细
     */
    suspend fun getStockByCarDetail(request: GetStockByCarDetailIn): Result<GetStockByCarDetailRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This sends GetStockByCarDetailIn and returns GetStockByCarDetailRv.
            getService().getStockByCarDetail(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            val throwable = if (methodName == "getOcrResult")
                Exception("解析失败，数据有误") else e
            Result.failure(throwable)
        }
    }

    /**
     * 蓝牙打印模板
     */
    suspend fun getBluetoothPrintTemplate(request: GetPrintTemplateIn): Result<GetPrintTemplateRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This sends GetPrintTemplateIn and returns GetPrintTemplateRv, reported as
            // getBluetoothPrintTemplate.
            getService().getBluetoothPrintTemplate(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            val throwable = if (methodName == "getOcrResult")
                Exception("解析失败，数据有误") else e
            Result.failure(throwable)
        }
    }

    // Suspending request functions that call the remote service, check the reply and wrap any failure.
    suspend fun getNotVisitCustomer(getNotVisitCustomerIn: GetNotVisitCustomerIn):Result<GetNotVisitCustomerRv>{
        // orEmpty after the safe call gives an empty name when enclosingMethod is null, which is
        // the same fallback as the elvis form.
        val method = (object {}.javaClass).enclosingMethod
            ?.name.orEmpty()
        return try{
            getService().getNotVisitCustomer(getNotVisitCustomerIn.pack()).isOk(method)
        }catch (e: Exception){
            // Cancellation is detected inside the single catch and rethrown before the report.
            if (e is CancellationException) throw e
            BuglyManager.send("接口请求异常->$method" )
            Result.failure(if (method=="getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }
    suspend fun getOneClickBackToLibPType(getOneClickBackToLibPTypeIn: GetOneClickBackToLibPTypeIn):Result<GetOneBackToLibPTypeRv>{
        val method = (object {}.javaClass).enclosingMethod
            ?.name.orEmpty()
        return try{
            // The reply type is GetOneBackToLibPTypeRv, which lacks the Click in the function
            // name.
            getService().getOneClickBackToLibPType(getOneClickBackToLibPTypeIn.pack()).isOk(method)
        }catch (e: Exception){
            if (e is CancellationException) throw e
            BuglyManager.send("接口请求异常->$method" )
            Result.failure(if (method=="getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }
    suspend fun getQuicklyTransferPType(getQuicklyTransferPTypeIn: GetQuicklyTransferPTypeIn):Result<GetQuicklyTransferPTypeRv>{
        val method = (object {}.javaClass).enclosingMethod
            ?.name.orEmpty()
        return try{
            // This sends GetQuicklyTransferPTypeIn and returns GetQuicklyTransferPTypeRv.
            getService().getQuicklyTransferPType(getQuicklyTransferPTypeIn.pack()).isOk(method)
        }catch (e: Exception){
            if (e is CancellationException) throw e
            BuglyManager.send("接口请求异常->$method" )
            Result.failure(if (method=="getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }
    suspend fun getSearchVisitPlan(getSearchVisitPlanIn: GetSearchVisitPlanIn):Result<GetVisitPlanRv>{
        val method = (object {}.javaClass).enclosingMethod
            ?.name.orEmpty()
        return try{
            // This returns GetVisitPlanRv, the same reply type as getVisitPlan, so both results
            // can feed the same consumer.
            getService().getSearchVisitPlan(getSearchVisitPlanIn.pack()).isOk(method)
        }catch (e: Exception){
            if (e is CancellationException) throw e
            BuglyManager.send("接口请求异常->$method" )
            Result.failure(if (method=="getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }
    suspend fun getCarSaleOrderDetail(getOrderDetailIn: GetOrderDetailIn):Result<GetCarSaleOrderDetailRv>{
        val method = (object {}.javaClass).enclosingMethod
            ?.name.orEmpty()
        return try{
            // This takes GetOrderDetailIn and returns GetCarSaleOrderDetailRv.
            getService().getCarSaleOrderDetail(getOrderDetailIn.pack()).isOk(method)
        }catch (e: Exception){
            if (e is CancellationException) throw e
            BuglyManager.send("接口请求异常->$method" )
            Result.failure(if (method=="getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    // The suspending network calls that
    // send a request, check the reply and turn any failure into a Result.
    suspend fun getCompanyInfo(request: QueryUserConfigIn) : Result<GetUserConfigRv> {
        // name of this function, used in error reports
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try{
            // The local named pack is not in scope inside its own initializer, so pack(request)
            // here still calls the private helper.
            val pack = pack(request)
            // The service method getCompanyInfo takes QueryUserConfigIn and returns
            // GetUserConfigRv.
            val r = getService().getCompanyInfo(pack)
            return isOk(r,methodName)
        }catch (e:CancellationException){
            throw e
        }
        catch (e:Exception){
            BuglyManager.send("接口请求异常->"+methodName)
            var exception = if (methodName ==
                "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

    /**
     * Same send, check and failure handling as getCompanyInfo.
     */
    suspend fun getETypeSubmitBillDetail(request: GetETypeSubmitBillDetailIn) : Result<GetETypeSubmitBillDetailRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try{
            val pack = pack(request)
            // This sends GetETypeSubmitBillDetailIn and returns GetETypeSubmitBillDetailRv, the
            // detail of getETypeSubmitBill.
            val r = getService().getETypeSubmitBillDetail(pack)
            return isOk(r,methodName)
        }catch (e:CancellationException){
            throw e
        }
        catch (e:Exception){
            BuglyManager.send("接口请求异常->"+methodName)
            var exception = if (methodName ==
                "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

    suspend fun getBarcode(request: GetBarcodeIn) : Result<GetBarcodeRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try{
            val pack = pack(request)
            // This sends GetBarcodeIn and returns GetBarcodeRv under the reflective name
            // getBarcode.
            val r = getService().getBarcode(pack)
            return isOk(r,methodName)
        }catch (e:CancellationException){
            throw e
        }
        catch (e:Exception){
            BuglyManager.send("接口请求异常->"+methodName)
            var exception = if (methodName ==
                "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

    suspend fun getPatrolBill(request: GetPatrolBillIn) : Result<GetOrderRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try{
            val pack = pack(request)
            // This returns GetOrderRv, the same reply type as getOrderInfo, but it is selected by
            // GetPatrolBillIn.
            val r = getService().getPatrolBill(pack)
            return isOk(r,methodName)
        }catch (e:CancellationException){
            throw e
        }
        catch (e:Exception){
            BuglyManager.send("接口请求异常->"+methodName)
            var exception = if (methodName ==
                "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

    suspend fun getTogetherAllocationDetail(request: GetTogetherAllocationDetailIn) : Result<GetTogetherAllocationDetailRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try{
            val pack = pack(request)
            // This sends GetTogetherAllocationDetailIn and returns GetTogetherAllocationDetailRv.
            val r = getService().getTogetherAllocationDetail(pack)
            return isOk(r,methodName)
        }catch (e:CancellationException){
            throw e
        }
        catch (e:Exception){
            BuglyManager.send("接口请求异常->"+methodName)
            var exception = if (methodName ==
                "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

    // Network calls that send a request, check the reply and report failures.
    suspend fun updateETypeHead(request: UpdateETypeHeadIn): Result<CommonRv> {
        // Name of the enclosing function, used to tag error reports
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // This sends UpdateETypeHeadIn and returns CommonRv under the reflective name.
            val response = getService().updateETypeHead(request.pack())
            response.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if(methodName == "getOcrResult")Exception("解析失败，数据有误")else e  )
        }
    }

    suspend fun unsubscribeAccount(request: LogoffIn): Result<CommonRv> {
        // Name of the enclosing function, used to tag error reports
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // The request type is LogoffIn and the service method is unsubscribeAccount.
            val response = getService().unsubscribeAccount(request.pack())
            response.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if(methodName == "getOcrResult")Exception("解析失败，数据有误")else e  )
        }
    }

    suspend fun getReplenishOrderDetail(request: GetPurchaseAndReturnOrderDetailIn): Result<GetPurchaseAndReturnOrderDetailRv> {
        // Name of the enclosing function, used to tag error reports
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // The service method getReplenishOrderDetail uses the GetPurchaseAndReturnOrderDetail
            // request and reply types.
            val response = getService().getReplenishOrderDetail(request.pack())
            response.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if(methodName == "getOcrResult")Exception("解析失败，数据有误")else e  )
        }
    }

    suspend fun rollBackDistributionBill(request: RollBackDistributionIn): Result<CommonRv> {
        // From here on, names are string literals instead of reflective lookups, so renaming the
        // function does not change what is reported unless the literal changes too.
        val methodName = "rollBackDistributionBill"
        return try {
            val response = getService().rollBackDistributionBill(request.pack())
            response.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if(methodName == "getOcrResult")Exception("解析失败，数据有误")else e  )
        }
    }

    suspend fun rollBackLoadedCorOrder(request: RollBackLoadedCarOrderIn): Result<CommonRv> {
        // The literal matches the function name rollBackLoadedCorOrder, while the request type is
        // RollBackLoadedCarOrderIn.
        val methodName = "rollBackLoadedCorOrder"
        return try {
            val response = getService().rollBackLoadedCorOrder(request.pack())
            response.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if(methodName == "getOcrResult")Exception("解析失败，数据有误")else e  )
        }
    }

    suspend fun rollBackInspectedBill(request: RollBackInspectedIn): Result<CommonRv> {
        // This sends RollBackInspectedIn and returns CommonRv under the literal name.
        val methodName = "rollBackInspectedBill"
        return try {
            val response = getService().rollBackInspectedBill(request.pack())
            response.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if(methodName == "getOcrResult")Exception("解析失败，数据有误")else e  )
        }
    }

    /**
     * Suspend calls that post bill requests to the service and turn each reply,
     * or any failure, into a Result.
     */
   /**
     * 删除单据
     */
    suspend fun deleteBill(
        mGetOrderDetailIn: GetOrderDetailIn
    ): Result<CommonRv> {
        // The literal name s is passed to isOk and used in the report. With value deleteBill, the
        // OCR check fails and err stays e.
        var s = "deleteBill"
        return try {
            // The explicit CommonRv type on mRv is the declared reply type of deleteBill.
            val mRv: CommonRv = getService().deleteBill(pack(mGetOrderDetailIn))
            isOk(mRv, s)
        }catch (e:CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            var err = e
            if (s == "getOcrResult") {
                err = Exception("解析失败，数据有误")
            }
            Result.failure(err)
        }
    }
    /**
     * 车销红冲
     */
    suspend fun redCarSaleBill(
        mRedOrderIn: RedOrderIn
    ):  Result<CommonRv> {
        var s = "redCarSaleBill"
        return try {
            // All the red-order calls in this group take RedOrderIn and return CommonRv; only the
            // endpoint and the literal name differ.
            val mRv: CommonRv = getService().redCarSaleBill(pack(mRedOrderIn))
            isOk(mRv, s)
        }catch (e:CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            var err = e
            if (s == "getOcrResult") {
                err = Exception("解析失败，数据有误")
            }
            Result.failure(err)
        }
    }
    /**
     * 收款红冲
     */
    suspend fun redReceiptBill(
        mRedOrderIn: RedOrderIn
    ):  Result<CommonRv> {
        var s = "redReceiptBill"
        return try {
            // This is the receipt red-order variant, reported as redReceiptBill.
            val mRv: CommonRv = getService().redReceiptBill(pack(mRedOrderIn))
            isOk(mRv, s)
        }catch (e:CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            var err = e
            if (s == "getOcrResult") {
                err = Exception("解析失败，数据有误")
            }
            Result.failure(err)
        }
    }
    /**
     * 付款红冲
     */
    suspend fun redPayBill(
        mRedOrderIn: RedOrderIn
    ):  Result<CommonRv> {
        var s = "redPayBill"
        return try {
            // This is the payment red-order variant, reported as redPayBill.
            val mRv: CommonRv = getService().redPayBill(pack(mRedOrderIn))
            isOk(mRv, s)
        }catch (e:CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            var err = e
            if (s == "getOcrResult") {
                err = Exception("解析失败，数据有误")
            }
            Result.failure(err)
        }
    }
    /**
     * 预收款红冲
     */
    suspend fun redPreReceiptBill(
        mRedOrderIn: RedOrderIn
    ):  Result<CommonRv> {
        var s = "redPreReceiptBill"
        return try {
            // This is the pre-receipt red-order variant, reported as redPreReceiptBill.
            val mRv: CommonRv = getService().redPreReceiptBill(pack(mRedOrderIn))
            isOk(mRv, s)
        }catch (e:CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            var err = e
            if (s == "getOcrResult") {
                err = Exception("解析失败，数据有误")
            }
            Result.failure(err)
        }
    }
    /**
     * 预付款红冲
     */
    suspend fun redPrePayBill(
        mRedOrderIn: RedOrderIn
    ):  Result<CommonRv> {
        var s = "redPrePayBill"
        return try {
            // This is the pre-payment red-order variant, reported as redPrePayBill.
            val mRv: CommonRv = getService().redPrePayBill(pack(mRedOrderIn))
            isOk(mRv, s)
        }catch (e:CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            var err = e
            if (s == "getOcrResult") {
                err = Exception("解析失败，数据有误")
            }
            Result.failure(err)
        }
    }

    // Suspending network calls for red-order bills and visit lookups, with shared
    // success or failure handling.
    suspend fun redCustomerExpenseBill(request: RedOrderIn): Result<CommonRv> {

        var s = "redCustomerExpenseBill"

        try {
            // let only forwards the reply to isOk; the result equals calling isOk on the reply
            // directly.
            return getService().redCustomerExpenseBill(request.pack()).let { it.isOk(s) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${s}")
            val exception = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

    suspend fun redInsideExpenseBill(request: RedOrderIn): Result<CommonRv> {

        var s = "redInsideExpenseBill"

        try {
            // This is the inside-expense red-order call, with the same let form as
            // redCustomerExpenseBill.
            return getService().redInsideExpenseBill(request.pack()).let { it.isOk(s) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${s}")
            val exception = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

    suspend fun getTodayVisited(request: GetTodayVisitedIn): Result<GetTodayVisitedRv> {

        var s = "getTodayVisited"

        try {
            // This sends GetTodayVisitedIn and returns GetTodayVisitedRv under the literal
            // getTodayVisited.
            return getService().getTodayVisited(request.pack()).let { it.isOk(s) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${s}")
            val exception = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

    suspend fun getVisitCustomerCount(request: GetVisitCustomerCountIn): Result<GetVisitCustomerCountRv> {

        var s = "getVisitCustomerCount"

        try {
            // This returns GetVisitCustomerCountRv under the literal getVisitCustomerCount.
            return getService().getVisitCustomerCount(request.pack()).let { it.isOk(s) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${s}")
            val exception = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

    suspend fun redLossBill(request: RedOrderIn): Result<CommonRv> {

        var s = "redLossBill"

        try {
            // This sends RedOrderIn to redLossBill and returns CommonRv.
            return getService().redLossBill(request.pack()).let { it.isOk(s) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${s}")
            val exception = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

    suspend fun redPurchaseBill(request: RedOrderIn): Result<CommonRv> {

        var s = "redPurchaseBill"

        try {
            // This sends RedOrderIn to redPurchaseBill and returns CommonRv.
            return getService().redPurchaseBill(request.pack()).let { it.isOk(s) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${s}")
            val exception = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

    // Suspending calls that send requests to the server and turn each reply into a Result.
    suspend fun redPurchaseAndReturnBill(request: RedOrderIn): Result<out CommonRv> {
        // The declared return type Result<out CommonRv> lets a subtype of CommonRv be returned;
        // callers read it as CommonRv.
        val name = "redPurchaseAndReturnBill"
        return try {
            val response = getService().redPurchaseAndReturnBill(pack(request))
            isOk(response, name)
        } catch (e: CancellationException) {
            throw e // don't report
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")

            Result.failure(
                if (name == "getOcrResult") Exception("解析失败，数据有误") else e
            )
        }
    }

    suspend fun addCustomerCategory(request: AddCustomerCategoryIn): Result<out CommonRv> {
        val name = "addCustomerCategory"
        return try {
            // This sends AddCustomerCategoryIn and returns the CommonRv reply under the literal
            // name.
            val response = getService().addCustomerCategory(pack(request))
            isOk(response, name)
        } catch (e: CancellationException) {
            throw e // don't report
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")

            Result.failure(
                if (name == "getOcrResult") Exception("解析失败，数据有误") else e
            )
        }
    }

    suspend fun addPTypeCategory(request: AddPTypeCategoryIn): Result<out CommonRv> {
        val name = "addPTypeCategory"
        return try {
            // This sends AddPTypeCategoryIn to addPTypeCategory, with the same variance as
            // addCustomerCategory.
            val response = getService().addPTypeCategory(pack(request))
            isOk(response, name)
        } catch (e: CancellationException) {
            throw e // don't report
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")

            Result.failure(
                if (name == "getOcrResult") Exception("解析失败，数据有误") else e
            )
        }
    }

    suspend fun getRemindAndNewBill(request: CommonIn): Result<GetRemindAndNewBillRv> {
        val name = "getRemindAndNewBill"
        return try {
            // This sends a caller-supplied CommonIn and returns GetRemindAndNewBillRv.
            val response = getService().getRemindAndNewBill(pack(request))
            isOk(response, name)
        } catch (e: CancellationException) {
            throw e // don't report
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")

            Result.failure(
                if (name == "getOcrResult") Exception("解析失败，数据有误") else e
            )
        }
    }

    suspend fun getNoteInfoAll(request: GetNoteInfoAllIn): Result<GetNoteInfoAllRv> {
        val name = "getNoteInfoAll"
        return try {
            // This sends GetNoteInfoAllIn and returns GetNoteInfoAllRv under the literal name.
            val response = getService().getNoteInfoAll(pack(request))
            isOk(response, name)
        } catch (e: CancellationException) {
            throw e // don't report
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")

            Result.failure(
                if (name == "getOcrResult") Exception("解析失败，数据有误") else e
            )
        }
    }

    suspend fun createNoteInfo(request: CreateNoteInfoIn): Result<out CommonRv> {
        val name = "createNoteInfo"
        return try {
            // This sends CreateNoteInfoIn and returns CommonRv. Status changes go through
            // updateNoteInfoStatus.
            val response = getService().createNoteInfo(pack(request))
            isOk(response, name)
        } catch (e: CancellationException) {
            throw e // don't report
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")

            Result.failure(
                if (name == "getOcrResult") Exception("解析失败，数据有误") else e
            )
        }
    }

    // Suspend calls that post a request to the service, check the reply and report a failure if one occurs.
    /**
     * 接口请求
     */
    @JvmSuppressWildcards
    private suspend fun <T : CommonRv, Y : CommonIn> doApi(name: String, todo: suspend RetrofitService.(Y) -> T, rawIn: Y): Result<T> {
        return try {
            // Packing happens inside the try, so an exception from pack is reported and wrapped
            // like a network failure.
            val arg = pack(rawIn)
            val rv: T = getService().todo(arg)
            isOk(rv, name)
        } catch (ex: Exception) {
            // Cancellation is rethrown before BuglyManager.send, so cancelled requests are never
            // reported.
            if (ex is CancellationException) throw ex
            BuglyManager.send("接口请求异常->$name")
            Result.failure(if (name == "getOcrResult") Exception("解析失败，数据有误") else ex)
        }
    }


    /**
     * This delegates to doApi with the literal updateNoteInfoStatus and the matching service
     * reference.
     */
    suspend fun updateNoteInfoStatus(rawIn: UpdateNoteInfoStateIn): kotlin.Result<CommonRv> = doApi<CommonRv, UpdateNoteInfoStateIn>("updateNoteInfoStatus", RetrofitService::updateNoteInfoStatus,rawIn)

    /**
     * This is a one-line doApi delegation for getBusinessDailyReport, returning
     * GetBusinessDailyReportRv.
     */
    suspend fun getBusinessDailyReport(rawIn: GetBusinessDailyReportIn): kotlin.Result<GetBusinessDailyReportRv> = doApi<GetBusinessDailyReportRv, GetBusinessDailyReportIn>("getBusinessDailyReport", RetrofitService::getBusinessDailyReport,rawIn)

    /**
     * The funding-summary detail returns GetBusinessDailyReportDetailRv, which is shared with the
     * sales and account detail calls.
     */
    suspend fun getBusinessDailyReportDetailByFundingSummary(rawIn: GetBusinessDailyReportDetailByFundingSummaryIn): kotlin.Result<GetBusinessDailyReportDetailRv> = doApi<GetBusinessDailyReportDetailRv, GetBusinessDailyReportDetailByFundingSummaryIn>("getBusinessDailyReportDetailByFundingSummary", RetrofitService::getBusinessDailyReportDetailByFundingSummary,rawIn)

    /**
     * The sales-summary detail shares its reply type with the other daily-report detail calls.
     */
    suspend fun getBusinessDailyReportDetailBySalesSummary(rawIn: GetBusinessDailyReportDetailBySalesSummaryIn): kotlin.Result<GetBusinessDailyReportDetailRv> = doApi<GetBusinessDailyReportDetailRv, GetBusinessDailyReportDetailBySalesSummaryIn>("getBusinessDailyReportDetailBySalesSummary", RetrofitService::getBusinessDailyReportDetailBySalesSummary,rawIn)

    /**
     * The account detail is the third doApi delegation returning GetBusinessDailyReportDetailRv.
     */
    suspend fun getBusinessDailyReportDetailByAccount(rawIn: GetBusinessDailyReportDetailByAccountIn): kotlin.Result<GetBusinessDailyReportDetailRv> = doApi<GetBusinessDailyReportDetailRv, GetBusinessDailyReportDetailByAccountIn>("getBusinessDailyReportDetailByAccount", RetrofitService::getBusinessDailyReportDetailByAccount,rawIn)

    /**
     * Each call returns a Result instead of throwing. Any exception other than cancellation is
     * reported and then returned as Result.failure.
     */
    //获取对账提醒列表
    suspend fun getReconciliationRemindList(request: GetReconciliationRemindIn): Result<GetReconciliationRemindRv> {
        // The variable named url holds the service method name, not a URL. It labels the report
        // and the isOk check.
        var url = "getReconciliationRemindList"
        return try {
            service.getReconciliationRemindList(request.pack()).isOk(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$url")
            Result.failure(if (url == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * 红冲转账单
     */
    suspend fun redTransferBill(request: RedOrderIn): Result<CommonRv> {
        var url = "redTransferBill"
        return try {
            // This sends RedOrderIn to redTransferBill through the service property.
            service.redTransferBill(request.pack()).isOk(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$url")
            Result.failure(if (url == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * 记录打印次数
     */
    suspend fun recordOrderPrintNum(request: RecordOrderPrintNumIn): Result<CommonRv> {
        var url = "recordOrderPrintNum"
        return try {
            // This sends RecordOrderPrintNumIn and returns CommonRv under the literal name.
            service.recordOrderPrintNum(request.pack()).isOk(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$url")
            Result.failure(if (url == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * 查询欠款客户
     */
    suspend fun getArrearsCustomer(request: GetArrearsCustomerIn): Result<GetArrearsCustomerRv> {
        var url = "getArrearsCustomer"
        return try {
            // This sends GetArrearsCustomerIn and returns GetArrearsCustomerRv.
            service.getArrearsCustomer(request.pack()).isOk(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$url")
            Result.failure(if (url == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }


    /**
     * 修改客户地址
     */
    suspend fun updateCustomerAddress(request: UpdateCustomerAddressIn): Result<CommonRv> {
        var url = "updateCustomerAddress"
        return try {
            // This sends UpdateCustomerAddressIn and returns CommonRv.
            service.updateCustomerAddress(request.pack()).isOk(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$url")
            Result.failure(if (url == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun rollBackDeliveryBill(request: RollBackDeliveryIn): Result<DeliveryRegressionRv> {
        var url = "rollBackDeliveryBill"
        return try {
            // This sends RollBackDeliveryIn and returns DeliveryRegressionRv, a typed reply unlike
            // the other roll-back calls.
            service.rollBackDeliveryBill(request.pack()).isOk(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$url")
            Result.failure(if (url == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getBusinessDailyReportDetailByVisitSaleSummary(
        request: GetBusinessDailyReportDetailByVisitSaleSummaryIn
    ): Result<GetBusinessDailyReportDetailRv> {
        // s labels the report, while isOk receives the same text as a separate literal, so both
        // must be edited together to keep the two reports under one name.
        val s = "getBusinessDailyReportDetailByVisitSaleSummary"
        return try {
            val service = getService()
            val response = service.getBusinessDailyReportDetailByVisitSaleSummary(request.pack())
            // The literal passed here equals s, so a false status and a thrown exception are
            // reported under the same name.
            response.isOk("getBusinessDailyReportDetailByVisitSaleSummary")
        } catch (e: CancellationException) {
            // 需要重新抛出取消异常以确保协程的正确取消行为
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(if (s == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun rollBackForTogetherAllocated(
        request: RollBackForTogetherAllocatedIn
    ): Result<CommonRv> {
        val s = "rollBackForTogetherAllocated"
        return try {
            val service = getService()
            val response = service.rollBackForTogetherAllocated(request.pack())
            // As in the call above, the literal passed to isOk duplicates s.
            response.isOk("rollBackForTogetherAllocated")
        } catch (e: CancellationException) {
            // 需要重新抛出取消异常以确保协程的正确取消行为
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(if (s == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getPtrlLineList(
        request: GetPtrlLineIn
    ): Result<GetPtrlLineRv> {
        val s = "getPtrlLineList"
        return try {
            val service = getService()
            val response = service.getPtrlLineList(request.pack())
            // This sends GetPtrlLineIn and returns GetPtrlLineRv, with the name written twice.
            response.isOk("getPtrlLineList")
        } catch (e: CancellationException) {
            // 需要重新抛出取消异常以确保协程的正确取消行为
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(if (s == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getAccountReconciliationList(
        request: GetAccountReconciliationListIn
    ): Result<GetGetAccountReconciliationListRv> {
        val s = "getAccountReconciliationList"
        return try {
            val service = getService()
            val response = service.getAccountReconciliationList(request.pack())
            // The reply type is GetGetAccountReconciliationListRv, with a doubled Get.
            response.isOk("getAccountReconciliationList")
        } catch (e: CancellationException) {
            // 需要重新抛出取消异常以确保协程的正确取消行为
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(if (s == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getAccountReconciliationDetail(
        request: GetAccountReconciliationDetailIn
    ): Result<GetAccountReconciliationDetailRv> {
        val s = "getAccountReconciliationDetail"
        return try {
            val service = getService()
            val response = service.getAccountReconciliationDetail(request.pack())
            // This sends GetAccountReconciliationDetailIn and returns
            // GetAccountReconciliationDetailRv.
            response.isOk("getAccountReconciliationDetail")
        } catch (e: CancellationException) {
            // 需要重新抛出取消异常以确保协程的正确取消行为
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(if (s == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    // Network calls for account reconciliation, sale reports and storage inspection, each
    // with the same error handling.
    /**查询客户对账单*/
    suspend fun getAccountReconciliationByCustomer(request: GetAccountReconciliationByCustomerIn): Result<GetAccountReconciliationByCustomerRv> {
        val n = "getAccountReconciliationByCustomer"
        return try {
            // This sends GetAccountReconciliationByCustomerIn and returns
            // GetAccountReconciliationByCustomerRv under the name held in n.
            getService().getAccountReconciliationByCustomer(request.pack()).isOk(n)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${n}")
            Result.failure(if (n == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**新增对账*/
    suspend fun addAccountReconciliation(request: AddAccountReconciliationIn): Result<CommonRv> {
        val n = "addAccountReconciliation"
        return try {
            // This sends AddAccountReconciliationIn and returns CommonRv.
            getService().addAccountReconciliation(request.pack()).isOk(n)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${n}")
            Result.failure(if (n == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**对账确认*/
    suspend fun reconciliationConfirmation(request: ReconciliationConfirmationIn): Result<CommonRv> {
        val n = "reconciliationConfirmation"
        return try {
            // This sends ReconciliationConfirmationIn and returns CommonRv.
            getService().reconciliationConfirmation(request.pack()).isOk(n)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${n}")
            Result.failure(if (n == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**查询销售报表*/
    suspend fun getSaleReport(request: GetSaleReportIn): Result<GetSaleReportRv> {
        // The name starts with an upper-case G, so both reports for this call read GetSaleReport
        // rather than the function name.
        val n = "GetSaleReport"
        return try {
            getService().getSaleReport(request.pack()).isOk(n)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${n}")
            Result.failure(if (n == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**查询销售报表明细*/
    suspend fun getSaleReportDetail(request: GetSaleReportDetailIn): Result<GetSaleReportDetailRv> {
        val n = "getSaleReportDetail"
        return try {
            // This sends GetSaleReportDetailIn and returns GetSaleReportDetailRv.
            getService().getSaleReportDetail(request.pack()).isOk(n)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${n}")
            Result.failure(if (n == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**暂存查看*/
    suspend fun temporaryStorageInspection(request: ExamineBillIn): Result<CommonRv> {
        val n = "temporaryStorageInspection"
        return try {
            // This takes ExamineBillIn, the same request type as confirmExamineBill, but calls
            // temporaryStorageInspection.
            getService().temporaryStorageInspection(request.pack()).isOk(n)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${n}")
            Result.failure(if (n == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    // Suspend network calls for give-up inspection, sale report attribute, return type,
    // audit e-type and in-stock inspection queries, each reporting failures the same way:
    // cancellation is rethrown, any other exception is sent to Bugly and returned as a failed Result.
    suspend fun giveUpInspection(request: GiveUpInspectionIn): Result<CommonRv> {
        // name labels the Bugly report and is passed to isOk, so keep it the same as the
        // service call it belongs to.
        val name = "giveUpInspection"
        return try {
            // Anything thrown by pack(), the service call or isOk lands in the catch
            // below, so this function returns a Result rather than throwing, except on
            // cancellation.
            service.giveUpInspection(request.pack()).isOk(name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            Result.failure(if (name == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * The function is getSaleReportAttrSetting, while the name and the service method are
     * getSaleReportAttr.
     */
    suspend fun getSaleReportAttrSetting(request: GetSaleReportAttrIn): Result<GetSaleReportAttrRv> {
        val name = "getSaleReportAttr"
        return try {
            service.getSaleReportAttr(request.pack()).isOk(name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            Result.failure(if (name == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getReturnTypeList(request: GetReturnTypeListIn): Result<GetReturnTypeListRv> {
        val name = "getReturnTypeList"
        return try {
            // This sends GetReturnTypeListIn and returns GetReturnTypeListRv.
            service.getReturnTypeList(request.pack()).isOk(name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            Result.failure(if (name == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getAuditEType(request: GetETypeIn): Result<GetETypeRv> {
        val name = "getAuditEType"
        return try {
            // This uses GetETypeIn and GetETypeRv, the same types as getETypeInfo, on the
            // getAuditEType endpoint.
            service.getAuditEType(request.pack()).isOk(name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            Result.failure(if (name == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getInStockInspectionList(request: GetInStockInspectionListIn): Result<GetInStockInspectionListRv> {
        val name = "getInStockInspectionList"
        return try {
            // This sends GetInStockInspectionListIn and returns GetInStockInspectionListRv.
            service.getInStockInspectionList(request.pack()).isOk(name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            Result.failure(if (name == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getInStockInspectionDetail(request: GetInStockInspectionIn): Result<GetInStockInspectionDetailRv> {
        val name = "getInStockInspectionDetail"
        return try {
            // This takes GetInStockInspectionIn and returns GetInStockInspectionDetailRv.
            service.getInStockInspectionDetail(request.pack()).isOk(name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            Result.failure(if (name == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    // Network calls that send inspection, money and location requests through the service and check the reply.
    // A failed request is reported to Bugly and returned as a failed Result; cancellation is passed on.
    //单据确认
    suspend fun confirmInStockInspection(request: ExamineInStockBillIn): Result<CommonRv> {
        val s = "confirmInStockInspection"
        return try {
            val service = getService()
            // ExamineInStockBillIn is shared by confirmInStockInspection and
            // temporaryStorageInStockInspection.
            service.confirmInStockInspection(request.pack()).isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            val error = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            Result.failure(error)
        }
    }

    //单据暂存
    suspend fun temporaryStorageInStockInspection(request: ExamineInStockBillIn): Result<CommonRv> {
        // This string is what appears in Bugly.
        val s = "temporaryStorageInStockInspection"
        return try {
            val service = getService()
            // This has the same request type as confirmInStockInspection, sent to the
            // temporary-storage endpoint.
            service.temporaryStorageInStockInspection(request.pack()).isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            val error = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            Result.failure(error)
        }
    }

    //放弃验货
    suspend fun giveUpInStockInspection(request: GiveUpInStockInspectionIn): Result<CommonRv> {
        val s = "giveUpInStockInspection"
        return try {
            val service = getService()
            // This sends GiveUpInStockInspectionIn and returns CommonRv.
            service.giveUpInStockInspection(request.pack()).isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            val error = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            Result.failure(error)
        }
    }

    //收款列表(进账明细)
    suspend fun getReceivedMoneyList(request: GetTodayOverviewIn): Result<GetReceivedMoneyListRv> {
        val s = "getReceivedMoneyList"
        return try {
            val service = getService()
            // The service method is getReceivedList and the request type is GetTodayOverviewIn,
            // while reports use getReceivedMoneyList.
            service.getReceivedList(request.pack()).isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            val error = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            Result.failure(error)
        }
    }

    //收款详情
    suspend fun getReceivedMoneyDetailList(request: GetReceivedMoneyDetailListIn): Result<GetReceivedMoneyDetailListRv> {
        val s = "getReceivedMoneyDetailList"
        return try {
            val service = getService()
            // This sends GetReceivedMoneyDetailListIn and returns GetReceivedMoneyDetailListRv.
            service.getReceivedMoneyDetailList(request.pack()).isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            val error = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            Result.failure(error)
        }
    }

    //上传Location
    suspend fun uploadLocation(request: UploadLocationIn): Result<CommonRv> {
        val s = "uploadLocation"
        return try {
            val service = getService()
            // This sends UploadLocationIn and returns CommonRv under the literal uploadLocation.
            service.uploadLocation(request.pack()).isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            val error = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            Result.failure(error)
        }
    }

    // The suspending network calls that fetch redemption agreement lists and OCR results,
    // and the helpers that sign and hash requests.
    // Runs a request; failures other than cancellation are reported and returned as a failed Result.
    private inline fun <T> coroutineRun(name: String, block: () -> Result<T>): Result<T> =
        try {
            // block is inlined into the suspending caller, so it may contain suspend calls even
            // though coroutineRun is not itself suspend.
            block()
        } catch (e: CancellationException) {
            // Cancellation leaves unreported, as in the other wrappers.
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            // For the getOcrResult name, any thrown exception becomes the fixed parse-failure
            // message, so callers of getOcrResult never see the underlying exception type.
            Result.failure(if (name == "getOcrResult") Exception("解析失败，数据有误") else e)
        }

    /**
     * 根据支出单获取兑换协议列表
     */
    suspend fun getRedemptionAgreementListByExpenseOrder(
        request: GetRedemptionListByExpenseOrderIn
    ): Result<GetRedemptionListByExpenseOrderRv> =
        coroutineRun("getRedemptionListByExpenseOrder") {
            // Both the report and isOk use getRedemptionListByExpenseOrder, which is shorter than
            // the function and service method name.
            getService().getRedemptionAgreementListByExpenseOrder(request.pack())
                .isOk("getRedemptionListByExpenseOrder")
        }

    /**
     * 图片OCR识别
     */
    suspend fun getOcrResult(file: File): Result<GetOcrResult> {
        // A null user info leaves the name field empty. The value is read once and used for both
        // the form part and the signed map.
        val userInfo = UserInfoManager.getUserInfo()
        val requestParams: MutableMap<String, String> = mutableMapOf()

        // The text fields are added to the multipart body here and repeated in requestParams
        // below. Both must hold the same values, or the auth signature will not describe the body
        // that is sent.
        val bodyBuilder =
            MultipartBody.Builder()
                .addFormDataPart("imagename", file.name) //图像的名字
                .addFormDataPart("company", "示例科技公司")
                .addFormDataPart("product", "示例应用")
                .addFormDataPart("online", "false")
                .addFormDataPart("unique", "")
                .addFormDataPart("dog", "")
                .addFormDataPart("name", userInfo?.name ?: "")

        // requestParams mirrors the form fields for signing only and is never sent itself.
        requestParams["imagename"] = file.name //图像的名字
        requestParams["company"] = "示例科技公司"
        requestParams["product"] = "示例应用"
        requestParams["unique"] = ""
        requestParams["dog"] = ""
        requestParams["online"] = "false"
        requestParams["name"] = userInfo?.name ?: ""

        // signTopRequest returns an empty string only when this constant is empty, so with this
        // value a signature is always computed.
        val secret = "YOUR_OCR_SECRET" //密钥

        // The body argument is an empty string, which is appended after the sorted pairs and adds
        // nothing. Fields whose value is empty are left out of the signature but still sent.
        val sing = signTopRequest(requestParams, "", secret)
        // auth is added after signing and is not part of requestParams, so the signature does not
        // cover itself.
        bodyBuilder.addFormDataPart("auth", sing)

        // The image part is added without being signed; only the text fields contribute to auth.
        bodyBuilder.addFormDataPart(
            "image",
            file.name,
            file.asRequestBody()
        )
        // FORM gives multipart/form-data, which is set before build so the built body carries that
        // type.
        bodyBuilder.setType(MultipartBody.FORM)
        // The body is built before coroutineRun, so anything thrown while building it is not
        // caught or reported by this function.
        val body = bodyBuilder.build()
        return coroutineRun("getOcrResult") {
            // This uses the OCR isOk, which checks success and msg and takes no name. Thrown
            // exceptions become the fixed parse-failure message through the name passed to
            // coroutineRun.
            getService().getOcrResult(body).isOk()
        }
    }

    /**
     * Concatenates sorted key-value pairs, then the optional body and the secret, and hashes the
     * result. For params {b=2, a=1, c=""}, body null and secret S, the hashed input is a1b2S,
     * because c is skipped for its empty value.
     */
    fun signTopRequest(params: MutableMap<String, String>, body: String?, secret: String): String {
        // An empty secret gives an empty signature without hashing anything.
        if (secret.isEmpty()) {
            return ""
        }

        // The keys are copied to an array so they can be sorted without touching the map.
        val keys = params.keys.toTypedArray<String>()
        // Natural String order is by UTF-16 code unit, so upper-case keys come before lower-case
        // ones; for example B sorts before a.
        Arrays.sort(keys)
        val query = StringBuilder()

        for (key in keys) {
            val value = params[key]
            // A pair is included only when both key and value are non-null and non-empty; a
            // missing or empty value drops that key from the input.
            if (areNotEmpty(*arrayOf<String?>(key, value))) {
                query.append(key).append(value)
            }
        }

        // A null body adds nothing, and so does an empty one.
        if (body != null) {
            query.append(body)
        }
        // The secret goes last, after the body, and the 16-byte MD5 digest becomes a 32-character
        // upper-case hex string.
        return byte2hex(encryptMD5(query.toString() + secret))
    }

    @Throws(NoSuchAlgorithmException::class, UnsupportedEncodingException::class)
    private fun encryptMD5(data: String): ByteArray {
        // MD5 is an algorithm every Java platform must provide, so getInstance does not fail here
        // in practice; @Throws only informs Java callers.
        val md = MessageDigest.getInstance("MD5")
        // The input is encoded as UTF-8, so non-ASCII values such as the user's name are hashed by
        // their UTF-8 bytes.
        return md.digest(data.toByteArray(charset("UTF-8")))
    }

    private fun byte2hex(bytes: ByteArray): String {
        val sign = StringBuilder()

        for (aByte in bytes) {
            // Masking with 0xFF drops sign extension, so the byte -1 gives ff rather than
            // ffffffff.
            val hex = Integer.toHexString((aByte.toInt() and 0xFF))
            // Values below 16 yield one hex digit and get a leading zero; the byte 10 gives a,
            // padded to 0A.
            if (hex.length == 1) {
                sign.append("0")
            }
            // Each byte adds exactly two upper-case characters, so the output length is twice the
            // input length.
            sign.append(hex.uppercase())
        }

        return sign.toString()
    }

    private fun areNotEmpty(vararg values: String?): Boolean {
        var result = true
        // With no arguments the result is false, so an empty call counts as not all non-empty.
        if (values.isNotEmpty()) {
            for (value in values) {
                // and does not short-circuit, so every value is checked, but one null or empty
                // value makes the result false.
                result = result and !isEmpty(value)
            }
        } else {
            result = false
        }

        return result
    }

    private fun isEmpty(value: String?): Boolean {
        // A null or zero-length string counts as empty; a string of spaces does not.
        return value == null || value.isEmpty()
    }
}
