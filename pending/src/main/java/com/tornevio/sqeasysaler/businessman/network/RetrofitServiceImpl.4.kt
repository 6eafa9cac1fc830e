package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.CommonIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetCustomerCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectPTypeListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ImageDeleteIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetAllLabelsRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetCustomerDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetQiNiuTokenRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetSelectPTypeListRv
import java.util.concurrent.CancellationException

object RetrofitServiceImpl {

  //获取标签查询
  suspend fun getAllLabels(request: CommonIn): Result<GetAllLabelsRv> {
    // Reads this method's own name by reflection so the same block can be pasted into each method
    // unchanged. It falls back to an empty string when no enclosing method is found. The name tags
    // both isOk and the crash report.
    val name = object {}.javaClass.enclosingMethod?.name ?: ""
    return try {
      getService().getAllLabels(request.pack()).isOk(name)
    } catch (e: CancellationException) {
      // Cancellation is rethrown before the generic catch below, which would otherwise swallow it
      // because it is an Exception. This keeps coroutine cancellation propagating.
      throw e
    } catch (e: Exception) {
      // Any other failure is reported with the method name, then returned as Result.failure rather
      // than thrown, so callers see errors only through the Result.
      BuglyManager.send("接口请求异常->$name")
      Result.failure(
        if (name == "getOcrResult") Exception("解析失败，数据有误") else e
      )
    }
  }
  //获取七牛云token
  suspend fun getQiNiuToken(request: CommonIn): Result<GetQiNiuTokenRv> {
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
}
