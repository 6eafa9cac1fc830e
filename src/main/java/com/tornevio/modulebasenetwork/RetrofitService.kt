/*
 * Declares the module's backend calls as Retrofit suspend functions, grouped by area from share
 * and print lookups through customers, products and order entry to fulfilment agreements and
 * expense contracts. RetrofitManager builds the implementation, and Moshi turns each request
 * object into the JSON body and each response into the declared result type. Being suspend
 * functions, they return the decoded body directly, and Retrofit throws a non-2xx status as an
 * HttpException instead of returning it as a result. getServerTime alone declares no body
 * parameter. Many calls share a request type, so a field added to one reaches every call that
 * posts it.
 */
package com.tornevio.modulebasenetwork

import com.tornevio.modulemodel.CommonIn
import com.tornevio.modulemodel.CommonRv
import com.tornevio.modulemodel.`in`.AccountReconciliationShareIn
import com.tornevio.modulemodel.`in`.AddAnnexWithOrderIn
import com.tornevio.modulemodel.`in`.AddContractFulfillIn
import com.tornevio.modulemodel.`in`.AddExpenseContractIn
import com.tornevio.modulemodel.`in`.CreateCarSalesOrderIn
import com.tornevio.modulemodel.`in`.CreatePurchaseAndReturnOrderIn
import com.tornevio.modulemodel.`in`.CreateSalesOrderIn
import com.tornevio.modulemodel.`in`.CreateTransferOrderIn
import com.tornevio.modulemodel.`in`.ExpenseContractExaminesIn
import com.tornevio.modulemodel.`in`.FiledPhotoIn
import com.tornevio.modulemodel.`in`.GetAllDisplayTypeIn
import com.tornevio.modulemodel.`in`.GetClassifyTierIn
import com.tornevio.modulemodel.`in`.GetConfigurationFieldIn
import com.tornevio.modulemodel.`in`.GetContractFulfillDetailIn
import com.tornevio.modulemodel.`in`.GetContractFulfillListIn
import com.tornevio.modulemodel.`in`.GetCustomerDistributionIn
import com.tornevio.modulemodel.`in`.GetExpenseContractDetailIn
import com.tornevio.modulemodel.`in`.GetExpenseContractDisplayExaminesIn
import com.tornevio.modulemodel.`in`.GetExpenseContractTemplateDetailIn
import com.tornevio.modulemodel.`in`.GetExpenseContractTemplatesIn
import com.tornevio.modulemodel.`in`.GetExpenseContractsIn
import com.tornevio.modulemodel.`in`.GetExpenseIn
import com.tornevio.modulemodel.`in`.GetImageShareIn
import com.tornevio.modulemodel.`in`.GetLabelsInByAddNewCustomerIn
import com.tornevio.modulemodel.`in`.GetOrderSettingIn
import com.tornevio.modulemodel.`in`.GetPTypeListIn
import com.tornevio.modulemodel.`in`.GetPTypePriceOfferIn
import com.tornevio.modulemodel.`in`.GetPTypePriceOfferNameIn
import com.tornevio.modulemodel.`in`.GetPTypePriceOfferRecentlyPriceIn
import com.tornevio.modulemodel.`in`.GetPTypeRecentInfoIn
import com.tornevio.modulemodel.`in`.GetPriceTypesIn
import com.tornevio.modulemodel.`in`.GetProductExpenseTypeIn
import com.tornevio.modulemodel.`in`.GetProductReturnTypeIn
import com.tornevio.modulemodel.`in`.GetYunPrinterAndTemplateIn
import com.tornevio.modulemodel.`in`.ModifyAuditedPurchaseAndReturnOrderIn
import com.tornevio.modulemodel.`in`.RequestYunPrintIn
import com.tornevio.modulemodel.`in`.TerminateAgreeIn
import com.tornevio.modulemodel.`in`.UpdateExpenseContractNullifyIn
import com.tornevio.modulemodel.`in`.UpdatePatrolItemStatusIn
import com.tornevio.modulemodel.rv.AccountReconciliationShareRv
import com.tornevio.modulemodel.rv.CommonCreateOrderRv
import com.tornevio.modulemodel.rv.CreateTransferOrderRv
import com.tornevio.modulemodel.rv.FiledPhotoRv
import com.tornevio.modulemodel.rv.FiledPhotoTypeRv
import com.tornevio.modulemodel.rv.GetAllDisplayTypeRv
import com.tornevio.modulemodel.rv.GetClassifyTierRv
import com.tornevio.modulemodel.rv.GetConfigurationFieldRv
import com.tornevio.modulemodel.rv.GetContractFulfillDetailDataRv
import com.tornevio.modulemodel.rv.GetContractFulfillListRv
import com.tornevio.modulemodel.rv.GetCustomerDistributionRv
import com.tornevio.modulemodel.rv.GetCustomerLostTipsRv
import com.tornevio.modulemodel.rv.GetExpenseContractDetailRv
import com.tornevio.modulemodel.rv.GetExpenseContractDisplayExaminesRv
import com.tornevio.modulemodel.rv.GetExpenseContractTemplateDetailRv
import com.tornevio.modulemodel.rv.GetExpenseContractTemplatesRv
import com.tornevio.modulemodel.rv.GetExpenseContractsRv
import com.tornevio.modulemodel.rv.GetExpenseRv
import com.tornevio.modulemodel.rv.GetImageShareRv
import com.tornevio.modulemodel.rv.GetLabelGroupsRv
import com.tornevio.modulemodel.rv.GetOrderSettingRv
import com.tornevio.modulemodel.rv.GetPTypeListRv
import com.tornevio.modulemodel.rv.GetPTypePriceOfferNameRv
import com.tornevio.modulemodel.rv.GetPTypePriceOfferRecentlyPriceRv
import com.tornevio.modulemodel.rv.GetPTypePriceOfferRv
import com.tornevio.modulemodel.rv.GetPTypeRecentInfoRv
import com.tornevio.modulemodel.rv.GetPriceTypesRv
import com.tornevio.modulemodel.rv.GetProductExpenseTypeRv
import com.tornevio.modulemodel.rv.GetProductReturnTypeRv
import com.tornevio.modulemodel.rv.GetServerTimeRv
import com.tornevio.modulemodel.rv.GetYunPrinterAndTemplateRv
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The endpoints RetrofitServiceImpl of this module calls. Every call posts one body, like the
 * app's own RetrofitService; paths start with "/" and resolve against the host of
 * UrlManager.getBaseUrl(). The share and cloud-print calls take their full URL from UrlManager.
 */
interface RetrofitService {

    //分享、云打印
    @POST
    suspend fun getImageShare(@Url url: String, @Body request: GetImageShareIn): GetImageShareRv

    /**
     * Like getImageShare, the caller passes the whole address; an absolute URL given here replaces
     * the base URL entirely instead of resolving against it.
     */
    @POST
    suspend fun requestYunPrint(@Url url: String, @Body request: RequestYunPrintIn): CommonRv

    /**
     * From here on the path is fixed in the annotation, and only the body varies between calls.
     */
    @POST("/api/v1/billPrintDetails/getyunprinterandtemplate")
    suspend fun getYunPrinterAndTemplate(@Body request: GetYunPrinterAndTemplateIn): GetYunPrinterAndTemplateRv

    /**
     * Posts the reconciliation share request to the customer reconciliation controller and decodes
     * AccountReconciliationShareRv.
     */
    @POST("/api/v1/billCustomerReconciliaIndexs/getaccountreconciliationshare")
    suspend fun getAccountReconciliationShare(@Body request: AccountReconciliationShareIn): AccountReconciliationShareRv

    //公共
    @POST("/api/v1/commons/getservertime")
    suspend fun getServerTime(): GetServerTimeRv

    /**
     * Posts GetClassifyTierIn to the same commons controller as getServerTime and decodes
     * GetClassifyTierRv.
     */
    @POST("/api/v1/commons/getclassifytier")
    suspend fun getClassifyTier(@Body request: GetClassifyTierIn): GetClassifyTierRv

    /**
     * getOrderSetting and getConfigurationField both post to sysUserConfigs, each with its own
     * request and result types.
     */
    @POST("/api/v1/sysUserConfigs/getordersetting")
    suspend fun getOrderSetting(@Body request: GetOrderSettingIn): GetOrderSettingRv

    /**
     * Shares the sysUserConfigs controller with getOrderSetting.
     */
    @POST("/api/v1/sysUserConfigs/getconfigurationfield")
    suspend fun getConfigurationField(@Body request: GetConfigurationFieldIn): GetConfigurationFieldRv

    /**
     * Takes the shared CommonIn body, as getFiledPhotoType and getLabelsAndBrands do, so changing
     * CommonIn changes all three requests.
     */
    @POST("/api/v1/homes/getcustomerlosttips")
    suspend fun getCustomerLostTips(@Body request: CommonIn): GetCustomerLostTipsRv

    //拜访
    @POST("/api/v1/ptrlCommonPhotos/getfiledphototype")
    suspend fun getFiledPhotoType(@Body request: CommonIn): FiledPhotoTypeRv

    /**
     * Sends FiledPhotoIn to the same ptrlCommonPhotos controller that getFiledPhotoType reads
     * from.
     */
    @POST("/api/v1/ptrlCommonPhotos/getfiledphoto")
    suspend fun getFiledPhoto(@Body request: FiledPhotoIn): FiledPhotoRv

    /**
     * Returns the plain CommonRv rather than a dedicated result type, so nothing about the updated
     * item comes back.
     */
    @POST("/api/v1/ptrlPatrolItemValues/updatepatrolitemstatus")
    suspend fun updatePatrolItemStatus(@Body request: UpdatePatrolItemStatusIn): CommonRv

    //客户
    @POST("/api/v1/baseCustomers/getcustomerdistribution")
    suspend fun getCustomerDistribution(@Body request: GetCustomerDistributionIn): GetCustomerDistributionRv

    /**
     * Decodes GetLabelGroupsRv, the same result type as getLabelsAndBrands, so one Moshi adapter
     * serves both label calls.
     */
    @POST("/api/v1/baseLabels/getlabelgroupsbyaddnewcustomer")
    suspend fun getLabelGroupsByAddNewCustomer(@Body request: GetLabelsInByAddNewCustomerIn): GetLabelGroupsRv

    /**
     * Posts the shared CommonIn body to the baseLabels controller.
     */
    @POST("/api/v1/baseLabels/getlabelsandbrands")
    suspend fun getLabelsAndBrands(@Body request: CommonIn): GetLabelGroupsRv

    //商品
    @POST("/api/v1/basePtypes/getselectptypes")
    suspend fun getSelectPTypeList(@Body request: GetPTypeListIn): GetPTypeListRv

    /**
     * Price lookup under basePtypes; getSelectPTypeList, getPTypePriceOfferRecentlyPrice and
     * getPTypeRecentInfo post to the same controller.
     */
    @POST("/api/v1/basePtypes/getptypeprice")
    suspend fun getPTypePriceOffer(@Body request: GetPTypePriceOfferIn): GetPTypePriceOfferRv

    /**
     * Posts to basePriceNames/getall, so the method name and the path do not match when searching
     * by either.
     */
    @POST("/api/v1/basePriceNames/getall")
    suspend fun getPTypePriceOfferName(@Body request: GetPTypePriceOfferNameIn): GetPTypePriceOfferNameRv

    /**
     * Shares the basePriceNames controller with getPTypePriceOfferName but has its own request and
     * result types.
     */
    @POST("/api/v1/basePriceNames/getpricetypes")
    suspend fun getPriceTypes(@Body request: GetPriceTypesIn): GetPriceTypesRv

    /**
     * Its request type is separate from GetPTypePriceOfferIn, so the two price calls are filled
     * independently.
     */
    @POST("/api/v1/basePtypes/getptypepriceofferrecentlyprice")
    suspend fun getPTypePriceOfferRecentlyPrice(@Body request: GetPTypePriceOfferRecentlyPriceIn): GetPTypePriceOfferRecentlyPriceRv

    /**
     * Posts GetPTypeRecentInfoIn to basePtypes and decodes GetPTypeRecentInfoRv.
     */
    @POST("/api/v1/basePtypes/getptyperecentinfo")
    suspend fun getPTypeRecentInfo(@Body request: GetPTypeRecentInfoIn): GetPTypeRecentInfoRv

    /**
     * The same list the app's getReturnTypeList reads (RetrofitServiceImpl reports it under that
     * name).
     */
    @POST("/api/v1/baseReturnTypes/getbasereturntypelist")
    suspend fun getProductReturnType(@Body request: GetProductReturnTypeIn): GetProductReturnTypeRv

    /**
     * The method and path say product expense, while the request and result types say
     * ProductExpenseType.
     */
    @POST("/api/v1/baseExpenses/getproductexpense")
    suspend fun getProductExpense(@Body request: GetProductExpenseTypeIn): GetProductExpenseTypeRv

    /**
     * Shares the baseExpenses controller with getProductExpense and decodes GetExpenseRv.
     */
    @POST("/api/v1/baseExpenses/getexpenselist")
    suspend fun getExpenseList(@Body request: GetExpenseIn): GetExpenseRv

    //开单
    @POST("/api/v1/billSaleIndexs/addbillsaleindex")
    suspend fun createSalesOrder(@Body request: CreateSalesOrderIn): CommonCreateOrderRv

    /**
     * Takes the same CreateSalesOrderIn as createSalesOrder, so one request object serves both
     * creating and updating a sales order; only the path picks the action.
     */
    @POST("/api/v1/billSaleIndexs/updatebillsaleindex")
    suspend fun updateSaleOrder(@Body request: CreateSalesOrderIn): CommonCreateOrderRv

    /**
     * CreateCarSalesOrderIn is the body of five calls, from here through updateSaleOutOfWarehouse,
     * all under billSettlementIndexs and all decoding CommonCreateOrderRv.
     */
    @POST("/api/v1/billSettlementIndexs/addbillsettlementindex")
    suspend fun createCarSalesOrder(@Body request: CreateCarSalesOrderIn): CommonCreateOrderRv

    /**
     * Same body as createCarSalesOrder; the update path alone separates the two.
     */
    @POST("/api/v1/billSettlementIndexs/updatebillsettlementindex")
    suspend fun updateCarSaleOrder(@Body request: CreateCarSalesOrderIn): CommonCreateOrderRv

    /**
     * Posts the full CreateCarSalesOrderIn as well, not a separate payment type.
     */
    @POST("/api/v1/billSettlementIndexs/carsalesorderpayee")
    suspend fun carSalesOrderPayee(@Body request: CreateCarSalesOrderIn): CommonCreateOrderRv

    /**
     * Still goes to billSettlementIndexs even though the action is stock-out.
     */
    @POST("/api/v1/billSettlementIndexs/addbilloutinvindex")
    suspend fun createSaleOutOfWarehouse(@Body request: CreateCarSalesOrderIn): CommonCreateOrderRv

    /**
     * Pairs with createSaleOutOfWarehouse on the same request type.
     */
    @POST("/api/v1/billSettlementIndexs/updatebilloutinvindex")
    suspend fun updateSaleOutOfWarehouse(@Body request: CreateCarSalesOrderIn): CommonCreateOrderRv

    /**
     * CreatePurchaseAndReturnOrderIn serves both this call and createReturnOrder; only the path
     * differs.
     */
    @POST("/api/v1/billBuyDetails/addbillbuyindex")
    suspend fun createReplenishOrder(@Body request: CreatePurchaseAndReturnOrderIn): CommonCreateOrderRv

    /**
     * Posts to the same billBuyDetails controller as createReplenishOrder.
     */
    @POST("/api/v1/billBuyDetails/addbillbuyreturnindex")
    suspend fun createReturnOrder(@Body request: CreatePurchaseAndReturnOrderIn): CommonCreateOrderRv

    /**
     * Has its own request type, unlike the create calls around it, yet still decodes
     * CommonCreateOrderRv.
     */
    @POST("/api/v1/billBuyDetails/modifyauditedpurchaseandreturnorder")
    suspend fun modifyAuditedPurchaseAndReturnOrder(@Body request: ModifyAuditedPurchaseAndReturnOrderIn): CommonCreateOrderRv

    /**
     * The only create call here that decodes CreateTransferOrderRv rather than
     * CommonCreateOrderRv.
     */
    @POST("/api/v1/billAllotIndexs/addbillallotindex")
    suspend fun createTransferOrder(@Body request: CreateTransferOrderIn): CreateTransferOrderRv

    /**
     * Shares CreateTransferOrderIn with createTransferOrder but decodes CommonCreateOrderRv, so
     * callers read the two results through different types.
     */
    @POST("/api/v1/billAllotIndexs/updatebillallotindex")
    suspend fun updateTransferOrder(@Body request: CreateTransferOrderIn): CommonCreateOrderRv

    /**
     * Posts to billOrderIndexs, a controller no other call here uses, and returns CommonRv.
     */
    @POST("/api/v1/billOrderIndexs/addannexwithorder")
    suspend fun addAnnexWithOrder(@Body request: AddAnnexWithOrderIn): CommonRv

    //兑付协议
    @POST("/api/v1/contractFulfillIndexs/getcontractfulfilllist")
    suspend fun getContractFulfillList(@Body request: GetContractFulfillListIn): GetContractFulfillListRv

    /**
     * AddContractFulfillIn carries both the add and the modify; modifyContractFulfill posts the
     * same type to its own path.
     */
    @POST("/api/v1/contractFulfillIndexs/addcontractfulfill")
    suspend fun addContractFulfill(@Body request: AddContractFulfillIn): CommonRv

    /**
     * Same request type as addContractFulfill, so a field added for one appears in the other.
     */
    @POST("/api/v1/contractFulfillIndexs/modifycontractfulfill")
    suspend fun modifyContractFulfill(@Body request: AddContractFulfillIn): CommonRv

    /**
     * The request type is GetContractFulfillDetailIn, and the result decodes as
     * GetContractFulfillDetailDataRv.
     */
    @POST("/api/v1/contractFulfillIndexs/getcontractfulfilldetails")
    suspend fun getContractFulfillDetails(@Body request: GetContractFulfillDetailIn): GetContractFulfillDetailDataRv

    /**
     * Takes TerminateAgreeIn and returns only CommonRv.
     */
    @POST("/api/v1/contractFulfillIndexs/terminateagreement")
    suspend fun terminateAgreement(@Body request: TerminateAgreeIn): CommonRv

    //费用合同
    @POST("/api/v1/contractExpenseIndexs/getexpensecontracttemplates")
    suspend fun getExpenseContractTemplates(@Body request: GetExpenseContractTemplatesIn): GetExpenseContractTemplatesRv

    /**
     * Reads one template, where getExpenseContractTemplates reads the list, each with its own
     * types.
     */
    @POST("/api/v1/contractExpenseIndexs/getexpensecontracttemplatedetail")
    suspend fun getExpenseContractTemplateDetail(@Body request: GetExpenseContractTemplateDetailIn): GetExpenseContractTemplateDetailRv

    /**
     * AddExpenseContractIn is the body of both this call and updateExpenseContract.
     */
    @POST("/api/v1/contractExpenseIndexs/addexpensecontract")
    suspend fun addExpenseContract(@Body request: AddExpenseContractIn): CommonRv

    /**
     * Posts the same type as addExpenseContract; the path decides between adding and updating.
     */
    @POST("/api/v1/contractExpenseIndexs/updateexpensecontract")
    suspend fun updateExpenseContract(@Body request: AddExpenseContractIn): CommonRv

    /**
     * List call whose results getExpenseContractDetail expands one by one.
     */
    @POST("/api/v1/contractExpenseIndexs/getexpensecontracts")
    suspend fun getExpenseContracts(@Body request: GetExpenseContractsIn): GetExpenseContractsRv

    /**
     * Posts GetExpenseContractDetailIn and decodes GetExpenseContractDetailRv.
     */
    @POST("/api/v1/contractExpenseIndexs/getexpensecontractdetail")
    suspend fun getExpenseContractDetail(@Body request: GetExpenseContractDetailIn): GetExpenseContractDetailRv

    /**
     * Has its own request type and returns CommonRv.
     */
    @POST("/api/v1/contractExpenseIndexs/updateexpensecontractnullify")
    suspend fun updateExpenseContractNullify(@Body request: UpdateExpenseContractNullifyIn): CommonRv

    /**
     * Posts GetAllDisplayTypeIn to contractExpenseIndexs and decodes GetAllDisplayTypeRv.
     */
    @POST("/api/v1/contractExpenseIndexs/getalldisplaytypes")
    suspend fun getAllDisplayTypes(@Body request: GetAllDisplayTypeIn): GetAllDisplayTypeRv

    /**
     * Both this call and getExpenseContractDisplayExamineDetails take
     * GetExpenseContractDisplayExaminesIn and decode GetExpenseContractDisplayExaminesRv, so the
     * list and the details parse into one type.
     */
    @POST("/api/v1/contractExpenseIndexs/getexpensecontractdisplayexamines")
    suspend fun getExpenseContractDisplayExamines(@Body request: GetExpenseContractDisplayExaminesIn): GetExpenseContractDisplayExaminesRv

    /**
     * Only the path differs from getExpenseContractDisplayExamines.
     */
    @POST("/api/v1/contractExpenseIndexs/getexpensecontractdisplayexaminedetails")
    suspend fun getExpenseContractDisplayExamineDetails(@Body request: GetExpenseContractDisplayExaminesIn): GetExpenseContractDisplayExaminesRv

    /**
     * Submits ExpenseContractExaminesIn, a different type from the one the two display reads take,
     * and returns CommonRv.
     */
    @POST("/api/v1/contractExpenseIndexs/expensecontractdisplayexamines")
    suspend fun expenseContractDisplayExamines(@Body request: ExpenseContractExaminesIn): CommonRv
}
