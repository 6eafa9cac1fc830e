/*
 * Stores held orders on the device as Java-serialized objects, one file per customer, transaction
 * type and company, at suspend/customerId/vchType/companyId.txt under the app's internal data
 * directory. suspendPType creates the directories and file, then hands the entity to writeForFile.
 * readForFile and deleteTargetFile rebuild the same path from the current user's company ID, so a
 * change of user between saving and reading points at another file. initSuspendFile prunes the
 * cache directory by age and by total size.
 */
package com.tornevio.sqeasysaler.businessman.common

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tencent.bugly.crashreport.BuglyLog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SuspendFileUtils{
    // 挂单要保存的路径
    val filePath = """${PathUtils.getInternalAppDataPath()}/suspend"""
    // 最大保存天数    单位：天
    private val MAX_SAVE_DAYS = 7
    // 缓存文件最大空间  单位：kb
    private val MAX_SIZE = 1024 * 5


    /**
     * 存储数据到本地做挂单
     * customerId   针对顾客进行的挂单操作，顾客ID是挂单主体  0：非跟单直接取值0即可
     * vchType      在不同的交易模式下，如：采购开单、采购退货、销售开单、销售退货可能会分别进行不同的挂单操作，挂单数据进行隔离
     * entity       挂单实体
     */
    suspend fun suspendPType(customerId : Int, vchType : Int,entity : Serializable){
        // When no user info is present, orZero makes the company ID 0, so such holds are saved as
        // 0.txt.
        val companyId = UserInfoManager.getUserInfo()?.companyID.orZero()
        if(!FileUtils.createOrExistsDir(filePath)) { LogUtils.i("创建文件夹失败"); return }
        // Example: customer 0, vchType 11 and company 5 give suspend/0/11/5.txt.
        val file = File("$filePath/$customerId/$vchType/$companyId.txt")
        // FileUtils.createOrExistsFile creates the missing customerId and vchType directories
        // before it creates the file.
        if(!FileUtils.createOrExistsFile(file)) { LogUtils.i("创建文件失败"); return }
        LogUtils.i("创建文件成功")
        // FileOutputStream truncates the file, so each save replaces the previous hold for the
        // same customer, type and company.
        val write = writeForFile(file , entity)
        if(write){ LogUtils.i("写入成功") }else LogUtils.i("写入失败写入失败")
    }

     // 挂单写入文件
    private suspend fun writeForFile(file: File, entity: Serializable): Boolean{
        return withContext(Dispatchers.IO){
            var fileOutputStream : FileOutputStream? = null
            var objectOutputStream : ObjectOutputStream? = null
            try {
                fileOutputStream = FileOutputStream(file)
                objectOutputStream = ObjectOutputStream(fileOutputStream)
                objectOutputStream.writeObject(entity)
                // The finally block still closes both streams after this return. The object stream
                // is closed first so its buffered data is flushed to the file.
                return@withContext true
            }catch (e : Exception){
                BuglyLog.e("挂单写入异常----->",e.message ?: "")
                // 上传挂单异常日志
                BuglyManager.send("挂单写入异常")
                // The caller only receives this false result, and suspendPType just logs it.
                return@withContext false
            }finally {
                objectOutputStream?.close()
                fileOutputStream?.close()
            }
        }
    }

    // 挂单读取进入内存 顾客ID 、 交易类型
    suspend fun readForFile(customerId: Int, vchType : Int) : Serializable?{
        return withContext(Dispatchers.IO){
            var objectInputStream : ObjectInputStream? = null
            var fileInputStream : FileInputStream? = null
            var result : Serializable? = null
            val companyId = UserInfoManager.getUserInfo()?.companyID.orZero()
            val file = FileUtils.getFileByPath("$filePath/$customerId/$vchType/$companyId.txt")
            // An empty file would make ObjectInputStream throw, so it is treated the same as a
            // missing file and returns null without opening any stream.
            if (!file.exists() || file.length() == 0L) {
                return@withContext result
            }
            try {
                fileInputStream = FileInputStream(file)
                objectInputStream = ObjectInputStream(fileInputStream)
                // Any failure, including a ClassCastException from this cast, leaves result as
                // null.
                result = objectInputStream.readObject() as Serializable
            }catch (e: Exception){
                BuglyLog.e("挂单读取异常----->"  ,"异常信息 = ${e.message ?: ""} | 挂单文件名称 = ${file.name} | 挂单文件路径 = ${file.absolutePath} | 挂单文件大小 = ${file.length()}")
                // 上传挂单异常日志
                BuglyManager.send("挂单写入异常")
            }finally {
                objectInputStream?.close()
                fileInputStream?.close()
            }
            return@withContext result
        }
    }

    // 删除目标文件
    suspend fun deleteTargetFile(customerId: Int, vchType : Int) : Boolean? {
        return withContext(Dispatchers.IO){
            val companyId = UserInfoManager.getUserInfo()?.companyID.orZero()
            val file = FileUtils.getFileByPath("$filePath/$customerId/$vchType/$companyId.txt")
            if (!file.exists()) {
                // A null result means there was no file, which lets callers tell this case apart
                // from a deletion.
                return@withContext null
            }
            FileUtils.delete(file)
            return@withContext true
        }
    }

    /**
     *  初始化挂单缓存文件  清除已存在的过期文件和大小超过限制的文件
     */
    suspend fun initSuspendFile(){
        withContext(Dispatchers.IO){
            // This lists only the top-level entries, which are the customer directories. Sorting
            // them by oldest modification first makes the size check remove the oldest holds
            // first.
            var fileList = FileUtils.listFilesInDir(filePath)
            if(fileList.size > 1){
                fileList.apply { this.sortBy { it.lastModified() } }
            }
            val fileIterator = fileList.iterator()
            while (fileIterator.hasNext()) {
                val file = fileIterator.next()
                // The newest timestamp anywhere in the tree is used. A customer directory modified
                // 8 days ago gives 8 > 7 and is deleted, while one at exactly 7 days is kept.
                val filterDays = TimeUtils.getTimeSpan(TimeUtils.getNowMills(),getLatestModified(file),TimeConstants.DAY)
                // 当文件最后的修改时间超过最大保存天数时删除文件，并在fileList中删除本条缓存
                if (filterDays > MAX_SAVE_DAYS) {
                    fileIterator.remove()
                    FileUtils.delete(file)
                    continue
                }
                val targetFile = FileUtils.getFileByPath(filePath)
                // The size of the whole directory is measured again on each pass, so deletion
                // stops once the remaining total is 5120 KB or less.
                val fileSize = getSize(targetFile)
                // 当文件大小超过最大限制时，删除最老的文件
                if(fileSize > MAX_SIZE){
                    fileIterator.remove()
                    FileUtils.delete(file)
                }
            }
        }
    }
    // 获取文件夹大小
    private suspend fun getSize(file: File): Long {
        var size: Long = 0
        var fileList = file.listFiles()
        if (fileList.isNullOrEmpty()) return size
        for (f in fileList) {
            size += if (f.isDirectory) {
                getBytes(f)
            } else {
                f.length()
            }
        }
        // The division truncates. For example, 5,243,903 bytes gives 5120 KB, which does not
        // exceed the limit.
        return size / 1024 // 单位：kb
    }

    // 获取文件夹大小  单位：字节
    private fun getBytes(file: File): Long {
        if (!file.isDirectory) return file.length()
        // A directory that cannot be listed adds 0 bytes.
        return file.listFiles()?.fold(0L) { s, f -> s + getBytes(f) } ?: 0L
    }

    // 获取文件夹内最新的修改时间
    private fun getLatestModified(file: File): Long {
        var last = file.lastModified()
        // The result is the latest modification time found across the entire subtree.
        file.listFiles()?.forEach { last = maxOf(last, getLatestModified(it)) }
        return last
    }
}
