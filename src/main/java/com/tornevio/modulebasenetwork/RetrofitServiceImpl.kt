/*
 * Wraps each call of the app's retrofit service in a suspending function that returns a Kotlin
 * Result instead of throwing. A call first passes its request through pack, which hands it to
 * UserLoginInfoManager.addTelNumber. It then calls the service supplied by RetrofitManager and
 * gives the reply to isOk, which turns a reply whose status is false into a failure and reports it
 * to Bugly. Any Exception other than cancellation is caught, reported under the call's label and
 * returned as a failure, either through exceptionHandling or through the same try/catch written
 * inline. getServerTime is the one call that returns its reply directly, without this handling.
 */
package com.tornevio.modulebasenetwork

import com.tornevio.modulebase.entity.CheckVersionEntity
import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.modulebase.manager.UrlManager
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
import java.util.concurrent.CancellationException

import org.greenrobot.eventbus.EventBus

/**
 * A singleton with no mutable fields; the only property is computed on each read, so the wrappers
 * share no state here beyond what RetrofitManager, UserLoginInfoManager and UrlManager hold.
 */
object RetrofitServiceImpl {

    /**
     * Every read goes back to RetrofitManager.getService(), so nothing is cached in this object
     * and each wrapper uses whatever service that manager returns at call time.
     */
    private val service: RetrofitService
        get() = RetrofitManager.getService()

    /**
     * Runs the request lambda and turns a thrown Exception into a failed Result. A failed Result
     * that the lambda returns without throwing is passed through untouched, so isOk's own report
     * is not followed by a second one. Throwables that are not Exceptions are not caught and reach
     * the caller.
     */
    private suspend fun <T> exceptionHandling(method: String, request: suspend () -> Result<T>): Result<T> {
        return try {
            // The lambda normally packs the request, awaits the service call and runs isOk, so a
            // throw from any of those three steps lands in the catches below.
            request()
        } catch (e: CancellationException) {
            // Coroutine cancellation uses this same exception type, and it must be caught before
            // the general Exception branch. Otherwise a cancelled coroutine would get back an
            // ordinary failure and keep running as if the call had simply failed.
            throw e
        } catch (e: Exception) {
            // Example: for method = "getImageShare", a network exception is reported as
            // 接口请求异常->getImageShare and the caller receives Result.failure holding that same
            // exception.
            BuglyManager.send("接口请求异常->$method")
            Result.failure(e)
        }
    }

    /**
     * Gives the request to UserLoginInfoManager.addTelNumber and hands back the same instance, so
     * it can be written inline as a service call argument. Because it runs while the arguments are
     * evaluated, it always finishes before the request is sent.
     */
    private fun <T : CommonIn> T.pack(): T {
        // Called on each request before sending; whatever this adds to the request is there when
        // the service serialises it.
        UserLoginInfoManager.addTelNumber(this)
        return this
    }

    /**
     * Judges a reply by its status flag alone. True gives a success that wraps the reply object
     * itself, so a success value from here is never null. False gives a failure whose exception
     * carries the server's message.
     */
    private fun <T : CommonRv> T.isOk(method: String): Result<T> {
        // Example: a reply with status = false and message "X" yields
        // Result.failure(Exception("X")) together with a 接口请求失败 report naming the method; status =
        // true yields Result.success with the reply.
        return if (status) {
            Result.success(this)
        } else {
            // The text is compared for exact equality, so the version event fires only when the
            // server sends this exact wording.
            if (message == "您的版本过低,请更新最新版本!") {
                // Posts a CheckVersionEntity(true) on the default EventBus so that subscribers
                // elsewhere can react. The reply is still reported and returned as a failure after
                // the post.
                EventBus.getDefault().post(CheckVersionEntity(true))
            }
            // The 接口请求失败 prefix marks replies that arrived but were rejected by status, while
            // 接口请求异常 marks thrown exceptions. Together they let Bugly reports tell the two cases
            // apart.
            BuglyManager.send("接口请求失败->$method")
            // The caller sees the server's message as the exception message of the failure.
            Result.failure(Exception(message))
        }
    }

    // Call forms of service, T.pack() and T.isOk() used by some wrappers below.
    @JvmName("serviceOfCall")
    private fun getService(): RetrofitService = service

    /**
     * The extension T.pack() compiles to a JVM method named pack taking the request, the same
     * signature as this function, so a separate JVM name is needed for both to exist.
     */
    @JvmName("packRequest")
    private fun <T : CommonIn> pack(request: T): T = request.pack()

    /**
     * Same reason as packRequest: the extension isOk and this function would otherwise compile to
     * identical JVM signatures.
     */
    @JvmName("isOkReply")
    private fun <T : CommonRv> isOk(rv: T, method: String): Result<T> = rv.isOk(method)

    /**
     * Requests image share data from the share URL that UrlManager supplies, passed in alongside
     * the packed request.
     */
    suspend fun getImageShare(request: GetImageShareIn): Result<GetImageShareRv> {
        val method = "getImageShare"
        // The URL is read before exceptionHandling starts, so an exception from UrlManager here is
        // not caught or reported by it and goes straight to the caller.
        val shareUrl = UrlManager.getShareUrl()
        return exceptionHandling(method) {
            service.getImageShare(
                shareUrl,
                request.pack()
            ).isOk(method)
        }
    }

    suspend fun getYunPrinterAndTemplate(
        request: GetYunPrinterAndTemplateIn,
    ): Result<GetYunPrinterAndTemplateRv> {
        val method = "getYunPrinterAndTemplate"
        // This call takes only the packed request, with no separate URL argument.
        return exceptionHandling(method) {
            service.getYunPrinterAndTemplate(
                request.pack()
            ).isOk(method)
        }
    }

    suspend fun requestYunPrint(
        request: RequestYunPrintIn,
    ): Result<CommonRv> {
        val method = "requestYunPrint"
        // As in getImageShare, the URL lookup runs outside exceptionHandling; only the service
        // call and reply check are guarded.
        val cloudPrintUrl = UrlManager.getCloudPrintUrl()
        return exceptionHandling(method) {
            service.requestYunPrint(
                cloudPrintUrl,
                request.pack()
            ).isOk(method)
        }
    }

    /**
     * Follows the plain pattern: pack, call, isOk, all inside exceptionHandling under the label
     * getAccountReconciliationShare.
     */
    suspend fun getAccountReconciliationShare(request: AccountReconciliationShareIn): Result<AccountReconciliationShareRv> {
        val method = "getAccountReconciliationShare"
        return exceptionHandling(method) {
            service.getAccountReconciliationShare(
                request.pack()
            ).isOk(method)
        }
    }

    // Suspending request functions that call the remote service, check the reply,
    // and turn any failure other than cancellation into a Result.
    suspend fun getFiledPhotoType(request: CommonIn): Result<FiledPhotoTypeRv> {
        // This label is used both for the isOk report and for the exception report, so both kinds
        // of Bugly entry for this call carry the same name.
        val controllerName = "getFiledPhotoType"
        try {
            // Anything thrown here, including by isOk after the reply arrives, is returned
            // as a failure rather than thrown to the caller.
            return isOk(getService().getFiledPhotoType(pack(request)), controllerName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$controllerName")
            return Result.failure(e)
        }
    }

    /**
     * Same flow as getFiledPhotoType: pack, service call and isOk all sit inside the try, so only
     * cancellation escapes as an exception.
     */
    suspend fun getFiledPhoto(request: FiledPhotoIn): Result<FiledPhotoRv> {
        val controllerName = "getFiledPhoto"
        try {
            return isOk(getService().getFiledPhoto(pack(request)), controllerName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$controllerName")
            return Result.failure(e)
        }
    }

    /**
     * The Kotlin name and the service method name match here; the label, getSelectPTypeList, is
     * what shows up in Bugly reports.
     */
    suspend fun getSelectPTypeList(request: GetPTypeListIn): Result<GetPTypeListRv> {
        val controllerName = "getSelectPTypeList"
        try {
            return isOk(getService().getSelectPTypeList(pack(request)), controllerName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$controllerName")
            return Result.failure(e)
        }
    }

    /**
     * Behaves the same as the wrappers above; the reply type GetClassifyTierRv must extend
     * CommonRv for isOk to accept it.
     */
    suspend fun getClassifyTier(request: GetClassifyTierIn): Result<GetClassifyTierRv> {
        val controllerName = "getClassifyTier"
        try {
            return isOk(getService().getClassifyTier(pack(request)), controllerName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$controllerName")
            return Result.failure(e)
        }
    }

    /**
     * One of two getExpenseList overloads; the compiler picks this one when the argument is a
     * GetProductExpenseTypeIn, and the other for a GetExpenseIn.
     */
    suspend fun getExpenseList(request: GetProductExpenseTypeIn): Result<GetProductExpenseTypeRv> {
        val controllerName = "getExpenseList"
        try {
            // This overload goes to the service's getProductExpense method, not to its
            // getExpenseList.
            return isOk(getService().getProductExpense(pack(request)), controllerName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$controllerName")
            return Result.failure(e)
        }
    }

    // Suspending network calls that send a request through the retrofit service, check the
    // reply, and report failures to Bugly.
    /**
     * 获取售后类型
     */
    suspend fun getProductReturnType(request: GetProductReturnTypeIn): Result<GetProductReturnTypeRv> {
        // The report label is getReturnTypeList, not the function's name, so Bugly entries for
        // this call appear under that label.
        val s = "getReturnTypeList"
        // java.lang.Exception is the same type that Kotlin's Exception aliases, so this catch
        // behaves exactly like the other wrappers' catches.
        return try {
            getService().getProductReturnType(pack(request)).isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }

    /**
     * 查询商品的附加报价
     */
    suspend fun getPTypePriceOffer(request: GetPTypePriceOfferIn): Result<GetPTypePriceOfferRv> {
        // Label, function name and service method all share the name getPTypePriceOffer.
        val s = "getPTypePriceOffer"
        return try {
            getService().getPTypePriceOffer(pack(request)).isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }

    /**
     * 查询附加报价的价格名称
     */
    suspend fun getPTypePriceOfferPriceName(request: GetPTypePriceOfferNameIn): Result<GetPTypePriceOfferNameRv> {
        // Reports under getPTypePriceOfferPriceName while calling the service's
        // getPTypePriceOfferName.
        val s = "getPTypePriceOfferPriceName"
        return try {
            getService().getPTypePriceOfferName(pack(request)).isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }

    /**
     * 查询商品标签、品牌信息
     */
    suspend fun getLabelsAndBrands(request: CommonIn): Result<GetLabelGroupsRv> {
        // Accepts a bare CommonIn, so callers need no request fields beyond the common ones that
        // pack fills in.
        val s = "getLabelsAndBrands"
        return try {
            getService().getLabelsAndBrands(pack(request)).isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }

    // Suspending calls that send each order or price request through the service
    // and wrap the outcome in a Result.
    suspend fun getPTypePriceOfferRecentlyPrice(
        request: GetPTypePriceOfferRecentlyPriceIn
    ): Result<GetPTypePriceOfferRecentlyPriceRv?> {
        // The declared type argument is nullable, but isOk on this path only ever wraps the reply
        // object itself. A success from here therefore holds a non-null value, and the compiler
        // still makes callers handle null.
        val methodName = "getPTypePriceOfferRecentlyPrice"
        try {
            // request.pack() is the extension form; it acts the same as pack(request) used by
            // other wrappers.
            val result = getService().getPTypePriceOfferRecentlyPrice(request.pack())
            return result.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(e)
        }
    }

    /**
     * Same nullable-return pattern as getPTypePriceOfferRecentlyPrice; a success always carries
     * the reply object.
     */
    suspend fun getPTypeRecentInfo(request: GetPTypeRecentInfoIn): Result<GetPTypeRecentInfoRv?> {
        val methodName = "getPTypeRecentInfo"
        try {
            val result = getService().getPTypeRecentInfo(request.pack())
            return result.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(e)
        }
    }

    /**
     * Creating a transfer order returns a CreateTransferOrderRv, while the matching update below
     * returns CommonCreateOrderRv.
     */
    suspend fun createTransferOrder(request: CreateTransferOrderIn): Result<CreateTransferOrderRv?> {
        val methodName = "createTransferOrder"
        try {
            val result = getService().createTransferOrder(request.pack())
            return result.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(e)
        }
    }

    /**
     * Takes the same CreateTransferOrderIn as createTransferOrder; only the service method
     * differs.
     */
    suspend fun updateTransferOrder(request: CreateTransferOrderIn): Result<CommonCreateOrderRv?> {
        val methodName = "updateTransferOrder"
        try {
            val result = getService().updateTransferOrder(request.pack())
            return result.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(e)
        }
    }

    /**
     * Answers with a plain CommonRv, so the caller learns only whether status was true and, on
     * failure, the message.
     */
    suspend fun addAnnexWithOrder(request: AddAnnexWithOrderIn): Result<CommonRv?> {
        val methodName = "addAnnexWithOrder"
        try {
            val result = getService().addAnnexWithOrder(request.pack())
            return result.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(e)
        }
    }

    // Order-creation and order-update calls, each of which sends a request through
    // the retrofit service and reports failures to Bugly.
    /**
     * 开单下单
     */
    suspend fun createSaleOrder(request: CreateSalesOrderIn): Result<CommonCreateOrderRv> {
        // The Kotlin name is createSaleOrder while the service method is createSalesOrder; the
        // label follows the Kotlin name.
        val name = "createSaleOrder"
        return try {
            isOk(getService().createSalesOrder(pack(request)), name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${name}")
            Result.failure(e)
        }
    }



    /**
     * 修改开单
     */
    suspend fun updateSalesOrder(request: CreateSalesOrderIn): Result<CommonCreateOrderRv> {
        // Uses the same CreateSalesOrderIn as createSaleOrder and goes to the service's
        // updateSaleOrder.
        val name = "updateSalesOrder"
        return try {
            isOk(getService().updateSaleOrder(pack(request)), name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${name}")
            Result.failure(e)
        }
    }


    /**
     * 车销开单下单
     */
    suspend fun createCarSaleOrder(request: CreateCarSalesOrderIn): Result<CommonCreateOrderRv> {
        // Car-sale orders use CreateCarSalesOrderIn, which the sale-out-of-warehouse and payee
        // calls also take.
        val name = "createCarSaleOrder"
        return try {
            isOk(getService().createCarSalesOrder(pack(request)), name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${name}")
            Result.failure(e)
        }
    }

    /**
     * 修改车销开单
     */
    suspend fun updateCarSaleOrder(request: CreateCarSalesOrderIn): Result<CommonCreateOrderRv> {
        // Mirrors createCarSaleOrder with the update endpoint; both answer with
        // CommonCreateOrderRv.
        val name = "updateCarSaleOrder"
        return try {
            isOk(getService().updateCarSaleOrder(pack(request)), name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${name}")
            Result.failure(e)
        }
    }



    /**
     * 补货下单
     */
    suspend fun createReplenishOrder(request: CreatePurchaseAndReturnOrderIn): Result<CommonCreateOrderRv> {
        // CreatePurchaseAndReturnOrderIn is shared with createReturnOrder, so one request object
        // can feed either endpoint.
        val name = "createReplenishOrder"
        return try {
            isOk(getService().createReplenishOrder(pack(request)), name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${name}")
            Result.failure(e)
        }
    }

    /*
     * Suspend calls that create and update sale-out orders, create return orders and read configuration
     * fields, each reporting failed requests to Bugly and returning them as a failed Result.
     */
    /*创建销售出仓单 */
    suspend fun createSaleOutOfWarehouse(request: CreateCarSalesOrderIn): Result<CommonCreateOrderRv> {
        // Name of the enclosing JVM method, used in the error report
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            val result = getService().createSaleOutOfWarehouse(request.pack())
            return result.isOk(methodName)
        } catch (ce: CancellationException) {
            throw ce
        }catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(e)
        }
    }

    /*修改销售出仓单 */
    suspend fun updateSaleOutOfWarehouse(request: CreateCarSalesOrderIn): Result<CommonCreateOrderRv> {
        // Name of the enclosing JVM method, used in the error report
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            val result = getService().updateSaleOutOfWarehouse(request.pack())
            return result.isOk(methodName)
        } catch (ce: CancellationException) {
            throw ce
        }catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(e)
        }
    }

    /**
     * Takes the same input type as createReplenishOrder but calls the return-order endpoint.
     */
    suspend fun createReturnOrder(request: CreatePurchaseAndReturnOrderIn): Result<CommonCreateOrderRv> {
        val methodName = "createReturnOrder"
        try {
            val result = getService().createReturnOrder(request.pack())
            return result.isOk(methodName)
        } catch (ce: CancellationException) {
            throw ce
        }catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(e)
        }
    }

    /**
     * The reply passes through isOk like the others, so a configuration read rejected by status
     * reaches the caller as a failure, not as an empty reply.
     */
    suspend fun getConfigurationField(request: GetConfigurationFieldIn): Result<GetConfigurationFieldRv> {
        val methodName = "getConfigurationField"
        try {
            val result = getService().getConfigurationField(request.pack())
            return result.isOk(methodName)
        } catch (ce: CancellationException) {
            throw ce
        }catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(e)
        }
    }

    // Suspend request functions: each packs the request, calls the remote service,
    // checks the reply and reports failures to Bugly. Cancellation is rethrown.
    suspend fun getLabelGroupsByAddNewCustomer(request: GetLabelsInByAddNewCustomerIn): Result<GetLabelGroupsRv> {
        // The reply variable rv is checked by isOk before anything is returned, so callers never
        // see a reply whose status is false as a success.
        val methodName =  "getLabelGroupsByAddNewCustomer"
        try {
            val rv = getService().getLabelGroupsByAddNewCustomer(request.pack())
            return rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${methodName}")
            return Result.failure(e)
        }
    }

    /**
     * Returns CommonRv, which carries only status and message as far as this file uses it.
     */
    suspend fun updatePatrolItemStatus(request: UpdatePatrolItemStatusIn): Result<CommonRv> {
        val methodName =  "updatePatrolItemStatus"
        try {
            val rv = getService().updatePatrolItemStatus(request.pack())
            return rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${methodName}")
            return Result.failure(e)
        }
    }
    /**
     * Same structure as the surrounding calls; the label getOrderSetting names both kinds of
     * report.
     */
    suspend fun getOrderSetting(request: GetOrderSettingIn): Result<GetOrderSettingRv> {
        val methodName =  "getOrderSetting"
        try {
            val rv = getService().getOrderSetting(request.pack())
            return rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${methodName}")
            return Result.failure(e)
        }
    }
    /**
     * Takes a bare CommonIn like getLabelsAndBrands; pack still runs on it before sending.
     */
    suspend fun getCustomerLostTips(request: CommonIn): Result<GetCustomerLostTipsRv> {
        val methodName =  "getCustomerLostTips"
        try {
            val rv = getService().getCustomerLostTips(request.pack())
            return rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${methodName}")
            return Result.failure(e)
        }
    }
    /**
     * Reports under getPriceTypes; the function, label and service method share one name.
     */
    suspend fun getPriceTypes(request: GetPriceTypesIn): Result<GetPriceTypesRv> {
        val methodName =  "getPriceTypes"
        try {
            val rv = getService().getPriceTypes(request.pack())
            return rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${methodName}")
            return Result.failure(e)
        }
    }

    // The suspend calls
    // that send each API request and wrap the outcome in a Result.
    /**
     * 车销单收款
     */
    suspend fun carSalesOrderPayee(request: CreateCarSalesOrderIn): Result<CommonCreateOrderRv> {
        val methodName = "carSalesOrderPayee"
        return try {
            // Reads the service property directly instead of calling getService(); both resolve to
            // RetrofitManager.getService(), so the behaviour is identical.
            val rv = service.carSalesOrderPayee(request.pack())
            rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(e)
        }
    }


    /**
     * Returns the reply as is: pack is not applied because there is no request, isOk is not run,
     * and any exception, including cancellation, goes to the caller unchanged.
     */
    suspend fun getServerTime(): GetServerTimeRv {
        return service.getServerTime()
    }


    /**
     * 客户分布
     */
    suspend fun getCustomerDistribution(request: GetCustomerDistributionIn): Result<GetCustomerDistributionRv> {
        // Uses the same direct service access as carSalesOrderPayee, with failures reported under
        // getCustomerDistribution.
        val methodName = "getCustomerDistribution"
        return try {
            val rv = service.getCustomerDistribution(request.pack())
            rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(e)
        }
    }

    /**
     * Lists contract fulfilment records and returns the checked reply.
     */
    suspend fun getContractFulfillList(request: GetContractFulfillListIn): Result<GetContractFulfillListRv> {
        val methodName = "getContractFulfillList"
        return try {
            val rv = service.getContractFulfillList(request.pack())
            rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(e)
        }
    }

    suspend fun addContractFulfill(request: AddContractFulfillIn): Result<CommonRv> {
        // Reports and checks under the label createContractFulfill, so Bugly entries for this call
        // appear under that name instead of addContractFulfill.
        val methodName = "createContractFulfill"
        return try {
            val rv = service.addContractFulfill(request.pack())
            rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(e)
        }
    }


    /**
     * 修改已审核的进货单/退货单
     */
    suspend fun modifyAuditedPurchaseAndReturnOrder(request: ModifyAuditedPurchaseAndReturnOrderIn): Result<CommonCreateOrderRv> {
        // Takes its own ModifyAuditedPurchaseAndReturnOrderIn instead of the create input type,
        // and answers with CommonCreateOrderRv like the create calls.
        val methodName = "modifyAuditedPurchaseAndReturnOrder"
        return try {
            val rv = service.modifyAuditedPurchaseAndReturnOrder(request.pack())
            rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(e)
        }
    }

    // Suspend request functions for contract fulfilment and expense contracts.
    // Each function calls the service, checks the reply and reports failures.
    suspend fun modifyContractFulfill(
        request: AddContractFulfillIn
    ): Result<CommonRv> {
        try {
            // The request is packed while the arguments are evaluated, inside the try, so a throw
            // from pack is reported like a failed call.
            getService().modifyContractFulfill(
                request.pack()
            ).apply {
                // The reply is the receiver here, so isOk judges it. The string only names
                // the endpoint for that check.
                return isOk("modifyContractFulfill")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + "modifyContractFulfill")
            return Result.failure(e)
        }
    }

    suspend fun getExpenseContractTemplates(
        request: GetExpenseContractTemplatesIn
    ): Result<GetExpenseContractTemplatesRv> {
        try {
            getService().getExpenseContractTemplates(
                request.pack()
            ).apply {
                // apply is inline, so this return leaves getExpenseContractTemplates itself with
                // isOk's Result, not just the lambda.
                return isOk("getExpenseContractTemplates")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + "getExpenseContractTemplates")
            return Result.failure(e)
        }
    }

    /**
     * Uses the same apply-and-return pattern; the label is written out twice, once for isOk and
     * once for the exception report.
     */
    suspend fun addExpenseContract(
        request: AddExpenseContractIn
    ): Result<CommonRv> {
        try {
            getService().addExpenseContract(
                request.pack()
            ).apply {
                return isOk("addExpenseContract")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + "addExpenseContract")
            return Result.failure(e)
        }
    }

    /**
     * Takes the same input type as addExpenseContract but calls the update endpoint.
     */
    suspend fun updateExpenseContract(
        request: AddExpenseContractIn
    ): Result<CommonRv> {
        try {
            getService().updateExpenseContract(
                request.pack()
            ).apply {
                return isOk("updateExpenseContract")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + "updateExpenseContract")
            return Result.failure(e)
        }
    }

    /**
     * The Kotlin name is singular while the service method is getContractFulfillDetails; the label
     * follows the Kotlin name.
     */
    suspend fun getContractFulfillDetail(
        request: GetContractFulfillDetailIn
    ): Result<GetContractFulfillDetailDataRv> {
        try {
            getService().getContractFulfillDetails(
                request.pack()
            ).apply {
                return isOk("getContractFulfillDetail")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + "getContractFulfillDetail")
            return Result.failure(e)
        }
    }

    // Suspending
    // calls to the remote service, each packing its request, running the call,
    // validating the reply and reporting failures as a Result.
    suspend fun getAllDisplayTypes(request: GetAllDisplayTypeIn): Result<GetAllDisplayTypeRv> {
        // This label must match the one passed to isOk, so that reports and reply checks
        // name the same call.
        val s = "getAllDisplayTypes"
        return try {
            // A failure Result returned by isOk without throwing is passed through as is
            // and is not reported.
            getService().getAllDisplayTypes(request.pack()).isOk("getAllDisplayTypes")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }
    /**
     * The other getExpenseList overload, chosen for a GetExpenseIn argument, which goes to the
     * service's own getExpenseList method.
     */
    suspend fun getExpenseList(request: GetExpenseIn): Result<GetExpenseRv> {
        val s = "getExpenseList"
        return try {
            getService().getExpenseList(request.pack()).isOk("getExpenseList")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }

    /**
     * Here the label passed to isOk is written as a literal, but it has the same text as s, so
     * both reports name the same call.
     */
    suspend fun getExpenseContracts(request: GetExpenseContractsIn): Result<GetExpenseContractsRv> {
        val s = "getExpenseContracts"
        return try {
            getService().getExpenseContracts(request.pack()).isOk("getExpenseContracts")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }

    /**
     * The chained isOk on the next line still runs inside the try, so exceptions it throws are
     * caught below.
     */
    suspend fun getExpenseContractDetail(request: GetExpenseContractDetailIn): Result<GetExpenseContractDetailRv> {
        val s = "getExpenseContractDetail"
        return try {
            getService().getExpenseContractDetail(request.pack())
                .isOk("getExpenseContractDetail")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }
    
    /**
     * Same pattern as getExpenseContractDetail, with its own input and reply types.
     */
    suspend fun getExpenseContractTemplateDetail(request: GetExpenseContractTemplateDetailIn): Result<GetExpenseContractTemplateDetailRv> {
        val s = "getExpenseContractTemplateDetail"
        return try {
            getService().getExpenseContractTemplateDetail(request.pack())
                .isOk("getExpenseContractTemplateDetail")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }

    /**
     * 修改支出合同无效
     */
    suspend fun updateExpenseContractNullify(request: UpdateExpenseContractNullifyIn): Result<CommonRv> {

        // The reply is kept in er only to run isOk on it; the Result from isOk becomes the try
        // expression's value.
        val s = "updateExpenseContractNullify"
        return try {
            val er = getService().updateExpenseContractNullify(request.pack())
            er.isOk(s)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }



    /**
     * 支出合同中止
     */
    suspend fun terminateAgreement(request: TerminateAgreeIn): Result<CommonRv> {

        // Sends the termination request and returns a plain CommonRv result under the label
        // terminateAgreement.
        val s = "terminateAgreement"
        return try {
            val er = getService().terminateAgreement(request.pack())
            er.isOk(s)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }



    /**
     *  支出合同中获取审批
     */
    suspend fun getExpenseContractDisplayExamines(request: GetExpenseContractDisplayExaminesIn): Result<GetExpenseContractDisplayExaminesRv> {
        // Shares its input and reply types with getExpenseContractDisplayExamineDetails; only the
        // service method and label differ.
        val s = "getExpenseContractDisplayExamines"
        return try {
            val er = getService().getExpenseContractDisplayExamines(request.pack())
            er.isOk(s)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }






    /**
     * 支出合同审批 发送审批请求
     */
    suspend fun expenseContractDisplayExamines(request: ExpenseContractExaminesIn): Result<CommonRv> {

        // Posts an approval decision built from ExpenseContractExaminesIn and returns only the
        // status outcome.
        val s = "expenseContractDisplayExamines"
        return try {
            val er = getService().expenseContractDisplayExamines(request.pack())
            er.isOk(s)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }



    /**
     * 支出合同中获取审批详情
     */
    suspend fun getExpenseContractDisplayExamineDetails(request: GetExpenseContractDisplayExaminesIn): Result<GetExpenseContractDisplayExaminesRv> {
        // Takes the same GetExpenseContractDisplayExaminesIn as getExpenseContractDisplayExamines
        // but calls the details endpoint and reports under its own label.
        val s = "getExpenseContractDisplayExamineDetails"
        return try {
            val er = getService().getExpenseContractDisplayExamineDetails(request.pack())
            er.isOk(s)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }
}
