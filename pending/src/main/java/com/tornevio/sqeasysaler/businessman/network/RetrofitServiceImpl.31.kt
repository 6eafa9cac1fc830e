package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.CommonIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBusinessDailyReportDetailByAccountIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBusinessDailyReportDetailByFundingSummaryIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBusinessDailyReportDetailBySalesSummaryIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBusinessDailyReportIn
import com.tornevio.sqeasysaler.businessman.model.`in`.UpdateNoteInfoStateIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetBusinessDailyReportDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetBusinessDailyReportRv
import java.util.concurrent.CancellationException

// Suspend calls that post a request to the service, check the reply and report a failure if one occurs.
object RetrofitServiceImpl {

    /**
     * 接口请求
     */
    @JvmSuppressWildcards
    private suspend fun <T : CommonRv, Y : CommonIn> doApi(name: String, todo: suspend RetrofitService.(Y) -> T, rawIn: Y): Result<T> {
        // Exceptions from packing, the call or the reply check all become Result.failure, so
        // callers never see a throw except cancellation.
        return try {
            val arg = pack(rawIn)
            val rv: T = getService().todo(arg)
            val api = isOk_gIAlu_s(rv, name)
            api
        } catch (ex: Exception) {
            // Cancellation is rethrown so the calling coroutine still stops; catching it here
            // would turn a cancelled request into an ordinary failure.
            if (ex is CancellationException) throw ex
            // The failure is reported with the call name only, not the input.
            BuglyManager.send("接口请求异常->$name")
            // Only the call named "getOcrResult" swaps the cause for a fixed user-facing message;
            // every other name returns the original exception.
            Result.failure(if (name == "getOcrResult") Exception("解析失败，数据有误") else ex)
        }
    }


    /**
     * The name string is what appears in failure reports and what the "getOcrResult" check
     * compares against, so keep it equal to the service method.
     */
    suspend fun updateNoteInfoStatus_gIAlu_s(rawIn: UpdateNoteInfoStateIn): kotlin.Result<CommonRv> = doApi<CommonRv, UpdateNoteInfoStateIn>("updateNoteInfoStatus", RetrofitService::updateNoteInfoStatus,rawIn)

    suspend fun getBusinessDailyReport_gIAlu_s(rawIn: GetBusinessDailyReportIn): kotlin.Result<GetBusinessDailyReportRv> = doApi<GetBusinessDailyReportRv, GetBusinessDailyReportIn>("getBusinessDailyReport", RetrofitService::getBusinessDailyReport,rawIn)

    suspend fun getBusinessDailyReportDetailByFundingSummary_gIAlu_s(rawIn: GetBusinessDailyReportDetailByFundingSummaryIn): kotlin.Result<GetBusinessDailyReportDetailRv> = doApi<GetBusinessDailyReportDetailRv, GetBusinessDailyReportDetailByFundingSummaryIn>("getBusinessDailyReportDetailByFundingSummary", RetrofitService::getBusinessDailyReportDetailByFundingSummary,rawIn)

    suspend fun getBusinessDailyReportDetailBySalesSummary_gIAlu_s(rawIn: GetBusinessDailyReportDetailBySalesSummaryIn): kotlin.Result<GetBusinessDailyReportDetailRv> = doApi<GetBusinessDailyReportDetailRv, GetBusinessDailyReportDetailBySalesSummaryIn>("getBusinessDailyReportDetailBySalesSummary", RetrofitService::getBusinessDailyReportDetailBySalesSummary,rawIn)

    suspend fun getBusinessDailyReportDetailByAccount_gIAlu_s(rawIn: GetBusinessDailyReportDetailByAccountIn): kotlin.Result<GetBusinessDailyReportDetailRv> = doApi<GetBusinessDailyReportDetailRv, GetBusinessDailyReportDetailByAccountIn>("getBusinessDailyReportDetailByAccount", RetrofitService::getBusinessDailyReportDetailByAccount,rawIn)

}
