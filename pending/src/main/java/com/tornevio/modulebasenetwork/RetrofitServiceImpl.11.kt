package com.tornevio.modulebasenetwork

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.modulemodel.CommonIn
import com.tornevio.modulemodel.CommonRv
import com.tornevio.modulemodel.`in`.ExpenseContractExaminesIn
import com.tornevio.modulemodel.`in`.GetExpenseContractDisplayExaminesIn
import com.tornevio.modulemodel.`in`.TerminateAgreeIn
import com.tornevio.modulemodel.`in`.UpdateExpenseContractNullifyIn
import com.tornevio.modulemodel.rv.GetExpenseContractDisplayExaminesRv
import java.util.concurrent.CancellationException

/**
 * Every method here lets cancellation propagate and turns any other exception into Result.failure.
 */
object RetrofitServiceImpl {
    /**
     * 修改支出合同无效
     */
    suspend fun updateExpenseContractNullify_gIAlu_s(request: UpdateExpenseContractNullifyIn): Result<CommonRv> {

        // This one label goes to both the response check and the failure report, so it should
        // match the service call name.
        val s = "updateExpenseContractNullify"
        return try {
            val er = getService().updateExpenseContractNullify(request.pack())
            er.isOk_gIAlu_s(s)
        } catch (ce: CancellationException) {
            // Cancellation has to be rethrown before the general Exception handler. Otherwise a
            // cancelled coroutine would be reported as a failed request and resume as if it had a
            // result.
            throw ce
        } catch (e: Exception) {
            // Only the endpoint label is reported, not the exception itself, which the caller
            // still receives through Result.failure. Throwables that are not Exceptions are not
            // caught and propagate.
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }



    /**
     * 支出合同中止
     */
    suspend fun terminateAgreement_gIAlu_s(request: TerminateAgreeIn): Result<CommonRv> {

        val s = "terminateAgreement"
        return try {
            val er = getService().terminateAgreement(request.pack())
            er.isOk_gIAlu_s(s)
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
    suspend fun getExpenseContractDisplayExamines_gIAlu_s(request: GetExpenseContractDisplayExaminesIn): Result<GetExpenseContractDisplayExaminesRv> {
        val s = "getExpenseContractDisplayExamines"
        return try {
            val er = getService().getExpenseContractDisplayExamines(request.pack())
            er.isOk_gIAlu_s(s)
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
    suspend fun expenseContractDisplayExamines_gIAlu_s(request: ExpenseContractExaminesIn): Result<CommonRv> {

        val s = "expenseContractDisplayExamines"
        return try {
            val er = getService().expenseContractDisplayExamines(request.pack())
            er.isOk_gIAlu_s(s)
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
    suspend fun getExpenseContractDisplayExamineDetails_gIAlu_s(request: GetExpenseContractDisplayExaminesIn): Result<GetExpenseContractDisplayExaminesRv> {
        val s = "getExpenseContractDisplayExamineDetails"
        return try {
            // Same request and result types as getExpenseContractDisplayExamines; only the service
            // call differs.
            val er = getService().getExpenseContractDisplayExamineDetails(request.pack())
            er.isOk_gIAlu_s(s)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }
}
