/*
 * Declares the client-side contract for the app's backend: each suspending method sends one HTTP
 * POST whose body is the request object, and turns the response body into the declared result
 * type. Retrofit generates the implementation at runtime from these annotations, so data flows
 * from a caller's coroutine through the configured converter to the server and back as a parsed
 * object or a thrown exception. Every path but one starts with a leading slash, so it is resolved
 * against the base URL's host and replaces any path that base URL carries. The interface holds no
 * state and enforces no order between calls; any sequencing lives in the callers. Many endpoints
 * share request or response types, so the path string, not the parameter type, decides which
 * server operation runs.
 */
package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulemodel.`in`.CreateCarSalesOrderIn
import com.tornevio.modulemodel.rv.CommonCreateOrderRv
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
import com.tornevio.sqeasysaler.businessman.model.rv.LoginRv
import com.tornevio.sqeasysaler.businessman.model.rv.TodayOverviewRv
import com.tornevio.sqeasysaler.businessman.model.rv.UnallocatedRv
import com.tornevio.sqeasysaler.businessman.model.rv.VerifyRv

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitService {

    companion object {
        private const val URL_PREFIX = "/api/v1/"
    }

    //登录注册
    @POST("/api/v1/logins/sendverificationcode")
    suspend fun getVerifyCode(@Body request: SendVerifyCodeIn): CommonRv

    /**
     * Returns only the shared CommonRv, so the caller reads success or failure from that common
     * wrapper and gets no account data back.
     */
    @POST("/api/v1/logins/register")
    suspend fun register(@Body request: RegisterIn): CommonRv

    /**
     * The method name and the path word differ (unsubscribeAccount posts to logoff); when renaming
     * or searching, go by the path, since that alone selects the server action.
     */
    @POST("/api/v1/logins/logoff")
    suspend fun unsubscribeAccount(@Body request: LogoffIn): CommonRv

    /**
     * This call sits with the login calls, but its path is under commons rather than logins, so it
     * goes to a different server controller.
     */
    @POST("/api/v1/commons/gettodayinfo")
    suspend fun getTodayInfo(@Body request: GetTodayInfoIn): GetTodayInfoRv

    /**
     * The request type is GetCompanyListIn and the path ends in getcompanyname; the method name
     * mentions a phone, but what the body carries is defined only by that type.
     */
    @POST("/api/v1/logins/getcompanyname")
    suspend fun getCompanyByPhone(@Body request: GetCompanyListIn): GetCompanyListRv

    /**
     * Returns a dedicated LoginRv rather than CommonRv, so the caller parses the login-specific
     * fields from it.
     */
    @POST("/api/v1/logins/login")
    suspend fun login(@Body request: LoginIn): LoginRv

    /**
     * Posts to sendcode, a different path from sendverificationcode used by getVerifyCode; the two
     * methods hit separate endpoints even though both deal with verification codes.
     */
    @POST("/api/v1/logins/sendcode")
    suspend fun checkVerifyCode(@Body request: CheckVerifyCodeIn): CommonRv

    /**
     * Posts to updatepassword; the method name says forget-password, but the path is what the
     * server acts on.
     */
    @POST("/api/v1/logins/updatepassword")
    suspend fun forGetPassWord(@Body request: ForGetPassWordIn): CommonRv

    //首页
    @POST("/api/v1/commons/getqiniutoken")
    suspend fun getQiNiuToken(@Body request: CommonIn): GetQiNiuTokenRv

    /**
     * Named for company info, but posts QueryUserConfigIn to the user-config list path and parses
     * the reply as GetUserConfigRv.
     */
    @POST("/api/v1/sysUserConfigs/getuserconfiglist")
    suspend fun getCompanyInfo(@Body request: QueryUserConfigIn): GetUserConfigRv

    /**
     * The annotation holds a full URL, so Retrofit ignores the base URL and sends this call to
     * another host. The body is a raw OkHttp RequestBody, so the converter is skipped for the
     * request; the caller sets the content and media type. The response is still parsed by the
     * converter into GetOcrResult.
     */
    @POST("http://ocr.example/vanGoOCR/recognizeTable")
    suspend fun getOcrResult(@Body request: RequestBody): GetOcrResult

    /**
     * Shares GetETypeIn and GetETypeRv with the car-depot and audit lookups below, so a field
     * added to either type affects all three calls.
     */
    @POST("/api/v1/baseEtypes/getetypetree")
    suspend fun getETypeInfo(@Body request: GetETypeIn): GetETypeRv

    /**
     * Same request and response types as getETypeInfo; only the path (getetypebycarktype) makes
     * the server filter differently.
     */
    @POST("/api/v1/baseEtypes/getetypebycarktype")
    suspend fun getETypeInfoByDepotOfCar(@Body request: GetETypeIn): GetETypeRv

    /**
     * Takes its own GetDepartmentListIn and returns GetDepartmentListRv, separate from the EType
     * tree types.
     */
    @POST("/api/v1/basedepartments/getdepartmentlist")
    suspend fun getDepartmentList(@Body request: GetDepartmentListIn): GetDepartmentListRv

    /**
     * Returns GetKTypeRv, the same type used by getKTypeByEType, so both results go through one
     * parsing model.
     */
    @POST("/api/v1/basektypes/getktypetree")
    suspend fun getKTypeInfo(@Body request: GetKTypeIn): GetKTypeRv

    /**
     * Differs from getKTypeInfo in request type (GetKTypeByETypeIn) and path, but yields the same
     * GetKTypeRv tree shape.
     */
    @POST("/api/v1/basektypes/getktypetreebyetypeid")
    suspend fun getKTypeByEType(@Body request: GetKTypeByETypeIn): GetKTypeRv

    //获取待提交对账单
    @POST("/api/v1/billReconciliaIndexs/getetypereconcilia")
    suspend fun getWaitSubmitBill(@Body request: GetWaitSubmitBillIn):
            GetWaitSubmitBillRv

    /**
     * Same billReconciliaIndexs controller as getWaitSubmitBill, but the printdetail path and its
     * own request and response types serve printing.
     */
    @POST("/api/v1/billReconciliaIndexs/getetypereconciliaprintdetail")
    suspend fun getPrintWaitSubmitBill(@Body request: GetPrintWaitSubmitBillIn):
            GetPrintWaitSubmitBillRv

    /**
     * Posts to the suppliers getall path; the return type is wrapped onto the next line and reads
     * as GetSupplierRv.
     */
    @POST("/api/v1/baseSuppliers/getall")
    suspend fun getSupplier(@Body request: GetSupplierIn):
            GetSupplierRv

    /**
     * A third user of GetETypeIn and GetETypeRv, under the attStaffs controller, so changes to
     * those types must suit this audit tree too.
     */
    @POST("/api/v1/attStaffs/getauditetypetree")
    suspend fun getAuditEType(@Body request: GetETypeIn):
            GetETypeRv

    /**
     * Fetches print templates; the Bluetooth part of the method name comes only from the method,
     * not from the path or types.
     */
    @POST("/api/v1/sysTelprintTemplates/getall")
    suspend fun getBluetoothPrintTemplate(@Body request: GetPrintTemplateIn): GetPrintTemplateRv

    /**
     * verify and antiAudit share AuditIn and VerifyRv; only the path (getbillaudit versus
     * getunbillaudit) decides the direction of the operation.
     */
    @POST("/api/v1/billRecord/getbillaudit")
    suspend fun verify(@Body request: AuditIn): VerifyRv

    /**
     * Same body and result types as verify; swapping the two paths would reverse the server action
     * without any compile error.
     */
    @POST("/api/v1/billRecord/getunbillaudit")
    suspend fun antiAudit(@Body request: AuditIn): VerifyRv

    /**
     * Posts to getallpatrolcustomers, which differs from baseCustomers/getall used by
     * getCustomerArchives, so the two return different customer sets and types.
     */
    @POST("/api/v1/baseCustomers/getallpatrolcustomers")
    suspend fun getAllCustomer(@Body request: AllCustomerIn): AllCustomerRv

    /**
     * The classify tree comes from the commons controller rather than a goods controller, and is
     * parsed into GetGoodsClassifyRv.
     */
    @POST("/api/v1/commons/getclassifytree")
    suspend fun getGoodsClassify(@Body request: GetGoodsClassifyIn): GetGoodsClassifyRv

    /**
     * Fetches price names from basePriceNames/getall; getSaleReportAttr uses another path on the
     * same controller.
     */
    @POST("/api/v1/basePriceNames/getall")
    suspend fun getPTypePriceOfferName(@Body request: GetPTypePriceOfferNameIn): GetPTypePriceOfferNameRv

    /**
     * Cost price info comes from the basePtypes controller with its own request and response
     * types.
     */
    @POST("/api/v1/basePtypes/getptypecostpriceinfo")
    suspend fun getPTypeCostPrice(@Body request: GetPTypeCostPriceIn): GetPTypeCostPriceRv

    /**
     * Brand list from basePtypeBrands/getall, parsed as BrandRv.
     */
    @POST("/api/v1/basePtypeBrands/getall")
    suspend fun getBrand(@Body request: BrandIn): BrandRv

    /**
     * Posts to getdistributionbilldetails on billSaleIndexs, not on billDistributionIndexs like
     * the other distribution calls.
     */
    @POST("/api/v1/billSaleIndexs/getdistributionbilldetails")
    suspend fun getDistributionBillInfo(@Body request: GetDistributionIn):
            GetDistributionRv

    /**
     * Detail counterpart of getETypeSubmitBill (list) and getWaitSubmitBill (pending); each uses
     * its own request type on the same controller.
     */
    @POST("/api/v1/billReconciliaIndexs/getetypereconciliadetail")
    suspend fun getETypeSubmitBillDetail(@Body request: GetETypeSubmitBillDetailIn):
            GetETypeSubmitBillDetailRv

    /**
     * addReceiptOrder posts to addbillpaymentindex while addPaymentOrder posts to
     * addbillpaidindex; keep each method paired with its path when editing.
     */
    @POST("/api/v1/billPaymentIndexs/addbillpaymentindex")
    suspend fun addReceiptOrder(@Body request: AddOrUpdateBillRecepitIndexIn): CreatePaymentOrderRv

    /**
     * Same AddOrUpdateBillRecepitIndexIn and CreatePaymentOrderRv as the receipt calls; only the
     * path picks payment versus receipt and add versus update.
     */
    @POST("/api/v1/billPaymentIndexs/addbillpaidindex")
    suspend fun addPaymentOrder(@Body request: AddOrUpdateBillRecepitIndexIn): CreatePaymentOrderRv

    /**
     * The update counterpart of addReceiptOrder; the same body type carries both creates and
     * updates, so the path alone picks the operation.
     */
    @POST("/api/v1/billPaymentIndexs/updatebillpaymentindex")
    suspend fun updateReceiptOrder(@Body request: AddOrUpdateBillRecepitIndexIn): CreatePaymentOrderRv

    /**
     * The update counterpart of addPaymentOrder on the billpaidindex path, with the same shared
     * request and response types.
     */
    @POST("/api/v1/billPaymentIndexs/updatebillpaidindex")
    suspend fun updatePaymentOrder(@Body request: AddOrUpdateBillRecepitIndexIn): CreatePaymentOrderRv

    /**
     * Submits a reconciliation; it returns only CommonRv, so no created record comes back to the
     * caller.
     */
    @POST("/api/v1/billReconciliaIndexs/addbillreconciliaindex")
    suspend fun addSubmitBill(@Body request: AddSubmitBillIn): CommonRv

    /**
     * Named add, but posts to an edit path and returns only CommonRv.
     */
    @POST("/api/v1/baseCustomerClassifys/edit")
    suspend fun addCustomerCategory(@Body request: AddCustomerCategoryIn): CommonRv

    /**
     * Product category creation also goes through an edit path, on basePtypeClassifys, and yields
     * CommonRv.
     */
    @POST("/api/v1/basePtypeClassifys/edit")
    suspend fun addPTypeCategory(@Body request: AddPTypeCategoryIn): CommonRv

    /**
     * Adds a customer via baseCustomers/edit; the reply is CommonRv with no dedicated customer
     * result.
     */
    @POST("/api/v1/baseCustomers/edit")
    suspend fun addNewCustomer(@Body request: AddNewCustomerIn): CommonRv

    /**
     * Stores custom field values for patrol items and returns only CommonRv.
     */
    @POST("/api/v1/ptrlPatrolItemCustomFieldValues/addcustomfieldvalue")
    suspend fun addCustomFieldValue(@Body request: AddCustomFieldValueIn): CommonRv

    /**
     * Records a common photo entry for patrols; the body is AddCommonPhotoIn, and CommonRv is the
     * result.
     */
    @POST("/api/v1/ptrlCommonPhotos/addptrlcommonphoto")
    suspend fun addCommonPhoto(@Body request: AddCommonPhotoIn): CommonRv

    /**
     * AddAndUpdateCommodityIn suggests both uses, but only this edit path is exposed for
     * commodities, returning CommonRv.
     */
    @POST("/api/v1/basePtypes/edit")
    suspend fun addCommodity(@Body request: AddAndUpdateCommodityIn): CommonRv

    /**
     * Same basePtypes controller as the edit call above, reading via getall into GetCommodityRv.
     */
    @POST("/api/v1/basePtypes/getall")
    suspend fun getCommodity(@Body request: GetCommodityIn): GetCommodityRv

    /**
     * Price offers per product from getptypeprice, with their own request and response types.
     */
    @POST("/api/v1/basePtypes/getptypeprice")
    suspend fun getPTypePriceOffer(@Body request: GetPTypePriceOfferIn): GetPTypePriceOfferRv

    /**
     * Named for detail; the request type is GetCustomerCustomerIn and the path is
     * getcustomerdetail.
     */
    @POST("/api/v1/baseCustomers/getcustomerdetail")
    suspend fun getCustomerDetail(@Body request: GetCustomerCustomerIn): GetCustomerDetailRv

    /**
     * Fetches one commodity's details via getptypedetail, with its own request and result types.
     */
    @POST("/api/v1/basePtypes/getptypedetail")
    suspend fun getCommodityDetailById(@Body request: GetCommodityDetailIn): GetCommodityDetailRv

    /**
     * Uses the plain baseCustomers getall path, unlike getAllCustomer which uses
     * getallpatrolcustomers.
     */
    @POST("/api/v1/baseCustomers/getall")
    suspend fun getCustomerArchives(@Body request: GetCustomerArchivesIn): GetCustomerArchivesRv

    /**
     * Takes only CommonIn, so the server works out the scope from whatever that common request
     * carries.
     */
    @POST("/api/v1/homes/getproperty")
    suspend fun getWealthDetail(@Body request: CommonIn): GetWealthDetailRv

    /**
     * Customer levels are fetched from the getcustomerlevellist path but parsed as
     * GetCustomerClassifyRv.
     */
    @POST("/api/v1/baseCustomerLevels/getcustomerlevellist")
    suspend fun getCustomerClassify(@Body request: CommonIn): GetCustomerClassifyRv

    /**
     * Another homes call that sends only CommonIn, parsed into GetDebtRv.
     */
    @POST("/api/v1/homes/getdebt")
    suspend fun getDebt(@Body request: CommonIn): GetDebtRv

    /**
     * Posts to getbacklog on homes and parses the reply as HomeToDoRv.
     */
    @POST("/api/v1/homes/getbacklog")
    suspend fun getToDoList(@Body request: CommonIn): HomeToDoRv

    /**
     * GetTodayOverviewIn is also the body of getReceivedList, so fields added for one call are
     * sent by both.
     */
    @POST("/api/v1/homes/gettodayperformance")
    suspend fun getTodayOverView(@Body request: GetTodayOverviewIn): TodayOverviewRv

    /**
     * The controller segment InvGoodsStockss is sent with its exact casing and letters, since
     * Retrofit does not change the path text.
     */
    @POST("/api/v1/InvGoodsStockss/getgoodstock")
    suspend fun getGoodsStock(@Body request: GetGoodsStockIn):
            GetGoodsStockRv

    /**
     * The list call in the EType reconciliation group; getETypeSubmitBillDetail fetches one entry
     * and getWaitSubmitBill the pending set.
     */
    @POST("/api/v1/billReconciliaIndexs/getetypereconcilialist")
    suspend fun getETypeSubmitBill(@Body request: GetETypeSubmitBillIn):
            GetETypeSubmitBillRv

    /**
     * The result type GetCustomerAnalysis has no Rv suffix, unlike most results, but it is parsed
     * the same way.
     */
    @POST("/api/v1/homes/getcustomeranalyse")
    suspend fun getCustomerAnalyse(@Body request: CommonIn): GetCustomerAnalysis

    /**
     * The path literal deletedimagebach must be sent exactly as written; correcting its spelling
     * here would target a different URL.
     */
    @POST("/api/v1/commons/deletedimagebach")
    suspend fun deleteImage(@Body request: ImageDeleteIn): CommonRv

    /**
     * The total-list detail comes from billAccounts, while the total list itself comes from the
     * acAccountTotals controller below.
     */
    @POST("/api/v1/billAccounts/getbillaccountlist")
    suspend fun getAccountTotalListDetail(@Body request: GetAccountTotalListDetailIn): GetAccountTotalListDetailRv

    /**
     * The list step that pairs with getAccountTotalListDetail, on a different controller.
     */
    @POST("/api/v1/acAccountTotals/getacaccounttotallist")
    suspend fun getAccountTotalList(@Body request: GetAccountTotalListIn): GetAccountTotalListRv

    /**
     * First of five calls on billCustomerReconciliaIndexs; the result type name repeats Get
     * (GetGetAccountReconciliationListRv), as it stands.
     */
    @POST("/api/v1/billCustomerReconciliaIndexs/getall")
    suspend fun getAccountReconciliationList(@Body request: GetAccountReconciliationListIn): GetGetAccountReconciliationListRv

    /**
     * Detail of one customer reconciliation, using the same controller as the list.
     */
    @POST("/api/v1/billCustomerReconciliaIndexs/getdetail")
    suspend fun getAccountReconciliationDetail(@Body request: GetAccountReconciliationDetailIn): GetAccountReconciliationDetailRv

    /**
     * Creates or edits a reconciliation through the edit path; it yields only CommonRv.
     */
    @POST("/api/v1/billCustomerReconciliaIndexs/edit")
    suspend fun addAccountReconciliation(@Body request: AddAccountReconciliationIn): CommonRv

    /**
     * Filters reconciliation bills by customer via getreconciliabillbycustomerid, with its own
     * request and result types.
     */
    @POST("/api/v1/billCustomerReconciliaIndexs/getreconciliabillbycustomerid")
    suspend fun getAccountReconciliationByCustomer(@Body request: GetAccountReconciliationByCustomerIn): GetAccountReconciliationByCustomerRv

    /**
     * The confirming step for a customer reconciliation; like other write calls here it returns
     * only CommonRv.
     */
    @POST("/api/v1/billCustomerReconciliaIndexs/confirmbillcustomerreconcilia")
    suspend fun reconciliationConfirmation(@Body request: ReconciliationConfirmationIn): CommonRv

    /**
     * Account list from baseAccounts; separate from the account-total calls above.
     */
    @POST("/api/v1/baseAccounts/getaccountlist")
    suspend fun getAccountList(@Body request: GetAccountListIn): GetAccountListRv

    /**
     * Posts to getnearbycustomers, so the request type GetNearCustomerIn holds what the server
     * uses to pick nearby customers.
     */
    @POST("/api/v1/baseCustomers/getnearbycustomers")
    suspend fun getCustomerByNear(@Body request: GetNearCustomerIn): GetNearCustomerRv

    //客户回访接口
    @POST("/api/v1/baseCustomers/getcustomervisitpageinfo")
    suspend fun getVisitCustomer(@Body request: GetVisitCustomerIn): GetVisitCustomerRv

    /**
     * Reads one patrol record via ptrlPatrolItemValues/getdetail; editPtrlPatrol writes to the
     * edit path on the same controller.
     */
    @POST("/api/v1/ptrlPatrolItemValues/getdetail")
    suspend fun getPtrlPatrolDetail(@Body request: GetPtrlPatrolDetailIn): GetPtrlPatrolDetailRv

    /**
     * Counts patrol customers on the baseCustomers controller, not on ptrlPatrolCustomers.
     */
    @POST("/api/v1/baseCustomers/getpatrolcustomercount")
    suspend fun getVisitCustomerCount(@Body request: GetVisitCustomerCountIn): GetVisitCustomerCountRv

    /**
     * Patrol line list, parsed as GetPtrlLineRv.
     */
    @POST("/api/v1/ptrlLines/getptrllinelist")
    suspend fun getPtrlLineList(@Body request: GetPtrlLineIn): GetPtrlLineRv

    /**
     * Write counterpart of getPtrlPatrolDetail, returning only CommonRv.
     */
    @POST("/api/v1/ptrlPatrolItemValues/edit")
    suspend fun editPtrlPatrol(@Body request: EditPtrlPatrolIn): CommonRv

    /**
     * Named by customer, but the path is getallpatrolcustomer; GetVisitRecordIn decides the
     * filter.
     */
    @POST("/api/v1/ptrlPatrolCustomers/getallpatrolcustomer")
    suspend fun getVisitRecordByCustomer(@Body request: GetVisitRecordIn): GetVisitRecordRv

    //拜访计划
    @POST("/api/v1/ptrlPatrolPlans/getall")
    suspend fun getVisitPlan(@Body request: GetVisitPlanIn): GetVisitPlanRv

    /**
     * Patrol settings need only CommonIn, so no per-request filter is sent beyond the common
     * fields.
     */
    @POST("/api/v1/ptrlUserConfigs/getall")
    suspend fun getPtrlConfigs(@Body request: CommonIn): GetPtrlConfigsRv

    /**
     * Uses GetVisitPlanDetailIn but returns GetVisitDetailRv; the plan detail list path is on
     * ptrlPatrolPlans.
     */
    @POST("/api/v1/ptrlPatrolPlans/getptrlpatrolplandetaillist")
    suspend fun getVisitDetail(@Body request: GetVisitPlanDetailIn): GetVisitDetailRv

    /**
     * One path cancels either a plan or a customer; the contents of CancelVisitPlanOrCustomerIn
     * decide which.
     */
    @POST("/api/v1/ptrlPatrolPlans/canalptrlpatrolandcustomer")
    suspend fun cancelVisitPlanOrCustomer(@Body request: CancelVisitPlanOrCustomerIn): CommonRv

    /**
     * First of three ranking calls on ptrlPatrolCustomers; each has its own request and result
     * pair.
     */
    @POST("/api/v1/ptrlPatrolCustomers/getallpatrolcustomercoveragescalerank")
    suspend fun getVisitCoverageRate(@Body request: GetVisitCoverageRateIn): GetVisitCoverageRateRv

    /**
     * Ranking by visit count, with its own request and result types on the same controller.
     */
    @POST("/api/v1/ptrlPatrolCustomers/getallpatrolcustomercountrank")
    suspend fun getVisitCountRank(@Body request: GetVisitCountRankIn): GetVisitCountRankRv

    /**
     * Plan completion rate ranking, the third of the ranking paths.
     */
    @POST("/api/v1/ptrlPatrolCustomers/getallpatrolcustomerplannedcompletionrate")
    suspend fun getVisitPlanCompletionRate(@Body request: GetVisitPlanCompletionRateIn): GetVisitPlanCompletionRateRv

    /**
     * Posts to getnoptrlpatrolbycustomer on the plans controller; GetWaitVisitByCustomerIn carries
     * the customer filter.
     */
    @POST("/api/v1/ptrlPatrolPlans/getnoptrlpatrolbycustomer")
    suspend fun getWaitVisitByCustomer(@Body request: GetWaitVisitByCustomerIn): GetWaitVisitByCustomerRv

    /**
     * Fetches plans by date; the request and result types are named for self-created plans.
     */
    @POST("/api/v1/ptrlPatrolPlans/getptrlpatrolplanbydate")
    suspend fun getSelfCreateVisitPlanCustomer(@Body request: GetSelfCreatePlanIn): GetSelfCreatePlanRv

    /**
     * Posts to ptrlPatrolPlans/edit and returns only CommonRv, so no plan id comes back.
     */
    @POST("/api/v1/ptrlPatrolPlans/edit")
    suspend fun createSelfVisitPlan(@Body request: CreateSelfVisitPlanIn): CommonRv

    /**
     * Returns GetVisitPlanRv, the same type as getVisitPlan, so both screens can share one parsing
     * model.
     */
    @POST("/api/v1/ptrlPatrolPlans/getpatrolplanbyetypelist")
    suspend fun getSearchVisitPlan(@Body request: GetSearchVisitPlanIn): GetVisitPlanRv


    /**
     * Label list needs only CommonIn and comes from baseLabels/getall.
     */
    @POST("/api/v1/baseLabels/getall")
    suspend fun getAllLabels(@Body request: CommonIn): GetAllLabelsRv

    /**
     * Finds customers by labels on baseCustomers, parsed as GetSelectCustomerLabelRv.
     */
    @POST("/api/v1/baseCustomers/getcustomerbylabels")
    suspend fun getSelectCustomerLabel(@Body request: GetSelectCustomerLabelIn): GetSelectCustomerLabelRv

    /**
     * Check-in and check-out each have their own request and response types, on separate record
     * paths.
     */
    @POST("/api/v1/ptrlPatrolCustomers/customercheckinrecord")
    suspend fun customerCheckin(@Body request: CustomerCheckinIn): CustomerCheckinRv

    /**
     * Check-out counterpart of customerCheckin, parsed as CustomerCheckoutRv.
     */
    @POST("/api/v1/ptrlPatrolCustomers/customercheckoutrecord")
    suspend fun customerCheckout(@Body request: CustomerCheckoutIn): CustomerCheckoutRv

    /**
     * Lists customers still awaiting check-out, using the getnotcheckoutcustomer path.
     */
    @POST("/api/v1/ptrlPatrolCustomers/getnotcheckoutcustomer")
    suspend fun getNotCheckOutCustomer(@Body request: GetNotCheckOutCustomerIn): GetNotCheckOutCustomerRv

    /**
     * Today's visited customers via getpatrolcustomerbytoday.
     */
    @POST("/api/v1/ptrlPatrolCustomers/getpatrolcustomerbytoday")
    suspend fun getTodayVisited(@Body request: GetTodayVisitedIn): GetTodayVisitedRv

    /**
     * The path unpatrolcustomer has no get prefix, but this is still a read that returns
     * GetNotVisitCustomerRv.
     */
    @POST("/api/v1/ptrlPatrolCustomers/unpatrolcustomer")
    suspend fun getNotVisitCustomer(@Body request: GetNotVisitCustomerIn): GetNotVisitCustomerRv

    /**
     * Custom field settings on the ptrlPatrolitemCustomfieldSettings controller, whose segment
     * casing is sent as written.
     */
    @POST("/api/v1/ptrlPatrolitemCustomfieldSettings/getcustomfieldsettinglist")
    suspend fun getCustomVisitItem(@Body request: GetCustomVisitItemIn): GetCustomVisitItemRv

    /**
     * Checks for a visit plan via getifptrlpatrolplan; the result is GetIsHaveVisitPlanRv.
     */
    @POST("/api/v1/ptrlPatrolPlans/getifptrlpatrolplan")
    suspend fun getIsHaveVisitPlan(@Body request: GetIsHaveVisitPlanIn): GetIsHaveVisitPlanRv

    /**
     * Returns GetOrderRv, the same type as getOrderInfo, although the path is under
     * ptrlPatrolCustomers.
     */
    @POST("/api/v1/ptrlPatrolCustomers/getpatrolbilling")
    suspend fun getPatrolBill(@Body request: GetPatrolBillIn): GetOrderRv

    /**
     * Uses CreateCarSalesOrderIn and CommonCreateOrderRv from the shared model module, as
     * createSaleOutOfWarehouse does; only the path (update versus add) differs.
     */
    @POST("/api/v1/billSettlementIndexs/updatebilloutinvindex")
    suspend fun updateSaleOutOfWarehouse(@Body request: CreateCarSalesOrderIn): CommonCreateOrderRv

    /**
     * One path reverses either a settlement or an out-of-warehouse bill; the contents of
     * RedOrderIn decide which.
     */
    @POST("/api/v1/billSettlementIndexs/redwordbillsettlementoroutinvindex")
    suspend fun redCarSaleBill(@Body request: RedOrderIn): CommonRv

    /**
     * Goods record list for a bill, with its own request and result types.
     */
    @POST("/api/v1/billGoodsRecords/getbillgoodsrecordlist")
    suspend fun getBillGoodsRecordList(@Body request: GetBillGoodsRecordIn): GetBillGoodsRecordRv

    /**
     * Named for location upload, but posts to setptrlworkflowinfo; only CommonRv comes back.
     */
    @POST("/api/v1/ptrlPatrolCustomers/setptrlworkflowinfo")
    suspend fun uploadLocation(@Body request: UploadLocationIn): CommonRv

    /**
     * The four advance-payment calls share CreatePrePaymentOrderIn and CreatePreReceiptOrderRv;
     * the path alone picks paid versus payment and add versus update.
     */
    @POST("/api/v1/billPaymentIndexs/addbilladvancepaidindex")
    suspend fun createPrePaymentOrder(@Body request: CreatePrePaymentOrderIn): CreatePreReceiptOrderRv

    /**
     * The receipt-side add, on the addbilladvancepaymentindex path, with the same types as
     * createPrePaymentOrder.
     */
    @POST("/api/v1/billPaymentIndexs/addbilladvancepaymentindex")
    suspend fun createPreReceiptOrder(@Body request: CreatePrePaymentOrderIn): CreatePreReceiptOrderRv

    /**
     * Update of an advance payment; the same body type as the create call is reused.
     */
    @POST("/api/v1/billPaymentIndexs/updatebilladvancepaidindex")
    suspend fun updatePrePaymentOrder(@Body request: CreatePrePaymentOrderIn): CreatePreReceiptOrderRv

    /**
     * Update of an advance receipt, the fourth path in this group.
     */
    @POST("/api/v1/billPaymentIndexs/updatebilladvancepaymentindex")
    suspend fun updatePreReceiptOrder(@Body request: CreatePrePaymentOrderIn): CreatePreReceiptOrderRv

    /**
     * Reversal of an advance payment; like the other red calls it takes RedOrderIn and returns
     * CommonRv.
     */
    @POST("/api/v1/billPaymentIndexs/redwordbilladvancepaidindex")
    suspend fun redPrePayBill(@Body request: RedOrderIn): CommonRv

    /**
     * Receipt-side reversal; swapping this path with redPrePayBill's would reverse the wrong bill
     * type without a compile error.
     */
    @POST("/api/v1/billPaymentIndexs/redwordbilladvancepaymentindex")
    suspend fun redPreReceiptBill(@Body request: RedOrderIn): CommonRv

    /**
     * Shares GetReceiptOrPaymentOrderDetailIn with getReceiptOrderDetail, but each parses a
     * different result type.
     */
    @POST("/api/v1/billPaymentIndexs/getbillpaiddetail")
    suspend fun getPaymentOrderDetail(@Body request: GetReceiptOrPaymentOrderDetailIn): GetPaymentOrderDetailRv

    /**
     * Reads the billpaymentdetail path into GetReceiptOrderDetailRv.
     */
    @POST("/api/v1/billPaymentIndexs/getbillpaymentdetail")
    suspend fun getReceiptOrderDetail(@Body request: GetReceiptOrPaymentOrderDetailIn): GetReceiptOrderDetailRv

    /**
     * The advance-payment detail calls take the generic GetOrderDetailIn rather than the
     * payment-detail request type.
     */
    @POST("/api/v1/billPaymentIndexs/getbilladvancepaiddetail")
    suspend fun getPrePaymentOrderDetail(@Body request: GetOrderDetailIn): GetPrePaymentOrderDetailRv

    /**
     * Receipt-side advance detail, the same request type as above with a different result type.
     */
    @POST("/api/v1/billPaymentIndexs/getbilladvancepaymentdetail")
    suspend fun getPreReceiptOrderDetail(@Body request: GetOrderDetailIn): GetPreReceiptOrderDetailRv

    /**
     * Warehouse in-stock inspection list on billOrderIndexs, separate from the distribution
     * inspection calls further down.
     */
    @POST("/api/v1/billOrderIndexs/getexaminebillswarehouse")
    suspend fun getInStockInspectionList(@Body request: GetInStockInspectionListIn): GetInStockInspectionListRv

    /**
     * Confirm and staging share ExamineInStockBillIn; only the path decides whether the inspection
     * is final.
     */
    @POST("/api/v1/billOrderIndexs/confirmexaminebillwarehouse")
    suspend fun confirmInStockInspection(@Body request: ExamineInStockBillIn): CommonRv

    /**
     * Staging counterpart of confirmInStockInspection, with the same body and CommonRv result.
     */
    @POST("/api/v1/billOrderIndexs/stagingexaminebillwarehouse")
    suspend fun temporaryStorageInStockInspection(@Body request: ExamineInStockBillIn): CommonRv

    /**
     * Drops an in-stock inspection with its own GiveUpInStockInspectionIn.
     */
    @POST("/api/v1/billOrderIndexs/abandonexaminebillwarehouse")
    suspend fun giveUpInStockInspection(@Body request: GiveUpInStockInspectionIn): CommonRv

    /**
     * In-stock inspection detail, parsed as GetInStockInspectionDetailRv.
     */
    @POST("/api/v1/billOrderIndexs/getexaminebilldetailwarehouse")
    suspend fun getInStockInspectionDetail(@Body request: GetInStockInspectionIn): GetInStockInspectionDetailRv

    /**
     * Start of the loading calls on billDistributionIndexs: list, confirm, reject and detail.
     */
    @POST("/api/v1/billDistributionIndexs/getloadingbills")
    suspend fun getWaitLoading(@Body request: GetWaitLoadingIn): GetWaitLoadingRv

    /**
     * Confirms loading; the result is only CommonRv.
     */
    @POST("/api/v1/billDistributionIndexs/confirmloadingbill")
    suspend fun confirmLoadingBill(@Body request: ConfirmLoadingBillIn): CommonRv

    /**
     * The method name is spelled rollBackLoadedCorOrder while its request type is
     * RollBackLoadedCarOrderIn; callers must use the name as it stands.
     */
    @POST("/api/v1/billDistributionIndexs/repulseloadingbill")
    suspend fun rollBackLoadedCorOrder(@Body request: RollBackLoadedCarOrderIn): CommonRv

    /**
     * Loading bill detail, parsed as GetLoadedBillDetailRv.
     */
    @POST("/api/v1/billDistributionIndexs/getloadingbilldetail")
    suspend fun getLoadedDetail(@Body request: GetLoadedDetailIn): GetLoadedBillDetailRv

    /**
     * Inspection list for distribution bills, distinct from the in-stock inspection list on
     * billOrderIndexs.
     */
    @POST("/api/v1/billDistributionIndexs/getexaminebills")
    suspend fun getWaitInspection(@Body request: GetWaitInspectionIn): GetWaitInspectionRv

    /**
     * One distribution inspection's detail, named getInspection.
     */
    @POST("/api/v1/billDistributionIndexs/getexaminebilldetail")
    suspend fun getInspection(@Body request: GetInspectionIn): GetInspectionRv

    /**
     * Confirm and staging share ExamineBillIn, so the path alone makes the inspection final or
     * temporary.
     */
    @POST("/api/v1/billDistributionIndexs/confirmexaminebill")
    suspend fun confirmExamineBill(@Body request: ExamineBillIn): CommonRv

    /**
     * Rejects an inspected bill via repulseexaminebill, returning CommonRv.
     */
    @POST("/api/v1/billDistributionIndexs/repulseexaminebill")
    suspend fun rollBackInspectedBill(@Body request: RollBackInspectedIn): CommonRv

    /**
     * Staging counterpart of confirmExamineBill.
     */
    @POST("/api/v1/billDistributionIndexs/stagingexaminebill")
    suspend fun temporaryStorageInspection(@Body request: ExamineBillIn): CommonRv

    /**
     * Abandons a distribution inspection with its own request type.
     */
    @POST("/api/v1/billDistributionIndexs/abandonexaminebill")
    suspend fun giveUpInspection(@Body request: GiveUpInspectionIn): CommonRv

    /**
     * Loss orders use an edit path but return CreateLossOrderRv, unlike other edit paths here that
     * return CommonRv.
     */
    @POST("/api/v1/billProfitorLossDetails/edit")
    suspend fun createLossOrder(@Body request: CreateLossOrderIn): CreateLossOrderRv

    /**
     * Loss detail takes the generic GetOrderDetailIn.
     */
    @POST("/api/v1/billProfitorLossDetails/getbillprofitorlossdetails")
    suspend fun getLossOrderDetail(@Body request: GetOrderDetailIn): GetLossOrderDetailRv

    /**
     * Reverses a profit-or-loss bill; same RedOrderIn and CommonRv pattern as the other reversals.
     */
    @POST("/api/v1/billProfitorLossDetails/redwordbillprofitorloss")
    suspend fun redLossBill(@Body request: RedOrderIn): CommonRv

    /**
     * Reads from contractFulfillIndexs, a controller used by no other method here.
     */
    @POST("/api/v1/contractFulfillIndexs/getmoneyfulfilldetailpage")
    suspend fun getRedemptionAgreementListByExpenseOrder(@Body request: GetRedemptionListByExpenseOrderIn): GetRedemptionListByExpenseOrderRv

    /**
     * The update returns CommonRv while createCustomerExpenseOrder returns CreateExpenseOrderRv,
     * though both send CreateExpenseOrderIn.
     */
    @POST("/api/v1/billExpensesDetails/updatebillcustomerexpensesindex")
    suspend fun updateCustomerExpenseOrder(@Body request: CreateExpenseOrderIn): CommonRv

    /**
     * Create returns CreateExpenseOrderRv, so only this path gives the caller a typed creation
     * result.
     */
    @POST("/api/v1/billExpensesDetails/addbillcustomerexpensesindex")
    suspend fun createCustomerExpenseOrder(@Body request: CreateExpenseOrderIn): CreateExpenseOrderRv

    /**
     * Reverses a customer expense bill; the inside-expense reversal uses a separate path below.
     */
    @POST("/api/v1/billExpensesDetails/redwordbillcustomerexpensesindex")
    suspend fun redCustomerExpenseBill(@Body request: RedOrderIn): CommonRv

    /**
     * Expense detail has its own request type and serves both customer and inside expense bills,
     * as far as the types show.
     */
    @POST("/api/v1/billExpensesDetails/getbillexpensesdetail")
    suspend fun getExpenseOrderDetail(@Body request: GetExpenseOrderDetailIn): GetExpenseOrderDetailRv

    /**
     * Inside expense create shares CreateExpenseOrderIn with the customer expense calls; the path
     * decides the bill kind.
     */
    @POST("/api/v1/billExpensesDetails/addbillinsideexpensesindex")
    suspend fun createInsideExpenseOrder(@Body request: CreateExpenseOrderIn): CreateExpenseOrderRv

    /**
     * Inside expense update returns CommonRv, matching the customer-side update.
     */
    @POST("/api/v1/billExpensesDetails/updatebillinsideexpensesindex")
    suspend fun updateInsideExpenseOrder(@Body request: CreateExpenseOrderIn): CommonRv

    /**
     * Creates a note through sysNoteInfos/edit and returns CommonRv.
     */
    @POST("/api/v1/sysNoteInfos/edit")
    suspend fun createNoteInfo(@Body request: CreateNoteInfoIn): CommonRv

    /**
     * Fetches all notes with GetNoteInfoAllIn, parsed as GetNoteInfoAllRv.
     */
    @POST("/api/v1/sysNoteInfos/getall")
    suspend fun getNoteInfoAll(@Body request: GetNoteInfoAllIn): GetNoteInfoAllRv

    /**
     * Return-type list from baseReturnTypes, with its own request and result types.
     */
    @POST("/api/v1/baseReturnTypes/getbasereturntypelist")
    suspend fun getReturnTypeList(@Body request: GetReturnTypeListIn): GetReturnTypeListRv

    /**
     * Changes a note's status; UpdateNoteInfoStateIn carries the target state.
     */
    @POST("/api/v1/sysNoteInfos/updatestatus")
    suspend fun updateNoteInfoStatus(@Body request: UpdateNoteInfoStateIn): CommonRv

    /**
     * Car stock report from the InvGoodsStockss controller; its detail counterpart follows.
     */
    @POST("/api/v1/InvGoodsStockss/getcarstocksreport")
    suspend fun getStockByCar(@Body request: GetStockByCarIn): GetStockByCarRv

    /**
     * Detail for one car stock entry, same controller as getStockByCar.
     */
    @POST("/api/v1/InvGoodsStockss/getcarstocksdetailreport")
    suspend fun getStockByCarDetail(@Body request: GetStockByCarDetailIn): GetStockByCarDetailRv

    /**
     * Product selection list from basePtypes/getselectptypes.
     */
    @POST("/api/v1/basePtypes/getselectptypes")
    suspend fun getSelectPTypeList(@Body request: GetSelectPTypeListIn): GetSelectPTypeListRv

    /**
     * Deletion reuses GetOrderDetailIn, so whatever identifies a bill for a detail read also picks
     * the bill to delete.
     */
    @POST("/api/v1/billOrderIndexs/deletebill")
    suspend fun deleteBill(@Body request: GetOrderDetailIn): CommonRv

    /**
     * Inside expense reversal, separate from redCustomerExpenseBill.
     */
    @POST("/api/v1/billExpensesDetails/redwordbillinsideexpensesindex")
    suspend fun redInsideExpenseBill(@Body request: RedOrderIn): CommonRv

    /**
     * One-click allot product list from billAllotIndexs; its result type is named
     * GetOneBackToLibPTypeRv.
     */
    @POST("/api/v1/billAllotIndexs/getoneclickallotptypelist")
    suspend fun getOneClickBackToLibPType(@Body request: GetOneClickBackToLibPTypeIn): GetOneBackToLibPTypeRv

    /**
     * Car sale detail comes from billSettlementIndexs, using the generic GetOrderDetailIn.
     */
    @POST("/api/v1/billSettlementIndexs/getbillsettlementdetails")
    suspend fun getCarSaleOrderDetail(@Body request: GetOrderDetailIn): GetCarSaleOrderDetailRv

    /**
     * Stock list paging via getinvgoodsstockslist, distinct from getGoodsStock on the same
     * controller.
     */
    @POST("/api/v1/InvGoodsStockss/getinvgoodsstockslist")
    suspend fun getGoodsStocksList(@Body request: GetGoodsStocksIn): GetGoodsStocksRv

    /**
     * Reuses GetTodayOverviewIn from getTodayOverView, so both send the same request shape.
     */
    @POST("/api/v1/homes/getreceiveddetail")
    suspend fun getReceivedList(@Body request: GetTodayOverviewIn): GetReceivedMoneyListRv

    /**
     * The path contains receivedorerdetail as written; it must stay exactly so to reach the
     * server.
     */
    @POST("/api/v1/homes/getreceivedorerdetail")
    suspend fun getReceivedMoneyDetailList(@Body request: GetReceivedMoneyDetailListIn): GetReceivedMoneyDetailListRv

    /**
     * Reconciliation reminder list on homes, with its own request type.
     */
    @POST("/api/v1/homes/reconciliationlist")
    suspend fun getReconciliationRemindList(@Body request: GetReconciliationRemindIn): GetReconciliationRemindRv

    /**
     * Needs only CommonIn and returns GetRemindAndNewBillRv from reconciliationremind.
     */
    @POST("/api/v1/homes/reconciliationremind")
    suspend fun getRemindAndNewBill(@Body request: CommonIn): GetRemindAndNewBillRv

    /**
     * Receivables and payables each have a list and a detail call on billAccounts, four paths in
     * all.
     */
    @POST("/api/v1/billAccounts/getreceivablesdetail")
    suspend fun getReportReceiptDetail(@Body request: GetReportReceiptDetailIn): GetReportReceiptDetailRv

    /**
     * Receivables list, the list step before getReportReceiptDetail.
     */
    @POST("/api/v1/billAccounts/getreceivableslist")
    suspend fun getReportReceiptList(@Body request: GetReportReceiptListIn): GetReportReceiptListRv

    /**
     * Payables detail, paired with getReportPaymentList.
     */
    @POST("/api/v1/billAccounts/getaccountspayabledetail")
    suspend fun getReportPaymentDetail(@Body request: GetReportPaymentDetailIn): GetReportPaymentDetailRv

    /**
     * Payables list on the same controller.
     */
    @POST("/api/v1/billAccounts/getaccountspayablelist")
    suspend fun getReportPaymentList(@Body request: GetReportPaymentListIn): GetReportPaymentListRv

    /**
     * Updates a customer address and returns CommonRv.
     */
    @POST("/api/v1/baseCustomers/updatecustomeraddress")
    suspend fun updateCustomerAddress(@Body request: UpdateCustomerAddressIn): CommonRv

    /**
     * Updates a staff head image via updateetypeurl; CommonRv is the only reply.
     */
    @POST("/api/v1/baseEtypes/updateetypeurl")
    suspend fun updateETypeHead(@Body request: UpdateETypeHeadIn): CommonRv

    /**
     * Returns UnallocatedRv rather than CommonRv, so the caller reads unallocated items from the
     * reply.
     */
    @POST("/api/v1/billDistributionIndexs/adddistributionindex")
    suspend fun addDistribution(@Body request: AddDistributionIn): UnallocatedRv

    /**
     * getUnPaymentBillList and getArrearsBillList share GetSelectOrderIn and GetSelectOrderRv;
     * only the path differs.
     */
    @POST("/api/v1/billPaymentIndexs/getunpaidbilllist")
    suspend fun getUnPaymentBillList(@Body request: GetSelectOrderIn): GetSelectOrderRv

    /**
     * Arrears counterpart of getUnPaymentBillList with the same types.
     */
    @POST("/api/v1/billPaymentIndexs/getarrearsbilllist")
    suspend fun getArrearsBillList(@Body request: GetSelectOrderIn): GetSelectOrderRv

    /**
     * The path segment toatal is spelled as written and must stay that way to reach the endpoint.
     */
    @POST("/api/v1/billOrderIndexs/getarrearscustomertoatalinfo")
    suspend fun getArrearsCustomer(@Body request: GetArrearsCustomerIn): GetArrearsCustomerRv

    /**
     * Barcode lookup on basePtypes with its own request and result types.
     */
    @POST("/api/v1/basePtypes/getbarcode")
    suspend fun getBarcode(@Body request: GetBarcodeIn): GetBarcodeRv

    /**
     * Lists completed distribution bills via getdistributionbill; the detail call uses
     * getdistributionbilldetail.
     */
    @POST("/api/v1/billDistributionIndexs/getdistributionbill")
    suspend fun getFulfilledDistribution(@Body request: GetFulfilledDistributionIn): GetFulfilledDistributionRV

    /**
     * Posts to copyconfirmdeliverybill and returns ConfirmDeliveryBillRv, a typed result unlike
     * the reject call next.
     */
    @POST("/api/v1/billDistributionIndexs/copyconfirmdeliverybill")
    suspend fun confirmDeliveryBill(@Body request: ConfirmDeliveryBillIn): ConfirmDeliveryBillRv

    /**
     * Rejects a delivery and returns only CommonRv.
     */
    @POST("/api/v1/billDistributionIndexs/rejectiondeliverybill")
    suspend fun rejectionDeliveryBill(@Body request: RejectionDeliveryBillIn): CommonRv

    /**
     * Rolling back a delivery returns DeliveryRegressionRv, unlike the other distribution
     * rollbacks, which return CommonRv.
     */
    @POST("/api/v1/billDistributionIndexs/repulsedeliverybill")
    suspend fun rollBackDeliveryBill(@Body request: RollBackDeliveryIn): DeliveryRegressionRv

    /**
     * Delivery bill list with its own request and result types.
     */
    @POST("/api/v1/billDistributionIndexs/getdeliverybills")
    suspend fun getDeliveryBills(@Body request: GetDeliveryBillsIn): GetDeliveryBillsRv

    /**
     * Reverses a transfer bill on billAllotIndexs, the same RedOrderIn pattern as the other red
     * calls.
     */
    @POST("/api/v1/billAllotIndexs/redwordbillallotindex")
    suspend fun redTransferBill(@Body request: RedOrderIn): CommonRv

    /**
     * Detail for a completed distribution, paired with getFulfilledDistribution.
     */
    @POST("/api/v1/billDistributionIndexs/getdistributionbilldetail")
    suspend fun getFulfilledDistributionDetail(@Body request: FulfilledDistributionDetailIn): GetFulfilledDistributionDetailRv

    /**
     * Gathered-distribution detail from billGatherDistributionIndexs/getgatherdetail.
     */
    @POST("/api/v1/billGatherDistributionIndexs/getgatherdetail")
    suspend fun getSummaryDetails(@Body request: GetSummaryDetailsIn): GetSummaryDetailsRv

    /**
     * Audit bill list on billRecord, the same controller as verify and antiAudit.
     */
    @POST("/api/v1/billRecord/getbillauditlist")
    suspend fun getAuditBills(@Body request: GetAuditIn):GetAuditRv

    //营业日报汇总
    @POST("/api/v1/billOrderIndexs/getbusinessdayreport")
    suspend fun getBusinessDailyReport(
        @Body request: GetBusinessDailyReportIn
    ): GetBusinessDailyReportRv

    //营业日报汇总详情-销售汇总
    @POST("/api/v1/billOrderIndexs/getbusinessdaysaleorderlist")
    suspend fun getBusinessDailyReportDetailBySalesSummary(
        @Body request: GetBusinessDailyReportDetailBySalesSummaryIn
    ): GetBusinessDailyReportDetailRv

    //营业日报汇总详情-拜访销售汇总
    @POST("/api/v1/billOrderIndexs/getbusinessdayvisitsaleorderlist")
    suspend fun getBusinessDailyReportDetailByVisitSaleSummary(
        @Body request: GetBusinessDailyReportDetailByVisitSaleSummaryIn
    ): GetBusinessDailyReportDetailRv

    //营业日报汇总详情-按款项汇总
    @POST("/api/v1/billOrderIndexs/getbusinessdayfundorderlist")
    suspend fun getBusinessDailyReportDetailByFundingSummary(
        @Body request: GetBusinessDailyReportDetailByFundingSummaryIn
    ): GetBusinessDailyReportDetailRv

    //营业日报汇总详情-按账户汇总
    @POST("/api/v1/billOrderIndexs/getbusinessdayaccountorderlist")
    suspend fun getBusinessDailyReportDetailByAccount(
        @Body request: GetBusinessDailyReportDetailByAccountIn
    ): GetBusinessDailyReportDetailRv

    //创建销售出库
    @POST("/api/v1/billSettlementIndexs/addbilloutinvindex")
    suspend fun createSaleOutOfWarehouse(@Body request: CreateCarSalesOrderIn): CommonCreateOrderRv

    /**
     * Fast-allot product list, a separate path from the one-click allot list.
     */
    @POST("/api/v1/billAllotIndexs/getfastallotptypelist")
    suspend fun getQuicklyTransferPType(@Body request: GetQuicklyTransferPTypeIn): GetQuicklyTransferPTypeRv

    /**
     * Records the print count of a bill and returns CommonRv.
     */
    @POST("/api/v1/billOrderIndexs/updatebillprintnumber")
    suspend fun recordOrderPrintNum(@Body request: RecordOrderPrintNumIn): CommonRv

    /**
     * Sales report list from getbillsettlementreport; the detail comes from getSaleReportDetail.
     */
    @POST("/api/v1/billOrderIndexs/getbillsettlementreport")
    suspend fun getSaleReport(@Body request: GetSaleReportIn): GetSaleReportRv

    /**
     * Sales report price names from basePriceNames, the same controller as getPTypePriceOfferName.
     */
    @POST("/api/v1/basePriceNames/getsalesummaryreportpricenamelist")
    suspend fun getSaleReportAttr(@Body request: GetSaleReportAttrIn): GetSaleReportAttrRv

    /**
     * Sales report detail on billOrderIndexs.
     */
    @POST("/api/v1/billOrderIndexs/getbillsettlementdetailreport")
    suspend fun getSaleReportDetail(@Body request: GetSaleReportDetailIn): GetSaleReportDetailRv

    //采购和采退单明细
    @POST("/api/v1/billBuyDetails/getbillbuydetails")
    suspend fun getReplenishOrderDetail(@Body request: GetPurchaseAndReturnOrderDetailIn): GetPurchaseAndReturnOrderDetailRv

    //获取单据编辑记录列表
    @POST("/api/v1/billRecord/getbillrecord")
    suspend fun getOrderInfo(@Body request: GetOrderIn): GetOrderRv

    /**
     * Order records by customer, paired with getOrderInfo on billRecord.
     */
    @POST("/api/v1/billRecord/getbillrecordbycustomerid")
    suspend fun getCustomerOrderRecord(@Body request: GetOrderRecordByCustomerIn): GetOrderRecordByCustomerRv

    /**
     * Sale order detail from billSaleIndexs using the generic GetOrderDetailIn.
     */
    @POST("/api/v1/billSaleIndexs/getbillsaledetails")
    suspend fun getOrderDetail(@Body request: GetOrderDetailIn): GetOrderDetailRv

    //采购单及采退单红冲
    @POST("/api/v1/billBuyDetails/redwordbillbuyindex")
    suspend fun redPurchaseBill(@Body request: RedOrderIn): CommonRv

    /**
     * Purchase return reversal, paired with redPurchaseBill; same RedOrderIn and CommonRv types.
     */
    @POST("/api/v1/billBuyDetails/redwordbillbuyreturnindex")
    suspend fun redPurchaseAndReturnBill(@Body request: RedOrderIn): CommonRv

    //收款收益单及付款单红冲
    @POST("/api/v1/billPaymentIndexs/redwordbillpaidindex")
    suspend fun redPayBill(@Body request: RedOrderIn): CommonRv

    /**
     * Receipt reversal on the billpaymentindex path, paired with redPayBill on billpaidindex.
     */
    @POST("/api/v1/billPaymentIndexs/redwordbillpaymentindex")
    suspend fun redReceiptBill(@Body request: RedOrderIn): CommonRv

    //获取调拨单详情
    @POST("/api/v1/billAllotIndexs/getbillallotdetail")
    suspend fun getTransferOrderDetail(@Body request: GetTransferOrderDetailIn):
            GetTransferOrderDetailRv

    //获取待配送单列表
    @POST("/api/v1/billDistributionIndexs/getnotdistributionbill")
    suspend fun getWaitDistribution(@Body request: GetWaitDistributionIn):
            GetWaitDistributionRv

    //添加调整配
    @POST("/api/v1/billDistributionIndexs/addnotdistributionindex")
    suspend fun notDistribution(@Body request: NotDistributionIn): CommonRv

    //撤销已分配配送-配送未完成明细退回待分配
    @POST("/api/v1/billDistributionIndexs/repulsedistributionbill")
    suspend fun rollBackDistributionBill(@Body request: RollBackDistributionIn): CommonRv

    //获取未配送单据明细
    @POST("/api/v1/billDistributionIndexs/getundeliverybills")
    suspend fun getUnDeliveryBills(@Body request: GetUnDeliveryBillsIn): GetUnDeliveryBillsRv

    //获取未配送单据详情
    @POST("/api/v1/billDistributionIndexs/getundeliverybilldetail")
    suspend fun getUnDeliveryBillDetail(@Body request: GetUnDeliveryBillsDetailIn):
            GetUnDeliveryBillsDetailRv

    //汇总分配
    @POST("/api/v1/billGatherDistributionIndexs/addbillgatherdistributionindex")
    suspend fun addSummaryIndex(@Body request: AddTogetherAllocationIn): CommonRv

    //获取汇总分配详情
    @POST("/api/v1/billGatherDistributionIndexs/getbillgatherdistributiondetail")
    suspend fun getTogetherAllocationDetail(@Body request:
                                            GetTogetherAllocationDetailIn):
            GetTogetherAllocationDetailRv

    //撤销已汇总配送
    @POST("/api/v1/billGatherDistributionIndexs/repulsegatherdistributionbill")
    suspend fun rollBackForTogetherAllocated(@Body request: RollBackForTogetherAllocatedIn): CommonRv

    //获取未装车单据详情
    @POST("/api/v1/billDistributionIndexs/getunloadingbilldetail")
    suspend fun getUnLoadingDetail(@Body request: GetUnLoadingDetailIn):
            GetUnLoadingDetailRv
}
